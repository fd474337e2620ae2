/*
 * Holds the app's fixed colors, a dark and a light ScannerPalette built from them in the static
 * initializer, and helpers that build background drawables. roundedBackground makes a filled
 * rounded rectangle with an optional stroke, and rippleBackground wraps one of those in a ripple
 * of a fixed color. gradientBackground returns a vertical fade whose direction and color stops
 * depend on topDown.
 */
package app.drametor.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public final class Theme {
    /**
     * Both palettes are created once, when the class loads, and are shared by every caller.
     */
    public static final ScannerPalette darkPalette;
    public static final ScannerPalette lightPalette;
    public static final int colorBackground = Color.rgb(7, 12, 14);
    public static final int colorSurface = Color.rgb(20, 28, 31);
    public static final int colorAccent = Color.rgb(211, 236, 130);
    public static final int colorMuted = Color.rgb(190, 200, 204);
    private static final int colorSurfaceLight = -66313;
    private static final int colorSurfaceBorderLight = -1185052;
    private static final int colorAccentLight = -14729938;
    private static final int colorMutedLight = -9475229;
    private static final int colorBackgroundLight = -526862;
    private static final int colorTextLight = -14343393;

    static {
        int colorSurfaceBorder = Color.rgb(38, 48, 53);
        darkPalette = new ScannerPalette(colorBackground, colorSurface, colorSurfaceBorder, colorAccent, colorMuted, -1, colorBackground);
        lightPalette = new ScannerPalette(colorBackgroundLight, colorSurfaceLight, colorSurfaceBorderLight, colorAccentLight, colorMutedLight, colorTextLight, -1);
    }

    /**
     * topDown uses three color stops from top to bottom; otherwise five stops run from bottom to
     * top.
     */
    public static GradientDrawable gradientBackground(boolean topDown) {
        return new GradientDrawable(topDown ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.BOTTOM_TOP, topDown ? new int[]{-419890441, -1426523401, 16317175} : new int[]{-419890441, -570885385, -772211977, -1074201865, 16317175});
    }

    public static RippleDrawable rippleBackground(int color, float cornerRadius) {
        // The content layer has no stroke and the mask is null, so the ripple is clipped to the
        // rounded content shape.
        return new RippleDrawable(ColorStateList.valueOf(522140974), roundedBackground(color, cornerRadius, null), null);
    }

    public static GradientDrawable roundedBackground(int color, float cornerRadius, Integer strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(cornerRadius);
        if (strokeColor != null) {
            // The stroke width is 2 raw pixels and is not scaled by density.
            gradientDrawable.setStroke(2, strokeColor.intValue());
        }
        return gradientDrawable;
    }
}
