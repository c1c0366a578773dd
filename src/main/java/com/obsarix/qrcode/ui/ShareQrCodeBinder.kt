/*
 * Stateless singleton that binds an already inflated view to FragmentShareQrCodeBinding; bind
 * throws when required child views are missing.
 */
package com.obsarix.qrCode.ui

import android.view.View

import com.ixvoza.mpesa.sharedui.databinding.FragmentShareQrCodeBinding

internal object ShareQrCodeBinder : (View) -> FragmentShareQrCodeBinding {
    override fun invoke(view: View) = FragmentShareQrCodeBinding.bind(view)
}
