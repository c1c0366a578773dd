/*
 * Maps a possibly null icon response to a Resource. The result is success with the converted icon
 * data, or a generic network error if the response, its inner response or its data is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.sharedapi.models.icon.dto.IconResponseDto

internal object IconMapper : (IconResponseDto?) -> Resource<IconData> {
    override fun invoke(dto: IconResponseDto?): Resource<IconData> = toResource(dto)

    private fun toResource(dto: IconResponseDto?): Resource<IconData> =
        dto?.iconResponse?.data?.to()?.let(Resource.Companion::success) ?: Resource.error(ErrorType.Network.Generic())
}
