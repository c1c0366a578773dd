/*
 * Holds a warning text and two color ints for showing sufficient and insufficient amounts.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import androidx.annotation.ColorInt
import com.obsarix.commons.TextResource

data class SufficientBalanceResources(
    val warningText: TextResource,
    @ColorInt val amountTextColor: Int,
    @ColorInt val insufficientAmountTextColor: Int
)
