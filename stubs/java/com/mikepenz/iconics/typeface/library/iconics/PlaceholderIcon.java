// Stand-in for the Iconics typeface packages (iconics.typeface.library.iconics, not served): an icon
// of a key that the stand-in fonts have no own entry for, shown as a plain shape.
package com.mikepenz.iconics.typeface.library.iconics;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

/**
 * An icon under any name of a stand-in font; the shape is picked from the name so that different
 * names mostly show different shapes.
 */
final class PlaceholderIcon implements IIcon {
    /** Filled circle, square, triangle, diamond and star of DejaVu Sans. */
    private static final String SHAPES = "\u25CF\u25A0\u25B2\u25C6\u2605";

    private final String name;
    private final ITypeface typeface;

    PlaceholderIcon(String name, ITypeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    @Override
    public String getFormattedName() {
        return "{" + name + "}";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public char getCharacter() {
        return SHAPES.charAt(Math.floorMod(name.hashCode(), SHAPES.length()));
    }

    @Override
    public ITypeface getTypeface() {
        return typeface;
    }
}
