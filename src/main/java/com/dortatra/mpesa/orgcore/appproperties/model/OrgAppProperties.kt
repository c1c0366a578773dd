package com.dortatra.mpesa.orgcore.appproperties.model

/**
 * Holds the history-day limit, three by default, and an optional QR password.
 */
data class OrgAppProperties(
    var transactionsAllowedHistoryDays: Int = 3,
    var qrCodePassword: String? = null
) {
    companion object
}
