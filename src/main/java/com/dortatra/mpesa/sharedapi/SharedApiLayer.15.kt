package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.dortatra.mpesa.sharedapi.shared.UpdateCustomerSecurityQuestions
import java.net.URI

abstract class SharedApiLayer
        protected constructor(
                val api: ISharedApi,
                val deviceTypeProvider: DeviceTypeProvider
) {
    // region Update Security Questions

    suspend fun updateSecurityQuestions(
            msisdn: String,
            pin: Pin,
            securityQuestion: List<SecurityQuestion>
    ): Resource<Boolean> {
        val updateSecurityQuestionsSpecEndpoint =
                api.getEndpointPaths().first { it is APIRequest.UpdateSecurityQuestions }

        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(updateSecurityQuestionsSpecEndpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val securityQuestions = UpdateCustomerSecurityQuestions(securityQuestion)
        val deviceType = this.deviceTypeProvider.deviceType
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        val updateSecurityQuestionsNetworkRequest =
                UpdateSecurityQuestionsSpec(
                        completeUrl,
                        headers,
                        body =
                                SecurityQuestionsBody(
                                        sessionId = sessionId,
                                        msisdn = msisdn,
                                        deviceType = deviceTypeName,
                                        pin = pin,
                                        securityQuestions = securityQuestions
                                ).applySessionToken(api.sessionToken())
                )

        val resource =
                NetworkLayer.NetworkExecutor()
                        .httpSpecification(
                                updateSecurityQuestionsNetworkRequest,
                                SecurityQuestionsErrorMapperHolder.INSTANCE
                        )
                        .analyticsName("update_security_questions")
                        .run()
        return resource
                .updateSessionToken(api as ISessionApi)
                .flatMap(SecurityQuestionsResultMapper.INSTANCE)
    }

    // endregion

    // region Security Questions Details

    suspend fun <T> getSecurityQuestionsDetails(
            msisdn: String,
            transformation: (SecurityQuestionsDetailsResponseDto.SecurityQuestionsDetails) -> T
    ): Resource<T> {
        val securityQuestionsDetailsEndpoint =
                api.getEndpointPaths().first { it is APIRequest.SecurityQuestionsDetails }

        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(securityQuestionsDetailsEndpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val deviceType = this.deviceTypeProvider.deviceType
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

        val networkRequest =
                SecurityQuestionsDetailsSpec(
                        completeUrl,
                        headers,
                        body =
                                SecurityQuestionsBody(
                                        sessionId = sessionId,
                                        msisdn = msisdn,
                                        deviceType = deviceTypeName
                                )
                )

        val resource =
                NetworkLayer.NetworkExecutor()
                        .httpSpecification(
                                networkRequest,
                                SecurityQuestionsDetailsErrorMapper.INSTANCE
                        )
                        .analyticsName("security_questions_details")
                        .run()
        return resource.flatMap(SecurityQuestionsDetailsResultMapper(resource, transformation))
    }

    // endregion

    // region Vehicle Configurations

    suspend fun <T> fetchVehicleConfigurations(
            transformation:
                    (VehicleRegistrationSettingsDto.VehiclesRegistrationResponse) -> T
    ): Resource<T> {
        val endpoint =
                api.getEndpointPaths().first { it is APIRequest.FetchVehicleConfigurations }
        val completeUrl = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.headerManager.getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: ""
        val deviceType = deviceTypeProvider.deviceType
        // The device type string is obtained through a reflective Enum method call
        val deviceTypeName =
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(4, 11.toByte(), charArrayOf(), decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
        val networkRequest =
                VehicleConfigurationsSpec(
                        completeUrl,
                        headers,
                        body =
                                GenericBody(
                                        sessionId = sessionId,
                                        deviceType = deviceTypeName
                                )
                )

        val executor = NetworkLayer.NetworkExecutor()
        val result =
                executor.httpSpecification(networkRequest, VehicleConfigurationsErrorMapper.INSTANCE).run()
        return result.flatMap(VehicleConfigurationsResultMapper(result, transformation))
    }

    // endregion
}
