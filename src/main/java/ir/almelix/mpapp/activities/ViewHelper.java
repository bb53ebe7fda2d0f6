/*
 * Small static helpers for screens: turning JSON into an object with a new Gson instance,
 * colouring a card with the configured main element color, and applying the app font through
 * TextUtil.
 */
package ir.almelix.mpapp.activities;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

import com.google.gson.Gson;

public final class ViewHelper {

    /**
     * A new Gson is built on every call; a null json string gives null.
     */
    public static <T> T createInstance(Class<T> clazz, String json) {
        return new Gson().fromJson(json, clazz);
    }

    public static void applyCardColor(AppConfig config, CardView card) {
        card.setCardBackgroundColor(AppUtil.parseColor(config.getMainAppElementsColor()));
    }

    /**
     * Same as TextUtil.applyFont.
     */
    public static void applyFont(AppConfig appConfig, FontManager fontProvider, boolean bold, TextView textView) {
        TextUtil.applyFont(appConfig, fontProvider, bold, textView);
    }

}
