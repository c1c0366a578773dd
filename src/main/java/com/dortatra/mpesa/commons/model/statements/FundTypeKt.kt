/*
 * Converts a nullable string to a FundType by exact name match.
 */
@file:JvmName("FundTypeKt")

package com.dortatra.mpesa.commons.model.statements

fun String?.mapToFundType(): FundType {
    // Matching is case-sensitive, so null, "tax" or any unlisted text returns UNDEFINED.
    return when (this) {
        "OVERDRAFT" -> FundType.OVERDRAFT
        "PRINCIPAL" -> FundType.PRINCIPAL
        "CHARGE" -> FundType.CHARGE
        "TAX" -> FundType.TAX
        "REVERSED_CHARGE" -> FundType.REVERSED_CHARGE
        "REVERSED_TAX" -> FundType.REVERSED_TAX
        else -> FundType.UNDEFINED
    }
}
