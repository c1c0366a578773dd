/*
 * Maps a possibly null security-question validation DTO to a Resource of its data's updated flag,
 * or to a generic network error when the DTO, response or data is null.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto

object ForgotPinResult : (ValidateSecurityQuestionDto?) -> Resource<Boolean> {
    override fun invoke(securityQuesnDto: ValidateSecurityQuestionDto?): Resource<Boolean> =
            securityQuesnDto?.response?.data
                    ?.let { Resource.success(it.updated) }
                    ?: Resource.error(ErrorType.Network.Generic())

}
