/*
 * Shows an onboarding screen for off-net activation that must obtain the phone-state permission
 * before moving on to phone number validation. An unlock flag read from the arguments swaps the
 * title, description and image for their unblocked versions. The continue button goes one of three
 * ways: it navigates through the activity-shared view model when the permission is granted, shows
 * an explaining bottom sheet when a rationale applies, or asks the system otherwise. The system's
 * answer and the sheet's positive button both lead back into that same navigation, dialog or
 * request path.
 */
package com.obsarix.offnetactivation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOttActivationOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OffNetOnboardingFragment: Fragment(R.layout.fragment_ott_activation_onboarding) {

    /**
     * Lazy, so the arguments are first read in onViewCreated. requireArguments throws if the
     * fragment has no bundle, and a bundle without the key yields true.
     */
    private val unlockAccount by lazy { requireArguments().getBoolean(EXTRA_UNLOCK_ACCOUNT, true) }
    private val viewModel: OffNetActivationViewModel by sharedViewModel()
    private val requiredPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
    /**
     * Lazy because getString and getAttributeId need an attached fragment. It is built once and
     * shown from both the rationale branch and the denied-result branch.
     */
    private val permissionDialog by lazy {
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.offNet_onboarding_permission_title))
            .setMessage(getString(R.string.offNet_onboarding_permission_message))
            .setNegativeButton(getString(R.string.offNet_onboarding_permission_negative_button))
            .setPositiveButton(getString(R.string.offNet_onboarding_permission_positive_button))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction(::requestPhonePermissionClick)
            .removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .disableDialogRecreation()
            .build()
    }

    private val binding by viewBinding(FragmentOttActivationOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When false, the texts and image defined in the layout stay as they are.
        if (unlockAccount) {
            binding.offNetActivationOnboardinTitle.setText(R.string.offNet_onboarding_unblocked_title)
            binding.offNetActivationOnboardingDescription.setText(R.string.offNet_onboarding_unblocked_description)
            binding.offNetActivationOnboardingImage.setImageResource(getAttributeId(R.attr.offNetUnblocked))
        }

        binding.continueButton.setSingleClickListener {
            // Only READ_PHONE_STATE is requested, so the combined result reflects that single
            // permission.
            val permissionGrantedResult = requireActivity().checkSelfPermissions(*requiredPermissions)
            when {
                permissionGrantedResult == PackageManager.PERMISSION_GRANTED -> {
                    viewModel.navigateToPhoneNumberValidation()
                }
                // True after an earlier denial that was not made permanent, so the sheet explains
                // the need before asking again.
                shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) -> {
                    permissionDialog.show(childFragmentManager, "OTTActivationOnboardingFragment")
                }
                else -> {
                    // Request code 1 must match the branch in onRequestPermissionsResult, or the
                    // answer is ignored.
                    requestPermissions(requiredPermissions, 1)
                }
            }
        }

        binding.closeButton.setSingleClickListener {
            // Safe calls skip the event and the back press if the fragment is already detached.
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.OffNetActivation.Onboarding,"Close"))
            activity?.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // This re-reads the live permission state instead of grantResults. Any value other
                // than granted or denied matches neither branch, and nothing happens.
                when (requireActivity().checkSelfPermissions(*requiredPermissions)) {
                    PackageManager.PERMISSION_GRANTED -> {
                        viewModel.navigateToPhoneNumberValidation()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        permissionDialog.show(childFragmentManager, "OTTActivationOnboardingFragment")
                    }
                }
            }
        }
    }

    /**
     * Positive action of the sheet. When no rationale applies after a denial, a new system request
     * would not show a dialog, so the user is sent to the app's settings screen instead.
     */
    private fun requestPhonePermissionClick() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
            requestPermissions(requiredPermissions, 1)
        } else {
            IntentUtils.startPermissionSettingsScreen(requireContext())
        }
    }

    companion object {
        private const val EXTRA_UNLOCK_ACCOUNT = "EXTRA_UNLOCK_ACCOUNT"

        /**
         * Defaults to false, so callers that omit the flag get the layout's standard onboarding
         * content.
         */
        fun newInstance(unlockAccount: Boolean = false) = OffNetOnboardingFragment().setArguments {
            putBoolean(EXTRA_UNLOCK_ACCOUNT, unlockAccount)
        }
    }
}
