/*
 * Runs this market's transfer to an account at another bank as a chain of screens: bank picker,
 * account number entry, amount entry, confirmation, then PIN validation, on top of
 * WithdrawToOtherBankViewModel. init chooses the first screen from the flow's editable flags and a
 * bank that popularDataDelegate looks up by short code, and nextScreen moves forward one step at a
 * time. Once the bank and account are known, fetchBusinessKYC checks the account and stores the
 * account holder's name, and its success starts withdrawToOtherBankPreValidate, which fills in the
 * fee and validation id and enables confirm. Errors from sendToBankErrorHandler pass through
 * interceptErrors, which may absorb them and rebuild the confirmation list. The state read and
 * written throughout (businessInfo, text, amount, fee, headerInfo, confirmInfo) comes from the
 * base class.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.error.ErrorInfo
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toBigDecimalOrNull
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.sendtobank.SendToBankErrorHandler
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankErrorHandler
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessInfo as KycBusinessInfo
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

/**
 * Most collaborators go straight to the base class. This class keeps its own references to the
 * send-to-bank error handler, BI reporting, the correlation data provider and the popular-bank
 * delegate, because its overrides call them directly.
 */
class EtWithdrawToOtherBankViewModel(
    favoritesRepository: FavoritesRepository,
    withdrawToOtherBankFlow: WithdrawToOtherBankFlow,
    withdrawToOtherBankErrorHandler: WithdrawToOtherBankErrorHandler,
    private val sendToBankErrorHandler: SendToBankErrorHandler,
    repository: OrgValidateTransactionRepository,
    configurations: ConfigurationRepository,
    transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    sessionRepository: AbstractSessionRepository,
    offlineModeDelegate: OfflineModeDelegate,
    banksRepository: BanksRepository,
    private val isSavedInstanceRestore: Boolean,
    favouritesMaxLength: Int,
    private val correlationDataProvider: CorrelationDataProvider,
    internal val popularDataDelegate: EtWithdrawToOtherBankPopularDataDelegate
) : WithdrawToOtherBankViewModel(
    favoritesRepository,
    withdrawToOtherBankFlow,
    withdrawToOtherBankErrorHandler,
    repository,
    configurations,
    transactionConfiguration,
    biReporting,
    sessionRepository,
    offlineModeDelegate,
    banksRepository,
    isSavedInstanceRestore,
    favouritesMaxLength
) {

    /** The shared error handler the business KYC errors go to. */
    internal val commonErrorsHandler: CommonErrorsHandler
        get() = sendToBankErrorHandler

    /**
     * Tells the send-to-bank error handler what is being sent. It is an object of its own because
     * the listener's transactionType property would clash with getTransactionType() on the JVM.
     */
    private val payBillErrorHandlerListener = object : PayBillErrorHandler.IPayBillErrorHandlerListener {
        // Read through the outer instance on each access, so the handler always sees
        // WITHDRAW_TO_OTHER_BANK, the value of the override below.
        override val transactionType: TransactionType
            get() = this@EtWithdrawToOtherBankViewModel.getTransactionType()

        // Formatted at the moment the handler asks, so an amount changed after registration is
        // still reported correctly.
        override fun getTransactionAmount(): String = this@EtWithdrawToOtherBankViewModel.getTransactionAmount()

        override fun getInsufficientFundsAnalyticsScreen(): AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds =
            this@EtWithdrawToOtherBankViewModel.getInsufficientFundsAnalyticsScreen()
    }

    /** The amount and its currency that the picked bank contact carries, if any. */
    private var prefilledAmount: String? = null
    /**
     * Set only by applyContact. Where it is null, every amount and fee label falls back to
     * configurations.displayCurrency. It affects display only: the pre-validation and transaction
     * requests send configurations.currency.
     */
    private var amountCurrency: String? = null

    /** The description typed on the confirmation screen. */
    private val description: String?
        get() = confirmInfo.value
            ?.filterIsInstance<ConfirmInfoItem.AdditionalDescription>()
            ?.firstOrNull()
            ?.currentInput

    /**
     * Keeps the running pre-validation collection so a newer request can cancel it and an older
     * response cannot overwrite the fee or validation id.
     */
    private var preValidationJob: Job? = null

    // Transaction type sent with the business KYC validation
    private val businessKycTransactionType: TransactionType = TransactionType.SEND_TO_BANK

    /**
     * Starts as EMPTY. KYC success and a non-blocking send-to-bank error both set
     * PERFORM_VALIDATION. In this class it is collected only in the confirmation branch of init,
     * which runs withdrawToOtherBankPreValidate on that value.
     */
    internal val validationRequestState =
        MutableStateFlow(ValidationRequestState.EMPTY)

    /**
     * A read-only view of the same state, used by the collector that init launches.
     */
    private val validationRequestStateFlow = validationRequestState.asStateFlow()

    /**
     * Built on first access and then reused wherever the picker screen is shown. The picker hides
     * phone contacts and lists banks as popular businesses with search, frequents (up to 10) and
     * favourites. It is tagged with the WITHDRAW_TO_OTHER_BANK type and the bank picker analytics
     * screen.
     */
    override val contactData: ContactData by lazy {
        ContactData(
            title = TextResource(R.string.withdrawToOtherBank_title),
            frequentCount = 10,
            showFrequents = true,
            showContacts = false,
            showSearch = true,
            showFavorites = true,
            searchDelay = 5L,
            showPopularBusiness = true,
            popularBusinessState = ContactData.PopularBusinessState.EnabledPopularBusiness(
                TextResource(R.string.withdrawToOtherBank_banks)
            ),
            searchHint = TextResource(R.string.withdrawToOtherBank_searchBanksHint),
            transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
            screen = AnalyticsScreen.WithdrawToOtherBank.BankPicker,
            searchEmptyData =
            ContactData.SearchEmptyData(
                searchEmptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                searchEmptyDescription = TextResource(R.string.common_picker_emptySearch_description),
                searchEmptyImage = getAttributeId(R.attr.emptyAvatarBanksIcon)
            ),
            emptyData =
            ContactData.EmptyData(
                emptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                emptyDescription = TextResource.empty,
                emptyImage = getAttributeId(R.attr.emptyAvatarBanksIcon)
            )
        )
    }

    /**
     * Every error state from the send-to-bank handler is passed through interceptErrors, so its
     * side effects (header updates, a new pre-validation, confirm being disabled) happen as the
     * mapping runs. LiveData.map runs the mapping only while errorState has an active observer.
     */
    override val errorState: LiveData<ErrorState> =
        sendToBankErrorHandler.errorState.map {
            interceptErrors(it)
        }

    /**
     * runBlocking can throw InterruptedException while the calling thread waits, which is why it
     * is declared here.
     */
    @Throws(InterruptedException::class)
    override fun init() {
        // Registered first, so the error handler can read the transaction type and amount for any
        // error reported during the steps below.
        sendToBankErrorHandler.setPayBillErrorHandlerListener(payBillErrorHandlerListener)

        // A missing bank id becomes an empty short code. It is still looked up, and a null result
        // leads to the picker with a "bank not available" toast.
        val bankId = withdrawToOtherBankFlow.bankId ?: ""
        // Blocks the calling thread until the lookup on the IO dispatcher returns. The screen
        // choice below depends on its result.
        val contact = runBlocking(Dispatchers.IO) { popularDataDelegate.getPopularBankFromShortCode(bankId) }
        when {
            // On a saved-instance restore none of these branches run, so no screen is set and no
            // lookup result is applied.
            !isSavedInstanceRestore -> when {
                // If the bank may be changed, the picker comes first, whatever the lookup found.
                withdrawToOtherBankFlow.isBankIdNumberEditable -> {
                    setScreen(
                        TransactionScreen.ChooseContact(
                            "WithdrawToOtherBank_ContactPicker",
                            contactData
                        ),
                        ScreenDirection.NONE
                    )
                }
                // The bank is fixed but the account is editable. The header shows the bank without
                // an account number, and the user types the account next.
                contact.isNotNull() && withdrawToOtherBankFlow.isAccountNumberEditable -> {
                    applyContact(contact!!, initiationType())
                    updateHeaderBar(
                        addAccountNumber = false
                    )
                    setScreen(
                        TransactionScreen.EnterAccount(
                            "WithdrawToOtherBank_EnterAccountNumber",
                            accountData
                        ),
                        ScreenDirection.NONE
                    )
                }
                // The bank and account are fixed and only the amount is open. The flow's account
                // number becomes the contact's secondary number, so applyContact stores it as
                // secondaryIdentifier before KYC reads it.
                contact.isNotNull() && withdrawToOtherBankFlow.isAmountEditable -> {
                    val amountData = contact!!.copy(
                        secondaryNumber = withdrawToOtherBankFlow.accountNumber
                    )
                    applyContact(amountData, initiationType())
                    updateHeaderBar(
                        addAccountNumber = true
                    )

                    // This can start only now, because fetchBusinessKYC sends businessInfo's short
                    // code and account number, which applyContact has just set.
                    fetchBusinessKYC()

                    setScreen(
                        TransactionScreen.EnterAmount(
                            "WithdrawToOtherBank_EnterAmount",
                            getAmountData()
                        ),
                        ScreenDirection.NONE
                    )
                }
                // Nothing is editable, so the user lands straight on confirmation with the flow's
                // account and amount.
                contact.isNotNull() -> {
                    val confirmationData = contact!!.copy(
                        secondaryNumber = withdrawToOtherBankFlow.accountNumber
                    )
                    applyContact(confirmationData, initiationType())

                    // The flow's amount is copied only if present. Otherwise the value left by
                    // clearValues in applyContact stays.
                    withdrawToOtherBankFlow.amount?.run {
                        amount = this
                    }

                    setConfirmInfo()

                    // The collector is launched before the KYC request, so the PERFORM_VALIDATION
                    // set on KYC success starts the pre-validation that fills the fee and enables
                    // confirm.
                    validationRequestStateFlow.onEach {
                        handleValidationRequestState(it)
                    }.flowOn(Dispatchers.Main)
                        .launchIn(viewModelScope)

                    fetchBusinessKYC()

                    setScreen(
                        TransactionScreen.ConfirmTransaction(
                            "WithdrawToOtherBank_Confirmation",
                            getConfirmationData()
                        ),
                        ScreenDirection.NONE
                    )
                }
                else -> {
                    // The bank short code did not resolve to a known bank. The user gets the
                    // picker to choose another, and an error toast explains why.
                    setScreen(
                        TransactionScreen.ChooseContact(
                            "WithdrawToOtherBank_ContactPicker",
                            contactData
                        ),
                        ScreenDirection.NONE
                    )
                    showBankNotAvailableToast()
                }
            }
        }
    }

    /**
     * Posts an error toast through the base class's _showToast. It does not change the screen.
     */
    private fun showBankNotAvailableToast() {
        _showToast.value = ToastView.Type.Error(
            message =
            TextResource(R.string.sendToBank_error_bankNotAvailable)
        )
    }

    /**
     * Frequents and favourites carry the bank short code in phoneNumber and are looked up again to
     * get the current bank data. Only the account number (secondaryNumber) from the saved entry is
     * kept. Other pick types are used exactly as given.
     */
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        val contactData =
            if (initiationType == InitiationType.FREQUENTS ||
                initiationType == InitiationType.FAVOURITES
            ) {
                // Blocks the calling thread until the IO lookup returns, like the lookup in init.
                val fetchedBank = runBlocking(Dispatchers.IO) {
                    popularDataDelegate.getPopularBankFromShortCode(contact.phoneNumber)
                }
                if (fetchedBank.isNotNull()) {
                    fetchedBank!!.copy(
                        secondaryNumber = contact.secondaryNumber
                    )
                } else {
                    // An unknown bank stops here. Nothing is applied, and the user stays on the
                    // picker.
                    showBankNotAvailableToast()
                    return
                }
            } else {
                contact
            }

        applyContact(contactData, initiationType)
        // Once a bank is picked it is locked. The account stays editable only when the contact
        // brought no account number.
        isBankIdEditable = false
        isAccountNumberEditable = businessInfo?.secondaryIdentifier.isNullOrEmpty()

        updateHeaderBar(
            addAccountNumber = true
        )

        // From the picker this goes to amount entry, with KYC started, when an account number is
        // known. Otherwise it goes to account entry.
        nextScreen()
    }

    /**
     * Replaces the current bank data with the contact's data. Values left from an earlier pick are
     * cleared first, and the bank info is marked CACHED until KYC returns.
     */
    private fun applyContact(contact: Contact, initiationType: InitiationType) {
        clearValues()

        createBusinessInfo(
            state = BusinessInfoState.CACHED,
            businessName = contact.displayName,
            identifier = contact.phoneNumber,
            secondaryIdentifier = contact.secondaryNumber,
            secondaryIdentifierPrefix = contact.secondaryNumberPrefix,
            pictureUrl = contact.photo
        )

        // The way the bank was chosen is stored for the BI events and the transaction report.
        reportData.initiationType = initiationType

        // A null amount from the contact leaves getAmountData with the base amount and keeps the
        // amount edit icon on the confirmation screen.
        prefilledAmount = contact.amount
        amountCurrency = contact.currency
        // The account entry field shows the bank's account number prefix, or none when the bank
        // has no prefix.
        accountData.prefixText = businessInfo?.secondaryIdentifierPrefix
    }

    /**
     * This returns the empty companion constant, which hasEnterTextValidConditions treats as "no
     * pattern".
     */
    override fun getAccountNumberValidator(): String {
        return ACCOUNT_NUMBER_VALIDATOR
    }

    /** An empty validator (this market's) accepts any account number that is not empty. */
    override fun hasEnterTextValidConditions(): Boolean =
        text.isNotEmpty() &&
            (getAccountNumberValidator().isEmpty() || Regex(getAccountNumberValidator()).matches(text))

    /** The amount screen starts from the amount the picked bank contact carries, if any. */
    override fun getAmountData(): AmountFragment.AmountData =
        super.getAmountData().let { data -> prefilledAmount?.let { data.copy(amount = it) } ?: data }

    /**
     * The typed account number becomes businessInfo's secondaryIdentifier before KYC reads it.
     * Because no state is given, the call resolves to the inherited createBusinessInfo overload,
     * not the private one below.
     */
    override fun onEnterTextContinueClick() {
        createBusinessInfo(
            secondaryIdentifier = text
        )
        fetchBusinessKYC()
        nextScreen()
    }

    /**
     * Editing the bank goes back to the picker with a backward transition. All other actions,
     * including account, amount and description edits, are left to the base class.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_BANK_INFO -> {
                backToScreen(
                    TransactionScreen.ChooseContact(
                        "WithdrawToOtherBank_ContactPicker",
                        contactData
                    ),
                    ScreenDirection.BACK
                )
            }
            else -> super.onConfirmActionClick(actionType)
        }
    }

    /**
     * Used for the error handler listener, the pre-validation BI event fallback name, and the
     * recipient's transactionType ordinal.
     */
    override fun getTransactionType(): TransactionType {
        return TransactionType.WITHDRAW_TO_OTHER_BANK
    }

    /**
     * The current amount formatted for display, handed to the error handler through the listener.
     */
    override fun getTransactionAmount(): String {
        return amount.toAmount()
    }

    fun getInsufficientFundsAnalyticsScreen(): AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds {
        return AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds
    }

    /**
     * The confirm step counts as valid only once the header is READY. updateHeaderBar here always
     * sets READY.
     */
    override fun hasValidConditions(): Boolean = headerInfo.value?.headerState ==
            HeaderState.STATE_READY

    /**
     * The request carries the bank short code, falling back to getNumber(). The account is
     * businessInfo's secondaryIdentifier, otherwise the typed text if not empty, otherwise "". For
     * example, with no businessInfo and text "12345", the request uses getNumber() and "12345".
     * The response is collected on IO and exposed as LiveData. Each detail is copied, with a null
     * receiver photo or receiver info turned into "".
     */
    override fun getPreValidationRequest(): LiveData<Resource<WithdrawToOtherBankDetails>> {
        return repository.sendToBankPreValidation(
            businessTillNumber = businessInfo?.identifier ?: getNumber(),
            bankAccountNumber = businessInfo?.secondaryIdentifier ?: text
            .takeIf { text.isNotEmpty() } ?: "",
            amount = amount.toString(),
            currency = configurations.currency,
            checkOverdraw = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK),
            reportTransactionEventSendToBank = ReportEvent.TransactionPreValidationEvent.SendToBank(
                reportData.initiationType,
                reportData.currency,
                null
            ),
            correlationData = correlationDataProvider.getCorrelationData()
        ).flowOn(Dispatchers.IO)
            .asLiveData()
            .map { resource ->
                Resource(
                    resource.status,
                    resource.data?.let { details ->
                        WithdrawToOtherBankDetails(
                            details.chargeAmount,
                            details.validationId,
                            details.receiverPhotoUrl ?: "",
                            details.currency,
                            details.receiverInfo ?: "",
                            details.isNecessaryOverdraw,
                            details.nameResolution
                        )
                    },
                    resource.errorType
                )
            }
    }

    /**
     * If the verification was successful, stores the validation id and the fee, enables the
     * confirm button and refreshes the confirmation info. The full loading is hidden in any case.
     */
    override fun handleSuccessfulVerification(transactionDetails: WithdrawToOtherBankDetails?) {
        // A null result skips all of this: confirm stays disabled, because
        // withdrawToOtherBankPreValidate turned it off, and only the loading is hidden.
        transactionDetails?.apply {
            transactionId = validationId
            fee = if (chargeAmount.isEmpty()) Double.NaN else chargeAmount.toDouble()
            confirmActionStatus.value = true
            // Rebuilt so the confirmation list reflects the data just received.
            setConfirmInfo()
        }
        _showFullLoading.value = false
    }

    /**
     * Error processing: reports the failed pre-validation, disables the confirm button, hides the
     * full loading and passes the error to the error handler.
     */
    override fun handleErrorVerification(errorType: ErrorType) {
        // Reported under the validate data's operation name, or the transaction type's name when
        // that is null. Only network errors add a short description, with "not_available" as its
        // default. Other error types report a null reason.
        biReporting.reportBIPreValidation(
            validateTransactionData.transactionType.operationName ?: getTransactionType().name,
            TransactionStatusType.Failed((errorType as? ErrorType.Network)
                ?.getShortDescription("not_available"))
        )
        confirmActionStatus.value = false
        _showFullLoading.value = false

        // The handler's errorState then goes through interceptErrors, which may absorb the error
        // or rebuild it.
        sendToBankErrorHandler.handleError(errorType, "pay_bill_verification")
    }

    /**
     * Rebuilds the top header from businessInfo and the typed text. The current header object is
     * modified and then re-posted, or a new HeaderData is used when there is none yet. When
     * addAccountHolderName is set and a holder name is known, that name becomes the main
     * placeholder and the bank picture moves to the secondary picture with the bank name as its
     * placeholder. Otherwise the bank picture and bank name stay as the main ones.
     */
    override fun updateHeaderBar(addAccountNumber: Boolean, addAccountHolderName: Boolean) {
        val headerData = this.headerInfo.value ?: HeaderData()
        val pictureLocation = businessInfo?.pictureUrl
        val businessName = businessInfo?.businessName.orEmpty()
        val accountHolderName = businessInfo?.secondaryBusinessName.orEmpty()
        val fullName =
            if (addAccountHolderName && accountHolderName.isNotEmpty()) {
                accountHolderName
            } else {
                businessName
            }

        // Always READY here, which is what hasValidConditions checks.
        headerData.headerState = HeaderState.STATE_READY
        headerData.pictureLocation = if (accountHolderName.isNotEmpty() && addAccountHolderName) {
            null
        } else {
            pictureLocation
        }

        headerData.secondaryPicture = if (accountHolderName.isNotEmpty() && addAccountHolderName) {
            Picture(
                picturePath = pictureLocation,
                picturePlaceholder = businessName
            )
        } else {
            null
        }

        // With an empty name, both the placeholder text and its colour are null rather than
        // derived from "".
        headerData.placeholder = PlaceHolderInfo(
            placeholderText = fullName.takeIf { fullName.isNotEmpty() },
            placeholderColors = PlaceholderUtils.getPlaceholderColor(fullName)
                .takeIf { fullName.isNotNullOrEmpty() }
        )

        headerData.titlesList = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(
                businessInfo?.businessName.takeIf { it != null }
                    ?.run { TextResource(this) }
            )
        ).apply {
            if (businessInfo?.secondaryBusinessName.isNotNullOrEmpty() &&
                addAccountHolderName
            ) {
                add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.common_accountHolderName),
                        description = TextResource(
                            businessInfo?.secondaryBusinessName.orEmpty()
                        )
                    )
                )
            }

            // The account line is added only when the caller asks for it and an account number is
            // stored or typed. The stored number wins over the typed text.
            if ((businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || text
                    .isNotEmpty()) &&
                addAccountNumber
            ) {
                add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.common_bankAccountNumber),
                        description = TextResource(
                            businessInfo?.secondaryIdentifier ?: text
                        )
                    )
                )
            }
        }

        // Posting the modified object notifies observers, even when the existing instance was
        // reused.
        headerInfo.value = headerData
    }

    /**
     * Builds the header of the validate transaction screen.
     */
    override fun setupValidateTransactionHeader(): HeaderData {
        val businessName = businessInfo?.businessName.orEmpty()
        val accountHolderName = businessInfo?.secondaryBusinessName.orEmpty()

        val pictureLocation = businessInfo?.pictureUrl

        val fullName = if (accountHolderName.isNotNullOrEmpty()) {
            accountHolderName
        } else {
            businessName
        }

        return HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderText = fullName.takeIf { fullName.isNotEmpty() },
                placeholderColors = PlaceholderUtils.getPlaceholderColor(fullName)
                    .takeIf { fullName.isNotNullOrEmpty() }
            ),
            resourcePicture =
            getAttributeId(R.attr.emptyAvatarBusinessIcon),
            pictureLocation = pictureLocation.takeIf {
                accountHolderName.isEmpty()
            },
            secondaryPicture = Picture(
                picturePath = pictureLocation,
                picturePlaceholder = businessName
            ).takeIf { accountHolderName.isNotEmpty() },
            titlesList = arrayListOf<HeaderBarTitle>(
                HeaderBarTitle.PrimaryTitle(
                    TextResource(businessName)
                )
            ).apply {
                if (businessInfo?.secondaryBusinessName.isNotNullOrEmpty()) {
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.common_accountHolderName),
                            description = TextResource(
                                businessInfo?.secondaryBusinessName.orEmpty()
                            )
                        )
                    )
                }

                if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() ||
                    text.isNotEmpty()
                ) {
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.common_bankAccountNumber),
                            description = TextResource(
                                businessInfo?.secondaryIdentifier ?: text
                            )
                        )
                    )
                }

                // Reads, for example, the currency and "100.00" as the title and the fee in the
                // same currency as the description. A NaN fee, set when the charge was empty,
                // shows the "not available" text instead.
                add(
                    HeaderBarTitle.SecondaryTitleLight(
                        title = TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(amountCurrency ?: configurations.displayCurrency),
                            TextResource(amount.toAmount())
                        ),
                        description = TextResource(
                            R.string.validateTransaction_fee,
                            if (fee.isNaN()) {
                                TextResource(R.string.common_notAvailable)
                            } else {
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    TextResource(amountCurrency ?: configurations.displayCurrency),
                                    TextResource(fee.toAmount())
                                )
                            }
                        ),
                        isAllCaps = configurations.isCurrencyAllCaps
                    )
                )
            }
        )
    }

    /** What the PIN step sends, with the bank and account holder as the recipient. */
    override val validateTransactionData: ValidateTransactionData<out TransactionData>
        get() = super.validateTransactionData.apply {
            // The recipient is recomputed on every read, so it follows the latest KYC result and
            // account number.
            recipientInformation = getRecipientInformation()
        }

    /**
     * Validate the bank account number with the provided bank shortcode
     */
    fun fetchBusinessKYC() {
        // Asks the repository to confirm that the account number belongs to the bank with this
        // short code. Missing values are sent as "". Each call starts a new collection in
        // viewModelScope. Results are handled on the main dispatcher.
        val selectedServices = listOf(
            KycBusinessInfo(
                businessInfo?.identifier ?: "",
                BusinessIdType.SHORTCODE.type,
                null
            )
        )
        repository.validateBusinessId(
            businessInfo?.secondaryIdentifier ?: "",
            BusinessIdType.BANK_ACCOUNT_NUMBER,
            viewModelScope,
            businessKycTransactionType,
            false,
            correlationDataProvider.getCorrelationData(),
            selectedServices
        ).asFlow()
            .onEach { result ->
                when (result.status) {
                    // The full loading shown here is not hidden on SUCCESS. It stays until the
                    // pre-validation started from onBusinessInfoSuccess finishes or fails.
                    Status.LOADING -> _showFullLoading.value = true
                    Status.ERROR -> {
                        _showFullLoading.value = false
                        // An error without an errorType only hides the loading.
                        result.errorType?.let { onValidateBusinessError(it) }
                    }
                    Status.SUCCESS -> {
                        // A successful check may carry no data. onBusinessInfoSuccess then keeps
                        // the current holder name.
                        onBusinessInfoSuccess(result.data)
                    }
                    else -> Unit
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    /**
     * Moves forward one step from the screen currently shown. The current screen's type alone
     * decides the target, and the move uses a forward transition.
     */
    override fun nextScreen() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ChooseContact -> {
                // A bank picked together with an account number skips account entry and starts KYC
                // at once.
                if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty()) {
                    fetchBusinessKYC()
                    TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", getAmountData())
                } else {
                    TransactionScreen.EnterAccount(
                        "WithdrawToOtherBank_EnterAccountNumber",
                        accountData
                    )
                }
            }
            is TransactionScreen.EnterAccount -> {
                TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", getAmountData())
            }
            is TransactionScreen.EnterAmount -> {
                // The list is built before the request, so the confirmation screen opens with the
                // new amount. Confirm stays disabled until the pre-validation succeeds.
                setConfirmInfo()
                withdrawToOtherBankPreValidate()
                TransactionScreen.ConfirmTransaction(
                    "WithdrawToOtherBank_Confirmation",
                    getConfirmationData()
                )
            }
            is TransactionScreen.ConfirmTransaction -> {
                // The PIN step receives validateTransactionData, which includes the recipient
                // built by getRecipientInformation.
                TransactionScreen.ValidateTransaction(
                    "WithdrawToOtherBank_Validation",
                    validateTransactionData
                )
            }
            else -> {
                // Any other screen is logged and ignored, and no navigation happens.
                L.d("nextScreen: Invalid next screen for ${_transactionScreen.value?.screen}")
                return
            }
        }
        setScreen(screen, ScreenDirection.FORWARD)
    }

    /**
     * Builds the whole confirmation list each time. isInvalidShortCode switches the header to
     * error styling, hides the names and pictures, colours the bank name as an error and adds an
     * invalid-number hint under it. Calls without an argument use the default declared in the base
     * class, because an override cannot declare its own default.
     */
    override fun setConfirmInfo(isInvalidShortCode: Boolean) {
        val confirmInfo: ArrayList<ConfirmInfoItem> = arrayListOf()

        val pictureLocation = businessInfo?.pictureUrl
        val businessName = businessInfo?.businessName.orEmpty()
        val accountHolderName = businessInfo?.secondaryBusinessName.orEmpty()
        val fullName =
            if (accountHolderName.isNotNullOrEmpty()) {
                accountHolderName
            } else {
                businessName
            }
        // header
        confirmInfo.add(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.withdrawToOtherBank_title),
                name =
                fullName.takeIf {
                    // The holder name, when known, is shown in place of the bank name.
                    fullName.isNotEmpty() &&
                            !isInvalidShortCode
                },
                placeholderColors = PlaceholderUtils.getPlaceholderColor(fullName)
                    .takeIf { fullName.isNotNullOrEmpty() },
                pictureUrl =
                pictureLocation.takeIf {
                    accountHolderName.isEmpty() && !isInvalidShortCode
                },
                backgroundColor = if (isInvalidShortCode) {
                    getAttributeId(R.attr.generalErrorBackgroundColor)
                } else {
                    -1
                },
                icon = if (isInvalidShortCode) {
                    getAttributeId(R.attr.closeIcon)
                } else {
                    // While the header is loading, no avatar icon is set.
                    if (headerInfo.value?.headerState ==
                        HeaderState.STATE_LOADING
                    ) {
                        -1
                    } else {
                        getAttributeId(R.attr.emptyAvatarBusinessIcon)
                    }
                },
                iconTint = if (isInvalidShortCode) {
                    getAttributeId(R.attr.generalErrorColor)
                } else {
                    -1
                },
                secondaryPicture = Picture(
                    picturePath = pictureLocation,
                    picturePlaceholder = businessName
                ).takeIf { accountHolderName.isNotEmpty() && !isInvalidShortCode }
            )
        )

        // bank
        if (businessInfo?.businessName.isNotNullOrEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.sendToBank_bankName),
                    value = businessInfo?.businessName?.run { TextResource(this) },
                    valueColor = if (isInvalidShortCode) {
                        getAttributeId(R.attr.generalErrorColor)
                    } else {
                        -1
                    },
                    actionIcon = if (withdrawToOtherBankFlow.isBankIdNumberEditable) {
                        getAttributeId(R.attr.editIcon)
                    } else {
                        -1
                    },
                    action = ConfirmInfoAction.EDIT_BANK_INFO,
                    additionalInfo = if (isInvalidShortCode) {
                        arrayListOf(
                            AdditionalInfoType.Hint(
                                TextResource(R.string.common_invalidPayBillNumber)
                            )
                        )
                    } else {
                        arrayListOf()
                    }
                )
            )
        }

        // account holder name
        if (businessInfo?.secondaryBusinessName.isNotNullOrEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_accountHolderName),
                    value = businessInfo?.secondaryBusinessName?.run { TextResource(this) }
                )
            )
        }

        // account number
        if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || text.isNotEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_bankAccountNumber),
                    value = TextResource(businessInfo?.secondaryIdentifier ?: text),
                    actionIcon = if (isAccountNumberEditable) {
                        getAttributeId(R.attr.editIcon)
                    } else {
                        -1
                    },
                    action = ConfirmInfoAction.EDIT_ACCOUNT
                )
            )
        }

        // amount
        confirmInfo.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(amountCurrency ?: configurations.displayCurrency),
                    TextResource(amount.toAmount())
                ),
                valueColor = getAttributeId(R.attr.confirmInfoTextColor),
                actionIcon =
                if (withdrawToOtherBankFlow.isAmountEditable &&
                    prefilledAmount.isNullOrEmpty()
                ) {
                    getAttributeId(R.attr.editIcon)
                } else {
                    -1
                },
                valueInCaps = configurations.isCurrencyAllCaps,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // divider
        confirmInfo.add(ConfirmInfoItem.Divider)

        // description
        confirmInfo.add(
            ConfirmInfoItem.AdditionalDescription(
                hint = TextResource(R.string.confirmTransaction_descriptionHint),
                currentInput = description,
                action = ConfirmInfoAction.EDIT_DESCRIPTION,
                maxLength = R.integer.transaction_default_max_description_input_length
            )
        )

        // Posted as a new list, so observers get a fresh instance.
        this.confirmInfo.value = ArrayList(confirmInfo)
    }

    /**
     * The account and bank short code are chosen as in the pre-validation request, with the same
     * fallbacks. A NaN or missing fee is passed through toBigDecimalOrNull.
     */
    override fun getTransactionData(): TransactionData.SendToBank {
        return TransactionData.SendToBank(
            validationId = transactionId,
            amount = BigDecimal.valueOf(amount),
            fee = fee.toBigDecimalOrNull(),
            receiver = businessInfo?.secondaryIdentifier ?: text
                .takeIf { it.isNotEmpty() } ?: "",
            bankBusinessNumber = businessInfo?.identifier ?: getNumber(),
            currency = configurations.currency,
            reportData = reportData.apply {
                // reportData is updated in place with the name resolution for this bank, the
                // amount and the charge, so later reads of reportData see these values too.
                this.nameResolutionType =
                    repository.getNameResolution(businessInfo?.identifier ?: getNumber()).toNameResolutionType()
                amount = this@EtWithdrawToOtherBankViewModel.amount
                charge = this@EtWithdrawToOtherBankViewModel.fee
            },
            additionalDescription = description.takeIf { it.isNotNullOrEmpty() },
            correlationData = correlationDataProvider.getCorrelationData()
        )
    }

    /**
     * Returns to amount entry with no transition, rebuilding the amount data so any prefilled
     * amount is applied again.
     */
    override fun onRetry() {
        backToScreen(
            TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", getAmountData()),
            ScreenDirection.NONE
        )
    }

    /**
     * Errors that need no message are absorbed here as ErrorHandled. A non-blocking send-to-bank
     * error refreshes the header with the account number and requests a new pre-validation. A
     * blocking one is rebuilt so its retry button shows only when the account can be edited. An
     * invalid recipient, an invalid short code or an unregistered customer puts the confirmation
     * list into error mode and disables confirm. Any other error is returned unchanged.
     */
    private fun interceptErrors(error: ErrorState): ErrorState {
        return when {
            error is ErrorState.ErrorData.Transaction.Info &&
                    error.error is ErrorInfo.SendToBankError.NonBlockingSendToBankError -> {
                updateHeaderBar(true, false)
                validationRequestState.value =
                    ValidationRequestState.PERFORM_VALIDATION
                ErrorState.ErrorHandled
            }
            error is ErrorState.ErrorData.Transaction.Info &&
                    error.error is ErrorInfo.SendToBankError.BlockingSendToBankError -> {
                val blockingError =
                    error.error as ErrorInfo.SendToBankError.BlockingSendToBankError
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.SendToBankError.BlockingSendToBankError(
                        subtitle = blockingError.subtitle,
                        errorDescription = blockingError.errorDescription,
                        errorCloseButton = blockingError.errorCloseButton,
                        errorRetryButton = blockingError.errorRetryButton &&
                                isAccountNumberEditable,
                        errorImage = blockingError.errorImage,
                        resultRetryCode = blockingError.resultRetryCode
                    )
                )
            }
            error is ErrorState.ErrorData.InvalidRecipient ||
                    error is ErrorState.ErrorData.InvalidShortCode ||
                    error is ErrorState.ErrorData.CustomerNotRegistered -> {
                setConfirmInfo(true)
                confirmActionStatus.value = false
                ErrorState.ErrorHandled
            }
            else -> {
                error
            }
        }
    }

    /**
     * The bank and account the money goes to; the account holder's name, once the business KYC
     * gave it, stands in place of the bank's name.
     */
    fun getRecipientInformation(): Recipient? {
        // There is no recipient until a bank has been applied.
        val info = businessInfo ?: return null
        // The account number is the stored one if not empty, otherwise the typed text, otherwise
        // null.
        val recipient = Recipient(
            name = info.businessName,
            number = info.identifier ?: getNumber(),
            secondaryNumber = info.secondaryIdentifier.takeIf { it.isNotNullOrEmpty() }
                ?: text.takeIf { it.isNotEmpty() },
            photo = info.pictureUrl,
            countryCode = configurations.countryCode,
            transactionType = getTransactionType().ordinal
        )

        // Without a holder name, the bank's name is the recipient name.
        recipient.takeUnless { businessInfo?.secondaryBusinessName.isNotNullOrEmpty() }
            ?.let { return it }

        // For example, a KYC result with holder name "A. Holder" gives a recipient named "A.
        // Holder", with the same short code and account.
        return recipient.copy(
            name = businessInfo?.secondaryBusinessName
        )
    }

    /**
     * The popular-bank data for the picker comes entirely from the delegate.
     */
    override fun getCategories(): Flow<List<String>> = popularDataDelegate.getCategories()

    override fun getStaticItems(): LiveData<Section<PickerItem>?> =
        popularDataDelegate.getStaticItems()

    override fun getPopularItems(): Flow<List<PickerItem>> =
        popularDataDelegate.getPopularItems()

    override fun searchPopulars(input: String): List<Section<PickerItem>> =
        popularDataDelegate.searchPopulars(input)

    /**
     * A generic network error with code "400-24" goes to the error handler under the
     * account-holder-name KYC key, and so reaches interceptErrors. Every other failure rebuilds
     * the header with the bank's details.
     */
    private fun onValidateBusinessError(errorType: ErrorType) {
        when (errorType) {
            is ErrorType.Network.Generic -> {
                when (errorType.errorCode) {
                    "400-24" -> {
                        sendToBankErrorHandler.handleError(
                            errorType,
                            SendToBankErrorHandler.ACCOUNT_HOLDER_NAME_KYC
                        )
                    }
                    else -> {
                        showGeneralError()
                    }
                }
            }
            else -> {
                showGeneralError()
            }
        }
    }

    /**
     * Result code -2 retries from amount entry. Code 5 returns to account entry and drops the
     * account number from the header. Any other code, including null, closes the transaction.
     */
    override fun onGeneralErrorResult(resultCode: Int?) {
        when {
            resultCode == -2 -> {
                onRetry()
            }
            resultCode == 5 -> {
                backToScreen(
                    TransactionScreen.EnterAccount(
                        "WithdrawToOtherBank_EnterAccountNumber",
                        accountData
                    ),
                    ScreenDirection.NONE
                )
                updateHeaderBar(addAccountNumber = false)
            }
            else -> {
                _transactionScreen.value =
                    ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.FORWARD)
            }
        }
    }

    /**
     * A new header is built first. Its banks icon is used only when the bank has no picture URL.
     * updateHeaderBar then rewrites the placeholder, pictures and titles on this same object but
     * leaves that icon as it is.
     */
    private fun showGeneralError() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                placeholderText = businessInfo?.businessName,
                placeholderColors = PlaceholderUtils.getPlaceholderColor(
                    businessInfo?.businessName ?: ""
                ).takeIf { businessInfo?.businessName.isNotNullOrEmpty() }
            ),
            pictureLocation = businessInfo?.pictureUrl.takeIf { it.isNotNullOrEmpty() },
            resourcePicture = getAttributeId(R.attr.emptyAvatarBanksIcon)
                .takeIf { businessInfo?.pictureUrl.isNullOrEmpty() },
            titlesList = getHeaderBarTitles()
        )

        // The account number is kept in the header only while the amount screen is shown.
        updateHeaderBar(
            addAccountNumber = _transactionScreen.value?.screen is TransactionScreen.EnterAmount
        )
    }

    /**
     * Lists the bank name, plus the account number when businessInfo has a non-empty one. The
     * typed text fallback never applies here, because the check requires a stored number.
     */
    internal fun getHeaderBarTitles(): ArrayList<HeaderBarTitle> {
        return arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(
                businessInfo?.businessName.takeIf {
                    it != null
                }?.run {
                    TextResource(this)
                }
            )
        ).apply {
            if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty()) {
                add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.common_bankAccountNumber),
                        description =
                        TextResource(businessInfo?.secondaryIdentifier ?: text)
                    )
                )
            }
        }
    }

    /**
     * Keeps the bank data already known and takes only the account holder's name from the KYC
     * result. A null name is not written, so an earlier one stays. The bank info is marked
     * SUCCESS.
     */
    internal fun onBusinessInfoSuccess(
        businessInfo: BusinessInfo?
    ) {
        createBusinessInfo(
            state = BusinessInfoState.SUCCESS,
            businessName = this.businessInfo?.businessName,
            identifier = this.businessInfo?.identifier,
            pictureUrl = this.businessInfo?.pictureUrl,
            secondaryIdentifier = this.businessInfo?.secondaryIdentifier,
            secondaryBusinessName = businessInfo?.secondaryBusinessName
        )

        updateHeaderBar(
            addAccountNumber = _transactionScreen.value?.screen is TransactionScreen.EnterAmount
        )

        setConfirmInfo()
        // Starts the pre-validation through the collector launched in init.
        validationRequestState.value =
            ValidationRequestState.PERFORM_VALIDATION
    }

    /** Creates or updates the bank info as the base does, with its state and account holder. */
    private fun createBusinessInfo(
        state: BusinessInfoState,
        businessName: String? = null,
        identifier: String? = null,
        secondaryIdentifier: String? = null,
        secondaryIdentifierPrefix: String? = null,
        pictureUrl: String? = null,
        secondaryBusinessName: String? = null
    ) {
        // Without a state argument this resolves to the inherited overload. That overload fills in
        // the shared businessInfo, which the next two lines then read.
        createBusinessInfo(
            businessName = businessName,
            identifier = identifier,
            secondaryIdentifier = secondaryIdentifier,
            secondaryIdentifierPrefix = secondaryIdentifierPrefix,
            pictureUrl = pictureUrl
        )
        // If no businessInfo exists after the call, the state and holder name are dropped.
        businessInfo?.state = state
        // A null holder name leaves the stored one untouched rather than clearing it.
        secondaryBusinessName?.let { businessInfo?.secondaryBusinessName = it }
    }

    /** Shows the full loading while the bank checks the account. */
    internal fun startFullLoading() {
        _showFullLoading.value = true
    }

    /**
     * START_LOADING shows the full loading, PERFORM_VALIDATION starts a pre-validation, and EMPTY,
     * the initial value, does nothing.
     */
    private fun handleValidationRequestState(state: ValidationRequestState) {
        when (state) {
            ValidationRequestState.START_LOADING -> startFullLoading()
            ValidationRequestState.PERFORM_VALIDATION -> withdrawToOtherBankPreValidate()
            ValidationRequestState.EMPTY -> Unit
        }
    }

    /** Verifies the withdrawal with the bank; the charge and the validation id come back. */
    internal fun withdrawToOtherBankPreValidate() {
        // Confirm stays disabled from the start of the request until a successful result with data
        // turns it on.
        confirmActionStatus.value = false
        // The previous request is cancelled before a new one starts, so only the latest response
        // updates the fee and validation id.
        preValidationJob?.cancel()
        // Each emission of the request is routed by status: loading shows the full loading,
        // success stores the details and error reports and forwards the error.
        preValidationJob = getPreValidationRequest().asFlow()
            .onEach { resource ->
                resource.fold(
                    onError = { handleErrorVerification(it) },
                    onSuccess = { handleSuccessfulVerification(it) },
                    onLoading = { startFullLoading() }
                )
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Empty, so account entry accepts any non-empty text.
         */
        const val ACCOUNT_NUMBER_VALIDATOR: String = ""
    }

    enum class ValidationRequestState {
        START_LOADING,
        PERFORM_VALIDATION,
        EMPTY
    }
}
