/*
 * Holds one till number with its MSISDN and display position.
 */
package com.dortatra.mpesa.orgcore.organization.tillnumbers.model

data class TillNumber(
    val tillNumber: String,
    val msisdn: String,
    val positionOrder: Int
)
