/*
 * Supplies this app's gateway settings to GenericNetworkConfigs. Every constructor dependency is
 * handed straight to the superclass. The only behaviour added here is three overrides that return
 * fixed strings for the gateway host, the gateway path and the OAuth token base URL.
 */
package com.pelravik.mpesa.orgapp.network

import android.content.Context
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.locale.LocaleRepository
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.orgcore.OrgConfigurationManager
import com.dortatra.mpesa.orgcore.network.GenericNetworkConfigs
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

class NetworkConfigs(
    context: Context,
    configurationManager: OrgConfigurationManager,
    configurationsRepo: OrgConfigurationRepository<*>,
    localeRepository: LocaleRepository,
    offlineModeRepository: OrgOfflineModeRepository,
    networkInformationProvider: NetworkInformationProvider,
    tokenProvider: TokenProvider,
    deviceTypeProvider: DeviceTypeProvider
) : GenericNetworkConfigs(
    context,
    configurationManager,
    configurationsRepo,
    localeRepository,
    offlineModeRepository,
    networkInformationProvider,
    tokenProvider,
    deviceTypeProvider
) {

    /**
     * Host and path come from separate overrides, so the path prefix can change without touching
     * the host.
     */
    override fun gatewayBaseEndpoint() = "https://api.gateway.example"

    override fun gatewayBaseEndpointPath() = "/superapp"

    override fun oauthTokenBaseURL() = ""
}
