/*
 * Implements a suspend function type, so it can be passed wherever a handler of
 * Resource<Transaction> is expected, and maps each status to exactly one callback of
 * TransactionReversalViewModel.
 */
package com.obsarix.transactions.reversal

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * Hands each state of a reversal request to the view model that sent it: loading, the reversed
 * transaction, or the error (a generic network error when the result names none). A request
 * still waiting on its outcome keeps the loading state.
 */
internal class RevertTransactionCollector(
    private val viewModel: TransactionReversalViewModel
) : suspend (Resource<Transaction>) -> Unit {

    override suspend fun invoke(resource: Resource<Transaction>) {
        when (resource.status) {
            // WAITING is handled as loading; an error without a type falls back to a generic
            // network error, so the error callback always receives one.
            Status.LOADING, Status.WAITING -> viewModel.onRevertTransactionLoading()
            Status.SUCCESS -> viewModel.onRevertTransactionSuccess(resource.data)
            Status.ERROR -> viewModel.onRevertTransactionError(resource.errorType ?: ErrorType.Network.Generic())
        }
    }
}
