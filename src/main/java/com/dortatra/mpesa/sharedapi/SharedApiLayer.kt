// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortatra.mpesa.sharedapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CustomerKYCResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.PayByMpesaResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import protection.DecodeCursor
import protection.ReflectionCache

class SharedApiLayer {

    // Suspend lambda that turns an SMS protocol message into a Resource.
    internal class ParseSmsResponse internal constructor(continuation: Continuation<in ParseSmsResponse>) :
        SuspendLambda(2, continuation as Continuation<Any?>), Function2<Any?, Any?, Any?> {

        private var label = 0
        private var message: Any? = null

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val zero = 2 % 2
            result.throwOnFailure()
            val message = this.message as BaseMessage
            val parser = SmsParser
            val resource: Resource<CustomerDetailsDTO>
            if (message is StartOperationResponse) {
                val step = branchToggle + 79
                branchCounter = step % 128
                val response: StartOperationResponse
                val successful: Boolean
                if (step % 2 != 0) {
                    response = message
                    successful = response.isSuccessful
                    val trap = 55 / 0
                } else {
                    response = message
                    successful = response.isSuccessful
                }
                if (!successful) {
                    val failure: Resource<CustomerDetailsDTO> =
                        Resource.error(ErrorType.Network.Generic(resultCode = response.resultCode))
                    return failure
                }
                val responseData = response.responseData
                if (responseData is CustomerKYCResponse) {
                    val kycStep = branchCounter + 97
                    branchToggle = kycStep % 128
                    val kycParity = kycStep % 2
                    resource = parser.createCustomerDetails(response) as Resource<CustomerDetailsDTO>
                } else if (responseData is PayByMpesaResponse) {
                    resource = parser.createPayByMpesaDetails(response) as Resource<CustomerDetailsDTO>
                } else {
                    val networkLogger = parser.networkLogger
                    if (networkLogger != null) {
                        networkLogger.d("Message is not supported within StartOperationResponse")
                    }
                    resource = Resource.error(ErrorType.Sms.Generic)
                }
            } else {
                val networkLogger = parser.networkLogger
                if (networkLogger != null) {
                    val step = branchCounter + 71
                    branchToggle = step % 128
                    val parity = step % 2
                    networkLogger.d("Message is not supported")
                }
                resource = Resource.error(ErrorType.Sms.Generic)
            }
            return resource
        }

        private fun invokeAndVerify(
            message: BaseMessage,
            continuation: Continuation<in Resource<CustomerDetailsDTO>>
        ): Any? {
            val zero = 2 % 2
            val result = (create(message, continuation) as ParseSmsResponse).invokeSuspend(Result.success(Unit))
            val step = branchCounter + 15
            branchToggle = step % 128
            val parity = step % 2

            // Timestamp of the last stored check; -1 means none was stored.
            val storedTime: Long = try {
                if (parity != 0) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val holder = ReflectionCache.loadClass(
                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        Color.alpha(0) + 5,
                        View.MeasureSpec.getMode(0) + 560
                    ) as Class<*>
                    val bytes = nameBytes
                    val first = bytes[21]
                    val second = bytes[29]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second, first.toInt(), fieldName)
                    holder.getField(fieldName[0] as String).getLong(null)
                } else {
                    val holderKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val holder = ReflectionCache.loadClass(
                        holderKey,
                        6 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        560 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>
                    val bytes = nameBytes
                    val first = bytes[21]
                    val second = bytes[29]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second, first.toInt(), fieldName)
                    val time = holder.getField(fieldName[0] as String).getLong(null)
                    val trap = 89 / 0
                    time
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Recompute the table when no timestamp is stored or it has expired.
            var expired = storedTime == -1L
            if (!expired) {
                try {
                    val fraction = TypedValue.complexToFloat(0)
                    val clockClassLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 22
                    val clockClassOffset = View.resolveSize(0, 0)
                    val clockClassKey = (43133 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassLength, clockClassOffset, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = 15 - View.combineMeasuredStates(0, 0)
                    val clockMethodOffset = 22 - KeyEvent.normalizeMetaState(0)
                    val clockMethodKey = (36850 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                    if (storedTime + 1983L <
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                    ) {
                        expired = true
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }

            val table: Array<Any?>
            if (!expired) {
                val holder = ReflectionCache.loadClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 5,
                    KeyEvent.getModifierMetaStateMask().toByte() + 561
                ) as Class<*>
                val bytes = nameBytes
                val first = bytes[29]
                val second = (-bytes[12]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), fieldName)
                val cached = holder.getField(fieldName[0] as String).get(null)
                table = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 719202722
                    args[0] = cached
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (56571 - (Process.myPid() shr 22)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            19 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            1966 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val hashClassLength = 17 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val hashClassOffset = 37 - (Process.myTid() shr 22)
                val hashClassKey = ExpandableListView.getPackedPositionType(0L).toChar()
                val hashClassName = arrayOfNulls<Any>(1)
                decodeString(hashClassLength, hashClassOffset, hashClassKey, hashClassName)
                val hashClass = Class.forName(hashClassName[0] as String)
                val hashMethodLength = ExpandableListView.getPackedPositionType(0L) + 16
                val hashMethodOffset = 52 - TextUtils.indexOf("", '0', 0)
                val hashMethodKey = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 30477).toChar()
                val hashMethodName = arrayOfNulls<Any>(1)
                decodeString(hashMethodLength, hashMethodOffset, hashMethodKey, hashMethodName)
                val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                table = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 719202722
                    args[1] = 0
                    args[0] = hash
                    var method = ReflectionCache.methodCache.get(957622957)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            5 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            560 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val bytes = nameBytes
                        val first = bytes[29]
                        val second = (-bytes[12]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(957622957, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tableHolder = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    4 - MotionEvent.axisFromString(""),
                    560 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val bytes = nameBytes
                val first = bytes[29]
                val second = (-bytes[12]).toByte()
                val tableField = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toShort(), second, (-first).toByte().toInt(), tableField)
                tableHolder.getField(tableField[0] as String).set(null, table)
                val now: Long = try {
                    val clockClassLength = 22 - View.MeasureSpec.getMode(0)
                    val clockClassOffset = ViewConfiguration.getScrollBarSize() shr 8
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassKey =
                        ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 43132).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockClassLength, clockClassOffset, clockClassKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = Color.argb(0, 0, 0, 0) + 15
                    val clockMethodOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22
                    val clockMethodKey = (KeyEvent.getDeadChar(0, 0) + 36850).toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeKey = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                val timeOffset = ExpandableListView.getPackedPositionGroup(0L) + 5
                val nanos = SystemClock.elapsedRealtimeNanos()
                val timeHolder = ReflectionCache.loadClass(
                    timeKey,
                    timeOffset,
                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 559
                ) as Class<*>
                val timeFirst = bytes[21]
                val timeSecond = bytes[29]
                val timeField = arrayOfNulls<Any>(1)
                decodeFieldName(timeFirst.toShort(), timeSecond, timeFirst.toInt(), timeField)
                timeHolder.getField(timeField[0] as String).set(null, now)
            }

            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            if (actual == expected) {
                val matchStep = branchToggle + 17
                branchCounter = matchStep % 128
                val matchParity = matchStep % 2
                val slot = (table[9] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (Color.rgb(0, 0, 0) + 16833787).toChar()
                        val classOffset = 19 - Color.blue(0)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1967
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    return result
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val entries: MutableList<String?> = ArrayList()
                entries.add(table[2] as String?)
                entries.add(table[3] as String?)
                entries.add(table[4] as String?)
                entries.add(table[5] as String?)
                entries.add(table[6] as String?)
                entries.add(table[7] as String?)
                entries.add(table[8] as String?)
                val report = (expected xor actual).toLong() xor 0xdfcdd6aa00000000uL.toLong()
                val mismatchStep = branchToggle + 93
                branchCounter = mismatchStep % 128
                val mismatchParity = mismatchStep % 2
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -540158293L
                    args[0] = report
                    val bytes = lookupBytes
                    val first = bytes[10]
                    val second = bytes[50]
                    val className = arrayOfNulls<Any>(1)
                    decodeLookupName(first.toInt(), first, second.toShort(), className)
                    val reporter = Class.forName(className[0] as String)
                    val methodFirst = (bytes[10] - 1).toByte()
                    val methodSecond = methodFirst
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLookupName(
                        methodFirst.toInt(),
                        methodSecond,
                        (methodSecond.toInt() or 0x37).toByte().toShort(),
                        methodName
                    )
                    reporter.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slot = (table[9] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(-561354510)
                    if (method == null) {
                        val classKey = (56571 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val classOffset = 19 - TextUtils.getTrimmedLength("")
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            classOffset,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1965
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *args)
                    return result
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        override fun invoke(message: Any?, completion: Any?): Any? {
            val zero = 2 % 2
            val step = branchToggle + 119
            branchCounter = step % 128
            val parity = step % 2
            val value = invokeAndVerify(
                message as BaseMessage,
                completion as Continuation<in Resource<CustomerDetailsDTO>>
            )
            val nextStep = branchToggle + 83
            branchCounter = nextStep % 128
            val nextParity = nextStep % 2
            return value
        }

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val zero = 2 % 2
            val lambda = ParseSmsResponse(completion as Continuation<in ParseSmsResponse>)
            lambda.message = value
            val continuation = lambda as Continuation<Unit>
            val step = branchCounter + 89
            branchToggle = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return continuation
        }

        companion object {
            private var decodeCounter = 0
            private var decodeToggle = 1
            private val lookupBytes = byteArrayOf()
            private val lookupBytesTag = 238
            private val nameBytes = byteArrayOf()
            private val nameBytesTag = 167
            private var branchCounter = 0
            private var branchToggle = 1
            private var encodedChars = charArrayOf()
            private var decodeSeed = 9122106146210188266L

            private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                val zero = 2 % 2
                val cursor = DecodeCursor()
                val decoded = LongArray(length)
                cursor.index = 0
                val startStep = decodeCounter + 7
                decodeToggle = startStep % 128
                val startParity = startStep % 2
                while (cursor.index < length) {
                    val step = decodeCounter + 11
                    decodeToggle = step % 128
                    val stepParity = step % 2
                    val position = cursor.index
                    val encoded = encodedChars[offset + cursor.index]
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(-557190452)
                        if (method == null) {
                            val classKey = View.MeasureSpec.getSize(0).toChar()
                            val classOffset = ExpandableListView.getPackedPositionChild(0L) + 56
                            val fraction = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                classOffset,
                                61221 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val seed = decodeSeed
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seed
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methodCache.get(-1442191299)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (7714 - TextUtils.indexOf("", '0', 0)).toChar(),
                                52 - ExpandableListView.getPackedPositionChild(0L),
                                Drawable.resolveOpacity(0, 0) + 77927
                            ) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methodCache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-1013946521)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 33202).toChar(),
                                TextUtils.getTrimmedLength("") + 71,
                                61958 - Color.alpha(0)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeToggle + 21
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var advance = ReflectionCache.methodCache.get(-1013946521)
                            if (advance == null) {
                                val length2d = PointF.length(0.0f, 0.0f)
                                val classKey =
                                    ((if (length2d > 0.0f) 1 else if (length2d == 0.0f) 0 else -1) + 33201).toChar()
                                val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 72
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                advance = (ReflectionCache.loadClass(
                                    classKey,
                                    classOffset,
                                    61957 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1013946521, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var advance = ReflectionCache.methodCache.get(-1013946521)
                        if (advance == null) {
                            val uptime = SystemClock.uptimeMillis()
                            advance = (ReflectionCache.loadClass(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 33200).toChar(),
                                71 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TextUtils.lastIndexOf("", '0', 0) + 61959
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, advance)
                        }
                        (advance as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            private fun decodeFieldName(seed: Short, offset: Byte, lengthKey: Int, out: Array<Any?>) {
                var position = offset + 4
                val shrink = lengthKey * 4
                val source = nameBytes
                var current = 85 - seed * 20
                val bytes = ByteArray(25 - shrink)
                val last = 24 - shrink
                var index: Int
                if (source == null) {
                    current = last + -current + 1
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = current.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    current = current + -source[position] + 1
                }
            }

            private fun decodeLookupName(seed: Int, lengthKey: Byte, offset: Short, out: Array<Any?>) {
                val source = lookupBytes
                var current = seed * 63 + 36
                val scaled = lengthKey * 54
                var position = offset + 4
                val bytes = ByteArray(scaled + 3)
                val last = scaled + 2
                var index = -1
                if (source == null) {
                    current = position + -last - 6
                }
                while (true) {
                    index++
                    position++
                    bytes[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    current = current + -source[position] - 6
                }
            }
        }
    }
}
