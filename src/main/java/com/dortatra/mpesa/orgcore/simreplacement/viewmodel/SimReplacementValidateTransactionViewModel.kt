/*
 * Specialises the generic ValidateTransactionViewModel for the SIM replacement confirmation step.
 * It supplies the success and failure texts and the transaction type. It also supplies a request
 * that hands the confirmation data to SimReplacementRepository. The handleError and handleSuccess
 * overrides first run the base handling. They then report a BI event built by getEvent from the
 * till number, IMSI and ICCID in the validation data. Errors are also passed to
 * SimReplacementErrorHandler under the sim_replacement_confirmation tag.
 */
package com.dortatra.mpesa.orgcore.simreplacement.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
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
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository

open class SimReplacementValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: SimReplacementRepository,
    configuration: ConfigurationRepository,
    val errorHandler: SimReplacementErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.SimReplacement>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    private val reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.SimReplacement>(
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
    // Both messages are custom getters, so a new TextResource pointing at the shared UI module's
    // strings is built on each read.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_simReplacement_successful)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_simReplacement_failure)


    // Marks every transaction from this view model as SIM_REPLACEMENT for the base class.
    override val type: TransactionType
        get() = TransactionType.SIM_REPLACEMENT

    // Returns the repository's LiveData unchanged; the Resource it carries holds either the
    // Transaction or the error.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.SimReplacement>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        repository.requestSimReplacementConfirmation(confirmationData)

    override fun handleError(errorType: ErrorType) {
        // Base handling runs before the BI event and the SIM-specific handler, so both see any
        // state the base call sets.
        super.handleError(errorType)
        // Only a Network error yields a description: getShortDescription is called with
        // not_available as its argument. Any other ErrorType makes the safe cast null, so the
        // event carries Failed(null).
        reportEvent(
            getEvent(
                TransactionStatusType.Failed(
                    (errorType as? ErrorType.Network)?.getShortDescription("not_available")
                )
            )
        )
        // The tag names this confirmation step, so the handler can tell it apart from other SIM
        // replacement calls.
        errorHandler.handleError(errorType, "sim_replacement_confirmation")
    }

    override fun handleSuccess(transaction: Transaction?) {
        // Reports Successful after the base success handling.
        super.handleSuccess(transaction)
        reportEvent(getEvent(TransactionStatusType.Successful()))
    }

    // Sends the same event through both reporting paths, first as a non-transaction BI event, then
    // through reportBIEvent inside the apply block.
    private fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        reportManager.reportNonTransactionBIEvent(event).apply {
            reportManager.reportBIEvent(event)
        }
    }

    // Open, so subclasses may build a different event from the same status.
    open fun getEvent(
        transactionStatus: TransactionStatusType
    ): ReportEvent.NonTransactionEvent.SimReplacement {
        // Each cast throws ClassCastException if transactionData is not
        // TransactionData.SimReplacement. All three values come from the same object, so one event
        // always describes one replacement request.
        val tillNumber = (validateTransactionData.transactionData as TransactionData.SimReplacement).tillNumber
        val imsi = (validateTransactionData.transactionData as TransactionData.SimReplacement).imsiNumber
        val iccid = (validateTransactionData.transactionData as TransactionData.SimReplacement).iccidNumber

        return ReportEvent.NonTransactionEvent.SimReplacement(
            tillNumber = tillNumber,
            imsiNumber = imsi,
            iccidNumber = iccid,
            transactionStatus = transactionStatus
        )
    }
}
