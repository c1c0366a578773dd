/*
 * Holds an amount, a fee that may be null, and a currency string as one value.
 */
package com.obsarix.transactions.models.tracker.revenue

import java.math.BigDecimal

data class Revenue(val amount: BigDecimal, val fee: BigDecimal?, val currency: String)
