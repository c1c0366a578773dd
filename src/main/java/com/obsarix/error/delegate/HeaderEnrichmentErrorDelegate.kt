/*
 * Fills the error screen with the noPhoneNumber_he title and description. It adds a back button
 * only when the configuration repository's forceHeaderEnrichmentErrorsToBeCloseable() returns
 * true; otherwise retry, wired by setupDefaultButtonBehaviours, is the only action it makes
 * visible. Like the default delegate, it sets up the language toggle from displayInSignin() before
 * filling text. It reports UnableToGetPhoneNumber as its analytics screen, where the other two
 * noPhoneNumber delegates report GeneralError.
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

class HeaderEnrichmentErrorDelegate(private val configurationRepository: ConfigurationRepository, private val languageSelectViewModel: LanguageSelectViewModel) : GenericErrorDelegate() {
    override fun setupUI(activity: Activity, binding: ActivityErrorBinding, analyticsScreen: AnalyticsScreen, genericErrorVariation: GenericErrorVariation) {
        // The flag is read on every setupUI call; when it is false this code leaves the back
        // button's visibility and listener untouched.
        if (configurationRepository.forceHeaderEnrichmentErrorsToBeCloseable()) {
            binding.backButton.apply {
                isVisible = true
                setSingleClickListener {
                    activity.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Close"))
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
        }

        languageSelectViewModel.onSetupLanguageToggle(languageSelectViewModel.displayInSignin())

        binding.errorTitle.text = activity.getStringRes(R.string.noPhoneNumber_he_error_title)
        binding.errorSubtext.text = activity.getStringRes(R.string.noPhoneNumber_he_error_description)

        binding.errorImage.setImageResource(getAttributeId(R.attr.generalErrorIcon))
        // With settingsButton hidden, only the retry listener of the two the helper attaches can
        // be tapped.
        binding.retryButton.isVisible = true
        binding.settingsButton.isVisible = false
        setupDefaultButtonBehaviours(activity, binding, analyticsScreen)
    }

    override fun getAnalyticsScreen(): AnalyticsScreen.ErrorScreen.UnableToGetPhoneNumber = AnalyticsScreen.ErrorScreen.UnableToGetPhoneNumber
}
