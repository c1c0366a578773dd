/*
 * A deferred lookup that resolves an ActivityProvider from the Koin scope of the given component,
 * using the optional qualifier and parameter supplier.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDefault1(
    private val fragment: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ActivityProvider {
    override fun invoke(): ActivityProvider {
        // Nothing is stored here, so each call runs the scope lookup again.
        return fragment.getKoinScope().get(qualifier, parameters)
    }
}
