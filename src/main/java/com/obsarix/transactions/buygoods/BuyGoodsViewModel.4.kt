/*
 * Backs a buy-goods payment across the business picker, till-number entry, amount, confirmation,
 * overdraw and offline-mode screens by implementing each screen's container interface in one view
 * model. Each screen's settings object is built lazily from the injected BuyGoodsFlow, so flow
 * flags and fields such as offlineModeEnabled and item are read only on first access and frozen
 * afterwards. The lateinit containers and delegates must be assigned before anything touches them,
 * and the picker settings also depend on the companion-level quickAction being set first.
 */
package com.obsarix.transactions.buygoods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.AccountProduct
import java.util.ArrayList

import kotlin.Unit

/**
 * Open so subclasses can extend the flow, though enableOverdrawFeature is sealed with final; the
 * flow and configuration come in through the constructor.
 */
open class BuyGoodsViewModel(
    flowInjected: BuyGoodsFlow,
    private val transactionConfiguration: TransactionConfiguration
) :
    ViewModel(), NavigableViewModel, IContactPickerContainer, EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer, IOfflineModeDelegate, IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IOverdrawContainer, IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport,
    ITransactionReport, IPreRequestNetworkVerificationDelegate, ICloseButtonDefinition, ITransactionFastLoginDelegate {

    /* ---------- flow & data ---------- */

    protected val buyGoodsFlow: BuyGoodsFlow = flowInjected

    /**
     * Stays null until a business is known; businessIdentifier then falls back to getNumber() for
     * the entered number.
     */
    protected var businessInfo: BusinessInfo? = null

    /**
     * Built on first access. It reads quickActions and the companion's lateinit quickAction, so
     * reading it before quickAction is assigned throws UninitializedPropertyAccessException.
     */
    private val contactData: ContactData by lazy {
        ContactData(
            TextResource(R.string.buyGoods_title),
            showSearchBar = false,
            searchMinChars = 10,
            hideContactIcons = true,
            checkIsWhiteListMPESANumberConfig = true,
            minimumCacheLifetimeInMilliseconds = 5L,
            enableAddNumberExternalSearch = true,
            searchHint = TextResource(R.string.buyGoods_businessPicker_searchHint),
            transactionType = buyGoodsFlow.transactionType,
            quickActions = quickActions,
            quickActionListener = quickAction,
            screen = AnalyticsScreen.BuyGoods.ContactPicker,
            emptyData = ContactData.SearchEmptyData(
                TextResource(R.string.common_noMerchantsFound),
                TextResource(R.string.common_picker_emptySearch_description), R.attr.merchantsIcon.getAttributeId()
            )
        )
    }
    private val contactPickerDelegate = ContactPickerDelegate()

    /* EnterNumberFragment Delegate */
    private val numberData: EnterNumberFragment.NumberData by lazy {
        // showBackNavigation is fixed from offlineModeEnabled when this is first read. For
        // example, if offline mode is true at that moment, back navigation stays hidden even if
        // the flag is later cleared.
        EnterNumberFragment.NumberData(
            20,
            50,
            showBackNavigation = !offlineModeEnabled,
            screen = AnalyticsScreen.BuyGoods.EnterTillNumber
        )
    }
    /**
     * Like the other lateinit containers, any read before assignment throws.
     */
    private lateinit var enterNumberContainer: EnterNumberContainerImpl

    /* AmountFragment Delegate */
    private lateinit var amountContainer: AmountContainerImpl
    /**
     * The exit icon choice depends on whether the till number is editable or the flow is
     * pay-with-M-PESA. Bonga points appear only when both checks pass. In a rapid-action flow,
     * shouldHideKeyboardOnLoad is true and shouldShowMobileToWebNotification is false; otherwise
     * the reverse.
     */
    protected val amountData: AmountFragment.AmountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            minAmount = 50,
            screen = AnalyticsScreen.BuyGoods.EnterAmount,
            exitIcon = getExitIcon(buyGoodsFlow.tillNumberEditable || buyGoodsFlow.isPayWithMpesa),
            shouldShowBongaPoints = bongaPointsSupported && isBongaPointsAvailable(),
            shouldHideKeyboardOnLoad = buyGoodsFlow.isRapidActionFlow,
            shouldShowMobileToWebNotification = !buyGoodsFlow.isRapidActionFlow
        )
    }

    private lateinit var offlineModeRequest: OfflineModeRequest

    /* ConfirmTransactionFragment Delegate */
    private lateinit var confirmTransactionContainer: ConfirmTransactionContainerImpl
    /**
     * Unlike amountData, the exit icon here depends on whether the amount, not the till number, is
     * editable.
     */
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            screen = AnalyticsScreen.BuyGoods.Confirmation,
            exitIcon = getExitIcon(buyGoodsFlow.amountEditable || buyGoodsFlow.isPayWithMpesa)
        )
    }

    /* OverDraw Delegate */
    private lateinit var overdrawContainer: OverdrawContainer

    /* Add Favourite Delegate */
    private val addFavouriteData: AddFavouriteData by lazy {
        // Captures item when first accessed. If that happens before item is set, the favourite is
        // built with item 0.
        AddFavouriteData(
            hintRes = R.string.buyGoods_businessPicker_searchHint,
            type = TransactionType.BUY_GOODS,
            initiationType = InitiationType.CONTACTS_LIST,
            icon = enterNumberButtonBackground,
            item = item
        )
    }

    /* Quick Actions */
    private val quickActions: ArrayList<QuickAction> by lazy {
        // Holds a single action whose title switches on isPayWithMpesa. Because the list is lazy,
        // the title is fixed by the flag's value on first read.
        arrayListOf(
            QuickAction(
                id = QUICK_ACTION_REGISTER_NEW_MERCHANT,
                icon = R.attr.merchantsIcon.getAttributeId(),
                title = if (buyGoodsFlow.isPayWithMpesa) {
                    TextResource(R.string.loadMpesa_findBusiness_options_registerNewBusiness_title)
                } else {
                    TextResource(R.string.buyGoods_findBusiness_options_registerNewBusiness_title)
                }
            )
        )
    }

    // Overdraw availability for the current transaction type
    final override val enableOverdrawFeature: Boolean by lazy {
        // This reads transactionConfiguration, passed in through the constructor. Being final,
        // subclasses cannot override it.
        transactionConfiguration.showOverdraw(buyGoodsFlow.transactionType)
    }

    /**
     * Created eagerly with the view model, unlike the lateinit delegates.
     */
    private val preRequestVerificationDelegate = PreRequestNetworkVerificationDelegate()

    private lateinit var fastLoginDelegate: TransactionFastLoginDelegate


    /* ---------- general info ---------- */

    private var item: Int = 0

    /**
     * Must be assigned before use. Reading it earlier throws.
     */
    private lateinit var accountProduct: AccountProduct

    /**
     * Emits Unit, so observers get a bare signal with no payload.
     */
    private val eventLiveData = MutableLiveData<Unit>()
    private val flagLiveData = MutableLiveData<Boolean>()

    /**
     * Defaults to false. Changes after numberData is first built do not reach that screen's
     * settings.
     */
    private var offlineModeEnabled: Boolean = false

    // Identifier of the selected business, or the entered number when none is selected
    private fun businessIdentifier(): String? = businessInfo?.identifier ?: getNumber()

    companion object {

        // Lives in the companion object, so one value is shared by every instance of this class
        // and its subclasses. Assigning it for one view model changes what any later-built
        // contactData in another instance receives.
        private lateinit var quickAction: QuickAction
    }


}
