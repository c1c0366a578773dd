/*
 * Supplies popular-business data to the pay-with-M-Pesa picker as three streams, each replaced by
 * an empty stream when the configuration turns popular businesses off. popularItems passes groups
 * and businesses through generatePopularBusinesses, which also stores the filtered businesses and
 * groups in the public vars. The categories stream reads and rewrites those stored businesses, so
 * its output depends on generatePopularBusinesses having run first. searchPopulars and
 * getUtilityPaymentBusiness query the same shared vars, and only businesses whose payment type
 * parses to ETHIOPIAN_DSTV get through.
 */
package com.pelravik.mpesa.orgapp.transactions.paywithmpesa

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.isUtilityPayment
import com.obsarix.contacts.toContact
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem.ContactItem
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Business
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Category
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Group
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import com.dortatra.mpesa.sharedapi.models.popularbusiness.PopularBusinessCategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EtOrgPayWithMpesaPopularDataDelegate(
    popularBusinessRepository: PopularBusinessRepository,
    private val sessionRepository: AbstractSessionRepository,
    configurationRepository: ConfigurationRepository,
) : PayWithMpesaPopularDataProvider {

    override var popularBusinesses: List<Business> = listOf()
    override var popularGroups: List<Group> = listOf()
    /**
     * Assigned only inside the categories stream's map, so reading it before that stream emits
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var popularCategories: List<Category>

    private val defaultCategoryType by lazy { PopularBusinessCategoryType.OTHERS.type }
    /**
     * combine emits only after both repository flows have emitted once. flowOn(IO) moves that work
     * and generatePopularBusinesses onto the IO dispatcher, so the shared vars are written from
     * there.
     */
    private val popularItems: Flow<List<PickerItem>> = if (configurationRepository.isPopularBusinessEnabled()) {
        combine(
            popularBusinessRepository.getPopularBusinessesGroups(),
            popularBusinessRepository.getPopularBusinesses()
        ) { businessGroups, popularBusinesses ->
            generatePopularBusinesses(popularBusinesses, businessGroups)
        }
    } else {
        flowOf(emptyList())
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    private val categories: Flow<List<String>> = if (configurationRepository.isPopularBusinessEnabled()) {
        popularBusinessRepository.getPopularBusinessesCategories().map { categoriesData ->
            val categoryForBusinesses = categoriesData.asSequence().filter {
                // Recomputed for every category, using popularBusinesses as last stored by
                // generatePopularBusinesses or by an earlier emission of this stream.
                val categories = popularBusinesses.filter { business -> isAllowedPaymentType(business) }.distinct()
                val isAllowed = categories.any { business -> business.category == it.type }
                L.v("Allowed Categories via popular payments: $isAllowed")
                // A category is kept only if some allowed business carries its type and it has at
                // least one localised name.
                isAllowed && it.name.isNotEmpty()
            }

            // businesses outside the shown categories fall back to the default category
            val alwaysShownCategories = categoriesData.filter { it in categoryForBusinesses }.map { it.type }
            // Rewrites the shared list. For example, a business whose category was not kept now
            // reports the OTHERS type, and that rewritten list is what searchPopulars and the next
            // category pass read.
            popularBusinesses = popularBusinesses.map { popularBusiness ->
                if (!alwaysShownCategories.contains(popularBusiness.category)) {
                    popularBusiness.copy(category = defaultCategoryType)
                } else {
                    popularBusiness
                }
            }
            popularCategories = categoryForBusinesses.toList()
            // Picks the name whose language code equals the session language. A category with no
            // such localisation is dropped here but stays in popularCategories, so the two lists
            // can differ in length.
            categoryForBusinesses.mapNotNull { it.name.firstOrNull { localisation -> localisation.languageCode == sessionRepository.getLanguage() }?.value }
                .toList()
        }
    } else {
        flowOf(listOf())
    }.distinctUntilChanged()

    /**
     * Each static business becomes a ContactItem in one untitled section, collected on IO while
     * the LiveData is observed.
     */
    private val staticItems: LiveData<Section<PickerItem>?> = if (configurationRepository.isPopularBusinessEnabled()) {
        popularBusinessRepository.getStaticBusinesses()
            .map { Section<PickerItem>(content = it.map { business -> ContactItem(business.toContact()) }) }
    } else {
        flowOf(Section<PickerItem>())
    }.asLiveData(Dispatchers.IO)

    override fun getPopularItems(): Flow<List<PickerItem>> = popularItems

    override fun getCategories(): Flow<List<String>> = categories

    override fun getStaticItems(): LiveData<Section<PickerItem>?> = staticItems

    override fun generatePopularBusinesses(
        popularBusinessesData: List<Business>?,
        businessGroupsData: List<Group>?
    ): List<PickerItem> {
        val popularBusinessList = mutableListOf<Business>()
        val popularBusinessGroups = mutableListOf<Group>()
        val contactsList = mutableListOf<ContactItem>()
        popularBusinessesData?.forEach {
            if (isAllowedPaymentType(it)) {
                popularBusinessList.add(it)
                // Takes the first group whose type equals orgGroup. With no orgGroup or no match,
                // the business's own contact is shown instead.
                val group = if (it.orgGroup.isNotNullOrEmpty()) {
                    businessGroupsData?.firstOrNull { groupData -> groupData.type == it.orgGroup }
                } else {
                    null
                }
                group?.let { group -> popularBusinessGroups.add(group) }
                contactsList.add(ContactItem(group?.toContact() ?: it.toContact()))
            }
        }
        popularBusinesses = popularBusinessList
        popularGroups = popularBusinessGroups

        // HashSet.add returns false for a repeated display name, so only the first item per name
        // is kept. Two businesses in one group therefore yield a single group entry.
        return HashSet<String?>().let { set ->
            contactsList.filterTo(ArrayList()) {
                set.add(it.contact.displayName)
            }
        }
    }

    override fun getUtilityPaymentBusiness(shortCode: String): Business? {
        return popularBusinesses.firstOrNull { it.shortCode == shortCode && it.isUtilityPayment() }
    }

    override fun searchPopulars(input: String): List<Section<PickerItem>> {
        val popular = mutableListOf<Section<PickerItem>>()
        val groups = HashMap<Group?, MutableList<Business>>().apply {
            popularGroups.forEach { this[it] = mutableListOf() }
        }

        // Case-insensitive substring match on name, bill reference or short code.
        fun Business.search() = businessName.contains(input, true)
                || billReference.contains(input, true)
                || shortCode.contains(input, true)

        fun Group.search() = name.contains(input, true)
                || entityNumber?.contains(input, true) == true

        val businesses = popularBusinesses.filter { it.search() }
        val orgs = popularGroups.filter { it.search() }
        // Sections come out in this order: matching groups untitled, then one titled section per
        // group in HashMap order, then ungrouped matches.
        if (orgs.isNotEmpty()) popular.add(Section(content = orgs.map { ContactItem(it.toContact()) }))
        // A business whose orgGroup matches no group looks up a key the map lacks, so ?.add skips
        // it.
        businesses.forEach { groups[popularGroups.firstOrNull { g -> g.type == it.orgGroup }]?.add(it) }
        groups.filterValues { it.isNotEmpty() }.forEach {
            // The non-null assertion holds because every key came from popularGroups.
            popular.add(Section(TextResource(it.key!!.name), it.value.map { v -> ContactItem(v.toContact()) }))
        }
        val otherBusinesses = businesses.filter { it.orgGroup.isNullOrEmpty() }
        if (otherBusinesses.isNotEmpty()) {
            popular.add(Section(TextResource(R.string.common_popularBills), otherBusinesses.map { ContactItem(it.toContact()) }))
        }

        return popular
    }

    companion object {
        private fun isAllowedPaymentType(paymentData: Business): Boolean {
            // A missing payment type is parsed as an empty string.
            val paymentType = PayByMpesaIdentifierType.from(paymentData.paymentType ?: "")
            return PayByMpesaIdentifierType.ETHIOPIAN_DSTV == paymentType
        }
    }
}
