/*
 * Lazily supplies an AbstractSessionRepository from Koin: each invoke looks up the Koin scope of
 * the captured ComponentCallbacks and asks it for that type, passing the optional qualifier and
 * parameters factory through unchanged.
 */
package com.obsarix.changepin.ui

import android.content.ComponentCallbacks
import com.obsarix.session.AbstractSessionRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChangePinActivityInjectLambda(
    private val `$this_inject`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?
) : Lambda<AbstractSessionRepository>(0), () -> AbstractSessionRepository {

    override fun invoke(): AbstractSessionRepository {
        val componentCallbacks = `$this_inject`
        return componentCallbacks.getKoinScope().get(AbstractSessionRepository::class, `$qualifier`, `$parameters`)
    }
}
