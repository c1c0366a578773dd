/*
 * Runs a move-money transaction between an organisation's accounts: the user picks a sender
 * account, enters an amount, passes a validation step and then sees a confirmation. The view model
 * is the container for the account selection, amount and confirmation fragments. Each fragment
 * callback updates shared state and then calls nextScreen or previousScreen. Screens reach the UI
 * through screenState. setAccountsBalancesList has to run before an account is picked, because
 * resolveReceiverAccount reads accountsData and orgBalances, which that method fills on a
 * background coroutine.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MoveMoneyBetweenAccountsViewModel(
    private val configurationRepository: OrgConfigurationRepository<*>,
) : ViewModel(), NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener,
    ITransactionReport {

    /**
     * The same flow instance is passed to the error container, so the error handling and this view
     * model read one set of flow state, such as amountEditable.
     */
    private val flow: MoveMoneyBetweenAccountsFlow = MoveMoneyBetweenAccountsFlow()
    /**
     * errorState below is exposed straight from this container, so errors come to the UI through
     * it and not through screenState.
     */
    private val errorContainer = ErrorHandlerContainer(this, flow)

    private val screenState = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val isLoading = MutableLiveData<Boolean>()
    val errorState: LiveData<ErrorState> = errorContainer.errorState
    private val accountSelectionContainer = AccountSelectionContainerImpl()
    private val accountsData = MutableLiveData<List<AccountInfoData>>()
    private val receiverAccountsData = MutableLiveData<List<AccountInfoData>>()
    private val amountContainer = AmountContainerImpl()

    /**
     * Only setAccountsBalancesList assigns this, and only when moving money between primary
     * accounts is not allowed. Otherwise it stays empty, and the fallback branch of
     * resolveReceiverAccount then returns null.
     */
    private var orgBalances: List<Balance.OrgBalance> = listOf()

    override fun finishModal() {
        // Only the ValidateTransaction screen reacts here; closing the modal on any other screen
        // leaves the state unchanged. Leaving validation shows the confirmation screen with newly
        // built confirmation data.
        when (getCurrentScreen()) {
            is TransactionScreen.ValidateTransaction -> {
                showScreen(TransactionScreen.ConfirmTransaction("MoveMoney_Confirmation", createConfirmationData()), ScreenDirection.NONE)
            }
        }
    }

    private fun showValidateTransaction() {
        screenState.value = ScreenInformation(
            TransactionScreen.ValidateTransaction("MoveMoney_Validation", getValidateTransactionData()),
            ScreenDirection.NONE
        )
    }

    override fun onRetry() {
        // When the amount can't be edited, a retry has nothing to change, so the transaction
        // closes; otherwise the user goes back to amount entry.
        if (!flow.amountEditable) {
            showScreen(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        } else {
            // obtains the data for the amount screen
            val amountData = invokeMember(arrayOf<Any?>(this), -1558987192, 1558987193, System.identityHashCode(this)) as AmountFragment.AmountData
            showScreen(TransactionScreen.EnterAmount("MoveMoney_EnterAmount", amountData), ScreenDirection.NONE)
        }
    }

    fun onBackPressed() {
        previousScreen()
    }

    /**
     * Builds the header from whatever sender and receiver are stored at call time. If either is
     * null, its account type resource in the bar titles is null too.
     */
    protected fun setupHeaderInfo() {
        val headerData = getHeaderInfo()
        headerData.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            placeHolderInfo = PlaceHolderInfo(
                backgroundLightResource = getAttributeId(R.attr.quickActionMoveMoneyIcon),
                backgroundDarkResource = getAttributeId(R.attr.quickActionMoveMoneyColor),
                marginResource = R.dimen.dimen_12,
            ),
            barTitles = mutableListOf(
                HeaderBarTitle.PrimaryTitle(
                    primaryTitle = TextResource(R.string.moveMoney_title)
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    secondaryTitleResBlack = TextResource(R.string.moveMoney_from),
                    secondaryAccountTypeResourceBlack = getSenderAccount()?.accountTypeRes,
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    secondaryTitleResBlack = TextResource(R.string.moveMoney_to),
                    secondaryAccountTypeResourceBlack = getReceiverAccount()?.accountTypeRes,
                )
            )
        )

        // The balance is only published when getCustomBalance returns a holder. postValue delivers
        // it later on the main thread, so observers may not see it at once.
        val balance = getCustomBalance()
        balance?.postValue(getSenderAccount()?.balance)


        // mapToAccountType is called on a possibly null sender account type, so the label is
        // derived even before a sender is set.
        setBalanceLabel(AccountUtils.parseAccountBalanceName(getSenderAccount()?.accountType.mapToAccountType()))
    }

    /**
     * Records the screen before publishing it, so getCurrentScreen already returns it when
     * observers react. Assigning value requires the main thread.
     */
    private fun showScreen(screen: TransactionScreen, screenDirection: ScreenDirection) {
        updateCurrentScreen(screen)
        screenState.value = ScreenInformation(
            screen,
            screenDirection
        )
    }

    /**
     * Order matters: the minimum amount comes from the sender's type, the receiver is resolved
     * against the sender, and the header is built only after both are stored, before the flow
     * moves on.
     */
    override fun onAccountSelected(accountSelected: AccountInfoData) {
        when (accountSelected) {
            is AccountInfoData.AccountBalanceData -> {
                val accountBalanceData = accountSelected.accountBalance
                setMinAmount(getAmountsInfo(accountBalanceData))

                setSenderAccount(accountBalanceData)
                val receiverAccount = resolveReceiverAccount(accountSelected.accountBalance)
                setReceiverAccount(receiverAccount)
                setupHeaderInfo()
                nextScreen()
            }
            else -> {
                // Any other AccountInfoData subtype is only logged, and the screen does not
                // change.
                L.e("onAccountSelected() -> Wrong AccountInfoData for Move Money. should be used AccountBalanceData")
            }
        }
    }

    /**
     * With primary transfers allowed, the receiver is the first listed account of a different
     * type. For example, if the list holds PRIMARY then COLLECTION and the sender is PRIMARY,
     * COLLECTION is returned. The result is null if the list hasn't been posted yet or holds only
     * the sender's type. Otherwise the receiver comes from orgBalances, matched against the
     * default receiver account type.
     */
    private fun resolveReceiverAccount(accountBalance: AccountBalance): AccountBalance? {
        return if (configurationRepository.canMoveMoneyBetweenPrimaryAccount()) {
            accountsData.value
                ?.filterIsInstance<AccountInfoData.AccountBalanceData>()
                ?.firstOrNull { accountBalance.accountType != it.accountTypeId }
                ?.accountBalance
        } else {
            orgBalances.firstOrNull {
                it.accountTypeName.mapToAccountType() == getDefaultReceiverAccount()
            }?.let { balance ->
                AccountUtils.createAccountBalance(balance)
            }
        }
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onAmountContinueClick() {
        // After this call the fee is reset to zero before the flow moves on to the next screen.
        invokeMember(arrayOf<Any?>(this), 1844496409, -1844496409, System.identityHashCode(this))
        setFee(0.0)

        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    /**
     * For example, a DISBURSEMENT sender uses the minimum for MOVE_MONEY_TO_FLOAT_ACCOUNT,
     * COLLECTION uses MOVE_MONEY_FROM_FLOAT_ACCOUNT, and every other type, PRIMARY included, uses
     * MOVE_MONEY_BETWEEN_ACCOUNTS.
     */
    open fun getAmountsInfo(senderAccount: AccountBalance): Double {
        return when (senderAccount.accountType.mapToAccountType()) {
            AccountType.DISBURSEMENT -> {
                configurationRepository.getMinAmountForTransaction(TransactionType.MOVE_MONEY_TO_FLOAT_ACCOUNT)
            }
            AccountType.COLLECTION -> {
                configurationRepository.getMinAmountForTransaction(TransactionType.MOVE_MONEY_FROM_FLOAT_ACCOUNT)
            }
            else -> {
                configurationRepository.getMinAmountForTransaction(TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS)
            }
        }
    }

    open fun setAccountsBalancesList(accountBalanceList: List<AccountBalance>) {

        // Runs on the IO dispatcher, so the result is published with postValue rather than by
        // assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            // convert account balance to account data
            val accounts: MutableList<AccountInfoData.AccountBalanceData> = mutableListOf()

            accounts.addAll(accountBalanceList.filter {
                when (it.accountType.mapToAccountType()) {
                    // Primary accounts are always offered as senders.
                    AccountType.PRIMARY -> true
                    AccountType.VODAFONE_COLLECTION,
                    AccountType.COLLECTION,
                    AccountType.DISBURSEMENT,
                    AccountType.VODAFONE_DISBURSEMENT,
                    AccountType.UTILITY,
                    -> {
                        // Without primary transfers, a non-primary account is kept only if some
                        // manageable persistent account is not primary. For example, if the
                        // repository returns just one manageable PRIMARY balance, COLLECTION and
                        // UTILITY entries are dropped. orgBalances is reassigned for each such
                        // entry the filter checks.
                        if (configurationRepository.canMoveMoneyBetweenPrimaryAccount()) {
                            true
                        } else {
                            orgBalances = configurationRepository.providePersistantAccounts().filter { balance -> balance.canManage }
                            orgBalances.filter {
                                it.accountTypeName.mapToAccountType() != AccountType.PRIMARY
                            }.isNotEmpty()
                        }
                    }
                    else -> {
                        // Account types not listed above are never offered.
                        false
                    }
                }
            }.map { accountBalance ->
                AccountInfoData.AccountBalanceData(accountBalance)
            }.toList())
            // If nothing passes the filter, an empty list is posted.
            accountsData.postValue(accounts)
        }
    }
}
