/*
 * Sets up the shared error screen for the non-matching MSISDN case, with a close button and a
 * retry button and with the settings button hidden. Close just finishes the activity. Retry
 * reports its click, writes a debug log and finishes through the finishSuccessfully extension,
 * then plays a slide-down exit.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class InvalidMsisdnDelegate : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation
    ) {
        with(binding) {
            errorTitle.setText(activity.getStringRes(R.string.nonMatchingMSISDN_error_title))
            errorSubtext.setText(activity.getStringRes(R.string.nonMatchingMSISDN_error_description))

            errorImage.setImageResource(getAttributeId(R.attr.insertSIMCardIllustration))

            // Close finishes without sending an analytics event or overriding the exit animation,
            // unlike retry below.
            backButton.isVisible = true
            backButton.setOnClickListener {
                activity.finish()
            }

            retryButton.isVisible = true
            // Hiding the settings button leaves retry and close as the only actions on this
            // screen.
            settingsButton.isGone = true
            retryButton.setText(activity.getStringRes(R.string.nonMatchingMSISDN_action_retry))
            retryButton.setOnClickListener {
                // The event label is read from the button text when it is clicked, so it follows
                // the localized retry string set above rather than a fixed name like "Retry".
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        retryButton.text.toString()
                    )
                )
                L.d("Retry button clicked - Doing header enrichment")
                activity.finishSuccessfully()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }

        }
    }

    /**
     * Uses an analytics screen of its own rather than the general error screen.
     */
    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.InvalidUserMsisdn
}
