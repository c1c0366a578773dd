package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto

/**
 * Only the error type of fallback is read. If fallback has none, the generic error is used. The
 * mapper receives only non-null items data.
 */
internal class SharedApiLayer30(
    private val fallback: Resource<*>,
    private val mapper: (SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails?) -> Any
) : (SecurityQuestionsDetailsResponseDto?) -> Resource<*> {
    // Without details, reuse the error of the given resource or fall back to a generic network error
    override fun invoke(dto: SecurityQuestionsDetailsResponseDto?): Resource<*> = dto?.securityQuestionDetailsResponse
        ?.securityQuestionsItemsData
        ?.let { Resource.success(mapper(it)) }
        ?: Resource.error<Any>(fallback.errorType ?: ErrorType.Network.Generic())
}
