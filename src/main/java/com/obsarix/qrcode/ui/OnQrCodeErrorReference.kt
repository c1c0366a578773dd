/*
 * Forwards each QrErrorMessage it receives straight to the fragment's onQrCodeError handler.
 */
package com.obsarix.qrCode.ui

class OnQrCodeErrorReference(private val fragment: ScanQrCodeFragment) : Function1<AbstractScanQrCodeViewModel.QrErrorMessage, Unit> {
  override fun invoke(message: AbstractScanQrCodeViewModel.QrErrorMessage) {
    fragment.onQrCodeError(message)
  }
}
