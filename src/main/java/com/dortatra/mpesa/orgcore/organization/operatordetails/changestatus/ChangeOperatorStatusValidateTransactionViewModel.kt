/*
 * Specializes the shared validate-transaction flow for changing an operator's status. The base
 * view model drives confirmation and results, while this class supplies the transaction type, the
 * success and failure texts, the repository call that performs the change, and adjustments to
 * errors and reporting. request hands the confirmation data and the view model's coroutine scope
 * to OrganizationRepository. Errors go through the base handling and then to the common errors
 * handler, whose error state is remapped so that generic default errors appear as transaction info
 * errors. Report events are built from the same transaction data and are skipped when the new
 * status is neither suspended nor active.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails.changestatus

import com.obsarix.commons.TextResource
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
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository

/**
 * Every constructor argument except repository is forwarded unchanged to the base class; only
 * repository is kept as a property here, for use by request.
 */
class ChangeOperatorStatusValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrganizationRepository,
    errorHandler: ChangeOperatorStatusErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.ChangeOperatorStatus>,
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
) : ValidateTransactionViewModel<TransactionData.ChangeOperatorStatus>(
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
    // Both messages are getters, so a new TextResource wrapping the string resource is created on
    // each access rather than stored.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.operator_changeStatusMessageSuccess)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.operator_changeStatusMessageFailure)


    override val type: TransactionType
        get() {
        return TransactionType.CHANGE_OPERATOR_STATUS
    }

    // Passing viewModelScope means any coroutine the repository starts in that scope is cancelled
    // when this view model is cleared.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.ChangeOperatorStatus>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        repository.changeOperatorStatus(viewModelScope, confirmationData)

    // The base handling runs first, then the error is reported to the common handler under the
    // label change_operator_status. That handler's errorState is what errorStates below observes.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "change_operator_status")
    }

    // The success result is an empty Intent with no extras, so a caller reading this result gets
    // no data back.
    override fun getSuccessData(): Intent = Intent()

    // Built once when the view model is constructed. LiveData.map applies withDefaultErrorInfo to
    // each state the handler emits, but only while errorStates has an active observer.
    override val errorStates: LiveData<ErrorState> =
        commonErrorsHandler.errorState.map { originalErrorState ->
            originalErrorState.withDefaultErrorInfo()
        }

    // Default errors are shown as a transaction info error.
    private fun ErrorState.withDefaultErrorInfo(): ErrorState =
        when (this) {
            is ErrorState.ErrorData.DefaultError -> {
                // Anything the DefaultError carried is discarded, since the replacement is built
                // only from null values and false. Every other ErrorState passes through as the
                // same instance.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.Info(null, null, false)
                )
            }
            else -> this
        }


    // Returns null, so no event is reported, whenever manageOperatorsType yields null. For a child
    // store request the event uses STORES and includes data.shortCode. Otherwise it uses OPERATORS
    // and sends a null shortCode. The operator id and the given status are passed through in both
    // cases.
    override fun getNonTransactionReportEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent? {
        val data = validateTransactionData.transactionData
        val manageOperatorsType = manageOperatorsType() ?: return null
        return ReportEvent.NonTransactionEvent.ManageOperators(
            initiationType = if (data.isChildStoreRequest) InitiationType.STORES else InitiationType.OPERATORS,
            operationType = manageOperatorsType,
            shortCode = if (data.isChildStoreRequest) data.shortCode else null,
            operatorId = data.operatorId,
            status = transactionStatus,
        )
    }

    // SUSPENDED maps to Suspend and ACTIVE maps to Activate. Any other newStatus gives null, which
    // makes getNonTransactionReportEvent skip reporting.
    private fun manageOperatorsType(): OperationType.ManageOperators? {
        return when (validateTransactionData.transactionData.newStatus) {
            OperatorStatus.SUSPENDED -> OperationType.ManageOperators.Suspend
            OperatorStatus.ACTIVE -> OperationType.ManageOperators.Activate
            else -> null
        }
    }
}
