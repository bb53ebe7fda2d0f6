/*
 * Handles the reply for the opposite favorite state. On success it marks the post as a user
 * favorite (1), shows the filled heart icon with the remove-from-favorite label, and confirms the
 * addition. On error it re-enables the control and shows the server's message. Neither path
 * touches the UI after the host activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class FavoriteRemoveCallback implements OnlineDAO.GenericResultCallback {

     public final PostFavoriteTask holder;

    public FavoriteRemoveCallback(PostFavoriteTask holder){
        this.holder=holder;
    }
    @Override
    public void onError(SimpleError error) {
        if(!this.holder.activity.baseActivity.isDestroyed()){

            // On error the icon and label are left as they were, so the control still shows the
            // state from before the request.
            if(holder.activity.loadingDialog.isShowing()){
                holder.container.setEnabled(true);
                holder.icon.setVisibility(View.VISIBLE);
                holder.loader.setVisibility(View.GONE);
            }
            AppUtil.showMessage(0,this.holder.activity.appConfig,this.holder.activity.baseActivity,this.holder.activity.views.root,error.getErrorMessage());
        }
    }

    @Override
    public void onSuccess(Bs5Response response) {

        if(!this.holder.activity.baseActivity.isDestroyed()){

            if(this.holder.activity.loadingDialog.isShowing()){
                holder.container.setEnabled(true);
                holder.icon.setVisibility(View.VISIBLE);
                holder.loader.setVisibility(View.GONE);
                holder.icon.setIcon(AppUtil.getIcon("pho-heart-fill"));
                String label=holder.activity.appText.getRemoveFromFavorite();
                holder.message.setText(label);
            }

                // The flag is updated even when the dialog is no longer showing, so the post model
                // holds the new state whether or not the row was redrawn.
                this.holder.activity.post.setIsUserFav(1);
            AppUtil.showMessage(this.holder.activity.appConfig,this.holder.activity.baseActivity,(ViewGroup) this.holder.activity.loadingDialog.getWindow().getDecorView(), this.holder.activity.appText.getAddToFavoritesDone());
        }
    }
}
