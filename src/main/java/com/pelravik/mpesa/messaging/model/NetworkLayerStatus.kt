/*
 * Two-state readiness flag carried by IMessaging's networkLayerStatus flow.
 */
package com.pelravik.mpesa.messaging.model

/** Whether the messaging layer can already be used by the network layer. */
enum class NetworkLayerStatus {
    NOT_READY,
    READY,
}
