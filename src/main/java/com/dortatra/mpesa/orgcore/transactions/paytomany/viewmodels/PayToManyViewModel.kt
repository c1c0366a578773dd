/*
 * Runs a payment to several receivers at once: the receivers are kept in entries, and each step is
 * posted as a PayToManyScreen on transactionScreen for the activity to show. Receivers come from a
 * payment group, the contact picker or a typed number (toggleContact and publish), and
 * updateEntriesAmount sets their amounts. verifyAll then sends one verification per receiver and
 * writes each answer back onto its entry through replace. doTransaction sends a single
 * confirmation with the PIN, and handleTransactionResult or handleErrorType marks every verified
 * entry before showing the validation step again. The verification must come first, because
 * results land only on entries that carry a verification transaction id. The two request counters
 * feed showFullLoading.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.amount.MultipleAmountFragment
import com.obsarix.transactions.ui.confirm.MultipleConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.MultipleContactPickerFragment
import com.obsarix.transactions.ui.picker.model.AmountData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.PreValidationData
import com.obsarix.transactions.ui.picker.model.ValidationData
import com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment
import com.obsarix.transactions.ui.validatetransaction.MultipleValidateTransactionFragment
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.PayToManyDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.dortatra.mpesa.orgcore.transactions.paytomany.model.PayToManyScreen
import kotlinx.parcelize.Parcelize

/**
 * View model of the pay-to-many flow: the receivers are picked from the contacts (or typed), each
 * gets an amount, each payment is verified on its own, and the PIN confirms them all; the result
 * of each payment is then shown and the receivers may be kept as a payment group.
 *
 * [PayToManyActivity][com.dortatra.mpesa.orgcore.transactions.paytomany.PayToManyActivity] gets it
 * from the factory registered under its type; the fragments of the steps find it as their
 * container.
 */
class PayToManyViewModel(
    private val validateTransactionRepository: com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val errorTransactionHandler: ErrorTransactionHandler,
    private val correlationDataProvider: CorrelationDataProvider,
    private val flow: PayToManyFlow,
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        TextResource(R.string.category_feature_payToMany),
        TextResource(R.string.paymentGroups_enterPhoneNumber_hint),
        TextResource(R.string.common_continue)
    ),
) : ViewModel(), NavigableViewModel,
    MultipleContactPickerFragment.MultipleContactPickerFragmentContainer,
    EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
    MultipleAmountFragment.MultipleAmountFragmentContainer,
    MultipleConfirmTransactionFragment.MultipleConfirmTransactionFragmentContainer,
    MultipleValidateTransactionFragment.MultipleValidateTransactionFragmentContainer,
    MultipleTransactionDetailsFragment.MultipleTransactionDetailsFragmentContainer {

    /** A screen of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /**
     * Returns the same text as the FEATURE constant that names every FlowAnalyticsScreen.
     */
    override val analyticsFeature: String
        get() = "Pay To Many"

    /**
     * Each value pairs a screen with the direction of its transition. nextScreen and
     * previousScreen read the current screen back from here, so this is where the view model keeps
     * its place in the flow.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<PayToManyScreen>>()
    val transactionScreen: LiveData<ScreenInformation<PayToManyScreen>> = _transactionScreen

    /**
     * changeCount recomputes this from both counters. showFullLoading(state) can also set it
     * directly, but the next changeCount overrides that value.
     */
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * Only handleTransactionResult posts here: one less than the helper's counter, and only when
     * that counter is positive. For example, a counter of 3 posts 2 and a counter of 0 posts
     * nothing.
     */
    private val _notification = MutableLiveData<Int>()

    /** The counter of the name-check notifications to send once the payments went through. */
    val notification: LiveData<Int> = _notification

    /**
     * A null value clears a shown toast. onAddPaymentGroupResult and onAmountCreated post null;
     * toggleContact and onMultipleConfirmContinueClick post errors.
     */
    private val _showToast = MutableLiveData<ToastView.Type?>()
    val showToast: LiveData<ToastView.Type?> = _showToast

    /**
     * Starts at 0 so changeCount can add to it. changeCount clamps it so it never drops below
     * zero.
     */
    private val _ongoingPreValidationRequests = MutableLiveData(0)

    /** How many verifications are still running. */
    val ongoingPreValidationRequests: LiveData<Int> = _ongoingPreValidationRequests

    /**
     * Also starts at 0, and changeCount clamps it in the same way as the verification counter.
     */
    private val _ongoingTransactionRequests = MutableLiveData(0)

    /** How many confirmations are still running. */
    val ongoingTransactionRequests: LiveData<Int> = _ongoingTransactionRequests

    /**
     * entries is the working copy that every handler reads synchronously, and _selectedEntries
     * mirrors it for the fragments. publish changes both together; updateReversalState is the only
     * place that changes an item without it.
     */
    private var entries: List<MultiplePickerItem> = emptyList()
    private val _selectedEntries = MutableLiveData<List<MultiplePickerItem>>(emptyList())
    override val selectedEntries: LiveData<List<MultiplePickerItem>>
        get() = _selectedEntries

    override val showWarnedContacts: LiveData<List<String>> = MutableLiveData(emptyList())

    override var hasRequestedContactPermissions: Boolean = false

    override val quickActions: MutableLiveData<List<QuickActionSection>> = MutableLiveData(emptyList())

    /**
     * Set by handleTransactionResult, handleListResult and handleErrorType. Once it is true,
     * validateScreen asks for no PIN, and going back from the validation step ends the flow with
     * FinishSuccess.
     */
    override var hasDoneTransaction: Boolean = false

    private var balance: Double? = null
    /**
     * Set when a payment group is picked, or from a non-blank description on the confirmation. It
     * is passed to the amount screen and to the confirmation request.
     */
    private var groupName: String? = null

    /**
     * Read on each access, so each new MultiplePickerItem gets the display currency configured at
     * that moment.
     */
    private val currency: String
        get() = configurationRepository.getDisplayCurrency()

    /**
     * Built once at construction, so maxSelectedLimit keeps the limit of that moment.
     * toggleContact, by contrast, reads the limit again on every call.
     */
    private val contactData = ContactData(
        title = TextResource(R.string.category_feature_payToMany),
        backIcon = R.drawable.ic_icon_close,
        showSelectedCounter = true,
        showContacts = true,
        showPaymentGroups = true,
        transactionType = TransactionType.PAY_TO_MANY,
        maxSelectedLimit = configurationRepository.paymentGroupContactLimit(),
        screen = FlowAnalyticsScreen(FEATURE, "Contact Picker")
    )

    init {
        // The picker is posted at creation with NONE, so the first screen the activity observes
        // appears without a transition.
        moveTo(PayToManyScreen.ChooseContact(TAG_CONTACTS, contactData), ScreenDirection.NONE)
    }

    private fun moveTo(screen: PayToManyScreen, direction: ScreenDirection) {
        // Uses setValue, so it must run on the main thread. An observer that is not active sees
        // only the last screen posted.
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    private fun publish(newEntries: List<MultiplePickerItem>) {
        // Both fields are set together so the synchronous reads of entries and what the fragments
        // observe stay the same list.
        entries = newEntries
        _selectedEntries.value = newEntries
    }

    /**
     * Rebuilt on each call so the current groupName is used. A null selectedIndex opens without a
     * chosen receiver; onMultipleConfirmEntryClick passes the index of the tapped entry.
     */
    private fun amountScreen(selectedIndex: Int? = null) = PayToManyScreen.EnterAmount(
        TAG_AMOUNT,
        MultipleAmountFragment.AmountData(
            screen = FlowAnalyticsScreen(FEATURE, "Enter Amount"),
            selectedIndex = selectedIndex,
            paymentGroupName = groupName,
            title = R.string.category_feature_payToMany,
            continueText = R.string.common_continue
        )
    )

    private fun confirmScreen() = PayToManyScreen.ConfirmTransaction(
        TAG_CONFIRMATION,
        MultipleConfirmTransactionFragment.ConfirmationData(
            screen = FlowAnalyticsScreen(FEATURE, "Confirmation"),
            actionTitle = R.string.category_feature_payToMany,
            isDescriptionEnabled = true
        )
    )

    /**
     * requestPin is fixed when the screen is built: after a transaction it is false, so the step
     * shows the results instead of the PIN pad. The correlation data is also taken at build time.
     */
    private fun validateScreen() = PayToManyScreen.ValidateTransaction(
        TAG_VALIDATION,
        MultipleValidateTransactionFragment.ValidateData(
            screen = FlowAnalyticsScreen(FEATURE, "Enter Pin"),
            requestPin = !hasDoneTransaction,
            title = R.string.category_feature_payToMany,
            continueText = R.string.common_continue,
            headerCircleColor = R.color.deep_sky_blue,
            correlationData = correlationDataProvider.getCorrelationData()
        )
    )

    // region navigation
    override fun nextScreen() {
        // Only three steps move forward. From the picker nothing happens while no receiver is
        // picked, and from the amounts step verifyAll decides whether to move on.
        when (_transactionScreen.value?.screen) {
            is PayToManyScreen.ChooseContact -> if (entries.isNotEmpty()) moveTo(amountScreen(), ScreenDirection.FORWARD)
            is PayToManyScreen.EnterAmount -> verifyAll()
            is PayToManyScreen.ConfirmTransaction -> moveTo(validateScreen(), ScreenDirection.FORWARD)
            else -> L.d("nextScreen: no next screen for ${_transactionScreen.value?.screen}")
        }
    }

    override fun previousScreen() {
        // From EnterNumber the modal is dismissed back to the picker. From ValidateTransaction the
        // flow finishes once a transaction ran, and otherwise returns to the confirmation. Any
        // other screen, the picker included, closes the flow.
        val (screen, direction) = when (_transactionScreen.value?.screen) {
            is PayToManyScreen.EnterNumber ->
                PayToManyScreen.ChooseContact(TAG_CONTACTS, contactData) to ScreenDirection.MODAL_DISMISS
            is PayToManyScreen.EnterAmount -> PayToManyScreen.ChooseContact(TAG_CONTACTS, contactData) to ScreenDirection.BACK
            is PayToManyScreen.ConfirmTransaction -> amountScreen() to ScreenDirection.BACK
            is PayToManyScreen.ValidateTransaction ->
                if (hasDoneTransaction) PayToManyScreen.FinishSuccess to ScreenDirection.NONE
                else confirmScreen() to ScreenDirection.BACK
            is PayToManyScreen.TransactionDetails -> validateScreen() to ScreenDirection.BACK
            else -> PayToManyScreen.CloseTransaction to ScreenDirection.BACK
        }
        moveTo(screen, direction)
    }

    /** The new payment group was saved: its receivers are picked like any other group. */
    fun onAddPaymentGroupResult(resultCode: Int) {
        // Any other result code leaves the current screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            _showToast.value = null
            // Posts the picker again with NONE, so it is shown anew once the group has been
            // created.
            moveTo(PayToManyScreen.ChooseContact(TAG_CONTACTS, contactData), ScreenDirection.NONE)
        }
    }

    /** The receivers of the finished payments were saved as a group: the flow ends. */
    fun onAddPaymentGroupPrefilledResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) moveTo(PayToManyScreen.FinishSuccess, ScreenDirection.NONE)
    }
    // endregion

    // region receivers
    override fun onPaymentGroupClicked(paymentGroupData: PaymentGroupData) {
        // Kept for the amount screen and for the confirmation request.
        groupName = paymentGroupData.name
        // Replaces the whole list without going through toggleContact, so the contact limit is not
        // checked here. A missing display name falls back to the phone number.
        publish(paymentGroupData.phoneNumbers.map {
            MultiplePickerItem(
                Contact(it.displayName ?: it.phoneNumber, it.phoneNumber, photo = it.photo, type = ContactType.CONSUMER_CONTACT),
                currency = currency
            )
        })
        // The current screen is still ChooseContact, so a non-empty group goes straight to the
        // amounts, while an empty group leaves the picker open.
        nextScreen()
    }

    override fun onActionClicked(id: Int, preFill: String?) {
        // Any other action id opens the screen that creates a new payment group.
        if (id == R.id.action_enter_manually_id) {
            // A null preFill becomes an empty string.
            setNumber(preFill.orEmpty())
            moveTo(
                PayToManyScreen.EnterNumber(
                    TAG_NUMBER,
                    EnterNumberFragment.NumberData(
                        10,
                        10,
                        analyticsScreen = FlowAnalyticsScreen(FEATURE, "Enter Number")
                    )
                ),
                ScreenDirection.MODAL
            )
        } else {
            moveTo(PayToManyScreen.AddPaymentGroup, ScreenDirection.NONE)
        }
    }

    override fun onContactPickerContinueClick() = nextScreen()

    override fun onContactPickerBackClick() = previousScreen()

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The number is read before clearAllNumbers empties it.
        val number = getNumber()
        clearAllNumbers()
        // Moves back to the picker first, so the typed receiver is added while the picker is the
        // current screen.
        previousScreen()
        // Compares normalized numbers, so a typed number that is already picked in another format
        // is kept; calling toggleContact alone would remove it.
        if (entries.none { containsContact(this, Contact(number, number, type = ContactType.CONSUMER_CONTACT), it) }) {
            toggleContact(Contact(number, number, photoRes = R.drawable.ic_avatar_empty, type = ContactType.CONSUMER_CONTACT))
        }
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    /** Adds [newContact] to the receivers, or removes it when it is one already. */
    override fun toggleContact(newContact: Contact) {
        val current = entries
        // Matches on the normalized number, so the same receiver written in two formats counts
        // once.
        val index = current.indexOfFirst { containsContact(this, newContact, it) }
        if (index >= 0) {
            publish(current.toMutableList().apply { removeAt(index) })
            return
        }
        // The limit is read again on each call, and a value of 0 or less means no limit. With a
        // limit of 5 and 5 picked, a toast is shown and the list stays the same. Removal is
        // checked before the limit, so a full list can still shrink.
        val limit = configurationRepository.paymentGroupContactLimit()
        if (limit > 0 && current.size >= limit) {
            _showToast.value = ToastView.Type.Error(
                message = TextResource(R.string.payToMany_contactPicker_errorMaximumSelected, TextResource(limit.toString()))
            )
            return
        }
        publish(current + MultiplePickerItem(newContact, currency = currency))
    }

    /**
     * Converts to E.164 with the configured country code for both country arguments. It is used
     * only to compare numbers in containsContact.
     */
    private fun normalized(msisdn: String): String = MsisdnHelper.formatToE164(
        msisdn,
        configurationRepository.getCountryCode(),
        configurationRepository.getCountryCode(),
        true
    )
    // endregion

    // region amounts
    override fun setBalance(currentBalance: Double?) {
        balance = currentBalance
    }

    override fun updateEntriesAmount(entries: List<MultiplePickerItem>, newAmount: Double) {
        // Matches on the raw phone number string, not on the normalized one.
        val numbers = entries.map { it.contact.phoneNumber }.toSet()
        publish(this.entries.map {
            // Clears preValidationData on the changed entries, because their old fee and
            // verification id belong to the old amount. The other entries keep theirs.
            if (it.contact.phoneNumber in numbers) it.copy(amountData = AmountData(amount = newAmount), preValidationData = null) else it
        })
    }

    override fun onAmountBackClick() = previousScreen()

    override fun onAmountContinueClick() = nextScreen()

    override fun onAmountCreated() {
        _showToast.value = null
    }
    // endregion

    // region verification
    /** Verifies each payment on its own; the confirmation lists their fees and receivers. */
    private fun verifyAll() {
        // Only positive amounts are verified, and a missing amount counts as 0. For example,
        // receivers with 100, 0 and no amount lead to a single verification. With none left, the
        // amount screen stays.
        val toVerify = entries.filter { (it.amountData?.amount ?: 0.0) > 0.0 }
        if (toVerify.isEmpty()) return
        // A new verification is a new journey: the repository drops the ids verified before it.
        correlationDataProvider.resetCorrelationId()
        // The confirmation is shown before any answer arrives, and it fills in as each callback
        // replaces its entry.
        moveTo(confirmScreen(), ScreenDirection.FORWARD)
        toVerify.forEach { item ->
            changeCount(_ongoingPreValidationRequests, +1)
            val result = validateTransactionRepository.payToManyVerification(
                scope = viewModelScope,
                customerMsisdn = item.contact.phoneNumber,
                amount = item.amountData?.amount ?: 0.0,
                currency = configurationRepository.getCurrency(),
                correlationData = correlationDataProvider.getCorrelationData()
            )
            // observeForever is used because a ViewModel has no lifecycle owner. The observer
            // removes itself after the first value that is not loading, so each request counts
            // down exactly once.
            result.observeForever(object : Observer<Resource<PayToManyDetails>> {
                override fun onChanged(value: Resource<PayToManyDetails>) {
                    when {
                        // The early return skips both the removal and the count down, so the
                        // observer waits for the final value.
                        value.isLoading -> return
                        // A success without data, or a failure without an error type, leaves the
                        // entry unchanged but still counts down.
                        value.isSuccess -> value.data?.let { handleDetailsWithItem(this@PayToManyViewModel, item, it) }
                        else -> value.errorType?.let { handleErrorWithItem(this@PayToManyViewModel, item, it) }
                    }
                    result.removeObserver(this)
                    changeCount(_ongoingPreValidationRequests, -1)
                }
            })
        }
    }

    private fun changeCount(counter: MutableLiveData<Int>, delta: Int) {
        // Clamped at zero. The loading flag is then derived from both counters: 2 verifications
        // and 0 confirmations give true, and it turns false when both counters reach 0.
        val count = ((counter.value ?: 0) + delta).coerceAtLeast(0)
        counter.value = count
        _showFullLoading.value = (_ongoingPreValidationRequests.value ?: 0) + (_ongoingTransactionRequests.value ?: 0) > 0
    }

    private fun replace(item: MultiplePickerItem, update: (MultiplePickerItem) -> MultiplePickerItem) {
        // Matches on the raw phone number and applies update to the current entry, not to the item
        // captured when the request was sent.
        publish(entries.map { if (it.contact.phoneNumber == item.contact.phoneNumber) update(it) else it })
    }
    // endregion

    // region confirmation
    override fun onMultipleConfirmContinueClick(description: String?) {
        // A non-blank description replaces groupName, which is then sent with the confirmation.
        if (!description.isNullOrBlank()) groupName = description
        // Any failed verification blocks the step. Entries still waiting for their answer have
        // null preValidationData and do not block.
        if (entries.any { it.preValidationData?.isError == true }) {
            _showToast.value = ToastView.Type.Error(message = TextResource(R.string.payToMany_confirmTransaction_invalidRecipientBottomSheetTitle))
            return
        }
        nextScreen()
    }

    override fun onMultipleConfirmBackClick() = previousScreen()

    override fun onMultipleConfirmEditClick() = moveTo(amountScreen(), ScreenDirection.BACK)

    override fun onMultipleConfirmEntryClick(entry: MultiplePickerItem) {
        // indexOfFirst gives -1 when no entry matches, and that value is passed on as it is.
        moveTo(amountScreen(entries.indexOfFirst { it.contact.phoneNumber == entry.contact.phoneNumber }), ScreenDirection.BACK)
    }
    // endregion

    // region PIN and results
    /** Confirms the verified payments with the PIN entered once. */
    override fun doTransaction(pinNumber: PinPadViewModel.PinNumber) {
        // One request confirms every verified payment, and it is counted like the verifications
        // for the loading flag.
        changeCount(_ongoingTransactionRequests, +1)
        val result = validateTransactionRepository.payToManyConfirmation(
            scope = viewModelScope,
            confirmationData = TransactionConfirmationData(TransactionData.PayToMany(groupName = groupName), pinNumber)
        )
        result.observeForever(object : Observer<Resource<Transaction>> {
            override fun onChanged(value: Resource<Transaction>) {
                when {
                    value.isLoading -> return
                    // The first receiver is passed as the fallback that handleTransactionResult
                    // uses when no entry carries a verification id.
                    value.isSuccess && value.data != null -> handleTransactionResult(this@PayToManyViewModel, entries.first(), value.data!!)
                    else -> handleErrorType(this@PayToManyViewModel, value.errorType ?: ErrorType.Storage)
                }
                result.removeObserver(this)
                changeCount(_ongoingTransactionRequests, -1)
            }
        })
    }

    override fun reportBIEvent() {
        // Counts the entries marked SUCCESS, for example "2 of 3 payments went through".
        L.d("Pay to many: ${entries.count { it.validationData?.status == Status.SUCCESS }} of ${entries.size} payments went through")
    }

    override fun showTransactionDetails(entry: MultiplePickerItem) {
        moveTo(
            PayToManyScreen.TransactionDetails(
                TAG_DETAILS,
                MultipleTransactionDetailsFragment.DetailsData(
                    selectedEntryPhoneNumber = entry.contact.phoneNumber,
                    actionsList = null,
                    screen = FlowAnalyticsScreen(FEATURE, "Transaction Details"),
                    showCategoryPicker = transactionConfiguration.showCategory(),
                    currency = entry.currency,
                    amount = entry.amountData?.amount ?: 0.0,
                    senderName = null,
                    transactionType = TransactionType.PAY_TO_MANY,
                    correlationData = correlationDataProvider.getCorrelationData()
                )
            ),
            ScreenDirection.FORWARD
        )
    }

    /** The quick action of the result screen keeps the receivers as a new payment group. */
    override fun onValidateTransactionQuickActionClicked(action: QuickAction) {
        // Only the name, number and photo of each receiver are carried to the new group; amounts
        // and results are not.
        moveTo(
            PayToManyScreen.AddPaymentGroupPreFilled(entries.map {
                PaymentGroupData.Contact(displayName = it.contact.displayName, phoneNumber = it.contact.phoneNumber, photo = it.contact.photo)
            }),
            ScreenDirection.NONE
        )
    }

    override fun showFullLoading(state: Boolean) {
        // Set directly; the next changeCount recomputes it from the counters.
        _showFullLoading.value = state
    }

    override fun onDetailsBackClick() = previousScreen()

    override fun updateReversalState(state: Boolean, phoneNumber: String) {
        // Changes validationData in place and posts the same list instance again. setValue still
        // notifies observers, even though entries is not copied.
        entries.firstOrNull { it.contact.phoneNumber == phoneNumber }?.validationData?.reversed = state
        _selectedEntries.value = entries
    }
    // endregion

    companion object {
        private const val FEATURE = "Pay To Many"
        /**
         * Each TAG_ value becomes the tag of a PayToManyScreen, and with it the fragment's name in
         * the back stack.
         */
        private const val TAG_CONTACTS = "PayToMany_ChooseContact"
        private const val TAG_NUMBER = "PayToMany_EnterNumber"
        private const val TAG_AMOUNT = "PayToMany_EnterAmount"
        private const val TAG_CONFIRMATION = "PayToMany_Confirmation"
        private const val TAG_VALIDATION = "PayToMany_Validation"
        private const val TAG_DETAILS = "PayToMany_TransactionDetails"

        /** Whether [item] is a payment to [contact]: their numbers are the same once normalized. */
        @JvmStatic
        fun containsContact(model: PayToManyViewModel, contact: Contact, item: MultiplePickerItem): Boolean =
            model.normalized(item.contact.phoneNumber) == model.normalized(contact.phoneNumber)

        /** A verification without a receiver to apply it to: only logged. */
        @JvmStatic
        fun handleDetails(details: PayToManyDetails) {
            L.d("Pay to many verification ${details.transactionId} has no receiver")
        }

        /** The verification of [item] named its receiver and its fee. */
        @JvmStatic
        fun handleDetailsWithItem(model: PayToManyViewModel, item: MultiplePickerItem, details: PayToManyDetails) {
            // The fee is parsed from the chargeAmount text, so a value that is not a number gives
            // a null fee. The stored transactionId marks the entry as verified for
            // handleTransactionResult and handleErrorType.
            model.replace(item) {
                it.copy(
                    preValidationData = PreValidationData(
                        fee = details.chargeAmount.toDoubleOrNull(),
                        transactionId = details.transactionId,
                        accountInfo = AccountInfo(details.customerInfo, details.customerPhotoUrl)
                    )
                )
            }
        }

        /** The verification of [item] failed: the confirmation shows why. */
        @JvmStatic
        fun handleErrorWithItem(model: PayToManyViewModel, item: MultiplePickerItem, errorType: ErrorType) {
            // The amount is passed as text; for example, 150.0 becomes "150.0".
            val errorState = model.errorTransactionHandler.getPreValidationTransactionErrorInfo(
                errorType,
                TransactionType.PAY_TO_MANY,
                (item.amountData?.amount ?: 0.0).toString()
            )
            // isError set to true makes onMultipleConfirmContinueClick refuse to go on.
            model.replace(item) { it.copy(preValidationData = PreValidationData(isError = true, errorDetails = errorState)) }
        }

        /** The payment to [item] went through (or not, as [transaction] says). */
        @JvmStatic
        fun handleTransactionWithItem(model: PayToManyViewModel, item: MultiplePickerItem, transaction: Transaction) {
            // Every receiver updated here gets the same transactionId and category, taken from the
            // single confirmation.
            model.replace(item) {
                it.copy(
                    validationData = ValidationData(
                        transactionId = transaction.transactionId,
                        category = transaction.category,
                        status = if (transaction.wasSuccess) Status.SUCCESS else Status.ERROR
                    )
                )
            }
        }

        /** The confirmation of the verified payments ended: each verified receiver gets its result. */
        @JvmStatic
        fun handleTransactionResult(model: PayToManyViewModel, item: MultiplePickerItem, transaction: Transaction) {
            // Set first, so the validateScreen built below has requestPin false.
            model.hasDoneTransaction = true
            // With 3 entries and 2 of them verified, both verified entries get the result. With
            // none verified, only item gets it.
            model.entries.filter { it.preValidationData?.transactionId != null }
                .ifEmpty { listOf(item) }
                .forEach { handleTransactionWithItem(model, it, transaction) }
            val counter = HakikishaNotificationHelper.getCounter()
            if (counter > 0) model._notification.value = counter - 1
            // Shows the validation step again, now as the results.
            model.moveTo(model.validateScreen(), ScreenDirection.NONE)
        }

        /** The payment to [item] failed. */
        @JvmStatic
        fun handleErrorResult(model: PayToManyViewModel, item: MultiplePickerItem, errorType: ErrorType) {
            // The fixed key names this step for the error handler.
            val errorState = model.errorTransactionHandler.getGenericError(errorType, "pay_to_many_confirmation")
            model.replace(item) { it.copy(validationData = ValidationData(errorDetails = errorState, status = Status.ERROR)) }
        }

        /** The receivers were replaced as a whole (a payment group was picked). */
        @JvmStatic
        fun handleList(model: PayToManyViewModel, list: List<*>) {
            // Elements that are not MultiplePickerItem are dropped.
            model.publish(list.filterIsInstance<MultiplePickerItem>())
        }

        /** The results of all the payments came back at once. */
        @JvmStatic
        fun handleListResult(model: PayToManyViewModel, list: List<*>) {
            // Marks the transaction as done before the results are published, like the other
            // result handlers.
            model.hasDoneTransaction = true
            handleList(model, list)
        }

        /** The confirmation failed before any payment went through: every verified payment failed. */
        @JvmStatic
        fun handleErrorType(model: PayToManyViewModel, errorType: ErrorType) {
            // Even on failure, the validation step then shows the results without a PIN, and going
            // back ends the flow with FinishSuccess.
            model.hasDoneTransaction = true
            // Entries without a verification id are left untouched.
            model.entries.filter { it.preValidationData?.transactionId != null }
                .forEach { handleErrorResult(model, it, errorType) }
            model.moveTo(model.validateScreen(), ScreenDirection.NONE)
        }
    }
}
