/*
 * Base for the error screen's delegates: each subclass fills an ActivityErrorBinding in setupUI
 * and names its analytics screen through getAnalyticsScreen. The protected helper gives the retry
 * and settings buttons their standard texts and click handlers. Each handler logs a debug line and
 * sends a click event labelled with the button's shown text. Subclasses that use the helper set
 * button visibility themselves before calling it.
 */
package com.obsarix.error.delegate

import android.app.Activity
import com.obsarix.commons.getStringRes
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.finishSuccessfully
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

abstract class GenericErrorDelegate {
    /**
     * The GENERIC default applies when callers go through this abstract type; overriding functions
     * inherit it and cannot redeclare it.
     */
    abstract fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation = GenericErrorVariation.GENERIC,
    )

    abstract fun getAnalyticsScreen(): AnalyticsScreen

    protected fun setupDefaultButtonBehaviours(activity: Activity, binding: ActivityErrorBinding, analyticsScreen: AnalyticsScreen) {

        binding.retryButton.apply {
            text = activity.getStringRes(R.string.generalError_action_retry)
            setOnClickListener {
                L.d("User clicked in retry")
                // The label is read from the button at click time, so it follows whatever text the
                // button holds then.
                activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, binding.retryButton.text.toString()))
                // Retry only closes this screen; any new attempt is up to whoever started it.
                activity.finishSuccessfully()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }

        binding.settingsButton.apply {
            text = activity.getStringRes(R.string.generalError_action_nativeSettings)
            setOnClickListener {
                activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, binding.settingsButton.text.toString()))
                L.d("User clicked in network settings button")
                // The error screen is not finished here, so the user returns to it after leaving
                // settings.
                activity.startActivity(IntentUtils.startWirelessSettingsIntent())
            }
        }
    }

    /**
     * Only passed through setupUI; none of the delegates shown branch on it.
     */
    enum class GenericErrorVariation {
        GENERIC,
        FORGOT_PIN,
        CHANGE_PIN,
        UNLOCK_PIN,
    }
}
