/*
 * Classifies notifications, and getType maps any name string to a constant, falling back to OTHER.
 */
package com.dortatra.mpesa.commons.model.notifications

enum class NotificationType {
    INFORMATION,
    DUE_BILL,
    HAKIKISHA,
    RECEIVED_TRANSACTION,
    REAL_TIME_TRANSACTIONS,
    ANNOUNCEMENT,
    UPDATE_ANNOUNCEMENTS,
    REQUEST_MONEY,
    CHAT_BLOCKED_USER_PENDING_REQUESTS,
    RE_ENGAGEMENT_NOTIFICATION,
    PAYMENT_LINK,
    PAYMENT_REQUEST,
    SELL_FUEL_PAYMENT,
    QR_CODE_TRANSACTION_FULFILMENT,
    TRANSFER_AIRTIME_RECEIVED,
    ON_DEMAND,
    OTHER;

    companion object {
        /**
         * A null name, or any string valueOf rejects such as a differently cased name, gives
         * OTHER, so callers never get null.
         */
        fun getType(name: String?) =
            try {
                if(name == null) {
                    OTHER
                } else {
                    valueOf(name)
                }
            } catch (e: Exception) {
                OTHER
            }
    }
}
