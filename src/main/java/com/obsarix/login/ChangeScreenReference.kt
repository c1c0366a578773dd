/*
 * Wraps LoginActivity.changeScreen as a one-argument function object, so a screen update can be
 * passed as a callback and forwarded unchanged.
 */
package com.obsarix.login

import com.obsarix.login.shared.LoginViewModel
import com.obsarix.shared.ScreenInformation

internal class ChangeScreenReference(private val receiver: LoginActivity) : Function1<ScreenInformation<LoginViewModel.LoginScreen>, Unit> {
    override fun invoke(information: ScreenInformation<LoginViewModel.LoginScreen>) {
        receiver.changeScreen(information)
    }
}
