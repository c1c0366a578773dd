package com.pelravik.mpesa.messaging.notificationtopics

import android.content.Context

/**
 * The push-notification topics of the device, handed to the login repository; subscriptions go
 * through [topicSubscription].
 */
class NotificationTopicsRepository(
    private val context: Context,
    private val topicSubscription: TopicsSubscription,
)
