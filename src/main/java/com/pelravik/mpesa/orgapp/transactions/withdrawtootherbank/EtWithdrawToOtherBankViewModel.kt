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
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.picker.model.PickerItem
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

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
    private val etWithdrawToOtherBankPopularDataDelegate: EtWithdrawToOtherBankPopularDataDelegate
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
),
    PayBillErrorHandler.IPayBillErrorHandlerListener {

    // Transaction type sent with the business KYC validation
    private val businessKycTransactionType: TransactionType = TransactionType.SEND_TO_BANK

    private val validationRequestState =
        MutableStateFlow(ValidationRequestState.EMPTY)

    private val validationRequestStateFlow = validationRequestState.asStateFlow()

    private val contactData: ContactData by lazy {
        ContactData(
            customHeaderTextResource = TextResource(R.string.withdrawToOtherBank_title),
            maxFrequentContacts = 10,
            isFrequentsEnabled = true,
            isSearchEnabled = true,
            isFavouritesEnabled = true,
            searchDelay = 5L,
            isPopularEnabled = true,
            popularBusinessState = ContactData.PopularBusinessState.EnabledPopularBusiness(
                TextResource(R.string.withdrawToOtherBank_banks)
            ),
            searchHint = TextResource(R.string.withdrawToOtherBank_searchBanksHint),
            transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
            addAnalyticsScreen = AnalyticsScreen.WithdrawToOtherBank.BankPicker,
            searchEmptyData =
            ContactData.SearchEmptyData(
                primaryText = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                secondaryText = TextResource(R.string.common_picker_emptySearch_description),
                imageResource = getAttributeId(R.attr.emptyAvatarBanksIcon)
            ),
            emptyData =
            ContactData.EmptyData(
                primaryText = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                secondaryText = TextResource.empty,
                imageResource = getAttributeId(R.attr.emptyAvatarBanksIcon)
            )
        )
    }

    private val errorState: LiveData<ErrorState> =
        sendToBankErrorHandler.getErrorState().map {
            interceptErrors(it)
        }

    override fun getErrorState(): LiveData<ErrorState> {
        return errorState
    }

    override fun getContactData(): ContactData {
        return contactData
    }

    @Throws(InterruptedException::class)
    override fun init() {
        sendToBankErrorHandler.payBillErrorHandlerListener = this

        val bankId = withdrawToOtherBankFlow.bankId ?: ""
        val contact = runBlocking(Dispatchers.IO) { repository?.fetchContact(bankId) }
        when {
            !isSavedInstanceRestore -> when {
                withdrawToOtherBankFlow.isBankIdNumberEditable -> {
                    setScreen(
                        TransactionScreen.ChooseContact(
                            "WithdrawToOtherBank_ContactPicker",
                            getContactData()
                        ),
                        ScreenDirection.NONE
                    )
                }
                contact.isNotNull() && withdrawToOtherBankFlow.isAccountNumberEditable -> {
                    applyContact(contact!!, initiationType())
                    updateHeaderBar(
                        addAccountNumber = false
                    )
                    setScreen(
                        TransactionScreen.EnterAccount(
                            "WithdrawToOtherBank_EnterAccountNumber",
                            getAccountData()
                        ),
                        ScreenDirection.NONE
                    )
                }
                contact.isNotNull() && withdrawToOtherBankFlow.isAmountEditable -> {
                    val amountData = contact!!.copy(
                        secondaryNumber = withdrawToOtherBankFlow.accountNumber
                    )
                    applyContact(amountData, initiationType())
                    updateHeaderBar(
                        addAccountNumber = true
                    )

                    fetchBusinessKYC()

                    setScreen(
                        TransactionScreen.EnterAmount(
                            "WithdrawToOtherBank_EnterAmount",
                            getAmountData()
                        ),
                        ScreenDirection.NONE
                    )
                }
                contact.isNotNull() -> {
                    val confirmationData = contact!!.copy(
                        secondaryNumber = withdrawToOtherBankFlow.accountNumber
                    )
                    applyContact(confirmationData, initiationType())

                    withdrawToOtherBankFlow.amount?.run {
                        setAmount(this)
                    }

                    setConfirmInfo()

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
                    setScreen(
                        TransactionScreen.ChooseContact(
                            "WithdrawToOtherBank_ContactPicker",
                            getContactData()
                        ),
                        ScreenDirection.NONE
                    )
                    showBankNotAvailableToast()
                }
            }
        }
    }

    private fun showBankNotAvailableToast() {
        _showToast.value = ToastView.Type.Error(
            errorMessage =
            TextResource(R.string.sendToBank_error_bankNotAvailable)
        )
    }

    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        val contactData =
            if (initiationType == InitiationType.FREQUENTS ||
                initiationType == InitiationType.FAVOURITES
            ) {
                val fetchedBank = runBlocking(Dispatchers.IO) {
                    repository?.fetchContact(contact.phoneNumber)
                }
                if (fetchedBank.isNotNull()) {
                    fetchedBank!!.copy(
                        secondaryNumber = contact.secondaryNumber
                    )
                } else {
                    showBankNotAvailableToast()
                    return
                }
            } else {
                contact
            }

        applyContact(contactData, initiationType)
        setBankIdEditable(false)
        setAccountNumberEditable(businessInfo?.secondaryIdentifier.isNullOrEmpty())

        updateHeaderBar(
            addAccountNumber = true
        )

        nextScreen()
    }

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

        reportData.initiationType = initiationType

        amountData.prefilledAmount = contact.amount
        amountData.curency = contact.currency
        accountData.prefixText = businessInfo?.secondaryIdentifierPrefix
    }

    override fun getAccountNumberValidator(): String {
        return ACCOUNT_NUMBER_VALIDATOR
    }

    override fun onEnterTextContinueClick() {
        createBusinessInfo(
            secondaryIdentifier = getText()
        )
        fetchBusinessKYC()
        nextScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_BANK_INFO -> {
                backToScreen(
                    TransactionScreen.ChooseContact(
                        "WithdrawToOtherBank_ContactPicker",
                        getContactData()
                    ),
                    ScreenDirection.BACK
                )
            }
            else -> super.onConfirmActionClick(actionType)
        }
    }

    override fun getTransactionType(): TransactionType {
        return TransactionType.WITHDRAW_TO_OTHER_BANK
    }

    override fun getTransactionAmount(): String {
        return amount.toAmount()
    }

    override fun getInsufficientFundsAnalyticsScreen(): AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds {
        return AnalyticsScreen.WithdrawToOtherBank.InsufficientFunds
    }

    override fun hasValidConditions(): Boolean = getHeaderInfo().value?.headerState ==
            HeaderState.STATE_READY

    override fun getPreValidationRequest(): LiveData<Resource<WithdrawToOtherBankDetails>> {
        return repository.sendToBankPreValidation(
            destinationShortCode = businessInfo?.identifier ?: getNumber(),
            destinationAccountNumber = businessInfo?.secondaryIdentifier ?: getText()
            .takeIf { getText().isNotEmpty() } ?: "",
            amount = amount.toString(),
            currency = configurations.currency,
            enableOverdraw = enableOverdrawFeature,
            bireport = ReportEvent.TransactionPreValidationEvent.SendToBank(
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
        transactionDetails?.apply {
            transactionId = validationId
            fee = if (chargeAmount.isEmpty()) Double.NaN else chargeAmount.toDouble()
            confirmActionStatus.value = true
            setConfirmInfo()
        }
        _showFullLoading.value = false
    }

    /**
     * Error processing: reports the failed pre-validation, disables the confirm button, hides the
     * full loading and passes the error to the error handler.
     */
    override fun handleErrorVerification(errorType: ErrorType) {
        biReporting.reportBIPreValidation(
            validateTransactionData.transactionType.operationName,
            TransactionStatusType.Failed((errorType as? ErrorType.Network)
                ?.getShortDescription("not_available"))
        )
        confirmActionStatus.value = false
        _showFullLoading.value = false

        sendToBankErrorHandler.handleError(errorType, "pay_bill_verification")
    }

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

        headerData.headerState = HeaderState.STATE_READY
        headerData.pictureLocation = if (accountHolderName.isNotEmpty() && addAccountHolderName) {
            null
        } else {
            pictureLocation
        }

        headerData.secondaryPicture = if (accountHolderName.isNotEmpty() && addAccountHolderName) {
            Picture(
                pictureUrl = pictureLocation,
                holderName = businessName
            )
        } else {
            null
        }

        headerData.placeholder = PlaceHolderInfo(
            text = fullName.takeIf { fullName.isNotEmpty() },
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
                        secondaryTitle = TextResource(
                            businessInfo?.secondaryBusinessName.orEmpty()
                        )
                    )
                )
            }

            if ((businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || getText()
                    .isNotEmpty()) &&
                addAccountNumber
            ) {
                add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.common_bankAccountNumber),
                        secondaryTitle = TextResource(
                            businessInfo?.secondaryIdentifier ?: getText()
                        )
                    )
                )
            }
        }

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
                text = fullName.takeIf { fullName.isNotEmpty() },
                placeholderColors = PlaceholderUtils.getPlaceholderColor(fullName)
                    .takeIf { fullName.isNotNullOrEmpty() }
            ),
            placeholderImageResource =
            getAttributeId(R.attr.emptyAvatarBusinessIcon),
            pictureLocation = pictureLocation.takeIf {
                accountHolderName.isEmpty()
            },
            secondaryPicture = Picture(
                pictureUrl = pictureLocation,
                holderName = businessName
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
                            secondaryTitle = TextResource(
                                businessInfo?.secondaryBusinessName.orEmpty()
                            )
                        )
                    )
                }

                if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() ||
                    getText().isNotEmpty()
                ) {
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.common_bankAccountNumber),
                            secondaryTitle = TextResource(
                                businessInfo?.secondaryIdentifier ?: getText()
                            )
                        )
                    )
                }

                add(
                    HeaderBarTitle.SecondaryTitleLight(
                        title = TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(amountData.curency ?: configurations.displayCurrency),
                            TextResource(amount.toAmount())
                        ),
                        secondaryTitle = TextResource(
                            R.string.validateTransaction_fee,
                            if (fee.isNaN()) {
                                TextResource(R.string.common_notAvailable)
                            } else {
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    TextResource(amountData.curency ?: configurations.displayCurrency),
                                    TextResource(fee.toAmount())
                                )
                            }
                        ),
                        isCurrencyAllCaps = configurations.isCurrencyAllCaps
                    )
                )
            }
        )
    }

    /**
     * Validate the bank account number with the provided bank shortcode
     */
    override fun fetchBusinessKYC() {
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
                    Status.LOADING -> _showFullLoading.value = true
                    Status.ERROR -> {
                        result.errorType?.let { onValidateBusinessError(it) }
                    }
                    Status.SUCCESS -> {
                        onBusinessInfoSuccess(result.data)
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun nextScreen() {
        val screen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.ChooseContact -> {
                if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty()) {
                    fetchBusinessKYC()
                    TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", amountData)
                } else {
                    TransactionScreen.EnterAccount(
                        "WithdrawToOtherBank_EnterAccountNumber",
                        accountData
                    )
                }
            }
            is TransactionScreen.EnterAccount -> {
                TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", amountData)
            }
            is TransactionScreen.EnterAmount -> {
                TransactionScreen.ConfirmTransaction(
                    "WithdrawToOtherBank_Confirmation",
                    confirmationData
                )
            }
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.ValidateTransaction(
                    "WithdrawToOtherBank_Validation",
                    validateTransactionData
                )
            }
            else -> {
                L.d("nextScreen: Invalid next screen for ${_transactionScreen.value?.screen}")
                return
            }
        }
        setScreen(screen, ScreenDirection.FORWARD)
    }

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
                fullName =
                fullName.takeIf {
                    fullName.isNotEmpty() &&
                            !isInvalidShortCode
                },
                placeholderColor = PlaceholderUtils.getPlaceholderColor(fullName)
                    .takeIf { fullName.isNotNullOrEmpty() },
                pictureLocation =
                pictureLocation.takeIf {
                    accountHolderName.isEmpty() && !isInvalidShortCode
                },
                placeHolderImageBackgroundDrawable = if (isInvalidShortCode) {
                    getAttributeId(R.attr.generalErrorBackgroundColor)
                } else {
                    -1
                },
                placeHolderDrawable = if (isInvalidShortCode) {
                    getAttributeId(R.attr.closeIcon)
                } else {
                    if (headerInfo.value?.headerState ==
                        HeaderState.STATE_LOADING
                    ) {
                        -1
                    } else {
                        getAttributeId(R.attr.emptyAvatarBusinessIcon)
                    }
                },
                placeHolderImageColor = if (isInvalidShortCode) {
                    getAttributeId(R.attr.generalErrorColor)
                } else {
                    null
                },
                secondaryPicture = Picture(
                    pictureUrl = pictureLocation,
                    holderName = businessName
                ).takeIf { accountHolderName.isNotEmpty() && !isInvalidShortCode }
            )
        )

        // bank
        if (businessInfo?.businessName.isNotNullOrEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.sendToBank_bankName),
                    message = businessInfo?.businessName?.run { TextResource(this) },
                    messageColor = if (isInvalidShortCode) {
                        getAttributeId(R.attr.generalErrorColor)
                    } else {
                        -1
                    },
                    iconResource = if (withdrawToOtherBankFlow.isBankIdNumberEditable) {
                        getAttributeId(R.attr.editIcon)
                    } else {
                        -1
                    },
                    editInfoAction = ConfirmInfoAction.EDIT_BANK_INFO
                ).apply {
                    if (isInvalidShortCode) {
                        additionalInfo = arrayListOf(
                            AdditionalInfoType.Hint(
                                TextResource(R.string.common_invalidPayBillNumber)
                            )
                        )
                    }
                }
            )
        }

        // account holder name
        if (businessInfo?.secondaryBusinessName.isNotNullOrEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_accountHolderName),
                    message = businessInfo?.secondaryBusinessName?.run { TextResource(this) }
                )
            )
        }

        // account number
        if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || getText().isNotEmpty()) {
            confirmInfo.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_bankAccountNumber),
                    message = TextResource(businessInfo?.secondaryIdentifier ?: getText()),
                    iconResource = if (isAccountNumberEditable()) {
                        getAttributeId(R.attr.editIcon)
                    } else {
                        -1
                    },
                    editInfoAction = ConfirmInfoAction.EDIT_TEXT
                )
            )
        }

        // amount
        confirmInfo.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                message = TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(amountData.curency ?: configurations.displayCurrency),
                    TextResource(amount.toAmount())
                ),
                messageColor = getAttributeId(R.attr.confirmInfoTextColor),
                additionalInfo = additionalInfo,
                iconResource =
                if (withdrawToOtherBankFlow.isAmountEditable &&
                    amountData.prefilledAmount.isNullOrEmpty()
                ) {
                    getAttributeId(R.attr.editIcon)
                } else {
                    -1
                },
                isCurrencyAllCaps = configurations.isCurrencyAllCaps,
                editInfoAction = ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // divider
        confirmInfo.add(ConfirmInfoItem.Divider)

        // description
        confirmInfo.add(
            ConfirmInfoItem.AdditionalDescription(
                message = TextResource(R.string.confirmTransaction_descriptionHint),
                description = description,
                editInfoAction = ConfirmInfoAction.EDIT_DESCRIPTION,
                maxDescriptionInputLength = R.integer.transaction_default_max_description_input_length
            )
        )

        this.confirmInfo.value = ArrayList(confirmInfo)
    }

    override fun getTransactionData(): TransactionData.SendToBank {
        return TransactionData.SendToBank(
            validationId = transactionId,
            amount = BigDecimal(amount),
            fee = fee.toBigDecimalOrNull(),
            phoneNumber = receiver,
            accountNumber = businessInfo?.secondaryIdentifier ?: getText()
                .takeIf { it.isNotEmpty() } ?: "",
            currency = configurations.currency,
            reportData = reportData.apply {
                this.nameResolutionType =
                    repository.getNameResolution(receiver).toNameResolutionType()
                amount = this@EtWithdrawToOtherBankViewModel.amount
                charge = this@EtWithdrawToOtherBankViewModel.fee
            },
            description = description.takeIf { it.isNotNullOrEmpty() },
            correlationData = correlationDataProvider.getCorrelationData()
        )
    }

    override fun onRetry() {
        backToScreen(
            TransactionScreen.EnterAmount("WithdrawToOtherBank_EnterAmount", getAmountData()),
            ScreenDirection.NONE
        )
    }

    override fun interceptErrors(error: ErrorState): ErrorState {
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
                                isAccountNumberEditable(),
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

    override fun getRecipientInformation(): Recipient? {
        val recipient = super.getRecipientInformation()

        recipient?.takeUnless { businessInfo?.secondaryBusinessName.isNotNullOrEmpty() }
            ?.let { return it }

        return recipient?.copy(
            firstNames = businessInfo?.secondaryBusinessName
        )
    }

    override fun getCategories(): Flow<List<String>> = etWithdrawToOtherBankPopularDataDelegate.getCategories()

    override fun getStaticItems(): LiveData<Section<PickerItem>?> =
        etWithdrawToOtherBankPopularDataDelegate.getStaticItems()

    override fun getPopularItems(): Flow<List<PickerItem>> =
        etWithdrawToOtherBankPopularDataDelegate.getPopularItems()

    override fun searchPopulars(input: String): List<Section<PickerItem>> =
        etWithdrawToOtherBankPopularDataDelegate.searchPopulars(input)

    override fun onValidateBusinessError(errorType: ErrorType) {
        when (errorType) {
            is ErrorType.Network.Generic -> {
                when (errorType.errorCode) {
                    "400-24" -> {
                        super.onValidateBusinessError(errorType)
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

    override fun onGeneralErrorResult(resultCode: Int?) {
        when {
            resultCode == -2 -> {
                onRetry()
            }
            resultCode == 5 -> {
                backToScreen(
                    TransactionScreen.EnterAccount(
                        "WithdrawToOtherBank_EnterAccountNumber",
                        getAccountData()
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

    private fun showGeneralError() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeholder = PlaceHolderInfo(
                text = businessInfo?.businessName,
                placeholderColors = PlaceholderUtils.getPlaceholderColor(
                    businessInfo?.businessName ?: ""
                ).takeIf { businessInfo?.businessName.isNotNullOrEmpty() }
            ),
            pictureLocation = businessInfo?.pictureUrl.takeIf { it.isNotNullOrEmpty() },
            placeholderImageResource = getAttributeId(R.attr.emptyAvatarBanksIcon)
                .takeIf { businessInfo?.pictureUrl.isNullOrEmpty() },
            titlesList = getHeaderBarTitles(
                HeaderState.STATE_READY
            )
        )

        updateHeaderBar(
            addAccountNumber = _transactionScreen.value?.screen is TransactionScreen.EnterAmount
        )
    }

    private fun getHeaderBarTitles(): ArrayList<HeaderBarTitle> {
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
                        secondaryTitle =
                        TextResource(businessInfo?.secondaryIdentifier ?: getText())
                    )
                )
            }
        }
    }

    private fun onBusinessInfoSuccess(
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
        validationRequestState.value =
            ValidationRequestState.PERFORM_VALIDATION
    }

    companion object {
        const val ACCOUNT_NUMBER_VALIDATOR: String = ""
    }

    enum class ValidationRequestState {
        START_LOADING,
        PERFORM_VALIDATION,
        EMPTY
    }
}
