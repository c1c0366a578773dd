/*
 * Two sources feed one handler. The first is the provider's current state, read each time the
 * lifecycle reaches STARTED. The second is the events flow, collected until the lifecycle drops
 * below STARTED. Repeated states are ignored, so only real changes reach the callback and the
 * toast. Both companion flags are shared by every screen in the process, and nothing here sets
 * shouldShowOfflineModeToast, so the toast stays off until other code turns it on.
 */
package com.obsarix.shared

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obsarix.commons.TextResource
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.customviews.ToastView
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver
import com.ixvoza.mpesa.sharedui.R
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Follows the device's internet connection while the screen is started. When the connection is
 * lost the screen's toast tells the user that offline mode (the SMS channel) can be used, unless
 * the user already dismissed that toast; when it comes back the toast is hidden. Each change is
 * also given to [onOfflineModeChanged] (true = no internet connection).
 */
class NetworkConnectionDelegate(
    private val toastView: ToastView,
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val onOfflineModeChanged: ((Boolean) -> Unit)? = null
) : KoinComponent {

    /**
     * Both are resolved from Koin while the delegate is built, so they must already be registered
     * at construction.
     */
    private val networkInformationProvider: NetworkInformationProvider = get()
    private val networkEventsObserver: NetworkEventsObserver = get()

    /**
     * This is null until the first reading, so that reading always counts as a change and the
     * callback hears the starting state.
     */
    private var isOffline: Boolean? = null

    init {
        toastView.addListener(object : ToastView.OnDismissListener {
            override fun onDismiss(byUser: Boolean) {
                // Dismissals not made by the user leave the flag unset, so the toast can come back
                // on the next loss.
                if (byUser) {
                    dismissed = true
                }
            }
        })
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reading the current state first covers any change made while the screen was
                // stopped, when the flow is not collected. isOffline survives the restart, so an
                // unchanged state does nothing.
                onConnectionChanged(networkInformationProvider.isNetworkConnected)
                networkEventsObserver.networkEventsFlow.collect { onConnectionChanged(it) }
            }
        }
    }

    private fun onConnectionChanged(isConnected: Boolean) {
        val offline = !isConnected
        if (isOffline == offline) {
            return
        }
        isOffline = offline
        L.v("Network connection changed, connected=$isConnected")
        onOfflineModeChanged?.invoke(offline)
        if (offline) {
            // The callback above has already run even when the toast is skipped.
            if (shouldShowOfflineModeToast && !dismissed) {
                toastView.show(
                    ToastView.Type.Information(
                        TextResource(R.string.offlineMode_toast_message),
                        TextResource(R.string.offlineMode_toast_actionText),
                        {
                            // The action opens the offline mode dashboard with ABOUT_INFORMATION,
                            // sliding it up while this screen stays still.
                            activity.startActivity(
                                OfflineModeDashboardActivity.newIntent(
                                    activity, OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                                )
                            )
                            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    )
                )
            }
        } else if (toastView.visibility == android.view.View.VISIBLE) {
            // Back online, whatever the toast view is showing gets hidden, not only the offline
            // message. A toast that is not visible is left alone.
            toastView.hide()
        }
    }

    companion object {
        /**
         * Set once the user closes the offline mode toast, so other screens don't show it again.
         */
        @JvmStatic
        var dismissed = false

        /**
         * Whether the offline mode toast may be shown at all (not on the first screen).
         */
        @JvmStatic
        var shouldShowOfflineModeToast = false
    }
}
