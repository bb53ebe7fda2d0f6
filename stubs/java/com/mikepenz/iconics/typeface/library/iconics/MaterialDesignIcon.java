// Stand-in for the Iconics "Material Design Icons" typeface
// (com.mikepenz.iconics.typeface.library.iconics.MaterialDesignIcon, no served artifact has it).
// Its icons are drawn as plain shapes of DejaVu Sans (the app's assets/fonts/sans.ttf).
package com.mikepenz.iconics.typeface.library.iconics;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

/**
 * The "mdi" icon font: the icons the code names are in {@link Icon}; any other "mdi-..." code of
 * the config gets a placeholder shape.
 */
public final class MaterialDesignIcon extends StandInTypeface {
    public static final MaterialDesignIcon INSTANCE = new MaterialDesignIcon();

    private MaterialDesignIcon() {
    }

    @Override
    IIcon[] icons() {
        return Icon.values();
    }

    @Override
    public String getMappingPrefix() {
        return "mdi";
    }

    @Override
    public String getFontName() {
        return "Material Design Icons";
    }

    /** The icons the code names, each as a shape of DejaVu Sans. */
    public enum Icon implements IIcon {
        mdi_account_outline('\u25CB'),
        mdi_alert('\u26A0'),
        mdi_calendar('\u25A6'),
        mdi_check('\u2713'),
        mdi_check_all('\u2714'),
        mdi_checkbox_blank_circle_outline('\u25CB'),
        mdi_checkbox_blank_outline('\u2610'),
        mdi_checkbox_intermediate('\u229F'),
        mdi_checkbox_marked('\u2611'),
        mdi_checkbox_marked_circle_outline('\u25C9'),
        mdi_chevron_down('\u25BE'),
        mdi_close('\u2715'),
        mdi_close_circle_outline('\u2297'),
        mdi_eye('\u25CE'),
        mdi_fullscreen('\u25A3'),
        mdi_fullscreen_exit('\u25A1'),
        mdi_heart('\u2665'),
        mdi_heart_outline('\u2661'),
        mdi_lock('\u25A0'),
        mdi_minus('\u2212'),
        mdi_pause('\u2016'),
        mdi_play('\u25B6'),
        mdi_plus('+'),
        mdi_refresh('\u21BB'),
        mdi_ticket_percent('\u25AD');

        final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            return INSTANCE;
        }
    }
}
