/*
 * Fills the error screen with offline texts and icon and lets the caller's ErrorActivityData
 * decide the buttons. The back button and the retry button both send a "Close" event, finish with
 * RESULT_CANCELED and slide the screen down. When showRetryButton is true, the settings button is
 * reused as a retry button that finishes with result code -3 instead. setupDefaultButtonBehaviours
 * is never called, so every listener and button text is set here.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.error.ErrorActivity
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class GenericSmsErrorDelegate(private val errorActivityData: ErrorActivity.ErrorActivityData) : GenericErrorDelegate() {
    override fun setupUI(activity: Activity, binding: ActivityErrorBinding, analyticsScreen: AnalyticsScreen, genericErrorVariation: GenericErrorVariation) {
        binding.backButton.apply {
            isVisible = true
            setSingleClickListener {
                activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"))
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }
        binding.errorTitle.text = activity.getString(R.string.offline_error_title)
        binding.errorSubtext.text = activity.getString(R.string.offline_error_description)
        binding.errorImage.setImageResource(getAttributeId(R.attr.offlineModeErrorIcon))
        // Both branches give the retry button the same close behaviour; only the settings button
        // differs, shown as retry or hidden.
        if (errorActivityData.showRetryButton) {
            binding.retryButton.apply {
                isVisible = true
                text = activity.getString(R.string.offline_error_buttonText)
                setSingleClickListener {
                    // The label is the fixed "Close", not the button's text as in the base helper.
                    activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"))
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
            // In this branch the settings view carries the generalError_action_retry label, so the
            // visible actions are close, close and retry.
            binding.settingsButton.apply {
                isVisible = true
                text = activity.getString(R.string.generalError_action_retry)
                setSingleClickListener {
                    // Logged as "Retry", matching the action rather than the view it lives on.
                    activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Retry"))
                    // Custom result code asking the caller to retry
                    activity.setResult(-3)
                    // The caller must compare the result code against -3 to tell retry apart from
                    // the RESULT_CANCELED that both close actions return.
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
        } else {
            binding.retryButton.apply {
                isVisible = true
                text = activity.getString(R.string.offline_error_buttonText)
                setSingleClickListener {
                    activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"))
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
            // Hidden so that only the back button and the close-labelled retry button remain.
            binding.settingsButton.isVisible = false
        }
    }

    override fun getAnalyticsScreen(): AnalyticsScreen.ErrorScreen.SmsGenericError = AnalyticsScreen.ErrorScreen.SmsGenericError
}
