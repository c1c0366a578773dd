/*
 * Declares the Retrofit contract for organisation transaction calls. A Retrofit instance builds a
 * proxy from the interface, and each suspend method becomes one HTTP request. The caller supplies
 * the full target in the endpoint string and the headers in the map. The configured converter
 * serializes the typed body and parses the reply into the DTO type, wrapped in retrofit2.Response.
 * HTTP error statuses therefore do not throw, and callers must check isSuccessful before reading
 * body. No state is kept between calls, and many operations have separate Verification and
 * Confirmation methods, each with its own request and response types.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationBody
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationBody
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationBody
import com.dortatra.mpesa.orgapi.cashupreport.CashUpReportConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationBody
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationBody
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto
import com.dortatra.mpesa.orgapi.export.ExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.RequestExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationBody
import com.dortatra.mpesa.orgapi.floatadministration.FloatAdministrationConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.login.body.PayCustomerConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.PayCustomerVerificationBody
import com.dortatra.mpesa.orgapi.login.body.RollUpAllStoresBody
import com.dortatra.mpesa.orgapi.login.body.SellAirtimeConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.SellAirtimeVerificationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawAtAgentVerificationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBankConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToBankVerificationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToOwnerConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.WithdrawToOwnerVerificationBody
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptPayloadDto
import com.dortatra.mpesa.orgapi.receipt.PaymentReceiptRequestDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionBodyDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto
import com.dortatra.mpesa.orgapi.transactions.body.BuyGoodsConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.BuyGoodsVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.GiveCashToUnregisteredUsersConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.MoveMoneyBetweenAccountsConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.PayBillConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.PayBillVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOfficeConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOfficeVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.RollUpOneStoreBody
import com.dortatra.mpesa.orgapi.transactions.body.SendToBankConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.SendToBankVerificationBody
import com.dortatra.mpesa.orgapi.transactions.body.WithdrawToOtherBankConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.WithdrawToOtherBankVerificationBody
import com.dortatra.mpesa.orgapi.transactions.dto.BankListDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.GiveCashToUnregisteredUsersConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.MoveMoneyBetweenAccountsConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOneStorePayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankVerificationPayloadDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TransactionServiceDefinition {

    /**
     * Posts the business deposit confirmation body; on a non-2xx status the Response body is null
     * and the server's reply is readable only through errorBody.
     */
    @POST
    suspend fun businessDepositConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BusinessDepositConfirmationBody
    ):retrofit2.Response<BusinessDepositConfirmationPayloadDTO>

    /**
     * Verification counterpart of the business deposit call, with its own body and DTO types, so
     * the two payloads cannot be swapped at compile time.
     */
    @POST
    suspend fun businessDepositVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BusinessDepositVerificationBody
    ):retrofit2.Response<BusinessDepositVerificationPayloadDTO>

    /**
     * Suspends until the reply arrives; a network or connection failure surfaces as an exception
     * thrown from the call, not as an unsuccessful Response.
     */
    @POST
    suspend fun buyGoodsVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BuyGoodsVerificationBody
    ):retrofit2.Response<BuyGoodsVerificationPayloadDTO>

    /**
     * The caller chooses both buy goods URLs, so nothing in this interface ties the confirmation
     * request to an earlier verification request.
     */
    @POST
    suspend fun buyGoodsConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: BuyGoodsConfirmationBody
    ):retrofit2.Response<BuyGoodsConfirmationPayloadDTO>

    /**
     * Written with the imported Response name rather than retrofit2.Response; both name the same
     * type, so callers handle it identically. Only a confirmation call exists here for the cash-up
     * report.
     */
    @POST
    suspend fun cashUpReportConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: CashUpReportConfirmationBody
    ):Response<CashUpReportConfirmationPayloadDTO>

    /**
     * Pairs with depositToCustomerVerification below; each uses its own types from the
     * confirmation or verification sub-package.
     */
    @POST
    suspend fun depositToCustomerConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DepositToCustomerConfirmationBody
    ):retrofit2.Response<DepositToCustomerConfirmationPayloadDto>

    /**
     * Verification call for deposit to customer; the body is sent exactly as the converter
     * serializes it, and this interface adds no fields.
     */
    @POST
    suspend fun depositToCustomerVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: DepositToCustomerVerificationBody
    ):retrofit2.Response<DepositToCustomerVerificationPayloadDto>

    /**
     * The only GET here, so it carries no body. Each queryParameters entry is URL-encoded and
     * appended as a query pair, e.g. mapOf("a" to "1", "b" to "2") gives ?a=1&b=2. Retrofit
     * rejects null keys or values in a query map, which the non-null Map type already rules out.
     */
    @GET
    suspend fun fetchBankList(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParameters: Map<String, String>
    ):retrofit2.Response<BankListDTO>

    /**
     * Float administration has only this confirmation call and no verification method in this
     * interface.
     */
    @POST
    suspend fun floatAdministrationConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: FloatAdministrationConfirmationBody
    ):retrofit2.Response<FloatAdministrationConfirmationPayloadDto>

    /**
     * Confirmation only, like float administration; wrapping the DTO in Response keeps the status
     * code and response headers available to the caller.
     */
    @POST
    suspend fun giveCashToUnregisteredUsersConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: GiveCashToUnregisteredUsersConfirmationBody
    ):retrofit2.Response<GiveCashToUnregisteredUsersConfirmationPayloadDTO>

    /**
     * Confirmation-only move between accounts; a 4xx or 5xx still returns normally, so checking
     * code() or isSuccessful is left to the caller.
     */
    @POST
    suspend fun moveMoneyBetweenAccountsConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: MoveMoneyBetweenAccountsConfirmationBody
    ):retrofit2.Response<MoveMoneyBetweenAccountsConfirmationPayloadDTO>

    /**
     * Verification half of the pay bill pair; its request type comes from the transactions.body
     * package, while the pay customer pair below uses login.body types.
     */
    @POST
    suspend fun payBillVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayBillVerificationBody
    ):retrofit2.Response<PayBillVerificationPayloadDTO>

    /**
     * Confirmation half of pay bill; its result is parsed into a DTO distinct from the
     * verification one.
     */
    @POST
    suspend fun payBillConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayBillConfirmationBody
    ):retrofit2.Response<PayBillConfirmationPayloadDTO>

    /**
     * Its body and DTO types live in the login packages although this is a transaction call; the
     * request mechanics match the other POST methods.
     */
    @POST
    suspend fun payCustomerConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayCustomerConfirmationBody
    ):Response<PayCustomerConfirmationPayloadDTO>

    /**
     * Verification half of pay customer, again returning the bare imported Response type.
     */
    @POST
    suspend fun payCustomerVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PayCustomerVerificationBody
    ):Response<PayCustomerVerificationPayloadDTO>

    @POST
    suspend fun requestStatementsByEmail(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestExportStatementsBodyDto
    ):retrofit2.Response<RequestStatementsByEmailPayloadDto>

    /**
     * Roll-up of all stores is a single call with no verification step; its body and DTO come from
     * the login packages.
     */
    @POST
    suspend fun rollUpAllStores(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RollUpAllStoresBody
    ):retrofit2.Response<RollUpAllStoresPayloadDTO>

    /**
     * Confirmation half of the office roll-up pair.
     */
    @POST
    suspend fun rollUpOfficeConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RollUpOfficeConfirmationBody
    ):retrofit2.Response<RollUpOfficeConfirmationPayloadDTO>

    /**
     * Verification half of the office roll-up, parsed into its own DTO.
     */
    @POST
    suspend fun rollUpOfficeVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RollUpOfficeVerificationBody
    ):retrofit2.Response<RollUpOfficeVerificationPayloadDTO>

    /**
     * Roll-up of one store is a single call, unlike the office roll-up, which has both
     * verification and confirmation methods.
     */
    @POST
    suspend fun rollUpOneStore(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: RollUpOneStoreBody
    ):retrofit2.Response<RollUpOneStorePayloadDTO>

    /**
     * Confirmation half of the airtime sale pair, using login.body and login.dto types.
     */
    @POST
    suspend fun sellAirtimeConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellAirtimeConfirmationBody
    ):retrofit2.Response<SellAirtimeConfirmationPayloadDTO>

    /**
     * Verification half of the airtime sale pair.
     */
    @POST
    suspend fun sellAirtimeVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SellAirtimeVerificationBody
    ):retrofit2.Response<SellAirtimeVerificationPayloadDTO>

    /**
     * Confirmation half of send to bank; it is separate from the withdraw-to-bank and
     * withdraw-to-other-bank pairs, each of which has its own types.
     */
    @POST
    suspend fun sendToBankConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SendToBankConfirmationBody
    ):retrofit2.Response<SendToBankConfirmationPayloadDTO>

    /**
     * Verification half of send to bank.
     */
    @POST
    suspend fun sendToBankVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SendToBankVerificationBody
    ):retrofit2.Response<SendToBankVerificationPayloadDTO>

    /**
     * Confirmation half of withdrawal at an agent.
     */
    @POST
    suspend fun withdrawAtAgentConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawAtAgentConfirmationBody
    ):retrofit2.Response<WithdrawAtAgentConfirmationPayloadDTO>

    /**
     * Verification half of withdrawal at an agent.
     */
    @POST
    suspend fun withdrawAtAgentVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawAtAgentVerificationBody
    ):retrofit2.Response<WithdrawAtAgentVerificationPayloadDTO>

    /**
     * Response type names in this pair end in Dto, while the other-bank pair below uses DTO; they
     * are distinct classes.
     */
    @POST
    suspend fun withdrawToBankConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToBankConfirmationBody
    ):retrofit2.Response<WithdrawToBankConfirmationPayloadDto>

    /**
     * Verification half of withdraw to bank.
     */
    @POST
    suspend fun withdrawToBankVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToBankVerificationBody
    ):retrofit2.Response<WithdrawToBankVerificationPayloadDto>

    /**
     * Confirmation half of withdraw to other bank, with body types from transactions.body.
     */
    @POST
    suspend fun withdrawToOtherBankConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToOtherBankConfirmationBody
    ):retrofit2.Response<WithdrawToOtherBankConfirmationPayloadDTO>

    /**
     * Verification half of withdraw to other bank.
     */
    @POST
    suspend fun withdrawToOtherBankVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToOtherBankVerificationBody
    ):retrofit2.Response<WithdrawToOtherBankVerificationPayloadDTO>

    /**
     * Confirmation half of withdraw to owner.
     */
    @POST
    suspend fun withdrawToOwnerConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToOwnerConfirmationBody
    ):retrofit2.Response<WithdrawToOwnerConfirmationPayloadDTO>

    /**
     * Verification half of withdraw to owner.
     */
    @POST
    suspend fun withdrawToOwnerVerification(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: WithdrawToOwnerVerificationBody
    ):retrofit2.Response<WithdrawToOwnerVerificationPayloadDTO>

    /**
     * Returns ExportStatementsPayloadDto from the export.file package, while the email variant
     * above returns RequestStatementsByEmailPayloadDto.
     */
    @POST
    suspend fun requestExportStatements(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: ExportStatementsBodyDto
    ):retrofit2.Response<ExportStatementsPayloadDto>

    /**
     * Posts a PaymentReceiptRequestDto and parses the reply as PaymentReceiptPayloadDto; it has no
     * verification counterpart.
     */
    @POST
    suspend fun paymentReceipt(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: PaymentReceiptRequestDto
    ):retrofit2.Response<PaymentReceiptPayloadDto>

    /**
     * Reversal is a single call; the server's answer arrives in the parsed DTO or, on an error
     * status, only in errorBody.
     */
    @POST
    suspend fun reverseTransaction(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ReverseTransactionBodyDto
    ):retrofit2.Response<ReverseTransactionPayloadDto>
}
