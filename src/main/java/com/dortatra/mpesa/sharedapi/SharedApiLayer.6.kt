package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.hakikisha.KycRequestNameResolution
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessInfo
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessKycBody
import reflection.ClassRegistry
import reflection.DecodeState
import java.lang.reflect.Method
import java.net.URI

internal abstract class SharedApiLayer {

    suspend fun fetchBusinessInfo(
        businessId: String,
        idType: BusinessIdType,
        transactionType: ITransactionType,
        msisdn: String,
        hakikishaEnabled: Boolean,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper,
        additionalInfo: MutableList<BusinessInfo>? = null,
    ): Resource<BusinessDetailsDTO.BusinessInfoData> {
        val endpoint = api.endpointPaths.first { path ->
            path is APIRequest.ValidateBusinessKycRequest
        }

        val url = URI(api.gatewayBaseEndpoint()).resolve(endpoint.path)
        val headers = api.getHeadersWithCorrelationId(correlationId, userJourney)

        val fcmTokenResource = PushMessageManager.getToken()
        val deviceToken = fcmTokenResource.data ?: ""
        val nameResolution = KycRequestNameResolution(
            msisdn = msisdn,
            operation = transactionTypeToHakikishaOperationIdMapper.invoke(transactionType),
        )
        val deviceType: DeviceType = deviceTypeProvider.getDeviceType()
        // The device type is sent as the enum value resolved through an obfuscated method name.
        val deviceTypeName = try {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                3 - TextUtils.lastIndexOf("", '0', 0),
                (11 - View.MeasureSpec.getSize(0)).toByte(),
                charArrayOf(),
                decoded,
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(deviceType) as String
        } catch (thrown: Throwable) {
            throw thrown.cause ?: thrown
        }
        val businessInfo = BusinessInfo(
            identifier = businessId,
            identifierType = idType.type,
            accountIdentifiers = additionalInfo,
        )
        val body = BusinessKycBody(
            deviceToken = deviceToken,
            deviceType = deviceTypeName,
            businessInfo = businessInfo,
            hakikisha = if (hakikishaEnabled) nameResolution else null,
        ).applySessionToken(api.sessionToken()) as BusinessKycBody

        return NetworkLayer.NetworkExecutor<BusinessDetailsDTO>()
            .httpSpecification(
                httpRequest = BusinessKycRequest(
                    url = url,
                    headers = headers,
                    requestBody = body,
                ),
                errorMapper = BusinessKycErrorMapper,
            )
            .analyticsName("fetch_business_kyc")
            .run()
            .updateSessionToken(api)
            .flatMap(BusinessInfoResultMapper)
    }

    companion object {
        private var decodeSeed: Long = 0L
        private var decodeTable: CharArray? = null
        private var secondaryTable: CharArray? = null
        private var decodeKey: Char = '\u0000'
        private var secondaryKey: Char = '\u0000'
        private var decodeOffset: Int = 0

        // Decodes an obfuscated string of the given length into out[0] using a
        // digraph substitution over the decode table, then an XOR mask.
        private fun decodeString(
            count: Int,
            key: Byte,
            chars: CharArray,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    mapped[i] = try {
                        var method = ClassRegistry.methodCache[-1045268735]
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                96 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getMode(0) + 91472,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassRegistry.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                }
                table = mapped
            }

            val width = try {
                var method = ClassRegistry.methodCache[-1045268735]
                if (method == null) {
                    val blue = Color.blue(0).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ClassRegistry.loadClass(
                        blue,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 95,
                        View.resolveSize(0, 0) + 91472,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassRegistry.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, decodeKey.code) as Char
            } catch (thrown: Throwable) {
                throw thrown.cause ?: thrown
            }

            val result = CharArray(count)
            val pairedLength: Int
            if (count % 2 != 0) {
                pairedLength = count - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = count
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = chars[state.position]
                    state.secondChar = chars[state.position + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val lookupColumn = try {
                            var method = ClassRegistry.methodCache[-1449363889]
                            if (method == null) {
                                method = (ClassRegistry.loadClass(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 104,
                                    TextUtils.indexOf("", '0', 0, 0) + 90302,
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ClassRegistry.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state,
                            ) as Int
                        } catch (thrown: Throwable) {
                            throw thrown.cause ?: thrown
                        }
                        if (lookupColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ClassRegistry.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ClassRegistry.loadClass(
                                        (View.getDefaultSize(0, 0) + 54147).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 104,
                                        125898 - TextUtils.indexOf("", ""),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ClassRegistry.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code,
                                    width.code, state, state,
                                    width.code, width.code, state,
                                    width.code, state,
                                ) as Int
                            } catch (thrown: Throwable) {
                                throw thrown.cause ?: thrown
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (i in 0 until count) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }
}
