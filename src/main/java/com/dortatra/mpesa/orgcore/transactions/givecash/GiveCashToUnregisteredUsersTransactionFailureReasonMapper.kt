/*
 * Turns a possibly null backend error code into displayable failure text.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.commons.TextResource

interface GiveCashToUnregisteredUsersTransactionFailureReasonMapper {
    fun map(errorCode: String?): TextResource
}
