/*
 * Watches the device state for an activity and, once it reports a rooted device, shuts the app
 * down and opens the locked-device screen. The delegate registers itself on the activity's
 * lifecycle when it is built. It starts observing when the activity is created and stops when the
 * activity is destroyed. Its dependencies come from the activity's Koin scope.
 */
package com.obsarix.root

import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.obsarix.shared.BaseActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import org.koin.android.ext.android.getKoinScope

class CheckDeviceCompromisedDelegate(private val activity: BaseActivity) : LifecycleObserver {

    private val sharedApiLayer: SharedApiLayer = activity.getKoinScope().get()
    private val deviceCheckService: DeviceCheckService = activity.getKoinScope().get()
    private val messagingManager: MessagingManager = activity.getKoinScope().get()

    /**
     * Kept in a field so removeObserver receives the same instance that was registered.
     */
    private val observer = Observer<DeviceState> {
        handleState(it)
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun handleState(state: DeviceState) {
        // Stops services, closes every activity in the task, turns off push and slides the locked
        // screen up.
        if (state.isRooted()) {
            L.d("Device is compromised. Shutting down. $activity")
            sharedApiLayer.shutdownServices()
            activity.finishAffinity()
            messagingManager.disablePushNotifications()

            activity.startActivity(
                DeviceLockedActivity.newInstance(activity),
                ActivityOptionsCompat.makeCustomAnimation(
                    activity, R.anim.slide_up, R.anim.no_anim
                ).toBundle()
            )
        }else{
            L.d("Device is not compromised. It's safe to proceed")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        deviceCheckService.deviceState.observeForever(observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onPause() {
        deviceCheckService.deviceState.removeObserver(observer)
    }

}
