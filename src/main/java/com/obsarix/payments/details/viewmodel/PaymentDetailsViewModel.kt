/*
 * Holds the payment shown on the details screen and publishes it as LiveData. It provides a title
 * and colour from PaymentHelper, a close icon, info rows and, only while the payment is PENDING,
 * quick actions. Action clicks become one-shot Events for share, copy or a cancel confirmation.
 * Confirming calls cancelPayment, whose Resource stream drives the loading flag; on success it
 * replaces the payment, sets paymentChanged and republishes everything. Errors show a toast and
 * also go to the shared error handler, whose state the screen observes.
 */
package com.obsarix.payments.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.commons.TextResource
import com.obsarix.payments.PaymentsRepository
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentStatus
import com.obsarix.payments.model.PaymentType
import com.obsarix.payments.utils.PaymentHelper
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The details of a payment link or payment request: its status, who it is from and for, the
 * amount and description, and what can be done with it while it is pending (share or copy the
 * link, cancel it).
 */
class PaymentDetailsViewModel(
    paymentInfo: PaymentInfo,
    private val initiationType: InitiationType,
    private val paymentsRepository: PaymentsRepository,
    private val errorHandler: CommonErrorsHandler,
    private val biReporting: BIReporting
) : ViewModel() {

    /** What the confirmation sheet of an action shows, and the action it confirms. */
    data class PaymentBottomSheetDetails(
        val title: TextResource,
        val description: TextResource,
        val positiveButton: TextResource,
        val negativeButton: TextResource,
        val onConfirm: () -> Unit
    )

    /** The action of the header bar's icon (closing the screen). */
    data class TopActionState(
        val icon: Int,
        val isVisible: Boolean,
        val action: () -> Unit
    )

    /**
     * Starts as the payment passed in and is replaced only when a cancel succeeds; publish
     * rebuilds everything shown from it.
     */
    private var payment: PaymentInfo = paymentInfo

    private val _paymentInfoItems = MutableLiveData<List<ConfirmInfoItem>>()
    val paymentInfoItems: LiveData<List<ConfirmInfoItem>> = _paymentInfoItems

    private val _quickActions = MutableLiveData<List<QuickActionSection>>()
    val quickActions: LiveData<List<QuickActionSection>> = _quickActions

    private val _title = MutableLiveData<Pair<TextResource, Int>>()

    /** The header title and its colour (attribute). */
    val title: LiveData<Pair<TextResource, Int>> = _title

    private val _topActionState = MutableLiveData<TopActionState>()
    val topActionState: LiveData<TopActionState> = _topActionState

    private val _showBottomSheet = MutableLiveData<Event<PaymentBottomSheetDetails>>()
    val showBottomSheet: LiveData<Event<PaymentBottomSheetDetails>> = _showBottomSheet

    private val _shareLink = MutableLiveData<Event<String>>()
    val shareLink: LiveData<Event<String>> = _shareLink

    private val _copyLink = MutableLiveData<Event<String>>()
    val copyLink: LiveData<Event<String>> = _copyLink

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showErrorToast = MutableLiveData<Event<TextResource>>()
    val showErrorToast: LiveData<Event<TextResource>> = _showErrorToast

    private val _closeScreen = MutableLiveData<Unit>()

    /** Closes the screen; the payment changed when [paymentChanged] is set. */
    val closeScreen: LiveData<Unit> = _closeScreen

    /**
     * Set once a cancel succeeds and never reset; the activity reads it in finish to choose its
     * result.
     */
    var paymentChanged: Boolean = false
        private set

    /**
     * The handler's own LiveData, exposed unchanged so that errors passed to
     * errorHandler.handleError reach the screen.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * publish sets values directly rather than posting them, so this view model must be created on
     * the main thread. The PaymentDetails BI event is sent once per instance.
     */
    init {
        biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.PaymentDetails())
        publish()
    }

    /**
     * Rebuilds all four screen states from payment. It runs at creation and again after a
     * successful cancel, so the title, rows and actions follow the new status.
     */
    private fun publish() {
        val statusData = PaymentHelper.getStatusInfo(payment)
        _title.value = statusData.text to statusData.detailsTitleColor
        // The close icon only emits closeScreen; the activity then finishes and sets the result
        // from paymentChanged.
        _topActionState.value = TopActionState(R.drawable.ic_icon_close, true) { _closeScreen.value = Unit }
        _paymentInfoItems.value = buildInfoItems()
        _quickActions.value = buildQuickActions()
    }

    private fun buildInfoItems(): List<ConfirmInfoItem> {
        // A new formatter is made on every call, in the device locale; the pattern gives the day,
        // short month name, year and 24-hour time.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        // The header's title is the display currency, a space and the amount converted to Double
        // and formatted by toAmount. listOfNotNull drops the receiver row when receiver is null,
        // so a payment without a receiver shows three rows: header, description and date.
        return listOfNotNull(
            ConfirmInfoItem.Header(
                title = TextResource(payment.displayCurrency + " " + payment.amount.toDouble().toAmount()),
                name = payment.name,
                pictureUrl = payment.photoUrl,
                transactionId = payment.transactionId
            ),
            payment.receiver?.let { receiver ->
                ConfirmInfoItem.Content(TextResource(R.string.paymentLinks_requestPayment_enterCustomerPhoneNumber_hint), TextResource(receiver.msisdn))
            },
            ConfirmInfoItem.Content(TextResource(R.string.paymentLinks_enterDescription_textInputHint), TextResource(payment.description)),
            ConfirmInfoItem.Content(TextResource(R.string.common_date), TextResource(dateFormat.format(payment.date)))
        )
    }

    private fun buildQuickActions(): List<QuickActionSection> {
        // Any status other than PENDING gives no actions, so after a successful cancel the status
        // becomes CANCELED and the actions bar is emptied.
        if (payment.status != PaymentStatus.PENDING) return emptyList()
        val actions = mutableListOf<QuickAction>()
        // Share and copy appear only for a payment link with a non-empty URL, so a pending payment
        // request gets only the cancel action.
        if (payment.paymentType == PaymentType.PAYMENT_LINK && payment.linkUrl.isNotEmpty()) {
            actions += QuickAction(id = ACTION_SHARE, title = R.string.common_shareLink, icon = R.drawable.ic_copy_blue, color = getAttributeId(R.attr.paymentLinksPendingColor))
            actions += QuickAction(id = ACTION_COPY, title = R.string.common_copyLink, icon = R.drawable.ic_copy_blue, color = getAttributeId(R.attr.paymentLinksPendingColor))
        }
        actions += QuickAction(id = ACTION_CANCEL, title = R.string.common_cancel, icon = R.drawable.ic_icon_close, color = getAttributeId(R.attr.paymentLinksCancelledColor))
        // Each action is wrapped in its own section.
        return actions.map { QuickActionSection(it) }
    }

    fun onActionClicked(quickActionSection: QuickActionSection) {
        // Dispatches on the ids from the companion object, which must match those given in
        // buildQuickActions.
        when (quickActionSection.action.id) {
            ACTION_SHARE -> _shareLink.value = Event(payment.linkUrl)
            ACTION_COPY -> _copyLink.value = Event(payment.linkUrl)
            // Cancel does not run at once: the sheet carries cancelPayment as its confirm action,
            // and the activity calls it on the positive button.
            ACTION_CANCEL -> _showBottomSheet.value = Event(
                PaymentBottomSheetDetails(
                    title = TextResource(R.string.common_cancel),
                    description = TextResource(payment.description),
                    positiveButton = TextResource(R.string.common_cancel),
                    negativeButton = TextResource(R.string.common_close)
                ) { cancelPayment() }
            )
            else -> L.d("onActionClicked unknown action ${quickActionSection.action.id}")
        }
    }

    private fun cancelPayment() {
        // Each call starts a new collection in viewModelScope. flowOn moves only the repository's
        // upstream work to IO, while onEach runs on viewModelScope's main dispatcher, so setting
        // values below is allowed.
        paymentsRepository.cancelPayment(payment)
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                when {
                    resource.isLoading -> _showLoading.value = true
                    resource.isSuccess -> {
                        _showLoading.value = false
                        // A success without data still moves the screen to CANCELED, using a copy
                        // of the old payment with that status.
                        payment = resource.data ?: payment.copy(status = PaymentStatus.CANCELED)
                        paymentChanged = true
                        publish()
                    }
                    else -> {
                        _showLoading.value = false
                        // Any state that is neither loading nor success counts as an error; a
                        // missing errorType falls back to a generic network error.
                        handleError(resource.errorType ?: ErrorType.Network.Generic())
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleError(errorType: ErrorType) {
        L.d("cancelPayment failed with $errorType (initiated from $initiationType)")
        // The cancel-error toast is shown as well as whatever the shared handler does with the
        // error type.
        _showErrorToast.value = Event(TextResource(R.string.paymentLinks_details_cancelError))
        errorHandler.handleError(errorType)
    }

    companion object {
        private const val DATE_FORMAT = "dd MMM yyyy, HH:mm"
        /**
         * These ids only need to be distinct; they travel through QuickAction.id back to
         * onActionClicked.
         */
        private const val ACTION_SHARE = 1
        private const val ACTION_COPY = 2
        private const val ACTION_CANCEL = 3
    }
}
