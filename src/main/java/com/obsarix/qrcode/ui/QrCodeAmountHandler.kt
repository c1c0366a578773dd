/*
 * Passes each received amount, null included, unchanged to the fragment's onQrCodeAmountChanged.
 */
package com.obsarix.qrCode.ui

internal class QrCodeAmountHandler(private val fragment: ShareQrCodeFragment) : (Double?) -> Unit{
    override fun invoke(amount: Double?) {
        onQrCodeAmountChanged(amount)
    }

    private fun onQrCodeAmountChanged(amount: Double?) {
        fragment.onQrCodeAmountChanged(amount)
    }
}
