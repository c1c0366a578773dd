/*
 * Every request follows the same order: find its endpoint, read the headers, build a body with the
 * token from tokenProvider and the device type's enum name, then run a NetworkExecutor and reduce
 * the answer to its data. Nothing is kept between calls beyond the three injected providers, so
 * each call reads a fresh token and fresh headers. In each flow, the validationId from the
 * validation answer is what the caller passes to the matching confirmation.
 */
package com.dortatra.mpesa.orgapi.fuel.sell

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmation
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationBody
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationBody
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmation
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationBody
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.CarInfo
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuel
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationBody
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationPayloadDto
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

/**
 * The fuel sale requests: the sale by number plate and the sale by fuel code, each validated
 * first and then confirmed with the operator's PIN. Each request resolves its path from the
 * endpoints the app configures, sends its body through [SellFuelServiceDefinition] (run by
 * [NetworkExecutor]) and hands the data of the answer to the caller's transformation.
 */
internal class SellFuelApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : ISellFuelApi {

    /** The address of the request [R]. */
    private inline fun <reified R : APIRequest> endpoint(): String =
        URI(api.gatewayBaseEndpoint()).resolve(api.endpointPaths.first { it is R }.path).toString()

    /**
     * Fetched from NetworkLayer on every call rather than kept in a field; each request calls it
     * inside its request lambda.
     */
    private fun service(): SellFuelServiceDefinition =
        NetworkLayer.retrofitInstance(SellFuelServiceDefinition::class.java)

    private fun deviceTypeName(): String = deviceTypeProvider.getDeviceType().name

    override suspend fun <T> sellFuelPreValidation(
        receiverMsisdn: String,
        merchantMsisdn: String,
        shortCode: String,
        operatorId: String,
        amount: String,
        currency: String,
        vehiclePlateCode: String,
        vehiclePlateRegion: String,
        vehiclePlateNumber: String,
        vehicleFuelType: String,
        vehicleMake: String,
        vehicleMileage: String?,
        responseMap: (SellFuelPreValidationPayloadDto.SellFuelData) -> T
    ): Resource<out T> {
        // first { it is R } throws NoSuchElementException when no configured path has this type.
        // URI.resolve follows RFC 3986: a base ending "/api/" with the path "fuel" gives
        // "/api/fuel", a base ending "/api" gives "/fuel", and a path starting with "/" replaces
        // the base path.
        val uri = endpoint<OrgAPIRequests.SellFuelPreValidation>()
        // Read once here; the request lambda captures this same map.
        val headers = api.headerManager.getHeaders()
        // receiverMsisdn becomes the sale's customerMsisdn and merchantMsisdn follows the token; a
        // null vehicleMileage is put into CarInfo unchanged.
        val body = SellFuelPreValidationBody(
            tokenProvider.getToken(), merchantMsisdn, deviceTypeName(),
            SellFuel(
                receiverMsisdn, amount, currency,
                CarInfo(vehiclePlateCode, vehiclePlateRegion, vehiclePlateNumber, vehicleFuelType, vehicleMake, vehicleMileage)
            ),
            operatorId, shortCode
        )
        // The first lambda makes the call and the second lists the nested result for the executor.
        // This request reads the result through getSellFuelResponse() and getData(), while the
        // others use properties; in every case toResource turns a null answer, result or data into
        // an error.
        return NetworkExecutor<SellFuelPreValidationPayloadDto>()
            .httpSpecification(
                { service().sellFuelPreValidationRequest(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.getSellFuelResponse()) }
            )
            .run()
            .flatMap { dto -> dto?.getSellFuelResponse()?.getData().toResource(responseMap) }
    }

    override suspend fun <T> sellFuelConfirmation(
        validationId: String,
        amount: String,
        currency: String,
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        extraTags: Map<String, String>,
        transformation: (SellFuelConfirmationPayloadDto.SellFuelData) -> T
    ): Resource<out T> {
        val uri = endpoint<OrgAPIRequests.SellFuelConfirmation>()
        val headers = api.headerManager.getHeaders()
        // operatorMsisdn goes to GenericBody as msisdn, the encrypted PIN is only wrapped in Pin,
        // and extraTags becomes analyticsTags, so an empty map is sent as an empty object.
        val body = SellFuelConfirmationBody(
            tokenProvider.getToken(), operatorMsisdn, deviceTypeName(), operatorId, shortCode, Pin(encryptedPin),
            SellFuelConfirmation(true, validationId, amount, currency), extraTags
        )
        return NetworkExecutor<SellFuelConfirmationPayloadDto>()
            .httpSpecification(
                { service().sellFuelConfirmationRequest(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.sellFuelConfirmationResponse) }
            )
            .run()
            .flatMap { dto -> dto?.sellFuelConfirmationResponse?.data.toResource(transformation) }
    }

    override suspend fun <T> sellFuelWithCodePreValidation(
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        sellFuelCode: String,
        transformation: (SellFuelWithCodePreValidationPayloadDto.SellFuelWithCodeData) -> T
    ): Resource<out T> {
        val uri = endpoint<OrgAPIRequests.SellFuelWithCodePreValidation>()
        val headers = api.headerManager.getHeaders()
        // Only the code is sent, wrapped in SellFuelCode; the car and amount come back in the
        // answer.
        val body = SellFuelWithCodePreValidationBody(
            tokenProvider.getToken(), operatorMsisdn, deviceTypeName(), operatorId, shortCode,
            SellFuelWithCodePreValidationBody.SellFuelCode(sellFuelCode)
        )
        return NetworkExecutor<SellFuelWithCodePreValidationPayloadDto>()
            .httpSpecification(
                { service().sellFuelWithCodePreValidationRequest(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.sellFuelCodeResponse) }
            )
            .run()
            .flatMap { dto -> dto?.sellFuelCodeResponse?.data.toResource(transformation) }
    }

    /**
     * fuelCapacity and fuelMileage may be null and are passed on unchanged; validationId comes
     * from sellFuelWithCodePreValidation.
     */
    override suspend fun <T> sellFuelWithCodeConfirmation(
        validationId: String,
        fuelCode: String,
        fuelCapacity: String?,
        fuelMileage: String?,
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        extraTags: Map<String, String>,
        transformation: (SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeData) -> T
    ): Resource<out T> {
        val uri = endpoint<OrgAPIRequests.SellFuelWithCodeConfirmation>()
        val headers = api.headerManager.getHeaders()
        // SellFuelWithCodeConfirmation takes capacity, code, mileage, the flag true and the
        // validation id in that order, unlike this method's parameters, so swapping two String
        // arguments here compiles but sends the wrong values.
        val body = SellFuelWithCodeConfirmationBody(
            tokenProvider.getToken(), operatorMsisdn, deviceTypeName(), operatorId, shortCode, Pin(encryptedPin),
            SellFuelWithCodeConfirmation(fuelCapacity, fuelCode, fuelMileage, true, validationId), extraTags
        )
        return NetworkExecutor<SellFuelWithCodeConfirmationPayloadDto>()
            .httpSpecification(
                { service().sellFuelWithCodeConfirmationRequest(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.sellFuelCodeConfirmationResponse) }
            )
            .run()
            .flatMap { dto -> dto?.sellFuelCodeConfirmationResponse?.data.toResource(transformation) }
    }

    /**
     * toResource never calls the transformation on null data and returns
     * Resource.error(ErrorType.Network.Generic()) instead; otherwise it returns Resource.success
     * of the transformed value, and an exception from the transformation is not caught here.
     */
    private companion object {
        /** The data of an answer through [transformation], or a generic network error when it is absent. */
        fun <D, T> D?.toResource(transformation: (D) -> T): Resource<T> =
            if (this != null) Resource.success(transformation(this)) else Resource.error(ErrorType.Network.Generic())
    }
}
