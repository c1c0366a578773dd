package com.pelravik.mpesa.orgapp.koin

import androidx.lifecycle.SavedStateHandle
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.sellpackage.errorhandler.SellPackageErrorHandler
import com.pelravik.mpesa.orgapp.sellpackage.repository.SellPackageRepository
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.SellPackageValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionType
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByCodeValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByUssdPushValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankValidateTransactionViewModel
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds the transaction view model for each transaction type, taking its dependencies
// from the Koin scope.
object ValidateTransactionKoinManager {
    /**
     * Returns the validate-transaction view model for the given transaction type. Dependencies
     * resolved with get fail if the scope has no definition for them, while getOrNull ones are
     * passed on as null when absent. Any type not listed below throws instead of falling back to a
     * default model.
     */
    private fun Scope.utilityPaymentFeatureType(
        transactionType: ITransactionType,
        params: ParametersHolder,
        validateTransactionData: ValidateTransactionData<*>,
    ): ValidateTransactionViewModel<*> {
        val validateTransactionViewModel =
            when (transactionType) {
                // The match compares ITransactionType values, so constants from TransactionType
                // and EtOrgTransactionType can share one when, and each must appear only once to
                // reach its branch.
                TransactionType.SELL_FUEL -> {
                    // Taken from the injection parameters by type, so the caller must pass a
                    // SavedStateHandle when requesting the model or resolution fails.
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val fuelRepository = get<FuelRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellFuelErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    // The fuel flows show the forgot-PIN option, while the bank withdrawal and
                    // package branches pass HIDDEN.
                    val forgotPinState: ForgotPinState = ForgotPinState.VISIBLE
                    val transactionListener = get<TransactionListener>()
                    // The revenue tracker is optional in every branch, and the view model receives
                    // null when no IRevenueTracker is registered.
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // The arguments are positional, so their order must match the constructor
                    // exactly. Both fuel models take the same list in the same order, with
                    // validateTransactionData placed after sessionRepository.
                    SellFuelByUssdPushValidateTransactionViewModel(
                        handle,
                        configurationRepository,
                        fuelRepository,
                        receiptRepository,
                        errorHandler,
                        sessionRepository,
                        validateTransactionData,
                        forgotPinState,
                        abstractOfflineModeConfiguration,
                        offlineModeRepository,
                        biReporting,
                        transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener,
                        revenueTracker,
                        biometricsHelper,
                    )
                }
                TransactionType.SELL_FUEL_BY_CODE -> {
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val fuelRepository = get<FuelRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellFuelErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    val forgotPinState: ForgotPinState = ForgotPinState.VISIBLE
                    val transactionListener = get<TransactionListener>()
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // The dependencies and argument order are identical to the SELL_FUEL branch,
                    // and only the constructed class differs.
                    SellFuelByCodeValidateTransactionViewModel(
                        handle,
                        configurationRepository,
                        fuelRepository,
                        receiptRepository,
                        errorHandler,
                        sessionRepository,
                        validateTransactionData,
                        forgotPinState,
                        abstractOfflineModeConfiguration,
                        offlineModeRepository,
                        biReporting,
                        transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener,
                        revenueTracker,
                        biometricsHelper,
                    )
                }
                TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    // Bank withdrawal reuses the pay bill error handler rather than a handler of
                    // its own.
                    val errorHandler = get<PayBillErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val receiptCorrelationId = validateTransactionData
                    val forgotPinState: ForgotPinState = ForgotPinState.HIDDEN
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val transactionListener = get<TransactionListener>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()
                    val remoteLogger = get<RemoteLogger>()
                    val transactionFrequentsRepository = get<ITransactionFrequentsRepository>()
                    val correlationDataProvider = get<CorrelationDataProvider>()
                    val favoritesRepository = get<FavoritesRepository>()
                    val orgValidateTransactionRepository = get<OrgValidateTransactionRepository>()
                    // The due bills repository is optional here and in the package branch, so null
                    // is passed when it is not registered.
                    val dueBillsRepository = getOrNull<AbstractDueBillsRepository>()
                    val revenueTracker = getOrNull<IRevenueTracker>()

                    // This constructor takes the org validation repository, frequents, favorites
                    // and correlation data provider in addition to the common set. The correlation
                    // data provider comes last, after biometricsHelper.
                    EtWithdrawToOtherBankValidateTransactionViewModel(
                        handle, configurationRepository,
                        orgValidateTransactionRepository,
                        receiptRepository, errorHandler, favoritesRepository, transactionFrequentsRepository,
                        sessionRepository, receiptCorrelationId, forgotPinState,
                        abstractOfflineModeConfiguration, dueBillsRepository,
                        offlineModeRepository, biReporting, transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener, revenueTracker, biometricsHelper, correlationDataProvider,
                    )
                }
                // Package sales are the only branch keyed on an EtOrgTransactionType constant, and
                // they use their own repository and error handler.
                EtOrgTransactionType.SELL_PACKAGES -> {
                    // This branch resolves the handle from the scope, not from params, so it needs
                    // a SavedStateHandle definition in the scope rather than one passed by the
                    // caller.
                    val handle = get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val sellPackageRepository = get<SellPackageRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellPackageErrorHandler>()
                    val favoritesRepository = get<FavoritesRepository>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val receiptCorrelationId = validateTransactionData
                    val forgotPinState: ForgotPinState = ForgotPinState.HIDDEN
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val dueBillsRepository = getOrNull<AbstractDueBillsRepository>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    val transactionListener = get<TransactionListener>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // Here revenueTracker comes before the tooltip trackers and biometricsHelper
                    // comes last, an order that differs from the other branches. Keep it aligned
                    // with this constructor when adding parameters.
                    SellPackageValidateTransactionViewModel(
                        handle, configurationRepository,
                        sellPackageRepository,
                        receiptRepository, errorHandler, favoritesRepository, sessionRepository,
                        receiptCorrelationId, forgotPinState, abstractOfflineModeConfiguration,
                        dueBillsRepository, offlineModeRepository, biReporting, transactionConfiguration,
                        revenueTracker, quickActionTooltipTracker, categoryTransactionSuccessTooltipTracker,
                        remoteLogger, transactionListener, biometricsHelper,
                    )
                }
                else -> {
                    // Reached for every type not matched above, including all other
                    // TransactionType and EtOrgTransactionType values. The exception carries no
                    // message, so the failing type is not reported.
                    throw RuntimeException()
                }
            }
        return validateTransactionViewModel
    }
}
