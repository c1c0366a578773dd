/*
 * Handles push notifications through the shared PushNotificationService and adds one thing: silent
 * notifications are routed to the notifications repository.
 */
package com.pelravik.mpesa.orgapp.notification

import android.content.Context
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.dortatra.mpesa.orgcore.services.PushNotificationService
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class BusinessPushNotificationService(
    context: Context,
    announcementsRepository: AnnouncementsRepository,
    private val notificationsRepository: OrgNotificationsRepository,
    configurationsRepo: ConfigurationRepository,
    sessionRepository: OrgSessionRepository
) : PushNotificationService(
    context = context,
    announcementsRepository = announcementsRepository,
    notificationsRepository = notificationsRepository,
    configurationsRepo = configurationsRepo,
    sessionRepository = sessionRepository
) {

    /**
     * The repository is passed to the superclass and also kept as a private property, so this
     * override can hand the silent notification's key-value data to it unchanged.
     */
    override fun onSilentNotificationsArrived(notificationData: Map<String, String>) {
        notificationsRepository.onSilentNotificationsArrived(notificationData)
    }
}
