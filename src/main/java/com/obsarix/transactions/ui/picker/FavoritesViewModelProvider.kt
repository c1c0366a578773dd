/*
 * Returns a lambda that resolves FavoritesViewModel through Koin, using this fragment's Koin scope
 * and default creation extras unless extrasProducer is given. Nothing is resolved until the lambda
 * is invoked.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.favorites.viewModel.FavoritesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Which store holds the ViewModel, and so how long it lives, depends only on the owner that
 * ownerProducer supplies.
 */
fun Fragment.favoritesViewModel(
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: ParametersDefinition? = null,
): () -> FavoritesViewModel = {
    val viewModelStore = ownerProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    resolveViewModel(
        FavoritesViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
