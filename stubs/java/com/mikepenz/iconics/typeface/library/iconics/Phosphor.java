// Stand-in for the Iconics "Phosphor" typeface
// (com.mikepenz.iconics.typeface.library.iconics.Phosphor, no served artifact has it).
// Its icons are drawn as plain shapes of DejaVu Sans (the app's assets/fonts/sans.ttf).
package com.mikepenz.iconics.typeface.library.iconics;

import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;
import com.mikepenz.iconics.Iconics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "pho" icon font (Phosphor): the icons the code names are in {@link Icon}; any other "pho-..."
 * code of the config gets a placeholder shape.
 */
public final class Phosphor implements ITypeface {
    public static final Phosphor INSTANCE = new Phosphor();

    private Typeface typeface;

    private Phosphor() {
    }

    @Override
    public synchronized Typeface getRawTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(Iconics.getApplicationContext().getAssets(),
                    "fonts/sans.ttf");
        }
        return typeface;
    }

    @Override
    public int getFontRes() {
        return 0;
    }

    @Override
    public Map<String, Character> getCharacters() {
        Map<String, Character> characters = new HashMap<>();
        for (Icon icon : Icon.values()) {
            characters.put(icon.name(), icon.character);
        }
        return characters;
    }

    @Override
    public String getMappingPrefix() {
        return "pho";
    }

    @Override
    public String getFontName() {
        return "Phosphor";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return Icon.values().length;
    }

    @Override
    public List<String> getIcons() {
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "Placeholder shapes of DejaVu Sans";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public IIcon getIcon(String key) {
        try {
            return Icon.valueOf(key);
        } catch (IllegalArgumentException e) {
            return new PlaceholderIcon(key, this);
        }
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
