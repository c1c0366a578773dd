/*
 * Builds a Koin lookup for AbstractQrCodeViewModel on every invocation, gathering the store,
 * creation extras and scope before calling resolveViewModel. Because the store comes from a
 * supplied owner rather than the fragment itself, callers that pass the same owner look the view
 * model up in the same store.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class SharedQrCodeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store: ViewModelStore = storeOwnerProvider().viewModelStore
        val creationExtras: CreationExtras =
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val resolvedScope: Scope =
            fragment.getKoinScope()
        return resolveViewModel(
            AbstractQrCodeViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            resolvedScope,
            parametersProvider
        )
    }
}
