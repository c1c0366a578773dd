/*
 * Resolves the HomeActivityHelperDelegate registered in Koin for the component's scope, so the
 * caller depends only on the abstract type and Koin decides which subclass comes back.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class HomeActivityHelperDelegateLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeActivityHelperDelegate {
    override fun invoke(): HomeActivityHelperDelegate =
        callbacks.getKoinScope().get<HomeActivityHelperDelegate>(qualifier, parameters)
}
