// Stand-in for the Iconics "Phosphor" typeface
// (com.mikepenz.iconics.typeface.library.iconics.Phosphor, no served artifact has it).
// Its icons are drawn as plain shapes of DejaVu Sans (the app's assets/fonts/sans.ttf).
package com.mikepenz.iconics.typeface.library.iconics;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

/**
 * The "pho" icon font (Phosphor): the icons the code names are in {@link Icon}; any other "pho-..."
 * code of the config gets a placeholder shape.
 */
public final class Phosphor extends StandInTypeface {
    public static final Phosphor INSTANCE = new Phosphor();

    private Phosphor() {
    }

    @Override
    IIcon[] icons() {
        return Icon.values();
    }

    @Override
    public String getMappingPrefix() {
        return "pho";
    }

    @Override
    public String getFontName() {
        return "Phosphor";
    }

    /** The icons the code names, each as a shape of DejaVu Sans. */
    public enum Icon implements IIcon {
        pho_copy('\u2750'),
        pho_heart('\u2661'),
        pho_heart_fill('\u2665'),
        pho_truck('\u25B6');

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
