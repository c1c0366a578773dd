/*
 * Registers the messaging dependencies in one Koin module, each as a singleton built on first
 * request. MessagingManager receives the container's IMessaging and TokenProvider bindings, so it
 * and FirebaseMessaging share one FirebaseTokenProvider instance.
 */
package com.pelravik.mpesa.messaging.koin

import com.pelravik.mpesa.messaging.commons.IMessaging
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.messaging.firebase.FirebaseMessaging
import com.pelravik.mpesa.messaging.firebase.FirebaseTokenProvider
import com.pelravik.mpesa.messaging.firebase.FirebaseTopicSubscription
import com.pelravik.mpesa.messaging.notificationtopics.NotificationTopicsRepository
import com.pelravik.mpesa.messaging.notificationtopics.TopicsSubscription
import org.koin.dsl.module

internal object MessagingKoinManager {

    val messagingModule = module {
        single<MessagingManager> {
            MessagingManager(
                messaging = get(),
                tokenProvider = get(),
            )
        }

        single<NotificationTopicsRepository> {
            NotificationTopicsRepository(
                context = get(),
                topicSubscription = get(),
            )
        }

        // The context, networkLayer, both listeners and networkObserver are not bound in this
        // module, so another loaded module must supply them, or get() throws when the singleton is
        // first built.
        single<IMessaging> {
            FirebaseMessaging(
                networkLayer = get(),
                pushNotificationListener = get(),
                tokenListener = get(),
                tokenProvider = get(),
                networkObserver = get(),
            )
        }

        single<TokenProvider> {
            FirebaseTokenProvider()
        }

        single<TopicsSubscription> {
            FirebaseTopicSubscription()
        }
    }

}
