/*
 * Adapts the shared validate-transaction view model to deposits to a customer by overriding its
 * hooks: the transaction type, the confirmation request, error handling, and the amount and
 * correlation-data getters. Only the org repository is kept locally. Every other dependency goes
 * to the base class. The confirmation comes from a repository call that is exposed as LiveData and
 * collected on Dispatchers.IO. At construction, the error handler gets a listener that reads the
 * amount back from this view model, so the handler can ask for it whenever an error is handled.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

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

import kotlinx.coroutines.Dispatchers

/**
 * Each constructor argument except repository is passed to the base by name; errorHandler becomes
 * the base's commonErrorsHandler, which handleError uses below.
 */
class DepositToCustomerValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: DepositToCustomerErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.DepositToCustomer>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.DepositToCustomer>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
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
    remoteLogger = remoteLogger,
    transactionListener = transactionListener,
    biometricsHelper = biometricsHelper
) {

    /**
     * Gives the error handler this view model's figures through its own object: a listener's
     * transactionAmount getter would clash on the JVM with the inherited getTransactionAmount().
     */
    private val errorHandlerListener = object : IDepositToCustomerErrorHandlerListener {
        // The getter runs on every read, so the handler sees the amount from the current
        // validateTransactionData, not a copy taken at construction.
        override val transactionAmount: String
            get() = getTransactionAmount()
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so
        // errorHandlerListener is already built here; moving this block above that property would
        // pass null.
        errorHandler.setListener(errorHandlerListener)
    }

    // Fixed for this class, whatever the transaction data holds.
    override val type: TransactionType
        get() = TransactionType.CUSTOMER_DEPOSIT

    // asLiveData collects the repository flow on Dispatchers.IO while the LiveData has active
    // observers; the correlation data comes from getCorrelationData, sent with the confirmation
    // data.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.DepositToCustomer>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        repository.depositToCustomerConfirmation(
            confirmationData,
            getCorrelationData()
        ).asLiveData(Dispatchers.IO)

    override fun handleError(errorType: ErrorType) {
        // The base handling runs first; the deposit-specific handling follows it.
        super.handleError(errorType)

        // The key string is passed to the handler together with the error type; the handler can
        // read the amount through the listener registered in init.
        commonErrorsHandler.handleError(errorType, "deposit_to_customer_confirmation")
    }

    // The toAmount extension formats the raw amount; the listener above relies on this method.
    override fun getTransactionAmount(): String = validateTransactionData.transactionData.amount.toAmount()

    // Read straight from the transaction data on every call, with no caching.
    override fun getCorrelationData(): CorrelationData = validateTransactionData.transactionData.correlationData
}
