/*
 * Stateless helpers; each call works only on the view it is given.
 */
package com.obsarix.shared

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Small view helpers shared by the screens.
 */
object UIUtils {

    /** Makes the animation start over from the beginning each time it ends, without stopping. */
    fun applyInfiniteLoop(animationView: LottieAnimationView) {
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.repeatMode = LottieDrawable.RESTART
    }

    /**
     * Draws [view] into a new bitmap of [width] x [height] pixels; the view is drawn from its top
     * left corner, so a smaller size crops it.
     */
    fun createBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        // ARGB_8888 takes four bytes per pixel, so 1080 x 1920 costs about 8.3 MB. A zero or
        // negative size makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The view draws at its current layout, so it must already be measured and laid out for
        // anything to appear.
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
