/*
 * Relays every QrCodeState it is invoked with to the fragment's onQrCodeState, without filtering,
 * so repeated states reach the fragment too.
 */
package com.obsarix.qrCode.ui

import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel

internal class QrCodeStateHandler(private val fragment: ShareQrCodeFragment) : (AbstractQrCodeViewModel.QrCodeState) -> Unit{
    override fun invoke(state: AbstractQrCodeViewModel.QrCodeState) {
        onQrCodeState(state)
    }

    private fun onQrCodeState(state: AbstractQrCodeViewModel.QrCodeState) {
        fragment.onQrCodeState(state)
    }
}
