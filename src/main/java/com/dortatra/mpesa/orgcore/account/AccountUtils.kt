/*
 * Turns account types and org balance records into display values: string resource ids for account
 * and balance labels, and AccountBalance objects. Text type names go through mapToAccountType
 * before the label lookup, and both balance builders reuse that lookup for their label.
 */
package com.dortatra.mpesa.orgcore.account

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.orgcore.R

object AccountUtils {
    /**
     * TZ agent variants share the label of their matching general type; any type not listed here
     * gets the not-available text.
     */
    fun AccountType.parseAccountName(): Int {
        return when (this) {
            AccountType.MERCHANT_ACCOUNT -> R.string.accountType_merchantAccountName
            AccountType.UTILITY_ACCOUNT -> R.string.accountType_utilityAccountName
            AccountType.WORKING_MMF_ACCOUNT,
            AccountType.TZ_AGENT_MPESA_ACCOUNT -> R.string.accountType_workingMMFAccountName
            AccountType.CHARGES_PAID_ACCOUNT -> R.string.accountType_chargesPaidAccountName
            AccountType.TZ_AGENT_FLOAT_ACCOUNT,
            AccountType.AGENT_FLOAT_ACCOUNT -> R.string.accountType_floatAccountName
            AccountType.TZ_AGENT_COMMISSION_ACCOUNT,
            AccountType.AGENT_COMMISSION_ACCOUNT -> R.string.accountType_commissionAccountName
            else -> R.string.common_notAvailable
        }
    }

    /**
     * A type name that mapToAccountType resolves to an unlisted type gets the not-available label.
     */
    fun String.parseToAccountName(): Int =
        mapToAccountType().parseAccountName()

    /**
     * Only merchant, working and float accounts have a balance label, so utility, charges-paid and
     * commission accounts get the not-available text here even though they have account names.
     */
    fun AccountType.parseAccountBalanceName(): Int {
        return when (this) {
            AccountType.MERCHANT_ACCOUNT -> R.string.moveMoney_merchant_balance
            AccountType.WORKING_MMF_ACCOUNT,
            AccountType.TZ_AGENT_MPESA_ACCOUNT -> R.string.moveMoney_working_balance
            AccountType.AGENT_FLOAT_ACCOUNT,
            AccountType.TZ_AGENT_FLOAT_ACCOUNT -> R.string.moveMoney_float_balance
            else -> R.string.common_notAvailable
        }
    }

    /**
     * An empty availableBalance gives a null amount. Other text must parse as a Double, so "12.50"
     * gives 12.5 and "n/a" throws NumberFormatException.
     */
    fun Balance.OrgBalance.createAccountBalance(): AccountBalance =
            AccountBalance(
                    accountHolderPublicName,
                    availableBalance
                            .takeIf { it.isNotEmpty() }
                            ?.let { it.toDouble() },
                    accountTypeName,
                    TextResource(accountTypeName.parseToAccountName())
            )

    /**
     * The wallet's balance is replaced with balanceAmount, while the AccountBalance amount still
     * comes from availableBalance, so the two fields can differ.
     */
    fun Balance.OrgBalance.createAccountBalanceWithWallet(wallet: Wallet) : AccountBalance =
            AccountBalance(
                    accountHolderPublicName,
                    availableBalance
                            .takeIf { it.isNotEmpty() }
                            ?.let { it.toDouble() },
                    accountTypeName,
                    TextResource(accountTypeName.parseToAccountName()),
                    wallet.copy(balance = this.balanceAmount)
            )

    /** The name of the account type [accountType], for callers that name this object. */
    @JvmName("accountNameOf")
    fun parseToAccountName(accountType: String): Int = accountType.parseToAccountName()

    /** The balance label of the account type [accountType], for callers that name this object. */
    @JvmName("accountBalanceNameOf")
    fun parseAccountBalanceName(accountType: AccountType): Int = accountType.parseAccountBalanceName()

    /** The account balance of [balance], for callers that name this object. */
    @JvmName("accountBalanceOf")
    fun createAccountBalance(balance: Balance.OrgBalance): AccountBalance = balance.createAccountBalance()
}
