package com.obsarix.account

/**
 * The account found for one of the numbers of a batch KYC request: its [accountInfo], and the
 * [errorCode] the backend gave when that number could not be checked (null when it could).
 */
data class BulkAccountInfo(
    val msisdn: String,
    val accountInfo: AccountInfo,
    val errorCode: String? = null
)
