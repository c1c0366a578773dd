package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class UpdateSecurityQuestionsResponseDTO : GlobalResponseDTO() {
    /**
     * Both nesting levels are nullable, so check each before reading updated.
     */
    @SerializedName("updateCustomerSecurityQuestionsResponse")
    var updateSecurityQuestionsResponse: UpdateSecurityQuestionsDataResponseDTO? = null

    class UpdateSecurityQuestionsDataResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        var securityQuestionsData: SecurityQuestionsData? = null
    }

    class SecurityQuestionsData {
        /**
         * Defaults to false, so a missing "updated" key reads as not updated.
         */
        @SerializedName("updated")
        var updated = false // status of the command if successful or not
    }
}
