/*
 * Confirms a sell-fuel-by-code transaction on top of the shared transaction validation view model.
 * The request override supplies the confirmation call: the fuel repository's flow, exposed as
 * LiveData that is collected on the IO dispatcher. Errors go through the base class handling and
 * then through the common errors handler under a screen-specific key. When the view model is
 * built, it registers itself as the listener of the same sell-fuel error handler it gives to the
 * base class.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

import kotlinx.coroutines.Dispatchers

/**
 * Almost every constructor argument is passed straight to ValidateTransactionViewModel. Only
 * repository is kept as a field, because request needs it.
 */
class SellFuelByCodeValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: FuelRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: SellFuelErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.SellFuelByCode>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.SellFuelByCode>(
    savedStateHandle,
    configuration,
    errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), SellFuelErrorHandler.ISellFuelErrorHandlerListener {

    // errorHandler is the same instance passed to the base class as its error handler. Registering
    // here, in init, makes this view model its listener before any request can fail.
    init {
        errorHandler.setSellFuelHandlerListener(this)
    }

    // Fixes the kind of transaction this screen confirms. getTransactionType returns this same
    // value.
    override val type = TransactionType.SELL_FUEL_BY_CODE

    // Each call builds a new LiveData from the repository's confirmation flow. asLiveData collects
    // that flow on Dispatchers.IO while the LiveData has active observers, so the network work
    // stays off the main thread.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.SellFuelByCode>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.sellFuelByCodeConfirmation(confirmationData)
        .asLiveData(context = Dispatchers.IO)

    // The base class handles the error first. The common handler then gets the same error tagged
    // sell_fuel_by_code_confirmation, so reports can be told apart from the USSD push variant,
    // which uses sell_fuel_confirmation.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "sell_fuel_by_code_confirmation")
    }

    // Unlike the USSD push variant, this screen reads no amount from the transaction data.
    override fun getTransactionAmount(): String {
        return ""
    }

    override fun getTransactionType(): TransactionType {
        return type
    }
}
