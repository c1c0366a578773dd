/*
 * Builds the quick actions view model lazily, so nothing is resolved at construction. Each invoke
 * reads the owner's store, picks the extras, looks up the fragment's Koin scope and then lets Koin
 * resolve the instance.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrgQuickActionsViewModel] through Koin in the fragment's scope, falling
 * back to the fragment's default creation extras.
 */
internal class OrgQuickActionsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer runs before the extras producer, and both run on every invoke rather
        // than only once.
        val store = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // A null qualifier or a null parameters definition reaches Koin unchanged.
        return resolveViewModel(
            OrgQuickActionsViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
