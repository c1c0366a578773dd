/*
 * Click listener that clears the shared QR code amount by passing null to the fragment's view
 * model.
 */
package com.obsarix.qrCode.ui

import android.view.View

internal class ClearSharedAmountClickHandler(private val fragment: ShareQrCodeFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        onClick(view)
    }

    private fun onClick(view: View) {
        fragment.viewModel.setSharedQrCodeAmount(null)
    }
}
