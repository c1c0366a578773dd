/*
 * Drives the confirm-and-pay screen for a pay bill started from a mini app, using the business
 * number, bill reference, amount and currency passed in as arguments. On creation it pre-validates
 * the payment through the repository and opens the confirmation screen. The validation result
 * fills the confirmation list, the fee and the overdraw state. Errors pass through interceptErrors
 * before the UI sees them, and the confirm button leads either to an overdraw opt-in screen or to
 * PIN validation. Confirmation state such as the list, button status, fee and transaction id is
 * held by a ConfirmTransactionContainerImpl, and the overriding getters near the end forward to
 * it.
 */
package com.obsarix.transactions.miniapps.paybill

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.home.model.TransactionDirection
import com.obsarix.miniapps.model.arguments.PayBillArguments
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.overdraw.OverdrawValidateScreenUi
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paybill.PayBillViewModel
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.commons.model.user.AccountProduct

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * Overdraw behaviour is delegated to an OverdrawContainer built from the pay bill string resources
 * below, and fast-login behaviour to a TransactionFastLoginDelegate built from the configuration,
 * so calls such as clearOverdrawValues, hasUserOptedIn and getOverdrawAccessFee used here come
 * from those delegates.
 */
internal class MiniAppPayBillViewModel(
    private val miniAppPayBillErrorHandler: MiniAppPayBillErrorHandler,
    private val repository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val sessionRepository: AbstractSessionRepository,
    overdrawRepository: AbstractOverdrawRepository,
    private val miniAppPayBillArguments: PayBillArguments,
    private val correlationDataProvider: CorrelationDataProvider,
    private val accountProduct: AccountProduct? = null,
    private val transactionTypeMapping: TransactionTypeMapping
) : ViewModel(),
    NavigableViewModel,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer by OverdrawContainer(overdrawRepository,
        OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitlePayBill,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.payBill_title,
        ),
            OverdrawUiInfo(
            R.string.confirmTransaction_overdrawTitlePayBill,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn,
        ),
            OverdrawConfirmationDescriptionUi(
            TextResource(
                R.string.confirmTransaction_overdrawDescriptionWarning
            ),
            TextResource(
                R.string.confirmTransaction_overdrawDescriptionToast
            ),
        ),
            OverdrawValidateScreenUi(
            R.string.validateTransaction_transactionSuccessful_toSubmit,
            TextResource(
                R.string.validateTransactionTransactionSuccessfulOverdrawDescription,
                arrayOf(TextResource(R.string.payBill_title))
            ),
            R.string.validateTransaction_transactionFailed_toSubmit
        )
    ),
    MiniAppPayBillErrorHandler.IPayBillErrorHandlerListener, ITransactionFastLoginDelegate by TransactionFastLoginDelegate(
    configurations
), PreValidationTransactionReport<ReportEvent.TransactionPreValidationEvent.PayBill> {

    // Free-text note entered on the confirmation screen; onDescriptionChanged writes it, and it is
    // read when the list is rebuilt and when the transaction data is mapped.
    private var description: String? = null

    // Backing holder for all confirmation state exposed through the overridden properties at the
    // end of the class. The button label is the generic pay title when pay-with-M-Pesa is enabled,
    // and the pay bill title otherwise.
    private val confirmTransactionViewModel = ConfirmTransactionContainerImpl(
        confirmActionButtonText = when {
            configurations.isPayWithMpesaEnabled -> R.string.transactScreen_section_pay_title
            else -> R.string.payBill_title
        },
        enableOverdrawFeature = transactionConfiguration.showOverdraw(
            transactionType = TransactionType.MINI_APP_PAY_BILL
        )
    )

    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    private val _loadingScreenState = MutableLiveData<FullscreenLoadingDialog.LoadingScreenState>()
    val loadingScreenState: LiveData<FullscreenLoadingDialog.LoadingScreenState> = _loadingScreenState

    // Every error from the handler is passed through interceptErrors, so some errors are consumed
    // here and replaced with ErrorHandled. As with LiveData map, the mapping runs only while
    // errorState has an active observer.
    val errorState: LiveData<ErrorState> = miniAppPayBillErrorHandler.errorState.map(::interceptErrors)

    // Computed once on first use with the same call the confirmation container gets at
    // construction. It decides whether pre-validation checks overdraw and whether insufficient
    // funds triggers the opt-in flow.
    val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(TransactionType.MINI_APP_PAY_BILL)
    }

    // Starts with an empty name and a null second value, and is mutated in place by
    // setBusinessInfo. The confirmation header shows name, colours and picture only once its state
    // is SUCCESS.
    private val businessInfo: BusinessInfo by lazy { BusinessInfo("", null) }
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(PayBillViewModel.PayBillScreen.Confirmation)
    }

    // currency and amount come from the arguments in init, and are used for pre-validation and for
    // the amount shown and sent.
    private val currency: String
    private val amount: BigDecimal
    // Built in init with the configuration currency rather than the argument currency.
    // mapTransactionDataPayBill later fills in more fields on this same object.
    override val reportData: TransactionReportData

    // The pre-validation of the pay bill, as the repository reports it.
    private val preValidationObserver = Observer<Resource<PreValidationTransactionDetails>> { resource ->
        when {
            // Loading shows the fullscreen dialog. Success and error both hide it before they act,
            // so the dialog never stays up after a final result.
            resource.isLoading -> _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
            resource.isSuccess -> {
                _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                // A success without data only hides the dialog. In that case the list is not
                // rebuilt and the confirm action status is left as it was.
                resource.data?.let { handleSuccessfulVerification(it) }
            }
            resource.isError -> {
                _loadingScreenState.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                resource.errorType?.let {
                    // The PAY_BILL_VERIFICATION tag is passed with the error type, and the
                    // resulting ErrorState reaches the UI through errorState and interceptErrors.
                    miniAppPayBillErrorHandler.handleError(it, MiniAppPayBillErrorHandler.PAY_BILL_VERIFICATION)
                }
            }
        }
    }

    // Property initializers above this block run first, which matters here: preValidationObserver
    // must exist before verifyTransaction registers it, and the confirmation container must exist
    // before setInvalidConfirmData writes to confirmInfo.
    init {
        amount = miniAppPayBillArguments.amount
        currency = miniAppPayBillArguments.currency
        reportData = TransactionReportData(
            _initiationType = initiationType(),
            currency = configurations.currency
        )

        // Registers this class as the error handler's listener before verification starts, so a
        // failing pre-validation has a listener to report to.
        miniAppPayBillErrorHandler.setListener(this)

        // Builds a first list with the amount and fee row before any validation result exists. At
        // this point fee has not been set from a validation result.
        setInvalidConfirmData()
        verifyTransaction()
        // postValue hands the value to the main thread later, so the confirmation screen is
        // emitted after init returns. The other screen changes here use value and take effect at
        // once.
        _transactionScreen.postValue(
            ScreenInformation(
                TransactionScreen.ConfirmTransaction(
                    tag = "MiniAppPayBill_Confirmation",
                    confirmationData = confirmationData
                ),
                ScreenDirection.NONE
            )
        )
    }

    // Exposes the overdraw container's change stream under the confirmation container's type
    // through an unchecked cast. Since it is declared after init, it is assigned only after the
    // init block has finished.
    @Suppress("UNCHECKED_CAST")
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo> =
        getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>

    override fun initiationType(): InitiationType {
        return InitiationType.MINI_APP
    }

    // Builds the pre-validation report event from reportData, which init has already set, plus the
    // account product name, which is null when no product was given.
    override fun mapReportToTransactionPreValidationEvent(): ReportEvent.TransactionPreValidationEvent.PayBill {
        return ReportEvent.TransactionPreValidationEvent.PayBill(
            initiationType = reportData.initiationType,
            currency = reportData.currency,
            clientProduct = accountProduct?.name
        )
    }

    // Converts the BigDecimal amount to a double and formats it with toAmount for display.
    override fun getTransactionAmount(): String = amount.toDouble().toAmount()

    // Going back from the confirmation closes the whole transaction rather than stepping to an
    // earlier screen, because this flow has only the confirmation step.
    override fun previousScreen() {
        _transactionScreen.value =
            ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
    }

    override fun nextScreen() { }

    // Opens the overdraw opt-in screen when the user hit the opt-in error, and otherwise the PIN
    // validation screen. The validation data is built at this moment, so it carries the latest
    // business info, fee and description.
    override fun showModal() {
        _transactionScreen.value = if (userGotOptInError()) {
            ScreenInformation(
                TransactionScreen.OverdrawOptIn(tag = "MiniAppPayBill_OverdrawOptIn"),
                ScreenDirection.NONE
            )
        } else {
            ScreenInformation(
                TransactionScreen.ValidateTransaction(
                    tag = "MiniAppPayBill_Validation",
                    validateTransactionData = validateTransactionData()
                ),
                ScreenDirection.NONE
            )
        }
    }

    override fun finishModal() { }

    // Continue on the overdraw confirmation moves on only when an opt-in error is pending; in
    // every other case the click does nothing here.
    override fun onOverdrawConfirmContinueClicked() {
        if (userGotOptInError()) showModal()
    }

    override fun onOverdrawConfirmCancelClicked() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() = previousScreen()

    override fun onDescriptionClicked() = handleOverdrawDescriptionToast()

    // Clears previous overdraw values and pre-validates the pay bill in the background.
    private fun verifyTransaction() {
        clearOverdrawValues()
        repository.payBillPreValidation(
            givenScope = viewModelScope,
            businessTillNumber = miniAppPayBillArguments.businessId,
            billReferenceNumber = miniAppPayBillArguments.billReference,
            amount = amount.toDouble(),
            currency = currency,
            checkOverdraw = enableOverdrawFeature,
            reportTransactionEventPayBill = mapReportToTransactionPreValidationEvent(),
            correlationData = correlationDataProvider.getCorrelationData()
        ).observeForever(preValidationObserver)
    }

    // Stores the validation id and fee in the confirmation container, fills in business info,
    // applies overdraw data, then rebuilds the list so the name and fee appear. The confirm button
    // is enabled only at the end.
    private fun handleSuccessfulVerification(details: PreValidationTransactionDetails) {
        transactionId = details.validationId
        fee = if (details.chargeAmount.isEmpty()) Double.NaN else details.chargeAmount.toDouble()
        // The name comes from name resolution, while the business number and bill reference come
        // from the arguments, not from the response.
        setBusinessInfo(
            details.nameResolution?.name,
            miniAppPayBillArguments.businessId,
            miniAppPayBillArguments.billReference,
            details.receiverPhotoUrl
        )
        handleIfOverdrawNeeded(details.overdrawData, details.isNecessaryOverdraw)
        setInvalidConfirmData()
        // Passes whether a description is present, and the resulting warning text is pushed to
        // showConfirmWarning.
        handleOverdrawDescriptionWarning(description.isNotNullOrEmpty()) { warning ->
            showConfirmWarning.value = warning
        }
        confirmActionStatus.value = true
    }

    // Rebuilds the confirmation list; hasError marks the pay bill number as not found.
    private fun setInvalidConfirmData(hasError: Boolean = false) {
        // A new ArrayList is posted on every rebuild, so observers get a new list object each time
        // and not an edited old one.
        confirmInfo.value = ArrayList(mutableListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = transactionTypeMapping.mapTransactionTypeToTitle(
                        TransactionType.PAY_BILL,
                        TransactionDirection.NONE
                    ),
                    name = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }?.businessName,
                    placeholderColors = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }
                        ?.businessName?.let { PlaceholderUtils.getPlaceholderColor(it) },
                    pictureUrl = businessInfo.takeIf { businessInfo.state == BusinessInfoState.SUCCESS }?.pictureUrl,
                    backgroundColor = if (hasError) getAttributeId(R.attr.generalErrorBackgroundColor) else -1,
                    icon = if (hasError) R.drawable.ic_icon_close else getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    iconTint = if (hasError) getAttributeId(R.attr.generalErrorColor) else -1
                )
            )
            // The business name row is added on error, showing "business not found", or when a
            // name is known. Before validation, with an empty name and no error, it is left out.
            if (hasError || businessInfo.businessName.isNotNullOrEmpty()) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.confirmTransaction_businessName),
                        if (hasError) {
                            TextResource(R.string.common_businessNotFound)
                        } else {
                            TextResource(businessInfo.businessName)
                        }
                    )
                )
            }
            // The pay bill number row is always present. On error it uses the error text colour
            // and carries an invalid-number hint.
            val payBillNumber = ConfirmInfoItem.Content(
                TextResource(R.string.payBill_payBillNumber),
                businessInfo.identifier?.let { TextResource(it) },
                if (hasError) getAttributeId(R.attr.generalErrorColor) else -1,
                additionalInfo = if (hasError) {
                    arrayListOf<AdditionalInfoType>(
                        AdditionalInfoType.Hint(TextResource(R.string.common_invalidPayBillNumber))
                    )
                } else {
                    arrayListOf()
                }
            )
            add(payBillNumber)
            // The account number row is added only when the second identifier (the bill reference)
            // is non-empty.
            if (businessInfo.secondaryIdentifier.isNotNullOrEmpty()) {
                add(
                    ConfirmInfoItem.Content(
                        TextResource(R.string.common_accountNumber),
                        businessInfo.secondaryIdentifier?.let { TextResource(it) }
                    )
                )
            }
            // The amount row shows the display currency and formatted amount, and carries the fee
            // and any overdraw access fee as extra info.
            add(
                ConfirmInfoItem.Content(
                    TextResource(R.string.confirmTransaction_amount),
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurations.displayCurrency),
                            TextResource(amount.toDouble().toAmount())
                        )
                    ),
                    R.color.confirm_info_text_color,
                    configurations.isCurrencyAllCaps,
                    feeAdditionalInfo()
                )
            )
            // The divider and description input appear only when enriched options are configured
            // for pay bill. The GIF action is chosen when those options include it, and plain edit
            // otherwise.
            transactionConfiguration.getConfirmEnrichedOptions(TransactionType.PAY_BILL)?.let { options ->
                add(ConfirmInfoItem.Divider)
                add(
                    ConfirmInfoItem.AdditionalDescription(
                        hint = TextResource(R.string.confirmTransaction_descriptionHint),
                        currentInput = description,
                        action = if (options.contains(ConfirmInfoAction.CHOOSE_GIF)) {
                            ConfirmInfoAction.CHOOSE_GIF
                        } else {
                            ConfirmInfoAction.EDIT_DESCRIPTION
                        },
                        maxLength = R.integer.transaction_default_max_description_input_length,
                        isEnabled = isDescriptionEnabledForOverdraw()
                    )
                )
            }
        })
    }

    // Always adds the fee entry, which may carry NaN before a fee is known. An access fee entry is
    // added only when the overdraw delegate reports one.
    private fun feeAdditionalInfo(): ArrayList<AdditionalInfoType> {
        val additionalInfo = ArrayList<AdditionalInfoType>()
        additionalInfo.add(
            AdditionalInfoType.Fee(
                feeValue = fee,
                currency = configurations.displayCurrency,
                isCurrencyAllCaps = configurations.isCurrencyAllCaps
            )
        )
        getOverdrawAccessFee()?.let { accessFee ->
            additionalInfo.add(
                AdditionalInfoType.AccessFee(
                    accessFee,
                    configurations.displayCurrency,
                    configurations.isCurrencyAllCaps
                )
            )
        }
        return additionalInfo
    }

    // Uses the mini app pay bill type for the action list and the screen. The overdraw delegate
    // supplies the success and failure texts shown after submission.
    private fun validateTransactionData(): ValidateTransactionData<TransactionData.PayBill> =
        ValidateTransactionData(
            transactionHeaderData = headerData(),
            transactionType = TransactionType.MINI_APP_PAY_BILL,
            actionsList = transactionConfiguration.getTransactionActionList(TransactionType.MINI_APP_PAY_BILL),
            screen = AnalyticsScreen.MiniApps.PayBill.EnterPin,
            transactionData = mapTransactionDataPayBill(),
            showTransactionLabel = showTransactionIdForOverdraw(),
            showCategoryLabel = transactionConfiguration.showCategory(),
            recipientInformation = requestRecipient(),
            validateTransactionSuccessText = getOverdrawAsyncSuccessfulMessageTitle(),
            validateTransactionFailedText = getOverdrawAsyncFailedMessageTitle(),
            validateTransactionSuccessDescriptionText = getOverdrawAsyncSuccessfulMessageDescription(),
            initiationType = initiationType()
        )

    // The placeholder colours are computed from the name but kept only when the name is non-empty.
    // With an empty name the placeholder has text "" and no colours.
    private fun headerData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        placeholder = PlaceHolderInfo(
            placeholderText = businessInfo.businessName,
            placeholderColors = PlaceholderUtils.getPlaceholderColor(businessInfo.businessName)
                .takeIf { businessInfo.businessName.isNotNullOrEmpty() }
        ),
        pictureLocation = businessInfo.pictureUrl,
        failToLoadResource = getAttributeId(R.attr.emptyAvatarBusinessIcon),
        titlesList = arrayListOf<HeaderBarTitle>(
            HeaderBarTitle.PrimaryTitle(TextResource(businessInfo.businessName)),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.payBill_payBillNumber),
                businessInfo.identifier?.let { TextResource(it) }
            )
        ).apply {
            // As in the confirmation list, the account number line is added only for a non-empty
            // second identifier.
            if (businessInfo.secondaryIdentifier.isNotNullOrEmpty()) {
                add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.common_accountNumber),
                        businessInfo.secondaryIdentifier?.let { TextResource(it) }
                    )
                )
            }
            // The light line pairs the formatted amount with the fee text. A NaN fee shows "not
            // available". Otherwise the fee is formatted like the amount, so a fee of 30.0 shows
            // the display currency with 30.0 formatted by toAmount.
            add(
                HeaderBarTitle.SecondaryTitleLight(
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurations.displayCurrency),
                            TextResource(amount.toDouble().toAmount())
                        )
                    ),
                    TextResource(
                        R.string.validateTransaction_fee,
                        arrayOf(
                            if (fee.isNaN()) TextResource(
                                R.string.common_notAvailable
                            ) else {
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    arrayOf(
                                        TextResource(configurations.displayCurrency),
                                        TextResource(fee.toAmount())
                                    )
                                )
                            }
                        )
                    ),
                    isAllCaps = configurations.isCurrencyAllCaps
                )
            )
        }
    )

    // Maps current state into the payload that is submitted, with the transaction type set to
    // plain PAY_BILL.
    private fun mapTransactionDataPayBill(): TransactionData.PayBill = TransactionData.PayBill(
        transactionId = transactionId,
        amount = amount,
        fee = try {
            BigDecimal(fee)
        } catch (e: Exception) {
            null
        },
        receiver = businessInfo.identifier.orEmpty(),
        accountNumber = businessInfo.secondaryIdentifier,
        currency = currency,
        needsOverdraw = checkIfNeedsOverdraw(),
        reportData = reportData.apply {
            nameResolutionType = repository.getNameResolution(businessInfo.identifier.orEmpty()).toNameResolutionType()
            amount = this@MiniAppPayBillViewModel.amount.toDouble()
            charge = this@MiniAppPayBillViewModel.fee
            userType = accountProduct?.name
        },
        description = if (description.isNotNullOrEmpty() && isDescriptionEnabledForOverdraw()) description else null,
        miniAppDetails = miniAppPayBillArguments.miniAppDetails,
        correlationData = correlationDataProvider.getCorrelationData(),
        transactionType = TransactionType.PAY_BILL
    )

    // The recipient shown on validation is built from business info, using an empty number when
    // none is known and the configured country code.
    private fun requestRecipient(): Recipient = Recipient(
        name = businessInfo.businessName,
        number = businessInfo.identifier.orEmpty(),
        secondaryNumber = businessInfo.secondaryIdentifier,
        photo = businessInfo.pictureUrl,
        countryCode = configurations.countryCode
    )

    // Saving and restoring instance state are handed to the confirmation container, which owns the
    // state that gets stored.
    override fun restoreInstanceConfirmTransaction(bundle: Bundle) =
        confirmTransactionViewModel.restoreInstanceConfirmTransaction(bundle)

    override fun saveInstanceConfirmTransaction(bundle: Bundle) =
        confirmTransactionViewModel.saveInstanceConfirmTransaction(bundle)

    // Always marks the info SUCCESS. A null argument leaves the existing field untouched instead
    // of clearing it, so a missing resolved name keeps the initial empty name.
    private fun setBusinessInfo(
        businessName: String?,
        identifier: String?,
        secondaryIdentifier: String?,
        pictureUrl: String?
    ) {
        businessInfo.apply {
            state = BusinessInfoState.SUCCESS
            businessName?.let { this.businessName = it }
            identifier?.let { this.identifier = it }
            secondaryIdentifier?.let { this.secondaryIdentifier = it }
            pictureUrl?.let { this.pictureUrl = it }
        }
    }

    // Decides which errors the UI should show and which are handled here. Returning ErrorHandled
    // replaces the original error in errorState.
    private fun interceptErrors(errorState: ErrorState): ErrorState {
        return when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                when (errorState.error) {
                    is ErrorInfo.InsufficientFunds -> {
                        // Insufficient funds turns into the overdraw opt-in flow only when
                        // overdraw is enabled and the user has not opted in. An opted-in user, or
                        // overdraw turned off, still gets the original error.
                        if (enableOverdrawFeature && !hasUserOptedIn()) {
                            handleIfOverdrawOptInNeeded()
                            ErrorState.ErrorHandled
                        } else {
                            errorState
                        }
                    }
                    else -> {
                        errorState
                    }
                }
            }
            is ErrorState.ErrorData.InvalidRecipient,
            is ErrorState.ErrorData.InvalidTillNumber,
            is ErrorState.ErrorData.InvalidShortCode -> {
                // An invalid recipient, till number or short code is recorded against the business
                // number in the repository. The list is then rebuilt in its error form and the
                // confirm button is disabled, so the user cannot go on with this number.
                repository.setHakikishaAsError(businessInfo.identifier, errorState)
                setInvalidConfirmData(hasError = true)
                confirmActionStatus.value = false
                ErrorState.ErrorHandled
            }
            else -> {
                errorState
            }
        }
    }

    // Returns an empty string when the session has no support number.
    fun getSupportNumber(): String = sessionRepository.getSupportNumber().orEmpty()

    // These overrides hold no state of their own. Each reads from or writes to the confirmation
    // container, so the list, button status and messages seen by the fragment are the container's
    // LiveData.
    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() = confirmTransactionViewModel.confirmInfo

    override val confirmActionStatus: MutableLiveData<Boolean>
        get() = confirmTransactionViewModel.confirmActionStatus

    override val confirmTransactionFooterMessage: Int?
        get() = confirmTransactionViewModel.confirmTransactionFooterMessage

    override val addListPaddingBottom: Boolean
        get() = confirmTransactionViewModel.addListPaddingBottom

    override val confirmActionButtonText: Int
        get() = confirmTransactionViewModel.confirmActionButtonText

    override val confirmContinueButtonBackground: Int
        get() = confirmTransactionViewModel.confirmContinueButtonBackground

    override val screenVerificationError: MutableLiveData<String>
        get() = confirmTransactionViewModel.screenVerificationError

    override val showConfirmNote: MutableLiveData<TextResource>
        get() = confirmTransactionViewModel.showConfirmNote

    override val showConfirmWarning: MutableLiveData<TextResource>
        get() = confirmTransactionViewModel.showConfirmWarning

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) =
        confirmTransactionViewModel.onConfirmActionClick(actionType)

    override fun onDescriptionChanged(input: String?) {
        description = input
    }

    // The validation id and fee are stored in the container, so handleSuccessfulVerification, the
    // header, the fee rows and the mapped payload all read the same values.
    override var transactionId: String
        get() = confirmTransactionViewModel.transactionId
        set(value) {
            confirmTransactionViewModel.transactionId = value
        }
    override var fee: Double
        get() = confirmTransactionViewModel.fee
        set(value) {
            confirmTransactionViewModel.fee = value
        }
    override val isOverdrawEnabledInConfirmation: Boolean
        get() = confirmTransactionViewModel.isOverdrawEnabledInConfirmation

    // Feature name reported to analytics for this flow, from the companion constant.
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    companion object {
        private const val ANALYTICS_FEATURE = "MiniApps_PayBill"
    }

}
