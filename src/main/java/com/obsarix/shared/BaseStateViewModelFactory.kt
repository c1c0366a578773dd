/*
 * Turns a lambda into a saved-state view model factory: the framework hands it a SavedStateHandle
 * for each key, and the lambda builds the view model from that handle.
 */
package com.obsarix.shared

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Like [BaseViewModelFactory], but [creator] gets a [SavedStateHandle] kept in the saved state of
 * [owner] (the screen), so the view model survives process death.
 */
class BaseStateViewModelFactory<VM : ViewModel>(
    owner: SavedStateRegistryOwner,
    private val creator: (SavedStateHandle) -> VM
) : AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The key and the requested class are ignored, so the caller must ask for VM's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = creator(handle) as T
}
