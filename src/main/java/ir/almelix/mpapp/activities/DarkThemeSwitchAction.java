/*
 * Click action on the post screen's dark-theme row. While the OS controls the theme (API level Q
 * and later, with the preference set), it only shows a message in the given container. Otherwise
 * it sets the dark switch to the opposite of the current theme.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import ir.almelix.mpapp.libraries.AppUtil;

import app.ui.listeners.ClickAction;

public final class DarkThemeSwitchAction extends ClickAction {

    public final PostActivity activity;
    public final LinearLayout container;
    public final SwitchCompat darkSwitch;

    public DarkThemeSwitchAction(PostActivity activity, LinearLayout container, SwitchCompat darkSwitch) {
        this.activity = activity;
        this.container = container;
        this.darkSwitch = darkSwitch;
    }

    @Override
    public void onAction() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.prefs.isDarkThemeByOs()) {
            AppUtil.showMessage(
                    activity.appConfig,
                    activity.baseActivity,
                    container,
                    activity.appText.getDarkThemeIsControllingByOsYouCantChangeIt());
        } else {
            // The new state is the opposite of activity.darkTheme, not the opposite of the
            // switch's own checked state.
            if (activity.darkTheme) {
                darkSwitch.setChecked(false);
            } else {
                darkSwitch.setChecked(true);
            }
        }
    }
}
