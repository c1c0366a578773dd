/*
 * Runs the PIN-validation step for creating a payment request by overriding hooks of the shared
 * ValidateTransactionViewModel. The request goes to paymentsRepository.createPayment, and the
 * success and failure texts are set for this flow. Each success, failure and transaction-ID copy
 * is reported as a BI event. The event fields come from paymentsRepository.paymentGenerationData,
 * which is state held by the repository, and from the amount in validateTransactionData. Errors
 * pass through the base handling and then through requestErrorHandler, which has this view model
 * registered as its listener during construction.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.payments.PaymentsRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.ReportEvent.NonTransactionEvent.CreatePaymentRequest
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.PaymentType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * requestErrorHandler is given to the base as commonErrorsHandler and also kept as a property
 * here, so one handler instance serves both the base error handling and the request-specific call
 * in handleError.
 */
open class CreatePaymentRequestValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val paymentsRepository: PaymentsRepository,
    configuration: ConfigurationRepository,
    val requestErrorHandler: PaymentsErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.CreatePayment>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    val reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTransactionSuccessTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.CreatePayment>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = requestErrorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTransactionSuccessTooltipTracker,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
), PaymentsErrorHandler.IPaymentsErrorHandlerListener {

    init {
        // The failure text of the request replaces the default one.
        validateTransactionFailedText = R.string.validateTransaction_createRequestPayment_failed
        // Registering in init means the listener is set as soon as the instance exists, so the
        // handler's listener is this view model when handleError later passes errors to it.
        requestErrorHandler.setListener(this)
    }

    // Identifies this flow to the base class as a payment-request creation rather than any other
    // transaction type.
    override val type: TransactionType
        get() = TransactionType.CREATE_PAYMENT_REQUEST

    // forceSmsChannel is not used here. Every request goes to createPayment with the confirmation
    // data alone, and the repository's LiveData is returned unchanged.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.CreatePayment>,
        forceSmsChannel: Boolean,
    ): LiveData<Resource<Transaction>> {
        return paymentsRepository.createPayment(
            confirmationData = confirmationData,
        )
    }

    /** Amount of the request formatted for display */
    override fun getTransactionAmount(): String =
        validateTransactionData.transactionData.amount.toAmount()

    /** Message shown in the success screen to describe the transaction */
    override val successTransactionMessage: TextResource
        get() = if (validateTransactionData.initiationType == InitiationType.CHAT) {
            // Chat-initiated requests get the payment-link wording. Any other initiation type
            // falls to the generic request-successful text.
            TextResource(R.string.validateTransaction_createPaymentLink_successful_chat)
        } else {
            TextResource(R.string.validateTransaction_createRequestPayment_successful)
        }

    // The success event is built and sent before the base handling runs, so it reads
    // paymentGenerationData as it stands at that moment.
    override fun handleSuccess(transaction: Transaction?) {
        reportEvent(
            createRequestEvent(
                operationType = OperationType.PaymentRequest.Create,
                transactionStatusType = TransactionStatusType.Successful(),
            ),
        )
        super.handleSuccess(transaction)
    }

    // The order is base handling, then the failure event, then the request-specific handler. Only
    // an ErrorType.Network yields a failure reason, taken from getShortDescription with
    // "not_available" as its argument. Any other error type is reported with a null reason.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        reportEvent(
            createRequestEvent(
                operationType = OperationType.PaymentRequest.Create,
                transactionStatusType = TransactionStatusType.Failed(
                    (errorType as? ErrorType.Network)?.getShortDescription("not_available"),
                ),
            ),
        )
        // requestName labels this call for the handler so it can tell which request failed.
        requestErrorHandler.handleError(
            errorType = errorType,
            requestName = "create_payment_request_request",
        )
    }

    override fun onTransactionIdClick() {
        super.onTransactionIdClick()
        // The copy event carries no status, because createRequestEvent defaults
        // transactionStatusType to null.
        reportEvent(createRequestEvent(operationType = OperationType.PaymentRequest.Copy))
    }

    // When paymentGenerationData is null, customerMsisdn, requestId and tillNumber become null,
    // while requesterName and description fall back to empty strings. amount is the raw amount's
    // toString, not the display text from getTransactionAmount.
    private fun createRequestEvent(
        operationType: OperationType,
        transactionStatusType: TransactionStatusType? = null,
    ): CreatePaymentRequest = CreatePaymentRequest(
        paymentType = PaymentType.PAYMENT_REQUEST,
        customerMsisdn = paymentsRepository.paymentGenerationData?.customerMsisdn,
        requestId = paymentsRepository.paymentGenerationData?.paymentID,
        requesterName = paymentsRepository.paymentGenerationData?.name ?: "",
        tillNumber = paymentsRepository.paymentGenerationData?.tillNumber,
        amount = validateTransactionData.transactionData.amount.toString(),
        description = paymentsRepository.paymentGenerationData?.description ?: "",
        operationType = operationType,
        transactionStatusType = transactionStatusType,
    )

    // The same event object goes to both reporting calls, the non-transactional one first and then
    // the generic one.
    private fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        reportManager.apply {
            reportNonTransactionBIEvent(event)
            reportBIEvent(event)
        }
    }
}
