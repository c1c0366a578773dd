/*
 * Confirms a sell-fuel transaction started by USSD push, using the same shared validation view
 * model as the by-code variant. On construction it may replace the base success text with one
 * carried in the validation data, and it registers as the sell-fuel error handler's listener.
 * request passes the confirmation data to the fuel repository and exposes the result as LiveData
 * collected on the IO dispatcher. Errors are tagged sell_fuel_confirmation for the common handler.
 * The amount shown comes from the SellFuel transaction data, formatted by toAmount.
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
import com.obsarix.shared.extensions.toAmount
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
 * The constructor arguments match the by-code variant except for the ValidateTransactionData type
 * parameter, SellFuel. Only repository is kept as a field.
 */
class SellFuelByUssdPushValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: FuelRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: SellFuelErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.SellFuel>,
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
) : ValidateTransactionViewModel<TransactionData.SellFuel>(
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

    init {
        // let assigns only a non-null text, so when the data carries null the base class's default
        // success text stays in place.
        validateTransactionData.validateTransactionSuccessText?.let { validateTransactionSuccessText = it }
        // errorHandler is also the base class's error handler. Registering here ties its listener
        // callbacks to this view model for its whole life.
        errorHandler.setSellFuelHandlerListener(this)
    }

    override val type = TransactionType.SELL_FUEL

    // Sends the confirmation through sellFuelConfirmation, not the by-code call. The flow is
    // collected on Dispatchers.IO while the returned LiveData has active observers.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.SellFuel>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.sellFuelConfirmation(confirmationData)
        .asLiveData(context = Dispatchers.IO)

    // The base handling runs first. The common handler then logs the error under
    // sell_fuel_confirmation.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "sell_fuel_confirmation")
    }

    override fun getTransactionAmount(): String {
        // The cast needs transactionData to be a SellFuel. The type parameter of
        // validateTransactionData says it is, and any other subtype would throw ClassCastException
        // here.
        val data = validateTransactionData.transactionData as TransactionData.SellFuel
        // amount is converted to a Double so that the toAmount extension can format it as the
        // displayed amount string.
        return data.amount.toDouble().toAmount()
    }

    override fun getTransactionType(): TransactionType {
        return type
    }

}
