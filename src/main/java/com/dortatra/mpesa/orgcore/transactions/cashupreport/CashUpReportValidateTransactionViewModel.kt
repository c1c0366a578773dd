/*
 * Runs the confirmation step of a cash-up report request on top of the shared
 * ValidateTransactionViewModel flow. The constructor hands nearly every dependency to the base
 * class and keeps only the repository for itself. The subclass supplies the report's success and
 * failure texts and its transaction type. It also implements the request, which turns the
 * repository's confirmation stream into LiveData collected on the IO dispatcher. Errors go through
 * the base handling first and then to the cash-up error handler under a fixed context tag.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import com.obsarix.commons.TextResource
import androidx.lifecycle.LiveData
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
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers

/**
 * The CashUpReportErrorHandler is passed to the base as commonErrorsHandler, and handleError below
 * reaches it through that name. validateTransactionRepository is the only constructor argument
 * stored as a property of this class.
 */
class CashUpReportValidateTransactionViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    errorHandler: CashUpReportErrorHandler,
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.CashUpReport>,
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
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.CashUpReport>(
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
    // Both message getters build a new TextResource from a string resource id on every read, so
    // the text is not cached here.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.cashUpReport_successfulReportRequest)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.cashUpReport_failedReportRequest)


    // Identifies the transaction passed through this view model as CASH_UP_REPORT.
    override val type: TransactionType
        get() = TransactionType.CASH_UP_REPORT

    // Passes confirmationData unchanged to cashUpReportConfirmation and ignores forceSmsChannel.
    // asLiveData(Dispatchers.IO) starts collecting the returned flow only when the LiveData gains
    // an active observer. It then runs that collection on the IO dispatcher.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.CashUpReport>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // Each call builds a new LiveData around a new repository call, so callers should observe
        // the returned instance rather than call request again.
        val response =
            validateTransactionRepository.cashUpReportConfirmation(confirmationData).asLiveData(Dispatchers.IO)
        return response
    }

    // Calls the base handling first so the shared reaction happens before the cash-up handler
    // receives the same ErrorType. That handler gets it with the "cash_up_report_confirmation"
    // tag.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(
            errorType,
            "cash_up_report_confirmation"
        )
    }
}
