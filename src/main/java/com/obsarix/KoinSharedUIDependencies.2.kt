package com.obsarix

import android.content.Context
import android.text.AndroidCharacter
import android.view.KeyEvent
import com.obsarix.commons.StringProvider
import com.obsarix.contacts.ContactsRepository
import com.obsarix.devicetype.CommonDeviceTypeProvider
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.locale.LocaleProvider
import com.obsarix.locale.LocaleRepository
import com.obsarix.offnetactivation.OTTActivationRepository
import com.obsarix.otp.OTPValidationRepository
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.InactivityHandlerDelegate
import com.obsarix.session.LoginBackgroundInactivity
import com.obsarix.session.LoginForegroundInactivity
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.shared.FullscreenLoadingProvider
import com.obsarix.shared.ISimStateValidator
import com.obsarix.shared.MPesaFullscreenLoadingProvider
import com.obsarix.tooltip.trackers.CategoryTransactionDetailTooltipTracker
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.tooltip.trackers.SayThanksTransactionDetailTooltipTracker
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver
import com.dortatra.mpesa.network.authorization.AuthorizationDefinitionDefaultImpl
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.storage.IStorage
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object KoinSharedUIDependencies {

    private var seedChar = '\u0000'
    private var seedInt = 0
    private var seedLong = 0L
    private var counter = 1
    private var counterMirror = 0

    // Registers the root-scope singletons; args[0] is the module being built
    private fun registerSingletons(args: Array<Any?>): Any {
        val module = args[0] as Module
        module.single<OffNetActivationRepository> { holder ->
            var step = counter + 75
            counterMirror = step % 128
            val repository = dispatch(
                arrayOf<Any?>(this, holder), -1703197115, 1703197116,
                System.currentTimeMillis().toInt()
            ) as OffNetActivationRepository
            step = counter + 107
            counterMirror = step % 128
            repository
        }
        module.single<NetworkEventsObserver> { holder ->
            var step = counter + 29
            counterMirror = step % 128
            val observer = createNetworkEventsObserver(this, holder)
            step = counter + 117
            counterMirror = step % 128
            observer
        }
        module.single<CommonDeviceTypeProvider> { holder ->
            val step = counter + 21
            counterMirror = step % 128
            if (step % 2 != 0) {
                createCommonDeviceTypeProvider(this, holder)
                throw NullPointerException()
            }
            createCommonDeviceTypeProvider(this, holder)
        } bind DeviceTypeProvider::class
        module.single<FullscreenLoadingProvider> { holder ->
            val step = counterMirror + 101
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
            throw NullPointerException()
        }
        return Unit
    }

    private fun createCommonDeviceTypeProvider(scope: Scope, holder: ParametersHolder): CommonDeviceTypeProvider {
        val provider = CommonDeviceTypeProvider()
        val step = counter + 3
        counterMirror = step % 128
        return provider
    }

    private fun createFullscreenLoadingProvider(args: Array<Any?>): Any {
        args[0] as Scope
        args[1] as ParametersHolder
        val provider: FullscreenLoadingProvider = MPesaFullscreenLoadingProvider()
        val step = counter + 67
        counterMirror = step % 128
        return provider
    }

    val sessionRepositories: Module
        get() {
            val current = counter
            var step = current + 15
            counterMirror = step % 128
            val module = field
            step = current + 107
            counterMirror = step % 128
            return module
        }

    private fun createContactsRepository(args: Array<Any?>): Any {
        val scope = args[0] as Scope
        args[1] as ParametersHolder
        val repository = scope.get<ConfigurationRepository>()
        val contactsRepository = ContactsRepository(repository)
        val step = counterMirror + 93
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return contactsRepository
    }

    private fun createLoginForegroundInactivity(scope: Scope, holder: ParametersHolder): LoginForegroundInactivity {
        val repository = scope.get<AbstractSessionRepository>()
        val delegate = scope.get<InactivityHandlerDelegate>()
        val inactivity = LoginForegroundInactivity(repository, delegate)
        val step = counterMirror + 101
        counter = step % 128
        return inactivity
    }

    private fun createLoginBackgroundInactivity(scope: Scope, holder: ParametersHolder): LoginBackgroundInactivity {
        val repository = scope.get<AbstractSessionRepository>()
        val delegate = scope.get<InactivityHandlerDelegate>()
        val inactivity = LoginBackgroundInactivity(repository, delegate)
        val step = counterMirror + 15
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return inactivity
    }

    private fun createDeviceInfoRepository(scope: Scope, holder: ParametersHolder): DeviceInfoRepository {
        val context = scope.get<Context>()
        val repository = scope.get<ConfigurationRepository>()
        val provider = scope.get<PhoneNetworkInformationProvider>()
        val validator = scope.get<ISimStateValidator>()
        val deviceInfoRepository = DeviceInfoRepository(context, repository, provider, validator)
        val step = counterMirror + 27
        counter = step % 128
        return deviceInfoRepository
    }

    private fun createOtpValidationRepository(scope: Scope, holder: ParametersHolder): OTPValidationRepository {
        val context = scope.androidContext()
        val repository = scope.get<AbstractSessionRepository>()
        val layer = scope.get<SharedApiLayer>()
        val localeRepository = scope.get<LocaleRepository>()
        val loginTrackingUseCase = scope.get<LoginTrackingUseCase>()
        val otpRepository = OTPValidationRepository(context, repository, layer, localeRepository, loginTrackingUseCase)
        val step = counterMirror + 37
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return otpRepository
    }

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
        counterMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return ottRepository
    }

    private fun createCategoryTransactionSuccessTooltipTracker(
        scope: Scope,
        holder: ParametersHolder
    ): CategoryTransactionSuccessTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = CategoryTransactionSuccessTooltipTracker(repository)
        val step = counter + 97
        counterMirror = step % 128
        return tracker
    }

    private fun createCategoryTransactionDetailTooltipTracker(
        scope: Scope,
        holder: ParametersHolder
    ): CategoryTransactionDetailTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = CategoryTransactionDetailTooltipTracker(repository)
        val step = counter + 79
        counterMirror = step % 128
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
        counterMirror = step % 128
        return tracker
    }

    private fun createQuickActionTooltipTracker(scope: Scope, holder: ParametersHolder): QuickActionTooltipTracker {
        val repository = scope.get<AbstractUserPreferencesRepository>()
        val tracker = QuickActionTooltipTracker(repository)
        val step = counter + 97
        counterMirror = step % 128
        return tracker
    }

    private fun createStringProvider(scope: Scope, holder: ParametersHolder): StringProvider {
        val context = scope.androidContext()
        val localeProvider = scope.get<LocaleProvider>()
        val stringProvider = StringProvider(context, localeProvider)
        val step = counterMirror + 53
        counter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return stringProvider
    }

    private fun createDateHelper(scope: Scope, holder: ParametersHolder): DateHelper {
        val stringProvider = scope.get<StringProvider>()
        val repository = scope.get<ConfigurationRepository>()
        val helper = DateHelper(stringProvider, repository)
        val step = counterMirror + 31
        counter = step % 128
        return helper
    }

    private fun createAuthorizationDefinition(
        scope: Scope,
        holder: ParametersHolder
    ): AuthorizationDefinitionDefaultImpl {
        val deviceType: DeviceType = scope.get<DeviceTypeProvider>().deviceType
        // The accessor name is decoded at runtime and invoked on the enum via reflection
        val value = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (16174 - AndroidCharacter.getMirror('0').code).toChar(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0),
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return AuthorizationDefinitionDefaultImpl(value)
    }
}
