/*
 * Runs the organisation app's transaction-reversal flow on top of OrgTransactionReversalViewModel
 * and publishes each step through the inherited LiveData fields. A tap stores the chosen
 * QuickActionSection and asks the UI to open the reasons screen. onRevertTransaction then stores
 * the reason and either sends reversal data to the PIN pad or calls revertTransaction, which
 * checks the id and receiver and forwards to requestRevertTransaction. The loading, success and
 * error callbacks turn results into Loading, successState or errorResultState and send BI events.
 * The reason is stored first so that the event builders can add it to those events.
 */
package com.pelravik.mpesa.orgapp.transactions.reversal

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.transactions.reversal.withreason.models.RevertTransactionOperationResultState
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent.NonTransactionEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalViewModel

class EtOrgTransactionReversalViewModel(
    transactionReversalRepository: OrgTransactionReversalRepository,
    sessionRepository: AbstractSessionRepository,
    commonErrorsHandler: CommonErrorsHandler,
    biReporting: BIReporting,
    configurationRepository: OrgConfigurationRepository<*>
) : OrgTransactionReversalViewModel(
    transactionReversalRepository = transactionReversalRepository,
    sessionRepository = sessionRepository,
    commonErrorsHandler = commonErrorsHandler,
    biReporting = biReporting,
    configurationRepository = configurationRepository
) {

    /**
     * Set by onRevertTransaction and read by both BI event builders; while it is null, those
     * events carry a null revertReason and otherReason.
     */
    private var reasonData: RevertReasonData? = null
    /**
     * The constructor parameter is only passed on to the base class, so this property is what lets
     * onRevertTransaction read the PIN setting.
     */
    private val configRepository: OrgConfigurationRepository<*> = configurationRepository

    /**
     * Built once on first use and then reused, so every success publishes the same instance with
     * the fixed reversal-success text.
     */
    private val successState: RevertTransactionOperationResultState.Success by lazy {
        RevertTransactionOperationResultState.Success(
            successMessage = TextResource(R.string.transactionReversal_success)
        )
    }
    /**
     * One shared instance is published for each local failure: null PIN data, a missing id or
     * receiver, and any error other than the two codes passed to the common handler.
     */
    private val errorResultState: RevertTransactionOperationResultState.Error by lazy {
        RevertTransactionOperationResultState.Error(
            errorMessage = TextResource(R.string.transactionReversal_error)
        )
    }
    override fun onRevertTransaction(
        revertTransactionData: RevertTransactionData,
        revertReasonData: RevertReasonData
    ) {
        // Stored before the branch, so the reason is already set for getSuccessfulBIEvent and
        // getFailedBIEvent whichever path runs.
        reasonData = revertReasonData

        // The PIN path never calls revertTransaction; it only hands the reversal data to the PIN
        // pad observer, or publishes errorResultState if that data is null.
        if(configRepository.isTransactionReversalUsingPin()) {
            val transactionReversalData = getTransactionReversalData(revertTransactionData, revertReasonData)
            reverseTransactionUsingPin(transactionReversalData)
            return
        }
        // Only the receiver's number is passed on, so a missing receiver or number arrives as null
        // and is rejected by the guard in revertTransaction.
        revertTransaction(
            transactionId = revertTransactionData.transactionId,
            receiver = revertTransactionData.receiver?.number,
            usesSMSChannel = revertTransactionData.useSMSChannel,
            reportEvent = revertTransactionData.reportEvent,
            correlationData = revertTransactionData.correlationData,
            amount = revertTransactionData.transactionAmount.toString()
        )
    }


    override fun reverseTransactionUsingPin(transactionReversalData: TransactionReversalHelper.TransactionReversalHelperData?) {
        if(transactionReversalData != null) {
            // Valid data only triggers the PIN pad; no loading or result state is published here.
            _onRevertWithPinPad.value = transactionReversalData
            return
        }
        L.d("onReverseTransactionClicked getTransactionReversalData is null. Not proceeding")
        _onReverseTransactionOperationResultState.value = errorResultState
    }

    override fun onRevertTransactionClicked(
        reverseAction: QuickActionSection,
        revertTransactionData: RevertTransactionData
    ) {
        // Saved so that a later successful result, through
        // onRevertTransactionActivitySuccessResult or
        // onTransactionReversalReasonActivityResult(true), can publish it again through
        // _revertData.
        this.revertAction = reverseAction
        _launchRevertTransactionReasons.value = revertTransactionData
    }

    override fun onRevertTransactionActivitySuccessResult() {
        // Publishes again the action saved by onRevertTransactionClicked, or whatever revertAction
        // holds if no click came first.
        _revertData.value = revertAction
    }
    override fun revertTransaction(
        transactionId: String?,
        receiver: String?,
        usesSMSChannel: Boolean,
        reportEvent: NonTransactionEvent.Reversal?,
        correlationData: CorrelationData?,
        amount: String?
    ) {
        // A null or empty transaction id or receiver stops here with errorResultState. No request is
        // made and no BI error event is sent.
        if(transactionId.isNullOrEmpty() || receiver.isNullOrEmpty()) {
            _onReverseTransactionOperationResultState.value = errorResultState
            return
        }
        requestRevertTransaction(
            transactionId = transactionId,
            receiver = receiver!!,
            forceSmsChannel = usesSMSChannel,
            transactionEvent = reportEvent,
            correlationData = correlationData,
            amount = amount
        )
    }

    override fun onRevertTransactionLoading() {
        _onReverseTransactionOperationResultState.value = RevertTransactionOperationResultState.Loading
    }

    override fun onRevertTransactionSuccess(transaction: Transaction?) {
        // The BI event goes out before the success state is published.
        sendSuccessBIEvent(transaction)
        _onReverseTransactionOperationResultState.value = successState
    }

    override fun onRevertTransactionError(errorType: ErrorType) {
        sendErrorBIEvent(errorType)
        // Network.Generic errors with other codes, and every error that is not Network.Generic,
        // fall through to errorResultState.
        if(errorType is ErrorType.Network.Generic){
            // Only these two Network.Generic codes go to the common error handler instead of
            // showing errorResultState. The BI error event has already been sent for every error type.
            if (errorType.errorCode == "403-69" || errorType.errorCode == "403-70") {
                commonErrorsHandler.handleError(errorType)
                return
            }
        }
        _onReverseTransactionOperationResultState.value = errorResultState
    }

    override fun onTransactionReversalReasonActivityResult(wasRevertTransactionSuccessful: Boolean) {
        // A false result leaves _revertData unchanged, so nothing is published again.
        if (wasRevertTransactionSuccessful) {
            _revertData.value = revertAction
        }
    }

    override fun getSuccessfulBIEvent(
        reversalEvent: NonTransactionEvent.Reversal,
        transaction: Transaction
    ): NonTransactionEvent.Reversal {
        // Keeps the transaction type and initiation type from the incoming event, marks it
        // Successful with the reversed transaction's id, and adds the stored reason.
        return NonTransactionEvent.Reversal(
            transactionType = reversalEvent.transactionType,
            initiationType = reversalEvent.initiationType,
            transactionStatusType = TransactionStatusType.Successful(transactionId = transaction.transactionId),
            revertReason = reasonData?.revertReason,
            otherReason = reasonData?.otherRevertReason
        )
    }

    override fun getFailedBIEvent(
        reversalEvent: NonTransactionEvent.Reversal,
        errorType: ErrorType
    ): NonTransactionEvent.Reversal {
        return NonTransactionEvent.Reversal(
            transactionType = reversalEvent.transactionType,
            initiationType = reversalEvent.initiationType,
            transactionStatusType = TransactionStatusType.Failed(
                errorReason = (errorType as? ErrorType.Network)?.getShortDescription(
                    "not_available"
                )
            ),
            revertReason = reasonData?.revertReason,
            otherReason = reasonData?.otherRevertReason
        )
    }

    override fun onRevertTransactionActivityFailureResult(errorMessage: Int?) {

    }
}
