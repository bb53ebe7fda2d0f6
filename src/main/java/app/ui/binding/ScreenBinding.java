package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.mikepenz.iconics.view.IconicsImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A fixed set of 78 views passed in whole through the constructor. This class has no inflate of
 * its own and no lookups, so it does no null or type checks. Every non-null guarantee rests on
 * whoever builds it.
 */
public final class ScreenBinding {

    public final LinearLayout root;

    public final LinearLayout rowLayout2;

    public final TextView textView3;

    public final ImageView imageView4;

    public final TextView textView5;

    public final LinearLayout rowLayout6;

    public final TextView textView7;

    public final ImageView imageView8;

    public final TextView textView9;

    public final LinearLayout rowLayout10;

    public final TextView textView11;

    public final ImageView imageView12;

    public final TextView textView13;

    public final LinearLayout rowLayout14;

    public final TextView textView15;

    public final IconicsImageView iconView16;

    public final LinearLayout rowLayout17;

    public final TextView textView18;

    public final IconicsImageView iconView19;

    public final TextView textView20;

    public final LinearLayout rowLayout21;

    public final TextView textView22;

    public final IconicsImageView iconView23;

    public final TextView textView24;

    public final TextView textView25;

    public final TextView textView26;

    public final TextView textView27;

    public final LinearLayout rowLayout28;

    public final EditText editField29;

    public final LinearLayout rowLayout30;

    public final IconicsImageView iconView31;

    public final AVLoadingIndicatorView loadingIndicator32;

    public final LinearLayout rowLayout33;

    public final IconicsImageView iconView34;

    public final TextView textView35;

    public final TextView textView36;

    public final TextView textView37;

    public final SwitchCompat switchControl38;

    public final LinearLayout rowLayout39;

    public final ImageView imageView40;

    public final TextView textView41;

    public final LinearLayout rowLayout42;

    public final TextView textView43;

    public final IconicsImageView iconView44;

    public final LinearLayout rowLayout45;

    public final LinearLayout rowLayout46;

    public final LinearLayout rowLayout47;

    public final TextView textView48;

    public final CardView cardView49;

    public final IconicsImageView iconView50;

    public final AVLoadingIndicatorView loadingIndicator51;

    public final TextView textView52;

    public final LinearLayout rowLayout53;

    public final IconicsImageView iconView54;

    public final TextView textView55;

    public final ImageView imageView56;

    public final ImageView imageView57;

    public final ImageView imageView58;

    public final ImageView imageView59;

    public final AVLoadingIndicatorView loadingIndicator60;

    public final TextView textView61;

    public final TextView textView62;

    public final View divider63;

    public final IconicsImageView iconView64;

    public final TextView textView65;

    public final TextView textView66;

    public final LinearLayout rowLayout67;

    public final TextView textView68;

    public final IconicsImageView iconView69;

    public final TextView textView70;

    public final AVLoadingIndicatorView loadingIndicator71;

    public final TextView textView72;

    public final TextView textView73;

    public final IconicsImageView iconView74;

    public final TextView textView75;

    public final TextView textView76;

    public final IconicsImageView iconView77;

    public final TextView textView78;

    /**
     * Arguments are positional, and many neighbours share a type. Two adjacent TextView or
     * LinearLayout arguments can swap without a compile error, silently binding the wrong view to
     * a field. Keep the argument order matched to the field order when calling.
     */
    public ScreenBinding(
            LinearLayout root,
            LinearLayout rowLayout2,
            TextView textView3,
            ImageView imageView4,
            TextView textView5,
            LinearLayout rowLayout6,
            TextView textView7,
            ImageView imageView8,
            TextView textView9,
            LinearLayout rowLayout10,
            TextView textView11,
            ImageView imageView12,
            TextView textView13,
            LinearLayout rowLayout14,
            TextView textView15,
            IconicsImageView iconView16,
            LinearLayout rowLayout17,
            TextView textView18,
            IconicsImageView iconView19,
            TextView textView20,
            LinearLayout rowLayout21,
            TextView textView22,
            IconicsImageView iconView23,
            TextView textView24,
            TextView textView25,
            TextView textView26,
            TextView textView27,
            LinearLayout rowLayout28,
            EditText editField29,
            LinearLayout rowLayout30,
            IconicsImageView iconView31,
            AVLoadingIndicatorView loadingIndicator32,
            LinearLayout rowLayout33,
            IconicsImageView iconView34,
            TextView textView35,
            TextView textView36,
            TextView textView37,
            SwitchCompat switchControl38,
            LinearLayout rowLayout39,
            ImageView imageView40,
            TextView textView41,
            LinearLayout rowLayout42,
            TextView textView43,
            IconicsImageView iconView44,
            LinearLayout rowLayout45,
            LinearLayout rowLayout46,
            LinearLayout rowLayout47,
            TextView textView48,
            CardView cardView49,
            IconicsImageView iconView50,
            AVLoadingIndicatorView loadingIndicator51,
            TextView textView52,
            LinearLayout rowLayout53,
            IconicsImageView iconView54,
            TextView textView55,
            ImageView imageView56,
            ImageView imageView57,
            ImageView imageView58,
            ImageView imageView59,
            AVLoadingIndicatorView loadingIndicator60,
            TextView textView61,
            TextView textView62,
            View divider63,
            IconicsImageView iconView64,
            TextView textView65,
            TextView textView66,
            LinearLayout rowLayout67,
            TextView textView68,
            IconicsImageView iconView69,
            TextView textView70,
            AVLoadingIndicatorView loadingIndicator71,
            TextView textView72,
            TextView textView73,
            IconicsImageView iconView74,
            TextView textView75,
            TextView textView76,
            IconicsImageView iconView77,
            TextView textView78
    ) {
        // Each field is assigned in declaration order, one to one with the parameters. Adding a
        // view means adding a field, a parameter and an assignment together, or the final field
        // will not compile.
        this.root = root;
        this.rowLayout2 = rowLayout2;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.textView5 = textView5;
        this.rowLayout6 = rowLayout6;
        this.textView7 = textView7;
        this.imageView8 = imageView8;
        this.textView9 = textView9;
        this.rowLayout10 = rowLayout10;
        this.textView11 = textView11;
        this.imageView12 = imageView12;
        this.textView13 = textView13;
        this.rowLayout14 = rowLayout14;
        this.textView15 = textView15;
        this.iconView16 = iconView16;
        this.rowLayout17 = rowLayout17;
        this.textView18 = textView18;
        this.iconView19 = iconView19;
        this.textView20 = textView20;
        this.rowLayout21 = rowLayout21;
        this.textView22 = textView22;
        this.iconView23 = iconView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.rowLayout28 = rowLayout28;
        this.editField29 = editField29;
        this.rowLayout30 = rowLayout30;
        this.iconView31 = iconView31;
        this.loadingIndicator32 = loadingIndicator32;
        this.rowLayout33 = rowLayout33;
        this.iconView34 = iconView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.switchControl38 = switchControl38;
        this.rowLayout39 = rowLayout39;
        this.imageView40 = imageView40;
        this.textView41 = textView41;
        this.rowLayout42 = rowLayout42;
        this.textView43 = textView43;
        this.iconView44 = iconView44;
        this.rowLayout45 = rowLayout45;
        this.rowLayout46 = rowLayout46;
        this.rowLayout47 = rowLayout47;
        this.textView48 = textView48;
        this.cardView49 = cardView49;
        this.iconView50 = iconView50;
        this.loadingIndicator51 = loadingIndicator51;
        this.textView52 = textView52;
        this.rowLayout53 = rowLayout53;
        this.iconView54 = iconView54;
        this.textView55 = textView55;
        this.imageView56 = imageView56;
        this.imageView57 = imageView57;
        this.imageView58 = imageView58;
        this.imageView59 = imageView59;
        this.loadingIndicator60 = loadingIndicator60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        // The divider is typed only as View, so any widget passed here is accepted.
        this.divider63 = divider63;
        this.iconView64 = iconView64;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.rowLayout67 = rowLayout67;
        this.textView68 = textView68;
        this.iconView69 = iconView69;
        this.textView70 = textView70;
        this.loadingIndicator71 = loadingIndicator71;
        this.textView72 = textView72;
        this.textView73 = textView73;
        this.iconView74 = iconView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.iconView77 = iconView77;
        this.textView78 = textView78;
    }
}
