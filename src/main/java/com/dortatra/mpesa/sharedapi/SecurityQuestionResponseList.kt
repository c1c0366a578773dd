/*
 * Puts the response of a ValidateSecurityQuestionDto into a new one-element list, as the other
 * ResponseList objects do for their DTOs.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto

object SecurityQuestionResponseList : (ValidateSecurityQuestionDto) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(payload: ValidateSecurityQuestionDto): ArrayList<BaseResponseDTO?> {
        return arrayListOf(payload.response)
    }

}
