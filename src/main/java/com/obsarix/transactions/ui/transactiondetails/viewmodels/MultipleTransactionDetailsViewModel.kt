/*
 * Shows the details of one recipient entry from a multi-recipient transaction and turns user taps
 * into LiveData events for the fragment. setEntriesSource feeds a list of picker items into
 * selectedEntry. It picks the entry whose contact phone number equals the number in the details
 * data, stores it in the SavedStateHandle and rebuilds the quick actions. The header, transaction
 * id, category, status and error values are all mapped from that one entry. The click handlers
 * read the current entry and the mapped transaction id, so before an entry is selected they
 * produce empty, zero or invalid results.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.categories.CategoriesHelper
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.PostTransactActionsMapping
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.models.CategoryBottomSheetData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.ReceiverDetails
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.livedata.addOrUpdateSource
import com.dortatra.mpesa.commons.model.TransactionType
import java.math.BigDecimal
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class MultipleTransactionDetailsViewModel(
    private val savedState: SavedStateHandle,
    private val detailData: MultipleTransactionDetailsFragment.DetailsData,
    private val favoritesRepository: FavoritesRepository,
    private val configurations: ConfigurationRepository,
    private val shareFormatter: IShareDetailsFormatter
) : ViewModel() {

    /**
     * Starts from the entry saved under "SELECTED_ENTRY", so after the process is recreated the
     * mapped values have an entry before setEntriesSource runs. When nothing was saved, get
     * returns null and the value is set to null rather than left unset, so observers receive the
     * no-entry defaults.
     */
    private val selectedEntry: MediatorLiveData<MultiplePickerItem> =
        MediatorLiveData<MultiplePickerItem>().apply {
            value = savedState.get("SELECTED_ENTRY")
        }

    /**
     * Rebuilt from detailData.actionsList every time the selected entry is updated.
     */
    private val quickActions = MediatorLiveData<List<QuickActionSection>>()
    /**
     * Pairs the tapped reverse action with everything needed to start the reversal flow.
     */
    private val revertTransaction = MutableLiveData<Pair<QuickActionSection, RevertTransactionData>>()
    private val downloadReceiptState = MutableLiveData<DownloadReceiptState>()
    private val shareState = MutableLiveData<ShareTransactionDetailsState>()

    /**
     * Toast type paired with its display duration in milliseconds.
     */
    private val showToast = MutableLiveData<Pair<ToastView.Type, Long>>()
    private val clipboardText = MutableLiveData<String>()
    private val categoryBottomSheet = MutableLiveData<CategoryBottomSheetData>()

    /**
     * Read only by onDownloadReceiptClick; setOfflineMode and direct assignment change the same
     * flag.
     */
    var offlineModeStatus: Boolean = false

    // The details data may come without type or number; this screen is the one of pay to many.
    private val transactionType: TransactionType
        get() = detailData.transactionType ?: TransactionType.PAY_TO_MANY
    /**
     * Empty when the details data carries no number, and then only an entry with an empty phone
     * number can match.
     */
    private val selectedPhoneNumber: String
        get() = detailData.selectedEntryPhoneNumber.orEmpty()

    val quickActionsList: LiveData<List<QuickActionSection>>
        get() = quickActions

    val onRevertTransaction: LiveData<Pair<QuickActionSection, RevertTransactionData>>
        get() = revertTransaction

    val onDownloadReceiptTransactionState: LiveData<DownloadReceiptState>
        get() = downloadReceiptState

    val onShareTransactionState: LiveData<ShareTransactionDetailsState>
        get() = shareState

    val showActionToast: LiveData<Pair<ToastView.Type, Long>>
        get() = showToast

    val onClipBoardCopy: LiveData<String>
        get() = clipboardText

    val showCategoryBottomSheet: LiveData<CategoryBottomSheetData>
        get() = categoryBottomSheet

    fun setOfflineMode(offlineModeStatus: Boolean) {
        this.offlineModeStatus = offlineModeStatus
    }

    fun setEntriesSource(selectedEntries: LiveData<List<MultiplePickerItem>>) {
        // Picks the entry matching the selected phone number and persists it in the saved state
        selectedEntry.addOrUpdateSource(selectedEntries) { entries ->
            val selectedEntry = entries.find { it.contact.phoneNumber == selectedPhoneNumber }
            savedState["SELECTED_ENTRY"] = selectedEntry
            this.selectedEntry.value = selectedEntry

            // Must run after the value is assigned, because the reverse action reads
            // selectedEntry.value to decide its title and state.
            updateQuickActions()
        }
    }

    private fun updateQuickActions() {
        // A null actions list gives no actions. Every key must exist in actionsMap, because
        // getValue throws NoSuchElementException for a missing key.
        quickActions.value = detailData.actionsList.orEmpty().map { actionKey ->
            when (actionKey) {
                // isActive reflects the repository lookup at rebuild time only. A later
                // addOrUpdateFavorite or deleteFavorite does not rebuild this list.
                ACTION_ADD_FAVORITE -> {
                    val action = PostTransactActionsMapping.actionsMap.getValue(actionKey)
                    QuickActionSection(
                        action.copy(
                            isActive = favoritesRepository.isFavorite(
                                transactionType,
                                selectedPhoneNumber
                            )
                        )
                    )
                }
                ACTION_REVERSE -> {
                    // True only when the entry has validation data marked reversed. A null entry
                    // or missing validation data counts as not reversed.
                    val isReversed = selectedEntry.value?.validationData?.reversed == true
                    QuickActionSection(
                        PostTransactActionsMapping.actionsMap.getValue(actionKey).copy(
                            title = if (isReversed) {
                                R.string.transactionReversal_requestSubmitted
                            } else {
                                R.string.common_reverseTransaction
                            },
                            state = if (isReversed) QuickActionState.DISABLED else QuickActionState.DEFAULT
                        )
                    )
                }
                else -> {
                    QuickActionSection(PostTransactActionsMapping.actionsMap.getValue(actionKey))
                }
            }
        }
    }

    fun addOrUpdateFavorite(newName: String) {
        // Runs in GlobalScope on the IO dispatcher, so the write is not cancelled when this
        // ViewModel is cleared. getRecipientPhoto reads selectedEntry.value from that background
        // thread at the moment the coroutine runs.
        GlobalScope.launch(Dispatchers.IO) {
            favoritesRepository.addOrUpdateFavorite(
                transactionType,
                favoriteName = newName,
                favoriteNumber = selectedPhoneNumber,
                favoritePhoto = getRecipientPhoto()
            )
        }
    }

    fun deleteFavorite() {
        // Removes the favorite keyed by the same type and number pair that updateQuickActions uses
        // to mark the favorite action active.
        favoritesRepository.deleteFavorite(
            viewModelScope,
            transactionType,
            selectedPhoneNumber,
            null
        )
    }

    /**
     * First looks up a stored favorite by the entry's own phone number. It falls back to the best
     * account name when there is no entry number, no favorite, or the favorite has no name, and it
     * returns null when there is no entry at all.
     */
    fun getFavouriteName(): String? {
        return selectedEntry
            .value
            ?.contact
            ?.phoneNumber
            ?.let { phoneNumber ->
                favoritesRepository.getFavorite(transactionType, phoneNumber)?.name
            } ?: selectedEntry
            .value
            ?.getBestAccountInfo()
            ?.name
    }

    /**
     * Returns an empty string when there is no selected entry or the entry's contact has no phone
     * number.
     */
    fun getIdentifier(): String = selectedEntry.value?.contact?.phoneNumber ?: ""
    private fun getRecipientPhoto(): String? = selectedEntry.value?.getBestAccountInfo()?.profileUrl

    /**
     * Because transactionType defaults to PAY_TO_MANY, details without a type are reversed as B2C.
     * Every other type maps to C2C.
     */
    private fun decodeReversalType(): ReversalType {
        return when (transactionType) {
            TransactionType.PAY_TO_MANY -> ReversalType.B2C
            else -> ReversalType.C2C
        }
    }

    fun onReverseTransactionClicked(reverseAction: QuickActionSection) {

        val bestAccountInfo = selectedEntry.value?.getBestAccountInfo()

        // A map result only receives values while it has an active observer, so this is null
        // unless transactionId is being observed.
        val transactionId: String? = transactionId.value
        val receiverDetails = ReceiverDetails(getIdentifier(), bestAccountInfo?.name, bestAccountInfo?.profileUrl)

        // BigDecimal.valueOf goes through the double's string form, so an amount of 150.5 becomes
        // exactly 150.5. A missing entry or missing amount data gives zero.
        val bigDecimalAmount = selectedEntry.value?.amountData?.let {
            BigDecimal.valueOf(it.amount)
        } ?: BigDecimal.ZERO

        // BigDecimal.valueOf throws NumberFormatException for a NaN or infinite fee, and the catch
        // turns that case into a null fee.
        val feeBigDecimal: BigDecimal? = try {
            selectedEntry.value?.preValidationData?.fee?.let { BigDecimal.valueOf(it) }
        } catch (ex: Exception) {
            null
        }

        // A missing amount appears here as Double.NaN, while bigDecimalAmount above uses zero for
        // the same case.
        val reversalData = TransactionReversalHelper.ReversalData(
            decodeReversalType(),
            transactionType,
            value = selectedEntry.value?.amountData?.amount ?: Double.NaN,
            currency = detailData.currency,
            senderName = bestAccountInfo?.name ?: "",
            senderPhoneNumber = selectedPhoneNumber
        )

        // Publishes a new pair on every tap, so each tap triggers the observer again even with
        // unchanged data.
        revertTransaction.value = reverseAction to RevertTransactionData(
            InitiationType.TRANSACTION_END,
            transactionId,
            receiverDetails,
            bigDecimalAmount,
            feeBigDecimal,
            false,
            reversalData = reversalData,
            correlationData = detailData.correlationData
        )
    }

    /**
     * In offline mode only the toast state is emitted, and no download data is built.
     */
    fun onDownloadReceiptClick() {
        val state = if (offlineModeStatus) {
            DownloadReceiptState.ShowOfflineModeToast
        } else {
            // The transaction type is passed by its enum name, and the transaction id may be null
            // under the same observer rule as in onReverseTransactionClicked.
            DownloadReceiptState.ShowDownloadReceiptBottomSheet(
                DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt(
                    transactionId = transactionId.value,
                    initializationType = InitiationType.TRANSACTION_END,
                    transactionType = transactionType.name,
                    correlationData = detailData.correlationData
                )
            )
        }
        downloadReceiptState.value = state
    }

    /**
     * Types outside the three template groups, or a missing transaction id, emit InvalidState. An
     * empty-string id still produces share data.
     */
    fun onShareDetailsClicks() {
        val data = when (transactionType) {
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
            TransactionType.POCHI_LA_BIASHARA -> R.string.shareDetails_paymentTransaction_message
            TransactionType.WITHDRAW_AT_AGENT,
            TransactionType.WITHDRAW -> R.string.shareDetails_withdrawTransaction_message
            else -> {
                null
            }
        }?.let { template ->
            val state = transactionId.value?.let { transactionId ->
                ShareTransactionDetailsState.ShareDetailsData(
                    textResource = shareFormatter.getShareDetailsMessage(
                        messagePlaceholder = template,
                        transactionId = transactionId,
                        currency = detailData.currency ?: configurations.displayCurrency,
                        amount = detailData.amount.toAmount(),
                        receiver = detailData.senderName,
                        receiverIdentifier = selectedPhoneNumber,
                        countryCode = configurations.countryCode
                    )
                )
            } ?: ShareTransactionDetailsState.InvalidState
            state
        } ?: ShareTransactionDetailsState.InvalidState
        shareState.value = data
    }

    fun onTransactionIdClick(transactionId: String) {
        // Shows the copy toast for 2000 ms. The toast value is set before the clipboard text.
        showToast.value =
            ToastView.Type.ClipboardCopy(TextResource(R.string.transaction_transactionId_copyToClipboard)) to 2000L
        clipboardText.value = transactionId
    }

    fun onCategoryLabelClicked() {
        val transactionId = transactionId.value
        // An entry without a transaction id maps to an empty string, not null, so that case passes
        // this check. Null means no id has been mapped yet.
        if (transactionId == null) {
            L.e("TransactionId is missing")
            return
        }

        // The action id is null when the entry has no category or the category cannot be
        // converted.
        categoryBottomSheet.value = CategoryBottomSheetData(
            transactionCategory.value?.actionId,
            transactionId,
            null,
            detailData.correlationData
        )
    }

    // region HeaderData
    val headerData: LiveData<HeaderData> = selectedEntry.map { entry ->
        if (entry != null) {
            // The placeholder colours are only kept when the best account name is non-empty. An
            // empty or missing name yields null colours.
            HeaderData(
                pictureLocation = entry.getBestAccountInfo()?.profileUrl,
                placeholder = PlaceHolderInfo(
                    placeholderText = entry.getBestAccountInfo()?.name,
                    placeholderColors = PlaceholderUtils.getPlaceholderColor(entry.getBestAccountInfo()?.name ?: "")
                        .takeIf { entry.getBestAccountInfo()?.name.isNotNullOrEmpty() },
                ),
                titlesList = mutableListOf<HeaderBarTitle>().apply {
                    // The primary title is always added, with a null title when there is no
                    // account name.
                    add(
                        HeaderBarTitle.PrimaryTitleSemiBold(
                            title = entry.getBestAccountInfo()?.name?.let { TextResource(it) }
                        )
                    )
                    if (!entry.shouldObfuscateMsisdn) {
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.confirmTransaction_phoneNumber),
                                description = TextResource(selectedPhoneNumber)
                            )
                        )
                    }
                    // Formats the amount with the configured display currency, unlike sharing,
                    // which prefers detailData.currency. A missing amount renders as empty text.
                    add(HeaderBarTitle.SecondaryTitleLight(
                        title = TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(configurations.displayCurrency),
                            entry.amountData?.amount?.toAmount()
                                ?.let { TextResource(it) } ?: TextResource.empty
                        ),
                        description = TextResource(
                            R.string.validateTransaction_fee,
                            entry.preValidationData?.fee?.takeUnless { it.isNaN() }?.let {
                                // A NaN or missing fee shows as "not available" instead of a
                                // formatted amount.
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    TextResource(configurations.displayCurrency),
                                    TextResource(it.toAmount())
                                )
                            } ?: TextResource(R.string.common_notAvailable)
                        ),
                        isAllCaps = configurations.isCurrencyAllCaps
                    ))
                }
            )
        } else {
            // Without a selected entry the header falls back to HeaderData's defaults.
            HeaderData()
        }
    }
    // endregion

    // region TransactionId
    val transactionId: LiveData<String> = selectedEntry.map { entry ->
        entry?.validationData?.transactionId ?: ""
    }
    // endregion

    // region TransactionCategory
    val transactionCategory: LiveData<TransactionCategory?> = selectedEntry.map { entry ->
        entry?.validationData?.category?.let { CategoriesHelper.toTransactionCategory(it) }
    }
    // endregion

    // region TransactionStatus
    val status: LiveData<Status?> = selectedEntry.map { entry ->
        entry?.validationData?.status
    }
    // endregion

    // region Error
    val errorMessage: LiveData<ErrorState?> = selectedEntry.map { entry ->
        entry?.validationData?.errorDetails
    }
    // endregion

    companion object {
        /**
         * Keys compared against detailData.actionsList. The same keys are also looked up in
         * PostTransactActionsMapping.actionsMap.
         */
        private const val ACTION_ADD_FAVORITE = "action_add_to_favorites"
        private const val ACTION_REVERSE = "action_reverse_transaction"
    }
}
