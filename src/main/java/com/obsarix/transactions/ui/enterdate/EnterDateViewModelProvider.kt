/*
 * Resolves a SingleInputViewViewModel through Koin each time it is invoked. The owner producer
 * picks which ViewModelStore holds the instance. Creation extras come from the supplied producer
 * or from the fragment's defaults. The fragment's Koin scope supplies the dependencies, and the
 * optional qualifier and parameters are passed through.
 */
package com.obsarix.transactions.ui.enterdate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EnterDateViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SingleInputViewViewModel {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): SingleInputViewViewModel {
        val store = ownerProducer().viewModelStore
        // If the producer is null, or it returns null, the fragment's default creation extras are
        // used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SingleInputViewViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters,
        ) as SingleInputViewViewModel
    }
}
