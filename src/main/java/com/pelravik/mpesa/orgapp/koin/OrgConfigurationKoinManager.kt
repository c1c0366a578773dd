/*
 * Declares the Koin module that wires the organisation app's market-specific classes to the shared
 * types that common code looks up. A `single` definition builds one instance the first time it is
 * requested and reuses it in that container. A `factory` builds a new instance on every lookup.
 * `bind` and `binds` let lookups of extra types resolve to the same definition. Constructor
 * arguments come from `get()`, which resolves each one by its parameter type when the instance is
 * built, so definitions may refer to each other in any order as long as every requested type is
 * registered in a loaded module.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.alarm.AlarmManager
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import com.obsarix.apprating.AbstractAppRatingHelper
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.bundle.delegate.BundleListAdapterDelegate
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.home.HomeBottomSheetManager
import com.obsarix.home.ui.HomeActivityHelperDelegate
import com.obsarix.icon.BaseBundledIconProvider
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.restriction.OfflineModeRestrictionHelper
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.ReceiptQrCodeHelper
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.shared.workers.UpdateWorkerDelegate
import com.obsarix.tnps.AbstractTnpsHelper
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.buygoods.BuyGoodsTippingBottomSheetHelper
import com.obsarix.transactions.payfuel.model.IShareDetailsPayFuelFormatter
import com.obsarix.transactions.payfuel.model.PayFuelShareDetailsFormatter
import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import com.pelravik.mpesa.bireporting.providers.analytics.BIReportingAnalyticsProvider
import com.pelravik.mpesa.messaging.model.PushNotificationListener
import com.pelravik.mpesa.orgapp.EtOrgActivityProvider
import com.pelravik.mpesa.orgapp.EtOrgFragmentProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.bireporting.Logger
import com.pelravik.mpesa.orgapp.bireporting.OrgBIReporting
import com.pelravik.mpesa.orgapp.configurations.EtDateProvider
import com.pelravik.mpesa.orgapp.configurations.SFCConfiguration
import com.pelravik.mpesa.orgapp.deeplinks.EtOrgDeepLinkHelper
import com.pelravik.mpesa.orgapp.home.EtOrgHomeActivityHelperDelegate
import com.pelravik.mpesa.orgapp.home.EtTransactActions
import com.pelravik.mpesa.orgapp.monitoringtools.DynatraceMonitoring
import com.pelravik.mpesa.orgapp.notification.BusinessPushNotificationService
import com.pelravik.mpesa.orgapp.qrcode.EtOrgQrHelper
import com.pelravik.mpesa.orgapp.qrcode.SFCOrgQrHelper
import com.pelravik.mpesa.orgapp.sellpackage.delegate.OrgPackageListAdapterDelegate
import com.pelravik.mpesa.orgapp.services.EtOrgTokenService
import com.pelravik.mpesa.orgapp.services.SFCServices
import com.pelravik.mpesa.orgapp.transactions.EtBusinessTransactActionsMapping
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactCategoryNameMapperImpl
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionTypeMapping
import com.pelravik.mpesa.orgapp.workers.AppSettingsWorkers
import com.pelravik.mpesa.orgapp.workers.EtAppSettingsWorkersManager
import com.ixvoza.mpesa.settings.AssetsProvider
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.date.DateProvider
import com.dortatra.mpesa.network.bridge.TokenListener
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.OrgConfigurationManager
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import com.dortatra.mpesa.orgcore.announcements.AnnouncementActionHelper
import com.dortatra.mpesa.orgcore.apprating.OrgAppRatingHelper
import com.dortatra.mpesa.orgcore.biometrics.OrgBiometricsHelper
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import com.dortatra.mpesa.orgcore.home.OrgHomeBottomSheetManager
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeConfiguration
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRestrictionHelper
import com.dortatra.mpesa.orgcore.preferences.AppPreferencesRepository
import com.dortatra.mpesa.orgcore.preferences.AppRatingPreferences
import com.dortatra.mpesa.orgcore.services.ITokenServices
import com.dortatra.mpesa.orgcore.services.PushNotificationService
import com.dortatra.mpesa.orgcore.services.TokenService
import com.dortatra.mpesa.orgcore.tnps.OrgTnpsHelper
import com.dortatra.mpesa.orgcore.transactions.OrgTransactCategoryNameMapper
import com.dortatra.mpesa.orgcore.transactions.OrgTransactionTypeMapping
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin manager providing the configuration module
 */
object OrgConfigurationKoinManager {
    /**
     * The `module` block records definitions when this object is first accessed, but none of the
     * instance lambdas run until something resolves their type.
     */
    val configurationModule = module {
        // Because the primary type is given as `OrgConfigurationManager`, lookups resolve through
        // that interface; asking for `SFCConfiguration` by its concrete class finds nothing, since
        // no bind adds it.
        single<OrgConfigurationManager> { SFCConfiguration(get(), get()) }

        // The market's settings also answer lookups of the shared settings type (the SIM check's MCC and MNC).
        single { ConfigurationManager(get(), get()) } bind com.dortatra.mpesa.commons.settings.ConfigurationManager::class

        // One delegate instance answers lookups of both `HomeActivityHelperDelegate` and
        // `OrgHomeActivityHelperDelegate`, so any state it holds is seen by both sets of callers.
        single {
            EtOrgHomeActivityHelperDelegate(
                configurationRepository = get(),
                myOrgChatLib = get(),
                offlineModeRepository = get(),
                sessionRepository = get(),
            )
        } binds arrayOf(HomeActivityHelperDelegate::class, OrgHomeActivityHelperDelegate::class)

        // The same single provider serves both the shared `ActivityProvider` and the org-specific
        // `OrgActivityProvider` lookups.
        single { EtOrgActivityProvider() } binds arrayOf(ActivityProvider::class, OrgActivityProvider::class)

        single {
            OrgOfflineModeConfiguration(
                configurations = get(),
            )
        } bind AbstractOfflineModeConfiguration::class

        single { EtOrgDeepLinkHelper() } bind IDeepLinkHelper::class

        // Positional `get()` calls resolve by each constructor parameter's type, so reordering
        // parameters of different types needs no change here.
        single { OrgAppRatingHelper(get(), get(), get()) } bind AbstractAppRatingHelper::class

        single { OrgTnpsHelper(get(), get(), get()) } bind AbstractTnpsHelper::class

        single { OrgBiometricsHelper(get(), get()) } bind AbstractBiometricsHelper::class

        // As a factory, each lookup through `SFCOrgQrHelper` or `QrHelper` builds a new helper,
        // and its `receiptQrCodeHelper` argument is in turn a fresh instance from the factory
        // below.
        factory {
            EtOrgQrHelper(
                configurationsRepository = get(),
                sessionRepository = get(),
                receiptQrCodeHelper = get()
            )
        } bind SFCOrgQrHelper::class bind QrHelper::class

        factory {
            ReceiptQrCodeHelper()
        }

        // A single helper serves every lookup of `IAnnouncementActionHelper`.
        single { AnnouncementActionHelper(get()) } bind IAnnouncementActionHelper::class

        single {
            Logger()
        } bind IBIReportLogger::class

        // Registered only under its own class, so callers must ask for
        // `BIReportingAnalyticsProvider` itself; `androidContext()` requires the container to have
        // been started with an Android context.
        single {
            BIReportingAnalyticsProvider(
                context = androidContext(),
                analyticsManager = get(),
                biReporting = get()
            )
        }

        // All six collaborators are resolved by named argument type the first time `IBIReporting`
        // or `OrgBIReporting` is requested, and that one instance is then reused.
        single {
            OrgBIReporting(
                configurationManager = get(),
                sessionRepository = get(),
                storage = get(),
                network = get(),
                tokenProvider = get(),
                deviceTypeProvider = get()
            )
        } bind IBIReporting::class

        single {
            BaseBundledIconProvider()
        }

        // `androidApplication()` supplies the `Application` object, which fails if the container
        // was started without one.
        single {
            DynatraceMonitoring(androidApplication(), get())
        }

        // The `ITokenServices` binding makes lookups of that interface return this one
        // `SFCServices` instance.
        single {
            SFCServices(chatLib = get())
        } bind ITokenServices::class

        // One `EtOrgTokenService` answers both `TokenService` and `TokenListener` lookups, so
        // whatever registers the listener and whatever uses the service reach the same object.
        single<TokenService> {
            EtOrgTokenService(
                get(),
                get(),
                get(),
                get()
            )
        } bind TokenListener::class

        // The same instance is handed out for `PushNotificationService` and
        // `PushNotificationListener`, keeping notification handling in one place.
        single {
            BusinessPushNotificationService(
                context = get(),
                announcementsRepository = get(),
                notificationsRepository = get(),
                configurationsRepo = get(),
                sessionRepository = get()
            )
        } bind PushNotificationService::class bind PushNotificationListener::class

        // A new delegate is built for every lookup, so no state carries over between callers.
        factory { UpdateWorkerDelegate() } bind UpdateWorkerDelegate::class

        // The expression has no constructor call, so the container hands out that existing object
        // rather than building one.
        single { CashierModeAssignmentHelper }

        single {
            OrgHomeBottomSheetManager()
        } bind HomeBottomSheetManager::class

        single {
            OrgOfflineModeRestrictionHelper(
                get(),
                get(),
                get()
            )
        } bind OfflineModeRestrictionHelper::class

        // One fragment provider backs both the org-specific and the shared fragment provider
        // types.
        single {
            EtOrgFragmentProvider(get())
        } bind OrgFragmentProvider::class bind FragmentProvider::class

        // Primary type is the org mapping interface, with the shared `TransactionTypeMapping`
        // bound to the same instance.
        single<OrgTransactionTypeMapping> { EtOrgTransactionTypeMapping() } bind TransactionTypeMapping::class

        // App-rating code that asks for `AppRatingPreferences` gets the same repository object as
        // general preference lookups.
        single {
            AppPreferencesRepository(get())
        } binds arrayOf(AbstractAppPreferencesRepository::class, AppRatingPreferences::class)

        single {
            AlarmManager(androidApplication(), get())
        }

        single {
            EtBusinessTransactActionsMapping(get())
        } bind TransactActionsMapping::class

        // A factory, so each lookup of `OrgTransactCategoryNameMapper` creates a new mapper.
        factory {
            EtOrgTransactCategoryNameMapperImpl(get())
        } bind OrgTransactCategoryNameMapper::class

        single {
            BuyGoodsTippingBottomSheetHelper(
                userPreferencesRepository = get(),
                configuration = get()
            )
        }

        single {
            OrgAssetsProvider(get())
        } bind AssetsProvider::class

        single { EtTransactActions() } bind TransactActions::class

        // Only `DateProvider` lookups resolve here; the concrete `EtDateProvider` type is not
        // registered.
        single<DateProvider> { EtDateProvider() }

        single { PayFuelShareDetailsFormatter() } bind IShareDetailsPayFuelFormatter::class

        // Declared under `AppSettingsWorkers`, so callers see the worker manager only through that
        // type.
        single<AppSettingsWorkers> {
            EtAppSettingsWorkersManager(workerManager = get())
        }

        // `factoryOf` fills every constructor parameter of `OrgPackageListAdapterDelegate` with
        // `get()` automatically, and `secondaryTypes` makes `BundleListAdapterDelegate` lookups
        // build a new one each time.
        factoryOf(::OrgPackageListAdapterDelegate) {
            secondaryTypes += BundleListAdapterDelegate::class
        }
    }
}
