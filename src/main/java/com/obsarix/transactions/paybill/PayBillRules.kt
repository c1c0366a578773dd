/*
 * Holds the pay-bill limits for bill and account number length and the optional label text,
 * passing them to TransactionRules, plus an optional due-bill dialog step.
 */
package com.obsarix.transactions.paybill

import com.obsarix.transactions.TransactionRules

class PayBillRules(
    billMaxLength: Int,
    accountNumberMaxLength: Int,
    val showDueBillDialogPopUpStep: Int? = null,
    accountNumberOptionalLabelText: Int? = null,
) : TransactionRules(
    billMaxLength = billMaxLength,
    accountNumberMaxLength = accountNumberMaxLength,
    accountNumberOptionalLabelText = accountNumberOptionalLabelText
)
