/*
 * Builds, sends and maps the organisation's utility and DSTV payment requests. Every public call
 * follows one path: resolve the address from the endpoint configured for its request type, read
 * the shared headers, build a body that starts with a fresh token and the device type name, run
 * the matching UtilityPaymentServiceDefinition call through a NetworkExecutor, then flatMap the
 * answer through mapped. mapped receives the same resource, so a missing data block can reuse its
 * error. The three DSTV validations share one endpoint and one private sender and differ only in
 * the validation object of the body. The companion holds the unchecked casts and the per-answer
 * functions that pick a result and its data.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.transactions.body.DstvChangePackage
import com.dortatra.mpesa.orgapi.transactions.body.DstvTopUpValidation
import com.dortatra.mpesa.orgapi.transactions.body.PayUtilitiesValidation
import com.dortatra.mpesa.orgapi.transactions.body.PayUtilityConfirmationBody
import com.dortatra.mpesa.orgapi.transactions.body.PayUtilityPackagesBody
import com.dortatra.mpesa.orgapi.transactions.body.PayUtilityValidation
import com.dortatra.mpesa.orgapi.transactions.body.UtilityPaymentValidationBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvConfirmationBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesBodyDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

/**
 * The utility payment requests: the validation and confirmation of a payment to a utility and the
 * packages it offers, and the DSTV ones (subscription, packages, the three validations and the
 * confirmation). Each request resolves its path from the endpoints the app configures, sends its
 * body through [UtilityPaymentServiceDefinition] (run by [NetworkExecutor]); the executor checks
 * the operation result that the `map...` function of the companion names, and the `...Request`
 * one hands the data of the answer to the caller's transformation.
 */
class BusinessUtilityPaymentApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) {

    /** The address of the request [R]. */
    private inline fun <reified R : APIRequest> endpoint(): String =
        URI(api.gatewayBaseEndpoint()).resolve(api.endpointPaths.first { it is R }.path).toString()

    /**
     * Called inside each executor lambda, so the Retrofit definition is asked for only when the
     * call runs.
     */
    private fun service(): UtilityPaymentServiceDefinition =
        NetworkLayer.retrofitInstance(UtilityPaymentServiceDefinition::class.java)

    /**
     * Every body in this class sends the device type by its name.
     */
    private fun deviceTypeName(): String = deviceTypeProvider.getDeviceType().name

    /**
     * Shared by the utility validation and the three DSTV validations, which differ only in the
     * validation object. For the DSTV validations this runs as an argument, so getToken is called
     * before dstvValidation resolves its endpoint.
     */
    private suspend fun validationBody(
        operatorId: String,
        shortCode: String,
        validation: PayUtilitiesValidation
    ): UtilityPaymentValidationBodyDto = UtilityPaymentValidationBodyDto(
        token = tokenProvider.getToken(),
        deviceType = deviceTypeName(),
        shortCode = shortCode,
        operatorId = operatorId,
        payUtilitiesValidation = validation
    )

    /**
     * orderId, cardNumber and offerCode may be null and are passed into PayUtilityValidation as
     * they are. transformation is a receiver lambda on the data of the answer, and Kotlin lets it
     * stand where a (Data) -> T is expected, which is how callback accepts it.
     */
    suspend fun <T> payUtilityValidate(
        operatorId: String,
        shortCode: String,
        provider: String,
        orderId: String?,
        cardNumber: String?,
        offerCode: String?,
        transformation: UtilityPaymentValidationResponseDto.DataDto.() -> T,
    ): Resource<T> {
        // first throws NoSuchElementException when no configured path is a
        // UtilityPaymentValidation, so nothing is sent.
        val uri = endpoint<OrgAPIRequests.UtilityPaymentValidation>()
        val headers = api.headerManager.getHeaders()
        val body = validationBody(operatorId, shortCode, PayUtilityValidation(provider, orderId, cardNumber, offerCode))
        // responses casts the untyped lambda to the list function the executor takes. The cast is
        // unchecked, so a lambda of the wrong shape fails only when the executor calls it.
        val resource = NetworkExecutor<UtilityPaymentValidationResponseDto>()
            .httpSpecification({ service().validation(uri, headers, body) }, responses(BusinessUtilityPaymentApiValidationResponseList()))
            .run()
        // The same resource goes into the request lambda so that result can fall back to its error
        // type. A null answer never reaches that lambda, because mapped turns it into a generic
        // network error first.
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiValidationRequest(resource, callback(transformation))) }
    }

    /**
     * Only the first element of pin is sent, wrapped in Pin. currency, validationId and customTags
     * may be null, and customTags goes into the body as analyticsTags.
     */
    suspend fun <T> payUtilityConfirmation(
        provider: String,
        operatorId: String,
        shortCode: String,
        orderId: String?,
        cardNumber: String?,
        amount: String,
        currency: String?,
        validationId: String?,
        pin: Pair<String, String>,
        customTags: Map<String, String>?,
        transformation: PayUtilitiesConfirmationPayloadDto.Data.() -> T,
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.UtilityPaymentConfirmation>()
        val headers = api.headerManager.getHeaders()
        val body = PayUtilityConfirmationBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            pin = Pin(data = pin.first),
            payUtilitiesConfirmation = PayUtilityConfirmationBody.PayUtilitiesConfirmation(
                provider, orderId, cardNumber, amount, currency, validationId
            ),
            analyticsTags = customTags
        )
        val resource = NetworkExecutor<PayUtilitiesConfirmationPayloadDto>()
            .httpSpecification({ service().confirmation(uri, headers, body) }, responses(BusinessUtilityPaymentApiConfirmationList()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiPayUtilitiesRequest(resource, callback(transformation))) }
    }

    /**
     * cardNumber is required here, unlike in the validation, and it is the only field of the
     * nested packages object.
     */
    suspend fun <T> payUtilityGetPackages(
        provider: String,
        cardNumber: String,
        operatorId: String,
        shortCode: String,
        transformation: PayUtilitiesPackagesPayloadDto.Data.() -> T,
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.UtilityPaymentGetPackages>()
        val headers = api.headerManager.getHeaders()
        val body = PayUtilityPackagesBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            payUtilitiesPackages = PayUtilityPackagesBody.PayUtilitiesPackages(cardNumber)
        )
        val resource = NetworkExecutor<PayUtilitiesPackagesPayloadDto>()
            .httpSpecification({ service().getPackages(uri, headers, body) }, responses(BusinessUtilityPaymentApiUtilityPackagesList()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiUtilityPackagesRequest(resource, callback(transformation))) }
    }

    /**
     * The smart card number is wrapped in DstvInfoBodyDto.SmartCard.
     */
    suspend fun <T> getDstvInfo(
        smartCardNumber: String,
        operatorId: String,
        shortCode: String,
        transformation: DstvInfoPayloadDto.Data.() -> T,
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.DstvGetInfo>()
        val headers = api.headerManager.getHeaders()
        val body = DstvInfoBodyDto(
            tokenProvider.getToken(), deviceTypeName(), shortCode, operatorId, DstvInfoBodyDto.SmartCard(smartCardNumber)
        )
        val resource = NetworkExecutor<DstvInfoPayloadDto>()
            .httpSpecification({ service().getDstvInfo(uri, headers, body) }, responses(BusinessUtilityPaymentApiDstvInfoList()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiDstvInfoRequest(resource, callback(transformation))) }
    }

    /**
     * Uses DstvPackagesBodyDto but the SmartCard type of DstvInfoBodyDto, so a change to that
     * nested type changes both DSTV requests.
     */
    suspend fun <T> getDstvPackages(
        smartCardNumber: String,
        operatorId: String,
        shortCode: String,
        transformation: DstvPackagesPayloadDto.Data.() -> T,
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.DstvGetPackages>()
        val headers = api.headerManager.getHeaders()
        val body = DstvPackagesBodyDto(
            tokenProvider.getToken(), deviceTypeName(), shortCode, operatorId, DstvInfoBodyDto.SmartCard(smartCardNumber)
        )
        val resource = NetworkExecutor<DstvPackagesPayloadDto>()
            .httpSpecification({ service().getDstvPackages(uri, headers, body) }, responses(BusinessUtilityPaymentApiDstvPackagesList()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiDstvPackagesRequest(resource, callback(transformation))) }
    }

    /**
     * amount is text and goes into DstvTopUp after the smart card number.
     */
    suspend fun <T> dstvTopUpValidation(
        operatorId: String,
        shortCode: String,
        smartCardNumber: String,
        amount: String,
        transformation: (DstvValidationDto.Data) -> T,
    ): Resource<T> = dstvValidation(
        validationBody(operatorId, shortCode, DstvTopUpValidation(DstvTopUpValidation.DstvTopUp(smartCardNumber, amount))),
        transformation
    )

    /**
     * Needs only the smart card number, nested under
     * UtilityPaymentValidationBodyDto.DstvCurrentPackageValidation.
     */
    suspend fun <T> dstvCurrentPackageValidation(
        operatorId: String,
        shortCode: String,
        smartCardNumber: String,
        transformation: (DstvValidationDto.Data) -> T,
    ): Resource<T> = dstvValidation(
        validationBody(
            operatorId, shortCode,
            UtilityPaymentValidationBodyDto.DstvCurrentPackageValidation(
                UtilityPaymentValidationBodyDto.DstvCurrentPackage(smartCardNumber)
            )
        ),
        transformation
    )

    /**
     * packageCode, optionAmount and optionUnit go into DstvChangePackage in that order after the
     * smart card number; all of them are text.
     */
    suspend fun <T> dstvChangePackageValidation(
        operatorId: String,
        shortCode: String,
        smartCardNumber: String,
        packageCode: String,
        optionAmount: String,
        optionUnit: String,
        transformation: (DstvValidationDto.Data) -> T,
    ): Resource<T> = dstvValidation(
        validationBody(
            operatorId, shortCode,
            UtilityPaymentValidationBodyDto.DstvChangePackageValidation(
                DstvChangePackage(smartCardNumber, packageCode, optionAmount, optionUnit)
            )
        ),
        transformation
    )

    /** Sends one of the DSTV validations. */
    private suspend fun <T> dstvValidation(
        body: UtilityPaymentValidationBodyDto,
        transformation: (DstvValidationDto.Data) -> T,
    ): Resource<T> {
        // All three DSTV validations resolve the same DstvValidation endpoint here, so within the
        // request only the body tells them apart.
        val uri = endpoint<OrgAPIRequests.DstvValidation>()
        val headers = api.headerManager.getHeaders()
        val resource = NetworkExecutor<DstvValidationDto>()
            .httpSpecification({ service().dstvValidation(uri, headers, body) }, responses(BusinessUtilityPaymentApiDstvValidation()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiDstvValidationRequest(resource, callback(transformation))) }
    }

    /**
     * cardNumber and validationId may be null. The answer is read as
     * PayUtilitiesConfirmationPayloadDto, the same type that payUtilityConfirmation uses, so both
     * hand the same Data to transformation.
     */
    suspend fun <T> dstvConfirmation(
        operatorId: String,
        shortCode: String,
        cardNumber: String?,
        validationId: String?,
        pin: Pair<String, String>,
        customTags: Map<String, String>?,
        transformation: PayUtilitiesConfirmationPayloadDto.Data.() -> T,
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.DstvConfirmation>()
        val headers = api.headerManager.getHeaders()
        // The arguments are positional in the order token, device type, short code, operator ID,
        // PIN, confirmation, tags, and only pin.first is sent.
        val body = DstvConfirmationBodyDto(
            tokenProvider.getToken(), deviceTypeName(), shortCode, operatorId, Pin(data = pin.first),
            DstvConfirmationBodyDto.DstvConfirmation(cardNumber, validationId), customTags
        )
        val resource = NetworkExecutor<PayUtilitiesConfirmationPayloadDto>()
            .httpSpecification({ service().dstvConfirmation(uri, headers, body) }, responses(BusinessUtilityPaymentApiConfirmationPayment()))
            .run()
        return resource.flatMap { dto -> mapped(dto, BusinessUtilityPaymentApiConfirmationRequest(resource, callback(transformation))) }
    }

    /**
     * The private helpers here hold every cast of the class. responses and callback change only
     * the static type of a lambda, mapped checks that the request lambda returned a Resource and
     * throws ClassCastException otherwise, and result builds the Resource from the data it is
     * given. For example, data D gives success(callback(D)); null data with a resource that has no
     * errorType gives a generic network error.
     */
    companion object {

        /** One of the `...List` lambdas as the executor's list of operation results. */
        @Suppress("UNCHECKED_CAST")
        private fun <D> responses(lambda: (Any?) -> Any?): (D) -> List<BaseResponseDTO?> =
            lambda as (D) -> List<BaseResponseDTO?>

        /** A transformation as the untyped callback of the `...Request` lambdas. */
        @Suppress("UNCHECKED_CAST")
        private fun <D, T> callback(transformation: (D) -> T): (Any?) -> Any? = transformation as (Any?) -> Any?

        /** The answer through one of the `...Request` lambdas, or a generic network error without an answer. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> mapped(dto: Any?, request: (Any?) -> Any?): Resource<T> =
            if (dto == null) Resource.error(ErrorType.Network.Generic()) else request(dto) as Resource<T>

        /** [data] through [callback], or the error of [resource] (a generic one without it) when [data] is absent. */
        private fun result(resource: Resource<*>, callback: (Any?) -> Any?, data: Any?): Resource<Any?> =
            if (data != null) Resource.success(callback(data))
            else Resource.error(resource.errorType ?: ErrorType.Network.Generic())

        /**
         * Always a one-element list that holds null when the answer has no validation result;
         * every list function below has this shape.
         */
        @JvmStatic
        fun mapValidationResponse(dto: UtilityPaymentValidationResponseDto): List<BaseResponseDTO?> = arrayListOf(dto.response)

        /**
         * Returns the Resource built by result, typed as Any. A missing result and missing data
         * both reach the error branch of result, since the safe call turns either into null.
         */
        @JvmStatic
        fun validationRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: UtilityPaymentValidationResponseDto): Any =
            result(resource, callback, dto.response?.data)

        /**
         * Picks the confirmation result of a utility payment answer as the single list element.
         */
        @JvmStatic
        fun mapConfirmation(dto: PayUtilitiesConfirmationPayloadDto): List<BaseResponseDTO?> = arrayListOf(dto.confirmationResponse)

        /**
         * Hands confirmationResponse.data to result. A null result or null data gives the error of
         * the resource, or a generic one.
         */
        @JvmStatic
        fun payUtilitiesRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: PayUtilitiesConfirmationPayloadDto): Any =
            result(resource, callback, dto.confirmationResponse?.data)

        /**
         * Builds a one-element list from confirmationResponse.
         */
        @JvmStatic
        fun confirmUtilityPayment(dto: PayUtilitiesConfirmationPayloadDto): List<BaseResponseDTO?> = arrayListOf(dto.confirmationResponse)

        /**
         * Reads confirmationResponse.data of the confirmation answer through result.
         */
        @JvmStatic
        fun confirmPaymentRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: PayUtilitiesConfirmationPayloadDto): Any =
            result(resource, callback, dto.confirmationResponse?.data)

        /**
         * One-element list of the packages result, holding null when it is absent.
         */
        @JvmStatic
        fun mapUtilityPackages(dto: PayUtilitiesPackagesPayloadDto): List<BaseResponseDTO?> = arrayListOf(dto.packagesResponse)

        /**
         * packagesResponse.data goes through callback; when it is absent, the error branch of
         * result applies.
         */
        @JvmStatic
        fun utilityPackagesRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: PayUtilitiesPackagesPayloadDto): Any =
            result(resource, callback, dto.packagesResponse?.data)

        /**
         * One-element list of the DSTV subscription result, holding null when it is absent.
         */
        @JvmStatic
        fun mapDstvInfo(dto: DstvInfoPayloadDto): List<BaseResponseDTO?> = arrayListOf(dto.dstvInfoResponse)

        /**
         * dstvInfoResponse.data goes through callback; when it is absent, the error branch of
         * result applies.
         */
        @JvmStatic
        fun dstvInfoRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: DstvInfoPayloadDto): Any =
            result(resource, callback, dto.dstvInfoResponse?.data)

        /**
         * One-element list of the DSTV packages result, holding null when it is absent.
         */
        @JvmStatic
        fun mapDstvPackages(dto: DstvPackagesPayloadDto): List<BaseResponseDTO?> = arrayListOf(dto.dstvPackagesResponse)

        /**
         * dstvPackagesResponse.data goes through callback; when it is absent, the error branch of
         * result applies.
         */
        @JvmStatic
        fun packagesRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: DstvPackagesPayloadDto): Any =
            result(resource, callback, dto.dstvPackagesResponse?.data)

        /**
         * One-element list of the DSTV validation result, shared by all three DSTV validations.
         */
        @JvmStatic
        fun validateDstv(dto: DstvValidationDto): List<BaseResponseDTO?> = arrayListOf(dto.dstvValidationResponse)

        /**
         * dstvValidationResponse.data goes through callback; when it is absent, the error branch
         * of result applies.
         */
        @JvmStatic
        fun validateDstvRequest(resource: Resource<*>, callback: (Any?) -> Any?, dto: DstvValidationDto): Any =
            result(resource, callback, dto.dstvValidationResponse?.data)
    }
}
