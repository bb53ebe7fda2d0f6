/*
 * Builds and shows the web view's quick menu each time the action fires. It inflates the menu
 * layout, looks up three rows with their icons and labels, and picks a bottom sheet or a plain
 * dialog from the configured dialog type. It then applies fonts, texts, themed colors, layout
 * direction and a rounded background, wires each row to its own action, and shows the menu. The
 * dialog is stored in act.dialog, replacing any earlier one.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.listeners.ClickAction;
import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;

/**
 * Quick menu dialog — shows a dialog or bottom sheet with Open in Chrome, Copy Link,
 * and Refresh actions, styled according to the app configuration.
 */
public final class WebViewQuickMenuDialog extends ClickAction {

    public final WebViewActivity activity;

    public WebViewQuickMenuDialog(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        WebViewActivity act = this.activity;
        String dialogType = act.appConfig.getDialogType();
        int theme = AppUtil.getDialogTheme(dialogType, act.isDarkTheme);
        // Inflated with no parent and attachToRoot false, so the layout's root view itself is
        // returned; it is cast to LinearLayout further down.
        View view = act.getLayoutInflater().inflate(R.layout.activity_webview_quickmenu_dialog, null, false);
        // viewId always holds the id currently being looked up, so when a lookup returns null, the
        // exception at the end names the first missing view.
        int viewId = R.id.copy;
        LinearLayout copy = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
        // Each required child is checked in turn. Any null falls out of all the nested blocks to
        // the exception below, and no dialog is created.
        if (copy != null) {
            viewId = R.id.copy_ic;
            IconicsImageView copyIc = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (copyIc != null) {
                viewId = R.id.copy_tv;
                TextView copyTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                if (copyTv != null) {
                    viewId = R.id.open_chrome;
                    LinearLayout openChrome = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                    if (openChrome != null) {
                        viewId = R.id.open_chrome_ic;
                        IconicsImageView openChromeIc = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                        if (openChromeIc != null) {
                            viewId = R.id.open_chrome_tv;
                            TextView openChromeTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                            if (openChromeTv != null) {
                                viewId = R.id.refresh;
                                LinearLayout refresh = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                if (refresh != null) {
                                    viewId = R.id.refresh_ic;
                                    IconicsImageView refreshIc = (IconicsImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                    if (refreshIc != null) {
                                        viewId = R.id.refresh_tv;
                                        TextView refreshTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                                        if (refreshTv != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            // "bottom" selects a BottomSheetDialog; any other
                                            // value, including an unrecognised one, gives a plain
                                            // Dialog with the same theme.
                                            if (dialogType.equals("bottom"))
                                                act.dialog = new BottomSheetDialog(act.thisActivity, theme);
                                            else
                                                act.dialog = new Dialog(act.thisActivity, theme);
                                            act.dialog.setContentView(root);
                                            act.dialog.setCancelable(true);
                                            // Keeps the soft keyboard hidden when the menu opens.
                                            act.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                            // Only the plain dialog is stretched to full width
                                            // with content height; the bottom sheet keeps its own
                                            // sizing.
                                            if (!dialogType.equals("bottom")) {
                                                act.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                            }
                                            TextUtil.applyFont(act.appConfig, act.fontManager, false, refreshTv);
                                            TextUtil.applyFont(act.appConfig, act.fontManager, false, copyTv);
                                            TextUtil.applyFont(act.appConfig, act.fontManager, false, openChromeTv);

                                            refreshTv.setText(act.appText.getRefresh());
                                            copyTv.setText(act.appText.getCopyLink());
                                            openChromeTv.setText(act.appText.getOpenInChrome());

                                            // Text and icon colors come from the floating settings
                                            // colors in config, adjusted for dark mode. One text
                                            // color and one icon tint are shared by all three
                                            // rows.
                                            int textColor = AppUtil.getThemedColor(act.context, act.appConfig.getFloatingSettingsTextColor(), act.isDarkTheme, 5);
                                            int iconTint = AppUtil.getThemedColor(act.context, act.appConfig.getFloatingSettingsIconsColor(), act.isDarkTheme, 3);
                                            refreshTv.setTextColor(textColor);
                                            copyTv.setTextColor(textColor);
                                            openChromeTv.setTextColor(textColor);
                                            // SRC_IN keeps each icon's shape but replaces its
                                            // color with the tint.
                                            openChromeIc.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
                                            copyIc.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
                                            refreshIc.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);

                                            // Only the exact value "rtl" gives right-to-left;
                                            // anything else, including "RTL", lays the menu out
                                            // left to right.
                                            if (act.appConfig.getAppLayoutsDirection().equals("rtl")) {
                                                root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                            } else {
                                                root.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                                            }
                                            GradientDrawable shape = new GradientDrawable();
                                            // The bottom sheet rounds only its top-left and
                                            // top-right corners. The array holds x/y radius pairs
                                            // for top-left, top-right, bottom-right and
                                            // bottom-left, so radius r gives {r, r, r, r, 0, 0, 0,
                                            // 0}. The plain dialog rounds all four corners.
                                            if (dialogType.equals("bottom")) {
                                                // The configured corner radius is parsed with 10
                                                // passed as the default argument, then converted
                                                // from dp to pixels by dpToPx.
                                                float radius = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, act.appConfig.getDialogCornerRadius()));
                                                shape.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                                            } else {
                                                shape.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, act.appConfig.getDialogCornerRadius())));
                                            }
                                            // The shape carries the themed floating settings
                                            // background color and replaces whatever background
                                            // the root had from the layout.
                                            shape.setColor(AppUtil.getThemedBackgroundColor(act.appConfig, act.thisActivity, act.isDarkTheme, act.appConfig.getFloatingSettingsBackgroundColor(), 4));
                                            root.setBackground(shape);
                                            // Each row's click handler is a separate action object
                                            // built with the activity.
                                            openChrome.setOnClickListener(new DismissWebViewAction(act));
                                            copy.setOnClickListener(new CopyTextAction(act));
                                            refresh.setOnClickListener(new WebViewReloadAction(act));
                                            // The return skips the exception that follows the
                                            // nested lookups.
                                            act.dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; getResourceName turns viewId into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
