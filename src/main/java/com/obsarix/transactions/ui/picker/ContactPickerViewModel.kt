/*
 * Backs a contact picker by building two lists of sections: availableItems for the idle picker and
 * filteredContacts for search results. Each source (quick actions, static items, frequents,
 * popular businesses, device contacts) fills its own section field, and every change calls
 * updateAvailableItems, which republishes all non-null sections in a fixed order. The init block
 * wires the popular and static sources according to popularBusinessState, then adds the actions
 * and starts the frequents load; device contacts arrive only through loadContacts or
 * onPermissionResult. Searches run on the IO dispatcher, and lastQueriedContent discards results
 * that a newer search or a clear has overtaken. ConfigurableParameters carries the picker settings
 * through a hand-written Parcelable whose read order must mirror its write order.
 */
package com.obsarix.transactions.ui.picker

import android.content.ContentResolver
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactFilterData
import com.obsarix.contacts.ContactType
import com.obsarix.contacts.ContactsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ITransactionTypeValuesDefinition
import com.obsarix.transactions.models.ContactData.EmptyData
import com.obsarix.transactions.models.ContactData.PopularBusinessState
import com.obsarix.transactions.models.ContactData.SearchEmptyData
import com.obsarix.transactions.ui.picker.model.ContactLoadingState
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem.NoData
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.login.TransactionTypeTransactionTypeArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The actions argument is not kept as a property; init reads it once to build the first action
 * section.
 */
internal class ContactPickerViewModel(
    private val transactionType: ITransactionType,
    private val configuration: ConfigurableParameters,
    actions: ArrayList<QuickAction>?,
    private val searchAction: QuickAction?,
    private val favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    private val contactsRepository: ContactsRepository,
    private val popularDataProvider: PopularDataProvider?,
    private val configurationRepository: ConfigurationRepository,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val transactionTypeTransactionTypeArray: TransactionTypeTransactionTypeArray,
    private val transactionTypeValues: ITransactionTypeValuesDefinition
) : ViewModel() {

    /**
     * A null category list becomes an empty list. Without a provider, the flow completes without
     * emitting anything.
     */
    val popularBillCategories: Flow<List<String>> = popularDataProvider?.getCategories()?.map { it.orEmpty() } ?: emptyFlow()
    /**
     * Only loadContacts writes this: LOADING before the device query and SUCCESS after it. No
     * failure state is set here.
     */
    private val _contactLoading = MutableLiveData<ContactLoadingState>()
    val contactLoading: LiveData<ContactLoadingState> =
        _contactLoading

    /**
     * A null section is left out of availableItems entirely. Assigning a new Section replaces that
     * part of the list on the next publish.
     */
    private var popularSection: Section<PickerItem>? = null
    private var extraActionItemsSection: Section<PickerItem>? = null
    private var staticItemsSection: Section<PickerItem>? = null
    private var frequentsSection: Section<PickerItem>? = null

    /** Section of the device contacts; also used to show the "No Permissions" widget */
    private var permissionsSection: Section<PickerItem>? = null

    /**
     * Besides its init sources, this also receives direct postValue calls. Under MediatorLiveData
     * rules, those sources are collected only while availableItems has an active observer.
     */
    private val _availableItems = MediatorLiveData<List<Section<PickerItem>>>()
    val availableItems: LiveData<List<Section<PickerItem>>> =
        _availableItems

    /**
     * Holds only search results and is never merged into availableItems. clearFilteredContacts
     * resets it to an empty list.
     */
    private val _filteredContacts = MutableLiveData<List<Section<PickerItem>>>()
    val filteredContacts: LiveData<List<Section<PickerItem>>> =
        _filteredContacts

    /**
     * The input of the latest search. A finished search publishes only if this still equals its
     * own input. Setting it to null after a clear makes every in-flight search drop its results.
     */
    private var lastQueriedContent: String? = null

    init {
        // Without a popular provider, neither a popular section nor a static section is ever
        // created.
        popularDataProvider?.let { sectionDataProvider ->
            when (val popularBusinessState = configuration.popularBusinessState) {

                is PopularBusinessState.EnabledPopularBusiness -> {
                    // Enabled state: every emission of popular items rebuilds the popular section.
                    // A null emission is treated as an empty list, which shows the No Businesses
                    // widget.
                    _availableItems.addSource(
                        sectionDataProvider.getPopularItems().asLiveData()
                    ) {
                        // The cast cannot fail, because configuration is a data class with a val
                        // state and this branch already matched that same value.
                        updatePopularSection(
                            it ?: emptyList(),
                            (configuration.popularBusinessState as PopularBusinessState.EnabledPopularBusiness).popularTitle
                        )
                        updateAvailableItems()
                    }

                    // The static items come as LiveData, so each new value replaces
                    // staticItemsSection and then republishes.
                    _availableItems.addSource(
                        sectionDataProvider.getStaticItems()
                    ) {
                        staticItemsSection = it
                        updateAvailableItems()
                    }
                }

                is PopularBusinessState.EmptyPopularBusiness -> {
                    // Empty state: the widget uses the emptyData carried by the state, not
                    // configuration.emptyData. No static items are added in this branch.
                    showEmptyPopularBusiness(
                        popularBusinessState.popularTitle,
                        popularBusinessState.emptyData
                    )
                    // No source will ever post for this state, so the fixed section is published
                    // here once.
                    updateAvailableItems()
                }

                is PopularBusinessState.DisablePopularBusiness -> {
                    // Disabled state: only static items are shown, and popularSection stays null.
                    _availableItems.addSource(
                        sectionDataProvider.getStaticItems()
                    ) {
                        staticItemsSection = it
                        updateAvailableItems()
                    }
                }
            }
        }
        // A null or empty list leaves the action section null. Calling updateActionItems(null)
        // later gives a different result, a present but empty section.
        actions?.let {
            if (it.isNotEmpty()) {
                updateActionItems(actions)
            }
        }
        // Frequents are loaded with an empty input through the same query that search uses.
        loadFrequents()
    }

    /** Popular section with the given items, or with the "No Businesses" widget when there are none */
    private fun updatePopularSection(items: List<PickerItem>, popularTitle: TextResource) {
        // Example: the provider emits an empty list, so the section holds a single NoBusinesses
        // item built from configuration.emptyData under the given title.
        this.popularSection = if (items.isNotEmpty()) {
            Section(popularTitle, items)
        } else {
            Section(
                popularTitle,
                listOf(
                    configuration.emptyData.run {
                        NoData.NoBusinesses(
                            emptyTitle,
                            emptyDescription,
                            emptyImage
                        )
                    }
                )
            )
        }
    }

    private fun showEmptyPopularBusiness(popularTitle: TextResource, emptyData: EmptyData) {
        this.popularSection = Section(
            popularTitle,
            listOf(
                NoData.NoBusinesses(
                    emptyData.emptyTitle,
                    emptyData.emptyDescription,
                    emptyData.emptyImage
                )
            )
        )
    }

    /**
     * Replaces the whole action section and republishes. A null list yields a section with no
     * title and no content, and that section is still included because it is non-null.
     */
    fun updateActionItems(actions: List<QuickAction>?) {
        val actionItems = actions?.map {
            PickerItem.Action(it)
        } ?: mutableListOf()

        this.extraActionItemsSection = Section(content = actionItems)
        updateAvailableItems()
    }

    /**
     * Only contactsEnabled decides this; the method does not check whether permission is already
     * granted.
     */
    fun needPermissions(): Boolean = configuration.contactsEnabled

    /**
     * When contacts are disabled, this does nothing at all, including posting. Without permission,
     * it only republishes the sections, so the contacts section is whatever onPermissionResult
     * last set.
     */
    fun loadContacts(
        hasPermissions: Boolean,
        contentResolver: ContentResolver,
        postLoadAction: (() -> Unit)? = null
    ) {
        if (configuration.contactsEnabled) {
            if (hasPermissions) {
                // Uses the value setter before launching, so this must be called on the main
                // thread.
                _contactLoading.value = ContactLoadingState.LOADING
                viewModelScope.launch(Dispatchers.IO) {
                    // The filter data is null unless countryCode, rawCallingCode and
                    // customMsisdnRegex are all set.
                    val contacts = contactsRepository.getUserContacts(
                        contentResolver,
                        getContactFilterData(configuration)
                    )
                    // A null or empty result falls back to an untitled NoContacts widget section.
                    setContactsList(
                        contacts,
                        configuration.emptyData.run {
                            getEmptyContactsSection(
                                emptyTitle = emptyTitle,
                                emptyDescription = emptyDescription,
                                emptyImage = emptyImage
                            )
                        }
                    )
                    // The value setter requires the main thread, so the code switches to it just
                    // for this assignment.
                    withContext(Dispatchers.Main) {
                        _contactLoading.value = ContactLoadingState.SUCCESS
                    }
                    // Runs back on the IO dispatcher, after SUCCESS has been set.
                    postLoadAction?.invoke()
                }
            } else {
                updateAvailableItems()
            }
        }
    }

    /**
     * Called from init and again after each successful delete. It replaces frequentsSection, which
     * becomes null when nothing matches or frequents are disabled.
     */
    private fun loadFrequents() {
        viewModelScope.launch(Dispatchers.IO) {
            frequentsSection = getFrequentContactsSection("")
            updateAvailableItems()
        }
    }

    fun hasOfflineMode(): Boolean = offlineModeRepository.onOfflineMode()

    /**
     * Acts only when frequents are enabled and the item is a swipeable contact; every other item
     * is ignored without any notice.
     */
    fun deleteFrequent(pickerItem: PickerItem) {
        if (configuration.frequentsEnabled) {
            if (pickerItem is PickerItem.SwipeableItem.SwipeableContact) {
                // The Recipient is rebuilt from the contact. The country code comes from the
                // repository, with an empty string when it is null. The contact's own transaction
                // type takes precedence over the picker's type.
                flow {
                    emit(
                        transactionFrequentsRepository.deleteFrequent(
                            Recipient(
                                name = pickerItem.contact.displayName,
                                number = pickerItem.contact.phoneNumber,
                                secondaryNumber = pickerItem.contact.secondaryNumber,
                                photo = pickerItem.contact.photo,
                                countryCode = configurationRepository.countryCode.orEmpty()
                            ),
                            pickerItem.contact.transactionType ?: transactionType
                        )
                    )
                }
                    .flowOn(Dispatchers.IO)
                    .filter { it }
                    .onEach {
                        // The flowOn(IO) moves the delete call onto IO, while filter and this step
                        // run on Main. A false result stops at the filter, so the frequents are
                        // reloaded only after a successful delete.
                        loadFrequents()
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(viewModelScope)
            }
        }
    }

    /** Shows the given contacts, or the fallback section when there are none */
    private fun setContactsList(
        contacts: List<Contact>?,
        fallbackSection: Section<PickerItem>? = null
    ) {
        // Null and empty lists both use fallbackSection. When that fallback is also null, the
        // contacts section disappears from availableItems.
        permissionsSection = contacts
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                Section<PickerItem>(
                    TextResource(R.string.common_contacts),
                    list.map { PickerItem.ContactItem(it) }
                )
            } ?: fallbackSection
        // setContactsList runs on the IO dispatcher, which is why updateAvailableItems relies on
        // postValue.
        updateAvailableItems()
    }

    /**
     * Sets the value directly, so this must be called on the main thread.
     */
    fun clearFilteredContacts() {
        L.d("clearFilteredContacts called")
        _filteredContacts.value = emptyList()
        lastQueriedContent = null
    }

    /**
     * When contacts are enabled and permission is granted, input must not be empty, because
     * getContactsSection calls input.first(), which throws on an empty string.
     */
    fun searchContactsByInput(
        input: String,
        hasReadContactsPermission: Boolean
    ) {
        L.d("searchContactsByInput called with: input = $input, hasReadContactsPermission = $hasReadContactsPermission")
        val jobStarted = System.currentTimeMillis()
        // Recorded before launching, so a later call or a clear overwrites it while this search is
        // still running.
        lastQueriedContent = input

        // The four lookups run one after another in this coroutine, and together they make up the
        // logged job duration.
        viewModelScope.launch(Dispatchers.IO) {
            val savedContacts = getSavedContactsSection(input)
            val frequentContacts = getFrequentContactsSection(input)
            val contacts = getContactsSection(input, hasReadContactsPermission)
            val populars = getPopularBusinesses(input)

            L.d("job duration: ${System.currentTimeMillis() - jobStarted}")

            // results outdated: a newer input was searched in the meantime
            if (lastQueriedContent != input) {
                return@launch
            }

            // Example: favorites disabled, no frequents matching, no read permission, and a
            // provider returning an empty list. All three sections are null and the populars list
            // is empty, so a single EmptySearch section is posted.
            if (areAllSectionsNull(savedContacts, frequentContacts, contacts) && populars.isNullOrEmpty()) {
                _filteredContacts.postValue(
                    listOf(
                        getEmptyContactSearchSection()
                    )
                )
                return@launch
            }

            // Results always appear in this order: favorites, frequents, device contacts, then the
            // popular sections.
            _filteredContacts.postValue(
                listOfNotNull(savedContacts, frequentContacts, contacts) + populars.orEmpty()
            )
        }
    }

    /**
     * A grant changes nothing here; the contacts section is filled only by loadContacts. A denial
     * swaps in the Permissions widget under the Contacts title.
     */
    fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            permissionsSection = Section(
                title = TextResource(R.string.common_contacts),
                content = listOf(PickerItem.Permissions)
            )
            updateAvailableItems()
        }
    }

    /**
     * Reads the repository, not configuration.countryCode, which is used only for contact
     * filtering.
     */
    fun getCountry(): String? = configurationRepository.countryCode

    /** Filter data for the contacts, only when all of its parts are configured */
    private fun getContactFilterData(parameters: ConfigurableParameters): ContactFilterData? {
        val countryCode = parameters.countryCode
        val rawCallingCode = parameters.rawCallingCode
        val customMsisdnRegex = parameters.customMsisdnRegex
        // Example: countryCode and rawCallingCode are set but customMsisdnRegex is null, so null
        // is returned and getUserContacts receives no filter.
        return if (countryCode != null && rawCallingCode != null && customMsisdnRegex != null) {
            ContactFilterData(countryCode, rawCallingCode, customMsisdnRegex)
        } else {
            null
        }
    }

    /**
     * With no arguments, all() on an empty array returns true.
     */
    private fun areAllSectionsNull(vararg sections: Section<PickerItem>?): Boolean =
        sections.all { it == null }

    private fun getSavedContactsSection(input: String): Section<PickerItem>? {
        // Favorites can use their own transaction type and fall back to the picker's type.
        val favoritesTransactionType = configuration.favoritesTransactionType ?: transactionType
        return if (configuration.favoritesEnabled) {
            // The ids produced for the favorites type are spread into the vararg, so only
            // favorites stored under those ids can match.
            val transactionIdList = transactionTypeTransactionTypeArray.invoke(favoritesTransactionType)
            val favorites =
                favoritesRepository.getFavoritesFilteredByInput(
                    input,
                    *transactionIdList
                )
                    .takeIf { it.isNotEmpty() }
            // The contact type comes from the favorites transaction type. Each item's
            // transactionType is looked up by the recipient's operationType and is null when no
            // configured value matches.
            favorites?.run {
                Section<PickerItem>(
                    TextResource(R.string.common_favorites),
                    map { recipient ->
                        PickerItem.ContactItem(
                            Contact(
                                displayName = recipient.name,
                                phoneNumber = recipient.number,
                                photo = recipient.photo,
                                secondaryNumber = recipient.secondaryNumber,
                                type = ContactType.getContactTypeByTransactionType(
                                    favoritesTransactionType
                                ),
                                transactionType = transactionTypeValues.transactionValues.find {
                                    it.operationType == recipient.transactionType
                                },
                                isFavorite = true
                            )
                        )
                    }
                )
            }
        } else {
            null
        }
    }

    /** Frequent contacts */
    private fun getFrequentContactsSection(input: String): Section<PickerItem>? {
        // Unlike favorites, frequents always use the picker's own transactionType to pick the ids
        // and the contact type.
        return if (configuration.frequentsEnabled) {
            val transactionIdsList =
                transactionTypeTransactionTypeArray.invoke(transactionType)
            val frequents =
                transactionFrequentsRepository.getFrequentsFilteredByInput(
                    input,
                    *transactionIdsList
                )
                    .takeIf { it.isNotEmpty() }
            // Marks items as frequent, and the swipe delete in deleteFrequent depends on that.
            frequents?.let {
                Section<PickerItem>(TextResource(R.string.common_frequents),
                    it.map { recipient ->
                        PickerItem.ContactItem(
                            Contact(
                                displayName = recipient.name,
                                phoneNumber = recipient.number,
                                photo = recipient.photo,
                                secondaryNumber = recipient.secondaryNumber,
                                type = ContactType.getContactTypeByTransactionType(
                                    transactionType
                                ),
                                transactionType = transactionTypeValues.transactionValues.firstOrNull {
                                    it.operationType == recipient.transactionType
                                },
                                isFrequent = true
                            )
                        )
                    }
                )
            }
        } else {
            null
        }
    }

    /**
     * The section has no title, so the widget shows without a header.
     */
    private fun getEmptyContactSearchSection() = Section<PickerItem>(
        content = listOf(
            configuration.searchEmptyData.run {
                NoData.EmptySearch(
                    searchEmptyTitle,
                    searchEmptyDescription,
                    searchEmptyImage
                )
            }
        )
    )

    /** Contacts matching the input, by name or, when it starts with a digit, by phone number */
    private fun getContactsSection(
        input: String,
        hasReadContactsPermission: Boolean
    ): Section<PickerItem>? {
        L.d("getContactsSection called with: input = $input, hasReadContactsPermission = $hasReadContactsPermission")
        return if (configuration.contactsEnabled) {
            if (hasReadContactsPermission) {
                // Example: "0712" starts with a digit and searches by phone number. "Ann" and
                // "+1…" both search by name, because '+' is not a digit.
                val contacts =
                    (if (!input.first().isDigit()) contactsRepository.searchContactByName(
                        input
                    ) else contactsRepository.searchContactByPhoneNumber(input))
                        .takeIf { it.isNotEmpty() }
                contacts?.let {
                    // Device matches are given the picker's transactionType. isFavorite and
                    // isFrequent keep their defaults.
                    Section<PickerItem>(
                        TextResource(R.string.common_contacts),
                        contacts.map { contact ->
                            PickerItem.ContactItem(
                                Contact(
                                    displayName = contact.displayName,
                                    phoneNumber = contact.phoneNumber,
                                    photo = contact.photo,
                                    secondaryNumber = contact.secondaryNumber,
                                    type = ContactType.getContactTypeByTransactionType(
                                        transactionType
                                    ),
                                    transactionType = transactionType
                                )
                            )
                        }
                    )
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The title defaults to null. loadContacts passes none, so its fallback section is untitled.
     */
    private fun getEmptyContactsSection(
        title: TextResource? = null,
        emptyTitle: TextResource,
        emptyDescription: TextResource,
        emptyImage: Int
    ): Section<PickerItem> {
        return Section(
            title = title,
            content = listOf(
                NoData.NoContacts(
                    emptyTitle,
                    emptyDescription,
                    emptyImage
                )
            )
        )
    }

    /** This method filters the data coming from the popular provider based on the input text */
    private fun getPopularBusinesses(input: String): List<Section<PickerItem>>? {
        // Only the Enabled state searches populars. A missing provider also gives null, and
        // filterNotNull removes null sections from the provider's list.
        return if (configuration.popularBusinessState is PopularBusinessState.EnabledPopularBusiness) {
            popularDataProvider?.searchPopulars(input)?.filterNotNull()
        } else {
            null
        }
    }

    /** Publishes the sections that are set as the available items in the UI */
    private fun updateAvailableItems() {
        // The order here is the display order. postValue makes this callable from any thread.
        // Several posts made before the main thread runs keep only the last one, which is still
        // complete because the list is always rebuilt from every field.
        _availableItems.postValue(
            listOf(
                extraActionItemsSection,
                staticItemsSection,
                frequentsSection,
                popularSection,
                permissionsSection
            ).filterNotNull()
        )
    }

    /**
     * The three var fields can be changed after construction, and getContactFilterData reads their
     * current values.
     */
    data class ConfigurableParameters(
        val contactsEnabled: Boolean = false,
        val filtersEnabled: Boolean = false,
        val frequentsEnabled: Boolean = false,
        val favoritesEnabled: Boolean = false,
        val frequentCount: Long? = null,
        var countryCode: String? = null,
        var rawCallingCode: String? = null,
        var customMsisdnRegex: String? = null,
        val emptyData: EmptyData,
        val searchEmptyData: SearchEmptyData,
        val popularBusinessState: PopularBusinessState = PopularBusinessState.DisablePopularBusiness,
        val favoritesTransactionType: ITransactionType?
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ConfigurableParameters> {
            /**
             * Fields are read in exactly the order that writeToParcel writes them. Any change to
             * one method must be made to the other as well.
             */
            override fun createFromParcel(parcel: Parcel) = ConfigurableParameters(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                EmptyData.CREATOR.createFromParcel(parcel),
                SearchEmptyData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Parcelable>(ConfigurableParameters::class.java.classLoader) as PopularBusinessState,
                parcel.readParcelable<Parcelable>(ConfigurableParameters::class.java.classLoader) as ITransactionType?
            )

            /**
             * Required by Parcelable.Creator; the array starts filled with nulls.
             */
            override fun newArray(size: Int): Array<ConfigurableParameters?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero marks that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (contactsEnabled) 1 else 0)
            parcel.writeInt(if (filtersEnabled) 1 else 0)
            parcel.writeInt(if (frequentsEnabled) 1 else 0)
            parcel.writeInt(if (favoritesEnabled) 1 else 0)
            // Writes 1 followed by the long, or just 0 when frequentCount is null, matching the
            // read side.
            frequentCount?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(countryCode)
            parcel.writeString(rawCallingCode)
            parcel.writeString(customMsisdnRegex)
            emptyData.writeToParcel(parcel, flags)
            searchEmptyData.writeToParcel(parcel, flags)
            // PopularBusinessState and ITransactionType implementations must be Parcelable, or
            // these casts throw ClassCastException while writing.
            parcel.writeParcelable(popularBusinessState as Parcelable, flags)
            parcel.writeParcelable(favoritesTransactionType as Parcelable?, flags)
        }
    }
}
