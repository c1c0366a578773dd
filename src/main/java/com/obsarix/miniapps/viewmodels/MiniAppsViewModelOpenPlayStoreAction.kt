/*
 * Acts as a no-argument callback that signals a Play Store open request by assigning a new Any()
 * to the view model's _onOpenPlayStore.
 */
package com.obsarix.miniapps.viewmodels

internal class MiniAppsViewModelOpenPlayStoreAction(private val model: MiniAppsViewModel) : () -> Unit {

    override fun invoke() {
        updateOpenPlayStore()
    }

    fun updateOpenPlayStore() {
        model._onOpenPlayStore.value = Any()
    }
}
