/*
 * Extracts the data of a synchronization retrieve response as a successful Resource, unchanged. A
 * null response, a null inner response or null data gives a generic network error Resource
 * instead.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationRetrieveResponse

internal object SharedApiLayer33 : (SynchronizationRetrieveResponse?) -> Resource<SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto> {
    override fun invoke(response: SynchronizationRetrieveResponse?): Resource<SynchronizationRetrieveResponse.SynchronizationGetContentResponseDto> = response?.response
        ?.data
        ?.let { Resource.success(it) }
        ?: Resource.error(ErrorType.Network.Generic())
}
