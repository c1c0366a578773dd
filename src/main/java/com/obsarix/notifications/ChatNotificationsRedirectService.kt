/*
 * Opens activities from chat notification taps. Subclasses decide in onSystemNotificationClick
 * whether to start one, and startActivityFromNotification launches the intent with the stored
 * context.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import com.obsarix.shared.extensions.withFinishAffinity

abstract class ChatNotificationsRedirectService(private val context: Context) {

    /** returns true if started activity else false */
    abstract suspend fun onSystemNotificationClick(notificationPayload: NotificationPayload): Boolean

    fun startActivityFromNotification(intent: Intent) {
        // Single-top reuses an instance already at the top of the stack instead of creating
        // another.
        context.startActivity(
            intent.withFinishAffinity().addFlags(FLAG_ACTIVITY_SINGLE_TOP),
        )
    }
}
