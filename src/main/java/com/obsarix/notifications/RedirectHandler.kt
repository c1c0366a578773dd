/*
 * Hands each redirect intent to the notifications fragment's redirectTo as a plain function value.
 */
package com.obsarix.notifications

import android.content.Intent

/**
 * Handler for redirection
 */
internal class RedirectHandler(
    private val fragment: NotificationsFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) =
        fragment.redirectTo(intent)
}
