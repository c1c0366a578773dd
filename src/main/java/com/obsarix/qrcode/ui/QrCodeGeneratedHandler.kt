/*
 * Hands each generated QR code Bitmap, as the same reference, to the fragment's onQrCodeGenerated.
 */
package com.obsarix.qrCode.ui

import android.graphics.Bitmap

internal class QrCodeGeneratedHandler(private val fragment: ShareQrCodeFragment) : (Bitmap) -> Unit{
    override fun invoke(bitmap: Bitmap) {
        onBitmapReceived(bitmap)
    }

    private fun onBitmapReceived(bitmap: Bitmap) {
        fragment.onQrCodeGenerated(bitmap)
    }
}
