/*
 * Relays each UserInfoEvent to ShareQrCodeFragment.onShowUserInfoChange, so the fragment can be
 * reached wherever a plain function of that event type is expected.
 */
package com.obsarix.qrCode.ui

import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel

internal class UserInfoChangeHandler(private val fragment: ShareQrCodeFragment) : (AbstractQrCodeViewModel.UserInfoEvent) -> Unit{
    override fun invoke(event: AbstractQrCodeViewModel.UserInfoEvent) {
        onUserInfoEvent(event)
    }

    private fun onUserInfoEvent(event: AbstractQrCodeViewModel.UserInfoEvent) {
        fragment.onShowUserInfoChange(event)
    }
}
