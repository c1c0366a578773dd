/*
 * Specializes the shared transaction validation view model for registering a customer. It supplies
 * the success and failure messages and the transaction type, and it sends the confirmed data to
 * the register-customer repository. It also reports BI events for each outcome. On error, the base
 * handling runs first, then the common error handler tagged "register_customer", then a failed
 * event. On success, the event is reported before the base success handling. Every event is built
 * fresh from validateTransactionData and sent through both reporting calls in reportEvent.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.obsarix.commons.TextResource
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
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
import com.pelravik.mpesa.bireporting.type.DocumentType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.orgcore.R
import kotlinx.coroutines.Dispatchers

/**
 * Most collaborators are only forwarded to the base class; this class keeps just the repository,
 * for the request, and reportManager, for reporting events.
 */
open class RegisterCustomerValidateTransactionViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: RegisterCustomerRepository,
    errorHandler: RegisterCustomerErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RegisterCustomer>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    private val reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper) :
    ValidateTransactionViewModel<TransactionData.RegisterCustomer>(
        savedStateHandle,
        configuration,
        errorHandler,
        null,
        sessionRepository,
        paymentReceiptRepository,
        validateTransactionData,
        forgotPinState,
        offlineModeConfiguration,
        offlineModeRepository,
        reportManager = reportManager,
        transactionConfiguration = transactionConfiguration,
        revenueTracker = revenueTracker,
        actionTooltipTracker = actionTooltipTracker,
        categoryTooltipTracker = categoryTooltipTracker,
        transactionListener = transactionListener,
        remoteLogger = remoteLogger,
        biometricsHelper = biometricsHelper) {

    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.registerCustomer_createMessageSuccess)

    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.registerCustomer_createMessageFailure)

    override val type: TransactionType
        get() = TransactionType.REGISTER_CUSTOMER

    // The repository's flow is turned into LiveData that is collected on the IO dispatcher, so the
    // registration call runs off the main thread and starts once the LiveData gains an active
    // observer.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RegisterCustomer>,
        forceSmsChannel: Boolean
    ) = repository
        .registerCustomer(
            confirmationData,
        )
        .asLiveData(Dispatchers.IO)

    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // For any error other than a network error, this safe cast gives null, so the failed
        // status below carries a null description instead of a short description.
        val networkException = errorType as? ErrorType.Network
        // The fixed "register_customer" tag passes this flow's key to the shared error handling.
        commonErrorsHandler.handleError(
            errorType,
            "register_customer"
        )
        reportEvent(
            getEvent(
                TransactionStatusType.Failed(
                    networkException?.getShortDescription(
                        "not_available"
                    )
                )
            )
        )
    }

    // The order here is the reverse of handleError: the success event goes out before the base
    // class processes the transaction.
    override fun handleSuccess(transaction: Transaction?) {
        reportEvent(getEvent(TransactionStatusType.Successful()))
        super.handleSuccess(transaction)
    }

    // Each event is sent twice, once as a non-transaction BI event and once as a general BI event,
    // so both reporting paths receive it.
    protected fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        reportManager.reportNonTransactionBIEvent(event)
        reportManager.reportBIEvent(event)
    }

    // The status defaults to null when the caller passes nothing. The date of birth and initiation
    // type are read as they are, while a null document id type leaves idType null. Otherwise
    // idType is the toString of the mapped DocumentType; for example, NATIONAL_ID maps to
    // DocumentType.NATIONAL_ID.
    open fun getEvent(transactionStatus: TransactionStatusType? = null): ReportEvent.NonTransactionEvent.RegisterCustomer {
        val initiationType = validateTransactionData.initiationType
        val dob = validateTransactionData.transactionData.dateOfBirth
        val eventDocumentIdType = validateTransactionData.transactionData.documentIdType?.let {
            toDocumentType(it)
        }
        return ReportEvent.NonTransactionEvent.RegisterCustomer(
            dob = dob,
            idType = eventDocumentIdType?.toString(),
            status = transactionStatus,
            initiationType = initiationType)
    }

    // The returned Intent is empty, so no extras are handed back on success.
    override fun getSuccessData(): Intent {
        return Intent()
    }

    // Maps the customer's document id type to the BI reporting document type.
    private fun toDocumentType(documentIdType: DocumentIdType): DocumentType {
        // This when is used as an expression and has no else branch, so every DocumentIdType value
        // must appear here; adding a value without a mapping stops the code from compiling.
        return when (documentIdType) {
            DocumentIdType.UNDEFINED -> DocumentType.UNDEFINED
            DocumentIdType.PASSPORT -> DocumentType.PASSPORT
            DocumentIdType.NATIONAL_ID -> DocumentType.NATIONAL_ID
            DocumentIdType.MILITARY_ID -> DocumentType.MILITARY_ID
            DocumentIdType.DRIVERS_LICENSE -> DocumentType.DRIVERS_LICENSE
            DocumentIdType.DIRE -> DocumentType.DIRE
        }
    }
}
