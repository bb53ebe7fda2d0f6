/*
 * Glide listener for the categories screen's image load: either outcome hides the loading view,
 * and a failed load also paints the background view with a themed fallback colour taken from the
 * category background setting.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import ir.almelix.mpapp.libraries.AppUtil;

public final class CategoriesImageListener implements RequestListener<Drawable> {
    public final CategoriesActivity categoriesActivity;

    public CategoriesImageListener(CategoriesActivity activity) {
        this.categoriesActivity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean isFirstResource) {
        CategoriesActivity a = categoriesActivity;
        a.views.loadingView.setVisibility(View.GONE);
        a.views.backgroundView.setBackgroundColor(AppUtil.getThemedBackgroundColor(a.appConfig, a.activityContext, a.isDarkTheme, a.appConfig.getCategoryBackgroundColor(), 4));
        // Returning false lets Glide carry on with its default failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        categoriesActivity.views.loadingView.setVisibility(View.GONE);
        // False here also leaves setting the drawable on the target to Glide.
        return false;
    }
}
