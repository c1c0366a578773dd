/*
 * Declares the Retrofit contract for the term-loan calls: ten suspend POST methods, each taking
 * the full target URL, a header map and a typed request DTO, and returning the raw Retrofit
 * Response that wraps the matching payload DTO. Retrofit builds the implementation, so the caller
 * supplies the URL and headers on every call, and nothing here holds state or fixes a call order.
 */
package com.dortatra.mpesa.orgapi.termloans

import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoBodyDto
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersBodyDto
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansBodyDto
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInBody
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutBody
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanBodyDto
import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanBodyDto
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationBodyDto
import com.dortatra.mpesa.orgapi.termloans.requestprevalidation.RequestTermLoanPreValidationPayloadDto
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsBody
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsDto
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsBodyDto
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Internal, so only this module can call it; an instance comes from Retrofit.create, and how
 * bodies and payloads are serialized depends on the converter registered on that Retrofit
 * instance.
 */
internal interface TermLoansServiceDefinition {

    @POST
    suspend fun requestLoanPreValidation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RequestTermLoanPreValidationBodyDto
    ): Response<RequestTermLoanPreValidationPayloadDto>

    /**
     * Has the same shape as the pre-validation call, but the two requests use separate body and
     * payload DTOs.
     */
    @POST
    suspend fun requestLoan(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RequestTermLoanBodyDto
    ): Response<RequestTermLoanPayloadDto>

    @POST
    suspend fun getLendersList(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ListLendersBodyDto
    ): Response<ListLendersPayloadDto>

    /**
     * The body is LenderInfoBodyDto, which nests the lender id under a lenderInfo key beside the
     * shared GenericBody fields.
     */
    @POST
    suspend fun getLendersInfo(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: LenderInfoBodyDto
    ): Response<LenderInfoPayloadDto>

    @POST
    suspend fun getMyLoans(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: MyLoansBodyDto
    ): Response<MyLoansPayloadDto>

    @POST
    suspend fun payLoan(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayTermLoanBodyDto
    ): Response<PayTermLoanPayloadDto>

    /**
     * The opt-in and opt-out bodies lack the Dto suffix but are sent the same way as every other
     * body here.
     */
    @POST
    suspend fun optIn(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: TermLoansOptInBody
    ): Response<TermLoansOptInPayloadDto>

    @POST
    suspend fun optOut(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: TermLoansOptOutBody
    ): Response<TermLoansOptOutPayloadDto>

    @POST
    suspend fun termsAndConditions(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: FetchTermLoansTermsAndConditionsBody
    ): Response<FetchTermLoansTermsAndConditionsDto>

    @POST
    suspend fun getLenderTransactions(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: LenderTransactionsBodyDto
    ): Response<LenderTransactionsPayloadDto>

}
