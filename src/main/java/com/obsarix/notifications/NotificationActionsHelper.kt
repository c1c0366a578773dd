/*
 * Builds the list of tap actions shown with a notification, choosing them by notification type. A
 * due bill gets three actions with localized labels, a received transaction gets one action only
 * when the configuration repository enables it, and every other type gets none. The repository is
 * injected lazily from Koin on first use, so Koin must be started before the first
 * received-transaction lookup.
 */
package com.obsarix.notifications

import android.content.Context
import com.obsarix.commons.getStringRes
import com.obsarix.shared.ConfigurationRepository
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.notifications.NotificationAction
import com.dortatra.mpesa.commons.model.notifications.NotificationActionType
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object NotificationActionsHelper: KoinComponent {

    private val configurationRepository by inject<ConfigurationRepository>()

    fun getNotificationActions(context: Context, notificationType : NotificationType): List<NotificationAction> {
        return when(notificationType) {
            // Actions appear in list order: pay in full first, partial payment second, reminder
            // last.
            NotificationType.DUE_BILL -> listOf(
                NotificationAction(actionText = getStringRes(context, R.string.dueBills_notification_action_payNow), notificationType = NotificationActionType.PAY_BILL_ACTION),
                NotificationAction(actionText = getStringRes(context, R.string.dueBills_notification_action_payPartialAmount), notificationType = NotificationActionType.PAY_PARTIAL_BILL_ACTION),
                NotificationAction(actionText = getStringRes(context, R.string.dueBills_notification_action_remindMeLater), notificationType = NotificationActionType.SET_REMINDER_ACTION))
            NotificationType.RECEIVED_TRANSACTION -> {
                // The flag is read on every call rather than cached, so a configuration change
                // applies to the next notification built.
                if (configurationRepository.isSayThanksEnabled()) {
                    listOf(NotificationAction(actionText = getStringRes(context, R.string.sayThanks), notificationType = NotificationActionType.SAY_THANKS_ACTION))
                } else {
                    emptyList()
                }
            }

            else -> emptyList()
        }
    }
}
