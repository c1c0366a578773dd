/*
 * Each invoke repeats the scope lookup without caching, so wrapping it in lazy gives a single
 * instance. The qualifier and the parameter supplier are passed through unchanged, and null for
 * either means none is applied.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.FragmentProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [FragmentProvider] from the Koin scope of the given callbacks. */
class FragmentProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> FragmentProvider {
    override fun invoke(): FragmentProvider = callbacks.getKoinScope().get(
        FragmentProvider::class,
        qualifier,
        function
    )
}
