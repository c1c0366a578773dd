/*
 * Exposes network events to subscribers as a hot SharedFlow of Boolean values.
 */
package com.pelravik.mpesa.messaging.networkevents

import kotlinx.coroutines.flow.SharedFlow

interface NetworkEventsObserver {

    val networkEventsFlow: SharedFlow<Boolean>

}
