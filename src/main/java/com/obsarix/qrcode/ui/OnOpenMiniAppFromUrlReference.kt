/*
 * Forwards a mini app URL string, unchanged, to the fragment's onOpenMiniAppFromUrl.
 */
package com.obsarix.qrCode.ui

class OnOpenMiniAppFromUrlReference(private val fragment: ScanQrCodeFragment) : Function1<String, Unit> {
  override fun invoke(miniAppUrl: String) {
    fragment.onOpenMiniAppFromUrl(miniAppUrl)
  }
}
