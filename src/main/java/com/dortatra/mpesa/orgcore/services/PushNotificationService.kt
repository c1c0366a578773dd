/*
 * Receives push notifications and routes each in-app notification by its type. Some types are
 * gated by a configuration flag, announcement types refresh the announcements repository, and most
 * end by showing a notification through the notifications repository. A blocking check runs first
 * on the IO dispatcher, and its result decides whether any routing happens at all. Silent
 * data-only notifications are accepted and ignored.
 */
package com.dortatra.mpesa.orgcore.services

import android.content.Context
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.messaging.model.PushNotificationListener
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

open class PushNotificationService(
    private val context: Context,
    private val announcementsRepository: AnnouncementsRepository,
    private val notificationsRepository: OrgNotificationsRepository,
    private val configurationsRepo: ConfigurationRepository,
    private val sessionRepository: OrgSessionRepository
) : PushNotificationListener {
    override fun onInAppNotificationArrived(notification: Notification) {
        // The session check runs on the IO dispatcher; nothing is handled unless it passes.
        var runResult = runBlocking(Dispatchers.IO) {
            checkInAppNotification(this@PushNotificationService)
        }
        if (runResult) {
            when (notification.type) {
                // An announcement both refreshes the stored announcements and is shown, while
                // UPDATE_ANNOUNCEMENTS below only refreshes them.
                NotificationType.ANNOUNCEMENT -> {
                    // Each early return leaves the whole method, so a disabled flag means no
                    // refresh and no display for this notification.
                    if (!configurationsRepo.isAnnouncementsEnabled())
                        return
                    announcementsRepository.updateAnnouncements()
                    notificationsRepository.showPushNotification(context, notification)
                }

                NotificationType.REAL_TIME_TRANSACTIONS -> {
                    if (!configurationsRepo.isNotificationsSettingsEnabled())
                        return
                    notificationsRepository.showPushNotification(context, notification)
                }

                // These three payment types share one flag, so turning it off suppresses all three
                // together.
                NotificationType.PAYMENT_REQUEST,
                NotificationType.PAYMENT_LINK,
                NotificationType.SELL_FUEL_PAYMENT -> {
                    if (!configurationsRepo.isPaymentNotificationEnabled())
                        return
                    notificationsRepository.showPushNotification(context, notification)
                }

                NotificationType.UPDATE_ANNOUNCEMENTS -> {
                    if (!configurationsRepo.isAnnouncementsEnabled())
                        return
                    announcementsRepository.updateAnnouncements()
                }

                // These types have no configuration gate and are shown whenever the check passes.
                NotificationType.ON_DEMAND,
                NotificationType.QR_CODE_TRANSACTION_FULFILMENT -> {
                    notificationsRepository.showPushNotification(context, notification)
                }

                NotificationType.RECEIVED_TRANSACTION -> {
                    // Received transactions go to the repository's own handler instead of being
                    // shown here.
                    notificationsRepository.handleReceivedTransaction(notification)
                }

                NotificationType.RE_ENGAGEMENT_NOTIFICATION -> {
                    notificationsRepository.showPushNotification(context, notification)
                }

                else -> return
            }
        }
    }

    /**
     * The data map is discarded and nothing is shown or stored.
     */
    override fun onSilentNotificationsArrived(notificationData: Map<String, String>) = Unit

    companion object {
        /**
         * Always returns true, because the let block returns from the function without reading its
         * receiver.
         */
        private fun checkInAppNotification(pushNotificationService: PushNotificationService): Boolean {
            pushNotificationService.sessionRepository.let { return true }
        }
    }
}
