/*
 * Maps a pay-by identifier response to a Resource of its identifier type. When that value is
 * missing, it reuses the error type of the Resource the response came from.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierDto

internal class PayByMpesaIdentifierMapper(
    private val sourceResource: Resource<PayByMpesaIdentifierDto>,
): (PayByMpesaIdentifierDto?) -> Resource<PayByMpesaIdentifierType> {
    override fun invoke(dto: PayByMpesaIdentifierDto?): Resource<PayByMpesaIdentifierType> = toResource(dto)

    /**
     * If the source Resource carries no error type, a generic network error is used, so the result
     * is never a success without an identifier type.
     */
    private fun toResource(dto: PayByMpesaIdentifierDto?): Resource<PayByMpesaIdentifierType> =
        dto?.payByMpesaIdentifierContent?.data?.identifierType?.let(Resource.Companion::success) ?: sourceResource.errorType.let { errorType ->
            Resource.error(errorType ?: ErrorType.Network.Generic())
        }
}
