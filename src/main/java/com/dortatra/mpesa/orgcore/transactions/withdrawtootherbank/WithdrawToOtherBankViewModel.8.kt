/*
 * Runs a withdraw-to-other-bank transaction by acting as the container for the recipient, account,
 * amount and confirm screens. A pre-request verification result arrives through
 * handleSuccessfulVerification or handleErrorVerification. Success stores the validation id and
 * fee, rebuilds the business info and header, and enables the confirm action. Failure reports to
 * BI and hands the error to the error handler. validateTransactionData then builds the
 * PIN-validation input from the state that verification wrote, so its header reflects the latest
 * verified name, identifiers and fee.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.R

/**
 * One instance serves every screen of the flow, so fields set on one screen, such as description
 * or businessInfo, are read by later ones.
 */
class WithdrawToOtherBankViewModel(
    private val transactionConfiguration: TransactionConfiguration,
    private val configurationRepository: ConfigurationRepository,
    private val flow: WithdrawToOtherBankFlow,
    private val biReporting: BIReporting
) : ViewModel(), NavigableViewModel, IContactPickerContainer, // NOSONAR
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate, IOfflineModeRequest, EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, PopularDataProvider,
    ITransactionReport, ICloseButtonDefinition, IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    /**
     * Set to false after every verification response, whether it succeeded, failed or carried no
     * details.
     */
    private val verificationStatus = MutableLiveData<Boolean>()
    /**
     * Holds the latest text from the description field exactly as entered, including null.
     */
    private var description: String? = null
    /**
     * Receives this view model as its listener, so error callbacks come back through
     * IErrorHandlerListener.
     */
    private val errorHandler = WithdrawToOtherBankErrorHandler(
        this,
        biReporting,
        FlowType.WITHDRAW_TO_OTHER_BANK
    )

    /**
     * Starts as null and is read as a fallback source of name, identifiers and picture throughout
     * the class.
     */
    private var businessInfo: BusinessInfo? = null

    /**
     * With null details only verificationStatus is reset, so the header, fee and confirm state
     * keep their earlier values.
     */
    fun handleSuccessfulVerification(transactionDetails: WithdrawToOtherBankDetails?) {
        if (transactionDetails != null) {
            transactionId = transactionDetails.validationId
            // A null or empty charge amount becomes NaN rather than zero, so the header can later
            // show "not available". For example, "12.50" gives 12.5 and "" gives NaN.
            val f = transactionDetails.chargeAmount?.takeIf { it.isNotEmpty() }?.toDouble()
            fee = f ?: Double.NaN
            // Keeps the identifier chosen earlier (for example from the picker) and falls back to
            // the entered number only when no business info exists.
            val identifier = businessInfo?.identifier ?: getNumber()

            createBusinessInfo(
                BusinessInfoState.SUCCESS,
                name = transactionDetails.nameResolution?.name ?: transactionDetails.orgInfo.takeIf { it.length > 0 } ?: businessInfo?.businessName,
                identifier = identifier,
                secondaryIdentifier = businessInfo?.secondaryIdentifier?: text,

                logoURL = if (businessInfo?.identifier == identifier) {
                    transactionDetails.orgPhotoUrl.takeIf { it.isNotNullOrEmpty() }
                } else {
                    transactionDetails.orgPhotoUrl
                }
            )

            // Reads businessInfo after createBusinessInfo has run, so the header shows the values
            // just resolved. The placeholder colour is computed only for a non-empty name.
            headerInfo.value = HeaderData(
                state = HeaderState.STATE_READY,
                placeHolderInfo = PlaceHolderInfo(
                    text = businessInfo?.businessName,
                    placeholderColor = businessInfo?.businessName?.takeIf { it.isNotEmpty() }?.let(
                        PlaceholderUtils::getPlaceholderColor
                    )
                ),
                placeholderDrawable = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                obtainedImageUrl = businessInfo?.pictureUrl,
                titles = getHeaderBarTitles(HeaderState.STATE_READY)
            )
            // The confirm action is enabled only on this path and is disabled again on error.
            confirmActionStatus.value = true
            setConfirmInfo()
        }
        verificationStatus.value = false
    }
    /**
     * Sends a BI pre-validation failure. Only network errors supply a short description; any other
     * error type sends null.
     */
    fun handleErrorVerification(errorType: ErrorType) {
        biReporting.reportBIPreValidation(transaction = validateTransactionData.transactionType.operationName ,
            TransactionStatusType.Failed((errorType as? ErrorType.Network)?.getShortDescription("not_available")))
        confirmActionStatus.value = false
        verificationStatus.value = false
        // The verification context string lets the error handler tell this failure apart from
        // other steps of the flow.
        errorHandler.handleError(
            errorType,
            "withdraw_to_other_bank_verification"
        )
    }
    override fun onDescriptionChanged(input: String?) {
        description = input
    }
    /**
     * Formats the amount field for display on each call, so the value always tracks the latest
     * entry.
     */
    override fun getTransactionAmount(): String {
        return amount.toAmount()
    }
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * Each edit action returns to its own entry screen with a BACK transition. Unknown actions are
     * logged and ignored.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_RECIPIENT -> {
                backToScreen(
                    TransactionScreen.EnterNumber("WithdrawToOtherBank_EnterBankID",numberData),
                    screenDirection = ScreenDirection.BACK
                )
            }
            // The header bar is updated before navigating back to account entry, so the account
            // screen opens with the adjusted bar.
            ConfirmInfoAction.EDIT_ACCOUNT -> {
                updateHeaderBar(false)
                backToScreen(
                    TransactionScreen.EnterAccount("WithdrawToOtherBank_EnterAccountNumber",accountData),
                    screenDirection = ScreenDirection.BACK
                )
            }
            // Going one screen back returns to amount entry.
            ConfirmInfoAction.EDIT_AMOUNT -> {
                previousScreen()
            }
            else -> L.d("do nothing for now")
        }
    }
    /**
     * Built afresh on each read, so it always reflects the current business info, amount and fee
     * rather than a cached snapshot.
     */
    protected val validateTransactionData: ValidateTransactionData<TransactionData>
        get() = ValidateTransactionData(

            headerData = setupValidateTransactionHeader(),
            transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
            actionList = transactionConfiguration.getTransactionActionList(TransactionType.WITHDRAW_TO_OTHER_BANK),
            screen = AnalyticsScreen.WithdrawToOtherBank.EnterPin,
            transactionData = transactionData,
            true,
            recipient = recipientInformation,
            editableFlow = flow.isEditableFlow,
            initiationType = InitiationType.MANUAL,
            showBalance = true,
            rechargeOption = true
        )
    /**
     * Builds the title rows for the PIN screen: business name, bank id, an optional account
     * number, then amount with fee. With an account that gives four rows, without one three.
     */
    fun setupValidateTransactionHeader(): HeaderData {

        // An empty name is used when no business info exists, which leaves the placeholder text
        // and colour null below.
        val name = this.businessInfo?.businessName  ?: ""
        val identifier = this.businessInfo?.identifier ?: getNumber()
        return HeaderData(
            state = HeaderState.STATE_READY,
            titles = arrayListOf<HeaderBarTitle>(
                HeaderBarTitle.PrimaryTitle(TextResource(name)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.withdrawToOtherBank_bankId),
                    TextResource(identifier)
                )
            ).apply {
                // The account number row is only shown when an account is known
                if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || text.isNotEmpty()) {
                    // The account value prefers the stored secondary identifier and falls back to
                    // the entered text.
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            TextResource(R.string.common_bankAccountNumber),
                            TextResource(businessInfo?.secondaryIdentifier?: text),
                        )
                    )
                }
                // The amount and fee share one currency, taken from the amount data or else from
                // the configured display currency.
                add(
                    HeaderBarTitle.SecondaryTitleLight(
                        value = TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(amountData.curency ?: configurationRepository.getDisplayCurrency()),
                            TextResource(amount.toAmount())
                        ),
                        labelText = TextResource(
                            R.string.validateTransaction_fee,
                            if (fee.isNaN()) {
                                // A NaN fee, meaning verification returned no charge, is shown as
                                // "not available" instead of a number.
                                TextResource(R.string.common_notAvailable)
                            } else {
                                // For example, a fee of 12.5 is formatted with toAmount and
                                // combined with the currency using the same format as the amount.
                                TextResource(
                                    R.string.common_custom_currencyFormat,
                                    TextResource(amountData.curency
                                        ?: configurationRepository.getDisplayCurrency()),
                                    TextResource(fee.toAmount())
                                )
                            }
                        )
                    )
                )
            },
            placeholderDrawable = getAttributeId(R.attr.emptyAvatarBusinessIcon),

            placeHolderInfo = PlaceHolderInfo(
                text = name.takeIf { it.isNotEmpty() },
                placeholderColor = name.let(PlaceholderUtils::getPlaceholderColor).takeIf {name.isNotNullOrEmpty()}

            ),
            obtainedImageUrl = businessInfo?.pictureUrl
        )
    }

}
