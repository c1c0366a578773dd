/*
 * Holds a repository, flag and request id so that a later Boolean? result can be handed with them
 * to handleDateLoaded, whose list is returned.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo

class DateLoadHandler(
    private val repository: OrgTransactionsInfoRepository,
    private val flag: Boolean?,
    private val requestId: String?,
) : (Boolean?) -> List<TransactionInfo>? {

    override fun invoke(assured: Boolean?): List<TransactionInfo>? {
        val handledAssured = assured
        return OrgTransactionsInfoRepository.handleDateLoaded(repository, flag, requestId, handledAssured)
    }
}
