package com.obsarix.contacts

// Information to help filter contacts based on the country
class ContactFilterData(
    val countryCode: String,
    val rawCallingCode: String,
    val contactRegex: String
) {
    /**
     * Not a data class, so equality stays by reference; only toString lists every field.
     */
    override fun toString(): String {
        return "ContactFilterData(" +
                "countryCode='$countryCode', " +
                "rawCallingCode='$rawCallingCode', " +
                "contactRegex='$contactRegex'" +
                ")"
    }
}
