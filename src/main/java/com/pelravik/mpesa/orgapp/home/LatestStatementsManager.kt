package com.pelravik.mpesa.orgapp.home

import com.obsarix.home.model.StatementsRequestInitiationType
import com.obsarix.statements.model.GetLatestTransactionsState
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.CoroutineConcurrency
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

    private var syncCoroutineConcurrency = CoroutineConcurrency<Unit>()

    /**
     * Late subscribers miss past states because nothing is replayed. The single buffer slot with
     * DROP_OLDEST lets emit never suspend, and a slow collector may skip intermediate states.
     */
    private val _onLatestStatementsState: MutableSharedFlow<LatestStatementsState> =
            MutableSharedFlow(
                    replay = 0, // Don't cache events
                    extraBufferCapacity = 1, // Hold most recent event
                    onBufferOverflow = BufferOverflow.DROP_OLDEST // Drop oldest
            )

    /**
     * Must be assigned through setScope before getLatestStatements is called. Otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelScope: CoroutineScope

    override fun getLatestStatements(
            initialGetLatestTransactionsState: GetLatestTransactionsState,
            initiationType: StatementsRequestInitiationType
    ) {
        // Runs on Dispatchers.IO inside the supplied scope, so cancelling that scope cancels the
        // fetch.
        viewModelScope.launch(Dispatchers.IO) {
            syncCoroutineConcurrency.executeNewCoroutineJob(
                            getLatestTransactionsUseCase(
                                    transactionsInfoRepository,
                                    correlationDataProvider,
                                    initialGetLatestTransactionsState
                            )
                    )
                    .onStart {
                        // The loading state is emitted before the upstream use case starts
                        // producing results.
                        _onLatestStatementsState.emit(
                                LatestStatementsState.OnLatestStatementsLoadingStarted(
                                        initiationType = initiationType
                                )
                        )
                    }
                    .catch {
                        // Thrown exceptions are reported as exception. Error results are reported
                        // separately as error in collect. Exceptions thrown inside collect are not
                        // caught here.
                        _onLatestStatementsState.emit(
                                LatestStatementsState.OnLatestStatementsLoadingError(
                                        exception = it,
                                        initiationType = initiationType
                                )
                        )
                    }
                    .collect { latestTransactionsResult ->
                        latestTransactionsResult.onError {
                                    _onLatestStatementsState.emit(
                                            LatestStatementsState.OnLatestStatementsLoadingError(
                                                    error = it,
                                                    initiationType = initiationType
                                            )
                                    )
                                }
                                .onSuccess {
                                    _onLatestStatementsState.emit(
                                            LatestStatementsState.OnLatestStatementsLoadingSuccess(
                                                    statementsResultData = it,
                                                    initiationType = initiationType
                                            )
                                    )
                                }
                    }
        }
    }

    override fun getOnLatestStatementsState(): Flow<LatestStatementsState> {
        return _onLatestStatementsState
    }


    fun setScope(viewModelScope: CoroutineScope) {
        this@LatestStatementsManager.viewModelScope = viewModelScope
        // The completion handler only logs. It does not reset the scope or cancel any running
        // fetch.
        this@LatestStatementsManager.viewModelScope.coroutineContext.job
                .apply {
                    invokeOnCompletion { L.d("LatestStatementsManager clearing the viewModelScope") }
                }
    }
}
