/*
 * Chooses between the mock and the real mini apps repository. Both are built from the same seven
 * dependencies, passed in the same order.
 */
package com.pelravik.mpesa.orgapp.miniapps

import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.pelravik.mpesa.orgapp.miniapps.model.MiniAppsRepository
import com.pelravik.mpesa.orgapp.miniapps.model.MockMiniAppsRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.IOrgStorage

/**
 * Builds the mini apps repository of the session: the mock one when the developer settings mock
 * the mini apps (as [EtMiniAppsSDKProvider] does for the container), the real one otherwise.
 */
class MiniAppsRepositoryProvider(
    private val networkApi: IMiniAppsApiLayer,
    private val storage: IOrgStorage,
    private val sessionRepository: OrgSessionRepository,
    private val miniAppsSDKWrapper: MiniAppsSDKWrapper,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val commonErrorsHelper: ICommonErrorsHelper,
    private val localeProvider: LocaleProvider,
    private val configurationManager: ConfigurationManager,
) {
    /**
     * A getter rather than a stored value. Each read asks the configuration manager again and
     * builds a new repository, so a change of the mock setting shows on the next read. Two reads
     * never return the same instance.
     */
    val miniAppsRepository: MiniAppsRepository
        get() = if (configurationManager.mockedMiniApps()) {
            MockMiniAppsRepository(
                networkApi, storage, sessionRepository, miniAppsSDKWrapper,
                configurationRepository, commonErrorsHelper, localeProvider
            )
        } else {
            MiniAppsRepository(
                networkApi, storage, sessionRepository, miniAppsSDKWrapper,
                configurationRepository, commonErrorsHelper, localeProvider
            )
        }
}
