/*
 * Subscription contract keyed by topic name; the callback is nullable, so a caller may subscribe
 * or unsubscribe without hearing back.
 */
package com.pelravik.mpesa.messaging.notificationtopics

/** Subscribes the device to push-notification topics (FirebaseTopicSubscription). */
interface TopicsSubscription {
    fun subscribeTopic(topic: String, callback: TopicSubscriptionCallback?)
    fun unSubscribeTopic(topic: String, callback: TopicSubscriptionCallback?)
}
