/*
 * Reuses the OTP blocked screen for two-factor authentication. It overrides only the UI setup to
 * swap in a locked-app image and two-factor title and description text.
 */
package com.obsarix.twofactorAuthentication

import android.view.View
import com.obsarix.commons.getStringRes
import com.obsarix.otp.ui.OTPValidationBlockedFragment
import com.ixvoza.mpesa.sharedui.R

class TwoFactorAuthenticationValidationBlockedFragment : OTPValidationBlockedFragment() {

    companion object {
        fun newInstance() = TwoFactorAuthenticationValidationBlockedFragment()
    }

    override fun setupUi() {
        binding.apply {
            errorImage.setImageResource(R.drawable.ic_mpesa_app_locked)
            otpBlockedTitle.text = getStringRes(R.string.two_factor_authentication_blocked_title)
            otpBlockedDescription.text =
                getStringRes(R.string.two_factor_authentication_blocked_description)
            unblockTimerTitle.text = getStringRes(R.string.otp_blocked_timer_text)
            // The inherited back-to-header-enrichment control is hidden on this two-factor variant
            // of the screen.
            backToHeaderEnrichment.visibility = View.GONE
        }
    }

}
