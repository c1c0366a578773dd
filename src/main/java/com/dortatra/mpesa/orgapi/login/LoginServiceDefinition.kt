/*
 * Retrofit service for login, business identifier validation, operator activation and its
 * confirmation, and logout. Each call is a suspend POST whose whole endpoint and header map are
 * chosen by the caller, so one definition can serve differing hosts or versions. Results come back
 * as Response, so non-2xx statuses return rather than throw and callers must check isSuccessful,
 * while network failures still throw.
 */
package com.dortatra.mpesa.orgapi.login

import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgapi.activation.OperatorActivationBody
import com.dortatra.mpesa.orgapi.activation.OperatorActivationConfirmationBody
import com.dortatra.mpesa.orgapi.login.body.LoginBody
import com.dortatra.mpesa.orgapi.login.body.ValidateBusinessIdentifierBody
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.ValidateBusinessIdentifierPayloadDTO
import com.dortatra.mpesa.orgapi.logout.LogoutBody
import com.dortatra.mpesa.orgapi.logout.LogoutPayloadDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface LoginServiceDefinition {
    @POST
    suspend fun login(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: LoginBody,
    ): Response<LoginPayloadDTO>

    @POST
    suspend fun validateBusinessIdentifier(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: ValidateBusinessIdentifierBody,
    ): Response<ValidateBusinessIdentifierPayloadDTO>

    @POST
    suspend fun activate(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OperatorActivationBody,
    ): Response<AccountActivationResponseDTO>

    @POST
    suspend fun activationConfirmation(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: OperatorActivationConfirmationBody,
    ): Response<AccountActivationConfirmationResponseDTO>

    @POST
    suspend fun logout(
        @Url endpoint: String,
        @HeaderMap headers: Map<String, String>,
        @Body payload: LogoutBody,
    ): Response<LogoutPayloadDto>
}
