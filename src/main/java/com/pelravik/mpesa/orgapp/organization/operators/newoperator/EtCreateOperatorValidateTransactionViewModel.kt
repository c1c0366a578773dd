/*
 * Adapts the shared create-operator confirmation view model for this app. All dependencies are
 * passed by name to the parent, and the rest of the behaviour comes from there. This class only
 * fixes the secondary button and builds the analytics event for adding an operator. That event
 * reads the transaction data held in validateTransactionData, which must be the app's own
 * create-operator type. Whether the request targets a child store decides both the initiation type
 * and whether a short code is reported. The transaction status decides whether the new operator ID
 * is included.
 */
package com.pelravik.mpesa.orgapp.organization.operators.newoperator

import androidx.lifecycle.SavedStateHandle

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionData
import com.dortatra.mpesa.orgcore.organization.newoperator.CreateOperatorErrorHandler
import com.dortatra.mpesa.orgcore.organization.newoperator.CreateOperatorValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository

class EtCreateOperatorValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    repository: OrganizationRepository,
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
    revenueTracker : IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : CreateOperatorValidateTransactionViewModel(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    organizationRepository = repository,
    errorHandler = errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    transactionConfiguration = transactionConfiguration,
    reportManager = reportManager,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    remoteLogger = remoteLogger,
    forgotPinState = forgotPinState,
    transactionListener = transactionListener,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
) {

    // The customer care call is always returned, and both flags are ignored, so this button never
    // switches to another action here.
    override fun getSecondaryButtonAction(
        showCustomerCare: Boolean,
        showForgotPinButton: Boolean,
    ): ButtonAction = ButtonAction.CallCustomerCare

    override fun getNonTransactionReportEvent(
        transactionStatus: TransactionStatusType,
    ): ReportEvent.NonTransactionEvent {
        // The cast has a precondition: if the held transaction data is not an
        // EtOrgTransactionData.EtCreateOperator, it throws ClassCastException before any event is
        // built.
        val transactionData = (validateTransactionData.transactionData as EtOrgTransactionData.EtCreateOperator)
        // isChildStoreRequest set to true gives STORES and false gives OPERATORS. The same flag
        // also decides below whether the short code is sent.
        val initiationType = if (transactionData.isChildStoreRequest) {
            InitiationType.STORES
        } else {
            InitiationType.OPERATORS
        }
        return ReportEvent.NonTransactionEvent.ManageOperators(
            initiationType = initiationType,
            operationType = OperationType.ManageOperators.Add,
            shortCode = if (!transactionData.isChildStoreRequest) {
                null
            } else {
                transactionData.shortCode
            },
            operatorId = if (transactionStatus is TransactionStatusType.Successful) {
                transactionData.operator.operatorId
            } else {
                null
            },
            isOwner = false,
            status = transactionStatus,
            operatorLanguage = transactionData.operatorLanguage
        )
    }
}
