/*
 * Runs the confirm step for creating a payment link on top of the shared
 * ValidateTransactionViewModel, overriding its request, success, error and share hooks. The
 * request override sends the confirmation through PaymentsRepository.createPayment. The success
 * and error overrides each report a BI event and hand control back to the base class. Share text
 * and report fields come from the transaction id together with the repository's
 * paymentGenerationData, which is read again on each use. Any missing field in that data falls
 * back to an empty string or null, not an exception. The constructor also registers this instance
 * as the PaymentsErrorHandler listener.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.app.Application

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
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.ShareTransactionDetailsState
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
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.PaymentType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

class CreatePaymentsLinkValidateTransactionViewModel(
    private val applicationContext: Application,
    savedStateHandle: SavedStateHandle,
    private val paymentsRepository: PaymentsRepository,
    configuration: ConfigurationRepository,
    val errorHandler: PaymentsErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.CreatePayment>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    val reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter,
) : ValidateTransactionViewModel<TransactionData.CreatePayment>(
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
    biometricsHelper = biometricsHelper,
), PaymentsErrorHandler.IPaymentsErrorHandlerListener {

    init {
        // The failure text of the link replaces the default one.
        validateTransactionFailedText = R.string.validateTransaction_createPaymentLink_failed
        // Once registered, errorHandler can call back into this instance's listener methods, such
        // as getTransactionCurrency, while it handles the errors passed to it from handleError.
        errorHandler.setListener(this)
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.CreatePayment>,
        forceSmsChannel: Boolean,
    ): LiveData<Resource<Transaction>> {
        // The repository's LiveData is returned as is, with no mapping. The forceSmsChannel flag
        // is not passed to createPayment.
        return paymentsRepository.createPayment(confirmationData)
    }

    override val type: TransactionType
        get() = TransactionType.CREATE_PAYMENT_LINK

    // The formatted amount is used in the share message. BI reports use the raw amount's toString
    // instead.
    override fun getTransactionAmount(): String = validateTransactionData.transactionData.amount.toAmount()

    // Payments started from chat get their own success wording. Every other initiation type gets
    // the default link message.
    override val successTransactionMessage: TextResource
        get() = if (validateTransactionData.initiationType == InitiationType.CHAT) {
            TextResource(R.string.validateTransaction_createPaymentLink_successful_chat)
        } else {
            TextResource(R.string.validateTransaction_createPaymentLink_successful)
        }

    // InvalidState is returned while there is no success data yet, or when its transactionId is
    // null. Otherwise the share message is built around the id.
    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState =
        successTransactionData.value?.transactionId?.let {
            ShareTransactionDetailsState.ShareDetailsData(buildShareMessage(it))
        } ?: ShareTransactionDetailsState.InvalidState

    companion object {
        private const val SHARING_ERROR_MESSAGE = "not_available"
    }

    // The currency reported to the error handler is the listener's default one.
    override fun getTransactionCurrency(): String? =
        super<PaymentsErrorHandler.IPaymentsErrorHandlerListener>.getTransactionCurrency()

    // The share text is turned into a plain string here, using applicationContext, and stored on a
    // copy of transactionData. A null transaction or id leaves the link part empty. Because the
    // data is updated before super.handleSuccess runs, the base class already sees textToShare.
    override fun handleSuccess(transaction: Transaction?) {
        validateTransactionData.transactionData = validateTransactionData.transactionData.copy(
            textToShare = buildShareMessage(transaction?.transactionId ?: "").getValue(applicationContext),
        )
        reportEvent(buildRequest(OperationType.PaymentLinks.Create, TransactionStatusType.Successful()))

        super.handleSuccess(transaction)
    }

    // The transaction id is passed as the link. The till number, business name and description
    // each become "" when paymentGenerationData is null. For example, with no generation data the
    // message carries only the amount and the id.
    private fun buildShareMessage(transactionId: String): TextResource {
        return shareDetailsFormatter.getShareLinkMessage(
            messagePlaceholder = R.string.paymentLinks_requestPaymentLink_shareFormat,
            amount = getTransactionAmount(),
            tillNumber = paymentsRepository.paymentGenerationData?.tillNumber ?: "",
            businessName = paymentsRepository.paymentGenerationData?.name ?: "",
            description = paymentsRepository.paymentGenerationData?.description ?: "",
            link = transactionId,
        )
    }

    // The base class handles the error first. A Failed event is then reported. Its detail comes
    // from getShortDescription only for ErrorType.Network; any other error type reports a null
    // detail. Last, the error goes to errorHandler under a fixed request name.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        reportEvent(
            buildRequest(
                OperationType.PaymentLinks.Create,
                TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription(SHARING_ERROR_MESSAGE)),
            )
        )
        errorHandler.handleError(
            errorType = errorType,
            requestName = "create_payment_link_request",
        )
    }

    // paymentId and the till number, sent as applicationName, stay nullable. Name and description
    // default to "". A null transactionStatusType marks events that are not outcomes, such as
    // share and copy.
    private fun buildRequest(
        operationType: OperationType,
        transactionStatusType: TransactionStatusType?,
    ) = ReportEvent.NonTransactionEvent.CreatePaymentRequest(
        paymentType = PaymentType.PAYMENT_LINK,
        paymentId = paymentsRepository.paymentGenerationData?.paymentID,
        paymentName = paymentsRepository.paymentGenerationData?.name ?: "",
        applicationName = paymentsRepository.paymentGenerationData?.tillNumber,
        paymentAmount = validateTransactionData.transactionData.amount.toString(),
        paymentDescription = paymentsRepository.paymentGenerationData?.description ?: "",
        operation = operationType,
        status = transactionStatusType,
    )

    // Builds a report with no status for the given model. Only the share and copy handlers use it.
    private fun buildRequestFor(
        model: CreatePaymentsLinkValidateTransactionViewModel,
        operationType: OperationType,
    ) = model.buildRequest(operationType, null)

    override fun onShareDetailsClicks() {
        super.onShareDetailsClicks()
        // The share event is reported only after the base class has handled the click.
        reportEvent(buildRequestFor(model = this, operationType = OperationType.PaymentLinks.Share))
    }

    override fun onTransactionIdClick() {
        super.onTransactionIdClick()
        // The copy event is reported after the base click handling, in the same way as sharing.
        reportEvent(buildRequestFor(model = this, operationType = OperationType.PaymentLinks.Copy))
    }

    // Every event is sent twice, once through the non-transactional BI call and once through the
    // general BI call, so each action reaches both reporting paths.
    private fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        reportManager.reportNonTransactionBIEvent(event)
        reportManager.reportBIEvent(event)
    }
}
