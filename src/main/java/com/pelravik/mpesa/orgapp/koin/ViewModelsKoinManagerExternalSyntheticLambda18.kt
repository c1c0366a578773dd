/*
 * Passes a Koin scope and parameter holder on to a ViewModelsKoinManager lambda, but first runs a
 * reflective state step. It reads a stamp field and either reuses a saved state array or builds a
 * new one from a Context and an Int computed from this object, then stores the state and a new
 * stamp. The first ints of state[0] and state[1] are compared, and each outcome calls different
 * reflected methods on the state before delegating. Class and member names come from the three
 * companion decoders, and looked-up Method objects are cached in ReflectionLoader.methodCache
 * under fixed int keys. The companion counters are static, shared by all instances and rewritten
 * as the function runs.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.ReflectionLoader
import guard.StringDecoderState
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 with untyped arguments; scope and parameters are not touched until the
 * final delegation, where they are cast to Scope? and ParametersHolder?.
 */
class `ViewModelsKoinManager$$ExternalSyntheticLambda18` : Function2<Any?, Any?, Any?> {

    /**
     * Steps run in a fixed order: read stamp, reuse or rebuild state, compare, act, delegate. A
     * reflective failure while reading a stamp or a Long becomes a bare RuntimeException, while
     * failures inside invoked methods are rethrown as their cause.
     */
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val fieldTable: ByteArray
        val stamp: Long
        try {
            // The sign of this reading is collapsed to -1, 0 or 1 before becoming the first char
            // argument. For any fade duration below 65536, the shift yields 0, so the other two
            // arguments are 43 and 517.
            val quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val stampHolder = ReflectionLoader.loadClass(
                (if (quartSeconds > 0.0) 1 else if (quartSeconds == 0.0) 0 else -1).toChar(),
                43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                517 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>
            // Both field names come from this table with the byte order swapped: bytes 19 then 7
            // name the stamp field, bytes 7 then 19 name the state field.
            fieldTable = fieldNameTable
            val first = fieldTable[19]
            val second = fieldTable[7]
            val stampField = arrayOfNulls<Any>(1)
            decodeFieldName(first.toInt(), second.toInt(), first, stampField)
            // getLong(null) reads a static field, so the loaded class must declare it static and
            // of type long.
            stamp = stampHolder.getField(stampField[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // A state saved less than 2013 ms ago is reused, otherwise it is rebuilt
        var state: Array<Any?>? = null
        var restored = false
        // A stamp of -1 counts as nothing stored and goes straight to the rebuild path.
        if (stamp != -1L) {
            val step = branchSeed + 55
            // The counters stay in 0..127 through the modulo; for example branchSeed 1 gives step
            // 56, so branchState becomes 56.
            branchState = step % 128
            // Example: stamp 10000 gives expiry 12013; a reading of 12013 or less reuses the saved
            // state, while 12014 rebuilds it.
            val expiry = stamp + 2013L
            val now: Long
            try {
                // The sign of getMinVolume adds -1, 0 or 1 to 22, and that sum is the number of
                // chars kept from the decoded name.
                val minVolume = AudioTrack.getMinVolume()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22,
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(14 - TextUtils.indexOf("", '0', 0), charArrayOf(), clockMethodName)
                // getDeclaredMethod only finds methods declared on that class itself, and
                // invoke(null) requires the method to be static.
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry >= now) {
                val holder = ReflectionLoader.loadClass(
                    (android.os.Process.myTid() shr 22).toChar(),
                    KeyEvent.normalizeMetaState(0) + 43,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 517
                ) as Class<*>
                val first = fieldTable[7]
                val second = fieldTable[19]
                val stateField = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toInt(), first, stateField)
                // get(null) returns the saved state as an untyped object; it is passed unchanged
                // as the first argument of getEntries.
                val saved = holder.getField(stateField[0] as String).get(null)
                try {
                    val args = arrayOf<Any?>(saved, 1127242742, 0)
                    // The three-argument getEntries is resolved once and cached under 859386865;
                    // every later getEntries call with that key reuses the cached Method and skips
                    // loadClass.
                    var method: Any? = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionLoader.loadClass(
                            (14657 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 12,
                            TextUtils.lastIndexOf("", '0', 0) + 1955
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    // A null result is kept here, and the state!! read after the comparison then
                    // throws NullPointerException.
                    state = (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException so the callee's own exception reaches
                    // the caller; with no cause, the reflective exception itself is thrown.
                    throw e.cause ?: e
                }
                // Marks the saved state as used, so the rebuild below, which also rewrites both
                // fields, is skipped.
                restored = true
            }
        }

        if (!restored) {
            val contextHolderName = arrayOfNulls<Any>(1)
            decodeString(TextUtils.getOffsetBefore("", 0) + 26, charArrayOf(), contextHolderName)
            val contextHolder = Class.forName(contextHolderName[0] as String)
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(18 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), contextGetterName)
            // The getter is invoked statically; a null Context is not replaced and is passed as
            // null into the state builder.
            var context = contextHolder.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = branchSeed + 25
                branchState = contextStep % 128
                if (contextStep % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                // The application context replaces the one returned, so the builder receives that
                // object and not the original one.
                context = context.applicationContext
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val uptime = SystemClock.uptimeMillis()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(
                17 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                charArrayOf(),
                hashMethodName
            )
            // The Int is produced by a reflected static method that takes Any and is given this
            // instance; it becomes the second argument of the builder.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val hashStep = branchSeed + 43
            branchState = hashStep % 128
            try {
                val args = arrayOf<Any?>(context, hash, 0, 1127242742)
                val table = memberNameTable
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeMemberName(table[72].toInt(), table[17], table[52].toInt(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val sizeByte = table[66]
                val checkerMethodName = arrayOfNulls<Any>(1)
                // The third argument sets bit 3 of the size byte, so for example a size byte of 2
                // becomes 10 while 8 stays 8.
                decodeMemberName(
                    table[11].toInt(),
                    sizeByte,
                    (sizeByte.toInt() or 8).toByte().toInt(),
                    checkerMethodName
                )
                // The builder takes a Context and three ints; the array it returns is the state
                // used by the comparison below.
                state = checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ReflectionLoader.loadClass(
                View.MeasureSpec.getSize(0).toChar(),
                42 - TextUtils.indexOf("", '0', 0),
                Color.alpha(0) + 517
            ) as Class<*>
            val stateFirst = fieldTable[7]
            val stateSecond = fieldTable[19]
            val stateField = arrayOfNulls<Any>(1)
            decodeFieldName(stateFirst.toInt(), stateSecond.toInt(), stateFirst, stateField)
            // The state is stored before the stamp; a later call that reads a stamp other than -1
            // then finds this state in its field.
            stateHolder.getField(stateField[0] as String).set(null, state)
            val now: Long
            try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(TextUtils.getOffsetAfter("", 0) + 22, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(View.resolveSizeAndState(0, 0, 0) + 15, charArrayOf(), clockMethodName)
                now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val stampHolder = ReflectionLoader.loadClass(
                stampChar,
                (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 44,
                517 - TextUtils.getCapsMode("", 0, 0)
            ) as Class<*>
            val stampFirst = fieldTable[19]
            val stampSecond = fieldTable[7]
            val stampField = arrayOfNulls<Any>(1)
            decodeFieldName(stampFirst.toInt(), stampSecond.toInt(), stampFirst, stampField)
            // set(null, now) boxes the Long; a later call whose reading is at most now plus 2013
            // reuses the state just stored.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }

        // state[1][0] is the expected value and state[0][0] the actual one. The branches below
        // read index 3 or 4 as well, so a shorter array throws ArrayIndexOutOfBoundsException.
        val expected = (state!![1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // The parity of the updated counter picks the slot. An even step reads state[3] and
            // passes 1; an odd step reads state[4] and passes 0. Example: branchState 56 gives
            // step 89, which is odd, so state[4] is used.
            val step = branchState + 33
            branchSeed = step % 128
            if (step % 2 == 0) {
                val slot = (state[3] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(state, slot, 1)
                    var method: Any? = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val realtime = SystemClock.elapsedRealtime()
                        method = (ReflectionLoader.loadClass(
                            (14657 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 12,
                            1955 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // This is the same call as the even branch, but with the slot from state[4] and a
                // last argument of 0.
                val slot = (state[4] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(state, slot, 0)
                    var method: Any? = ReflectionLoader.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (-16762560 - Color.rgb(0, 0, 0)).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 12,
                            Gravity.getAbsoluteGravity(0, 0) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // On a mismatch, two reflected one-argument methods each receive the whole state, and
            // their results are appended to results in order.
            val results = ArrayList<Any?>()
            val firstResult: Any?
            try {
                val args = arrayOf<Any?>(state)
                // This lookup has its own cache key, 371158913, because it resolves a different
                // one-argument method on the loaded class.
                var method: Any? = ReflectionLoader.methodCache.get(371158913)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 14656).toChar(),
                        12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        1954 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(371158913, method)
                }
                firstResult = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(firstResult)
            val secondResult: Any?
            try {
                val args = arrayOf<Any?>(state)
                // This cache key, 1320248017, is kept apart from 859386865 because the
                // one-argument getEntries overload is a different Method from the three-argument
                // one.
                var method: Any? = ReflectionLoader.methodCache.get(1320248017)
                if (method == null) {
                    val classChar = (14656 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionLoader.loadClass(
                        classChar,
                        13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        1954 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(1320248017, method)
                }
                secondResult = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(secondResult)
            // The difference bits of expected and actual are sign-extended to Long and then xored
            // with a fixed 64-bit constant. Example: expected 5 and actual 3 give 6 before the
            // constant is applied.
            val mismatch = (expected xor actual).toLong() xor 0xb733f03c00000000uL.toLong()
            try {
                val args = arrayOf<Any?>(mismatch, -1221332940L)
                val table = memberNameTable
                val reportClassName = arrayOfNulls<Any>(1)
                // The receiving class and method names are decoded here; the method is static and
                // takes two long parameters, matching args.
                decodeMemberName(table[17].toInt(), table[83], 67, reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeMemberName(75, 57, 99, reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path ends with the same getEntries call as the odd
            // match branch, using the slot from state[4] and 0.
            val slot = (state[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, slot, 0)
                var method: Any? = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 14657).toChar(),
                        12 - ExpandableListView.getPackedPositionType(0L),
                        1953 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result of this delegation is what invoke returns, whichever path the state steps
        // took.
        return ViewModelsKoinManager.`$r8$lambda$qm1HZpsDWYjpkhlonsEz5p1HIMo`(
            scope as Scope?,
            parameters as ParametersHolder?
        )
    }

    companion object {
        /**
         * Only decodeString writes decodeTick, as (decodeSeed + constant) % 128; decodeSeed is
         * only read here, so each such write stores the same value.
         */
        private var decodeTick = 0
        private var decodeSeed = 1
        /**
         * Supplies both the seed, size and position arguments passed to decodeMemberName and the
         * running byte deltas that decodeMemberName adds.
         */
        private val memberNameTable = byteArrayOf()
        private const val memberTableTag = 180
        /**
         * Read by decodeFieldName for its per-byte deltas, and by invoke for the two bytes that
         * pick the stamp and state field names.
         */
        private val fieldNameTable = byteArrayOf()
        private const val fieldTableTag = 161
        /**
         * Each step reads one of these counters, adds a constant and stores the result modulo 128
         * in the other, so both stay within 0..127.
         */
        private var branchState = 0
        private var branchSeed = 1
        /**
         * The round keys are xored with a 64-bit constant, truncated to Int and then to a 16-bit
         * Char before use; the tweaks are passed through as char codes.
         */
        private val secondRoundKey = '\udef9'
        private val secondRoundTweak = '\ua23a'
        private val firstRoundKey = '\uee8c'
        private val firstRoundTweak = '\uad90'

        // Decodes pairs of chars in 16 rounds and stores the first length chars in out[0]
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state.index changes only through the reflected call at the end of each block, so
            // that call must move it forward or the loop never ends.
            val state = StringDecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            val step = decodeSeed + 65
            decodeTick = step % 128
            // Each pass reads encoded[index] and encoded[index + 1], so an encoded array of odd
            // length throws ArrayIndexOutOfBoundsException on its last block.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // delta starts at 58224 and drops by 40503 each round, so across 16 rounds it
                // falls by 648048 in total and may go negative in Int arithmetic.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeSeed + 49
                    decodeTick = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed by adding delta and xoring with its value shifted
                    // left by 4 plus the truncated first key; the shifted-right half and the tweak
                    // go to the reflected call separately.
                    val leftMix = (left.code + delta) xor ((left.code shl 4) +
                            (firstRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftTweak = firstRoundTweak
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftTweak.code)
                        var method: Any? = ReflectionLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                (9624 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 47,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        // The reflected four-int method combines the right half with the mixed
                        // values and returns a Char, which becomes the new right half.
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    // The second half-round repeats the mix on the new right half with the second
                    // key and tweak, and its result replaces the left half.
                    val rightMix = (newRight.code + delta) xor ((newRight.code shl 4) +
                            (secondRoundKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightTweak = secondRoundTweak
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, rightTweak.code)
                        var method: Any? = ReflectionLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                (9623 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                46 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                53856 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
                // The pair is written back after all 16 rounds, so decoded holds whole blocks
                // only.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionLoader.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            72 - KeyEvent.normalizeMetaState(0),
                            AndroidCharacter.getMirror('0').code + 92671
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; a length larger than the encoded size throws
            // IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a byte name that starts at seed*33+85 and adds table[index]-4 for each further
         * byte, with index walking forward from 28-position*24. The buffer holds 25-size*19 bytes,
         * so a size of 1 gives 6 bytes, 0 gives 25 and -1 gives 44.
         */
        private fun decodeFieldName(seed: Int, position: Int, size: Byte, out: Array<Any?>) {
            var index = 27 - position * 24
            val scaledSize = size * 19
            var value = seed * 33 + 85
            val table = fieldNameTable
            val decoded = ByteArray(25 - scaledSize)
            val last = 24 - scaledSize
            var written: Int
            if (table == null) {
                value = last + index - 4
                written = 0
            } else {
                written = 0
            }
            while (true) {
                index++
                decoded[written] = value.toByte()
                val next = written + 1
                if (written == last) {
                    // This String constructor puts each byte into a char with high byte 0, giving
                    // chars 0..255 with no charset decoding.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value = value + table[index] - 4
                written = next
            }
        }

        /**
         * Works like decodeFieldName but starts at 111-seed, adds table[index]-9 per byte and
         * begins reading the table at position+5. The buffer holds 60-size bytes, so a size of 10
         * gives 50 bytes and stops once index 49 is written.
         */
        private fun decodeMemberName(seed: Int, size: Byte, position: Int, out: Array<Any?>) {
            var index = position + 4
            val table = memberNameTable
            var value = 111 - seed
            val decoded = ByteArray(60 - size)
            val last = 59 - size
            var written: Int
            if (table == null) {
                written = 0
                value = last + value - 9
            } else {
                written = 0
            }
            while (true) {
                index++
                decoded[written] = value.toByte()
                if (written == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                written++
                value = value + table[index] - 9
            }
        }
    }
}
