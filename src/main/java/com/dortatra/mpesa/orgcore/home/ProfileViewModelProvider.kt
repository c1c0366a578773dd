/*
 * Gives the profile view model, imported from another package, a deferred factory. Each invoke
 * resolves it through Koin using a store from the owner producer, the chosen extras and the
 * fragment's scope.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.shared.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ProfileViewModel] through Koin in the fragment's scope.
 *
 * The extras come from [extrasProducer] when it yields any, otherwise from the
 * fragment's default creation extras.
 */
internal class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val store = ownerProducer().viewModelStore
        // Since the producer returns non-null CreationExtras, the fallback applies only when
        // extrasProducer itself is null, not when the extras it yields are empty.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // No explicit key is given, because the third argument stays null.
        return resolveViewModel(
            ProfileViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
