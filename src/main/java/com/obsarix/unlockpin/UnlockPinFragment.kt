/*
 * Shows a locked-PIN screen whose texts and button actions depend on two launch arguments and an
 * activity-shared view model. When the view is created it logs screen analytics and then fills in
 * the texts. The primary button either moves on through the view model or calls the support
 * number, and the secondary button goes back. The same condition picks the primary button's label
 * and its action, so the two stay in step.
 */
package com.obsarix.unlockpin

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.setArguments
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentPinLockedBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockPinFragment : Fragment(R.layout.fragment_pin_locked) {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other screens there see the same
     * instance.
     */
    private val viewModel: UnlockPinViewModel by sharedViewModel()

    /**
     * Read lazily on first use, so the arguments bundle must exist by then; a missing key means
     * retries are allowed.
     */
    private val canRetry: Boolean by lazy {
        requireArguments().getBoolean(PARAM_ALLOW_UNLOCK_RETRIES, true)
    }

    private val isBySmartKeyLock: Boolean by lazy {
        requireArguments().getBoolean(PARAM_BY_SMART_KEY_LOCK, false)
    }

    private val binding by viewBinding(FragmentPinLockedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.UnlockPin)
        updateTexts()
    }

    private fun updateTexts() = with(binding) {
        // A smart-key lock takes precedence, so canRetry and the view model flag are ignored here.
        if (isBySmartKeyLock) {
            errorTitle.text = getStringRes(R.string.lockedSmartKey_title)
            errorSubtitle.text = getStringRes(R.string.lockedSmartKey_subtitle)
            errorDescription.text = getStringRes(R.string.lockedSmartKey_description)
            primaryButton.text = getStringRes(R.string.lockedSmartKey_supportButton)
            secondaryButton.text = getStringRes(R.string.lockedSmartKey_switchAccount)
        } else {
            errorTitle.text = getStringRes(if (canRetry) R.string.unlockPin_title else R.string.lockedPin_title)
            errorSubtitle.text = getStringRes(if (canRetry) R.string.unlockPin_subtitle else R.string.lockedPin_subtitle)
            errorDescription.text = getStringRes(if (canRetry) R.string.unlockPin_description else R.string.lockedPin_description)
            // For example, with canRetry true but showUnlockPinButton false, the label falls back
            // to the support text.
            primaryButton.text = getStringRes(if (canRetry && viewModel.showUnlockPinButton) R.string.unlockPin_unlockButton else R.string.lockedPin_supportButton)
            secondaryButton.text = getStringRes(R.string.lockedPin_switchAccount)
        }
        buttonContainer.isVisible = true
        secondaryButton.isVisible = true
        primaryButton.setOnClickListener {
            // The logged label records which of the two actions the user saw.
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("UnlockPin", "Unlock Pin", primaryButton.text.toString()))
            // Mirrors the label conditions above, so a button labelled unlock never dials support.
            if (canRetry && !isBySmartKeyLock && viewModel.showUnlockPinButton) {
                viewModel.nextScreen()
            } else {
                IntentUtils.startCall(requireActivity(), viewModel.supportNumber)
            }
        }
        secondaryButton.setOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        /**
         * bySmartKeyLocked has no default and must always be passed.
         */
        fun newInstance(canRetry: Boolean = true, bySmartKeyLocked: Boolean): UnlockPinFragment =
            UnlockPinFragment().setArguments {
                putBoolean(PARAM_ALLOW_UNLOCK_RETRIES, canRetry)
                putBoolean(PARAM_BY_SMART_KEY_LOCK, bySmartKeyLocked)
            }

        private const val PARAM_ALLOW_UNLOCK_RETRIES = "PARAM_ALLOW_UNLOCK_RETRIES"
        private const val PARAM_BY_SMART_KEY_LOCK = "PARAM_BY_SMART_KEY_LOCK"
    }
}
