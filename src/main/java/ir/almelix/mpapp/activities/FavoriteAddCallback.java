/*
 * Handles the server reply to a favorite request made by PostFavoriteTask. On success it marks the
 * post as not a favorite, restores the outlined heart icon and the add-to-favorite label, and
 * confirms the removal. On error it re-enables the control and shows the server's message. Neither
 * path does anything once the host activity is destroyed.
 */
package ir.almelix.mpapp.activities;

import android.view.View;
import android.view.ViewGroup;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class FavoriteAddCallback implements OnlineDAO.GenericResultCallback {

  public final  PostFavoriteTask holder;

  public FavoriteAddCallback(PostFavoriteTask holder){
      this.holder=holder;
  }
    @Override
    public void onSuccess(Bs5Response response) {

        if(!holder.activity.baseActivity.isDestroyed()){

            // Row widgets are restored only while the loading dialog is showing, but the favorite
            // flag and the message are updated either way.
            if(holder.activity.loadingDialog.isShowing()){
                holder.container.setEnabled(true);
                holder.icon.setVisibility(View.VISIBLE);
                holder.loader.setVisibility(View.GONE);
                holder.icon.setIcon(AppUtil.getIcon("pho-heart"));
                String label=holder.activity.appText.getAddToFavorite();
                holder.message.setText(label);
            }

            holder.activity.post.setIsUserFav(0);
            AppUtil.showMessage(holder.activity.appConfig,holder.activity.baseActivity,(ViewGroup) holder.activity.loadingDialog.getWindow().getDecorView(), holder.activity.appText.getRemoveFromFavoritesDone());
        }
    }

    @Override
    public void onError(SimpleError error) {
        if(!holder.activity.baseActivity.isDestroyed()){

            if(holder.activity.loadingDialog.isShowing()){
                holder.container.setEnabled(true);
                holder.icon.setVisibility(View.VISIBLE);
                holder.loader.setVisibility(View.GONE);
            }
            // Errors are shown on the activity's root view, not on the dialog window used for the
            // success message.
            AppUtil.showMessage(0,holder.activity.appConfig,holder.activity.baseActivity,holder.activity.views.root,error.getErrorMessage());
        }
    }
}
