/*
 * Drives the bank picker for a transfer from a bank. It builds the picker configuration, supplies
 * popular bank entries, and turns a clicked contact into a code published on onBankSelected.
 * Popular businesses from the repository are filtered down to banks that have a USSD value. That
 * filtered list is cached in businesses and reused by searchPopulars, so search finds nothing
 * until popularItems has been collected at least once. Construction reports an "Initiated" event
 * and shows the ChooseContact screen. A click reports "Successful" and records the recipient as a
 * frequent, while most other picker callbacks go to a ContactPickerDelegate.
 */
package com.obsarix.transactions.transferfrombank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.toContact
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.PopularBusinessesData.Business
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.popularbusiness.PopularBusinessCategoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TransferFromBankViewModel(
    popularBusinessRepository: PopularBusinessRepository,
    private val transferFromBankViewModelParams: TransferFromBankViewModelParams,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    private val configurations: ConfigurationRepository,
    private val biReporting: BIReporting) :
        ViewModel(),
        NavigableViewModel,
        PopularDataProvider,
        ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
        IContactPickerContainer {
    /**
     * Receives the category, group, search, permission and action callbacks, and supplies the
     * option LiveData that the picker observes.
     */
    private val contactPickerDelegate = ContactPickerDelegate()
    /**
     * Written only by generatePopularBusinesses, so it stays empty until the popular flow runs,
     * and each run replaces it.
     */
    private var businesses = listOf<Business>()
    /**
     * Set only in onContactClick, and only when a code was found, so a click without a code emits
     * nothing.
     */
    private val bankSelected = MutableLiveData<String>()
    val onBankSelected: LiveData<String> get() = bankSelected
    /**
     * The host supplies these values. noDataTitle is shared by both empty states, and popularTitle
     * names both the popular list and the search section.
     */
    data class TransferFromBankViewModelParams(
            val title: TextResource,
            val description: TextResource,
            val searchHint: TextResource,
            val noDataTitle: TextResource,
            val popularTitle: TextResource,
            val initiationType: InitiationType
    )
    /**
     * Written in init and previousScreen only; nextScreen leaves it unchanged.
     */
    private val screenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = screenInfo
    /**
     * Never emits, so getCategories yields no categories.
     */
    private val categories: Flow<List<String>> = emptyFlow()
    /**
     * A cold flow: the mapping runs again for every collector, and every run overwrites the
     * businesses cache.
     */
    private val popularItems: Flow<List<PickerItem>> = popularBusinessRepository.getPopularBusinesses().map { businesses -> generatePopularBusinesses(businesses) }
    /**
     * Every static business becomes a ContactItem in one untitled section, converted on
     * Dispatchers.IO. Unlike the popular items, there is no bank filter and no transaction type is
     * set.
     */
    private val staticItems: LiveData<Section<PickerItem>?> = popularBusinessRepository.getStaticBusinesses().map { staticBusiness -> Section<PickerItem>(
            null,
            staticBusiness.map { PickerItem.ContactItem(it.toContact()) }
    )}.asLiveData(Dispatchers.IO)
    /**
     * Built on first access, which happens in init when the first screen is published.
     */
    private val contactData: ContactData by lazy {
        val emptySearchResult = ContactData.SearchEmptyData(
                searchEmptyTitle = transferFromBankViewModelParams.noDataTitle,
                searchEmptyDescription = TextResource(R.string.common_picker_emptySearch_description),
                searchEmptyImage = getAttributeId(R.attr.merchantsIcon)
        )
        val emptyData = ContactData.EmptyData(
                emptyTitle = transferFromBankViewModelParams.noDataTitle,
                emptyDescription = TextResource.empty,
                emptyImage = getAttributeId(R.attr.merchantsIcon)
        )
        // The picker lists the banks (popular businesses) and the contacts it may call.
        ContactData(
                title = transferFromBankViewModelParams.title,
                searchHint = transferFromBankViewModelParams.searchHint,
                transactionType = TransactionType.TRANSFER_FROM_BANK,
                screen = AnalyticsScreen.PayWithMpesa.BusinessPicker,
                searchEmptyData = emptySearchResult,
                emptyData = emptyData,
                showPopularBusiness = true,
                popularBusinessState = ContactData.PopularBusinessState.EnabledPopularBusiness(transferFromBankViewModelParams.popularTitle)
        )
    }
    fun getTransactionScreen(): LiveData<ScreenInformation<TransactionScreen>> = transactionScreen
    override fun getPopularItems(): Flow<List<PickerItem>> = popularItems
    override fun getStaticItems(): LiveData<Section<PickerItem>?> = staticItems
    /**
     * The BI report runs in a coroutine, while the screen is set synchronously, so observers see
     * ChooseContact as soon as the model exists. The bank name is empty because none is chosen
     * yet.
     */
    init {
        viewModelScope.launch {
            biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.TransferFromBank(
                    initiationType = transferFromBankViewModelParams.initiationType,
                    biBankName = "",
                    biStatus = "Initiated"
            ))
        }
        screenInfo.value = ScreenInformation(TransactionScreen.ChooseContact("transferFromBank_ContactPicker", contactData), ScreenDirection.BACK)
    }
    override fun nextScreen() { }
    /**
     * Back from the picker ends the whole flow with CloseTransaction, and the popular-business
     * back click also comes here.
     */
    override fun previousScreen() { screenInfo.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK) }
    /**
     * Matches name, bill reference or short code, ignoring case, and a null field never matches.
     * An empty input matches every business with any non-null field. Only ungrouped businesses are
     * kept, so the result is either empty or one section. For example, "alp" finds "Alpha Bank"
     * only if its orgGroup is null or empty.
     */
    override fun searchPopulars(input: String): List<Section<PickerItem>> {
        val businesses = businesses.filter {
            it.businessName?.contains(input, true) == true || it.billReference?.contains(input, true) == true || it.shortCode?.contains(input, true) == true
        }
        val sections = mutableListOf<Section<PickerItem>>()
        val noGroupMerchants = businesses.filter { it.orgGroup.isNullOrEmpty() }
        if (noGroupMerchants.isNotEmpty()) sections.add(Section(transferFromBankViewModelParams.popularTitle, buildPickerItems(noGroupMerchants)))
        return sections
    }
    /**
     * Each contact is tagged TRANSFER_FROM_BANK. distinctBy keeps the first entry per displayName,
     * and the list is then sorted by that name. For example, names B, A, B become A, B.
     */
    private fun buildPickerItems(merchantGroups: List<Business>): List<PickerItem.ContactItem> {
        return merchantGroups
                .map { PickerItem.ContactItem(it.toContact().copy(transactionType = TransactionType.TRANSFER_FROM_BANK)) }
                .distinctBy { it.contact.displayName }
                .sortedBy { it.contact.displayName }
    }
    /**
     * Keeps businesses whose category equals the BANKS type and whose ussd is non-null. A null
     * list gives an empty result and also clears the cache.
     */
    private fun generatePopularBusinesses(businesses: List<Business>?): List<PickerItem> = businesses?.filter { it.category == PopularBusinessCategoryType.BANKS.type && it.ussd.isNotNull() }
            .orEmpty()
            .also { this@TransferFromBankViewModel.businesses = it }
            .let { buildPickerItems(it) }
    /**
     * Passes the initiation type from the parameters.
     */
    override fun onPopularBusinessClicked(contact: Contact) {
        onContactClick(contact, transferFromBankViewModelParams.initiationType)
    }
    override fun onContactPickerPopularBusinessBackClick() = previousScreen()
    override val analyticsFeature: String get() = "TransferFromBank"
    /**
     * A frequent contact carries its code in secondaryNumber, and the non-frequent one in
     * ussdCode. Because the code is saved as secondaryNumber below, a frequent recorded here is
     * later read back the same way. With no code, only a debug line is logged: no emission,
     * frequent or BI event.
     */
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        val code =  if (!contact.isFrequent) contact.ussdCode else contact.secondaryNumber
        code?.let {
            // Observers of onBankSelected receive the code itself, not the contact.
            bankSelected.value = it
            // Runs in viewModelScope, so the work is tied to this model's lifetime.
            transactionFrequentsRepository.incrementFrequent(
                    TransactionType.TRANSFER_FROM_BANK,
                    Recipient(
                            name = contact.displayName,
                            number = contact.phoneNumber,
                            secondaryNumber = it,
                            photo = contact.photo,
                            countryCode = configurations.countryCode
                    ),
                    viewModelScope
            )
            // Reports the initiation type from the parameters, not the one passed to this method.
            biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.TransferFromBank(
                    initiationType = transferFromBankViewModelParams.initiationType,
                    biBankName = contact.displayName.orEmpty(),
                    biStatus = "Successful"
            ))
        } ?: L.d("Bank click failed. USSD code not found.")
    }
    /**
     * These callbacks and option streams are handled entirely by the delegate.
     */
    override fun onPopularBusinessCategoryClick(categoryName: String) = contactPickerDelegate.onPopularBusinessCategoryClick(categoryName)
    override fun onPopularBusinessGroupClick(groupType: String) = contactPickerDelegate.onPopularBusinessGroupClick(groupType)
    override fun onSearchActionClick(actionId: Int, text: String) = contactPickerDelegate.onSearchActionClick(actionId, text)
    override fun onPermissionsGranted() = contactPickerDelegate.onPermissionsGranted()
    override fun onActionClick(actionId: Int) = contactPickerDelegate.onActionClick(actionId)
    override val onActionChanged get() = contactPickerDelegate.onActionChanged
    override val leftOptionChanged get() = contactPickerDelegate.leftOptionChanged
    override val rightOptionChanged get() = contactPickerDelegate.rightOptionChanged
    override fun getCategories() = categories

    companion object
}
