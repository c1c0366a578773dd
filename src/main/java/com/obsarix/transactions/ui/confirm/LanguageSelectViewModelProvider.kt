/*
 * Resolves LanguageSelectViewModel through Koin into the ViewModelStore of whichever owner
 * storeOwner yields, using the fragment's Koin scope. The qualifier and parameters are passed
 * through, so repeated calls on one store get the instance held there.
 */
package com.obsarix.transactions.ui.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LanguageSelectViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LanguageSelectViewModel {

    override fun invoke(): LanguageSelectViewModel {
        // The owner is obtained on each invoke rather than fixed at construction.
        val owner = storeOwner()
        // When extrasProducer is null or returns null, the fragment's default creation extras are
        // used.
        return resolveViewModel(
            LanguageSelectViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extrasProducer?.invoke()
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
