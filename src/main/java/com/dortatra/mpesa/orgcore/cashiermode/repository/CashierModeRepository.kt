package com.dortatra.mpesa.orgcore.cashiermode.repository

import com.obsarix.cashiermode.repository.AbstractCashierModeRepository
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.CustomThreadLocal
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySales
import com.dortatra.mpesa.commons.model.cashiermode.OperatorTransactions
import com.dortatra.mpesa.commons.model.cashiermode.OrganizationReports
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Serves cashier-mode assignments and reports from the org API, keeping the last results in
 * memory. Filtered and unfiltered results are cached separately. A cache entry is reused until it
 * is cleared or a caller passes forceRequest.
 */
class CashierModeRepository(
    private val orgSessionRepository: OrgSessionRepository,
    private val storage: SharedStorage,
    private val cashierModeApi: ICashierModeApi,
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
) : AbstractCashierModeRepository() {

    /**
     * None of these caches records the operator or dates it was fetched for. A later call with
     * other arguments gets the old result unless the cache is cleared or forceRequest is set.
     */
    private var organizationReports: OrganizationReports? = null
    private var filteredOrganizationReports: OrganizationReports? = null
    private var dailyOperatorSalesList: OperatorDailySales? = null
    private var detailedTransactions: OperatorTransactions? = null
    private var filteredDetailedTransactions: OperatorTransactions? = null
    /**
     * Emits loading, then exactly one of error or success. When the session check fails, no
     * request is made and success(false) is emitted.
     */
    override fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier?
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(data = false))
            var assigned = false
            if (verifyOrganizationSession()) {
                val payloadDto = CashierModeAssignTransactionPayloadDto(
                    transaction,
                    assigneeIdentifier
                )
                val response = cashierModeApi.addCashierModeTransactionAssignment(payloadDto)
                // Each error branch uses return@flow, which leaves the whole flow block after
                // emitting the error. The success emit below is then skipped and the caches are
                // kept.
                response.verify(
                    onSuccess = { data ->
                        data.isAssigned().also { assigned = it }
                    },
                    onStatusCodeError = { statusCode, message, internalErrorCode ->
                        return@flow emit(
                            Resource.error(
                                statusCode,
                                message,
                                data = false
                            )
                        )
                    },
                    onUnknownError = { errorCode ->
                        return@flow emit(
                            Resource.error(
                                errorCode,
                                data = false
                            )
                        )
                    },
                    onNeverReachError = {
                        return@flow emit(Resource.error(it, data = false))
                    }
                )
            }
            // Cached reports no longer match once an assignment changed
            if (assigned) clearAllCaches()
            // Reached only after a successful response or a failed session check. In both cases
            // the value is whether the server reported the transaction as assigned.
            emit(Resource.success(assigned))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Mirrors addTransactionAssignment. On success(true) every cache is dropped; on error or a
     * failed session check nothing is cleared.
     */
    override fun removeTransactionAssignment(transactionId: String): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading(data = false))
            var removed = false
            if (verifyOrganizationSession()) {
                val payloadDto = CashierModeUnassignTransactionPayloadDto(transactionId)
                val response = cashierModeApi.removeCashierModeTransactionAssignment(payloadDto)
                response.verify(
                    onSuccess = { data ->
                        data.isUnassigned().also { removed = it }
                    },
                    onStatusCodeError = { statusCode, message, internalErrorCode ->
                        return@flow emit(
                            Resource.error(
                                statusCode,
                                message,
                                data = false
                            )
                        )
                    },
                    onUnknownError = { errorCode ->
                        return@flow emit(
                            Resource.error(
                                errorCode,
                                data = false
                            )
                        )
                    },
                    onNeverReachError = {
                        return@flow emit(Resource.error(it, data = false))
                    }
                )
            }
            // Same reason as for an assignment: the cached reports no longer reflect the removed
            // assignment.
            if (removed) clearAllCaches()
            emit(Resource.success(removed))
        }
            .flowOn(Dispatchers.IO)

    /**
     * isFilter picks which cache is read and written. The request itself is the same in both
     * branches. The Operator is built from the arguments, not from the response.
     */
    fun fetchCashierModeTransactions(
        forceRequest: Boolean = false,
        isFilter: Boolean = false,
        queryOperatorId: String,
        operatorName: String,
        selectedDay: Date
    ): Flow<Resource<OperatorTransactions>> {
        return flow {
            val operator = Operator(queryOperatorId, operatorName)
            if (isFilter) {
                // With a cached value and no forceRequest, no request is made. The cached value is
                // emitted as success even if queryOperatorId or selectedDay differ from the cached
                // ones.
                if (forceRequest || filteredDetailedTransactions == null) {
                    emit(Resource.loading(data = filteredDetailedTransactions))
                    if (verifyOrganizationSession()) {
                        var transactionsTemp = mutableListOf<TransactionInfo>()
                        // Empties the cached object's list in place before the request. An error
                        // emitted below therefore carries the old operator with no transactions.
                        if (filteredDetailedTransactions != null) filteredDetailedTransactions?.operatorTransactions = transactionsTemp
                        val payloadDto = CashierModeOperatorTransactionsPayloadDto(
                            queryOperatorId,
                            formatDate(selectedDay)
                        )
                        val response = cashierModeApi.fetchCashierModeOperatorDetailedTransactions(
                            payloadDto
                        )
                        response.verify(
                            onSuccess = { data ->
                                transactionsTemp = data.toDetailedTransactions().operatorTransactions.toMutableList()
                                transactionsTemp.also {
                                    // The fresh list replaces the cache only on success. This is a
                                    // new object, not the one emptied above.
                                    filteredDetailedTransactions =
                                        OperatorTransactions(
                                            operator,
                                            transactionsTemp
                                        )
                                }
                            },
                            onStatusCodeError = { statusCode, message, internalErrorCode ->
                                return@flow emit(
                                    Resource.error(
                                        statusCode,
                                        message,
                                        data = filteredDetailedTransactions
                                    )
                                )
                            },
                            onUnknownError = { errorCode ->
                                return@flow emit(
                                    Resource.error(
                                        errorCode,
                                        data = filteredDetailedTransactions
                                    )
                                )
                            },
                            onNeverReachError = {
                                return@flow emit(Resource.error(it, data = filteredDetailedTransactions))
                            }
                        )
                    }
                }
                // Also reached when the session check fails. With nothing cached, success then
                // carries null.
                emit(Resource.success(filteredDetailedTransactions))
            } else {
                if (forceRequest || detailedTransactions == null) {
                    emit(Resource.loading(data = detailedTransactions))
                    if (verifyOrganizationSession()) {
                        var transactionsTemp = mutableListOf<TransactionInfo>()
                        // Same in-place emptying as the filtered branch, applied to the unfiltered
                        // cache.
                        if (detailedTransactions != null) detailedTransactions?.operatorTransactions = transactionsTemp
                        val payloadDto = CashierModeOperatorTransactionsPayloadDto(
                            queryOperatorId,
                            formatDate(selectedDay)
                        )
                        val response = cashierModeApi.fetchCashierModeOperatorDetailedTransactions(
                            payloadDto
                        )
                        response.verify(
                            onSuccess = { data ->
                                transactionsTemp = data.toDetailedTransactions().operatorTransactions.toMutableList()
                                transactionsTemp.also {
                                    detailedTransactions =
                                        OperatorTransactions(
                                            operator,
                                            transactionsTemp
                                        )
                                }
                            },
                            onStatusCodeError = { statusCode, message, internalErrorCode ->
                                return@flow emit(
                                    Resource.error(
                                        statusCode,
                                        message,
                                        data = detailedTransactions
                                    )
                                )
                            },
                            onUnknownError = { errorCode ->
                                return@flow emit(
                                    Resource.error(
                                        errorCode,
                                        data = detailedTransactions
                                    )
                                )
                            },
                            onNeverReachError = {
                                return@flow emit(Resource.error(it, data = detailedTransactions))
                            }
                        )
                    }
                }
                // Same as the filtered branch: may be success(null) when the session check fails
                // and nothing was cached.
                emit(Resource.success(detailedTransactions))
            }
        }
    }

    /**
     * Has no forceRequest. Once a result is cached, it is returned for any operator or date range
     * until clearTemporaryDailySales or clearFilterCaches runs.
     */
    fun fetchCashierModeDailySales(
        targetOperatorId: String,
        startDate: Date,
        endDate: Date,
    ): Flow<Resource<OperatorDailySales>> {
        return flow {
            // Loading is emitted only when a request will follow. A cached value goes straight to
            // success.
            if (dailyOperatorSalesList == null) {
                emit(Resource.loading(data = dailyOperatorSalesList))
                if (verifyOrganizationSession()) {
                    val payloadDto = CashierModeOperatorReportPayloadDto(
                        targetOperatorId,
                        formatDate(startDate),
                        formatDate(endDate)
                    )
                    val response = cashierModeApi.fetchCashierModeOperatorSalesReports(payloadDto)
                    response.verify(
                        onSuccess = { data ->
                            data.toOperatorDailySales().also { dailyOperatorSalesList = it }
                        },
                        onStatusCodeError = { statusCode, message, internalErrorCode ->
                            return@flow emit(
                                Resource.error(
                                    statusCode,
                                    message,
                                    data = dailyOperatorSalesList
                                )
                            )
                        },
                        onUnknownError = { errorCode ->
                            return@flow emit(
                                Resource.error(
                                    errorCode,
                                    data = dailyOperatorSalesList
                                )
                            )
                        },
                        onNeverReachError = {
                            return@flow emit(Resource.error(it, data = dailyOperatorSalesList))
                        }
                    )
                }
            }
            // Skipped when an error branch returns from the flow. Otherwise this may emit
            // success(null) if the session check failed with an empty cache.
            emit(Resource.success(dailyOperatorSalesList))
        }
    }

    fun fetchCashierModeOrganizationReports(
        forceRequest: Boolean = false, isFilter: Boolean = false,
        startDate: Date, endDate: Date,
    ): Flow<Resource<OrganizationReports>> {
        return flow {
            // The filtered branch sends the caller's date range. The unfiltered branch ignores
            // startDate and endDate.
            if (isFilter) {
                if (forceRequest || filteredOrganizationReports == null) {
                    emit(Resource.loading(data = filteredOrganizationReports))
                    if (verifyOrganizationSession()) {

                        val payloadDto = CashierModeOrganizationReportsPayloadDto(
                            formatDate(startDate),
                            formatDate(endDate)
                        )
                        val response = cashierModeApi.fetchCashierModeOrganizationReports(payloadDto)
                        response.verify(
                            onSuccess = { data ->
                                data.toOrganizationReports()
                                    .also { filteredOrganizationReports = it }
                            },
                            onStatusCodeError = { statusCode, message, internalErrorCode ->
                                return@flow emit(
                                    Resource.error(
                                        statusCode,
                                        message,
                                        data = filteredOrganizationReports
                                    )
                                )
                            },
                            onUnknownError = { errorCode ->
                                return@flow emit(
                                    Resource.error(
                                        errorCode,
                                        data = filteredOrganizationReports
                                    )
                                )
                            },
                            onNeverReachError = {
                                return@flow emit(
                                    Resource.error(
                                        it,
                                        data = filteredOrganizationReports
                                    )
                                )
                            }
                        )
                    }
                }
                emit(Resource.success(filteredOrganizationReports))
            } else {
                if (forceRequest || organizationReports == null) {
                    emit(Resource.loading(data = organizationReports))
                    if (verifyOrganizationSession()) {

                        // Both ends of the range are the current day, so the unfiltered report
                        // always covers today only.
                        val payloadDto = CashierModeOrganizationReportsPayloadDto(
                            formatDate(Date()),
                            formatDate(Date())
                        )
                        val response = cashierModeApi.fetchCashierModeOrganizationReports(payloadDto)
                        response.verify(
                            onSuccess = { data ->
                                data.toOrganizationReports().also { organizationReports = it }
                            },
                            onStatusCodeError = { statusCode, message, internalErrorCode ->
                                return@flow emit(
                                    Resource.error(
                                        statusCode,
                                        message,
                                        data = organizationReports
                                    )
                                )
                            },
                            onUnknownError = { errorCode ->
                                return@flow emit(
                                    Resource.error(
                                        errorCode,
                                        data = organizationReports
                                    )
                                )
                            },
                            onNeverReachError = {
                                return@flow emit(
                                    Resource.error(
                                        it,
                                        data = organizationReports
                                    )
                                )
                            }
                        )
                    }
                }
                // Like the filtered branch, this is success(null) when the session check fails and
                // nothing is cached.
                emit(Resource.success(organizationReports))
            }
        }
    }

    /**
     * Uses the yyyy-MM-dd pattern from the companion, so only the calendar day is sent and the
     * time of day is dropped.
     */
    private fun formatDate(date: Date): String {
        val timeFormat = dateFormat.getInstance()
        return timeFormat.format(date)
    }

    /**
     * Called only after a successful assign or unassign. It clears the unfiltered caches here and
     * the filtered ones through clearFilterCaches, so every cache is empty afterwards.
     */
    private fun clearAllCaches() {
        organizationReports = null
        detailedTransactions = null
        clearFilterCaches()
    }

    /**
     * Leaves the unfiltered organization reports and detailed transactions in place. Daily sales
     * are cleared here too, because they are only cached as a filtered result.
     */
    fun clearFilterCaches() {
        filteredOrganizationReports = null
        clearTemporaryDailySales()
        clearTemporaryDetailedTransactions()
    }

    /**
     * Must run before asking for another operator or date range, because
     * fetchCashierModeDailySales has no other way to refetch.
     */
    fun clearTemporaryDailySales() {
        dailyOperatorSalesList = null
    }

    /**
     * Lets the next filtered fetchCashierModeTransactions call make a request without passing
     * forceRequest.
     */
    fun clearTemporaryDetailedTransactions() {
        filteredDetailedTransactions = null
    }

    companion object {

        /**
         * Shared by all instances through the companion. Each formatDate call asks it for an
         * instance before formatting.
         */
        private val dateFormat = CustomThreadLocal("yyyy-MM-dd")
    }
}
