/*
 * Creates or fetches a LanguageSelectViewModel through Koin when invoked. The store comes from the
 * owner supplied by ownerProducer, and the Koin scope and fallback extras come from the fragment,
 * so the model's lifetime follows that owner.
 */
package com.obsarix.shared.codeinput

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class LanguageSelectViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val viewModelOwnerExtras: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        var creationExtras = viewModelOwnerExtras?.invoke()
        // Extras passed in by the caller take precedence; otherwise, the fragment's default
        // creation extras are used.
        if (creationExtras == null) {
            creationExtras = fragment.defaultViewModelCreationExtras
        }
        val koinScope = fragment.getKoinScope()
        // An existing instance in the store under the same key is returned instead of a new one
        // being created.
        return resolveViewModel(LanguageSelectViewModel::class, viewModelStore, extras = creationExtras, qualifier = qualifier, scope = koinScope, parameters = parameters)
    }
}
