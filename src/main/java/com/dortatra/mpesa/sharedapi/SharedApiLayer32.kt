/*
 * Unwraps the data of a synchronization versions response into a successful Resource without
 * converting it. When the response, its inner response or its data is null, the result is a
 * generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationVersionsResponse

internal object SharedApiLayer32 : (SynchronizationVersionsResponse?) -> Resource<SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto> {
    override fun invoke(response: SynchronizationVersionsResponse?): Resource<SynchronizationVersionsResponse.SynchronizationVersionsContentResponseDto> = response?.response
        ?.data
        ?.let { Resource.success(it) }
        ?: Resource.error(ErrorType.Network.Generic())
}
