/*
 * Resolves a MessagingManager from the Koin scope of the given ComponentCallbacks, using the
 * stored qualifier and parameters, whenever it is invoked as a Function0.
 */
package com.pelravik.mpesa.messaging.firebase

import android.content.ComponentCallbacks
import com.pelravik.mpesa.messaging.commons.MessagingManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MessagingManagerLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MessagingManager> {

    override fun invoke(): MessagingManager {
        // The scope lookup runs on every invoke, since this class caches no result.
        return componentCallbacks.getKoinScope().get(
            clazz = MessagingManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
