// Stand-in for the Iconics typeface packages (iconics.typeface.library.iconics, not served): what the
// stand-in icon fonts share. Their icons are drawn as plain shapes of DejaVu Sans (assets/fonts/sans.ttf).
package com.mikepenz.iconics.typeface.library.iconics;

import android.graphics.Typeface;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

/**
 * An icon font whose named icons are given by {@link #icons()}; any other code of its prefix gets a
 * placeholder shape.
 */
abstract class StandInTypeface implements ITypeface {
    private Typeface typeface;

    abstract IIcon[] icons();

    @Override
    public synchronized Typeface getRawTypeface() {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(Iconics.getApplicationContext().getAssets(), "fonts/sans.ttf");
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
        for (IIcon icon : icons()) {
            characters.put(icon.getName(), icon.getCharacter());
        }
        return characters;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        return icons().length;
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
        for (IIcon icon : icons()) {
            if (icon.getName().equals(key)) {
                return icon;
            }
        }
        // An unknown key gives a placeholder here; the Iconics typefaces look the key up with
        // Icon.valueOf, which throws.
        return new PlaceholderIcon(key, this);
    }
}
