/*
 * Looks up the FragmentProvider in the Koin scope of the given component on each call, passing the
 * optional qualifier and parameters through unchanged.
 */
package com.obsarix.announcements.stories.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.FragmentProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [FragmentProvider] component from the Koin scope.
 */
class FragmentProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<FragmentProvider>(0), Function0<FragmentProvider> {
    /**
     * If no definition matches, the Koin get call throws instead of returning null.
     */
    override fun invoke(): FragmentProvider =
        callbacks.getKoinScope().get(FragmentProvider::class, qualifier, parameters)
}
