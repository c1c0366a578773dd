/*
 * Each invocation looks up a NotificationsPayloadParser in the component's Koin scope with the
 * stored qualifier and parameters. Nothing is cached here, so the scope's own definition decides
 * which instance comes back.
 */
package com.obsarix.login

import android.content.ComponentCallbacks
import com.obsarix.notifications.NotificationsPayloadParser
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NotificationsParserInjection(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<NotificationsPayloadParser> {
    override fun invoke(): NotificationsPayloadParser = component.getKoinScope().get(NotificationsPayloadParser::class, qualifier, parameters)
}
