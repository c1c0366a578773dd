/*
 * Defers creating the home view model until invoke runs. The constructor only keeps the fragment,
 * qualifier, producers and parameters, and each call collects a store, extras and scope before
 * delegating to Koin.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrgHomeViewModel] through Koin in the fragment's scope, falling back
 * to the fragment's default creation extras.
 */
internal class OrgHomeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // The producer's result is non-null, so the fragment's defaults are used only when
        // extrasProducer itself is null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The positional arguments are, in order, class, store, key (null), extras, qualifier,
        // scope and parameters.
        return resolveViewModel(
            OrgHomeViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
