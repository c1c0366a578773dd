/*
 * Specializes the shared transaction-validation view model for business withdrawals. The
 * constructor forwards its collaborators to ValidateTransactionViewModel and registers an amount
 * formatter with the error handler. The class then supplies the transaction type, the confirmation
 * request and the correlation data. When the base class calls request, the confirmation goes to
 * the repository's businessWithdrawalConfirmation stream together with the correlation data stored
 * in the transaction data, and the stream is exposed as LiveData collected on Dispatchers.IO.
 * Errors pass through the base handling first and then through the business-withdrawal error
 * handler.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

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

class BusinessWithdrawalValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    validateTransactionRepository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: BusinessWithdrawalErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.BusinessWithdrawal>,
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
) : ValidateTransactionViewModel<TransactionData.BusinessWithdrawal>(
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
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper,
    transactionConfiguration = transactionConfiguration
) {

    // The repository is not handed to the base class, so it is kept here for request to use.
    private val validateRepository = validateTransactionRepository

    init {
        // The amount is formatted lazily, when the error handler asks for it
        errorHandler.getTransactionAmount {
            // The lambda reads transactionData.amount only when the handler invokes it, then
            // converts it to a Double before toAmount formats it.
            validateTransactionData.transactionData.amount.toDouble().toAmount()
        }
    }

    // The base class uses this fixed value to identify the flow it is validating.
    override val type: TransactionType
        get() = TransactionType.BUSINESS_WITHDRAWAL

    // The repository stream is cold, so the request only starts when the LiveData gains an active
    // observer. asLiveData cancels collection if the LiveData stays inactive past its default
    // timeout.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.BusinessWithdrawal>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = validateRepository.businessWithdrawalConfirmation(
        confirmationData,
        getCorrelationData()
    ).asLiveData(Dispatchers.IO)


    override fun handleError(errorType: ErrorType) {
        // The base handling runs before the business-withdrawal handler, so any shared reaction to
        // the error happens first.
        super.handleError(errorType)
        // The string tells the common handler which confirmation step failed.
        commonErrorsHandler.handleError(errorType, "business_withdrawal_confirmation")
    }

    // The value comes from the transaction data given at construction, so every confirmation
    // request from this instance carries the same correlation data.
    override fun getCorrelationData(): CorrelationData = validateTransactionData.transactionData.correlationData
}
