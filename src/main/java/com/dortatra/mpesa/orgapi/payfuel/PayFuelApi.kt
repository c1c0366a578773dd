/*
 * Generates a fuel code by posting a body built from the operator's input to the gateway, then
 * turns the reply into a Resource. The target URL is the gateway base endpoint resolved against
 * the path of the PayFuelGenerateCode entry in the shared API's endpoint list. The headers come
 * from the shared header manager. The body carries the car either by ID or, for an unregistered
 * car, by its plate details, together with the token, device type and PIN. NetworkExecutor runs
 * the call, and a reply with no code data becomes a generic network error.
 */
package com.dortatra.mpesa.orgapi.payfuel

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.payfuel.dto.PayFuelGenerateCodeBody
import com.dortatra.mpesa.orgapi.payfuel.dto.UnregisteredCarDetails
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

/**
 * The pay-fuel request: generating the fuel code an operator pays fuel with, for a car of the
 * organisation (by its ID) or for an unregistered car (by its plate). The request resolves its
 * path from the endpoints the app configures, sends its body through [PayFuelServiceDefinition]
 * (run by [NetworkExecutor]) and hands the code to the caller's transformation.
 */
class PayFuelApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IPayFuelApi {

    /**
     * Only the first element of pin is sent. carId is ignored when isUnregistered is true, and the
     * plate fields are ignored otherwise.
     */
    override suspend fun <T> generateFuelCode(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String,
        carId: String,
        plateCode: String,
        plateRegion: String?,
        plateNumber: String,
        fuelType: String,
        subsidized: Boolean,
        isUnregistered: Boolean,
        pin: Pair<String, String>,
        transformation: (PayFuelGenerateCodeResponseDto.FuelCodeResponseDataDto) -> T,
    ): Resource<T> {
        // first throws NoSuchElementException when no PayFuelGenerateCode path is configured;
        // java.net.URI.resolve replaces the base's last path segment unless the base ends with a
        // slash.
        val uri = URI(api.gatewayBaseEndpoint())
            .resolve(api.endpointPaths.first { it is OrgAPIRequests.PayFuelGenerateCode }.path)
            .toString()
        val headers = api.headerManager.getHeaders()
        // An unregistered car is sent by its plate; a registered one by its ID.
        val generateFuelCode = if (isUnregistered) {
            // A null plateRegion is sent as an empty string.
            PayFuelGenerateCodeBody.GenerateFuelCode(
                amount = amount,
                currency = currency,
                unregisteredCarDetails = UnregisteredCarDetails(plateCode, plateRegion.orEmpty(), plateNumber, fuelType, subsidized),
            )
        } else {
            PayFuelGenerateCodeBody.GenerateFuelCode(amount = amount, currency = currency, carId = carId)
        }
        val body = PayFuelGenerateCodeBody(
            token = tokenProvider.getToken(),
            deviceType = deviceTypeProvider.getDeviceType().name,
            pin = Pin(data = pin.first),
            shortCode = shortCode,
            operatorId = operatorId,
            generateFuelCode = generateFuelCode,
        )
        // The second lambda hands the executor the nested fuelCodeResponse as a BaseResponseDTO
        // list; the flatMap step turns missing data into ErrorType.Network.Generic.
        return NetworkExecutor<PayFuelGenerateCodeResponseDto>()
            .httpSpecification(
                {
                    NetworkLayer.retrofitInstance(PayFuelServiceDefinition::class.java)
                        .generateFuelCode(uri, headers, body)
                },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.fuelCodeResponse) }
            )
            .run()
            .flatMap { dto ->
                dto?.fuelCodeResponse?.data?.let { Resource.success(transformation(it)) }
                    ?: Resource.error(ErrorType.Network.Generic())
            }
    }
}
