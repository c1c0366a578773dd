/*
 * Models three kinds of account entry as one sealed type, so a when over AccountInfoData can cover
 * every case without an else branch.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection.adapter

import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.banks.models.BankAccountDetails

sealed class AccountInfoData {

    data class AccountBalanceData(
        val accountTypeId: String,
        val accountBalance: AccountBalance
    ) : AccountInfoData()

    data class BankAccountData(
        val id: String,
        val bankAccountDetails: BankAccountDetails
    ) : AccountInfoData()

    /**
     * Holds sender and receiver balances together, each paired with its own Int colour value.
     */
    data class BalanceMovementData(
        val senderAccountColor: Int,
        val senderAccountBalance: AccountBalance,
        val receiverAccountColor: Int,
        val receiverAccountBalance: AccountBalance
    ) : AccountInfoData()
}
