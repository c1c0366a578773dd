/*
 * Builds the generate-code view model through Koin's resolveViewModel. The store owner and bundle
 * providers are called afresh on each invocation, so the view model is held in the store of
 * whichever owner is returned. If the bundle yields no extras, the fragment's default creation
 * extras are used instead. The parameters supplier is passed uncalled, so Koin decides when to
 * build them.
 */
package com.obsarix.transactions.payfuel.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [PayFuelGenerateCodeViewModel] through Koin, using the state bundle as creation extras
 * and falling back to the fragment's default extras.
 */
class PayFuelViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val bundleProvider: () -> Bundle,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val parametersProvider: () -> ParametersHolder
) : Function0<PayFuelGenerateCodeViewModel> {
    override fun invoke(): PayFuelGenerateCodeViewModel = resolveViewModel(
        PayFuelGenerateCodeViewModel::class,
        storeOwnerProvider().viewModelStore,
        extras = bundleProvider().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parametersProvider,
    )
}
