/*
 * Function object that passes an offline flag unchanged to LoginViewModel.setOnOfflineMode.
 */
package com.obsarix.login

import com.obsarix.login.shared.LoginViewModel

internal class OfflineModeReference(private val receiver: LoginViewModel) : Function1<Boolean, Unit> {
    override fun invoke(offline: Boolean) {
        receiver.setOnOfflineMode(offline)
    }
}
