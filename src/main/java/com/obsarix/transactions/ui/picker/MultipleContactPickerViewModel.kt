/*
 * Builds the sectioned row list of a contact picker from a fixed enter-manually action, payment
 * groups, favorites, frequents and device contacts. Each source is read or observed on a
 * background coroutine and writes its own nullable section field. Every such write ends in
 * updateItems, which posts the non-null sections in one fixed order to availableItems. Searches
 * post to the separate filteredItems stream, and contactLoading reports progress of the contact
 * read and of searches. Warned numbers set through onShowWarnedContacts only take effect on the
 * next contact list build, so they must be set before loadContacts to mark rows.
 */
package com.obsarix.transactions.ui.picker

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactFilterData
import com.obsarix.contacts.ContactType
import com.obsarix.contacts.ContactsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem.Action
import com.obsarix.transactions.ui.picker.model.PickerItem.ContactItem
import com.obsarix.transactions.ui.picker.model.PickerItem.NoData.NoContacts
import com.obsarix.transactions.ui.picker.model.PickerItem.Permissions
import com.obsarix.utils.MsisdnHelper
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.TransactionTypeTransactionTypeArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class MultipleContactPickerViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    private val contactsRepository: ContactsRepository,
    private val paymentGroupsRepository: PaymentGroupsRepository,
    private val transactionType: TransactionType,
    private val transactionTypeTransactionTypeArray: TransactionTypeTransactionTypeArray,
    private val contactData: ContactData,
    private val configurations: ConfigurationRepository
) : ViewModel() {

    /**
     * Each section is null while its source is hidden, empty or not yet delivered; updateItems
     * drops null sections through listOfNotNull, so a null field simply removes that block from
     * the screen.
     */
    private var favoritesSection: Section<PickerItem>? = null
    private var frequentsSection: Section<PickerItem>? = null
    private var paymentGroupsSection: Section<PickerItem>? = null
    private var contactsSection: Section<PickerItem>? = null

    companion object {
        private val enterManuallyAction = QuickAction(
            R.id.action_enter_manually_id,
            R.string.multipleContactPicker_phoneNumberAction,
            R.drawable.ic_icons_dial,
            R.color.action_enter_manually_color,
            textAppearance = R.style.ContactPicker_Item_Highlight
        )

        /**
         * Shown before the favorites when showAddFavoriteEntryPoint is set, like the add action of
         * the favorites screens.
         */
        private val addFavoriteAction = QuickAction(
            id = R.id.transaction_action_add_to_favorites_id,
            title = R.string.common_addFavorites,
            icon = getAttributeId(R.attr.addFavoriteIcon),
            color = getAttributeId(R.attr.addFavoriteColor),
            textAppearance = R.style.Body2SemiBoldLeftBlue
        )
    }

    /**
     * Never null, so the manual-entry row heads availableItems and ends the search results even
     * when every other source is empty or hidden.
     */
    private val enterManuallySection: Section<PickerItem> = Section(
        content = listOf(Action(enterManuallyAction))
    )

    private val _availableItems = MutableLiveData<List<Section<PickerItem>>>()
    val availableItems: LiveData<List<Section<PickerItem>>>
        get() = _availableItems

    private val _filteredItems = MutableLiveData<List<Section<PickerItem>>>()
    val filteredItems: LiveData<List<Section<PickerItem>>>
        get() = _filteredItems

    /**
     * LOADING is set with value from the caller's thread, while LOADED and
     * SEARCHING_LOCAL_CONTACTS are posted from IO coroutines.
     */
    private val _contactLoading = MutableLiveData<ContactLoadingState>()
    val contactLoading: LiveData<ContactLoadingState> = _contactLoading

    /**
     * Replaced wholesale on each payment-group emission, so it always mirrors the latest list
     * received from the repository.
     */
    private val paymentGroups = mutableListOf<PaymentGroupData>()

    /**
     * Always the first row of the payment groups section, so that section is shown once observed
     * even when the group list is empty.
     */
    private val addPaymentGroupAction = Action(
        QuickAction(
            R.id.action_payment_groups_id,
            R.string.paymentGroups_add_title,
            getAttributeId(R.attr.paymentGroupsQuickActionsIcon),
            getAttributeId(R.attr.paymentGroupsBackgroundColor)
        )
    )

    /**
     * Entries are compared for exact equality with the E.164 form of each contact number, so they
     * must already be in that same form to match.
     */
    private val warnedContacts = mutableListOf<String>()

    /**
     * A fresh Picture is built for every warned contact row and set as its secondaryPicture.
     */
    private fun createPicture(): Picture {
        return Picture(
            resourcePicture = R.drawable.ic_error_circular_filled,
            pictureColorRes = R.color.warning_yellow,
            pictureBackgroundColor = R.color.white,
            padding = R.dimen.dimen_3,
            outlineColor = R.color.white
        )
    }

    /** A stored favorite as a contact row of the favorites section. */
    private val favoriteTransactionItemMapper: (Recipient) -> PickerItem = { recipient ->
        ContactItem(
            Contact(
                displayName = recipient.name,
                phoneNumber = recipient.number,
                photo = recipient.photo,
                secondaryNumber = recipient.secondaryNumber,
                type = ContactType.getContactTypeByTransactionType(favoritesTransactionType),
                transactionType = favoritesTransactionType,
                isFavorite = true
            )
        )
    }

    /** A frequent recipient as a contact row of the frequents section. */
    private val frequentTransactionItemMapper: (Recipient) -> PickerItem = { recipient ->
        ContactItem(
            Contact(
                displayName = recipient.name,
                phoneNumber = recipient.number,
                photo = recipient.photo,
                secondaryNumber = recipient.secondaryNumber,
                type = ContactType.getContactTypeByTransactionType(transactionType),
                transactionType = transactionType,
                isFrequent = true
            )
        )
    }

    /** Favorites are looked up under the override type of the screen, when it has one. */
    private val favoritesTransactionType
        get() = contactData.favoritesTransactionType ?: transactionType

    /** Filter data for the device contacts, only when all of its parts are configured. */
    private fun getContactFilterData(): ContactFilterData? {
        // All three values are needed to build the filter; if any one is missing, null is returned
        // and contacts are read without a filter.
        val countryCode = contactData.countryCode
        val rawCallingCode = contactData.rawCallingCode
        val contactsRegex = contactData.contactsRegex
        return if (countryCode != null && rawCallingCode != null && contactsRegex != null) {
            ContactFilterData(countryCode, rawCallingCode, contactsRegex)
        } else {
            null
        }
    }

    /**
     * Only the enabled sources are observed, and payment groups also need the repository feature
     * switch. Device contacts are never loaded here; the screen must call loadContacts, and until
     * then contactsSection stays null.
     */
    init {
        if (contactData.showFavorites) observeFavorites()
        if (contactData.showFrequents) observeFrequents()
        if (contactData.showPaymentGroups && paymentGroupsRepository.isPaymentGroupsEnabled()
        ) {
            observePaymentGroups()
        }
    }

    /**
     * With permission, LOADING is set synchronously, which requires the main thread, and the read
     * runs on IO through the filter from getContactFilterData and then the
     * contactData.contactFilters predicate. Without permission, the contacts section becomes a
     * single Permissions row at once.
     */
    fun loadContacts(
        hasPermissions: Boolean,
        contentResolver: ContentResolver,
        postAction: () -> Unit
    ) {
        if (hasPermissions) {
            _contactLoading.value = ContactLoadingState.LOADING
            viewModelScope.launch(Dispatchers.IO) {
                val contacts = contactsRepository.getUserContacts(contentResolver, getContactFilterData())
                // LOADED is posted before setContactsList builds the section, so observers can see
                // LOADED a moment before the contact rows arrive.
                _contactLoading.postValue(ContactLoadingState.LOADED)
                setContactsList(
                    contacts
                        .filter { contactData.contactFilters(it) }
                        .toList()
                )
                // Runs on the IO dispatcher, once the contacts are read.
                postAction()
            }
        } else {
            contactsSection = Section(
                title = TextResource(R.string.common_contacts),
                content = listOf(Permissions)
            )
            updateItems()
        }
    }

    private fun observeFavorites() {
        viewModelScope.launch(Dispatchers.IO) {
            // The favorites type is expanded into a list of operation types; a stored favorite is
            // kept when its transactionType matches any of them.
            val typeIds = transactionTypeTransactionTypeArray.invoke(favoritesTransactionType)
                .map { it.operationType }
            favoritesRepository.observeStoredFavorites()
                .map { favorites -> favorites.filter { it.transactionType in typeIds } }
                .collect { list ->
                    val items = list.map(favoriteTransactionItemMapper).toMutableList()
                    // An empty result either shows a NoContacts placeholder with image 0 when
                    // showNoFavoritesView is set, or hides the favorites section entirely.
                    if (items.isEmpty()) {
                        favoritesSection = if (contactData.showNoFavoritesView) {
                            Section(
                                title = TextResource(R.string.common_favourites),
                                content = listOf(
                                    PickerItem.NoData.NoContacts(
                                        title = TextResource(R.string.common_noFavorites),
                                        subTitle = TextResource(R.string.common_contactFavorites_description),
                                        image = 0
                                    )
                                )
                            )
                        } else {
                            null
                        }
                    } else {
                        if (contactData.showAddFavoriteEntryPoint) {
                            // The add action is inserted at index 0, ahead of the favorite rows,
                            // and only when at least one favorite exists.
                            items.add(0, Action(addFavoriteAction))
                        }
                        favoritesSection = Section(
                            title = TextResource(R.string.common_favourites),
                            content = items
                        )
                    }
                    updateItems()
                }
        }
    }

    private fun observeFrequents() {
        viewModelScope.launch(Dispatchers.IO) {
            // Frequents are shown in the order the repository keeps them, at most frequentCount of
            // them. The section is hidden when there are none.
            transactionFrequentsRepository.observeFrequents(
                contactData.frequentCount.toLong(),
                *transactionTypeTransactionTypeArray.invoke(transactionType)
            )
                .collect { frequents ->
                    val items = frequents
                        .map(frequentTransactionItemMapper)
                    frequentsSection = if (items.isEmpty()) {
                        null
                    } else {
                        Section(
                            title = TextResource(R.string.common_frequents),
                            content = items
                        )
                    }
                    updateItems()
                }
        }
    }

    /**
     * A null or empty list yields the NoContacts placeholder section. Otherwise each contact is
     * copied with a warning picture or with null. For example, if warnedContacts holds one number
     * and a contact's number formats to that same string, only that row gets the yellow warning
     * icon.
     */
    private fun setContactsList(list: List<Contact>?) {
        if (!list.isNullOrEmpty()) {
            val items = list.map { contact ->
                val showWarningIcon = warnedContacts.any {
                    // Formatting runs once per warned entry for each contact; with an empty
                    // warnedContacts, any returns false without formatting anything.
                    MsisdnHelper.formatToE164(
                        contact.phoneNumber,
                        configurations.getCountryCode(),
                        configurations.getCountryCode(),
                        true
                    ) == it
                }
                ContactItem(
                    contact = contact.copy(
                        secondaryPicture = if (showWarningIcon) {
                            createPicture()
                        } else {
                            null
                        }
                    )
                )
            }
            contactsSection = Section(
                title = TextResource(R.string.common_contacts),
                content = items
            )
            updateItems()
        } else {
            contactsSection = createNoContactsSection(
                title = TextResource(R.string.common_contacts)
            )
            updateItems()
        }
    }

    private fun observePaymentGroups() {
        // Groups come from storage; the repository syncs them when they change.
        val dataStateFlow = paymentGroupsRepository.observePaymentGroups()

        // flowOn moves the upstream and the onEach handler onto IO. launchIn ties collection to
        // viewModelScope, so it stops when the view model is cleared.
        dataStateFlow
            .onEach(::handlePaymentGroupsList)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * postValue makes this callable from the IO coroutines. Back-to-back posts before the main
     * thread runs deliver only the last list, which is complete because every post rebuilds it
     * from all current fields.
     */
    private fun updateItems() = _availableItems.postValue(
        listOfNotNull(
            enterManuallySection,
            paymentGroupsSection,
            favoritesSection,
            frequentsSection,
            contactsSection
        )
    )

    /**
     * Uses value, so it must be called on the main thread.
     */
    fun clearFilteredContacts() {
        _filteredItems.value = emptyList()
    }

    /**
     * Each call launches its own coroutine. Without contacts permission, only the manual-entry
     * section is posted and the repository is not queried.
     */
    fun searchContactsByInput(input: String, hasReadContactsPermission: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (hasReadContactsPermission) {
                _contactLoading.postValue(ContactLoadingState.SEARCHING_LOCAL_CONTACTS)
                // Input starting with a digit is matched against the numbers, other input against
                // the names of the contacts read by loadContacts.
                val filteredContactsList = if (input.firstOrNull()?.isDigit() == true) {
                    contactsRepository.searchContactByPhoneNumber(input)
                } else {
                    contactsRepository.searchContactByName(input)
                }

                // Result rows are built straight from the repository contacts, without the
                // warning-picture copy used in setContactsList. The results section comes first
                // and the manual entry follows it.
                _filteredItems.postValue(
                    listOf(
                        Section<PickerItem>(
                            title = TextResource(R.string.common_contacts),
                            content = filteredContactsList.map { contact ->
                                ContactItem(
                                    contact = contact
                                )
                            }
                        ),
                        enterManuallySection
                    )
                )
            } else {
                _filteredItems.postValue(listOf(enterManuallySection))
            }
        }
    }

    /**
     * Every group is rebuilt as a new PaymentGroupData from its id, name, description and phone
     * numbers, with a trash swipe icon on the error color background.
     */
    private fun handlePaymentGroupsList(list: List<PaymentGroupData>) {
        paymentGroups.clear()
        paymentGroups.addAll(list)

        val items = mutableListOf<PickerItem>()
        items.add(addPaymentGroupAction)

        list.forEach { paymentGroup ->
            items.add(
                PickerItem.SwipeableItem.PaymentGroupItem(
                    group = PaymentGroupData(
                        id = paymentGroup.id,
                        name = paymentGroup.name,
                        description = paymentGroup.description,
                        phoneNumbers = paymentGroup.phoneNumbers
                    ),
                    swipeIcon = getAttributeId(R.attr.trashIcon),
                    backgroundColor = getAttributeId(R.attr.generalErrorColor)
                )
            )
        }

        paymentGroupsSection = Section(
            title = TextResource(R.string.common_payment_groups),
            content = items
        )
        updateItems()
    }

    /**
     * Only replaces the stored numbers; rows already posted keep their current icons until the
     * contact list is built again.
     */
    fun onShowWarnedContacts(selectedContacts: List<String>) {
        warnedContacts.clear()
        warnedContacts.addAll(selectedContacts)
    }

    /**
     * Each argument left null falls back to the generic no-contacts strings; the image is always
     * the contacts illustration.
     */
    private fun createNoContactsSection(
        title: TextResource? = null,
        noContactsName: TextResource? = null,
        noContactsDescription: TextResource? = null
    ): Section<PickerItem> = Section(
        title = title,
        content = listOf(
            NoContacts(
                title = noContactsName ?: TextResource(R.string.common_no_contacts),
                subTitle = noContactsDescription ?: TextResource(R.string.common_noContacts_description),
                image = R.drawable.illustration_contacts
            )
        )
    )
}
