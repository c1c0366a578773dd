/*
 * Reduces a security-questions update response to its updated flag. When securityQuestionsData is
 * present, the flag, which may itself be null, is returned as a success. Otherwise the result is a
 * generic network error.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO

internal object SharedApiLayer38 : (UpdateSecurityQuestionsResponseDTO?) -> Resource<Boolean?> {
    override fun invoke(dto: UpdateSecurityQuestionsResponseDTO?): Resource<Boolean?> = dto?.updateSecurityQuestionsResponse
        ?.securityQuestionsData
        ?.let { Resource.success(it.updated) }
        ?: Resource.error(ErrorType.Network.Generic())
}
