/*
 * Registers, through Koin, the view models of the Ethiopia core screens and the helpers they
 * depend on. Most view models are exposed as named ViewModelProvider.Factory definitions. A caller
 * resolves one by its qualifier, passes the runtime values with parametersOf and hands the factory
 * to ViewModelProvider. All other constructor arguments are filled by get() from whatever modules
 * are loaded with this one, so a missing definition only surfaces when that factory first builds
 * its view model.
 */
package com.pelravik.mpesa.ethiopiacore

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import com.obsarix.miniapps.model.arguments.PayWithMpesaArguments
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
import com.obsarix.shared.BaseStateViewModelFactory
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.pelravik.mpesa.ethiopiacore.home.EtHomeMiniAppsViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.MiniAppPayWithMpesaViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.utilitypayments.MiniAppUtilityPaymentsViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaResources
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsBusinessProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.CanalPlusViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.DstvViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.ElectricityViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.EthiopianAirlinesViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.UtilityPaymentsViewModel

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Holds the module as a property, so it is built when the object is first accessed and can then be
 * passed to Koin's module loading.
 */
object EthiopiaCoreKoinManager {

    /**
     * Destructured factory parameters are matched by position, so callers must pass parametersOf
     * values in exactly the declared order and types. For utility payments that order is flow,
     * then owner, then resources.
     */
    val etCoreViewModule = module {

        // The view model factory for a utility payment is picked by the flow's type
        factory<ViewModelProvider.Factory>(named<UtilityPaymentsViewModel>()) { (flow: UtilityPaymentsFlow, owner: SavedStateRegistryOwner, resources: UtilityPaymentResources) ->
            when (flow) {
                is UtilityPaymentsFlow.EthiopianAirlinesFlow ->
                    BaseStateViewModelFactory(owner) { savedStateHandle ->
                        EthiopianAirlinesViewModel(
                            flow,
                            savedStateHandle,
                            resources,
                            get(),
                            get(),
                            get(),
                            get()
                        )
                    }

                is UtilityPaymentsFlow.CanalPlusFlow ->
                    BaseStateViewModelFactory(owner) { savedStateHandle ->
                        CanalPlusViewModel(
                            flow,
                            savedStateHandle,
                            resources,
                            get(),
                            get(),
                            get(),
                            get()
                        )
                    }

                is UtilityPaymentsFlow.ElectricityFlow ->
                    BaseStateViewModelFactory(owner) { savedStateHandle ->
                        ElectricityViewModel(
                            flow,
                            savedStateHandle,
                            resources,
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                        )
                    }

                is UtilityPaymentsFlow.DstvFlow ->
                    BaseStateViewModelFactory(owner) { savedStateHandle ->
                        DstvViewModel(
                            flow,
                            savedStateHandle,
                            resources,
                            get(),
                            get(),
                            get(),
                            get()
                        )
                    }
            }
        }

        // factoryOf creates a new error handler on every resolution, so each view model that asks
        // for one gets its own instance.
        factoryOf(::UtilityPaymentsErrorHandler)

        // singleOf keeps one rules provider for the lifetime of the Koin application, and every
        // consumer shares it.
        singleOf(::UtilityPaymentsTransactionsRulesProvider)

        // Like the utility handler, this is created per resolution rather than shared.
        factoryOf(::PayWithMpesaErrorHandler)

        // This factory takes four ordered parameters: flow, a nullable Bundle, an Int and the
        // resources. For example, parametersOf(flow, null, 5, res) builds a view model with no
        // restored state and a favouritesMaxLength of 5. BaseViewModelFactory takes no owner, so
        // any restored state arrives only through the Bundle.
        factory<ViewModelProvider.Factory>(named<PayWithMpesaViewModel>()) { (payWithMpesaFlow: PayWithMpesaFlow, resources: Bundle?, batchNumber: Int, payWithMpesaResources: PayWithMpesaResources) ->
            BaseViewModelFactory {
                // The correlation provider is resolved with its own parameter, a CorrelationData
                // for the PAY_WITH_MPESA journey. Its definition must therefore accept that
                // parameter.
                PayWithMpesaViewModel(
                    payWithMpesaFlow = payWithMpesaFlow,
                    repository = get(),
                    configurationRepository = get(),
                    sessionRepository = get(),
                    offlineModeDelegate = get(),
                    savedInstanceState = resources,
                    favouritesMaxLength = batchNumber,
                    errorHandler = get(),
                    resources = payWithMpesaResources,
                    popularDataProvider = get(),
                    correlationDataProvider = get { parametersOf(CorrelationData(UserJourney.PAY_WITH_MPESA)) }
                )
            }
        }

        // A single shared business provider, in the same way as the rules provider above.
        singleOf(::UtilityPaymentsBusinessProvider)

        // This factory needs a single positional parameter of type PayWithMpesaArguments.
        factory<ViewModelProvider.Factory>(named<MiniAppPayWithMpesaViewModel>()) { (wamaArguments: PayWithMpesaArguments) ->
            BaseViewModelFactory {
                // The view model is constructed only when the factory's create is called, and
                // every dependency besides the arguments comes from the graph.
                MiniAppPayWithMpesaViewModel(
                    arguments = wamaArguments,
                    validateTransactionRepository = get(),
                    configurationRepository = get(),
                    sessionRepository = get(),
                    errorHandler = get(),
                    payWithMpesaDataProvider = get()
                )
            }
        }

        // This factory takes one UtilityPaymentsArguments parameter; omitting it or passing
        // another type fails at resolution.
        factory<ViewModelProvider.Factory>(named<MiniAppUtilityPaymentsViewModel>()) { (arguments: UtilityPaymentsArguments) ->
            BaseViewModelFactory {
                MiniAppUtilityPaymentsViewModel(
                    arguments = arguments,
                    payWithMpesaPopularDataProvider = get()
                )
            }
        }

        // viewModelOf fills every constructor argument from the graph, so this view model needs no
        // runtime parameters and no named factory.
        viewModelOf(::UtilityPaymentsOffersListViewModel)

        // Registered the same way, so it is obtained through Koin's view model lookup rather than
        // through a named factory.
        viewModelOf(::EtHomeMiniAppsViewModel)
    }

}
