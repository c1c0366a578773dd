/*
 * Fetches an AbstractSessionRepository from the given component's Koin scope whenever invoked. The
 * optional qualifier and parameter definition are passed through unchanged, so callers can resolve
 * it lazily.
 */
package com.obsarix.profile

import android.content.ComponentCallbacks
import com.obsarix.session.AbstractSessionRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SessionRepositoryLookup(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: ParametersDefinition?) : Function0<AbstractSessionRepository>
{

    override fun invoke() : AbstractSessionRepository
    {
        return callbacks.getKoinScope().get(qualifier, function)
    }

}
