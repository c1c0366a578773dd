package com.dortatra.mpesa.orgapi.organization

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

class OrganizationApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IOrganizationApi {

    companion object {
        private fun tillNumbersList(payloadDTO: TillNumbersListPayloadDto): ArrayList<BaseResponseDTO?> =
            arrayListOf(payloadDTO.listOrganizationTillNumbersResponseDto)

        // Maps the till number data through onSuccess, or gives a generic network error when the response has none.
        private fun mapTillNumbersResult(args: Array<Any?>): Any {
            @Suppress("UNCHECKED_CAST")
            val onSuccess = args[0] as (TillNumbersListPayloadDto.TillNumbersListData) -> Any?
            val payloadDTO = args[1] as TillNumbersListPayloadDto?
            return payloadDTO?.listOrganizationTillNumbersResponseDto
                ?.data
                ?.let { data -> Resource.success(onSuccess(data)) }
                ?: Resource.error(ErrorType.Network.Generic())
        }

        private fun removeOperatorList(payloadDTO: RemoveOperatorPayloadDTO): ArrayList<*> =
            dispatch(
                arrayOf<Any?>(payloadDTO),
                -1003528236,
                1003528237,
                System.currentTimeMillis().toInt()
            ) as ArrayList<*>

        private fun tillNumbersResult(
            onSuccess: (TillNumbersListPayloadDto.TillNumbersListData) -> Any?,
            payloadDTO: TillNumbersListPayloadDto?
        ): Resource<*> =
            dispatch(
                arrayOf<Any?>(onSuccess, payloadDTO),
                -1098051747,
                1098051747,
                System.currentTimeMillis().toInt()
            ) as Resource<*>

        private fun createOperatorResult(payloadDTO: CreateOperatorPayloadDTO): Resource<*> =
            dispatch(
                arrayOf<Any?>(payloadDTO),
                -2036823637,
                2036823639,
                System.currentTimeMillis().toInt()
            ) as Resource<*>
    }
}
