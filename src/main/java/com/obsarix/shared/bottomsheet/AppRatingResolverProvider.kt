/*
 * Looks up an AppRatingResolver in the Koin scope of the given component each time it is invoked.
 * The optional qualifier and parameter factory are passed through unchanged.
 */
package com.obsarix.shared.bottomsheet

import android.content.ComponentCallbacks
import com.obsarix.apprating.AppRatingResolver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppRatingResolverProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> AppRatingResolver) {
    /**
     * Every call does a new lookup. Whether the same instance comes back depends on the Koin
     * definition.
     */
    override fun invoke(): AppRatingResolver = callbacks.getKoinScope()
        .get(AppRatingResolver::class, qualifier, parameters)
}
