/*
 * Scanner view with a blue mask, a round hole and no laser or corner lines. Decoding is limited to
 * a fixed square around the preview centre, computed once. Flash calls are wrapped so that
 * exceptions from the base class are logged instead of thrown.
 */
package com.obsarix.qrCode.components

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import com.obsarix.shared.extensions.toPx
import com.pelravik.mpesa.logging.L
import me.dm7.barcodescanner.zxing.ZXingScannerView

internal class CustomZXingScannerView(context: Context, attributeSet: AttributeSet?) : ZXingScannerView(context, attributeSet) {

    /**
     * Framing square cached on first use; it stays null until the preview first asks for it.
     */
    private var values: Rect? = null

    override fun createViewFinderView(context: Context): CustomViewFinderView {
        val customViewFinderView = CustomViewFinderView(context)
        customViewFinderView.setLaserEnabled(false)
        customViewFinderView.setBorderLineLength(0)
        customViewFinderView.setMaskColor(Color.BLUE)
        // Hole radius matches the half-side of the framing square, so the hole covers the scanned
        // area.
        customViewFinderView.setMaskHoleRadius(100.toPx(context))
        return customViewFinderView
    }

    override fun getFramingRectInPreview(previewWidth: Int, previewHeight: Int): Rect {
        // Computed only once, so later preview sizes reuse the first square. If 100.toPx gives 300
        // on a 1080x1920 preview, the square is (240, 660, 840, 1260).
        if (values == null) {
            val centerX = previewWidth / 2
            val centerY = previewHeight / 2
            val valueToTakeFromTheFullWidthHeight = 100.toPx(context).toInt()
            values = Rect(centerX - valueToTakeFromTheFullWidthHeight, centerY - valueToTakeFromTheFullWidthHeight, centerX + valueToTakeFromTheFullWidthHeight, centerY + valueToTakeFromTheFullWidthHeight)
        }
        return values!!
    }

    /**
     * Reports the flash as off when the base call throws.
     */
    override fun getFlash(): Boolean {
        return try {
            super.getFlash()
        } catch (e: Exception) {
            L.w("CustomZXingScannerView", "Concurrency problem getting flash state", e)
            false
        }
    }

    override fun setFlash(flag: Boolean) {
        try {
            super.setFlash(flag)
        } catch (e: Exception) {
            L.w("CustomZXingScannerView", "Concurrency problem setting flash state", e)
        }
    }

    override fun toggleFlash() {
        try {
            super.toggleFlash()
        } catch (e: Exception) {
            L.w("CustomZXingScannerView", "Could not toggle flash", e)
        }
    }

    companion object
}
