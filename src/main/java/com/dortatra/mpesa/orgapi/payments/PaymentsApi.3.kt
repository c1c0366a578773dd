package com.dortatra.mpesa.orgapi.payments

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import com.dortatra.mpesa.sharedapi.ISharedApi
import decoding.CharCursor
import decoding.ReflectionCache
import decoding.ShiftCursor
import java.lang.reflect.Method

class PaymentsApi(
    private val sharedApi: ISharedApi,
    private val tokenProvider: TokenProvider,
) : IPaymentsApi {

    /**
     * This companion state is static and shared by every PaymentsApi instance. The seeds and keys
     * feed the character decoding below.
     */
    private companion object {
        private var decodeStep: Int = 0
        private var decodeTick: Int = 1
        private var sideIndex: Int = 0
        private var seedA: Char = 0.toChar()
        private var seedB: Char = 0.toChar()
        private var keyC: Char = 0.toChar()
        private var keyD: Char = 0.toChar()
        private var notifyIndex: Int = 1
        private var encodedTable: CharArray? = null
        private var keyE: Int = 0

        // Decodes the characters two at a time with 16 mixing rounds, each run through
        // reflectively loaded helpers, and stores the first `length` characters in result[0].
        @JvmStatic
        private fun decipherPairs(length: Int, encoded: CharArray?, result: Array<Any?>) {
            try {
                val cursor = CharCursor()
                val decoded = CharArray(encoded!!.size)
                cursor.index = 0
                val pair = CharArray(2)
                while (cursor.index < encoded.size) {
                    pair[0] = encoded[cursor.index]
                    // The input is read two characters at a time, so encoded must have an even
                    // size.
                    pair[1] = encoded[cursor.index + 1]
                    var sum = 58224
                    var round = 0
                    // Each round first replaces pair[1] using pair[0], then replaces pair[0] using
                    // the new pair[1]. Swapping these two steps changes every decoded character.
                    while (round < 16) {
                        val second = pair[1]
                        val first = pair[0]
                        // The seed term is truncated to a Char before use, so it contributes a
                        // value in 0..65535.
                        val mixed = first.code + sum xor (first.code shl 4) + (seedB.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code
                        val shifted = first.code ushr 5
                        val key = keyD
                        try {
                            val args = arrayOf<Any>(second.code, mixed, shifted, key.code)
                            // The resolved Method is cached under a fixed key, so the class is
                            // loaded once. Both lookups in this loop share this key, and whichever
                            // runs first fills it.
                            var mc = ReflectionCache.methodCache[-1348062641]
                            if (mc == null) {
                                val c = (9624 - TextUtils.indexOf("", "", 0)).toChar()
                                val indexOf = 46 - KeyEvent.keyCodeFromString("")
                                val minVolume = AudioTrack.getMinVolume()
                                val loadClass = ReflectionCache.loadClass(c, indexOf, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53857)
                                mc = (loadClass as Class<*>).getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1348062641] = mc
                            }
                            pair[1] = (mc as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective calls wrap the helper's own exception, so its cause is
                            // rethrown. When there is no cause, the reflection error itself
                            // propagates.
                            throw e.cause ?: e
                        }
                        val updated = pair[1]
                        val low = pair[0]
                        val mixedUpdated = updated.code + sum xor (updated.code shl 4) + (seedA.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code
                        val shiftedUpdated = updated.code ushr 5
                        val keyUpdated = keyC
                        try {
                            val args = arrayOf<Any>(low.code, mixedUpdated, shiftedUpdated, keyUpdated.code)
                            var mc = ReflectionCache.methodCache[-1348062641]
                            if (mc == null) {
                                // With the usual platform values each term here adds zero, so this
                                // lookup gets the same arguments as the one above (9624, 46,
                                // 53857) and shares its cache key.
                                val absoluteGravity = 9624 + Gravity.getAbsoluteGravity(0, 0)
                                val fadingEdgeLength = 46 + (ViewConfiguration.getFadingEdgeLength() shr 16)
                                val maximumDrawingCacheSize = 53857 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val loadClass = ReflectionCache.loadClass(absoluteGravity.toChar(), fadingEdgeLength, maximumDrawingCacheSize)
                                mc = (loadClass as Class<*>).getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1348062641] = mc
                            }
                            pair[0] = (mc as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The running sum falls by 40503 per round. After 16 rounds it reaches
                        // 58224 - 16 * 40503 = -589824, and it restarts at 58224 for the next
                        // pair.
                        sum -= 40503
                        ++round
                    }
                    // Both halves are stored only after all 16 rounds. The cursor is then moved by
                    // the helper call below, which is the only thing that advances cursor.index in
                    // this loop.
                    decoded[cursor.index] = pair[0]
                    decoded[cursor.index + 1] = pair[1]
                    try {
                        val args = arrayOf<Any>(cursor, cursor)
                        var mc = ReflectionCache.methodCache[1063528200]
                        if (mc == null) {
                            val windowTouchSlop = ViewConfiguration.getWindowTouchSlop()
                            val slopChar: Char = (windowTouchSlop shr 8).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedOffset: Int = 71 - packedPositionForChild.compareTo(0L)
                            val mirrorOffset: Int = AndroidCharacter.getMirror('0').code + 92671
                            val loadClass = ReflectionCache.loadClass(slopChar, packedOffset, mirrorOffset)
                            mc = (loadClass as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1063528200] = mc
                        }
                        (mc as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length characters are kept, so any padding after them is dropped.
                // length must not exceed encoded.size.
                result[0] = String(decoded, 0, length)
            } catch (e: Throwable) {
                // Every failure leaves through rethrow, including exceptions unwrapped from the
                // reflective helpers.
                throw rethrow<RuntimeException>(e)
            }
        }

        // Decodes by adding an offset to each character and running it through a reflective
        // helper, then optionally rotates by `rotation` and reverses the result.
        @JvmStatic
        private fun decodeShifted(length: Int, reverse: Boolean, encoded: CharArray?, offset: Int, rotation: Int, result: Array<Any?>) {
            try {
                2 % 2
                val cursor = ShiftCursor()
                var decoded = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // These counters are kept modulo 128, in 0..127, and are shared with the other
                    // companion methods through the static fields.
                    val step = decodeStep + 119
                    decodeTick = step % 128
                    step % 2
                    cursor.current = encoded!![cursor.index]
                    // The offset is added before the helper mixes in keyE, so both take part in
                    // every character.
                    decoded[cursor.index] = (offset + cursor.current.code).toChar()
                    val position = cursor.index
                    val value = decoded[position]
                    val key = keyE
                    try {
                        val args = arrayOf<Any>(value.code, key)
                        var mc = ReflectionCache.methodCache[-376865785]
                        if (mc == null) {
                            val scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration()
                            val fadeChar = (scrollBarFadeDuration shr 16).toChar()
                            val resolveSize = View.resolveSize(0, 0)
                            val sizeOffset: Int = 81 + resolveSize
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val packedOffset: Int = 44106 + packedPositionForChild.compareTo(0L)
                            val loadClass = ReflectionCache.loadClass(fadeChar, sizeOffset, packedOffset)
                            mc = (loadClass as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-376865785] = mc
                        }
                        decoded[position] = (mc as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The helper u must advance cursor.index, because nothing else in this loop
                    // moves it.
                    try {
                        val args = arrayOf<Any>(cursor, cursor)
                        var mc = ReflectionCache.methodCache[-116375402]
                        if (mc == null) {
                            val absoluteGravity = 50705 - Gravity.getAbsoluteGravity(0, 0)
                            val indexOf = 75 - TextUtils.indexOf("", '0', 0, 0)
                            val packedType: Int = 62133 - ExpandableListView.getPackedPositionType(0L)
                            val loadClass = ReflectionCache.loadClass(absoluteGravity.toChar(), indexOf, packedType)
                            mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-116375402] = mc
                        }
                        (mc as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val tick = decodeTick + 91
                    decodeStep = tick % 128
                    tick % 2
                }
                // Rotates left by rotation places. For example, length 5 and rotation 2 turn
                // "abcde" into "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    cursor.shift = rotation
                    val buffer = CharArray(length)
                    System.arraycopy(decoded, 0, buffer, 0, length)
                    System.arraycopy(buffer, 0, decoded, length - cursor.shift, cursor.shift)
                    System.arraycopy(buffer, cursor.shift, decoded, 0, length - cursor.shift)
                    val tick = decodeTick + 81
                    decodeStep = tick % 128
                    tick % 2
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= length) {
                            val exitStep = decodeStep + 103
                            decodeTick = exitStep % 128
                            exitStep % 2
                            decoded = reversed
                            break
                        }
                        // The parity of this counter value picks which of the two copy branches
                        // runs for the current index.
                        val step = decodeStep + 43
                        decodeTick = step % 128
                        if (step % 2 == 0) {
                            reversed[cursor.index] = decoded[length - cursor.index]
                            try {
                                val args = arrayOf<Any>(cursor, cursor)
                                var mc = ReflectionCache.methodCache[-116375402]
                                if (mc == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val clockChar: Char = (elapsedRealtime.compareTo(0L) + 50704).toChar()
                                    val metaStateMask = 75 - KeyEvent.getModifierMetaStateMask().toByte()
                                    val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                    val loadClass = ReflectionCache.loadClass(clockChar, metaStateMask, fadeShift + 62133)
                                    mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-116375402] = mc
                                }
                                (mc as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        // Mirrors positions, so index i takes decoded[length - 1 - i]. With length
                        // 4, index 0 takes index 3.
                        reversed[cursor.index] = decoded[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any>(cursor, cursor)
                            var mc = ReflectionCache.methodCache[-116375402]
                            if (mc == null) {
                                val gid = android.os.Process.getGidForName("")
                                val gidOffset: Int = 75 - gid
                                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                                val gravityOffset: Int = absoluteGravity + 62133
                                val loadClass = ReflectionCache.loadClass((AndroidCharacter.getMirror('0').code + 50657).toChar(), gidOffset, gravityOffset)
                                mc = (loadClass as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-116375402] = mc
                            }
                            (mc as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // result works as an out-parameter, and the decoded string is placed in its first
                // slot.
                result[0] = String(decoded)
            } catch (e: Throwable) {
                throw rethrow<RuntimeException>(e)
            }
        }

        @JvmStatic
        private fun wrapPaymentsList(payload: PaymentsListPayloadDtoV2): ArrayList<BaseResponseDTO?> {
            2 % 2
            val step = notifyIndex + 35
            sideIndex = step % 128
            step % 2
            // The list always has exactly one element, and that element may be null because
            // paymentsListDto is put in unchecked.
            val list = arrayListOf<BaseResponseDTO?>(payload.paymentsListDto)
            val tick = notifyIndex + 123
            sideIndex = tick % 128
            tick % 2
            return list
        }

        // Maps the payments data of the response with the given function, or returns a
        // generic network error when the response carries no data.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun toPaymentsResource(args: Array<Any?>): Any {
            // Arguments arrive positionally: the mapper at index 0, the payload at index 1. The
            // generic cast is unchecked, so a mismatched mapper fails only when it is invoked.
            val function = args[0] as Function1<PaymentsListPayloadDtoV2.PaymentsDataDto, Any?>
            val payload = args[1] as PaymentsListPayloadDtoV2?
            2 % 2
            val step = sideIndex + 79
            notifyIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // A missing payload, list DTO or data field all fall through to the error below.
            val resource = payload?.paymentsListDto?.data?.let { data ->
                val tick = sideIndex + 11
                notifyIndex = tick % 128
                tick % 2
                // Whatever the mapper returns, including null, is wrapped as a success.
                Resource.success(function.invoke(data))
            }
            // Any absence of data is reported as a generic network error rather than an empty
            // success.
            return resource ?: Resource.error(ErrorType.Network.Generic())
        }
    }
}
