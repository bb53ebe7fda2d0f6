/*
 * Handles the server reply to an add-to-favorites request on a product screen, reaching that
 * screen's views, config and post through the holder it is given. Both outcomes bring back the
 * like button and hide the progress bar. Only success switches the button to the filled icon and
 * configured color, marks the post as a favorite and shows the done message; failure shows the
 * server's error text instead.
 */
package ir.almelix.mpapp.activities;

import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class AddFavoriteCallback implements OnlineDAO.GenericResultCallback {

    public final PhysicalProductActivity.FavoriteClickAction holder;

    public AddFavoriteCallback(PhysicalProductActivity.FavoriteClickAction holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        // The reply is asynchronous and may arrive after the screen is gone, so this check keeps
        // it from updating a destroyed activity's views.
        if (!holder.activity.activity.isDestroyed()) {
            holder.activity.binding.likeButton.setVisibility(View.VISIBLE);
            holder.activity.binding.progressBar.setVisibility(View.GONE);
            holder.activity.binding.likeButton.setIcon(
                    AppUtil.getIcon(holder.activity.appConfig.getPpLikeFillIconCode())
            );
            holder.activity.binding.likeButton.setColorFilter(
                    AppUtil.parseColor(
                            holder.activity.appConfig.getPpLikeFillColor()
                    )
            );

            // The value 1 here pairs with the 0 that RemoveFavoriteCallback writes when the
            // favorite is removed.
            holder.activity.post.setIsUserFav(1);
            AppUtil.showMessage(holder.activity.appConfig, holder.activity.activity, holder.activity.binding.messageView, holder.activity.appText.getAddToFavoritesDone());
        }
    }

    @Override
    public final void onError(SimpleError error) {

        if (!holder.activity.activity.isDestroyed()) {
            holder.activity.binding.likeButton.setVisibility(View.VISIBLE);
            holder.activity.binding.progressBar.setVisibility(View.GONE);
            AppUtil.showMessage(0, holder.activity.appConfig, holder.activity.activity, holder.activity.binding.messageView, error.getErrorMessage());
        }
    }
}
