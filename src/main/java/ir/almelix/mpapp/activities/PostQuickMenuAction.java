/*
 * Builds and shows the post screen's quick-settings dialog on each click. It inflates the layout
 * into a bottom sheet or a plain dialog, then styles every label, icon, seek bar and switch from
 * the app config and the current theme. Rows whose features are switched off in the config are
 * hidden. The font, size, line-spacing and dark-theme controls get listeners that are handed the
 * save card, while the save, share, find, favourite and jump rows get their own actions. The
 * dialog is stored in the activity's loadingDialog field, replacing any earlier one, and shown
 * last.
 */
package ir.almelix.mpapp.activities;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AppUtil;
import ir.almelix.mpapp.libraries.AlmelixSpinner;
import ir.almelix.mpapp.libraries.FontManager;
import ir.almelix.mpapp.models.AppConfig;

import java.util.ArrayList;

import app.ui.listeners.ClickAction;

public final class PostQuickMenuAction extends ClickAction {
    public final PostActivity postActivity;

    public PostQuickMenuAction(PostActivity activity) {
        this.postActivity = activity;
    }

    @Override
    public final void onAction() {
        PostActivity p = postActivity;

        String dialogType = p.appConfig.getDialogType();
        boolean darkTerm = p.darkTheme;
        int dialogTheme = AppUtil.getDialogTheme(dialogType, darkTerm);

        View quickMenuDialog = View.inflate(p.baseActivity, R.layout.activity_post_quickmenu_dialog, null);
        // Only the exact string "bottom" gives a bottom sheet; any other dialogType, including
        // other letter cases, falls back to a plain Dialog.
        if (dialogType.equals("bottom")) {
            p.loadingDialog = new BottomSheetDialog(p.baseActivity, dialogTheme);
        } else {
            p.loadingDialog = new Dialog(p.baseActivity, dialogTheme);
        }
        p.loadingDialog.setContentView(quickMenuDialog);
        p.loadingDialog.setCancelable(true);
        // Keeps the soft keyboard hidden when the dialog opens.
        p.loadingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Plain dialogs are stretched to full width with content height; the bottom sheet keeps
        // its own sizing.
        if (!dialogType.equals("bottom")) {
            p.loadingDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        CardView saveSettingsCard;
        LinearLayout rootDialog = quickMenuDialog.findViewById(R.id.root_dialog);
        TextView t1 = quickMenuDialog.findViewById(R.id.m_font_tv);
        IconicsImageView ic1 = quickMenuDialog.findViewById(R.id.m_font_ic);
        TextView t2 = quickMenuDialog.findViewById(R.id.m_fontsize_tv);
        TextView t3 = quickMenuDialog.findViewById(R.id.m_fontsize_curr_tv);
        IconicsImageView ic2 = quickMenuDialog.findViewById(R.id.m_fontsize_ic);
        TextView t4 = quickMenuDialog.findViewById(R.id.m_night_tv);
        IconicsImageView ic3 = quickMenuDialog.findViewById(R.id.m_night_ic);
        TextView t5 = quickMenuDialog.findViewById(R.id.m_share_tv);
        IconicsImageView ic4 = quickMenuDialog.findViewById(R.id.m_share_ic);
        TextView t6 = quickMenuDialog.findViewById(R.id.m_findinpage_tv);
        IconicsImageView ic5 = quickMenuDialog.findViewById(R.id.m_findinpage_ic);
        TextView t7 = quickMenuDialog.findViewById(R.id.m_fav_tv);
        IconicsImageView ic6 = quickMenuDialog.findViewById(R.id.m_fav_ic);
        AVLoadingIndicatorView favLoading = quickMenuDialog.findViewById(R.id.m_fav_loading);
        TextView t8 = quickMenuDialog.findViewById(R.id.m_go_up_tv);
        IconicsImageView ic7 = quickMenuDialog.findViewById(R.id.m_go_up_ic);
        TextView t9 = quickMenuDialog.findViewById(R.id.m_go_down_tv);
        IconicsImageView ic8 = quickMenuDialog.findViewById(R.id.m_go_down_ic);
        AlmelixSpinner spinner = quickMenuDialog.findViewById(R.id.m_spinner);
        SeekBar seek = quickMenuDialog.findViewById(R.id.m_seek);
        SwitchCompat night = quickMenuDialog.findViewById(R.id.m_night_toggle);


        LinearLayout fontSettingsBox = quickMenuDialog.findViewById(R.id.select_font_layout);
        LinearLayout fontSizeSettingsBox = quickMenuDialog.findViewById(R.id.select_fontsize_layout);
        LinearLayout lineSpacingSettingsBox=quickMenuDialog.findViewById(R.id.m_line_spacing_layout);
        LinearLayout m100 = quickMenuDialog.findViewById(R.id.m_night);
        LinearLayout m2 = quickMenuDialog.findViewById(R.id.m_share);
        LinearLayout m3 = quickMenuDialog.findViewById(R.id.m_findinpage);
        LinearLayout m4 = quickMenuDialog.findViewById(R.id.m_add_to_fav);
        LinearLayout m5 = quickMenuDialog.findViewById(R.id.m_goup);
        LinearLayout m6 = quickMenuDialog.findViewById(R.id.m_godown);
        saveSettingsCard = quickMenuDialog.findViewById(R.id.save_settings_card);
        TextView saveSettingsText = quickMenuDialog.findViewById(R.id.save_settings_tv);
        IconicsImageView lineSpacingIcon=quickMenuDialog.findViewById(R.id.m_line_spacing_ic);
        TextView lineSpacingLabel = quickMenuDialog.findViewById(R.id.m_line_spacing_tv);
        TextView lineSpacingCurValue = quickMenuDialog.findViewById(R.id.m_line_spacing_curr_tv);
        SeekBar lineSpacingSeek = quickMenuDialog.findViewById(R.id.m_line_spacing_seek);

        // Save button styling
        FontManager fm = p.fontLoader;
        TextUtil.applyFont(p.appConfig, fm, true, saveSettingsText);
        app.ui.style.ButtonTextStyler.apply(p.appConfig, saveSettingsText);
        saveSettingsCard.setCardBackgroundColor(AppUtil.parseColor(p.appConfig.getMainAppElementsColor()));

        // The save card starts hidden and is passed to the change listeners and the save action
        // below.
        saveSettingsCard.setVisibility(View.GONE);

        // Only the value "rtl" selects right-to-left; every other value gives left-to-right.
        if (p.appConfig.getAppLayoutsDirection().equals("rtl")) {
            rootDialog.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            rootDialog.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        TextUtil.applyFont(p.appConfig, fm, false, t1);
        TextUtil.applyFont(p.appConfig, fm, false, t2);
        TextUtil.applyFont(p.appConfig, fm, false, t3);
        TextUtil.applyFont(p.appConfig, fm, false, t4);
        TextUtil.applyFont(p.appConfig, fm, false, t5);
        TextUtil.applyFont(p.appConfig, fm, false, t6);
        TextUtil.applyFont(p.appConfig, fm, false, t7);
        TextUtil.applyFont(p.appConfig, fm, false, t8);
        TextUtil.applyFont(p.appConfig, fm, false, t9);

        TextUtil.applyFont(p.appConfig, fm, false, lineSpacingLabel);
        TextUtil.applyFont(p.appConfig, fm, false, lineSpacingCurValue);


        t1.setText(p.appText.getSelectFont());
        t2.setText(p.appText.getTextSize());
        lineSpacingLabel.setText(p.appText.getFontLineSpacing());
        t4.setText(p.appText.getDarkTheme());
        t5.setText(p.appText.getShare());
        t6.setText(p.appText.getFindInPage());
        // Only a favourite flag of exactly 1 shows the filled heart and the remove label; any
        // other value shows the outline heart and the add label.
        if (p.post.getIsUserFav() == 1) {
            ic6.setIcon(AppUtil.getIcon("pho-heart-fill"));
            t7.setText(p.appText.getRemoveFromFavorite());
        } else {
            ic6.setIcon(AppUtil.getIcon("pho-heart"));
            t7.setText(p.appText.getAddToFavorite());
        }
        t8.setText(p.appText.getGoToTop());
        t9.setText(p.appText.getGoToBottom());
        saveSettingsText.setText(p.appText.getSubmitChanges());

        //colors
        int dialogTextColor = AppUtil.getThemedColor(p.context, p.appConfig.getFloatingSettingsTextColor(), p.darkTheme, 5);
        int dialogIconsColor = AppUtil.getThemedColor(p.context, p.appConfig.getFloatingSettingsIconsColor(), p.darkTheme, 1);
        // Both colours are resolved once from the floating-settings config for the current theme,
        // then applied to all nine menu labels, the line-spacing texts, every icon and the
        // favourite indicator.
        t1.setTextColor(dialogTextColor);
        t2.setTextColor(dialogTextColor);
        t3.setTextColor(dialogTextColor);
        lineSpacingLabel.setTextColor(dialogTextColor);
        lineSpacingCurValue.setTextColor(dialogTextColor);
        t4.setTextColor(dialogTextColor);
        t5.setTextColor(dialogTextColor);
        t6.setTextColor(dialogTextColor);
        t7.setTextColor(dialogTextColor);
        t8.setTextColor(dialogTextColor);
        t9.setTextColor(dialogTextColor);

        lineSpacingIcon.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic1.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic2.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic3.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic4.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic5.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic6.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        favLoading.setIndicatorColor(dialogIconsColor);
        ic7.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);
        ic8.setColorFilter(dialogIconsColor, PorterDuff.Mode.SRC_IN);

        // The favourite indicator takes the configured loading style but starts hidden; it is
        // handed to PostFavoriteTask below.
        favLoading.setIndicator(p.appConfig.getLoadingModel());
        favLoading.setVisibility(View.GONE);

        // Background
        GradientDrawable settingDrawable = new GradientDrawable();

        // Corner radius is read from config in dp, with 10 passed as the fallback. A bottom sheet
        // rounds only its top corners: the eight values are x/y pairs for top-left, top-right,
        // bottom-right and bottom-left.
        if (dialogType.equals("bottom")) {
            float radius = AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, p.appConfig.getDialogCornerRadius()));
            settingDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else {
            settingDrawable.setCornerRadius(AppUtil.dpToPx(AppUtil.parseIntOrDefault(10, p.appConfig.getDialogCornerRadius())));
        }
        settingDrawable.setColor(AppUtil.getThemedBackgroundColor(p.appConfig, p.baseActivity, p.darkTheme, p.appConfig.getFloatingSettingsBackgroundColor(), 4));
        rootDialog.setBackground(settingDrawable);


        spinner.setTextColor(dialogTextColor);
        seek.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(p.appConfig.getMainAppElementsColor())));
        seek.getThumb().setColorFilter(AppUtil.parseColor(p.appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_ATOP);

        // The font-size bar runs 0 to 10, and its progress is set later as sizeText minus 12, so a
        // size of 16 sits at 4. SeekBar clamps out-of-range values, so anything below 12 pins to 0
        // and anything above 22 pins to 10.
        seek.setMax(10);

        lineSpacingSeek.setProgressTintList(ColorStateList.valueOf(AppUtil.parseColor(p.appConfig.getMainAppElementsColor())));
        lineSpacingSeek.getThumb().setColorFilter(AppUtil.parseColor(p.appConfig.getMainAppElementsColor()), PorterDuff.Mode.SRC_ATOP);
        // The line-spacing bar runs 0 to 14, and unlike font size its progress is the converted
        // value itself, with no offset.
        lineSpacingSeek.setMax(14);

        // Dark theme (night mode)
        if (p.darkTheme) {
            night.setChecked(true);
            AppUtil.tintSwitch(p.context, night, true, p.appConfig.getMainAppElementsColor());
        } else {
            night.setChecked(false);
            AppUtil.tintSwitch(p.context, night, false, p.appConfig.getMainAppElementsColor());
        }

        // The dark-theme row stays visible only when this config value is exactly "1", and on API
        // 29+ it is also hidden when prefs report isRestricted.
        if (!p.appConfig.getUserCanChangeDarkTheme().equals("1")) {
            m100.setVisibility(View.GONE);
        }

// API 29+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (p.prefs.isRestricted()) {
                m100.setVisibility(View.GONE);
            }
        }

// Font picker
        if (p.appConfig.getFontUserCanChangeFontAndSizeInQuickSettings().equals("1") && p.appConfig.getFontUserCanChangeFontAndSize().equals("1")) {
            // Font controls show only when both font config switches are "1"; otherwise the font,
            // size and line-spacing rows are all hidden.
            ArrayList<String> fontKeys = new ArrayList<>();
            ArrayList<String> labels   = new ArrayList<>();

            // fontKeys and labels are filled in lockstep in the fixed order vazir, shabnam, sahel,
            // sans, yekan, dana, each added only when its flag is "1". An index into the spinner's
            // labels is therefore the same index into fontKeys.
            if (p.appConfig.getFontVazirActive().equals("1")) {
                fontKeys.add("vazir");
                labels.add(AppUtil.getFontTitle(p.appText, "vazir"));
            }
            if (p.appConfig.getFontShabnamActive().equals("1")) {
                fontKeys.add("shabnam");
                labels.add(AppUtil.getFontTitle(p.appText, "shabnam"));
            }
            if (p.appConfig.getFontSahelActive().equals("1")) {
                fontKeys.add("sahel");
                labels.add(AppUtil.getFontTitle(p.appText, "sahel"));
            }
            if (p.appConfig.getFontSansActive().equals("1")) {
                fontKeys.add("sans");
                labels.add(AppUtil.getFontTitle(p.appText, "sans"));
            }
            if (p.appConfig.getFontYekanActive().equals("1")) {
                fontKeys.add("yekan");
                labels.add(AppUtil.getFontTitle(p.appText, "yekan"));
            }
            if (p.appConfig.getFontDanaActive().equals("1")) {
                fontKeys.add("dana");
                labels.add(AppUtil.getFontTitle(p.appText, "dana"));
            }

            spinner.init(p.userDb, p.rootConfig, p.views.container, p.baseActivity,
                    labels, p.appText.getSelectFont(), "", p.darkTheme);

            String currentFontLabel = p.appConfig.getFontDefault();
            Typeface fontTypeface = p.fontLoader.getTypeface(p.appConfig.getFontOfAppEnvironment(), false);
            spinner.setTypeface(fontTypeface);
            // The default font setting is mapped to a font name so it can be looked up in
            // fontKeys.
            String currentFont = p.fontLoader.getSelectedFontName(currentFontLabel);
            // indexOf returns -1 when that font is not among the active ones, e.g. a default font
            // whose flag is off, and that -1 is passed straight to setSelectedIndex.
            spinner.setSelectedIndex(fontKeys.indexOf(currentFont));

            fontSettingsBox.setOnClickListener(new ResetSpinnerAction(spinner));
            spinner.setOnSpinnerItemSelect(new FontSelectionListener(
                    p, currentFont, fontKeys, saveSettingsCard));

        } else {
            fontSettingsBox.setVisibility(View.GONE);
            fontSizeSettingsBox.setVisibility(View.GONE);
            lineSpacingSettingsBox.setVisibility(View.GONE);
        }

// API 29+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29+ with restricted prefs the switch is also disabled, on top of its row
            // having been hidden above.
            if (p.prefs.isRestricted()) night.setEnabled(false);
        }

// Click listeners
        m100.setOnClickListener(new DarkThemeSwitchAction(p, rootDialog, night));

        // The row click and the switch's own change listener are wired separately, and only the
        // switch listener receives the save card.
        night.setOnCheckedChangeListener(new PostSwitchListener(p, night, saveSettingsCard));

// Font size
        int sizeText = p.prefs.sizeToProgress(p.appConfig.getFontDefaultSize());
        // The size label shows sizeText as is, formatted by AppUtil.formatNumber, while the bar
        // below is offset by 12.
        t3.setText(AppUtil.formatNumber(p.appConfig, sizeText));

        seek.setOnSeekBarChangeListener(new FontSizeSeekListener(p, sizeText, saveSettingsCard, t3));

        // One starting value sets the line-spacing label and the bar position, and is also handed
        // to the listener.
        int lineSpacingPrefText=p.prefs.lineSpacingToProgress(p.appConfig.getFontDefaultLineSpacing());
        lineSpacingCurValue.setText(AppUtil.formatNumber(p.appConfig, lineSpacingPrefText));
        lineSpacingSeek.setProgress(lineSpacingPrefText);
        // This listener is attached after setProgress, so the initial position does not reach it.
        lineSpacingSeek.setOnSeekBarChangeListener(new LineSpaceSeekListener2(p, lineSpacingPrefText, saveSettingsCard, lineSpacingCurValue));

// Save button
        saveSettingsCard.setOnClickListener(new PostDelayedAction(p));
        // Unlike the line-spacing bar, this listener is attached before setProgress, so if the
        // bar's position changes here, FontSizeSeekListener gets onProgressChanged with fromUser
        // false.
        seek.setProgress(sizeText - 12);

// Feature toggles
        if (!p.appConfig.getSharePosts().equals("1")) {
            m2.setVisibility(View.GONE);
        }
        // Each feature row stays visible only when its config value is exactly "1". The click
        // listeners below are attached even to rows that end up hidden.
        if (!p.appConfig.getFindInPages().equals("1")) {
            m3.setVisibility(View.GONE);
        }
        if (!p.appConfig.getAddToFavoritePosts().equals("1")) {
            m4.setVisibility(View.GONE);
        }

// Item actions
        m2.setOnClickListener(new SharePostAction(p));
        m3.setOnClickListener(new PostCommentAction(p));
        m4.setOnClickListener(new PostFavoriteTask(p, m4, ic6, favLoading, t7));
        // One config switch hides both the jump-to-top and the jump-to-bottom rows together.
        if (!p.appConfig.getJumpToBottomTop().equals("1")) {
            m6.setVisibility(View.GONE);
            m5.setVisibility(View.GONE);
        }
        m5.setOnClickListener(new PostRefreshAction(p));
        m6.setOnClickListener(new PostLoadAction(p));

        // Dialog layout direction
        Dialog parentDialog = p.loadingDialog;
        AppConfig confg = p.appConfig;

        // Direction is applied to the dialog window as well as the root view, and the window null
        // check guards only this step.
        if (parentDialog.getWindow() != null) {
            if (confg.getAppLayoutsDirection().equals("rtl")) {
                DialogDirectionHelper.applyDirection(parentDialog, View.LAYOUT_DIRECTION_RTL);
            } else {
                DialogDirectionHelper.applyDirection(parentDialog, View.LAYOUT_DIRECTION_LTR);
            }
        }
        // The dialog is shown only after every view is styled and every listener is set.
        p.loadingDialog.show();
    }
}
