/*
 * Runs the DSTV payment journey as a screen state machine: a smart card number is read, its
 * subscription is fetched, and a package dashboard offers three operations (pay the current
 * package, pick a package or add-on from the offers, or pay a typed amount). Each operation is
 * checked by the backend, shown as confirmation rows and then handed to the PIN validation screen.
 * Every screen change goes through show, which publishes to the saved-state screen livedata that
 * nextScreen and previousScreen read to choose the next step. Backend calls all go through
 * request, which drives the full-screen loader and sends failures to the error handler;
 * interceptErrorState turns two of those failures into screens. Most flow state sits in properties
 * delegated to the saved-state handle, so a restored view model resumes with the same operation,
 * card, offers and selection.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.os.Parcelable
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog.LoadingScreenState
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsHelper
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionRules
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsNoInvoiceData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * View model for the DSTV payment flow that acts as the container for every screen it implements.
 * State that must survive process recreation goes through the SavedStateHandle under fixed keys,
 * so renaming a key drops saved state for existing sessions.
 *
 * The smart card number is entered first; its subscription (customer, current package and
 * add-ons) opens the package dashboard, where the user pays the current package, changes it (or
 * buys an add-on) from the offers, or pays a custom amount. Each choice is checked with the
 * backend, confirmed and paid with the PIN.
 *
 * The containers of the common screens are constructor parameters with defaults built from the
 * other parameters, so that the delegation clauses can name them; the Koin definition passes only
 * the first seven arguments.
 */
class DstvViewModel(
    private val flow: UtilityPaymentsFlow.DstvFlow,
    savedStateHandler: SavedStateHandle,
    private val resources: UtilityPaymentResources,
    private val configurations: ConfigurationRepository,
    private val repository: UtilityPaymentsRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(),
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.DSTV),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.DSTV),
        enableOverdrawFeature = false,
        currency = TextResource(configurations.displayCurrency),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.DSTV),
        maxDecimalCases = transactionConfiguration.maxAmountDecimalCases(),
    ),
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(resources.buttonText),
) : UtilityPaymentsViewModel(flow, savedStateHandler, resources, repository, errorHandler),
    EnterTextFragment.EnterTextContainer by enterTextContainer,
    AmountFragment.AmountFragmentContainer by amountContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    // The chosen dashboard action, which decides where nextScreen and previousScreen go from the
    // dashboard and the confirmation, which confirmation rows and header titles appear, and which
    // constant name is sent as the flow of the PIN transaction data; NOT_STARTED is the default
    // and the state after a retry or an account edit.
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED
    }

    /** The offer picked on the offers screen, with the period chosen for it. */
    @Parcelize
    data class SelectedPackage(
        val packageId: String,
        val packageDescription: String,
        val packagePeriod: String,
        val packagePeriodUnit: String,
        val packageType: String,
    ) : Parcelable

    // Registers this view model as the listener of the handler passed in. Init blocks and property
    // initializers run in declaration order, so this runs before the saved properties below are
    // created.
    init {
        errorHandler.setUtilityPaymentsErrorHandlerListener(this)
    }

    // Set by each dashboard action and by openOffers; it is read again when the confirmation rows
    // and the PIN header are built, so it must be set before validation is started.
    private var currentOperation: DstvOperation by
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_CURRENT_OPERATION", DstvOperation.NOT_STARTED)
    // Holds the number with whitespace removed; it is also the prefix text of the entry screen, so
    // going back to that screen shows the last number entered.
    private var smartCardNumber: String by
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_DSTV_INSERTED_SMART_CARD_NUMBER", "")
    // Null until the subscription arrives, and cleared on every new smart card so that
    // packageDashboardScreen yields null and navigation to the dashboard does nothing until fresh
    // details are in.
    private var dashboardData: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData? by
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_DASHBOARD_DATA")
    // Rebuilt on each openOffers call; offersScreen is null until the first call, so editing a
    // package from the confirmation needs the offers to have been opened before.
    private var offersData: UtilityPaymentsOffersFragment.UtilityPaymentsOffersData? by
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_DATA")
    // The last subscription read; its customer name feeds the confirmation rows and the PIN header
    // whenever it is present.
    private var orderDetails: DstvSubscriptionDetails? by
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_ORDER_DETAILS")
    // Cached offers for the current smart card; openOffers fetches only while this is null, and a
    // new card clears it so offers are never reused across cards.
    private var offers: UtilityPaymentOffers? by
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_OFFERS_LIST")
    // Set when an offer is tapped and cleared whenever the offers open, are left with back, or are
    // edited from the confirmation, so a stale choice is never validated again.
    private var selectedPackage: SelectedPackage? by
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_SELECTED_PACKAGE")

    // Index of the offers tab: 0 is the packages page and 1 the add-ons page, matching the order
    // of availableTabs built in openOffers.
    private var offersPageSelected: Int by
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_PAGE_SELECTED", 0)

    /**
     * Both package types start with period 0, so lookups for AddOn or Regular find a period
     * before the user picks one (the unit is the one of the offers).
     */
    private var regularPeriodSelected: Int by
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_PERIOD_REGULAR", 0)
    // Period index for the add-on list; kept apart from the regular one so switching tabs keeps
    // each page's choice.
    private var addOnPeriodSelected: Int by
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_PERIOD_ADD_ON", 0)

    /**
     * The amount the backend checked (of the package, or the custom amount); empty until then.
     */
    private var validatedAmount: String by MandatorySavedProperty(savedStateHandler, "SAVED_STATE_DSTV_AMOUNT", "")
    // Filled from the validation result, falling back to the description of the picked offer;
    // shown only for a change of package.
    private var packageName: String? by OptionalSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_PACKAGE_NAME")
    // Raw due date text from the validation result; parsed only when a row or header is built for
    // paying the current package.
    private var dueDate: String? by OptionalSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_DUE_DATE")

    /**
     * SavedStateHandle.getLiveData returns the same MutableLiveData for the same key, so the
     * header of every screen is one object. The business header is used only when the key has no
     * saved value.
     */
    private val headerLiveData: MutableLiveData<HeaderData> =
        savedStateHandler.getLiveData("SAVED_STATE_DSTV_HEADER", headerData)

    // Returns the same shared livedata as the two headers below, so updating the header after the
    // subscription arrives changes it on all three screens.
    override val headerInfo: MutableLiveData<HeaderData>
        get() = headerLiveData

    override val utilityNoInvoiceHeaderInfo: MutableLiveData<HeaderData>
        get() = headerLiveData

    override val utilityPackageDashboardHeaderInfo: MutableLiveData<HeaderData>
        get() = headerLiveData

    /**
     * Has no initial value, so observers receive nothing until offers are read (or restored).
     */
    private val offersByPackageType: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>> =
        MutableLiveData()

    // Exposes the per-type offers read-only; only handleOffersReceived and the restoring init
    // block write it.
    override val offersInfo: LiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>
        get() = offersByPackageType

    // Backed by the saved-state handle, so after process recreation the last shown screen is
    // restored instead of the smart card entry.
    override val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> =
        savedStateHandler.getLiveData(SAVED_STATE_SCREEN)

    // One report object for the whole flow; its amount and charge are overwritten each time
    // validateTransactionData is read.
    override val reportData: TransactionReportData =
        TransactionReportData(flow.initiationType, currency = configurations.currency)

    override val analyticsFeature: String
        get() = "DSTV"

    override val transactionType: TransactionType
        get() = TransactionType.DSTV

    // Empty text while the business has no amount, which is the case until a validation result is
    // copied into the flow.
    override val transactionAmount: String
        get() = flow.business.amount ?: ""

    // Null when the configured rules for DSTV are missing or of another type; the smart card field
    // then has no length limit.
    private val transactionRules: UtilityPaymentsTransactionRules?
        get() = configurations.getTransactionRules(TransactionType.DSTV) as? UtilityPaymentsTransactionRules

    // Runs after every property above exists. Restored offers are republished, because the offers
    // livedata itself is not saved; a fresh session with no saved screen starts at the smart card
    // entry.
    init {
        offers?.let { offersByPackageType.value = offersByType(it) }
        if (_transactionScreen.value == null) {
            _transactionScreen.value = ScreenInformation(enterSmartCardScreen(), ScreenDirection.NONE)
        }
    }

    // Reports the initiation type carried by the flow, the same one given to the report data and
    // the PIN screen.
    override fun initiationType(): InitiationType = flow.initiationType

    // region screens
    /**
     * Builds the smart card entry screen. Its maximum input length comes from the DSTV rules, so
     * the limit follows the configuration rather than a fixed number.
     */
    private fun enterTextData(): EnterTextFragment.EnterTextData = EnterTextFragment.EnterTextData(
        enterTextTitle = null,
        enterTextHintText = resources.hintText,
        enterTextSubmit = resources.submitText,
        enterTextOptionalText = null,
        showProgressBar = true,
        startProgress = ENTER_NUMBER_START_PROGRESS,
        endProgress = ENTER_NUMBER_END_PROGRESS,
        showCloseButton = true,
        screen = AnalyticsScreen.UtilityPayment.DstvEnterSmartCardNumber,
        maxCharsInput = transactionRules?.orderIdLength ?: Int.MAX_VALUE,
        prefixText = smartCardNumber,
        inputType = InputType.TYPE_CLASS_NUMBER
    )

    // Rebuilds the entry data on each call, so the prefix text and length limit reflect the
    // current smart card and rules.
    private fun enterSmartCardScreen(): TransactionScreen =
        UtilityPaymentsScreen.EnterSmartCardNumber(SCREEN_TAG_ENTER_NUMBER, enterTextData())

    // Fixed progress of 60 for the amount screen, with a back icon as its exit.
    private fun amountData(): AmountFragment.AmountData = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
        progress = 60,
        analyticsScreen = AnalyticsScreen.UtilityPayment.EnterAmount,
        exitIcon = R.drawable.ic_icon_back
    )

    private fun enterAmountScreen(): TransactionScreen =
        TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, amountData())

    // Null while no subscription is loaded; show then ignores the request.
    private fun packageDashboardScreen(): TransactionScreen? =
        dashboardData?.let { UtilityPaymentsScreen.PackageDashboard(it, SCREEN_TAG_PACKAGE_DASHBOARD) }

    private fun offersScreen(): TransactionScreen? =
        offersData?.let { UtilityPaymentsScreen.DstvOffers(it, SCREEN_TAG_OFFERS) }

    // A new confirmation screen each time; its rows come from confirmInfo, which setConfirmInfo
    // fills before this is shown.
    private fun confirmationScreen(): TransactionScreen = TransactionScreen.ConfirmTransaction(
        SCREEN_TAG_CONFIRMATION,
        ConfirmTransactionFragment.ConfirmationData(screen = AnalyticsScreen.UtilityPayment.Confirmation.DSTV)
    )

    // A null screen leaves the current one in place, which is how missing dashboard or offers data
    // turns navigation into a no-op.
    private fun show(screen: TransactionScreen?, direction: ScreenDirection) {
        screen ?: return
        _transactionScreen.value = ScreenInformation(screen, direction)
    }
    // endregion

    // region navigation
    override fun nextScreen() {
        // Chooses the forward step from the screen on top. From the dashboard,
        // CHANGE_CURRENT_PACKAGE goes to the offers, PAY_CUSTOM_AMOUNT to the amount, and any
        // other operation straight to the confirmation; the offers and amount both lead to the
        // confirmation, and the confirmation to PIN validation. Any other screen yields null and
        // nothing changes.
        val next = when (_transactionScreen.value?.screen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> packageDashboardScreen()
            is UtilityPaymentsScreen.PackageDashboard -> when (currentOperation) {
                DstvOperation.CHANGE_CURRENT_PACKAGE -> offersScreen()
                DstvOperation.PAY_CUSTOM_AMOUNT -> enterAmountScreen()
                else -> confirmationScreen()
            }
            is UtilityPaymentsScreen.DstvOffers,
            is TransactionScreen.EnterAmount -> confirmationScreen()
            is TransactionScreen.ConfirmTransaction ->
                TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData)
            else -> null
        }
        // The screen is published with a forward direction even when the dashboard or offers
        // screen is absent, in which case nothing is shown.
        show(next, ScreenDirection.FORWARD)
    }

    // Chooses the back step. Leaving the dashboard returns to the smart card only when the flow is
    // editable, otherwise it closes; the offers, amount and no-invoice screens return to the
    // dashboard, or to the smart card when none is loaded; the confirmation returns to the screen
    // of the current operation; any other screen, including the smart card entry, closes the
    // transaction.
    override fun previousScreen() {
        val previous = when (_transactionScreen.value?.screen) {
            is UtilityPaymentsScreen.PackageDashboard ->
                if (flow.isEditable) enterSmartCardScreen() else TransactionScreen.CloseTransaction
            is UtilityPaymentsScreen.DstvOffers,
            is TransactionScreen.EnterAmount,
            is UtilityPaymentsScreen.NoOpenInvoice -> packageDashboardScreen() ?: enterSmartCardScreen()
            is TransactionScreen.ConfirmTransaction -> when (currentOperation) {
                DstvOperation.CHANGE_CURRENT_PACKAGE -> offersScreen()
                DstvOperation.PAY_CUSTOM_AMOUNT -> enterAmountScreen()
                else -> packageDashboardScreen()
            }
            is TransactionScreen.ValidateTransaction -> confirmationScreen()
            else -> TransactionScreen.CloseTransaction
        }
        // From the confirmation of a change of package with no offers data, offersScreen is null
        // and back does nothing.
        show(previous, ScreenDirection.BACK)
    }

    // Opens PIN validation only from the confirmation; from any other screen the call is ignored.
    override fun showModal() {
        if (_transactionScreen.value?.screen is TransactionScreen.ConfirmTransaction) {
            show(TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData), ScreenDirection.NONE)
        }
    }

    // Always lands on a freshly built confirmation, whatever screen was on top.
    override fun finishModal() {
        show(confirmationScreen(), ScreenDirection.NONE)
    }

    /** A retry starts again from the smart card. */
    override fun onRetry() {
        // Resetting the operation means the next dashboard choice must set it again before
        // validation; the saved card number stays as the field prefix.
        currentOperation = DstvOperation.NOT_STARTED
        show(enterSmartCardScreen(), ScreenDirection.NONE)
    }
    // endregion

    // region smart card
    override fun onEnterTextContinueClick() {
        // Spaces typed inside the number are dropped, so "1234 5678" becomes "12345678" before it
        // is stored, copied to the flow and sent.
        smartCardNumber = text.filterNot { it.isWhitespace() }
        flow.business.orderId = smartCardNumber
        // Clearing both caches makes the offers refetch and keeps the old dashboard from showing
        // while the new subscription loads.
        offers = null
        dashboardData = null
        // Failures are reported under the DSTV info request name, so interceptErrorState can turn
        // a no-invoice or invalid-card answer into a screen or field error.
        request(repository.getDstvSubscriptionDetails(smartCardNumber), UtilityPaymentsErrorHandler.DSTV_INFO) {
            onSubscriptionDetails(it)
        }
    }

    // Back from the smart card entry falls into the else branch of previousScreen and closes the
    // transaction.
    override fun onEnterTextBackClick() = previousScreen()

    /** The subscription of the smart card opens the package dashboard. */
    private fun onSubscriptionDetails(details: DstvSubscriptionDetails) {
        orderDetails = details
        // Copies the business header and replaces its titles with the business name, the smart
        // card and the customer name; the shared livedata spreads this to every screen using it.
        headerLiveData.value = headerData.copy(
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitleSemiBold(TextResource(flow.business.businessName)),
                HeaderBarTitle.SecondaryTitleBlack(resources.orderIdLabelText, TextResource(smartCardNumber)),
                HeaderBarTitle.SecondaryTitleBlack(resources.customerNameLabelText, TextResource(details.customerName))
            )
        )
        // Initials colors come from the customer name, so the same name always gets the same
        // colors.
        val placeholderColors = PlaceholderUtils.getPlaceholderColor(details.customerName)
        dashboardData = UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData(
            startProgress = UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData.PACKAGE_DASHBOARD_PROGRESS,
            showProgress = true,
            screen = AnalyticsScreen.UtilityPayment.DstvPackageDashboard,
            packageDetails = UtilityPaymentsPackageDashboardFragment.PackageDetails(
                customerName = TextResource(details.customerName),
                initialsTextColor = placeholderColors.textColor,
                iconBackgroundColor = placeholderColors.backgroundColor,
                smartCardNumber = TextResource(smartCardNumber),
                editPackageLabel = TextResource(R.string.utilityPayments_packageDashboard_editCurrentPackage_label),
                packageLabel = TextResource(R.string.utilityPayments_packageDashboard_currentPackage_label),
                packageName = TextResource(details.currentPackage.description),
                addOnsLabel = TextResource(R.string.utilityPayments_packageDashboard_addOns_label),
                buyAddOnsLabel = TextResource(R.string.utilityPayments_packageDashboard_buyAddOns_label),
                addOnsNames = details.currentAddOns.map { TextResource(it.description) }
            ),
            packageActions = listOf(
                UtilityPaymentsPackageDashboardFragment.PackageAction.PayCurrentPackage(
                    TextResource(R.string.utilityPayments_packageDashboard_payCurrentPackage),
                    R.drawable.ic_actions_package,
                    R.color.dstv_blue
                ),
                UtilityPaymentsPackageDashboardFragment.PackageAction.ChangeCurrentPackage(
                    TextResource(R.string.utilityPayments_packageDashboard_changePackage),
                    R.drawable.ic_icon_change_status_18,
                    R.color.dstv_blue
                ),
                UtilityPaymentsPackageDashboardFragment.PackageAction.PayCustomAmount(
                    TextResource(R.string.utilityPayments_packageDashboard_payCustomAmount),
                    R.drawable.quick_action_pay_bill_icon,
                    R.color.dstv_blue
                )
            )
        )
        // The dashboard opens only after its data is set above; otherwise packageDashboardScreen
        // would be null and nothing would show.
        show(packageDashboardScreen(), ScreenDirection.FORWARD)
    }
    // endregion

    // region package dashboard
    override fun onUtilityPackageDashboardViewCreated() = Unit

    override fun onUtilityPackageDashboardBackClick() = previousScreen()

    // The backend checks the current package of the card; on success setBusinessInfo opens the
    // confirmation.
    override fun onPayCurrentPackageClicked() {
        currentOperation = DstvOperation.PAY_CURRENT_PACKAGE
        validate(repository.dstvCurrentPackageValidate(smartCardNumber))
    }

    // Changing the package and editing it both open the packages page; only the add-on action
    // opens the second tab.
    override fun onChangeCurrentPackageClicked() = openOffers(DstvSubscriptionDetails.DstvPackageType.Regular)

    override fun onEditPackageClicked() = openOffers(DstvSubscriptionDetails.DstvPackageType.Regular)

    override fun onBuyAddOnClicked() = openOffers(DstvSubscriptionDetails.DstvPackageType.AddOn)

    // No backend call is made here; the amount is checked only when the amount screen continues.
    override fun onPayCustomAmountClicked() {
        currentOperation = DstvOperation.PAY_CUSTOM_AMOUNT
        show(enterAmountScreen(), ScreenDirection.FORWARD)
    }
    // endregion

    // region offers
    /** The offers open on the page of [type]; they are read once per smart card. */
    private fun openOffers(type: DstvSubscriptionDetails.DstvPackageType) {
        // Both packages and add-ons count as a change of package, so the confirmation rows and
        // header treat them alike.
        currentOperation = DstvOperation.CHANGE_CURRENT_PACKAGE
        selectedPackage = null
        // Page 1 is the add-ons tab and 0 the packages tab; e.g. onBuyAddOnClicked sets 1.
        offersPageSelected = if (type == DstvSubscriptionDetails.DstvPackageType.AddOn) 1 else 0
        offersData = UtilityPaymentsOffersFragment.UtilityPaymentsOffersData(
            startProgress = 50,
            showProgress = true,
            screen = AnalyticsScreen.UtilityPayment.DstvPackageOffersDashboard,
            availableTabs = listOf(
                UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.UtilityPaymentsOffersPage(
                    TextResource(R.string.utilityPayments_offersList_packages),
                    DstvSubscriptionDetails.DstvPackageType.Regular
                ),
                UtilityPaymentsOffersFragment.UtilityPaymentsOffersData.UtilityPaymentsOffersPage(
                    TextResource(R.string.utilityPayments_offersList_addons),
                    DstvSubscriptionDetails.DstvPackageType.AddOn
                )
            ),
            headerData = headerLiveData.value ?: headerData
        )
        // With cached offers the screen opens at once and no request is made, so the periods
        // chosen before are kept.
        if (offers != null) {
            show(offersScreen(), ScreenDirection.FORWARD)
            return
        }
        // On the first opening for a card, offers are fetched with the loader shown; they are
        // stored and published before the screen opens.
        request(repository.getDstvPackages(smartCardNumber), UtilityPaymentsErrorHandler.DSTV_GET_PACKAGES) {
            handleOffersReceived(it)
            // Go to the offers if we aren't there yet
            if (_transactionScreen.value?.screen !is UtilityPaymentsScreen.DstvOffers) {
                show(offersScreen(), ScreenDirection.FORWARD)
            }
        }
    }

    /**
     * Stores the received offers and publishes them per package type to the offers livedata.
     */
    private fun handleOffersReceived(received: UtilityPaymentOffers) {
        // Periods go back to 0 before building, so freshly read offers start on their first
        // period.
        resetPackagePeriods()
        offers = received
        offersByPackageType.value = offersByType(received)
    }

    // Each package type maps to its offer list, or to an empty-offer entry with its own title,
    // icon and description when that type has no offers.
    private fun offersByType(offers: UtilityPaymentOffers): Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData> =
        mapOf(
            DstvSubscriptionDetails.DstvPackageType.AddOn to if (offers.addons.offers.isNotEmpty()) {
                offers.addons.buildOffersList(
                    offerResources = resources.utilityPaymentsOffersResources.addonsResources,
                    packageType = DstvSubscriptionDetails.DstvPackageType.AddOn
                )
            } else {
                resources.utilityPaymentsOffersResources.addonsResources.emptyOffer
            },
            DstvSubscriptionDetails.DstvPackageType.Regular to if (offers.packages.offers.isNotEmpty()) {
                offers.packages.buildOffersList(
                    offerResources = resources.utilityPaymentsOffersResources.packagesResources,
                    packageType = DstvSubscriptionDetails.DstvPackageType.Regular
                )
            } else {
                resources.utilityPaymentsOffersResources.packagesResources.emptyOffer
            }
        )

    // The selected period index is read when the list is built, so a restore rebuilds each list
    // with the period the user had chosen.
    private fun OffersData.buildOffersList(
        offerResources: UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources,
        packageType: DstvSubscriptionDetails.DstvPackageType
    ) = UtilityPaymentsOffersListViewModel.OffersData.OffersList(
        offerResources.periodsSectionText,
        unit,
        periods,
        getSelectedPeriod(packageType),
        offerResources.sectionTitle,
        offers,
        offerResources.cardColor,
        offerResources.backgroundColor,
        offerResources.secondaryDescription,
        offerResources.offerActionButton
    )

    // Built from the empty-state texts of the given type's resources.
    private val UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources.emptyOffer
        get() = UtilityPaymentsOffersListViewModel.OffersData.EmptyOffer(
            emptyResources.sectionTitle,
            emptyResources.icon,
            emptyResources.description
        )

    /** Get the packages or addons based on the given package type */
    private fun packagesOrAddons(packageType: DstvSubscriptionDetails.DstvPackageType): OffersData? =
        when (packageType) {
            // Every type other than AddOn reads the packages; both are null until offers are
            // loaded.
            DstvSubscriptionDetails.DstvPackageType.AddOn -> offers?.addons
            else -> offers?.packages
        }

    // Lets the offers screen reopen on the tab stored by openOffers or by the last page change.
    override val pageSelected: Int
        get() = offersPageSelected

    override fun onPageSelected(position: Int) {
        offersPageSelected = position
    }

    // Returns the stored index for the type; any type that is not AddOn reads the regular period.
    override fun getSelectedPeriod(type: DstvSubscriptionDetails.DstvPackageType): Int =
        if (type == DstvSubscriptionDetails.DstvPackageType.AddOn) addOnPeriodSelected else regularPeriodSelected

    // Stores the period index per type, so moving between tabs does not reset the other page's
    // choice.
    override fun onOfferPeriodSelected(offerType: DstvSubscriptionDetails.DstvPackageType, periodPosition: Int) {
        if (offerType == DstvSubscriptionDetails.DstvPackageType.AddOn) {
            addOnPeriodSelected = periodPosition
        } else {
            regularPeriodSelected = periodPosition
        }
    }

    override fun onOfferSelected(
        offerType: DstvSubscriptionDetails.DstvPackageType,
        offerId: String,
        periodPosition: Int
    ) {
        // Logs the chosen offer id, type and period index for debugging.
        L.d("onOfferSelected offerId=$offerId | offerType=$offerType | periodPosition=$periodPosition")
        // Nothing happens when no offers are loaded for that type.
        val offerPeriodItems = packagesOrAddons(offerType) ?: return
        // The period index is stored before its range is checked, so it is kept even when the
        // lookup below finds no period.
        onOfferPeriodSelected(offerType, periodPosition)
        // The index picks the period text; e.g. with periods "1", "3", "6" and index 1 the period
        // sent is "3", and an index past the end returns without validating.
        val selectedPeriod: String = offerPeriodItems.periods.getOrNull(periodPosition) ?: return
        // When no offer has the given code, the package description falls back to empty text.
        val selectedPackage = offerPeriodItems.offers.firstOrNull { it.code == offerId }
        // The unit is sent by its enum constant name (the original reads it through a reflected
        // Enum method whose name is hidden; DurationUnit has no other text than its name).
        this.selectedPackage = SelectedPackage(
            packageId = offerId,
            packageDescription = selectedPackage?.description.orEmpty(),
            packagePeriod = selectedPeriod,
            packagePeriodUnit = offerPeriodItems.unit.name,
            packageType = offerType.value,
        )
        // Validation starts right away, so tapping an offer leads to the confirmation once the
        // backend answers.
        validateSelectedPackage()
    }

    private fun validateSelectedPackage() {
        val selectedPackage = selectedPackage ?: run {
            L.w("Selected selectedPackage is null. Should not happen")
            return
        }
        // Sends the card, the offer code, the period text and the unit name; on success
        // setBusinessInfo fills the confirmation.
        validate(
            repository.dstvChangePackageValidate(
                smartCardNumber = smartCardNumber,
                packageCode = selectedPackage.packageId,
                option = selectedPackage.packagePeriod,
                optionUnit = selectedPackage.packagePeriodUnit
            )
        )
    }

    // Leaving the offers drops the selection and both periods before navigating back to the
    // dashboard or, without one, the smart card.
    override fun onUtilityPaymentsOffersBackClicked() {
        selectedPackage = null
        resetPackagePeriods()
        previousScreen()
    }

    // Both indexes return to the first period; called on new offers and on back from the offers.
    private fun resetPackagePeriods() {
        regularPeriodSelected = 0
        addOnPeriodSelected = 0
    }
    // endregion

    // region custom amount
    override fun onAmountContinueClick() {
        // The typed amount comes from the delegated amount container and is converted before the
        // backend top-up check.
        validate(repository.dstvTopUpValidate(smartCardNumber, amount.toAmount()))
    }

    override fun onAmountBackClick() = previousScreen()
    // endregion

    // region requests
    /** Runs [request] with the full-screen loader; errors go to the handler under [requestName]. */
    private fun <T> request(request: Flow<Resource<T>>, requestName: String, onSuccess: (T) -> Unit) {
        // Collection runs in the view model scope, so it stops when the view model is cleared; a
        // loading item shows the loader and both success and error hide it before acting.
        viewModelScope.launch {
            request.collect { resource ->
                resource.fold(
                    onError = {
                        _showFullLoading.value = LoadingScreenState.HIDE
                        errorHandler.handleError(it, requestName)
                    },
                    onSuccess = {
                        _showFullLoading.value = LoadingScreenState.HIDE
                        onSuccess(it)
                    },
                    onLoading = {
                        _showFullLoading.value = LoadingScreenState.SHOW
                    }
                )
            }
        }
    }

    /** The checked payment goes to the confirmation. */
    private fun validate(request: Flow<Resource<UtilityPaymentsDetails>>) {
        // All three operations share this path and the validation request name, so their errors
        // are told apart only by the state returned to interceptErrorState.
        request(request, UtilityPaymentsErrorHandler.DSTV_VALIDATION) { setBusinessInfo(it) }
    }

    // Gives the shared validation step the smart card and the validation request name.
    override val validateUtilityData: UtilityPaymentValidationData
        get() = UtilityPaymentValidationData.DstvValidationData(
            smartCardNumber,
            UtilityPaymentsErrorHandler.DSTV_VALIDATION
        )

    /**
     * Copies the validated details into the flow and local state, builds the confirmation and
     * goes to it.
     */
    override fun setBusinessInfo(details: UtilityPaymentsDetails) {
        // A missing or non-numeric charge becomes NaN, which the fee row of the confirmation then
        // receives.
        fee = details.chargeAmount?.toDoubleOrNull() ?: Double.NaN
        // The id from the result wins; otherwise the repository's stored id is used, and empty
        // text when neither exists.
        transactionId = details.validationId ?: repository.validationId.orEmpty()
        flow.business.amount = details.amount
        // Saved separately from the flow's amount so the PIN data can be built from it after a
        // restore; a null amount becomes empty text.
        validatedAmount = details.amount.orEmpty()
        sufficientBalance = details.sufficientBalance
        // For a change of package without a name in the result, the description of the tapped
        // offer is shown instead.
        packageName = details.packageName ?: selectedPackage?.packageDescription
        dueDate = details.dueDate
        // The rows are built before the screen opens, so the confirmation never shows the previous
        // operation's rows.
        setConfirmInfo()
        show(confirmationScreen(), ScreenDirection.FORWARD)
    }

    /**
     * Builds the rows of the confirm screen. The due date, package and period rows depend on the
     * current operation; the amount row is editable only for a custom amount.
     */
    override fun setConfirmInfo() {
        // The operation is read once so every row below is chosen for the same operation.
        val operation = currentOperation
        confirmInfo.value = arrayListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = resources.titleLabelText,
                    name = flow.business.businessName,
                    pictureUrl = resources.iconUrl,
                    placeholderColors = PlaceholderUtils.getPlaceholderColor(flow.business.businessName)
                )
            )
            // Business name row, then the smart card row whose edit action returns to the entry
            // screen.
            add(ConfirmInfoItem.Content(resources.businessNameLabelText, TextResource(flow.business.businessName)))
            add(
                ConfirmInfoItem.Content(
                    resources.orderIdLabelText,
                    TextResource(smartCardNumber),
                    actionIcon = resources.editIcon,
                    action = ConfirmInfoAction.EDIT_ACCOUNT
                )
            )
            // The customer row appears only when a subscription has been read.
            orderDetails?.let {
                add(ConfirmInfoItem.Content(resources.customerNameLabelText, TextResource(it.customerName)))
            }
            val dueDate = dueDate
            if (DstvOperation.PAY_CURRENT_PACKAGE == operation && dueDate != null) {
                // An unparsable due date falls back to the current date, so the row still appears
                // with today's date.
                val due = DateUtils.parseDateTimeOffsetDate(dueDate) ?: Date()
                add(
                    ConfirmInfoItem.Content(
                        resources.dueDateLabelText,
                        TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(due))
                    )
                )
            }
            val packageName = packageName
            // The package row is added only for a change of package with a name; its edit action
            // reopens the offers.
            if (DstvOperation.CHANGE_CURRENT_PACKAGE == operation && packageName != null) {
                add(
                    ConfirmInfoItem.Content(
                        resources.packageOrAddOnsLabelText,
                        TextResource(packageName),
                        actionIcon = resources.editIcon,
                        action = ConfirmInfoAction.EDIT_PACKAGE
                    )
                )
            }
            // The period row needs a change-package operation plus both a period and a unit. A
            // period of "3" with a unit of months becomes a three-month period.
            val selected = selectedPackage
            // Turns the stored unit name back into a duration unit for the period label.
            val periodUnit = selected?.let { DurationUnit.from(it.packagePeriodUnit) }
            // Non-numeric period text such as "3M" gives null and the row is skipped.
            val period = selected?.packagePeriod?.toIntOrNull()
            if (DstvOperation.CHANGE_CURRENT_PACKAGE == operation && period != null && periodUnit != null) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.utilityPayments_confirmTransaction_period),
                        UtilityPaymentsHelper.createPeriodLabel(period, periodUnit),
                        actionIcon = resources.editIcon,
                        action = ConfirmInfoAction.EDIT_PACKAGE
                    )
                )
            }
            // The amount row is always last, formatted with the display currency and coloured by
            // the balance flag.
            add(
                ConfirmInfoItem.Content(
                    resources.amountLabelText,
                    TextResource(
                        resources.currencyFormatter,
                        TextResource(configurations.displayCurrency),
                        TextResource(flow.business.amount ?: "")
                    ),
                    valueColor = if (sufficientBalance) {
                        resources.sufficientBalanceResources.amountTextColor
                    } else {
                        resources.sufficientBalanceResources.insufficientAmountTextColor
                    },
                    valueInCaps = configurations.isCurrencyAllCaps,
                    additionalInfo = arrayListOf<AdditionalInfoType>(
                        AdditionalInfoType.Fee(fee, configurations.displayCurrency, configurations.isCurrencyAllCaps)
                    ).apply {
                        // A warning is added after the fee only when the balance is insufficient.
                        if (!sufficientBalance) {
                            add(AdditionalInfoType.Warning(resources.sufficientBalanceResources.warningText))
                        }
                    },
                    actionIcon = if (DstvOperation.PAY_CUSTOM_AMOUNT == operation) resources.editIcon else -1,
                    action = if (DstvOperation.PAY_CUSTOM_AMOUNT == operation) ConfirmInfoAction.EDIT_AMOUNT else ConfirmInfoAction.NONE
                )
            )
        }
        // The confirm action status mirrors the balance flag, and an insufficient balance also
        // reports the insufficient-balance analytics screen for the provider.
        confirmActionStatus.value = sufficientBalance
        if (!sufficientBalance) {
            _applyScreenAnalytics.value = AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(
                flow.business.provider.utilityNameDescription
            )
        }
    }

    // Rebuilds the screen whose details are edited from the confirmation and goes back to it.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Each edit action rebuilds its screen and moves back to it. Editing the account also
        // resets the operation, so a dashboard choice is needed again; editing the package clears
        // the selection and reopens the last offers data, which shows nothing if the offers were
        // never opened; other actions are only logged.
        when (actionType) {
            ConfirmInfoAction.EDIT_ACCOUNT -> {
                currentOperation = DstvOperation.NOT_STARTED
                show(enterSmartCardScreen(), ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_AMOUNT -> show(enterAmountScreen(), ScreenDirection.BACK)
            ConfirmInfoAction.EDIT_PACKAGE -> {
                selectedPackage = null
                show(offersScreen(), ScreenDirection.BACK)
            }
            else -> L.d("onConfirmActionClick invalid confirmation action clicked $actionType")
        }
    }

    // The confirm button opens PIN validation only while the confirmation is on top.
    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    // Closing the no-invoice screen goes back to the dashboard, or to the smart card when none is
    // loaded.
    override fun onUtilityNoInvoiceClose() = previousScreen()

    /**
     * A smart card with nothing to pay goes to the "no open invoice" screen, and an invalid smart
     * card is shown under the field; both are handled here and reach no other observer.
     */
    override fun interceptErrorState(state: ErrorState): ErrorState {
        // Only transaction info errors are examined; any other state is returned as it came.
        val error = (state as? ErrorState.ErrorData.Transaction.Info)?.error ?: return state
        // The error's analytics screen selects the case; unknown screens pass the state on
        // unchanged.
        return when (error.analyticsScreen) {
            AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvNoOpenInvoice -> {
                // Opens the no-invoice screen with the backend description, or a default
                // already-paid text when there is none.
                show(
                    UtilityPaymentsScreen.NoOpenInvoice(
                        UtilityPaymentsNoInvoiceData(
                            errorTitle = error.description ?: TextResource(R.string.utilityPayments_error_alreadyPaidSmartCard),
                            analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvNoOpenInvoice
                        ),
                        SCREEN_TAG_NO_INVOICE
                    ),
                    ScreenDirection.FORWARD
                )
                ErrorState.ErrorHandled
            }
            AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvInvalidSmartCard -> {
                // An invalid card is shown under the field only on the smart card screen; from any
                // other screen the state passes on to the usual handling.
                if (_transactionScreen.value?.screen !is UtilityPaymentsScreen.EnterSmartCardNumber) return state
                showError.value = EnterTextFragment.ErrorData(
                    errorState = true,
                    errorMessage = error.description ?: TextResource(R.string.utilityPayments_error_InvalidSmartCard)
                )
                // The field error is set first, then the invalid-card analytics screen is
                // reported.
                _applyScreenAnalytics.value = AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvInvalidSmartCard
                ErrorState.ErrorHandled
            }
            else -> state
        }
    }
    // endregion

    // region validation
    /**
     * The header of the PIN screen: the business, the smart card, the customer, then the package
     * (change of package) or the due date (current package).
     */
    private fun buildValidationHeaderData(): HeaderData {
        // Titles are added in order: business, smart card, then customer when a subscription is
        // known.
        val titleList = ArrayList<HeaderBarTitle>()
        titleList.add(HeaderBarTitle.PrimaryTitleSemiBold(TextResource(flow.business.businessName)))
        titleList.add(HeaderBarTitle.SecondaryTitleBlack(resources.orderIdLabelText, TextResource(smartCardNumber)))
        orderDetails?.let {
            titleList.add(HeaderBarTitle.SecondaryTitleBlack(resources.customerNameLabelText, TextResource(it.customerName)))
        }
        // The package title appears only for a change of package, even when a name is stored from
        // another operation.
        packageName?.let {
            if (currentOperation == DstvOperation.CHANGE_CURRENT_PACKAGE) {
                titleList.add(HeaderBarTitle.SecondaryTitleBlack(resources.packageOrAddOnsLabelText, TextResource(it)))
            }
        }
        // The due date title appears only for paying the current package; an unparsable date shows
        // the current date.
        dueDate?.let { date ->
            if (currentOperation == DstvOperation.PAY_CURRENT_PACKAGE) {
                val parseDate = DateUtils.parseDateTimeOffsetDate(date) ?: Date()
                titleList.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        resources.dueDateLabelText,
                        TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(parseDate))
                    )
                )
            }
        }
        // Only the titles change; the rest of the business header is copied.
        return headerData.copy(titlesList = titleList)
    }

    override val validateTransactionData: ValidateTransactionData<EtTransactionData.PayUtility>
        get() = ValidateTransactionData(
            transactionHeaderData = buildValidationHeaderData(),
            transactionType = transactionType,
            actionsList = transactionConfiguration.getTransactionActionList(TransactionType.DSTV),
            screen = AnalyticsScreen.UtilityPayment.EnterPin.DSTV,
            transactionData = EtTransactionData.DstvPayUtility(
                reportData = reportData.apply {
                    // A getter recomputes this on every read, writing the validated amount (NaN
                    // when it is empty or not numeric) and the fee into the shared report object.
                    amount = validatedAmount.toDoubleOrNull() ?: Double.NaN
                    charge = fee
                },
                customerReference = repository.validationId ?: transactionId,
                amount = validatedAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                providerName = flow.business.businessName,
                providerNumber = flow.business.businessNumber,
                payUtilityType = configurations.currency,
                accountNumber = smartCardNumber,
                supplier = smartCardNumber,
                providerId = flow.business.provider,
                // The operation is sent by its enum constant name (read through a reflected Enum
                // method whose name is hidden in the original).
                flow = currentOperation.name
            ),
            showCategoryLabel = transactionConfiguration.showCategory(),
            recipientInformation = Recipient(
                name = flow.business.businessName,
                number = flow.business.businessNumber,
                secondaryNumber = smartCardNumber,
                photo = resources.iconUrl,
                countryCode = configurations.countryCode
            ),
            showRetryAction = flow.isEditable,
            initiationType = flow.initiationType
        )
    // endregion

    private companion object {
        // Screen tags used when building the matching screens; the other tags used above are
        // defined outside this class.
        const val SCREEN_TAG_PACKAGE_DASHBOARD = "SCREEN_TAG_PACKAGE_DASHBOARD"
        const val SCREEN_TAG_OFFERS = "SCREEN_TAG_OFFERS"
        const val SCREEN_TAG_ENTER_AMOUNT = "SCREEN_TAG_ENTER_AMOUNT"
        const val SCREEN_TAG_NO_INVOICE = "SCREEN_TAG_NO_INVOICE"
    }
}
