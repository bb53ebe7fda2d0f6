/*
 * Reacts to the dark-theme switch on the post screen. It always tints the switch in the app's main
 * element color. Unless the OS controls the theme on API level Q and later, it then hides the
 * given card, saves the new dark-theme preference, dismisses the loading dialog and schedules a
 * delayed scroll.
 */
package ir.almelix.mpapp.activities;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import ir.almelix.mpapp.libraries.AppUtil;

public final class PostSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PostActivity activity;
    public final SwitchCompat darkSwitch;
    public final CardView card;

    public PostSwitchListener(PostActivity activity, SwitchCompat darkSwitch, CardView card) {
        this.activity = activity;
        this.darkSwitch = darkSwitch;
        this.card = card;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PostActivity context = activity.context;
        String color = activity.appConfig.getMainAppElementsColor();
        AppUtil.tintSwitch(context, darkSwitch, isChecked, color);

        // The tint is applied before this check, so the switch still matches its state when the OS
        // is in control and nothing is saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.prefs.isDarkThemeByOs()) {
            return;
        }
        card.setVisibility(View.GONE);

        // The two branches differ only in the stored value, which always equals isChecked.
        if (!isChecked) {
            activity.prefs.setDarkTheme(false);
            activity.prefs.save();
            PostActivity.dismissLoadingDialog(activity);
            PostActivity.scrollAfterDelay(activity);
        } else {
            activity.prefs.setDarkTheme(true);
            activity.prefs.save();
            PostActivity.dismissLoadingDialog(activity);
            PostActivity.scrollAfterDelay(activity);
        }
    }
}
