package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class GetSecurityQuestionsResponseDTO : GlobalResponseDTO() {
    @SerializedName("securityQuestionResponse")
    var getSecurityQuestionsResponse: GetSecurityQuestionsDataResponseDTO? = null

    class GetSecurityQuestionsDataResponseDTO : BaseResponseDTO() {
        @SerializedName("data")

        var securityQuestionsItemsData: SecurityQuestionsItemsData? = null

    }
    class SecurityQuestionsItemsData {

        @SerializedName("validationId")

        var validationId: String? = null

        @SerializedName("securityQuestions")
        var securityQuestions: List<SecurityQuestionsDetailsResponseDto.TranslatedQuestion>? = null

    }
}
