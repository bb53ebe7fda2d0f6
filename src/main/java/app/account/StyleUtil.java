/*
 * Small static helpers for account screens. One colors a TextView with the config's text color
 * through AppUtil.getThemedColor, one colors a loading indicator from the config's loading color,
 * and one starts a StringBuilder from a value.
 */
package app.account;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;

public final class StyleUtil {

    public static StringBuilder newStringBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static void applyTextColor(AppConfig appConfig, FragmentActivity hostActivity, boolean isDarkMode, int fallbackIndex, TextView textView) {
        textView.setTextColor(AppUtil.getThemedColor(hostActivity, appConfig.getAppEnvironmentTextColor(), isDarkMode, fallbackIndex));
    }

    public static void applyLoaderColor(AppConfig appConfig, AVLoadingIndicatorView loader) {
        loader.setIndicatorColor(AppUtil.parseColor(appConfig.getLoadingColor()));
    }
}
