/*
 * Adapts the generic validate-transaction view model to withdraw-to-owner transactions. The base
 * class runs the flow and calls back into this class for the transaction type, the network
 * request, the amount, the correlation data and error handling. request passes the confirmation
 * data to the repository's withdraw-to-owner confirmation call, scoped to viewModelScope and
 * tagged with the correlation data stored in the transaction data. Errors go to the base handling
 * first and then to the withdraw-to-owner error handler, which is also given this instance as its
 * listener during construction.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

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
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.IWithdrawToOwnerErrorHandlerListener
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerErrorHandler

/**
 * Only the repository is kept as a property here; every other dependency goes straight to the base
 * class, and the error handler becomes its commonErrorsHandler.
 */
class WithdrawToOwnerValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorHandler: WithdrawToOwnerErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.WithdrawToOwner>,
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
    biometricsHelper: AbstractBiometricsHelper,

    ) : ValidateTransactionViewModel<TransactionData.WithdrawToOwner>(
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
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), IWithdrawToOwnerErrorHandlerListener {
    init {
        // The success and failed texts replace the base values only when the validate data
        // supplies them; a null leaves the base defaults as they are.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }
        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        // This instance registers itself as the handler's listener, so the handler can call back
        // into this view model through IWithdrawToOwnerErrorHandlerListener when it processes an
        // error.
        errorHandler.setListener(this)
    }

    // The type comes from transactionType, so both properties always report WITHDRAW_TO_OWNER.
    override val type: ITransactionType
        get() = transactionType

    // The request is launched in viewModelScope, so it stops when the view model is cleared.
    // forceSmsChannel is passed through unchanged, and the correlation data is read again from the
    // transaction data on every call.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOwner>,
        forceSmsChannel: Boolean,
    ): LiveData<Resource<Transaction>> = repository.withdrawToOwnerConfirmation(
        givenScope = viewModelScope,
        confirmationData = confirmationData,
        forceSmsChannel = forceSmsChannel,
        correlationData = getCorrelationData(),
    )

    override val transactionType: TransactionType get() = TransactionType.WITHDRAW_TO_OWNER

    override fun handleError(errorType: ErrorType) {
        // Base error handling runs first, then the shared handler. It gets a fixed request name so
        // errors from this flow can be told apart from other transaction types.
        super.handleError(errorType)
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = "withdraw_to_owner_confirmation",
        )
    }

    // The base class's transaction data is cast to WithdrawToOwner, and the cast throws if it
    // holds any other variant. The amount is then formatted with toAmount for display.
    override fun getTransactionAmount(): String {
        return (validateTransactionData.transactionData as TransactionData.WithdrawToOwner).amount.toAmount()
    }

    // The same cast applies here. The correlation data that travels with the request is the one
    // stored in the transaction data, not one created in this class.
    override fun getCorrelationData(): CorrelationData {
        return (validateTransactionData.transactionData as TransactionData.WithdrawToOwner).correlationData
    }
}
