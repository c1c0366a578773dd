/*
 * Fetches the latest statements for the current account and broadcasts the progress as
 * LatestStatementsState events. setScope must run first to supply the coroutine scope. Each
 * getLatestStatements call then launches on Dispatchers.IO and emits Started. It then emits one
 * Completed per repository result, or one Completed with a generic network error if the repository
 * flow throws. Callers observe this through getOnLatestStatementsState, which exposes the same
 * shared flow.
 */
package com.pelravik.mpesa.orgapp.home

import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.statements.model.GetLatestTransactionsState
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.CoroutineConcurrency
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class LatestStatementsManager(
        private val transactionsInfoRepository: OrgTransactionsInfoRepository,
        private val correlationDataProvider: CorrelationDataProvider,
) : LatestStatementsProvider {

    /**
     * Every repository flow passes through this helper before it is collected, and the same
     * instance serves all calls.
     */
    private var syncCoroutineConcurrency = CoroutineConcurrency<Unit>()

    /**
     * With no replay, events emitted while nobody collects are lost, and a late subscriber sees
     * none of the earlier ones. The one-slot DROP_OLDEST buffer means emit never suspends, and a
     * slow collector gets only the newest pending event.
     */
    private val _onLatestStatementsState: MutableSharedFlow<LatestStatementsState> =
            MutableSharedFlow(
                    replay = 0, // Don't cache events
                    extraBufferCapacity = 1, // Hold most recent event
                    onBufferOverflow = BufferOverflow.DROP_OLDEST // Drop oldest
            )

    /**
     * Must be set through setScope before getLatestStatements runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope

    override fun getLatestStatements(
            initialGetLatestTransactionsState: GetLatestTransactionsState,
            initiationType: StatementsRequestInitiationType
    ) {
        // The fetch is tied to the stored scope, so cancelling that scope stops it; if the scope
        // is already cancelled, the launched block does not run.
        viewModelScope.launch(Dispatchers.IO) {
            // The account whose statements are fetched; the result is reported for it.
            val accountType = transactionsInfoRepository.currentAccountType
            syncCoroutineConcurrency.executeNewCoroutineJob(
                            transactionsInfoRepository.getLatestStatements(
                                    accountType = accountType,
                                    initiationType = initiationType,
                                    correlationData = correlationDataProvider.getCorrelationData()
                            )
                    )
                    .onStart {
                        // The started state is emitted before the repository starts producing
                        // results.
                        _onLatestStatementsState.emit(
                                LatestStatementsState.Started(
                                        initialGetLatestTransactionsState = initialGetLatestTransactionsState
                                )
                        )
                    }
                    .catch {
                        // Thrown exceptions are reported as a generic error. Error results are
                        // reported as they come in collect. Exceptions thrown inside collect are
                        // not caught here.
                        L.e("getLatestStatements failed: $it")
                        // catch runs only when the upstream flow fails, and the flow then ends, so
                        // this error follows any Completed events already emitted for earlier
                        // results.
                        _onLatestStatementsState.emit(
                                LatestStatementsState.Completed(
                                        operationResult = Resource.error(ErrorType.Network.Generic()),
                                        accountType = accountType
                                )
                        )
                    }
                    .collect { latestTransactionsResult ->
                        _onLatestStatementsState.emit(
                                LatestStatementsState.Completed(
                                        operationResult = latestTransactionsResult,
                                        accountType = accountType
                                )
                        )
                    }
        }
    }

    /**
     * Returned under the read-only Flow type, so consumers can collect events but get no emit
     * through this accessor.
     */
    override fun getOnLatestStatementsState(): Flow<LatestStatementsState> {
        return _onLatestStatementsState
    }


    fun setScope(viewModelScope: CoroutineScope) {
        this@LatestStatementsManager.viewModelScope = viewModelScope
        // The job lookup throws IllegalStateException if the scope's context holds no Job; the
        // handler only logs when that job completes or is cancelled.
        this@LatestStatementsManager.viewModelScope.coroutineContext.job
                .apply {
                    invokeOnCompletion { L.d("LatestStatementsManager clearing the viewModelScope") }
                }
    }
}
