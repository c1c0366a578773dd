/*
 * Forwards notification events to the notifications repository on coroutines. A tapped system
 * notification is reported in the ViewModel's own scope. A notification that arrives as the
 * session logs out is handled on a coroutine detached from the ViewModel.
 */
package com.dortatra.mpesa.orgcore.notifications

import androidx.lifecycle.viewModelScope
import com.obsarix.notifications.AbstractNotificationResultViewModel
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.dortatra.mpesa.commons.model.notifications.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationResultViewModel(
    private val notificationsRepository: NotificationsRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val correlationDataProvider: CorrelationDataProvider?
) : AbstractNotificationResultViewModel() {

    override fun onSystemNotificationClicked(notificationData: NotificationData) {
        // Runs in viewModelScope, so the report is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            notificationsRepository.onDeviceNotificationClicked(notificationData)
        }
    }

    override fun notificationReceivedOnSessionLogout(
        notification: Notification,
        wasLaunchedFromSystemNotification: Boolean,
        intentAction: String
    ) {
        // GlobalScope keeps this handling running even after the ViewModel is cleared, and
        // Dispatchers.IO runs the repository call off the main thread; the annotation silences the
        // opt-in warning for GlobalScope.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            notificationsRepository.handleNotificationReceivedOnSessionLogout(
                notification,
                wasLaunchedFromSystemNotification,
                intentAction
            )
        }
    }
}
