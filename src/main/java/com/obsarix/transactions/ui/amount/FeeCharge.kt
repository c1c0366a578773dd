package com.obsarix.transactions.ui.amount

interface FeeCharge {
    /**
     * Check for UNLIMITED first; as a bound, -1.0 would exclude every positive amount.
     */
    val maxAmount: Double
    fun getFee(amount: Double): Double

    companion object {
        // Sentinel value for maxAmount meaning there is no upper bound
        const val UNLIMITED: Double = -1.0
    }
}
