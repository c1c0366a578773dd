/*
 * Turns the fragment's requestCameraPermissionClick into a callback that takes no arguments.
 */
package com.obsarix.qrCode.ui

class RequestCameraPermissionReference(private val fragment: ScanQrCodeFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.requestCameraPermissionClick()
  }
}
