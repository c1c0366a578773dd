/*
 * Produces the StoreDetailsViewModel when invoked, calling the owner and extras suppliers again on
 * each call. The ViewModelStoreOwner that the owner supplier returns holds the instance, so
 * callers given the same owner get one shared object.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the shared StoreDetailsViewModel through Koin, falling back to the fragment's default creation extras.
class StoreStatementsSharedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StoreDetailsViewModel {
    override fun invoke(): StoreDetailsViewModel {
        val owner = ownerProducer()
        // Any owner that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
        val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
        // A missing supplier or a null result reaches the elvis, while a non-null result that is
        // not CreationExtras throws on the cast.
        val creationExtras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        // Lookup uses the fragment's Koin scope, and the qualifier and parameter supplier go
        // through unchanged.
        return resolveViewModel(
            StoreDetailsViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
