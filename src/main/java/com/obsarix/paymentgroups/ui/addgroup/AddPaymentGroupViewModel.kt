/*
 * Runs a multi-step flow for building or editing a payment group: choose contacts, optionally type
 * a number by hand, then name the group and save it through the repository. The view model acts as
 * the container for three fragments. It keeps the selected contacts itself and forwards
 * number-entry and group-name members to two helper containers. Each screen change writes
 * currentScreen, which is persisted in SavedStateHandle, and publishes the screen with a direction
 * on screenTransition. Every selection change is pushed to both selectedEntries and the name
 * container's selectedContacts, so the picker and the name screen see the same list.
 */
package com.obsarix.paymentgroups.ui.addgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupsScreen.ChooseContacts
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupsScreen.Close
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupsScreen.EnterNumberManually
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupsScreen.EnterPaymentGroupName
import com.obsarix.paymentgroups.ui.addgroup.entergroupname.EnterPaymentGroupNameContainerImpl
import com.obsarix.paymentgroups.ui.addgroup.entergroupname.EnterPaymentGroupNameFragment
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.MultipleContactPickerFragment
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.utils.MsisdnHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.EnumMap

class AddPaymentGroupViewModel(
    savedStateHandle: SavedStateHandle,
    private val configurations: ConfigurationRepository,
    private val paymentGroupsRepository: PaymentGroupsRepository,
    private val paymentGroupsFlow: AddPaymentGroupFlow,
    private val biReporting: BIReporting
) : ViewModel(), NavigableViewModel, MultipleContactPickerFragment.MultipleContactPickerFragmentContainer,
    EnterNumberFragment.EnterNumberContainer, EnterPaymentGroupNameFragment.EnterPaymentGroupNameFragmentContainer {

    /**
     * Kept in saved state so the flag survives process recreation; it starts as false.
     */
    override var hasRequestedContactPermissions: Boolean by MandatorySavedProperty(
        savedStateHandle, HAS_REQUESTED_CONTACT_PERMISSION, false
    )

    /**
     * Number entry is handled here. Its validator applies the configured default MSISDN rule, and
     * typed input passes through the MSISDN string modifier.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(
        TextResource(R.string.paymentGroups_add_title),
        TextResource(R.string.paymentGroups_enterPhoneNumber_hint),
        TextResource(R.string.paymentGroups_enterPhoneNumber_continue),
        GenericValidator<String, InputState>().apply {
            addRule(configurations.getDefaultMsisdnRule())
        },
        StringModifier(StringModifier.MSISDN_MODIFICATION)
    )

    /**
     * Title and icon switch between the add and edit variants on isNewPaymentGroup. The validator
     * disables submission without showing an error while the name is blank, so an input of only
     * spaces keeps continue disabled.
     */
    private val enterGroupNameContainer = EnterPaymentGroupNameContainerImpl(
        if (paymentGroupsFlow.isNewPaymentGroup) TextResource(R.string.paymentGroups_add_title)
        else TextResource(R.string.managePaymentGroups_editPaymentGroup),
        if (paymentGroupsFlow.isNewPaymentGroup) R.attr.ic_payment_groups_title.getAttributeId()
        else R.drawable.ic_icon_edit_fill,
        R.color.deep_sky_blue,
        paymentGroupsFlow.shouldEditContactsList,
        50,
        configurations.getPaymentGroupMaxInputLength(),
        GenericValidator<String, InputState>().apply {
            addSimpleRule(
                { groupName: String -> groupName.isBlank() },
                InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    )

    /**
     * Shared by every ChooseContacts screen this class creates. The title follows the same
     * add/edit choice as the name screen.
     */
    private var contactData = ContactData(
        title = if (paymentGroupsFlow.isNewPaymentGroup) TextResource(R.string.paymentGroups_add_title)
        else TextResource(R.string.managePaymentGroups_editPaymentGroup),
        backIcon = R.drawable.ic_icon_close,
        showSelectedCounter = true,
        showContacts = true,
        searchHint = TextResource(R.string.paymentGroups_search_contacts_hint),
        transactionType = paymentGroupsFlow.transactionType,
        screen = AnalyticsScreen.AddPaymentGroup.ContactPicker
    )

    /**
     * The default here is used only when saved state holds no entry under ENTER_NUMBER_SCREEN.
     */
    private var enterNumberScreenData: EnterNumberFragment.NumberData by MandatorySavedProperty(
        savedStateHandle, ENTER_NUMBER_SCREEN, EnterNumberFragment.NumberData(
            10,
            10,
            analyticsScreen = AnalyticsScreen.AddPaymentGroup.EnterManually
        )
    )

    /**
     * Persisted under CURRENT_SCREEN, but init assigns it on every construction, so the starting
     * screen follows the flow variant.
     */
    private var currentScreen: AddPaymentGroupsScreen by MandatorySavedProperty<AddPaymentGroupsScreen>(
        savedStateHandle, CURRENT_SCREEN, ChooseContacts(contactData)
    )
    /**
     * Carries each screen with its direction. nextScreen and previousScreen decide from the screen
     * held here, not from currentScreen.
     */
    private val _screenTransition = MutableLiveData<ScreenInformation<AddPaymentGroupsScreen>>()
    val screenTransition: LiveData<ScreenInformation<AddPaymentGroupsScreen>> = _screenTransition
    /**
     * The selection list that the other selection state copies from. Each change replaces it with
     * a new list instead of mutating it, and it is saved under its own key.
     */
    private var currentSelectedEntries: List<MultiplePickerItem> by MandatorySavedProperty<List<MultiplePickerItem>>(
        savedStateHandle, CURRENT_SELECTED_ENTRIES_DATA, emptyList()
    )

    /**
     * Observable copy of the selection for the picker, backed by SavedStateHandle under
     * SUCCESS_TRANSACTION_DATA_STATE.
     */
    private val _selectedEntries =
        savedStateHandle.getLiveData<List<MultiplePickerItem>>(SUCCESS_TRANSACTION_DATA_STATE, emptyList())
    override val selectedEntries: LiveData<List<MultiplePickerItem>>
        get() = _selectedEntries
    /**
     * Read from saved state with an empty default; this class never writes the key.
     */
    override val showWarnedContacts: LiveData<List<String>> =
        savedStateHandle.getLiveData<List<String>>(WARNED_CONTACTS_DATA, emptyList())
    /**
     * Error toasts from addAt and setNumberScreenData arrive here. addAt also assigns null after a
     * successful add.
     */
    private val _showToast = SingleLiveEvent<ToastView.Type>()
    val showToast: LiveData<ToastView.Type>
        get() = _showToast

    private val paymentGroupsList = mutableListOf<PaymentGroupData>()

    init {
        // Each emission clears the local list and refills it with the latest groups. Upstream work
        // runs on IO, and collection ends with viewModelScope.
        paymentGroupsRepository.observePaymentGroups().onEach { paymentGroups ->
            paymentGroupsList.clear()
            paymentGroupsList.addAll(paymentGroups)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        // Edit and pre-filled flows load their contacts in a background coroutine, so the
        // selection can still be empty when the first screen is emitted below.
        currentScreen = when (paymentGroupsFlow) {
            is AddPaymentGroupFlow.AddPaymentGroup -> ChooseContacts(contactData)
            is AddPaymentGroupFlow.EditPaymentGroup -> {
                loadGroupContacts(paymentGroupsFlow.contactsList)
                ChooseContacts(contactData)
            }
            is AddPaymentGroupFlow.AddPaymentGroupPreFilled -> {
                loadGroupContacts(paymentGroupsFlow.contactsList)
                EnterPaymentGroupName(
                    EnterPaymentGroupNameFragment.EnterPaymentGroupNameData(
                        AnalyticsScreen.AddPaymentGroup.EnterGroupName,
                        paymentGroupsFlow.groupName.orEmpty()
                    )
                )
            }
        }
        // Uses setValue, so construction has to happen on the main thread. Direction NONE marks
        // this as the initial screen rather than a forward or back move.
        _screenTransition.value = ScreenInformation(
            currentScreen,
            ScreenDirection.NONE
        )
    }

    /**
     * The analytics feature name follows add versus edit.
     */
    override val analyticsFeature: String
        get() = if (paymentGroupsFlow.isNewPaymentGroup) "AddPaymentGroup"
        else "EditPaymentGroup"

    /**
     * Moves forward only from ChooseContacts; any other screen is logged and ignored. The name
     * screen is seeded with the flow's groupName, or an empty string when it is null.
     */
    override fun nextScreen() {
        when (val screenData = _screenTransition.value?.screen) {
            is ChooseContacts -> {
                val screen = EnterPaymentGroupName(
                    EnterPaymentGroupNameFragment.EnterPaymentGroupNameData(
                        AnalyticsScreen.AddPaymentGroup.EnterGroupName,
                        paymentGroupsFlow.groupName.orEmpty()
                    )
                )
                currentScreen = screen
                _screenTransition.postValue(ScreenInformation(screen, ScreenDirection.FORWARD))
            }
            else -> L.d("Invalid screen $screenData")
        }
    }

    /**
     * Maps the screen to a target and a direction. Manual entry is dismissed as a modal back to
     * the picker. Name entry returns to the picker only when the flow allows editing contacts, and
     * closes otherwise. The picker closes the flow.
     */
    override fun previousScreen() {
        when (val screenData = _screenTransition.value?.screen) {
            is EnterNumberManually -> Pair(
                ChooseContacts(contactData),
                ScreenDirection.MODAL_DISMISS
            )
            is EnterPaymentGroupName -> {
                if (paymentGroupsFlow.shouldEditContactsList) Pair(
                    ChooseContacts(contactData),
                    ScreenDirection.BACK
                )
                else Pair(Close, ScreenDirection.BACK)
            }
            is ChooseContacts -> Pair(Close, ScreenDirection.BACK)

            else -> {
                // Returns before anything is posted, so an unknown screen leaves both
                // currentScreen and screenTransition unchanged.
                L.d("Invalid screen $screenData")
                return
            }
        }.also { (screen, screenDirection) ->
            currentScreen = screen
            // postValue delivers later on the main thread, so screenTransition.value can still
            // hold the old screen for a moment after this returns.
            _screenTransition.postValue(
                ScreenInformation(
                    currentScreen,
                    screenDirection
                )
            )
        }
    }

    /**
     * Only the enter-manually action id does anything; every other id is ignored.
     */
    override fun onActionClicked(actionId: Int, preFill: String?) {
        if (actionId == R.id.action_enter_manually_id) {
            // Passes the current selection count. A count equal to the limit still opens the
            // screen: with a limit of 10 and 10 selected, manual entry opens and addAt then
            // rejects the typed number with the maximum toast.
            setNumberScreenData(currentSelectedEntries.size) {
                // Pre-fills the field with preFill, or an empty string when null, before the modal
                // is shown.
                setNumber(preFill.orEmpty())
                showEnterNumberManually()
            }
        }
    }

    /**
     * Matches contacts by their numbers after both are normalized to E.164 with the configured
     * country code, so two spellings of one number count as the same contact. A match is removed
     * on IO. Otherwise the contact is added on Main, because addAt sets LiveData values directly.
     */
    override fun toggleContact(newContact: Contact) {
        viewModelScope.launch(Dispatchers.IO) {
            val newNumber = MsisdnHelper.formatToE164(
                newContact.phoneNumber,
                configurations.getCountryCode(),
                configurations.getCountryCode(),
                true
            )
            // The first entry whose normalized number equals the new one, or -1 when there is
            // none.
            val index = currentSelectedEntries.indexOfFirst { selectedContact ->
                MsisdnHelper.formatToE164(
                    selectedContact.contact.phoneNumber,
                    configurations.getCountryCode(),
                    configurations.getCountryCode(),
                    true
                ) == newNumber
            }
            if (index >= 0) {
                removeAt(index)
            } else {
                withContext(Dispatchers.Main) {
                    addAt(newContact)
                }
            }
        }
    }

    private fun removeAt(index: Int) {
        // Builds a new list without the entry. Both observers are updated with postValue because
        // this runs on the IO coroutine started by toggleContact.
        currentSelectedEntries = currentSelectedEntries.toMutableList().apply {
            removeAt(index)
        }
        _selectedEntries.postValue(currentSelectedEntries)
        selectedContacts.postValue(currentSelectedEntries.map {
            it.contact
        })
    }

    /** Selects the contacts of an existing payment group. */
    private fun loadGroupContacts(newContactList: List<PaymentGroupData.Contact>) {
        // Runs on IO. Each group contact becomes a picker item named by its displayName, falling
        // back to its phone number, with the configured display currency. The result replaces any
        // current selection instead of merging with it.
        viewModelScope.launch(Dispatchers.IO) {
            val entries = newContactList.map {
                MultiplePickerItem(
                    Contact(it.displayName ?: it.phoneNumber, it.phoneNumber, type = ContactType.CONSUMER_CONTACT),
                    currency = configurations.getDisplayCurrency()
                )
            }
            currentSelectedEntries = entries
            _selectedEntries.postValue(entries)
            selectedContacts.postValue(entries.map {
                it.contact
            })
        }
    }

    override fun onContactPickerContinueClick() {
        nextScreen()
    }

    override fun onContactPickerBackClick() {
        previousScreen()
    }

    /**
     * Builds a contact from the typed number, used as both the display name and the phone number,
     * with the empty avatar. It adds the contact, leaves the modal for the picker, then clears the
     * typed numbers.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // Both calls read the same stored number from the number container.
        val displayNumber = getNumber()
        val phoneNumber = getNumber()
        val avatar = R.drawable.ic_avatar_empty
        val contactType = ContactType.CONSUMER_CONTACT
        val newContact = Contact(
            displayNumber, phoneNumber,
            photoRes = avatar, type = contactType
        )
        addAt(newContact)
        previousScreen()
        clearAllNumbers()
    }

    /**
     * Rejects the contact when the selection already holds paymentGroupContactLimit entries, or
     * when its normalized number is already present. Otherwise it inserts the contact at the top.
     * The value of the when is the toast: an Error, or null on success.
     */
    private fun addAt(contact: Contact) {
        // This local copy shadows the property. The property is written back through this only
        // when the add succeeds.
        val currentSelectedEntries = currentSelectedEntries.toMutableList()
        _showToast.value = when {
            currentSelectedEntries.size >= paymentGroupsRepository.paymentGroupContactLimit() -> ToastView.Type.Error(
                message = TextResource(
                    R.string.payToMany_contactPicker_errorMaximumSelected,
                    TextResource(paymentGroupsRepository.paymentGroupContactLimit().toString())
                )
            )
            else -> {
                // Normalizes both sides to E.164 each time, the same comparison toggleContact uses
                // for removal.
                if (currentSelectedEntries.any {
                        MsisdnHelper.formatToE164(
                            it.contact.phoneNumber,
                            configurations.getCountryCode(),
                            configurations.getCountryCode(),
                            true
                        ) == MsisdnHelper.formatToE164(
                            contact.phoneNumber,
                            configurations.getCountryCode(),
                            configurations.getCountryCode(),
                            true
                        )
                    }) {
                    // Sets the duplicate toast and returns early, which skips the outer
                    // assignment, so the duplicate error is what stays published.
                    _showToast.value =
                        ToastView.Type.Error(message = TextResource(R.string.paymentGroups_contactPicker_errorAlreadySelected))
                    return
                }

                // Index 0 puts the newest contact first, so the picker shows it at the top.
                currentSelectedEntries.add(
                    0,
                    MultiplePickerItem(
                        contact,
                        currency = configurations.getDisplayCurrency()
                    )
                )

                this.currentSelectedEntries = currentSelectedEntries
                // setValue here requires the main thread; toggleContact switches to Main before
                // calling addAt.
                _selectedEntries.value = this.currentSelectedEntries
                selectedContacts.postValue(this.currentSelectedEntries.map {
                    it.contact
                })
                null
            }
        }
    }

    /**
     * Backing out of manual entry dismisses the modal and discards the typed input.
     */
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
        clearAllNumbers()
    }

    private fun showEnterNumberManually() {
        // Shown as MODAL so that previousScreen's MODAL_DISMISS returns to the picker.
        currentScreen = EnterNumberManually(enterNumberScreenData)
        _screenTransition.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
    }

    /**
     * When the contact list cannot be edited, back on the name screen closes the flow, so a close
     * icon is shown; otherwise the interface's default icon is used.
     */
    override val actionBackIcon: Int
        get() = if (paymentGroupsFlow.shouldEditContactsList) {
            super<EnterPaymentGroupNameFragment.EnterPaymentGroupNameFragmentContainer>.actionBackIcon
        } else {
            R.drawable.ic_icon_close
        }

    /** Runs [onWithinLimit] if [size] does not exceed the contact limit, otherwise shows an error toast. */
    private fun setNumberScreenData(size: Int, onWithinLimit: () -> Unit) {
        if (size <= paymentGroupsRepository.paymentGroupContactLimit()) {
            onWithinLimit()
            return
        }
        // Posted rather than set, and worded with the add-group maximum message instead of addAt's
        // picker message.
        _showToast.postValue(
            ToastView.Type.Error(
                message = TextResource(
                    R.string.payToMany_addPaymentGroup_errorMaximum,
                    TextResource(paymentGroupsRepository.paymentGroupContactLimit().toString())
                )
            )
        )
    }

    /**
     * The name-screen members below, to the end of the class, are forwarded to
     * enterGroupNameContainer.
     */
    override val showProgress: Boolean
        get() = enterGroupNameContainer.showProgress

    /**
     * Number-entry state and errors come from enterNumberContainer; the members from setNumber to
     * inputValidator forward to it as well.
     */
    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData>
        get() = enterNumberContainer.showEnterNumberError

    override fun onEnterGroupNameBackClick() {
        previousScreen()
    }

    /**
     * Saves on IO, then writes currentScreen and posts Close with FORWARD from the same coroutine
     * once addOrUpdatePaymentGroup returns.
     */
    override fun onEnterGroupNameContinueClick(groupName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            paymentGroupsRepository.addOrUpdatePaymentGroup(
                createPaymentGroup(groupName)
            )
            currentScreen = Close
            _screenTransition.postValue(ScreenInformation(currentScreen, ScreenDirection.FORWARD))
        }
    }

    /**
     * Maps each selected item to a stored contact, using an empty id when the contact has none.
     * The summary comes from buildContactsSummary, and the operation type comes from the flow's
     * transaction type.
     */
    private fun createPaymentGroup(groupName: String): PaymentGroupData {
        val contacts = currentSelectedEntries.map {
            PaymentGroupData.Contact(
                it.contact.id ?: "",
                it.contact.displayName,
                it.contact.phoneNumber,
                it.contact.photo
            )
        }.toList()
        // A flow with no groupId yields an empty id for the saved group.
        val groupId = paymentGroupsFlow.groupId ?: ""
        val summary = buildContactsSummary(contacts)
        val operationType = paymentGroupsFlow.transactionType.operationType
        return PaymentGroupData(
            groupId, groupName, summary,
            phoneNumbers = contacts, transactionType = operationType
        )
    }

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        enterNumberContainer.setNumber(newNumber, numberType)
    }

    /**
     * The number map lives in enterNumberContainer; both get and set go straight to it.
     */
    override var number: EnumMap<EnterNumberFragment.NumberType, String>
        get() = enterNumberContainer.number
        set(value) {
            enterNumberContainer.number = value
        }

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String =
        enterNumberContainer.getNumber(numberType)

    override fun onInputChanged(input: String?) {
        enterNumberContainer.onInputChanged(input)
    }

    override fun onEnterNumberFragmentViewCreated() {
        enterNumberContainer.onEnterNumberFragmentViewCreated()
    }

    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }

    override val enterNumberTitle get() = enterNumberContainer.enterNumberTitle
    override val enterNumberContinueActionStatus get() = enterNumberContainer.enterNumberContinueActionStatus
    override val enterNumberSubmit get() = enterNumberContainer.enterNumberSubmit
    override val enterNumberHintText get() = enterNumberContainer.enterNumberHintText
    override val enterNumberHintMaxLines get() = enterNumberContainer.enterNumberHintMaxLines
    override val enterNumberHeaderInfo get() = enterNumberContainer.enterNumberHeaderInfo
    override var enterNumberButtonBackground: Int
        get() = enterNumberContainer.enterNumberButtonBackground
        set(value) {
            enterNumberContainer.enterNumberButtonBackground = value
        }
    override val enterNumberAdditionalInfo get() = enterNumberContainer.enterNumberAdditionalInfo
    override var customTextWatcher
        get() = enterNumberContainer.customTextWatcher
        set(value) {
            enterNumberContainer.customTextWatcher = value
        }
    override val validInput: LiveData<Boolean>
        get() = enterNumberContainer.validInput
    override val numberModification get() = enterNumberContainer.numberModification
    override val inputValidator get() = enterNumberContainer.inputValidator

    override val currentProgress: Int
        get() = enterGroupNameContainer.currentProgress
    override val enterGroupTitle get() = enterGroupNameContainer.enterGroupTitle
    override val maxInputLength: Int
        get() = enterGroupNameContainer.maxInputLength
    override val inputValidation get() = enterGroupNameContainer.inputValidation
    /**
     * The selection list shown on the name screen. addAt, removeAt and loadGroupContacts post
     * every change into it.
     */
    override val selectedContacts get() = enterGroupNameContainer.selectedContacts
    override val groupNamesList get() = enterGroupNameContainer.groupNamesList
    override val displayIconResource: Int
        get() = enterGroupNameContainer.displayIconResource
    override val displayIconBackground: Int
        get() = enterGroupNameContainer.displayIconBackground

    /**
     * Saved-state keys. Each one stores a separate piece of state, so renaming a key loses the
     * value saved under the old name.
     */
    companion object {
        private const val CURRENT_SCREEN = "CURRENT_SCREEN"
        private const val HAS_REQUESTED_CONTACT_PERMISSION = "HAS_REQUESTED_CONTACT_PERMISSION"
        private const val ENTER_NUMBER_SCREEN = "ENTER_NUMBER_SCREEN"
        private const val CURRENT_SELECTED_ENTRIES_DATA = "CURRENT_SELECTED_ENTRIES_DATA"
        private const val SUCCESS_TRANSACTION_DATA_STATE = "SUCCESS_TRANSACTION_DATA_STATE"
        private const val WARNED_CONTACTS_DATA = "WARNED_CONTACTS_DATA"

        /** Joins the names (or numbers) of the first three contacts, adding "..." when there are more. */
        private fun buildContactsSummary(contacts: List<PaymentGroupData.Contact>): String =
            contacts.take(3).joinToString(", ") { contact ->
                val displayName = contact.displayName
                // A null or empty name falls back to the phone number. For example, four contacts
                // A, B, C and D give "A, B, C...", and two contacts give "A, B".
                if (displayName.isNullOrEmpty()) contact.phoneNumber else displayName
            } + if (contacts.size > 3) "..." else ""
    }

    /**
     * Pairs an error flag with an optional message, which is null by default.
     */
    data class ErrorState(
        val isError: Boolean,
        val errorMessage: TextResource? = null
    )
}
