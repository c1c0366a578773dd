package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.ScreenDimension
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.fcm.PushMessageManager
import com.dortatra.mpesa.network.utils.validateIconPath
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import com.dortatra.mpesa.sharedapi.models.paybympesa.dto.PayByMpesaIdentifierRequestBody
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.PayByMpesaRequest
import loader.ClassResolver
import java.lang.reflect.Method
import java.net.URI

abstract class SharedApiLayer {

    suspend fun getIcon(
        partialPath: String?,
        screenDimensions: ScreenDimension?
    ): Resource<IconData> {
        val seed = branchSeed + 81
        branchState = seed % 128
        if (seed % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 42 / 0
        }
        val iconPath = partialPath.validateIconPath(api.pathEndpoint())
        val iconUri = URI(api.gatewayBaseEndpoint()).resolve(api.pathEndpoint() + iconPath)
        val iconHeaders = this.api.headerManager.getHeaders()
        val executor = NetworkLayer.NetworkExecutor()
            .httpSpecification({
                object : IHttpSpecification {
                    override val url = iconUri.toString()
                    override val headers = iconHeaders
                    override val method = "GET"
                    override val additionalParams get() = mapOf(
                        "width" to screenDimensions?.width.toString(),
                        "height" to screenDimensions?.height.toString()
                    )
                    override val jsonBody = ""
                }
            }, IconErrorMapper)

        // Integrity check: reuse the stored check state unless it is missing or outdated,
        // otherwise rebuild it and store it together with the current time value.
        val table = memberNameBytes
        val fresh: Boolean = try {
            val holder = ClassResolver.resolveClass(
                View.MeasureSpec.getSize(0).toChar(),
                TextUtils.getOffsetAfter("", 0) + 5,
                android.os.Process.getGidForName("") + 561
            ) as Class<*>
            val negated = (-table[29]).toByte()
            val plain = table[21]
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(negated.toInt(), negated.toInt(), plain.toShort(), fieldName)
            val storedAt = holder.getField(fieldName[0] as String).getLong(null)
            if (storedAt == -1L) {
                false
            } else {
                val className = arrayOfNulls<Any>(1)
                decodeFlaggedName(false, intArrayOf(), byteArrayOf(), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeFlaggedName(true, intArrayOf(), byteArrayOf(), methodName)
                storedAt + 1997L >= (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (fresh) {
            val holder = ClassResolver.resolveClass(
                (android.os.Process.myTid() shr 22).toChar(),
                TextUtils.indexOf("", '0', 0) + 6,
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 560
            ) as Class<*>
            val plain = table[21]
            val negated = (-table[29]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeMemberName(plain.toInt(), plain.toInt(), negated.toShort(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            state = try {
                var method = ClassResolver.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (-16720645 - Color.rgb(0, 0, 0)).toChar(),
                        (android.os.Process.myTid() shr 22) + 19,
                        Color.green(0) + 1966
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(-561354510, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, stored, 318010754, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val pathLength = partialPath?.length ?: 0
            state = try {
                var method = ClassResolver.methodCache.get(957622957)
                if (method == null) {
                    val holder = ClassResolver.resolveClass(
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ExpandableListView.getPackedPositionGroup(0L) + 560
                    ) as Class<*>
                    val plain = table[21]
                    val negated = (-table[29]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(plain.toInt(), plain.toInt(), negated.toShort(), methodName)
                    method = holder.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(957622957, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, pathLength, 0, 318010754) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ClassResolver.resolveClass(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                4 - TextUtils.lastIndexOf("", '0', 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 560
            ) as Class<*>
            val plain = table[21]
            val negated = (-table[29]).toByte()
            val stateField = arrayOfNulls<Any>(1)
            decodeMemberName(plain.toInt(), plain.toInt(), negated.toShort(), stateField)
            stateHolder.getField(stateField[0] as String).set(null, state)
            val now: Long = try {
                val className = arrayOfNulls<Any>(1)
                decodeFlaggedName(false, intArrayOf(), byteArrayOf(), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeFlaggedName(true, intArrayOf(), byteArrayOf(), methodName)
                sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ClassResolver.resolveClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                (android.os.Process.myPid() shr 22) + 5,
                560 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            val timeField = arrayOfNulls<Any>(1)
            decodeMemberName(negated.toInt(), negated.toInt(), plain.toShort(), timeField)
            timeHolder.getField(timeField[0] as String).set(null, now)
        }

        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val flag = (state[9] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (Color.green(0) + 56571).toChar(),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 20,
                        TextUtils.indexOf("", '0', 0, 0) + 1967
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, state, flag, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val messages = ArrayList<String>()
            messages.add(state[2] as String)
            messages.add(state[3] as String)
            messages.add(state[4] as String)
            messages.add(state[5] as String)
            messages.add(state[6] as String)
            messages.add(state[7] as String)
            messages.add(state[8] as String)
            val mixed = (expected xor actual).toLong() xor 0xe511efb500000000UL.toLong()
            try {
                val callBytes = callNameBytes
                val first = callBytes[50]
                val className = arrayOfNulls<Any>(1)
                decodeCallName(first.toShort(), first, first.toShort(), className)
                val target = Class.forName(className[0] as String)
                val second = (callBytes[50] - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeCallName(second.toShort(), second, second.toShort(), methodName)
                target.getMethod(methodName[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    .invoke(null, mixed, -451809356L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (state[9] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(-561354510)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (View.MeasureSpec.getSize(0) + 56571).toChar(),
                        19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        1965 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, state, flag, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        return executor
            .analyticsName("get_icon")
            .run().flatMap(ResourceMapper)
    }

    suspend fun getPayByMpesaIdentifierType(
        msisdn: String?,
        identifier: String?,
        smsChannelEnabled: Boolean,
        correlationId: String?,
        userJourney: String?
    ): Resource<PayByMpesaIdentifierType> {
        val seed = branchState + 41
        branchSeed = seed % 128
        val next = branchState + 39
        branchSeed = next % 128
        val requestPath =
            api.endpointPaths.first { endpoint ->
                if (endpoint is APIRequest.PayByMpesaIdentifierTypeRequest) {
                    true
                } else {
                    branchState = (branchSeed + 61) % 128
                    false
                }
            }.path
        val identifierTypeUri =
            URI(api.gatewayBaseEndpoint()).resolve(requestPath)
        val requestHeaders = api.getHeadersWithCorrelationId(correlationId, userJourney)
        val token = PushMessageManager.getToken().data ?: ""
        val payIdentifier = PayByMpesaIdentifierRequestBody.PayByMpesaIdentifier(identifier)
        val deviceType = deviceTypeProvider.deviceType
        // The enum accessor name is resolved at runtime
        val deviceTypeName = try {
            val nameOut = arrayOfNulls<Any>(1)
            decodeCharName(
                52 - AndroidCharacter.getMirror('0').code,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 11).toByte(),
                charArrayOf(),
                nameOut
            )
            Enum::class.java.getMethod(nameOut[0] as String).invoke(deviceType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val body = PayByMpesaIdentifierRequestBody(token, msisdn, deviceTypeName, payIdentifier)
        val smsRequest = SmsParser.createSmsRequest(
            PayByMpesaRequest().setIdentifier(identifier),
            msisdn
        )
        val resource = NetworkLayer.NetworkExecutor()
            .httpSpecification({
                object : IHttpSpecification {
                    override val url = identifierTypeUri.toString()
                    override val headers = requestHeaders
                    override val method = "POST"
                    override val additionalParams = emptyMap<String, String>()
                    override val jsonBody = body
                }
            }, errorMapper)
            .smsSpecification(
                smsRequest,
                customExtras
            )
            .analyticsName("pay_by_mpesa_identifier")
            .run(
                channelType = getRequestChannel(smsChannelEnabled, false)
            )
        return resource.flatMap(PayByMpesaResultMapper(resource))
    }

    private companion object {
        private var branchState = 0
        private var branchSeed = 0
        private lateinit var memberNameBytes: ByteArray
        private lateinit var callNameBytes: ByteArray
    }
}
