/*
 * Click listener whose action depends on the view model's QR code state, read once at click time
 * rather than observed.
 */
package com.obsarix.qrCode.ui

import android.view.View

import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.ixvoza.mpesa.sharedui.R

internal class CloseOrRetryClickHandler(private val fragment: ShareQrCodeFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        onClick(view)
    }

    // Retries generation after an error, otherwise closes the screen with a slide-down animation
    private fun onClick(view: View) {
        val state: AbstractQrCodeViewModel.QrCodeState? = fragment.viewModel.qrCodeState.value
        // Identity comparison against ERROR; a null state, before any value is set, takes the
        // close branch.
        if (state === AbstractQrCodeViewModel.QrCodeState.ERROR) {
            fragment.viewModel.retryGenerateQr()
        } else {
            // The ?. calls do nothing when the fragment has no activity; the zero enter animation
            // means only the slide-down runs.
            this.fragment.activity?.finish()
            this.fragment.activity?.overridePendingTransition(0, R.anim.slide_down)
        }
    }
}
