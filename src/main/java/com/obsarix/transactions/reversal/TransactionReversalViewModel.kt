/*
 * Holds the shared state and one-way event streams for reverting a transaction, with subclasses
 * deciding how a click or a chosen reason becomes a request. For a request, this class checks the
 * transaction id and receiver, calls the reversal repository with the session's MSISDN, and passes
 * each result it emits to a RevertTransactionCollector built on this view model. The loading,
 * success and error callbacks update the loading flag, toasts and error handler, and report the
 * stored BI reversal event. onRevertTransactionClicked must run before any callback that reads
 * revertAction, because that field is lateinit.
 */
package com.obsarix.transactions.reversal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.transactions.reversal.withreason.models.RevertTransactionOperationResultState
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TransactionReversalViewModel(
    private val transactionReversalRepository: AbstractTransactionReversalRepository,
    private val sessionRepository: AbstractSessionRepository,
    protected val commonErrorsHandler: CommonErrorsHandler,
    private val biReporting: BIReporting,
) : ViewModel() {

    /**
     * Emits the clicked action again after a reasons activity reports success, so the view can
     * update that action.
     */
    protected val _revertData: MutableLiveData<QuickActionSection> = MutableLiveData()
    /**
     * Only the loading callbacks write this. It is paired with the action: true while a request
     * runs, then false after success or error.
     */
    private val _revertTransactionLoading: MutableLiveData<Pair<QuickActionSection, Boolean>> =
        MutableLiveData()
    protected val _showRevertBottomSheet = MutableLiveData<TransactionReversalHelper.TransactionReversalHelperData>()
    protected val _onRevertWithPinPad = MutableLiveData<TransactionReversalHelper.TransactionReversalHelperData>()
    /**
     * Primary toast channel, used for direct request outcomes and invalid input. Each value pairs
     * the toast with a duration of 2000 ms.
     */
    protected val _showActionToast: MutableLiveData<Pair<ToastView.Type, Long>> = MutableLiveData()
    /**
     * Secondary toast channel, written only by the activity-result callbacks, so those toasts stay
     * separate from the primary channel.
     */
    private val _secondaryToast: MutableLiveData<Pair<ToastView.Type, Long>> = MutableLiveData()
    protected val _launchRevertTransactionReasons = MutableLiveData<RevertTransactionData>()
    protected val _onReverseTransactionOperationResultState =
        MutableLiveData<RevertTransactionOperationResultState>()
    /**
     * Reading this before onRevertTransactionClicked has set it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var revertAction: QuickActionSection

    /**
     * Exposes the handler's own stream, so errors passed to handleError reach observers of this
     * view model directly.
     */
    val errorState: LiveData<ErrorState> = commonErrorsHandler.errorState

    val reverseData: LiveData<QuickActionSection>
        get() = _revertData
    val onRevertTransactionLoading: LiveData<Pair<QuickActionSection, Boolean>>
        get() = _revertTransactionLoading
    val showRevertBottomSheet: LiveData<TransactionReversalHelper.TransactionReversalHelperData>
        get() = _showRevertBottomSheet
    val onRevertWithPinPad: LiveData<TransactionReversalHelper.TransactionReversalHelperData>
        get() = _onRevertWithPinPad
    val showActionToast: LiveData<Pair<ToastView.Type, Long>>
        get() = _showActionToast
    val showSecondaryToast: LiveData<Pair<ToastView.Type, Long>>
        get() = _secondaryToast
    val launchRevertTransactionReasons: LiveData<RevertTransactionData>
        get() = _launchRevertTransactionReasons
    val onRevertTransactionOperationResultState: LiveData<RevertTransactionOperationResultState>
        get() = _onReverseTransactionOperationResultState

    /**
     * Set on every request and overwritten by the next one. While it is null, no BI event is
     * reported.
     */
    private var currentReversalEvent: ReportEvent.NonTransactionEvent.Reversal? = null

    /**
     * Reports nothing if no request has run yet or if the request was made without an event.
     */
    protected fun sendErrorBIEvent(errorType: ErrorType) {
        currentReversalEvent?.let {
            biReporting.reportNonTransactionBIEvent(getFailedBIEvent(it, errorType))
        }
    }

    /**
     * A success is reported only when the event, the transaction and its transactionId are all
     * non-null. For example, onRevertTransactionSuccess() called with its default null transaction
     * reports nothing.
     */
    protected fun sendSuccessBIEvent(transaction: Transaction?) {
        currentReversalEvent?.let { reversalEvent ->
            transaction?.let {
                if (it.transactionId != null) {
                    biReporting.reportNonTransactionBIEvent(
                        getSuccessfulBIEvent(reversalEvent, it)
                    )
                }
            }
        }
    }

    /**
     * The base version only stores the action. Overrides should call super, or every later
     * callback that reads revertAction fails.
     */
    open fun onRevertTransactionClicked(
        reverseAction: QuickActionSection,
        revertTransactionData: RevertTransactionData
    ) {
        this.revertAction = reverseAction
    }

    /**
     * The event is stored before the call so that callbacks reached from the collector can report
     * against it. The flow is launched in viewModelScope, so collection is cancelled when the view
     * model is cleared.
     */
    protected fun requestRevertTransaction(
        transactionId: String,
        receiver: String,
        forceSmsChannel: Boolean,
        transactionEvent: ReportEvent.NonTransactionEvent.Reversal? = null,
        correlationData: CorrelationData?,
        amount: String?
    ) {
        currentReversalEvent = transactionEvent
        transactionReversalRepository.reverseTransaction(
            givenScope = viewModelScope,
            msisdn = sessionRepository.getCurrentMSISDN(),
            transactionId = transactionId,
            receiver = receiver,
            forceSmsChannel = forceSmsChannel,
            transactionType = transactionEvent?.transactionType,
            correlationData = correlationData,
            amount = amount
        ).asFlow().onEach(RevertTransactionCollector(this)).launchIn(viewModelScope)
    }

    /**
     * Public entry point that takes values which may be null, unlike requestRevertTransaction.
     */
    open fun revertTransaction(
        transactionId: String?,
        receiver: String?,
        usesSMSChannel: Boolean,
        reportEvent: ReportEvent.NonTransactionEvent.Reversal?,
        correlationData: CorrelationData?,
        amount: String?
    ) {
        // When the id or receiver is missing, an error toast is shown for 2000 ms. No request is
        // sent and no BI event is recorded.
        if (transactionId == null || receiver == null) {
            _showActionToast.value =
                ToastView.Type.Error(message = TextResource(R.string.transactionReversal_error)) to 2000L
        } else {
            requestRevertTransaction(
                transactionId,
                receiver,
                usesSMSChannel,
                reportEvent,
                correlationData,
                amount
            )
        }
    }

    /**
     * The base version does nothing; subclasses decide how to react.
     */
    open fun onTransactionReversalReasonActivityResult(wasRevertTransactionSuccessful: Boolean) {

    }

    /**
     * Requires revertAction to have been set by a prior click.
     */
    open fun onRevertTransactionActivitySuccessResult() {
        _secondaryToast.value =
            ToastView.Type.Success(message = TextResource(R.string.transactionReversal_success)) to 2000L
        _revertData.value = revertAction
    }

    /**
     * A null message resource shows no toast at all.
     */
    open fun onRevertTransactionActivityFailureResult(errorMessage: Int?) {
        errorMessage?.let { error ->
            _secondaryToast.value =
                ToastView.Type.Error(message = TextResource(error)) to 2000L
        }
    }

    open fun onRevertTransactionLoading() {
        _revertTransactionLoading.value = revertAction to true
    }

    open fun onRevertTransactionSuccess(transaction: Transaction? = null) {
        // Loading is cleared before the BI event and the toast, so the spinner stops even if
        // reporting is skipped.
        _revertTransactionLoading.value = revertAction to false
        sendSuccessBIEvent(transaction)
        _showActionToast.value =
            ToastView.Type.Success(message = TextResource(R.string.transactionReversal_success)) to 2000L
    }

    open fun onRevertTransactionError(errorType: ErrorType) {
        // Errors are not shown with a toast here; how they appear is left to the common errors
        // handler.
        _revertTransactionLoading.value = revertAction to false
        sendErrorBIEvent(errorType)
        commonErrorsHandler.handleError(errorType)
    }

    abstract fun onRevertTransaction(
        revertTransactionData: RevertTransactionData,
        revertReasonData: RevertReasonData
    )

    /**
     * Copies the transaction type and initiation type from the request's event and adds the
     * transaction id as the successful status.
     */
    open fun getSuccessfulBIEvent(
        reversalEvent: ReportEvent.NonTransactionEvent.Reversal,
        transaction: Transaction
    ) = ReportEvent.NonTransactionEvent.Reversal(
        transactionType = reversalEvent.transactionType,
        initiationType = reversalEvent.initiationType,
        transactionStatusType = TransactionStatusType.Successful(transaction.transactionId)
    )

    // Only a network error carries a short description; other errors report "not_available"
    open fun getFailedBIEvent(
        reversalEvent: ReportEvent.NonTransactionEvent.Reversal, errorType: ErrorType
    ) = ReportEvent.NonTransactionEvent.Reversal(
        transactionType = reversalEvent.transactionType,
        initiationType = reversalEvent.initiationType,
        transactionStatusType = TransactionStatusType.Failed(
            (errorType as? ErrorType.Network)?.getShortDescription("not_available") ?: "not_available"
        )
    )

    companion object {
        // Shared key string; it is not referenced elsewhere in this class.
        const val ACTIVITY_REVERT_REASON_DATA = "ACTIVITY_REVERT_REASON_DATA"
    }
}
