/*
 * Converts sRGB colour ints to CIE XYZ and L* lightness, and converts L* back to a colour int.
 * Each channel goes through srgbChannelToLinear, which scales its output to 0 to 100, so the XYZ
 * values are on that scale too.
 */
package o;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class LabColorUtils {
    public static final float[][] LMS_FROM_XYZ = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    public static final float[][] XYZ_FROM_LMS = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    static final float[] WHITE_POINT = {95.047f, 100f, 108.883f};
    private static float[][] XYZ_FROM_RGB = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    static float constantWeight(float L, float C, float h) {
        return 0.69f;
    }

    /**
     * Below 1 gives opaque black and above 99 gives white (ARGB -1). For L* = 50, fy = 66/116 ≈
     * 0.569 and Y ≈ 0.184, which the white point scales to about 18.4.
     */
    public static int lightnessToColor(float lstar) {
        if (lstar < 1.f) return -16777216;
        if (lstar > 99.0f) return -1;
        float fy = (lstar + 16.0f) / 116.0f;
        float Y = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float fz = fy * fy * fy;
        boolean XZCubic = fz > 0.008856452f;
        float X = XZCubic ? fz : (fy * 116.0f - 16.0f) / 903.2963f;
        float Z = XZCubic ? fz : (fy * 116.0f - 16.0f) / 903.2963f;
        float[] rgb = WHITE_POINT;
        return ColorUtils.XYZToColor(X * rgb[0], Y * rgb[1], Z * rgb[2]);
    }

    /**
     * xyz needs at least three slots. White yields about 95.05, 100 and 108.88.
     */
    public static void colorToXyz(int color, float[] xyz) {
        float r = srgbChannelToLinear(Color.red(color));
        float g = srgbChannelToLinear(Color.green(color));
        float b = srgbChannelToLinear(Color.blue(color));
        float[][] m = XYZ_FROM_RGB;
        xyz[0] = m[0][0] * r + m[0][1] * g + m[0][2] * b;
        xyz[1] = m[1][0] * r + m[1][1] * g + m[1][2] * b;
        xyz[2] = r * m[2][0] + g * m[2][1] + b * m[2][2];
    }

    static float fixedY(float lstar) {
        return (float) Math.pow(0.5689655172413793d, 3.0d) * 100.0f;
    }

    /**
     * For example, 0 gives 0 and 255 gives 100. Channels up to 10 (c ≤ 0.04045) take the linear
     * branch.
     */
    private static float srgbChannelToLinear(int i) {
        float c = ((float) i) / 255.0f;
        return (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Uses only the Y row, rescaled to 0 to 1. White gives y = 1, so L* = 116 − 16 = 100.
     */
    public static float colorToLstar(int color) {
        float r = srgbChannelToLinear(Color.red(color));
        float g = srgbChannelToLinear(Color.green(color));
        float b = srgbChannelToLinear(Color.blue(color));
        float[] m = XYZ_FROM_RGB[1];
        float y = (r * m[0] + g * m[1] + b * m[2]) / 100.0f;
        return y <= 0.008856452f ? 903.2963f * y : (((float) Math.cbrt((double) y)) * 116.0f) - 16.0f;
    }
}
