/*
 * Turns the generic transaction-validation view model into one for selling airtime. It names the
 * transaction type, sends the confirmation through the repository in viewModelScope and formats
 * the amount for display. Errors go first to the base handling and then to the sell-airtime error
 * handler. During construction the view model registers itself as that handler's listener, so the
 * handler's callbacks come back to it.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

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
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * Every dependency except the repository is handed straight to the base class; the repository is
 * the only one kept here, because request needs it.
 */
class SellAirtimeValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configurationRepository: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorsHandler: SellAirtimeErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.SellAirtime>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.SellAirtime>(
    savedStateHandle = savedStateHandle,
    configuration = configurationRepository,
    commonErrorsHandler = errorsHandler,
    validateTransactionData = validateTransactionData,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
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
), ISellAirtimeErrorHandlerListener {

    init {
        // Runs during construction, before any request can be made, so the handler has its
        // listener from the first error onwards.
        errorsHandler.setListener(this)
    }

    override val type: TransactionType
        get() = TransactionType.SELL_AIRTIME

    // The base class calls this to make the confirmation call; forceSmsChannel is passed through
    // unchanged, and the returned LiveData carries the Resource states for the caller to observe.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.SellAirtime>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // Because the call runs in viewModelScope, it is cancelled when the view model is cleared.
        return repository.sellAirtimeConfirmation(
            viewModelScope,
            confirmationData,
            forceSmsChannel,
            getCorrelationData()
        )
    }

    override fun handleError(error: ErrorType) {
        // Base handling runs first, then the airtime-specific handler, so both see every error.
        super.handleError(error)
        // The tag names the failing step, which was the sell-airtime confirmation.
        commonErrorsHandler.handleError(error, "sell_airtime_confirmation")
    }

    override fun getTransactionAmount(): String {
        // The toAmount extension converts the raw amount from the transaction data into the string
        // the base class displays.
        return validateTransactionData.transactionData.amount.toAmount()
    }

    // This is read from the same transaction data each time, so every request from this instance
    // sends the same correlation data.
    override fun getCorrelationData(): CorrelationData = validateTransactionData.transactionData.correlationData

}
