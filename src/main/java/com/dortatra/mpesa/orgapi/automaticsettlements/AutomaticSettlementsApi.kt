/*
 * Sends two automatic settlement requests, one that reads the current settlement and one that
 * changes it, and turns each answer into a Resource. Both methods follow the same order: resolve
 * the address, take the current headers, build a body with the token and device type, and run the
 * call through NetworkExecutor. They then unwrap the nested data and pass it to the caller's
 * function. A missing block at any level ends as a generic network error.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.NetworkLayer.NetworkExecutor
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.AutomaticSettlementStatusDataDto
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status.AutomaticSettlementStatusResponseDto
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status.AutomaticSettlementsStatusBody
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementBody
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementResponseDto
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementOperationType
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import java.net.URI

/**
 * The automatic settlement requests: its current status, and switching it on, off or changing its
 * schedule. Each request resolves its path from the endpoints the app configures, sends its body
 * through [AutomaticSettlementsServiceDefinition] (run by [NetworkExecutor]) and hands the
 * settlement in the answer to the caller's transformation.
 */
internal class AutomaticSettlementsApi(
    private val api: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider,
) : IAutomaticSettlementsApi {

    /** The address of the request [R]. */
    private inline fun <reified R : APIRequest> endpoint(): String =
        URI(api.gatewayBaseEndpoint()).resolve(api.endpointPaths.first { it is R }.path).toString()

    /**
     * Fetches the service definition from NetworkLayer on each call; this class keeps no instance.
     */
    private fun service(): AutomaticSettlementsServiceDefinition =
        NetworkLayer.retrofitInstance(AutomaticSettlementsServiceDefinition::class.java)

    override suspend fun <T> getAutomaticSettlementsStatus(
        shortCode: String,
        operatorId: String,
        transformation: (AutomaticSettlementStatusDataDto) -> T
    ): Resource<T> {
        // endpoint takes the first configured path whose request type matches and resolves it
        // against the gateway base; first throws NoSuchElementException when no path matches.
        // Under URI resolution, a base ending in gateway/ plus the path a/b gives .../gateway/a/b,
        // while a base without the trailing slash drops its last segment and gives .../a/b.
        val uri = endpoint<OrgAPIRequests.AutomaticSettlementStatus>()
        val headers = api.headerManager.getHeaders()
        // The token is fetched here, before the call runs, and the device type is sent as its enum
        // constant name.
        val body = AutomaticSettlementsStatusBody(
            tokenProvider.getToken(), deviceTypeProvider.getDeviceType().name, shortCode, operatorId
        )
        // The second lambda hands the executor the nested result as a one-item list, which holds
        // null when the key was absent. flatMap then reads data, and toResource calls
        // transformation only when data is present.
        return NetworkExecutor<AutomaticSettlementStatusResponseDto>()
            .httpSpecification(
                { service().getAutomaticSettlementStatus(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.automaticSettlementStatus) }
            )
            .run()
            .flatMap { dto -> dto?.automaticSettlementStatus?.data.toResource(transformation) }
    }

    override suspend fun <T> updateAutomaticSettlement(
        shortCode: String,
        operatorId: String,
        type: AutomaticSettlementOperationType,
        settlementType: String?,
        scheduleFrequency: AutomaticSettlementScheduleFrequency?,
        scheduleTime: String?,
        scheduleDay: AutomaticSettlementWeekDay?,
        autoSettlementCallback: (AutomaticSettlementStatusDataDto) -> T
    ): Resource<T> {
        val uri = endpoint<OrgAPIRequests.UpdateAutomaticSettlement>()
        val headers = api.headerManager.getHeaders()
        // A null optional argument leaves its field null. For example, a null scheduleFrequency
        // gives a null scheduleType, while type always supplies operation as its constant name.
        val body = UpdateAutomaticSettlementBody(
            tokenProvider.getToken(), deviceTypeProvider.getDeviceType().name, shortCode, operatorId,
            UpdateAutomaticSettlementBody.AutomaticSettlementData(
                operation = type.name,
                settlementType = settlementType,
                scheduleType = scheduleFrequency?.name,
                scheduleDay = scheduleDay?.name,
                scheduleTime = scheduleTime
            )
        )
        // Same flow as the status request, but the result is read from updateAutomaticSettlement.
        return NetworkExecutor<UpdateAutomaticSettlementResponseDto>()
            .httpSpecification(
                { service().updateAutomaticSettlement(uri, headers, body) },
                { dto -> arrayListOf<BaseResponseDTO?>(dto.updateAutomaticSettlement) }
            )
            .run()
            .flatMap { dto -> dto?.updateAutomaticSettlement?.data.toResource(autoSettlementCallback) }
    }

    /**
     * toResource is shared by both methods; an exception thrown by the transformation is not
     * caught here.
     */
    private companion object {
        /** The settlement of an answer through [transformation], or a generic network error when it is absent. */
        fun <T> AutomaticSettlementStatusDataDto?.toResource(transformation: (AutomaticSettlementStatusDataDto) -> T): Resource<T> =
            if (this != null) Resource.success(transformation(this)) else Resource.error(ErrorType.Network.Generic())
    }
}
