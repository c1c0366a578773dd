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
 * Deposit-to-customer flow with three steps (enter number, enter amount, confirm). It supplies its
 * own navigation, confirmation rows and validation payload on top of the shared deposit view
 * model.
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
     * Moves forward one step: number to amount, then amount to confirmation. On any other screen,
     * including confirmation or no screen at all, it logs and returns without posting, so the
     * current screen stays as it was.
     */
    public override fun nextScreen() {
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.EnterAmount(
                screenName = "DepositToCustomer_EnterAmount",
                screenData = amountData
            )
            is TransactionScreen.EnterAmount -> TransactionScreen.ConfirmTransaction(
                screenName = "DepositToCustomer_Confirmation",
                screenData = confirmationData
            )
            else -> {
                // currentTransactionScreen has not been reassigned yet, so this logs the screen
                // that was stored before the call.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        _transactionScreen.postValue(ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD))
    }

    /**
     * Moves back one step. Going back from the number screen or a non-editable confirmation closes
     * the whole transaction rather than showing an earlier screen.
     */
    public override fun previousScreen() {
        currentTransactionScreen = when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> TransactionScreen.CloseTransaction
            is TransactionScreen.EnterAmount -> TransactionScreen.EnterNumber(
                screenName = "DepositToCustomer_EnterPhoneNumber",
                screenData = numberData
            )
            is TransactionScreen.ConfirmTransaction -> {
                // When the amount is fixed by the flow, the amount screen is skipped. Leaving
                // confirmation then closes the transaction instead of reopening an amount that
                // cannot be changed.
                if (flow.isAmountEditable()) {
                    TransactionScreen.EnterAmount(
                        screenName = "DepositToCustomer_EnterAmount",
                        screenData = amountData
                    )
                } else {
                    TransactionScreen.CloseTransaction
                }
            }
            else -> {
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }
        _transactionScreen.postValue(ScreenInformation(currentTransactionScreen, ScreenDirection.BACK))
    }

    /**
     * Rebuilds every confirmation row on each call. Row order is header, optional name, phone
     * number, source account, then amount.
     */
    override fun setConfirmInfo(invalidMsisdn: Boolean, validCustomerId: Boolean) {
        val confirmView = confirmInfo

        val newData = mutableListOf<ConfirmInfoItem>()

        val name = customerInfo?.accountInfo?.name ?: ""

        newData.add(ConfirmInfoItem.Header(
            title = TextResource(R.string.confirmTransaction_depositToCustomer),
            primaryTitle = name.takeIf { it.isNotNullOrEmpty() } ?: "",
            profileColor = PlaceholderUtils.getPlaceholderColor(name).takeIf { name.isNotNullOrEmpty() },
            profileUrl = customerInfo?.accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() },
            primaryTitleTextColorId = if (invalidMsisdn) R.color.light_pink else -1,
            closeIconId = if (invalidMsisdn) getAttributeId(R.attr.closeIcon) else {
                // While the header is still loading, -1 is passed instead of the empty-avatar
                // drawable.
                if (headerInfo.value?.headerState == HeaderState.STATE_LOADING) -1 else R.drawable.ic_avatar_empty
            },
            closeIconColorId = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else null

        ))

        // The name row is shown only when a name was resolved or the number is invalid. An invalid
        // number replaces the name with a "not registered" message in the error colour.
        if (name.isNotNullOrEmpty() || invalidMsisdn) {
            newData.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_customerName),
                    subtitle = if (invalidMsisdn) TextResource(R.string.depositToCustomer_customerNotRegistered) else TextResource(name),
                    subtitleColorId = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else -1,
                ).apply {
                    if (invalidMsisdn) {
                        additionalInfo = arrayListOf(
                            AdditionalInfoType.Hint(TextResource(R.string.common_invalidPayCustomerNumber))
                        )
                    }
                }
            )
        }

        // The phone row is always present. It gets the same error colour and hint as the name row
        // when the number is invalid.
        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_customerPhoneNumber),
                subtitle = TextResource(getNumber()),
                subtitleColorId = if (invalidMsisdn) getAttributeId(R.attr.generalErrorColor) else -1,
                trailIcon = if (flow.isMsisdnEditable()) getAttributeId(R.attr.editIcon) else -1,
                trailAction = ConfirmInfoAction.EDIT_NUMBER
            ).apply {
                if (invalidMsisdn) {
                    additionalInfo = arrayListOf(
                        AdditionalInfoType.Hint(TextResource(R.string.common_invalidPayCustomerNumber))
                    )
                }
            }
        )

        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_from),
                subtitle = TextResource(R.string.confirmTransaction_floatAccount),
                uppercaseEditable = true
            )
        )

        newData.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                subtitle = TextResource(R.string.common_custom_currencyFormat,
                    TextResource(configurations.getDisplayCurrency()), TextResource(amount.toAmount())),
                subtitleColorId = R.color.local_black,
                uppercaseEditable = configurations.isCurrencyAllCaps(),
                trailIcon = if (flow.isAmountEditable()) getAttributeId(R.attr.editIcon) else -1,
                trailAction = ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // A fresh ArrayList is posted, so later changes to newData do not reach observers.
        confirmView.postValue(ArrayList(newData))
    }

    /**
     * Builds the payload for the PIN and validation step. The PIN is always required for this
     * transaction type.
     */
    override fun getValidateTransactionData(): ValidateTransactionData<TransactionData.DepositToCustomer> {
        val customerName = customerInfo?.accountInfo?.name ?: ""
        val headerData = HeaderData(
            headerState = HeaderState.STATE_READY,
            defaultImageRes = R.drawable.ic_avatar_empty,
            placeholderData = PlaceHolderInfo(
                person = customerName.takeIf { it.isNotNullOrEmpty() } ?: "",
                color = PlaceholderUtils.getPlaceholderColor(customerName).takeIf { customerName.isNotNullOrEmpty() }
            ),
            profileUrl = customerInfo?.accountInfo?.profileUrl.takeIf { it.isNotNullOrEmpty() },
            titles = arrayListOf(
                HeaderBarTitle.PrimaryTitle(title = TextResource(customerName)),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.confirmTransaction_phoneNumber),
                    subtitle = TextResource(getNumber())
                ),
                HeaderBarTitle.SecondaryTitleLight(
                    title = TextResource(R.string.confirmTransaction_amount),
                    subtitle = TextResource(R.string.common_custom_currencyFormat,
                        TextResource(configurations.getDisplayCurrency()), TextResource(amount.toAmount())),
                    uppercaseEditable = configurations.isCurrencyAllCaps()
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.confirmTransaction_from),
                    subtitle = TextResource(R.string.confirmTransaction_floatAccount)
                )
            )
        )
        return ValidateTransactionData(
            headerData = headerData,
            transactionType = TransactionType.CUSTOMER_DEPOSIT,
            pinScreenScenario = AnalyticsScreen.DepositToCustomer.EnterPin,
            resultTransactionData = TransactionData.DepositToCustomer(
                requestId = transactionId,
                name = customerInfo?.accountInfo?.name,
                number = getNumber(),
                amount = amount,
                currency = configurations.getCurrency(),
                reportData = reportData.apply {
                    // reportData is updated in place, so the name-resolution type and amount stay
                    // on it after this call returns.
                    nameResolutionType = validateTransactionRepository.getNameResolution(
                        getNumber()
                    ).toNameResolutionType()
                    // The outer qualifier is required here. Inside apply, a bare "amount" would
                    // refer to the report's own field.
                    this.amount = this@EtDepositToCustomerViewModel.amount
                },
                feature = configurations.getCustomAnalyticsData(
                    "Deposit To Customer"
                ),
                correlationData = correlationDataProvider.getCorrelationData()
            ),
            isPinRequired = true,
            isAmountEditable = flow.isEditableFlow(),
            transactionActions = transactionConfiguration.getTransactionActionList(TransactionType.CUSTOMER_DEPOSIT),
            initiationType = initiationType()
        )
    }

    /**
     * Starts the server-side pre-validation. The result arrives asynchronously through the error,
     * success and loading callbacks.
     */
    override fun preValidateTransaction() {
        // customerInfo is read once into a local, so the same snapshot is used for the whole
        // request.
        val customerInfo = this.customerInfo
        // A missing account or a null flag counts as registered.
        val isUnregistered = customerInfo?.accountInfo?.unregistered ?: false

        validateTransactionRepository.depositToCustomerVerification(
            amount = amount,
            currency = configurations.getCurrency(),
            msisdn = getNumber(),
            customerId = null,
            registerCustomerPreValidation = if (kycRequestResult == true) !isUnregistered else null,
            correlationData = correlationDataProvider.getCorrelationData(),
        ).onEach { resource ->
            resource.fold(
                ::onPreValidationError,
                ::onPreValidationSuccess
            ) {
                onPreValidationLoading()
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
