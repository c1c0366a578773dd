/*
 * Supplies a NotificationsPayloadParser looked up in the held component's Koin scope, repeating
 * the lookup on every invocation.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.notifications.NotificationsPayloadParser
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NotificationsPayloadParserLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotificationsPayloadParser {
    /**
     * getKoinScope falls back to the root scope when the component defines no scope of its own.
     */
    override fun invoke(): NotificationsPayloadParser =
        callbacks.getKoinScope().get<NotificationsPayloadParser>(qualifier, parameters)
}
