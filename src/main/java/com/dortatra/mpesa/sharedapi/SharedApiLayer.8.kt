package com.dortatra.mpesa.sharedapi

import android.text.TextUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiRequestBody
import com.dortatra.mpesa.sharedapi.models.msisdn.Msisdn
import java.net.URI
import java.util.UUID

// Calls that fetch and verify the subscriber number (MSISDN), including the Wi-Fi path.
abstract class SharedApiLayer {

    suspend fun getMsisdn(): Resource<GetMSISDNDTO.ServiceResponse.ResponseBody> {
        val getMsisdnRequest = api.endpointPaths.first { it is APIRequest.GetMsisdn }

        val headerEnrichmentUrl = URI(api.headerEnrichmentEndpoint())
            .resolve(getMsisdnRequest.path.replace("{headerEnrichmentPath}", api.headerEnrichmentPath()))

        val headers = api.headerManager.headerEnrichmentHeaders

        val mockMsisdn = api.mockHeaderEnrichment()
        if (!mockMsisdn.isNullOrBlank()) {
            return Resource.success(
                GetMSISDNDTO.ServiceResponse.ResponseBody(
                    GetMSISDNDTO.ServiceResponse.ResponseBody.Response(null, null, null, mockMsisdn, null)
                )
            )
        }

        val executor = NetworkLayer.NetworkUnsecuredExecutor()
        executor.httpSpecification = HeaderEnrichmentSpecification(headerEnrichmentUrl, headers)
        executor.internalClient = NetworkLayer.createRetrofitClient(secured = false, headerEnrichment = true)
            .build()
            .create(Msisdn::class.java)

        return executor
            .analyticsName("msisdn_header_enrichment")
            .run().flatMap(MsisdnResultMapper)
    }

    suspend fun getMsisdnOverWifi(): Resource<String> {
        val getMsisdnOverWifiRequest = api.endpointPaths
            .first { it is APIRequest.GetMsisdnOverWifi }

        val url = URI(api.gatewayBaseEndpoint()).resolve(getMsisdnOverWifiRequest.path)
        val headers = api.headerManager.headers

        val session = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        val encryptionData = arrayOf(session, timestamp)

        val sessionCrypt = EncryptionUtils.encryptWithSha256WithoutHex(encryptionData)
        val messageChallenge = EncryptionUtils.encryptWithSha256(encryptionData)
        val messageAssociationSession = GetMsisdnOverWifiRequestBody.MsisdnAssociationSession(
            message_challenge = messageChallenge,
            session = session,
            timestamp = timestamp

        )

        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The enum accessor is looked up by a decoded method name and invoked reflectively.
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                (TextUtils.lastIndexOf("", '0', 0) + 12).toByte(),
                charArrayOf(),
                decoded
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val body = GetMsisdnOverWifiRequestBody(
            taskTag = "EMPTY_TOKEN",
            deviceType = deviceTypeName,
            msisdnAssociationSession = messageAssociationSession
        )

        return NetworkLayer.NetworkExecutor()
            .httpSpecification(OverWifiSpecification(url, headers, body), OverWifiErrorMapper)
            .analyticsName("")
            .runWithSmsChannelOverWifi(sessionCrypt, OverWifiSmsFilter)
            .flatMap(MsisdnOverWifiResultMapper)
    }

    suspend fun verifyMsisdn(encryptedMsisdn: String): Resource<String> {

        val getVerifyMsisdn = api.endpointPaths.first { it is APIRequest.GetDecryptedMsisdn }

        val url = URI(api.gatewayBaseEndpoint()).resolve(getVerifyMsisdn.path)
        val headers = api.headerManager.headers.toMutableMap().apply {
            this[""]= encryptedMsisdn
        }

        val resource = NetworkLayer.NetworkExecutor()
            .httpSpecification(VerifyMsisdnSpecification(url, headers), VerifyMsisdnFilter)
            .analyticsName("authentication_msisdn")
            .run()
        return resource.flatMap(VerifyMsisdnResultMapper(resource))
    }

    companion object

}
