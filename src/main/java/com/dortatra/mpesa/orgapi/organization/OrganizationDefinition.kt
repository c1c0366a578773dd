/*
 * Declares the Retrofit service for organization requests: listing child stores, reading their
 * statements, transaction details, aggregated statements, exports and till numbers, and managing
 * operators both for the organization itself and for a child store. Every method takes its target
 * through @Url, so the path is chosen per call: a relative value is resolved against the Retrofit
 * base URL and an absolute one replaces it. Each call also takes a header map built by the caller
 * and one request object, which the converter configured on the Retrofit instance serializes as
 * the body. All methods suspend and return Response.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsBody
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsBody
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorBody
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedStatementsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedTransactionsDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreRemoveOperatorBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreRemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListBody
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations at runtime, so an invalid
 * combination of annotations is rejected by Retrofit when the method is first used, not by the
 * compiler.
 */
interface OrganizationDefinition {
    /**
     * Because the result is Response rather than the bare DTO, an HTTP error status does not
     * throw. body() is null, and the error payload is in errorBody(), so callers must check
     * isSuccessful before reading. Network and conversion failures still throw from the suspending
     * call.
     */
    @POST
    suspend fun getChildStores(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoresListBody,
    ): Response<ChildStoresListPayloadDTO>

    /**
     * Naming this parameter body rather than payload changes nothing on the wire, because Retrofit
     * uses only the annotations and ignores Kotlin parameter names.
     */
    @POST
    suspend fun childStoreStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChildStoreTransactionBody,
    ): Response<ChildStoreTransactionPayloadDTO>

    @POST
    suspend fun childStoreTransactionDetails(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChildStoreTransactionDetailsBody,
    ): Response<ChildStoreTransactionDetailsPayloadDTO>

    /**
     * This result type differs from the one childStoreStatements returns, so the two kinds of
     * child-store statement responses cannot share parsing code.
     */
    @POST
    suspend fun childStoreAggregatedStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreAggregatedStatementsBody,
    ): Response<ChildStoreAggregatedTransactionsDTO>

    @POST
    suspend fun getTillNumbers(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: TillNumbersListBody
    ): Response<TillNumbersListPayloadDto>

    /**
     * The export result is decoded by the converter into a DTO rather than returned as a raw byte
     * stream.
     */
    @POST
    suspend fun childStoreExportStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ChildStoreExportStatementsBodyDto
    ): Response<ChildStoreExportStatementsPayloadDto>

    /**
     * Lists the organization's own operators. getChildStoreOperators is the child-store
     * counterpart, with its own body and result types.
     */
    @POST
    suspend fun getOperators(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OrgOperatorsBody,
    ): Response<OrgOperatorsPayloadDTO>

    @POST
    suspend fun getOperatorDetails(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OrgOperatorDetailsBody,
    ): Response<OrgOperatorDetailsPayloadDTO>

    @POST
    suspend fun createOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CreateOperatorBody,
    ): Response<CreateOperatorPayloadDTO>

    /**
     * The operator status, PIN reset and removal calls each have a child-store twin further down
     * with the same parameters. Only the body and result types differ, so a change to one usually
     * needs mirroring in the other.
     */
    @POST
    suspend fun changeOperatorStatus(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChangeOperatorStatusBody,
    ):Response<ChangeOperatorStatusPayloadDTO>

    @POST
    suspend fun resetOperatorPin(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ResetOperatorPinBody,
    ):Response<ResetOperatorPinPayloadDTO>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RemoveOperatorBody,
    ):Response<RemoveOperatorPayloadDTO>

    @POST
    suspend fun childStoreChangeOperatorStatus(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreChangeOperatorStatusBody,
    ):Response<ChildStoreChangeOperatorStatusPayloadDTO>

    @POST
    suspend fun childStoreResetOperatorPin(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreResetOperatorPinBody,
    ):Response<ChildStoreResetOperatorPinPayloadDTO>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun childStoreRemoveOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreRemoveOperatorBody,
    ):Response<ChildStoreRemoveOperatorPayloadDTO>

    @POST
    suspend fun childStoreCreateOperator(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreCreateOperatorBody
    ):Response<ChildStoreCreateOperatorPayloadDTO>

    /**
     * The parameter list has no trailing comma while most others do; Kotlin accepts both forms.
     */
    @POST
    suspend fun getChildStoreOperators(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ChildStoreOperatorsBody
    ): Response<ChildStoreOperatorsPayloadDTO>
}
