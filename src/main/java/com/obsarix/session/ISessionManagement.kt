/*
 * Declares the session operations: loading the last login, with an optional Notification, and
 * switching the active SessionState.
 */
package com.obsarix.session

import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.session.SessionState

interface ISessionManagement {
    suspend fun loadLastLogin(notification: Notification? = null)
    fun changeActiveSessionState(sessionState: SessionState)
}
