/*
 * Compound view holding a QR code image and a separate icon, with setters that write straight to
 * the inflated child views.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.ixvoza.mpesa.sharedui.databinding.CustomQrCodeBinding

class QrCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * attachToRoot true makes the inflated views children of this view.
     */
    private val binding = CustomQrCodeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setQrCode(qrCode: Bitmap?) {
        binding.myQrCode.setImageBitmap(qrCode)
    }

    fun setCenterIcon(@DrawableRes iconResource: Int) {
        binding.qrCodeIcon.setImageResource(iconResource)
    }
}
