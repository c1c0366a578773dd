/*
 * Declares the Retrofit HTTP contract for cashier-mode operations: assigning and unassigning
 * transactions, and fetching operator reports, operator transactions, sales detail updates and
 * organization reports. Every call is a suspending POST. The caller supplies its URL, headers and
 * request body, and the body is serialized by whatever converter the Retrofit instance registers.
 * Each call returns the raw Retrofit Response wrapping a payload DTO.
 */
package com.dortatra.mpesa.orgapi.cashiermode

import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionBody
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionBody
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface CashierModeServiceDefinition {

    /**
     * Returning Response instead of the bare DTO means an HTTP error status does not throw.
     * Callers must check isSuccessful, and body() is null on non-2xx replies. Network and
     * conversion failures still throw from the suspend call.
     */
    @POST
    suspend fun addTransactionAssignment(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeAssignTransactionBody
    ): Response<CashierModeAssignTransactionPayloadDto>

    /**
     * Report queries are POSTs too, so their filters travel in the request body rather than as
     * query parameters; the same holds for every other get and request method here.
     */
    @POST
    suspend fun getOperatorReport(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeOperatorReportBody
    ): Response<CashierModeOperatorReportPayloadDto>

    @POST
    suspend fun getOperatorTransactions(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeOperatorTransactionsBody
    ): Response<CashierModeOperatorTransactionsPayloadDto>

    @POST
    suspend fun getSalesDetailsUpdates(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeSalesDetailsUpdatesBody
    ): Response<CashierModeSalesDetailsUpdatesPayloadDto>

    /**
     * Mirrors addTransactionAssignment with its own unassign body and payload types, so the two
     * responses cannot be mixed up at compile time.
     */
    @POST
    suspend fun removeTransactionAssignment(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeUnassignTransactionBody
    ): Response<CashierModeUnassignTransactionPayloadDto>

    @POST
    suspend fun requestOrganizationReports(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashierModeOrganizationReportsBody
    ): Response<CashierModeOrganizationReportsPayloadDto>

}
