package com.dortatra.mpesa.sharedapi

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardDTO
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateSimCardRequestBody
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessRequestBody
import java.net.URI

abstract class SharedApiLayer {

    suspend fun validateSimCard(
        iccid: String,
        imsi: String,
        deviceId: String,
        msisdn: String
    ): Resource<ValidateSimCardDTO> {
        var spec: HttpServiceSpecification<ValidateSimCardDTO, ValidateSimCardDTO>? = null
        for (request in api.endpointPaths) {
            when (request) {
                is APIRequest.ValidateSimCard -> {
                    val gatewayBaseEndpoint = api.gatewayBaseEndpoint()
                    val uri = URI(gatewayBaseEndpoint).resolve(request.path)
                    val headers = api.headerManager.headers
                    val deviceType = deviceTypeProvider.deviceType
                    // The enum accessor is looked up by its encoded name at runtime.
                    val apkType = try {
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(
                            4 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11).toByte(),
                            charArrayOf(),
                            nameHolder
                        )
                        Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val requestBody = ValidateSimCardRequestBody(
                        "EMPTY_TOKEN", msisdn, iccid,imsi, apkType, deviceId
                    )

                    spec = ValidateSimCardSpecification(uri, headers, requestBody)
                    break
                }
                else -> Unit
            }
        }

        val executor = NetworkLayer.NetworkExecutor()

        var dynamicExecutor: NetworkLayer.NetworkExecutor<ValidateSimCardDTO, ValidateSimCardDTO> = executor.httpSpecification(
            spec ?: throw NoSuchElementException("Collection contains no element matching the predicate."),
            ValidateSimCardResultMapper
        )
                .analyticsName("ott_validate_sim_card")

        return dynamicExecutor
            .run(isTest = false)
    }

    suspend fun fetchPopularBusiness(
        ownerMsisdn: String,
        category: String,
        version: String,
        apiVersion: String = run {
            val versionHolder = arrayOfNulls<Any>(1)
            decodeKeyedString(
                (22547 - KeyEvent.normalizeMetaState(0)).toChar(),
                charArrayOf(),
                charArrayOf('\u6045', '\ubc46'),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                versionHolder
            )
            (versionHolder[0] as String).intern()
        }
    ): Resource<PopularBusinessesData> {
        var spec: PopularBusinessSpecification? = null
        for (request in api.endpointPaths) {
            when (request) {
                is APIRequest.PopularBusinessRequest -> {
                    spec = PopularBusinessSpecification(
                        uri = URI(api.gatewayBaseEndpoint()).resolve(
                            request.path.replace("{popularBusinessApiVersion}", apiVersion)
                        ),
                        headers = api.headerManager.headers,
                        requestBody = PopularBusinessRequestBody(
                            messageId = PushMessageManager.getToken().data ?: "",
                            customerMsisdn = ownerMsisdn,
                            requestData = PopularBusinessRequestBody.PopularBusiness(
                                category = category,
                                version = version
                            ),
                            // The enum accessor is looked up by its encoded name at runtime.
                            osName = try {
                                val deviceType = deviceTypeProvider.deviceType
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
                                    (TextUtils.indexOf("", '0', 0, 0) + 12).toByte(),
                                    charArrayOf(),
                                    nameHolder
                                )
                                Enum::class.java.getMethod(nameHolder[0] as String).invoke(deviceType) as String
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        )
                    )
                    break
                }
            }
        }
        val executor = NetworkLayer.NetworkExecutor()
            .httpSpecification(
                spec ?: throw NoSuchElementException("Collection contains no element matching the predicate."),
                PopularBusinessMapper
            )
            .analyticsName("popular_business")
        val result = executor.run()

        return result.flatMap(PopularBusinessResultMapper)
    }

}
