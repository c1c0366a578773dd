/*
 * Groups a warning text with two colour values, one for ordinary amounts and one for insufficient
 * amounts.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.models

import com.obsarix.commons.TextResource

data class SufficientBalanceResources(
    val warningText: TextResource,
    val amountTextColor: Int,
    val insufficientAmountTextColor: Int
)
