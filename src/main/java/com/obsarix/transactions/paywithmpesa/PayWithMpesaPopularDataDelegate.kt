/*
 * Turns popular-business repository data into picker items, category data and search sections for
 * paying with M-Pesa. The init block builds every flow once, or empty flows when configuration
 * disables popular businesses. Collecting the popular-items flow runs generatePopularBusinesses,
 * which stores the latest businesses and groups in mutable fields. searchPopulars reads those
 * fields, so it finds nothing until that flow has emitted. The categories flow stores categories
 * through setPopularCategories, and getPopularCategories must only be called after it has emitted.
 */
package com.obsarix.transactions.paywithmpesa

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

/**
 * Each getter returns the same flow or LiveData built in init, so all collectors share one
 * pipeline per value.
 */
class PayWithMpesaPopularDataDelegate(
    popularBusinessRepository: PopularBusinessRepository,
    sessionRepository: AbstractSessionRepository,
    configurationRepository: ConfigurationRepository
) : PayWithMpesaPopularDataProvider {

    private val categoriesFlow: Flow<List<String>>
    private val popularItemsFlow: Flow<List<PickerItem>>
    private val staticItemsLiveData: LiveData<Section<PickerItem>>
    private val sessionRepository: AbstractSessionRepository = sessionRepository
    /**
     * Stays unset until the categories flow emits, because only setPopularCategories assigns it.
     */
    private lateinit var categoriesList: List<PopularBusinessesData.Category>
    /**
     * Starts empty so that search and lookup work before any emission, and returns no matches
     * then.
     */
    private var popularBusinessList: List<PopularBusinessesData.Business> = emptyList()
    private var popularGroupList: List<PopularBusinessesData.Group> = emptyList()

    init {
        // Each category emission is stored on this delegate and then mapped to an empty list of
        // strings.
        categoriesFlow = if (configurationRepository.isPopularBusinessEnabled)
            popularBusinessRepository.getPopularBusinessesCategories().mapToCategories(this) else flowOf(emptyList())

        // Each time either repository flow emits, combine pairs the latest groups and businesses
        // and rebuilds the whole item list.
        popularItemsFlow = (if (configurationRepository.isPopularBusinessEnabled) {
            combine(
                popularBusinessRepository.getPopularBusinessesGroups(),
                popularBusinessRepository.getPopularBusinesses()
            ) { groups, businesses ->
                generatePopularBusinesses(businesses, groups)
            }
        } else flowOf(emptyList<PickerItem>()))
            .flowOn(Dispatchers.IO)

        // The enabled branch already returns LiveData from mapToStaticBusinesses; the trailing
        // asLiveData converts only the disabled branch's single empty section.
        staticItemsLiveData = if (configurationRepository.isPopularBusinessEnabled)
            popularBusinessRepository.getStaticBusinesses().mapToStaticBusinesses()
        else flowOf(Section<PickerItem>())
            .asLiveData(Dispatchers.IO)
    }

    override fun getStaticItems(): LiveData<Section<PickerItem>> = staticItemsLiveData

    override fun getPopularItems(): Flow<List<PickerItem>> = popularItemsFlow

    override fun getCategories(): Flow<List<String>> = categoriesFlow

    /**
     * Reading this before the categories flow has emitted throws
     * UninitializedPropertyAccessException.
     */
    override fun getPopularCategories(): List<PopularBusinessesData.Category> =
        categoriesList

    override fun getUtilityPaymentBusiness(shortCode: String): PopularBusinessesData.Business? =
        findUtilityPaymentBusiness(shortCode)

    override fun setPopularBusinesses(popularBusinesses: List<PopularBusinessesData.Business>) {
        popularBusinessList = popularBusinesses
    }

    override fun setPopularGroups(popularGroups: List<PopularBusinessesData.Group>) {
        popularGroupList = popularGroups
    }

    override fun setPopularCategories(popularCategories: List<PopularBusinessesData.Category>) {
        categoriesList = popularCategories
    }

    override fun generatePopularBusinesses(
        popularBusinessesData: List<PopularBusinessesData.Business>?,
        businessGroupsData: List<PopularBusinessesData.Group>?
    ): List<PickerItem> {
        // Null inputs become empty lists, and every emission replaces the earlier stored lists.
        setPopularBusinesses(popularBusinessesData ?: emptyList())
        setPopularGroups(businessGroupsData ?: emptyList())
        return getPopularBusinesses()
            .map { business: PopularBusinessesData.Business ->
                if (business.orgGroup.isNotNullOrEmpty()) {
                    val group: PopularBusinessesData.Group? =
                        getPopularGroups().firstOrNull { group ->
                            group.type == business.orgGroup
                        }
                    // If orgGroup names no known group type, the business's own contact is used.
                    // Example: two businesses in group type "G" both map to that group's contact.
                    PickerItem.ContactItem(group?.toContact() ?: business.toContact())
                }
                else
                    PickerItem.ContactItem(business.toContact())
            }.distinctBy {
                // In that example the two items share a display name, so distinctBy keeps only the
                // first.
                it.contact.displayName
            }
    }

    /**
     * Matches the input against names, short codes and bill references. Short codes are matched
     * case-sensitively; the other fields ignore case.
     */
    override fun searchPopulars(input: String):MutableList<Section<PickerItem>>{
        val items: MutableList<Section<PickerItem>> = mutableListOf()

        val popularBusinesses: MutableMap<PopularBusinessesData.Group, MutableList<PopularBusinessesData.Business>> =
            hashMapOf()

        // Seeds a list for every group. The section order then follows HashMap iteration, not the
        // stored group order.
        getPopularGroups().forEach { group ->
            popularBusinesses[group] = mutableListOf()
        }
        getPopularBusinesses()
            .filter { business: PopularBusinessesData.Business ->
                business.businessName.contains(input, ignoreCase = true) ||
                        business.shortCode.contains(input) ||
                        business.billReference.contains(input,ignoreCase = true)
            }
            .let { filteredBusinesses ->
                getPopularGroups()
                    .filter { group: PopularBusinessesData.Group ->
                        group.name.contains(input, ignoreCase = true) ||
                                group.entityNumber?.contains(input, ignoreCase = true) == true
                    }
                    .let { filteredGroups ->
                        if (filteredGroups.isNotEmpty()) {
                            // Matching groups form one section with no header, placed before all
                            // business sections.
                            items.add(
                                element = Section(
                                    list = filteredGroups
                                        .map { businessGroup ->
                                            PickerItem.ContactItem(businessGroup.toContact())
                                        }
                                )
                            )
                        }
                    }
                // The lookup yields no list when orgGroup matches no group type, so ?.add drops
                // that business from the grouped sections.
                filteredBusinesses.forEach { business ->
                    popularBusinesses[
                        getPopularGroups().firstOrNull { popularItem ->
                            popularItem.type == business.orgGroup
                        }
                    ]?.add(business)
                }

                // Groups that got no matching business are left out, so no empty section appears.
                popularBusinesses.filter {
                    it.value.isNotEmpty()
                }.forEach { popularBusinessEntry ->
                    items.add(
                        element = Section(
                            header = TextResource(popularBusinessEntry.key.name),
                            popularBusinessEntry.value
                                .map { business ->
                                    PickerItem.ContactItem(business.toContact())
                                }
                        )
                    )
                }

                // Businesses with a null or empty orgGroup are collected here; ifEmpty turns an
                // empty result into null, so the section is skipped. Example: for input "ke", a
                // match in group "Water" and an ungrouped match give a "Water" section and a
                // popular-bills section.
                val noGroupsBusinesses: List<PopularBusinessesData.Business>? = filteredBusinesses
                    .mapNotNull { business ->
                        if (business.orgGroup.isNullOrEmpty())
                            business
                        else null
                    }.ifEmpty { null }

                if (noGroupsBusinesses != null)
                    items.add(
                        element = Section(
                            header = TextResource(R.string.common_popularBills),
                            list = noGroupsBusinesses
                                .map { business ->
                                    PickerItem.ContactItem(business.toContact())
                                }
                        )
                    )
            }
        return items
    }

    override fun getPopularBusinesses(): List<PopularBusinessesData.Business> = popularBusinessList

    override fun getPopularGroups(): List<PopularBusinessesData.Group> = popularGroupList

    /**
     * Every emission becomes one section without a header, holding a contact item per static
     * business.
     */
    private fun Flow<List<PopularBusinessesData.StaticBusiness>>.mapToStaticBusinesses(): LiveData<Section<PickerItem>> =
        map {
            Section<PickerItem>(
                list = it
                    .map { business: PopularBusinessesData.StaticBusiness ->
                        PickerItem.ContactItem(business.toContact())
                    }
            )
        }.asLiveData(Dispatchers.IO)

    // Stores the received categories on the delegate while mapping the flow.
    private fun Flow<List<PopularBusinessesData.Category>>.mapToCategories(delegate: PayWithMpesaPopularDataDelegate): Flow<List<String>> =
        map { categories: List<PopularBusinessesData.Category> ->
            categories.setToProvider(delegate)
            emptyList()
        }

    private fun List<PopularBusinessesData.Category>.setToProvider(delegate: PayWithMpesaPopularDataDelegate) {
        delegate.setPopularCategories(this)
    }

    /**
     * Returns null for every short code, so getUtilityPaymentBusiness never yields a business.
     */
    fun findUtilityPaymentBusiness(shortCode: String): Nothing? =
        null

}
