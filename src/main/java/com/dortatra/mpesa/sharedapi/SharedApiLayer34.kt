/*
 * Yields the data of a synchronization update response as a successful Resource, unchanged. If the
 * response, its response field or its data is null, a generic network error is returned.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse

internal object SharedApiLayer34 : (SynchronizationUpdateResponse?) -> Resource<SynchronizationUpdateResponse.SynchronizationContentResponseDto> {
    override fun invoke(response: SynchronizationUpdateResponse?): Resource<SynchronizationUpdateResponse.SynchronizationContentResponseDto> = response?.response
        ?.data
        ?.let { Resource.success(it) }
        ?: Resource.error(ErrorType.Network.Generic())
}
