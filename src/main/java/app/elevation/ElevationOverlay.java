/*
 * Tints a surface color to suggest elevation. The constructor reads the theme's overlay switch,
 * overlay color, accent color, surface color and screen density once. applyElevationOverlay then
 * blends the overlay color into a color that matches the surface, more strongly as elevation
 * grows, and can add a faint accent layer on top.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay {
  /**
   * Math.round turns 5.1 into 5, so the accent layer is drawn with alpha 5 out of 255.
   */
  public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);
  public final boolean enabled;
  public final int overlayColor;
  public final int overlayAccentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlay(Context context) {
    enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Density converts the pixel elevation passed to applyElevationOverlay into dp before the
    // strength formula runs.
    density = context.getResources().getDisplayMetrics().density;
  }

  /** @return the color with the current surface color overlaid with its "elevation" color. */
  public final int applyElevationOverlay(float elevation, int originalColor) {
    // Alpha is forced to 255 before comparing, so a half-transparent copy of the surface color
    // still matches and gets the overlay.
    if (!enabled || ColorUtils.setAlphaComponent(originalColor, 255) != surfaceColor) {
      // Return the original color if overlay is not enabled or the original color was not the
      // surface color.
      return originalColor;
    }
    float overlayAmount;
    // With zero or negative elevation there is no overlay, and a non-positive density can never be
    // used as a divisor.
    if (density <= 0 || elevation <= 0) {
      overlayAmount = 0;
    } else {
      float dp = elevation / density;
      // Example: elevation 8 px at density 2 gives 4 dp, log1p(4) is about 1.609, and 4.5 times
      // that plus 2 is about 9.24, which becomes 0.0924 after the division by 100.
      float alphaValue = (4.5f * (float) Math.log1p(dp)) + 2f;

      alphaValue = alphaValue / 100;
      overlayAmount = Math.min(alphaValue, 1f);
    }
    // The blend works on an opaque copy, and the caller's own alpha is put back on the result at
    // the end.
    int alpha = Color.alpha(originalColor);
    int colorWithAlphaSetToOne = ColorUtils.setAlphaComponent(originalColor, 255);
    int colorWithOverlay = MaterialColors.layer(colorWithAlphaSetToOne, overlayColor, overlayAmount);
    // The accent is added only when some overlay was applied and the theme gave a non-transparent
    // accent; a missing attribute resolves to 0, which is transparent.
    if (overlayAmount > 0
        && overlayAccentColor != Color.TRANSPARENT) {
      colorWithOverlay =
          ColorUtils.compositeColors(
              ColorUtils.setAlphaComponent(overlayAccentColor, OVERLAY_ALPHA),
              colorWithOverlay);
    }
    return ColorUtils.setAlphaComponent(colorWithOverlay, alpha);
  }
}
