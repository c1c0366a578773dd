/*
 * Chat notification redirect service whose click handler returns false for every system
 * notification without reading the payload; the application context goes to the base class.
 */
package com.pelravik.mpesa.orgapp.chat

import android.content.Context

import com.obsarix.notifications.ChatNotificationsRedirectService
import com.obsarix.notifications.NotificationPayload
import com.pelravik.mpesa.chat.IChatLib

class ChatBusinessNotificationsRedirectService(
    applicationContext: Context,
    private val chatLib: IChatLib
) : ChatNotificationsRedirectService(context = applicationContext) {

    override suspend fun onSystemNotificationClick(
        notificationPayload: NotificationPayload
    ): Boolean {
        return false
    }
}
