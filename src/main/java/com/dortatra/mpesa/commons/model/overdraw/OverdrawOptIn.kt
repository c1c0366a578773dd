/*
 * Pairs an overdraft limit with its currency, and both are required.
 */
package com.dortatra.mpesa.commons.model.overdraw

data class OverdrawOptIn(

    val limit: Double,

    val currency: String
)
