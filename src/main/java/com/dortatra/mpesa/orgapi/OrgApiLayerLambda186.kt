/*
 * Converts a store-operators payload into a resource by delegating to OrgApiLayer, and keeps
 * static helpers in its companion object. checkContext returns a four-slot array: an IntArray with
 * the caller's value, an IntArray with a possibly adjusted value, a null slot, and an IntArray
 * with a hash. It picks the adjusted value by running reflective checks against the context, a
 * returned Set, the SDK level and system values, then gets the hash from a reflected static
 * three-int method. Class, method and field names come from decodeString, decodeTableString and
 * decodeAuxString, and each reflected Method is stored in ReflectionCache.methodCache under a
 * fixed int key so it is looked up only once. The counter fields are shared mutable statics that
 * every path updates modulo 128.
 */
package com.dortatra.mpesa.orgapi

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreOperatorsPayloadDTO
import reflection.DecodeState
import reflection.ReflectionCache
import java.lang.reflect.Method

/**
 * Implements Function1 directly, so an instance can be passed wherever a one-argument Kotlin
 * function is expected; the argument arrives untyped and is narrowed inside invoke.
 */
class OrgApiLayerLambda186 : Function1<Any?, Any?> {

    /**
     * The result is whatever OrgApiLayer.childStoreOperatorsToResource returns for the payload;
     * the counter updates around it only touch companion state.
     */
    override fun invoke(p1: Any?): Any? {
        val next: Int = flowCounter + 51
        flowCounterMirror = next % 128
        // The unchecked cast throws if p1 is null or any type other than
        // ChildStoreOperatorsPayloadDTO, so callers must pass exactly that payload.
        val resource =
            OrgApiLayer.childStoreOperatorsToResource(p1 as ChildStoreOperatorsPayloadDTO)
        val after: Int = flowCounter + 75
        flowCounterMirror = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return resource
    }

    companion object {
        /**
         * Supplies the per-character increments that decodeAuxString adds to its running byte
         * value, starting at index start * 3 + 4.
         */
        @JvmStatic
        private val emptyByteTable: ByteArray = byteArrayOf()

        @JvmStatic
        private val tableKey: Int = 247

        /**
         * This pair of counters is written only inside decodeString, each from the other plus a
         * constant, modulo 128, so both stay in 0..127.
         */
        @JvmStatic
        private var evenCounterStatic: Int = 0

        @JvmStatic
        private var oddCounterStatic: Int = 1

        /**
         * Supplies the per-character increments for decodeTableString, and checkContext reads
         * fixed positions from it to build that method's start, seed and length arguments.
         */
        @JvmStatic
        private val encodedTable: ByteArray = byteArrayOf()

        /**
         * Only used through arithmetic, (tableLength and 0x77) and (tableLength - 2), to form the
         * first argument of decodeTableString calls in checkContext.
         */
        @JvmStatic
        private val tableLength: Int = 27

        /**
         * This pair is updated by invoke and checkContext, each computed from the other plus a
         * constant and reduced modulo 128.
         */
        @JvmStatic
        private var flowCounter: Int = 0

        @JvmStatic
        private var flowCounterMirror: Int = 1

        /**
         * Base character table for decodeString; each call maps a fresh copy through a reflected
         * method, so the stored array itself is never replaced.
         */
        @JvmStatic
        private var values: CharArray? = charArrayOf()

        /**
         * Passed to a reflected static int method on every decodeString call, and that method's
         * result is the delta subtracted from each looked-up character.
         */
        @JvmStatic
        private var offsetKey: Int = -1831845817

        /**
         * Together with decodeBytes this picks the decodeString branch: the byte path is tried
         * first, then the char path, and the int path runs only when both flags are false.
         */
        @JvmStatic
        private var decodeChars: Boolean = true

        @JvmStatic
        private var decodeBytes: Boolean = true

        // Decodes a string from the byte, int or char input into out[0].
        @JvmStatic
        private fun decodeString(
            bytes: ByteArray,
            ints: IntArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>,
        ) {
            // The reflected step method receives this state object twice, so the loops below
            // depend on that call to move state.index forward.
            val state = DecodeState()
            // When the table is non-null, every character is sent through the reflected char
            // mapper and the copy replaces the local reference; the companion field keeps its
            // original contents.
            var table: CharArray? = OrgApiLayerLambda186.values
            if (table != null) {
                val next = oddCounterStatic + 107
                evenCounterStatic = next % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The mapper is resolved once and cached under its key; later calls and
                        // later characters reuse the cached Method without calling loadClass
                        // again.
                        var method = ReflectionCache.methodCache.get(1383774819)
                        if (method == null) {
                            val classKey = (Color.rgb(0, 0, 0) + 16831854).toChar()
                            val nameLength = 15 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val targetClass = ReflectionCache.loadClass(
                                classKey,
                                nameLength,
                                1248 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val zeroByte = 0.toByte()
                            val zeroByteCopy = zeroByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAuxString(zeroByte.toShort(), zeroByteCopy.toInt(), zeroByteCopy, nameOut)
                            // The method name comes from decodeAuxString and the method must take
                            // one primitive int, matching the single Int argument packed into
                            // args.
                            method = targetClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // The delta is computed once per call and applied to every output character in
            // whichever branch runs.
            val key = offsetKey
            val delta: Int = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(-1364280498)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 62496).toChar(),
                        99 - (ViewConfiguration.getTouchSlop() shr 8),
                        (KeyEvent.getMaxKeyCode() shr 16) + 109591
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // In the byte path, output position i reads input position length - 1 - i, so the
            // result comes out reversed: for three bytes, decoded[0] comes from bytes[2] and
            // decoded[2] from bytes[0].
            if (decodeBytes) {
                val next = evenCounterStatic + 7
                oddCounterStatic = next % 128
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = oddCounterStatic + 125
                    evenCounterStatic = step % 128
                    // The input byte plus offset is the table index. Because bytes are signed, a
                    // byte of -102 with offset 127 gives index 25, and that table character minus
                    // delta becomes the output character.
                    decoded[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - delta).toChar()
                    // Nothing in this loop increments state.index itself; the reflected
                    // two-argument call receives the shared state and is the only step that can
                    // end the loop.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.blue(0).toChar(),
                                91 - TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", '0') + 26210
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = oddCounterStatic + 123
                    evenCounterStatic = after % 128
                }
                out[0] = String(decoded)
                return
            }
            // The char path needs a non-null chars array and throws on null because of the !!
            // assertion; it builds its result in the same reversed order as the byte path.
            if (decodeChars) {
                val next = evenCounterStatic + 93
                oddCounterStatic = next % 128
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = oddCounterStatic + 17
                    evenCounterStatic = step % 128
                    if (step % 2 != 0) {
                        decoded[state.index] =
                            (table!![chars[state.length shr state.index].code / offset].code ushr delta).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-1557063294)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    View.getDefaultSize(0, 0) + 91,
                                    26257 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // For input chars the table index is the char code minus offset, the reverse
                    // sign of the byte path, and the same delta is then subtracted.
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - delta).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                90 - TextUtils.indexOf("", '0'),
                                TextUtils.indexOf("", "") + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The int path runs only when both flags are false; it needs a non-null ints array and
            // advances its index itself instead of calling the reflected step method.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Same reversed read as the byte path with the index formed as value minus offset;
                // an index outside the mapped table throws ArrayIndexOutOfBoundsException.
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - delta).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Returns {original value, adjusted value, null, hash}; the adjustment depends on the
        // context's flags and on system properties.
        @JvmStatic
        fun checkContext(
            context: Context?,
            value: Int,
            extra: Int,
        ): Array<Any?> {
            val entry = flowCounterMirror + 101
            flowCounter = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            // A null context skips every check: the adjusted value equals the input and the hash
            // is requested with mode 0.
            if (context == null) {
                val nullResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                nullResult[0] = original
                val adjusted = IntArray(1)
                nullResult[1] = adjusted
                nullResult[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value
                nullResult[2] = null
                val inverted = value.inv()
                // The hash key mixes value with fixed masks through OR, NOT and multiplication in
                // wrapping Int arithmetic; each branch uses its own constants, so the same value
                // gives different keys on different paths.
                val key = ((inverted or 0xf37a4a3b.toInt()).inv() or ((0xd62d2ed0.toInt() or inverted).inv() or 0x8809104)) * -397 +
                    892698778 + (value or 0xdaa89b14.toInt()) * 397
                // Arguments go to the reflected method in the order (extra, mode, key); mode is 16
                // exactly on the paths where the adjusted value differs from value and 0
                // everywhere else.
                val hash: Int = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    args[0] = extra
                    // All five hash call sites share cache key -1860831994, so whichever site runs
                    // first resolves the method and the others reuse it even though their
                    // loadClass arguments are written differently.
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val classKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val nameLength = 26 - View.combineMeasuredStates(0, 0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val targetClass = ReflectionCache.loadClass(
                            classKey,
                            nameLength,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1510
                        ) as Class<*>
                        // These start, seed and length arguments come from encodedTable entries,
                        // so changing that table changes the resolved method name at every hash
                        // call site.
                        val first = (-encodedTable[4]).toByte()
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (nullResult[3] as IntArray)[0] = hash
                return nullResult
            }
            // Loads a class by a decoded name, resolves a decoded no-argument method on it and
            // invokes it on the context; the returned object is the one whose int field is tested
            // next.
            val info: Any? = try {
                val classBytes = byteArrayOf()
                val classOffset = 127 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val classOut = arrayOfNulls<Any>(1)
                decodeString(classBytes, null, classOffset, null, classOut)
                val contextClass = Class.forName((classOut[0] as String).intern())
                val methodBytes = byteArrayOf()
                val methodOffset = Gravity.getAbsoluteGravity(0, 0) + 127
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(methodBytes, null, methodOffset, null, methodOut)
                // Failures in this lookup, whether the class or method is missing or the call
                // throws, propagate out of checkContext, because the catch only unwraps and
                // rethrows.
                contextClass.getMethod((methodOut[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val infoBytes = byteArrayOf()
            val infoOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127
            val infoOut = arrayOfNulls<Any>(1)
            decodeString(infoBytes, null, infoOffset, null, infoOut)
            val infoClass = Class.forName((infoOut[0] as String).intern())
            val fieldBytes = byteArrayOf()
            val fieldOffset = 127 - (android.os.Process.myPid() shr 22)
            val fieldOut = arrayOfNulls<Any>(1)
            decodeString(fieldBytes, null, fieldOffset, null, fieldOut)
            val result: Array<Any?>
            // The check reads a decoded int field of the returned object and tests only bit value
            // 2; any other bits in that field are ignored.
            if ((infoClass.getField((fieldOut[0] as String).intern()).getInt(info) and 2) != 0) {
                val next = flowCounterMirror + 37
                flowCounter = next % 128
                result = arrayOfNulls(4)
                val original = IntArray(1)
                result[0] = original
                val adjusted = IntArray(1)
                result[1] = adjusted
                result[3] = IntArray(1)
                original[0] = value
                // On this path only the lowest bit flips: a value of 5 becomes 4 and 4 becomes 5.
                adjusted[0] = value xor 1
                result[2] = null
                // The key here uses multiplier 449 and its own masks, and it is paired with mode
                // 16 because the adjusted value changed.
                val key = ((0xeff7bdbf.toInt() or value).inv() or 0xc44a108) * 449 - 166458598 +
                    (0xc44a108 or (value.inv() or 0xeff7bdbf.toInt()).inv()) * 449
                val hash: Int = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 16
                    args[0] = extra
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 1510
                        ) as Class<*>
                        val first = (-encodedTable[4]).toByte()
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = hash
            } else {
                // With the bit clear, the adjusted value stays equal to the input and a mode-0
                // hash is prepared; later checks may still return a different array.
                result = arrayOfNulls(4)
                val original = IntArray(1)
                result[0] = original
                val adjusted = IntArray(1)
                result[1] = adjusted
                result[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value
                result[2] = null
                val inverted = value.inv()
                val key = 124607690 + (0x2c9cecbc or inverted).inv() * -560 + (0x2fdffdfd or value).inv() * -560 +
                    ((inverted or 0xf0b02eae.toInt()).inv() or 0xc0cc010) * 560
                val hash: Int = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    args[0] = extra
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val targetClass = ReflectionCache.loadClass(
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26,
                            1510 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val first = (-encodedTable[4]).toByte()
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = hash
                val after = flowCounterMirror + 55
                flowCounter = after % 128
            }
            // Only the bit-2 path changes the adjusted value before this point, so only that
            // result returns early and skips the set, SDK and property checks.
            if ((result[1] as IntArray)[0] != value) {
                val next = flowCounter + 111
                flowCounterMirror = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            @Suppress("UNCHECKED_CAST")
            val enabledSet: Set<Any?> = try {
                var method = ReflectionCache.methodCache.get(246212391)
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass(
                        (AndroidCharacter.getMirror('0').code + 63225).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 50,
                        1134 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val first = (tableLength and 0x77).toByte()
                    val third = encodedTable[30]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeTableString(first.toInt(), 53.toByte(), third.toShort(), nameOut)
                    method = targetClass.getMethod(nameOut[0] as String)
                    ReflectionCache.methodCache.put(246212391, method)
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Loads the class that owns the first static constant to look up in the set, with a
            // field name decoded from encodedTable positions 17 and 20.
            val constantClassKey = (63273 - Color.red(0)).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val constantsClass = ReflectionCache.loadClass(
                constantClassKey,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 50,
                (android.os.Process.myPid() shr 22) + 1134
            ) as Class<*>
            val constantFirst = (tableLength - 2).toByte()
            val table = encodedTable
            val constantSecond = (-table[17]).toByte()
            val constantThird = table[20]
            val constantOut = arrayOfNulls<Any>(1)
            decodeTableString(constantFirst.toInt(), constantSecond, constantThird.toShort(), constantOut)
            // Inside this block a return@listed skips only the SDK check, and execution then
            // continues with the property checks in the fallback block.
            run listed@{
                // The SDK check is reached when the first constant is in the set, or when it is
                // missing and the second constant is present; when both are missing it is skipped.
                if (!enabledSet.contains(constantsClass.getField(constantOut[0] as String).get(null))) {
                    val next = flowCounter + 9
                    flowCounterMirror = next % 128
                    val otherClass = ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0', 0, 0) + 63274).toChar(),
                        50 - (ViewConfiguration.getScrollBarSize() shr 8),
                        1134 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val otherThird = (table[30] + 1).toByte()
                    val otherOut = arrayOfNulls<Any>(1)
                    decodeTableString(34, 53.toByte(), otherThird.toShort(), otherOut)
                    // The second constant is read from a class loaded separately, with a name
                    // decoded from start 34, seed 53 and encodedTable[30] + 1.
                    if (!enabledSet.contains(otherClass.getField(otherOut[0] as String).get(null))) {
                        return@listed
                    }
                }
                // Only API level 30 exactly returns here, with an unchanged value and a mode-0
                // hash; any other level continues to the property checks.
                if (Build.VERSION.SDK_INT == 30) {
                    val sdkResult = arrayOfNulls<Any>(4)
                    val original = IntArray(1)
                    sdkResult[0] = original
                    val adjusted = IntArray(1)
                    sdkResult[1] = adjusted
                    sdkResult[3] = IntArray(1)
                    original[0] = value
                    adjusted[0] = value
                    sdkResult[2] = null
                    val inverted = value.inv()
                    val key = -2105802373 +
                        ((0xde5fde74.toInt() or value).inv() or (0x35f7afab or inverted).inv()) * 497 +
                        ((value or 0x35f7afab).inv() or ((0xce5b5674.toInt() or inverted).inv() or 0x10048800)) * 497
                    val hash: Int = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 0
                        args[0] = extra
                        var method = ReflectionCache.methodCache.get(-1860831994)
                        if (method == null) {
                            val targetClass = ReflectionCache.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                1510 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>
                            val first = (-table[4]).toByte()
                            val second = (first + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                            method = targetClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (sdkResult[3] as IntArray)[0] = hash
                    return sdkResult
                }
            }
            // Control flow uses two labels: return@flagged leaves the inner block and builds the
            // value xor 0xa result, while return@fallback leaves both blocks and builds the
            // unchanged default result.
            run fallback@{
                run flagged@{
                    try {
                        // On API 33 and lower a string property is compared; above 33 the code
                        // skips past this block and reads a long value instead.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val propertyBytes = byteArrayOf()
                            val propertyOffset = 127 - Drawable.resolveOpacity(0, 0)
                            val propertyOut = arrayOfNulls<Any>(1)
                            decodeString(propertyBytes, null, propertyOffset, null, propertyOut)
                            val propertyName = (propertyOut[0] as String).intern()
                            // The property is fetched by a reflected static method that takes one
                            // String, the decoded property name, and the result is kept as Any?
                            // for the equality test.
                            val property: Any? = try {
                                val args = arrayOf<Any?>(propertyName)
                                var method = ReflectionCache.methodCache.get(-1050373002)
                                if (method == null) {
                                    val volume = AudioTrack.getMinVolume()
                                    val classKey =
                                        ((if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 54233).toChar()
                                    val nameLength = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    val complexValue = TypedValue.complexToFloat(0)
                                    val targetClass = ReflectionCache.loadClass(
                                        classKey,
                                        nameLength,
                                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1232
                                    ) as Class<*>
                                    val first = (table[32] + 1).toByte()
                                    val third = (-table[14]).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeTableString(first.toInt(), (first + 3).toByte(), third.toShort(), nameOut)
                                    method = targetClass.getMethod(nameOut[0] as String, String::class.java)
                                    ReflectionCache.methodCache.put(-1050373002, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val expectedBytes = byteArrayOf(-102)
                            val expectedOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
                            val expectedOut = arrayOfNulls<Any>(1)
                            decodeString(expectedBytes, null, expectedOffset, null, expectedOut)
                            // Kotlin == calls equals here, so a null property compares unequal and
                            // leads to the default result rather than an exception.
                            if (property == (expectedOut[0] as String).intern()) {
                                return@flagged
                            }
                            // A property that differs from the expected string ends both blocks,
                            // so the default unchanged result is built.
                            return@fallback
                        }
                    } catch (e: Exception) {
                        // Any Exception thrown while fetching or decoding, including unwrapped
                        // reflection failures, is treated like a non-matching property and
                        // produces the default result.
                        return@fallback
                    }
                    val next = flowCounter + 49
                    flowCounterMirror = next % 128
                    // Reached only above API 33; this is the sole route into the flagged result
                    // apart from a matching property on older levels.
                    try {
                        val propertyBytes = byteArrayOf()
                        val propertyOffset = 127 - Color.blue(0)
                        val propertyOut = arrayOfNulls<Any>(1)
                        decodeString(propertyBytes, null, propertyOffset, null, propertyOut)
                        val propertyName = (propertyOut[0] as String).intern()
                        // The reflected method takes the decoded name and must return a Long; a
                        // different return type makes the cast throw, and the catch below turns
                        // that into the default result.
                        val longValue: Long = try {
                            val args = arrayOf<Any?>(propertyName)
                            var method = ReflectionCache.methodCache.get(269442123)
                            if (method == null) {
                                val classKey = (52567 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val targetClass = ReflectionCache.loadClass(
                                    classKey,
                                    18 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    1066 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>
                                val first = (table[32] - 1).toByte()
                                val second = (table[3] + 1).toByte()
                                val third = (-table[19]).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeTableString(first.toInt(), second, third.toShort(), nameOut)
                                method = targetClass.getMethod(nameOut[0] as String, String::class.java)
                                ReflectionCache.methodCache.put(269442123, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val base = 725921073L
                        val factor = 370L
                        val negFactor = -369L
                        val wide = value.toLong()
                        val allOnes = -1L
                        val wideInverted = wide xor allOnes
                        val combined = (base xor allOnes) or wideInverted
                        // Combines the fetched long and value in 64-bit arithmetic with AND, OR
                        // and XOR terms scaled by 370, -369 and 369; overflow wraps without
                        // raising an error.
                        val mixed = factor * base + factor * longValue + (base or longValue or wideInverted) * negFactor +
                            negFactor * (longValue or (combined xor allOnes)) +
                            369 * ((allOnes xor (combined or longValue)) or
                                ((((longValue xor allOnes) or base) xor allOnes) or ((wide or base) xor allOnes))) +
                            -935952088
                        val invertedValue = value.inv()
                        // The low and high 32-bit halves of mixed are each ANDed with a
                        // value-derived mask, the two results are ORed, and only a combined result
                        // of exactly 1 leads to the flagged result.
                        if (((mixed.toInt() and (-677403811 + (0xadeabefe.toInt() or invertedValue) * 184 +
                                ((0xac4036ec.toInt() or invertedValue).inv() or 0xadaaba7a.toInt()) * 184)) or
                                ((mixed shr 32).toInt() and (-696961526 +
                                    ((invertedValue or 0xfffff7af.toInt()).inv() or (0xfbff3f7d.toInt() or value).inv()) * -302 +
                                    (0xfffff7af.toInt() or value).inv() * -604 +
                                    ((0xfbff372d.toInt() or value).inv() or 0xa2542100.toInt()) * 302))) == 1
                        ) {
                            return@flagged
                        }
                    } catch (e: Exception) {
                        // A failed lookup falls back to the unchanged value.
                    }
                    return@fallback
                }
                // Toggles bits 1 and 3 of the value: 5 (binary 0101) becomes 15 (1111), and
                // applying the toggle again gives 5 back.
                val toggled = value xor 0xa
                val flaggedResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                flaggedResult[0] = original
                val adjusted = IntArray(1)
                flaggedResult[1] = adjusted
                flaggedResult[3] = IntArray(1)
                original[0] = value
                adjusted[0] = toggled
                flaggedResult[2] = null
                val inverted = value.inv()
                val key = 1992211102 +
                    ((0xf2563588.toInt() or inverted).inv() or (0xf05caf0c.toInt() or value).inv()) * -370 +
                    ((value or 0xf2563588.toInt()).inv() or (inverted or 0xf05caf0c.toInt()).inv() or 0xf0542508.toInt()) * -370 +
                    1503495568
                val hash: Int = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    // Mode 16 goes with the toggled value, just as it does on the bit-2 path, so
                    // the hash records that the adjusted value differs from the input.
                    args[1] = 16
                    args[0] = extra
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            26 - View.combineMeasuredStates(0, 0),
                            1510 - Color.green(0)
                        ) as Class<*>
                        val first = (-table[4]).toByte()
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (flaggedResult[3] as IntArray)[0] = hash
                return flaggedResult
            }
            // Reached when the SDK check did not return and the property checks did not send
            // control to the flagged result, including when they failed with an exception.
            val defaultResult = arrayOfNulls<Any>(4)
            val original = IntArray(1)
            defaultResult[0] = original
            val adjusted = IntArray(1)
            defaultResult[1] = adjusted
            defaultResult[3] = IntArray(1)
            original[0] = value
            adjusted[0] = value
            defaultResult[2] = null
            val inverted = value.inv()
            val mask = (0x23cedbc or value).inv()
            // Uses its own masks with multipliers 1150, -575 and 575, so this key differs from the
            // other unchanged-value paths for the same input.
            val key = 1293715540 + ((0xe075f6d8.toInt() or inverted).inv() or mask) * 1150 +
                ((0xfdc31243.toInt() or inverted).inv() or mask) * -575 +
                ((value or 0xe075f6d8.toInt()).inv() or (inverted or 0x1f8a0927).inv()) * 575
            val hash: Int = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = 0
                args[0] = extra
                var method = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        26 - (ViewConfiguration.getTouchSlop() shr 8),
                        1558 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val first = (-encodedTable[4]).toByte()
                    val second = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeTableString(first.toInt(), second, second.toShort(), nameOut)
                    method = targetClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (defaultResult[3] as IntArray)[0] = hash
            // Like every return above, the array is freshly built, so callers may keep or change
            // the IntArrays without affecting later calls.
            return defaultResult
        }

        // Builds a string from running sums over the encoded table into out[0].
        @JvmStatic
        private fun decodeTableString(
            start: Int,
            seed: Byte,
            lengthOffset: Short,
            out: Array<Any?>,
        ) {
            // The first output byte is seed + 65, and each later byte adds the next encodedTable
            // entry plus one to the previous value.
            var current = seed + 65
            var position = start + 3
            val table = encodedTable
            // The output length is 21 - lengthOffset, so lengthOffset must be at most 20; for
            // lengthOffset 18 the buffer holds three bytes.
            val buffer = ByteArray(21 - lengthOffset)
            val last = 20 - lengthOffset
            var index: Int
            if (table == null) {
                index = 0
                current = position + current + 1
            } else {
                index = 0
            }
            while (true) {
                // Each byte is the low eight bits of the running Int, so sums above 127 or below
                // -128 wrap.
                buffer[index] = current.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // This String constructor fills the high byte of every char with the given 0,
                    // so each byte becomes a char from 0 to 255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Table reads start at start + 4, one past the initial position, because position
                // is incremented before it is used.
                position++
                val delta = table[position]
                index = nextIndex
                current = current + delta + 1
            }
        }

        // Builds a string from running sums over the auxiliary table into out[0].
        @JvmStatic
        private fun decodeAuxString(
            start: Short,
            half: Int,
            step: Byte,
            out: Array<Any?>,
        ) {
            // The length is always odd: half = 2 gives five bytes, and half = 0 gives one byte
            // with no table read at all.
            val length = half * 2 + 1
            // The initial byte falls by three for each unit of step, then grows by one table
            // increment per later byte.
            var current = 107 - step * 3
            val table = emptyByteTable
            // Increments are read from emptyByteTable starting at start * 3 + 4, and position
            // moves forward by one after each read.
            var position = start * 3 + 4
            val buffer = ByteArray(length)
            var index: Int
            if (table == null) {
                val previous = position
                position++
                current += previous
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                // The current value is written before the length check, so the last byte written
                // is the one produced by the final increment.
                buffer[index] = current.toByte()
                if (nextIndex == length) {
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Unlike decodeTableString, no extra one is added to each increment here; the
                // table entry is added as it is.
                val delta = table[position]
                position++
                current += delta
                index = nextIndex
            }
        }
    }
}
