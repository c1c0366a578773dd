/*
 * Success-only callback; the interface has no method for a failed subscription.
 */
package com.pelravik.mpesa.messaging.notificationtopics

/** Told when a topic (un)subscription completed successfully. */
interface TopicSubscriptionCallback {
    fun onSuccess()
}
