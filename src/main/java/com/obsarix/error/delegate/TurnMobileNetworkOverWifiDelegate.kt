/*
 * Builds the error screen that asks the user to switch from Wi-Fi to mobile data to get the phone
 * number, wiring three buttons on the shared error layout. The back button simply closes the
 * activity. The retry button either shows a toast or finishes with result code -3, depending on
 * connectivity, the view model's offline-mode flag and the SMS permissions. The settings button is
 * relabelled for offline mode and hands control to the injected offlineModeAction. Both closing
 * paths finish the activity before overriding the transition so that it slides down.
 */
package com.obsarix.error.delegate

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.view.isVisible
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorViewModel
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding
import com.dortatra.safaricom.smschannel.SmsLayer

/**
 * The view model is only read through isOfflineModeEnabled; offlineModeAction is the only route
 * this screen offers into offline mode.
 */
class TurnMobileNetworkOverWifiDelegate(
    private val networkInformationProvider: NetworkInformationProvider,
    private val viewModel: ErrorViewModel,
    private val offlineModeAction: () -> Unit
) : GenericErrorDelegate() {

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
                // No result is set on this path, so the caller receives whatever result the
                // activity already held, by default RESULT_CANCELED.
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            errorTitle.text = activity.getString(R.string.enableToGetPhoneNumber_error_title)
            errorSubtext.text = activity.getString(R.string.enableToGetPhoneNumber_error_description)
            errorImage.setImageResource(getAttributeId(R.attr.wifiMobileErrorIcon))
            retryButton.isVisible = true
            retryButton.text = activity.getString(R.string.generalError_action_retry)
            retryButton.setSingleClickListener {
                // Spreads the SMS layer's permission array into a single check, and only a
                // combined result equal to PERMISSION_GRANTED counts as allowed.
                val isSmsLayerAllowed =
                    activity.checkSelfPermissions(*SmsLayer.permissionsNeeded) == PackageManager.PERMISSION_GRANTED

                // Retry is blocked only when there is no network and no usable offline fallback.
                // For example, disconnected with offline mode on and permissions granted makes the
                // second clause false, so the else branch finishes with -3. Disconnected with
                // offline mode off shows the toast and keeps the screen open. A connected device
                // always retries.
                if (!networkInformationProvider.isNetworkConnected &&
                    (!viewModel.isOfflineModeEnabled() || !isSmsLayerAllowed)
                ) {
                    toast.show(
                        ToastView.Type.Success(
                            message = TextResource(R.string.offlineMode_still_activate_offline_mode),
                        ),
                        delay = 2000L,
                    )
                } else {
                    activity.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            analyticsScreen,
                            "Retry",
                        ),
                    )
                    // Result code telling the caller that the user asked to retry
                    activity.setResult(-3)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            }
            settingsButton.isVisible = true
            settingsButton.text =
                activity.getString(R.string.enableToGetPhoneNumber_error_offlineModeButtonText)
            // This click does not finish the activity itself; what happens next is left entirely
            // to offlineModeAction.
            settingsButton.setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Offline Mode"),
                )
                offlineModeAction.invoke()
            }
        }
    }

    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.TurnMobileNetworkOverWifi
}
