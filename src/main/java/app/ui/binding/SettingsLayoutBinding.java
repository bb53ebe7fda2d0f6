/*
 * Gives typed access to the views of the settings screen. inflate builds the layout with no parent
 * and hands the root to bind, which looks up thirty ids in a fixed order. If all are found, bind
 * passes them with the root to the constructor; the first missing id ends in a
 * NullPointerException naming it. The constructor stores each view and also fills nine alias
 * fields that point to views already held under other names, so both names reach the same object.
 * getRoot exposes the private root as the ViewBinding contract requires.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import ir.almelix.mpapp.R;
import ir.almelix.mpapp.libraries.AlmelixSpinner;

/**
 * Holds the views of R.layout.activity_settings that callers use; bind fails on a missing one, so
 * no field is null.
 */
public final class SettingsLayoutBinding implements ViewBinding {

    /**
     * Private and read through getRoot; mainLayout, messageView and rootLayout expose this same
     * view publicly.
     */
    private final LinearLayout rootView;

    public final LinearLayout actionbar;

    public final TextView actionbarTitle;

    public final IconicsImageView backIcon;

    public final ImageView fontIc;

    public final LinearLayout fontLayout;

    public final TextView fontTv;

    public final TextView fontsizeCurrTv;

    public final ImageView fontsizeIc;

    public final LinearLayout fontsizeLayout;

    public final TextView fontsizeTv;

    public final ImageView keepLightIc;

    public final SwitchCompat keepLightToggle;

    public final TextView keepLightTv;

    public final LinearLayout keeplightLayout;

    public final TextView lineSpacingCurrTv;

    public final ImageView lineSpacingIc;

    public final LinearLayout lineSpacingLayout;

    public final SeekBar lineSpacingSeek;

    public final TextView lineSpacingTv;

    public final ImageView nightByOsIc;

    public final LinearLayout nightByOsLayout;

    public final SwitchCompat nightByOsToggle;

    public final TextView nightByOsTv;

    public final ImageView nightIc;

    public final LinearLayout nightLayout;

    public final SwitchCompat nightToggle;

    public final TextView nightTv;

    /**
     * Found under R.id.seek. It is a separate SeekBar from lineSpacingSeek, which has its own id.
     */
    public final SeekBar seek;

    /**
     * Found under R.id.spinner and typed as AlmelixSpinner, so the view with that id must be of
     * that class or the lookup's assignment fails with a ClassCastException.
     */
    public final AlmelixSpinner spinner;

    public final TextView versionText;

    /** The same view as nightByOsToggle, under the name some callers use. */
    public final SwitchCompat darkByOsSwitch;

    /** The same view as nightLayout, under the name some callers use. */
    public final LinearLayout darkThemeRow;

    /** The same view as nightToggle, under the name some callers use. */
    public final SwitchCompat darkThemeSwitch;

    /** The same view as fontsizeCurrTv, under the name some callers use. */
    public final TextView fontSizeText;

    /** The same view as keepLightToggle, under the name some callers use. */
    public final SwitchCompat keepLightSwitch;

    /** The same view as lineSpacingCurrTv, under the name some callers use. */
    public final TextView lineSpaceValue;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout mainLayout;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout messageView;

    /** The same view as rootView, under the name some callers use. */
    public final LinearLayout rootLayout;

    /**
     * Takes the thirty-one views positionally, root first, so the arguments must match the
     * parameter list exactly. Many share a type (TextView, ImageView, LinearLayout, SwitchCompat,
     * SeekBar), so two swapped arguments still compile but bind the wrong views. No argument is
     * checked for null.
     */
    public SettingsLayoutBinding(
            LinearLayout rootView,
            LinearLayout actionbar,
            TextView actionbarTitle,
            IconicsImageView backIcon,
            ImageView fontIc,
            LinearLayout fontLayout,
            TextView fontTv,
            TextView fontsizeCurrTv,
            ImageView fontsizeIc,
            LinearLayout fontsizeLayout,
            TextView fontsizeTv,
            ImageView keepLightIc,
            SwitchCompat keepLightToggle,
            TextView keepLightTv,
            LinearLayout keeplightLayout,
            TextView lineSpacingCurrTv,
            ImageView lineSpacingIc,
            LinearLayout lineSpacingLayout,
            SeekBar lineSpacingSeek,
            TextView lineSpacingTv,
            ImageView nightByOsIc,
            LinearLayout nightByOsLayout,
            SwitchCompat nightByOsToggle,
            TextView nightByOsTv,
            ImageView nightIc,
            LinearLayout nightLayout,
            SwitchCompat nightToggle,
            TextView nightTv,
            SeekBar seek,
            AlmelixSpinner spinner,
            TextView versionText
    ) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarTitle = actionbarTitle;
        this.backIcon = backIcon;
        this.fontIc = fontIc;
        this.fontLayout = fontLayout;
        this.fontTv = fontTv;
        this.fontsizeCurrTv = fontsizeCurrTv;
        this.fontsizeIc = fontsizeIc;
        this.fontsizeLayout = fontsizeLayout;
        this.fontsizeTv = fontsizeTv;
        this.keepLightIc = keepLightIc;
        this.keepLightToggle = keepLightToggle;
        this.keepLightTv = keepLightTv;
        this.keeplightLayout = keeplightLayout;
        this.lineSpacingCurrTv = lineSpacingCurrTv;
        this.lineSpacingIc = lineSpacingIc;
        this.lineSpacingLayout = lineSpacingLayout;
        this.lineSpacingSeek = lineSpacingSeek;
        this.lineSpacingTv = lineSpacingTv;
        this.nightByOsIc = nightByOsIc;
        this.nightByOsLayout = nightByOsLayout;
        this.nightByOsToggle = nightByOsToggle;
        this.nightByOsTv = nightByOsTv;
        this.nightIc = nightIc;
        this.nightLayout = nightLayout;
        this.nightToggle = nightToggle;
        this.nightTv = nightTv;
        this.seek = seek;
        this.spinner = spinner;
        this.versionText = versionText;
        // Alias fields copy the references just stored rather than doing new lookups. For example,
        // darkThemeSwitch and nightToggle are one SwitchCompat, so a change made through either
        // name affects the same view.
        this.darkByOsSwitch = nightByOsToggle;
        this.darkThemeRow = nightLayout;
        this.darkThemeSwitch = nightToggle;
        this.fontSizeText = fontsizeCurrTv;
        this.keepLightSwitch = keepLightToggle;
        this.lineSpaceValue = lineSpacingCurrTv;
        // Three aliases point to the root, the same object getRoot returns.
        this.mainLayout = rootView;
        this.messageView = rootView;
        this.rootLayout = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params on the root element are not applied.
     */
    public static SettingsLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must place the returned root
        // itself, for example with setContentView(binding.getRoot()).
        return bind(inflater.inflate(R.layout.activity_settings, null, false));
    }

    /**
     * Looks each view up under the root; a missing one fails with its resource name.
     */
    private static SettingsLayoutBinding bind(View rootView) {
        // The id of the lookup that failed, named in the message below.
        int id;
        // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
        // names that view. For example, if R.id.night_toggle is absent, the first twenty-six
        // lookups pass and the message names night_toggle.
        missingId: {
            id = R.id.actionbar;
            // Assigning each lookup to a typed local casts the found view. A view with the right
            // id but another class fails here with a ClassCastException rather than with the
            // NullPointerException below.
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }
            id = R.id.back_icon;
            IconicsImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.font_ic;
            ImageView fontIc = ViewBindings.findChildViewById(rootView, id);
            if (fontIc == null) {
                break missingId;
            }
            id = R.id.font_layout;
            LinearLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
            if (fontLayout == null) {
                break missingId;
            }
            id = R.id.font_tv;
            TextView fontTv = ViewBindings.findChildViewById(rootView, id);
            if (fontTv == null) {
                break missingId;
            }
            id = R.id.fontsize_curr_tv;
            TextView fontsizeCurrTv = ViewBindings.findChildViewById(rootView, id);
            if (fontsizeCurrTv == null) {
                break missingId;
            }
            id = R.id.fontsize_ic;
            ImageView fontsizeIc = ViewBindings.findChildViewById(rootView, id);
            if (fontsizeIc == null) {
                break missingId;
            }
            id = R.id.fontsize_layout;
            LinearLayout fontsizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fontsizeLayout == null) {
                break missingId;
            }
            id = R.id.fontsize_tv;
            TextView fontsizeTv = ViewBindings.findChildViewById(rootView, id);
            if (fontsizeTv == null) {
                break missingId;
            }
            id = R.id.keep_light_ic;
            ImageView keepLightIc = ViewBindings.findChildViewById(rootView, id);
            if (keepLightIc == null) {
                break missingId;
            }
            id = R.id.keep_light_toggle;
            SwitchCompat keepLightToggle = ViewBindings.findChildViewById(rootView, id);
            if (keepLightToggle == null) {
                break missingId;
            }
            id = R.id.keep_light_tv;
            TextView keepLightTv = ViewBindings.findChildViewById(rootView, id);
            if (keepLightTv == null) {
                break missingId;
            }
            id = R.id.keeplight_layout;
            LinearLayout keeplightLayout = ViewBindings.findChildViewById(rootView, id);
            if (keeplightLayout == null) {
                break missingId;
            }
            id = R.id.line_spacing_curr_tv;
            TextView lineSpacingCurrTv = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingCurrTv == null) {
                break missingId;
            }
            id = R.id.line_spacing_ic;
            ImageView lineSpacingIc = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingIc == null) {
                break missingId;
            }
            id = R.id.line_spacing_layout;
            LinearLayout lineSpacingLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingLayout == null) {
                break missingId;
            }
            id = R.id.line_spacing_seek;
            SeekBar lineSpacingSeek = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingSeek == null) {
                break missingId;
            }
            id = R.id.line_spacing_tv;
            TextView lineSpacingTv = ViewBindings.findChildViewById(rootView, id);
            if (lineSpacingTv == null) {
                break missingId;
            }
            id = R.id.night_by_os_ic;
            ImageView nightByOsIc = ViewBindings.findChildViewById(rootView, id);
            if (nightByOsIc == null) {
                break missingId;
            }
            id = R.id.night_by_os_layout;
            LinearLayout nightByOsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nightByOsLayout == null) {
                break missingId;
            }
            id = R.id.night_by_os_toggle;
            SwitchCompat nightByOsToggle = ViewBindings.findChildViewById(rootView, id);
            if (nightByOsToggle == null) {
                break missingId;
            }
            id = R.id.night_by_os_tv;
            TextView nightByOsTv = ViewBindings.findChildViewById(rootView, id);
            if (nightByOsTv == null) {
                break missingId;
            }
            id = R.id.night_ic;
            ImageView nightIc = ViewBindings.findChildViewById(rootView, id);
            if (nightIc == null) {
                break missingId;
            }
            id = R.id.night_layout;
            LinearLayout nightLayout = ViewBindings.findChildViewById(rootView, id);
            if (nightLayout == null) {
                break missingId;
            }
            id = R.id.night_toggle;
            SwitchCompat nightToggle = ViewBindings.findChildViewById(rootView, id);
            if (nightToggle == null) {
                break missingId;
            }
            id = R.id.night_tv;
            TextView nightTv = ViewBindings.findChildViewById(rootView, id);
            if (nightTv == null) {
                break missingId;
            }
            id = R.id.seek;
            SeekBar seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }
            id = R.id.spinner;
            AlmelixSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            // Reached only if all thirty lookups succeed. The root itself is cast to LinearLayout,
            // so a layout whose top element is another type fails at this cast.
            return new SettingsLayoutBinding((LinearLayout) rootView, actionbar, actionbarTitle, backIcon, fontIc, fontLayout, fontTv, fontsizeCurrTv, fontsizeIc, fontsizeLayout, fontsizeTv, keepLightIc, keepLightToggle, keepLightTv, keeplightLayout, lineSpacingCurrTv, lineSpacingIc, lineSpacingLayout, lineSpacingSeek, lineSpacingTv, nightByOsIc, nightByOsLayout, nightByOsToggle, nightByOsTv, nightIc, nightLayout, nightToggle, nightTv, seek, spinner, versionText);
        }
        // Reached only through a break. The resources come from the root view, and the message
        // carries the full resource name rather than the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
