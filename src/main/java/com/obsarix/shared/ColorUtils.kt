/*
 * Helpers for colour ints: one resolves a theme attribute to a colour, the other rewrites a
 * colour's HSV saturation and brightness.
 */
package com.obsarix.shared

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

object ColorUtils {

    /** The colour a theme attribute of [context] points at (a colour resource or a plain colour value). */
    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attrId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        // With references resolved, a non-zero resourceId means a colour resource, read through
        // ContextCompat; otherwise data holds the colour itself, and an unresolved attribute gives
        // 0.
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /** [color] with its HSV saturation and brightness (value) replaced by [saturation] and [brightness]; alpha and hue are kept. */
    @ColorInt
    fun updateHSVSaturationAndBrightnessInColorInHEX(@ColorInt color: Int, saturation: Float, brightness: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Example: red 0xFFFF0000 is hsv (0, 1, 1); saturation 0.5 and brightness 0.8 give
        // 0xFFCC6666.
        hsv[1] = saturation
        hsv[2] = brightness
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
