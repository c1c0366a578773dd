/*
 * Lists the states of the transaction push-notification setting and maps each one to the state of
 * its settings switch, one to one except that UNKNOWN shows as RETRY.
 */
package com.obsarix.transactionsnotifications

import com.obsarix.home.model.SwitchState

/**
 * Whether the operator gets a push notification for each transaction: on, off, being read or
 * changed, unknown (the server did not say) or not available offline.
 */
enum class PushNotificationsState {
    UNKNOWN,
    LOADING,
    ENABLED,
    DISABLED,
    OFFLINE
}

/** The state the transactions-notifications switch shows; an unknown state offers a retry. */
fun PushNotificationsState.toSwitchState(): SwitchState = when (this) {
    // There is no else branch, so adding a state stops compilation until it is mapped here.
    PushNotificationsState.UNKNOWN -> SwitchState.RETRY
    PushNotificationsState.LOADING -> SwitchState.LOADING
    PushNotificationsState.ENABLED -> SwitchState.ENABLED
    PushNotificationsState.DISABLED -> SwitchState.DISABLED
    PushNotificationsState.OFFLINE -> SwitchState.OFFLINE
}
