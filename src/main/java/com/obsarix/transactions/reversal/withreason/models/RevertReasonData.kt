package com.obsarix.transactions.reversal.withreason.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a transaction is reversed: the reason picked in the list and, for "other", the text typed.
 */
@Parcelize
data class RevertReasonData(
    val revertReason: String?,
    val otherRevertReason: String? = null
) : Parcelable
