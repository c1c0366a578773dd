/*
 * Exposes the cashier-mode operations in terms of plain string fields plus a transformation
 * lambda, with each call returning a Resource of whatever type that lambda produces. The generic T
 * lets a caller map the nested response data class of the matching payload DTO into its own model
 * within the same call.
 */
package com.dortatra.mpesa.orgapi.cashiermode

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto

interface ICashierModeApi {
    /**
     * Takes two identity groups: operatorId, shortCode and msisdn, and operatorIdAssign,
     * shortCodeAssign and operatorNameAssign. assignToOther is the only non-string input. Amount,
     * fees and transactionDate are strings, so the type system checks neither their format nor
     * their range.
     */
    suspend fun <T> addTransactionAssignment(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorIdAssign: String,
        shortCodeAssign: String,
        operatorNameAssign: String,
        transactionId: String,
        amount: String,
        currency: String,
        transactionDate: String,
        senderId: String,
        fees: String,
        transactionType: String,
        senderName: String,
        assignToOther: Boolean,
        transformation: (CashierModeAssignTransactionPayloadDto.CashierModeAssignTransactionData) -> T
    ): Resource<T>

    /**
     * targetOperatorId is a separate parameter from operatorId, so the operator being reported on
     * and the operatorId sent with shortCode and msisdn can differ. startDate and endDate are
     * unvalidated strings.
     */
    suspend fun <T> getCashierOperatorReport(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        targetOperatorId: String,
        startDate: String,
        endDate: String,
        transformation: (CashierModeOperatorReportPayloadDto.OperatorReportResponseData) -> T
    ): Resource<T>

    /**
     * Unlike the report call, this takes a single selectedDay instead of a date range, and adds
     * operatorName and a queryOperatorId distinct from operatorId.
     */
    suspend fun <T> getCashierOperatorTransactions(
        shortCode: String,
        operatorId: String,
        queryOperatorId: String,
        selectedDay: String,
        msisdn: String,
        operatorName: String,
        transformation: (CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData) -> T
    ): Resource<T>

    suspend fun <T> getCashierOrganizationReports(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        startDate: String,
        endDate: String,
        transformation: (CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData) -> T
    ): Resource<T>

    /**
     * lastUpdatedDate and oldestTransactionDate are both plain strings; nothing in this signature
     * enforces their format or their order relative to each other.
     */
    suspend fun <T> getSalesDetailsUpdates(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lastUpdatedDate: String,
        oldestTransactionDate: String,
        transformation: (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData) -> T
    ): Resource<T>

    /**
     * Needs only the transaction id and the caller identity, whereas addTransactionAssignment also
     * carries the full transaction details.
     */
    suspend fun <T> removeTransactionAssignment(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        transactionId: String,
        transformation: (CashierModeUnassignTransactionPayloadDto.CashierModeUnassignTransactionData) -> T
    ): Resource<T>
}
