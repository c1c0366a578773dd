/*
 * Drives validation and submission of a term-loan repayment on top of the generic transaction
 * validation view model. Most dependencies pass straight through to the base class, while the
 * term-loan repository and the error handler are also kept as properties. Submission turns the
 * repository's pay-loan flow into LiveData. Errors go first to the base handling and then to the
 * term-loan error handler, which this instance registers with as its listener when it is
 * constructed.
 */
package com.obsarix.termloans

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
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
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
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.commons.TextResource
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * The same error handler is also passed to the base class as its common errors handler, so one
 * handler object serves both roles.
 */
class PayTermLoanValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    val repository: AbstractTermLoansRepository,
    val errorHandler: TermLoanErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayTermLoan>,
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
) : ValidateTransactionViewModel<TransactionData.PayTermLoan>(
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
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    remoteLogger = remoteLogger,
    transactionListener = transactionListener,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
), TermLoanErrorHandler.ITermLoansErrorHandlerListener {

    // Message supplied to the base class for a successful repayment; a new TextResource is built
    // on each read.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_payLoanSuccessful)

    // The failure message uses the generic payment-failed string rather than a loan-specific one.
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_paymentFailed)

    // Registering in init means the handler's listener callbacks reach this view model from
    // construction onward; this class implements that listener interface itself.
    init {
        errorHandler.setListener(this)
    }

    // Amount is taken from the pay-loan transaction data via toAmount; it is also the amount the
    // term-loan error handler reports with an error.
    override fun getTransactionAmount(): String =
        validateTransactionData.transactionData.amount.toAmount()

    // Identifies the transaction to the base class as a term-loan repayment.
    override val type: TransactionType
        get() = TransactionType.PAY_TERM_LOAN

    // The SMS-channel flag is not used here: each request goes through repository.payLoan, and
    // asLiveData collects the flow only while the LiveData has active observers.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.PayTermLoan>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.payLoan(confirmationData).asLiveData()

    // Order matters here: the base class handles the error first, and then the term-loan handler
    // receives it along with the fixed context string for the pay-loan confirmation step.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        errorHandler.handleError(errorType, "pay_term_loan_confirmation")
    }
}
