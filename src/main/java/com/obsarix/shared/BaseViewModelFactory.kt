/*
 * Turns a lambda into a view model factory.
 */
package com.obsarix.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that builds its view model with [creator], so a Koin definition
 * can hand a screen a factory for a view model whose arguments it resolves itself.
 */
class BaseViewModelFactory<VM : ViewModel>(
    private val creator: () -> VM
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored; each call returns a fresh creator() result cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
