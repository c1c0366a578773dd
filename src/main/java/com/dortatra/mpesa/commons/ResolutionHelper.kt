/*
 * Maps the display density to one ScreenDimension by testing upper bounds in rising order.
 */
package com.dortatra.mpesa.commons

import android.content.Context
import android.util.DisplayMetrics

/**
 * Picks the icon size that suits the screen of the device.
 */
object ResolutionHelper {
    fun convertScreenDensityToScreenDimension(context: Context): ScreenDimension {
        val density = context.resources.displayMetrics.densityDpi
        // Each branch is an inclusive upper bound of 160, 240, 320 and 480 dpi. A 420 dpi phone
        // passes 320 and stops at 480, so it gets XLARGE (144 px).
        return when {
            density <= DisplayMetrics.DENSITY_MEDIUM -> ScreenDimension.SMALL
            density <= DisplayMetrics.DENSITY_HIGH -> ScreenDimension.MEDIUM
            density <= DisplayMetrics.DENSITY_XHIGH -> ScreenDimension.LARGE
            density <= DisplayMetrics.DENSITY_XXHIGH -> ScreenDimension.XLARGE
            else -> ScreenDimension.XXLARGE
        }
    }
}
