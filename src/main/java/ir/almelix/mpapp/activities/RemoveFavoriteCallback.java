/*
 * Handles the server reply to a remove-from-favorites request on a product screen, reached through
 * the given holder. Both outcomes restore the like button and hide the progress bar. Success
 * switches to the outline like icon, tints it with a themed color, sets the post's favorite value
 * to 0 and shows the done message; failure shows the server's error text instead.
 */
package ir.almelix.mpapp.activities;

import android.graphics.PorterDuff;
import android.view.View;

import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.Bs5Response;
import ir.almelix.mpapp.models.SimpleError;

public final class RemoveFavoriteCallback implements OnlineDAO.GenericResultCallback {

    public final PhysicalProductActivity.FavoriteClickAction holder;

    public RemoveFavoriteCallback(PhysicalProductActivity.FavoriteClickAction holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Bs5Response result) {
        if (!holder.activity.activity.isDestroyed()) {
            holder.activity.binding.likeButton.setVisibility(View.VISIBLE);
            holder.activity.binding.progressBar.setVisibility(View.GONE);

            holder.activity.binding.likeButton.setIcon(
                    AppUtil.getIcon(holder.activity.appConfig.getPpLikeIconCode())
            );
            // Unlike AddFavoriteCallback, which uses a configured color, this tint comes from
            // AppUtil.getThemedColor with a fixed base color and the dark-theme flag, and SRC_IN
            // replaces the icon's own color with it.
            holder.activity.binding.likeButton.setColorFilter(
                    AppUtil.getThemedColor(holder.activity.context, "#202020", holder.activity.isDarkTheme, 5), PorterDuff.Mode.SRC_IN
            );

            // The value 0 undoes the 1 that AddFavoriteCallback writes.
            holder.activity.post.setIsUserFav(0);

            AppUtil.showMessage(
                    holder.activity.appConfig, holder.activity.activity, holder.activity.binding.messageView,
                    holder.activity.appText.getRemoveFromFavoritesDone()
            );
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
