/*
 * Turns the app config's card radius text into pixels: it is parsed as a dp integer, then scaled
 * by AppUtil.dpToPx.
 */
package ir.almelix.mpapp.activities;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class AppConfigRadius {
    public static int cardRadius(AppConfig appConfig) {
        int rawRadius = AppUtil.parseInt(appConfig.getAppEnvironmentCardRadius());
        return AppUtil.dpToPx(rawRadius);
    }
}
