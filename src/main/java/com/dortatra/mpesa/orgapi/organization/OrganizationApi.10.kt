package com.dortatra.mpesa.orgapi.organization

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO
import com.dortatra.mpesa.sharedapi.ISharedApi

// Helpers that turn child store operator payloads into response lists and resources.
class OrganizationApi constructor(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider
) : IOrganizationApi {
    companion object {
        /**
         * Always yields a one-element list, holding null when the payload has no response.
         */
        private fun toResponseList(dto: ChildStoreOperatorsPayloadDTO) = arrayListOf<BaseResponseDTO?>(
            dto.listChildStoreOperatorsResponse
        )

        // Maps the operators data into a success resource, or a generic network error when it is missing.
        private fun <T> toResource(
            dtoMapper: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> T?,
            dto: ChildStoreOperatorsPayloadDTO?,
        ):Resource = dto?.listChildStoreOperatorsResponse?.let {
            // Success is produced even when dtoMapper returns null; only a null payload or null
            // response falls through to the generic network error.
            Resource.success(dtoMapper(it))
        } ?: Resource.error(ErrorType.Network.Generic())
    }
}
