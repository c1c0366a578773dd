/*
 * Tracks the organisation's automatic settlement state for the current operator and exposes it
 * both as a replaying shared flow and through synchronous getters. A status check, or a successful
 * activate, deactivate or edit, reads the operator from the session repository and calls the
 * settlements API with a parser that builds AutomaticSettlementInfo. The result is written to
 * currentStatus, whose observable delegate pushes every write into the shared flow. A version
 * counter guarded by the repository's monitor stops a late status check from overwriting newer
 * data.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.automaticsettlements.IAutomaticSettlementsApi
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementOperationType
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository.AutomaticSettlementsStatus.Error
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository.AutomaticSettlementsStatus.Loading
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository.AutomaticSettlementsStatus.Succeeded
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.SettlementType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Repository för automatiska uppgörelser (settlement-automation).
 *
 * Håller [currentStatus] som delegerad egenskap: varje tilldelning triggar ett
 * emit i SharedFlow:n (via [Delegates.observable]).
 */
class AutomaticSettlementsRepository(
    private val sessionRepository: OrgSessionRepository,
    private val api : IAutomaticSettlementsApi,
) {


    /**
     * Replay of one gives each new collector the latest status. With the extra slot and
     * DROP_OLDEST, tryEmit never suspends or fails, so a slow collector may skip intermediate
     * states and see only the newest.
     */
    private val _automaticSettlementsStatus = MutableSharedFlow<AutomaticSettlementsStatus>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The observer runs on every assignment, even of an equal value, so setting Loading again
     * re-emits it.
     */
    private var currentStatus: AutomaticSettlementsStatus by Delegates.observable(
        Loading
    ) { _, _, newValue ->
        _automaticSettlementsStatus.tryEmit(newValue)
    }

    /**
     * Bumped by each status check and each applied edit; a check sets its result only while it is
     * still the newest, so a late check does not overwrite a newer status.
     */
    private var statusVersion = 0

    /**
     * The delegate's initial value does not trigger the observer, so this assignment is what puts
     * Loading into the replay cache; without it, a collector would get nothing until a result is
     * stored.
     */
    init {
        currentStatus = Loading
    }

    val automaticSettlementsStatus: SharedFlow<AutomaticSettlementsStatus>
        get() = _automaticSettlementsStatus.asSharedFlow()

    /**
     * Passed to the API as a callback. Only the exact string "ACTIVE" marks the settlement active,
     * so "active" or "INACTIVE" gives isActive false; the other fields are copied through.
     */
    private fun parseAutomaticSettlementStatus(
         autoSettlementData: AutomaticSettlementStatusDataDto
    ): AutomaticSettlementInfo {
        return AutomaticSettlementInfo(
            autoSettlementData.status == "ACTIVE",
            SettlementType.from(autoSettlementData.settlementType),
            autoSettlementData.scheduleType,
            autoSettlementData.scheduleTime,
            autoSettlementData.scheduleDay,
            autoSettlementData.addedBy,
            autoSettlementData.dateAdded,
            autoSettlementData.lastUpdated
        )
    }


    /**
     * Returns Loading until a check or a successful edit has stored a result.
     */
    fun getCurrentAutomaticSettlementStatus(): AutomaticSettlementsStatus {
        return currentStatus
    }

    /**
     * Returns the current automatic settlement info if available
     */
    fun getCurrentAutomaticSettlementStatusData(): AutomaticSettlementInfo? {
        val succeeded = currentStatus as? AutomaticSettlementsStatus.Succeeded
        return succeeded?.data
    }

    /**
     * Checks the current settlement is activated
     */
    fun isAutomaticSettlementActive(): Boolean {
        // Loading gives false, Error gives false, and so does a success whose data is inactive.
        return (currentStatus as? AutomaticSettlementsStatus.Succeeded)?.data?.isActive == true
    }

    /**
     * Suspends until the API call finishes and its result is handled. With no operator in the
     * session, it stores Error(Storage) at once and makes no call.
     */
    suspend fun checkAutomaticSettlementStatus() {
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            currentStatus = Error(ErrorType.Storage)
            return
        }

            currentStatus = Loading
            // The version is taken under the lock so that each check owns a distinct number for
            // the comparison at the end.
            val version = synchronized(this) { ++statusVersion }

            // The request runs in GlobalScope on the IO dispatcher while join waits for it.
            // Cancelling the caller stops only the wait; the request still completes and may store
            // its result.
            GlobalScope.launch(Dispatchers.IO) {
                val newStatus = api.getAutomaticSettlementsStatus(
                    operator.shortCode, operator.operatorId, ::parseAutomaticSettlementStatus
                ).let {
                    val data = it.data
                    // A success flag with null data is treated as a failure.
                    if (it.isSuccess && data != null) {
                        Succeeded(
                            data
                        )
                    } else {
                        // Falls back to a generic network error when the response has no error
                        // type.
                        Error(
                            it.errorType ?: ErrorType.Network.Generic()
                        )
                    }
                }

                synchronized(this@AutomaticSettlementsRepository) {
                    // Example: check A takes version 1 and check B takes version 2. If A finishes
                    // after B, 1 != 2 and A's result is dropped. A successful edit also bumps the
                    // counter, so a check started before it is discarded.
                    if (version == statusVersion) currentStatus = newStatus
                }
            }.join()

    }

    fun activateSettlement(
        settlementType: SettlementType,
        scheduleTime: String,
        scheduleFrequency: AutomaticSettlementScheduleFrequency,
        scheduleDay: AutomaticSettlementWeekDay?,
    ): Flow<Resource<Boolean>> {
        return settlementFlow(
            AutomaticSettlementOperationType.ACTIVATE,
            settlementType,
            scheduleTime,
            scheduleFrequency,
            scheduleDay
        )
    }

    fun deactivateSettlement(settlementType: SettlementType): Flow<Resource<Boolean>> {
        return settlementFlow(AutomaticSettlementOperationType.DEACTIVATE, settlementType, null, null, null)
    }

    fun editSettlement(
        settlementType: SettlementType,
        scheduleTime: String,
        scheduleFrequency: AutomaticSettlementScheduleFrequency,
        scheduleDay: AutomaticSettlementWeekDay,
    ): Flow<Resource<Boolean>> {
        return settlementFlow(AutomaticSettlementOperationType.EDIT, settlementType, scheduleTime, scheduleFrequency, scheduleDay)
    }

    /**
     * Cold flow: nothing is sent until it is collected, and each collection repeats the API call.
     * It emits loading first, then exactly one success(true) or error. Deactivate passes null
     * schedule values.
     */
    private fun settlementFlow(
        type: AutomaticSettlementOperationType,
        settlementType: SettlementType,
        scheduleTime: String?,
        scheduleFrequency: AutomaticSettlementScheduleFrequency?,
        scheduleDay: AutomaticSettlementWeekDay?,
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            val operator = sessionRepository.currentOperator
            // Without an operator, it emits a Storage error and ends without calling the API.
            if (operator == null) {
                emit(Resource.error(ErrorType.Storage))
                return@flow
            } else {

                val updateAutomaticSettlementResponse = api.updateAutomaticSettlement(
                    shortCode = operator.shortCode, operatorId = operator.operatorId, type = type,
                    settlementType = settlementType.toString(),
                    scheduleFrequency = scheduleFrequency, scheduleTime = scheduleTime,
                    scheduleDay = scheduleDay, autoSettlementCallback = ::parseAutomaticSettlementStatus
                )

                val data = updateAutomaticSettlementResponse.data
                if (updateAutomaticSettlementResponse.isSuccess && data != null) {
                    // Update the data that is kept as the automatic settlement info
                    synchronized(this@AutomaticSettlementsRepository) {
                        // Bumping the version before storing the returned data makes any status
                        // check still in flight drop its older result. The store also emits the
                        // new status to collectors.
                        statusVersion++
                        currentStatus = Succeeded(
                            data
                        )
                    }
                    emit(Resource.success(true))
                } else {
                    emit(
                        Resource.error(
                            updateAutomaticSettlementResponse.errorType
                                ?: ErrorType.Network.Generic()
                        )
                    )
                }
            }
        }
    }

    /**
     * Loading is one shared object, Succeeded carries the parsed info, and Error carries the
     * failure type.
     */
    sealed class AutomaticSettlementsStatus {
        object Loading : AutomaticSettlementsStatus()

        data class Succeeded(
            val data: AutomaticSettlementInfo
        ) : AutomaticSettlementsStatus()

        data class Error(
            val errorType: ErrorType,
        ) : AutomaticSettlementsStatus()
    }

}
