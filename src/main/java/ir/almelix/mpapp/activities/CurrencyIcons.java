/*
 * Looks up an icon resource for the configured currency symbol through AppUtil and shows it in the
 * given image view.
 */
package ir.almelix.mpapp.activities;

import android.widget.ImageView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class CurrencyIcons {

    public static void setCurrencyIcon(AppConfig config, ImageView imageView) {
        imageView.setImageResource(
            AppUtil.getCurrencyIcon(config.getCurrencySymbol())
        );
    }
}
