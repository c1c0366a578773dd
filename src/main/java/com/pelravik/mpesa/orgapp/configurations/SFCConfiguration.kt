/*
 * Extends OrgConfigurationManager to keep its organisation API paths, while every market setting
 * below is delegated to ConfigurationManager one-for-one, with no defaults and no conversion.
 */
package com.pelravik.mpesa.orgapp.configurations

import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import com.dortatra.mpesa.commons.settings.SecureChannelVersion
import com.dortatra.mpesa.orgcore.OrgConfigurationManager
import com.ixvoza.mpesa.settings.ConfigurationManager
import java.io.InputStream

/**
 * The configuration of the organisation app: the paths of the organisation API
 * ([OrgConfigurationManager]) with the settings of the market the app is built for, which the
 * app's [ConfigurationManager] holds (secure channel, OAuth, certificate pinning, header
 * enrichment, network codes, SMS channel).
 */
class SFCConfiguration(
    preferenceFileManager: PreferenceFileManager,
    private val configurationManager: ConfigurationManager
) : OrgConfigurationManager(preferenceFileManager) {

    /**
     * Nothing is cached in this class; every override asks ConfigurationManager again on each
     * call.
     */
    override fun secureChannelEnabled(): Boolean = configurationManager.secureChannelEnabled()

    override fun oauthEnabled(): Boolean = configurationManager.oauthEnabled()

    override fun oauthBasicAuthPassword(): String = configurationManager.oauthBasicAuthPassword()

    override fun oauthBasicAuthUsername(): String = configurationManager.oauthBasicAuthUsername()

    /**
     * Passes the map straight through, streams included; this class neither opens nor closes them.
     */
    override fun pinningCertificate(): Map<String, InputStream> = configurationManager.pinningCertificate()

    override fun headerEnrichmentUrl(): String = configurationManager.headerEnrichmentUrl()

    override fun headerEnrichmentPath(): String = configurationManager.headerEnrichmentPath()

    /**
     * The mocked MSISDN and IMEI are forwarded as they come; this class does not decide when they
     * are used.
     */
    override fun mockedMSISDN(): String = configurationManager.mockedMSISDN()

    override fun mockedImei(): String = configurationManager.mockedImei()

    /**
     * The mobile country and network codes arrive as plain Ints from ConfigurationManager.
     */
    override fun getMCC(): Int = configurationManager.getMCC()

    override fun getMNC(): Int = configurationManager.getMNC()

    override fun miniAppsEnvironment(): String = configurationManager.miniAppsEnvironment()

    override fun shouldActivateOfflineMode(): Boolean = configurationManager.shouldActivateOfflineMode()

    override fun mockedMiniApps(): Boolean = configurationManager.mockedMiniApps()

    /**
     * These properties are getters rather than stored fields, so they too are read from
     * ConfigurationManager on every access.
     */
    override val secureChannelVersion: SecureChannelVersion
        get() = configurationManager.secureChannelVersion

    override val whitelistSmsOriginator: List<String>
        get() = configurationManager.whitelistSmsOriginator

    override val smsDestinationAddress: String
        get() = configurationManager.smsDestinationAddress
}
