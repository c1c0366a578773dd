package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import com.dortatra.mpesa.sharedapi.ISharedApi

class OrganizationApi constructor(private val sharedApi: ISharedApi) : IOrganizationApi {
    // Private helpers that collect the operators list from a payload and wrap a mapped result in a Resource.
    private companion object {
        /**
         * A null payload and a payload without listOrgOperatorsResponse both give a generic
         * network error, and operatorsData is then never called.
         */
        fun resourceOf(
            operatorsData: (OrgOperatorsPayloadDTO.OperatorsDataDTO) -> Any?,
            dto: OrgOperatorsPayloadDTO?
        ): Resource {
            val listOrgOperatorsResponse = dto?.listOrgOperatorsResponse
            return if (listOrgOperatorsResponse != null)
                Resource.success(operatorsData(listOrgOperatorsResponse))
            else Resource.error(ErrorType.Network.Generic())
        }

        /**
         * Always a one-element list, whose element may be null.
         */
        fun OrgOperatorsPayloadDTO.operatorsList(): ArrayList<BaseResponseDTO?> =
            arrayListOf<BaseResponseDTO?>(listOrgOperatorsResponse)
    }
}
