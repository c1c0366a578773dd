/*
 * Tracks which screen, home or login, a notification result should open. Subclasses post the
 * target to the mutable holder when a notification arrives after session logout or when a system
 * notification is tapped, and views observe the read-only LiveData.
 */
package com.obsarix.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dortatra.mpesa.commons.model.notifications.Notification

abstract class AbstractNotificationResultViewModel : ViewModel() {
    val _notificationResultLaunchScreen = MutableLiveData<NotificationResultLaunchScreen>()
    val notificationResultLaunchScreen: LiveData<NotificationResultLaunchScreen>
        get() = _notificationResultLaunchScreen

    sealed class NotificationResultLaunchScreen {
        /**
         * Both targets accept null data, so either screen can open without a payload.
         */
        data class Home(val notificationData: NotificationData?) : NotificationResultLaunchScreen()

        data class Login(val notificationData: NotificationData?) : NotificationResultLaunchScreen()
    }

    abstract fun notificationReceivedOnSessionLogout(
        notification: Notification,
        wasLaunchedFromSystemNotification: Boolean,
        intentAction: String,
    )

    abstract fun onSystemNotificationClicked(notificationData: NotificationData)
}
