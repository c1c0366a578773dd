/*
 * Supplies the bank picker with popular banks drawn from the popular-business repository.
 * popularItems wraps that repository flow in PopularBanksFlow, so each emitted list passes through
 * generatePopularBusinesses. That function keeps bank entries, stores them in businesses and turns
 * them into contact items marked SEND_TO_BANK. searchPopulars filters only that stored list, so it
 * finds nothing until popularItems has been collected at least once.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.toContact
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.popularbusiness.PopularBusinessCategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.singleOrNull

class EtWithdrawToOtherBankPopularDataDelegate(
    popularBusinessRepository: PopularBusinessRepository
) : PopularDataProvider {

    private val staticItems: LiveData<Section<PickerItem>?> = MutableLiveData()

    override fun getStaticItems(): LiveData<Section<PickerItem>?> = staticItems

    /**
     * The repository call runs at construction, but its flow runs only when popularItems is
     * collected. Each collection, including the one in getPopularBankFromShortCode, runs it again,
     * with the upstream work moved to the IO dispatcher.
     */
    private val popularItems = PopularBanksFlow(popularBusinessRepository.getPopularBusinesses(), this)
        .flowOn(Dispatchers.IO)

    override fun getPopularItems(): Flow<List<PickerItem>> = popularItems

    private var businesses: List<PopularBusinessesData.Business> = emptyList()

    override fun searchPopulars(input: String): List<Section<PickerItem>> {
        // Matching ignores case on name or bill reference: input "bank" matches a business named
        // "City Bank", and an empty input matches every stored bank. Unlike the popular list,
        // items sharing a display name are all kept, and a hit returns a single section.
        businesses.filter { business ->
            business.businessName.contains(input, true) || business.billReference.contains(input, true)
        }.takeIf { it.isNotEmpty() }?.let { businesses ->
            return listOf(
                Section(
                    TextResource(R.string.withdrawToOtherBank_banks), businesses.map {
                        PickerItem.ContactItem(
                            it.toContact().copy(
                                transactionType = TransactionType.SEND_TO_BANK
                            )
                        )
                    }
                )
            )
        }
        return emptyList()
    }

    override fun getCategories(): Flow<List<String>> {
        return emptyFlow()
    }

    // Keeps only banks, remembering them for searchPopulars, one item per display name
    internal fun generatePopularBusinesses(popularBusiness: List<PopularBusinessesData.Business>?): List<PickerItem> {
        // A null list yields an empty result and leaves businesses unchanged. businesses is set
        // before distinctBy runs, so it can hold entries that the picker list drops, and
        // distinctBy keeps the first item for each display name.
        return popularBusiness?.filter { PopularBusinessCategoryType.BANKS.type == it.category }
            ?.also { businesses = it }
            ?.map {
                PickerItem.ContactItem(
                    it.toContact().copy(
                        transactionType = TransactionType.SEND_TO_BANK
                    )
                )
            }
            ?.distinctBy { item -> item.contact.displayName }
            ?: emptyList()
    }

    /**
     * singleOrNull returns the flow's only list, or null if the flow emitted none or more than
     * one, and otherwise waits for the flow to complete. A null shortcode matches only a contact
     * whose phoneNumber is null.
     */
    suspend fun getPopularBankFromShortCode(shortcode: String?): Contact? =
        popularItems.singleOrNull()
            ?.filterIsInstance<PickerItem.ContactItem>()
            ?.find { it.contact.phoneNumber == shortcode }
            ?.contact
}
