/*
 * Checks that an OrgTransactionReceived payload has all three fields set.
 */
@file:JvmName("NotificationPayloadKt")

package com.obsarix.notifications

fun NotificationPayload.OrgTransactionReceived.isValidTransaction(): Boolean =
    transactionId != null && shortCode != null && accountType != null
