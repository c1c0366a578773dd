/*
 * Returns the AbstractSessionRepository bound in Koin for the component's scope; callers see only
 * the abstract type, and the concrete repository is whatever Koin has registered.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.session.AbstractSessionRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SessionRepositoryLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AbstractSessionRepository {
    override fun invoke(): AbstractSessionRepository =
        callbacks.getKoinScope().get<AbstractSessionRepository>(qualifier, parameters)
}
