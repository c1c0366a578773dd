/*
 * Retrofit service for the forgot-PIN security-question calls. Each of the four methods is a
 * suspend POST to an endpoint the caller passes through @Url, with headers the caller builds and a
 * JSON body. Each returns the raw Response, so callers can check the HTTP status and error body
 * before reading the parsed DTO.
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.UpdateSecurityQuestionsResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionRequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface ForgotPinDefinition {
    /**
     * Takes the same SecurityQuestionsBody as updateSecurityQuestionsConfirmation, so only the
     * endpoint and the response type tell these two calls apart.
     */
    @POST
    suspend fun getSecurityQuestionsConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SecurityQuestionsBody,
    ): Response<GetSecurityQuestionsResponseDTO>

    /**
     * The payload is only the base GenericBody, with no extra request fields.
     */
    @POST
    suspend fun securityQuestionsDetails(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: GenericBody,
    ): Response<SecurityQuestionsDetailsResponseDto>

    @POST
    suspend fun updateSecurityQuestionsConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: SecurityQuestionsBody,
    ): Response<UpdateSecurityQuestionsResponseDTO>

    @POST
    suspend fun validateSecurityQuestion(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ValidateSecurityQuestionRequestBody,
    ): Response<ValidateSecurityQuestionDto>
}
