/*
 * Contract for objects that convert themselves into reversal data for the reversal helper.
 */
package com.obsarix.transactions.models

import com.obsarix.transactions.reversal.TransactionReversalHelper

interface Reversal {
    fun toReversalData(): TransactionReversalHelper.ReversalData
}
