/*
 * Runs the reset-operator-PIN transaction on top of the generic ValidateTransactionViewModel by
 * overriding its members. It sets the PIN-reset success and failure messages, and sends the
 * confirmed request through OrganizationRepository. Errors go to the shared commonErrorsHandler.
 * Its error state is then remapped so default errors show the PIN-reset error screen. A BI event
 * is built from the same transaction data, marked as a store or an operator action.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails.resetpin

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
 * Most dependencies are only forwarded to the base class, with null as its fourth positional
 * argument; only the repository is kept as a field, because request needs it.
 */
class ResetOperatorPinViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrganizationRepository,
    errorHandler: ResetOperatorPinErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.ResetOperatorPin>,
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
) : ValidateTransactionViewModel<TransactionData.ResetOperatorPin>(
    savedStateHandle, configuration, errorHandler,
    null, sessionRepository, paymentReceiptRepository,
    validateTransactionData, forgotPinState, offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager, transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker, actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
) {

    // Runs after the base constructor, so these assignments replace whatever message resources the
    // base class set up.
    init {
        validateTransactionSuccessText = R.string.operator_resetPinMessageSuccess
        validateTransactionFailedText = R.string.operator_resetPinMessageFailure
    }

    override val type: TransactionType
        get() = TransactionType.RESET_OPERATOR_PIN

    // Generic errors are shown with the reset-operator-PIN specific error screen.
    override val errorStates: LiveData<ErrorState> = commonErrorsHandler.errorState.map { error ->
        when (error) {
            is ErrorState.ErrorData.DefaultError -> {
                // The contents of the incoming DefaultError are dropped: every default error maps
                // to the same ResetOperatorPin state built from this fixed info, while all other
                // error states pass through unchanged.
                val defaultErrorData = ErrorInfo.Info(null, null, false)
                ErrorState.ErrorData.ResetOperatorPin(defaultErrorData)
            }
            else -> error
        }
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.ResetOperatorPin>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // forceSmsChannel is not used here. The call runs in viewModelScope, so the work is tied
        // to this view model and is cancelled when it is cleared.
        return repository.resetOperatorPin(this.viewModelScope, confirmationData)
    }

    override fun handleError(errorType: ErrorType) {
        // The base handling runs first, then the shared handler records the error under the
        // "reset_operator_pin" tag; its errorState is the source mapped into errorStates above.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "reset_operator_pin")
    }

    override fun getNonTransactionReportEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent {
        // The event is built from the same transaction data the validation flow holds, so its
        // fields match the request that was sent.
        val operationData = validateTransactionData.transactionData
        // For example, a child-store request gives initiation STORES with the store's shortCode,
        // while a plain operator request gives OPERATORS with a null shortCode. operatorId and the
        // passed status are included in both cases.
        return ReportEvent.NonTransactionEvent.ManageOperators(
            initiationType = if (operationData.isChildStoreRequest) InitiationType.STORES else InitiationType.OPERATORS,
            operationType = OperationType.ManageOperators.ResetPin,
            shortCode = if (operationData.isChildStoreRequest) operationData.shortCode else null,
            operatorId = operationData.operatorId,
            status = transactionStatus
        )
    }
}
