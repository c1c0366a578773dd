package com.dortatra.mpesa.commons.model.cashiermode

import java.util.Date

/**
 * What an operator sold on one day; the amount is text as the server sends it.
 */
data class OperatorDailySale(
    val date: Date,
    val salesAmount: String
)
