/*
 * Shows the phone number held by the shared two-factor view model and lets the user confirm it or
 * leave. The view model is scoped to the host activity, so the number comes from state shared with
 * that activity's other screens. Continue passes the stored number and any receiver set earlier to
 * the view model to start code validation.
 */
package com.obsarix.twofactorAuthentication

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityConfirmMsisdnForTwoFactorAuthenticationBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ConfirmMsisdnForTwoFactorAuthenticationFragment : Fragment(R.layout.activity_confirm_msisdn_for_two_factor_authentication) {

    companion object {
        fun newInstance() = ConfirmMsisdnForTwoFactorAuthenticationFragment()
    }

    private val binding by viewBinding(ActivityConfirmMsisdnForTwoFactorAuthenticationBinding::bind)

    private val viewModel: TwoFactorAuthenticationViewModel by activityViewModel()

    /**
     * Assigned only by showCurrentMsisdn, so Continue needs a number delivered first or this
     * access throws.
     */
    private lateinit var msisdn: String

    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Call before Continue is tapped; otherwise null reaches startOTPValidation.
     */
    fun setBroadcastReceiver(otpBroadcastReceiver: BroadcastReceiver) {
        broadcastReceiver = otpBroadcastReceiver
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            showMsisdnCloseButton.setOnClickListener {
                activity?.finish()
            }

            showMsisdnContinueButton.setOnClickListener {
                AnalyticsEvent.CustomEvent("Onboarding_2FA_confirm_MSISDN", mapOf())
                viewModel.startOTPValidation(msisdn, broadcastReceiver)
            }
        }
        // Each delivered number refreshes both the field and the label.
        nonNullObserve(viewModel.currentMsisdnLiveData, ::showCurrentMsisdn)
    }

    private fun showCurrentMsisdn(currentMsisdn: String) {
        msisdn = currentMsisdn
        binding.msisdnNumber.text = currentMsisdn
    }
}
