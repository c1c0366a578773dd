/*
 * Contract for starting a latest-statements fetch and observing its state events.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.statements.model.GetLatestTransactionsState

import kotlinx.coroutines.flow.Flow

interface LatestStatementsProvider {
    /**
     * Returns nothing; results arrive only through the flow below.
     */
    fun getLatestStatements(initialGetLatestTransactionsState: GetLatestTransactionsState, initiationType: StatementsRequestInitiationType)
    fun getOnLatestStatementsState() : Flow<LatestStatementsState>
}
