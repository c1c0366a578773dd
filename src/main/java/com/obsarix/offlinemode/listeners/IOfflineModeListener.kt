/*
 * A single callback; the implementing screen decides how the toast and its action are shown.
 */
package com.obsarix.offlinemode.listeners

import com.obsarix.commons.TextResource

/**
 * A screen that tells the user, with a toast and an action, that a feature is off in offline
 * mode.
 */
interface IOfflineModeListener {
    fun showOfflineModeToast(message: TextResource, actionText: TextResource)
}
