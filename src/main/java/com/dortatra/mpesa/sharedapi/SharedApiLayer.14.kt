package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ListSecurityQuestions
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionRequestBody
import java.net.URI

abstract class SharedApiLayer {
    companion object {
        private var frameStamp: Long = 0
        private var featureTypeChars: CharArray = CharArray(0)
        private var creationChars: CharArray = CharArray(0)
        private var entryMarker: Char = '\u0000'
        private var valueMarker: Char = '\u0000'
        private var valueCount: Int = 0
        private var boundaryState: Int = 0
        private var debugState: Int = 0
    }


    suspend fun validateSecurityQuestion(msisdn:String, questions: List<SecurityQuestion>, validationId:String, correlationId:String, userJourney:String): Resource<Boolean> {
        val request = api.endpointPaths.first { it is APIRequest.ValidateSecurityQuestion }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data?:""
        val pin = ValidateSecurityQuestionRequestBody.CustomerForgotPin(validationId, questions)
        val deviceType: DeviceType = deviceTypeProvider.deviceType
        // The device type's string form comes from an Enum method looked up by a decoded name
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(TextUtils.indexOf("", '0') + 5, (ImageFormat.getBitsPerPixel(0) + 12).toByte(), charArrayOf(), decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = ValidateSecurityQuestionRequestBody(
            token,
            msisdn,
            deviceTypeName,
            pin
        ).applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor()
            .httpSpecification({
                requestSpec(
                    uri,
                    method = HttpMethod.POST,
                    headers = headers,
                    body = body
                )
            }, errorMapper = { ValidateSecurityQuestionErrorMapper.map(it) }).analyticsName("validate_security_question").run().flatMap { ValidateSecurityQuestionResultMapper.map(it) }
    }

    suspend fun <T> getSecurityQuestions(msisdn:String, yearOfBirth:Int? = null, correlationId:String? = null, userJourney:String? = null, transformation: (GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData) -> T): Resource<T> {
        val request = api.endpointPaths.first { it is APIRequest.SecurityQuestionsItems }
        val uri = URI(api.gatewayBaseEndpoint()).resolve(request.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data?:""
        val listSecurityQuestions = yearOfBirth?.let{ListSecurityQuestions(it)}
        val deviceType: DeviceType = deviceTypeProvider.deviceType
        // The device type's string form comes from an Enum method looked up by a decoded name
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(Color.red(0) + 4, (Color.argb(0, 0, 0, 0) + 11).toByte(), charArrayOf(), decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = SecurityQuestionsBody(token, msisdn, deviceTypeName, listSecurityQuestions = listSecurityQuestions)
            .applySessionToken(api.sessionToken())
        return NetworkLayer.NetworkExecutor()
            .httpSpecification({
                requestSpec(
                    uri,
                    headers = headers,
                    body = body
                )
            },
                errorMapper = { SecurityQuestionsErrorMapper.map(it) }
            ).analyticsName("security_questions").run().updateSessionToken<_, GetSecurityQuestionsResponseDTO>(api as ISessionApi).flatMap { SecurityQuestionsTransform(transformation).map(it) }
    }


}
