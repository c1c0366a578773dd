package com.dortatra.mpesa.commons.model.overdraw

/**
 * What using the overdraft costs for one transaction: the [overdrawAmount] taken from it, its
 * [interestRate] and the [accessFee].
 */
data class OverdrawData(
    val interestRate: Double? = null,
    val overdrawAmount: Double? = null,
    val accessFee: Double? = null
)
