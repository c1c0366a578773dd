/*
 * Shows the same noPhoneNumber error as the customer-details delegate but never makes the back
 * button visible, so retry is the only action it shows. Before filling the views it asks the
 * language view model to set up its toggle, using the result of displayInSignin().
 */
package com.obsarix.error.delegate

import android.app.Activity
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

internal class DefaultErrorDelegate(private val languageSelectViewModel: LanguageSelectViewModel) : GenericErrorDelegate() {

    override fun setupUI(activity: Activity, binding: ActivityErrorBinding, analyticsScreen: AnalyticsScreen, genericErrorVariation: GenericErrorVariation) {
        // Runs on each setupUI call, before any view text is set.
        languageSelectViewModel.onSetupLanguageToggle(languageSelectViewModel.displayInSignin())

        binding.errorTitle.text = activity.getStringRes(R.string.noPhoneNumber_error_title)
        binding.errorSubtext.text = activity.getStringRes(R.string.noPhoneNumber_error_description)

        binding.errorImage.setImageResource(getAttributeId(R.attr.generalErrorIcon))
        binding.retryButton.isVisible = true
        binding.settingsButton.isVisible = false
        // Must come after the visibility lines, since the helper sets only texts and click
        // listeners.
        setupDefaultButtonBehaviours(activity, binding, analyticsScreen)
    }

    override fun getAnalyticsScreen(): AnalyticsScreen.ErrorScreen.GeneralError = AnalyticsScreen.ErrorScreen.GeneralError
}
