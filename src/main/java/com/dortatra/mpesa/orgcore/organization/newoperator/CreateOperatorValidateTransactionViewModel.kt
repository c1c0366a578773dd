/*
 * A view model for the confirmation step of creating an operator, plugged into the generic
 * ValidateTransactionViewModel flow. The base class drives the flow and calls back into these
 * overrides. request sends the confirmed data to OrganizationRepository.createOperator.
 * handleError forwards failures to the common errors handler under the CREATE_OPERATOR name, so
 * CreateOperatorErrorHandler can match them. On success, the message text is built from the
 * repository's operatorCreatedData rather than from the request. getNonTransactionReportEvent
 * turns the request data and final status into a ManageOperators analytics event.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.isNotNullOrEmpty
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
import com.dortatra.mpesa.orgcore.organization.newoperator.CreateOperatorErrorHandler.Companion.CREATE_OPERATOR
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository

open class CreateOperatorValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val organizationRepository: OrganizationRepository,
    errorHandler: CreateOperatorErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.CreateOperator>,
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
) : ValidateTransactionViewModel<TransactionData.CreateOperator>(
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
) {

    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.operator_createMessageFailure)
    override val type: TransactionType
        get() = TransactionType.CREATE_OPERATOR

    // The call runs in viewModelScope, so the request is cancelled when this view model is
    // cleared. The result comes back as LiveData of Resource<Transaction>, which the base class
    // observes.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.CreateOperator>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        organizationRepository.createOperator(viewModelScope, confirmationData)

    // The base handling runs first. The same error is then passed to commonErrorsHandler tagged
    // with CREATE_OPERATOR. Without that tag, CreateOperatorErrorHandler.processError would return
    // false for every code.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = CREATE_OPERATOR
        )
    }

    // The text is worked out each time the getter is read. It therefore reflects whatever
    // operatorCreatedData the repository holds at that moment.
    override val successTransactionMessage: TextResource
        get() {
            // The chain yields null when there is no created data, when the display name and id is
            // null, or when it is empty. For example, a value of "" fails takeIf, so the generic
            // message is used.
            val userInfo = organizationRepository.operatorCreatedData
                ?.getDisplayNameAndId()
                ?.takeIf { it.isNotNullOrEmpty() }

            // A non-null userInfo is passed as a nested TextResource into the placeholder string.
            // Otherwise the plain success string without the name is used.
            return if (userInfo != null) {
                TextResource(
                    R.string.operator_createMessageSuccess_placeholder,
                    TextResource(userInfo)
                )
            } else {
                TextResource(R.string.operator_createMessageSuccess)
            }
        }

    // This returns an empty Intent, not null. Success is signalled with no extras attached.
    override fun getSuccessData(): Intent? = Intent()

    // The fields depend on two flags. A failed child-store request reports STORES with its
    // shortCode and a null operatorId. A successful operator request reports OPERATORS with a null
    // shortCode and the operator's id.
    override fun getNonTransactionReportEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent {
        val operatorRequest = validateTransactionData.transactionData
        val isStore = operatorRequest.isChildStoreRequest
        // The short code is reported only for child store requests, and is null otherwise.
        val shortCode = operatorRequest.shortCode.takeIf { operatorRequest.isChildStoreRequest }
        // The operator id is reported only when the status is Successful, so failed or other
        // statuses send null.
        val operatorId = operatorRequest.operator.operatorId.takeIf { transactionStatus is TransactionStatusType.Successful }

        return ReportEvent.NonTransactionEvent.ManageOperators(
            initiationType = if (isStore) InitiationType.STORES else InitiationType.OPERATORS,
            operationType = OperationType.ManageOperators.Add,
            shortCode = shortCode,
            operatorId = operatorId,
            status = transactionStatus
        )
    }
}
