package app.ui.style;

import android.graphics.drawable.GradientDrawable;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Fills a button background with the app's main elements colour; the caller sets the radius.
 */
public final class GradientStyler {

    public static void applyStyle(AppConfig appConfig, GradientDrawable drawable) {
        // Only the fill colour is set here; the radius, stroke and shape stay as the caller left
        // them.
        drawable.setColor(AppUtil.parseColor(appConfig.getMainAppElementsColor()));
    }
}
