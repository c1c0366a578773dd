package com.dortatra.mpesa.orgapi.statements

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import protection.CipherState
import protection.ReflectionCache

class TransactionPayloadDTO : GlobalResponseDTO() {

    @SerializedName("payload")
    var transactionResource: TransactionResourceDTO? = null

    class TransactionResourceDTO : BaseResponseDTO() {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("transactionDate")
        var transactionDate: String? = null

        @SerializedName("paybillRef")
        var paybillRef: String? = null

        @SerializedName("accountNumber")
        var accountNumber: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("currency")
        var currency: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("entity")
        var entity: EntityDTO? = null

        class EntityDTO(
            @SerializedName("id")   private var idValue: String?,
            @SerializedName("name") private var nameValue: String?,
            @SerializedName("type") private var typeValue: String?
        ) {
            val id: String?
                get() {
                    val step = readCounter + 51
                    var next = step % 128
                    readToggle = next
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    val value = idValue
                    next += 117
                    readCounter = next % 128
                    return value
                }

            val name: String?
                get() {
                    val step = readCounter + 85
                    readToggle = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return nameValue
                }

            /**
             * Reuses the cached check result, or computes and caches a new one when it is missing
             * or stale, and reports a mismatch before returning the type.
             */
            val type: String?
                get() {
                    readCounter = (readToggle + 11) % 128
                    val fieldKey = fieldNameKey
                    val stale = try {
                        val stampSeed = TextUtils.getOffsetBefore("", 0).toChar()
                        val stampLength = 27 - TextUtils.indexOf("", '0', 0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        val stampHolder = ReflectionCache.loadClass(stampSeed, stampLength,
                            490 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                        val first = fieldKey[16]
                        val second = (first - 1).toByte()
                        val stampField = arrayOfNulls<Any>(1)
                        decodeFieldName(first, second.toShort(), second, stampField)
                        val stamp = stampHolder.getField(stampField[0] as String).getLong(null)
                        if (stamp == -1L) {
                            true
                        } else {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val clockName = arrayOfNulls<Any>(1)
                            decodeChars(39680 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                charArrayOf(), clockName)
                            val clock = Class.forName((clockName[0] as String).intern())
                            val nowName = arrayOfNulls<Any>(1)
                            decodeString(byteArrayOf(), intArrayOf(), false, nowName)
                            stamp + 1872L < (clock.getDeclaredMethod((nowName[0] as String).intern())
                                .invoke(null) as Long)
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }

                    val checks: Array<Any?>
                    if (!stale) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cacheHolder = ReflectionCache.loadClass(
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 28,
                            489 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                        val first = fieldKey[16]
                        val cacheField = arrayOfNulls<Any>(1)
                        decodeFieldName((first - 1).toByte(), first.toShort(), first, cacheField)
                        val cachedChecks = cacheHolder.getField(cacheField[0] as String).get(null)
                        checks = try {
                            var method = ReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 64762).toChar(),
                                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    TextUtils.getOffsetAfter("", 0) + 1985) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, cachedChecks, -1971660261, 0) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val contextHolderName = arrayOfNulls<Any>(1)
                        decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 31573, charArrayOf(), contextHolderName)
                        val contextHolder = Class.forName((contextHolderName[0] as String).intern())
                        val contextGetterName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), true, contextGetterName)
                        var context = contextHolder.getMethod((contextGetterName[0] as String).intern())
                            .invoke(null) as Context?
                        if (context != null) {
                            context = context.applicationContext
                        }
                        val identityHolderName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), intArrayOf(),
                            false, identityHolderName)
                        val identityHolder = Class.forName((identityHolderName[0] as String).intern())
                        val identityMethodName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), intArrayOf(),
                            false, identityMethodName)
                        val identity = identityHolder.getMethod((identityMethodName[0] as String).intern(),
                            Any::class.java).invoke(null, this) as Int
                        checks = try {
                            val checkerName = arrayOfNulls<Any>(1)
                            decodeString(byteArrayOf(), intArrayOf(), true, checkerName)
                            val checker = Class.forName((checkerName[0] as String).intern())
                            val first = methodNameKey[8]
                            val second = (-first).toByte()
                            val checkMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName((first + 1).toByte().toInt(), second.toShort(),
                                (second - 1).toByte().toInt(), checkMethodName)
                            checker.getMethod(checkMethodName[0] as String, Context::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .invoke(null, context, identity, -1971660261) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (context != null) {
                            val longPressSeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cacheHolder = ReflectionCache.loadClass(longPressSeed,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 28,
                                488 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                            val first = fieldKey[16]
                            val cacheField = arrayOfNulls<Any>(1)
                            decodeFieldName((first - 1).toByte(), first.toShort(), first, cacheField)
                            cacheHolder.getField(cacheField[0] as String).set(null, checks)
                            val now = try {
                                val clockName = arrayOfNulls<Any>(1)
                                decodeChars(39679 - TextUtils.getOffsetAfter("", 0), charArrayOf(), clockName)
                                val clock = Class.forName((clockName[0] as String).intern())
                                val nowName = arrayOfNulls<Any>(1)
                                decodeString(byteArrayOf(), intArrayOf(), false, nowName)
                                clock.getDeclaredMethod((nowName[0] as String).intern()).invoke(null) as Long
                            } catch (e: Exception) {
                                throw RuntimeException()
                            }
                            val stampSeed = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val stampHolder = ReflectionCache.loadClass(stampSeed,
                                29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                489 - Color.alpha(0)) as Class<*>
                            val stampFirst = fieldKey[16]
                            val stampSecond = (stampFirst - 1).toByte()
                            val stampField = arrayOfNulls<Any>(1)
                            decodeFieldName(stampFirst, stampSecond.toShort(), stampSecond, stampField)
                            stampHolder.getField(stampField[0] as String).set(null, now)
                        }
                    }

                    val expected = (checks[1] as IntArray)[0]
                    val actual = (checks[0] as IntArray)[0]
                    if (actual == expected) {
                        val slot = (checks[3] as IntArray)[0]
                        try {
                            var method = ReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (64762 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    (Process.myPid() shr 22) + 43,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1985) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, checks, slot, 0)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val mismatch = (expected xor actual).toLong() xor 0x61f9ddb200000000L
                        readCounter = (readToggle + 121) % 128
                        try {
                            val first = methodNameKey[8]
                            val second = (-first).toByte()
                            val reportMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName(second.toInt(), (second - 1).toByte().toShort(),
                                (-first).toByte().toInt(), reportMethodName)
                            OrgAPIRequests.TillNumberList::class.java.getMethod(reportMethodName[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                .invoke(null, mismatch, 1643765682L)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val slot = (checks[3] as IntArray)[0]
                        try {
                            var method = ReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (64762 - View.combineMeasuredStates(0, 0)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                                    1984 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, checks, slot, 0)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return typeValue
                }

            companion object {
                private var decodeCounter = 0
                private var decodeToggle = 0
                private lateinit var methodNameKey: ByteArray
                private lateinit var fieldNameKey: ByteArray
                private var readCounter = 0
                private var readToggle = 0
                private var decodeKey = 0L
                private var charTable: CharArray? = null

                /** Decodes [chars] with [key] through cached reflective cipher steps; the result goes to out[0]. */
                private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
                    val state = CipherState()
                    state.key = key
                    val length = chars.size
                    val mixed = LongArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        val position = state.index
                        val c = chars[state.index]
                        val mixedChar = try {
                            var method = ReflectionCache.methodCache.get(122266030)
                            if (method == null) {
                                val seed = ((Process.getThreadPriority(0) + 20 shr 6) + 29451).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(seed,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48,
                                    55747 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1))
                                    as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(122266030, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = mixedChar xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                        try {
                            var method = ReflectionCache.methodCache.get(-2007556291)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    (Process.getThreadPriority(0) + 20 shr 6) + 71,
                                    TextUtils.indexOf("", "") + 44431) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeToggle = (decodeCounter + 113) % 128
                    }

                    val decoded = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        val step = decodeToggle + 13
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            decoded[state.index] = mixed[state.index].toInt().toChar()
                            try {
                                var method = ReflectionCache.methodCache.get(-2007556291)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        Color.green(0) + 71,
                                        (Process.getThreadPriority(0) + 20 shr 6) + 44431) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-2007556291, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw ArithmeticException("/ by zero")
                        }
                        decoded[state.index] = mixed[state.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-2007556291)
                            if (method == null) {
                                val seed = Color.red(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(seed,
                                    72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    KeyEvent.normalizeMetaState(0) + 44431) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                }
            }
        }

        companion object {
            private val resourceKeyBytes = byteArrayOf()
            private var resourceStep = 0
            private var resourceToggle = 0
            private var resourceCounter = 0
            private var resourceMirror = 0
        }
    }

    companion object {
        private var payloadStep = 0
        private var payloadToggle = 1
        private var payloadKeyFirst = '\ube0b'
        private var payloadKeySecond = '\u93e8'
        private var payloadKeyThird = '\uea4e'
        private var payloadCounter = 0
    }
}
