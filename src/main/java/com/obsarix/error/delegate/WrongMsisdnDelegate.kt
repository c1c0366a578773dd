/*
 * Configures the shared error layout for a wrong MSISDN. Both visible buttons close the screen,
 * but only the main button reports this to the caller, with result code -4. The back button
 * finishes without setting a result. The settings button is hidden, and analytics go under the
 * general error screen.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class WrongMsisdnDelegate : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation,
    ) {
        with(binding) {
            backButton.isVisible = true
            backButton.setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"),
                )
                // No result is set here, unlike the main button's -4, so the caller can tell the
                // two exits apart only by the result code.
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            errorTitle.text = activity.getStringRes(R.string.wrongMsisdn_error_title)
            errorSubtext.text = activity.getStringRes(R.string.wrongMsisdn_error_description)
            errorImage.setImageResource(getAttributeId(R.attr.wrongSimCardIcon))
            retryButton.isVisible = true
            // The retry button is relabelled as a close action, so both buttons send the same
            // "Close" analytics label.
            retryButton.text = activity.getStringRes(R.string.generalError_close_action)
            retryButton.setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"),
                )
                // Result code telling the caller that the MSISDN was wrong
                activity.setResult(-4)
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            settingsButton.isVisible = false
        }
    }

    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.GeneralError
}
