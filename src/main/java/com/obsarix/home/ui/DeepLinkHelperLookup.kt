/*
 * Defers resolving IDeepLinkHelper until invoked, then asks the Koin scope of the held component
 * for it.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.deeplink.IDeepLinkHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DeepLinkHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IDeepLinkHelper {
    /**
     * Koin throws if no matching definition exists, so invoking can fail.
     */
    override fun invoke(): IDeepLinkHelper =
        callbacks.getKoinScope().get<IDeepLinkHelper>(qualifier, parameters)
}
