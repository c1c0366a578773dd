/*
 * Drives a transfer between two of the organisation's accounts through four steps: account
 * selection, amount entry, confirmation and a PIN validation modal. The view model serves as the
 * container for the account selection, amount and confirmation fragments, passing much of their
 * behaviour to the container implementations, and publishes each step on transactionScreen
 * together with a navigation direction. The step, amount, accounts, header and confirmation rows
 * live in the SavedStateHandle, so they are restored with the view model. setAccountsBalancesList
 * fills the state that onAccountSelected reads to resolve the receiver. Selecting an account then
 * sets the sender, receiver, minimum amount and header, and advances to the next step.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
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
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import com.dortatra.mpesa.orgstorage.IOrgStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Moves money between two accounts of the organisation: the account pair, the amount, the
 * confirmation and the PIN. One view model acts as the container of every step, and its state
 * survives in the [SavedStateHandle].
 */
open class MoveMoneyBetweenAccountsViewModel(
    errorHandler: MoveMoneyBetweenAccountsErrorHandler,
    savedState: SavedStateHandle,
    private val configuration: OrgConfigurationRepository<*>,
    private val transactionConfiguration: TransactionConfiguration,
    private val flow: MoveMoneyBetweenAccountsFlow,
    private val sessionRepository: OrgSessionRepository,
    private val storage: IOrgStorage,
) : ViewModel(),
    NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer by AccountSelectionContainerImpl(
        TextResource(R.string.moveMoney_title),
        TextResource(R.string.moveMoney_description),
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configuration.getMaxAmountForTransaction(
            TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
        ),
        minAmount = configuration.getMinAmountForTransaction(
            TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
        ),
        currency = TextResource(configuration.getDisplayCurrency()),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(
            TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
        ),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_moveMoney,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(
            TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
        ),
    ),
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

        // Analytics names passed as the first argument of each screen object built below, one per
        // step.
        companion object {
            private const val SCREEN_ACCOUNT_SELECTION = "MoveMoney_AccountSelection"
            private const val SCREEN_ENTER_AMOUNT = "MoveMoney_EnterAmount"
            private const val SCREEN_CONFIRMATION = "MoveMoney_Confirmation"
            private const val SCREEN_VALIDATION = "MoveMoney_Validation"
        }

        override val analyticsFeature: String
            get() = "MoveMoneyBetweenAccounts"

        private val workingMmfAccount = AccountType.WORKING_MMF_ACCOUNT

        private val agentFloatAccount = AccountType.AGENT_FLOAT_ACCOUNT

        private val accountTypes: Set<AccountType> = setOf(
            AccountType.AGENT_FLOAT_ACCOUNT,
            AccountType.WORKING_MMF_ACCOUNT,
        )

        // Lazy, so every AccountSelection screen built in this class shares one data instance.
        private val selectionData: AccountSelectionFragment.AccountSelectionData by lazy {
                AccountSelectionFragment.AccountSelectionData(
                    screen = AnalyticsScreen.MoveMoneyBetweenAccounts.SelectAccount,
                    showCloseButton = true
                )
        }

        // Progress values are handed to the amount fragment exactly as given here.
        private val amountData: AmountFragment.AmountData by lazy {
                AmountFragment.AmountData(
                    headerType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
                    progress = 40,
                    endProgress = 60,
                    analyticsScreen = AnalyticsScreen.MoveMoneyBetweenAccounts.EnterAmount
                )
        }

        private val confirmData: ConfirmTransactionFragment.ConfirmationData by lazy {
                ConfirmTransactionFragment.ConfirmationData(
                    screen = AnalyticsScreen.MoveMoneyBetweenAccounts.Confirmation
                )
        }

        // Step restored from saved state, defaulting to account selection. init resumes it only
        // when the flow lets the source account be edited; otherwise the starting step is chosen
        // from the flow flags.
        private var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
            savedState,
            "SAVED_STATE_SCREEN",
            MoveMoneyBetweenAccountsScreen.AccountSelection(SCREEN_ACCOUNT_SELECTION, selectionData)
        )

        // Written only by moveToScreen, so every emission carries a direction and matches
        // currentTransactionScreen, except for the PIN modal.
        private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()
        val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = screenLiveData

        private val loading = MutableLiveData<Boolean>()
        val showFullLoading: LiveData<Boolean> = loading

        val errorState: LiveData<ErrorState> = errorHandler.errorState

        // Protected so subclasses can read the list. setAccountsBalancesList fills it with
        // postValue, and resolveReceiverAccount reads it when primary-account moves are allowed.
        @Suppress("PropertyName")
        protected val _accountsList = MutableLiveData<List<AccountInfoData>>()
        override val accountsList: LiveData<List<AccountInfoData>> = _accountsList

        /** The balances of the organisation, as stored for the current operator. */
        protected var currentOrganisationBalances: List<Balance.OrgBalance> = emptyList()

        // Backed by saved state, so the last header set by setupHeaderInfo comes back after
        // restoration.
        override val headerInfo: MutableLiveData<HeaderData> =
            savedState.getLiveData("SAVED_STATE_HEADER_DATA")

        // Stays 0.0 until an amount is entered. amountText, getTransactionData and
        // transactionAmount all read this saved value.
        override var amount: Double by MandatorySavedProperty(
            savedState,
            "SAVED_STATE_AMOUNT",
            0.0
        )

        // Starts at the configured minimum for MOVE_MONEY_BETWEEN_ACCOUNTS. onAccountSelected
        // overwrites it with getAmountsInfo for the chosen sender.
        override var minAmount: Double by MandatorySavedProperty(
            savedState,
            "SAVED_STATE_MINIMUM_AMOUNT",
            configuration.getMinAmountForTransaction(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            )
        )

        /** The amount leaving the account, from the saved amount (not the amount container's). */
        override fun calculateAmount(): Double = if (addWithdrawalValueToAmount) amount + withdrawalFee else amount

        // Saved-state LiveData that init hands to the amount container as customBalance, so the
        // sender balance posted by setupHeaderInfo reaches it.
        private var balance: MutableLiveData<Double> = savedState.getLiveData("SAVED_STATE_BALANCE_DATA")

        // Holds the default balance label until setupHeaderInfo replaces it with the label for the
        // sender's account type.
        override var balanceLabel: Int by MandatorySavedProperty(
            savedState,
            "SAVED_STATE_BALANCE_LABEL",
            R.string.amountTransaction_balance
        )

        // Null until an account is selected. It is the selected account itself, never a resolved
        // one.
        protected var senderAccount by OptionalSavedProperty<AccountBalance>(
            savedState,
            "SAVED_STATE_SENDER_ACCOUNT",
        )

        // Null until selection, and still null when resolveReceiverAccount finds no account of
        // another type.
        protected var receiverAccount by OptionalSavedProperty<AccountBalance>(
            savedState,
            "SAVED_STATE_RECEIVER_ACCOUNT",
        )

        // Rows for the confirmation fragment, rebuilt each time the amount step advances.
        override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
            savedState.getLiveData("SAVED_STATE_CONFIRM_INFO")

        // A single report object. getTransactionData overwrites its amount and charge on every
        // call instead of creating a new one.
        override val reportData: TransactionReportData = TransactionReportData(
            flow.initiationType,
            currency = configuration.getCurrency(),
        )

        // customBalance is wired before the first screen is emitted. Registering as listener lets
        // the error handler call back into onErrorRetryClick.
        init {
            customBalance = balance
            errorHandler.setListener(this)
            // Open on the first step the flow lets the user edit.
            if (flow.sourceAccountEditable) {
                // Example: sourceAccountEditable false with amountEditable true opens on
                // EnterAmount; both false opens directly on confirmation.
                moveToScreen(currentTransactionScreen, ScreenDirection.NONE)
            } else if (flow.amountEditable) {
                moveToScreen(TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, amountData), ScreenDirection.NONE)
            } else {
                moveToScreen(TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, confirmData), ScreenDirection.NONE)
            }
        }

        private fun moveToScreen(screen: TransactionScreen, screenDirection: ScreenDirection) {
            // The current screen is updated before emitting, so it agrees with what observers
            // are shown. The PIN modal is not kept: a restored flow resumes at confirmation.
            if (screen !is TransactionScreen.ValidateTransaction) {
                currentTransactionScreen = screen
            }
            // LiveData.value must be set on the main thread, so callers of moveToScreen must run
            // there, unlike the postValue calls elsewhere.
            screenLiveData.value = ScreenInformation(screen, screenDirection)
        }

        // Dispatches on the saved step, not the last emitted one. Because the PIN modal is never
        // saved, a call while it is open acts as if confirmation were current.
        override fun nextScreen() {
            when (currentTransactionScreen) {
                is MoveMoneyBetweenAccountsScreen.AccountSelection -> moveToScreen(
                    TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, amountData),
                    ScreenDirection.FORWARD
                )
                is TransactionScreen.EnterAmount -> {
                    // Rows are built before confirmation is emitted so the fragment reads the
                    // current sender, receiver and amount. They are copied into an ArrayList
                    // because confirmInfo is typed as ArrayList.
                    confirmInfo.value = ArrayList(buildConfirmInfo())
                    moveToScreen(
                        TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, confirmData),
                        ScreenDirection.FORWARD
                    )
                }
                is TransactionScreen.ConfirmTransaction -> showModal()
                else -> L.d("nextScreen: Invalid next screen for $currentTransactionScreen")
            }
        }

        // AccountSelection and CloseTransaction fall into the last branch and close the
        // transaction.
        override fun previousScreen() {
            when (currentTransactionScreen) {
                is TransactionScreen.ConfirmTransaction -> if (flow.amountEditable || flow.sourceAccountEditable) {
                    // Example: a flow with a fixed amount but an editable source account still
                    // returns to EnterAmount from confirmation, because either flag suffices.
                    moveToScreen(TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, amountData), ScreenDirection.BACK)
                } else {
                    moveToScreen(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
                }
                is TransactionScreen.EnterAmount -> if (flow.sourceAccountEditable) {
                    moveToScreen(
                        MoveMoneyBetweenAccountsScreen.AccountSelection(SCREEN_ACCOUNT_SELECTION, selectionData),
                        ScreenDirection.BACK
                    )
                } else {
                    moveToScreen(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
                }
                else -> moveToScreen(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
            }
        }

        // Validation data is built when the modal opens, so it reflects the amount and accounts at
        // that moment.
        override fun showModal() {
            moveToScreen(
                TransactionScreen.ValidateTransaction(SCREEN_VALIDATION, getValidateTransactionData()),
                ScreenDirection.MODAL
            )
        }

        // Emits confirmation with MODAL_DISMISS whatever step is saved, which also rewrites the
        // saved step to confirmation.
        override fun finishModal() {
            // Only the validation screen leads on to confirmation.
            moveToScreen(
                TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, confirmData),
                ScreenDirection.MODAL_DISMISS
            )
        }

        // Error retry path: flows with a fixed amount close, while the others return to amount
        // entry without animation.
        override fun onRetry() {
            if (!flow.amountEditable) {
                moveToScreen(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
            } else {
                moveToScreen(TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, amountData), ScreenDirection.NONE)
            }
        }

        // The system back key follows the same rules as the in-screen back actions.
        fun onBackPressed() {
            previousScreen()
        }

        // Reads both accounts, so it must run after sender and receiver are assigned, as
        // onAccountSelected does.
        protected fun setupHeaderInfo() {
            headerInfo.value = buildHeaderData()
            // Posts null when no sender account is set.
            balance.postValue(senderAccount?.balance)
            balanceLabel = AccountUtils.parseAccountBalanceName(senderAccount?.accountType.mapToAccountType())
        }

        // Order matters: the minimum amount comes from the sender type, the accounts are stored,
        // the header is built from both, and only then does nextScreen advance from account
        // selection. Example: a COLLECTION sender sets minAmount to the minimum for
        // MOVE_MONEY_FROM_FLOAT_ACCOUNT.
        override fun onAccountSelected(accountSelected: AccountInfoData) {
            when (accountSelected) {
                is AccountInfoData.AccountBalanceData -> {
                    val accountBalanceData = accountSelected.accountBalance
                    minAmount = getAmountsInfo(accountBalanceData)
                    senderAccount = accountBalanceData
                    receiverAccount = resolveReceiverAccount(accountBalanceData)
                    setupHeaderInfo()
                    nextScreen()
                }
                else -> {
                    L.e("onAccountSelected() -> Wrong AccountInfoData for Move Money. should be used AccountBalanceData")
                }
            }
        }

        // Picks the first account whose type differs from the sender's, or null when none exists.
        // When primary-account moves are allowed, it searches the displayed list by comparing raw
        // type values. Example: list [PRIMARY, COLLECTION] and sender COLLECTION gives PRIMARY as
        // receiver.
        private fun resolveReceiverAccount(accountBalance: AccountBalance): AccountBalance? {
            return if (configuration.canMoveMoneyBetweenPrimaryAccount()) {
                _accountsList.value
                    ?.filterIsInstance<AccountInfoData.AccountBalanceData>()
                    ?.firstOrNull { accountBalance.accountType != it.accountTypeId }
                    ?.accountBalance
            } else {
                // Uses the stored balances of the organisation: the first one of another type.
                currentOrganisationBalances.firstOrNull {
                    // Here types are compared after mapping, and the match is turned into an
                    // AccountBalance from the stored balance.
                    it.accountTypeName.mapToAccountType() != accountBalance.accountType.mapToAccountType()
                }?.let { balance ->
                    AccountUtils.createAccountBalance(balance)
                }
            }
        }

        // Called by the error handler through the listener set in init.
        override fun onErrorRetryClick() {
            onRetry()
        }

        // Goes straight to the PIN modal, the same as nextScreen does from confirmation.
        override fun onConfirmButtonClick() {
            showModal()
        }

        override fun onConfirmBackClick() {
            previousScreen()
        }

        // Both the sender and receiver rows carry CHOOSE_ACCOUNT, so editing either one reopens
        // account selection, animated as a backward move.
        override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
            when (actionType) {
                ConfirmInfoAction.CHOOSE_ACCOUNT -> moveToScreen(
                    MoveMoneyBetweenAccountsScreen.AccountSelection(SCREEN_ACCOUNT_SELECTION, selectionData),
                    ScreenDirection.BACK
                )
                ConfirmInfoAction.EDIT_AMOUNT -> moveToScreen(
                    TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, amountData),
                    ScreenDirection.BACK
                )
                else -> L.d("Action type not supported")
            }
        }

        // True only once both accounts are resolved; a sender with no account of another type
        // keeps it false.
        override fun hasValidConditions(): Boolean = senderAccount != null && receiverAccount != null

        // The fee is reset to 0.0 before advancing, so the calculated amount and the report charge
        // start from zero for this transfer.
        override fun onAmountContinueClick() {
            fee = 0.0
            nextScreen()
        }

        override fun onAmountBackClick() {
            previousScreen()
        }

        // Open for subclasses. It maps the sender type to the transaction type whose configured
        // minimum applies: DISBURSEMENT uses MOVE_MONEY_TO_FLOAT_ACCOUNT, COLLECTION uses
        // MOVE_MONEY_FROM_FLOAT_ACCOUNT, and any other type uses MOVE_MONEY_BETWEEN_ACCOUNTS.
        open fun getAmountsInfo(senderAccount: AccountBalance): Double {
            return when (senderAccount.accountType.mapToAccountType()) {
                AccountType.DISBURSEMENT -> {
                    configuration.getMinAmountForTransaction(TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT)
                }
                AccountType.COLLECTION -> {
                    configuration.getMinAmountForTransaction(TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT)
                }
                else -> {
                    configuration.getMinAmountForTransaction(TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS)
                }
            }
        }

        open fun setAccountsBalancesList(accounts: List<AccountBalance>) {
            // Runs asynchronously, so the list stays unset until this coroutine finishes.
            viewModelScope.launch(Dispatchers.IO) {
                // Stored balances are loaded only when primary-account moves are not allowed. With
                // no current operator or no stored organisation data, they become an empty list.
                if (!configuration.canMoveMoneyBetweenPrimaryAccount()) {
                    currentOrganisationBalances = sessionRepository.currentOperator?.shortCode?.let { shortCode ->
                        storage.getOrganisation(shortCode).data?.accountBalances
                    }.orEmpty()
                }
                // PRIMARY is always kept. The listed types are kept when primary-account moves
                // are allowed, otherwise only if a stored balance of a non-primary type exists.
                // All other types are dropped.
                val accountsData = accounts.filter {
                    // Example: moves not allowed and only PRIMARY balances stored means a
                    // COLLECTION entry is dropped and only PRIMARY accounts are listed.
                    when (it.accountType.mapToAccountType()) {
                        AccountType.PRIMARY -> true
                        AccountType.VODAFONE_COLLECTION,
                        AccountType.COLLECTION,
                        AccountType.DISBURSEMENT,
                        AccountType.VODAFONE_DISBURSEMENT,
                        AccountType.UTILITY,
                        -> configuration.canMoveMoneyBetweenPrimaryAccount() ||
                            currentOrganisationBalances.any { balance ->
                                balance.accountTypeName.mapToAccountType() != AccountType.PRIMARY
                            }
                        else -> false
                    }
                }.map { accountBalance ->
                    AccountInfoData.AccountBalanceData(accountBalance.accountType, accountBalance)
                }
                // postValue is needed because this runs off the main thread.
                _accountsList.postValue(accountsData)
            }
        }

        // Open for subclasses. receiverTransform changes only the receiver row; the default
        // returns it unchanged, which is what nextScreen uses.
        open fun buildConfirmInfo(
            receiverTransform: ConfirmInfoItem.Content.() -> ConfirmInfoItem.Content = { this }
        ): List<ConfirmInfoItem> {
            // Rows appear in list order: header, sender, receiver, amount. A null sender or
            // receiver account leaves that row's value empty.
            return buildList {
                add(
                    ConfirmInfoItem.Header(
                        title = TextResource(R.string.moveMoney_title),
                        icon = getAttributeId(R.attr.quickActionMoveMoneyIcon),
                        iconTint = getAttributeId(R.attr.quickActionMoveMoneyColor),
                        iconPadding = R.dimen.dimen_12
                    )
                )
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.moveMoney_from),
                        value = senderAccount?.accountTypeRes,
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.CHOOSE_ACCOUNT
                    )
                )
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.moveMoney_to),
                        value = receiverAccount?.accountTypeRes,
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.CHOOSE_ACCOUNT
                    ).receiverTransform()
                )
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.confirmTransaction_amount),
                        value = amountText(),
                        valueInCaps = configuration.isCurrencyAllCaps(),
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_AMOUNT
                    )
                )
            }
        }

        // Formats the saved amount with the display currency through the shared currency format
        // string, for both the confirmation rows and the header.
        private fun amountText() = TextResource(
            R.string.common_custom_currencyFormat,
            TextResource(configuration.displayCurrency),
            TextResource(amount.toAmount())
        )

        // The header is rebuilt from the current state. initiationType is fixed to MANUAL here,
        // while reportData and initiationType() use the flow's value.
        fun getValidateTransactionData(): ValidateTransactionData<TransactionData.MoveMoneyBetweenAccounts> =
            ValidateTransactionData(
                transactionHeaderData = buildHeaderData(),
                transactionType = TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS,
                screen = AnalyticsScreen.MoveMoneyBetweenAccounts.EnterPin,
                transactionData = getTransactionData(),
                initiationType = InitiationType.MANUAL
            )

        // Mirrors the confirmation rows: title, from, to and amount, with a null account giving an
        // empty value.
        private fun buildHeaderData() = HeaderData(
            headerState = HeaderState.STATE_READY,
            resourcePicture = getAttributeId(R.attr.quickActionMoveMoneyIcon),
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.moveMoney_title)),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.moveMoney_from), senderAccount?.accountTypeRes),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.moveMoney_to), receiverAccount?.accountTypeRes),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_amount), amountText())
            )
        )

        // Open for subclasses. The amount is converted with BigDecimal.valueOf, which uses the
        // double's canonical string form, for example 100.5 stays 100.5. The accounts are sent as
        // raw type values, or null when unset.
        open fun getTransactionData() = TransactionData.MoveMoneyBetweenAccounts(
            validationId = "EMPTY_VALIDATION_ID",
            amount = BigDecimal.valueOf(amount),
            currency = configuration.currency,
            senderAccount = senderAccount?.accountType,
            receiverAccount = receiverAccount?.accountType,
            reportData = reportData.apply {
                // The qualified this is needed because inside apply a bare amount would refer to
                // the report's own field.
                this.amount = this@MoveMoneyBetweenAccountsViewModel.amount
                // Charge is the current fee, which onAmountContinueClick resets to 0.0.
                this.charge = fee
            }
        )

        // Uses the same formatting as the amount row, but without the currency.
        override val transactionAmount: String
            get() = amount.toAmount()

        // Raw account type value of the receiver, null until one is resolved.
        override val receiverAccountType: String?
            get() = receiverAccount?.accountType

        // Empty string when the session has no support number.
        val supportNumber: String
            get() = sessionRepository.getSupportNumber().orEmpty()

        // Reports the flow's own initiation type, not the MANUAL value sent with the validation
        // data.
        override fun initiationType(): InitiationType = flow.initiationType

}
