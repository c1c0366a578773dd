/*
 * Builds and sends the two SIM replacement requests of a till and maps their answers into
 * Resources. Both calls follow the same path: resolve the address from the endpoint configured for
 * the request type, read the shared headers, build a body that starts with the token, msisdn and
 * device type name, post it through the executor, and pass the data of the answer to
 * transformation. The companion's toResource turns a missing answer or missing data into a generic
 * network error.
 */
package com.dortatra.mpesa.orgapi.simreplacement

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.simreplacement.confirmation.SimReplacementConfirmationBody
import com.dortatra.mpesa.orgapi.simreplacement.confirmation.SimReplacementConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationBody
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import java.net.URI

/**
 * The SIM replacement requests of a till. Each request resolves its path from the endpoints the
 * app configures, posts its body through [NetworkLayer.post] (run by [NetworkExecutor]) and hands
 * the data of the answer to the caller's transformation.
 */
class SimReplacementApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : ISimReplacementApi {

    /** The address of the request [R]. */
    private inline fun <reified R : APIRequest> endpoint(): URI =
        URI(api.gatewayBaseEndpoint()).resolve(api.endpointPaths.first { it is R }.path)

    /**
     * A null answer, a null validation result or null data all collapse to null through the safe
     * calls, and toResource then returns a generic network error.
     */
    override suspend fun <T> requestSimReplacementValidation(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        tillNumber: String,
        transformation: (SimReplacementValidationPayloadDto.SimReplacementValidationDto) -> T
    ): Resource<T> {
        // endpoint throws NoSuchElementException when no configured path is a
        // SimReplacementValidation, before any body is built.
        val uri = endpoint<OrgAPIRequests.SimReplacementValidation>()
        val headers = api.headerManager.getHeaders()
        // The arguments are positional and follow the order token, msisdn, device type, short
        // code, operator ID, then the nested till. Swapping two String arguments still compiles
        // but sends the wrong fields.
        val body = SimReplacementValidationBody(
            tokenProvider.getToken(), msisdn, deviceTypeProvider.getDeviceType().name, shortCode, operatorId,
            SimReplacementValidationBody.SimReplacementValidation(tillNumber)
        )
        // The second lambda gives the executor the validation result, read through its getter, as
        // the list of results of the answer.
        return NetworkExecutor<SimReplacementValidationPayloadDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.getSimReplacementValidationResponse()) }
            )
            .run()
            .flatMap { dto -> dto?.getSimReplacementValidationResponse()?.getData().toResource(transformation) }
    }

    /**
     * Follows the same flow as the validation, with the PIN added to the body and the confirmation
     * result as the one handed to the executor.
     */
    override suspend fun <T> requestSimReplacementConfirmation(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        pin: PinInfo,
        msisdnToReplace: String,
        imsiNumber: String,
        iccidNumber: String,
        tillNumber: String,
        transformation: (SimReplacementConfirmationPayloadDto.SimReplacementConfirmationDto) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.SimReplacementConfirmation>()
        val headers = api.headerManager.getHeaders()
        // Only the encryptedPin of PinInfo goes into the Pin sent. The number to replace, IMSI,
        // ICCID and till are nested in that order.
        val body = SimReplacementConfirmationBody(
            tokenProvider.getToken(), msisdn, deviceTypeProvider.getDeviceType().name, shortCode, operatorId,
            Pin(pin.encryptedPin),
            SimReplacementConfirmationBody.SimReplacementConfirmation(msisdnToReplace, imsiNumber, iccidNumber, tillNumber)
        )
        return NetworkExecutor<SimReplacementConfirmationPayloadDto>()
            .httpSpecification(
                { NetworkLayer.post(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.simReplacementConfirmationResponse) }
            )
            .run()
            .flatMap { dto -> dto?.simReplacementConfirmationResponse?.data.toResource(transformation) }
    }

    /**
     * With toResource, a present data object D gives success(transformation(D)) and null gives a
     * generic network error. mapValidation only applies function to dto.
     */
    companion object {
        /** The data of an answer through [transformation], or a generic network error when it is absent. */
        private fun <D, T> D?.toResource(transformation: (D) -> T): Resource<T> =
            if (this != null) Resource.success(transformation(this)) else Resource.error(ErrorType.Network.Generic())

        /** Maps the validation answer to the result through [function]. */
        @JvmStatic
        fun mapValidation(
            function: (SimReplacementValidationPayloadDto) -> Resource<*>,
            dto: SimReplacementValidationPayloadDto
        ): Resource<*> = function(dto)
    }
}
