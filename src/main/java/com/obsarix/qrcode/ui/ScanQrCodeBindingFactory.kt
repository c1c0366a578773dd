/*
 * A stateless singleton that turns an already inflated view into its FragmentScanQrCodeBinding. It
 * binds the view rather than inflating a new one.
 */
package com.obsarix.qrCode.ui

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentScanQrCodeBinding

object ScanQrCodeBindingFactory : Function1<View, FragmentScanQrCodeBinding> {
  override fun invoke(view: View): FragmentScanQrCodeBinding {
    return FragmentScanQrCodeBinding.bind(view)
  }
}
