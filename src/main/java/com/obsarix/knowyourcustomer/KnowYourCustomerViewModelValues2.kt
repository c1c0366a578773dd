/*
 * Runs one coroutine step that makes sure a static array of tables is present and not expired,
 * rebuilding it through reflection when needed, before the view model's checkCustomerDetails is
 * called. create reads a stored long stamp and treats the tables as stale when the stamp is -1 or
 * when stamp plus 1854 is below a value returned by a clock method found by reflection. When
 * stale, it gets a context and an id, builds fresh tables, and writes the tables and then a new
 * stamp back to static fields. It then compares the first int of the first two table entries and
 * passes the tables to a reflectively resolved getEntries method, calling a reporter first when
 * they differ. invoke must run create before invokeSuspend, and the companion's decoders supply
 * every class, field and method name at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.obsarix.knowyourcustomer

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import guard.DecoderState
import guard.ReflectionCache

/**
 * Two-argument coroutine body bound to one view model; the Function2 entry point calls create,
 * which returns a fresh instance, and then runs invokeSuspend on that instance.
 */
internal class KnowYourCustomerViewModelValues2(
    private val model: KnowYourCustomerViewModel,
    completion: Continuation<*>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    private var offset: Int = 0

    /**
     * The value argument is ignored; the table check runs here as a side effect, and the method
     * returns a new instance sharing the same model with the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only bytes 7 and 19 of this array are used: with 19 as start and seed and 7 as size the
        // decoder yields the stamp field name, and with the two swapped it yields the tables field
        // name.
        val data = fieldNameData
        // True when no timestamp is stored yet or the stored one has expired.
        val needsRefresh = try {
            // The holder class is resolved through ReflectionCache from three values built from
            // platform calls.
            val stampHolder = ReflectionCache.loadClass(
                (android.os.Process.myTid() shr 22).toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 43,
                android.os.Process.getGidForName("") + 518
            ) as Class<*>
            val first = data[19]
            val second = data[7]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second.toShort(), first.toShort(), stampName)
            // getField with a null receiver reads a public static long, so the decoded name must
            // match such a field.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            // -1 is the "nothing stored yet" value and always forces a rebuild.
            if (stamp == -1L) {
                true
            } else {
                // Example: stamp 1000 gives limit 2854, so a rebuild happens only once the clock
                // method returns 2855 or more.
                val limit = stamp + 1854L
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    21 - TextUtils.indexOf("", '0'),
                    false,
                    TextUtils.indexOf("", '0', 0, 0) + 23,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 124,
                    charArrayOf(),
                    clockClassName
                )
                // The clock class is looked up by decoded name, and its no-argument method named
                // below must be static and return a Long, or the cast fails.
                val clock = Class.forName(clockClassName[0] as String)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val clockMethodName = arrayOfNulls<Any>(1)
                // The rotation argument is the sign of degrees (-1, 0 or 1) plus 3.
                decodeString(
                    15 - TextUtils.getOffsetAfter("", 0),
                    false,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 128,
                    charArrayOf(),
                    clockMethodName
                )
                // getDeclaredMethod only finds a method declared in that class itself, not an
                // inherited one.
                limit < (clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure in the check, such as a missing class or field, surfaces as a bare
            // RuntimeException with its cause dropped.
            throw RuntimeException()
        }

        // Both branches must yield an array whose entries 0, 1, 2 and 4 are IntArray values,
        // because the comparison and argument picks below cast them that way.
        val tables: Array<Any?> = if (!needsRefresh) {
            val tablesHolder = ReflectionCache.loadClass(
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                Color.green(0) + 43,
                MotionEvent.axisFromString("") + 518
            ) as Class<*>
            val first = data[7]
            val second = data[19]
            val tablesName = arrayOfNulls<Any>(1)
            decodeFieldName(first, second.toShort(), first.toShort(), tablesName)
            // The cached tables are read as a static object and passed unchanged into getEntries.
            val cachedTables = tablesHolder.getField(tablesName[0] as String).get(null)
            try {
                // Cache lookup by int key; on a miss the method is resolved and stored under the
                // same key, so later calls skip loadClass. The three-argument getEntries calls
                // further down share this key and reuse whatever was stored first.
                var copyMethod: Any? = ReflectionCache.methodCache.get(859386865)
                if (copyMethod == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    copyMethod = (ReflectionCache.loadClass(
                        (14656 - KeyEvent.keyCodeFromString("")).toChar(),
                        packedPosition.sign + 13,
                        KeyEvent.normalizeMetaState(0) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(859386865, copyMethod)
                }
                (copyMethod as Method).invoke(null, cachedTables, -1844501718, 0) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException;
                // rethrowing its cause lets the original exception propagate.
                throw e.cause ?: e
            }
        } else {
            // Rebuild order is context, id, build, store tables, then store stamp. The stamp is
            // written last, so if building fails the old stamp stays and the next call rebuilds
            // again.
            val contextSourceName = arrayOfNulls<Any>(1)
            decodeString(
                26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                true,
                TextUtils.getTrimmedLength("") + 24,
                124 - (KeyEvent.getMaxKeyCode() shr 16),
                charArrayOf(),
                contextSourceName
            )
            val contextSource = Class.forName(contextSourceName[0] as String)
            val contextGetterName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 18,
                false,
                TextUtils.getOffsetAfter("", 0) + 10,
                131 - TextUtils.indexOf("", "", 0),
                charArrayOf(),
                contextGetterName
            )
            var context = contextSource.getMethod(contextGetterName[0] as String).invoke(null) as Context?
            context = if (context != null) context.applicationContext else context
            val idSourceName = arrayOfNulls<Any>(1)
            decodeString(
                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                true,
                KeyEvent.getModifierMetaStateMask().toByte() + 15,
                122 - KeyEvent.getModifierMetaStateMask().toByte(),
                charArrayOf(),
                idSourceName
            )
            val idSource = Class.forName(idSourceName[0] as String)
            val idMethodName = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 17,
                false,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9,
                127 - TextUtils.getOffsetAfter("", 0),
                charArrayOf(),
                idMethodName
            )
            // The id comes from a static method that takes this coroutine instance, and its boxed
            // result must be an Integer.
            val id = idSource.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val seed = flowSeed
            val firstStep = seed + 35
            // This value is overwritten at once; only (seed + 97) % 128 survives, for example seed
            // 45 gives 142 % 128 = 14.
            flowState = firstStep % 128
            val secondStep = seed + 97
            flowState = secondStep % 128
            val freshTables = try {
                val methodData = methodNameData
                val builderClassName = arrayOfNulls<Any>(1)
                // Builder class name uses methodData[4] as seed, methodData[34] as start and
                // methodData[88] as size.
                decodeMethodName(methodData[4], methodData[34].toShort(), methodData[88].toInt(), builderClassName)
                val builder = Class.forName(builderClassName[0] as String)
                val nameStart = methodData[88]
                val nameSize = methodData[142]
                val builderMethodName = arrayOfNulls<Any>(1)
                // The method name reuses methodData[88] as seed, ORs 0x48 into it for the start,
                // and takes its size from methodData[142].
                decodeMethodName(nameStart, (nameStart.toInt() or 0x48).toShort(), nameSize.toInt(), builderMethodName)
                // The builder gets the context, the id, 0 and -1844501718, and must return an
                // Array<Any?>.
                builder.getMethod(
                    builderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, id, 0, -1844501718) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tablesHolder = ReflectionCache.loadClass(
                TextUtils.getOffsetBefore("", 0).toChar(),
                43 - Color.blue(0),
                517 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val tablesFirst = data[7]
            val tablesSecond = data[19]
            val tablesName = arrayOfNulls<Any>(1)
            // Same bytes in the same roles as the cached-path read, so the stored tables land in
            // the field that read uses.
            decodeFieldName(tablesFirst, tablesSecond.toShort(), tablesFirst.toShort(), tablesName)
            // Stored before the stamp, so a later call that finds a valid stamp always finds these
            // tables in place.
            tablesHolder.getField(tablesName[0] as String).set(null, freshTables)
            // Any failure in reading the clock turns into a bare RuntimeException.
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22,
                    false,
                    21 - TextUtils.indexOf("", '0'),
                    124 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    charArrayOf(),
                    clockClassName
                )
                val clock = Class.forName(clockClassName[0] as String)
                val maxVolume = AudioTrack.getMaxVolume()
                val mirrorOffset = AndroidCharacter.getMirror('0').code - 45
                val minVolume = AudioTrack.getMinVolume()
                val clockMethodName = arrayOfNulls<Any>(1)
                // The first and fourth arguments use the sign of the maximum and minimum volume,
                // each -1, 0 or 1, added to 14 and 128.
                decodeString(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 14,
                    false,
                    mirrorOffset,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 128,
                    charArrayOf(),
                    clockMethodName
                )
                clock.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val stampHolder = ReflectionCache.loadClass(
                (1 - elapsedCpuTime.sign).toChar(),
                43 - (ViewConfiguration.getScrollBarSize() shr 8),
                android.os.Process.getGidForName("") + 518
            ) as Class<*>
            val stampFirst = data[19]
            val stampSecond = data[7]
            val stampName = arrayOfNulls<Any>(1)
            // Same bytes in the same roles as in the expiry check, so the new stamp goes to the
            // field that check reads.
            decodeFieldName(stampFirst, stampSecond.toShort(), stampFirst.toShort(), stampName)
            // After this the next call keeps the tables until the clock passes now + 1854.
            stampHolder.getField(stampName[0] as String).set(null, now)
            freshTables
        }

        // Only the first element of tables[0] and tables[1] is compared; the branch chosen decides
        // whether the reporter runs.
        val expected = (tables[1] as IntArray)[0]
        val actual = (tables[0] as IntArray)[0]
        if (actual == expected) {
            // Example: on the first invoke flowState 0 makes flowSeed 45, so step is 124, which is
            // even, and the argument comes from tables[4].
            val step = flowSeed + 79
            flowState = step % 128
            if (step % 2 != 0) {
                // Odd step: the third argument for getEntries is the second int of tables[2].
                val argument = (tables[2] as IntArray)[1]
                try {
                    var copyMethod: Any? = ReflectionCache.methodCache.get(859386865)
                    if (copyMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        copyMethod = (ReflectionCache.loadClass(
                            (14656 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            1954 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(859386865, copyMethod)
                    }
                    (copyMethod as Method).invoke(null, tables, argument, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Even step: the argument is the first int of tables[4], as in the mismatch
                // branch.
                val argument = (tables[4] as IntArray)[0]
                try {
                    var copyMethod: Any? = ReflectionCache.methodCache.get(859386865)
                    if (copyMethod == null) {
                        copyMethod = (ReflectionCache.loadClass(
                            (14655 - TextUtils.indexOf("", '0')).toChar(),
                            View.resolveSize(0, 0) + 12,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(859386865, copyMethod)
                    }
                    (copyMethod as Method).invoke(null, tables, argument, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Mismatch branch: collects the results of two one-argument calls on the tables, calls
            // the reporter, then runs the same getEntries call as the even case.
            val collected = ArrayList<Any?>()
            val firstPart = try {
                // Each signature has its own cache key, so this one-argument method and the
                // one-argument getEntries below never collide with the three-argument getEntries.
                var partMethod: Any? = ReflectionCache.methodCache.get(371158913)
                if (partMethod == null) {
                    partMethod = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14656).toChar(),
                        12 - Drawable.resolveOpacity(0, 0),
                        TextUtils.indexOf("", '0', 0, 0) + 1955
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(371158913, partMethod)
                }
                (partMethod as Method).invoke(null, tables)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(firstPart)
            val secondPart = try {
                var partMethod: Any? = ReflectionCache.methodCache.get(1320248017)
                if (partMethod == null) {
                    partMethod = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14656).toChar(),
                        Color.rgb(0, 0, 0) + 16777228,
                        TextUtils.getOffsetAfter("", 0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionCache.methodCache.put(1320248017, partMethod)
                }
                (partMethod as Method).invoke(null, tables)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(secondPart)
            // The int is sign-extended and XORed with a constant whose low 32 bits are zero, so
            // the low half of mixed is expected xor actual, which is nonzero because this branch
            // runs only when they differ.
            val mixed = (expected xor actual).toLong() xor -0x3FC196D900000000L
            val step = flowSeed + 39
            flowState = step % 128
            try {
                val methodData = methodNameData
                val reportClassName = arrayOfNulls<Any>(1)
                decodeMethodName(methodData[52], methodData[13].toShort(), methodData[108].toInt(), reportClassName)
                val reporter = Class.forName(reportClassName[0] as String)
                // methodNameMask 3 OR 0x44 gives 0x47 (71), so decodeMethodName builds 74 - 71 = 3
                // bytes.
                val nameSize = (methodNameMask or 0x44).toByte()
                val reportMethodName = arrayOfNulls<Any>(1)
                // With start 136, the decoder begins reading bytes at index 141 of methodNameData.
                decodeMethodName(82.toByte(), 136.toShort(), nameSize.toInt(), reportMethodName)
                // The reporter is a static method taking two primitive longs: mixed and the fixed
                // value -1069651665.
                reporter.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mixed, -1069651665L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val argument = (tables[4] as IntArray)[0]
            try {
                var copyMethod: Any? = ReflectionCache.methodCache.get(859386865)
                if (copyMethod == null) {
                    copyMethod = (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0') + 14657).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 12,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(859386865, copyMethod)
                }
                (copyMethod as Method).invoke(null, tables, argument, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The new instance carries no state from this one except the model, and invoke then runs
        // invokeSuspend on it.
        return KnowYourCustomerViewModelValues2(model, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Example: flowState 0 gives step 45, so flowSeed becomes 45 before create reads it.
        val step = flowState + 45
        flowSeed = step % 128
        // Casting p1 to CoroutineScope and p2 to Continuation throws ClassCastException for other
        // argument types.
        val result = (create(p1 as CoroutineScope, p2 as Continuation<*>) as KnowYourCustomerViewModelValues2)
            .invokeSuspend(Result.success(Unit))
        val nextStep = flowSeed + 45
        flowState = nextStep % 128
        return result
    }

    /**
     * The incoming result is ignored and nothing suspends; the model call runs, and then Unit is
     * returned straight away.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = flowSeed + 15
        flowState = step % 128
        // Runs after create has finished the table check, since invoke calls create first.
        model.checkCustomerDetails()
        val nextStep = flowSeed + 123
        flowState = nextStep % 128
        return Unit
    }

    /**
     * State shared by every instance; the counters are changed on each call, and flowSeed decides
     * which table entry create uses.
     */
    companion object {
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private val methodNameData: ByteArray = byteArrayOf()
        private val methodNameMask: Int = 3
        private val fieldNameData: ByteArray = byteArrayOf()
        private val fieldNameSeed: Int = 226
        private var flowState: Int = 0
        private var flowSeed: Int = 1
        /**
         * Passed as the second int to the per-character transform for every character decoded.
         */
        private var charKey: Int = 1871919985

        // Decodes a character table: shifts and transforms each char, then optionally rotates and reverses it.
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            shift: Int,
            data: CharArray,
            out: Array<Any?>
        ) {
            // state holds the current index, the current character and the rotation used during
            // one decode.
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            val startStep = decodeSeed + 99
            decodeState = startStep % 128
            // Nothing in the loop body changes state.index except the reflective advance call, so
            // the loop relies on it to move forward.
            while (state.index < length) {
                state.current = data[state.index]
                // Each input character is shifted by adding shift to its code, then replaced by
                // the transform's result for that code and charKey.
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val symbol = chars[position]
                val key = charKey
                try {
                    var transform: Any? = ReflectionCache.methodCache.get(-376865785)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 82,
                            44105 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, transform)
                    }
                    // The transform must return a boxed Character, or the cast fails.
                    chars[position] = (transform as Method).invoke(null, symbol.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advance: Any? = ReflectionCache.methodCache.get(-116375402)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advance = (ReflectionCache.loadClass(
                            (50705 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            77 - uptimeMillis.sign,
                            (ViewConfiguration.getTouchSlop() shr 8) + 62133
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", as the first two characters move to the end and the rest shift to the
            // front.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reverseStep = decodeSeed + 75
                decodeState = reverseStep % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeSeed + 35
                    decodeState = step % 128
                    // With decodeSeed at its initial 0, step is 35, which is odd, so the plain
                    // reversal branch runs.
                    if (step % 2 == 0) {
                        // Even step: takes characters from the middle index (index + length) / 2
                        // instead of from the mirrored end.
                        reversed[state.index] = chars[(state.index + length) ushr 1]
                        try {
                            var advance: Any? = ReflectionCache.methodCache.get(-116375402)
                            if (advance == null) {
                                val symbol = (50705 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                val size = 76 - KeyEvent.getDeadChar(0, 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                advance = (ReflectionCache.loadClass(
                                    symbol,
                                    size,
                                    elapsedRealtime.sign + 62132
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-116375402, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Odd step: mirror copy, so index 0 takes the last character and index
                        // length - 1 takes the first.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var advance: Any? = ReflectionCache.methodCache.get(-116375402)
                            if (advance == null) {
                                advance = (ReflectionCache.loadClass(
                                    (Drawable.resolveOpacity(0, 0) + 50705).toChar(),
                                    75 - ExpandableListView.getPackedPositionChild(0L),
                                    ExpandableListView.getPackedPositionChild(0L) + 62134
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-116375402, advance)
                            }
                            (advance as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Rotation happens before reversal, so the result is the rotated text read
                // backwards.
                chars = reversed
            }
            val text = String(chars)
            val endStep = decodeSeed + 95
            decodeState = endStep % 128
            // The result is passed back through the one-element out array.
            out[0] = text
        }

        // Builds a field name from running byte sums over fieldNameData.
        private fun decodeFieldName(start: Byte, size: Short, seed: Short, out: Array<Any?>) {
            // Example: size 2 gives 2 * 19 + 6 = 44 bytes.
            val length = size * 19 + 6
            val data = fieldNameData
            // Example: seed 1 makes the first byte 1 * 33 + 85 = 118.
            var value = seed * 33 + 85
            // Reading starts at start * 24 + 4, for example index 28 for start 1.
            var position = start * 24 + 4
            val bytes = ByteArray(length)
            run decode@{
                var next: Int
                var count: Int
                if (data == null) {
                    next = value
                    count = 0
                    value = position
                } else {
                    count = 1
                    // The first output byte is the seed-derived value itself; data is read only
                    // for the bytes after it.
                    bytes[0] = value.toByte()
                    if (count == length) {
                        return@decode
                    }
                    next = data[position].toInt()
                }
                while (true) {
                    position++
                    value = value + next - 4
                    bytes[count++] = value.toByte()
                    if (count == length) {
                        break
                    }
                    next = data[position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the character with the same code from 0 to 255, so
            // every byte becomes one character.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Builds a class or method name from running byte sums over methodNameData.
        private fun decodeMethodName(seed: Byte, start: Short, size: Int, out: Array<Any?>) {
            val data = methodNameData
            // Example: seed 0 makes the first byte 118.
            var value = 118 - seed
            var position = start + 4
            // The output has 74 - size bytes, and last is its final index.
            val bytes = ByteArray(74 - size)
            val last = 73 - size
            var count = -1
            if (data == null) {
                value = position + value - 7
                count = -1
            }
            while (true) {
                count++
                bytes[count] = value.toByte()
                position++
                if (count == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The first data read is at start + 5, because position is moved forward before
                // each read; each next byte is the previous value plus that data byte minus 7.
                value = value + data[position] - 7
            }
        }
    }
}
