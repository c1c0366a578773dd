/*
 * Keeps the operator's transaction-notification setting in one state flow that starts as a
 * successful UNKNOWN value, so a collector always receives a value before any request runs.
 * Subclasses write through the protected mutable flow, and everyone else reads the read-only view
 * of the same flow.
 */
package com.obsarix.transactionsnotifications

import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The operator's setting for transaction push notifications, read from and written to the server.
 */
abstract class AbstractTransactionsNotificationsRepository {

    protected val _pushNotificationsState: MutableStateFlow<Resource<PushNotificationsState>> =
        MutableStateFlow(Resource.success(PushNotificationsState.UNKNOWN))

    /** Every change of the setting, with its loading and error states. */
    val pushNotificationsStateFlow: StateFlow<Resource<PushNotificationsState>> = _pushNotificationsState.asStateFlow()

    /** The setting as last known. */
    abstract val pushNotificationsState: PushNotificationsState

    /** Reads the setting of the current operator. */
    abstract suspend fun requestTransactionsNotifications()

    /**
     * Overload that takes the operator, short code and msisdn explicitly instead of using the
     * current operator's.
     */
    abstract suspend fun requestTransactionsNotifications(operatorId: String, shortCode: String, msisdn: String)

    abstract suspend fun updateTransactionsNotifications(isEnabled: Boolean)
}
