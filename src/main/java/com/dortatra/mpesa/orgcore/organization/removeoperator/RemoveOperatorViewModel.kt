/*
 * Runs the remove-operator transaction through the shared validate-transaction flow. It supplies
 * this flow's success and failure texts, its transaction type, its request and its report event. A
 * remove request goes to the organization repository. Errors pass through the common handler, and
 * its error states are remapped so that a generic default error becomes the remove-operator error.
 * All other behaviour comes from ValidateTransactionViewModel.
 */
package com.dortatra.mpesa.orgcore.organization.removeoperator

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.error.ErrorInfo
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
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
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository

/**
 * Every constructor dependency goes to the base class, except the repository, which this class
 * keeps for its own request.
 */
class RemoveOperatorViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrganizationRepository,
    errorHandler: RemoveOperatorErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RemoveOperator>,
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
) : ValidateTransactionViewModel<TransactionData.RemoveOperator>(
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
) {

    // The base flow shows these strings when the validated transaction succeeds or fails, so they
    // are set as soon as the object is built.
    init {
        validateTransactionSuccessText = R.string.operator_remove_messageSuccess
        validateTransactionFailedText = R.string.operator_remove_messageFailure
    }

    // This is derived once from the handler's error stream, so observers of errorStates get every
    // handler state after the mapping below. It is declared after the init block and is assigned
    // in declaration order.
    private val errorStateLiveData = commonErrorsHandler.errorState.map { state ->
        state.toRemoveOperatorError()
    }

    override val type: TransactionType
        get() = TransactionType.REMOVE_OPERATOR

    // The result is the repository's LiveData for this request, scoped to viewModelScope so the
    // work follows the ViewModel's lifetime. Only the confirmation data is passed along.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RemoveOperator>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.removeOperator(viewModelScope, confirmationData)

    override val errorStates: LiveData<ErrorState>
        get() = errorStateLiveData

    // The base handling runs first, and then the common handler is told the error with the request
    // name "remove_operator". Its resulting state then reaches the UI through errorStateLiveData.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)

        commonErrorsHandler.handleError(errorType, requestName = "remove_operator")
    }

    // Only DefaultError is replaced, by a RemoveOperator error whose info holds two nulls and
    // false. Any other state, including specific errors, passes through unchanged.
    private fun ErrorState.toRemoveOperatorError(): ErrorState = when (this) {
        is ErrorState.ErrorData.DefaultError -> ErrorState.ErrorData.RemoveOperator(ErrorInfo.Info(null, null, false))
        else -> this
    }

    // The success result carries no extras, only an empty Intent.
    override fun getSuccessData(): Intent = Intent()

    // The event is built from the transaction data held by the shared validation data, with the
    // status passed in by the caller.
    override fun getNonTransactionReportEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent =
        validateTransactionData.transactionData.let {
            // The if/else gives STORES for a child store request and OPERATORS otherwise, so the
            // elvis operator never yields null. For example, when isChildStoreRequest is false,
            // the event gets OPERATORS and a null shortCode, and the shortCode is sent only when
            // the request is for a child store.
            ReportEvent.NonTransactionEvent.ManageOperators(
                initiationType = if (it.isChildStoreRequest) InitiationType.STORES else null
                    ?: InitiationType.OPERATORS,
                operationType = OperationType.ManageOperators.Remove,
                shortCode = if (it.isChildStoreRequest) it.shortCode else null,
                operatorId = it.operatorId,
                status = transactionStatus,
            )
        }
}
