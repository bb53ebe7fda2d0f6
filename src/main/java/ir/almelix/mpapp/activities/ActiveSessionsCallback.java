/*
 * Receives the session list from OnlineDAO and renders the active-sessions screen. On error it
 * hides the content and loading views and shows the error text. On success it shows the session
 * count and the sign-in limit. It then inflates one item_session card per session and binds its
 * children into a SessionItemBinding. Each card is styled from the app config and theme, has its
 * delete button wired to ActiveSessionDeleteAction, and is appended to sessionsLayout. Both
 * callbacks return early once the activity is destroyed, so a late reply never touches the views
 * of a closed screen.
 */
package ir.almelix.mpapp.activities;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;

import databinding.SessionItemBinding;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.dataproviders.OnlineDAO;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.models.AppConfig;
import ir.almelix.mpapp.models.Session;
import ir.almelix.mpapp.models.SimpleError;

import java.util.List;

public final class ActiveSessionsCallback implements OnlineDAO.WalletBalanceListener {

    public final ActiveSessionsActivity activity;

    public ActiveSessionsCallback(ActiveSessionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(SimpleError error) {
        if (activity.activity.isDestroyed()) return;
        activity.binding.contentLayout.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.loadingText.setVisibility(View.GONE);
        // The error message goes into infoText, the same view that success uses for the session
        // count.
        activity.binding.infoText.setText(error.getErrorMessage());
        activity.binding.infoText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(List<Session> sessions) {
        if (activity.activity.isDestroyed()) return;

        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.loadingText.setVisibility(View.GONE);

        // A limit of "0", or a blank one after trimming, means no limit: the shown maximum becomes
        // the no-limit text and the count/limit badge is hidden. For example, limit "3" with two
        // sessions puts 2/3, with localized digits, in limitText.
        String userPanelSigninDeviceLimit = activity.appConfig.getDeviceSigninLimit().trim();
        if (userPanelSigninDeviceLimit.equals("0") || userPanelSigninDeviceLimit.equals("")) {
            userPanelSigninDeviceLimit = activity.appText.getSessionNoLimit();
            activity.binding.limitText.setVisibility(View.GONE);
        } else {
            activity.binding.limitText.setVisibility(View.VISIBLE);
            activity.binding.limitText.setText(AppUtil.localizeDigits(activity.appConfig, sessions.size() + "/" + activity.appConfig.getDeviceSigninLimit()));
        }
        // Both lines are filled even for an empty list, so the screen still shows a count of zero
        // and the limit.
        activity.binding.infoText.setText(activity.appText.getYourDevicesLogedin() + " : " + AppUtil.formatNumber(activity.appConfig, sessions.size()));
        activity.binding.maxDevicesText.setText(activity.appText.getMaxDeviceToLogin() + " : " + AppUtil.localizeDigits(activity.appConfig, userPanelSigninDeviceLimit));
        activity.binding.infoText.setVisibility(View.VISIBLE);
        activity.binding.maxDevicesText.setVisibility(View.VISIBLE);

        // The same loginId is given to every card's delete action as its session key.
        String token = activity.loginId;
        if (sessions.size() > 0) {
            for (int i = 0; i < sessions.size(); i++) {
                // Inflated with a null parent, so the root gets no layout params from
                // sessionsLayout until addView attaches it.
                View view = activity.inflater.inflate(R.layout.item_session, null, false);
                // Each required child is looked up in turn; the id of the first missing one is reported
                int missingId = R.id.card;
                CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (card != null) {
                    missingId = R.id.close;
                    if ((IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.delete_session;
                        CardView deleteSession = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                        if (deleteSession != null) {
                            missingId = R.id.delete_session_text;
                            TextView deleteSessionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                            if (deleteSessionText != null) {
                                missingId = R.id.device_id;
                                TextView deviceIdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                if (deviceIdText != null) {
                                    missingId = R.id.icon;
                                    IconicsImageView icon = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                    if (icon != null) {
                                        // The inflated root is cast to LinearLayout; any other
                                        // root type in item_session would throw ClassCastException
                                        // here.
                                        LinearLayout root = (LinearLayout) view;
                                        missingId = R.id.title;
                                        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                                        if (titleText != null) {
                                            // Built only once all six child lookups have
                                            // succeeded; the binding is handed to the delete
                                            // action so it can reach this card.
                                            SessionItemBinding viewHolder = new SessionItemBinding(root, card, deleteSession,
                                                    deleteSessionText, deviceIdText, icon, titleText);
                                            AppConfig config = activity.appConfig;
                                            // The card and its delete button share the configured
                                            // corner radius but take different configured
                                            // background colors.
                                            card.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, activity.context, activity.darkTheme, config.getAppEnvironmentBoxesBackgroundColor(), 3));
                                            card.setRadius(AppConfigRadius.cardRadius(activity.appConfig));
                                            config = activity.appConfig;
                                            deleteSession.setCardBackgroundColor(AppUtil.getThemedBackgroundColor(config, activity.context, activity.darkTheme, config.getAppEnvironmentDeleteBackgroundColor(), 4));
                                            deleteSession.setRadius(AppConfigRadius.cardRadius(activity.appConfig));
                                            icon.setColorFilter(AppUtil.getThemedColor(activity.context, activity.appConfig.getMainAppElementsColor(), activity.darkTheme, 1), PorterDuff.Mode.SRC_IN);
                                            TextUtil.applyFont(activity.appConfig, activity.fontManager, false, titleText);
                                            titleText.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 5));
                                            titleText.setText(sessions.get(i).getDeviceName());
                                            TextUtil.applyFont(activity.appConfig, activity.fontManager, true, deviceIdText);
                                            deviceIdText.setTextColor(AppUtil.getThemedColor(activity.context, activity.appConfig.getAppEnvironmentTextColor(), activity.darkTheme, 2));
                                            deviceIdText.setText(sessions.get(i).getDeviceId());
                                            deleteSessionText.setTypeface(activity.fontManager.getTypeface(activity.appConfig.getFontOfAppEnvironment(), true));
                                            // -1 is the ARGB int for opaque white, so the delete
                                            // label stays white in both themes.
                                            deleteSessionText.setTextColor(-1);
                                            deleteSessionText.setText(activity.appText.getRemoveSession());
                                            // Each action captures its own loop index i, so a tap
                                            // acts on the session at that index of this list.
                                            deleteSession.setOnClickListener(new ActiveSessionDeleteAction(activity, sessions, i, viewHolder, token));
                                            activity.binding.sessionsLayout.addView(root);
                                            // continue skips the throw below; the throw is reached
                                            // only when a lookup returned null, and missingId then
                                            // still holds that view's id.
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the exception
                // message names the missing view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
