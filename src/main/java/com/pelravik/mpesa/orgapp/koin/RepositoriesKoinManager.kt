/*
 * Builds the Koin module that wires the organisation app's chat stack, storage, session,
 * notifications, mini-apps, payment APIs and many per-transaction error handlers. Each entry pairs
 * a construction lambda with a lifetime. A single entry is built once per Koin container, on first
 * lookup, and then shared. A factory entry is rebuilt on every lookup. Extra bindings let callers
 * ask for an abstract or interface type and get the same concrete object, so the session
 * repository is one instance whether requested as OrgSessionRepository or
 * AbstractSessionRepository, and the first lookup of a heavy singleton builds its whole dependency
 * tree.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.obsarix.alarm.AlarmManager
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.exportstatements.ExportStatementsRepository
import com.obsarix.framework.AssetsManager
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.identityvalidation.IdentityValidationErrorHandler
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.locale.LocaleRepository
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.notifications.ChatNotificationsRedirectService
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.pinhandling.IFastLoginRepository
import com.obsarix.preferences.AbstractSharedPreferencesMigrationManager
import com.obsarix.root.AppSignatureService
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.LoginBackgroundInactivity
import com.obsarix.session.LoginForegroundInactivity
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.session.SessionStateObserver
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.shared.ISimStateValidator
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ICommonErrorsHelper
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.sync.SyncManager
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.hakikisha.HakikishaManager
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.reversal.AbstractTransactionReversalRepository
import com.obsarix.worker.WorkerErrorHandler
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.chat.ChatLib
import com.pelravik.mpesa.chat.IChatLib
import com.pelravik.mpesa.chat.IUserInfo
import com.pelravik.mpesa.chat.providers.ChatRepository
import com.pelravik.mpesa.chat.providers.IChatProvider
import com.pelravik.mpesa.chat.providers.catalog.ChatCatalogProvider
import com.pelravik.mpesa.chat.providers.events.ChatToastEventProvider
import com.pelravik.mpesa.chat.providers.profile.ChatBusinessProfileNetworkProvider
import com.pelravik.mpesa.chat.providers.reporting.ChatBIReporting
import com.pelravik.mpesa.chat.providers.transactions.ChatTransactionProvider
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.orgapp.activation.EtOperatorActivationErrorHandler
import com.pelravik.mpesa.orgapp.chat.ChatBusinessNotificationsRedirectService
import com.pelravik.mpesa.orgapp.chat.ChatSFCBusinessProfileNetworkProvider
import com.pelravik.mpesa.orgapp.chat.ChatSFCCatalogProvider
import com.pelravik.mpesa.orgapp.chat.ChatSFCToastEventProvider
import com.pelravik.mpesa.orgapp.chat.ChatSFCTransactionProvider
import com.pelravik.mpesa.orgapp.chat.OrgChatBIReporting
import com.pelravik.mpesa.orgapp.chat.OrgChatProvider
import com.pelravik.mpesa.orgapp.chat.OrgChatRepository
import com.pelravik.mpesa.orgapp.chat.OrgUserInfoProvider
import com.pelravik.mpesa.orgapp.exportstatements.OrgExportStatementsRepository
import com.pelravik.mpesa.orgapp.miniapps.EtMiniAppsSDKProvider
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsGetUserIdProvider
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import com.pelravik.mpesa.orgapp.notification.BusinessNotificationsRepository
import com.pelravik.mpesa.orgapp.registerbusiness.RegisterBusinessErrorHandler
import com.pelravik.mpesa.orgapp.repository.ETOrgAppSettingsVersionsRepository
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.sellpackage.errorhandler.SellPackageErrorHandler
import com.pelravik.mpesa.orgapp.telephony.EtOrgSimStateValidator
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionConfiguration
import com.pelravik.mpesa.orgapp.transactions.givecash.GiveCashToUnregisteredUsersTransactionFailureReasonMapperImpl
import com.pelravik.mpesa.orgapp.transactions.receipt.EtOrgPaymentReceiptRepository
import com.pelravik.mpesa.orgapp.transactions.registercustomer.EtRegisterCustomerErrorHandler
import com.pelravik.mpesa.orgapp.transactions.reversal.EtOrgTransactionReversalRepository
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresErrorHandler
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.payfuel.IManageVehicleApi
import com.dortatra.mpesa.orgapi.payfuel.IPayFuelApi
import com.dortatra.mpesa.orgapi.payfuel.ManageVehicleApi
import com.dortatra.mpesa.orgapi.payfuel.PayFuelApi
import com.dortatra.mpesa.orgapi.receipt.IPaymentReceiptApiLayer
import com.dortatra.mpesa.orgapi.simreplacement.ISimReplacementApi
import com.dortatra.mpesa.orgapi.statements.IStatementsApi
import com.dortatra.mpesa.orgapi.statements.StatementsApi
import com.dortatra.mpesa.orgapi.transactions.BusinessUtilityPaymentApi
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.appupdate.AppUpdateHandler
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.error.OrgSessionErrorHandler
import com.dortatra.mpesa.orgcore.error.msisdnlimitation.MsisdnLimitationErrorHandler
import com.dortatra.mpesa.orgcore.knowyourcustomer.OrgKnowYourCustomerRepository
import com.dortatra.mpesa.orgcore.login.OrgCommonErrorHandlingObserver
import com.dortatra.mpesa.orgcore.login.owneroperator.CreateOwnerOperatorErrorHandler
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgLoginErrorHandler
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.organization.newoperator.CreateOperatorErrorHandler
import com.dortatra.mpesa.orgcore.organization.operatordetails.changestatus.ChangeOperatorStatusErrorHandler
import com.dortatra.mpesa.orgcore.organization.operatordetails.resetpin.ResetOperatorPinErrorHandler
import com.dortatra.mpesa.orgcore.organization.removeoperator.RemoveOperatorErrorHandler
import com.dortatra.mpesa.orgcore.organization.stores.StoreAggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgcore.overdraw.OrgPinPadErrorHandler
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.AppRatingPreferences
import com.dortatra.mpesa.orgcore.preferences.NotificationsPreferences
import com.dortatra.mpesa.orgcore.preferences.OrgSharedPreferencesMigrationManager
import com.dortatra.mpesa.orgcore.preferences.UserOfflineModePreferences
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgAppSettingsVersionsRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.sync.OrgSyncManager
import com.dortatra.mpesa.orgcore.termloans.TermLoansRepository
import com.dortatra.mpesa.orgcore.tnps.OrgTnpsRepository
import com.dortatra.mpesa.orgcore.transactions.OrgErrorTransactionHandler
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalErrorHandler
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationErrorHandler
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersErrorHandler
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersTransactionFailureReasonMapper
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreErrorHandler
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankErrorHandler
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankErrorHandler
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerErrorHandler
import com.dortatra.mpesa.orgstorage.IAppPropertiesStorage
import com.dortatra.mpesa.orgstorage.IOrgStorage
import com.dortatra.mpesa.orgstorage.OrgNotificationsStorage
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.storage.IStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The module is created when this object is first accessed and then reused, so listing it in
 * Koin's module list twice gives the same definitions.
 */
object RepositoriesKoinManager {

    /**
     * Every get<T>() below looks T up in the same container when that entry is first built, not
     * when the module loads, so an unresolvable type only fails at that moment; types with no
     * definition in this module, such as ConfigurationRepository or LocaleRepository, must be
     * provided by another module loaded into the same container.
     */
    val repositories = module {

        // One ChatLib for the container; the first IChatLib lookup builds it and, through
        // IChatProvider and IUserInfo, the chat provider graph defined just below.
        single {
            ChatLib(
                androidApplication(),
                get<IChatProvider>(),
                get<IUserInfo>(),
            )
        } bind IChatLib::class

        // Takes the SFC chat providers by their concrete classes, which resolve because each is
        // registered under that class as its primary key. It also takes OrgChatRepository, so
        // building it chains into IUserInfo, the org API layer, Realm storage and till numbers.
        single {
            OrgChatProvider(
                get<ChatSFCTransactionProvider>(),
                get<ChatSFCBusinessProfileNetworkProvider>(),
                get<OrgSessionRepository>(),
                get<OrgApiLayer>(),
                get<ConfigurationRepository>(),
                get<OrgChatRepository>(),
                get<LocaleRepository>(),
                get<ChatSFCCatalogProvider>(),
                get<ChatSFCToastEventProvider>(),
                get<LoginForegroundInactivity>(),
                get<OrgChatBIReporting>(),
            )
        } bind IChatProvider::class

        // ChatLib and OrgChatRepository both ask for IUserInfo and receive this same
        // OrgUserInfoProvider.
        single {
            OrgUserInfoProvider(
                get<OrgSessionRepository>(),
                get<ConfigurationRepository>(),
                get<ISharedApi>(),
            )
        } bind IUserInfo::class

        // Shared by OrgChatProvider and by the business-profile and catalog providers, so all of
        // them hold one repository instance. It must not come to depend on IChatLib or
        // IChatProvider, which already depend on it, because a loop between these lambdas cannot
        // be resolved.
        single {
            OrgChatRepository(
                get<IUserInfo>(),
                get<OrgApiLayer>(),
                get<RealmOrgStorageImplementation>(),
                get<TillNumbersRepository>(),
            )
        } bind ChatRepository::class

        // Gets the session through AbstractSessionRepository, which resolves to the same
        // OrgSessionRepository singleton that OrgChatProvider requests by its concrete type.
        single {
            ChatSFCTransactionProvider(
                get<ConfigurationRepository>(),
                get<LoginForegroundInactivity>(),
                get<AbstractSessionRepository>(),
            )
        } bind ChatTransactionProvider::class

        // A thin provider over the shared chat repository, reachable as
        // ChatBusinessProfileNetworkProvider or by its own class.
        single {
            ChatSFCBusinessProfileNetworkProvider(
                get<OrgChatRepository>(),
            )
        } bind ChatBusinessProfileNetworkProvider::class

        // Bound to the nested type ChatCatalogProvider.ChatBusinessCatalogProvider, so interface
        // lookups must name that nested type exactly.
        single {
            ChatSFCCatalogProvider(
                get<OrgChatRepository>(),
            )
        } bind ChatCatalogProvider.ChatBusinessCatalogProvider::class

        // Has no dependencies; as a single, OrgChatProvider and any caller of
        // ChatToastEventProvider share the one instance.
        single {
            ChatSFCToastEventProvider()
        } bind ChatToastEventProvider::class

        // Needs IChatLib, so its first lookup builds the full chat graph.
        // BusinessNotificationsRepository requests it by its concrete class and gets this same
        // instance.
        single {
            ChatBusinessNotificationsRedirectService(
                androidContext(),
                get<IChatLib>(),
            )
        } bind ChatNotificationsRedirectService::class

        // Wraps the shared BIReporting for chat; OrgChatProvider receives this instance by its
        // concrete class.
        single {
            OrgChatBIReporting(get<BIReporting>())
        } bind ChatBIReporting::class

        // The two getOrNull lookups pass null when no fast-login repository or helper is
        // registered, so the observer can still be built in a container without fast login, while
        // the other five lookups throw if unresolved. It has no interface binding, so callers must
        // ask for SessionStateObserver itself.
        single {
            SessionStateObserver(
                get<Context>(),
                get<AbstractSessionRepository>(),
                get<LoginBackgroundInactivity>(),
                get<ActivityProvider>(),
                get<ConfigurationRepository>(),
                getOrNull<IFastLoginRepository>(),
                getOrNull<IFastLoginHelper>(),
            )
        }

        // Registers the RealmOrgStorageImplementation value as is, with no constructor call, under
        // nine storage interfaces. A lookup of any of them, such as IVehicleStorage in
        // VehicleConfigurationRepository or IAppPropertiesStorage in OrgAppPropertiesRepository,
        // returns this one object, so in this module IStorage means Realm storage, not the Storage
        // value registered next.
        single {
            RealmOrgStorageImplementation
        } binds arrayOf(
            IStorage::class,
            IOrgStorage::class,
            AppPreferencesStorage::class,
            UserPreferencesStorage::class,
            IAppPropertiesStorage::class,
            PaymentGroupsStorage::class,
            IVehicleStorage::class,
            IOrganizationTillNumbersStorage::class,
            BundlesStorage::class,
        )

        // Registered only under its own type, so the IStorage lookups in this module never reach
        // it.
        single {
            Storage
        }

        // One notifications storage per container; BusinessNotificationsRepository is its consumer
        // here.
        single {
            OrgNotificationsStorage()
        }

        // The first six arguments are positional and must follow the constructor order. The last
        // two are named so that they can come after the skipped default parameter.
        single {
            // The seventh constructor parameter keeps its default value
            OrgKnowYourCustomerRepository(
                get<SharedApiLayer>(),
                get<ConfigurationRepository>(),
                get<OrgSessionRepository>(),
                get<AbstractOfflineModeRepository>(),
                get<RemoteLogger>(),
                get<DeviceInfoRepository>(),
                networkInformationProvider = get<NetworkInformationProvider>(),
                loginTrackingUseCase = get<LoginTrackingUseCase>(),
            )
        } bind AbstractKnowYourCustomerRepository::class

        // The central session singleton, also served for every AbstractSessionRepository lookup,
        // which most error handlers use. SessionListener is built inline rather than through Koin,
        // so it is not shared and exists once because this lambda runs once. Koin keys lookups by
        // erased class, so OrgConfigurationRepository<*> matches a definition registered as
        // OrgConfigurationRepository.
        single {
            OrgSessionRepository(
                androidApplication(),
                get<RealmOrgStorageImplementation>(),
                SessionListener(get<AnalyticsManager>(), androidContext()),
                get<OrgConfigurationRepository<*>>(),
                get<OffNetActivationRepository>(),
                get<IOrgApiLayer>(),
                get<AppPreferencesRepository>(),
                get<AlarmManager>(),
                get<OrgBiometricsRepository>(),
                get<NotificationsPayloadParser>(),
                get<UserPreferencesRepository>(),
            )
        } bind AbstractSessionRepository::class

        // The SharedStorage value is registered as is; OrgOfflineModeRepository reads it.
        single {
            SharedStorage
        }

        // A singleton holding a factory-made dependency. The EtOrgTransactionReversalRepository it
        // receives is created once and kept for the configuration's lifetime, whereas direct
        // lookups of OrgTransactionReversalRepository each get a fresh one.
        single {
            EtOrgTransactionConfiguration(
                get<OrgConfigurationRepository<*>>(),
                get<OrgTransactionReversalRepository>(),
                get<OrgSessionRepository>(),
            )
        } bind TransactionConfiguration::class

        // The error handlers from here on are mostly factories. Each lookup creates a new handler
        // and a new OrgSessionErrorHandler, because SessionErrorHandler is also a factory, while
        // the session repository and ErrorTransactionHandler they receive are shared singletons.
        factory {
            EtOperatorActivationErrorHandler(get<SessionErrorHandler>(), get<AbstractSessionRepository>())
        }

        // The base type is the key, so callers must ask for RegisterCustomerErrorHandler; a lookup
        // of EtRegisterCustomerErrorHandler finds no definition in this module.
        factory<RegisterCustomerErrorHandler> {
            EtRegisterCustomerErrorHandler(get<SessionErrorHandler>(), get<AbstractSessionRepository>())
        }

        // Argument order is session error handler, transaction error handler, then session
        // repository; most transaction handlers below repeat this order.
        factory {
            WithdrawToOwnerErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            RollUpFundsErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            RollUpAllStoresErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            WithdrawToBankErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            WithdrawToBankFromAllStoresErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // Takes ConfigurationRepository as a fourth argument, unlike the three-argument handlers
        // around it.
        factory {
            PayCustomerErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
                get<ConfigurationRepository>(),
            )
        }

        // Asks for the transaction error handler by its concrete class,
        // OrgErrorTransactionHandler, which resolves to the same singleton that
        // ErrorTransactionHandler lookups return.
        factory {
            MoveMoneyBetweenAccountsErrorHandler(
                get<SessionErrorHandler>(),
                get<OrgErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
                get<ConfigurationRepository>(),
            )
        }

        // Another four-argument handler that also needs ConfigurationRepository.
        factory {
            GiveCashToUnregisteredUsersErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
                get<ConfigurationRepository>(),
            )
        }

        // Registered under the core mapper interface; each lookup of
        // GiveCashToUnregisteredUsersTransactionFailureReasonMapper builds a new Impl.
        factory {
            GiveCashToUnregisteredUsersTransactionFailureReasonMapperImpl()
        } bind GiveCashToUnregisteredUsersTransactionFailureReasonMapper::class

        factory {
            SellAirtimeErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // Takes the session as OrgSessionRepository; it is the same singleton the other handlers
        // receive as AbstractSessionRepository.
        factory {
            SellFuelErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<OrgSessionRepository>(),
            )
        }

        factory {
            BusinessWithdrawalErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // Like the move-money handler, it receives the transaction error handler by its concrete
        // OrgErrorTransactionHandler type.
        factory {
            BusinessDepositErrorHandler(
                get<SessionErrorHandler>(),
                get<OrgErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            RollUpOneStoreErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // A two-argument handler built only from the session error handler and session repository.
        factory {
            TransactionInfoErrorHandler(get<SessionErrorHandler>(), get<AbstractSessionRepository>())
        }

        // Keyed by LoginErrorHandler, so only lookups of that type reach OrgLoginErrorHandler.
        factory<LoginErrorHandler> {
            OrgLoginErrorHandler(get<SessionErrorHandler>(), get<OrgSessionRepository>())
        }

        // Registered under its own class, with the session passed as the concrete
        // OrgSessionRepository.
        factory {
            OrgPinPadErrorHandler(get<SessionErrorHandler>(), get<OrgSessionRepository>())
        }

        // A single, so every handler asking for ErrorTransactionHandler or
        // OrgErrorTransactionHandler shares one instance, even though the handlers themselves are
        // rebuilt on each lookup.
        single {
            OrgErrorTransactionHandler(
                get<ConfigurationRepository>(),
            )
        } bind ErrorTransactionHandler::class

        factory {
            CreateOwnerOperatorErrorHandler(
                get<SessionErrorHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // The dependencies are resolved into named locals first because this constructor takes the
        // session repository second and the transaction error handler third, the reverse of most
        // handlers here. It also needs the org configuration repository as a fourth argument.
        factory {
            val sessionErrorHandler = get<SessionErrorHandler>()
            val errorTransactionHandler = get<ErrorTransactionHandler>()
            val sessionRepository = get<AbstractSessionRepository>()
            SimReplacementErrorHandler(
                sessionErrorHandler,
                sessionRepository,
                errorTransactionHandler,
                get<OrgConfigurationRepository<*>>(),
            )
        }

        factory {
            DepositToCustomerErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // Needs ConfigurationRepository as well as the usual three dependencies.
        factory {
            FloatAdministrationErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
                get<ConfigurationRepository>(),
            )
        }

        // A singleton, unlike the other error handlers, so the one WorkerErrorHandler keeps the
        // session repository, configuration and activity provider it got on first lookup.
        single {
            // The fourth and fifth constructor parameters keep their default values
            WorkerErrorHandler(
                get<AbstractSessionRepository>(),
                get<ConfigurationRepository>(),
                get<ActivityProvider>(),
                commonErrorsHelper = get<ICommonErrorsHelper>(),
            )
        }

        factory {
            RegisterBusinessErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // A factory, so each lookup builds a new repository; IStorage resolves to the Realm
        // storage value bound above.
        factory {
            PopularBusinessRepository(
                get<SharedApiLayer>(),
                get<IStorage>(),
            )
        }

        // Each lookup builds a new settings-versions repository, served for both
        // AppSettingsVersionsRepository and OrgAppSettingsVersionsRepository, so every consumer
        // gets its own. It requests SFCOrgConfigurationRepository by its concrete class.
        factory {
            ETOrgAppSettingsVersionsRepository(
                get<RealmOrgStorageImplementation>(),
                get<SharedApiLayer>(),
                get<IOrgApiLayer>(),
                get<LocaleRepository>(),
                get<TermLoansRepository>(),
                get<OrgSessionRepository>(),
                get<SFCOrgConfigurationRepository>(),
                get<AssetsManager>(),
            )
        } binds arrayOf(
            AppSettingsVersionsRepository::class,
            OrgAppSettingsVersionsRepository::class,
        )

        // Needs three runtime parameters from the caller, for example
        // get<CommonErrorHandlingObserver> { parametersOf(activity, logoutCallback,
        // sessionArguments) }. They are read by position and type, so a missing, reordered or
        // mistyped parameter makes the lookup fail.
        factory { (activity: FragmentActivity, logoutCallback: (Any?) -> Unit, sessionArguments: SessionArguments) ->
            OrgCommonErrorHandlingObserver(
                activity,
                logoutCallback,
                sessionArguments,
            )
        } bind CommonErrorHandlingObserver::class

        // Keyed by OrgTransactionReversalRepository and also bound to
        // AbstractTransactionReversalRepository; each lookup of either creates a new
        // EtOrgTransactionReversalRepository.
        factory<OrgTransactionReversalRepository> {
            EtOrgTransactionReversalRepository(
                get<IOrgApiLayer>(),
                get<OrgSessionRepository>(),
                get<OrgConfigurationRepository<*>>(),
                get<OrgPinProvider>(),
            )
        } bind AbstractTransactionReversalRepository::class

        factory {
            CreateOperatorErrorHandler(
                get<SessionErrorHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            ChangeOperatorStatusErrorHandler(
                get<SessionErrorHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // Unlike the other operator-management handlers, it also takes ErrorTransactionHandler.
        factory {
            ResetOperatorPinErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        factory {
            RemoveOperatorErrorHandler(get<SessionErrorHandler>(), get<AbstractSessionRepository>())
        }

        // A factory, so each handler above that asks for SessionErrorHandler gets its own
        // OrgSessionErrorHandler, all wrapping the same session repository singleton.
        factory {
            OrgSessionErrorHandler(get<AbstractSessionRepository>())
        } bind SessionErrorHandler::class

        // All twelve dependencies are resolved into locals before the constructor call, which
        // passes them in the constructor's own order, different from the resolution order.
        // Resolving IChatLib and the redirect service here builds the full chat graph the first
        // time notifications are requested. Bound to both OrgNotificationsRepository and
        // NotificationsRepository, so both lookups share this one instance.
        single {
            val reporting = get<BIReporting>()
            val sessionRepository = get<OrgSessionRepository>()
            val balanceRepository = get<AbstractBalanceRepository>()
            val transactionsInfoRepository = get<AbstractTransactionsInfoRepository>()
            val aggregatedTransactionsRepo = get<AggregatedTransactionsRepository>()
            val chatLib = get<IChatLib>()
            val chatBusinessNotificationsRedirectService = get<ChatBusinessNotificationsRedirectService>()
            val configurationRepository = get<OrgConfigurationRepository<*>>()
            val notificationsStorage = get<OrgNotificationsStorage>()
            val notificationsPreferences = get<NotificationsPreferences>()
            val orgApiLayer = get<IOrgApiLayer>()
            val notificationsParser = get<NotificationsPayloadParser>()
            BusinessNotificationsRepository(
                notificationsStorage,
                orgApiLayer,
                sessionRepository,
                notificationsPreferences,
                reporting,
                balanceRepository,
                transactionsInfoRepository,
                aggregatedTransactionsRepo,
                chatLib,
                chatBusinessNotificationsRedirectService,
                configurationRepository,
                notificationsParser,
            )
        } bind OrgNotificationsRepository::class bind NotificationsRepository::class

        // A new HakikishaManager per lookup, with no dependencies.
        factory {
            HakikishaManager()
        }

        // Shared offline-mode state, also served as AbstractOfflineModeRepository, which is the
        // type OrgKnowYourCustomerRepository receives.
        single {
            OrgOfflineModeRepository(
                get<RealmOrgStorageImplementation>(),
                get<SharedStorage>(),
                get<ConfigurationRepository>(),
                get<NetworkInformationProvider>(),
                get<OrgSessionRepository>(),
                get<UserOfflineModePreferences>(),
                get<LoginTrackingUseCase>(),
            )
        } bind AbstractOfflineModeRepository::class

        // Keyed only by PaymentReceiptRepository; each lookup builds a new
        // EtOrgPaymentReceiptRepository.
        factory<PaymentReceiptRepository> {
            EtOrgPaymentReceiptRepository(
                get<ConfigurationRepository>(),
                get<OrgSessionRepository>(),
                get<IPaymentReceiptApiLayer>(),
            )
        }

        // Built on each lookup and registered only under its own class.
        factory {
            StoreAggregatedTransactionsRepository(
                get<IOrgApiLayer>(),
                get<AggregatedTransactionsRepository>(),
                get<OrgSessionRepository>(),
                get<CommonErrorsHandler>(),
            )
        }

        // A single, so the mini-apps SDK provider and any other caller share one user-id provider
        // over the session singleton.
        single {
            MiniAppsGetUserIdProvider(get<OrgSessionRepository>())
        }

        single {
            MiniAppsActivityHelper()
        }

        // Builds an EtMiniAppsSDKProvider only to call getMiniAppsSDK(); the provider itself is
        // not registered, and the returned wrapper is what MiniAppsSDKWrapper and
        // AbstractMiniAppsSDKWrapper lookups receive. getMiniAppsConfiguration() is read once, on
        // first lookup, so later configuration changes do not reach this singleton.
        single<MiniAppsSDKWrapper> {
            EtMiniAppsSDKProvider(
                get<ConfigurationManager>(),
                androidApplication(),
                get<SFCOrgConfigurationRepository>().getMiniAppsConfiguration(),
                get<MiniAppsActivityHelper>(),
                get<MiniAppsGetUserIdProvider>(),
                get<AppSignatureService>(),
            ).getMiniAppsSDK()
        } bind AbstractMiniAppsSDKWrapper::class

        // Each lookup builds a new BanksRepository, which in turn gets its own fresh
        // ETOrgAppSettingsVersionsRepository through AppSettingsVersionsRepository.
        factory {
            BanksRepository(
                get<IOrgApiLayer>(),
                get<RealmOrgStorageImplementation>(),
                get<AppSettingsVersionsRepository>(),
                get<OrgSessionRepository>(),
            )
        } bind BanksRepository::class

        // One rating-survey repository, built from the app rating preferences.
        single {
            OrgTnpsRepository(get<AppRatingPreferences>())
        }

        // Built with no arguments and shared under SyncManager.
        single {
            OrgSyncManager()
        } bind SyncManager::class

        // Registered only under its own class, so callers must request SimReplacementRepository
        // directly.
        single {
            SimReplacementRepository(
                get<OrgSessionRepository>(),
                get<ISimReplacementApi>(),
                get<OrgConfigurationRepository<*>>(),
                get<OrgPinProvider>(),
            )
        }

        // Shared under AbstractSharedPreferencesMigrationManager and built with the application
        // context rather than an activity.
        single {
            OrgSharedPreferencesMigrationManager(
                androidApplication(),
                get<ConfigurationRepository>(),
                get<RemoteLogger>(),
            )
        } bind AbstractSharedPreferencesMigrationManager::class

        // One statements-export repository over the session singleton, served as
        // ExportStatementsRepository.
        single {
            OrgExportStatementsRepository(get<OrgSessionRepository>())
        } bind ExportStatementsRepository::class

        factory {
            MsisdnLimitationErrorHandler(
                get<SessionErrorHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // IAppPropertiesStorage resolves to the Realm storage value bound above.
        single {
            OrgAppPropertiesRepository(
                get<IAppPropertiesStorage>(),
                get<IOrgApiLayer>(),
            )
        }

        // A new handler per lookup; IOrgStorage here is again the Realm storage value.
        factory {
            AppUpdateHandler(
                get<IOrgStorage>(),
                get<OrgConfigurationRepository<*>>(),
            )
        }

        factory {
            IdentityValidationErrorHandler(
                get<SessionErrorHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // factoryOf resolves each EtOrgSimStateValidator constructor parameter by its declared
        // type, so any new constructor parameter needs a matching definition. bind adds
        // ISimStateValidator as a second key.
        factoryOf(::EtOrgSimStateValidator) {
            bind<ISimStateValidator>()
        }

        // IVehicleStorage resolves to the Realm storage value, so vehicle data goes through the
        // same storage object as the rest.
        single {
            VehicleConfigurationRepository(
                get<AssetsManager>(),
                get<SharedApiLayer>(),
                get<IVehicleStorage>(),
            )
        }

        // This API and the two API singletons that follow are built from the same three inputs:
        // shared API, token provider and device type provider. Each is keyed by its interface, so
        // a lookup of PayFuelApi by class finds nothing here.
        single<IPayFuelApi> {
            PayFuelApi(
                get<ISharedApi>(),
                get<TokenProvider>(),
                get<DeviceTypeProvider>(),
            )
        }

        single<IManageVehicleApi> {
            ManageVehicleApi(
                get<ISharedApi>(),
                get<TokenProvider>(),
                get<DeviceTypeProvider>(),
            )
        }

        // Delegates to createBusinessUtilityPaymentApi with this definition's scope; the key is
        // the helper's return type, BusinessUtilityPaymentApi, and the object is built once.
        single { params -> createBusinessUtilityPaymentApi(this, params) }

        single<IStatementsApi> {
            StatementsApi(
                get<ISharedApi>(),
                get<TokenProvider>(),
                get<DeviceTypeProvider>(),
            )
        }

        factory {
            WithdrawToOtherBankErrorHandler(
                get<SessionErrorHandler>(),
                get<ErrorTransactionHandler>(),
                get<AbstractSessionRepository>(),
            )
        }

        // The constructor-reference form resolves every SellPackageErrorHandler parameter by type,
        // and each lookup builds a new handler.
        factoryOf(::SellPackageErrorHandler)
    }

    /** The body of the BusinessUtilityPaymentApi definition (also run by [BusinessUtilityPaymentApiFactory]). */
    fun createBusinessUtilityPaymentApi(scope: Scope, parameters: ParametersHolder): BusinessUtilityPaymentApi =
        BusinessUtilityPaymentApi(
            scope.get<ISharedApi>(),
            scope.get<TokenProvider>(),
            scope.get<DeviceTypeProvider>(),
        )
}
