/*
 * Forwards a ToastView type to the fragment's showToastMessage so the fragment can show that
 * toast.
 */
package com.obsarix.qrCode.ui

import com.obsarix.shared.customviews.ToastView

class ShowToastMessageReference(private val fragment: ScanQrCodeFragment) : Function1<ToastView.Type, Unit> {
  override fun invoke(type: ToastView.Type) {
    fragment.showToastMessage(type)
  }
}
