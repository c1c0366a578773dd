/*
 * Resolves a ProfileViewModel through Koin each time it is invoked, so the lookup can wait until
 * the fragment is attached. The caller supplies the ViewModelStoreOwner, an optional qualifier,
 * extras and parameters; missing extras fall back to the fragment's defaults, and the Koin scope
 * always comes from the fragment.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.obsarix.shared.profile.ProfileViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner is fetched per call, so the instance lives in that owner's store, which need
        // not be the fragment's.
        val store: ViewModelStore = storeOwnerProvider().viewModelStore
        val creationExtras: CreationExtras =
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val resolvedScope: Scope =
            fragment.getKoinScope()
        return resolveViewModel(
            ProfileViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            resolvedScope,
            parametersProvider
        )
    }
}
