/*
 * Forwards each QrActionButton value it receives to ShareQrCodeFragment.changeButtonAppearance,
 * leaving all drawing decisions to the fragment.
 */
package com.obsarix.qrCode.ui

import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel

internal class QrActionButtonHandler(private val fragment: ShareQrCodeFragment) : (AbstractQrCodeViewModel.QrActionButton) -> Unit{
    override fun invoke(button: AbstractQrCodeViewModel.QrActionButton) {
        changeButtonAppearance(button)
    }

    private fun changeButtonAppearance(button: AbstractQrCodeViewModel.QrActionButton) {
        fragment.changeButtonAppearance(button)
    }
}
