/*
 * Supplies the pay-with-M-Pesa picker with popular businesses, groups, categories and static
 * businesses from the repository, and filters them for search. If the popular-business flag is off
 * when the object is built, every stream emits only an empty result. Collecting the popular-items
 * stream calls generatePopularBusinesses, which stores businesses and groups in the mutable
 * properties that searchPopulars reads, so a search before that stream has emitted finds nothing.
 * Categories are likewise cached as a side effect of collecting the categories flow.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.toContact
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PayWithMpesaPopularDataDelegate(
    popularBusinessRepository: PopularBusinessRepository,
    private val sessionRepository: AbstractSessionRepository,
    configurationRepository: ConfigurationRepository,
) : PayWithMpesaPopularDataProvider {

    override var popularBusinesses: List<PopularBusinessesData.Business> = emptyList()
    override var popularGroups: List<PopularBusinessesData.Group> = emptyList()
    /**
     * Assigned only inside the categories flow, so reading it before that flow emits, or at all
     * while the feature is off, throws UninitializedPropertyAccessException.
     */
    override lateinit var popularCategories: List<PopularBusinessesData.Category>

    // Category names in the session's language; categories without a name in that language are skipped
    private val categories: Flow<List<String>> = if (configurationRepository.isPopularBusinessEnabled) {
        // The assignment runs on every emission and for every collector, so the last emission seen
        // by any collector wins.
        popularBusinessRepository.getPopularBusinessesCategories().map { categories ->
            popularCategories = categories

            // The language is read per emission, so a language change takes effect on the next
            // upstream emission rather than immediately.
            val language = sessionRepository.getLanguage()

            popularCategories.asSequence()
                .filter { it.name.isNotEmpty() }
                .mapNotNull { category ->
                    category.name.firstOrNull { it.languageCode == language }?.value
                }
                .toList()
        }
    } else {
        flowOf(emptyList())
    }

    private val popularItems: Flow<List<PickerItem>> = when {
        // combine emits only after both repository flows have emitted once, then again whenever
        // either emits; the upstream work runs on Dispatchers.IO.
        configurationRepository.isPopularBusinessEnabled -> combine(
            popularBusinessRepository.getPopularBusinessesGroups(),
            popularBusinessRepository.getPopularBusinesses()
        ) { groups, businesses -> generatePopularBusinesses(businesses, groups) }
        else -> flowOf(emptyList())
    }
        .flowOn(Dispatchers.IO)

    private val staticItems: LiveData<Section<PickerItem>> = when {
        configurationRepository.isPopularBusinessEnabled -> popularBusinessRepository.getStaticBusinesses().map { values ->
            Section<PickerItem>(content = values.map { PickerItem.ContactItem(it.toContact()) })
        }
        else -> flowOf(Section<PickerItem>())
    }
        .asLiveData(Dispatchers.IO)

    override fun getCategories(): Flow<List<String>?> = categories

    override fun getPopularItems(): Flow<List<PickerItem>?> = popularItems

    /**
     * The cast only widens the element type to the nullable form the interface declares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStaticItems(): LiveData<Section<PickerItem>?> = staticItems as LiveData<Section<PickerItem>?>

    override fun searchPopulars(input: String): List<Section<PickerItem>> {
        val sections = mutableListOf<Section<PickerItem>>()
        // Pre-seeding with the known groups means a business is filed only under a group present
        // in popularGroups.
        val groupsBusinessesMap = hashMapOf<PopularBusinessesData.Group, MutableList<PopularBusinessesData.Business>>().apply {
            popularGroups.forEach { set(it, mutableListOf()) }
        }

        val filteredBusinesses = popularBusinesses.filter {
            it.businessName.contains(input, ignoreCase = true)
                    || it.billReference.contains(input, ignoreCase = true)
                    || it.shortCode.contains(input, ignoreCase = true)
        }

        val filteredGroups = popularGroups.filter {
            it.name.contains(input, ignoreCase = true)
                    || it.entityNumber?.contains(input, ignoreCase = true) == true
        }

        when {
            // Groups that match the input come first, as one untitled section.
            filteredGroups.isNotEmpty() -> sections += Section(
                content = filteredGroups.map { PickerItem.ContactItem(it.toContact()) }
            )
        }

        // A business whose orgGroup names no known group type is added to no grouped section, and
        // it is also left out of the final section because its orgGroup is not empty, so it does
        // not appear in the results.
        filteredBusinesses.forEach { business ->
            popularGroups.firstOrNull { it.type == business.orgGroup }?.let { group ->
                groupsBusinessesMap[group]?.add(business)
            }
        }

        groupsBusinessesMap.filterValues { it.isNotEmpty() }.forEach { (group, businesses) ->
            sections += Section(
                title = TextResource(group.name),
                content = businesses.map { PickerItem.ContactItem(it.toContact()) }
            )
        }

        when {
            // Businesses with a null or empty orgGroup are collected into a last, titled section.
            filteredBusinesses.any { it.orgGroup.isNullOrEmpty() } -> sections += Section(
                title = TextResource(R.string.common_popularBills),
                content = filteredBusinesses.filter { it.orgGroup.isNullOrEmpty() }
                    .map { PickerItem.ContactItem(it.toContact()) }
            )
        }

        return sections
    }

    override fun generatePopularBusinesses(
        popularBusinessesData: List<PopularBusinessesData.Business>?,
        businessGroupsData: List<PopularBusinessesData.Group>?
    ): List<PickerItem> {
        // Null inputs become empty lists, so they clear the cached data that searchPopulars reads.
        popularBusinesses = popularBusinessesData.orEmpty()
        popularGroups = businessGroupsData.orEmpty()

        return popularBusinesses
            .map {
                when {
                    // A business in a known group is shown as its group's contact; several
                    // businesses of the same group therefore produce repeated group contacts,
                    // which distinctBy below reduces to the first one with that display name.
                    it.orgGroup.isNotNullOrEmpty() -> {
                        val popularGroup = popularGroups.firstOrNull { group ->
                            group.type == it.orgGroup
                        }
                        val contact = popularGroup?.toContact() ?: it.toContact()
                        PickerItem.ContactItem(contact)
                    }
                    else -> PickerItem.ContactItem(it.toContact())
                }
            }
            .distinctBy { it.contact.displayName }
    }

    /**
     * Always returns null; this provider resolves no utility business by short code.
     */
    override fun getUtilityPaymentBusiness(shortCode: String): Nothing? = null
}
