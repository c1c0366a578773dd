/*
 * Builds the account-to-account movements offered for moving money, and handles the selection of
 * one. setAccountsBalancesList ignores its argument. It reads the current operator's organisation
 * balances from storage, keeps them in currentOrganisationBalances, and turns each feature-enabled
 * pair into an entry through generateEntry. generateEntry gets colours from accountTypeColorMapper
 * and balances from accountBalanceFor. Selecting a movement entry records both accounts and the
 * minimum amount, then moves to the next screen.
 */
package com.pelravik.mpesa.orgapp.transactions.movemoney

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.pelravik.mpesa.orgapp.home.balance.AccountTypeColorMapper
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.account.AccountUtils
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsViewModel
import com.dortatra.mpesa.orgstorage.IOrgStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtMoveMoneyBetweenAccountsViewModel(
    configuration: OrgConfigurationRepository<*>,
    transactionConfiguration: TransactionConfiguration,
    moveMoneyBetweenAccountsFlow: MoveMoneyBetweenAccountsFlow,
    moveMoneyBetweenAccountsErrorHandler: MoveMoneyBetweenAccountsErrorHandler,
    savedStateHandle: SavedStateHandle,
    private val sessionRepository: OrgSessionRepository,
    private val storage: IOrgStorage
) : MoveMoneyBetweenAccountsViewModel(
    moveMoneyBetweenAccountsErrorHandler,
    savedStateHandle,
    configuration,
    transactionConfiguration,
    moveMoneyBetweenAccountsFlow,
    sessionRepository,
    storage
) {

    private val accountTypeColorMapper = AccountTypeColorMapper()

    override fun setAccountsBalancesList(accountBalanceList: List<AccountBalance>) {
        // The work runs on Dispatchers.IO, so the list is published with postValue rather than by
        // setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            // If there is no current operator or short code, or storage returns no data, the list
            // is empty. Every entry then uses the placeholder balance from accountBalanceFor.
            val accounts = sessionRepository.currentOperator?.shortCode?.let { shortCode ->
                storage.getOrganisation(shortCode)
                    .data?.accountBalances
            }.orEmpty()
            // This must be assigned before the entries are generated, because accountBalanceFor
            // reads currentOrganisationBalances.
            currentOrganisationBalances = accounts
            val entries = allowedMovements.map { (from, to) ->
                generateEntry(from, to)
            }
            _accountsList.postValue(entries)
        }
    }

    override fun onAccountSelected(accountSelected: AccountInfoData) {
        when (accountSelected) {
            is AccountInfoData.BalanceMovementData -> {
                // The minimum amount comes from the sender's balance. setupHeaderInfo and
                // nextScreen run only after both sender and receiver are assigned.
                updateMinAmount.value = getAmountsInfo(accountSelected.senderAccountBalance)
                senderAccount = accountSelected.senderAccountBalance
                receiverAccount = accountSelected.receiverAccountBalance
                setupHeaderInfo()
                nextScreen()
            }
            else -> super.onAccountSelected(accountSelected)
        }
    }

    private fun accountBalanceFor(accountType: AccountType): AccountBalance {
        // Matches a stored balance whose accountTypeName equals the type's accountName. If several
        // match, the first one wins.
        val found = currentOrganisationBalances.firstOrNull { it.accountTypeName == accountType.accountName }
            ?.let(AccountUtils::createAccountBalance)
        // When nothing matches, the result has a null balance but keeps the type name and its
        // parsed display label.
        return found ?: AccountBalance(
            balance = null,
            accountType = accountType.accountName,
            accountTypeRes = TextResource(AccountUtils.parseToAccountName(accountType.accountName))
        )
    }

    // Sender/receiver account type pairs, each enabled by its own feature flag
    private val allowedMovements by lazy {
        // Flags are read once, on first access, because of lazy. Entry order follows the order of
        // the checks. For example, with only float-to-working and working-to-merchant enabled, the
        // list is float→working, then working→merchant.
        buildList<Pair<AccountType, AccountType>> {
            if (configuration.isFeatureEnabled(FeatureType.MOVE_MONEY_FLOAT_TO_WORKING)) {
                add(AccountType.AGENT_FLOAT_ACCOUNT to AccountType.WORKING_MMF_ACCOUNT)
            }
            if (configuration.isFeatureEnabled(FeatureType.MOVE_MONEY_WORKING_TO_FLOAT)) {
                add(AccountType.WORKING_MMF_ACCOUNT to AccountType.AGENT_FLOAT_ACCOUNT)
            }
            if (configuration.isFeatureEnabled(FeatureType.MOVE_MONEY_MERCHANT_TO_FLOAT)) {
                add(AccountType.MERCHANT_ACCOUNT to AccountType.AGENT_FLOAT_ACCOUNT)
            }
            if (configuration.isFeatureEnabled(FeatureType.MOVE_MONEY_WORKING_TO_MERCHANT)) {
                add(AccountType.WORKING_MMF_ACCOUNT to AccountType.MERCHANT_ACCOUNT)
            }
        }
    }

    /**
     * Each side pairs the primaryColor mapped for its account type with the balance looked up for
     * that type.
     */
    private fun generateEntry(
        senderAccountType: AccountType,
        receiverAccountType: AccountType
    ): AccountInfoData.BalanceMovementData =
        AccountInfoData.BalanceMovementData(
            accountTypeColorMapper(senderAccountType).primaryColor,
            accountBalanceFor(senderAccountType),
            accountTypeColorMapper(receiverAccountType).primaryColor,
            accountBalanceFor(receiverAccountType)
        )
}
