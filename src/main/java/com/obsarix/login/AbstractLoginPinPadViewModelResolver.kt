/*
 * Resolves the login PIN pad view model through Koin each time it is invoked, so it can serve as a
 * lazy producer. Each call reads a store from the supplied owner, picks creation extras, takes the
 * fragment's Koin scope and asks Koin for the instance.
 */
package com.obsarix.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.login.shared.AbstractLoginPinPadViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AbstractLoginPinPadViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<AbstractLoginPinPadViewModel>(0), Function0<AbstractLoginPinPadViewModel> {
    override fun invoke(): AbstractLoginPinPadViewModel {
        // The owner is fetched on every call rather than at construction, so the store always
        // comes from whatever owner the producer returns at resolution time.
        val viewModelStore: ViewModelStore = storeProducer.invoke().viewModelStore
        // Falls back to the fragment's default extras when none are supplied
        val created = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope: Scope = fragment.getKoinScope()

        return resolveViewModel(AbstractLoginPinPadViewModel::class, viewModelStore, null, created, qualifier, koinScope, parameters)
    }
}
