/*
 * Drives the confirmation step of requesting account statements by email, reusing the generic
 * validate-transaction flow from its base class. request forwards the email and the start and end
 * dates, converted by DateUtils.supportIso8601Format, to the org transactions repository together
 * with viewModelScope. When an error arrives, handleError picks the failure message, records
 * whether code "409-5" was seen, and passes the error to the common error handler under the
 * export-statements request name. getFailureData then reports that flag to the caller through an
 * Intent extra.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email.request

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
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository

/**
 * Most dependencies go straight to the base constructor; only the transactions repository is kept
 * by this class.
 */
class RequestExportStatementsValidateViewModel(
    transactionsRepository: OrgTransactionsInfoRepository,
    errorHandler: RequestExportStatementsErrorHandler,
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RequestExportStatements>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    forgotPinState: ForgotPinState,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper,
) : ValidateTransactionViewModel<TransactionData.RequestExportStatements>(
        savedStateHandle,
        configuration,
        errorHandler,
        sessionRepository = sessionRepository,
        validateTransactionData = validateTransactionData,
        offlineModeRepository = offlineModeRepository,
        reportManager = reportManager,
        transactionConfiguration = transactionConfiguration,
        revenueTracker = revenueTracker,
        actionTooltipTracker = actionTooltipTracker,
        categoryTooltipTracker = categoryTooltipTracker,
        transactionListener = transactionListener,
        remoteLogger = remoteLogger,
        biometricsHelper = biometricsHelper,
        paymentReceiptRepository = paymentReceiptRepository,
        forgotPinState = forgotPinState,
        offlineModeConfiguration = offlineModeConfiguration,
    ) {
    private val transactionsRepository: OrgTransactionsInfoRepository
    // Only ever set to true, once a "409-5" error is seen; no path in this class sets it back to
    // false.
    private var isAlreadyRequested = false

    // Starts as the generic request error and is replaced on every handleError call.
    // failedTransactionMessage reads it, so it reflects the most recent error.
    private var failureMessage =
        TextResource(R.string.exportStatements_requestErrorMessage)

    override val type: ITransactionType
        get() = transactionType

    override val transactionType: TransactionType
        get() = TransactionType.REQUEST_EXPORT_STATEMENTS

    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.exportStatements_requestSuccessfulMessage)

    init {
        this.transactionsRepository = transactionsRepository
    }

    // forceSmsChannel is not used. The request always goes through the repository's email
    // statements call, which is handed viewModelScope to run in.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RequestExportStatements>,
        forceSmsChannel: Boolean,
    ): LiveData<Resource<Transaction>> =
        transactionsRepository.doStatementsByEmailRequest(
            viewModelScope,
            confirmationData.info.email,
            DateUtils.supportIso8601Format(confirmationData.info.startDate),
            DateUtils.supportIso8601Format(confirmationData.info.endDate),
        )

    override val failedTransactionMessage: TextResource
        get() = failureMessage

    // The base handling runs first, then the message and flag are updated, and only after that is
    // the common handler called with this request's name.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        if ((errorType as? ErrorType.Network.Generic)?.errorCode == "409-5") {
            isAlreadyRequested = true
            failureMessage =
                TextResource(R.string.exportStatements_requestAlreadyMadeErrorMessage)
        } else {
            failureMessage =
                TextResource(R.string.exportStatements_requestErrorMessage)
        }
        // processError in the handler matches only this constant as the request name, so passing
        // any other name makes it return false for every error.
        commonErrorsHandler.handleError(errorType, RequestExportStatementsErrorHandler.REQUEST_EXPORT_STATEMENTS)
    }

    // The extra is keyed "FAILURE_DATA" and holds isAlreadyRequested, so a receiver can tell an
    // already-made request from other failures. This method always returns a non-null Intent
    // despite the nullable type.
    override fun getFailureData(): Intent? =
        Intent().putExtra("FAILURE_DATA", isAlreadyRequested)
}
