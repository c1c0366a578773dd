/*
 * Turns one TransactionInfo into observable screen state and turns taps on its actions into
 * LiveData events for the activity. showInfo publishes the end of loading, the transaction, the
 * rows built by getInfoItems and the list from getOfflineModeQuickActionsList. Subclasses call it,
 * or showLoadingTransaction and showTransactionRetry, from init and requestTransaction. The action
 * list is rebuilt whole whenever something it depends on changes: offline mode, a submitted
 * reversal or a new category. The reversal flag survives recreation only when saveInstanceState's
 * bundle comes back as savedInstanceState.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.categories.CategoriesHelper
import com.obsarix.commons.TextResource
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.home.model.TransactionInfo
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.PostTransactActionsMapping
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.toAmount
import com.obsarix.tooltip.trackers.CategoryTransactionDetailTooltipTracker
import com.obsarix.tooltip.trackers.SayThanksTransactionDetailTooltipTracker
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.models.ReceiverDetails
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.SendAgainData
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the view model of TransactionDetailsActivity: it shows one [TransactionInfo] (its
 * header, its detail rows and its quick actions) and handles the actions offered on it
 * (favourite, reversal, receipt download, share, category, send again, copy of the id).
 *
 * Each app supplies how a transaction is loaded ([init], [requestTransaction]), the hint of its
 * number, when a reversal is offered and the cashier-mode actions.
 */
@Suppress("TooManyFunctions", "LongParameterList")
abstract class AbstractTransactionDetailsViewModel(
    context: Application,
    val transactionInfo: TransactionInfo,
    protected val configuration: TransactionConfiguration,
    protected val favoritesRepository: FavoritesRepository,
    protected val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    protected val biReporting: BIReporting,
    protected val configurationRepository: ConfigurationRepository,
    protected val categoryTooltipTracker: CategoryTransactionDetailTooltipTracker,
    savedInstanceState: Bundle?,
    val parameters: Parameters,
    protected val transactionTypeMapping: TransactionTypeMapping,
    protected val sayThanksTransactionDetailTooltipTracker: SayThanksTransactionDetailTooltipTracker,
    protected val shareDetailsFormatter: IShareDetailsFormatter,
    protected val transactionTypeReversalTypeValidator: TransactionTypeReversalTypeValidator
) : AndroidViewModel(context) {

    /**
     * What the screen was opened with, besides the transaction itself.
     *
     * A non-empty [transactionId] means only the id is known and the record must be loaded.
     * [reloadTransactionInformation] asks for the stored record to replace the values passed in.
     */
    data class Parameters(
        val initiationType: InitiationType = InitiationType.MANUAL,
        val transactionId: String = "",
        val reloadTransactionInformation: Boolean = false,
        val enableKycRequest: Boolean = false,
        val accountRefNumber: String? = null,
        val notificationId: String? = null,
        val accountType: String? = null
    )

    /** Whether the category tooltip is to be shown when the category label is tapped. */
    enum class CategoryTooltipState { SHOW, HIDE }

    /**
     * Holds loading(true) while fetching, success(false) once shown and error(false) naming the id
     * on failure. The posters use postValue, so subclasses may call them from a background thread.
     */
    protected val _loading = MutableLiveData<Resource<Boolean>>()
    val loading: LiveData<Resource<Boolean>>
        get() = _loading

    /**
     * showInfo sets it to transactionInfo itself; setOfflineMode treats a non-null value as the
     * details having been shown.
     */
    protected val _transaction = MutableLiveData<TransactionInfo>()
    val transaction: LiveData<TransactionInfo>
        get() = _transaction

    /**
     * Rows in display order: header, number, account, fee, commission, reversed fee, recorded
     * sale, then the highlighted amount.
     */
    protected val _infoItems = MutableLiveData<List<ConfirmInfoItem>>()
    val infoItems: LiveData<List<ConfirmInfoItem>>
        get() = _infoItems

    /**
     * Replaced by a freshly built list at each rebuild rather than edited.
     */
    protected val _quickActions = MutableLiveData<List<QuickActionSection>>()
    val quickActions: LiveData<List<QuickActionSection>>
        get() = _quickActions

    /**
     * A toast type paired with its duration in milliseconds.
     */
    protected val _showSecondaryToast = MutableLiveData<Pair<ToastView.Type, Long>>()
    val showSecondaryToast: LiveData<Pair<ToastView.Type, Long>>
        get() = _showSecondaryToast

    private val _identifier = MutableLiveData<String>()
    val identifier: LiveData<String>
        get() = _identifier

    /**
     * The tapped reversal section paired with what the reversal flow needs. Like the other event
     * fields below, it is set with setValue, so the click handlers must run on the main thread.
     */
    private val _onRevertTransaction = MutableLiveData<Pair<QuickActionSection, RevertTransactionData>>()
    val onRevertTransaction: LiveData<Pair<QuickActionSection, RevertTransactionData>>
        get() = _onRevertTransaction

    /**
     * Either the offline toast or the receipt sheet's data, chosen at tap time from
     * offlineModeStatus.
     */
    private val _downloadReceiptState = MutableLiveData<DownloadReceiptState>()
    val onDownloadReceiptTransactionState: LiveData<DownloadReceiptState>
        get() = _downloadReceiptState

    /**
     * ShareDetailsData with the built message, or InvalidState when the type has no template or
     * the transaction has no id.
     */
    private val _shareState = MutableLiveData<ShareTransactionDetailsState>()
    val onShareTransactionState: LiveData<ShareTransactionDetailsState>
        get() = _shareState

    /**
     * Set right after the clipboard toast is requested.
     */
    private val _onClipBoardCopy = MutableLiveData<String>()
    val onClipBoardCopy: LiveData<String>
        get() = _onClipBoardCopy

    /**
     * The counterpart as receiver with the original amount, fee and type, for starting the same
     * transfer again.
     */
    private val _onSendAgain = MutableLiveData<SendAgainData>()
    val onSendAgain: LiveData<SendAgainData>
        get() = _onSendAgain

    private val _onCategoryTooltipState = MutableLiveData<CategoryTooltipState>()
    val onCategoryTooltipState: LiveData<CategoryTooltipState>
        get() = _onCategoryTooltipState

    /** Set by the screen; while true the actions that need the network are greyed out. */
    var offlineModeStatus: Boolean = false
        /**
         * Only setOfflineMode can change it, so every change also rebuilds the action list once
         * details are shown.
         */
        private set

    /** Kept across recreation: once a reversal was requested its action stays disabled. */
    private var reversalSubmitted: Boolean =
        savedInstanceState?.getBoolean(KEY_REVERSAL_SUBMITTED, false) ?: false

    /** The favourite stored for the counterpart of this transaction, if any. */
    val favouriteName: String?
        get() = favoritesRepository.getFavorite(transactionInfo.type, transactionInfo.senderPhoneNumber)?.name

    /** Loads or shows the transaction; called once the screen has its view model. */
    abstract fun init()

    /** Loads the transaction again (first load by id, or the retry after a failure). */
    abstract fun requestTransaction()

    /** Label of the counterpart's number for this kind of transaction; null for the generic one. */
    abstract fun getNumberHint(): TextResource?

    /** The reversal action for the key [quickAction], or null when it is not offered. */
    abstract fun toggleReverseTransactionQuickAction(quickAction: String): QuickAction?

    /** Cashier-mode actions (assign, remove); none by default. */
    open fun getCashierModeActions(): List<QuickActionSection> = emptyList()

    /** Whether the operator who recorded the sale is shown; not by default. */
    open fun canShowRecordedSaleInfo(): Boolean = false

    /** Result of the cashier-mode assignment sheet; nothing to do by default. */
    open fun onRecordSaleResult(assignmentResponse: AbstractCashierModeAssignmentViewModel.AssignmentResponse) {
        // Only logs the outcome flag at verbose level; nothing on screen changes unless a subclass
        // overrides this.
        L.v("onRecordSaleResult(${assignmentResponse.wasSuccessful}) not handled")
    }

    /**
     * The receiver answered a "Say thanks" ([transactionId], opened from [initiationType], for the
     * notification [notificationId]); the reaction is part of the transaction's information, so the
     * transaction is loaded again to show it.
     */
    open fun updateReceiverReaction(transactionId: String?, initiationType: InitiationType, notificationId: String?) {
        // The three arguments are not used here; the reload goes through the subclass's
        // requestTransaction.
        requestTransaction()
    }

    /** Whether a reversed fee is shown among the details; not by default. */
    open fun canShowFeeReversed(): Boolean = false

    /** The text shared by "Share details", built from the template [message]. */
    open fun getSharedDetailsMessage(message: Int): TextResource =
        shareDetailsFormatter.getShareDetailsMessage(
            message,
            transactionInfo.id ?: "",
            transactionInfo.currency,
            transactionInfo.value.toAmount(),
            transactionInfo.senderName,
            transactionInfo.senderPhoneNumber,
            configurationRepository.countryCode,
            transactionInfo.accountNumber
        )

    /** The "Send again" action built from [quickAction], or null when it is not offered. */
    open fun getSendAgainQuickAction(quickAction: QuickAction): QuickActionSection? =
        QuickActionSection(quickAction)

    /**
     * The activity must call this when saving state and pass the bundle back into the constructor,
     * or a recreated screen offers the reversal again.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_REVERSAL_SUBMITTED, reversalSubmitted)
    }

    fun setOfflineMode(offlineModeStatus: Boolean) {
        this.offlineModeStatus = offlineModeStatus
        // Before the first showInfo nothing is on screen, so no list is built; showInfo builds it
        // later with the flag already stored.
        if (_transaction.value != null) {
            // Uses setValue, so setOfflineMode must be called on the main thread.
            _quickActions.value = getOfflineModeQuickActionsList()
        }
    }

    protected fun showLoadingTransaction() {
        _loading.postValue(Resource.loading(true))
    }

    protected fun showTransactionRetry() {
        // The false data turns the loading indicator off. The message shows the requested id,
        // which is empty when the screen was opened with a full transaction.
        _loading.postValue(Resource.error("Transaction ${parameters.transactionId} not found", false))
    }

    /** Publishes the transaction, its detail rows and its quick actions. */
    protected fun showInfo() {
        // Ends the loading state before the content is posted.
        _loading.postValue(Resource.success(false))
        _transaction.postValue(transactionInfo)
        // Rows and actions are rebuilt from transactionInfo at each call, so a field changed in
        // place, such as the category, shows after calling this again.
        _infoItems.postValue(getInfoItems())
        _quickActions.postValue(getOfflineModeQuickActionsList())
    }

    /** Publishes the identifier of the counterpart (its KYC identifier, else its number). */
    protected fun fetchIdentifier() {
        // Takes the first non-null of identifier, senderPrimaryIdentifier and senderPhoneNumber.
        // With no identifier and a primary identifier present, the primary identifier is posted.
        _identifier.postValue(
            transactionInfo.identifier ?: transactionInfo.senderPrimaryIdentifier ?: transactionInfo.senderPhoneNumber
        )
    }

    private fun getInfoItems(): List<ConfirmInfoItem> {
        val items = mutableListOf<ConfirmInfoItem>()
        items.add(
            ConfirmInfoItem.Header(
                title = transactionTypeMapping.mapTransactionTypeToTitle(transactionInfo.type, transactionInfo.direction),
                name = transactionInfo.senderName,
                pictureUrl = transactionInfo.icon,
                transactionId = transactionInfo.id
            )
        )
        // A blank number drops the row entirely. The label is the subclass's getNumberHint, or the
        // generic phone-number label when that returns null.
        if (transactionInfo.senderPhoneNumber.isNotBlank()) {
            items.add(
                ConfirmInfoItem.Content(
                    getNumberHint() ?: TextResource(R.string.confirmTransaction_phoneNumber),
                    TextResource(transactionInfo.senderPhoneNumber)
                )
            )
        }
        // A null, empty or blank account number all skip the row.
        transactionInfo.accountNumber?.takeIf { it.isNotBlank() }?.let {
            items.add(ConfirmInfoItem.Content(TextResource(R.string.transactionDetails_accountNumber), TextResource(it)))
        }
        // Fee and commission rows appear whenever the value is non-null, including zero, formatted
        // in the transaction's currency.
        transactionInfo.fee?.let {
            items.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_fee), formatAmount(it)))
        }
        transactionInfo.commission?.let {
            items.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_commission), formatAmount(it)))
        }
        // The row needs both the subclass's permission and a non-null feeReversed.
        if (canShowFeeReversed()) {
            transactionInfo.feeReversed?.let {
                items.add(ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_fee), formatAmount(it)))
            }
        }
        // Shown only when the subclass allows it and the transaction carries sale info; the row
        // shows the recording operator's name.
        if (canShowRecordedSaleInfo()) {
            transactionInfo.recordSaleInfo?.let {
                items.add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.cashierMode_transactionDetails_recordSale),
                        TextResource(it.recordedOperatorName)
                    )
                )
            }
        }
        // Added last, so the amount is always the final, highlighted row.
        items.add(
            ConfirmInfoItem.HighlightedContent(
                TextResource(R.string.confirmTransaction_amount),
                formatAmount(transactionInfo.value)
            )
        )
        return items
    }

    /**
     * Fills the common currency template with the currency code and the amount as toAmount formats
     * it. For example, currency KES and 1500.0 fill it with KES and toAmount's text for 1500.
     */
    private fun formatAmount(amount: Double) = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(transactionInfo.currency),
        TextResource(amount.toAmount())
    )

    /**
     * The quick actions the configuration offers on this transaction, then the cashier-mode ones.
     * While offline, those the offline configuration lists as unavailable are greyed out.
     */
    protected fun getOfflineModeQuickActionsList(): List<QuickActionSection> {
        // The configuration picks the keys for this transaction, initiation type and direction.
        // mapNotNull drops keys getQuickAction cannot resolve, and cashier-mode sections always
        // follow the configured ones.
        val actions = configuration.showTransactionDetailsActionList(
            transactionInfo,
            parameters.initiationType,
            transactionInfo.direction
        ).mapNotNull { key -> getQuickAction(key) } + getCashierModeActions()

        // Online, the list keeps each action's own state.
        if (!offlineModeStatus) return actions
        // Offline, an action whose id is listed in quickActionsUnavailable comes back as a copy
        // with state GREYED_OUT. All other sections pass through unchanged.
        return actions.map { section ->
            if (offlineModeConfiguration.quickActionsUnavailable.contains(section.action.id)) {
                section.copy(action = section.action.copy(state = QuickActionState.GREYED_OUT))
            } else {
                section
            }
        }
    }

    /**
     * Resolves a configured key to its section, or null when actionsMap lacks the key or the
     * subclass withholds the action.
     */
    private fun getQuickAction(key: String): QuickActionSection? {
        // A configured key the map does not know just hides that action instead of failing.
        val action = PostTransactActionsMapping.actionsMap[key] ?: return null
        return when (key) {
            // isActive mirrors whether this type and number is already a favourite, read from the
            // repository at every rebuild.
            PostTransactActionsMapping.ADD_TO_FAVORITES -> QuickActionSection(
                action.copy(
                    isActive = favoritesRepository.isFavorite(transactionInfo.type, transactionInfo.senderPhoneNumber)
                )
            )
            // The subclass decides, and a null hides the reversal;
            // getReverseTransactionQuickAction is the shared helper it can use.
            PostTransactActionsMapping.REVERSE_TRANSACTION -> toggleReverseTransactionQuickAction(key)?.let {
                QuickActionSection(it)
            }
            // Send again goes through the overridable getSendAgainQuickAction, which may hide it;
            // every other key uses the mapped action as it stands.
            PostTransactActionsMapping.SEND_AGAIN -> getSendAgainQuickAction(action.copy())
            else -> QuickActionSection(action.copy())
        }
    }

    /** The reversal action for [quickAction]; disabled once a reversal was requested. */
    protected fun getReverseTransactionQuickAction(quickAction: String): QuickAction? {
        val action = PostTransactActionsMapping.actionsMap[quickAction] ?: return null
        // After a submitted reversal the action keeps its place but shows the submitted title and
        // is disabled; otherwise it gets the reverse title and keeps its mapped state.
        return if (reversalSubmitted) {
            action.copy(title = R.string.transactionReversal_requestSubmitted, state = QuickActionState.DISABLED)
        } else {
            action.copy(title = R.string.common_reverseTransaction)
        }
    }

    fun onReverseTransactionClicked(reverseAction: QuickActionSection) {
        // BigDecimal.valueOf works from the double's shortest decimal string, so 10.1 becomes
        // exactly 10.1 and not its long binary expansion.
        val amount = BigDecimal.valueOf(transactionInfo.value)
        val fee = transactionInfo.fee?.let { BigDecimal.valueOf(it) }
        // Only PAY_TO_MOBILE is treated as B2C; every other type, including the other
        // pay-to-mobile variants, is C2B.
        val reversalData = TransactionReversalHelper.ReversalData(
            if (transactionInfo.type == TransactionType.PAY_TO_MOBILE) ReversalType.B2C else ReversalType.C2B,
            transactionInfo.type,
            transactionInfo.value,
            transactionInfo.currency,
            transactionInfo.senderName,
            transactionInfo.senderPhoneNumber
        )
        // The initiation type is always TRANSACTION_DETAILS here, whatever
        // parameters.initiationType says. The section is passed along so the activity knows which
        // action started the flow.
        _onRevertTransaction.value = reverseAction to RevertTransactionData(
            InitiationType.TRANSACTION_DETAILS,
            transactionInfo.id,
            ReceiverDetails(transactionInfo.senderPhoneNumber, transactionInfo.senderName, transactionInfo.icon),
            amount,
            fee,
            false,
            reversalData = reversalData
        )
    }

    /** A reversal was requested: its action becomes "request submitted" and is disabled. */
    fun onReversalTransactionSubmitted() {
        // The flag reaches the bundle only at the next saveInstanceState.
        reversalSubmitted = true
        // Rebuilding the whole list lets getReverseTransactionQuickAction, where the subclass uses
        // it, return the disabled submitted action.
        _quickActions.value = getOfflineModeQuickActionsList()
    }

    fun onDownloadReceiptClick() {
        // Offline, a toast replaces the receipt sheet.
        _downloadReceiptState.value = if (offlineModeStatus) {
            DownloadReceiptState.ShowOfflineModeToast
        } else {
            // The type sent is rawType, or the type's operationName when rawType is empty, or an
            // empty string when that is null too.
            DownloadReceiptState.ShowDownloadReceiptBottomSheet(
                DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt(
                    transactionId = transactionInfo.id,
                    initializationType = parameters.initiationType,
                    transactionType = transactionInfo.rawType.ifEmpty { transactionInfo.type.operationName.orEmpty() },
                    accountNumber = parameters.accountRefNumber
                )
            )
        }
    }

    fun onShareDetailsClicks() {
        // Picks the share template by type family: sends, payments or withdrawals. Any other type
        // gets null and cannot be shared.
        val template = when (transactionInfo.type) {
            TransactionType.PAY_TO_MANY,
            TransactionType.PAY_TO_MOBILE,
            TransactionType.PAY_TO_MOBILE_NUMBER,
            TransactionType.PAY_TO_MOBILE_NUMBER_OD,
            TransactionType.SEND_MONEY -> R.string.shareDetails_sendTransaction_message
            TransactionType.MINI_APP_BUY_GOODS,
            TransactionType.BUY_GOODS,
            TransactionType.MINI_APP_PAY_BILL,
            TransactionType.PAY_BILL,
            TransactionType.PAY_BILL_OD,
            TransactionType.POCHI_LA_BIASHARA,
            TransactionType.SELL_FUEL -> R.string.shareDetails_paymentTransaction_message
            TransactionType.WITHDRAW_AT_AGENT,
            TransactionType.WITHDRAW -> R.string.shareDetails_withdrawTransaction_message
            else -> null
        }
        // The id is checked here because getSharedDetailsMessage would otherwise build the message
        // around an empty id.
        _shareState.value = if (template != null && transactionInfo.id != null) {
            ShareTransactionDetailsState.ShareDetailsData(getSharedDetailsMessage(template))
        } else {
            ShareTransactionDetailsState.InvalidState
        }
    }

    fun onSendAgainClicked() {
        // The fee may be null and is passed as it is.
        _onSendAgain.value = SendAgainData(
            ReceiverDetails(transactionInfo.senderPhoneNumber, transactionInfo.senderName, transactionInfo.icon),
            transactionInfo.value,
            transactionInfo.fee,
            transactionInfo.type
        )
    }

    fun onTransactionIdClick(transactionId: String) {
        // setValue notifies active observers at once, so the toast observer runs before the
        // clipboard observer receives the id.
        _showSecondaryToast.value =
            ToastView.Type.ClipboardCopy(TextResource(R.string.transaction_transactionId_copyToClipboard)) to TOAST_DURATION
        _onClipBoardCopy.value = transactionId
    }

    fun reportBIEvent(event: ReportEvent) {
        biReporting.reportBIEvent(event)
    }

    fun addOrUpdateFavorite(newName: String) {
        // The write runs on the IO dispatcher within viewModelScope. The action list is not
        // rebuilt here, so the favourite action's state on screen updates only at the next
        // rebuild.
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("DEPRECATION")
            favoritesRepository.addOrUpdateFavorite(
                transactionInfo.type,
                newName,
                transactionInfo.senderPhoneNumber,
                null,
                transactionInfo.icon
            )
        }
    }

    fun deleteFavorite() {
        // Uses the same type and number key as addOrUpdateFavorite and isFavorite, so the same
        // entry is targeted.
        @Suppress("DEPRECATION")
        favoritesRepository.deleteFavorite(viewModelScope, transactionInfo.type, transactionInfo.senderPhoneNumber, null)
    }

    /** The category [actionId] was saved: it is shown from now on. */
    fun updateCategory(actionId: Int) {
        // An id that CategoriesHelper cannot map leaves the category null. The shared
        // transactionInfo is changed in place, and showInfo then republishes the rows and actions.
        transactionInfo.category = CategoriesHelper.toCategory(actionId)?.let { CategoriesHelper.toTransactionCategory(it) }
        showInfo()
    }

    /** The category tooltip is shown once, the first time the category label is tapped. */
    fun onCategoryTooltipClick() {
        viewModelScope.launch {
            // A showing is recorded only in onCategoryTooltipDismiss, so tapping again before
            // dismissing shows the tooltip again.
            _onCategoryTooltipState.value =
                if (categoryTooltipTracker.wasShown()) CategoryTooltipState.HIDE else CategoryTooltipState.SHOW
        }
    }

    fun onCategoryTooltipDismiss() {
        // The tooltip counts as shown once it is dismissed, not when it appears.
        categoryTooltipTracker.setHasShownStatus()
    }

    /** The "say thanks" tooltip was dismissed: it is not shown again. */
    fun wasActionTooltipDismiss() {
        sayThanksTransactionDetailTooltipTracker.setHasShownStatus()
    }

    companion object {
        /**
         * saveInstanceState writes under this key and the constructor reads it, so both must keep
         * using it.
         */
        private const val KEY_REVERSAL_SUBMITTED = "transaction_details_reversal_submitted"
        /**
         * In milliseconds, paired with the clipboard toast.
         */
        private const val TOAST_DURATION = 2000L
    }
}
