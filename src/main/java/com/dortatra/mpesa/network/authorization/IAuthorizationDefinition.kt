/*
 * Contract for filling an AuthorizationSessionRepository from configuration, which lets callers
 * choose which authorization sessions are registered.
 */
package com.dortatra.mpesa.network.authorization

import android.content.Context

import com.dortatra.mpesa.network.NetworkLogger
import com.dortatra.mpesa.network.bridge.NetworkConfigurations
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.metrics.NetworkMetrics

interface IAuthorizationDefinition {
    /**
     * Implementations add sessions to the given repository instead of returning them.
     */
    fun init(
        context: Context,
        configs: NetworkConfigurations,
        headerManager: HeaderManager,
        networkLogger: NetworkLogger?,
        networkMetrics: NetworkMetrics?,
        authorizationSessionRepository: AuthorizationSessionRepository
    )
}
