package com.pelravik.mpesa.orgapp.koin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.home.EtOrgHomeStatementsViewModel
import com.pelravik.mpesa.orgapp.home.LatestStatementsProvider
import com.pelravik.mpesa.orgapp.transactions.customerdeposit.viewmodel.EtDepositToCustomerViewModel
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.organization.OrganizationMainViewModel
import com.dortatra.mpesa.orgcore.overdraw.OrgOverdrawDashboardViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.simreplacement.viewmodel.SimReplacementViewModel
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationFlow
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationViewModel
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Scope extensions that build view models or their factories. Each dependency is resolved from the
 * receiver scope when the function runs, so a type with no definition there fails at that call.
 */
object ViewModelsKoinManager {

    fun Scope.createBuyGoodsViewModel(
        buyGoodsFlow: BuyGoodsFlow,
        savedStateBundle: Bundle?,
        displayDataLayoutType: Int,
        correlationData: CorrelationData?
    ): BuyGoodsViewModel {
        val validateTransactionRepository: AbstractValidateTransactionRepository = this.get()
        val commonCoreConfigurationRepository: ConfigurationRepository = this.get()
        val errorsHandler: BuyGoodsErrorHandler = this.get()
        val buyGoodsType: TransactionConfiguration = this.get()
        val biReporting: BIReporting = this.get()
        val sessionRepository: AbstractSessionRepository = this.get()
        val frequentRepository: ITransactionFrequentsRepository = this.get()
        val favoriteRepository: FavoritesRepository = this.get()
        val overdrawRepository: AbstractOverdrawRepository = this.get()
        val offlineModeDelegate: OfflineModeDelegate = this.get()
        val transactionTypeMapping: TransactionTypeMapping = this.get()
        // The caller's correlationData, which may be null, is passed as the definition parameter.
        // This lets the provider be built around this transaction rather than a shared value.
        val correlationDataProvider: CorrelationDataProvider = this.get {
            parametersOf(correlationData)
        }

        return BuyGoodsViewModel(
            validateTransactionRepository = validateTransactionRepository,
            configurationRepository = commonCoreConfigurationRepository,
            buyGoodsFlow = buyGoodsFlow,
            errorsHandler = errorsHandler,
            transactionConfiguration = buyGoodsType,
            biReporting = biReporting,
            sessionRepository = sessionRepository,
            frequentRepository = frequentRepository,
            favoriteRepository = favoriteRepository,
            overdrawRepository = overdrawRepository,
            offlineModeDelegate = offlineModeDelegate,
            savedStateBundle = savedStateBundle,
            displayDataLayoutType = displayDataLayoutType,
            transactionTypeMapping = transactionTypeMapping,
            correlationDataProvider = correlationDataProvider
        )
    }

    fun Scope.createEtOrgHomeStatementsViewModel(
        parametersHolder: ParametersHolder,
    ): EtOrgHomeStatementsViewModel {
        val homeTransactionsRepository: OrgTransactionsInfoRepository = this.get()
        val transactionConfiguration: TransactionConfiguration = this.get()
        val commonErrorHandler: TransactionInfoErrorHandler = get()
        val orgSessionRepository: OrgSessionRepository = this.get()
        val latestStatementsProvider: LatestStatementsProvider = this.get()
        val configurationRepository: ConfigurationRepository = this.get()

        return EtOrgHomeStatementsViewModel(
            homeTransactionsRepository,
            transactionConfiguration,
            commonErrorHandler,
            orgSessionRepository,
            latestStatementsProvider,
            configurationRepository,
        )
    }



    /**
     * Returns a factory rather than the view model so that ViewModelProvider decides when an
     * instance is created and keeps it across configuration changes.
     */
    fun Scope.createRollUpFundsViewModelFactory(
        parametersHolder: ParametersHolder
    ): ViewModelProvider.Factory {
        // Parameters are read by position. The caller's parametersOf must pass the flow, then the
        // layout Int, then the Boolean, in that order, or the positional cast fails.
        val rollUpFundsFlow = parametersHolder.component1<RollUpFundsFlow>()
        val displayLayoutType = parametersHolder.component2<Int>()
        val cacheData = parametersHolder.component3<Boolean>()
        // Dependencies inside this block are resolved only when the factory creates the view
        // model, not when the factory is built. The three parameters above are read eagerly and
        // captured, so later changes to the holder do not reach the view model.
        return BaseViewModelFactory {
            val validateTransactionRepository: OrgValidateTransactionRepository = this.get()
            val configurationRepository: ConfigurationRepository = this.get()
            val commonCoreSessionRepository: OrgSessionRepository = this.get()
            val errorsHandler: RollUpFundsErrorHandler = this.get()
            val transactionType: TransactionConfiguration = this.get()
            val biReporting: BIReporting = this.get()

            RollUpFundsViewModel(
                validateTransactionRepository,
                configurationRepository,
                commonCoreSessionRepository,
                rollUpFundsFlow,
                errorsHandler,
                transactionType,
                biReporting,
                displayLayoutType,
                cacheData
            )
        }
    }

    fun Scope.createOrgOverdrawDashboardViewModel(
        parametersHolder: ParametersHolder
    ): OrgOverdrawDashboardViewModel {
        val refreshData = parametersHolder.component1<OverdrawDashboardActivity.RefreshData>()
        val overdrawRepository: AbstractOverdrawRepository = this.get()
        val commonErrorsHandler: CommonErrorsHandler = this.get()
        val commonCoreConfigurationRepository: ConfigurationRepository = this.get()
        val commonCoreSessionRepository: AbstractSessionRepository = this.get()
        val balanceRepository: AbstractBalanceRepository = this.get()
        // This resolves the same type as overdrawRepository and fills a separate constructor slot.
        // The two are the same instance only if the definition is a single or scoped one.
        val commonCoreOverdrawRepository: AbstractOverdrawRepository = this.get()

        return OrgOverdrawDashboardViewModel(
            overdrawRepository = overdrawRepository,
            commonErrorsHandler = commonErrorsHandler,
            refreshData = refreshData,
            configurationRepository = commonCoreConfigurationRepository,
            sessionRepository = commonCoreSessionRepository,
            balanceRepository = balanceRepository,
            commonCoreOverdrawRepository = commonCoreOverdrawRepository,
        )
    }

    fun Scope.createOrganizationMainViewModel(
        parametersHolder: ParametersHolder
    ): OrganizationMainViewModel {
        // The SavedStateHandle is looked up by type, not position, so it may sit anywhere in the
        // holder. It must be present or the lookup throws.
        return OrganizationMainViewModel(
            parametersHolder.get<SavedStateHandle>(),
            get<BIReporting>(),
        )
    }

    /**
     * The nullable Bundle is passed through unchanged, so the view model must handle a fresh start
     * where it is null.
     */
    fun Scope.createSimReplacementViewModel(
        savedStateHandle: Bundle?,
    ): SimReplacementViewModel {
        return SimReplacementViewModel(
            savedStateHandle,
            get<TransactionConfiguration>(),
            get<SimReplacementErrorHandler>(),
            get<OrgSessionRepository>(),
            get<SimReplacementRepository>(),
            get<OrgConfigurationRepository>(),
        )
    }

    fun Scope.createDepositToCustomerViewModelFactory(
        parametersHolder: ParametersHolder,
    ): ViewModelProvider.Factory {
        // Read by position: the caller must pass the Bundle first and the DepositToCustomerFlow
        // second.
        val savedStateBundle = parametersHolder.component1<Bundle>()
        val depositToCustomerFlow = parametersHolder.component2<DepositToCustomerFlow>()
        return BaseViewModelFactory {
            EtDepositToCustomerViewModel(
                savedStateBundle = savedStateBundle,
                depositToCustomerFlow = depositToCustomerFlow,
                validateTransactionRepository = get<OrgValidateTransactionRepository>(),
                configurationRepository = get<OrgConfigurationRepository>(),
                errorsHandler = get<DepositToCustomerErrorHandler>(),
                depositToCustomerType = get<TransactionConfiguration>(),
                biReporting = get<BIReporting>(),
                sessionRepository = get<AbstractSessionRepository>(),
                correlationDataProvider = get<CorrelationDataProvider> {
                    // Every view model from this factory gets a fresh CorrelationData fixed to the
                    // customer-deposit journey, whatever the caller's journey was.
                    parametersOf(CorrelationData(UserJourney.CUSTOMER_DEPOSIT))
                },
            )
        }
    }

    /**
     * The flow comes from the caller, while the rest is resolved from the scope in constructor
     * order.
     */
    fun Scope.createFloatAdministrationViewModel(
        savedStateBundle: Bundle?,
        floatAdministrationFlow: FloatAdministrationFlow,
    ): FloatAdministrationViewModel {
        return FloatAdministrationViewModel(
            savedStateBundle,
            floatAdministrationFlow,
            get<OrgConfigurationRepository>(),
            get<TransactionConfiguration>(),
            get<FloatAdministrationErrorHandler>(),
            get<AbstractSessionRepository>(),
            get<BIReporting>(),
        )
    }

}
