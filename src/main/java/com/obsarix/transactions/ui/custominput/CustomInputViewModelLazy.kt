/*
 * Resolves a CustomInputViewViewModel through Koin, using the view model store of the supplied
 * owner and the fragment's Koin scope.
 */
package com.obsarix.transactions.ui.custominput

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.viewmodel.CustomInputViewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomInputViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner is fetched on every call. Creation extras fall back to the fragment's defaults
        // when no extras producer is given, while the parameters producer is passed on without
        // being invoked here.
        return resolveViewModel(
            CustomInputViewViewModel::class,
            owner().viewModelStore,
            extras = extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = this.fragment.getKoinScope(),
            parameters = parametersProducer
        )
    }
}
