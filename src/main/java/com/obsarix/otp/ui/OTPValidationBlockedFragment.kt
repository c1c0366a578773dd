/*
 * Shows the blocked-OTP screen. It logs the screen to analytics, sends the back button to the
 * shared OTPViewModel, and writes the view model's timeToUnlock values into the unblock time text.
 * The static texts are set last by setupUi, which subclasses can override.
 */
package com.obsarix.otp.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.otp.OTPViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOtpValidationBlockedBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class OTPValidationBlockedFragment :
    Fragment(R.layout.fragment_otp_validation_blocked) {

    protected val binding by viewBinding(FragmentOtpValidationBlockedBinding::bind)
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so this screen sees the same OTP
     * state as the other fragments of that activity.
     */
    private val viewModel: OTPViewModel by sharedViewModel()

    companion object {

        fun newInstance() = OTPValidationBlockedFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(AnalyticsScreen.OTPValidation.BlockedOTP)

        binding.backToHeaderEnrichment.setOnClickListener {
            viewModel.onBackToHeaderEnrichmentClicked()
        }

        nonNullObserve(viewModel.timeToUnlock) {
            binding.unblockTimeText.text = it
        }

        setupUi()
    }

    /**
     * Subclasses can override this through the protected binding to show other titles or
     * descriptions. It runs after the observer is registered.
     */
    protected open fun setupUi() {
        binding.otpBlockedTitle.text = getStringRes(R.string.otp_blocked_title)
        binding.otpBlockedDescription.text = getStringRes(R.string.otp_blocked_description)
        binding.unblockTimerTitle.text = getStringRes(R.string.otp_blocked_timer_text)
    }
}
