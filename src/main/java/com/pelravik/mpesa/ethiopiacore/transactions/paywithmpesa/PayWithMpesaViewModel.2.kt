package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

/**
 * Backs the pay-with-M-Pesa flow. Contact picker, number entry, offline mode, popular data and
 * fast login are implemented by the delegates listed below.
 */
open class PayWithMpesaViewModel(
    private val flow: PayWithMpesaFlow,
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    savedInstanceState: Bundle?,
    favouritesMaxLength: Int,
    private val errorHandler: PayWithMpesaErrorHandler,
    private val resources: PayWithMpesaResources,
    private val popularDataProvider: PayWithMpesaPopularDataProvider,
    private val correlationDataProvider: CorrelationDataProvider?
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer by ContactPickerDelegate(),
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        TextResource(R.string.payWithMpesa_title),
        TextResource(R.string.payBill_enterPayBusinessNumber_hint),
        TextResource(R.string.payBill_enterPayBillNumber_continue),
        GenericValidator<String>().apply {
            /**
             * The lambda reads the configuration every time input is validated. Input shorter than
             * billMinLength only disables submission and shows no error. An empty string counts as
             * too short whenever billMinLength is above zero.
             */
            addSimpleRule(
                { input -> input.length < configurations.getTransactionRules(TransactionType.PAY_WITH_MPESA).billMinLength },
                InputState.DISABLE_SUBMISSION_NO_ERROR,
            )
        },
    ),
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by OfflineModeRequest(),
    PayWithMpesaPopularDataProvider by popularDataProvider,
    ITransactionReport,
    ITransactionFastLoginDelegate by TransactionFastLoginDelegate(configurations) {

    private val errorDataMutable = MutableLiveData<EnterNumberFragment.ErrorData>()
    val errorData: MutableLiveData<EnterNumberFragment.ErrorData> = errorDataMutable

    var transactionType: ITransactionType = TransactionType.PAY_WITH_MPESA
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    // This must stay lazy. quickActions is declared further down, and properties initialise in
    // declaration order, so building this eagerly would read it before it is set. Laziness also
    // means transactionType is read on first access, so later changes to it are not picked up.
    private val contactData = lazy {
        ContactData(
            parentScreenTitle = TextResource(R.string.payWithMpesa_title),
            parentEmptyFavourites = configurations.shouldShowFavorites(),
            popularEnableState = if (configurations.isPopularBusinessEnabled) {
                ContactData.PopularBusinessState.EnabledPopularBusiness()
            } else {
                ContactData.PopularBusinessState.EmptyPopularBusiness(
                    data = ContactData.EmptyData(
                        resources.popularBusinessEmptyResources.emptyTitle,
                        resources.popularBusinessEmptyResources.emptyDescription,
                        resources.popularBusinessEmptyResources.emptyImage,
                    ),
                )
            },
            favouriteScreenTitle = TextResource(R.string.common_searchBusinessHint),
            searchNoContactFound = ContactData.SearchEmptyData(
                TextResource(R.string.common_noBusinessFound),
                TextResource(R.string.common_picker_emptySearch_description),
                R.attr.merchantsIcon.getAttributeId(),
            ),
            popularBusinessEmptyData = ContactData.EmptyData(
                resources.popularBusinessEmptyResources.emptyTitle,
                resources.popularBusinessEmptyResources.emptyDescription,
                resources.popularBusinessEmptyResources.emptyImage,
            ),
            transactionType = transactionType,
            quickActions = quickActions,
            onQuickAction = quickAction,
            initiationScreen = AnalyticsScreen.PayWithMpesa.BusinessPicker,
            maxRecentContacts = 10,
            isSearchEnabled = true,
            isFavouritesEnabled = true,
            searchDebounceSeconds = 5L,
            areHeaderQuickActionsVisible = true,
        )
    }

    // Lazy, so billMaxLength comes from the transaction rules of whatever transactionType holds on
    // first access. Set transactionType before this is first read.
    private val numberData = lazy {
        EnterNumberFragment.NumberData(
            20,
            40,
            configurations.getTransactionRules(transactionType).billMaxLength,
            favouriteScreen = AnalyticsScreen.PayWithMpesa.EnterBusinessNumber,
        )
    }

    // Uses PAY_WITH_MPESA even if transactionType is later changed.
    private val favouriteData = lazy {
        AddFavouriteData(
            searchMainHint = R.string.payBill_searchBusinessHint,
            transactionType = TransactionType.PAY_WITH_MPESA,
            initiationType = InitiationType.CONTACTS_LIST,
            favouritesMaxLength = favouritesMaxLength,
        )
    }

    private val screenInformationMutable = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val screenInformation: LiveData<ScreenInformation<TransactionScreen>> = screenInformationMutable

    private val buyGoodsFlowMutable = MutableLiveData<BuyGoodsFlow>()
    val buyGoodsFlow: LiveData<BuyGoodsFlow> = buyGoodsFlowMutable

    private val payBillFlowMutable = MutableLiveData<PayBillFlow>()
    val payBillFlow: LiveData<PayBillFlow> = payBillFlowMutable

    private val utilityFlowMutable = MutableLiveData<UtilityPaymentsFlow>()
    val utilityFlow: LiveData<UtilityPaymentsFlow> = utilityFlowMutable

    val enabledMutable = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = enabledMutable

    // An insertion-ordered set. Adding a screen that is already present leaves it at its old
    // position instead of appending it again.
    private var screenHistory = linkedSetOf<TransactionScreen>()

    // Forwards each Resource state (loaded, loading, error) to its own handler.
    val identifierTypeObserver: Observer<Resource<PayByMpesaIdentifierType>> = ResourceObserver(
        { identifierType -> onIdentifierTypeLoaded(identifierType) },
        ::onIdentifierTypeLoading,
        ::onIdentifierTypeError,
    )

    // This ViewModel's own quickAction always comes first, followed by the configured pay bill
    // picker actions in their given order.
    private val quickActions: ArrayList<QuickAction> = arrayListOf(quickAction).apply {
        addAll(configurations.getPayBillPickerActions())
    }

    // Built once at construction, so initiationType() reflects the state at that moment.
    override val reportData = TransactionReportData(
        initiationType(),
        currency = configurations.currency,
    )

    // Restored state takes precedence over the flow. The offline scope is set first so the
    // delegate is tied to viewModelScope before any screen is shown.
    init {
        offlineModeDelegate.setScope(viewModelScope)
        when {
            savedInstanceState != null -> restoreInstanceState(savedInstanceState)
            flow.isBusinessNumberEditable -> {
                // Only when the business number is editable does the flow open on the contact
                // picker. That screen is the first entry in screenHistory.
                val screen = TransactionScreen.ChooseContact("PayWithMpesa_ContactPicker", getContactData())
                val direction = ScreenDirection.NONE
                screenHistory.add(screen)
                screenInformationMutable.value = ScreenInformation(screen, direction)
            }

            // A fixed business number is filled in before moving on.
            else -> {
                // When businessNumber is null, no number is set, but the flow still moves on.
                flow.businessNumber?.let { setNumber(it) }
                continueWithBusinessNumber(false)
            }
        }
    }
}
