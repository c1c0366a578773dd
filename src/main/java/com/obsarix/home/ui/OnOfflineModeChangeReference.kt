/*
 * Forwards each offline-mode flag to the held HomeActivity's onOfflineModeChange.
 */
package com.obsarix.home.ui

internal class OnOfflineModeChangeReference(private val receiver: HomeActivity) :
    (Boolean) -> Unit {
    override fun invoke(offlineMode: Boolean) {
        receiver.onOfflineModeChange(offlineMode)
    }
}
