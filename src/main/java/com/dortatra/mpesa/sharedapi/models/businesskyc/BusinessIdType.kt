/*
 * Identifier kinds for a business lookup; each type string matches its constant name.
 */
package com.dortatra.mpesa.sharedapi.models.businesskyc

enum class BusinessIdType(val type: String) {
    SHORTCODE("SHORTCODE"),
    TILL_NUMBER("TILL_NUMBER"),
    BANK_ACCOUNT_NUMBER("BANK_ACCOUNT_NUMBER");
}
