/*
 * Sets up the shared error screen for when the phone number could not be obtained, offering close,
 * retry and offline mode actions. Close and retry both send a click event, then finish the
 * activity with a slide-down exit. Retry also sets the custom retry result code first, so the
 * calling screen can tell the two outcomes apart. The offline mode button only reports its click
 * and runs the offlineModeAction callback supplied by the creator, leaving the activity open.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

/**
 * offlineModeAction is kept and called on each click of the settings button, and what it does is
 * left to whoever builds this delegate.
 */
class HeaderEnrichmentOfflineModeMissingPermissionDelegate(
    configurationRepository: ConfigurationRepository,
    private val offlineModeAction: () -> Unit
) : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation
    ) {
        binding.backButton.apply {
            isVisible = true
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Close"
                    )
                )
                activity.finish()
                // The transition is overridden right after finish so the screen leaves by sliding
                // down rather than with the default animation, and retry uses the same pair.
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }

        binding.errorTitle.setText(activity.getString(R.string.unableToGetPhoneNumber_headerEnrichmentFail_title))
        binding.errorSubtext.setText(activity.getString(R.string.unableToGetPhoneNumber_headerEnrichmentFail_description))
        binding.errorImage.setImageResource(getAttributeId(R.attr.wifiMobileErrorIcon))

        binding.retryButton.apply {
            isVisible = true
            binding.retryButton.setText(activity.getString(R.string.generalError_action_retry))
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Retry"
                    )
                )
                // Custom result code that tells the caller to retry
                activity.setResult(-3)
                // The result has to be set before finish, because Android hands the result to the
                // caller when the activity finishes and ignores a later setResult.
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }

        binding.settingsButton.apply {
            isVisible = true
            text = activity.getString(R.string.enableToGetPhoneNumber_error_offlineModeButtonText)
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Offline Mode"
                    )
                )
                // Unlike the other two buttons, this one does not finish the activity, so the
                // error screen stays on top while the callback runs.
                offlineModeAction()
            }
        }
    }

    /**
     * Reports under the general error analytics screen, the same value MultipleAttemptsDelegate
     * returns, rather than a screen of its own.
     */
    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.GeneralError
}
