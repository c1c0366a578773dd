/*
 * Builds a deferred producer that resolves ContactPickerViewModel through Koin into the store of
 * whichever owner ownerProducer returns. The owner and extras are read each time the lambda runs,
 * not when it is built.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The ViewModel is keyed in the owner's store, so passing the same owner from several fragments
 * yields one shared instance.
 */
internal fun Fragment.contactPickerViewModel(
    qualifier: Qualifier? = null,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)? = null,
    parameters: ParametersDefinition? = null,
): () -> ContactPickerViewModel = {
    val viewModelStore = ownerProducer().viewModelStore
    val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
    resolveViewModel(
        ContactPickerViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = getKoinScope(),
        parameters = parameters
    )
}
