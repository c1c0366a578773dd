/*
 * Declares a suspending call that fetches aggregated statements for an operator and short code
 * between a start and an end date.
 */
package com.dortatra.mpesa.orgapi.statements

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO

interface IStatementsApi {
    /**
     * Callers pick the result type T through transformation, which must accept a null aggregated
     * response.
     */
    suspend fun <T> getAggregatedStatements(
        startDate: String,
        endDate: String,
        operatorId: String,
        shortCode: String,
        apiVersion: String,
        correlationId: String?,
        userJourney: String?,
        transformation: (AggregatedTransactionsDTO.AggregatedTransactionsResponse?) -> T?): Resource<T?>
}
