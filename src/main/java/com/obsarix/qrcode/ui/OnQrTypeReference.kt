/*
 * Passes each QrCodeTransaction it receives on to the fragment's onQrType, doing no work of its
 * own.
 */
package com.obsarix.qrCode.ui

class OnQrTypeReference(private val fragment: ScanQrCodeFragment) : Function1<AbstractScanQrCodeViewModel.QrCodeTransaction, Unit> {
  override fun invoke(transaction: AbstractScanQrCodeViewModel.QrCodeTransaction) {
    fragment.onQrType(transaction)
  }
}
