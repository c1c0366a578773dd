/*
 * Runs the withdraw-to-other-bank transaction as a screen state machine that every step's fragment
 * reports back to. init picks the first step the flow leaves editable, and each continue or back
 * callback stores its value in businessInfo or in the delegated fields (text, amount) before
 * nextScreen or previousScreen publishes the new screen. On the way into confirmation the rows are
 * rebuilt and a pre-validation request starts; its observer fills transactionId and fee and
 * enables the confirm button. The PIN modal is then fed from that state, and its result code leads
 * to the favourite offer, success, retry or close. The bank picker is built from banksRepository,
 * and the items last generated are kept for the search.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.math.BigDecimal

/**
 * One view model acts as the container for every screen of the withdraw-to-other-bank flow, so
 * each fragment's callbacks land in this one place: the bank (picked from the banks, the
 * favourites or the frequents), the account number at the bank, the amount, the confirmation,
 * the PIN and, once it went through, the offer to keep the account as a favourite.
 */
open class WithdrawToOtherBankViewModel(
    protected val favoritesRepository: FavoritesRepository,
    protected val withdrawToOtherBankFlow: WithdrawToOtherBankFlow,
    protected val withdrawToOtherBankErrorHandler: WithdrawToOtherBankErrorHandler,
    protected val repository: OrgValidateTransactionRepository,
    protected val configurations: ConfigurationRepository,
    protected val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    protected val sessionRepository: AbstractSessionRepository,
    offlineModeDelegate: OfflineModeDelegate,
    protected val banksRepository: BanksRepository,
    private val isSavedInstanceRestore: Boolean,
    protected val favouritesMaxLength: Int
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer by ContactPickerDelegate(),
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by OfflineModeRequest(),
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        TextResource(R.string.withdrawToOtherBank_title),
        TextResource(R.string.withdrawToOtherBank_enterBankId_hint),
        TextResource(R.string.common_continue)
    ),
    EnterTextFragment.EnterTextContainer by EnterTextContainerImpl(),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_OTHER_BANK),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_OTHER_BANK),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK),
        currency = TextResource(configurations.getDisplayCurrency()),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.WITHDRAW_TO_OTHER_BANK),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.WITHDRAW_TO_OTHER_BANK)
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.common_continue,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK)
    ),
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(withdrawToOtherBankErrorHandler),
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    // Each SCREEN_TAG value is passed as the tag of the TransactionScreen built for that step, so
    // every step carries a fixed, distinct string.
    companion object {
        /**
         * An anchored whole-string match that allows only letters, digits, backslash, underscore,
         * hyphen, '#', '/', '|', '&' and whitespace. For example "AB-12/3 x" matches, while
         * "AB.12" fails because of the period. The '*' would also accept an empty string, which is
         * why hasEnterTextValidConditions checks isNotEmpty separately.
         */
        const val ACCOUNT_NUMBER_VALIDATOR = "^[a-zA-Z0-9\\\\_\\-#/|&\\s]*$"
        const val SCREEN_TAG_ADD_FAVORITE = "WithdrawToOtherBank_AddFavorite"
        const val SCREEN_TAG_CONFIRMATION = "WithdrawToOtherBank_Confirmation"
        const val SCREEN_TAG_CONTACT_PICKER = "WithdrawToOtherBank_ContactPicker"
        const val SCREEN_TAG_ENTER_ACCOUNT_NUMBER = "WithdrawToOtherBank_EnterAccountNumber"
        const val SCREEN_TAG_ENTER_AMOUNT = "WithdrawToOtherBank_EnterAmount"
        const val SCREEN_TAG_ENTER_BANK_ID = "WithdrawToOtherBank_EnterBankID"
        const val SCREEN_TAG_VALIDATION = "WithdrawToOtherBank_Validation"

        /**
         * Differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the result handlers can
         * tell it apart; both handlers send it to onRetry.
         */
        private const val RESULT_RETRY = -2
    }

    // A fixed feature label that does not depend on the flow or the screen.
    override val analyticsFeature: String
        get() = "Withdraw To Other Bank"

    /** Shared by the account step and the amount step (their header bar). */
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()

    /** The bank and account the money goes to. */
    protected var businessInfo: BusinessInfo? = null

    // Starts from the flow and is set to false once a bank is picked from the picker.
    protected var isBankIdEditable = withdrawToOtherBankFlow.isBankIdNumberEditable
    // A local copy that onContactClick overrides per picked contact, and nextScreen reads this
    // copy. init, previousScreen and setConfirmInfo read the flow's own flag instead, so a saved
    // account can skip the account step going forward while back from the amount still leads to
    // the account step if the flow allows editing.
    protected var isAccountNumberEditable = withdrawToOtherBankFlow.isAccountNumberEditable
    // Taken from the picked contact; when true, a successful transaction goes straight to success
    // without offering to add a favourite.
    private var isFavoriteContact = false

    // The LiveData of the pending pre-validation, kept only so detailsObserver can be detached
    // before a new request starts or in clearValues.
    private var details: LiveData<Resource<WithdrawToOtherBankDetails>>? = null
    // Attached with observeForever, so it stays active until it is removed by hand. Loading turns
    // the full-screen loader on; success and error handlers turn it off again.
    private val detailsObserver = Observer<Resource<WithdrawToOtherBankDetails>> { resource ->
        resource.fold(
            onError = { handleErrorVerification(it) },
            onSuccess = { handleSuccessfulVerification(it) },
            onLoading = { _showFullLoading.value = true }
        )
    }

    /**
     * The mutable backing fields stay protected, and observers only get the read-only LiveData
     * views below.
     */
    @Suppress("PropertyName")
    protected val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    // Emits a new ScreenInformation on every setScreen call, including repeats of the same screen.
    val screenInfo: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    @Suppress("PropertyName")
    protected val _showFullLoading = MutableLiveData<Boolean>()
    // True while pre-validation is loading, false after its success or error.
    val progress: LiveData<Boolean> = _showFullLoading

    @Suppress("PropertyName")
    protected val _showToast = MutableLiveData<ToastView.Type>()
    val toast: LiveData<ToastView.Type> = _showToast

    // Open so a subclass can expose a different error stream; by default it passes straight
    // through from the error handler.
    open val errorState: LiveData<ErrorState> = withdrawToOtherBankErrorHandler.errorState

    // The last screen given to setScreen, null until init or a restore-free navigation sets it.
    // nextScreen, previousScreen and showModal all branch on its type.
    protected var currentScreen: TransactionScreen? = null

    // Built once at construction with initiationType() from the flow type. onContactClick later
    // overwrites its initiationType, and getTransactionData writes amount and charge into this
    // same instance.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    // The picker offers frequents, favourites, the banks list (popular businesses) and search, but
    // not phone contacts.
    protected open val contactData: ContactData by lazy {
        ContactData(
            title = TextResource(R.string.withdrawToOtherBank_title),
            showFrequents = true,
            showContacts = false,
            showSearch = true,
            showFavorites = true,
            showPopularBusiness = true,
            searchHint = TextResource(R.string.withdrawToOtherBank_searchBanksHint),
            transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
            screen = AnalyticsScreen.WithdrawToOtherBank.BankPicker
        )
    }

    // Progress runs 20→40 here, 40→60 for the account and 60→80 for the amount, so the bar
    // advances in order through the steps.
    protected open val numberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 40,
            analyticsScreen = AnalyticsScreen.WithdrawToOtherBank.EnterBankNumber
        )
    }

    // The close button is hidden; leaving this step goes through onEnterTextBackClick instead.
    protected open val accountData: EnterTextFragment.EnterTextData by lazy {
        EnterTextFragment.EnterTextData(
            enterTextTitle = R.string.withdrawToOtherBank_title,
            enterTextHintText = R.string.withdrawToOtherBank_enterAccountNumber_hint,
            enterTextSubmit = R.string.common_continue,
            enterTextOptionalText = null,
            showProgressBar = true,
            startProgress = 40,
            endProgress = 60,
            showCloseButton = false,
            screen = AnalyticsScreen.WithdrawToOtherBank.EnterAccountNumber
        )
    }

    // Built anew on every call, so the amount field is prefilled from the flow's amount each time
    // the amount step opens, or left empty when the flow has none.
    protected open fun getAmountData() = AmountFragment.AmountData(
        headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
        progress = 60,
        endProgress = 80,
        analyticsScreen = AnalyticsScreen.WithdrawToOtherBank.EnterAmount,
        amount = withdrawToOtherBankFlow.amount?.toString()
    )

    // A new instance on every call; finishModal and the back actions rebuild it rather than
    // reusing the earlier one.
    protected open fun getConfirmationData() =
        ConfirmTransactionFragment.ConfirmationData(screen = AnalyticsScreen.WithdrawToOtherBank.Confirmation)

    /** Opens on the first step the flow lets the user edit; the values it fixes are filled in. */
    open fun init() {
        // Registered before the restore check, so error handler callbacks reach this instance even
        // after a restore.
        withdrawToOtherBankErrorHandler.setListener(this)
        // On a restore no screen is pushed and no values are refilled; init only re-registers the
        // listener.
        if (isSavedInstanceRestore) return
        val bankId = withdrawToOtherBankFlow.bankId
        when {
            // Branches are checked in order. An editable bank, or a bank id that is null or "",
            // opens the picker even if later fields are fixed. For example,
            // isBankIdNumberEditable=false with bankId="" still lands here.
            withdrawToOtherBankFlow.isBankIdNumberEditable || bankId.isNullOrEmpty() ->
                setScreen(TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData), ScreenDirection.NONE)
            // No display name is known for a fixed bank id, so the id serves as both name and
            // identifier. The header shows the bank only, because no account exists yet.
            withdrawToOtherBankFlow.isAccountNumberEditable -> {
                createBusinessInfo(businessName = bankId, identifier = bankId)
                updateHeaderBar(addAccountNumber = false)
                setScreen(TransactionScreen.EnterAccount(SCREEN_TAG_ENTER_ACCOUNT_NUMBER, accountData), ScreenDirection.NONE)
            }
            // Bank and account are both fixed, so the header already shows the account number, and
            // the amount step opens first.
            withdrawToOtherBankFlow.isAmountEditable -> {
                createBusinessInfo(
                    businessName = bankId,
                    identifier = bankId,
                    secondaryIdentifier = withdrawToOtherBankFlow.accountNumber
                )
                updateHeaderBar(addAccountNumber = true)
                setScreen(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData()), ScreenDirection.NONE)
            }
            else -> {
                // Everything is fixed, so the flow goes straight to confirmation and runs
                // pre-validation.
                createBusinessInfo(
                    businessName = bankId,
                    identifier = bankId,
                    secondaryIdentifier = withdrawToOtherBankFlow.accountNumber
                )
                // The amount is copied before setConfirmInfo and preValidate because both read the
                // delegated amount.
                withdrawToOtherBankFlow.amount?.let { amount = it }
                setConfirmInfo()
                setScreen(TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, getConfirmationData()), ScreenDirection.NONE)
                // Runs after the confirmation screen is published, so the screen shows first and
                // the loader follows once the request reports loading.
                preValidate()
            }
        }
    }

    // currentScreen is updated before the LiveData value. Setting value must happen on the main
    // thread, as LiveData requires for setValue.
    protected fun setScreen(screen: TransactionScreen, direction: ScreenDirection) {
        currentScreen = screen
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    // Same behaviour as setScreen; used by the confirmation edit actions to jump back to a chosen
    // step.
    protected fun backToScreen(screen: TransactionScreen, direction: ScreenDirection) = setScreen(screen, direction)

    /** Forgets the bank, the account and the verification of the last choice. */
    protected open fun clearValues() {
        // businessInfo becomes null so the next createBusinessInfo starts a fresh BusinessInfo
        // instead of merging into the old bank.
        businessInfo = null
        text = ""
        transactionId = ""
        // NaN stands for "no fee known"; getTransactionData turns it into a null fee.
        fee = Double.NaN
        // Detaching here means a late pre-validation response for the previous bank no longer
        // reaches the handlers.
        details?.removeObserver(detailsObserver)
        details = null
    }

    /** Creates the bank info, or updates the fields given when it exists. */
    protected fun createBusinessInfo(
        businessName: String? = null,
        identifier: String? = null,
        secondaryIdentifier: String? = null,
        secondaryIdentifierPrefix: String? = null,
        pictureUrl: String? = null
    ) {
        // Merges into the existing info, and null arguments leave their field as it was. For
        // example, onEnterTextContinueClick passes only secondaryIdentifier and keeps the bank
        // name and id. A field cannot be set back to null this way; only clearValues resets the
        // whole object.
        val info = businessInfo ?: BusinessInfo(businessName.orEmpty(), identifier)
        businessName?.let { info.businessName = it }
        identifier?.let { info.identifier = it }
        secondaryIdentifier?.let { info.secondaryIdentifier = it }
        secondaryIdentifierPrefix?.let { info.secondaryIdentifierPrefix = it }
        pictureUrl?.let { info.pictureUrl = it }
        businessInfo = info
    }

    // Reads the local isAccountNumberEditable copy, so a picked contact with a saved account goes
    // from the picker straight to the amount.
    override fun nextScreen() {
        val next = when (currentScreen) {
            is TransactionScreen.ChooseContact,
            is WithdrawToOtherBankTransactionScreen.SearchBanks,
            is TransactionScreen.EnterNumber -> if (isAccountNumberEditable) {
                TransactionScreen.EnterAccount(SCREEN_TAG_ENTER_ACCOUNT_NUMBER, accountData)
            } else {
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData())
            }
            is TransactionScreen.EnterAccount -> TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData())
            is TransactionScreen.EnterAmount -> {
                // Confirmation rows are rebuilt and pre-validation starts before the confirmation
                // screen is published. preValidate disables the confirm button until the response
                // arrives.
                setConfirmInfo()
                preValidate()
                TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, getConfirmationData())
            }
            else -> {
                // Any other screen, including a null currentScreen, only logs; nothing is
                // published and the screen stays as it is.
                L.d("Invalid screen $currentScreen")
                return
            }
        }
        setScreen(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Uses the flow's flags, not the local copies. When there is no editable step before the
        // current one, the result is CloseTransaction.
        val previous = when (currentScreen) {
            is WithdrawToOtherBankTransactionScreen.SearchBanks ->
                TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData)
            is TransactionScreen.EnterAccount -> if (withdrawToOtherBankFlow.isBankIdNumberEditable) {
                TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData)
            } else {
                // The bank is fixed, so there is no earlier step and back closes the transaction.
                TransactionScreen.CloseTransaction
            }
            is TransactionScreen.EnterAmount -> when {
                withdrawToOtherBankFlow.isAccountNumberEditable ->
                    TransactionScreen.EnterAccount(SCREEN_TAG_ENTER_ACCOUNT_NUMBER, accountData)
                withdrawToOtherBankFlow.isBankIdNumberEditable ->
                    TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData)
                else -> TransactionScreen.CloseTransaction
            }
            is TransactionScreen.ConfirmTransaction -> if (withdrawToOtherBankFlow.isAmountEditable) {
                TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData())
            } else {
                TransactionScreen.CloseTransaction
            }
            else -> TransactionScreen.CloseTransaction
        }
        // Even CloseTransaction is published with direction BACK.
        setScreen(previous, ScreenDirection.BACK)
    }

    /** The PIN can only open from the confirmation screen. */
    override fun showModal() {
        // Any other current screen leaves the PIN closed and only logs.
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            setScreen(TransactionScreen.ValidateTransaction(SCREEN_TAG_VALIDATION, validateTransactionData), ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    // Returns to confirmation without new pre-validation, so the earlier transactionId, fee and
    // confirm button state are kept.
    override fun finishModal() {
        setScreen(TransactionScreen.ConfirmTransaction(SCREEN_TAG_CONFIRMATION, getConfirmationData()), ScreenDirection.MODAL_DISMISS)
    }

    // Retry reopens the amount step when the amount can change; otherwise there is nothing to
    // retry and the transaction closes.
    override fun onRetry() {
        if (withdrawToOtherBankFlow.isAmountEditable) {
            setScreen(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData()), ScreenDirection.NONE)
        } else {
            setScreen(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /** A bank was picked in the contact picker (a bank, a favourite or a frequent). */
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        // Cleared first so the account number, transactionId and fee of an earlier pick do not
        // carry over to the new bank.
        clearValues()
        // When the contact has no display name, its phoneNumber is used; for bank items that field
        // holds the bank's short code.
        createBusinessInfo(
            businessName = contact.displayName ?: contact.phoneNumber,
            identifier = contact.phoneNumber,
            secondaryIdentifier = contact.secondaryNumber,
            secondaryIdentifierPrefix = contact.secondaryNumberPrefix,
            pictureUrl = contact.photo
        )
        isFavoriteContact = contact.isFavorite
        // Replaces the initiation type that reportData was built with, so reports reflect how the
        // bank was picked.
        reportData.initiationType = initiationType
        isBankIdEditable = false
        // A contact with a saved account skips the account step. The account is also copied into
        // text, so the enter-text field and its validation see it.
        isAccountNumberEditable = contact.secondaryNumber.isNullOrEmpty()
        contact.secondaryNumber?.let { text = it }
        updateHeaderBar(addAccountNumber = !contact.secondaryNumber.isNullOrEmpty())
        nextScreen()
    }

    override fun onPopularBusinessClicked(contact: Contact) {
        onContactClick(contact, InitiationType.POPULAR_BUSINESS)
    }

    override fun onContactPickerPopularBusinessBackClick() {
        previousScreen()
    }

    // The typed bank number is used both as the display name and as the identifier, since nothing
    // else is known about it.
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        createBusinessInfo(businessName = getNumber(), identifier = getNumber())
        updateHeaderBar(addAccountNumber = false)
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    open fun getAccountNumberValidator(): String = ACCOUNT_NUMBER_VALIDATOR

    // Both conditions are required, since the regex alone also accepts "". For example "" → false,
    // "12 34" → true, "12.34" → false.
    override fun hasEnterTextValidConditions(): Boolean =
        text.isNotEmpty() && Regex(getAccountNumberValidator()).matches(text)

    override fun onEnterTextContinueClick() {
        createBusinessInfo(secondaryIdentifier = text)
        updateHeaderBar(addAccountNumber = true)
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    // True only once updateHeaderBar has run, since that is where headerInfo is set, always with
    // STATE_READY; before that the value is null and the check fails.
    override fun hasValidConditions(): Boolean = headerInfo.value?.headerState == HeaderState.STATE_READY

    override fun onAmountContinueClick() {
        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    // Any other action type only logs and leaves the screen unchanged.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_BANK_INFO ->
                backToScreen(TransactionScreen.ChooseContact(SCREEN_TAG_CONTACT_PICKER, contactData), ScreenDirection.BACK)
            ConfirmInfoAction.EDIT_ACCOUNT ->
                backToScreen(TransactionScreen.EnterAccount(SCREEN_TAG_ENTER_ACCOUNT_NUMBER, accountData), ScreenDirection.BACK)
            ConfirmInfoAction.EDIT_AMOUNT ->
                backToScreen(TransactionScreen.EnterAmount(SCREEN_TAG_ENTER_AMOUNT, getAmountData()), ScreenDirection.BACK)
            else -> L.d("Action type not supported")
        }
    }

    // Open so a subclass can reuse the whole flow under another type; analytics, BI reporting,
    // favourites support and bank items all read it.
    protected open fun getTransactionType(): TransactionType = TransactionType.WITHDRAW_TO_OTHER_BANK

    // The delegated amount formatted as text by toAmount.
    override fun getTransactionAmount(): String? = amount.toAmount()

    // Announcement and app-link flows map to their own types; every other flow counts as manual.
    override fun initiationType(): InitiationType = when (withdrawToOtherBankFlow) {
        is WithdrawToOtherBankFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is WithdrawToOtherBankFlow.AppLinkFlow -> InitiationType.APP_LINK
        else -> InitiationType.MANUAL
    }

    // Passed straight through from the session repository; it may be null.
    fun getSupportNumber(): String? = sessionRepository.getSupportNumber()

    /** The header bar over the account and amount steps: the bank and, once known, the account. */
    open fun updateHeaderBar(addAccountNumber: Boolean, addAccountHolderName: Boolean = false) {
        // Read once into a local, so the null checks below all apply to the same object.
        val info = businessInfo
        // The holder name is used only when requested and non-empty. The default is false, and no
        // caller here passes true, so the bank name is shown.
        val name = if (addAccountHolderName && !info?.secondaryBusinessName.isNullOrEmpty()) {
            info?.secondaryBusinessName.orEmpty()
        } else {
            info?.businessName.orEmpty()
        }
        val titles = arrayListOf<HeaderBarTitle>(HeaderBarTitle.PrimaryTitle(TextResource(name)))
        // The account row is added only when requested and the account is non-empty; otherwise the
        // header has the bank title alone.
        if (addAccountNumber && !info?.secondaryIdentifier.isNullOrEmpty()) {
            titles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.confirmTransaction_AccountNumber),
                    TextResource(info?.secondaryIdentifier.orEmpty())
                )
            )
        }
        // An empty picture URL becomes null, so resourcePicture (the banks avatar) is used
        // instead.
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = info?.pictureUrl?.takeIf { it.isNotEmpty() },
            resourcePicture = getAttributeId(R.attr.emptyAvatarBanksIcon),
            titlesList = titles
        )
    }

    // Fills a currency format string with the display currency and the formatted amount; it is
    // shared by the confirmation rows and the PIN header.
    private fun amountText() = TextResource(
        R.string.common_custom_currencyFormat,
        TextResource(configurations.getDisplayCurrency()),
        TextResource(amount.toAmount())
    )

    /** Rebuilds the confirmation rows: the bank, the account number and the amount. */
    open fun setConfirmInfo(isInvalidShortCode: Boolean = false) {
        // A value of -1 is passed in place of a colour when the bank is valid, and in place of the
        // edit icon when the flow keeps that field fixed. The account row falls back to text when
        // the bank info has no secondaryIdentifier.
        val info = businessInfo
        val editIcon = getAttributeId(R.attr.editIcon)
        confirmInfo.value = arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.withdrawToOtherBank_title),
                name = info?.businessName,
                pictureUrl = info?.pictureUrl?.takeIf { it.isNotEmpty() },
                icon = getAttributeId(R.attr.emptyAvatarBanksIcon)
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_bank),
                value = TextResource(info?.businessName.orEmpty()),
                valueColor = if (isInvalidShortCode) getAttributeId(R.attr.generalErrorColor) else -1,
                actionIcon = if (withdrawToOtherBankFlow.isBankIdNumberEditable) editIcon else -1,
                action = ConfirmInfoAction.EDIT_BANK_INFO
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_AccountNumber),
                value = TextResource(info?.secondaryIdentifier ?: text),
                actionIcon = if (withdrawToOtherBankFlow.isAccountNumberEditable) editIcon else -1,
                action = ConfirmInfoAction.EDIT_ACCOUNT
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = amountText(),
                valueInCaps = configurations.isCurrencyAllCaps(),
                actionIcon = if (withdrawToOtherBankFlow.isAmountEditable) editIcon else -1,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )
    }

    /** Verifies the withdrawal with the bank; the charge and the validation id come back. */
    protected open fun getPreValidationRequest(): LiveData<Resource<WithdrawToOtherBankDetails>> =
        repository.withdrawToOtherBankPreValidation(
            viewModelScope,
            businessInfo?.identifier ?: getNumber(),
            businessInfo?.secondaryIdentifier ?: text,
            amount,
            configurations.getCurrency()
        )

    // Disables the confirm button and detaches the previous observer before attaching a new one,
    // so only the latest request reaches the handlers.
    private fun preValidate() {
        confirmActionStatus.value = false
        details?.removeObserver(detailsObserver)
        details = getPreValidationRequest().also { it.observeForever(detailsObserver) }
    }

    open fun handleSuccessfulVerification(transactionDetails: WithdrawToOtherBankDetails?) {
        transactionDetails?.apply {
            transactionId = validationId
            fee = if (chargeAmount.isEmpty()) Double.NaN else chargeAmount.toDouble()
            confirmActionStatus.value = true
            setConfirmInfo()
        }
        _showFullLoading.value = false
    }

    // Reports the failure to BI under the transaction type name, disables the button, hides the
    // loader, and passes the error to the handler with the verification code. The handler may then
    // call back into this class as its listener.
    open fun handleErrorVerification(errorType: ErrorType) {
        biReporting.reportBIPreValidation(
            getTransactionType().name,
            TransactionStatusType.Failed()
        )
        confirmActionStatus.value = false
        _showFullLoading.value = false
        withdrawToOtherBankErrorHandler.handleError(errorType, WithdrawToOtherBankErrorHandler.WITHDRAW_TO_OTHER_BANK_VERIFICATION)
    }

    // BigDecimal.valueOf goes through Double.toString, so 12.5 becomes 12.5 and not a long binary
    // expansion. A NaN fee becomes null, and the account falls back to text as in the confirmation
    // rows.
    protected open fun getTransactionData(): TransactionData = TransactionData.WithdrawToOtherBank(
        transactionId = transactionId,
        amount = BigDecimal.valueOf(amount),
        fee = if (fee.isNaN()) null else BigDecimal.valueOf(fee),
        currency = configurations.getCurrency(),
        bankId = businessInfo?.identifier.orEmpty(),
        bankIdentifier = businessInfo?.secondaryIdentifier ?: text,
        reference = null,
        reportData = reportData.apply {
            // reportData is changed in place each time the PIN data is built, so it always holds
            // the latest amount and charge.
            this.amount = this@WithdrawToOtherBankViewModel.amount
            this.charge = this@WithdrawToOtherBankViewModel.fee
        }
    )

    // Always shows three rows for the PIN step: the bank, the account number and the formatted
    // amount.
    protected open fun setupValidateTransactionHeader(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = businessInfo?.pictureUrl?.takeIf { it.isNotEmpty() },
        resourcePicture = getAttributeId(R.attr.emptyAvatarBanksIcon),
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(businessInfo?.businessName.orEmpty())),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.confirmTransaction_AccountNumber),
                TextResource(businessInfo?.secondaryIdentifier ?: text)
            ),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_amount), amountText())
        )
    )

    /** What the PIN step sends. */
    protected open val validateTransactionData: ValidateTransactionData<out TransactionData>
        get() = ValidateTransactionData(
            transactionHeaderData = setupValidateTransactionHeader(),
            transactionType = getTransactionType(),
            screen = AnalyticsScreen.WithdrawToOtherBank.EnterPin,
            transactionData = getTransactionData(),
            initiationType = initiationType()
        )

    /** After the PIN: on success the account may be kept as a favourite, then the flow ends. */
    open fun onValidateTransactionResult(resultCode: Int?) {
        when (resultCode) {
            // The favourite offer appears only for a non-favourite contact and only when
            // favourites are enabled for this transaction type; otherwise the flow ends in
            // success.
            Activity.RESULT_OK -> if (!isFavoriteContact && transactionConfiguration.supportsFavourites(getTransactionType())) {
                setScreen(
                    TransactionScreen.AddFavorite(
                        SCREEN_TAG_ADD_FAVORITE,
                        AddFavouriteData(
                            R.string.addFavorite_textInputHint,
                            getTransactionType(),
                            reportData.initiationType,
                            favouritesMaxLength = favouritesMaxLength
                        )
                    ),
                    ScreenDirection.MODAL
                )
            } else {
                setScreen(TransactionScreen.FinishSuccess(), ScreenDirection.NONE)
            }
            // Any other code, including null or RESULT_CANCELED, returns to confirmation through
            // finishModal.
            RESULT_RETRY -> onRetry()
            else -> finishModal()
        }
    }

    // Only retry is handled specially; every other code, including null, closes the transaction.
    open fun onGeneralErrorResult(resultCode: Int?) {
        when (resultCode) {
            RESULT_RETRY -> onRetry()
            else -> setScreen(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /** Whatever the favourite screen did, the transaction went through. */
    open fun onAddFavoriteResult(resultCode: Int?) {
        // The result code is ignored, so adding and skipping a favourite end the same way.
        setScreen(TransactionScreen.FinishSuccess(), ScreenDirection.NONE)
    }

    /** The banks last offered in the picker; the search looks through them. */
    private var bankItems: List<PickerItem.ContactItem> = emptyList()

    /** The banks offered in the picker, as contacts. */
    open fun generateBankItems(banks: List<*>): List<PickerItem.ContactItem> =
        banks.filterIsInstance<BanksData.Bank>()
            .sortedBy { it.sortPosition }
            .map { bank ->
                PickerItem.ContactItem(
                    Contact(
                        displayName = bank.name,
                        phoneNumber = bank.shortCode,
                        photo = bank.photoUrl,
                        secondaryNumberPrefix = bank.accountNumberPrefix,
                        type = ContactType.BUSINESS_CONTACT,
                        transactionType = getTransactionType()
                    )
                )
            }
            .also { bankItems = it }

    // Bank names in the repository's order; the list is null while the repository has no data yet.
    override fun getCategories(): Flow<List<String>?> =
        banksRepository.getBanks(emitLoading = false).map { resource -> resource.data?.map { it.name } }

    // A new flow is built on each call from the banks without loading states, together with this
    // view model.
    override fun getPopularItems(): Flow<List<PickerItem>?> =
        BankItemsFlow(banksRepository.getBanks(emitLoading = false), this)

    // All banks go into a single titled section; when the items are null, the section is null too.
    // searchPopulars searches only the bankItems list filled by generateBankItems, so it returns
    // an empty section until that has run.
    override fun getStaticItems(): LiveData<Section<PickerItem>?> =
        getPopularItems().map { items ->
            items?.let { Section(TextResource(R.string.withdrawToOtherBank_banks), it) }
        }.asLiveData()

    /** The banks whose name or number holds [input], in one section. */
    override fun searchPopulars(input: String): List<Section<PickerItem>?> = listOf(
        Section(
            TextResource(R.string.withdrawToOtherBank_banks),
            bankItems.filter { item ->
                item.contact.displayName.orEmpty().contains(input, ignoreCase = true) ||
                    item.contact.phoneNumber.contains(input, ignoreCase = true)
            }
        )
    )
}
