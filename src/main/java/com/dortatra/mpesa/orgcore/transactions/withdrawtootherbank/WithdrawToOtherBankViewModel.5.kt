/*
 * Runs a withdraw-to-other-bank transaction through up to four screens: bank picker, account
 * entry, amount entry and confirmation. init reads which values the WithdrawToOtherBankFlow lets
 * the user edit, opens the first editable screen and fills in the fixed values it skips. The bank
 * list passed to bankItems is cached in banks, so searchPopulars can filter it by name or short
 * code. getTransactionData builds the report from the collected state. interceptErrors turns
 * recipient and business validation errors into header changes and returns ErrorHandled for them;
 * the error handler's listener is set only at the end of init.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.contacts.toContact
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toBigDecimalOrNull
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.TransactionScreen.ChooseContact
import com.obsarix.transactions.models.TransactionScreen.ConfirmTransaction
import com.obsarix.transactions.models.TransactionScreen.EnterAccount
import com.obsarix.transactions.models.TransactionScreen.EnterAmount
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * When skipScreens is true, init opens no screen and only registers itself as the error handler's
 * listener, so the first screen must come from elsewhere.
 */
class WithdrawToOtherBankViewModel(
    private val withdrawFlow: WithdrawToOtherBankFlow,
    private val errorHandler: WithdrawToOtherBankErrorHandler,
    private val validateRepository: OrgValidateTransactionRepository,
    private val configRepository: ConfigurationRepository,
    private val skipScreens: Boolean,
    private val screenInfoMutable: MutableLiveData<ScreenInformation<TransactionScreen>>,
    private val screenInfo: LiveData<ScreenInformation<TransactionScreen>>,
    private val extras: QuickAction,
    override val quickActions: ArrayList<QuickAction>,
    override val categories: Flow<List<String>>,
    override val popularItems: Flow<List<PickerItem>>,
    override val staticItems: LiveData<Section<PickerItem>>
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    // DELEGATES
    private val contactPickerDelegate = ContactPickerDelegate()

    private val offlineModeRequest = OfflineModeRequest()

    // VARIABLES
    private var businessInfo: BusinessInfo? = null
    /**
     * The reference is sent only when it is non-empty; null or an empty string gives a null
     * reference in getTransactionData.
     */
    private var accountReference: String? = null
    /**
     * Replaced on every bankItems call. Until the first call it is empty, so searchPopulars
     * returns no sections.
     */
    private var banks: List<BanksData.Bank> = emptyList()

    // INIT
    // Opens the first screen whose value the flow does not already provide.
    @Throws(InterruptedException::class)
    fun init() {
        // The checks run in wizard order: bank id, then account number, then amount. The first
        // editable value decides the opening screen.
        if (!skipScreens) {
            // An editable bank id starts the wizard at the picker, and the account and amount
            // checks are left until later.
            if (withdrawFlow.isBankIdNumberEditable()) {
                setScreen(ChooseContact(ENTER_NUMBER_SCREEN, contactData), ScreenDirection.NONE)
            } else {
                // The bank id is fixed, so it is applied before the next screen is chosen; a null
                // id is simply skipped.
                withdrawFlow.getBankId()?.let {
                    setNumber(it)
                }
                if (withdrawFlow.isAccountNumberEditable()) {
                    // A fixed amount is recorded here even though the account screen opens first,
                    // so the lock is in place before the amount step is reached.
                    if (!withdrawFlow.isAmountEditable()) {
                        setAmountEditable(false)
                    }
                    // KYC is fetched on the account and amount paths only; the confirmation path
                    // runs the pre-validation instead.
                    fetchBusinessKYC()
                    setScreen(
                        EnterAccount(
                            ENTER_ACCOUNT_ID,
                            accountData
                        ),
                        ScreenDirection.NONE
                    )
                } else {
                    // A fixed account number is stored as the entered text, so getTransactionData
                    // can fall back to it when businessInfo gives no identifier.
                    withdrawFlow.getAccountNumber()?.let {
                        text = it
                    }

                    if (withdrawFlow.isAmountEditable()) {
                        fetchBusinessKYC()
                        setScreen(
                            EnterAmount(
                                ENTER_AMOUNT_ID,
                                amountData
                            ),
                            ScreenDirection.NONE
                        )
                    } else {
                        // Bank id, account and amount are all fixed. The amount is set first, then
                        // the pre-validation runs and the confirmation info is built, and only
                        // then does the confirmation screen open with confirmationData.
                        setAmountEditable(false)
                        withdrawFlow.getAmount()?.let {
                            amount = it
                        }
                        withdrawToOtherBankPreValidate()
                        setConfirmInfo()
                        setScreen(
                            ConfirmTransaction(
                                CONFIRM_ID,
                                confirmationData
                            ),
                            ScreenDirection.NONE
                        )
                    }
                }
            }
        }
        // This is set even when skipScreens is true, so errors are always routed to
        // interceptErrors through the listener.
        errorHandler.listener = this
    }

    // PUBLIC

    fun getTransactionData(): TransactionData {
        // Values come from the current state. bankIdentifier prefers businessInfo's
        // secondaryIdentifier, then non-empty text, then "". For example, with businessInfo null
        // and text "12345" the result is "12345"; with both missing the result is "".
        val billData = TransactionData.WithdrawToOtherBank(
            transactionId = transactionId,
            amount = BigDecimal.valueOf(amount),
            fee = fee.toBigDecimalOrNull(),
            currency = configRepository.getCurrency(),
            bankId = receiver,
            bankIdentifier = businessInfo?.secondaryIdentifier ?: text.takeIf { text.isNotEmpty() } ?: "",
            reference = accountReference.takeIf { accountReference.isNotNullOrEmpty() },
            transactionReport = reportData.also { transactionData ->
                transactionData.nameResolutionType = validateRepository.getNameResolution(receiver).toNameResolutionType()
                // The report object returned by reportData is changed in place through also. It
                // receives the name-resolution type for the receiver, the amount and the fee
                // before it is attached.
                transactionData.amount = amount
                transactionData.charge = fee
            }
        )

        return billData
    }

    // OVERRIDES

    override fun searchPopulars(input: String): List<Section<PickerItem>> =
        banks
            .filter {
                // The match ignores case and accepts a hit in either field. For example, input
                // "eq" matches a bank named "Equity" or a short code containing "EQ".
                it.name.contains(input, ignoreCase = true) || it.shortCode.contains(
                    input,
                    ignoreCase = true
                )
            }.takeUnless { it.isEmpty() }
            ?.map { it.toContact() }
            ?.let {
                // The matches go into one section titled with the banks string. When nothing
                // matches, the chain returns an empty list rather than an empty section.
                listOf(Section(TextResource(R.string.withdrawToOtherBank_banks), it.map { PickerItem.ContactItem(it) }))
            }
            ?: emptyList()

    /**
     * Errors listed in the first two branches are absorbed and return ErrorHandled. Every other
     * error is returned unchanged for the caller to handle.
     */
    fun interceptErrors(error: ErrorState): ErrorState {
        return when {
            error is ErrorState.ErrorData.InvalidRecipient ||
                error is ErrorState.ErrorData.InvalidShortCode ||
                error is ErrorState.ErrorData.CustomerNotRegistered -> {
                // Marks the name resolution for the current number as failed, then rebuilds the
                // confirmation info with the error flag set.
                validateRepository.setHakikishaAsError(getNumber(), error)
                setConfirmInfo(true)

                val businessName = businessInfo?.businessName ?: ""
                // The header is replaced only when no business name is known. When businessInfo is
                // null the name is "", so this branch runs.
                if (businessName.isNotNullOrEmpty().not()) {
                    val headerData = HeaderData(
                        stateError = HeaderState.STATE_ERROR,
                        leftActionIconId = getAttributeId(R.attr.closeIcon),
                        placeHolderInfo = PlaceHolderInfo(
                            backgroundColor = PlaceholderUtils.getPlaceholderColor(businessName).takeIf { businessName.isNotNullOrEmpty() },
                        ),
                        titles = getHeaderBarTitles(HeaderState.STATE_ERROR)
                    )

                    headerInfo.value = headerData
                }

                // How the header bar is updated depends on whether the current screen is the
                // amount entry.
                updateHeaderBar(screenInfo.value?.screen is EnterAmount)

                // Turns off the confirm action after a recipient error.
                confirmActionStatus.value = false
                ErrorState.ErrorHandled
            }

            (error is ErrorState.ErrorData.DefaultError && error.requestName == VALIDATE_BUSINESS_ID) ||
                error is ErrorState.ErrorData.KycError ||
                error is ErrorState.ErrorData.InvalidTillNumber -> {
                // Resets the header to the ready state and shows the bank id, taken from
                // businessInfo's identifier or, failing that, from getNumber.
                headerInfo.value = HeaderData(
                    stateError = HeaderState.STATE_READY,
                    leftActionIconId = getAttributeId(R.attr.emptyAvatarBanksIcon),
                    titles = arrayListOf(
                        HeaderBarTitle.SecondaryTitleBlack(
                            firstSubtitle = TextResource(R.string.withdrawToOtherBank_bankId),
                            secondSubtitle = TextResource(businessInfo?.identifier ?: getNumber())
                        )
                    )
                )

                updateHeaderBar(screenInfoMutable.value?.screen is EnterAmount)

                ErrorState.ErrorHandled
            }

            else -> error
        }
    }

    /**
     * Caching the list in banks is a side effect that searchPopulars depends on, so every bank
     * list shown in the picker must pass through here.
     */
    private fun bankItems(notifyList: List<BanksData.Bank>): List<PickerItem.ContactItem> {
        banks = notifyList
        return notifyList.map { bankInfo -> bankInfo.toContact() }.map { PickerItem.ContactItem(it) }
    }

    companion object {

        /**
         * Screen ids passed to each TransactionScreen that init opens.
         */
        private const val ENTER_NUMBER_SCREEN = "WithdrawToOtherBank_ContactPicker"
        private const val ENTER_ACCOUNT_ID = "WithdrawToOtherBank_EnterAccountNumber"
        private const val ENTER_AMOUNT_ID = "WithdrawToOtherBank_EnterAmount"
        private const val CONFIRM_ID = "WithdrawToOtherBank_Confirmation"

        /**
         * Request name compared against DefaultError.requestName in interceptErrors.
         */
        private const val VALIDATE_BUSINESS_ID = "validate_business_id"

    }

}
