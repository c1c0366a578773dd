/*
 * Click listener that ignores the clicked view and asks the fragment to request an amount.
 */
package com.obsarix.qrCode.ui

import android.view.View

internal class RequestAmountClickHandler(private val fragment: ShareQrCodeFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        onClick(view)
    }

    private fun onClick(view: View) {
        this.fragment.requestAmount()
    }
}
