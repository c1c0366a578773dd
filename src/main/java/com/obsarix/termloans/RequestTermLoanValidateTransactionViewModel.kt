/*
 * Specializes the shared transaction-validation view model for requesting a term loan. The base
 * class drives validation, and this subclass supplies the success and failure messages, the
 * transaction type, the request call and extra error handling. request turns the repository's loan
 * request flow into LiveData. handleError runs the base handling first, then passes the same error
 * to the term-loan error handler with its own context tag.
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
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * Most dependencies go straight to the base constructor. repository and errorHandler are also kept
 * here because request and handleError use them, and errorHandler is passed to the base as well.
 */
class RequestTermLoanValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    val repository: AbstractTermLoansRepository,
    private val errorHandler: TermLoanErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RequestTermLoan>,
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
) : ValidateTransactionViewModel<TransactionData.RequestTermLoan>(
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
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
) {

    // These getters build a fresh TextResource on each read rather than caching one.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.termLoans_requestTermLoan_successTransactionMessage)

    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.termLoans_requestTermLoan_loanFailedMessage)

    // Returns REQUEST_TERM_LOAN to the base class, matching the RequestTermLoan transaction data
    // this class is typed on.
    override val type: TransactionType
        get() = TransactionType.REQUEST_TERM_LOAN

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RequestTermLoan>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // asLiveData starts collecting the repository flow when the LiveData gains an active
        // observer, and stops after a timeout once it has none.
        return repository.requestLoan(confirmationData).asLiveData()
    }

    override fun handleError(errorType: ErrorType) {
        // The base handling runs first. The term-loan handler then gets the same error tagged
        // "request_term_loan_confirmation", a different tag from the one the pre-validation step
        // uses.
        super.handleError(errorType)
        errorHandler.handleError(errorType, "request_term_loan_confirmation")
    }
}
