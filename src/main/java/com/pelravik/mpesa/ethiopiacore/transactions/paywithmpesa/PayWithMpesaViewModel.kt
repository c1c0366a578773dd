/*
 * Drives a pay-with-M-Pesa journey in which the user chooses a business, that business is resolved
 * to a transaction type, and one of three LiveData flows (buy goods, pay bill or a utility
 * payment) is emitted for the UI to follow. The current screen lives in screenInformation, and
 * screenStack keeps the ordered history: navigateTo pushes a screen, previousScreen pops one, and
 * finishModal with updateScreenStack rewinds to the contact picker. Every entry path ends in
 * resolveFlow. Contact and popular-business clicks call it directly, while typed or fixed numbers
 * go through continueWithBusinessNumber, fetchBusinessType and businessTypeObserver. The shared
 * state businessInfo, selectedNumber and transactionType is reset or set by each path before
 * resolveFlow reads it, and saveInstanceState and restoreInstanceState carry that state and the
 * stack through a Bundle.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.toContact
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.qrCode.model.QRCodeFlow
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
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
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
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import guard.RuntimeStandIn
import java.util.LinkedHashSet
import kotlinx.parcelize.Parcelize

/**
 * Backs the pay-with-M-Pesa flow: the user picks a business (contact picker, popular businesses,
 * a QR code, or types the number), the business type is looked up, and the flow goes on as buy
 * goods, pay bill or a utility payment. Contact picker, number entry, offline mode, popular data
 * and fast login are implemented by the delegates listed below.
 */
open class PayWithMpesaViewModel(
    private val payWithMpesaFlow: PayWithMpesaFlow,
    internal val repository: AbstractValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    savedInstanceState: Bundle?,
    favouritesMaxLength: Int,
    private val errorHandler: PayWithMpesaErrorHandler,
    private val resources: PayWithMpesaResources,
    private val popularDataProvider: PayWithMpesaPopularDataProvider,
    internal val correlationDataProvider: CorrelationDataProvider?
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer by ContactPickerDelegate(),
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        TextResource(R.string.payWithMpesa_title),
        TextResource(R.string.payBill_enterPayBusinessNumber_hint),
        TextResource(R.string.payBill_enterPayBillNumber_continue),
        GenericValidator<String, InputState>().apply {
            /**
             * The rule pairs any input shorter than the configured billMinLength with
             * DISABLE_SUBMISSION_NO_ERROR, so a short number blocks Continue without showing an
             * error. The length limit is read inside the lambda, so each check sees the current
             * configuration. For example, with billMinLength 5, the input "1234" matches the rule
             * and "12345" does not.
             */
            addSimpleRule(
                { input -> input.length < configurationRepository.getTransactionRules(TransactionType.PAY_WITH_MPESA).billMinLength },
                InputState.DISABLE_SUBMISSION_NO_ERROR,
            )
        },
    ),
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by OfflineModeRequest(),
    PayWithMpesaPopularDataProvider by popularDataProvider,
    ITransactionReport,
    ITransactionFastLoginDelegate by TransactionFastLoginDelegate(configurationRepository) {

    override val analyticsFeature: String
        get() = "PayWithMpesa"

    // The number the last lookup started from. resolveFlow falls back to it when businessInfo has
    // no identifier, and each contact click or manual entry resets it to null.
    private var selectedNumber: String? = null
    // Details of the chosen business, with null meaning none is chosen. Its identifier takes
    // priority over the typed number in continueWithBusinessNumber, fetchBusinessType and
    // resolveFlow, so every new selection clears it before updateBusinessInfo rebuilds it.
    var businessInfo: BusinessInfo? = null
        private set

    // The last group picked in onPopularBusinessGroupClick. It stays null when no group type
    // matched.
    private var popularGroup: PopularBusinessesData.Group? = null
    // The last category matched in onPopularBusinessCategoryClick. It keeps its old value when
    // nothing matched.
    private var popularCategory: PopularBusinessesData.Category? = null

    private val errorDataMutable = MutableLiveData<EnterNumberFragment.ErrorData>()
    // Exposed as the same MutableLiveData instance, typed as mutable, so holders of errorData can
    // post to it as well.
    val errorData: MutableLiveData<EnterNumberFragment.ErrorData> = errorDataMutable

    // Starts as PAY_WITH_MPESA, meaning the type is not known yet. resolveFlow sends that value,
    // like any type other than BUY_GOODS or the four utilities, to the pay-bill flow.
    var transactionType: ITransactionType = TransactionType.PAY_WITH_MPESA
        private set

    // The same LiveData the error handler fills from handleBusinessTypeError.
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    // Lazy, so it is built on first read. It captures transactionType and quickActions at that
    // moment, and later changes to transactionType do not reach it. Deferring it also means
    // quickActions, declared further down, is already set when the init block first reads it.
    private val contactData = lazy {
        ContactData(
            title = TextResource(R.string.payWithMpesa_title),
            showFavorites = configurationRepository.shouldShowFavorites(),
            showPopularBusiness = configurationRepository.isPopularBusinessEnabled(),
            searchHint = TextResource(R.string.common_searchBusinessHint),
            transactionType = transactionType,
            quickActions = quickActions,
            headerQuickAction = enterManuallyAction,
            screen = AnalyticsScreen.PayWithMpesa.BusinessPicker,
            searchEmptyData = ContactData.SearchEmptyData(
                TextResource(R.string.common_noBusinessFound),
                TextResource(R.string.common_picker_emptySearch_description),
                R.attr.merchantsIcon.getAttributeId(),
            ),
            emptyData = ContactData.EmptyData(
                resources.popularBusinessEmptyResources.emptyTitle,
                resources.popularBusinessEmptyResources.emptyDescription,
                resources.popularBusinessEmptyResources.emptyImage,
            ),
        )
    }

    // Number-entry parameters with progress running from 20 to 40. maxLength comes from the
    // transaction rules for whatever transactionType holds on first read.
    private val numberData = lazy {
        EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 40,
            maxLength = configurationRepository.getTransactionRules(transactionType).billMaxLength,
            analyticsScreen = AnalyticsScreen.PayWithMpesa.EnterBusinessNumber,
        )
    }

    // Parameters for the add-favorite modal, built once on first use by showModal.
    private val favouriteData = lazy {
        AddFavouriteData(
            searchHint = R.string.payBill_searchBusinessHint,
            transactionType = TransactionType.PAY_WITH_MPESA,
            initiationType = InitiationType.CONTACTS_LIST,
            favouritesMaxLength = favouritesMaxLength,
        )
    }

    // The screen the host should show, together with the direction of the transition. navigateTo,
    // updateScreenStack, previousScreen and restoreInstanceState write it.
    private val screenInformationMutable = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val screenInformation: LiveData<ScreenInformation<TransactionScreen>> = screenInformationMutable

    // Each of these three flow LiveData is written only by resolveFlow, with value, so resolveFlow
    // has to run on the main thread.
    private val buyGoodsFlowMutable = MutableLiveData<BuyGoodsFlow>()
    val buyGoodsFlow: LiveData<BuyGoodsFlow> = buyGoodsFlowMutable

    private val payBillFlowMutable = MutableLiveData<PayBillFlow>()
    val payBillFlow: LiveData<PayBillFlow> = payBillFlowMutable

    private val utilityFlowMutable = MutableLiveData<UtilityPaymentsFlow>()
    val utilityFlow: LiveData<UtilityPaymentsFlow> = utilityFlowMutable

    /** Whether the business type is being looked up (the full-screen loader). */
    val enabledMutable = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = enabledMutable

    /**
     * Set by [onPayByMpesaIdentifierType] when a business type was resolved while offline mode
     * may apply.
     */
    internal val offlineModeWarningFlag = MutableLiveData<Boolean>()

    // A LinkedHashSet keeps insertion order and drops duplicates. A screen equal to one already in
    // the set is therefore not pushed again, although navigateTo still posts it as current.
    private var screenStack = linkedSetOf<TransactionScreen>()

    // One observer is shared by every lookup. Loading shows the full-screen loader, and both
    // success and error hide it again before going on.
    internal val businessTypeObserver: Observer<Resource<PayByMpesaIdentifierType>> = ResourceObserver(
        onLoading = { enabledMutable.postValue(true) },
        onSuccess = { type -> handleBusinessTypeSuccess(type) },
        onError = { errorType -> handleBusinessTypeError(errorType) },
    )

    // Enter-manually comes first, then the configured pay-bill picker actions in their configured
    // order.
    private val quickActions: ArrayList<QuickAction> = arrayListOf(enterManuallyAction).apply {
        addAll(configurationRepository.getPayBillPickerActions())
    }

    // Built at construction from the flow's initiation type. onContactClick later overwrites
    // initiationType with the type of the click that chose the business.
    override val reportData = TransactionReportData(
        initiationType(),
        currency = configurationRepository.getCurrency(),
    )

    // The offline-mode delegate gets the view-model scope first, so it has a scope before any
    // screen or lookup starts. Saved state wins over both fresh-start paths.
    init {
        offlineModeDelegate.setScope(viewModelScope)
        when {
            savedInstanceState != null -> restoreInstanceState(savedInstanceState)
            payWithMpesaFlow.isBusinessNumberEditable -> {
                // Only when the business number is editable does the flow open on the contact
                // picker. That screen is the first entry in screenStack.
                navigateTo(
                    TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData.value),
                    ScreenDirection.NONE
                )
            }

            // A fixed business number is filled in before moving on.
            else -> {
                // With a null businessNumber nothing is set, and the lookup below uses whatever
                // getNumber returns.
                payWithMpesaFlow.businessNumber?.let { setNumber(it) }
                // businessInfo is still null here, so the lookup reads the number just set.
                continueWithBusinessNumber()
            }
        }
    }

    // region Business number and type

    /**
     * A business number of a popular utility business opens its utility payment directly.
     *
     * @return whether the number was one
     */
    internal fun handleBusinessNumberUtilityPayment(businessNumber: String): Boolean {
        // Matches on the exact shortCode and takes the first match. A business whose toContact
        // gives null also returns false, so its number goes to the backend lookup instead.
        val business = popularBusinesses.firstOrNull { it.shortCode == businessNumber } ?: return false
        val contact = business.toContact() ?: return false
        L.v("Business Number is a UtilityPayment: ${contact.transactionType}")
        // Goes through onContactClick with POPULAR_BUSINESS, which resolves the utility type and
        // opens its flow without a backend call.
        onPopularBusinessClicked(contact)
        return true
    }

    // Hides the loader, then passes the error on to the handler, which feeds errorState. onRetry
    // repeats the same lookup.
    internal fun handleBusinessTypeError(errorType: ErrorType) {
        L.d("handleBusinessTypeError error=$errorType")
        enabledMutable.postValue(false)
        errorHandler.handleError(errorType)
    }

    // Maps the looked-up type to a flow. A null type gives -1, and so does any constant the table
    // leaves at 0; both end in the invalid-number error. For example, BUY_GOODS reads 2 from the
    // table and becomes TransactionType.BUY_GOODS.
    internal fun handleBusinessTypeSuccess(type: PayByMpesaIdentifierType?) {
        L.d("handleBusinessTypeSuccess business type=$type")
        enabledMutable.postValue(false)
        val mappedType = if (type == null) {
            -1
        } else {
            val switchMapping = WhenMappings.`$EnumSwitchMapping$0`
            // The switch index comes from a method whose encoded name is decoded and invoked reflectively.
            val switchIndex = try {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(
                    (6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                    charArrayOf(),
                    7 - TextUtils.indexOf("", "", 0),
                    decoded
                )
                // The Int returned by the reflective call is used as the index into the mapping
                // table.
                Enum::class.java.getMethod(decoded[0] as String).invoke(type) as Int
            } catch (e: Throwable) {
                // Reflection wraps anything the invoked method throws in an
                // InvocationTargetException. Rethrowing its cause surfaces the original exception,
                // or the wrapper itself when there is no cause.
                throw e.cause ?: e
            }
            // Enum constants the table does not list read as 0, which falls into the else branch
            // below.
            switchMapping[switchIndex]
        }
        val businessTransactionType = when (mappedType) {
            1 -> TransactionType.PAY_BILL
            2 -> TransactionType.BUY_GOODS
            else -> {
                displayInvalidNumberError()
                // The early return leaves transactionType at its previous value and opens no flow.
                return
            }
        }
        transactionType = businessTransactionType
        // Flows resolved from a backend lookup are never treated as frequent.
        resolveFlow(false)
    }

    /**
     * Looks the entered business number up: a popular utility business opens its payment, any
     * other number gets its business type from the backend.
     */
    private fun continueWithBusinessNumber() {
        // An identifier already in businessInfo wins over the typed number. The number chosen is
        // also kept in selectedNumber for resolveFlow.
        val businessNumber = businessInfo?.identifier ?: getNumber()
        selectedNumber = businessNumber
        // The popular-utility shortcut is tried first, so known utility short codes skip the
        // backend lookup.
        if (!handleBusinessNumberUtilityPayment(businessNumber)) {
            fetchBusinessType()
        }
    }

    // Each call starts a new request and attaches the shared observer to the LiveData it returns.
    // onRetry and continueWithBusinessNumber both call it.
    fun fetchBusinessType() {
        val identifier = businessInfo?.identifier ?: getNumber()
        repository.getIdentifierType(viewModelScope, identifier, correlationDataProvider?.correlationData)
            .observeForever(businessTypeObserver)
    }

    // Hides the loader and shows the invalid-number error through errorData. postValue lets it be
    // called from any thread.
    fun displayInvalidNumberError() {
        enabledMutable.postValue(false)
        errorDataMutable.postValue(
            EnterNumberFragment.ErrorData(
                showError = true,
                error = TextResource(R.string.payWithMpesa_invalidBusinessNumber)
            )
        )
    }

    // Merges rather than replaces. If businessInfo exists, only the non-null arguments overwrite
    // fields; otherwise a new one is made, with a null name or picture becoming an empty string.
    // For example, a LOADING update that carries only an identifier keeps the business name
    // already stored.
    private fun updateBusinessInfo(
        state: BusinessInfoState?,
        name: String?,
        identifier: String?,
        secondaryIdentifier: String?,
        pictureUrl: String?
    ) {
        businessInfo?.also { businessDetails ->
            state?.let { businessDetails.state = it }
            name?.let { businessDetails.businessName = it }
            identifier?.let { businessDetails.identifier = it }
            secondaryIdentifier?.let { businessDetails.secondaryIdentifier = it }
            pictureUrl?.let { businessDetails.pictureUrl = it }
        } ?: run {
            businessInfo = BusinessInfo(
                businessName = name.orEmpty(),
                identifier = identifier,
                secondaryIdentifier = secondaryIdentifier,
                pictureUrl = pictureUrl.orEmpty(),
                state = state
            )
        }
    }

    // endregion

    // region Flows

    /** Opens the flow for the current transaction type. */
    fun resolveFlow(isFrequent: Boolean) {
        // The identifier is taken from businessInfo first, then from the number of the last
        // lookup, then from the flow's fixed number. It may still be null.
        val identifier = businessInfo?.identifier ?: selectedNumber ?: payWithMpesaFlow.businessNumber
        when (transactionType) {
            TransactionType.DSTV, TransactionType.ETHIOPIAN_AIRLINES, TransactionType.CANAL_PLUS,
            TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> {
                // Every utility flow takes its number, name and logo from businessInfo. Missing
                // values become empty strings rather than null.
                val number = identifier.orEmpty()
                val name = businessInfo?.businessName.orEmpty()
                val picture = businessInfo?.pictureUrl.orEmpty()
                // The outer branch admits only the four utility types, so the inner else is always
                // the electricity case.
                utilityFlowMutable.value = when (transactionType) {
                    TransactionType.DSTV -> UtilityPaymentsFlow.DstvFlow(
                        initiationType = initiationType(),
                        business = UtilityPayment.Dstv(number, name, picture),
                        isRapidAction = payWithMpesaFlow.isRapidActionFlow
                    )
                    TransactionType.ETHIOPIAN_AIRLINES -> UtilityPaymentsFlow.EthiopianAirlinesFlow(
                        initiationType = initiationType(),
                        business = UtilityPayment.EthiopianAirlines(number, name, picture),
                        isRapidAction = payWithMpesaFlow.isRapidActionFlow
                    )
                    TransactionType.CANAL_PLUS -> UtilityPaymentsFlow.CanalPlusFlow(
                        initiationType = initiationType(),
                        business = UtilityPayment.CanalPlus(number, name, picture),
                        isRapidAction = payWithMpesaFlow.isRapidActionFlow
                    )
                    else -> UtilityPaymentsFlow.ElectricityFlow(
                        initiationType = initiationType(),
                        business = UtilityPayment.Electricity(number, name, picture),
                        isRapidAction = payWithMpesaFlow.isRapidActionFlow
                    )
                }
            }
            // Buy goods receives the identifier as the till number.
            TransactionType.BUY_GOODS -> buyGoodsFlowMutable.value = getBuyGoodsFlow(identifier, isFrequent)
            else -> payBillFlowMutable.value = getPayBillFlow(
                shortCode = identifier,
                accountNumber = businessInfo?.secondaryIdentifier ?: payWithMpesaFlow.accountNumber,
                isFrequent = isFrequent
            )
        }
    }

    // The frequent flag only matters for rapid actions. Outside rapid actions, frequent and
    // regular buy goods give the same flow.
    private fun getBuyGoodsFlow(tillNumber: String?, isFrequent: Boolean): BuyGoodsFlow = when {
        payWithMpesaFlow.isRapidActionFlow && isFrequent -> BuyGoodsFlow.RapidActionPayWithMpesaFrequentFlow(tillNumber)
        payWithMpesaFlow.isRapidActionFlow -> BuyGoodsFlow.RapidActionPayWithMpesaFlow(tillNumber)
        else -> BuyGoodsFlow.PayWithMpesaFlow(tillNumber)
    }

    // Covers all four combinations of rapid action and frequent, and the rapid-action check wins.
    // For example, rapid action together with isFrequent gives
    // RapidActionPayWithMpesaFrequentFlow.
    private fun getPayBillFlow(shortCode: String?, accountNumber: String?, isFrequent: Boolean): PayBillFlow = when {
        payWithMpesaFlow.isRapidActionFlow && isFrequent -> PayBillFlow.RapidActionPayWithMpesaFrequentFlow(shortCode, accountNumber)
        payWithMpesaFlow.isRapidActionFlow -> PayBillFlow.RapidActionPayWithMpesaFlow(shortCode, accountNumber)
        isFrequent -> PayBillFlow.PayWithMpesaFrequentFlow(shortCode, accountNumber)
        else -> PayBillFlow.PayWithMpesaFlow(shortCode, accountNumber)
    }

    // endregion

    // region Navigation

    private fun navigateTo(screen: TransactionScreen, direction: ScreenDirection) {
        // Pushes the screen and then sets the current screen with value, which requires the main
        // thread.
        screenStack.add(screen)
        screenInformationMutable.value = ScreenInformation(screen, direction)
    }

    /**
     * Goes back to a screen already on the stack, dropping every screen pushed after it. Any other
     * screen leaves the stack and the posted screen unchanged.
     */
    private fun updateScreenStack(screen: TransactionScreen, direction: ScreenDirection) {
        // Screens not on the stack are ignored, so nothing is posted for them.
        if (screenStack.contains(screen)) {
            val position = screenStack.indexOf(screen)
            // Collects every screen after the target. For example, rewinding [ChooseContact,
            // EnterNumber, AddFavorite] to ChooseContact collects EnterNumber and AddFavorite.
            val later = screenStack.filterIndexed { index, _ -> index > position }
            screenStack.removeAll(later.toSet())
            // After the trim the target is the last entry, so it becomes the posted screen.
            screenInformationMutable.value = ScreenInformation(screenStack.last(), direction)
        }
    }

    override fun nextScreen() {
    }

    // Pops the top screen and shows the one beneath it. With one screen or none left, it posts
    // CloseTransaction and leaves the stack as it is. For example, [ChooseContact, EnterNumber]
    // becomes [ChooseContact], and the picker is shown.
    override fun previousScreen() {
        val value = screenInformationMutable.value
        // A ScanQrCode screen first drops one extra stack entry before the normal pop below. With
        // a stack of [A, B, ScanQrCode], this extra pop removes ScanQrCode and the normal pop
        // removes B, so A is shown.
        if (value?.screen is TransactionScreen.ScanQrCode && screenStack.isNotEmpty()) {
            screenStack.remove(screenStack.last())
        }
        val nextScreen: TransactionScreen = if (screenStack.size > 1) {
            screenStack.remove(screenStack.last())
            screenStack.last()
        } else {
            TransactionScreen.CloseTransaction
        }
        // postValue applies later on the main thread, so the value still holds the old screen
        // right after this call.
        screenInformationMutable.postValue(ScreenInformation(nextScreen, ScreenDirection.BACK))
    }

    // The add-favorite modal opens only on top of the contact picker. On any other current screen
    // the call does nothing.
    override fun showModal() {
        if (screenInformationMutable.value?.screen is TransactionScreen.ChooseContact) {
            navigateTo(
                TransactionScreen.AddFavorite(SCREEN_TAG_ADD_FAVORITE, favouriteData.value),
                ScreenDirection.NONE
            )
        }
    }

    override fun finishModal() {
        // Only AddFavorite or ScanQrCode on top leads back to the contact picker. Any other top
        // screen leaves navigation unchanged.
        val screen = screenStack.lastOrNull()
        if (screen is TransactionScreen.AddFavorite || screen is TransactionScreen.ScanQrCode) {
            // The modal is removed first, so the rewind below starts from the screens under it.
            screenStack.remove(screen)
            // Rewinds to the first contact picker on the stack. If none is there, the return
            // inside the argument pushes a new picker and leaves finishModal; navigateTo returns
            // Unit, so this compiles.
            updateScreenStack(
                screenStack.firstOrNull { it is TransactionScreen.ChooseContact }
                    ?: return navigateTo(
                        TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData.value),
                        ScreenDirection.NONE
                    ),
                ScreenDirection.NONE
            )
        }
    }

    // Retrying repeats the business-type lookup with the current identifier.
    override fun onRetry() {
        fetchBusinessType()
    }

    /**
     * The flow is checked for RegularFlow first and mapped to MANUAL. The when then maps each
     * remaining flow subtype to its initiation type.
     */
    override fun initiationType(): InitiationType = when (payWithMpesaFlow) {
        is PayWithMpesaFlow.RegularFlow -> InitiationType.MANUAL
        is PayWithMpesaFlow.QrCodeFlow -> InitiationType.QR_CODE
        is PayWithMpesaFlow.AppLinkFlow -> InitiationType.APP_LINK
        is PayWithMpesaFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is PayWithMpesaFlow.FrequentTransaction -> InitiationType.TRANSACT_TAB_FREQUENT
        is PayWithMpesaFlow.RapidActionsFlow -> InitiationType.RAPID_ACTIONS
        is PayWithMpesaFlow.RapidActionQrCodeFlow -> InitiationType.RAPID_ACTIONS_QR_CODE
        else -> InitiationType.MANUAL
    }

    // endregion

    // region Contact picker

    override fun onActionClick(actionId: Int): Boolean = when (actionId) {
        // Clears the previous business, numbers and selection so none of them leaks into the
        // lookup for the new number.
        R.id.action_enter_manually_id -> {
            businessInfo = null
            clearAllNumbers()
            selectedNumber = null
            navigateTo(TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_NUMBER, numberData.value), ScreenDirection.FORWARD)
            true
        }

        // Depends on showModal, which acts only while the contact picker is current.
        R.id.transaction_action_add_to_favorites_id -> {
            showModal()
            true
        }

        // The scanner opens as a modal, in its rapid-action variant when the flow is a rapid
        // action. previousScreen drops an extra entry for it.
        R.id.action_scan_qr_code_id -> {
            navigateTo(
                TransactionScreen.ScanQrCode(
                    SCREEN_TAG_SCAN_QR_CODE,
                    if (payWithMpesaFlow.isRapidActionFlow) QRCodeFlow.RapidActionTransactionFlow else QRCodeFlow.TransactionFlow
                ),
                ScreenDirection.MODAL
            )
            true
        }

        else -> {
            // Returning false reports the action id as not handled.
            L.d("Unsupported action clicked")
            false
        }
    }

    /**
     * If no category matches categoryName, no screen is pushed and the selected category keeps
     * its previous value.
     */
    override fun onPopularBusinessCategoryClick(categoryName: String) {
        // Categories are matched by their name in the session language, falling back to the first name
        val resolvedCategory = popularCategories.firstOrNull { category ->
            val localizedName = category.name
                .firstOrNull { it.languageCode == sessionRepository.getLanguage() }
                ?.value ?: category.name.firstOrNull()?.value
            // The name is taken in the session language, or else the first name in the list, and
            // compared exactly with categoryName. A category with no names never matches.
            localizedName == categoryName
        } ?: return
        // Stored only after a match, just before the search screen is pushed.
        popularCategory = resolvedCategory
        navigateTo(
            PayWithMpesaTransactionScreen.SearchPopularBusiness(
                SCREEN_TAG_SEARCH_POPULAR_BUSINESS,
                ContactPickerPopularBusinessFragment.PopularBusinessParameters(
                    searchEmptyData = popularSearchEmptyData(),
                    analyticsScreen = AnalyticsScreen.PayWithMpesa.SearchPopularBillNumber,
                    category = resolvedCategory,
                    filteredBusinesses = popularBusinesses
                )
            ),
            ScreenDirection.FORWARD
        )
    }

    // The group gets a search screen listing all popular businesses, together with the matched
    // group.
    override fun onPopularBusinessGroupClick(groupType: String) {
        // A group type with no match leaves the group null, and the screen is still pushed with
        // that null group.
        popularGroup = popularGroups.firstOrNull { it.type == groupType }
        navigateTo(
            PayWithMpesaTransactionScreen.PopularBusinessGroup(
                SCREEN_TAG_POPULAR_BUSINESS_GROUP,
                ContactPickerPopularBusinessFragment.PopularBusinessParameters(
                    searchEmptyData = popularSearchEmptyData(),
                    analyticsScreen = AnalyticsScreen.PayWithMpesa.PopularBusinessGroup,
                    group = popularGroup,
                    filteredBusinesses = popularBusinesses
                )
            ),
            ScreenDirection.FORWARD
        )
    }

    // Builds a new object on each call, with the same contents as the picker's own empty-search
    // data.
    private fun popularSearchEmptyData() = ContactData.SearchEmptyData(
        TextResource(R.string.common_noBusinessFound),
        TextResource(R.string.common_picker_emptySearch_description),
        getAttributeId(R.attr.merchantsIcon)
    )

    // Chooses a business without any backend lookup. It clears the previous state, derives the
    // transaction type from the contact, stores the contact as a cached business, records how it
    // was chosen, and opens the flow.
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        businessInfo = null
        clearAllNumbers()
        selectedNumber = null

        // For a UTILITY_PAYMENT contact, the type comes from the popular business whose shortCode
        // equals the contact's phone number. For example, a match on a DSTV business gives DSTV,
        // and no match or an unsupported type gives PAY_BILL.
        transactionType = if (contact.transactionType == TransactionType.UTILITY_PAYMENT) {
            // Utility payments take the type of the matching popular business, if it is a supported one
            when (val resolved = popularBusinesses.firstOrNull { it.shortCode == contact.phoneNumber }?.toContact()?.transactionType) {
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.CANAL_PLUS,
                TransactionType.DSTV -> resolved
                else -> TransactionType.PAY_BILL
            }
        } else {
            // The utilities and BUY_GOODS keep the contact's own type; any other type is paid as
            // PAY_BILL.
            when (val type = contact.transactionType) {
                // These five types pass through unchanged.
                TransactionType.CANAL_PLUS,
                TransactionType.DSTV,
                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                TransactionType.BUY_GOODS -> type
                else -> TransactionType.PAY_BILL
            }
        }

        // businessInfo was cleared above, so this always creates a new BusinessInfo from the
        // contact.
        updateBusinessInfo(
            BusinessInfoState.CACHED,
            contact.displayName,
            contact.phoneNumber,
            contact.secondaryNumber,
            contact.photo,
        )

        // Replaces the initiation type set at construction with the one for this click.
        reportData.initiationType = initiationType

        // The contact's frequent flag selects the frequent flow variants.
        resolveFlow(contact.isFrequent)
    }

    // Works like the enter-manually action, but carries the search text into the number field.
    override fun onSearchActionClick(actionId: Int, text: String): Boolean = when (actionId) {
        R.id.action_enter_manually_id -> {
            businessInfo = null
            clearAllNumbers()
            selectedNumber = null
            // Called after clearAllNumbers, so the search text is not cleared again.
            setNumber(text)
            navigateTo(TransactionScreen.EnterNumber(SCREEN_TAG_ENTER_NUMBER, numberData.value), ScreenDirection.FORWARD)
            true
        }

        else -> {
            L.d("Unsupported action clicked")
            false
        }
    }

    // Popular businesses reuse the contact path with POPULAR_BUSINESS as the initiation type.
    override fun onPopularBusinessClicked(contact: Contact) {
        onContactClick(contact, InitiationType.POPULAR_BUSINESS)
    }

    // Back from the popular-business screens is a normal stack pop.
    override fun onContactPickerPopularBusinessBackClick() {
        previousScreen()
    }

    // endregion

    // region Number entry

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // Marks the lookup as loading and stores the entered number first; the lookup reads
        // businessInfo's identifier before falling back to the entered number.
        updateBusinessInfo(BusinessInfoState.LOADING, null, getNumber(), null, null)
        // Resets the type until the lookup sets PAY_BILL or BUY_GOODS. A utility short code sets
        // its own type through onContactClick instead.
        transactionType = TransactionType.PAY_WITH_MPESA
        continueWithBusinessNumber()
    }

    // Back from number entry is a normal stack pop.
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    // endregion

    // region Saved state

    fun saveInstanceState(bundle: Bundle) {
        // The repository and the offline-mode delegate save their own entries into the same bundle
        // before this view model adds its state.
        repository.onSaveInstanceState(bundle)
        offlineModeDelegate.saveOfflineModeInstanceState(bundle)
        // Stores the current screen, business, SMS-channel flag, entered number and the whole
        // stack under a single key.
        bundle.putParcelable(
            PAY_WITH_MPESA_SAVED_STATE_KEY,
            PayWithMpesaState(
                screenInformationMutable.value?.screen,
                businessInfo,
                useSmsChannel,
                getNumber(),
                screenStack
            )
        )
    }

    fun restoreInstanceState(bundle: Bundle) {
        // The repository and offline-mode state are restored even when this view model's own entry
        // turns out to be missing.
        repository.onViewStateRestored(bundle)
        restoreOfflineModeInstanceState(bundle)
        // A missing entry or an entry of another type yields null through the safe cast, and the
        // method returns early.
        val state = bundle.getParcelable<Parcelable>(PAY_WITH_MPESA_SAVED_STATE_KEY) as? PayWithMpesaState
        if (state == null) {
            L.i("restoreInstanceState called but could not obtain PayWithMpesaState=$bundle")
            return
        }
        businessInfo = state.businessInfo
        useSmsChannel = state.useSmsChannel
        setNumber(state.insertedNumber)
        // The saved stack replaces the current one wholesale.
        screenStack = state.screenStack
        // An add-favorite screen goes back to the contact picker; QR scanning is not restored
        val screen = when (val current = state.currentTransactionScreen) {
            // With no saved screen or an add-favorite modal, the contact picker is shown. A QR
            // scanner gets no screen posted, so screenInformation keeps its current value.
            null, is TransactionScreen.AddFavorite ->
                TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData.value)
            is TransactionScreen.ScanQrCode -> null
            else -> current
        }
        if (screen != null) {
            screenInformationMutable.value = ScreenInformation(screen, ScreenDirection.NONE)
        } else {
            L.i("restoreInstanceState. Null currentTransactionScreen")
        }
    }

    // The saved snapshot. The stack is typed as LinkedHashSet so it can be assigned straight back
    // to screenStack on restore.
    @Parcelize
    data class PayWithMpesaState(
        val currentTransactionScreen: TransactionScreen?,
        val businessInfo: BusinessInfo?,
        val useSmsChannel: Boolean,
        val insertedNumber: String,
        val screenStack: LinkedHashSet<TransactionScreen>
    ) : Parcelable

    // endregion

    /**
     * The steps of paying with M-PESA that the shared transaction screens do not have: the popular
     * businesses of a category (searchable) or of a group.
     */
    abstract class PayWithMpesaTransactionScreen private constructor(override val tag: String = "") :
        TransactionScreen(tag), Parcelable {

        /**
         * Open so that PopularBusinessGroup can extend it. Its tag defaults to an empty string.
         */
        @Parcelize
        open class SearchPopularBusiness(
            override val tag: String = "",
            open val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters
        ) : PayWithMpesaTransactionScreen(tag)

        /**
         * As a data class, it compares equal by its fields. That equality decides whether
         * screenStack treats two group screens as the same entry.
         */
        @Parcelize
        data class PopularBusinessGroup(
            override val tag: String = "",
            override val popularBusinessParameters: ContactPickerPopularBusinessFragment.PopularBusinessParameters,
            val searchData: String = ""
        ) : SearchPopularBusiness(tag, popularBusinessParameters)
    }

    /**
     * The `when` table over [PayByMpesaIdentifierType]: pay bill is case 1, buy goods case 2.
     */
    private object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray = IntArray(PayByMpesaIdentifierType.values().size).also {
            it[PayByMpesaIdentifierType.PAY_BILL.ordinal] = 1
            it[PayByMpesaIdentifierType.BUY_GOODS.ordinal] = 2
        }
    }

    companion object {
        /**
         * The one bundle key under which PayWithMpesaState is saved and read back.
         */
        private const val PAY_WITH_MPESA_SAVED_STATE_KEY = "pay_with_mpesa_saved_state"
        /**
         * Each screen has its own tag, and the tag is passed to the screen it names.
         */
        private const val SCREEN_TAG_CONTACT_PICKER = "PayWithMpesa_ContactPicker"
        private const val SCREEN_TAG_ENTER_NUMBER = "PayWithMpesa_EnterNumber"
        private const val SCREEN_TAG_ADD_FAVORITE = "PayWithMpesa_AddFavorite"
        private const val SCREEN_TAG_SCAN_QR_CODE = "PayWithMpesa_ScanQrCode"
        private const val SCREEN_TAG_SEARCH_POPULAR_BUSINESS = "PayWithMpesa_SearchPopularBusiness"
        private const val SCREEN_TAG_POPULAR_BUSINESS_GROUP = "PayWithMpesa_PopularBusinessGroup"

        // State of the encoded string tables.
        private var decodeKey: Char = '\u0000'
        private var decodeLength = 0
        private var decodeTable: CharArray? = null
        private val keyBytes = byteArrayOf()
        private val keyOffset = 32
        private val dataBytes = byteArrayOf()
        private val dataOffset = 66

        /**
         * Shared by every instance. It leads the quick-action list and is also the picker's header
         * action.
         */
        private val enterManuallyAction = QuickAction(
            R.id.action_enter_manually_id,
            R.string.common_enterBusinessNumber,
            getAttributeId(R.attr.dialIcon),
            getAttributeId(R.attr.enterManuallyColor)
        )

        @JvmStatic
        fun onPayByMpesaIdentifierType(iContactPickerContainer: PayWithMpesaViewModel, payByMpesaIdentifierType: PayByMpesaIdentifierType) {
            iContactPickerContainer.run { offlineModeWarningFlag.postValue(true) }
        }

        // The obfuscation runtime's string decoder: its tables are not in the source.
        private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            throw RuntimeStandIn.hiddenDecoder("PayWithMpesaViewModel.decodeString")
        }
    }
}
