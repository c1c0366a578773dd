/*
 * Runs the pay bill flow as a state machine over one screen LiveData: each user callback or
 * request result picks the next TransactionScreen and posts it with a direction. Most per-step
 * state (number, account text, amount, fee, overdraft and offline mode values) lives in the
 * delegated containers, so the view model reads and writes their properties directly. Two
 * repository LiveData are observed forever and re-subscribed each time they restart: the business
 * lookup and the pre-validation. Their results fill the header, the fee and the confirmation
 * items. init must run first, and the saved-state pair carries the flow across activity
 * recreation.
 */
package com.obsarix.transactions.paybill

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.duebills.model.DueBillData
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawConfirmTransactionDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.overdraw.OverdrawValidateScreenUi
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * View model of the pay bill flow: the business (picked among contacts, favourites and popular
 * businesses, scanned, or its pay bill number typed), its account number, the amount, the
 * confirmation and the PIN validation. A flow may bring the number, the account and the amount
 * already; the steps it fixes are skipped.
 *
 * The screens' containers are constructor parameters with defaults built from the other
 * parameters, so that the delegation clauses can name them; the Koin definition passes only the
 * first seventeen arguments.
 */
open class PayBillViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val payBillFlow: PayBillFlow,
    private val payBillErrorHandler: PayBillErrorHandler,
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
    private val popularBusinessRepository: PopularBusinessRepository,
    overdrawRepository: AbstractOverdrawRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    private val dueBillsRepository: AbstractDueBillsRepository?,
    /** Whether the activity is recreated: its saved state then gives the screen. */
    private val isRestored: Boolean,
    private val favouritesMaxLength: Int,
    private val transactionTypeMapping: TransactionTypeMapping,
    private val correlationDataProvider: CorrelationDataProvider,
    private val overdrawConfirmTransactionDelegate: IOverdrawConfirmTransactionDelegate,
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        TextResource(R.string.payBill_title),
        TextResource(R.string.payBill_enterPayBusinessNumber_hint),
        TextResource(R.string.payBill_enterPayBillNumber_continue)
    ),
    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(
        transactionConfiguration.getPayBillReferenceValidator()
    ),
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(payBillFlow.transactionType),
        minAmount = configurationRepository.getMinAmountForTransaction(payBillFlow.transactionType),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(payBillFlow.transactionType),
        currency = TextResource(configurationRepository.displayCurrency),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(payBillFlow.transactionType),
        maxDecimalCases = transactionConfiguration.maxAmountDecimalCases(),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(payBillFlow.transactionType)
    ),
    private val offlineModeRequest: OfflineModeRequest = OfflineModeRequest(),
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        if (configurationRepository.isPayWithMpesaEnabled) {
            // Read once, at construction. When isPayWithMpesaEnabled is set, the confirmation
            // takes the pay section title instead of the pay bill title.
            R.string.transactScreen_section_pay_title
        } else {
            R.string.payBill_title
        },
        transactionConfiguration.showOverdraw(payBillFlow.transactionType)
    ),
    private val overdrawContainer: OverdrawContainer = OverdrawContainer(
        overdrawRepository,
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitlePayBill,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.payBill_title
        ),
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitlePayBill,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn
        ),
        OverdrawConfirmationDescriptionUi(
            TextResource(R.string.confirmTransaction_overdrawDescriptionWarning),
            TextResource(R.string.confirmTransaction_overdrawDescriptionToast)
        ),
        OverdrawValidateScreenUi(
            R.string.validateTransaction_transactionSuccessful_toSubmit,
            TextResource(
                R.string.validateTransactionTransactionSuccessfulOverdrawDescription,
                TextResource(R.string.payBill_title)
            ),
            R.string.validateTransaction_transactionFailed_toSubmit
        )
    ),
    private val preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate =
        PreRequestNetworkVerificationDelegate(payBillErrorHandler),
    private val transactionFastLoginDelegate: TransactionFastLoginDelegate =
        TransactionFastLoginDelegate(configurationRepository)
) : ViewModel(), NavigableViewModel,
    IContactPickerContainer by ContactPickerDelegate(),
    EnterNumberFragment.EnterNumberContainer by enterNumberContainer,
    EnterTextFragment.EnterTextContainer by enterTextContainer,
    AmountFragment.AmountFragmentContainer by amountContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by offlineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer,
    IOverdrawContainer by overdrawContainer,
    PayBillErrorHandler.IPayBillErrorHandlerListener,
    PreValidationTransactionReport<ReportEvent.TransactionPreValidationEvent.PayBill>,
    IPreRequestNetworkVerificationDelegate by preRequestNetworkVerificationDelegate,
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate by transactionFastLoginDelegate {

    /** The steps of the pay bill flow that other flows don't have. */
    sealed class PayBillTransactionScreen(override val tag: String) : TransactionScreen(tag) {

        /** Popular businesses of a category, searchable. */
        @Parcelize
        data class SearchPopularBusiness(
            override val tag: String,
            val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters
        ) : PayBillTransactionScreen(tag)

        /** The businesses of a group of popular businesses. */
        @Parcelize
        data class PopularBusinessGroup(
            override val tag: String,
            val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters
        ) : PayBillTransactionScreen(tag)

        /** The bills due of the user. */
        @Parcelize
        data class DueBills(override val tag: String, val dueBillData: DueBillData) : PayBillTransactionScreen(tag)
    }

    /** The analytics screens of the pay bill steps. */
    object PayBillScreen {
        /**
         * Each analytics screen is a parcelable singleton under the same "Pay Bill" feature, so
         * step data holding one can be saved together with the current screen.
         */
        @Parcelize
        object ContactPicker : AnalyticsScreen("Pay Bill", "Contact Picker")
        @Parcelize
        object EnterPayBillNumber : AnalyticsScreen("Pay Bill", "Enter Pay Bill Number")
        @Parcelize
        object EnterAccountNumber : AnalyticsScreen("Pay Bill", "Enter Account Number")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Pay Bill", "Enter Amount")
        @Parcelize
        object Confirmation : AnalyticsScreen("Pay Bill", "Confirmation")
        @Parcelize
        object EnterPin : AnalyticsScreen("Pay Bill", "Enter Pin")
    }

    // The single source of navigation. Every step change posts a ScreenInformation here, and the
    // navigation methods read the current screen from it to choose the next one.
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    // Set to true when the pre-validation reports loading. The success path and the error path
    // both set it back to false.
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    private val _showOfflineModeToast = MutableLiveData<Unit>()
    val showOfflineModeToast: LiveData<Unit> = _showOfflineModeToast

    /** The errors of the flow, as the error handler posts them. */
    val errorState: LiveData<ErrorState> = payBillErrorHandler.errorState

    // This is the same check the amount and confirmation containers received at construction.
    // Being lazy, it is read once, on first use by the pre-validation request.
    val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(payBillFlow.transactionType)
    }

    /** The categories of popular businesses, as last read (they name the picker's filters). */
    var popularCategories: List<PopularBusinessesData.Category> = emptyList()

    /** The groups of popular businesses, as last read. */
    private var popularGroups: List<PopularBusinessesData.Group> = emptyList()

    // The business shown in the header, the confirmation and the PIN step. It is built
    // provisionally from a contact or a typed number, then replaced or updated by the lookup and
    // the pre-validation results.
    private var businessInfo: BusinessInfo? = null
    // Free text from the confirmation step. It reaches the transaction only when non-empty and
    // when the overdraft rules allow a description.
    private var description: String? = null
    // Kept so its observer can be detached when pre-validation restarts and when the view model is
    // cleared.
    private var preValidationData: LiveData<Resource<PreValidationTransactionDetails>>? = null
    // The current business lookup, kept so its observer can be detached for the same reasons as
    // the pre-validation.
    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null
    // Set once a pre-validation has started; carried through the saved state.
    private var hasPreValidated = false

    // Built during construction, so initiationType() already sees the flow. A contact pick later
    // overwrites its initiation type, and building the PIN step data fills in its amounts.
    override val reportData: TransactionReportData =
        TransactionReportData(initiationType(), currency = configurationRepository.currency)

    override val transactionType: ITransactionType
        get() = payBillFlow.transactionType

    override val analyticsFeature: String
        get() = "PayBill"

    /** The header shows the business on the account and amount steps alike. */
    override val headerInfo: MutableLiveData<HeaderData>
        get() = amountContainer.headerInfo

    // The overdraw container exposes its changes under a wider type. This cast treats the object
    // behind it as a MutableLiveData of OverdrawConfirmInfo.
    @Suppress("UNCHECKED_CAST")
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>

    // Empty string when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // Lazy, so it is read once: the picker's quick actions and the popular business switch come
    // from the configuration on first use and are reused on every later return to the picker.
    private val contactData: ContactData by lazy {
        ContactData(
            TextResource(R.string.payBill_title),
            searchHint = TextResource(R.string.payBill_searchBusinessHint),
            transactionType = payBillFlow.transactionType,
            quickActions = ArrayList(configurationRepository.getPayBillPickerActions()),
            showPopularBusiness = configurationRepository.isPopularBusinessEnabled,
            screen = PayBillScreen.ContactPicker,
            searchEmptyData = ContactData.SearchEmptyData(
                TextResource(R.string.common_noBusinessFound),
                TextResource(R.string.common_picker_emptySearch_description),
                R.attr.merchantsIcon.getAttributeId()
            )
        )
    }

    // showBackNavigation is fixed at first use. If offline mode is enabled at that moment, the
    // typed number step has no back navigation for the rest of the flow.
    private val numberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            20,
            40,
            showBackNavigation = !hasOfflineModeEnabled(),
            analyticsScreen = PayBillScreen.EnterPayBillNumber
        )
    }

    // The close button appears only when the flow fixes the pay bill number; in that case
    // previousScreen closes instead of returning to the picker. The flow's account number is
    // passed as prefix text. Progress runs from 40 to 60, ending where the amount step's progress
    // of 60 starts.
    private val accountData: EnterTextFragment.EnterTextData by lazy {
        EnterTextFragment.EnterTextData(
            enterTextTitle = null,
            enterTextHintText = R.string.common_accountNumber,
            enterTextSubmit = R.string.payBill_enterPayBillNumber_continue,
            enterTextOptionalText = null,
            showProgressBar = true,
            startProgress = 40,
            endProgress = 60,
            showCloseButton = !payBillFlow.isPayBillNumberEditable,
            screen = PayBillScreen.EnterAccountNumber,
            prefixText = payBillFlow.accountNumber
        )
    }

    // The exit icon is chosen by whether the number or the account could be edited. Rapid action
    // flows keep the keyboard hidden on load and skip the mobile-to-web notification.
    private val amountData: AmountFragment.AmountData by lazy {
        AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            progress = 60,
            analyticsScreen = PayBillScreen.EnterAmount,
            exitIcon = getExitIcon(payBillFlow.isPayBillNumberEditable || payBillFlow.isAccountNumberEditable),
            shouldHideKeyboardOnLoad = payBillFlow.isRapidActionFlow,
            shouldShowMobileToWebNotification = !payBillFlow.isRapidActionFlow
        )
    }

    // The exit icon follows isAmountEditable or isPayWithMpesa. It is evaluated once, at first
    // use.
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            screen = PayBillScreen.Confirmation,
            exitIcon = getExitIcon(payBillFlow.isAmountEditable || payBillFlow.isPayWithMpesa)
        )
    }

    // Always files favourites as pay bill entries started from the contacts list, capped at
    // favouritesMaxLength.
    private val addFavouriteData: AddFavouriteData by lazy {
        AddFavouriteData(
            searchHint = R.string.payBill_searchBusinessHint,
            transactionType = TransactionType.PAY_BILL,
            initiationType = InitiationType.CONTACTS_LIST,
            buttonBackgroundColor = enterNumberButtonBackground,
            favouritesMaxLength = favouritesMaxLength
        )
    }

    // Only successful lookups are handled. Loading and error results leave the provisional
    // business and the header as they are.
    private val businessInfoObserver = Observer<Resource<BusinessInfo>> { resource ->
        if (resource.isSuccess) onBusinessInfo(resource.data)
    }

    // Drives the full-screen loader and routes each pre-validation result to the success handler,
    // the error handler, or both.
    private val preValidationObserver = Observer<Resource<PreValidationTransactionDetails>> { resource ->
        when {
            resource.isLoading -> _showFullLoading.value = true
            resource.isSuccess -> onPreValidationSuccess(resource.data)
            resource.isError -> {
                // An error can still carry details. These are applied first, so the fee and the
                // header are filled before the error handler reacts.
                resource.data?.let { onPreValidationSuccess(it) }
                resource.errorType?.let { onPreValidationError(it) }
            }
        }
    }

    // Call once after construction. It gives the offline mode delegate the view model scope and
    // registers this class for error callbacks before any request can fail.
    fun init() {
        offlineModeDelegate.setScope(viewModelScope)
        payBillErrorHandler.setPayBillErrorHandlerListener(this)
        // Both popular business streams are collected in viewModelScope for the view model's
        // lifetime, so categories and groups stay current while the picker is open.
        if (configurationRepository.isPopularBusinessEnabled) {
            viewModelScope.launch {
                popularBusinessRepository.getPopularBusinessesCategories()
                    .collect(PopularCategoriesCollector<List<String>>(FlowCollector { }, this@PayBillViewModel))
            }
            viewModelScope.launch {
                // Each emission replaces the groups. A group click before the first emission finds
                // nothing and opens the group screen with a null group.
                popularBusinessRepository.getPopularBusinessesGroups().collect { popularGroups = it }
            }
        }
        // A recreated activity restores its screen from the saved state.
        if (isRestored) return
        // Example: a manual flow with an editable number starts at the picker. A QR flow with a
        // fixed number sets that number, starts the lookup, and opens the first step the flow
        // leaves open. Pay-with flows skip the picker even when the number is editable.
        val screen: TransactionScreen = if (payBillFlow.isPayBillNumberEditable && !payBillFlow.isPayWithMpesa) {
            TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
        } else {
            payBillFlow.payBillNumber?.let { setNumber(it) }
            observeBusinessInfo()
            firstScreenAfterNumber()
        }
        // Direction NONE, because there is no earlier step to animate from.
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // The step after the business: the account (when the flow does not fix it), the amount (when
    // the flow does not fix it), else the confirmation, which starts the pre-validation.
    private fun firstScreenAfterNumber(): TransactionScreen {
        // A flow's account number replaces any text typed so far. Every pass through here from
        // nextScreen therefore resets the account to the flow's value.
        payBillFlow.accountNumber?.let { text = it }
        return when {
            // The account step is shown when the account can be edited or the flow has none.
            // Example: an editable flow carrying account "12345" still opens the account step,
            // prefilled with it.
            payBillFlow.isAccountNumberEditable || payBillFlow.accountNumber == null ->
                TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT, accountData)
            // With the account fixed and the amount open, the flow goes straight to the amount
            // step.
            payBillFlow.isAmountEditable -> TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData)
            else -> {
                // With everything fixed, the flow's amount is applied and pre-validation starts
                // before the confirmation is posted, so the request is already running when that
                // step appears.
                payBillFlow.amount?.let { amount = it }
                startPreValidation()
                TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            }
        }
    }

    // Three rapid action pay-with flows share one report value, and the rapid action QR flow has
    // its own. Every flow not listed counts as manual.
    override fun initiationType(): InitiationType = when (payBillFlow) {
        is PayBillFlow.AppLinkFlow -> InitiationType.APP_LINK
        is PayBillFlow.QrCodeFlow -> InitiationType.QR_CODE
        is PayBillFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is PayBillFlow.FrequentTransaction -> InitiationType.TRANSACT_TAB_FREQUENT
        is PayBillFlow.RapidActionPayWithMpesaFlow,
        is PayBillFlow.RapidActionPayWithMpesaFrequentFlow,
        is PayBillFlow.RapidActionPayWithMpesaPopularFlow -> InitiationType.RAPID_ACTIONS
        is PayBillFlow.RapidActionQrCodeFlow -> InitiationType.RAPID_ACTIONS_QR_CODE
        else -> InitiationType.MANUAL
    }

    // At pre-validation, the event carries only the initiation type and the currency; its third
    // field is null.
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.PayBill =
        ReportEvent.TransactionPreValidationEvent.PayBill(reportData.initiationType, reportData.currency, null)

    // Formatted the same way as the amount row on the confirmation.
    override fun getTransactionAmount(): String = amount.toAmount()

    // region navigation
    override fun nextScreen() {
        // Forward mapping from the current screen. Every way of choosing a business (picker,
        // popular business screens, typed number) goes through firstScreenAfterNumber, so fixed
        // steps are skipped exactly as they are at start.
        val next = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ChooseContact,
            is PayBillTransactionScreen,
            is TransactionScreen.EnterNumber -> firstScreenAfterNumber()
            is TransactionScreen.EnterAccount -> TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData)
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.ConfirmTransaction -> TransactionScreen.ValidateTransaction(TAG_VALIDATION, validateTransactionData)
            else -> {
                // Screens with no forward step, such as modals or a missing screen, are logged,
                // and the current screen stays as it is.
                L.d("nextScreen: no next screen for ${_transactionScreen.value?.screen}")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(next, ScreenDirection.FORWARD)
    }

    // Backward mapping. Each branch depends on which earlier steps the flow left editable.
    override fun previousScreen() {
        val previous = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ChooseContact,
            is TransactionScreen.ScanQrCode -> TransactionScreen.CloseTransaction
            is PayBillTransactionScreen -> TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
            is TransactionScreen.EnterNumber -> TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
            is TransactionScreen.EnterAccount -> when {
                // Pay-with flows are checked first, so they close as a flow even when the number
                // could be edited.
                payBillFlow.isPayWithMpesa -> TransactionScreen.CloseTransactionAsFlow
                payBillFlow.isPayBillNumberEditable -> TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
                else -> TransactionScreen.CloseTransaction
            }
            is TransactionScreen.EnterAmount -> when {
                // Example: a QR flow with a fixed number and account but an editable amount goes
                // back from the amount step to a plain close, not to the account step.
                payBillFlow.isAccountNumberEditable -> TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT, accountData)
                payBillFlow.isPayWithMpesa -> TransactionScreen.CloseTransactionAsFlow
                else -> TransactionScreen.CloseTransaction
            }
            is TransactionScreen.ConfirmTransaction ->
                if (payBillFlow.isAmountEditable) TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData)
                else TransactionScreen.CloseTransaction
            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.OverdrawOptIn,
            is TransactionScreen.OverdrawUnavailable -> TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData)
            else -> {
                // Unmapped screens are logged as errors, and no back step is posted.
                L.e("previousScreen: no previous screen for ${_transactionScreen.value?.screen}")
                return
            }
        }
        _transactionScreen.value = ScreenInformation(previous, ScreenDirection.BACK)
    }

    // Modals open over the current step with direction NONE. From the confirmation, the opt-in
    // opens instead of the PIN step while the overdraw container reports an opt-in error.
    override fun showModal() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction ->
                if (userGotOptInError()) TransactionScreen.OverdrawOptIn(TAG_OVERDRAW_OPT_IN)
                else TransactionScreen.ValidateTransaction(TAG_VALIDATION, validateTransactionData)
            is TransactionScreen.ChooseContact -> TransactionScreen.AddFavorite(TAG_ADD_FAVORITE, addFavouriteData)
            is TransactionScreen.OverdrawUnavailable,
            is TransactionScreen.EnterAmount -> TransactionScreen.OverdrawOptIn(TAG_OVERDRAW_OPT_IN)
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // Closing a modal returns to the step it was opened from. The opt-in returns to the
    // confirmation while the opt-in error persists, and to the amount step otherwise.
    override fun finishModal() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ValidateTransaction -> TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
            is TransactionScreen.AddFavorite,
            is TransactionScreen.ScanQrCode -> TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
            is TransactionScreen.OverdrawOptIn ->
                if (userGotOptInError()) TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData)
                else TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData)
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    // After a failed transaction, the user re-enters the amount when the flow allows it; otherwise
    // the flow closes.
    override fun onRetry() {
        _transactionScreen.value = if (payBillFlow.isAmountEditable) {
            ScreenInformation(TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData), ScreenDirection.NONE)
        } else {
            ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    // Posted as MODAL, unlike the opt-in, which showModal posts with NONE.
    fun goToUnavailableFeature() {
        _transactionScreen.value =
            ScreenInformation(TransactionScreen.OverdrawUnavailable(TAG_OVERDRAW_UNAVAILABLE), ScreenDirection.MODAL)
    }
    // endregion

    // region contact picker
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        // The picker's initiation type replaces the one derived from the flow, so reports name how
        // the business was picked.
        reportData.initiationType = initiationType
        // Clearing first keeps a previous number or account from carrying over to this business.
        clearAllNumbers()
        setNumber(contact.phoneNumber)
        // A provisional business built from the contact gives the header a name and photo before
        // the lookup returns; a null name or photo becomes an empty string.
        businessInfo = BusinessInfo(contact.displayName.orEmpty(), contact.phoneNumber, contact.photo.orEmpty())
        // A contact with a stored secondary number prefills the account step with it.
        contact.secondaryNumber?.let { text = it }
        observeBusinessInfo()
        // Always opens the account step directly, without the checks in firstScreenAfterNumber.
        _transactionScreen.value =
            ScreenInformation(TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT, accountData), ScreenDirection.FORWARD)
    }

    // Returns false for ids it does not handle, leaving the click to the picker.
    override fun onActionClick(actionId: Int): Boolean {
        val screen = when (actionId) {
            R.id.action_enter_manually_id -> {
                clearAllNumbers()
                TransactionScreen.EnterNumber(TAG_ENTER_NUMBER, numberData)
            }
            // Rapid action flows open the scanner in their own QR mode.
            R.id.action_scan_qr_code_id -> TransactionScreen.ScanQrCode(
                TAG_SCAN_QR_CODE,
                if (payBillFlow.isRapidActionFlow) QRCodeFlow.RapidActionTransactionFlow else QRCodeFlow.TransactionFlow
            )
            R.id.transaction_action_add_due_bill_id -> PayBillTransactionScreen.DueBills(TAG_DUE_BILLS, DueBillData())
            else -> return false
        }
        // The scanner opens as a modal. Both finishModal and restoring saved state lead from it
        // back to the picker.
        _transactionScreen.value = ScreenInformation(
            screen,
            if (screen is TransactionScreen.ScanQrCode) ScreenDirection.MODAL else ScreenDirection.FORWARD
        )
        return true
    }

    // Only the enter-manually action is handled. The search text becomes the pay bill number; for
    // example, searching "888" and choosing that action opens the number step holding 888.
    override fun onSearchActionClick(actionId: Int, text: String): Boolean {
        if (actionId != R.id.action_enter_manually_id) return false
        clearAllNumbers()
        setNumber(text)
        _transactionScreen.value =
            ScreenInformation(TransactionScreen.EnterNumber(TAG_ENTER_NUMBER, numberData), ScreenDirection.FORWARD)
        return true
    }

    override fun onPopularBusinessCategoryClick(categoryName: String) {
        // A category matches when any of its name entries has a value equal to the clicked name.
        // No match, or categories not yet read, gives a null category.
        val category = popularCategories.firstOrNull { category -> category.name.any { it.value == categoryName } }
        _transactionScreen.value = ScreenInformation(
            PayBillTransactionScreen.SearchPopularBusiness(TAG_POPULAR_BUSINESS, popularBusinessParameters(category = category)),
            ScreenDirection.FORWARD
        )
    }

    // Groups are looked up by type the same way; an unknown type, or groups not yet read, gives a
    // null group.
    override fun onPopularBusinessGroupClick(groupType: String) {
        _transactionScreen.value = ScreenInformation(
            PayBillTransactionScreen.PopularBusinessGroup(
                TAG_POPULAR_BUSINESS_GROUP,
                popularBusinessParameters(group = popularGroups.firstOrNull { it.type == groupType })
            ),
            ScreenDirection.FORWARD
        )
    }

    // Callers set either the category or the group. The search hint, empty-search texts and
    // analytics screen are shared with the picker.
    private fun popularBusinessParameters(
        category: PopularBusinessesData.Category? = null,
        group: PopularBusinessesData.Group? = null
    ) = ContactPickerPopularBusinessFragment.PopularBusinessParameters(
        searchHint = R.string.payBill_searchBusinessHint,
        searchEmptyData = contactData.searchEmptyData,
        analyticsScreen = PayBillScreen.ContactPicker,
        category = category,
        group = group
    )
    // endregion

    // region number, account, amount, confirmation
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The typed number starts a business with an empty name and CACHED state. The lookup later
        // sets the real name and SUCCESS.
        businessInfo = BusinessInfo("", getNumber(), state = BusinessInfoState.CACHED)
        observeBusinessInfo()
        // From the number step, this moves on through firstScreenAfterNumber.
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    override fun onEnterTextContinueClick() = nextScreen()

    override fun onEnterTextBackClick() = previousScreen()

    // Order matters: overdraft values and the fee are reset before anything else, so the
    // confirmation never shows values from an earlier amount.
    override fun onAmountContinueClick() {
        clearOverdrawValues()
        // NaN marks an unknown fee; the PIN step data turns it into a null fee.
        fee = Double.NaN
        // When the verification delegate returns true, it has handled the tap itself, and the flow
        // stays on the amount step without starting a request.
        if (handlePreRequestNetworkVerification(
                offlineModeOptionStatus,
                PayBillErrorHandler.PAY_BILL_VERIFICATION,
                IPreRequestNetworkVerificationDelegate.ReportDataSpecification(biReporting, TransactionType.PAY_BILL.operationName.orEmpty()),
                AbstractOfflineModeConfiguration.FeatureType.PAY_BILL
            )
        ) return
        // The confirmation is posted first and the pre-validation started afterwards, so the
        // loader covers the confirmation step.
        nextScreen()
        startPreValidation()
    }

    // From the amount step, showModal opens the overdraft opt-in.
    override fun onAmountOverdrawClick() {
        clearOverdrawValues()
        showModal()
    }

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    // Stored as typed, including null or empty text. Filtering happens when the transaction data
    // is built.
    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    // Edit actions move back to the matching step with direction BACK. When the flow fixes that
    // value, or the action is another type, nothing happens.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val screen = when (actionType) {
            ConfirmInfoAction.EDIT_AMOUNT -> if (payBillFlow.isAmountEditable) TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT, amountData) else return
            ConfirmInfoAction.EDIT_NUMBER -> if (payBillFlow.isPayBillNumberEditable) TransactionScreen.EnterNumber(TAG_ENTER_NUMBER, numberData) else return
            ConfirmInfoAction.EDIT_ACCOUNT -> if (payBillFlow.isAccountNumberEditable) TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT, accountData) else return
            else -> return
        }
        _transactionScreen.value = ScreenInformation(screen, ScreenDirection.BACK)
    }

    // Continue only leads somewhere while an opt-in error is pending; in that case the opt-in
    // modal opens.
    override fun onOverdrawConfirmContinueClicked() {
        if (userGotOptInError()) showModal()
    }

    override fun onOverdrawConfirmCancelClicked() = previousScreen()
    // endregion

    // region requests
    // Looks the pay bill number up, to show the business in the header.
    private fun observeBusinessInfo() {
        // The previous lookup's observer is detached first, so a slower earlier lookup cannot
        // overwrite the business of a newer one.
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        // The current business's identifier takes precedence over the typed number. observeForever
        // has no lifecycle owner, so onCleared detaches the observer.
        businessInfoLiveData = validateTransactionRepository.validateBusinessId(
            businessInfo?.identifier ?: getNumber(),
            BusinessIdType.SHORTCODE,
            viewModelScope,
            payBillFlow.transactionType,
            configurationRepository.isHakikishaEnabled,
            correlationDataProvider.getCorrelationData()
        ).also { it.observeForever(businessInfoObserver) }
    }

    // Null data from a successful lookup is ignored.
    private fun onBusinessInfo(info: BusinessInfo?) {
        info ?: return
        // A lookup result without an identifier keeps the current number.
        businessInfo = info.copy(identifier = info.identifier ?: getNumber(), state = BusinessInfoState.SUCCESS)
        headerInfo.value = headerData(info.businessName)
    }

    // Reads the current number and account text, so the header must be rebuilt after either
    // changes. An empty name gives neither placeholder text nor placeholder colors.
    private fun headerData(businessName: String) = HeaderData(
        headerState = HeaderState.STATE_READY,
        placeholder = PlaceHolderInfo(
            placeholderText = businessName.takeIf { it.isNotEmpty() },
            placeholderColors = PlaceholderUtils.getPlaceholderColor(businessName).takeIf { businessName.isNotNullOrEmpty() }
        ),
        pictureLocation = businessInfo?.pictureUrl,
        failToLoadResource = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
        titlesList = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(TextResource(businessName)),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.payBill_payBillNumber), TextResource(getNumber())),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.common_accountNumber), TextResource(text))
        )
    )

    // The pre-validation of the bill: its fee, the overdraft it needs and the business' name.
    private fun startPreValidation() {
        // Clears old overdraft values and marks the flow as pre-validated before the request goes
        // out.
        clearOverdrawValues()
        hasPreValidated = true
        preValidationData?.removeObserver(preValidationObserver)
        // Replaces any earlier request, detaching its observer first, as the lookup does. The SMS
        // channel is allowed only when the transaction supports it, the configuration enables it
        // and offline mode is on; forcing it comes from useSmsChannel.
        preValidationData = validateTransactionRepository.payBillPreValidation(
            givenScope = viewModelScope,
            businessTillNumber = getNumber(),
            billReferenceNumber = text,
            amount = amount,
            currency = configurationRepository.currency,
            smsChannelEnabled = transactionConfiguration.supportsSmsChannel() && configurationRepository.isSmsChannelEnabled &&
                offlineModeDelegate.isOfflineModeEnabled(),
            checkOverdraw = enableOverdrawFeature,
            forceSmsChannel = useSmsChannel,
            reportTransactionEventPayBill = mapReportToTransactionPreValidationEvent(),
            correlationData = correlationDataProvider.getCorrelationData()
        ).also { it.observeForever(preValidationObserver) }
    }

    // Also called for an error that carries details. The loader and the SMS channel are reset even
    // when the details are null.
    private fun onPreValidationSuccess(details: PreValidationTransactionDetails?) {
        _showFullLoading.value = false
        invalidateSmsChannel()
        details ?: return
        // An unparseable charge leaves the fee as NaN, the unknown-fee marker.
        fee = details.chargeAmount.toDoubleOrNull() ?: Double.NaN
        transactionId = details.validationId
        // Name precedence: name resolution first, then receiver info, then the name already known,
        // then an empty string.
        val name = details.nameResolution?.name ?: details.receiverInfo ?: businessInfo?.businessName.orEmpty()
        // An existing business is updated in place; without one, a new business is built from the
        // resolved name and the number.
        businessInfo = (businessInfo ?: BusinessInfo(name, getNumber())).apply {
            businessName = name
            details.receiverPhotoUrl?.let { pictureUrl = it }
            state = BusinessInfoState.SUCCESS
        }
        headerInfo.value = headerData(name)
        // Overdraft handling runs before the confirmation items are built, because those items
        // include its access fee and extra info.
        handleIfOverdrawNeeded(details.overdrawData, details.isNecessaryOverdraw)
        buildConfirmInfo()
        // The confirm action is enabled only after the items are posted.
        confirmActionStatus.value = true
    }

    private fun onPreValidationError(errorType: ErrorType) {
        // Only network errors give the failure report a description; other error types pass null.
        biReporting.reportBIPreValidation(
            transactionType = TransactionType.PAY_BILL.operationName.orEmpty(),
            transactionStatus = TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available"))
        )
        _showFullLoading.value = false
        invalidateSmsChannel()
        // The error handler decides what to show and calls back through the listener this class
        // registered in init.
        payBillErrorHandler.handleError(errorType, PayBillErrorHandler.PAY_BILL_VERIFICATION)
    }

    // Rebuilt from scratch on each successful pre-validation: a header, the pay bill number and
    // account rows (with edit icons only where the flow allows edits; -1 otherwise), then the
    // amount row.
    private fun buildConfirmInfo() {
        val items = arrayListOf<ConfirmInfoItem>(
            ConfirmInfoItem.Header(
                title = transactionTypeMapping.mapTransactionTypeToTitle(TransactionType.PAY_BILL, com.obsarix.home.model.TransactionDirection.NONE),
                name = businessInfo?.businessName,
                pictureUrl = businessInfo?.pictureUrl,
                placeholderColors = businessInfo?.businessName?.takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.payBill_payBillNumber),
                value = TextResource(getNumber()),
                actionIcon = if (payBillFlow.isPayBillNumberEditable) R.attr.editIcon.getAttributeId() else -1,
                action = ConfirmInfoAction.EDIT_NUMBER
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.common_accountNumber),
                value = TextResource(text),
                actionIcon = if (payBillFlow.isAccountNumberEditable) R.attr.editIcon.getAttributeId() else -1,
                action = ConfirmInfoAction.EDIT_ACCOUNT
            )
        )
        // The fee is always the first extra on the amount row. The access fee is added only when
        // the overdraw container returns one.
        val additionalInfo = arrayListOf<AdditionalInfoType>(
            AdditionalInfoType.Fee(fee, configurationRepository.displayCurrency, configurationRepository.isCurrencyAllCaps)
        )
        getOverdrawAccessFee()?.let {
            additionalInfo.add(AdditionalInfoType.AccessFee(it, configurationRepository.displayCurrency, configurationRepository.isCurrencyAllCaps))
        }
        val amountItem = ConfirmInfoItem.Content(
            title = TextResource(R.string.confirmTransaction_amount),
            value = TextResource(
                R.string.common_custom_currencyFormat,
                TextResource(configurationRepository.displayCurrency),
                TextResource(amount.toAmount())
            ),
            valueInCaps = configurationRepository.isCurrencyAllCaps,
            additionalInfo = additionalInfo,
            actionIcon = if (payBillFlow.isAmountEditable) R.attr.editIcon.getAttributeId() else -1,
            action = ConfirmInfoAction.EDIT_AMOUNT
        )
        // The amount row is not added directly; it goes to applyOverdrawExtraInfo along with
        // calculateAmount() and the fee.
        items.applyOverdrawExtraInfo(calculateAmount(), fee, amountItem)
        // Posting the list is what refreshes the confirmation step.
        confirmInfo.value = items
    }
    // endregion

    // region validation
    val validateTransactionData: ValidateTransactionData<TransactionData.PayBill>
        get() {
            // A getter, so every move to the PIN step builds fresh data from the current state.
            val businessName = businessInfo?.businessName.orEmpty()
            // The amount passes through its decimal string, so 12.5 becomes BigDecimal 12.5 rather
            // than the double's binary expansion. A NaN or infinite fee becomes null.
            val transactionData = TransactionData.PayBill(
                transactionId = transactionId,
                amount = BigDecimal(amount.toString()),
                fee = fee.takeUnless { it.isNaN() || it.isInfinite() }?.let { BigDecimal(it) },
                receiver = getNumber(),
                accountNumber = text,
                currency = configurationRepository.currency,
                needsOverdraw = checkIfNeedsOverdraw(),
                reportData = reportData.apply {
                    // This writes into the shared reportData, so these values stay set on it after
                    // the getter returns.
                    amount = this@PayBillViewModel.amount
                    charge = fee
                    qrVersion = payBillFlow.qrVersion
                    nameResolutionType = validateTransactionRepository.getNameResolution(getNumber()).toNameResolutionType()
                    overdrawReportData = getOverdrawReportData()
                },
                description = description?.takeIf { it.isNotEmpty() && isDescriptionEnabledForOverdraw() },
                correlationData = correlationDataProvider.getCorrelationData(),
                transactionType = payBillFlow.transactionType,
                name = sessionRepository.getCurrentName()
            )
            // Transaction id and category labels show only when the overdraft rules allow the id.
            // Retry is offered only to editable flows.
            return ValidateTransactionData(
                transactionHeaderData = headerData(businessName),
                transactionType = payBillFlow.transactionType,
                actionsList = transactionConfiguration.getTransactionActionList(payBillFlow.transactionType),
                screen = PayBillScreen.EnterPin,
                transactionData = transactionData,
                showTransactionLabel = showTransactionIdForOverdraw(),
                showCategoryLabel = transactionConfiguration.showCategory() && showTransactionIdForOverdraw(),
                recipientInformation = Recipient(
                    name = businessName,
                    number = getNumber(),
                    secondaryNumber = text,
                    photo = businessInfo?.pictureUrl,
                    countryCode = configurationRepository.countryCode
                ),
                showRetryAction = payBillFlow.isEditableFlow,
                validateTransactionSuccessText = getOverdrawAsyncSuccessfulMessageTitle(),
                validateTransactionSuccessDescriptionText = getOverdrawAsyncSuccessfulMessageDescription(),
                validateTransactionFailedText = getOverdrawAsyncFailedMessageTitle(),
                initiationType = initiationType(),
                isFlowFromRapidActions = payBillFlow.isRapidActionFlow
            )
        }
    // endregion

    // region state
    fun saveInstanceState(outState: Bundle) {
        // The containers and delegates save their own state first; restoreInstanceState reads
        // everything back in the same order.
        saveInstanceConfirmTransaction(outState)
        validateTransactionRepository.onSaveInstanceState(outState)
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
        saveState(outState)
        correlationDataProvider.saveCorrelationDataInstance(outState)
        with(outState) {
            putBoolean(KEY_HAS_PRE_VALIDATED, hasPreValidated)
            putDouble(KEY_AMOUNT, amount)
            putString(KEY_PAY_BILL_NUMBER, getNumber())
            putString(KEY_ACCOUNT_NUMBER, text)
            // The current screen is saved as a parcelable, with its step data inside.
            putParcelable(KEY_CURRENT_SCREEN, _transactionScreen.value?.screen)
            putParcelable(KEY_HEADER_DATA, headerInfo.value)
            putParcelable(KEY_BUSINESS_INFO, businessInfo)
            putBoolean(KEY_FORCE_SMS, useSmsChannel)
        }
    }

    // Mirrors saveInstanceState. A bundle without these keys gives amount 0, an empty number and
    // account, and no SMS forcing.
    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        validateTransactionRepository.onViewStateRestored(bundle)
        offlineModeDelegate.restoreOfflineModeInstanceState(bundle)
        restoreState(bundle)
        correlationDataProvider.restoreCorrelationDataInstance(bundle)
        hasPreValidated = bundle.getBoolean(KEY_HAS_PRE_VALIDATED)
        amount = bundle.getDouble(KEY_AMOUNT)
        setNumber(bundle.getString(KEY_PAY_BILL_NUMBER, ""))
        text = bundle.getString(KEY_ACCOUNT_NUMBER, "")
        businessInfo = bundle.getParcelable<Parcelable>(KEY_BUSINESS_INFO) as? BusinessInfo
        headerInfo.value = bundle.getParcelable<Parcelable>(KEY_HEADER_DATA) as? HeaderData
        useSmsChannel = bundle.getBoolean(KEY_FORCE_SMS, false)
        // Without a saved screen, the values are restored but no screen is posted.
        val screen = bundle.getParcelable<Parcelable>(KEY_CURRENT_SCREEN) as? TransactionScreen ?: return
        // The scanner and the PIN step are other activities: the flow resumes before them.
        _transactionScreen.value = when (screen) {
            is TransactionScreen.ScanQrCode -> ScreenInformation(TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData), ScreenDirection.NONE)
            is TransactionScreen.ValidateTransaction -> ScreenInformation(TransactionScreen.ConfirmTransaction(TAG_CONFIRMATION, confirmationData), ScreenDirection.NONE)
            else -> ScreenInformation(screen, ScreenDirection.NONE)
        }
    }
    // endregion

    override fun onCleared() {
        // Observers added with observeForever would otherwise stay attached to the repository
        // LiveData after this view model is gone.
        businessInfoLiveData?.removeObserver(businessInfoObserver)
        preValidationData?.removeObserver(preValidationObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Each screen has a distinct tag with the PayBill_ prefix.
         */
        private const val TAG_CONTACT_PICKER = "PayBill_ContactPicker"
        private const val TAG_POPULAR_BUSINESS = "PayBill_PopularBusiness"
        private const val TAG_POPULAR_BUSINESS_GROUP = "PayBill_PopularBusinessGroup"
        private const val TAG_DUE_BILLS = "PayBill_DueBills"
        private const val TAG_ENTER_NUMBER = "PayBill_EnterNumber"
        private const val TAG_ENTER_ACCOUNT = "PayBill_EnterAccount"
        private const val TAG_ENTER_AMOUNT = "PayBill_EnterAmount"
        private const val TAG_CONFIRMATION = "PayBill_Confirmation"
        private const val TAG_VALIDATION = "PayBill_Validation"
        private const val TAG_ADD_FAVORITE = "PayBill_AddFavorite"
        private const val TAG_SCAN_QR_CODE = "PayBill_ScanQrCode"
        private const val TAG_OVERDRAW_OPT_IN = "PayBill_OverdrawOptIn"
        private const val TAG_OVERDRAW_UNAVAILABLE = "PayBill_OverdrawUnavailable"

        /**
         * Keys written by saveInstanceState and read by restoreInstanceState. Changing one side
         * alone loses that value on recreation.
         */
        private const val KEY_HAS_PRE_VALIDATED = "HAS_PRE_VALIDATED_TRANSACTION_FLAG"
        private const val KEY_AMOUNT = "AMOUNT"
        private const val KEY_PAY_BILL_NUMBER = "PAY_BILL_NUMBER"
        private const val KEY_ACCOUNT_NUMBER = "ACCOUNT_NUMBER"
        private const val KEY_CURRENT_SCREEN = "CURRENT_SCREEN_KEY"
        private const val KEY_HEADER_DATA = "AMOUNT_HEADER_DATA"
        private const val KEY_BUSINESS_INFO = "BUSINESS_INFO_DATA"
        private const val KEY_FORCE_SMS = "FORCE_SMS_REQUEST"

        /**
         * The amount screen's data of [viewModel], built once by its lazy; the compiled initializer
         * `PayBillViewModel$$ExternalSyntheticLambda1` hands it out.
         */
        @JvmStatic
        fun `getExistingBusiness$lambda$6`(viewModel: PayBillViewModel): AmountFragment.AmountData =
            viewModel.amountData
    }
}
