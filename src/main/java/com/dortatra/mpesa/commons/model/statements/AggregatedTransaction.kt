/*
 * Holds money-in and money-out amounts for a currency, with a reassignable date string and an
 * optional account type.
 */
package com.dortatra.mpesa.commons.model.statements

class AggregatedTransaction(
    val moneyIn: Double,
    val moneyOut: Double,
    val currency: String,
    var date: String,
    val accountType: String? = null
)
