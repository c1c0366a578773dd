/*
 * Reuses the OTP validation-failed screen for two-factor authentication. It binds the screen to
 * the activity-scoped TwoFactorAuthenticationViewModel, so fragments in the same activity share
 * one instance.
 */
package com.obsarix.twofactorAuthentication

import com.obsarix.otp.ui.OTPValidationFailedFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class TwoFactorAuthenticationValidationFailedFragment : OTPValidationFailedFragment() {

    override val viewModel by activityViewModel<TwoFactorAuthenticationViewModel>()

    companion object {
        fun newInstance() = TwoFactorAuthenticationValidationFailedFragment()
    }
}
