/*
 * A suspending block that stops the scanner view's camera through the fragment's binding. It
 * ignores the coroutine scope it receives.
 */
package com.obsarix.qrCode.ui

import kotlinx.coroutines.CoroutineScope

internal class StopCameraCoroutine(private val fragment: ScanQrCodeFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.binding.scannerView.stopCamera()
  }
}
