package com.dortatra.mpesa.sharedapi

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeDTO
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeRequestBody
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeRequestBody
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.RequestOTTCodeRequestBody
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeRequestBody
import java.net.URI

public abstract class SharedApiLayer constructor(
    val api: ISharedApi,
    val deviceTypeProvider: DeviceTypeProvider
) {

    suspend fun requestOTPCode(
        msisdn: String,
        language: String,
        otpMode: OTPMode
    ): Resource<RequestOTPCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.RequestOTPCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.getHeaderManager().getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: "EMPTY_TOKEN"
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.uptimeMillis().compareTo(0L) + 3,
                ((ViewConfiguration.getTapTimeout() shr 16) + 11).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = RequestOTPCodeRequestBody(
            sessionId = sessionId,
            msisdn = msisdn,
            osType = osType,
            transactionLanguage = language,
            appType = api.appType(),
            otpTransactionType = otpMode.operationType
        )
        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                httpSpec = {
                    RequestOTPCodeHttpSpec(
                        systemUrl = url,
                        headers = headers,
                        requestBody = body
                    )
                },
                errorMapper = { RequestOTPCodeMapper.fromString(it).orDefault() }
            ).analyticsName("ott_request_code")
            .run(false)
    }

    suspend fun validateOTPCode(
        msisdn: String,
        otpCode: String,
        otpMode: OTPMode = GenericOTPMode.ManualOTPMode
    ): Resource<ValidateOTPCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.ValidateOTPCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.getHeaderManager().getHeaders()
        val sessionId = PushMessageManager.getToken().data ?: "EMPTY_TOKEN"
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "") + 4,
                (11 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val req = ValidateOTPCodeRequestBody(
            sessionId = sessionId,
            msisdn = msisdn,
            osType = osType,
            otpCode = otpCode,
            appType = api.appType(),
            otpTransactionType = otpMode.operationType
        )
        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                httpSpec = {
                    ValidateOTPCodeHttpSpec(
                        systemUrl = url,
                        headers = headers,
                        requestBody = req
                    )
                },
                errorMapper = { ValidateOTPCodeMapper.fromString(it).orDefault() }
            ).analyticsName("ott_validate_code")
            .run(false)
    }

    suspend fun requestOTTCode(
        iccid: String,
        imsi: String,
        msisdn: String,
        language: String,
        deviceModelBrand: String
    ): Resource<RequestOTTCodeDTO> {
        val url = api.endpointPaths.first { it is APIRequest.RequestOTTCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        val headers = api.getHeaderManager().getHeaders()
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The method name is decoded at runtime and invoked reflectively.
        val osType = try {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "", 0, 0) + 4,
                (TextUtils.getOffsetAfter("", 0) + 11).toByte(),
                charArrayOf(),
                result
            )
            Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = RequestOTTCodeRequestBody(
            sessionId = "EMPTY_TOKEN",
            msisdn = msisdn,
            iccid = iccid,
            imsi = imsi,
            osType = osType,
            transactionLanguage = language,
            deviceBrandModel = deviceModelBrand
        )
        return NetworkLayer.NetworkExecutor()
            .httpSpecification(
                httpSpec = {
                    RequestOTTCodeHttpSpec(
                        systemUrl = url,
                        headers = headers,
                        requestBody = body
                    )
                },
                errorMapper = { RequestOTTCodeMapper.fromString(it).orDefault() }
            ).analyticsName("ott_request_code")
            .run(false)
    }

    suspend fun validateOTTCode(
        iccid: String,
        imsi: String,
        deviceId: String,
        msisdn: String,
        otpCode: String
    ): Resource<ValidateOTTCodeDTO> = api.endpointPaths.first { it is APIRequest.ValidateOTTCode }.let { URI(api.gatewayBaseEndpoint()).resolve(it.path) }
        .let { url ->
            val headers = api.getHeaderManager().getHeaders()
            val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
            // The method name is decoded at runtime and invoked reflectively.
            val osType = try {
                val result = arrayOfNulls<Any>(1)
                decodeString(
                    3 - TextUtils.lastIndexOf("", '0', 0),
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 11).toByte(),
                    charArrayOf(),
                    result
                )
                Enum::class.java.getMethod(result[0] as String).invoke(deviceType) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val body = ValidateOTTCodeRequestBody(
                sessionId = "EMPTY_TOKEN",
                msisdn = msisdn,
                iccid = iccid,
                imsi = imsi,
                osType = osType,
                otpCode = otpCode,
                deviceID = deviceId
            )
            NetworkLayer.NetworkExecutor()
                .httpSpecification(
                    httpSpec = {
                        ValidateOTTCodeHttpSpec(
                            systemUrl = url,
                            headers = headers,
                            requestBody = body
                        )
                    },
                    errorMapper = { ValidateOTTCodeMapper.fromString(it).orDefault() }
                ).analyticsName("ott_validate_code")
                .run(false)
        }

}
