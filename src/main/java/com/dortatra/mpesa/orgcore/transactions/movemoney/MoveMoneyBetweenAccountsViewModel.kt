package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import com.dortatra.mpesa.orgstorage.IOrgStorage
import java.util.ArrayList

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
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

        companion object

        private val accountSelection = AccountSelectionContainerImpl(
            headerText = TextResource(R.string.moveMoney_title),
            descriptionText = TextResource(R.string.moveMoney_description),
        )

        private val amountContainer = AmountContainerImpl(
            maxAmount = configuration.getMaxAmountForTransaction(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            ),
            minAmount = configuration.getMinAmountForTransaction(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            ),
            amountUnit = TextResource(configuration.getDisplayCurrency()),
            showOverdraw = transactionConfiguration.showOverdraw(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            ),
        )

        private val confirmContainer = ConfirmTransactionContainerImpl(
            markdownTextResource = R.string.confirmTransaction_moveMoney,
            showOverdraw = transactionConfiguration.showOverdraw(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            ),
        )

        private val workingMmfAccount = AccountType.WORKING_MMF_ACCOUNT

        private val agentFloatAccount = AccountType.AGENT_FLOAT_ACCOUNT

        private val accountTypes: Set<AccountType> = setOf(
            AccountType.AGENT_FLOAT_ACCOUNT,
            AccountType.WORKING_MMF_ACCOUNT,
        )

        private val selectionData: AccountSelectionFragment.AccountSelectionData by lazy {
                AccountSelectionFragment.AccountSelectionData()
        }

        private val amountData: AmountFragment.AmountData by lazy {
                AmountFragment.AmountData()
        }

        private val confirmData: ConfirmTransactionFragment.ConfirmationData by lazy {
                ConfirmTransactionFragment.ConfirmationData()
        }

        private var currentTransactionScreen: TransactionScreen by MandatorySavedProperty(
            savedState = savedState,
            key = "SAVED_STATE_SCREEN",
            defaultValue = MoveMoneyBetweenAccountsScreen.AccountSelection("MoveMoney_AccountSelection", selectionData)
        )

        private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()
        override val screen: LiveData<ScreenInformation<TransactionScreen>> = screenLiveData

        private val loading = MutableLiveData<Boolean>()
        override val loadingState: LiveData<Boolean> = loading

        val errorState: LiveData<ErrorState> = errorHandler.getErrorState()

        private val accountsListLive = MutableLiveData<List<AccountInfoData>>()
        override val accountsList: MutableLiveData<List<AccountInfoData>> = accountsListLive

        override var balances: List<Balance.OrgBalance> = emptyList()

        override val headerData: MutableLiveData<HeaderData> =
            savedState.getLiveData<HeaderData>("SAVED_STATE_HEADER_DATA")

        private var amount by MandatorySavedProperty(
            savedState = savedState,
            key = "SAVED_STATE_AMOUNT",
            defaultValue = 0.0
        )

        private var minAmount: Double by MandatorySavedProperty(
            savedState = savedState,
            key = "SAVED_STATE_MINIMUM_AMOUNT",
            defaultValue = configuration.getMinAmountForTransaction(
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS
            )
        )

        private var balance: MutableLiveData<Double> = savedState.getLiveData("SAVED_STATE_BALANCE_DATA")

        private var balanceLabel by MandatorySavedProperty(
            savedState = savedState,
            key = "SAVED_STATE_BALANCE_LABEL",
            defaultValue = R.string.amountTransaction_balance
        )

        private var senderAccount by OptionalSavedProperty<AccountBalance>(
            savedState = savedState,
            key = "SAVED_STATE_SENDER_ACCOUNT",
        )

        private var receiverAccount by OptionalSavedProperty<AccountBalance>(
            savedState = savedState,
            key = "SAVED_STATE_RECEIVER_ACCOUNT",
        )

        private val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
            savedState.getLiveData("SAVED_STATE_CONFIRM_INFO")

        init {
            // Open on the first step the flow lets the user edit.
            if (flow.sourceAccountEditable) {
                moveToScreen(currentTransactionScreen, ScreenDirection.NONE)
            } else if (flow.amountEditable) {
                moveToScreen(TransactionScreen.EnterAmount("MoveMoney_EnterAmount", amountData), ScreenDirection.NONE)
            } else {
                moveToScreen(TransactionScreen.ConfirmTransaction("MoveMoney_Confirmation", confirmData), ScreenDirection.NONE)
            }
            errorHandler.setListener(this)
        }

        private val reportData: TransactionReportData = TransactionReportData(
            edgeType = flow.initiationType,
            currency = configuration.getCurrency(),
        )

}
