@file:OptIn(KoinInternalApi::class)
// Koin's published-internal members (root scope qualifier, createdAtStart flag) are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obsarix

import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.obsarix.announcements.model.AnnouncementFilterDelegate
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationViewModel
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.deeplink.DeepLinkHandler
import com.obsarix.error.ErrorViewModel
import com.obsarix.error.viewmodel.AccountErrorViewModel
import com.obsarix.error.viewmodel.GeneralErrorViewModel
import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.AssetsManager
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.home.viewmodel.HomeAccountAppOnOfflineModeViewModel
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.icon.IconRepository
import com.obsarix.knowyourcustomer.HeaderEnrichmentViewModel
import com.obsarix.knowyourcustomer.KnowYourCustomerViewModel
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.locale.LocaleProvider
import com.obsarix.locale.LocaleRepository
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
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import com.obsarix.promoterekbempesa.viewmodel.PromoTerekBeMpesaViewModel
import com.obsarix.qrCode.viewmodel.QrCodeAddAmountViewModel
import com.obsarix.root.AppSignatureService
import com.obsarix.root.DeviceCheckService
import com.obsarix.search.SearchTransactionViewModel
import com.obsarix.session.GlobalCommonErrorsHandler
import com.obsarix.session.InactivityHandlerDelegate
import com.obsarix.shared.AppOnOfflineModeListener
import com.obsarix.shared.SimStateValidatorImpl
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import com.obsarix.shared.bottomsheet.viewmodels.AppearanceModeViewModel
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
import com.obsarix.transactions.TransactionTypeValuesDefinition
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsViewModel
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.paybill.PayBillViewModel
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
import com.obsarix.transactions.payfuel.model.ManageVehiclesListViewModel
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel
import com.obsarix.transactions.payments.PaymentsErrorHandler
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
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.binds

object KoinSharedUIDependencies {
    private var seedChar: Char = '\u0000'
    private var seedValue: Long = 0L

    // Branch counters advanced by every definition; some parities deliberately throw.
    private var flowCounter: Int = 1
    /**
     * Every constant added to these counters is odd and 128 is even, so each `x % 128` store has
     * the opposite parity of the counter it read. Each throwing check therefore depends only on
     * whether the first counter a definition reads is odd or even. Once written, both stay in
     * 0..127; the largest sum is 127 + 125 = 252, far from Int overflow.
     */
    private var flowIndex: Int = 0

    /**
     * Registers the shared UI bindings in module on the root scope. Each resolution reads and
     * rewrites flowCounter and flowIndex. Some registrations do the same when the module is
     * created at start. Whether a get() succeeds therefore depends on which definitions ran before
     * it. A definition that throws has usually built its instance first, and that instance is then
     * discarded.
     */
    private fun defineSharedUIViewModule(module: Module) {
        // Returns only when flowCounter is odd on entry. Worked from the initial state:
        // flowCounter = 1 sets flowIndex = 84, then after = 22, which is even, so the instance is
        // returned and flowIndex ends at 22. With flowCounter even, after is odd and 60 / 0 throws
        // ArithmeticException, which reaches the caller of get() wrapped by Koin.
        val workManagerDefinition: Definition<WorkManager> = { holder ->
            val step = flowCounter + 83
            flowIndex = step % 128
            val workManager = createWorkManager(this, holder)
            val after = flowCounter + 21
            flowIndex = after % 128
            if (after % 2 != 0) {
                60 / 0
            }
            workManager
        }
        // Kind.Factory with FactoryInstanceFactory runs the definition on every get(), so nothing
        // is cached between calls.
        val workManagerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkManager::class, null, workManagerDefinition, Kind.Factory, emptyList())
        )
        // This records the factory under WorkManager, unqualified, in the root scope so that
        // get<WorkManager>() can find it. Every WorkManager definition below is registered the
        // same way.
        module.indexPrimaryType(workManagerFactory)
        KoinDefinition(module, workManagerFactory)

        // Succeeds only when flowIndex is even on entry. From flowIndex = 0, step = 51 and after =
        // 123, which is odd, so the service is returned and flowCounter ends at 123. An odd
        // flowIndex gives an even after and a NullPointerException.
        val deviceCheckServiceDefinition: Definition<DeviceCheckService> = { holder ->
            val step = flowIndex + 51
            flowCounter = step % 128
            val service = createDeviceCheckService(this, holder)
            val after = flowIndex + 123
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            service
        }
        // If the definition throws, the singleton factory keeps no value, so the next get() runs
        // the definition again with the counters as they are then.
        val deviceCheckServiceFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, DeviceCheckService::class, null, deviceCheckServiceDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(deviceCheckServiceFactory)
        // This is the only singleton queued for start-up creation even when the module's
        // _createdAtStart is false. Its definition therefore runs when Koin creates eager
        // instances, with whatever flowIndex holds at that moment.
        module.prepareForCreationAtStart(deviceCheckServiceFactory)
        // The bind makes get<AppSignatureService>() return this same DeviceCheckService singleton
        // instead of a separate one.
        KoinDefinition(module, deviceCheckServiceFactory) bind AppSignatureService::class

        // This follows the same rule as the device check service: it returns only when flowIndex
        // is even, since after = flowIndex + 123.
        val localeRepositoryDefinition: Definition<LocaleRepository> = { holder ->
            val step = flowIndex + 73
            flowCounter = step % 128
            val repository = createLocaleRepository(this, holder)
            val after = flowIndex + 123
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            repository
        }
        val localeRepositoryFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleRepository::class, null, localeRepositoryDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(localeRepositoryFactory)
        // Singletons here join the start-up creation set only when the whole module was declared
        // createdAtStart. Otherwise Koin builds them on first get().
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(localeRepositoryFactory)
        }
        // LocaleProvider lookups share this one LocaleRepository instance.
        KoinDefinition(module, localeRepositoryFactory) bind LocaleProvider::class

        // Returns when flowIndex is even, which makes step odd. When flowIndex is odd,
        // invokeDefinition still produces a repository, which is dropped as NullPointerException
        // is thrown. The cast throws ClassCastException if invokeDefinition yields another type.
        // The last argument is the low 32 bits of the wall clock, so it differs between calls.
        val iconRepositoryDefinition: Definition<IconRepository> = { holder ->
            val step = flowIndex + 87
            flowCounter = step % 128
            if (step % 2 != 0) {
                invokeDefinition(arrayOf(this, holder), -767834447, 767834464, System.currentTimeMillis().toInt()) as IconRepository
            } else {
                invokeDefinition(arrayOf(this, holder), -767834447, 767834464, System.currentTimeMillis().toInt()) as IconRepository
                throw NullPointerException()
            }
        }
        val iconRepositoryFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IconRepository::class, null, iconRepositoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(iconRepositoryFactory)
        KoinDefinition(module, iconRepositoryFactory)

        // Returns only for an even flowIndex. For example, flowIndex = 2 gives step 43, which is
        // odd, so there is no throw and flowCounter = 43.
        val buyGoodsErrorHandlerDefinition: Definition<BuyGoodsErrorHandler> = { holder ->
            val step = flowIndex + 41
            flowCounter = step % 128
            val handler = createBuyGoodsErrorHandler(this, holder)
            if (step % 2 == 0) {
                80 / 0
            }
            handler
        }
        val buyGoodsErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, BuyGoodsErrorHandler::class, null, buyGoodsErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(buyGoodsErrorHandlerFactory)
        KoinDefinition(module, buyGoodsErrorHandlerFactory)

        // after reads the flowIndex written two lines earlier, so after = (flowCounter + 105) %
        // 128 + 67. Example: flowCounter = 1 gives flowIndex = 106 and after = 173, which is odd,
        // so it returns with flowCounter = 45. An even flowCounter gives an even after and 31 / 0.
        val payBillErrorHandlerDefinition: Definition<PayBillErrorHandler> = { holder ->
            val step = flowCounter + 105
            flowIndex = step % 128
            val handler = createPayBillErrorHandler(this, holder)
            val after = flowIndex + 67
            flowCounter = after % 128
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

        // There is no parity check here, yet both counters still move. For example, flowIndex = 4
        // gives flowCounter = 111, then flowIndex = (111 + 103) % 128 = 86.
        val sendToBankErrorHandlerDefinition: Definition<SendToBankErrorHandler> = { holder ->
            val step = flowIndex + 107
            flowCounter = step % 128
            val handler = createSendToBankErrorHandler(this, holder)
            val after = flowCounter + 103
            flowIndex = after % 128
            handler
        }
        val sendToBankErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SendToBankErrorHandler::class, null, sendToBankErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(sendToBankErrorHandlerFactory)
        KoinDefinition(module, sendToBankErrorHandlerFactory)

        // With flowCounter even, step is odd and 63 / 0 fires first. The NullPointerException
        // check rejects the same parity. The net rule is that the handler is returned exactly when
        // flowCounter is odd.
        val termLoanErrorHandlerDefinition: Definition<TermLoanErrorHandler> = { holder ->
            val step = flowCounter + 33
            flowIndex = step % 128
            val handler = createTermLoanErrorHandler(this, holder)
            if (step % 2 != 0) {
                63 / 0
            }
            val after = flowIndex + 31
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            handler
        }
        val termLoanErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TermLoanErrorHandler::class, null, termLoanErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(termLoanErrorHandlerFactory)
        KoinDefinition(module, termLoanErrorHandlerFactory)

        // step and after are both flowIndex + 95, so flowCounter receives the same value twice. It
        // throws when flowIndex is odd.
        val commonErrorsHandlerDefinition: Definition<CommonErrorsHandler> = { holder ->
            val step = flowIndex + 95
            flowCounter = step % 128
            val handler = createCommonErrorsHandler(this, holder)
            val after = flowIndex + 95
            flowCounter = after % 128
            if (after % 2 == 0) {
                92 / 0
            }
            handler
        }
        val commonErrorsHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CommonErrorsHandler::class, null, commonErrorsHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(commonErrorsHandlerFactory)
        KoinDefinition(module, commonErrorsHandlerFactory)

        // There is no check. For example, flowCounter = 10 sets flowIndex = 13, then flowCounter =
        // 94.
        val globalCommonErrorsHandlerDefinition: Definition<GlobalCommonErrorsHandler> = { holder ->
            val step = flowCounter + 3
            flowIndex = step % 128
            val handler = createGlobalCommonErrorsHandler(this, holder)
            val after = flowIndex + 81
            flowCounter = after % 128
            handler
        }
        val globalCommonErrorsHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, GlobalCommonErrorsHandler::class, null, globalCommonErrorsHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(globalCommonErrorsHandlerFactory)
        KoinDefinition(module, globalCommonErrorsHandlerFactory)

        // Both checks reject an odd flowIndex; the first one fires before the second can. Returns
        // exactly when flowIndex is even.
        val onboardingErrorHandlerDefinition: Definition<OnboardingErrorHandler> = { holder ->
            val step = flowIndex + 65
            flowCounter = step % 128
            val handler = createOnboardingErrorHandler(this, holder)
            if (step % 2 == 0) {
                72 / 0
            }
            val after = flowIndex + 87
            flowCounter = after % 128
            if (after % 2 == 0) {
                68 / 0
            }
            handler
        }
        val onboardingErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OnboardingErrorHandler::class, null, onboardingErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(onboardingErrorHandlerFactory)
        // The handler also resolves as AbstractOnboardingErrorHandler. Each get() of either type
        // still builds a fresh instance.
        KoinDefinition(module, onboardingErrorHandlerFactory) bind AbstractOnboardingErrorHandler::class

        // With flowCounter even, step is odd: one handler is built, discarded, and
        // NullPointerException is thrown. With flowCounter odd, exactly one handler is built and
        // returned.
        val ottActivationErrorHandlerDefinition: Definition<OTTActivationErrorHandler> = { holder ->
            val step = flowCounter + 37
            flowIndex = step % 128
            if (step % 2 != 0) {
                createOttActivationErrorHandler(this, holder)
                throw NullPointerException()
            }
            createOttActivationErrorHandler(this, holder)
        }
        val ottActivationErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OTTActivationErrorHandler::class, null, ottActivationErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(ottActivationErrorHandlerFactory)
        KoinDefinition(module, ottActivationErrorHandlerFactory)

        // Returns exactly when flowCounter is odd. The 31 / 0 branch needs an even flowCounter,
        // which the first check has already rejected.
        val otpValidationErrorHandlerDefinition: Definition<OTPValidationErrorHandler> = { holder ->
            val step = flowCounter + 15
            flowIndex = step % 128
            if (step % 2 != 0) {
                createOtpValidationErrorHandler(this, holder)
                throw NullPointerException()
            }
            val handler = createOtpValidationErrorHandler(this, holder)
            val after = flowCounter + 79
            flowIndex = after % 128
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

        // There is no check. For example, flowCounter = 3 gives flowIndex = 70 and then
        // flowCounter = 97.
        val errorViewModelDefinition: Definition<ErrorViewModel> = { holder ->
            val step = flowCounter + 67
            flowIndex = step % 128
            val model = createErrorViewModel(this, holder)
            val after = flowIndex + 27
            flowCounter = after % 128
            model
        }
        val errorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorViewModel::class, null, errorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(errorViewModelFactory)
        KoinDefinition(module, errorViewModelFactory)

        // There is no check. Both stores read flowCounter, which this lambda leaves unchanged, so
        // flowIndex ends as (flowCounter + 115) % 128.
        val loginTrackingUseCaseDefinition: Definition<LoginTrackingUseCase> = { holder ->
            val step = flowCounter + 83
            flowIndex = step % 128
            val useCase = invokeDefinition(arrayOf(this, holder), 61183754, -61183741, System.currentTimeMillis().toInt()) as LoginTrackingUseCase
            val after = flowCounter + 115
            flowIndex = after % 128
            useCase
        }
        val loginTrackingUseCaseFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LoginTrackingUseCase::class, null, loginTrackingUseCaseDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(loginTrackingUseCaseFactory)
        KoinDefinition(module, loginTrackingUseCaseFactory)

        // An odd flowIndex gives an even step: the handler is produced and 14 / 0 throws. Returns
        // when flowIndex is even.
        val paymentsErrorHandlerDefinition: Definition<PaymentsErrorHandler> = { holder ->
            val step = flowIndex + 63
            flowCounter = step % 128
            val handler: PaymentsErrorHandler
            if (step % 2 == 0) {
                handler = invokeDefinition(arrayOf(this, holder), 924732456, -924732436, System.currentTimeMillis().toInt()) as PaymentsErrorHandler
                14 / 0
            } else {
                handler = invokeDefinition(arrayOf(this, holder), 924732456, -924732436, System.currentTimeMillis().toInt()) as PaymentsErrorHandler
            }
            handler
        }
        val paymentsErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PaymentsErrorHandler::class, null, paymentsErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(paymentsErrorHandlerFactory)
        KoinDefinition(module, paymentsErrorHandlerFactory)

        // This singleton returns only when flowCounter is odd. A failed attempt caches nothing, so
        // a later get() reruns it.
        val offlineModeDelegateDefinition: Definition<OfflineModeDelegate> = { holder ->
            val step = flowCounter + 35
            flowIndex = step % 128
            val delegate: OfflineModeDelegate
            if (step % 2 != 0) {
                delegate = invokeDefinition(arrayOf(this, holder), -550995512, 550995531, System.currentTimeMillis().toInt()) as OfflineModeDelegate
                30 / 0
            } else {
                delegate = invokeDefinition(arrayOf(this, holder), -550995512, 550995531, System.currentTimeMillis().toInt()) as OfflineModeDelegate
            }
            delegate
        }
        val offlineModeDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OfflineModeDelegate::class, null, offlineModeDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(offlineModeDelegateFactory)
        // When the module is created at start, registering this delegate also sets flowIndex =
        // (flowCounter + 45) % 128, once, at definition time.
        if (module._createdAtStart) {
            val step = flowCounter + 45
            flowIndex = step % 128
            module.prepareForCreationAtStart(offlineModeDelegateFactory)
        }
        // get<IOfflineModeDelegate>() resolves to this same singleton.
        KoinDefinition(module, offlineModeDelegateFactory) bind IOfflineModeDelegate::class

        // Returns when flowIndex is even. For example, flowIndex = 0 gives after = 51 and
        // flowCounter = 51.
        val correlationDataProviderDefinition: Definition<CorrelationDataProvider> = { holder ->
            val step = flowIndex + 7
            flowCounter = step % 128
            val provider = createCorrelationDataProvider(this, holder)
            val after = flowIndex + 51
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            provider
        }
        val correlationDataProviderFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CorrelationDataProvider::class, null, correlationDataProviderDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(correlationDataProviderFactory)
        KoinDefinition(module, correlationDataProviderFactory)

        // Returns when flowIndex is even, because after = flowIndex + 3 is then odd.
        val shareDetailsFormatterDefinition: Definition<IShareDetailsFormatter> = { holder ->
            val step = flowIndex + 77
            flowCounter = step % 128
            val formatter = createShareDetailsFormatter(this, holder)
            val after = flowIndex + 3
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            formatter
        }
        val shareDetailsFormatterFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IShareDetailsFormatter::class, null, shareDetailsFormatterDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(shareDetailsFormatterFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(shareDetailsFormatterFactory)
        }
        KoinDefinition(module, shareDetailsFormatterFactory)

        // An odd flowIndex gives an even step: one provider is built, dropped, and
        // NullPointerException is thrown.
        val androidFrameworkProviderDefinition: Definition<AndroidFrameworkProvider> = { holder ->
            val step = flowIndex + 25
            flowCounter = step % 128
            if (step % 2 == 0) {
                createAndroidFrameworkProvider(this, holder)
                throw NullPointerException()
            }
            createAndroidFrameworkProvider(this, holder)
        }
        val androidFrameworkProviderFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AndroidFrameworkProvider::class, null, androidFrameworkProviderDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(androidFrameworkProviderFactory)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(androidFrameworkProviderFactory)
        }
        // The single AndroidFrameworkProvider instance also answers get() for these four types. If
        // it fails to build, all five lookups fail together.
        KoinDefinition(module, androidFrameworkProviderFactory) binds arrayOf<KClass<*>>(
            NetworkInformationProvider::class,
            PhoneNetworkInformationProvider::class,
            PreferenceFileManager::class,
            AssetsManager::class
        )

        // after reads the flowCounter just written, so after = (flowIndex + 35) % 128 + 63, which
        // has the same parity as flowIndex. Example: flowIndex = 0 gives flowCounter = 35 and
        // after = 98, so it returns with flowIndex = 98. An odd flowIndex gives 16 / 0.
        val languageSelectViewModelDefinition: Definition<LanguageSelectViewModel> = { holder ->
            val step = flowIndex + 35
            flowCounter = step % 128
            val model = createLanguageSelectViewModel(this, holder)
            val after = flowCounter + 63
            flowIndex = after % 128
            if (after % 2 != 0) {
                16 / 0
            }
            model
        }
        val languageSelectViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, LanguageSelectViewModel::class, null, languageSelectViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(languageSelectViewModelFactory)
        KoinDefinition(module, languageSelectViewModelFactory)

        // after = (flowIndex + 9) % 128 + 63 keeps the parity of flowIndex, and an odd value
        // throws NullPointerException.
        val otpViewModelDefinition: Definition<OTPViewModel> = { holder ->
            val step = flowIndex + 9
            flowCounter = step % 128
            val model = createOtpViewModel(this, holder)
            val after = flowCounter + 63
            flowIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        val otpViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OTPViewModel::class, null, otpViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(otpViewModelFactory)
        KoinDefinition(module, otpViewModelFactory)

        val offNetActivationViewModelDefinition: Definition<OffNetActivationViewModel> = { holder ->
            val step = flowCounter + 47
            flowIndex = step % 128
            val model = createOffNetActivationViewModel(this, holder)
            val after = flowCounter + 55
            flowIndex = after % 128
            model
        }
        val offNetActivationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OffNetActivationViewModel::class, null, offNetActivationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(offNetActivationViewModelFactory)
        KoinDefinition(module, offNetActivationViewModelFactory)

        val offlineModeRestrictionErrorViewModelDefinition: Definition<OfflineModeRestrictionErrorViewModel> = { holder ->
            val step = flowIndex + 75
            flowCounter = step % 128
            val model = createOfflineModeRestrictionErrorViewModel(this, holder)
            val after = flowIndex + 115
            flowCounter = after % 128
            model
        }
        val offlineModeRestrictionErrorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, OfflineModeRestrictionErrorViewModel::class, null, offlineModeRestrictionErrorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(offlineModeRestrictionErrorViewModelFactory)
        KoinDefinition(module, offlineModeRestrictionErrorViewModelFactory)

        // Both stores read flowCounter, which is unchanged here. after = flowCounter + 75 is odd
        // when flowCounter is even, and that case throws.
        val transactionsInfoViewModelDefinition: Definition<TransactionsInfoViewModel> = { holder ->
            val step = flowCounter + 23
            flowIndex = step % 128
            val model = createTransactionsInfoViewModel(this, holder)
            val after = flowCounter + 75
            flowIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        val transactionsInfoViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionsInfoViewModel::class, null, transactionsInfoViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(transactionsInfoViewModelFactory)
        KoinDefinition(module, transactionsInfoViewModelFactory)

        // An even flowCounter makes step odd, giving one discarded instance and a
        // NullPointerException.
        val searchTransactionViewModelDefinition: Definition<SearchTransactionViewModel> = { holder ->
            val step = flowCounter + 53
            flowIndex = step % 128
            if (step % 2 != 0) {
                createSearchTransactionViewModel(this, holder)
                throw NullPointerException()
            }
            val model = createSearchTransactionViewModel(this, holder)
            val after = flowIndex + 31
            flowCounter = after % 128
            model
        }
        val searchTransactionViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SearchTransactionViewModel::class, null, searchTransactionViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(searchTransactionViewModelFactory)
        KoinDefinition(module, searchTransactionViewModelFactory)

        val singleInputViewViewModelDefinition: Definition<SingleInputViewViewModel> = { holder ->
            val step = flowIndex + 111
            flowCounter = step % 128
            val model = createSingleInputViewViewModel(this, holder)
            val after = flowCounter + 47
            flowIndex = after % 128
            model
        }
        val singleInputViewViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SingleInputViewViewModel::class, null, singleInputViewViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(singleInputViewViewModelFactory)
        KoinDefinition(module, singleInputViewViewModelFactory)

        // With flowIndex odd, one instance is built and then NullPointerException is thrown.
        val customInputViewViewModelDefinition: Definition<CustomInputViewViewModel> = { holder ->
            val step = flowIndex + 115
            flowCounter = step % 128
            if (step % 2 == 0) {
                createCustomInputViewViewModel(this, holder)
                throw NullPointerException()
            }
            createCustomInputViewViewModel(this, holder)
        }
        val customInputViewViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CustomInputViewViewModel::class, null, customInputViewViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(customInputViewViewModelFactory)
        KoinDefinition(module, customInputViewViewModelFactory)

        // Returns exactly when flowIndex is even. The later check rejects the same parity, so it
        // adds no case.
        val profilePictureViewModelDefinition: Definition<ProfilePictureViewModel> = { holder ->
            val step = flowIndex + 37
            flowCounter = step % 128
            if (step % 2 == 0) {
                invokeDefinition(arrayOf(this, holder), 460370274, -460370256, System.currentTimeMillis().toInt()) as ProfilePictureViewModel
                throw NullPointerException()
            }
            val model = invokeDefinition(arrayOf(this, holder), 460370274, -460370256, System.currentTimeMillis().toInt()) as ProfilePictureViewModel
            val after = flowIndex + 55
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val profilePictureViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfilePictureViewModel::class, null, profilePictureViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(profilePictureViewModelFactory)
        KoinDefinition(module, profilePictureViewModelFactory)

        val tooltipBalloonViewModelDefinition: Definition<TooltipBalloonViewModel> = { holder ->
            val step = flowCounter + 43
            flowIndex = step % 128
            val model = createTooltipBalloonViewModel(this, holder)
            val after = flowCounter + 93
            flowIndex = after % 128
            model
        }
        val tooltipBalloonViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TooltipBalloonViewModel::class, null, tooltipBalloonViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(tooltipBalloonViewModelFactory)
        KoinDefinition(module, tooltipBalloonViewModelFactory)

        // Throws 16 / 0 when flowCounter is even. The model is built before the check either way.
        val knowYourCustomerViewModelDefinition: Definition<KnowYourCustomerViewModel> = { holder ->
            val step = flowCounter + 107
            flowIndex = step % 128
            val model = createKnowYourCustomerViewModel(this, holder)
            if (step % 2 != 0) {
                16 / 0
            }
            val after = flowIndex + 111
            flowCounter = after % 128
            model
        }
        val knowYourCustomerViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, KnowYourCustomerViewModel::class, null, knowYourCustomerViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(knowYourCustomerViewModelFactory)
        KoinDefinition(module, knowYourCustomerViewModelFactory)

        // An even flowCounter makes step odd, which leads to 76 / 0.
        val accountErrorViewModelDefinition: Definition<AccountErrorViewModel> = { holder ->
            val step = flowCounter + 5
            flowIndex = step % 128
            val model = createAccountErrorViewModel(this, holder)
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

        val profileViewModelDefinition: Definition<ProfileViewModel> = { holder ->
            val step = flowIndex + 19
            flowCounter = step % 128
            val model = createProfileViewModel(this, holder)
            val after = flowCounter + 3
            flowIndex = after % 128
            model
        }
        val profileViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileViewModel::class, null, profileViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(profileViewModelFactory)
        KoinDefinition(module, profileViewModelFactory)

        // An even flowCounter makes step odd: one model comes from invokeDefinition and is
        // discarded.
        val biometricAuthenticationViewModelDefinition: Definition<BiometricAuthenticationViewModel> = { holder ->
            val step = flowCounter + 65
            flowIndex = step % 128
            if (step % 2 != 0) {
                invokeDefinition(arrayOf(this, holder), -331578643, 331578657, System.currentTimeMillis().toInt()) as BiometricAuthenticationViewModel
                throw NullPointerException()
            }
            invokeDefinition(arrayOf(this, holder), -331578643, 331578657, System.currentTimeMillis().toInt()) as BiometricAuthenticationViewModel
        }
        val biometricAuthenticationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, BiometricAuthenticationViewModel::class, null, biometricAuthenticationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(biometricAuthenticationViewModelFactory)
        KoinDefinition(module, biometricAuthenticationViewModelFactory)

        // An even flowCounter leads to 63 / 0 after the model is built.
        val contactPickerPopularBusinessViewModelDefinition: Definition<ContactPickerPopularBusinessViewModel> = { holder ->
            val step = flowCounter + 121
            flowIndex = step % 128
            val model = createContactPickerPopularBusinessViewModel(this, holder)
            if (step % 2 != 0) {
                63 / 0
            }
            model
        }
        val contactPickerPopularBusinessViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ContactPickerPopularBusinessViewModel::class, null, contactPickerPopularBusinessViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(contactPickerPopularBusinessViewModelFactory)
        KoinDefinition(module, contactPickerPopularBusinessViewModelFactory)

        val categorizationViewModelDefinition: Definition<CategorizationViewModel> = { holder ->
            val step = flowIndex + 77
            flowCounter = step % 128
            val model = createCategorizationViewModel(this, holder)
            val after = flowIndex + 87
            flowCounter = after % 128
            model
        }
        val categorizationViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, CategorizationViewModel::class, null, categorizationViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(categorizationViewModelFactory)
        KoinDefinition(module, categorizationViewModelFactory)

        // The first check decides the outcome: the model is returned when flowIndex is even.
        val sliderPagerViewModelDefinition: Definition<SliderPagerViewModel> = { holder ->
            val step = flowIndex + 19
            flowCounter = step % 128
            val model = createSliderPagerViewModel(this, holder)
            if (step % 2 == 0) {
                44 / 0
            }
            val after = flowIndex + 67
            flowCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val sliderPagerViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, SliderPagerViewModel::class, null, sliderPagerViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(sliderPagerViewModelFactory)
        KoinDefinition(module, sliderPagerViewModelFactory)

        // An odd flowIndex leads to 28 / 0.
        val generalErrorViewModelDefinition: Definition<GeneralErrorViewModel> = { holder ->
            val step = flowIndex + 63
            flowCounter = step % 128
            val model = createGeneralErrorViewModel(this, holder)
            if (step % 2 == 0) {
                28 / 0
            }
            val after = flowCounter + 101
            flowIndex = after % 128
            model
        }
        val generalErrorViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, GeneralErrorViewModel::class, null, generalErrorViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(generalErrorViewModelFactory)
        KoinDefinition(module, generalErrorViewModelFactory)

        // Both checks reject only an even flowCounter, so the model is returned exactly when
        // flowCounter is odd.
        val unavailableViewModelDefinition: Definition<UnavailableViewModel> = { holder ->
            val step = flowCounter + 79
            flowIndex = step % 128
            val model = createUnavailableViewModel(this, holder)
            if (step % 2 != 0) {
                85 / 0
            }
            val after = flowCounter + 121
            flowIndex = after % 128
            if (after % 2 != 0) {
                82 / 0
            }
            model
        }
        val unavailableViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, UnavailableViewModel::class, null, unavailableViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(unavailableViewModelFactory)
        KoinDefinition(module, unavailableViewModelFactory)

        // Returns for an even flowIndex. An odd flowIndex builds the model and then throws.
        val appRatingViewModelDefinition: Definition<AppRatingViewModel> = { holder ->
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 != 0) {
                invokeDefinition(arrayOf(this, holder), -1913217740, 1913217756, System.currentTimeMillis().toInt()) as AppRatingViewModel
            } else {
                invokeDefinition(arrayOf(this, holder), -1913217740, 1913217756, System.currentTimeMillis().toInt()) as AppRatingViewModel
                throw NullPointerException()
            }
        }
        val appRatingViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AppRatingViewModel::class, null, appRatingViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(appRatingViewModelFactory)
        KoinDefinition(module, appRatingViewModelFactory)

        val tnpsViewModelDefinition: Definition<TnpsViewModel> = { holder ->
            val step = flowCounter + 95
            flowIndex = step % 128
            val model = createTnpsViewModel(this, holder)
            val after = flowIndex + 73
            flowCounter = after % 128
            model
        }
        val tnpsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TnpsViewModel::class, null, tnpsViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(tnpsViewModelFactory)
        KoinDefinition(module, tnpsViewModelFactory)

        // after = flowCounter + 53 is odd when flowCounter is even, and that case throws
        // NullPointerException.
        val appearanceModeViewModelDefinition: Definition<AppearanceModeViewModel> = { holder ->
            val step = flowCounter + 63
            flowIndex = step % 128
            val model = invokeDefinition(arrayOf(this, holder), -308790570, 308790572, System.currentTimeMillis().toInt()) as AppearanceModeViewModel
            val after = flowCounter + 53
            flowIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            model
        }
        val appearanceModeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AppearanceModeViewModel::class, null, appearanceModeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(appearanceModeViewModelFactory)
        KoinDefinition(module, appearanceModeViewModelFactory)

        val announcementDetailsViewModelDefinition: Definition<AnnouncementDetailsViewModel> = { holder ->
            val step = flowIndex + 121
            flowCounter = step % 128
            val model = createAnnouncementDetailsViewModel(this, holder)
            val after = flowIndex + 125
            flowCounter = after % 128
            model
        }
        val announcementDetailsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AnnouncementDetailsViewModel::class, null, announcementDetailsViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(announcementDetailsViewModelFactory)
        KoinDefinition(module, announcementDetailsViewModelFactory)

        // Each ViewModelProvider.Factory below gets its own TypeQualifier. Callers then select one
        // with get<ViewModelProvider.Factory>(TypeQualifier(X::class)). Without distinct
        // qualifiers, these registrations would share one key.
        val buyGoodsViewModelQualifier = TypeQualifier(BuyGoodsViewModel::class)
        // An odd flowIndex gives one discarded factory and a NullPointerException.
        val buyGoodsViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 113
            flowCounter = step % 128
            if (step % 2 == 0) {
                invokeDefinition(arrayOf(this, holder), -1734610188, 1734610194, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
                throw NullPointerException()
            }
            val factory = invokeDefinition(arrayOf(this, holder), -1734610188, 1734610194, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
            val after = flowIndex + 95
            flowCounter = after % 128
            factory
        }
        val buyGoodsViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, buyGoodsViewModelQualifier, buyGoodsViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(buyGoodsViewModelFactory)
        KoinDefinition(module, buyGoodsViewModelFactory)

        val payBillViewModelQualifier = TypeQualifier(PayBillViewModel::class)
        val payBillViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 55
            flowCounter = step % 128
            val factory = createPayBillViewModelFactory(this, holder)
            val after = flowCounter + 113
            flowIndex = after % 128
            factory
        }
        val payBillViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, payBillViewModelQualifier, payBillViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payBillViewModelFactory)
        KoinDefinition(module, payBillViewModelFactory)

        val qrCodeAddAmountViewModelQualifier = TypeQualifier(QrCodeAddAmountViewModel::class)
        // after = (flowIndex + 105) % 128 + 3 has the parity of flowIndex, and an odd value
        // throws.
        val qrCodeAddAmountViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 105
            flowCounter = step % 128
            val factory = createQrCodeAddAmountViewModelFactory(this, holder)
            val after = flowCounter + 3
            flowIndex = after % 128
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
        // An odd flowIndex makes step even, so one factory is built and then discarded.
        val addFavoriteViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 83
            flowCounter = step % 128
            if (step % 2 == 0) {
                createAddFavoriteViewModelFactory(this, holder)
                throw NullPointerException()
            }
            createAddFavoriteViewModelFactory(this, holder)
        }
        val addFavoriteViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, addFavoriteViewModelQualifier, addFavoriteViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(addFavoriteViewModelFactory)
        KoinDefinition(module, addFavoriteViewModelFactory)

        val offlineModeDashboardViewModelQualifier = TypeQualifier(OfflineModeDashboardViewModel::class)
        // An even flowCounter leads to 74 / 0.
        val offlineModeDashboardViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowCounter + 95
            flowIndex = step % 128
            val factory = createOfflineModeDashboardViewModelFactory(this, holder)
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

        // This factory is keyed by AppOnOfflineModeListener::class; the key only has to differ
        // from the other qualifiers.
        val appOnOfflineModeListenerQualifier = TypeQualifier(AppOnOfflineModeListener::class)
        // Returns exactly when flowIndex is even. The later check rejects the same parity.
        val appOnOfflineModeListenerFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 111
            flowCounter = step % 128
            val factory = createAppOnOfflineModeListenerFactory(this, holder)
            if (step % 2 == 0) {
                68 / 0
            }
            val after = flowCounter + 23
            flowIndex = after % 128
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

        // Returns exactly when flowCounter is odd. Both checks reject an even one.
        val termLoansViewModelDefinition: Definition<TermLoansViewModel> = { holder ->
            val step = flowCounter + 117
            flowIndex = step % 128
            val model = createTermLoansViewModel(this, holder)
            if (step % 2 != 0) {
                97 / 0
            }
            val after = flowCounter + 69
            flowIndex = after % 128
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
        // An odd flowIndex gives one discarded factory and a NullPointerException.
        val lenderDashboardViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 73
            flowCounter = step % 128
            if (step % 2 == 0) {
                invokeDefinition(arrayOf(this, holder), 2135409835, -2135409820, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
                throw NullPointerException()
            }
            val factory = invokeDefinition(arrayOf(this, holder), 2135409835, -2135409820, System.currentTimeMillis().toInt()) as ViewModelProvider.Factory
            val after = flowIndex + 29
            flowCounter = after % 128
            factory
        }
        val lenderDashboardViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, lenderDashboardViewModelQualifier, lenderDashboardViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(lenderDashboardViewModelFactory)
        KoinDefinition(module, lenderDashboardViewModelFactory)

        // after = (flowCounter + 31) % 128 + 13 keeps the parity of flowCounter. Example:
        // flowCounter = 1 gives flowIndex = 32 and after = 45, so it returns with flowCounter =
        // 45.
        val myLoansViewModelDefinition: Definition<MyLoansViewModel> = { holder ->
            val step = flowCounter + 31
            flowIndex = step % 128
            val model = createMyLoansViewModel(this, holder)
            val after = flowIndex + 13
            flowCounter = after % 128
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
            val step = flowIndex + 55
            flowCounter = step % 128
            val factory = createRequestTermLoanViewModelFactory(this, holder)
            val after = flowIndex + 53
            flowCounter = after % 128
            factory
        }
        val requestTermLoanViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, ViewModelProvider.Factory::class, requestTermLoanViewModelQualifier, requestTermLoanViewModelFactoryDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(requestTermLoanViewModelFactory)
        KoinDefinition(module, requestTermLoanViewModelFactory)

        val payTermLoanViewModelQualifier = TypeQualifier(PayTermLoanViewModel::class)
        // after = (flowIndex + 37) % 128 + 55 has the parity of flowIndex, and an odd value
        // throws.
        val payTermLoanViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 37
            flowCounter = step % 128
            val factory = createPayTermLoanViewModelFactory(this, holder)
            val after = flowCounter + 55
            flowIndex = after % 128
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
            val step = flowIndex + 13
            flowCounter = step % 128
            val model = createHomeAccountAppOnOfflineModeViewModel(this, holder)
            val after = flowIndex + 53
            flowCounter = after % 128
            model
        }
        val homeAccountAppOnOfflineModeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, HomeAccountAppOnOfflineModeViewModel::class, null, homeAccountAppOnOfflineModeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(homeAccountAppOnOfflineModeViewModelFactory)
        KoinDefinition(module, homeAccountAppOnOfflineModeViewModelFactory)

        val mySpendViewModelDefinition: Definition<MySpendViewModel> = { holder ->
            val step = flowCounter + 61
            flowIndex = step % 128
            val model = invokeDefinition(arrayOf(this, holder), 344215255, -344215245, System.currentTimeMillis().toInt()) as MySpendViewModel
            val after = flowCounter + 19
            flowIndex = after % 128
            model
        }
        val mySpendViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, MySpendViewModel::class, null, mySpendViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(mySpendViewModelFactory)
        KoinDefinition(module, mySpendViewModelFactory)

        // An even flowCounter makes step odd, which gives one discarded model.
        val statisticsHomeViewModelDefinition: Definition<StatisticsHomeViewModel> = { holder ->
            val step = flowCounter + 125
            flowIndex = step % 128
            if (step % 2 != 0) {
                createStatisticsHomeViewModel(this, holder)
                throw NullPointerException()
            }
            val model = createStatisticsHomeViewModel(this, holder)
            val after = flowCounter + 31
            flowIndex = after % 128
            model
        }
        val statisticsHomeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, StatisticsHomeViewModel::class, null, statisticsHomeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(statisticsHomeViewModelFactory)
        KoinDefinition(module, statisticsHomeViewModelFactory)

        // This singleton throws 29 / 0 when flowIndex is odd.
        val miniAppsSearchDelegateDefinition: Definition<IMiniAppsSearchDelegate> = { holder ->
            val step = flowIndex + 95
            flowCounter = step % 128
            val delegate = createMiniAppsSearchDelegate(this, holder)
            if (step % 2 == 0) {
                29 / 0
            }
            val after = flowIndex + 77
            flowCounter = after % 128
            delegate
        }
        val miniAppsSearchDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, IMiniAppsSearchDelegate::class, null, miniAppsSearchDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(miniAppsSearchDelegateFactory)
        // When created at start, registration sets flowIndex = (flowCounter + 59) % 128.
        if (module._createdAtStart) {
            val step = flowCounter + 59
            flowIndex = step % 128
            module.prepareForCreationAtStart(miniAppsSearchDelegateFactory)
        }
        KoinDefinition(module, miniAppsSearchDelegateFactory)

        // after = (flowCounter + 65) % 128 + 101 has the parity of flowCounter, and an even value
        // throws.
        val miniAppHeaderDelegateDefinition: Definition<IMiniAppHeaderDelegate> = { holder ->
            val step = flowCounter + 65
            flowIndex = step % 128
            val delegate = invokeDefinition(arrayOf(this, holder), 1579137493, -1579137493, System.currentTimeMillis().toInt()) as IMiniAppHeaderDelegate
            val after = flowIndex + 101
            flowCounter = after % 128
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

        // Returns exactly when flowIndex is even. The 47 / 0 branch needs the opposite parity.
        val inactivityHandlerDelegateDefinition: Definition<InactivityHandlerDelegate> = { holder ->
            val step = flowIndex + 17
            flowCounter = step % 128
            if (step % 2 == 0) {
                createInactivityHandlerDelegate(this, holder)
                throw NullPointerException()
            }
            val delegate = createInactivityHandlerDelegate(this, holder)
            val after = flowCounter + 23
            flowIndex = after % 128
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
        // flowIndex odd, step = flowIndex + 117 is even: the delegate is queued for eager
        // creation, then NullPointerException leaves defineSharedUIViewModule. Nothing below gets
        // registered in that case. With flowIndex even it is queued once and registration
        // continues.
        if (module._createdAtStart) {
            val step = flowIndex + 117
            flowCounter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(inactivityHandlerDelegateFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(inactivityHandlerDelegateFactory)
        }
        KoinDefinition(module, inactivityHandlerDelegateFactory)

        // An odd flowIndex builds one delegate and then throws.
        val announcementFilterDelegateDefinition: Definition<AnnouncementFilterDelegate> = { holder ->
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 == 0) {
                createAnnouncementFilterDelegate(this, holder)
                throw NullPointerException()
            }
            createAnnouncementFilterDelegate(this, holder)
        }
        val announcementFilterDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, AnnouncementFilterDelegate::class, null, announcementFilterDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(announcementFilterDelegateFactory)
        // When created at start, registration sets flowCounter = (flowIndex + 75) % 128.
        if (module._createdAtStart) {
            val step = flowIndex + 75
            flowCounter = step % 128
            module.prepareForCreationAtStart(announcementFilterDelegateFactory)
        }
        KoinDefinition(module, announcementFilterDelegateFactory)

        val supportNumberDelegateDefinition: Definition<SupportNumberDelegate> = { holder ->
            val step = flowIndex + 91
            flowCounter = step % 128
            val delegate = createSupportNumberDelegate(this, holder)
            val after = flowCounter + 35
            flowIndex = after % 128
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

        // Returns for an even flowIndex. An odd flowIndex builds the delegate and then throws.
        val mpesaAvailabilityDelegateDefinition: Definition<MpesaAvailabilityDelegate> = { holder ->
            val step = flowIndex + 3
            flowCounter = step % 128
            if (step % 2 != 0) {
                invokeDefinition(arrayOf(this, holder), -1751375878, 1751375883, System.currentTimeMillis().toInt()) as MpesaAvailabilityDelegate
            } else {
                invokeDefinition(arrayOf(this, holder), -1751375878, 1751375883, System.currentTimeMillis().toInt()) as MpesaAvailabilityDelegate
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
            val step = flowIndex + 49
            flowCounter = step % 128
            val delegate = createWithdrawAtAgentRulesDelegate(this, holder)
            val after = flowCounter + 107
            flowIndex = after % 128
            delegate
        }
        val withdrawAtAgentRulesDelegateFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, WithdrawAtAgentRulesDelegate::class, null, withdrawAtAgentRulesDelegateDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(withdrawAtAgentRulesDelegateFactory)
        if (module._createdAtStart) {
            // Runs at module definition time when _createdAtStart is set. An odd flowIndex makes
            // step even, so the delegate is queued and then 28 / 0 throws ArithmeticException out
            // of defineSharedUIViewModule. Every later definition is then left unregistered.
            val step = flowIndex + 69
            flowCounter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(withdrawAtAgentRulesDelegateFactory)
                28 / 0
            } else {
                module.prepareForCreationAtStart(withdrawAtAgentRulesDelegateFactory)
            }
        }
        KoinDefinition(module, withdrawAtAgentRulesDelegateFactory)

        // factoryOf applies this options block once while the module is being defined, not on each
        // resolution of SimStateValidatorImpl. after = flowIndex + 115 is even whenever flowIndex
        // is odd, and 29 / 0 then throws out of module definition.
        val simStateValidatorOptions: BeanDefinition<SimStateValidatorImpl>.() -> Unit = {
            val step = flowIndex + 37
            flowCounter = step % 128
            configureSimStateValidator(this)
            val after = flowIndex + 115
            flowCounter = after % 128
            if (after % 2 == 0) {
                29 / 0
            }
        }
        // factoryOf builds SimStateValidatorImpl through its constructor, resolving each parameter
        // from the scope, and gives a new instance per request.
        module.factoryOf(::SimStateValidatorImpl, simStateValidatorOptions)

        // An odd flowIndex makes after even, which throws NullPointerException.
        val notificationsPayloadParserDefinition: Definition<NotificationsPayloadParser> = { holder ->
            val step = flowIndex + 27
            flowCounter = step % 128
            val parser = createNotificationsPayloadParser(this, holder)
            val after = flowIndex + 97
            flowCounter = after % 128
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
            val step = flowCounter + 25
            flowIndex = step % 128
            val mapper = createHakikishaOperationIdMapper(this, holder)
            val after = flowIndex + 57
            flowCounter = after % 128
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

        // An odd flowIndex makes step even, which leads to 33 / 0.
        val transactionTypeArrayDefinition: Definition<TransactionTypeTransactionTypeArray> = { holder ->
            val step = flowIndex + 123
            flowCounter = step % 128
            val array = createTransactionTypeArray(this, holder)
            if (step % 2 == 0) {
                33 / 0
            }
            val after = flowIndex + 25
            flowCounter = after % 128
            array
        }
        val transactionTypeArrayFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeTransactionTypeArray::class, null, transactionTypeArrayDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(transactionTypeArrayFactory)
        // This follows the same pattern as the inactivity delegate. With flowIndex odd, the
        // TransactionTypeTransactionTypeArray singleton is queued for eager creation and module
        // definition throws right after. The definitions below are then never registered.
        if (module._createdAtStart) {
            val step = flowIndex + 23
            flowCounter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(transactionTypeArrayFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(transactionTypeArrayFactory)
        }
        KoinDefinition(module, transactionTypeArrayFactory)

        // An even flowCounter leads to 95 / 0 after the mapper is built.
        val featureTypeMapperDefinition: Definition<TransactionTypeToFeatureTypeMapper> = { holder ->
            val step = flowCounter + 11
            flowIndex = step % 128
            val mapper = createFeatureTypeMapper(this, holder)
            if (step % 2 != 0) {
                95 / 0
            }
            mapper
        }
        val featureTypeMapperFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeToFeatureTypeMapper::class, null, featureTypeMapperDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(featureTypeMapperFactory)
        // With flowIndex odd, step = flowIndex + 25 is even, so module definition stops with
        // NullPointerException after queuing the mapper. The definition above uses a different
        // rule: it succeeds only when flowCounter is odd.
        if (module._createdAtStart) {
            val step = flowIndex + 25
            flowCounter = step % 128
            if (step % 2 == 0) {
                module.prepareForCreationAtStart(featureTypeMapperFactory)
                throw NullPointerException()
            }
            module.prepareForCreationAtStart(featureTypeMapperFactory)
        }
        KoinDefinition(module, featureTypeMapperFactory)

        // An odd flowIndex builds one validator and then throws.
        val reversalTypeValidatorDefinition: Definition<TransactionTypeReversalTypeValidator> = { holder ->
            val step = flowIndex + 59
            flowCounter = step % 128
            if (step % 2 == 0) {
                createReversalTypeValidator(this, holder)
                throw NullPointerException()
            }
            val validator = createReversalTypeValidator(this, holder)
            val after = flowCounter + 83
            flowIndex = after % 128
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
            val step = flowCounter + 35
            flowIndex = step % 128
            val valuesDefinition = invokeDefinition(arrayOf(this, holder), 633818618, -633818609, System.currentTimeMillis().toInt()) as TransactionTypeValuesDefinition
            val after = flowCounter + 109
            flowIndex = after % 128
            valuesDefinition
        }
        val valuesDefinitionFactory = SingleInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionTypeValuesDefinition::class, null, valuesDefinitionDefinition, Kind.Singleton, emptyList())
        )
        module.indexPrimaryType(valuesDefinitionFactory)
        // Here flowIndex moves only after the singleton is queued, so the queuing itself never
        // depends on the counters.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(valuesDefinitionFactory)
            val step = flowCounter + 29
            flowIndex = step % 128
        }
        // ITransactionTypeValuesDefinition lookups share this singleton.
        KoinDefinition(module, valuesDefinitionFactory) bind ITransactionTypeValuesDefinition::class

        val headerEnrichmentViewModelDefinition: Definition<HeaderEnrichmentViewModel> = { holder ->
            val step = flowIndex + 89
            flowCounter = step % 128
            val model = createHeaderEnrichmentViewModel(this, holder)
            val after = flowIndex + 39
            flowCounter = after % 128
            model
        }
        val headerEnrichmentViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, HeaderEnrichmentViewModel::class, null, headerEnrichmentViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(headerEnrichmentViewModelFactory)
        KoinDefinition(module, headerEnrichmentViewModelFactory)

        val payFuelViewModelQualifier = TypeQualifier(PayFuelViewModel::class)
        // after = (flowIndex + 105) % 128 + 21 has the parity of flowIndex, and an odd value
        // throws.
        val payFuelViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 105
            flowCounter = step % 128
            val factory = createPayFuelViewModelFactory(this, holder)
            val after = flowCounter + 21
            flowIndex = after % 128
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

        // after = (flowIndex + 3) % 128 + 7 keeps the parity of flowIndex. Example: flowIndex = 0
        // gives flowCounter = 3 and after = 10, so it returns with flowIndex = 10.
        val payFuelErrorHandlerDefinition: Definition<PayFuelErrorHandler> = { holder ->
            val step = flowIndex + 3
            flowCounter = step % 128
            val handler = createPayFuelErrorHandler(this, holder)
            val after = flowCounter + 7
            flowIndex = after % 128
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
        // after = flowIndex + 21 is even when flowIndex is odd, and that case throws.
        val upsertVehicleViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowIndex + 63
            flowCounter = step % 128
            val factory = createUpsertVehicleViewModelFactory(this, holder)
            val after = flowIndex + 21
            flowCounter = after % 128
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

        // An odd flowIndex builds one handler and then throws.
        val upsertVehicleErrorHandlerDefinition: Definition<UpsertVehicleErrorHandler> = { holder ->
            val step = flowIndex + 7
            flowCounter = step % 128
            if (step % 2 == 0) {
                createUpsertVehicleErrorHandler(this, holder)
                throw NullPointerException()
            }
            createUpsertVehicleErrorHandler(this, holder)
        }
        val upsertVehicleErrorHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, UpsertVehicleErrorHandler::class, null, upsertVehicleErrorHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(upsertVehicleErrorHandlerFactory)
        KoinDefinition(module, upsertVehicleErrorHandlerFactory)

        // after = flowCounter + 109 is odd when flowCounter is even, and that case throws.
        val manageVehiclesListViewModelDefinition: Definition<ManageVehiclesListViewModel> = { holder ->
            val step = flowCounter + 105
            flowIndex = step % 128
            val model = createManageVehiclesListViewModel(this, holder)
            val after = flowCounter + 109
            flowIndex = after % 128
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

        // An odd flowIndex builds one model and then throws.
        val payFuelGenerateCodeViewModelDefinition: Definition<PayFuelGenerateCodeViewModel> = { holder ->
            val step = flowIndex + 83
            flowCounter = step % 128
            if (step % 2 == 0) {
                createPayFuelGenerateCodeViewModel(this, holder)
                throw NullPointerException()
            }
            createPayFuelGenerateCodeViewModel(this, holder)
        }
        val payFuelGenerateCodeViewModelFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, PayFuelGenerateCodeViewModel::class, null, payFuelGenerateCodeViewModelDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(payFuelGenerateCodeViewModelFactory)
        KoinDefinition(module, payFuelGenerateCodeViewModelFactory)

        // An even flowCounter makes step odd: the handler is produced and 12 / 0 throws.
        val deepLinkHandlerDefinition: Definition<DeepLinkHandler> = { holder ->
            val step = flowCounter + 23
            flowIndex = step % 128
            val handler: DeepLinkHandler
            if (step % 2 != 0) {
                handler = invokeDefinition(arrayOf(this, holder), -1781319081, 1781319103, System.currentTimeMillis().toInt()) as DeepLinkHandler
                12 / 0
            } else {
                handler = invokeDefinition(arrayOf(this, holder), -1781319081, 1781319103, System.currentTimeMillis().toInt()) as DeepLinkHandler
            }
            handler
        }
        val deepLinkHandlerFactory = FactoryInstanceFactory(
            BeanDefinition(ScopeRegistry.rootScopeQualifier, DeepLinkHandler::class, null, deepLinkHandlerDefinition, Kind.Factory, emptyList())
        )
        module.indexPrimaryType(deepLinkHandlerFactory)
        KoinDefinition(module, deepLinkHandlerFactory)

        val promoTerekBeMpesaViewModelQualifier = TypeQualifier(PromoTerekBeMpesaViewModel::class)
        // Returns exactly when flowCounter is odd. The later check rejects the same parity.
        val promoTerekBeMpesaViewModelFactoryDefinition: Definition<ViewModelProvider.Factory> = { holder ->
            val step = flowCounter + 23
            flowIndex = step % 128
            val factory = createPromoTerekBeMpesaViewModelFactory(this, holder)
            if (step % 2 != 0) {
                65 / 0
            }
            val after = flowIndex + 119
            flowCounter = after % 128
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

        // factoryOf also applies this block during module definition. With flowIndex odd, step =
        // flowIndex + 93 is even: configuration runs, then NullPointerException leaves
        // defineSharedUIViewModule. With flowIndex even it configures once.
        val overdrawConfirmTransactionDelegateOptions: BeanDefinition<OverdrawConfirmTransactionDelegate>.() -> Unit = {
            val step = flowIndex + 93
            flowCounter = step % 128
            if (step % 2 == 0) {
                configureOverdrawConfirmTransactionDelegate(this)
                throw NullPointerException()
            }
            configureOverdrawConfirmTransactionDelegate(this)
        }
        module.factoryOf(::OverdrawConfirmTransactionDelegate, overdrawConfirmTransactionDelegateOptions)
    }
}
