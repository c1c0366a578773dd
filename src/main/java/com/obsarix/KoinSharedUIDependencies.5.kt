package com.obsarix

import android.content.Context
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.error.ErrorViewModel
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.knowyourcustomer.LoginTrackingUseCaseImp
import com.obsarix.locale.LocaleRepository
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.restriction.OfflineModeRestrictionErrorViewModel
import com.obsarix.offnetactivation.OTTActivationErrorHandler
import com.obsarix.offnetactivation.OTTActivationRepository
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.otp.OTPValidationErrorHandler
import com.obsarix.otp.OTPValidationRepository
import com.obsarix.otp.OTPViewModel
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.GlobalCommonErrorsHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.details.ShareDetailsFormatter
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.sendtobank.SendToBankErrorHandler
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Private Koin factory functions that build repositories, error handlers,
// view models and other shared dependencies, plus the two counters they update.
object KoinSharedUIDependencies {

    // Counters stepped by every factory; for some parities a factory throws.
    private var counterA: Int = 1
    /**
     * Both counters start at 1 and 0 and are only ever set to a non-negative sum modulo 128, so
     * each always stays within 0 to 127 and the additions cannot overflow.
     */
    private var counterB: Int = 0

    private fun provideLocaleRepository(scope: Scope, value: ParametersHolder): LocaleRepository {
        val i = 2 % 2
        // Dependencies are resolved before the counters are touched, so a failed lookup throws
        // with both counters unchanged.
        val appPreferencesRepository = scope.get<AbstractAppPreferencesRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val localeRepository = LocaleRepository(
            appPreferencesRepository,
            configurationRepository
        )
        // The modulo keeps the parity of the sum: with counterA at 20, 20 + 117 = 137 stores 9 in
        // counterB, and both are odd.
        val i1 = counterA + 117
        counterB = i1 % 128
        val i2 = i1 % 2
        return localeRepository
    }

    private fun provideBuyGoodsErrorHandler(scope: Scope, value: ParametersHolder): BuyGoodsErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = BuyGoodsErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = counterA + 57
        counterB = i1 % 128
        val i2 = i1 % 2
        return handler
    }

    private fun providePayBillErrorHandler(scope: Scope, value: ParametersHolder): PayBillErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = PayBillErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = counterB + 21
        counterA = i1 % 128
        val i2 = i1 % 2
        return handler
    }

    private fun provideSendToBankErrorHandler(scope: Scope, value: ParametersHolder): SendToBankErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = SendToBankErrorHandler(
            sessionErrorHandler,
            errorTransactionHandler,
            sessionRepository
        )
        val i1 = counterA + 25
        counterB = i1 % 128
        // Every factory adds an odd number and 128 is even, so i1 % 2 is always the parity of the
        // counter just written and the opposite of the one read. From the start values, counterA 1
        // + 25 = 26 is even, so this call returns and leaves counterB at 26.
        if (i1 % 2 != 0) {
            // The handler is already built and counterB already updated, so a throw here drops the
            // instance while the new counter value stays.
            throw NullPointerException()
        }
        return handler
    }

    private fun provideTermLoanErrorHandler(scope: Scope, value: ParametersHolder): TermLoanErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val errorTransactionHandler = scope.get<ErrorTransactionHandler>()
        val handler = TermLoanErrorHandler(
            sessionErrorHandler,
            sessionRepository,
            errorTransactionHandler
        )
        val i1 = counterB + 1
        counterA = i1 % 128
        val i2 = i1 % 2
        return handler
    }

    private fun provideCommonErrorsHandler(scope: Scope, value: ParametersHolder): CommonErrorsHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = CommonErrorsHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counterB + 91
        counterA = i1 % 128
        // This factory throws on an even sum, unlike those that throw on an odd one. With counterB
        // at 0, 0 + 91 = 91 is odd, so the handler is returned and counterA becomes 91; with
        // counterB at 1, 92 is even and it throws.
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return handler
    }

    private fun provideGlobalCommonErrorsHandler(
        scope: Scope,
        value: ParametersHolder
    ): GlobalCommonErrorsHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = GlobalCommonErrorsHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counterA + 119
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            // Integer division by zero throws ArithmeticException at run time, so an odd sum ends
            // this call with that exception rather than a NullPointerException.
            val i2 = 12 / 0
        }
        return handler
    }

    private fun provideOnboardingErrorHandler(scope: Scope, value: ParametersHolder): OnboardingErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OnboardingErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counterB + 45
        counterA = i1 % 128
        val i2 = i1 % 2
        return handler
    }

    private fun provideOttActivationErrorHandler(
        scope: Scope,
        value: ParametersHolder
    ): OTTActivationErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OTTActivationErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counterB + 11
        counterA = i1 % 128
        val i2 = i1 % 2
        return handler
    }

    private fun provideOtpValidationErrorHandler(
        scope: Scope,
        value: ParametersHolder
    ): OTPValidationErrorHandler {
        val i = 2 % 2
        val sessionErrorHandler = scope.get<SessionErrorHandler>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val handler = OTPValidationErrorHandler(
            sessionErrorHandler,
            sessionRepository
        )
        val i1 = counterB + 33
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 68 / 0
        }
        return handler
    }

    private fun provideErrorViewModel(scope: Scope, value: ParametersHolder): ErrorViewModel {
        val i = 2 % 2
        val repository = scope.get<AbstractOfflineModeRepository>()
        val useCase = scope.get<LoginTrackingUseCase>()
        val model = ErrorViewModel(
            repository,
            useCase
        )
        val i1 = counterB + 67
        // The throw comes after counterA is stored, so a later factory reading counterA sees this
        // call's value even when the model is not returned.
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    /**
     * Scope and parameters arrive packed in an array: element 0 must be a Scope and element 1 a
     * ParametersHolder, or the casts throw ClassCastException, and an array shorter than two
     * throws ArrayIndexOutOfBoundsException.
     */
    private fun provideLoginTrackingUseCase(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        val value = args[1] as ParametersHolder
        val i = 2 % 2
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
        val i1 = counterA + 23
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return useCase
    }

    /**
     * Same array layout as provideLoginTrackingUseCase, with the same cast and index failures.
     */
    private fun provideOfflineModeDelegate(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        val value = args[1] as ParametersHolder
        val i = 2 % 2
        val delegate = OfflineModeDelegate(scope.get<AbstractOfflineModeRepository>())
        val i1 = counterA + 47
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 50 / 0
        }
        return delegate
    }

    private fun provideCorrelationDataProvider(scope: Scope, value: ParametersHolder): CorrelationDataProvider {
        val i = 2 % 2
        // The correlation data is an optional injection parameter matched by type, so it is null
        // when the caller passes none and the provider is built with that null.
        val correlationData = value.getOrNull<CorrelationData>()
        val provider = CorrelationDataProvider(
            correlationData,
            scope.get<RemoteLogger>()
        )
        val i1 = counterA + 19
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return provider
    }

    private fun provideShareDetailsFormatter(scope: Scope, value: ParametersHolder): IShareDetailsFormatter {
        val i = 2 % 2
        // ShareDetailsFormatter takes no dependencies, so neither the scope nor the parameters are
        // read.
        val formatter: IShareDetailsFormatter = ShareDetailsFormatter()
        val i1 = counterB + 47
        counterA = i1 % 128
        val i2 = i1 % 2
        return formatter
    }

    private fun provideAndroidFrameworkProvider(scope: Scope, value: ParametersHolder): AndroidFrameworkProvider {
        val i = 2 % 2
        // androidApplication() needs the Android context registered when Koin was started; without
        // it this throws before the counter is updated.
        val provider = AndroidFrameworkProvider(scope.androidApplication())
        val i1 = counterB + 113
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return provider
    }

    private fun provideLanguageSelectViewModel(scope: Scope, value: ParametersHolder): LanguageSelectViewModel {
        val i = 2 % 2
        val localeRepository = scope.get<LocaleRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val notificationsRepository = scope.get<NotificationsRepository>()
        // The update method and the Boolean flag are optional parameters looked up by type rather
        // than position; either is null when the caller leaves it out.
        val model = LanguageSelectViewModel(
            localeRepository,
            configurationRepository,
            sessionRepository,
            notificationsRepository,
            value.getOrNull<LanguageSelectViewModel.LanguageUpdateMethod>(),
            value.getOrNull<Boolean>()
        )
        val i1 = counterA + 41
        counterB = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 77 / 0
        }
        return model
    }

    private fun provideOtpViewModel(scope: Scope, value: ParametersHolder): OTPViewModel {
        val i = 2 % 2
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
        val i1 = counterA + 25
        counterB = i1 % 128
        val i2 = i1 % 2
        return model
    }

    private fun provideOffNetActivationViewModel(scope: Scope, value: ParametersHolder): OffNetActivationViewModel {
        val i = 2 % 2
        val ottActivationRepository = scope.get<OTTActivationRepository>()
        val configurationRepository = scope.get<ConfigurationRepository>()
        val ottActivationErrorHandler = scope.get<OTTActivationErrorHandler>()
        val model = OffNetActivationViewModel(
            ottActivationRepository,
            configurationRepository,
            ottActivationErrorHandler
        )
        val i1 = counterA + 63
        counterB = i1 % 128
        val i2 = i1 % 2
        return model
    }

    private fun provideOfflineModeRestrictionErrorViewModel(scope: Scope, value: ParametersHolder): OfflineModeRestrictionErrorViewModel {
        val i = 2 % 2
        val sessionRepository = scope.get<AbstractSessionRepository>()
        val model = OfflineModeRestrictionErrorViewModel(sessionRepository)
        val i1 = counterB + 67
        counterA = i1 % 128
        val i2 = i1 % 2
        return model
    }
}
