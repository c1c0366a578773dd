/*
 * Builds the Koin modules that give the UI layer its repositories, error handlers, delegates and
 * view models, and exposes them through sharedRepositories, sessionRepositories and
 * sharedUIViewModule. All three modules are declared while the object initializes, after
 * initStateValues has set the cipher fields that decryptString reads. Each definition passes its
 * Scope and ParametersHolder to a private builder, either directly or through dispatch, which
 * picks a builder from the sum of its first two int arguments. Nearly every builder and definition
 * lambda reads and rewrites the shared counter and stateIndex fields, and many throw on one parity
 * of a sum. Whether a get() succeeds therefore depends on the resolutions that ran before it.
 */
@file:OptIn(KoinInternalApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obsarix

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import com.obsarix.deeplink.DeepLinkHandler
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.icon.IconRepository
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NetworkConnectionManager
import com.obsarix.shared.bottomsheet.viewmodels.AppearanceModeViewModel
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.TransactionTypeValuesDefinition
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import java.lang.reflect.Method
import decoder.DecoderState
import decoder.ReflectionCache
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import android.text.AndroidCharacter
import android.view.KeyEvent
import com.obsarix.commons.StringProvider
import com.obsarix.contacts.ContactsRepository
import com.dortatra.mpesa.network.authorization.IAuthorizationDefinition
import com.obsarix.devicetype.CommonDeviceTypeProvider
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.locale.LocaleProvider
import com.obsarix.locale.LocaleRepository
import com.obsarix.offnetactivation.OTTActivationRepository
import com.obsarix.otp.OTPValidationRepository
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.session.InactivityHandlerDelegate
import com.obsarix.session.LoginBackgroundInactivity
import com.obsarix.session.LoginForegroundInactivity
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.shared.FullscreenLoadingProvider
import com.obsarix.shared.ISimStateValidator
import com.obsarix.shared.MPesaFullscreenLoadingProvider
import com.obsarix.tooltip.trackers.CategoryTransactionDetailTooltipTracker
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.tooltip.trackers.SayThanksTransactionDetailTooltipTracker
import com.obsarix.utils.DateHelper
import com.dortatra.mpesa.network.authorization.AuthorizationDefinitionDefaultImpl
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.storage.IStorage
import org.koin.dsl.bind
import androidx.work.WorkManager
import com.obsarix.root.DeviceCheckService
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import androidx.lifecycle.ViewModelProvider
import com.obsarix.announcements.model.AnnouncementFilterDelegate
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationViewModel
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.error.ErrorViewModel
import com.obsarix.error.viewmodel.AccountErrorViewModel
import com.obsarix.error.viewmodel.GeneralErrorViewModel
import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.AssetsManager
import com.obsarix.home.viewmodel.HomeAccountAppOnOfflineModeViewModel
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.knowyourcustomer.HeaderEnrichmentViewModel
import com.obsarix.knowyourcustomer.KnowYourCustomerViewModel
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.miniapps.IMiniAppsSearchDelegate
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeDashboardViewModel
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.restriction.OfflineModeRestrictionErrorViewModel
import com.obsarix.offnetactivation.OTTActivationErrorHandler
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.otp.OTPValidationErrorHandler
import com.obsarix.otp.OTPViewModel
import com.obsarix.overdraw.OverdrawConfirmTransactionDelegate
import com.obsarix.promoterekbempesa.viewmodel.PromoTerekBeMpesaViewModel
import com.obsarix.qrCode.viewmodel.QrCodeAddAmountViewModel
import com.obsarix.root.AppSignatureService
import com.obsarix.search.SearchTransactionViewModel
import com.obsarix.session.GlobalCommonErrorsHandler
import com.obsarix.shared.AppOnOfflineModeListener
import com.obsarix.shared.SimStateValidatorImpl
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.shared.sliderviewpager.SliderPagerViewModel
import com.obsarix.termloans.LenderDashboardViewModel
import com.obsarix.termloans.MyLoansViewModel
import com.obsarix.termloans.PayTermLoanViewModel
import com.obsarix.termloans.RequestTermLoanViewModel
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
import com.obsarix.tnps.viewModel.TnpsViewModel
import com.obsarix.tooltip.TooltipBalloonViewModel
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.ITransactionTypeValuesDefinition
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsViewModel
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.paybill.PayBillViewModel
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
import com.obsarix.transactions.payfuel.model.ManageVehiclesListViewModel
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel
import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel
import com.obsarix.transactions.sendtobank.SendToBankErrorHandler
import com.obsarix.transactions.statistics.viewModels.MySpendViewModel
import com.obsarix.transactions.statistics.viewModels.StatisticsHomeViewModel
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessViewModel
import com.obsarix.transactions.viewmodel.CustomInputViewViewModel
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentRulesDelegate
import com.obsarix.unavailable.UnavailableViewModel
import com.obsarix.utils.MpesaAvailabilityDelegate
import com.obsarix.utils.SupportNumberDelegate
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import com.dortatra.mpesa.commons.model.login.TransactionTypeTransactionTypeArray
import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import com.obsarix.knowyourcustomer.LoginTrackingUseCaseImp
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.details.ShareDetailsFormatter
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.unavailable.UnavailableScreen
import com.dortatra.mpesa.commons.ErrorType
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.home.model.HomeViewModel
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawConfirmTransactionDelegate
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import org.koin.core.error.DefinitionParameterException
import org.koin.ext.getFullName
import com.obsarix.home.flow.HomeFlow
import com.obsarix.miniapps.MiniAppHeaderDelegate
import com.obsarix.miniapps.MiniAppsSearchDelegate
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import androidx.savedstate.SavedStateRegistryOwner
import com.obsarix.fuel.VehiclesRepository
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaFlow
import com.obsarix.promoterekbempesa.repository.IPromoTerekBeMpesaRepository
import com.obsarix.qrCode.QrHelper
import com.obsarix.shared.BaseStateViewModelFactory
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.model.ManageVehiclesResources
import com.obsarix.transactions.payfuel.model.UpsertVehicleResources
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment

// Koin factories for dependencies shared by the UI layer.
// Koin's published-internal members (root scope qualifier, createdAtStart flag) are used directly here.
// Private Koin factory functions that build repositories, error handlers,
// view models and other shared dependencies, plus the two counters they update.
/**
 * Every factory casts dispatch's result with `as`, so a value of another type throws
 * ClassCastException right here instead of later. The last argument is System.currentTimeMillis()
 * cut down by toInt() to its low 32 bits, so it wraps and can be negative.
 */
object KoinSharedUIDependencies {

    /**
     * cipherChar, cipherInt and cipherLong keep their zero defaults until the first init block
     * calls initStateValues. After that, decryptString folds all three into every char it
     * produces, and nothing else in this object reads them.
     */
    private var cipherChar = '\u0000'
    private var cipherInt = 0
    private var cipherLong = 0L
    /**
     * Shared with stateIndex by almost every builder here. It starts at 1 and is only ever
     * assigned a nonnegative sum % 128, so it stays within 0..127. Because 128 is even, the
     * remainder keeps the parity of the sum, and the many parity checks below can test either the
     * sum or the stored value with the same result.
     */
    private var counter = 1
    /**
     * Starts at 0 and is updated the same way as counter. Declaring the three modules moves both
     * fields, and object initialization ends with counter 73 and stateIndex 92, traced step by
     * step in the module blocks and the second init block. The first resolutions and accessor
     * calls start from that pair.
     */
    private var stateIndex = 0

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the module
     * properties below and the cipher values initStateValues sets are ready for them. Koin's module {}
     * runs its block immediately, so all three module blocks execute while this object
     * initializes.
     */
    init {
        // initStateValues only assigns fixed values to the three cipher fields and writes neither
        // counter, so the trace through the module blocks below starts from counter 1 and
        // stateIndex 0.
        initStateValues()
    }

    /**
     * Runs during object initialization. From counter 1, i3 is 12, so stateIndex becomes 12.
     * registerSingletons, reached through dispatch, only declares four singletons and runs none of
     * their lambdas, so it moves neither field. i5 is then 12 + 17 = 29, which is odd, so the
     * block returns and counter leaves it at 29.
     */
    private val sharedRepositoriesModule: Module = module {
        val i3 = counter + 11
        stateIndex = i3 % 128
        // -1663321380 + 1663321387 = 7, so this call selects registerSingletons. The
        // time-based last argument does not change which branch is picked.
        val unit = dispatch(arrayOf(this), -1663321380, 1663321387, System.currentTimeMillis().toInt()) as Unit
        val i5 = stateIndex + 17
        counter = i5 % 128
        // A throw here would escape the module block and the object's initializer, and the JVM
        // would report the first access to KoinSharedUIDependencies as
        // ExceptionInInitializerError. With the start values this branch is not taken.
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
        unit
    }

    /**
     * Runs second, with counter 29 from the block above. i3 is 62, and
     * sessionRepositoriesDefinitions only declares singletons, so neither field moves inside it.
     * i5 = 29 + 5 = 34 is even, so the block returns with stateIndex 34.
     */
    private val sessionRepositoriesModule: Module = module {
        val i3 = counter + 33
        stateIndex = i3 % 128
        val unit = sessionRepositoriesDefinitions(this)
        // i5 reads counter again, not the stateIndex written two lines up, so that stateIndex
        // value is replaced without ever being read. The outcome depends on counter alone: the
        // block throws exactly when counter is even.
        val i5 = counter + 5
        stateIndex = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        unit
    }

    /**
     * Runs third. counter is still 29, so i3 = 118, and stateIndex is 118 when
     * defineSharedUIViewModule starts. Inside it, only the two factoryOf option blocks run code at
     * this point, and together they leave counter 83 and stateIndex 92.
     */
    private val sharedUiViewModelModule: Module = module {
        val i3 = counter + 89
        stateIndex = i3 % 128
        val unit = defineSharedUIViewModule(this)
        // From stateIndex 92, i5 = 201, which is odd, so there is no throw and counter becomes 201
        // % 128 = 73. This block would throw if stateIndex were odd at this point.
        val i5 = stateIndex + 109
        counter = i5 % 128
        if (i5 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        unit
    }

    /**
     * Declares in [module] the repositories and helpers of a session (the inactivity timers, the
     * OTP/OTT activation repositories, the tooltip trackers...). KoinManager reloads this module
     * at each logout, so every session gets new instances.
     */
    private fun sessionRepositoriesDefinitions(module: Module) {
        // Each single here builds its instance on the first get() that returns, and Koin keeps
        // that instance. A builder that throws caches nothing, so the next get() runs it again,
        // counter updates included. LoginForegroundInactivity also needs
        // InactivityHandlerDelegate, a singleton from sharedUIViewModule whose definition checks
        // the parity of stateIndex.
        module.single { createLoginForegroundInactivity(this, it) }
        module.single { createLoginBackgroundInactivity(this, it) }
        // In this object only the factoryOf(::SimStateValidatorImpl) entry of sharedUIViewModule
        // adds ISimStateValidator as a type, so building DeviceInfoRepository also needs that
        // module loaded.
        module.single { createDeviceInfoRepository(this, it) }
        // OTPValidationRepository needs LocaleRepository and LoginTrackingUseCase from
        // sharedUIViewModule. LoginTrackingUseCase is a factory, so its definition and its
        // counter-dependent check run on every such lookup.
        module.single { createOtpValidationRepository(this, it) }
        // OTTActivationRepository takes the DeviceInfoRepository singleton declared two lines up.
        // Its first get() may therefore also build that repository and move the counters through
        // it.
        module.single { createOttActivationRepository(this, it) }
        module.single { createCategoryTransactionSuccessTooltipTracker(this, it) }
        module.single { createCategoryTransactionDetailTooltipTracker(this, it) }
        module.single { createSayThanksTransactionDetailTooltipTracker(this, it) }
        module.single { createQuickActionTooltipTracker(this, it) }
        // StringProvider reads LocaleProvider, which sharedUIViewModule binds to the
        // LocaleRepository singleton. DateHelper and VehicleHelper in turn read this
        // StringProvider, so its first build can happen inside either of their lookups.
        module.single { createStringProvider(this, it) }
        module.single { createDateHelper(this, it) }
        // createContactsRepository takes a dispatch-style array and returns Any, so the result is
        // cast here. Its parity check reads stateIndex, and a throw leaves no cached
        // ContactsRepository behind.
        module.single { createContactsRepository(arrayOf(this, it)) as ContactsRepository }
        // The explicit type argument registers this singleton under IAuthorizationDefinition
        // rather than under AuthorizationDefinitionDefaultImpl, the type the builder returns.
        module.single<IAuthorizationDefinition> { createAuthorizationDefinition(this, it) }
    }

    /**
     * After the three module blocks counter is 73, so this sets stateIndex to 73 + 19 = 92. Object
     * initialization therefore ends with counter 73 and stateIndex 92, and the first accessor call
     * or resolution starts from that pair.
     */
    init {
        val i = counter + 19
        stateIndex = i % 128
    }

    // The selector evaluates to i + i1, which picks the definition to build.
    @JvmStatic
    fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
        // i2 reaches the selector only through i3 and the or-terms, and those cancel out. For
        // every combination of one bit each of i, i1 and i2, the five weighted terms add up to the
        // bits of i plus i1. So the time-based argument that every caller passes never changes
        // which branch runs.
        val i3 = i2.inv()
        // The sum wraps like any Int addition, but each pair used in this object adds up to a
        // small number. For example, -1703197115 + 1703197116 = 1 selects
        // provideOffNetActivationRepository. 1579137493 + -1579137493 = 0 matches no case and
        // falls through to else, as would any other unlisted sum.
        val o1: Any?
        when (i * 217 + i1 * -215 + (i or i2).inv() * 216 + (i1.inv() or i or i3) * -216 + ((i or i3).inv() or i1) * 216) {
            // Case 1 ignores os. Its builder throws NullPointerException when counter is even,
            // after it has already written stateIndex.
            1 -> o1 = provideOffNetActivationRepository(os)
            // Cases 2, 3, 9, 17, 18, 20 and 22 build their instance inline and then write one
            // counter from the other, with no parity check of their own.
            2 -> {
                val scope = os[0] as Scope
                val repository = scope.get<AbstractAppPreferencesRepository>(AbstractAppPreferencesRepository::class, null, null)
                o1 = AppearanceModeViewModel(repository)
                val i5 = counter + 13
                stateIndex = i5 % 128
            }
            // Case 3 expects flow, scope, resources and handle in that order, as
            // payFuelViewModelFactory passes them. Any other layout fails one of the casts below
            // with ClassCastException.
            3 -> {
                val flow = os[0] as PayFuelFlow
                val scope = os[1] as Scope
                val resources = os[2] as PayFuelResources
                val handle = os[3] as SavedStateHandle
                val repository = scope.get<ConfigurationRepository>(ConfigurationRepository::class, null, null)
                val helper = scope.get<VehicleHelper>(VehicleHelper::class, null, null)
                val mapping = scope.get<TransactionTypeMapping>(TransactionTypeMapping::class, null, null)
                val configuration = scope.get<TransactionConfiguration>(TransactionConfiguration::class, null, null)
                // Only counter is written after construction, so a stateIndex check the caller
                // makes after this call sees the value stateIndex had before it.
                o1 = PayFuelViewModel(flow, handle, repository, resources, helper, mapping, configuration)
                val i5 = stateIndex + 81
                counter = i5 % 128
            }
            // Case 4 expects a single CorrelationData in os[0], possibly null.
            // createPayBillViewModel uses it to build the parameters for its
            // CorrelationDataProvider lookup.
            4 -> o1 = correlationDataParameters(os)
            // Cases 5, 10, 14, 15 and 16 and the else branch take the usual Scope and
            // ParametersHolder pair and pass it on unchanged.
            5 -> o1 = singleMpesaAvailabilityDelegate(os[0] as Scope, os[1] as ParametersHolder)
            // Case 6 returns a ViewModelProvider.Factory, not a view model. The BuyGoodsViewModel
            // is built only when that factory is asked for one.
            6 -> o1 = buyGoodsViewModelFactory(os)
            // Case 7 expects the Module under construction and returns Unit, which is what the as
            // Unit cast in sharedRepositoriesModule requires.
            7 -> o1 = registerSingletons(os)
            // Case 8 reads nothing from os, so defaultParameters can pass an empty array. It
            // returns a holder with a new STATEMENTS CorrelationData.
            8 -> o1 = correlationDataHolder()
            9 -> {
                // Case 9 builds a new TransactionTypeValuesDefinition on each call. Only one is
                // kept because the definition that reaches this case is a singleton.
                o1 = TransactionTypeValuesDefinition()
                val i5 = stateIndex + 25
                counter = i5 % 128
            }
            10 -> o1 = createMySpendViewModel(os[0] as Scope, os[1] as ParametersHolder)
            11 -> o1 = createFullscreenLoadingProvider(os)
            // Case 12 expects the PayTermLoanInfo first and a boxed Double third. os[3] may be
            // null because it is cast to Bundle?.
            12 -> o1 = createPayTermLoanViewModel(os[0] as PayTermLoanInfo, os[1] as Scope, os[2] as Double, os[3] as Bundle?)
            13 -> o1 = provideLoginTrackingUseCase(os)
            // Cases 14 and 16 call the lambda properties of the same names. The private functions
            // biometricAuthenticationViewModel and appRatingViewModel go back through dispatch
            // with sums 14 and 16, so calling them here instead would recurse without end.
            14 -> o1 = biometricAuthenticationViewModel.invoke(os[0] as Scope, os[1] as ParametersHolder)
            15 -> o1 = viewModelFactoryLenderDashboard(os[0] as Scope, os[1] as ParametersHolder)
            16 -> o1 = appRatingViewModel.invoke(os[0] as Scope, os[1] as ParametersHolder)
            17 -> {
                val scope = os[0] as Scope
                val layer = scope.get<SharedApiLayer>(SharedApiLayer::class, null, null)
                o1 = IconRepository(layer)
                val i5 = stateIndex + 123
                counter = i5 % 128
            }
            18 -> {
                val scope = os[0] as Scope
                // androidContext() resolves the Context registered with Koin, so building this
                // view model needs Koin started with an Android context.
                val context: Context = scope.androidContext()
                val repository = scope.get<AbstractSessionRepository>(AbstractSessionRepository::class, null, null)
                val reporting = scope.get<BIReporting>(BIReporting::class, null, null)
                val model = ProfilePictureViewModel(context, repository, reporting)
                val i5 = counter + 109
                stateIndex = i5 % 128
                o1 = model
            }
            // Case 19 throws ArithmeticException when counter is even, after the
            // OfflineModeDelegate has been built.
            19 -> o1 = provideOfflineModeDelegate(os)
            20 -> {
                val scope = os[0] as Scope
                val application: Application = scope.androidApplication()
                val handler = scope.get<SessionErrorHandler>(SessionErrorHandler::class, null, null)
                val repository = scope.get<AbstractSessionRepository>(AbstractSessionRepository::class, null, null)
                val handler1 = scope.get<ErrorTransactionHandler>(ErrorTransactionHandler::class, null, null)
                val repository1 = scope.get<ConfigurationRepository>(ConfigurationRepository::class, null, null)
                o1 = PaymentsErrorHandler(application, handler, repository, handler1, repository1)
                val i5 = counter + 107
                stateIndex = i5 % 128
            }
            // Case 21 is the same builder that sessionRepositoriesDefinitions calls directly for
            // ContactsRepository.
            21 -> o1 = createContactsRepository(os)
            22 -> {
                o1 = DeepLinkHandler()
                val i5 = stateIndex + 25
                counter = i5 % 128
            }
            else -> o1 = singleMiniAppHeaderDelegate(os[0] as Scope, os[1] as ParametersHolder)
        }
        // o1 is assigned in every branch. Exceptions from a builder are not caught here, so they
        // reach the caller of dispatch unchanged.
        return o1
    }

    /**
     * Fills result[0] with a string of subStrings.size chars. It copies referencesHolder and iArr,
     * adjusts each copy once with someInt and someOtherInt, and then walks subStrings with an
     * index kept in a DecoderState. At each step it calls four static methods loaded by
     * reflection. The ints returned by two of them index the copies, and the char returned by
     * another is written back. Each input char is XORed with a key char and with values derived
     * from the cipher fields.
     */
    private fun decryptString(
        someInt: Char,
        iArr: CharArray,
        someOtherInt: Int,
        referencesHolder: CharArray,
        subStrings: CharArray,
        result: Array<Any?>
    ) {
        // The index field of this state object is the loop counter. It is also the only argument
        // the first two reflective calls receive, so those calls see the current position.
        val encryptionKeyTransformer = DecoderState()
        val length = referencesHolder.size
        val cVarArr = CharArray(length)
        val length1 = iArr.size
        val cRefArr = CharArray(length1)
        // The copies are changed below at the positions the reflective calls return, so each
        // char's key depends on every earlier step. Working on copies leaves the caller's arrays
        // as they were.
        System.arraycopy(referencesHolder, 0, cVarArr, 0, length)
        System.arraycopy(iArr, 0, cRefArr, 0, length1)

        // Only the first key char is mixed with someInt, and only the third char of the other copy
        // is shifted by someOtherInt. Char plus Int stays a Char, so that shift wraps within 16
        // bits.
        cVarArr[0] = (cVarArr[0].code xor someInt.code).toChar()

        cRefArr[2] = (cRefArr[2] + someOtherInt)

        val length2 = subStrings.size
        val cVarArr2 = CharArray(length2)
        // The loop starts at index 0 and must process chars in order, because each pass writes
        // into both copies before the next one reads them.
        encryptionKeyTransformer.index = 0
        while (encryptionKeyTransformer.index < length2) {
            val intValue: Int
            val intValue1: Int
            try {
                // Each Method is looked up once and kept in ReflectionCache.methodCache under a
                // fixed int key, so later passes and later calls skip loadClass and getMethod. The
                // loadClass arguments are computed from framework calls on constant inputs.
                var o1 = ReflectionCache.methodCache[1479094806]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        Color.blue(0) + 64,
                        Color.red(0) + 94648
                    ) as Class<*>).getMethod("j", Any::class.java)
                    ReflectionCache.methodCache[1479094806] = o1
                }
                // The method is static, so invoke gets null as its receiver. The boxed result is
                // cast to Int and used as a position in the copies.
                intValue = (o1 as Method).invoke(null, encryptionKeyTransformer) as Int
                var o2 = ReflectionCache.methodCache[54284564]
                if (o2 == null) {
                    o2 = (ReflectionCache.loadClass(
                        (10742 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        105 - TextUtils.indexOf("", ""),
                        7038 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("g", Any::class.java)
                    ReflectionCache.methodCache[54284564] = o2
                }
                intValue1 = (o2 as Method).invoke(null, encryptionKeyTransformer) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so rethrowing its cause surfaces the original error.
                // A throwable without a cause, such as a failed method lookup, is rethrown as it
                // is.
                throw e.cause ?: e
            }
            // The key char read here cycles through the first four slots of the key copy as index
            // % 4. It is multiplied by a constant before being passed to the next reflective call.
            val i1 = cVarArr[encryptionKeyTransformer.index % 4].code * 32718
            val c1 = cRefArr[intValue]
            try {
                var o1 = ReflectionCache.methodCache[-690698515]
                if (o1 == null) {
                    val classKey = (TextUtils.getOffsetBefore("", 0) + 43236).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    o1 = (ReflectionCache.loadClass(
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 74,
                        100225 - Color.blue(0)
                    ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-690698515] = o1
                }
                (o1 as Method).invoke(null, encryptionKeyTransformer, i1, c1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result of the three-argument call above is not kept. Afterwards only keyChar and
            // index are read back from the state object.
            val i2 = cVarArr[intValue1].code * 32718
            val c2 = cRefArr[intValue]
            val charValue: Char
            try {
                var o1 = ReflectionCache.methodCache[1275198598]
                if (o1 == null) {
                    o1 = (ReflectionCache.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 83,
                        123743 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1275198598] = o1
                }
                // This method takes two ints and returns the char that is written back into
                // cRefArr.
                charValue = (o1 as Method).invoke(null, i2, c2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing into both copies here is what makes the next pass depend on this one.
            cRefArr[intValue1] = charValue
            cVarArr[intValue1] = encryptionKeyTransformer.keyChar
            val position = encryptionKeyTransformer.index
            val c3 = subStrings[encryptionKeyTransformer.index]
            // Each output char is the input char XORed with the key char at position intValue1 and
            // with three values derived from cipherLong, cipherInt and cipherChar. The final
            // toInt().toChar() keeps the low 16 bits.
            cVarArr2[position] = ((cVarArr[intValue1].code xor c3.code).toLong()
                    xor (cipherLong xor 0xc0b5adc7530679beUL.toLong())
                    xor (cipherInt.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                    xor (cipherChar.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
            // Incrementing the state's index, not a local, is what advances the loop, and it is
            // what the reflective calls see on the next pass.
            encryptionKeyTransformer.index++
        }
        // The function returns Unit, so the text goes out through the array. Callers read
        // result[0] and cast it to String.
        result[0] = String(cVarArr2)
    }

    /**
     * Each read moves counter to (stateIndex + 121) % 128 and throws ArithmeticException when
     * stateIndex is odd. With stateIndex 92 from initialization the sum is 213, which is odd, so
     * the module is returned and counter becomes 85.
     */
    val sharedRepositories: Module
        get() {
            val counter2 = stateIndex + 121
            counter = counter2 % 128
            val parity = counter2 % 2
            val sharedRepositories = sharedRepositoriesModule
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return sharedRepositories
        }

    /**
     * Reached as dispatch case 1 from the OffNetActivationRepository singleton, and os is not
     * read. When counter is even, counter + 117 is odd, so the repository is built and then
     * dropped.
     */
    private fun provideOffNetActivationRepository(os: Array<Any?>): Any? {
        val repository = OffNetActivationRepository()
        val i1 = counter + 117
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return repository
    }

    /**
     * Backs the NetworkEventsObserver singleton. NetworkInformationProvider resolves to the
     * AndroidFrameworkProvider singleton through its binds list. The check throws
     * ArithmeticException when counter is even, after stateIndex has been written.
     */
    private fun createNetworkEventsObserver(scope: Scope, holder: ParametersHolder): NetworkEventsObserver {
        val context: Context = scope.androidContext()
        val provider = scope.get<NetworkInformationProvider>(NetworkInformationProvider::class, null, null)
        val observer = NetworkConnectionManager(context, provider) as NetworkEventsObserver
        val i1 = counter + 9
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return observer
    }




    // Registers the root-scope singletons; args[0] is the module being built
    private fun registerSingletons(args: Array<Any?>): Any {
        // The four singles are only declared here, and none of their lambdas run until a get().
        // This call therefore leaves counter and stateIndex as they were, which the trace in
        // sharedRepositoriesModule relies on.
        val module = args[0] as Module
        // The first stateIndex write is replaced twice before anything reads it, and the builder
        // reads only counter, so the outcome depends on counter alone. With counter 73,
        // provideOffNetActivationRepository computes 190, which is even, so it returns, and
        // stateIndex ends at (73 + 107) % 128 = 52.
        module.single<OffNetActivationRepository> { holder ->
            var step = counter + 75
            stateIndex = step % 128
            val repository = dispatch(
                arrayOf<Any?>(this, holder), -1703197115, 1703197116,
                System.currentTimeMillis().toInt()
            ) as OffNetActivationRepository
            step = counter + 107
            stateIndex = step % 128
            repository
        }
        // Returns only when counter is odd, because createNetworkEventsObserver throws for an even
        // one and stateIndex is then left at (counter + 9) % 128. On success stateIndex ends at
        // (counter + 117) % 128.
        module.single<NetworkEventsObserver> { holder ->
            var step = counter + 29
            stateIndex = step % 128
            val observer = createNetworkEventsObserver(this, holder)
            step = counter + 117
            stateIndex = step % 128
            observer
        }
        // The bind makes get<DeviceTypeProvider>(), which createAuthorizationDefinition uses,
        // return this same singleton. With counter even the provider is built and then dropped,
        // and by then createCommonDeviceTypeProvider has already set stateIndex to (counter + 3) %
        // 128.
        module.single<CommonDeviceTypeProvider> { holder ->
            val step = counter + 21
            stateIndex = step % 128
            if (step % 2 != 0) {
                createCommonDeviceTypeProvider(this, holder)
                throw NullPointerException()
            }
            createCommonDeviceTypeProvider(this, holder)
        } bind DeviceTypeProvider::class
        // dispatch case 11 (212771390 + -212771379) reaches createFullscreenLoadingProvider, which
        // sets stateIndex = (counter + 67) % 128 from the counter written here. Example:
        // stateIndex 92 gives counter 65 and an odd step, so the provider is returned and
        // stateIndex becomes 4.
        module.single<FullscreenLoadingProvider> { holder ->
            val step = stateIndex + 101
            counter = step % 128
            val providerArgs = arrayOfNulls<Any>(2)
            if (step % 2 != 0) {
                providerArgs[0] = this
                providerArgs[1] = holder
                return@single dispatch(
                    providerArgs, 212771390, -212771379,
                    System.currentTimeMillis().toInt()
                ) as FullscreenLoadingProvider
            }
            providerArgs[0] = this
            providerArgs[1] = holder
            dispatch(
                providerArgs, 212771390, -212771379,
                System.currentTimeMillis().toInt()
            ) as FullscreenLoadingProvider
            // Reached only when stateIndex was odd on entry. The provider from dispatch has
            // already been built and is dropped.
            throw NullPointerException()
        }
        // Unit is returned as Any so that dispatch can hand it back to the as Unit cast in
        // sharedRepositoriesModule.
        return Unit
    }

    /**
     * scope and holder are not used. The only side effect is stateIndex = (counter + 3) % 128,
     * which replaces the value the calling single has just written.
     */
    private fun createCommonDeviceTypeProvider(scope: Scope, holder: ParametersHolder): CommonDeviceTypeProvider {
        val provider = CommonDeviceTypeProvider()
        val step = counter + 3
        stateIndex = step % 128
        return provider
    }

    /**
     * The two casts keep no value. They only make a wrong argument layout fail here with
     * ClassCastException. A new MPesaFullscreenLoadingProvider is built on each call, and the
     * singleton keeps the first one that is returned.
     */
    private fun createFullscreenLoadingProvider(args: Array<Any?>): Any {
        args[0] as Scope
        args[1] as ParametersHolder
        val provider: FullscreenLoadingProvider = MPesaFullscreenLoadingProvider()
        val step = counter + 67
        stateIndex = step % 128
        return provider
    }

    /**
     * The backing field is set once during object initialization from sessionRepositoriesModule,
     * so every read returns the same Module instance. The getter only moves stateIndex.
     */
    val sessionRepositories: Module = sessionRepositoriesModule
        get() {
            // Both steps use the counter read once into current, and the second write replaces the
            // first. Each read therefore leaves stateIndex at (counter + 107) % 128, which is 52
            // for counter 73.
            val current = counter
            var step = current + 15
            stateIndex = step % 128
            val module = field
            step = current + 107
            stateIndex = step % 128
            return module
        }

    /**
     * args[1] is cast only to check its type. The ConfigurationRepository lookup runs before the
     * check, so its definition sees the counters as they were on entry. counter ends at
     * (stateIndex + 93) % 128, and the call throws when stateIndex is odd, because that sum is
     * then even.
     */
    private fun createContactsRepository(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        args[1] as ParametersHolder
        val repository = scope.get<ConfigurationRepository>()
        val contactsRepository = ContactsRepository(repository)
        val step = stateIndex + 93
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return contactsRepository
    }

    /**
     * There is no parity check here. counter ends at (stateIndex + 101) % 128, computed from
     * whatever stateIndex the two lookups left. The first InactivityHandlerDelegate lookup runs
     * that singleton's definition, which can throw.
     */
    private fun createLoginForegroundInactivity(scope: Scope, holder: ParametersHolder): LoginForegroundInactivity {
        val repository = scope.get<AbstractSessionRepository>()
        val delegate = scope.get<InactivityHandlerDelegate>()
        val inactivity = LoginForegroundInactivity(repository, delegate)
        val step = stateIndex + 101
        counter = step % 128
        return inactivity
    }

    /**
     * Takes the same dependencies as the foreground variant, but throws NullPointerException when
     * the stateIndex left by those lookups is odd. For stateIndex 92 the step is 107, which is
     * odd, so counter becomes 107 and the instance is returned.
     */
    private fun createLoginBackgroundInactivity(scope: Scope, holder: ParametersHolder): LoginBackgroundInactivity {
        val repository = scope.get<AbstractSessionRepository>()
        val delegate = scope.get<InactivityHandlerDelegate>()
        val inactivity = LoginBackgroundInactivity(repository, delegate)
        val step = stateIndex + 15
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return inactivity
    }

    /**
     * Context comes from get<Context>() here, while most builders use androidContext().
     * ISimStateValidator comes from a factoryOf entry, so it is built new for this singleton's
     * single construction.
     */
    private fun createDeviceInfoRepository(scope: Scope, holder: ParametersHolder): DeviceInfoRepository {
        val context = scope.get<Context>()
        val repository = scope.get<ConfigurationRepository>()
        val provider = scope.get<PhoneNetworkInformationProvider>()
        val validator = scope.get<ISimStateValidator>()
        val deviceInfoRepository = DeviceInfoRepository(context, repository, provider, validator)
        val step = stateIndex + 27
        counter = step % 128
        return deviceInfoRepository
    }

    /**
     * All five lookups run first. The check then throws NullPointerException when the stateIndex
     * they left is odd, and counter keeps the value just stored. As a session singleton, a
     * successful build is kept.
     */
    private fun createOtpValidationRepository(scope: Scope, holder: ParametersHolder): OTPValidationRepository {
        val context = scope.androidContext()
        val repository = scope.get<AbstractSessionRepository>()
        val layer = scope.get<SharedApiLayer>()
        val localeRepository = scope.get<LocaleRepository>()
        val loginTrackingUseCase = scope.get<LoginTrackingUseCase>()
        val otpRepository = OTPValidationRepository(context, repository, layer, localeRepository, loginTrackingUseCase)
        val step = stateIndex + 37
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return otpRepository
    }

    /**
     * This check reads counter, unlike the OTP builder above. It throws when counter is even,
     * because counter + 65 is then odd.
     */
    private fun createOttActivationRepository(scope: Scope, holder: ParametersHolder): OTTActivationRepository {
        val context = scope.androidContext()
        val deviceInfoRepository = scope.get<DeviceInfoRepository>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val localeRepository = scope.get<LocaleRepository>()
        val storage = scope.get<IStorage>()
        val layer = scope.get<SharedApiLayer>()
        val ottRepository = OTTActivationRepository(
            context, deviceInfoRepository, sessionRepository, localeRepository,
            storage, layer
        )
        val step = counter + 65
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ottRepository
    }

    /**
     * Each of the four tooltip trackers takes only the user preferences repository. Three of them
     * have no parity check. The detail tracker throws when counter is even.
     */
    private fun createCategoryTransactionSuccessTooltipTracker(
        scope: Scope,
        holder: ParametersHolder
    ): CategoryTransactionSuccessTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = CategoryTransactionSuccessTooltipTracker(repository)
        val step = counter + 97
        stateIndex = step % 128
        return tracker
    }

    private fun createCategoryTransactionDetailTooltipTracker(
        scope: Scope,
        holder: ParametersHolder
    ): CategoryTransactionDetailTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = CategoryTransactionDetailTooltipTracker(repository)
        val step = counter + 79
        stateIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return tracker
    }

    private fun createSayThanksTransactionDetailTooltipTracker(
        scope: Scope,
        holder: ParametersHolder
    ): SayThanksTransactionDetailTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = SayThanksTransactionDetailTooltipTracker(repository)
        val step = counter + 59
        stateIndex = step % 128
        return tracker
    }

    /**
     * Uses the same offset 97 as the success tracker, so both leave stateIndex at (counter + 97) %
     * 128.
     */
    private fun createQuickActionTooltipTracker(scope: Scope, holder: ParametersHolder): QuickActionTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = QuickActionTooltipTracker(repository)
        val step = counter + 97
        stateIndex = step % 128
        return tracker
    }

    /**
     * Throws when stateIndex is odd. DateHelper resolves this singleton first, so a failing
     * StringProvider also makes DateHelper's get() fail.
     */
    private fun createStringProvider(scope: Scope, holder: ParametersHolder): StringProvider {
        val context = scope.androidContext()
        val localeProvider = scope.get<LocaleProvider>()
        val stringProvider = StringProvider(context, localeProvider)
        val step = stateIndex + 53
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return stringProvider
    }

    /**
     * There is no check. counter ends at (stateIndex + 31) % 128, using the stateIndex left by the
     * StringProvider lookup.
     */
    private fun createDateHelper(scope: Scope, holder: ParametersHolder): DateHelper {
        val stringProvider = scope.get<StringProvider>()
        val repository = scope.get<ConfigurationRepository>()
        val helper = DateHelper(stringProvider, repository)
        val step = stateIndex + 31
        counter = step % 128
        return helper
    }

    /**
     * Reads the device type from the DeviceTypeProvider that registerSingletons binds to
     * CommonDeviceTypeProvider. It turns that type into a String through a reflective call on
     * java.lang.Enum, taking the method name from decryptString, and wraps the String in
     * AuthorizationDefinitionDefaultImpl. This builder writes neither counter itself.
     */
    private fun createAuthorizationDefinition(
        scope: Scope,
        holder: ParametersHolder
    ): AuthorizationDefinitionDefaultImpl {
        val deviceType: DeviceType = scope.get<DeviceTypeProvider>().getDeviceType()
        // The accessor name is decoded at runtime and invoked on the enum via reflection
        val value = try {
            val decoded = arrayOfNulls<Any>(1)
            // decryptString returns its text through the one-slot array. The String is used as a
            // method name, so it must name a public no-argument method that java.lang.Enum
            // declares or inherits, returning a String. Otherwise getMethod or the cast fails.
            decryptString(
                (16174 - AndroidCharacter.getMirror('0').code).toChar(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0),
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            // invoke calls the method on deviceType with normal virtual dispatch, so if the enum
            // overrides that method, the override runs.
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            // An InvocationTargetException from invoke is replaced by its cause, so callers see
            // the exception the enum method threw. A ClassCastException, or a lookup failure
            // without a cause, is rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return AuthorizationDefinitionDefaultImpl(value)
    }



    /**
     * Set by the third init block from sharedUiViewModelModule, which is declared earlier. After
     * object initialization it always holds the built module.
     */
    private lateinit var sharedModule: Module

    /**
     * Backs a plain factory with no counter updates. Each get() builds a new VehicleHelper from
     * the StringProvider singleton, and that singleton throws on its first build when stateIndex
     * is odd.
     */
    private fun vehicleHelper(scope: Scope, parameter: ParametersHolder) =
        VehicleHelper(
            scope.get<StringProvider>()
        )

    /**
     * Unlike sharedRepositories and sessionRepositories, this accessor neither reads nor writes
     * either counter.
     */
    val sharedUIViewModule: Module get() = sharedModule

    init {
        // The module of the shared UI view models, built above
        sharedModule = sharedUiViewModelModule
    }

    /**
     * WorkManager is declared as a factory, but WorkManager.getInstance returns the process-wide
     * WorkManager, so every successful get() hands back the same object.
     */
    private fun workManager(scope: Scope, parameter: ParametersHolder): WorkManager =
        WorkManager.getInstance(scope.androidContext())

    private fun deviceCheckService(scope: Scope, parameter: ParametersHolder): DeviceCheckService =
        DeviceCheckService(
            scope.androidApplication(),
            scope.get<ConfigurationRepository>(),
            scope.get<RemoteLogger>(),
        )




    // Branch counters advanced by every definition; some parities deliberately throw.

    /**
     * Registers the shared UI bindings in module on the root scope. Each resolution reads and
     * rewrites counter and stateIndex. Some registrations do the same when the module is
     * created at start. Whether a get() succeeds therefore depends on which definitions ran before
     * it. A definition that throws has usually built its instance first, and that instance is then
     * discarded.
     */
    private fun defineSharedUIViewModule(module: Module) {
        // Returns only when counter is odd on entry. Worked from the initial state:
        // counter = 1 sets stateIndex = 84, then after = 22, which is even, so the instance is
        // returned and stateIndex ends at 22. With counter even, after is odd and 60 / 0 throws
        // ArithmeticException, which reaches the caller of get() wrapped by Koin.
        val workManagerDefinition: Definition<WorkManager> = { holder ->
            val step = counter + 83
            stateIndex = step % 128
            val workManager = workManager(this, holder)
            val after = counter + 21
            stateIndex = after % 128
            if (after % 2 != 0) {
                // KnowYourCustomerViewModel gets its workManager through this definition, so
                // creating that view model fails whenever this division runs.
                60 / 0
            }
            workManager
        }
        // Each registration below builds by hand what module.factory or module.single would build:
        // a BeanDefinition in the root scope with the primary type, an optional qualifier, the
        // definition lambda, a Kind that matches the InstanceFactory class, and no secondary
        // types. FactoryInstanceFactory runs the lambda on every get().
        val workManagerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkManager::class, null, workManagerDefinition, Kind.Factory, emptyList())
        )
        // indexPrimaryType enters the factory in the module under its type, qualifier and scope.
        // This is the step that lets get() find the definition.
        module.indexPrimaryType(workManagerFactory)
        KoinDefinition(module, workManagerFactory)

        // Succeeds only when stateIndex is even on entry. From stateIndex = 0, step = 51 and after =
        // 123, which is odd, so the service is returned and counter ends at 123. An odd
        // stateIndex gives an even after and a NullPointerException.
        val deviceCheckServiceDefinition: Definition<DeviceCheckService> = { holder ->
            val step = stateIndex + 51
            counter = step % 128
            val service = deviceCheckService(this, holder)
            val after = stateIndex + 123
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            service
        }
        // SingleInstanceFactory keeps the first value the lambda returns. If stateIndex is still
        // 92 from initialization when Koin creates eager instances, step is 143 and after is 215,
        // which is odd, so the service is built and cached and counter ends at 87.
        val deviceCheckServiceFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, DeviceCheckService::class, null, deviceCheckServiceDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(deviceCheckServiceFactory)
        // This is the only singleton queued for start-up creation even when the module's
        // _createdAtStart is false. Its definition therefore runs when Koin creates eager
        // instances, with whatever stateIndex holds at that moment.
        module.prepareForCreationAtStart(deviceCheckServiceFactory)
        // bind adds AppSignatureService as a secondary type and indexes it, so
        // get<AppSignatureService>() returns this same cached DeviceCheckService.
        KoinDefinition(module, deviceCheckServiceFactory) bind AppSignatureService::class

        // This follows the same rule as the device check service: it returns only when stateIndex
        // is even, since after = stateIndex + 123.
        val localeRepositoryDefinition: Definition<LocaleRepository> = { holder ->
            val step = stateIndex + 73
            counter = step % 128
            val repository = provideLocaleRepository(this, holder)
            val after = stateIndex + 123
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            repository
        }
        // The repository is cached after its first success. OTPValidationRepository and
        // LanguageSelectViewModel read it directly, and StringProvider reads it through the
        // LocaleProvider bind.
        val localeRepositoryFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleRepository::class, null, localeRepositoryDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(localeRepositoryFactory)
        // sharedUiViewModelModule builds its Module with module { } and no createdAtStart
        // argument, and Koin defaults that flag to false. So in this object every if
        // (module._createdAtStart) block in this function is skipped, including the ones that
        // would throw at definition time.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(localeRepositoryFactory)
        }
        // With the LocaleProvider bind, get<LocaleProvider>() in createStringProvider returns this
        // cached LocaleRepository.
        KoinDefinition(module, localeRepositoryFactory) bind LocaleProvider::class

        // Returns when stateIndex is even, which makes step odd. When stateIndex is odd,
        // dispatch still produces a repository, which is dropped as NullPointerException
        // is thrown. The cast throws ClassCastException if dispatch yields another type.
        // The last argument is the low 32 bits of the wall clock, so it differs between calls.
        val iconRepositoryDefinition: Definition<IconRepository> = { holder ->
            val step = stateIndex + 87
            counter = step % 128
            if (step % 2 != 0) {
                // -767834447 + 767834464 = 17, so dispatch builds an IconRepository inline from
                // SharedApiLayer. It then sets counter = (stateIndex + 123) % 128, replacing the
                // counter this lambda has just written.
                dispatch(arrayOf(this, holder), -767834447, 767834464, System.currentTimeMillis().toInt()) as IconRepository
            } else {
                dispatch(arrayOf(this, holder), -767834447, 767834464, System.currentTimeMillis().toInt()) as IconRepository
                throw NullPointerException()
            }
        }
        val iconRepositoryFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IconRepository::class, null, iconRepositoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(iconRepositoryFactory)
        KoinDefinition(module, iconRepositoryFactory)

        // Returns only for an even stateIndex. For example, stateIndex = 2 gives step 43, which is
        // odd, so there is no throw and counter = 43.
        val buyGoodsErrorHandlerDefinition: Definition<BuyGoodsErrorHandler> = { holder ->
            val step = stateIndex + 41
            counter = step % 128
            val handler = provideBuyGoodsErrorHandler(this, holder)
            if (step % 2 == 0) {
                // The check uses step, computed before the handler was built.
                // provideBuyGoodsErrorHandler's stateIndex write has already happened, so it stays
                // even when this throws.
                80 / 0
            }
            handler
        }
        // createBuyGoodsViewModel resolves BuyGoodsErrorHandler each time a BuyGoodsViewModel is
        // built, so this definition's rule applies to every buy-goods view model.
        val buyGoodsErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, BuyGoodsErrorHandler::class, null, buyGoodsErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(buyGoodsErrorHandlerFactory)
        KoinDefinition(module, buyGoodsErrorHandlerFactory)

        // after reads the stateIndex written two lines earlier, so after = (counter + 105) %
        // 128 + 67. Example: counter = 1 gives stateIndex = 106 and after = 173, which is odd,
        // so it returns with counter = 45. An even counter gives an even after and 31 / 0.
        val payBillErrorHandlerDefinition: Definition<PayBillErrorHandler> = { holder ->
            val step = counter + 105
            stateIndex = step % 128
            val handler = providePayBillErrorHandler(this, holder)
            val after = stateIndex + 67
            counter = after % 128
            if (after % 2 == 0) {
                31 / 0
            }
            handler
        }
        val payBillErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PayBillErrorHandler::class, null, payBillErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payBillErrorHandlerFactory)
        KoinDefinition(module, payBillErrorHandlerFactory)

        // There is no parity check here, yet both counters still move. For example, stateIndex = 4
        // gives counter = 111, then stateIndex = (111 + 103) % 128 = 86.
        val sendToBankErrorHandlerDefinition: Definition<SendToBankErrorHandler> = { holder ->
            val step = stateIndex + 107
            counter = step % 128
            val handler = provideSendToBankErrorHandler(this, holder)
            val after = counter + 103
            stateIndex = after % 128
            handler
        }
        // This lambda has no check, but provideSendToBankErrorHandler throws when counter is odd,
        // and counter here is (stateIndex + 107) % 128. The definition therefore fails whenever
        // stateIndex is odd. From stateIndex 4 the builder sees counter 111, computes 136, and
        // returns.
        val sendToBankErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SendToBankErrorHandler::class, null, sendToBankErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(sendToBankErrorHandlerFactory)
        KoinDefinition(module, sendToBankErrorHandlerFactory)

        // With counter even, step is odd and 63 / 0 fires first. The NullPointerException
        // check rejects the same parity. The net rule is that the handler is returned exactly when
        // counter is odd.
        val termLoanErrorHandlerDefinition: Definition<TermLoanErrorHandler> = { holder ->
            val step = counter + 33
            stateIndex = step % 128
            val handler = provideTermLoanErrorHandler(this, holder)
            if (step % 2 != 0) {
                63 / 0
            }
            val after = stateIndex + 31
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            handler
        }
        // RequestTermLoanViewModel also reads TermLoanErrorHandler, so a failure here also fails
        // the creation of that view model.
        val termLoanErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TermLoanErrorHandler::class, null, termLoanErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(termLoanErrorHandlerFactory)
        KoinDefinition(module, termLoanErrorHandlerFactory)

        // step and after are both stateIndex + 95, so counter receives the same value twice. It
        // throws when stateIndex is odd.
        val commonErrorsHandlerDefinition: Definition<CommonErrorsHandler> = { holder ->
            val step = stateIndex + 95
            counter = step % 128
            val handler = provideCommonErrorsHandler(this, holder)
            val after = stateIndex + 95
            counter = after % 128
            if (after % 2 == 0) {
                92 / 0
            }
            handler
        }
        // PromoTerekBeMpesaViewModel resolves CommonErrorsHandler each time it is built.
        // provideCommonErrorsHandler checks the same parity as this lambda.
        val commonErrorsHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CommonErrorsHandler::class, null, commonErrorsHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(commonErrorsHandlerFactory)
        KoinDefinition(module, commonErrorsHandlerFactory)

        // There is no check. For example, counter = 10 sets stateIndex = 13, then counter =
        // 94.
        val globalCommonErrorsHandlerDefinition: Definition<GlobalCommonErrorsHandler> = { holder ->
            val step = counter + 3
            stateIndex = step % 128
            val handler = provideGlobalCommonErrorsHandler(this, holder)
            val after = stateIndex + 81
            counter = after % 128
            handler
        }
        // The lambda has no check, but provideGlobalCommonErrorsHandler divides by zero when
        // counter is even. This factory therefore returns only for an odd counter.
        val globalCommonErrorsHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, GlobalCommonErrorsHandler::class, null, globalCommonErrorsHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(globalCommonErrorsHandlerFactory)
        KoinDefinition(module, globalCommonErrorsHandlerFactory)

        // Both checks reject an odd stateIndex; the first one fires before the second can. Returns
        // exactly when stateIndex is even.
        val onboardingErrorHandlerDefinition: Definition<OnboardingErrorHandler> = { holder ->
            val step = stateIndex + 65
            counter = step % 128
            val handler = provideOnboardingErrorHandler(this, holder)
            if (step % 2 == 0) {
                72 / 0
            }
            val after = stateIndex + 87
            counter = after % 128
            if (after % 2 == 0) {
                68 / 0
            }
            handler
        }
        val onboardingErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OnboardingErrorHandler::class, null, onboardingErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(onboardingErrorHandlerFactory)
        // bind also registers the handler under AbstractOnboardingErrorHandler, so a get() of that
        // type runs this same lambda and its checks.
        KoinDefinition(module, onboardingErrorHandlerFactory) bind AbstractOnboardingErrorHandler::class

        // With counter even, step is odd: one handler is built, discarded, and
        // NullPointerException is thrown. With counter odd, exactly one handler is built and
        // returned.
        val ottActivationErrorHandlerDefinition: Definition<OTTActivationErrorHandler> = { holder ->
            val step = counter + 37
            stateIndex = step % 128
            if (step % 2 != 0) {
                // provideOttActivationErrorHandler has no check of its own, so the handler built
                // here is always dropped by the throw below.
                provideOttActivationErrorHandler(this, holder)
                throw NullPointerException()
            }
            provideOttActivationErrorHandler(this, holder)
        }
        // OffNetActivationViewModel reads OTTActivationErrorHandler, so that view model is built
        // only when counter is odd at this lookup.
        val ottActivationErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OTTActivationErrorHandler::class, null, ottActivationErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(ottActivationErrorHandlerFactory)
        KoinDefinition(module, ottActivationErrorHandlerFactory)

        // Returns exactly when counter is odd. The 31 / 0 branch needs an even counter,
        // which the first check has already rejected.
        val otpValidationErrorHandlerDefinition: Definition<OTPValidationErrorHandler> = { holder ->
            val step = counter + 15
            stateIndex = step % 128
            if (step % 2 != 0) {
                provideOtpValidationErrorHandler(this, holder)
                throw NullPointerException()
            }
            val handler = provideOtpValidationErrorHandler(this, holder)
            val after = counter + 79
            stateIndex = after % 128
            if (after % 2 != 0) {
                31 / 0
            }
            handler
        }
        val otpValidationErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OTPValidationErrorHandler::class, null, otpValidationErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(otpValidationErrorHandlerFactory)
        KoinDefinition(module, otpValidationErrorHandlerFactory)

        // There is no check. For example, counter = 3 gives stateIndex = 70 and then
        // counter = 97.
        val errorViewModelDefinition: Definition<ErrorViewModel> = { holder ->
            val step = counter + 67
            stateIndex = step % 128
            val model = provideErrorViewModel(this, holder)
            val after = stateIndex + 27
            counter = after % 128
            model
        }
        // provideErrorViewModel has its own stateIndex check, which follows the parity of counter
        // after the LoginTrackingUseCase lookup. So this factory can still throw.
        val errorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorViewModel::class, null, errorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(errorViewModelFactory)
        KoinDefinition(module, errorViewModelFactory)

        // There is no check. Both stores read counter, which this lambda leaves unchanged, so
        // stateIndex ends as (counter + 115) % 128.
        val loginTrackingUseCaseDefinition: Definition<LoginTrackingUseCase> = { holder ->
            val step = counter + 83
            stateIndex = step % 128
            val useCase = dispatch(arrayOf(this, holder), 61183754, -61183741, System.currentTimeMillis().toInt()) as LoginTrackingUseCase
            val after = counter + 115
            stateIndex = after % 128
            useCase
        }
        val loginTrackingUseCaseFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginTrackingUseCase::class, null, loginTrackingUseCaseDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(loginTrackingUseCaseFactory)
        KoinDefinition(module, loginTrackingUseCaseFactory)

        // An odd stateIndex gives an even step: the handler is produced and 14 / 0 throws. Returns
        // when stateIndex is even.
        val paymentsErrorHandlerDefinition: Definition<PaymentsErrorHandler> = { holder ->
            val step = stateIndex + 63
            counter = step % 128
            val handler: PaymentsErrorHandler
            if (step % 2 == 0) {
                // 924732456 + -924732436 = 20, so dispatch builds the PaymentsErrorHandler inline
                // and then writes stateIndex = (counter + 107) % 128.
                handler = dispatch(arrayOf(this, holder), 924732456, -924732436, System.currentTimeMillis().toInt()) as PaymentsErrorHandler
                14 / 0
            } else {
                handler = dispatch(arrayOf(this, holder), 924732456, -924732436, System.currentTimeMillis().toInt()) as PaymentsErrorHandler
            }
            handler
        }
        val paymentsErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentsErrorHandler::class, null, paymentsErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(paymentsErrorHandlerFactory)
        KoinDefinition(module, paymentsErrorHandlerFactory)

        // This singleton returns only when counter is odd. A failed attempt caches nothing, so
        // a later get() reruns it.
        val offlineModeDelegateDefinition: Definition<OfflineModeDelegate> = { holder ->
            val step = counter + 35
            stateIndex = step % 128
            val delegate: OfflineModeDelegate
            if (step % 2 != 0) {
                // -550995512 + 550995531 = 19 reaches provideOfflineModeDelegate. On this path it
                // sees an even counter and throws ArithmeticException itself, so 30 / 0 is reached
                // only if the repository lookup changed counter.
                delegate = dispatch(arrayOf(this, holder), -550995512, 550995531, System.currentTimeMillis().toInt()) as OfflineModeDelegate
                30 / 0
            } else {
                // With counter odd, provideOfflineModeDelegate passes its own check and leaves
                // stateIndex at (counter + 47) % 128. The delegate is then returned and cached.
                delegate = dispatch(arrayOf(this, holder), -550995512, 550995531, System.currentTimeMillis().toInt()) as OfflineModeDelegate
            }
            delegate
        }
        val offlineModeDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OfflineModeDelegate::class, null, offlineModeDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(offlineModeDelegateFactory)
        // When the module is created at start, registering this delegate also sets stateIndex =
        // (counter + 45) % 128, once, at definition time.
        if (module._createdAtStart) {
            val step = counter + 45
            stateIndex = step % 128
            module.prepareForCreationAtStart(offlineModeDelegateFactory)
        }
        // IOfflineModeDelegate resolves to this same singleton. BuyGoodsViewModel and
        // PayBillViewModel ask for OfflineModeDelegate directly.
        KoinDefinition(module, offlineModeDelegateFactory) bind IOfflineModeDelegate::class

        // Returns when stateIndex is even. For example, stateIndex = 0 gives after = 51 and
        // counter = 51.
        val correlationDataProviderDefinition: Definition<CorrelationDataProvider> = { holder ->
            val step = stateIndex + 7
            counter = step % 128
            val provider = provideCorrelationDataProvider(this, holder)
            val after = stateIndex + 51
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            provider
        }
        // The holder passed with get() reaches provideCorrelationDataProvider, which takes an
        // optional CorrelationData from it. A new provider is built on every get().
        val correlationDataProviderFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CorrelationDataProvider::class, null, correlationDataProviderDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(correlationDataProviderFactory)
        KoinDefinition(module, correlationDataProviderFactory)

        // Returns when stateIndex is even, because after = stateIndex + 3 is then odd.
        val shareDetailsFormatterDefinition: Definition<IShareDetailsFormatter> = { holder ->
            val step = stateIndex + 77
            counter = step % 128
            val formatter = provideShareDetailsFormatter(this, holder)
            val after = stateIndex + 3
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            formatter
        }
        // ShareDetailsFormatter has no dependencies. After the first success, later lookups return
        // the cached instance and move neither counter.
        val shareDetailsFormatterFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IShareDetailsFormatter::class, null, shareDetailsFormatterDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(shareDetailsFormatterFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(shareDetailsFormatterFactory)
        }
        KoinDefinition(module, shareDetailsFormatterFactory)

        // An odd stateIndex gives an even step: one provider is built, dropped, and
        // NullPointerException is thrown.
        val androidFrameworkProviderDefinition: Definition<AndroidFrameworkProvider> = { holder ->
            val step = stateIndex + 25
            counter = step % 128
            if (step % 2 == 0) {
                // provideAndroidFrameworkProvider checks the same parity. Unless the Application
                // lookup moved stateIndex, it throws before this line's call returns.
                provideAndroidFrameworkProvider(this, holder)
                throw NullPointerException()
            }
            provideAndroidFrameworkProvider(this, holder)
        }
        val androidFrameworkProviderFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AndroidFrameworkProvider::class, null, androidFrameworkProviderDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(androidFrameworkProviderFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(androidFrameworkProviderFactory)
        }
        // All four interface types map to this one cached provider. Lookups of
        // NetworkInformationProvider (in createNetworkEventsObserver, LoginTrackingUseCase and
        // MySpendViewModel) and of PhoneNetworkInformationProvider (in DeviceInfoRepository) can
        // therefore trigger its first build.
        KoinDefinition(module, androidFrameworkProviderFactory) binds arrayOf<KClass<*>>(
            NetworkInformationProvider::class,
            PhoneNetworkInformationProvider::class,
            PreferenceFileManager::class,
            AssetsManager::class
        )

        // after reads the counter just written, so after = (stateIndex + 35) % 128 + 63, which
        // has the same parity as stateIndex. Example: stateIndex = 0 gives counter = 35 and
        // after = 98, so it returns with stateIndex = 98. An odd stateIndex gives 16 / 0.
        val languageSelectViewModelDefinition: Definition<LanguageSelectViewModel> = { holder ->
            val step = stateIndex + 35
            counter = step % 128
            val model = provideLanguageSelectViewModel(this, holder)
            val after = counter + 63
            stateIndex = after % 128
            if (after % 2 != 0) {
                16 / 0
            }
            model
        }
        // LanguageSelectViewModel also pulls the LocaleRepository singleton, whose first build
        // writes both counters before this lambda's later reads.
        val languageSelectViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LanguageSelectViewModel::class, null, languageSelectViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(languageSelectViewModelFactory)
        KoinDefinition(module, languageSelectViewModelFactory)

        // after = (stateIndex + 9) % 128 + 63 keeps the parity of stateIndex, and an odd value
        // throws NullPointerException.
        val otpViewModelDefinition: Definition<OTPViewModel> = { holder ->
            val step = stateIndex + 9
            counter = step % 128
            val model = provideOtpViewModel(this, holder)
            val after = counter + 63
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        // OTPViewModel needs OTPValidationErrorHandler and LoginTrackingUseCase. Both are
        // factories that fail for an even counter, so this definition can fail before its own
        // check.
        val otpViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OTPViewModel::class, null, otpViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(otpViewModelFactory)
        KoinDefinition(module, otpViewModelFactory)

        // There is no check here. The stateIndex from the first write is replaced by the builder
        // and then by after, so stateIndex ends at (counter + 55) % 128. The counter used is
        // whatever the OTTActivationErrorHandler lookup left, and that lookup can itself throw.
        val offNetActivationViewModelDefinition: Definition<OffNetActivationViewModel> = { holder ->
            val step = counter + 47
            stateIndex = step % 128
            val model = provideOffNetActivationViewModel(this, holder)
            val after = counter + 55
            stateIndex = after % 128
            model
        }
        val offNetActivationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OffNetActivationViewModel::class, null, offNetActivationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(offNetActivationViewModelFactory)
        KoinDefinition(module, offNetActivationViewModelFactory)

        // Every write here reads stateIndex, and only counter changes, so counter ends at
        // (stateIndex + 115) % 128. For stateIndex 92 that is 79, if the session repository lookup
        // leaves stateIndex alone.
        val offlineModeRestrictionErrorViewModelDefinition: Definition<OfflineModeRestrictionErrorViewModel> = { holder ->
            val step = stateIndex + 75
            counter = step % 128
            val model = provideOfflineModeRestrictionErrorViewModel(this, holder)
            val after = stateIndex + 115
            counter = after % 128
            model
        }
        val offlineModeRestrictionErrorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OfflineModeRestrictionErrorViewModel::class, null, offlineModeRestrictionErrorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(offlineModeRestrictionErrorViewModelFactory)
        KoinDefinition(module, offlineModeRestrictionErrorViewModelFactory)

        // Both stores read counter, which is unchanged here. after = counter + 75 is odd
        // when counter is even, and that case throws.
        val transactionsInfoViewModelDefinition: Definition<TransactionsInfoViewModel> = { holder ->
            val step = counter + 23
            stateIndex = step % 128
            val model = transactionsInfoViewModel(this, holder)
            val after = counter + 75
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        // TransactionsInfoViewModel resolves a new CorrelationDataProvider with a STATEMENTS
        // CorrelationData. That definition has its own stateIndex check.
        val transactionsInfoViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionsInfoViewModel::class, null, transactionsInfoViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(transactionsInfoViewModelFactory)
        KoinDefinition(module, transactionsInfoViewModelFactory)

        // An even counter makes step odd, giving one discarded instance and a
        // NullPointerException.
        val searchTransactionViewModelDefinition: Definition<SearchTransactionViewModel> = { holder ->
            val step = counter + 53
            stateIndex = step % 128
            if (step % 2 != 0) {
                searchTransactionViewModel(this, holder)
                throw NullPointerException()
            }
            val model = searchTransactionViewModel(this, holder)
            val after = stateIndex + 31
            counter = after % 128
            model
        }
        // SearchTransactionViewModel resolves CorrelationDataProvider the same way, so its
        // creation can also fail inside that lookup.
        val searchTransactionViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchTransactionViewModel::class, null, searchTransactionViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(searchTransactionViewModelFactory)
        KoinDefinition(module, searchTransactionViewModelFactory)

        // There are no dependencies and no check. counter becomes (stateIndex + 111) % 128, and
        // stateIndex becomes that value plus 47. From stateIndex 92, counter is 75 and stateIndex
        // is 122.
        val singleInputViewViewModelDefinition: Definition<SingleInputViewViewModel> = { holder ->
            val step = stateIndex + 111
            counter = step % 128
            val model = singleInputViewViewModel(this, holder)
            val after = counter + 47
            stateIndex = after % 128
            model
        }
        val singleInputViewViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SingleInputViewViewModel::class, null, singleInputViewViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(singleInputViewViewModelFactory)
        KoinDefinition(module, singleInputViewViewModelFactory)

        // With stateIndex odd, one instance is built and then NullPointerException is thrown.
        val customInputViewViewModelDefinition: Definition<CustomInputViewViewModel> = { holder ->
            val step = stateIndex + 115
            counter = step % 128
            if (step % 2 == 0) {
                customInputViewViewModel(this, holder)
                throw NullPointerException()
            }
            customInputViewViewModel(this, holder)
        }
        // CustomInputViewViewModel has no dependencies, so the parity check is the only way this
        // factory can fail.
        val customInputViewViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomInputViewViewModel::class, null, customInputViewViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(customInputViewViewModelFactory)
        KoinDefinition(module, customInputViewViewModelFactory)

        // Returns exactly when stateIndex is even. The later check rejects the same parity, so it
        // adds no case.
        val profilePictureViewModelDefinition: Definition<ProfilePictureViewModel> = { holder ->
            val step = stateIndex + 37
            counter = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf(this, holder), 460370274, -460370256, System.currentTimeMillis().toInt()) as ProfilePictureViewModel
                throw NullPointerException()
            }
            val model = dispatch(arrayOf(this, holder), 460370274, -460370256, System.currentTimeMillis().toInt()) as ProfilePictureViewModel
            val after = stateIndex + 55
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        // On the returning path, dispatch case 18 has set stateIndex to (counter + 109) % 128,
        // which is even when counter is odd, so after is odd. For stateIndex 92: counter 1, then
        // stateIndex 110, and counter ends at 37.
        val profilePictureViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfilePictureViewModel::class, null, profilePictureViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(profilePictureViewModelFactory)
        KoinDefinition(module, profilePictureViewModelFactory)

        // There are no dependencies and no check. stateIndex ends at (counter + 93) % 128, which
        // is 38 for counter 73.
        val tooltipBalloonViewModelDefinition: Definition<TooltipBalloonViewModel> = { holder ->
            val step = counter + 43
            stateIndex = step % 128
            val model = tooltipBalloonViewModel(this, holder)
            val after = counter + 93
            stateIndex = after % 128
            model
        }
        val tooltipBalloonViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TooltipBalloonViewModel::class, null, tooltipBalloonViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(tooltipBalloonViewModelFactory)
        KoinDefinition(module, tooltipBalloonViewModelFactory)

        // Throws 16 / 0 when counter is even. The model is built before the check either way.
        val knowYourCustomerViewModelDefinition: Definition<KnowYourCustomerViewModel> = { holder ->
            val step = counter + 107
            stateIndex = step % 128
            val model = knowYourCustomerViewModel(this, holder)
            if (step % 2 != 0) {
                16 / 0
            }
            val after = stateIndex + 111
            counter = after % 128
            model
        }
        // KnowYourCustomerViewModel pulls WorkManager through the definition at the top of this
        // function, and that definition also fails for an even counter.
        val knowYourCustomerViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, KnowYourCustomerViewModel::class, null, knowYourCustomerViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(knowYourCustomerViewModelFactory)
        KoinDefinition(module, knowYourCustomerViewModelFactory)

        // An even counter makes step odd, which leads to 76 / 0.
        val accountErrorViewModelDefinition: Definition<AccountErrorViewModel> = { holder ->
            val step = counter + 5
            stateIndex = step % 128
            val model = accountErrorViewModel(this, holder)
            if (step % 2 != 0) {
                76 / 0
            }
            model
        }
        val accountErrorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AccountErrorViewModel::class, null, accountErrorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(accountErrorViewModelFactory)
        KoinDefinition(module, accountErrorViewModelFactory)

        // There is no check here, but ProfileViewModel needs LoginTrackingUseCase, which writes
        // only stateIndex and fails when counter, here (stateIndex + 19) % 128, is even. From
        // stateIndex 92, counter is 111, the lookup passes, and stateIndex ends at 114.
        val profileViewModelDefinition: Definition<ProfileViewModel> = { holder ->
            val step = stateIndex + 19
            counter = step % 128
            val model = profileViewModel(this, holder)
            val after = counter + 3
            stateIndex = after % 128
            model
        }
        val profileViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileViewModel::class, null, profileViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(profileViewModelFactory)
        KoinDefinition(module, profileViewModelFactory)

        // An even counter makes step odd: one model comes from dispatch and is
        // discarded.
        val biometricAuthenticationViewModelDefinition: Definition<BiometricAuthenticationViewModel> = { holder ->
            val step = counter + 65
            stateIndex = step % 128
            if (step % 2 != 0) {
                // -331578643 + 331578657 = 14, so dispatch calls the
                // biometricAuthenticationViewModel lambda property. That lambda reads the session
                // repository and changes neither counter.
                dispatch(arrayOf(this, holder), -331578643, 331578657, System.currentTimeMillis().toInt()) as BiometricAuthenticationViewModel
                throw NullPointerException()
            }
            dispatch(arrayOf(this, holder), -331578643, 331578657, System.currentTimeMillis().toInt()) as BiometricAuthenticationViewModel
        }
        val biometricAuthenticationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, BiometricAuthenticationViewModel::class, null, biometricAuthenticationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(biometricAuthenticationViewModelFactory)
        KoinDefinition(module, biometricAuthenticationViewModelFactory)

        // An even counter leads to 63 / 0 after the model is built.
        val contactPickerPopularBusinessViewModelDefinition: Definition<ContactPickerPopularBusinessViewModel> = { holder ->
            val step = counter + 121
            stateIndex = step % 128
            val model = contactPickerPopularBusinessViewModel(this, holder)
            if (step % 2 != 0) {
                63 / 0
            }
            model
        }
        // ContactPickerPopularBusinessViewModel takes emptyData from the holder with get(), so a
        // holder without a value of that type fails before the parity check.
        val contactPickerPopularBusinessViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ContactPickerPopularBusinessViewModel::class, null, contactPickerPopularBusinessViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(contactPickerPopularBusinessViewModelFactory)
        KoinDefinition(module, contactPickerPopularBusinessViewModelFactory)

        // There is no check. counter ends at (stateIndex + 87) % 128, using the stateIndex left
        // after CategorizationViewModel's five lookups.
        val categorizationViewModelDefinition: Definition<CategorizationViewModel> = { holder ->
            val step = stateIndex + 77
            counter = step % 128
            val model = categorizationViewModel(this, holder)
            val after = stateIndex + 87
            counter = after % 128
            model
        }
        val categorizationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CategorizationViewModel::class, null, categorizationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(categorizationViewModelFactory)
        KoinDefinition(module, categorizationViewModelFactory)

        // The first check decides the outcome: the model is returned when stateIndex is even.
        val sliderPagerViewModelDefinition: Definition<SliderPagerViewModel> = { holder ->
            val step = stateIndex + 19
            counter = step % 128
            val model = factorySlider(this, holder)
            if (step % 2 == 0) {
                44 / 0
            }
            val after = stateIndex + 67
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        // SliderPagerViewModel takes its pages from the first holder value, so callers must pass
        // them first.
        val sliderPagerViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SliderPagerViewModel::class, null, sliderPagerViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(sliderPagerViewModelFactory)
        KoinDefinition(module, sliderPagerViewModelFactory)

        // An odd stateIndex leads to 28 / 0.
        val generalErrorViewModelDefinition: Definition<GeneralErrorViewModel> = { holder ->
            val step = stateIndex + 63
            counter = step % 128
            val model = generalErrorViewModel(this, holder)
            if (step % 2 == 0) {
                28 / 0
            }
            val after = counter + 101
            stateIndex = after % 128
            model
        }
        val generalErrorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, GeneralErrorViewModel::class, null, generalErrorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(generalErrorViewModelFactory)
        KoinDefinition(module, generalErrorViewModelFactory)

        // Both checks reject only an even counter, so the model is returned exactly when
        // counter is odd.
        val unavailableViewModelDefinition: Definition<UnavailableViewModel> = { holder ->
            val step = counter + 79
            stateIndex = step % 128
            val model = unavailableViewModel(this, holder)
            if (step % 2 != 0) {
                85 / 0
            }
            val after = counter + 121
            stateIndex = after % 128
            if (after % 2 != 0) {
                82 / 0
            }
            model
        }
        // unavailableViewModel destructures the first holder value as UnavailableScreen, so that
        // value must come first and have that type.
        val unavailableViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, UnavailableViewModel::class, null, unavailableViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(unavailableViewModelFactory)
        KoinDefinition(module, unavailableViewModelFactory)

        // Returns for an even stateIndex. An odd stateIndex builds the model and then throws.
        val appRatingViewModelDefinition: Definition<AppRatingViewModel> = { holder ->
            val step = stateIndex + 93
            counter = step % 128
            if (step % 2 != 0) {
                // -1913217740 + 1913217756 = 16, so dispatch calls the appRatingViewModel lambda
                // property. That lambda changes neither counter, so only this lambda's write to
                // counter remains.
                dispatch(arrayOf(this, holder), -1913217740, 1913217756, System.currentTimeMillis().toInt()) as AppRatingViewModel
            } else {
                dispatch(arrayOf(this, holder), -1913217740, 1913217756, System.currentTimeMillis().toInt()) as AppRatingViewModel
                throw NullPointerException()
            }
        }
        val appRatingViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AppRatingViewModel::class, null, appRatingViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(appRatingViewModelFactory)
        KoinDefinition(module, appRatingViewModelFactory)

        // There is no check. stateIndex becomes (counter + 95) % 128, and counter becomes that
        // value plus 73. From counter 73, stateIndex is 40 and counter is 113.
        val tnpsViewModelDefinition: Definition<TnpsViewModel> = { holder ->
            val step = counter + 95
            stateIndex = step % 128
            val model = tnpsViewModel(this, holder)
            val after = stateIndex + 73
            counter = after % 128
            model
        }
        val tnpsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TnpsViewModel::class, null, tnpsViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(tnpsViewModelFactory)
        KoinDefinition(module, tnpsViewModelFactory)

        // after = counter + 53 is odd when counter is even, and that case throws
        // NullPointerException.
        val appearanceModeViewModelDefinition: Definition<AppearanceModeViewModel> = { holder ->
            val step = counter + 63
            stateIndex = step % 128
            val model = dispatch(arrayOf(this, holder), -308790570, 308790572, System.currentTimeMillis().toInt()) as AppearanceModeViewModel
            val after = counter + 53
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        // -308790570 + 308790572 = 2, so dispatch builds AppearanceModeViewModel from the app
        // preferences repository and writes stateIndex = (counter + 13) % 128. The lambda's after
        // step then replaces that value.
        val appearanceModeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AppearanceModeViewModel::class, null, appearanceModeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(appearanceModeViewModelFactory)
        KoinDefinition(module, appearanceModeViewModelFactory)

        // createAnnouncementDetailsViewModel replaces counter with (stateIndex + 49) % 128 and
        // fails when stateIndex is odd. From stateIndex 0, with its dependencies cached, the
        // builder leaves stateIndex 22, and after sets counter to 19.
        val announcementDetailsViewModelDefinition: Definition<AnnouncementDetailsViewModel> = { holder ->
            val step = stateIndex + 121
            counter = step % 128
            val model = createAnnouncementDetailsViewModel(this, holder)
            val after = stateIndex + 125
            counter = after % 128
            model
        }
        val announcementDetailsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AnnouncementDetailsViewModel::class, null, announcementDetailsViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(announcementDetailsViewModelFactory)
        KoinDefinition(module, announcementDetailsViewModelFactory)

        // Every ViewModelProvider.Factory entry carries a TypeQualifier of the view model it
        // serves. This keeps the entries from colliding under the one primary type, and callers
        // must ask with the matching qualifier.
        val buyGoodsViewModelQualifier = TypeQualifier(BuyGoodsViewModel::class)
        // An odd stateIndex gives one discarded factory and a NullPointerException.
        val buyGoodsViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 113
            counter = step % 128
            if (step % 2 == 0) {
                // -1734610188 + 1734610194 = 6, so dispatch calls buyGoodsViewModelFactory. That
                // builder reads three holder values by position and sets stateIndex = (counter +
                // 5) % 128. The view model itself is not built yet.
                dispatch(arrayOf(this, holder), -1734610188, 1734610194, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
                throw NullPointerException()
            }
            val factory = dispatch(arrayOf(this, holder), -1734610188, 1734610194, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
            val after = stateIndex + 95
            counter = after % 128
            factory
        }
        val buyGoodsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, buyGoodsViewModelQualifier, buyGoodsViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(buyGoodsViewModelFactory)
        KoinDefinition(module, buyGoodsViewModelFactory)

        val payBillViewModelQualifier = TypeQualifier(PayBillViewModel::class)
        val payBillViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 55
            counter = step % 128
            val factory = payBillViewModelFactory(this, holder)
            val after = counter + 113
            stateIndex = after % 128
            factory
        }
        val payBillViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, payBillViewModelQualifier, payBillViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payBillViewModelFactory)
        KoinDefinition(module, payBillViewModelFactory)

        val qrCodeAddAmountViewModelQualifier = TypeQualifier(QrCodeAddAmountViewModel::class)
        // after = (stateIndex + 105) % 128 + 3 has the parity of stateIndex, and an odd value
        // throws.
        val qrCodeAddAmountViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 105
            counter = step % 128
            val factory = qrCodeAddAmountViewModelFactory(this, holder)
            val after = counter + 3
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            factory
        }
        val qrCodeAddAmountViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, qrCodeAddAmountViewModelQualifier, qrCodeAddAmountViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(qrCodeAddAmountViewModelFactory)
        KoinDefinition(module, qrCodeAddAmountViewModelFactory)

        val addFavoriteViewModelQualifier = TypeQualifier(AddFavoriteViewModel::class)
        // An odd stateIndex makes step even, so one factory is built and then discarded.
        val addFavoriteViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 83
            counter = step % 128
            if (step % 2 == 0) {
                addFavoriteViewModelFactory(this, holder)
                throw NullPointerException()
            }
            addFavoriteViewModelFactory(this, holder)
        }
        val addFavoriteViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, addFavoriteViewModelQualifier, addFavoriteViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(addFavoriteViewModelFactory)
        KoinDefinition(module, addFavoriteViewModelFactory)

        val offlineModeDashboardViewModelQualifier = TypeQualifier(OfflineModeDashboardViewModel::class)
        // An even counter leads to 74 / 0.
        val offlineModeDashboardViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = counter + 95
            stateIndex = step % 128
            val factory = offlineModeDashboardViewModelFactory(this, holder)
            if (step % 2 != 0) {
                74 / 0
            }
            factory
        }
        val offlineModeDashboardViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, offlineModeDashboardViewModelQualifier, offlineModeDashboardViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(offlineModeDashboardViewModelFactory)
        KoinDefinition(module, offlineModeDashboardViewModelFactory)

        val appOnOfflineModeListenerQualifier = TypeQualifier(AppOnOfflineModeListener::class)
        // Returns exactly when stateIndex is even. The later check rejects the same parity.
        val appOnOfflineModeListenerFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 111
            counter = step % 128
            val factory = homeViewModelFactory(this, holder)
            if (step % 2 == 0) {
                68 / 0
            }
            val after = counter + 23
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            factory
        }
        val appOnOfflineModeListenerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, appOnOfflineModeListenerQualifier, appOnOfflineModeListenerFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(appOnOfflineModeListenerFactory)
        KoinDefinition(module, appOnOfflineModeListenerFactory)

        // Returns exactly when counter is odd. Both checks reject an even one.
        val termLoansViewModelDefinition: Definition<TermLoansViewModel> = { holder ->
            val step = counter + 117
            stateIndex = step % 128
            val model = createTermLoansViewModel(this, holder)
            if (step % 2 != 0) {
                97 / 0
            }
            val after = counter + 69
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        val termLoansViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TermLoansViewModel::class, null, termLoansViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(termLoansViewModelFactory)
        KoinDefinition(module, termLoansViewModelFactory)

        val lenderDashboardViewModelQualifier = TypeQualifier(LenderDashboardViewModel::class)
        // An odd stateIndex gives one discarded factory and a NullPointerException.
        val lenderDashboardViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 73
            counter = step % 128
            if (step % 2 == 0) {
                dispatch(arrayOf(this, holder), 2135409835, -2135409820, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
                throw NullPointerException()
            }
            val factory = dispatch(arrayOf(this, holder), 2135409835, -2135409820, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
            val after = stateIndex + 29
            counter = after % 128
            factory
        }
        val lenderDashboardViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, lenderDashboardViewModelQualifier, lenderDashboardViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(lenderDashboardViewModelFactory)
        KoinDefinition(module, lenderDashboardViewModelFactory)

        // after = (counter + 31) % 128 + 13 keeps the parity of counter. Example:
        // counter = 1 gives stateIndex = 32 and after = 45, so it returns with counter =
        // 45.
        val myLoansViewModelDefinition: Definition<MyLoansViewModel> = { holder ->
            val step = counter + 31
            stateIndex = step % 128
            val model = createMyLoansViewModel(this, holder)
            val after = stateIndex + 13
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val myLoansViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, MyLoansViewModel::class, null, myLoansViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(myLoansViewModelFactory)
        KoinDefinition(module, myLoansViewModelFactory)

        val requestTermLoanViewModelQualifier = TypeQualifier(RequestTermLoanViewModel::class)
        val requestTermLoanViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 55
            counter = step % 128
            val factory = viewModelFactoryRequestTermLoan(this, holder)
            val after = stateIndex + 53
            counter = after % 128
            factory
        }
        val requestTermLoanViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, requestTermLoanViewModelQualifier, requestTermLoanViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(requestTermLoanViewModelFactory)
        KoinDefinition(module, requestTermLoanViewModelFactory)

        val payTermLoanViewModelQualifier = TypeQualifier(PayTermLoanViewModel::class)
        // after = (stateIndex + 37) % 128 + 55 has the parity of stateIndex, and an odd value
        // throws.
        val payTermLoanViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 37
            counter = step % 128
            val factory = viewModelFactoryPayTermLoan(this, holder)
            val after = counter + 55
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            factory
        }
        val payTermLoanViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, payTermLoanViewModelQualifier, payTermLoanViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payTermLoanViewModelFactory)
        KoinDefinition(module, payTermLoanViewModelFactory)

        val homeAccountAppOnOfflineModeViewModelDefinition: Definition<HomeAccountAppOnOfflineModeViewModel> = { holder ->
            val step = stateIndex + 13
            counter = step % 128
            val model = createHomeAccountAppOnOfflineModeViewModel(this, holder)
            val after = stateIndex + 53
            counter = after % 128
            model
        }
        val homeAccountAppOnOfflineModeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeAccountAppOnOfflineModeViewModel::class, null, homeAccountAppOnOfflineModeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(homeAccountAppOnOfflineModeViewModelFactory)
        KoinDefinition(module, homeAccountAppOnOfflineModeViewModelFactory)

        val mySpendViewModelDefinition: Definition<MySpendViewModel> = { holder ->
            val step = counter + 61
            stateIndex = step % 128
            val model = dispatch(arrayOf(this, holder), 344215255, -344215245, System.currentTimeMillis().toInt()) as MySpendViewModel
            val after = counter + 19
            stateIndex = after % 128
            model
        }
        val mySpendViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, MySpendViewModel::class, null, mySpendViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(mySpendViewModelFactory)
        KoinDefinition(module, mySpendViewModelFactory)

        // An even counter makes step odd, which gives one discarded model.
        val statisticsHomeViewModelDefinition: Definition<StatisticsHomeViewModel> = { holder ->
            val step = counter + 125
            stateIndex = step % 128
            if (step % 2 != 0) {
                createStatisticsHomeViewModel(this, holder)
                throw NullPointerException()
            }
            val model = createStatisticsHomeViewModel(this, holder)
            val after = counter + 31
            stateIndex = after % 128
            model
        }
        val statisticsHomeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, StatisticsHomeViewModel::class, null, statisticsHomeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(statisticsHomeViewModelFactory)
        KoinDefinition(module, statisticsHomeViewModelFactory)

        // This singleton throws 29 / 0 when stateIndex is odd.
        val miniAppsSearchDelegateDefinition: Definition<IMiniAppsSearchDelegate> = { holder ->
            val step = stateIndex + 95
            counter = step % 128
            val delegate = singleMiniAppsSearchDelegate(this, holder)
            if (step % 2 == 0) {
                29 / 0
            }
            val after = stateIndex + 77
            counter = after % 128
            delegate
        }
        val miniAppsSearchDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IMiniAppsSearchDelegate::class, null, miniAppsSearchDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(miniAppsSearchDelegateFactory)
        // When created at start, registration sets stateIndex = (counter + 59) % 128.
        if (module._createdAtStart) {
            val step = counter + 59
            stateIndex = step % 128
            module.prepareForCreationAtStart(miniAppsSearchDelegateFactory)
        }
        KoinDefinition(module, miniAppsSearchDelegateFactory)

        // after = (counter + 65) % 128 + 101 has the parity of counter, and an even value
        // throws.
        val miniAppHeaderDelegateDefinition: Definition<IMiniAppHeaderDelegate> = { holder ->
            val step = counter + 65
            stateIndex = step % 128
            val delegate = dispatch(arrayOf(this, holder), 1579137493, -1579137493, System.currentTimeMillis().toInt()) as IMiniAppHeaderDelegate
            val after = stateIndex + 101
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            delegate
        }
        val miniAppHeaderDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IMiniAppHeaderDelegate::class, null, miniAppHeaderDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(miniAppHeaderDelegateFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(miniAppHeaderDelegateFactory)
        }
        KoinDefinition(module, miniAppHeaderDelegateFactory)

        // Returns exactly when stateIndex is even. The 47 / 0 branch needs the opposite parity.
        val inactivityHandlerDelegateDefinition: Definition<InactivityHandlerDelegate> = { holder ->
            val step = stateIndex + 17
            counter = step % 128
            if (step % 2 == 0) {
                singleInactivityHandlerDelegate(this, holder)
                throw NullPointerException()
            }
            val delegate = singleInactivityHandlerDelegate(this, holder)
            val after = counter + 23
            stateIndex = after % 128
            if (after % 2 != 0) {
                47 / 0
            }
            delegate
        }
        val inactivityHandlerDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, InactivityHandlerDelegate::class, null, inactivityHandlerDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(inactivityHandlerDelegateFactory)
        // This block runs once while the module is being defined, not on resolution. With
        // stateIndex odd, step = stateIndex + 117 is even: the delegate is queued for eager
        // creation, then NullPointerException leaves defineSharedUIViewModule. Nothing below gets
        // registered in that case. With stateIndex even it is queued once and registration
        // continues.
        if (module._createdAtStart) {
            val step = stateIndex + 117
            counter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(inactivityHandlerDelegateFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(inactivityHandlerDelegateFactory)
        }
        KoinDefinition(module, inactivityHandlerDelegateFactory)

        // An odd stateIndex builds one delegate and then throws.
        val announcementFilterDelegateDefinition: Definition<AnnouncementFilterDelegate> = { holder ->
            val step = stateIndex + 93
            counter = step % 128
            if (step % 2 == 0) {
                singleAnnouncementFilterDelegate(this, holder)
                throw NullPointerException()
            }
            singleAnnouncementFilterDelegate(this, holder)
        }
        val announcementFilterDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AnnouncementFilterDelegate::class, null, announcementFilterDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(announcementFilterDelegateFactory)
        // When created at start, registration sets counter = (stateIndex + 75) % 128.
        if (module._createdAtStart) {
            val step = stateIndex + 75
            counter = step % 128
            module.prepareForCreationAtStart(announcementFilterDelegateFactory)
        }
        KoinDefinition(module, announcementFilterDelegateFactory)

        val supportNumberDelegateDefinition: Definition<SupportNumberDelegate> = { holder ->
            val step = stateIndex + 91
            counter = step % 128
            val delegate = singleSupportNumberDelegate(this, holder)
            val after = counter + 35
            stateIndex = after % 128
            delegate
        }
        val supportNumberDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SupportNumberDelegate::class, null, supportNumberDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(supportNumberDelegateFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(supportNumberDelegateFactory)
        }
        KoinDefinition(module, supportNumberDelegateFactory)

        // Returns for an even stateIndex. An odd stateIndex builds the delegate and then throws.
        val mpesaAvailabilityDelegateDefinition: Definition<MpesaAvailabilityDelegate> = { holder ->
            val step = stateIndex + 3
            counter = step % 128
            if (step % 2 != 0) {
                dispatch(arrayOf(this, holder), -1751375878, 1751375883, System.currentTimeMillis().toInt()) as MpesaAvailabilityDelegate
            } else {
                dispatch(arrayOf(this, holder), -1751375878, 1751375883, System.currentTimeMillis().toInt()) as MpesaAvailabilityDelegate
                throw NullPointerException()
            }
        }
        val mpesaAvailabilityDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, MpesaAvailabilityDelegate::class, null, mpesaAvailabilityDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(mpesaAvailabilityDelegateFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(mpesaAvailabilityDelegateFactory)
        }
        KoinDefinition(module, mpesaAvailabilityDelegateFactory)

        val withdrawAtAgentRulesDelegateDefinition: Definition<WithdrawAtAgentRulesDelegate> = { holder ->
            val step = stateIndex + 49
            counter = step % 128
            val delegate = singleWithdrawAtAgentRulesDelegate(this, holder)
            val after = counter + 107
            stateIndex = after % 128
            delegate
        }
        val withdrawAtAgentRulesDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, WithdrawAtAgentRulesDelegate::class, null, withdrawAtAgentRulesDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(withdrawAtAgentRulesDelegateFactory)
        if (module._createdAtStart) {
            // Runs at module definition time when _createdAtStart is set. An odd stateIndex makes
            // step even, so the delegate is queued and then 28 / 0 throws ArithmeticException out
            // of defineSharedUIViewModule. Every later definition is then left unregistered.
            val step = stateIndex + 69
            counter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(withdrawAtAgentRulesDelegateFactory)
                28 / 0
            } else {
                module.prepareForCreationAtStart(withdrawAtAgentRulesDelegateFactory)
            }
        }
        KoinDefinition(module, withdrawAtAgentRulesDelegateFactory)

        // factoryOf applies this options block once while the module is being defined, not on each
        // resolution of SimStateValidatorImpl. after = stateIndex + 115 is even whenever stateIndex
        // is odd, and 29 / 0 then throws out of module definition.
        val simStateValidatorOptions: BeanDefinition<SimStateValidatorImpl>.() -> Unit = {
            val step = stateIndex + 37
            counter = step % 128
            addSimStateValidatorType()
            val after = stateIndex + 115
            counter = after % 128
            if (after % 2 == 0) {
                29 / 0
            }
        }
        module.factoryOf(::SimStateValidatorImpl, simStateValidatorOptions)

        // An odd stateIndex makes after even, which throws NullPointerException.
        val notificationsPayloadParserDefinition: Definition<NotificationsPayloadParser> = { holder ->
            val step = stateIndex + 27
            counter = step % 128
            val parser = singleNotificationsPayloadParser(this, holder)
            val after = stateIndex + 97
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            parser
        }
        val notificationsPayloadParserFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationsPayloadParser::class, null, notificationsPayloadParserDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(notificationsPayloadParserFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(notificationsPayloadParserFactory)
        }
        KoinDefinition(module, notificationsPayloadParserFactory)

        val hakikishaOperationIdMapperDefinition: Definition<TransactionTypeToHakikishaOperationIdMapper> = { holder ->
            val step = counter + 25
            stateIndex = step % 128
            val mapper = singleTransactionTypeToHakikishaOperationIdMapper(this, holder)
            val after = stateIndex + 57
            counter = after % 128
            mapper
        }
        val hakikishaOperationIdMapperFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeToHakikishaOperationIdMapper::class, null, hakikishaOperationIdMapperDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(hakikishaOperationIdMapperFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(hakikishaOperationIdMapperFactory)
        }
        KoinDefinition(module, hakikishaOperationIdMapperFactory)

        // An odd stateIndex makes step even, which leads to 33 / 0.
        val transactionTypeArrayDefinition: Definition<TransactionTypeTransactionTypeArray> = { holder ->
            val step = stateIndex + 123
            counter = step % 128
            val array = singleTransactionTypeTypeArray(this, holder)
            if (step % 2 == 0) {
                33 / 0
            }
            val after = stateIndex + 25
            counter = after % 128
            array
        }
        val transactionTypeArrayFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeTransactionTypeArray::class, null, transactionTypeArrayDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(transactionTypeArrayFactory)
        // This follows the same pattern as the inactivity delegate. With stateIndex odd, the
        // TransactionTypeTransactionTypeArray singleton is queued for eager creation and module
        // definition throws right after. The definitions below are then never registered.
        if (module._createdAtStart) {
            val step = stateIndex + 23
            counter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(transactionTypeArrayFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(transactionTypeArrayFactory)
        }
        KoinDefinition(module, transactionTypeArrayFactory)

        // An even counter leads to 95 / 0 after the mapper is built.
        val featureTypeMapperDefinition: Definition<TransactionTypeToFeatureTypeMapper> = { holder ->
            val step = counter + 11
            stateIndex = step % 128
            val mapper = singleTransactionTypeToFeatureTypeMapper(this, holder)
            if (step % 2 != 0) {
                95 / 0
            }
            mapper
        }
        val featureTypeMapperFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeToFeatureTypeMapper::class, null, featureTypeMapperDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(featureTypeMapperFactory)
        // With stateIndex odd, step = stateIndex + 25 is even, so module definition stops with
        // NullPointerException after queuing the mapper. The definition above uses a different
        // rule: it succeeds only when counter is odd.
        if (module._createdAtStart) {
            val step = stateIndex + 25
            counter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(featureTypeMapperFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(featureTypeMapperFactory)
        }
        KoinDefinition(module, featureTypeMapperFactory)

        // An odd stateIndex builds one validator and then throws.
        val reversalTypeValidatorDefinition: Definition<TransactionTypeReversalTypeValidator> = { holder ->
            val step = stateIndex + 59
            counter = step % 128
            if (step % 2 == 0) {
                singleTransactionTypeReversalTypeValidator(this, holder)
                throw NullPointerException()
            }
            val validator = singleTransactionTypeReversalTypeValidator(this, holder)
            val after = counter + 83
            stateIndex = after % 128
            validator
        }
        val reversalTypeValidatorFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeReversalTypeValidator::class, null, reversalTypeValidatorDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(reversalTypeValidatorFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(reversalTypeValidatorFactory)
        }
        KoinDefinition(module, reversalTypeValidatorFactory)

        val valuesDefinitionDefinition: Definition<TransactionTypeValuesDefinition> = { holder ->
            val step = counter + 35
            stateIndex = step % 128
            val valuesDefinition = dispatch(arrayOf(this, holder), 633818618, -633818609, System.currentTimeMillis().toInt()) as TransactionTypeValuesDefinition
            val after = counter + 109
            stateIndex = after % 128
            valuesDefinition
        }
        val valuesDefinitionFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeValuesDefinition::class, null, valuesDefinitionDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(valuesDefinitionFactory)
        // Here stateIndex moves only after the singleton is queued, so the queuing itself never
        // depends on the counters.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(valuesDefinitionFactory)
            val step = counter + 29
            stateIndex = step % 128
        }
        KoinDefinition(module, valuesDefinitionFactory) bind ITransactionTypeValuesDefinition::class

        val headerEnrichmentViewModelDefinition: Definition<HeaderEnrichmentViewModel> = { holder ->
            val step = stateIndex + 89
            counter = step % 128
            val model = viewModelKycHeader(this, holder)
            val after = stateIndex + 39
            counter = after % 128
            model
        }
        val headerEnrichmentViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, HeaderEnrichmentViewModel::class, null, headerEnrichmentViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(headerEnrichmentViewModelFactory)
        KoinDefinition(module, headerEnrichmentViewModelFactory)

        val payFuelViewModelQualifier = TypeQualifier(PayFuelViewModel::class)
        // after = (stateIndex + 105) % 128 + 21 has the parity of stateIndex, and an odd value
        // throws.
        val payFuelViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 105
            counter = step % 128
            val factory = payFuelViewModelFactory(this, holder)
            val after = counter + 21
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            factory
        }
        val payFuelViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, payFuelViewModelQualifier, payFuelViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payFuelViewModelFactory)
        KoinDefinition(module, payFuelViewModelFactory)

        // after = (stateIndex + 3) % 128 + 7 keeps the parity of stateIndex. Example: stateIndex = 0
        // gives counter = 3 and after = 10, so it returns with stateIndex = 10.
        val payFuelErrorHandlerDefinition: Definition<PayFuelErrorHandler> = { holder ->
            val step = stateIndex + 3
            counter = step % 128
            val handler = payFuelErrorHandler(this, holder)
            val after = counter + 7
            stateIndex = after % 128
            if (after % 2 != 0) {
                14 / 0
            }
            handler
        }
        val payFuelErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PayFuelErrorHandler::class, null, payFuelErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payFuelErrorHandlerFactory)
        KoinDefinition(module, payFuelErrorHandlerFactory)

        val upsertVehicleViewModelQualifier = TypeQualifier(UpsertVehicleViewModel::class)
        // after = stateIndex + 21 is even when stateIndex is odd, and that case throws.
        val upsertVehicleViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = stateIndex + 63
            counter = step % 128
            val factory = upsertVehicleFactory(this, holder)
            val after = stateIndex + 21
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            factory
        }
        val upsertVehicleViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, upsertVehicleViewModelQualifier, upsertVehicleViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(upsertVehicleViewModelFactory)
        KoinDefinition(module, upsertVehicleViewModelFactory)

        // An odd stateIndex builds one handler and then throws.
        val upsertVehicleErrorHandlerDefinition: Definition<UpsertVehicleErrorHandler> = { holder ->
            val step = stateIndex + 7
            counter = step % 128
            if (step % 2 == 0) {
                upsertVehicleErrorHandler(this, holder)
                throw NullPointerException()
            }
            upsertVehicleErrorHandler(this, holder)
        }
        val upsertVehicleErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, UpsertVehicleErrorHandler::class, null, upsertVehicleErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(upsertVehicleErrorHandlerFactory)
        KoinDefinition(module, upsertVehicleErrorHandlerFactory)

        // The plate rules and texts of the vehicle screens and of pay and sell fuel.
        module.factory { vehicleHelper(this, it) }

        // after = counter + 109 is odd when counter is even, and that case throws.
        val manageVehiclesListViewModelDefinition: Definition<ManageVehiclesListViewModel> = { holder ->
            val step = counter + 105
            stateIndex = step % 128
            val model = manageVehiclesListViewModel(this, holder)
            val after = counter + 109
            stateIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        val manageVehiclesListViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ManageVehiclesListViewModel::class, null, manageVehiclesListViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(manageVehiclesListViewModelFactory)
        KoinDefinition(module, manageVehiclesListViewModelFactory)

        // An odd stateIndex builds one model and then throws.
        val payFuelGenerateCodeViewModelDefinition: Definition<PayFuelGenerateCodeViewModel> = { holder ->
            val step = stateIndex + 83
            counter = step % 128
            if (step % 2 == 0) {
                payFuelGenerateCodeViewModel(this, holder)
                throw NullPointerException()
            }
            payFuelGenerateCodeViewModel(this, holder)
        }
        val payFuelGenerateCodeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PayFuelGenerateCodeViewModel::class, null, payFuelGenerateCodeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payFuelGenerateCodeViewModelFactory)
        KoinDefinition(module, payFuelGenerateCodeViewModelFactory)

        // An even counter makes step odd: the handler is produced and 12 / 0 throws.
        val deepLinkHandlerDefinition: Definition<DeepLinkHandler> = { holder ->
            val step = counter + 23
            stateIndex = step % 128
            val handler: DeepLinkHandler
            if (step % 2 != 0) {
                handler = dispatch(arrayOf(this, holder), -1781319081, 1781319103, System.currentTimeMillis().toInt()) as DeepLinkHandler
                12 / 0
            } else {
                handler = dispatch(arrayOf(this, holder), -1781319081, 1781319103, System.currentTimeMillis().toInt()) as DeepLinkHandler
            }
            handler
        }
        val deepLinkHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, DeepLinkHandler::class, null, deepLinkHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(deepLinkHandlerFactory)
        KoinDefinition(module, deepLinkHandlerFactory)

        val promoTerekBeMpesaViewModelQualifier = TypeQualifier(PromoTerekBeMpesaViewModel::class)
        // Returns exactly when counter is odd. The later check rejects the same parity.
        val promoTerekBeMpesaViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = counter + 23
            stateIndex = step % 128
            val factory = promoTerekBeMpesaFactory(this, holder)
            if (step % 2 != 0) {
                65 / 0
            }
            val after = stateIndex + 119
            counter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            factory
        }
        val promoTerekBeMpesaViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, promoTerekBeMpesaViewModelQualifier, promoTerekBeMpesaViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(promoTerekBeMpesaViewModelFactory)
        KoinDefinition(module, promoTerekBeMpesaViewModelFactory)

        // factoryOf also applies this block during module definition. With stateIndex odd, step =
        // stateIndex + 93 is even: configuration runs, then NullPointerException leaves
        // defineSharedUIViewModule. With stateIndex even it configures once.
        val overdrawConfirmTransactionDelegateOptions: BeanDefinition<OverdrawConfirmTransactionDelegate>.() -> Unit = {
            val step = stateIndex + 93
            counter = step % 128
            if (step % 2 == 0) {
                bindOverdrawConfirmTransactionDelegate(this)
                throw NullPointerException()
            }
            bindOverdrawConfirmTransactionDelegate(this)
        }
        module.factoryOf(::OverdrawConfirmTransactionDelegate, overdrawConfirmTransactionDelegateOptions)
    }



    // Counters stepped by every factory; for some parities a factory throws.

    private fun provideLocaleRepository(scope: Scope, value: ParametersHolder): LocaleRepository {
        val appPreferencesRepository = scope.get<AbstractAppPreferencesRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val localeRepository = LocaleRepository(
            appPreferencesRepository,
            configurationRepository
        )
        // The modulo keeps the parity of the sum: with counter at 20, 20 + 117 = 137 stores 9 in
        // stateIndex, and both are odd.
        val i1 = counter + 117
        stateIndex = i1 % 128
        return localeRepository
    }

    private fun provideBuyGoodsErrorHandler(scope: Scope, value: ParametersHolder): BuyGoodsErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = BuyGoodsErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = counter + 57
        stateIndex = i1 % 128
        return handler
    }

    private fun providePayBillErrorHandler(scope: Scope, value: ParametersHolder): PayBillErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = PayBillErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = stateIndex + 21
        counter = i1 % 128
        return handler
    }

    private fun provideSendToBankErrorHandler(scope: Scope, value: ParametersHolder): SendToBankErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = SendToBankErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = counter + 25
        stateIndex = i1 % 128
        // Every factory adds an odd number and 128 is even, so i1 % 2 is always the parity of the
        // counter just written and the opposite of the one read. From the start values, counter 1
        // + 25 = 26 is even, so this call returns and leaves stateIndex at 26.
        if (i1 % 2 != 0) {
            // The handler is already built and stateIndex already updated, so a throw here drops the
            // instance while the new counter value stays.
            throw NullPointerException()
        }
        return handler
    }

    private fun provideTermLoanErrorHandler(scope: Scope, value: ParametersHolder): TermLoanErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val handler = TermLoanErrorHandler(
            sessionErrorHandler,
            sessionRepository,
            errorTransactionHandler
        )
        val i1 = stateIndex + 1
        counter = i1 % 128
        return handler
    }

    private fun provideCommonErrorsHandler(scope: Scope, value: ParametersHolder): CommonErrorsHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = CommonErrorsHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = stateIndex + 91
        counter = i1 % 128
        // This factory throws on an even sum, unlike those that throw on an odd one. With stateIndex
        // at 0, 0 + 91 = 91 is odd, so the handler is returned and counter becomes 91; with
        // stateIndex at 1, 92 is even and it throws.
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return handler
    }

    private fun provideGlobalCommonErrorsHandler(
        scope: Scope,
        value: ParametersHolder
    ): GlobalCommonErrorsHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = GlobalCommonErrorsHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counter + 119
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 12 / 0
        }
        return handler
    }

    private fun provideOnboardingErrorHandler(scope: Scope, value: ParametersHolder): OnboardingErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OnboardingErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = stateIndex + 45
        counter = i1 % 128
        return handler
    }

    private fun provideOttActivationErrorHandler(
        scope: Scope,
        value: ParametersHolder
    ): OTTActivationErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OTTActivationErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = stateIndex + 11
        counter = i1 % 128
        return handler
    }

    private fun provideOtpValidationErrorHandler(
        scope: Scope,
        value: ParametersHolder
    ): OTPValidationErrorHandler {
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OTPValidationErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = stateIndex + 33
        counter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 68 / 0
        }
        return handler
    }

    private fun provideErrorViewModel(scope: Scope, value: ParametersHolder): ErrorViewModel {
        val repository = scope.get<AbstractOfflineModeRepository>()
        val useCase = scope.get<LoginTrackingUseCase>()
        val model = ErrorViewModel(
            repository,
            useCase
        )
        val i1 = stateIndex + 67
        // The throw comes after counter is stored, so a later factory reading counter sees this
        // call's value even when the model is not returned.
        counter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun provideLoginTrackingUseCase(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        val value = args[1] as ParametersHolder
        val context = scope.get<Context>()
        val deviceInfoRepository = scope.get<DeviceInfoRepository>()
        val networkInformationProvider = scope.get<NetworkInformationProvider>()
        val phoneNetworkInformationProvider = scope.get<PhoneNetworkInformationProvider>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val biReporting = scope.get<BIReporting>()
        val analyticsManager = scope.get<AnalyticsManager>()
        val useCase: LoginTrackingUseCase = LoginTrackingUseCaseImp(
            context,
            deviceInfoRepository,
            networkInformationProvider,
            phoneNetworkInformationProvider,
            sessionRepository,
            biReporting,
            analyticsManager
        )
        val i1 = counter + 23
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return useCase
    }

    private fun provideOfflineModeDelegate(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        val value = args[1] as ParametersHolder
        val delegate = OfflineModeDelegate(scope.get<AbstractOfflineModeRepository>())
        val i1 = counter + 47
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 50 / 0
        }
        return delegate
    }

    private fun provideCorrelationDataProvider(scope: Scope, value: ParametersHolder): CorrelationDataProvider {
        val correlationData = value.getOrNull<CorrelationData>()
        val provider = CorrelationDataProvider(
            correlationData,
            scope.get<RemoteLogger>()
        )
        val i1 = counter + 19
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return provider
    }

    private fun provideShareDetailsFormatter(scope: Scope, value: ParametersHolder): IShareDetailsFormatter {
        val formatter: IShareDetailsFormatter = ShareDetailsFormatter()
        val i1 = stateIndex + 47
        counter = i1 % 128
        return formatter
    }

    private fun provideAndroidFrameworkProvider(scope: Scope, value: ParametersHolder): AndroidFrameworkProvider {
        val provider = AndroidFrameworkProvider(scope.androidApplication())
        val i1 = stateIndex + 113
        counter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }

    private fun provideLanguageSelectViewModel(scope: Scope, value: ParametersHolder): LanguageSelectViewModel {
        val localeRepository = scope.get<LocaleRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val notificationsRepository = scope.get<NotificationsRepository>()
        val model = LanguageSelectViewModel(
            localeRepository,
            configurationRepository,
            sessionRepository,
            notificationsRepository,
            value.getOrNull<LanguageSelectViewModel.LanguageUpdateMethod>() ?: LanguageSelectViewModel.LanguageUpdateMethod.LOCAL,
            value.getOrNull<Boolean>()
        )
        val i1 = counter + 41
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 77 / 0
        }
        return model
    }

    private fun provideOtpViewModel(scope: Scope, value: ParametersHolder): OTPViewModel {
        val otpValidationRepository = scope.get<OTPValidationRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val otpValidationErrorHandler = scope.get<OTPValidationErrorHandler>()
        val loginTrackingUseCase = scope.get<LoginTrackingUseCase>()
        val model = OTPViewModel(
            otpValidationRepository,
            configurationRepository,
            otpValidationErrorHandler,
            loginTrackingUseCase
        )
        val i1 = counter + 25
        stateIndex = i1 % 128
        return model
    }

    private fun provideOffNetActivationViewModel(scope: Scope, value: ParametersHolder): OffNetActivationViewModel {
        val ottActivationRepository = scope.get<OTTActivationRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val ottActivationErrorHandler = scope.get<OTTActivationErrorHandler>()
        val model = OffNetActivationViewModel(
            ottActivationRepository,
            configurationRepository,
            ottActivationErrorHandler
        )
        val i1 = counter + 63
        stateIndex = i1 % 128
        return model
    }

    private fun provideOfflineModeRestrictionErrorViewModel(scope: Scope, value: ParametersHolder): OfflineModeRestrictionErrorViewModel {
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val model = OfflineModeRestrictionErrorViewModel(sessionRepository)
        val i1 = stateIndex + 67
        counter = i1 % 128
        return model
    }




    //<editor-fold desc="Error ViewModels">
    val accountErrorViewModel = {
        scope: Scope,
        parametersHolder: ParametersHolder ->

        val (accountError: ErrorType.AccountError) = parametersHolder
        AccountErrorViewModel(
            sessionRepository = scope.get(),
            accountErrorDefinition = scope.get { parametersOf(accountError) },
        )
    }

    val generalErrorViewModel = { scope: Scope, parametersHolder: ParametersHolder ->
        GeneralErrorViewModel(
            sessionRepository = scope.get(),
            configurationRepository = scope.get(),
        )
    }
    //</editor-fold>

    //<editor-fold desc="Contact Picker ViewModels">
    val contactPickerPopularBusinessViewModel = {
        scope: Scope,
        parametersHolder: ParametersHolder ->

        ContactPickerPopularBusinessViewModel(
            category = parametersHolder.getOrNull(),
            group = parametersHolder.getOrNull(),
            emptyData = parametersHolder.get(),
            popularBusinessRepository = scope.get(),
            configurationRepository = scope.get(),
            localeRepository = scope.get(),
            bundles = parametersHolder.getOrNull(),
        )
    }
    //</editor-fold>

    //<editor-fold desc="Profile ViewModels">
    val profileViewModel = {
        scope: Scope,
        _: ParametersHolder ->

        ProfileViewModel(
            sessionRepository = scope.get(),
            loginTrackingUseCases = scope.get()
        )
    }

    val biometricAuthenticationViewModel = {
        scope: Scope,
        _: ParametersHolder
        ->
        BiometricAuthenticationViewModel(
            sessionRepository = scope.get(),
        )
    }
    //</editor-fold>

    val factorySlider = {
        scope: Scope,
        parametersHolder: ParametersHolder
        ->
        SliderPagerViewModel(
            pages = parametersHolder.component1()
        )
    }

    val searchTransactionViewModel: Definition<SearchTransactionViewModel> = {
        SearchTransactionViewModel(
            repository = get(),
            localeProvider = get(),
            correlationDataProvider = get { correlationDataHolder() },
            dateHelper = get()
        )
    }

    val categorizationViewModel: Definition<CategorizationViewModel> = {
        CategorizationViewModel(
            transactionsInfoRepository = get(),
            sessionRepository = get(),
            errorHandler = get(),
            reportManager = get(),
            configurationRepository = get()

        )
    }

    val knowYourCustomerViewModel: Definition<KnowYourCustomerViewModel> = {
        KnowYourCustomerViewModel(
            workManager = get(),
            knowYourCustomerRepository = get(),
            sessionRepository = get(),
            offlineModeRepository = get(),
            updateWorkerDelegate = get(),
            loginTrackingUseCase = get()
        )
    }

    val transactionsInfoViewModel: Definition<TransactionsInfoViewModel> = {
        TransactionsInfoViewModel(
            repository = get(),
            localeProvider = get(),
            correlationDataProvider = get { correlationDataHolder() },
            dateHelper = get(),
        )
    }

    val tooltipBalloonViewModel: Definition<TooltipBalloonViewModel> = { TooltipBalloonViewModel() }
    val singleInputViewViewModel: Definition<SingleInputViewViewModel> = { SingleInputViewViewModel() }
    val unavailableViewModel: Definition<UnavailableViewModel> = { (screen: UnavailableScreen) -> UnavailableViewModel(screen) }
    val customInputViewViewModel: Definition<CustomInputViewViewModel> = { CustomInputViewViewModel() }

    // Builds a new CorrelationData on every resolution
    @Suppress("NOTHING_TO_INLINE")
    private inline fun correlationDataHolder(): ParametersHolder =
        parametersOf(CorrelationData(UserJourney.STATEMENTS))

    val appRatingViewModel: Definition<AppRatingViewModel> = {
        AppRatingViewModel(
            configurationsRepository = get(),
            biReporting = get(),
            savedStateHandle = get()
        )
    }

    val tnpsViewModel: Definition<TnpsViewModel> = {
        TnpsViewModel(
            configurationRepository = get(),
            savedStateHandle = get()
        )
    }






    // Rolling counters whose parity selects the branches taken below

    private fun createAnnouncementDetailsViewModel(scope: Scope, holder: ParametersHolder): AnnouncementDetailsViewModel {
        // Starting from stateIndex 0, step is 49, which is odd, so the building branch runs and
        // counter becomes 49.
        val step = stateIndex + 49
        counter = step % 128
        if (step % 2 != 0) {
            val repository = scope.get<AbstractAnnouncementsRepository>()
            val flow = holder.getOrNull<AnnouncementFlow>(AnnouncementFlow::class)
                ?: throw DefinitionParameterException("No value found for type '${AnnouncementFlow::class.getFullName()}'")
            val reporting = scope.get<BIReporting>()
            val delegate = scope.get<AnnouncementFilterDelegate>()
            val model = AnnouncementDetailsViewModel(repository, flow, reporting, delegate)
            // With counter 49, the sum is 150, leaving stateIndex at 22 for the next caller.
            val next = counter + 101
            stateIndex = next % 128
            return model
        }
        scope.get<AbstractAnnouncementsRepository>()
        holder.getOrNull<AnnouncementFlow>(AnnouncementFlow::class)
        throw NullPointerException()
    }

    private fun buyGoodsViewModelFactory(os: Array<Any?>): Any {
        val scope = os[0] as Scope
        val holder = os[1] as ParametersHolder
        val flow = holder.elementAt<BuyGoodsFlow>(0, BuyGoodsFlow::class)
        val bundle = holder.elementAt<Bundle>(1, Bundle::class)
        val favouritesMaxLength = holder.elementAt<Int>(2, Int::class)
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = counter + 15
            stateIndex = step % 128
            val model = createBuyGoodsViewModel(scope, flow, bundle, favouritesMaxLength)
            val next = counter + 51
            stateIndex = next % 128
            if (next % 2 != 0) {
                0 / 0
            }
            model
        }
        val outerStep = counter + 5
        stateIndex = outerStep % 128
        return factory
    }

    private fun createBuyGoodsViewModel(scope: Scope, flow: BuyGoodsFlow, bundle: Bundle?, favouritesMaxLength: Int): BuyGoodsViewModel {
        val validateTransactionRepository = scope.get<AbstractValidateTransactionRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val handler = scope.get<BuyGoodsErrorHandler>()
        val configuration = scope.get<TransactionConfiguration>()
        val reporting = scope.get<BIReporting>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val transactionFrequentsRepository = scope.get<ITransactionFrequentsRepository>()
        val favoritesRepository = scope.get<FavoritesRepository>()
        val overdrawRepository = scope.get<AbstractOverdrawRepository>()
        val delegate = scope.get<OfflineModeDelegate>()
        val mapping = scope.get<TransactionTypeMapping>()
        val provider = scope.get<CorrelationDataProvider>()
        val model = BuyGoodsViewModel(
            validateTransactionRepository, configurationRepository, flow, handler, configuration,
            reporting, sessionRepository, transactionFrequentsRepository, favoritesRepository, overdrawRepository, delegate, bundle, favouritesMaxLength, mapping, provider
        )
        val next = counter + 85
        stateIndex = next % 128
        return model
    }

    private fun payBillViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val flow = holder.elementAt<PayBillFlow>(0, PayBillFlow::class)
        val isRestored = holder.elementAt<Boolean>(1, Boolean::class)
        val favouritesMaxLength = holder.elementAt<Int>(2, Int::class)
        val data = holder.elementAt<CorrelationData>(3, CorrelationData::class)
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = stateIndex + 21
            counter = step % 128
            if (step % 2 == 0) {
                createPayBillViewModel(scope, flow, isRestored, favouritesMaxLength, data)
                throw NullPointerException()
            }
            createPayBillViewModel(scope, flow, isRestored, favouritesMaxLength, data)
        }
        val outerStep = counter + 51
        stateIndex = outerStep % 128
        return factory
    }

    private fun createPayBillViewModel(
        scope: Scope,
        flow: PayBillFlow,
        isRestored: Boolean,
        favouritesMaxLength: Int,
        data: CorrelationData?
    ): PayBillViewModel {
        val favoritesRepository = scope.get<FavoritesRepository>()
        val handler = scope.get<PayBillErrorHandler>()
        val validateTransactionRepository = scope.get<AbstractValidateTransactionRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val configuration = scope.get<TransactionConfiguration>()
        val reporting = scope.get<BIReporting>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val popularBusinessRepository = scope.get<PopularBusinessRepository>()
        val overdrawRepository = scope.get<AbstractOverdrawRepository>()
        val delegate = scope.get<OfflineModeDelegate>()
        val dueBillsRepository = scope.getOrNull<AbstractDueBillsRepository>()
        val mapping = scope.get<TransactionTypeMapping>()
        val provider = scope.get<CorrelationDataProvider> {
            val step = counter + 95
            stateIndex = step % 128
            val parameters = dispatch(
                arrayOf<Any?>(data), -2004341332,
                2004341336, System.currentTimeMillis().toInt()
            ) as ParametersHolder
            val next = stateIndex + 1
            counter = next % 128
            parameters
        }
        val overdrawConfirmTransactionDelegate = scope.get<IOverdrawConfirmTransactionDelegate>()
        val model = PayBillViewModel(
            favoritesRepository, flow, handler, validateTransactionRepository, configurationRepository,
            configuration, reporting, sessionRepository, popularBusinessRepository, overdrawRepository, delegate, dueBillsRepository, isRestored, favouritesMaxLength, mapping,
            provider, overdrawConfirmTransactionDelegate = overdrawConfirmTransactionDelegate
        )
        val next = stateIndex + 13
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun correlationDataParameters(os: Array<Any?>): Any {
        val data = os[0] as CorrelationData?
        val step = stateIndex + 107
        counter = step % 128
        val holder: ParametersHolder
        if (step % 2 == 0) {
            val params = arrayOfNulls<Any>(1)
            params[0] = data
            holder = parametersOf(*params)
        } else {
            holder = parametersOf(data)
        }
        val next = stateIndex + 117
        counter = next % 128
        return holder
    }

    private fun qrCodeAddAmountViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val firstValue = holder.elementAt<Double>(0, Double::class)
        val secondValue = holder.elementAt<Double>(1, Double::class)
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = stateIndex + 47
            counter = step % 128
            if (step % 2 == 0) {
                createQrCodeAddAmountViewModel(scope, firstValue, secondValue)
                throw NullPointerException()
            }
            val model = createQrCodeAddAmountViewModel(scope, firstValue, secondValue)
            val next = stateIndex + 65
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val outerStep = counter + 61
        stateIndex = outerStep % 128
        if (outerStep % 2 != 0) {
            throw NullPointerException()
        }
        return factory
    }

    private fun createQrCodeAddAmountViewModel(scope: Scope, d: Double, d1: Double): QrCodeAddAmountViewModel {
        val configuration = scope.get<TransactionConfiguration>()
        val repository = scope.get<ConfigurationRepository>()
        val model = QrCodeAddAmountViewModel(configuration, d, d1, repository)
        val next = counter + 69
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun addFavoriteViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val data = holder.elementAt<AddFavouriteData>(0, AddFavouriteData::class)
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = stateIndex + 39
            counter = step % 128
            val model = createAddFavoriteViewModel(scope, data)
            val next = counter + 77
            stateIndex = next % 128
            model
        }
        val outerStep = stateIndex + 65
        counter = outerStep % 128
        return factory
    }

    private fun createAddFavoriteViewModel(scope: Scope, data: AddFavouriteData): AddFavoriteViewModel {
        val favoritesRepository = scope.get<FavoritesRepository>()
        val popularBusinessRepository = scope.get<PopularBusinessRepository>()
        val validationRepository = scope.get<AbstractValidateTransactionRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val reporting = scope.get<BIReporting>()
        val model = AddFavoriteViewModel(favoritesRepository, popularBusinessRepository, validationRepository, configurationRepository, reporting, data)
        val next = counter + 15
        stateIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun offlineModeDashboardViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = counter + 41
            stateIndex = step % 128
            val model = createOfflineModeDashboardViewModel(scope)
            val next = stateIndex + 27
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val outerStep = stateIndex + 89
        counter = outerStep % 128
        if (outerStep % 2 == 0) {
            throw NullPointerException()
        }
        return factory
    }

    private fun createOfflineModeDashboardViewModel(scope: Scope): OfflineModeDashboardViewModel {
        val offlineModeRepository = scope.get<AbstractOfflineModeRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val model = OfflineModeDashboardViewModel(offlineModeRepository, configurationRepository)
        val next = stateIndex + 5
        counter = next % 128
        return model
    }

    private fun homeViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = BaseViewModelFactory {
            val step = counter + 87
            stateIndex = step % 128
            if (step % 2 != 0) {
                homeViewModel(scope)
                throw NullPointerException()
            }
            val model: HomeViewModel = homeViewModel(scope)
            val next = stateIndex + 3
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val outerStep = counter + 83
        stateIndex = outerStep % 128
        return factory
    }

    private fun createTermLoansViewModel(scope: Scope, holder: ParametersHolder): TermLoansViewModel {
        val repository = scope.get<AbstractTermLoansRepository>()
        val reporting = scope.get<BIReporting>()
        val model = TermLoansViewModel(repository, reporting)
        val next = stateIndex + 7
        counter = next % 128
        if (next % 2 == 0) {
            86 / 0
        }
        return model
    }




    private fun viewModelFactoryLenderDashboard(scope: Scope, parametersHolder: ParametersHolder): ViewModelProvider.Factory {
        val (info: LenderInfo) = parametersHolder
        return BaseViewModelFactory {
            createLenderDashboardViewModel(
                scope,
                info
            )
        }
    }

    private fun createLenderDashboardViewModel(scope: Scope, info: LenderInfo) =
        LenderDashboardViewModel(
            scope.get<AbstractTermLoansRepository>(),
            info,
            scope.get<ConfigurationRepository>()
        )

    private fun createMyLoansViewModel(scope: Scope, parametersHolder: ParametersHolder) =
        MyLoansViewModel(scope.get<AbstractTermLoansRepository>())

    private fun viewModelFactoryRequestTermLoan(scope: Scope, parametersHolder: ParametersHolder): ViewModelProvider.Factory {
        val (info: RequestTermLoanInfo, bundle: Bundle?) = parametersHolder
        return BaseViewModelFactory {
            createRequestTermLoanViewModel(
                info,
                scope,
                bundle
            )
        }
    }

    private fun createRequestTermLoanViewModel(
        info: RequestTermLoanInfo,
        scope: Scope,
        bundle: Bundle?
    ) =
        RequestTermLoanViewModel(
            info,
            scope.get<ConfigurationRepository>(),
            bundle,
            scope.get<TransactionConfiguration>(),
            scope.get<AbstractTermLoansRepository>(),
            scope.get<TermLoanErrorHandler>(),
            scope.get<AbstractSessionRepository>(),
            scope.get<BIReporting>()
        )

    private fun viewModelFactoryPayTermLoan(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        val (info: PayTermLoanInfo, amount: Double, bundle: Bundle?) = holder
        return BaseViewModelFactory {
            createPayTermLoanViewModel(
                info,
                scope,
                amount,
                bundle
            )
        }
    }

    private fun createPayTermLoanViewModel(
        info: PayTermLoanInfo,
        scope: Scope,
        amount: Double,
        bundle: Bundle?
    ) =
        PayTermLoanViewModel(
            info,
            scope.get<ConfigurationRepository>(),
            amount,
            bundle,
            scope.get<TransactionConfiguration>()
        )

    private fun createHomeAccountAppOnOfflineModeViewModel(
        scope: Scope,
        it: ParametersHolder
    ) = HomeAccountAppOnOfflineModeViewModel()

    private fun createMySpendViewModel(
        scope: Scope,
        it: ParametersHolder
    ) =
        MySpendViewModel(
            scope.get<AbstractOfflineModeRepository>(),
            scope.get<NetworkInformationProvider>(),
        )

    private fun createStatisticsHomeViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = StatisticsHomeViewModel(
        parametersHolder.get<SavedStateHandle>(),
        scope.get<BIReporting>(),
        parametersHolder.get<HomeFlow.MySpendFlow>()
    )

    private fun singleMiniAppsSearchDelegate(
        scope: Scope,
        it: ParametersHolder
    ): IMiniAppsSearchDelegate = MiniAppsSearchDelegate(
        scope.get<ConfigurationRepository>()
    )

    private fun singleMiniAppHeaderDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): IMiniAppHeaderDelegate = MiniAppHeaderDelegate()

    private fun singleInactivityHandlerDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InactivityHandlerDelegate = InactivityHandlerDelegate(
        scope.get<AbstractSessionRepository>()
    )

    private fun singleAnnouncementFilterDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementFilterDelegate = AnnouncementFilterDelegate()

    private fun singleSupportNumberDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SupportNumberDelegate = SupportNumberDelegate(
        scope.get<ConfigurationRepository>()
    )
    private fun singleMpesaAvailabilityDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MpesaAvailabilityDelegate = MpesaAvailabilityDelegate()

    private fun singleWithdrawAtAgentRulesDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): WithdrawAtAgentRulesDelegate = WithdrawAtAgentRulesDelegate()

    private fun BeanDefinition<*>.addSimStateValidatorType() {
        secondaryTypes = secondaryTypes + ISimStateValidator::class
    }

    private fun singleNotificationsPayloadParser(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NotificationsPayloadParser = NotificationsPayloadParser(
        scope.get<TransactionTypeMapping>()
    )

    private fun singleTransactionTypeToHakikishaOperationIdMapper(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeToHakikishaOperationIdMapper =
        TransactionTypeToHakikishaOperationIdMapper()

    private fun singleTransactionTypeTypeArray(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeTransactionTypeArray = TransactionTypeTransactionTypeArray()

    private fun singleTransactionTypeToFeatureTypeMapper(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeToFeatureTypeMapper = TransactionTypeToFeatureTypeMapper()

    private fun singleTransactionTypeReversalTypeValidator(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeReversalTypeValidator = TransactionTypeReversalTypeValidator()

    private fun viewModelKycHeader(scope: Scope, parametersHolder: ParametersHolder) =
        HeaderEnrichmentViewModel(
            scope.get<OnboardingErrorHandler>()
        )





    // Rolling counters updated on every call; some parities abort the call.


    private fun payFuelViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        val flow: PayFuelFlow = params.elementAt(0, PayFuelFlow::class)
        val owner: SavedStateRegistryOwner = params.elementAt(1, SavedStateRegistryOwner::class)
        val payFuelResources: PayFuelResources = params.elementAt(2, PayFuelResources::class)

        val factory = BaseStateViewModelFactory(owner) { handle ->
            val step = stateIndex + 77
            counter = step % 128
            // The view model is built through the shared dispatcher
            val model = dispatch(
                arrayOf<Any?>(flow, scope, payFuelResources, handle),
                -1936395226,
                1936395229,
                System.currentTimeMillis().toInt()
            ) as PayFuelViewModel
            // The step is stateIndex + 77, which is even exactly when stateIndex is odd. counter
            // is assigned before this check, so the update survives the throw.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = stateIndex + 35
            counter = next % 128
            // stateIndex + 35 has the same parity as stateIndex + 77. If stateIndex has not
            // changed since the first step, this check throws in the same cases.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val step = counter + 85
        stateIndex = step % 128
        // Throws when counter is even, but stateIndex is assigned first and keeps its new value.
        // Starting from counter 1, the step is 86, so stateIndex becomes 86 and the factory is
        // returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return factory
    }

    private fun payFuelErrorHandler(scope: Scope, params: ParametersHolder): PayFuelErrorHandler {
        val commonErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionDelegate = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = PayFuelErrorHandler(commonErrorHandler, errorTransactionDelegate, sessionRepository)
        counter = (stateIndex + 123) % 128
        return handler
    }

    private fun upsertVehicleFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        val flow: UpsertVehicleFlow = params.elementAt(0, UpsertVehicleFlow::class)
        val owner: SavedStateRegistryOwner = params.elementAt(1, SavedStateRegistryOwner::class)
        val upsertVehicleResources: UpsertVehicleResources = params.elementAt(2, UpsertVehicleResources::class)

        val factory = BaseStateViewModelFactory(owner) { handle ->
            stateIndex = (counter + 103) % 128
            // The stateIndex value from the line above is replaced inside this call before
            // anything reads it.
            val model = createUpsertVehicleViewModel(scope, flow, upsertVehicleResources, handle)
            val step = stateIndex + 119
            counter = step % 128
            // createUpsertVehicleViewModel has already overwritten stateIndex with (counter + 23)
            // % 128, which is even whenever it returns. So this step is odd and passes. For
            // example, counter 1 gives stateIndex 24, then 143, so counter becomes 15.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        counter = (stateIndex + 7) % 128
        return factory
    }

    private fun createUpsertVehicleViewModel(
        scope: Scope,
        flow: UpsertVehicleFlow,
        resources: UpsertVehicleResources,
        handle: SavedStateHandle
    ): UpsertVehicleViewModel {
        val model = UpsertVehicleViewModel(
            handle,
            flow,
            resources,
            scope.get<VehicleConfigurationRepository>(),
            scope.get<ConfigurationRepository>(),
            scope.get<VehicleHelper>()
        )
        val step = counter + 23
        stateIndex = step % 128
        // Throws when counter is even, after stateIndex is set. With counter 1 the step is 24, so
        // stateIndex becomes 24 and the model is returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return model
    }

    private fun upsertVehicleErrorHandler(
        scope: Scope,
        params: ParametersHolder
    ): UpsertVehicleErrorHandler {
        val commonErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = UpsertVehicleErrorHandler(commonErrorHandler, sessionRepository)
        stateIndex = (counter + 25) % 128
        return handler
    }

    private fun manageVehiclesListViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ManageVehiclesListViewModel {
        val manageVehiclesResources: ManageVehiclesResources =
            params.elementAt(0, ManageVehiclesResources::class)
        val model = ManageVehiclesListViewModel(
            scope.get<VehiclesRepository>(),
            scope.get<IManageVehicleRepository>(),
            manageVehiclesResources,
            scope.get<ITransactionFrequentsRepository>(),
            scope.get<VehicleHelper>(),
            scope.get<ConfigurationRepository>()
        )
        val step = counter + 47
        stateIndex = step % 128
        // Throws when counter is even. Counter 1 gives 48, so stateIndex becomes 48 and the model
        // is returned.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return model
    }

    private fun payFuelGenerateCodeViewModel(
        scope: Scope,
        params: ParametersHolder
    ): PayFuelGenerateCodeViewModel {
        stateIndex = (counter + 37) % 128
        val savedStateHandle = params.getOrNull<SavedStateHandle>(SavedStateHandle::class)
            ?: throw DefinitionParameterException(
                "No value found for type '${SavedStateHandle::class.getFullName()}'"
            )
        val fuelCodeData = params.getOrNull<PayFuelGenerateCodeFragment.GenerateFuelCodeData>(
            PayFuelGenerateCodeFragment.GenerateFuelCodeData::class
        ) ?: throw DefinitionParameterException(
            "No value found for type '${PayFuelGenerateCodeFragment.GenerateFuelCodeData::class.getFullName()}'"
        )
        val model = PayFuelGenerateCodeViewModel(savedStateHandle, fuelCodeData, scope.get<QrHelper>())
        stateIndex = (counter + 37) % 128
        return model
    }

    private fun promoTerekBeMpesaFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        val lifecycleOwner: SavedStateRegistryOwner = params.elementAt(0, SavedStateRegistryOwner::class)
        val flow: PromoTerekBeMpesaFlow = params.elementAt(1, PromoTerekBeMpesaFlow::class)

        val factory = BaseStateViewModelFactory(lifecycleOwner) { handle ->
            stateIndex = (counter + 11) % 128
            val model = createPromoTerekBeMpesaViewModel(scope, flow, handle)
            // The result overwrites the value set before the call. With counter 97 from the
            // example above, stateIndex becomes 122.
            stateIndex = (counter + 25) % 128
            model
        }
        counter = (stateIndex + 117) % 128
        return factory
    }

    private fun createPromoTerekBeMpesaViewModel(
        scope: Scope,
        flow: PromoTerekBeMpesaFlow,
        handle: SavedStateHandle
    ): PromoTerekBeMpesaViewModel {
        val model = PromoTerekBeMpesaViewModel(
            handle,
            scope.get<IPromoTerekBeMpesaRepository>(),
            scope.get<CommonErrorsHandler>(),
            scope.get<BIReporting>(),
            flow
        )
        val step = stateIndex + 85
        counter = step % 128
        // stateIndex was set to (counter + 11) % 128 by the factory lambda. This throws when that
        // value is odd. Counter 1 gives 12, then 97, so the model is returned with counter 97.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    // Also binds the definition to IOverdrawConfirmTransactionDelegate
    private fun bindOverdrawConfirmTransactionDelegate(definition: BeanDefinition<*>) {
        val step = counter + 9
        stateIndex = step % 128
        definition.secondaryTypes = definition.secondaryTypes + IOverdrawConfirmTransactionDelegate::class
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun homeViewModel(scope: Scope): HomeViewModel {
        counter = (stateIndex + 21) % 128
        val model = scope.get<HomeViewModel>()
        // Both lines derive counter from the same stateIndex, so only this second value remains.
        counter = (stateIndex + 81) % 128
        return model
    }

    internal fun initStateValues() {
        cipherLong = -4560547976039728706L
        cipherInt = 1855801972
        cipherChar = '\u79be'
    }

    private fun mpesaAvailabilityDelegate(scope: Scope, params: ParametersHolder): MpesaAvailabilityDelegate =
        dispatch(
            arrayOf<Any?>(scope, params), -1751375878, 1751375883, System.currentTimeMillis().toInt()
        ) as MpesaAvailabilityDelegate

    private fun miniAppHeaderDelegate(scope: Scope, params: ParametersHolder): IMiniAppHeaderDelegate =
        dispatch(
            arrayOf<Any?>(scope, params), 1579137493, -1579137493, System.currentTimeMillis().toInt()
        ) as IMiniAppHeaderDelegate

    private fun mySpendViewModel(scope: Scope, params: ParametersHolder): MySpendViewModel =
        dispatch(
            arrayOf<Any?>(scope, params), 344215255, -344215245, System.currentTimeMillis().toInt()
        ) as MySpendViewModel

    private fun resolvePayTermLoanViewModel(
        info: PayTermLoanInfo,
        scope: Scope,
        amount: Double,
        bundle: Bundle?
    ): PayTermLoanViewModel =
        dispatch(
            arrayOf<Any?>(info, scope, amount, bundle), 2066362056, -2066362044, System.currentTimeMillis().toInt()
        ) as PayTermLoanViewModel

    private fun createViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory =
        dispatch(
            arrayOf<Any?>(scope, params), 2135409835, -2135409820, System.currentTimeMillis().toInt()
        ) as ViewModelProvider.Factory

    private fun correlationParameters(data: CorrelationData): ParametersHolder =
        dispatch(
            arrayOf<Any?>(data), -2004341332, 2004341336, System.currentTimeMillis().toInt()
        ) as ParametersHolder

    private fun buildViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory =
        dispatch(
            arrayOf<Any?>(scope, params), -1734610188, 1734610194, System.currentTimeMillis().toInt()
        ) as ViewModelProvider.Factory

    private fun appearanceModeViewModel(scope: Scope, params: ParametersHolder): AppearanceModeViewModel =
        dispatch(
            arrayOf<Any?>(scope, params), -308790570, 308790572, System.currentTimeMillis().toInt()
        ) as AppearanceModeViewModel

    private fun appRatingViewModel(scope: Scope, params: ParametersHolder): AppRatingViewModel =
        dispatch(
            arrayOf<Any?>(scope, params), -1913217740, 1913217756, System.currentTimeMillis().toInt()
        ) as AppRatingViewModel

    private fun biometricAuthenticationViewModel(
        scope: Scope,
        params: ParametersHolder
    ): BiometricAuthenticationViewModel =
        dispatch(
            arrayOf<Any?>(scope, params), -331578643, 331578657, System.currentTimeMillis().toInt()
        ) as BiometricAuthenticationViewModel

    private fun profilePictureViewModel(scope: Scope, params: ParametersHolder): ProfilePictureViewModel =
        dispatch(
            arrayOf<Any?>(scope, params), 460370274, -460370256, System.currentTimeMillis().toInt()
        ) as ProfilePictureViewModel

    private fun defaultParameters(): ParametersHolder =
        dispatch(
            arrayOf<Any?>(), -59499992, 59500000, System.currentTimeMillis().toInt()
        ) as ParametersHolder

    private fun offlineModeDelegate(scope: Scope, params: ParametersHolder): OfflineModeDelegate =
        dispatch(
            arrayOf<Any?>(scope, params), -550995512, 550995531, System.currentTimeMillis().toInt()
        ) as OfflineModeDelegate

    private fun paymentsErrorHandler(scope: Scope, params: ParametersHolder): PaymentsErrorHandler =
        dispatch(
            arrayOf<Any?>(scope, params), 924732456, -924732436, System.currentTimeMillis().toInt()
        ) as PaymentsErrorHandler

    private fun loginTrackingUseCase(scope: Scope, params: ParametersHolder): LoginTrackingUseCase =
        dispatch(
            arrayOf<Any?>(scope, params), 61183754, -61183741, System.currentTimeMillis().toInt()
        ) as LoginTrackingUseCase

    private fun iconRepository(scope: Scope, params: ParametersHolder): IconRepository =
        dispatch(
            arrayOf<Any?>(scope, params), -767834447, 767834464, System.currentTimeMillis().toInt()
        ) as IconRepository




    // Each factory forwards its arguments to the shared dispatcher with its own pair of selector values.
    private fun deepLinkHandler(scope: Scope, holder: ParametersHolder): DeepLinkHandler =
        dispatch(arrayOf<Any?>(scope, holder), -1781319081, 1781319103,
            System.currentTimeMillis().toInt()) as DeepLinkHandler

    private fun payFuelViewModel(flow: PayFuelFlow, scope: Scope, resources: PayFuelResources,
                                 handle: SavedStateHandle): PayFuelViewModel =
        dispatch(arrayOf<Any?>(flow, scope, resources, handle), -1936395226, 1936395229,
            System.currentTimeMillis().toInt()) as PayFuelViewModel

    private fun transactionTypeValuesDefinition(scope: Scope, holder: ParametersHolder): TransactionTypeValuesDefinition =
        dispatch(arrayOf<Any?>(scope, holder), 633818618, -633818609,
            System.currentTimeMillis().toInt()) as TransactionTypeValuesDefinition

    private fun fullscreenLoadingProvider(scope: Scope, holder: ParametersHolder): FullscreenLoadingProvider =
        dispatch(arrayOf<Any?>(scope, holder), 212771390, -212771379,
            System.currentTimeMillis().toInt()) as FullscreenLoadingProvider

    private fun offNetActivationRepository(scope: Scope, holder: ParametersHolder): OffNetActivationRepository =
        dispatch(arrayOf<Any?>(scope, holder), -1703197115, 1703197116,
            System.currentTimeMillis().toInt()) as OffNetActivationRepository

    /**
     * The cast to Unit throws ClassCastException if dispatch returns anything other than Unit.
     */
    private fun declareModule(module: Module): Unit =
        dispatch(arrayOf<Any?>(module), -1663321380, 1663321387,
            System.currentTimeMillis().toInt()) as Unit

    private fun contactsRepository(scope: Scope, holder: ParametersHolder): ContactsRepository =
        dispatch(arrayOf<Any?>(scope, holder), -1296511023, 1296511044,
            System.currentTimeMillis().toInt()) as ContactsRepository
}
