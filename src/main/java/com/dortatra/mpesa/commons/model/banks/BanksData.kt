/*
 * Pairs a version with a list of banks; either may be null, and each bank has a sort position.
 */
package com.dortatra.mpesa.commons.model.banks

data class BanksData(
    val version: String?,
    val banks: List<Bank>?
) {
    data class Bank(
        val name: String,
        val shortCode: String,
        val photoUrl: String?,
        val accountNumberPrefix: String?,
        val sortPosition: Int
    )
}
