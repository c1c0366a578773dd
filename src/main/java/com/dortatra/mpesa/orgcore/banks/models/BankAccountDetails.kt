/*
 * Holds a bank account's id, name and number, each possibly null.
 */
package com.dortatra.mpesa.orgcore.banks.models

data class BankAccountDetails(
    val bankAccountId: String?,
    val bankAccountName: String?,
    val bankAccountNumber: String?
)
