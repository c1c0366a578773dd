/*
 * Drives a picker screen that lists the popular businesses of one category or group as contact
 * rows, and lets the user search them by name. Construction starts an IO load whose result is
 * turned into a single untitled section on availableItems. It also sets the title and search hint
 * right away, choosing a localized category name when the locale repository supports several
 * languages. Searching filters the loaded list into filteredContacts, and clearing resets that
 * list. The loaded list is shared state between the load and the search.
 */
package com.obsarix.transactions.ui.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.contacts.toContact
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.models.ContactData.SearchEmptyData
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem.NoData
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Business
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Category
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactPickerPopularBusinessViewModel(
    private val category: Category? = null,
    private val group: Group? = null,
    emptyData: SearchEmptyData,
    private val popularBusinessRepository: PopularBusinessRepository,
    private val configurationRepository: ConfigurationRepository,
    val localeRepository: LocaleRepository,
    bundles: List<Business>? = null,
) : ViewModel() {

    private val searchEmptyData: SearchEmptyData = emptyData
    /**
     * When this list is non-empty, searchPopularBusinessesByInput does nothing at all.
     */
    private val filteredBusinesses: List<Business>? = bundles

    private val mutableEntries = MutableLiveData<List<Section<PickerItem>>>()
    private val _filteredContacts = MutableLiveData<List<Section<PickerItem>>>()
    private val _onTitle = MutableLiveData<String>()
    val onTitle: LiveData<String> = _onTitle
    private val _onSearchHint = MutableLiveData<String>()
    val onSearchHint: LiveData<String> = _onSearchHint
    /**
     * Stays null until loading ends, and also stays null when neither a category nor a group type
     * is given.
     */
    private var popularBusinesses: List<Business>? = null

    val availableItems: LiveData<List<Section<PickerItem>>> = mutableEntries
    val filteredContacts: LiveData<List<Section<PickerItem>>> = _filteredContacts

    init {
        loadPopularBusinesses()
        // Runs synchronously while the load is still pending, so construction must happen on the
        // main thread because these setters use LiveData.setValue.
        updateTitleAndHint()
    }

    private fun loadPopularBusinesses() {
        viewModelScope.launch(Dispatchers.IO) {
            popularBusinesses = if (category != null) {
                // A category takes precedence, so a group passed alongside it is ignored for
                // loading.
                popularBusinessRepository.getPopularBusinessesForCategory(category.type)
            } else {
                // The businesses of a group are those whose orgGroup is the group's type.
                group?.type?.let {
                    // Only the flow's first emission is taken, so later repository updates are not
                    // reflected.
                    popularBusinessRepository.getPopularBusinesses(group = it).first()
                }
            }
            withContext(Main) {
                generateItems()
            }
        }
    }

    // Posts a single section with all popular businesses, or an empty list when there are none
    private fun generateItems() {
        // A null or empty list both give no section, so observers receive an empty list rather
        // than a section with no rows; three businesses give one section of three ContactItems.
        val section: Section<PickerItem>? = popularBusinesses?.takeIf { it.isNotEmpty() }?.let {
            Section(
                title = null,
                content = it.map { business ->
                    PickerItem.ContactItem(business.toContact())
                }
            )
        }
        mutableEntries.postValue(listOfNotNull(section))
    }

    fun searchPopularBusinessesByInput(input: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null or empty bundles list is the only case in which filtering runs.
            if (filteredBusinesses == null || filteredBusinesses.isEmpty()) {
                // If loading hasn't finished, popularBusinesses is still null. The result is then
                // one section holding the empty-search row, not an empty list.
                val contacts = popularBusinesses
                    ?.filter { it.businessName.contains(input, ignoreCase = true) }
                    ?.map { it.toContact() }
                    ?: emptyList()
                withContext(Main) {
                    _filteredContacts.postValue(
                        listOf(
                            Section(
                                title = null,
                                content = if (contacts.isEmpty()) {
                                    listOf<PickerItem>(
                                        NoData.EmptySearch(
                                            searchEmptyData.searchEmptyTitle,
                                            searchEmptyData.searchEmptyDescription,
                                            searchEmptyData.searchEmptyImage
                                        )
                                    )
                                } else {
                                    contacts.map { contact ->
                                        PickerItem.ContactItem(contact)
                                    }
                                },
                            )
                        )
                    )
                }
            }
        }
    }

    fun clearFilteredPopularBusinesses() {
        // A search still running on IO can post after this call and replace the empty list.
        _filteredContacts.value = emptyList()
    }

    fun getCountry(): String {
        return configurationRepository.getCountryCode()
    }

    private fun updateTitleAndHint() {
        // Without multi-language support, the first name entry is used whatever its language.
        _onTitle.value = when (localeRepository.supportsMultiLanguage().not()) {
            true -> category?.name?.firstOrNull()?.value ?: group?.name ?: ""
            else -> {
                val currentLocale = localeRepository.getLocale()
                // For example, with locale "sw" and names in "en" and "sw", the "sw" value is
                // shown. With no match, this falls back to the group name and then to "".
                category?.name?.firstOrNull { it.languageCode == currentLocale }?.value
                    ?: group?.name
                    ?: ""
            }
        }
        // The hint always equals the title just set.
        _onSearchHint.value = _onTitle.value
    }

}
