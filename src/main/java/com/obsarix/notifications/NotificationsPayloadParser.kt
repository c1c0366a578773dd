/*
 * Turns a notification's JSON payload into a typed NotificationPayload: the notification type
 * picks the DTO class, and Gson parses the payload into it. The helper queries for the icon, the
 * user update and the short code each parse the payload again and check which subtype comes back.
 * They therefore get null or their fallback whenever parsing gives null. Received-transaction
 * payloads become a TransactionInfo that mixes DTO fields with the notification's own icon and
 * creation time.
 */
package com.obsarix.notifications

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.obsarix.announcements.model.AnnouncementNotificationPayload
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.transactions.TransactionTypeMapping
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.duebills.DueBill
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.commons.model.notifications.dtos.ChatBlockedUserPendingRequestsDto
import com.dortatra.mpesa.commons.model.notifications.dtos.OrgTransactionReceivedDto
import com.dortatra.mpesa.commons.model.notifications.dtos.TransactionReceivedDto
import com.dortatra.mpesa.commons.model.ondemandnotification.OnDemandNotificationDTO
import java.util.Date

/**
 * Reads the JSON payload a notification carries into the [NotificationPayload] of its type.
 * Notifications whose type carries no payload, or whose payload cannot be read, give null.
 */
open class NotificationsPayloadParser(
    private val transactionTypeMapping: TransactionTypeMapping
) {

    private val gson = Gson()

    open fun parseNotificationPayload(notification: Notification): NotificationPayload? {
        // A notification without a payload gives null before its type is checked. This holds even
        // for the re-engagement type, whose result never reads the payload.
        val payload = notification.payload ?: return null
        // The ?.let after each fromJson turns a null parse result into a null payload rather than
        // an empty subtype.
        return try {
            when (notification.type) {
                // Both types share the person-to-person DTO and become a credited transaction.
                NotificationType.RECEIVED_TRANSACTION,
                NotificationType.TRANSFER_AIRTIME_RECEIVED -> gson.fromJson(payload, TransactionReceivedDto::class.java)
                    ?.let { NotificationPayload.TransactionReceived(it.toTransactionInfo(notification)) }

                // Only the transaction id, the short code and the account type are kept from
                // organisation transactions.
                NotificationType.REAL_TIME_TRANSACTIONS,
                NotificationType.QR_CODE_TRANSACTION_FULFILMENT -> gson.fromJson(payload, OrgTransactionReceivedDto::class.java)
                    ?.let { NotificationPayload.OrgTransactionReceived(it.transactionId, it.shortCode, it.accountType) }

                NotificationType.ANNOUNCEMENT,
                NotificationType.UPDATE_ANNOUNCEMENTS -> gson.fromJson(payload, AnnouncementNotificationPayload::class.java)
                    ?.let { NotificationPayload.Announcement(it) }

                // The whole parsed DueBill is kept, so getIconUrlFromPayload can use its image.
                NotificationType.DUE_BILL -> gson.fromJson(payload, DueBill::class.java)
                    ?.let { NotificationPayload.DueBillReceived(it) }

                NotificationType.CHAT_BLOCKED_USER_PENDING_REQUESTS -> gson.fromJson(payload, ChatBlockedUserPendingRequestsDto::class.java)
                    ?.let { NotificationPayload.ListOfRequestMoneyToBlock(it.listRequestMoneyId) }

                // Built only from the notification's title and description; the payload is not
                // parsed for this type.
                NotificationType.RE_ENGAGEMENT_NOTIFICATION ->
                    NotificationPayload.ReEngagementNotification(notification.title, notification.description)

                NotificationType.ON_DEMAND -> gson.fromJson(payload, OnDemandNotificationDTO::class.java)
                    ?.let { NotificationPayload.OnDemandNotificationPayload(it) }

                else -> null
            }
        } catch (e: JsonParseException) {
            // Logged and swallowed, so callers get the same null as for a type without a payload.
            L.w("Notification ${notification.notificationId} has an unreadable ${notification.type} payload: $e")
            null
        }
    }

    /** The picture a notification shows: the one its payload names, else its own icon. */
    open fun getIconUrlFromPayload(notification: Notification): String? =
        when (val payload = parseNotificationPayload(notification)) {
            is NotificationPayload.OnDemandNotificationPayload -> payload.onDemandNotificationDto.originalAssetUrl ?: notification.icon
            is NotificationPayload.DueBillReceived -> payload.dueBill.image
            else -> notification.icon
        }

    /** Whether the notification names the business it is for, so the login can switch to it. */
    open fun notificationSupportsUserUpdate(notification: Notification): Boolean =
        parseNotificationPayload(notification) is NotificationPayload.OrgTransactionReceived

    /**
     * Null unless the payload parses as an organisation transaction, the same test
     * notificationSupportsUserUpdate uses.
     */
    open fun getShortCodeFromPayload(notification: Notification): String? =
        (parseNotificationPayload(notification) as? NotificationPayload.OrgTransactionReceived)?.shortCode

    /**
     * Fills a credited TransactionInfo. A missing amount becomes 0.0, a missing phone number or
     * currency becomes an empty string, and the icon falls back to the notification's icon. The
     * date comes from the notification's createdOn, not from the payload.
     */
    private fun TransactionReceivedDto.toTransactionInfo(notification: Notification): TransactionInfo = TransactionInfo(
        id = transactionId,
        icon = displayAssetUrl ?: notification.icon,
        senderName = senderName,
        senderPhoneNumber = senderPhoneNumber.orEmpty(),
        date = Date(notification.createdOn),
        value = amount?.toDouble() ?: 0.0,
        currency = currency.orEmpty(),
        direction = TransactionDirection.CREDIT,
        type = transactionTypeMapping.mapToTransactionType(transactionType, TransactionDirection.CREDIT),
        rawType = transactionType,
        additionalDescription = description,
        originalAssetUrl = originalAssetUrl,
        senderPrimaryIdentifier = senderPrimaryIdentifier,
        senderSecondaryIdentifier = senderSecondaryIdentifier,
        receiverReactionValue = receiverReactionValue,
        receiverReactionMimeType = receiverReactionMimeType
    )
}
