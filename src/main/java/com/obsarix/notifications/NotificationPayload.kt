/*
 * Models each kind of notification content as a variant of one sealed class, most wrapping a
 * single model object. Since the subtypes are sealed, a `when` expression over NotificationPayload
 * can cover them all without `else`, and a new variant must be handled there.
 */
package com.obsarix.notifications

import com.obsarix.announcements.model.AnnouncementNotificationPayload
import com.obsarix.home.model.TransactionInfo
import com.obsarix.model.requestmoney.RequestMoneyInfo
import com.obsarix.payments.model.PaymentInfo
import com.dortatra.mpesa.commons.model.duebills.DueBill
import com.dortatra.mpesa.commons.model.ondemandnotification.OnDemandNotificationDTO

sealed class NotificationPayload {
    data class PaymentInfoNotificationPayload(val paymentInfo: PaymentInfo) :
        NotificationPayload()

    data class TransactionReceived(val transactionInfo: TransactionInfo) :
        NotificationPayload()

    data class Announcement(val announcementNotificationPayload: AnnouncementNotificationPayload) :
        NotificationPayload()

    data class RequestMoneyReceived(val requestMoneyInfo: RequestMoneyInfo) :
        NotificationPayload()

    data class DueBillReceived(val dueBill: DueBill) :
        NotificationPayload()

    /**
     * Carries only request identifiers, not full request objects, and an empty list is accepted.
     */
    data class ListOfRequestMoneyToBlock(val listOfIds: List<String>) :
        NotificationPayload()

    /**
     * The title may be null, but a description is always required.
     */
    data class ReEngagementNotification(val title: String?, val description: String) :
        NotificationPayload()

    /**
     * All three fields are nullable, so isValidTransaction returns true only when none of them is
     * null.
     */
    data class OrgTransactionReceived(
        val transactionId: String?,
        val shortCode: String?,
        val accountType: String?
    ) : NotificationPayload()

    data class OnDemandNotificationPayload(val onDemandNotificationDto: OnDemandNotificationDTO) :
        NotificationPayload()
}
