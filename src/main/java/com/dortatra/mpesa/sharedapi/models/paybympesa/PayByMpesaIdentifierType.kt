/*
 * Turns an identifier type name into an enum constant and falls back to UNKNOWN.
 */
package com.dortatra.mpesa.sharedapi.models.paybympesa

enum class PayByMpesaIdentifierType {
    PAY_BILL,
    BUY_GOODS,
    CANAL_PLUS,
    ETHIOPIAN_DSTV,
    ETHIOPIAN_AIRLINES,
    ETHIOPIAN_ELECTRICITY_UTILITIES,
    UNKNOWN;

    companion object {
        fun from(type: String): PayByMpesaIdentifierType {
            return try {
                // valueOf needs an exact, case-sensitive match, so "pay_bill" throws and the
                // method returns UNKNOWN.
                valueOf(type)
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
