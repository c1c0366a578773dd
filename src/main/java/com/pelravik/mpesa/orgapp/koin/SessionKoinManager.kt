/*
 * Declares a Koin module that wires the organisation app's repositories, API clients and managers
 * into one dependency graph. Each definition says how to build one object. Its bind or binds
 * clause names extra interface or base types that resolve to that same definition, so consumers
 * ask for an abstraction and receive the concrete class listed here. Most entries are single,
 * built once on first request and then shared. The login, transaction-validation and account-error
 * entries are factory, built anew on each request. Arguments come from get(), which Koin resolves
 * by type only when the object is first requested, so declaration order does not matter and a
 * missing definition fails only at that moment.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.apprating.AbstractAppRatingRepository
import com.obsarix.bundle.BundlesManager
import com.obsarix.cashiermode.repository.AbstractCashierModeRepository
import com.obsarix.error.viewmodel.AccountErrorDefinition
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.FrequentsRepository
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.fuel.VehiclesRepository
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.login.shared.AbstractLoginRepository
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.miniapps.MiniAppHeaderDelegate
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.payments.PaymentsRepository
import com.obsarix.pin.PinProvider
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.promoterekbempesa.repository.IPromoTerekBeMpesaRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.obsarix.transactions.payfuel.repository.IPayFuelTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactionsnotifications.AbstractTransactionsNotificationsRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.orgapp.favorites.EtFavoritesRepository
import com.pelravik.mpesa.orgapp.frequents.EtFrequentsRepository
import com.pelravik.mpesa.orgapp.home.LatestStatementsManager
import com.pelravik.mpesa.orgapp.home.LatestStatementsProvider
import com.pelravik.mpesa.orgapp.login.EtOrgLoginRepository
import com.pelravik.mpesa.orgapp.miniapps.EtOrgMiniAppsHeaderDelegate
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsManager
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsProvider
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsRepositoryProvider
import com.pelravik.mpesa.orgapp.miniapps.model.MiniAppsRepository
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.multipleprofile.ProfileSelectorHandler
import com.pelravik.mpesa.orgapp.organization.stores.OrganizationStoresManager
import com.pelravik.mpesa.orgapp.organization.stores.OrganizationStoresProvider
import com.pelravik.mpesa.orgapp.organization.tillnumbers.EtTillNumbersRepository
import com.pelravik.mpesa.orgapp.payfuel.EtOrgVehiclesRepository
import com.pelravik.mpesa.orgapp.payfuel.ManageVehicleRepository
import com.pelravik.mpesa.orgapp.payfuel.PayFuelTransactionRepository
import com.pelravik.mpesa.orgapp.promoterekbempesa.EtOrgPromoTerekBeMpesaRepository
import com.pelravik.mpesa.orgapp.registerbusiness.RegisterBusinessRepository
import com.pelravik.mpesa.orgapp.repository.SFCAggregatedTransactionsRepository
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.sellpackage.repository.SellPackageRepository
import com.pelravik.mpesa.orgapp.transactions.SFCTransactionListener
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.paywithmpesa.utilitypayments.BusinessUtilityPaymentsRepository
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.automaticsettlements.AutomaticSettlementsApi
import com.dortatra.mpesa.orgapi.automaticsettlements.IAutomaticSettlementsApi
import com.dortatra.mpesa.orgapi.cashiermode.CashierModeApi
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgapi.fuel.sell.ISellFuelApi
import com.dortatra.mpesa.orgapi.fuel.sell.SellFuelApi
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.orgapi.organization.IOrganizationApi
import com.dortatra.mpesa.orgapi.organization.OrganizationApi
import com.dortatra.mpesa.orgapi.packages.IPackagesApi
import com.dortatra.mpesa.orgapi.packages.PackagesApi
import com.dortatra.mpesa.orgapi.payments.IPaymentsApi
import com.dortatra.mpesa.orgapi.payments.PaymentsApi
import com.dortatra.mpesa.orgapi.promoterekbempesa.api.IPromoTerekBeMpesaApi
import com.dortatra.mpesa.orgapi.promoterekbempesa.api.PromoTerekBeMpesaApi
import com.dortatra.mpesa.orgapi.receipt.IPaymentReceiptApiLayer
import com.dortatra.mpesa.orgapi.registerbusiness.IRegisterBusinessApi
import com.dortatra.mpesa.orgapi.registerbusiness.RegisterBusinessApi
import com.dortatra.mpesa.orgapi.registercustomer.IRegisterCustomerApi
import com.dortatra.mpesa.orgapi.registercustomer.RegisterCustomerApi
import com.dortatra.mpesa.orgapi.simreplacement.ISimReplacementApi
import com.dortatra.mpesa.orgapi.simreplacement.SimReplacementApi
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.IWithdrawToBankFromAllStoresApi
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.WithdrawToBankFromAllStoresApi
import com.dortatra.mpesa.orgcore.account.AccountBalancesManager
import com.dortatra.mpesa.orgcore.account.AccountBalancesProvider
import com.dortatra.mpesa.orgcore.account.OrgBalanceRepository
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.apprating.OrgAppRatingRepository
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsHelper
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsRepository
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.error.OrgAccountErrorDefinition
import com.dortatra.mpesa.orgcore.home.OrgHomeRepository
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.payments.OrgPaymentsRepository
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.preferences.NotificationsPreferences
import com.dortatra.mpesa.orgcore.preferences.OrgUserPreferences
import com.dortatra.mpesa.orgcore.preferences.UserBiometricsPreferences
import com.dortatra.mpesa.orgcore.preferences.UserOfflineModePreferences
import com.dortatra.mpesa.orgcore.preferences.UserPreferencesRepository
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import com.dortatra.mpesa.orgcore.termloans.TermLoansRepository
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerRepository
import com.dortatra.mpesa.orgcore.transactionsnotifications.OrgTransactionsNotificationsRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.shared.SharedStorage
import com.dortatra.mpesa.sharedapi.SharedApiLayer

import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.forgotpin.securityquestions.ISecurityQuestionsRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Holding the module in a val on an object means the Module value is built once, on first access
 * to SessionKoinManager. Each single inside it keeps one instance for as long as the module stays
 * loaded in the Koin container.
 */
object SessionKoinManager {
    val sessionRepositories: Module = module {
        // The binds array makes get<IMiniAppHeaderDelegate>() and get<MiniAppHeaderDelegate>()
        // both return this one shared EtOrgMiniAppsHeaderDelegate instance.
        single { EtOrgMiniAppsHeaderDelegate() } binds arrayOf(IMiniAppHeaderDelegate::class, MiniAppHeaderDelegate::class)
        // The type argument registers this under TillNumbersRepository as its primary type. A
        // request for EtTillNumbersRepository itself would therefore not match this definition.
        single<TillNumbersRepository> { EtTillNumbersRepository(get(), get(), get()) }
        // As a factory, every request builds a fresh login repository, while the singletons it
        // receives stay shared. The explicit type arguments pin those parameters to specific
        // registered types instead of relying on inference. androidApplication() only works when
        // the container was started with an Android context; otherwise resolution throws. The
        // CorrelationDataProvider is requested with a LOGIN journey passed as a parameter to its
        // own definition.
        factory { EtOrgLoginRepository(
            androidApplication(),
            get(),
            get(),
            get<RealmOrgStorageImplementation>(),
            get(),
            get(),
            get(),
            get<OrgOfflineModeRepository>(),
            get(),
            get<AbstractOverdrawRepository>(),
            get<BIReporting>(),
            get<TokenProvider>(),
            get(),
            get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.LOGIN)) },
            get(),
        ) } binds arrayOf(OrgLoginRepository::class, AbstractLoginRepository::class)
        // The repository is registered as itself and as FavoritesRepository, so both requests
        // share one instance.
        single { EtFavoritesRepository(get(), get(), get()) } bind FavoritesRepository::class
        // A single EtFrequentsRepository answers all three frequents interfaces. Transaction
        // frequents and mini-app frequents therefore read and write the same object's state.
        single { EtFrequentsRepository(get(), get()) } binds arrayOf(
            ITransactionFrequentsRepository::class,
            IMiniAppFrequentsRepository::class,
            FrequentsRepository::class,
        )
        // OrgApiLayer is returned as an object instance, not constructed. This one definition
        // answers IOrgApiLayer, SharedApiLayer, IMiniAppsApiLayer, IPaymentReceiptApiLayer and
        // OrgApiLayer. This is what lets get<SharedApiLayer>() in the validation repository below
        // resolve within this module.
        single<IOrgApiLayer> { OrgApiLayer } binds arrayOf(
            SharedApiLayer::class,
            IMiniAppsApiLayer::class,
            OrgApiLayer::class,
            IPaymentReceiptApiLayer::class
        )
        // Each API client below is registered only under its interface type, so consumers must ask
        // for the interface. Each takes three constructor arguments resolved by type.
        single<IPaymentsApi> { PaymentsApi(get(), get(), get()) }
        single<ICashierModeApi> { CashierModeApi(get(), get(), get()) }
        single<IRegisterBusinessApi> { RegisterBusinessApi(get(), get(), get()) }
        single<IRegisterCustomerApi> { RegisterCustomerApi(get(), get(), get()) }
        single<ISimReplacementApi> { SimReplacementApi(get(), get(), get()) }
        single<IOrganizationApi> { OrganizationApi(get(), get(), get()) }
        single<IWithdrawToBankFromAllStoresApi> { WithdrawToBankFromAllStoresApi(get(), get(), get()) }
        single<IAutomaticSettlementsApi> { AutomaticSettlementsApi(get(), get(), get()) }
        single<ISellFuelApi> { SellFuelApi(get(), get(), get()) }
        // A factory, so each transaction validation gets its own repository instance. The
        // explicitly typed arguments select specific registrations. AbstractBalanceRepository
        // resolves to the OrgBalanceRepository single below, and OrgPinProvider resolves to the
        // single registered later in this module.
        factory { OrgValidateTransactionRepository(
            get(),
            get<SharedApiLayer>(),
            get(),
            get<AbstractBalanceRepository>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get<AbstractOfflineModeRepository>(),
            get<OrgPinProvider>(),
            get<TransactionTypeToHakikishaOperationIdMapper>(),
        ) } bind AbstractValidateTransactionRepository::class
        // Built once and shared, exposed both as OrgTransactionsInfoRepository and as
        // AbstractTransactionsInfoRepository. The explicit SharedStorage and
        // TransactionInfoErrorHandler arguments fix which registrations fill those two parameters.
        single {
            OrgTransactionsInfoRepository(
            get<SharedStorage>(),
            get(),
            get(),
            get(),
            get(),
            get<TransactionInfoErrorHandler>(),
            get(),
                get()
        )
        } bind AbstractTransactionsInfoRepository::class
        // Consumers asking for AggregatedTransactionsRepository receive this SFC implementation.
        single { SFCAggregatedTransactionsRepository(get(), get(), get(), get()) } bind AggregatedTransactionsRepository::class
        // Requesting RealmOrgStorageImplementation by its concrete type picks the definition
        // registered under exactly that class for the third parameter. The same choice is made for
        // the overdraw, app-rating, term-loans and announcements repositories below.
        single { OrgBalanceRepository(get(), get(), get<RealmOrgStorageImplementation>(), get(), get(), get()) } bind AbstractBalanceRepository::class
        single { OverdrawRepository(get(), get(), get<RealmOrgStorageImplementation>(), get(), get(), get()) } bind AbstractOverdrawRepository::class
        single { OrgAppRatingRepository(get<RealmOrgStorageImplementation>(), get(), get()) } bind AbstractAppRatingRepository::class
        single { OrgBiometricsRepository(get()) } binds arrayOf(
            AbstractUserPreferencesRepository::class,
        )
        // MiniAppsRepositoryProvider is constructed inside the lambda, and only its
        // miniAppsRepository property is kept. The provider itself is never registered, so nothing
        // else can request it. Because this is a single, the provider is built once and the
        // resulting repository answers both MiniAppsRepository and AbstractMiniAppsRepository.
        single<MiniAppsRepository> { MiniAppsRepositoryProvider(
            get(), get(), get(),
            get(), get(), get(),
            get(), get(),
        ).miniAppsRepository } bind AbstractMiniAppsRepository::class
        single { TermLoansRepository(get<RealmOrgStorageImplementation>(), get(), get(), get()) } bind AbstractTermLoansRepository::class
        single { OrgTransactionsNotificationsRepository(get(), get()) } bind AbstractTransactionsNotificationsRepository::class
        // Exposed as AbstractCashierModeRepository as well as its own class; it takes four
        // resolved constructor arguments.
        single { CashierModeRepository(get(), get(), get(), get()) } bind AbstractCashierModeRepository::class
        // With no bind clause, this and the other unbound singles below resolve only when
        // requested by their exact class.
        single { OrganizationRepository(get(), get(), get(), get(), get(), get()) }
        single { OrgPaymentsRepository(get(), get(), get(), get(), get()) } bind PaymentsRepository::class
        // One UserPreferencesRepository instance answers every preferences type in the array. A
        // value written through NotificationsPreferences is therefore visible through
        // OrgUserPreferences and the others.
        single { UserPreferencesRepository(get(), get()) } binds arrayOf(
            AbstractUserPreferencesRepository::class,
            NotificationsPreferences::class,
            UserOfflineModePreferences::class,
            UserBiometricsPreferences::class,
            OrgUserPreferences::class
        )
        single { OrgHomeRepository(get()) }
        single { StoresRepository(get(), get(), get(), get(), get()) }
        single { AnnouncementsRepository(get<RealmOrgStorageImplementation>(), get(), get(), get()) } bind AbstractAnnouncementsRepository::class
        single { PaymentGroupsRepository(get(), get(), get()) }
        // The same OrgPinProvider instance serves both the explicit get<OrgPinProvider>() in the
        // validation factory and any request for PinProvider.
        single { OrgPinProvider(get(), get()) } bind PinProvider::class
        single { RegisterBusinessRepository(get(), get()) }
        single { RegisterCustomerRepository(get(), get(), get(), get()) }
        // The explicit type argument makes the third parameter resolve to the
        // SFCOrgConfigurationRepository registration rather than whatever inference would pick.
        single { WithdrawToBankFromAllStoresRepository(get(), get(), get<SFCOrgConfigurationRepository>(), get()) }
        single { AutomaticSettlementsRepository(get(), get()) }
        single { FuelRepository(get(), get(), get(), get(), get()) }
        // Each of the next three fuel repositories is exposed through its interface, so callers
        // depend on IPayFuelTransactionRepository, IManageVehicleRepository or VehiclesRepository
        // rather than the concrete class.
        single { PayFuelTransactionRepository(get(), get(), get(), get()) } bind IPayFuelTransactionRepository::class
        single { ManageVehicleRepository(get(), get(), get(), get()) } bind IManageVehicleRepository::class
        single { EtOrgVehiclesRepository(get(), get(), get(), get(), get()) } bind VehiclesRepository::class
        // Any request for TransactionListener receives this shared SFCTransactionListener.
        single { SFCTransactionListener(get(), get(), get(), get(), get()) } bind TransactionListener::class
        single { BusinessUtilityPaymentsRepository(get(), get(), get()) } bind UtilityPaymentsRepository::class
        // Each request must pass an ErrorType.AccountError through parametersOf, for example
        // get<AccountErrorDefinition> { parametersOf(error) }. That call yields a new
        // OrgAccountErrorDefinition wrapping that error. If the parameter is not supplied,
        // params.get fails and resolution throws.
        factory { params ->
            OrgAccountErrorDefinition(params.get<ErrorType.AccountError>(), get())
        } bind AccountErrorDefinition::class
        single { EtOrgPromoTerekBeMpesaRepository(get(), get()) } bind IPromoTerekBeMpesaRepository::class
        // Registered under its interface only, like the other API clients.
        single<IPromoTerekBeMpesaApi> { PromoTerekBeMpesaApi(get(), get(), get()) }
        // ProfileSelectorHandler is reachable only as OnProfileChangeListener; a request for the
        // handler class itself does not match.
        single<OnProfileChangeListener> { ProfileSelectorHandler(get(), get(), get()) }
        // Each manager here is registered alongside the provider interface it implements, so
        // readers can depend on the narrower provider type.
        single { OrganizationStoresManager(get()) } bind OrganizationStoresProvider::class
        single { MiniAppsManager(get()) } bind MiniAppsProvider::class
        // The CorrelationDataProvider here is requested with a STATEMENTS journey. The statements
        // manager thus gets a provider tagged differently from the login and balance consumers.
        single {
            LatestStatementsManager(get(), get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.STATEMENTS)) })
        } bind LatestStatementsProvider::class
        // Same pattern with a BALANCE journey passed to the correlation provider. The other four
        // constructor arguments are resolved by type.
        single {
            AccountBalancesManager(get(), get(), get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.BALANCE)) }, get(), get())
        } bind AccountBalancesProvider::class
        // AutomaticSettlementsHelper is registered under its own class only, with one resolved
        // argument.
        single { AutomaticSettlementsHelper(get()) }
        // singleOf(::SellPackageRepository) lets Koin fill every constructor parameter with get().
        // The bind<BundlesManager>() block adds BundlesManager as a second type for the same
        // single, equivalent to the single { ... } bind form used above.
        singleOf(::SellPackageRepository) { bind<BundlesManager>() }
        singleOf(::PackagesApi) { bind<IPackagesApi>() }
        // Same constructor pattern. The shared ForgotPinRepository instance also answers requests
        // for ISecurityQuestionsRepository.
        singleOf(::ForgotPinRepository) { bind<ISecurityQuestionsRepository>() }
    }
}
