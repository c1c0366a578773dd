/*
 * Maps a give-cash error code to the message shown when the transaction fails. Codes 400-119 and
 * 404-19 get the give-cash message, and any other code, including null, gets the generic one.
 */
package com.pelravik.mpesa.orgapp.transactions.givecash

import com.obsarix.commons.TextResource
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersTransactionFailureReasonMapper

class GiveCashToUnregisteredUsersTransactionFailureReasonMapperImpl :
    GiveCashToUnregisteredUsersTransactionFailureReasonMapper {

    override fun map(errorCode: String?): TextResource =
        TextResource(
            when (errorCode) {
                "400-119", "404-19" -> {
                    R.string.giveCash_validateTransaction_transactionFailed
                }
                else -> R.string.validateTransaction_transactionFailed
            }
        )
}
