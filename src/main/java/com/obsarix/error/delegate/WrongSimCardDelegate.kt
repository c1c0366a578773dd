/*
 * Sets up the error screen for a wrong SIM card. The back button is shown only when the
 * configuration forces header-enrichment errors to be closeable or the activity data asks for it,
 * and it then finishes with RESULT_CANCELED. Title, text and icon are set here, and the settings
 * button is hidden. The retry button is made visible, and its label and click handling come from
 * setupDefaultButtonBehaviours.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class WrongSimCardDelegate(
    private val configurationRepository: ConfigurationRepository,
    private val errorActivityData: ErrorActivity.ErrorActivityData,
) : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation,
    ) {
        with(binding) {
            // Either flag alone is enough. With both false, the back button keeps whatever
            // visibility it already had and gets no listener here.
            if (configurationRepository.forceHeaderEnrichmentErrorsToBeCloseable() || errorActivityData.showBackButton) {
                backButton.isVisible = true
                backButton.setSingleClickListener {
                    activity.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"),
                    )
                    // An explicit RESULT_CANCELED separates this exit from the custom codes -3 and
                    // -4 set by the other error delegates.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
            errorTitle.text = activity.getStringRes(R.string.wrongSimCard_error_title)
            errorSubtext.text = activity.getStringRes(R.string.wrongSimCard_error_description)
            errorImage.setImageResource(getAttributeId(R.attr.wrongSimCardIcon))
            retryButton.isVisible = true
            settingsButton.isVisible = false
            setupDefaultButtonBehaviours(activity, binding, analyticsScreen)
        }
    }

    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.WrongSimCard
}
