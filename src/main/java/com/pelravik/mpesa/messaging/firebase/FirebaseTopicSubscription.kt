/*
 * Subscribes and unsubscribes the device to Firebase Cloud Messaging topics, reporting the outcome
 * through an optional callback. Each call starts an asynchronous Firebase task and attaches a
 * completion listener that hands the finished task to a private handler, which calls onSuccess
 * only for a successful task.
 */
package com.pelravik.mpesa.messaging.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.pelravik.mpesa.messaging.notificationtopics.TopicSubscriptionCallback
import com.pelravik.mpesa.messaging.notificationtopics.TopicsSubscription

class FirebaseTopicSubscription : TopicsSubscription {

    override fun subscribeTopic(topic: String, callback: TopicSubscriptionCallback?) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
              onSubscribeComplete(callback,task)
            }
    }

    override fun unSubscribeTopic(topic: String, callback: TopicSubscriptionCallback?) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                onUnsubscribeComplete(callback,task)
            }
    }

    private fun onSubscribeComplete(callback: TopicSubscriptionCallback?, task: Task<Void>) {
        // If the task failed, or the callback is null, no callback method runs.
        if (task.isSuccessful)
            callback?.onSuccess()
    }

    private fun onUnsubscribeComplete(callback: TopicSubscriptionCallback?,task: Task<Void>) {
        if (task.isSuccessful)
            callback?.onSuccess()
    }
}
