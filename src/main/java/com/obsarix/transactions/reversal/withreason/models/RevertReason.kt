/*
 * Defines the reversal reasons as enum values, each carrying the text resource shown for it; OTHER
 * is the only value defined.
 */
package com.obsarix.transactions.reversal.withreason.models

import com.ixvoza.mpesa.sharedui.R
import com.obsarix.commons.TextResource

/**
 * A reason the user can give for reversing a transaction. RevertReasonsFragment shows one card per
 * value with its [reason] text; the name of the chosen value goes to the reversal request.
 * OTHER leads to a free-text screen where the user types the reason.
 */
enum class RevertReason(val reason: TextResource) {
    OTHER(TextResource(R.string.transactionReversal_reasonOther))
}
