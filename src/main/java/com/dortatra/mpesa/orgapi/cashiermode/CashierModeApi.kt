/*
 * Implements ICashierModeApi with six suspend calls, each building a request body, posting it and
 * mapping the answer into a Resource. Every call takes the same steps in the same order. It
 * resolves the URL from the gateway base and the configured path whose request matches the type,
 * then reads the headers and builds the body with the current token and device type name. It then
 * gives NetworkExecutor a call lambda and a function listing the nested results to check. The
 * Resource from run is flatMapped: data found in the answer goes to the caller's transformation,
 * and missing data becomes a generic network error.
 */
package com.dortatra.mpesa.orgapi.cashiermode

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionBody
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeAssignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionBody
import com.dortatra.mpesa.orgapi.cashiermode.report.CashierModeUnassignTransactionPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.report.RecordSaleInfoBody
import com.dortatra.mpesa.orgapi.cashiermode.report.RemoveSaleInfo
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.OperatorReportBody
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.OrganizationReportBody
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.net.URI

/**
 * The cashier-mode requests: assigning a sale to an operator (and removing the assignment), and
 * the operator and organisation sales reports. Each request resolves its path from the endpoints
 * the app configures, sends its body through [CashierModeServiceDefinition] (run by
 * [NetworkExecutor]) and hands the data of the answer to the caller's transformation.
 */
internal class CashierModeApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : ICashierModeApi {

    /** The address of the request [R]. */
    private inline fun <reified R : APIRequest> endpoint(): String =
        URI(api.gatewayBaseEndpoint()).resolve(api.endpointPaths.first { it is R }.path).toString()

    /**
     * NetworkLayer is asked for the service each time it is needed; no instance is kept in a field
     * here.
     */
    private fun service(): CashierModeServiceDefinition =
        NetworkLayer.retrofitInstance(CashierModeServiceDefinition::class.java)

    /**
     * The enum constant's name is what goes into every body as the device type.
     */
    private fun deviceTypeName(): String = deviceTypeProvider.getDeviceType().name

    /**
     * The caller's identity (operatorId, shortCode, msisdn) goes in the outer body. The Assign
     * fields, the sale's details and assignToOther go in RecordSaleInfoBody, which takes its many
     * string arguments positionally, so their order must match its constructor.
     */
    override suspend fun <T> addTransactionAssignment(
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
    ): Resource<T> {
        // endpoint picks the first configured path whose request is an AddTransactionAssignment;
        // first throws NoSuchElementException when none is configured, before any network work
        // starts.
        val uri = endpoint<OrgAPIRequests.AddTransactionAssignment>()
        // The headers and the token are taken now, while the request is built, and the call lambda
        // below only captures them.
        val headers = api.headerManager.getHeaders()
        val body = CashierModeAssignTransactionBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), shortCode, operatorId,
            RecordSaleInfoBody(
                operatorIdAssign, shortCodeAssign, operatorNameAssign, transactionId, amount, currency,
                transactionDate, senderId, fees, transactionType, senderName, assignToOther
            )
        )
        // The second lambda hands the executor the nested operation result of this answer to
        // check. After run, flatMap reaches the data through the same getter and passes it to
        // toResource.
        return NetworkExecutor<CashierModeAssignTransactionPayloadDto>()
            .httpSpecification(
                { service().addTransactionAssignment(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.getCashierModeAssignTransactionDto()) }
            )
            .run()
            .flatMap { dto -> dto?.getCashierModeAssignTransactionDto()?.getData().toResource(transformation) }
    }

    /**
     * operatorId travels in the outer body like the other requests, while targetOperatorId goes
     * inside OperatorReportBody with the date range.
     */
    override suspend fun <T> getCashierOperatorReport(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        targetOperatorId: String,
        startDate: String,
        endDate: String,
        transformation: (CashierModeOperatorReportPayloadDto.OperatorReportResponseData) -> T
    ): Resource<T> {
        // URI.resolve joins a relative path to the gateway base: base path /a/b with path x gives
        // /a/x, because the last base segment is replaced unless the base ends with a slash. A
        // path starting with a slash replaces the base's whole path.
        val uri = endpoint<OrgAPIRequests.CashierOperatorReport>()
        val headers = api.headerManager.getHeaders()
        val body = CashierModeOperatorReportBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), shortCode, operatorId,
            OperatorReportBody(targetOperatorId, startDate, endDate)
        )
        // A null DTO, nested result or data all end as the generic network error through
        // toResource.
        return NetworkExecutor<CashierModeOperatorReportPayloadDto>()
            .httpSpecification(
                { service().getOperatorReport(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.operatorReportResponseDto) }
            )
            .run()
            .flatMap { dto -> dto?.operatorReportResponseDto?.data.toResource(transformation) }
    }

    /**
     * Unlike the reports, this body is flat, with queryOperatorId and selectedDay placed ahead of
     * shortCode and operatorId in the constructor call.
     */
    override suspend fun <T> getCashierOperatorTransactions(
        shortCode: String,
        operatorId: String,
        queryOperatorId: String,
        selectedDay: String,
        msisdn: String,
        operatorName: String,
        transformation: (CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.CashierOperatorTransactions>()
        val headers = api.headerManager.getHeaders()
        val body = CashierModeOperatorTransactionsBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), queryOperatorId, selectedDay, shortCode, operatorId
        )
        @Suppress("UNCHECKED_CAST")
        val responses = CashierModeApiExternalSyntheticLambda6() as (CashierModeOperatorTransactionsPayloadDto) -> List<BaseResponseDTO?>
        // Unlike the other calls, the results function is passed in as the value built above
        // rather than written inline.
        return NetworkExecutor<CashierModeOperatorTransactionsPayloadDto>()
            .httpSpecification({ service().getOperatorTransactions(uri, headers, body) }, responses)
            .run()
            .flatMap { dto -> dto?.operatorTransactionsResponseDto?.data.toResource(transformation) }
    }

    /**
     * startDate and endDate go inside OrganizationReportBody, and the caller's ids go in the outer
     * body.
     */
    override suspend fun <T> getCashierOrganizationReports(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        startDate: String,
        endDate: String,
        transformation: (CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.CashierOrganizationReports>()
        val headers = api.headerManager.getHeaders()
        val body = CashierModeOrganizationReportsBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), shortCode, operatorId,
            OrganizationReportBody(startDate, endDate)
        )
        // This answer exposes its result and data through getter methods rather than properties;
        // both the executor's check and flatMap go through getOrganizationReportsResponseDto.
        return NetworkExecutor<CashierModeOrganizationReportsPayloadDto>()
            .httpSpecification(
                { service().requestOrganizationReports(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.getOrganizationReportsResponseDto()) }
            )
            .run()
            .flatMap { dto -> dto?.getOrganizationReportsResponseDto()?.getData().toResource(transformation) }
    }

    /**
     * lastUpdatedDate and oldestTransactionDate are sent as the strings given; no format is
     * checked or converted here.
     */
    override suspend fun <T> getSalesDetailsUpdates(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lastUpdatedDate: String,
        oldestTransactionDate: String,
        transformation: (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.CashierSalesDetailsUpdates>()
        val headers = api.headerManager.getHeaders()
        val body = CashierModeSalesDetailsUpdatesBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), shortCode, operatorId, lastUpdatedDate, oldestTransactionDate
        )
        return NetworkExecutor<CashierModeSalesDetailsUpdatesPayloadDto>()
            .httpSpecification(
                { service().getSalesDetailsUpdates(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.salesDetailsUpdatesResponseDto) }
            )
            .run()
            .flatMap { dto -> dto?.salesDetailsUpdatesResponseDto?.data.toResource(transformation) }
    }

    /**
     * Only the transactionId names the sale to release, wrapped in RemoveSaleInfo.
     */
    override suspend fun <T> removeTransactionAssignment(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        transactionId: String,
        transformation: (CashierModeUnassignTransactionPayloadDto.CashierModeUnassignTransactionData) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.RemoveTransactionAssignment>()
        val headers = api.headerManager.getHeaders()
        val body = CashierModeUnassignTransactionBody(
            tokenProvider.getToken(), msisdn, deviceTypeName(), shortCode, operatorId, RemoveSaleInfo(transactionId)
        )
        // This follows the same flow as the assignment, reading cashierModeUnassignTransactionDto,
        // whose data carries only a success flag.
        return NetworkExecutor<CashierModeUnassignTransactionPayloadDto>()
            .httpSpecification(
                { service().removeTransactionAssignment(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.cashierModeUnassignTransactionDto) }
            )
            .run()
            .flatMap { dto -> dto?.cashierModeUnassignTransactionDto?.data.toResource(transformation) }
    }

    companion object {

        /** The data of an answer through [transformation], or a generic network error when it is absent. */
        private fun <D, T> D?.toResource(transformation: (D) -> T): Resource<T> =
            if (this != null) Resource.success(transformation(this)) else Resource.error(ErrorType.Network.Generic())

        /** The operation results the executor checks in the operator transactions answer. */
        @JvmStatic
        fun operatorTransactionsResponses(dto: CashierModeOperatorTransactionsPayloadDto): List<BaseResponseDTO?> =
            arrayListOf(dto.operatorTransactionsResponseDto)
    }
}
