package com.obsarix

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationViewModel
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.fuel.VehiclesRepository
import com.obsarix.home.model.HomeViewModel
import com.obsarix.icon.IconRepository
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawConfirmTransactionDelegate
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaFlow
import com.obsarix.promoterekbempesa.repository.IPromoTerekBeMpesaRepository
import com.obsarix.promoterekbempesa.viewmodel.PromoTerekBeMpesaViewModel
import com.obsarix.qrCode.QrHelper
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.BaseStateViewModelFactory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import com.obsarix.shared.bottomsheet.viewmodels.AppearanceModeViewModel
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.termloans.PayTermLoanViewModel
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.model.ManageVehiclesListViewModel
import com.obsarix.transactions.payfuel.model.ManageVehiclesResources
import com.obsarix.transactions.payfuel.model.PayFuelGenerateCodeViewModel
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.payfuel.model.UpsertVehicleResources
import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.statistics.viewModels.MySpendViewModel
import com.obsarix.utils.MpesaAvailabilityDelegate
import com.pelravik.mpesa.bireporting.BIReporting
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

object KoinSharedUIDependencies {
    private var stateChar: Char = '\u0000'

    private var stateInt: Int = 0

    private var stateLong: Long = 0L

    // Rolling counters updated on every call; some parities abort the call.
    private var counter: Int = 1

    /**
     * Every update takes a non-negative sum modulo 128, so both counters stay within 0..127.
     */
    private var lastCounter: Int = 0

    /**
     * Parameters are read by position: 0 is the flow, 1 is the owner, 2 is the resources. Callers
     * must pass them in this order.
     */
    private fun payFuelViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        val flow: PayFuelFlow = params.elementAt(0, PayFuelFlow::class)
        val owner: SavedStateRegistryOwner = params.elementAt(1, SavedStateRegistryOwner::class)
        val payFuelResources: PayFuelResources = params.elementAt(2, PayFuelResources::class)

        // The lambda runs only when the factory creates the view model, so its counter updates and
        // checks run then, not when the factory is built.
        val factory = BaseStateViewModelFactory(owner) { handle ->
            val step = lastCounter + 77
            counter = step % 128
            // The view model is built through the shared dispatcher
            val model = resolveDependency(
                arrayOf<Any?>(flow, scope, payFuelResources, handle),
                -1936395226,
                1936395229,
                System.currentTimeMillis().toInt()
            ) as PayFuelViewModel
            // The step is lastCounter + 77, which is even exactly when lastCounter is odd. counter
            // is assigned before this check, so the update survives the throw.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = lastCounter + 35
            counter = next % 128
            // lastCounter + 35 has the same parity as lastCounter + 77. If lastCounter has not
            // changed since the first step, this check throws in the same cases.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        val step = counter + 85
        lastCounter = step % 128
        // Throws when counter is even, but lastCounter is assigned first and keeps its new value.
        // Starting from counter 1, the step is 86, so lastCounter becomes 86 and the factory is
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
        counter = (lastCounter + 123) % 128
        return handler
    }

    private fun upsertVehicleFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        val flow: UpsertVehicleFlow = params.elementAt(0, UpsertVehicleFlow::class)
        val owner: SavedStateRegistryOwner = params.elementAt(1, SavedStateRegistryOwner::class)
        val upsertVehicleResources: UpsertVehicleResources = params.elementAt(2, UpsertVehicleResources::class)

        val factory = BaseStateViewModelFactory(owner) { handle ->
            lastCounter = (counter + 103) % 128
            // The lastCounter value from the line above is replaced inside this call before
            // anything reads it.
            val model = createUpsertVehicleViewModel(scope, flow, upsertVehicleResources, handle)
            val step = lastCounter + 119
            counter = step % 128
            // createUpsertVehicleViewModel has already overwritten lastCounter with (counter + 23)
            // % 128, which is even whenever it returns. So this step is odd and passes. For
            // example, counter 1 gives lastCounter 24, then 143, so counter becomes 15.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            model
        }
        counter = (lastCounter + 7) % 128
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
        lastCounter = step % 128
        // Throws when counter is even, after lastCounter is set. With counter 1 the step is 24, so
        // lastCounter becomes 24 and the model is returned.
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
        lastCounter = (counter + 25) % 128
        return handler
    }

    private fun manageVehiclesListViewModel(
        scope: Scope,
        params: ParametersHolder
    ): ManageVehiclesListViewModel {
        // Only position 0 is read; any further parameters are ignored.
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
        lastCounter = step % 128
        // Throws when counter is even. Counter 1 gives 48, so lastCounter becomes 48 and the model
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
        lastCounter = (counter + 37) % 128
        // Both values are looked up by type, not by position, so their order among the parameters
        // does not matter. A missing value throws with the type's full name.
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
        lastCounter = (counter + 37) % 128
        return model
    }

    private fun promoTerekBeMpesaFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory {
        // Here the owner comes first and the flow second, the reverse of the pay-fuel factories.
        val lifecycleOwner: SavedStateRegistryOwner = params.elementAt(0, SavedStateRegistryOwner::class)
        val flow: PromoTerekBeMpesaFlow = params.elementAt(1, PromoTerekBeMpesaFlow::class)

        val factory = BaseStateViewModelFactory(lifecycleOwner) { handle ->
            lastCounter = (counter + 11) % 128
            val model = createPromoTerekBeMpesaViewModel(scope, flow, handle)
            // The result overwrites the value set before the call. With counter 97 from the
            // example above, lastCounter becomes 122.
            lastCounter = (counter + 25) % 128
            model
        }
        counter = (lastCounter + 117) % 128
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
        val step = lastCounter + 85
        counter = step % 128
        // lastCounter was set to (counter + 11) % 128 by the factory lambda. This throws when that
        // value is odd. Counter 1 gives 12, then 97, so the model is returned with counter 97.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    // Also binds the definition to IOverdrawConfirmTransactionDelegate
    private fun bindOverdrawConfirmTransactionDelegate(definition: BeanDefinition<*>) {
        val step = counter + 9
        lastCounter = step % 128
        // The binding is appended before the parity check, so it stays in place even when the
        // check throws, which happens for an even counter. Koin can then resolve the same
        // definition by this interface.
        definition.secondaryTypes = definition.secondaryTypes + IOverdrawConfirmTransactionDelegate::class
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun homeViewModel(scope: Scope): HomeViewModel {
        counter = (lastCounter + 21) % 128
        val model = scope.get<HomeViewModel>()
        // Both lines derive counter from the same lastCounter, so only this second value remains.
        counter = (lastCounter + 81) % 128
        return model
    }

    internal fun initStateValues() {
        stateLong = -4560547976039728706L
        stateInt = 1855801972
        stateChar = '\u79be'
    }

    /**
     * The result is cast to the declared type, so a dispatcher result of any other type throws
     * ClassCastException here.
     */
    private fun mpesaAvailabilityDelegate(scope: Scope, params: ParametersHolder): MpesaAvailabilityDelegate =
        resolveDependency(
            arrayOf<Any?>(scope, params), -1751375878, 1751375883, System.currentTimeMillis().toInt()
        ) as MpesaAvailabilityDelegate

    private fun miniAppHeaderDelegate(scope: Scope, params: ParametersHolder): IMiniAppHeaderDelegate =
        resolveDependency(
            arrayOf<Any?>(scope, params), 1579137493, -1579137493, System.currentTimeMillis().toInt()
        ) as IMiniAppHeaderDelegate

    private fun mySpendViewModel(scope: Scope, params: ParametersHolder): MySpendViewModel =
        resolveDependency(
            arrayOf<Any?>(scope, params), 344215255, -344215245, System.currentTimeMillis().toInt()
        ) as MySpendViewModel

    private fun createPayTermLoanViewModel(
        info: PayTermLoanInfo,
        scope: Scope,
        amount: Double,
        bundle: Bundle?
    ): PayTermLoanViewModel =
        resolveDependency(
            arrayOf<Any?>(info, scope, amount, bundle), 2066362056, -2066362044, System.currentTimeMillis().toInt()
        ) as PayTermLoanViewModel

    private fun createViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory =
        resolveDependency(
            arrayOf<Any?>(scope, params), 2135409835, -2135409820, System.currentTimeMillis().toInt()
        ) as ViewModelProvider.Factory

    private fun correlationParameters(data: CorrelationData): ParametersHolder =
        resolveDependency(
            arrayOf<Any?>(data), -2004341332, 2004341336, System.currentTimeMillis().toInt()
        ) as ParametersHolder

    private fun buildViewModelFactory(scope: Scope, params: ParametersHolder): ViewModelProvider.Factory =
        resolveDependency(
            arrayOf<Any?>(scope, params), -1734610188, 1734610194, System.currentTimeMillis().toInt()
        ) as ViewModelProvider.Factory

    private fun appearanceModeViewModel(scope: Scope, params: ParametersHolder): AppearanceModeViewModel =
        resolveDependency(
            arrayOf<Any?>(scope, params), -308790570, 308790572, System.currentTimeMillis().toInt()
        ) as AppearanceModeViewModel

    private fun appRatingViewModel(scope: Scope, params: ParametersHolder): AppRatingViewModel =
        resolveDependency(
            arrayOf<Any?>(scope, params), -1913217740, 1913217756, System.currentTimeMillis().toInt()
        ) as AppRatingViewModel

    private fun biometricAuthenticationViewModel(
        scope: Scope,
        params: ParametersHolder
    ): BiometricAuthenticationViewModel =
        resolveDependency(
            arrayOf<Any?>(scope, params), -331578643, 331578657, System.currentTimeMillis().toInt()
        ) as BiometricAuthenticationViewModel

    private fun profilePictureViewModel(scope: Scope, params: ParametersHolder): ProfilePictureViewModel =
        resolveDependency(
            arrayOf<Any?>(scope, params), 460370274, -460370256, System.currentTimeMillis().toInt()
        ) as ProfilePictureViewModel

    private fun defaultParameters(): ParametersHolder =
        resolveDependency(
            arrayOf<Any?>(), -59499992, 59500000, System.currentTimeMillis().toInt()
        ) as ParametersHolder

    private fun offlineModeDelegate(scope: Scope, params: ParametersHolder): OfflineModeDelegate =
        resolveDependency(
            arrayOf<Any?>(scope, params), -550995512, 550995531, System.currentTimeMillis().toInt()
        ) as OfflineModeDelegate

    private fun paymentsErrorHandler(scope: Scope, params: ParametersHolder): PaymentsErrorHandler =
        resolveDependency(
            arrayOf<Any?>(scope, params), 924732456, -924732436, System.currentTimeMillis().toInt()
        ) as PaymentsErrorHandler

    private fun loginTrackingUseCase(scope: Scope, params: ParametersHolder): LoginTrackingUseCase =
        resolveDependency(
            arrayOf<Any?>(scope, params), 61183754, -61183741, System.currentTimeMillis().toInt()
        ) as LoginTrackingUseCase

    private fun iconRepository(scope: Scope, params: ParametersHolder): IconRepository =
        resolveDependency(
            arrayOf<Any?>(scope, params), -767834447, 767834464, System.currentTimeMillis().toInt()
        ) as IconRepository
}
