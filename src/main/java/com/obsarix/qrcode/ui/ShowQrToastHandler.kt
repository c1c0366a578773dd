/*
 * Forwards each ToastView.Type it is invoked with to the fragment's onShowQrToast, leaving display
 * of the toast to the fragment.
 */
package com.obsarix.qrCode.ui

import com.obsarix.shared.customviews.ToastView

internal class ShowQrToastHandler(private val fragment: ShareQrCodeFragment) : (ToastView.Type) -> Unit{
    override fun invoke(type: ToastView.Type) {
        onShowQrToast(type)
    }

    private fun onShowQrToast(type: ToastView.Type) {
        fragment.onShowQrToast(type)
    }
}
