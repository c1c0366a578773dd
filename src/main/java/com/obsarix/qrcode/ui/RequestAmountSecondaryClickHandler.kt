/*
 * Does the same as RequestAmountClickHandler: the clicked view is unused and the fragment's
 * requestAmount runs.
 */
package com.obsarix.qrCode.ui

import android.view.View

internal class RequestAmountSecondaryClickHandler(private val fragment: ShareQrCodeFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        onClick(view)
    }

    private fun onClick(view: View) {
        this.fragment.requestAmount()
    }
}
