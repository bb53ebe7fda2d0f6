package app.ui.style;

import android.widget.TextView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

/**
 * Gives the text of a button the configured on-button text colour.
 */
public final class ButtonTextStyler {

    /**
     * The colour is parsed anew on each call and nothing is stored, so a changed config applies on
     * the next call.
     */
    public static void apply(AppConfig appConfig, TextView textView) {
        textView.setTextColor(AppUtil.parseColor(appConfig.getAppOnButtonTextColor()));
    }
}
