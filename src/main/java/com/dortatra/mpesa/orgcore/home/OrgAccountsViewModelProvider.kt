/*
 * Acts as a deferred factory for the accounts view model. Construction only stores its inputs, and
 * each invoke gathers a store, extras and a Koin scope before handing them to Koin's resolver.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrgAccountsViewModel] through Koin in the fragment's scope, falling back
 * to the fragment's default creation extras.
 */
internal class OrgAccountsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer runs on every invocation, so the store comes from whatever owner it
        // returns at that moment.
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is null, while the qualifier and parameters pass through exactly as
        // given.
        return resolveViewModel(
            OrgAccountsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
