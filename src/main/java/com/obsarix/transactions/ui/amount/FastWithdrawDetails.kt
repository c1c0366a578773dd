package com.obsarix.transactions.ui.amount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A withdrawal that may be sent at once (fast withdrawal) for an extra [fee], up to [maxAmount].
 * [selected] tells whether the user chose it.
 */
@Parcelize
data class FastWithdrawDetails(
    val maxAmount: Double = Double.MAX_VALUE,
    val fee: Double = 0.0,
    var selected: Boolean = false
) : Parcelable
