/*
 * Extends the shared QR-code share fragment so the saved image also shows the merchant name.
 * onViewCreated subscribes to the view model's bitmap info, and onQrBitmapInfo stores it and hides
 * or keeps the placeholder view. On download, the container is rendered onto a white ARGB bitmap,
 * the uppercased name is painted at the placeholder's spot, and the bitmap goes back to the view
 * model. onDownload reads a lateinit field, so bitmap info must have arrived before a download.
 */
package com.dortatra.mpesa.orgcore.qrCode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.qrCode.ui.ShareQrCodeFragment
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import java.util.Locale

class OrgShareQrCodeFragment : ShareQrCodeFragment() {

    /**
     * Written only by onQrBitmapInfo and read in onDownload; reading it before the first emission
     * throws.
     */
    private lateinit var qrBitmapInfo: AbstractQrCodeViewModel.QRBitmapInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nonNullObserve(viewModel.qrBitmapInfo, this::onQrBitmapInfo)
    }

    override fun onDownload() {
        val bitmap: Bitmap =
            Bitmap.createBitmap(
                binding.constraintContainer.width,
                binding.constraintContainer.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // Filling first makes pixels the container leaves undrawn white rather than transparent.
        canvas.drawColor(Color.WHITE)

        binding.constraintContainer.draw(canvas)

        viewModel.onQRBitmapInfo()

        // The merchant name is painted onto the bitmap at the placeholder's position
        qrBitmapInfo.merchantName?.let { merchantName ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Color.BLACK
            paint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            )
            paint.style = Paint.Style.FILL
            paint.textAlign = Paint.Align.CENTER

            // With CENTER alignment this x is the text's midpoint, so a 1080-pixel-wide canvas
            // gives 540.
            val xPos = canvas.width / 2
            val bounds = Rect()
            paint.getTextBounds(merchantName, 0, merchantName.length, bounds)
            // This is the text baseline, at the placeholder's bottom edge; a placeholder at y 400
            // with height 48 gives 448.
            val yPos =
                (binding.shareQrCodeMerchantNamePlaceholder.y + binding.shareQrCodeMerchantNamePlaceholder.height)

            canvas.drawText(merchantName.uppercase(Locale.ROOT), xPos.toFloat(), yPos, paint)
        }

        val context = requireContext()
        viewModel.onBitmapCreated(context, bitmap)
    }

    private fun onQrBitmapInfo(qrBitmapInfo: AbstractQrCodeViewModel.QRBitmapInfo) {
        this.qrBitmapInfo = qrBitmapInfo
        // Keep the placeholder's space reserved when there is a merchant name to draw
        binding.shareQrCodeMerchantNamePlaceholder.visibility =
            if (this.qrBitmapInfo.merchantName != null) View.INVISIBLE else View.GONE
    }

    companion object {
        /**
         * Because isSecondaryTitleVisible defaults to false, callers can pass only amountLimit by
         * name.
         */
        fun newInstance(
            isSecondaryTitleVisible: Boolean = false,
            amountLimit: AmountLimit
        ): OrgShareQrCodeFragment {
            return OrgShareQrCodeFragment().setArguments {
                putBoolean("secondary_title_visibility_key", isSecondaryTitleVisible)
                putParcelable("amount_limit_key", amountLimit)
            }
        }
    }
}
