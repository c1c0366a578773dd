/*
 * Adapts the fragment's onOpenMiniApp into a callback that takes the mini app string.
 */
package com.obsarix.qrCode.ui

class OnOpenMiniAppReference(private val fragment: ScanQrCodeFragment) : Function1<String, Unit> {
  override fun invoke(miniapp: String) {
    fragment.onOpenMiniApp(miniapp)
  }
}
