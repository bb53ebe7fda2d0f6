package ir.almelix.mpapp.activities;

import android.graphics.drawable.GradientDrawable;

import ir.almelix.mpapp.libraries.AppUtil;
import listeners.ClickAction;

public final class SearchTabStyleAction extends ClickAction {
    public final SearchActivity activity;

    public SearchTabStyleAction(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked() {

        if (!activity.searchStarted) {
            //Change style
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(AppConfigRadius.cardRadius(activity.appConfig));
            com.google.firebase.e_2.a(activity.appConfig, drawable);
            activity.binding.titlesTab.setBackground(drawable);
            activity.titlesSelected = true;

            com.google.android.gms.internal.ads.a_2.b(activity.appConfig, activity.binding.titlesTab);
            activity.binding.contentTab.setTextColor(
                    AppUtil.resolveColor(
                            activity.context,
                            activity.appConfig.getAppEnvironmentTextColor(),
                            activity.isDarkTheme,
                            3
                    )
            );
            activity.binding.contentTab.setBackground(null);
            SearchActivity.performSearch(activity, activity.titlesSelected, true);
        }
    }
}
