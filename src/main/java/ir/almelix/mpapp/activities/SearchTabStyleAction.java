/*
 * Selects the titles tab of the search screen. While no search is running, it gives the titles tab
 * a rounded gradient background and button text style. It resets the content tab to the themed
 * text colour with no background, sets titlesSelected, and reruns the search in that mode.
 */
package ir.almelix.mpapp.activities;

import android.graphics.drawable.GradientDrawable;

import ir.almelix.mpapp.libraries.AppUtil;
import app.ui.listeners.ClickAction;

public final class SearchTabStyleAction extends ClickAction {
    public final SearchActivity activity;

    public SearchTabStyleAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {

        // Tabs cannot be switched while a search is running; the tap is ignored.
        if (!activity.searchStarted) {
            //Change style
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
            app.ui.style.GradientStyler.applyStyle(activity.appConfig, drawable);
            activity.binding.titlesTab.setBackground(drawable);
            // With titlesSelected true, performSearch below receives true as its mode flag, the
            // opposite of the content tab handler.
            activity.titlesSelected = true;

            app.ui.style.ButtonTextStyler.apply(activity.appConfig, activity.binding.titlesTab);
            activity.binding.contentTab.setTextColor(
                    AppUtil.getThemedColor(
                            activity.context,
                            activity.appConfig.getAppEnvironmentTextColor(),
                            activity.isDarkTheme,
                            3
                    )
            );
            // Dropping the content tab's background leaves only the selected tab drawn as a
            // filled, rounded chip.
            activity.binding.contentTab.setBackground(null);
            SearchActivity.performSearch(activity, activity.titlesSelected, true);
        }
    }
}
