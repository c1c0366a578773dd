/*
 * Shows the failed-check screen inside the OTP flow. It uses the OTPViewModel shared with the
 * activity, so its buttons act on the same state that led here. Retry sends the user back to
 * number entry, and both close buttons leave the check.
 */
package com.obsarix.otp.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.otp.OTPViewModel
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOtpValidationFailedBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The code could not be checked (it did not arrive, or the user refused to share the SMS): the
 * user tries again with the number, or leaves the check.
 */
open class OTPValidationFailedFragment : Fragment(R.layout.fragment_otp_validation_failed) {

    protected val binding by viewBinding(FragmentOtpValidationFailedBinding::bind)

    /**
     * Shared with the activity, so the whole check has one state.
     */
    open val viewModel: OTPViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports the invalid-OTP screen each time the view is created.
        applyScreenAnalytics(AnalyticsScreen.OTPValidation.InvalidOTP)

        with(binding) {
            errorImage.setImageResource(getAttributeId(R.attr.generalErrorIcon))
            errorTitle.text = getStringRes(R.string.otp_failed_title)
            screenDescription.text = getStringRes(R.string.common_error_generic)
            actionButton.text = getStringRes(R.string.generalError_action_retry)
            // Resets the repository and the error handler, then the shared state moves back to
            // INSERT_NUMBER.
            actionButton.setSingleClickListener { viewModel.onGeneralErrorResult(retry = true) }
            closeButton.text = getStringRes(R.string.generalError_close_action)
            // Both close buttons track the exit and finish the check.
            closeButton.setSingleClickListener { viewModel.onBackToHeaderEnrichmentClicked() }
            topCloseButton.setSingleClickListener { viewModel.onBackToHeaderEnrichmentClicked() }
        }
    }

    companion object {
        /**
         * Takes no arguments, because everything comes from the shared view model.
         */
        fun newInstance() = OTPValidationFailedFragment()
    }
}
