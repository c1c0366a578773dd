package com.dortatra.mpesa.commons.model.login

/**
 * Customer kinds, each with a text value; for example, MPESA_PLUS_GSM holds "Mpesa+GSM".
 */
enum class CustomerType(val customerType: String) {
    MPESA_ONLY("MpesaOnly"),
    GSM_ONLY("GSMOnly"),
    MPESA_PLUS_GSM("Mpesa+GSM")
}
