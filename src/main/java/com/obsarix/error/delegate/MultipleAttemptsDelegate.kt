/*
 * Sets up the shared error screen for a customer who cannot be registered, showing a blocked icon
 * and removing the retry action. The two remaining buttons are reported in analytics as Done and
 * Close. After logging the click, both do the same thing: they set RESULT_CANCELED, finish the
 * activity and play a slide-down exit. Because the outcome is identical, the caller cannot tell
 * which button was pressed.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class MultipleAttemptsDelegate : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation
    ) {
        with(binding) {
            errorTitle.setText(activity.getStringRes(R.string.registerCustomer_unableToRegister_title))
            errorSubtext.setText(activity.getStringRes(R.string.registerCustomer_unableToRegister_description))

            errorImage.setImageResource(getAttributeId(R.attr.blockedErrorIcon))

            // Retry is hidden, so this screen offers no way back into the flow that failed.
            retryButton.isGone = true
            // The settings button serves as the Done button here, relabelled with the
            // transaction-done string.
            settingsButton.apply {
                isVisible = true
                setText(R.string.validateTransaction_transactionDone)
                setSingleClickListener {
                    activity.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            analyticsScreen,
                            "Done"
                        )
                    )
                    // Setting RESULT_CANCELED explicitly before finish replaces any result the
                    // activity may have set earlier, so the caller always sees a cancel from this
                    // button.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }

            backButton.apply {
                isVisible = true
                setSingleClickListener {
                    activity.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            analyticsScreen,
                            "Close"
                        )
                    )
                    // Same result, finish and animation as Done, so both exits reach the caller
                    // identically.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }

        }
    }

    /**
     * Shares the general error analytics screen with
     * HeaderEnrichmentOfflineModeMissingPermissionDelegate.
     */
    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.GeneralError
}
