/*
 * Function value that looks up an ActivityProvider in the component's Koin scope, passing the
 * stored qualifier and optional parameters.
 */
package com.obsarix.onboarding

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ProceedToSignInActivityProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?
) : () -> ActivityProvider {

    /**
     * The lookup happens on each call, not at construction.
     */
    override fun invoke(): ActivityProvider = callbacks.getKoinScope()
        .get(ActivityProvider::class, qualifier, parameter)
}
