/*
 * Sets up the shared error screen shown when offline mode is disabled, with close, retry and
 * offline mode actions. Close logs the click and finishes. The offline mode button logs the click
 * and hands off to offlineModeAction without finishing. Retry checks conditions again at click
 * time, using the network provider, the view model's offline mode flag and the SMS permissions
 * that SmsLayer needs. If they allow it, the activity finishes with the custom retry result code;
 * otherwise a toast is shown and the screen stays open.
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
 * The network provider and view model are read only inside the retry click handler, so their state
 * is sampled when the user taps, not when the screen is built.
 */
class SmsMissingPermissionAndOfflineModeDisabledDelegate(
    private val networkInformationProvider: NetworkInformationProvider,
    private val viewModel: ErrorViewModel,
    private val offlineModeAction: () -> Unit
) : GenericErrorDelegate() {

    override fun setupUI(
        activity: Activity,
        binding: ActivityErrorBinding,
        analyticsScreen: AnalyticsScreen,
        genericErrorVariation: GenericErrorVariation
    ) {
        binding.backButton.apply {
            isVisible = true
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Close"
                    )
                )
                activity.finish()
                activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
        }

        binding.errorTitle.setText(activity.getString(R.string.offlineMode_disabled_error_title))
        binding.errorSubtext.setText(activity.getString(R.string.offlineMode_disabled_error_description))
        binding.errorImage.setImageResource(getAttributeId(R.attr.networkFailureIcon))

        binding.retryButton.apply {
            isVisible = true
            binding.retryButton.setText(activity.getString(R.string.generalError_action_retry))
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Retry"
                    )
                )

                // permissionsGranted is true only when checkSelfPermissions, given every
                // permission from SmsLayer.getPermissionsNeeded, returns PERMISSION_GRANTED.
                val permissionsGranted =
                    activity.checkSelfPermissions(*SmsLayer.getPermissionsNeeded()) == PackageManager.PERMISSION_GRANTED

                // Because && binds tighter than ||, this reads as connected OR (offline mode
                // enabled AND permissions granted). With a network connection, retry goes ahead
                // even if offline mode is off and permissions are missing. For example, with no
                // network, offline mode on and SMS permission denied, the toast branch runs.
                if (networkInformationProvider.isNetworkConnected || viewModel.isOfflineModeEnabled() && permissionsGranted) {
                    // Custom result code that tells the caller to retry
                    activity.setResult(-3)
                    activity.finish()
                    activity.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                } else {
                    // On this branch the activity is not finished, so the user can tap the offline
                    // mode button and then retry again.
                    binding.toast.show(
                        ToastView.Type.Success(
                            message = TextResource(R.string.offlineMode_still_activate_offline_mode)
                        ),
                        2000L
                    )
                }
            }
        }

        binding.settingsButton.apply {
            isVisible = true
            text = activity.getString(R.string.offlineMode_disabled_error_offlineModeButtonText)
            setSingleClickListener {
                activity.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen,
                        "Offline Mode"
                    )
                )
                // Like the header enrichment delegate, this does not finish the activity; the
                // callback decides what happens next.
                offlineModeAction()
            }
        }
    }

    /**
     * Uses the offline-mode-disabled analytics screen rather than the general error screen.
     */
    override fun getAnalyticsScreen() = AnalyticsScreen.ErrorScreen.OfflineModeDisabled
}
