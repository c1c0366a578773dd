package com.pelravik.mpesa.messaging.firebase

import kotlinx.coroutines.flow.FlowCollector

/** Handler for a failed token flow: it asks [FirebaseMessaging] to update the token again. */
internal class TokenUpdateCatchHandler(private val messaging: FirebaseMessaging) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) {
        this.messaging.updateTokenIfNeeded()
    }
}
