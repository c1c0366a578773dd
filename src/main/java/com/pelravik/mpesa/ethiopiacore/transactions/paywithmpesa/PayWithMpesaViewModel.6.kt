package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.toContact
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import java.util.LinkedHashSet

open class PayWithMpesaViewModel(
    private val payWithMpesaFlow: PayWithMpesaFlow,
    internal val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val offlineModeRequest: OfflineModeRequest,
    private val offlineModeDelegate: OfflineModeDelegate,
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by offlineModeRequest,
    PayWithMpesaPopularDataProvider,
    ITransactionReport,
    ITransactionFastLoginDelegate {

    override val analyticsFeature: String
        get() = "PayWithMpesa"

    /**
     * Must be assigned before any handler below runs, because each navigation handler adds to it
     * and reading an unassigned lateinit throws. As a LinkedHashSet, adding a screen equal to one
     * already held leaves the set unchanged, so that screen keeps its earlier position.
     */
    private lateinit var screenStack: LinkedHashSet<TransactionScreen>

    private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()

    private val contactPickerDelegate = ContactPickerDelegate()

    /**
     * Built once on first use and shared by both paths into the number entry screen.
     */
    private val enterNumberData by lazy {
        EnterNumberFragment.NumberData(
            R.string.common_paybill_enterNumber,
            quickAction,
            listOf(quickAction),
            R.string.common_payWithMpesa_title,
        )
    }

    private var cachedBusinessInfo: BusinessInfo? = null

    private var selectedGroup: PopularBusinessesData.Group? = null
    private var selectedCategory: PopularBusinessesData.Category? = null
    private var selectedNumber: String? = null

    internal var selectedTransactionType: ITransactionType? = null

    val supportNumber: String
        get() = sessionRepository.supportNumber

    override fun onActionClick(actionId: Int): Boolean = when (actionId) {
        R.id.action_enter_manually_id -> {
            // Drops any business and number left from an earlier selection so manual entry starts
            // empty.
            cachedBusinessInfo = null
            clearAllNumbers()
            selectedNumber = null

            val screen = TransactionScreen.EnterNumber(
                "PayWithMpesa_EnterNumber",
                enterNumberData
            )
            screenStack.add(screen)
            screenLiveData.value = ScreenInformation(screen, ScreenDirection.FORWARD)
            true
        }

        R.id.transaction_action_add_to_favorites_id -> {
            showModal()
            true
        }

        R.id.action_scan_qr_code_id -> {
            val screen = TransactionScreen.ScanQrCode(
                "PayWithMpesa_ScanQrCode",
                if (payWithMpesaFlow.isRapidActionFlow) {
                    QRCodeFlow.RapidActionTransactionFlow
                } else {
                    QRCodeFlow.TransactionFlow
                }
            )
            screenStack.add(screen)
            // The QR scanner opens as a modal step, not a forward one; the rapid action flow gets
            // its own QR flow.
            screenLiveData.value = ScreenInformation(screen, ScreenDirection.MODAL)
            true
        }

        else -> {
            L.d("Unsupported action clicked")
            false
        }
    }

    /**
     * If no category matches categoryName, no screen is pushed and selectedCategory keeps its
     * previous value. Every category needs at least one name, since first() throws on an empty
     * list.
     */
    override fun onPopularBusinessCategoryClick(categoryName: String) {
        // Categories are matched by their name in the session language, falling back to the first name
        val resolvedCategory = popularCategories
            .firstOrNull { category ->
                val localizedName = category.name
                    .firstOrNull { it.languageCode == sessionRepository.language }
                    ?.value ?: category.name.first().value
                localizedName == categoryName
            }

        if (resolvedCategory != null) {
            selectedCategory = resolvedCategory

            val screen = PayWithMpesaTransactionScreen.SearchPopularBusiness(
                "PayWithMpesa_SearchPopularBusiness",
                ContactPickerPopularBusinessFragment.PopularBusinessParameters(
                    emptyData = ContactData.SearchEmptyData(
                        primaryMessage = TextResource(R.string.common_noBusinessFound),
                        secondaryMessage = TextResource(R.string.common_picker_emptySearch_description),
                        imageTint = getAttributeId(R.attr.merchantsIcon)
                    ),
                    analyticsScreen = AnalyticsScreen.PayWithMpesa.SearchPopularBillNumber,
                    selectedCategory = resolvedCategory,
                    popularBusinesses = popularBusinesses
                )
            )
            screenStack.add(screen)
            screenLiveData.value = ScreenInformation(screen, ScreenDirection.FORWARD)
        }
    }

    override fun onPopularBusinessGroupClick(groupType: String) {
        // A group type with no match leaves selectedGroup null, and the screen is still pushed
        // with that null group.
        selectedGroup = popularGroups.firstOrNull { it.type == groupType }

        val screen = PayWithMpesaTransactionScreen.PopularBusinessGroup(
            "PayWithMpesa_PopularBusinessGroup",
            ContactPickerPopularBusinessFragment.PopularBusinessParameters(
                emptyData = ContactData.SearchEmptyData(
                    primaryMessage = TextResource(R.string.common_noBusinessFound),
                    secondaryMessage = TextResource(R.string.common_picker_emptySearch_description),
                    imageTint = getAttributeId(R.attr.merchantsIcon)
                ),
                analyticsScreen = AnalyticsScreen.PayWithMpesa.PopularBusinessGroup,
                selectedGroup = selectedGroup,
                popularBusinesses = popularBusinesses
            )
        )
        screenStack.add(screen)
        screenLiveData.value = ScreenInformation(screen, ScreenDirection.FORWARD)
    }

    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        // Clears the business, numbers and selection left from an earlier pick before the new
        // contact's details are set.
        cachedBusinessInfo = null
        clearAllNumbers()
        selectedNumber = null

        var business: ITransactionType? = null

        if (contact.transactionType == TransactionType.UTILITY_PAYMENT) {
            // Utility payments take the type of the matching popular business, if it is a supported one
            val resolvedTransactionType = popularBusinesses
                .firstOrNull { pop -> pop.shortCode == contact.phoneNumber }
                ?.toContact()
                ?.transactionType

            // If no popular business has contact.phoneNumber as its short code, or its type is not
            // one of the four listed, the payment falls back to PAY_BILL.
            business = when (resolvedTransactionType) {
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.CANAL_PLUS,
                TransactionType.DSTV,
                    -> resolvedTransactionType

                else -> TransactionType.PAY_BILL
            }
        } else {
            // CANAL_PLUS, DSTV, BUY_GOODS and the two Ethiopian types keep the contact's own type;
            // any other type is paid as PAY_BILL.
            business = when (contact.transactionType) {
                TransactionType.CANAL_PLUS,
                TransactionType.DSTV,
                    -> contact.transactionType

                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                TransactionType.BUY_GOODS,
                    -> contact.transactionType

                else -> TransactionType.PAY_BILL
            }
        }

        selectedTransactionType = business

        setBusinessInfo(
            BusinessInfoState.CACHED,
            contact.displayName,
            contact.phoneNumber,
            contact.secondaryNumber,
            contact.photo,
        )

        // Records how the payment was started; manual entry paths never reach this call.
        reportData.setInitiationType(initiationType)

        onContactSelected(contact.isFrequent)
    }

    override fun onSearchActionClick(
        actionId: Int,
        text: String
    ): Boolean = when (actionId) {
        R.id.action_enter_manually_id -> {
            cachedBusinessInfo = null
            clearAllNumbers()
            selectedNumber = null

            // setNumber comes after clearAllNumbers so the search text survives as the entered
            // number; swapping the two would erase it.
            setNumber(text)

            val screen = TransactionScreen.EnterNumber(
                "PayWithMpesa_EnterNumber",
                enterNumberData
            )

            screenStack.add(screen)
            screenLiveData.value = ScreenInformation(screen, ScreenDirection.FORWARD)

            true
        }

        else -> {
            L.d("Unsupported action clicked")
            false
        }
    }

    override fun onPopularBusinessClicked(contact: Contact) {
        // Popular businesses go through the same contact handling, tagged with the
        // POPULAR_BUSINESS initiation type.
        return onContactClick(contact, InitiationType.POPULAR_BUSINESS)
    }

    override fun onContactPickerPopularBusinessBackClick() {
        return previousScreen()
    }

    fun saveInstanceState(bundle: Bundle) {
        validateTransactionRepository.onSaveInstanceState(bundle)
        offlineModeDelegate.saveOfflineModeInstanceState(bundle)
        // Written under the single key that restoreInstanceState reads back. The number is taken
        // through getNumber() so the digits typed so far are kept.
        bundle.putParcelable(
            PAY_WITH_MPESA_SAVED_STATE_KEY,
            PayWithMpesaState(
                screenLiveData.value?.screen,
                cachedBusinessInfo,
                useSmsChannel,
                getNumber(),
                screenStack
            )
        )
    }

    fun restoreInstanceState(bundle: Bundle) {
        // The repository and offline mode state are restored before this view model's own fields,
        // in the same order saveInstanceState writes them.
        validateTransactionRepository.onViewStateRestored(bundle)
        restoreOfflineModeInstanceState(bundle)
        // A missing entry, or a Parcelable of another type, gives null here, which leaves every
        // field as it was.
        val state = bundle.getParcelable<Parcelable>(PAY_WITH_MPESA_SAVED_STATE_KEY) as? PayWithMpesaState
        if (state != null) {
            cachedBusinessInfo = state.businessInfo
            useSmsChannel = state.useSmsChannel
            setNumber(state.insertedNumber)
            screenStack = state.screenStack
            val currentTransactionScreen = state.currentTransactionScreen
                ?: TransactionScreen.ChooseContact("PayWithMpesa_ContactPicker", contactData)

            // An add-favorite screen goes back to the contact picker; QR scanning is not restored
            val screen = when (currentTransactionScreen) {
                is TransactionScreen.AddFavorite ->
                    TransactionScreen.ChooseContact("PayWithMpesa_ContactPicker", contactData)
                is TransactionScreen.ScanQrCode -> null
                else -> currentTransactionScreen
            }
            // Restored screens are emitted with ScreenDirection.NONE, as no forward or modal step
            // was taken. A ScanQrCode screen maps to null and only reaches the log below.
            if (screen != null) {
                emitScreen(screen, ScreenDirection.NONE)
            } else {
                L.i("restoreInstanceState. Null currentTransactionScreen")
            }
        } else {
            L.i("restoreInstanceState called but could not obtain PayWithMpesaState=$bundle")
        }
    }

    companion object {
        private const val PAY_WITH_MPESA_SAVED_STATE_KEY = "pay_with_mpesa_saved_state"

        /**
         * Its id is the one that onActionClick and onSearchActionClick treat as manual entry.
         */
        private val quickAction = QuickAction(
            R.id.action_enter_manually_id,
            R.string.common_enterNumberManually,
            R.attr.keyPadIcon,
        )
    }
}
