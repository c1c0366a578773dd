/*
 * Builds the authorization sessions the network layer uses, reading feature flags from
 * NetworkConfigurations and registering each enabled session in the shared
 * AuthorizationSessionRepository. The OAuth session is added before the secure-channel session, so
 * when both are enabled the repository checks OAuth first during lookups. Both sessions receive
 * the same HeaderManager and optional NetworkMetrics given by the caller.
 */
package com.dortatra.mpesa.network.authorization

import android.content.Context

import com.dortatra.mpesa.network.NetworkLogger
import com.dortatra.mpesa.network.bridge.NetworkConfigurations
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.network.metrics.NetworkMetrics
import com.dortatra.mpesa.network.oauth.OauthSession
import com.dortatra.mpesa.network.securechannel.SecureChannelSession

import java.util.concurrent.TimeUnit

/**
 * deviceType is fixed per instance and is passed only to the secure-channel session.
 */
class AuthorizationDefinitionDefaultImpl(private val deviceType: String) :
    IAuthorizationDefinition {
    override fun init(
        context: Context,
        configs: NetworkConfigurations,
        headerManager: HeaderManager,
        networkLogger: NetworkLogger?,
        networkMetrics: NetworkMetrics?,
        authorizationSessionRepository: AuthorizationSessionRepository
    ) {
        // With oauthEnabled false no OAuth session is created, and with both flags false the
        // repository is left unchanged.
        if (configs.oauthEnabled) {
            authorizationSessionRepository.addAuthorizationSession(
                OauthSession(
                    url = configs.oauthTokenUrl,
                    path = configs.oauthPath,
                    oauthType = configs.oauthType,
                    basicAuthenticationUsername = configs.oauthUsername,
                    basicAuthenticationPassword = configs.oauthPassword,
                    headerManager = headerManager,
                    networkMetrics = networkMetrics
                )
            )
        }
        // connectTimeout is treated as seconds and converted to milliseconds, so 30 becomes 30000,
        // and the secure channel reuses baseEndpoint as its url.
        if (configs.secureChannelEnabled) {
            authorizationSessionRepository.addAuthorizationSession(
                SecureChannelSession(
                    context = context,
                    url = configs.baseEndpoint,
                    path = configs.secureChannelPath,
                    whitelist = configs.whiteList,
                    payloadWhitelist = configs.whitePayloadList,
                    timeout = TimeUnit.SECONDS.toMillis(configs.connectTimeout),
                    headerManager = headerManager,
                    metrics = networkMetrics,
                    version = configs.secureChannelVersion,
                    contentType = configs.secureChannelContentType,
                    secureChannelCertificateVersion = configs.secureChannelCertificateVersion,
                    secureChannelCertificateName = configs.secureChannelCertificateName,
                    shouldAddExtraSecureHeader = configs.shouldAddExtraSecureHeader,
                    deviceType = deviceType
                )
            )
        }
    }
}
