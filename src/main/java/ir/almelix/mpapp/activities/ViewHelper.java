package ir.almelix.mpapp.activities;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

import jsonutil.GsonEncoder;

/**
 * Small static helpers for JSON decoding and card colouring.
 */
public final class ViewHelper {

    public static Object createInstance(Class clazz, String json) {
        return new GsonEncoder().fromJson(clazz, json);
    }

    public static void applyCardColor(AppConfig config, CardView card) {
        // Cards take the app's main elements colour from the config.
        card.setCardBackgroundColor(AppUtil.parseColor(config.getMainAppElementsColor()));
    }

}
