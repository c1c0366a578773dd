/*
 * Lazily resolves the language selection view model from Koin, using a store from the given owner,
 * optional creation extras and the fragment's Koin scope.
 */
package com.obsarix.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LanguageSelectViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<LanguageSelectViewModel>(0), Function0<LanguageSelectViewModel> {
  override fun invoke(): LanguageSelectViewModel {
    // The owner is asked for on each invocation, and its store decides whether an existing
    // instance is returned or a new one created.
    val viewModelStore: ViewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
    // Falls back to the fragment's default extras when none are supplied
    val created = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

    val koinScope: Scope = fragment.getKoinScope()

    // No explicit key is given, and the qualifier and parameters go to Koin exactly as received,
    // either of them possibly null.
    return resolveViewModel(LanguageSelectViewModel::class, viewModelStore, null, created, qualifier, koinScope, parameters)
  }
}
