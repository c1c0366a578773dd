/*
 * Keeps cashier-mode sales data for the operator who is logged in. It assigns and unassigns
 * transactions to operators through ICashierModeApi, and it fetches per-operator transactions,
 * daily sales and organization-wide reports, each cached in a nullable field. A fetch returns a
 * Flow that emits loading with the cached value and calls the API only when forced or when that
 * cache is empty. It then emits error with the old cache, or success with the new one. Every
 * request needs an operator from OrgSessionRepository; without one nothing is sent. A confirmed
 * assignment change writes the sale record to SharedStorage and drops every cache, so the next
 * fetch reloads.
 */
package com.dortatra.mpesa.orgcore.cashiermode.repository

import com.obsarix.cashiermode.repository.AbstractCashierModeRepository
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.CustomThreadLocal
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySale
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySales
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesUpdate
import com.dortatra.mpesa.commons.model.cashiermode.OperatorTransaction
import com.dortatra.mpesa.commons.model.cashiermode.OperatorTransactions
import com.dortatra.mpesa.commons.model.cashiermode.OrganizationReports
import com.dortatra.mpesa.commons.model.cashiermode.SaleType
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.cashiermode.ICashierModeApi
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.shared.SharedStorage
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * All state is the five cache fields below, and they belong to this instance; the flows read and
 * replace them while being collected.
 */
class CashierModeRepository(
    private val orgSessionRepository: OrgSessionRepository,
    private val storage: SharedStorage,
    private val cashierModeApi: ICashierModeApi,
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
) : AbstractCashierModeRepository() {

    /**
     * A null field means not loaded yet or cleared, and any fetch treats null as a reason to send
     * a request; the filtered twin holds the result for a chosen date range apart from the default
     * one.
     */
    private var organizationReports: OrganizationReports? = null
    private var filteredOrganizationReports: OrganizationReports? = null
    /**
     * Filled by fetchCashierModeDailySales and emptied by clearTemporaryDailySales,
     * clearFilterCaches or clearAllCaches.
     */
    private var dailyOperatorSalesList: OperatorDailySales? = null
    private var detailedTransactions: OperatorTransactions? = null
    private var filteredDetailedTransactions: OperatorTransactions? = null
    /**
     * Emits loading, then success(true) only when the API confirms the assignment. It emits
     * success(false) when no operator is logged in or the API answers false, and error(false) when
     * the request fails. Each assignee field falls back to the current operator on its own, and
     * assignToOther is sent as true only when an assigneeIdentifier is given.
     */
    override fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier?
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(data = false))
            var assigned = false
            val operator = currentOperator()
            // Amounts go out as plain decimal text made from the double: a value of 250.5 is sent
            // as "250.5", and a null fee as "0.0".
            if (verifyOrganizationSession() && operator != null) {
                // Without an assignee the sale is recorded for the operator logged in.
                val response = cashierModeApi.addTransactionAssignment(
                    operatorId = operator.operatorId,
                    shortCode = operator.shortCode,
                    msisdn = operator.msisdn,
                    operatorIdAssign = assigneeIdentifier?.operatorId ?: operator.operatorId,
                    shortCodeAssign = assigneeIdentifier?.shortCode ?: operator.shortCode,
                    operatorNameAssign = assigneeIdentifier?.name ?: operator.username.orEmpty(),
                    transactionId = transaction.id.orEmpty(),
                    amount = BigDecimal.valueOf(transaction.value).toPlainString(),
                    currency = transaction.currency,
                    transactionDate = DateUtils.TRANSACTIONS_DATE_FORMATTER.getInstance().format(transaction.date),
                    senderId = transaction.senderPhoneNumber,
                    fees = BigDecimal.valueOf(transaction.fee ?: 0.0).toPlainString(),
                    transactionType = transaction.rawType,
                    senderName = transaction.senderName.orEmpty(),
                    assignToOther = assigneeIdentifier != null
                ) { data -> data.getSuccess() }
                // An error leaves the whole flow block after emitting the error. The success emit
                // below is then skipped and the caches are kept.
                if (!response.isSuccess) {
                    return@flow emit(Resource.error(response.errorType, data = false))
                }
                // A null data payload counts as not assigned, the same as false.
                assigned = response.data == true
                if (assigned) {
                    // The stored record names the same operator that was sent to the server, so
                    // local sales agree with the new assignment before any report is fetched
                    // again.
                    storage.updateTransactionRecordedSales(
                        listOf(
                            OperatorSalesUpdate(
                                transactionId = transaction.id.orEmpty(),
                                operatorId = assigneeIdentifier?.operatorId ?: operator.operatorId,
                                operatorName = assigneeIdentifier?.name ?: operator.username,
                                shortCode = assigneeIdentifier?.shortCode ?: operator.shortCode
                            )
                        )
                    )
                }
            }
            // Cached reports no longer match once an assignment changed
            if (assigned) clearAllCaches()
            // Reached both after a confirmed call and when no operator is logged in; in the second
            // case assigned is still false.
            emit(Resource.success(assigned))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same steps as addTransactionAssignment, but sends only the caller's credentials
     * and the transaction id; it emits success(true) only when the API confirms the removal.
     */
    override fun removeTransactionAssignment(transactionId: String): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading(data = false))
            var removed = false
            val operator = currentOperator()
            if (verifyOrganizationSession() && operator != null) {
                val response = cashierModeApi.removeTransactionAssignment(
                    operatorId = operator.operatorId,
                    shortCode = operator.shortCode,
                    msisdn = operator.msisdn,
                    transactionId = transactionId
                ) { data -> data.success }
                if (!response.isSuccess) {
                    return@flow emit(Resource.error(response.errorType, data = false))
                }
                removed = response.data == true
                // An update without an operator clears the stored record of the sale.
                if (removed) {
                    storage.updateTransactionRecordedSales(
                        listOf(OperatorSalesUpdate(transactionId, null, null, null))
                    )
                }
            }
            // Clearing only after a confirmed removal keeps the cached reports when nothing
            // changed on the server.
            if (removed) clearAllCaches()
            emit(Resource.success(removed))
        }
            .flowOn(Dispatchers.IO)

    /**
     * isFilter picks which cache is read and written. The request itself is the same in both
     * branches.
     */
    fun fetchCashierModeTransactions(
        forceRequest: Boolean = false,
        isFilter: Boolean = false,
        queryOperatorId: String,
        operatorName: String,
        selectedDay: Date
    ): Flow<Resource<OperatorTransactions>> {
        return flow {
            if (isFilter) {
                // Example: with forceRequest false and a filtered list already cached, no loading
                // is emitted and the cached list comes back at once as success.
                if (forceRequest || filteredDetailedTransactions == null) {
                    emit(Resource.loading(data = filteredDetailedTransactions))
                    val operator = currentOperator()
                    if (verifyOrganizationSession() && operator != null) {
                        val response = requestOperatorTransactions(operator, queryOperatorId, operatorName, selectedDay)
                        if (!response.isSuccess) {
                            // The error carries the previous list, so a caller can keep showing
                            // the last result it had.
                            return@flow emit(Resource.error(response.errorType, data = filteredDetailedTransactions))
                        }
                        // The fresh result replaces the cache only on success.
                        filteredDetailedTransactions = response.data
                    }
                }
                // When no operator is logged in, this emits whatever is cached, which may be null.
                emit(Resource.success(filteredDetailedTransactions))
            } else {
                if (forceRequest || detailedTransactions == null) {
                    emit(Resource.loading(data = detailedTransactions))
                    val operator = currentOperator()
                    if (verifyOrganizationSession() && operator != null) {
                        val response = requestOperatorTransactions(operator, queryOperatorId, operatorName, selectedDay)
                        if (!response.isSuccess) {
                            return@flow emit(Resource.error(response.errorType, data = detailedTransactions))
                        }
                        detailedTransactions = response.data
                    }
                }
                // Same outcome rules as the filtered branch, applied to detailedTransactions.
                emit(Resource.success(detailedTransactions))
            }
        }
    }

    /**
     * There is no force flag. Once dailyOperatorSalesList holds a result, later calls return it
     * whatever targetOperatorId or dates they pass, until one of the clear methods resets it.
     */
    fun fetchCashierModeDailySales(
        targetOperatorId: String,
        startDate: Date,
        endDate: Date,
    ): Flow<Resource<OperatorDailySales>> {
        return flow {
            // Loading carries the cache, which is always null at this point, since the request is
            // made only when nothing is cached.
            if (dailyOperatorSalesList == null) {
                emit(Resource.loading(data = dailyOperatorSalesList))
                val operator = currentOperator()
                if (verifyOrganizationSession() && operator != null) {
                    val response = cashierModeApi.getCashierOperatorReport(
                        shortCode = operator.shortCode,
                        operatorId = operator.operatorId,
                        msisdn = operator.msisdn,
                        targetOperatorId = targetOperatorId,
                        startDate = formatDate(startDate),
                        endDate = formatDate(endDate)
                    ) { data -> data.toOperatorDailySales() }
                    if (!response.isSuccess) {
                        return@flow emit(Resource.error(response.errorType, data = dailyOperatorSalesList))
                    }
                    dailyOperatorSalesList = response.data
                }
            }
            emit(Resource.success(dailyOperatorSalesList))
        }
    }

    /**
     * The filtered branch requests the given range into filteredOrganizationReports, and the other
     * branch refreshes organizationReports; forceRequest skips the cache check in either branch.
     */
    fun fetchCashierModeOrganizationReports(
        forceRequest: Boolean = false, isFilter: Boolean = false,
        startDate: Date, endDate: Date,
    ): Flow<Resource<OrganizationReports>> {
        return flow {
            if (isFilter) {
                if (forceRequest || filteredOrganizationReports == null) {
                    emit(Resource.loading(data = filteredOrganizationReports))
                    val operator = currentOperator()
                    if (verifyOrganizationSession() && operator != null) {
                        val response = requestOrganizationReports(operator, startDate, endDate)
                        if (!response.isSuccess) {
                            return@flow emit(Resource.error(response.errorType, data = filteredOrganizationReports))
                        }
                        filteredOrganizationReports = response.data
                    }
                }
                emit(Resource.success(filteredOrganizationReports))
            } else {
                if (forceRequest || organizationReports == null) {
                    emit(Resource.loading(data = organizationReports))
                    val operator = currentOperator()
                    if (verifyOrganizationSession() && operator != null) {
                        // The unfiltered cache always holds today's report: both ends are the
                        // current date, so startDate and endDate are used only by the filtered
                        // branch.
                        val response = requestOrganizationReports(operator, Date(), Date())
                        if (!response.isSuccess) {
                            return@flow emit(Resource.error(response.errorType, data = organizationReports))
                        }
                        organizationReports = response.data
                    }
                }
                emit(Resource.success(organizationReports))
            }
        }
    }

    /**
     * The session holds an operator only while someone is logged in; without one no cashier
     * request can be signed, so none is made.
     */
    private fun verifyOrganizationSession(): Boolean = currentOperator() != null

    /**
     * Asks the session repository on every call; no operator is kept in this class.
     */
    private fun currentOperator(): Operator? = orgSessionRepository.getCurrentOperator()

    /**
     * Shared by both branches of fetchCashierModeTransactions; the day is sent as yyyy-MM-dd text,
     * and the reply is mapped by toOperatorTransactions inside the API call.
     */
    private suspend fun requestOperatorTransactions(
        operator: Operator,
        queryOperatorId: String,
        operatorName: String,
        selectedDay: Date
    ): Resource<OperatorTransactions> = cashierModeApi.getCashierOperatorTransactions(
        shortCode = operator.shortCode,
        operatorId = operator.operatorId,
        queryOperatorId = queryOperatorId,
        selectedDay = formatDate(selectedDay),
        msisdn = operator.msisdn,
        operatorName = operatorName
    ) { data -> data.toOperatorTransactions() }

    /**
     * Shared by both branches of fetchCashierModeOrganizationReports; the range ends are sent in
     * the same day-only form.
     */
    private suspend fun requestOrganizationReports(
        operator: Operator,
        startDate: Date,
        endDate: Date
    ): Resource<OrganizationReports> = cashierModeApi.getCashierOrganizationReports(
        shortCode = operator.shortCode,
        operatorId = operator.operatorId,
        msisdn = operator.msisdn,
        startDate = formatDate(startDate),
        endDate = formatDate(endDate)
    ) { data -> data.toOrganizationReports() }

    /**
     * The report's daily entries with their day parsed from the yyyy-MM-dd text; an entry whose
     * day cannot be read is left out.
     */
    private fun CashierModeOperatorReportPayloadDto.OperatorReportResponseData.toOperatorDailySales() =
        OperatorDailySales(
            salesInfo = OperatorSalesInfo(toAmount(totalAmount), totalNumberOfSales, currency),
            dailySales = reports.orEmpty().mapNotNull { report ->
                parseDate(report.date)?.let { OperatorDailySale(it, report.salesAmount) }
            }
        )

    /**
     * A fee that does not parse as a number becomes null, while an amount that does not parse
     * becomes zero through toAmount. A missing saleType becomes UNKNOWN, and the assignee fields
     * stay null because nothing in the payload fills them here.
     */
    private fun CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData.toOperatorTransactions() =
        OperatorTransactions(
            salesInfo = OperatorSalesInfo(toAmount(totalSalesAmount), totalSalesRecorded, currency),
            transactions = sales.orEmpty().map { sale ->
                OperatorTransaction(
                    id = sale.id,
                    date = parseTransactionDate(sale.date),
                    transactionType = sale.transactionType,
                    amount = toAmount(sale.amount),
                    fees = sale.fees?.toDoubleOrNull(),
                    currency = sale.currency,
                    debitPartyId = sale.debitPartyId,
                    debitPartyName = sale.debitPartyName,
                    saleType = sale.saleType ?: SaleType.UNKNOWN,
                    assigneeIdentifier = null,
                    recorderByOther = null
                )
            }
        )

    /**
     * A missing id, name or currency becomes an empty string; totalSales passes through BigDecimal
     * to a double, so "1250.75" gives 1250.75 and a missing amount gives 0.0.
     */
    private fun CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData.toOrganizationReports() =
        OrganizationReports(
            salesInfo = OperatorSalesInfo(toAmount(getTotalAmount()), getTotalNumberOfSales(), getCurrency()),
            operatorReports = getReports().orEmpty().map { report ->
                OperatorReport(
                    operatorId = report.getOperatorId().orEmpty(),
                    name = report.getOperatorName().orEmpty(),
                    icon = report.getPictureUrl(),
                    totalSales = toAmount(report.getSalesAmount()).toDouble(),
                    numberOfSales = report.getNumberOfSales(),
                    currency = report.getCurrency().orEmpty(),
                    active = report.getActive()
                )
            }
        )

    /** Amounts come as text; one that is missing or not a number counts as zero. */
    private fun toAmount(value: String?): BigDecimal = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * Returns null instead of throwing when the text does not match the day pattern, which lets
     * toOperatorDailySales drop that entry.
     */
    private fun parseDate(value: String): Date? = try {
        dateFormat.getInstance().parse(value)
    } catch (e: java.text.ParseException) {
        null
    }

    /**
     * Tries the full transaction format first and falls back to the day-only pattern, so a sale
     * dated by day alone still gets a Date; if both fail, the date is null.
     */
    private fun parseTransactionDate(value: String): Date? = try {
        DateUtils.TRANSACTIONS_DATE_FORMATTER.getInstance().parse(value)
    } catch (e: java.text.ParseException) {
        parseDate(value)
    }

    /**
     * Every request date passes through this day pattern, so the time of day is dropped, and two
     * Dates on the same calendar day format to the same text.
     */
    private fun formatDate(date: Date): String {
        val timeFormat = dateFormat.getInstance()
        return timeFormat.format(date)
    }

    /**
     * Called after any confirmed assignment change. It resets both unfiltered caches, and through
     * clearFilterCaches the filtered and daily ones too, so every fetch method sends a request on
     * its next call.
     */
    private fun clearAllCaches() {
        organizationReports = null
        detailedTransactions = null
        clearFilterCaches()
    }

    /**
     * Resets the filtered organization reports, the daily sales and the filtered transactions, but
     * keeps the unfiltered organization reports and transactions.
     */
    fun clearFilterCaches() {
        filteredOrganizationReports = null
        clearTemporaryDailySales()
        clearTemporaryDetailedTransactions()
    }

    /**
     * After this, the next fetchCashierModeDailySales sends a request; this is the only way to
     * change its target or dates once a result is cached.
     */
    fun clearTemporaryDailySales() {
        dailyOperatorSalesList = null
    }

    /**
     * Only the filtered transaction cache is reset; detailedTransactions stays.
     */
    fun clearTemporaryDetailedTransactions() {
        filteredDetailedTransactions = null
    }

    companion object {

        /**
         * A single yyyy-MM-dd holder shared by every instance; each use calls getInstance()
         * instead of keeping a formatter, and the same pattern both formats request dates and
         * parses report days.
         */
        private val dateFormat = CustomThreadLocal("yyyy-MM-dd")
    }
}
