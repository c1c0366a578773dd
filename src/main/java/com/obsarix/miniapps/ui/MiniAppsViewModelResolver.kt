/*
 * Builds the listing screen's MiniAppsViewModel through Koin's resolveViewModel. It is kept in the
 * view model store of whichever owner function returns, so the caller chooses whose lifecycle it
 * shares.
 */
package com.obsarix.miniapps.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MiniAppsViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: () -> ViewModelStoreOwner,
    private val function1: (() -> CreationExtras)?,
    private val function2: (() -> ParametersHolder)?
) : kotlin.jvm.functions.Function0<MiniAppsViewModel> {

    /**
     * The null argument is the key, and the fragment's Koin scope supplies the dependencies.
     */
    override fun invoke(): MiniAppsViewModel =
        resolveViewModel<MiniAppsViewModel>(
            MiniAppsViewModel::class,
            function().viewModelStore,
            null,
            function1?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            function2
        )
}
