/*
 * Maps code 400-119 to give-cash-specific failure text; every other code, including null, gets the
 * generic validation failure text.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.commons.TextResource
import com.dortatra.mpesa.orgcore.R

class GiveCashToUnregisteredUsersTransactionFailureReasonMapperDefaultImpl : GiveCashToUnregisteredUsersTransactionFailureReasonMapper {
    override fun map(errorCode: String?) =
        when (errorCode) {
            "400-119" -> TextResource(R.string.giveCash_validateTransaction_transactionFailed)
            else -> TextResource(R.string.validateTransaction_transactionFailed)
        }
}
