/*
 * Turns a possibly null security-questions response into a Resource. A success carries the
 * injected mapper's result for the nested items data. If the DTO, its response or its items data
 * is null, the result is a generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO

internal class SharedApiLayer29(
    private val mapper: (GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData?) -> Any
) : (GetSecurityQuestionsResponseDTO?) -> Resource<*> {
    override fun invoke(dto: GetSecurityQuestionsResponseDTO?): Resource<*> = dto?.getSecurityQuestionsResponse
        ?.securityQuestionsItemsData
        ?.let { Resource.success(mapper(it)) }
        ?: Resource.error<Any>(ErrorType.Network.Generic())
}
