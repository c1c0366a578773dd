/*
 * Holds one of two states: Started, with an initial GetLatestTransactionsState, or Completed, with
 * a Resource<Long> result and an account type string.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.statements.model.GetLatestTransactionsState
import com.dortatra.mpesa.commons.Resource

/**
 * Being sealed, a when over this type is exhaustive with just Started and Completed branches.
 */
sealed class LatestStatementsState {

    data class Started(val initialGetLatestTransactionsState: GetLatestTransactionsState) :
        LatestStatementsState()

    data class Completed(val operationResult: Resource<Long>, val accountType: String) :
        LatestStatementsState()
}
