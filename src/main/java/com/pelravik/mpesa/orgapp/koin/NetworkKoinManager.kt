/*
 * Declares one Koin module that wires the network layer, four transaction error handlers, a common
 * errors helper and two feature action helpers into the dependency graph. Koin builds each
 * definition only when something first asks for it, so the order of the definitions here does not
 * matter. By then, every get() inside a definition must be satisfiable by some loaded module. Each
 * single is also registered under a second type, while the error handlers are rebuilt on every
 * request.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.locale.LocaleRepository
import com.obsarix.notifications.OnDemandNotificationActionHelper
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.OverdrawErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsErrorHandler
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillErrorHandler
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsBusinessProvider
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.orgapp.EtFeaturesActionHelper
import com.pelravik.mpesa.orgapp.network.NetworkConfigs
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.orgcore.FeaturesActionHelper
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.OrgConfigurationManager
import com.dortatra.mpesa.orgcore.error.OrgCommonErrorsHelper
import com.dortatra.mpesa.orgcore.notifications.OrgOnDemandNotificationActionHelper
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin module providing the network layer, the transaction error handlers and the feature action helpers
 *
 */
object NetworkKoinManager {

    /**
     * Must be passed to startKoin together with the modules that supply SessionErrorHandler, the
     * session, overdraw and configuration repositories and the other dependencies requested below.
     */
    val networkModule = module {
        // The binds call makes lookups of INetworkLayer and ISharedApi return this same
        // NetworkConfigs instance, so state it holds is shared by both kinds of caller.
        single<INetworkLayer> {
            // androidContext() only works if a context was registered when Koin started; otherwise
            // resolution fails here.
            NetworkConfigs(
                context = androidContext(),
                configurationManager = get<OrgConfigurationManager>(),
                configurationsRepo = get<OrgConfigurationRepository<*>>(),
                localeRepository = get<LocaleRepository>(),
                offlineModeRepository = get<OrgOfflineModeRepository>(),
                networkInformationProvider = get<NetworkInformationProvider>(),
                tokenProvider = get<TokenProvider>(),
                deviceTypeProvider = get<DeviceTypeProvider>()
            )
        }.binds(arrayOf(ISharedApi::class))

        // Each factory returns a new handler per injection, so none of these handlers keeps state
        // between the screens that request it.
        factory {
            WithdrawAtAgentErrorHandler(
                sessionError = get<SessionErrorHandler>(),
                errorTransactionHandler = get<ErrorTransactionHandler>(),
                sessionRepository = get<AbstractSessionRepository>()
            )
        }

        // Unlike the other handlers, this one is given no ErrorTransactionHandler, only the
        // session error handler and the session repository.
        factory {
            OverdrawErrorHandler(
                sessionError = get<SessionErrorHandler>(),
                sessionRepository = get<AbstractSessionRepository>()
            )
        }

        factory {
            MiniAppPayBillErrorHandler(
                sessionError = get<SessionErrorHandler>(),
                transactionErrorHandler = get<ErrorTransactionHandler>(),
                sessionRepository = get<AbstractSessionRepository>()
            )
        }

        factory {
            MiniAppBuyGoodsErrorHandler(
                sessionError = get<SessionErrorHandler>(),
                errorTransactionHandler = get<ErrorTransactionHandler>(),
                sessionRepository = get<AbstractSessionRepository>()
            )
        }

        // Requests for either OrgCommonErrorsHelper or ICommonErrorsHelper resolve to this one
        // instance.
        single<OrgCommonErrorsHelper> {
            OrgCommonErrorsHelper(get<AbstractSessionRepository>(), get<ConfigurationRepository>())
        }.bind<ICommonErrorsHelper>()


        // Its FeaturesActionHelper can be satisfied by the EtFeaturesActionHelper defined below,
        // since that definition is bound to the same type.
        single<OrgOnDemandNotificationActionHelper> {
            OrgOnDemandNotificationActionHelper(
                featuresActionHelper = get<FeaturesActionHelper>(),
                configurationRepository = get<ConfigurationRepository>()
            )
        }.bind<OnDemandNotificationActionHelper>()

        // The constructor arguments are positional, so their order must match the
        // EtFeaturesActionHelper constructor.
        single<EtFeaturesActionHelper> {
            EtFeaturesActionHelper(
                get<AbstractOverdrawRepository>(),
                get<AbstractSessionRepository>(),
                get<OrgActivityProvider>(),
                get<OrgConfigurationRepository<*>>(),
                get<UtilityPaymentsBusinessProvider>()
            )
        }.bind<FeaturesActionHelper>()
    }

}
