package com.pelravik.mpesa.orgapp.home.balance

import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * One row of the home balance cards: [accountBalance] shown in the display currency, hidden when the user hid the
 * balances, marked outdated until the repository says the balance was updated. The balance and its visibility
 * button show only where home balance is enabled.
 */
fun EtOrgAccountBalance(
    accountBalance: AccountBalance,
    isBalanceHidden: Boolean,
    isBalanceUpdated: Boolean,
    configurations: OrgConfigurationRepository<*>,
): EtOrgAccountBalance = EtOrgAccountBalance(
    accountHolderPublicName = accountBalance.accountHolderPublicName,
    balance = accountBalance.balance,
    currency = configurations.displayCurrency,
    accountType = accountBalance.accountType,
    accountTypeRes = accountBalance.accountTypeRes,
    balanceVisibility = if (isBalanceHidden) BalanceVisibility.INVISIBLE else BalanceVisibility.VISIBLE,
    balanceUpdateStatus = if (isBalanceUpdated) BalanceUpdateStatus.UPDATED else BalanceUpdateStatus.OUTDATED,
    isMultipleAccount = configurations.isMultipleAccountTypesOperator(),
    isBalancePermissionEnabled = configurations.isHomeBalanceEnabled(),
)
