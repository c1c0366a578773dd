/*
 * Moves a deposit-to-customer transaction through number entry, amount entry and confirmation. It
 * also builds the confirmation rows, the PIN-validation payload and a pre-validation request. The
 * two navigation methods read the screen held in _transactionScreen, choose the neighbouring
 * screen, store it in currentTransactionScreen and post it with a direction. The confirmation rows
 * and the validation payload both read customerInfo, amount and getNumber(), so those must be
 * filled in before either is built. Pre-validation sends a verification request and hands each
 * emitted resource to the error, success or loading handler.
 */
package com.pelravik.mpesa.orgapp.transactions.customerdeposit.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every constructor argument goes straight to DepositToCustomerViewModel. Five of them are also
 * kept as properties, because the overrides below call them directly.
 */
class EtDepositToCustomerViewModel(
    savedInstanceState: Bundle?,
    private val flow: DepositToCustomerFlow,
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    depositToCustomerErrorHandler: DepositToCustomerErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    biReporting: BIReporting,
    sessionRepository: AbstractSessionRepository,
    private val correlationDataProvider: CorrelationDataProvider,
) : DepositToCustomerViewModel(
    savedInstanceState,
    flow,
    validateTransactionRepository,
    configurations,
    depositToCustomerErrorHandler,
    transactionConfiguration,
    biReporting,
    sessionRepository,
    correlationDataProvider
) {
    /**
     * Forward steps are EnterNumber to EnterAmount and EnterAmount to ConfirmTransaction; each new
     * screen carries its analytics-style name and the data it shows.
     */
    public override fun nextScreen() {
        // A null LiveData value matches no branch and falls into else, just like an unknown
        // screen.
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction("DepositToCustomer_Confirmation", confirmationData)
            else -> {
                // This covers ConfirmTransaction and anything unexpected: the method only logs and
                // returns, so nothing is posted. The logged value is the screen stored before this
                // call, because the assignment never completes.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        // postValue works from any thread, but if several posts arrive before the main thread
        // runs, observers see only the last one.
        _transactionScreen.postValue(ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD))
    }

    /**
     * Backward steps mirror nextScreen: from EnterNumber the transaction closes, and from
     * EnterAmount it returns to number entry.
     */
    public override fun previousScreen() {
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.CloseTransaction
            is TransactionScreen.EnterAmount -> TransactionScreen.EnterNumber("DepositToCustomer_EnterPhoneNumber", numberData)
            is TransactionScreen.ConfirmTransaction -> {
                // From confirmation, going back reaches amount entry only when the flow lets the
                // amount be edited; otherwise the whole transaction closes.
                if (flow.isAmountEditable) {
                    TransactionScreen.EnterAmount("DepositToCustomer_EnterAmount", amountData)
                } else {
                    TransactionScreen.CloseTransaction
                }
            }
            else -> {
                // Same fall-through as in nextScreen: an unknown or null screen is logged and the
                // current screen is left unchanged.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        _transactionScreen.postValue(ScreenInformation(currentTransactionScreen, ScreenDirection.BACK))
    }

    /**
     * Builds up to five rows in a fixed order: header, optional customer name, phone number,
     * source account and amount. invalidMsisdn switches the header, name and phone rows to error
     * styling; validCustomerId is not read here.
     */
    override fun setConfirmInfo(invalidMsisdn: Boolean, validCustomerId: Boolean) {
        val confirmView = confirmInfo

        val newData = mutableListOf<ConfirmInfoItem>()

        // With no customer info or no account name, name becomes an empty string, which drives the
        // placeholder and name-row checks below.
        val name = customerInfo?.accountInfo?.name ?: ""

        newData.add(ConfirmInfoItem.Header(
            title = TextResource(R.string.confirmTransaction_depositToCustomer),
            name = name.takeIf { it.isNotNullOrEmpty() } ?: "",
            placeholderColors = PlaceholderUtils.getPlaceholderColor(name).takeIf { name.isNotNullOrEmpty() },
            pictureUrl = customerInfo?.accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() },
            icon = if (invalidMsisdn) getAttributeId(R.attr.closeIcon) else {
                // Icon choice: an invalid number shows the close icon, a loading header gives -1,
                // and any other case shows the empty avatar.
                if (headerInfo.value?.headerState == HeaderState.STATE_LOADING) -1 else R.drawable.ic_avatar_empty
            },
            iconTint = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else -1

        ))

        // The name row appears only when a name is known or the number is invalid. For an invalid
        // number it shows the "not registered" text and a hint instead of the name, even if a name
        // exists. Example: name "" and invalidMsisdn false, so the row is skipped.
        if (name.isNotNullOrEmpty() || invalidMsisdn) {
            newData.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_customerName),
                    value = if (invalidMsisdn) TextResource(R.string.depositToCustomer_customerNotRegistered) else TextResource(name),
                    valueColor = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else -1,
                    additionalInfo = if (invalidMsisdn) {
                        arrayListOf(
                            AdditionalInfoType.Hint(TextResource(R.string.common_invalidPayCustomerNumber))
                        )
                    } else {
                        arrayListOf()
                    }
                )
            )
        }

        // The phone row is always added. It gets an edit icon only when flow.isMsisdnEditable, and
        // tapping it reports EDIT_NUMBER.
        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_customerPhoneNumber),
                value = TextResource(getNumber()),
                valueColor = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else -1,
                additionalInfo = if (invalidMsisdn) {
                    arrayListOf(
                        AdditionalInfoType.Hint(TextResource(R.string.common_invalidPayCustomerNumber))
                    )
                } else {
                    arrayListOf()
                },
                actionIcon = if (flow.isMsisdnEditable) getAttributeId(R.attr.editIcon) else -1,
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )

        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                value = TextResource(R.string.confirmTransaction_floatAccount),
                valueInCaps = true
            )
        )

        // The amount uses the shared currency format with the display currency and
        // amount.toAmount(). Caps follow the configuration, and the edit icon depends on
        // flow.isAmountEditable.
        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = TextResource(R.string.common_custom_currencyFormat,
                    TextResource(configurations.getDisplayCurrency()), TextResource(amount.toAmount())),
                valueColor = R.color.local_black,
                valueInCaps = configurations.isCurrencyAllCaps(),
                actionIcon = if (flow.isAmountEditable) getAttributeId(R.attr.editIcon) else -1,
                action = ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // A fresh ArrayList copy is posted, so observers never hold the local mutable list.
        confirmView.postValue(ArrayList(newData))
    }

    /**
     * Assembles what the PIN screen needs: the header (avatar, placeholder and titles for name,
     * number, amount and source), the transaction data and the available actions for
     * CUSTOMER_DEPOSIT.
     */
    override fun getValidateTransactionData(): ValidateTransactionData<TransactionData.DepositToCustomer> {
        // An empty string stands in for a missing name in the header only; transactionData below
        // passes the nullable name itself, so null stays null there.
        val customerName = customerInfo?.accountInfo?.name ?: ""
        val headerData = HeaderData(
            headerState = HeaderState.STATE_READY,
            resourcePicture = R.drawable.ic_avatar_empty,
            placeholder = PlaceHolderInfo(
                placeholderText = customerName.takeIf { it.isNotNullOrEmpty() } ?: "",
                placeholderColors = PlaceholderUtils.getPlaceholderColor(customerName).takeIf { customerName.isNotNullOrEmpty() }
            ),
            pictureLocation = customerInfo?.accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() },
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(title = TextResource(customerName)),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.confirmTransaction_phoneNumber),
                    description = TextResource(getNumber())
                ),
                HeaderBarTitle.SecondaryTitleLight(
                    title = TextResource(R.string.confirmTransaction_amount),
                    description = TextResource(R.string.common_custom_currencyFormat,
                        TextResource(configurations.getDisplayCurrency()), TextResource(amount.toAmount())),
                    isAllCaps = configurations.isCurrencyAllCaps()
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.confirmTransaction_from),
                    description = TextResource(R.string.confirmTransaction_floatAccount)
                )
            )
        )
        // PIN validation is always requested for this payload.
        return ValidateTransactionData(
            transactionHeaderData = headerData,
            transactionType = TransactionType.CUSTOMER_DEPOSIT,
            screen = AnalyticsScreen.DepositToCustomer.EnterPin,
            transactionData = TransactionData.DepositToCustomer(
                id = transactionId,
                customerName = customerInfo?.accountInfo?.name,
                customerNumber = getNumber(),
                customerNumberId = null,
                amount = amount,
                currency = configurations.getCurrency(),
                reportData = reportData.apply {
                    // apply changes the shared reportData object in place and passes that same
                    // object on, so each call overwrites its name-resolution type and amount with
                    // the current values.
                    nameResolutionType = validateTransactionRepository.getNameResolution(
                        getNumber()
                    ).toNameResolutionType()
                    // The qualified this is required: inside apply, a bare amount would refer to
                    // reportData's own field.
                    this.amount = this@EtDepositToCustomerViewModel.amount
                },
                correlationData = correlationDataProvider.getCorrelationData()
            ),
            showPinValidation = true,
            actionsList = transactionConfiguration.getTransactionActionList(TransactionType.CUSTOMER_DEPOSIT),
            initiationType = initiationType()
        )
    }

    /**
     * Starts a server-side check of the deposit before the PIN step; the results arrive through
     * the three handlers in the fold below.
     */
    override fun preValidateTransaction() {
        val customerInfo = this.customerInfo
        // With no customer or account info the customer counts as registered, so isUnregistered is
        // false.
        val isUnregistered = customerInfo?.accountInfo?.unregistered ?: false

        // receiverRegistered is sent only when kycRequestResult is true; then it is the inverse of
        // unregistered (unregistered true gives false). A false or null result sends null. The
        // request runs on Dispatchers.IO, collection is tied to viewModelScope, and each call
        // starts a new collection without cancelling earlier ones.
        validateTransactionRepository.depositToCustomerVerification(
            amount = amount,
            currency = configurations.getCurrency(),
            customerMsisdn = getNumber(),
            receiverIdNumber = null,
            receiverRegistered = if (kycRequestResult == true) !isUnregistered else null,
            correlationData = correlationDataProvider.getCorrelationData(),
        ).onEach { resource ->
            resource.fold(
                ::onPreValidationError,
                ::onPreValidationSuccess
            ) {
                // A loading resource triggers onPreValidationLoading; error and success go to
                // their handlers by method reference.
                onPreValidationLoading()
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
