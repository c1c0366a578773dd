/*
 * Fills the shared error screen with the noPhoneNumber title, description and general error icon,
 * and makes a back button visible next to the retry button. The back button sends a "Close" click
 * event, finishes with RESULT_CANCELED and slides the screen down. The retry button's text and
 * click handling come from setupDefaultButtonBehaviours in the base class. genericErrorVariation
 * is accepted but not read.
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

internal class CustomerDetailsErrorDelegate : GenericErrorDelegate() {

    override fun setupUI(activity: Activity, binding: ActivityErrorBinding, analyticsScreen: AnalyticsScreen, genericErrorVariation: GenericErrorVariation) {
        binding.backButton.apply {
            isVisible = true
            setSingleClickListener {
                activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"))
                // RESULT_CANCELED lets the caller tell this close apart from retry, which ends
                // through finishSuccessfully instead.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                // Called after finish so that the closing screen slides down while the screen
                // beneath appears without animation.
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }

        binding.errorTitle.text = activity.getStringRes(R.string.noPhoneNumber_error_title)
        binding.errorSubtext.text = activity.getStringRes(R.string.noPhoneNumber_error_description)

        binding.errorImage.setImageResource(getAttributeId(R.attr.generalErrorIcon))
        // Visibility is set here because setupDefaultButtonBehaviours only sets texts and click
        // listeners.
        binding.retryButton.isVisible = true
        binding.settingsButton.isVisible = false
        setupDefaultButtonBehaviours(activity, binding, analyticsScreen)
    }

    override fun getAnalyticsScreen(): AnalyticsScreen.ErrorScreen.GeneralError = AnalyticsScreen.ErrorScreen.GeneralError
}
