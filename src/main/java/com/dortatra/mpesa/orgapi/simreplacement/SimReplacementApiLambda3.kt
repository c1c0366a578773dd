/*
 * Wraps a validation-mapping function so it can be passed wherever a
 * (SimReplacementValidationPayloadDto) -> Resource<*> is expected, and forwards each call to
 * SimReplacementApi.mapValidation. The companion's verify runs its checks in a fixed order: two
 * reflective boolean probes, a reflective Long value tested against masks, then first-line
 * comparisons of files whose paths come from decryptString. It reports the first check that fires
 * or fails as value xor an outcome code in slot 1 of a four-slot array. decryptString rebuilds
 * strings from cipherBytes or cipherShorts through reflective helpers, and buildString builds
 * method names from seedBytes; verify relies on both. Method lookups are memoized in
 * ReflectionCache.methods by int keys, and the counters swapIndex, swapIndexAlt, rotationA and
 * rotationB are shared mutable state read and written across invoke, verify and decryptString.
 */
package com.dortatra.mpesa.orgapi.simreplacement

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import runtime.DecryptState
import runtime.ReflectionCache

/**
 * Holds the wrapped function and implements the same function type, so an instance can stand in
 * for a lambda; the function itself is only handed on to SimReplacementApi.mapValidation and is
 * not called here directly.
 */
class SimReplacementApiLambda3(private val function: (SimReplacementValidationPayloadDto) -> Resource<*>) :
    (SimReplacementValidationPayloadDto) -> Resource<*> {
    override fun invoke(p1: SimReplacementValidationPayloadDto): Resource<*> {
        // swapIndex is written only by verify, so the parity of this counter depends on earlier
        // verify calls; with swapIndex still 0 the counter is 49, which is odd, so the plain path
        // below runs and the result is returned.
        val counter = swapIndex + 49
        swapIndexAlt = counter % 128
        if (counter % 2 == 0) {
            SimReplacementApi.mapValidation(function, p1)
            throw NullPointerException()
        }
        val resource = SimReplacementApi.mapValidation(function, p1)
        // Recomputes swapIndexAlt from swapIndex after the call, overwriting the value stored
        // before it; the % 128 keeps the counter in 0..127 while swapIndex stays non-negative.
        swapIndexAlt = (swapIndex + 71) % 128
        return resource
    }

    /**
     * The state in this companion belongs to the class, not to instances, so every wrapper and
     * every verify call read and write the same counters, keys and cipher arrays.
     */
    companion object {

        // Builds a method name from seedBytes into result[0].
        private fun buildString(offset: Short, count: Short, start: Byte, result: Array<Any?>) {
            // Each output byte after the first is the previous byte minus the next seedBytes entry
            // plus 6, so the name is a running difference over a consecutive run of seedBytes.
            val seed = seedBytes
            // Only the low 8 bits survive toByte(): for start = 1 the first byte is 114, and for
            // start = 5 the sum 310 is truncated to 54.
            var value = start * 49 + 65
            var seedIndex = 23 - offset * 20
            val scaled = count * 18
            // The output holds count * 18 + 3 bytes; for count = 1 that is 21 bytes at indexes 0
            // through end = 20.
            val bytes = ByteArray(scaled + 3)
            val end = scaled + 2
            var index = 0
            if (seed == null) {
                value = seedIndex + -value + 6
            }
            while (true) {
                // The byte is stored before the end test, so the byte at index end is written
                // before the loop returns.
                bytes[index] = value.toByte()
                seedIndex++
                if (index == end) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has exactly as
                    // many chars as the array has bytes.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // seedIndex was already advanced above, so the first seed entry read is at 24 -
                // offset * 20; for offset = 1 that is index 4, followed by 5, 6 and so on.
                index++
                value = value + -seed[seedIndex] + 6
            }
        }

        // Decodes an obfuscated string into result[0].
        private fun decryptString(shift: Short, lengthSeed: Int, mixSeed: Int, mask: Byte, offset: Int, result: Array<Any?>) {
            // state carries the walk position, the step count and the previous and current chars
            // between this method and the reflective first-char helper.
            val state = DecryptState()
            // builder goes to the first-char helper, which returns the object that the first char
            // is appended to; all later chars are appended to builder directly.
            val builder = StringBuilder()
            // The string length comes from a reflective two-int helper fed lengthSeed and
            // lengthKey; a result of -1 means the length is read from the cipher data further down
            // instead.
            var length: Int = try {
                // Methods are memoized in ReflectionCache.methods by int key, so the class lookup
                // and getMethod run only on the first miss; key -2112946726 is also used for the
                // position lookup below, so whichever lookup runs first fills it for both.
                var method = ReflectionCache.methods.get(-2112946726)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58719).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 77,
                        14131 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, and a throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
            val lengthFlag: Int
            // lengthFlag records the -1 case and is later added to the start index, which moves
            // the backward walk one element further along.
            if (length == -1) {
                rotationA = (rotationB + 29) % 128
                lengthFlag = 1
            } else {
                lengthFlag = 0
            }
            if (lengthFlag != 0) {
                // Each byte of a non-null cipherBytes goes through a one-int reflective helper
                // into a fresh array; cipherBytes itself is not modified.
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        rotationB = (rotationA + 37) % 128
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(-63910087)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 37776).toChar(),
                                    Color.red(0) + 61,
                                    71766 - View.MeasureSpec.getMode(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-63910087, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With byte data present, the length is read at a reflectively computed position;
                // otherwise it is read from cipherShorts at offset plus the decoded indexKey.
                if (bytes != null) {
                    val position: Int = try {
                        var method = ReflectionCache.methods.get(-2112946726)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                (58721 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 77,
                                14132 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After toInt().toByte(), only the low 8 bits of the 64-bit xor constant
                    // affect the element, while the key term keeps the low 32 bits of lengthKey
                    // xor that constant; the sum is truncated to a signed byte, so lengths from
                    // this branch fall in -128..127.
                    length = ((cipherBytes!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    // The same scheme applied to 16-bit data: the sum is truncated to a signed
                    // short, so lengths from this branch fall in -32768..32767.
                    length = ((cipherShorts!![offset + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // For a zero or negative length nothing is appended, and result[0] receives builder's
            // still empty contents.
            if (length > 0) {
                // The walk starts at the top of the encoded run and moves toward lower indexes.
                // For offset = 100, length = 5, a decoded indexKey of 0 and lengthFlag = 0, it
                // starts at 103, and the loop reads indexes 103, 102, 101 and 100 for the
                // remaining four chars.
                state.index = offset + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + lengthFlag
                // The first char comes from the reflective four-argument helper under key
                // 1541101638, which receives state, mixSeed, appendKey and builder; after it
                // returns, state.current is taken as the first char.
                val target = try {
                    var method = ReflectionCache.methods.get(1541101638)
                    if (method == null) {
                        val first = TextUtils.getTrimmedLength("").toChar()
                        val second = 58 - View.MeasureSpec.getSize(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, mixSeed, appendKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // previous must be set before the loop because every later char is computed
                // relative to it.
                state.previous = state.current
                // This xor copy decides only whether byte data is present; the loop below reads
                // cipherBytes directly and applies the same xor to each element it reads.
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        rotationB = (rotationA + 95) % 128
                        decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                // Byte data is used only when cipherBytes is non-null and rotationB + 113 is even;
                // otherwise the loop reads cipherShorts. For rotationB = 1 the sum is 114, which
                // is even, so bytes are used.
                if (bytes != null) {
                    val counter = rotationB + 113
                    rotationA = counter % 128
                    useBytes = if (counter % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more chars.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        rotationB = (rotationA + 125) % 128
                        val next = (cipherBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // Each char is the previous char plus the decoded element after shift and
                        // mask: with previous 'A' (65), a step of 3, shift 0 and mask 0 the next
                        // char is 'D' (68). Adding shift and calling toByte() wraps the step into
                        // -128..127, a negative mask sign-extends into the high bits, and toChar()
                        // keeps the low 16 bits.
                        state.current = (state.previous.code + ((next + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val next = (cipherShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        // Short data follows the same rule, but the shifted step wraps into the
                        // 16-bit range instead of 8 bits.
                        state.current = (state.previous.code + ((next + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    rotationA = (rotationB + 21) % 128
                }
            }
            // Callers read the decoded string from result[0]; the one-slot array serves as the
            // return channel.
            result[0] = builder.toString()
        }

        // Runs reflective and file checks and returns {value, outcome, captured line, token};
        // the outcome differs from value when a check fires or fails.
        @JvmStatic
        fun verify(value: Int, seed: Int): Array<Any?> {
            swapIndexAlt = (swapIndex + 1) % 128
            // inverted is value with all 32 bits flipped; it feeds several of the argument
            // formulas below.
            val inverted = value.inv()
            var result: Array<Any?>
            try {
                // The two names decoded here are looked up as public no-argument methods and
                // called in turn by the loop below.
                val checkNames = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                decryptString(
                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                    Color.alpha(0) - 39,
                    -1505573811 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (TextUtils.lastIndexOf("", '0', 0) - 112).toByte(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 764687045,
                    firstName
                )
                checkNames[0] = (firstName[0] as String).intern()
                // length and complexToFloat feed only the sign tests that shape the next
                // decryptString arguments.
                val length = PointF.length(0.0f, 0.0f)
                val complexToFloat = TypedValue.complexToFloat(0)
                val secondName = arrayOfNulls<Any>(1)
                decryptString(
                    TextUtils.indexOf("", "").toShort(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 40,
                    -1505573797 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    (-89 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                    764687063 - ExpandableListView.getPackedPositionGroup(0L),
                    secondName
                )
                checkNames[1] = (secondName[0] as String).intern()
                // cleanResult stays null when a probe returns true, because the loop then breaks
                // before the clean branch; the code after the loop uses this to tell a probe that
                // fired from two probes that passed.
                var cleanResult: Array<Any?>? = null
                var index = 0
                while (true) {
                    // index reaches 2 only after both probes returned false, and that case
                    // produces an outcome equal to value.
                    if (index >= 2) {
                        // Every result uses the same four slots: the input value, value xor an
                        // outcome code, an optional captured line and a token computed from seed;
                        // slot 1 equal to slot 0 means no check fired.
                        val clean = arrayOf<Any?>(intArrayOf(value), intArrayOf(value), null, IntArray(1))
                        // The argument is fixed int arithmetic on value alone, so the same value
                        // always gives the same argument; int overflow wraps silently.
                        val argument = -1001393968 + (0x1f6d3bf7 or value).inv() * 623 +
                                (value.inv() or 0x2202002) * -623 +
                                ((0x2202047 or value).inv() or 0xe092c408.toInt() or (0x1f6d3bb2 or value).inv()) * 623
                        (clean[3] as IntArray)[0] = try {
                            // Key -1860831994 is shared by all seven token sites in this method,
                            // so whichever site runs first decides which Method the others reuse;
                            // its name comes from buildString.
                            var method = ReflectionCache.methods.get(-1860831994)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 26,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1510
                                ) as Class<*>
                                // The name seed is seedBytes[10], and buildString receives that
                                // byte plus one as both offset and count.
                                val nameSeed = seedBytes[10]
                                val next = (nameSeed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(next.toShort(), next.toShort(), nameSeed, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, seed, 0, argument) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cleanResult = clean
                        break
                    }
                    val checkName = checkNames[index]
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // The owning class name is decoded anew on each iteration and then loaded with
                    // Class.forName.
                    val className = arrayOfNulls<Any>(1)
                    decryptString(
                        (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toShort(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 43,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1505573820,
                        (TextUtils.getTrimmedLength("") + 19).toByte(),
                        764687079 - TextUtils.lastIndexOf("", '0', 0, 0),
                        className
                    )
                    val owner = Class.forName((className[0] as String).intern())
                    // getMethod finds only public methods, and the Class passed as receiver is
                    // ignored if the method is static. A missing class or method, a null result or
                    // a non-Boolean result throws, and the catch below turns that into outcome
                    // value xor 2.
                    if (owner.getMethod(checkName).invoke(owner) as Boolean) {
                        break
                    }
                    index++
                }
                if (cleanResult != null) {
                    result = cleanResult
                } else {
                    // A probe that fired also advances swapIndex, which changes the parity later
                    // seen by invoke and by the unreadable-file branch in this method.
                    swapIndex = (swapIndexAlt + 49) % 128
                    // Outcome code 1 marks a probe that returned true: for value = 6, slot 1 holds
                    // 7, and 6 xor 7 gives back 1.
                    val flagged = arrayOf<Any?>(intArrayOf(value), intArrayOf(value xor 1), null, IntArray(1))
                    val argument = 422278505 + ((0xe91ad486.toInt() or inverted).inv() or 0x667eff1) * -602 +
                            ((0xe91ad486.toInt() or value).inv() or 0x6652b71 or (0x16e7eff9 or inverted).inv()) * -301 +
                            (inverted or 0x667eff1).inv() * 301
                    (flagged[3] as IntArray)[0] = try {
                        var method = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            val floatValue = TypedValue.complexToFloat(0)
                            val first = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1).toChar()
                            val second = TextUtils.getOffsetAfter("", 0) + 26
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                first,
                                second,
                                1511 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>
                            val nameSeed = seedBytes[10]
                            val next = (nameSeed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(next.toShort(), next.toShort(), nameSeed, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, seed, 16, argument) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result = flagged
                }
            } catch (e: Exception) {
                // Outcome code 2 marks any Exception thrown during the probe stage, including
                // failed decoding or reflective lookups; throwables that are not Exceptions are
                // not caught here and propagate out of verify.
                val failed = arrayOf<Any?>(intArrayOf(value), intArrayOf(value xor 2), null, IntArray(1))
                val argument = 1500618548 + (0xfabef6da.toInt() or inverted) * -369 +
                        ((0xc571492d.toInt() or inverted).inv() or 0xe2be6498.toInt()) * -369 +
                        ((inverted or 0xe7ff6dbd.toInt()).inv() or ((0x3a8eb6d2 or value).inv() or 0xc0304008.toInt())) * 369
                (failed[3] as IntArray)[0] = try {
                    var method = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            26 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1510
                        ) as Class<*>
                        val nameSeed = seedBytes[10]
                        val next = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(next.toShort(), next.toShort(), nameSeed, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 16, argument) as Int
                } catch (e2: Throwable) {
                    throw e2.cause ?: e2
                }
                result = failed
            }
            // Returns early whenever the probe stage produced a non-zero outcome, so the later
            // checks run only after both probes passed.
            if (value != (result[1] as IntArray)[0]) {
                return result
            }
            // checkValue comes from a reflective no-argument method returning Long under key
            // -1977173217; here buildString receives seedBytes[10] itself as offset and count and
            // that byte plus one as start, the reverse of the arrangement at the token sites.
            val checkValue: Long = try {
                var method = ReflectionCache.methods.get(-1977173217)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val first = (44317 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    val second = View.MeasureSpec.getMode(0) + 20
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionCache.loadClass(
                        first,
                        second,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1682
                    ) as Class<*>
                    val nameSeed = seedBytes[10]
                    val name = arrayOfNulls<Any>(1)
                    buildString(nameSeed.toShort(), nameSeed.toShort(), (nameSeed + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String)
                    ReflectionCache.methods.put(-1977173217, method)
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // checkMix is signed 64-bit arithmetic that combines the fixed constants base and
            // factor with checkValue and value; Long overflow wraps.
            val base = -215181928L
            val factor = -661L
            val widened = value.toLong()
            val allBits = -1L
            val baseInverted = base xor allBits
            val checkInverted = checkValue xor allBits
            val checkMix = factor * base + factor * checkValue +
                    1324 * ((widened xor allBits) or ((baseInverted or checkInverted) xor allBits)) +
                    -1324 * (((base or widened) xor allBits) or ((widened or checkValue) xor allBits)) +
                    662 * (((baseInverted or checkValue) xor allBits) or (allBits xor (checkInverted or base))) +
                    1396494557
            // highMask and lowMask depend only on value; they select bits from the upper and lower
            // 32-bit halves of checkMix respectively.
            val highMask = -2088991750 + (0xf6567aaf.toInt() or value) * 376 +
                    ((0xa7a8693d.toInt() or inverted).inv() or 0x50561282) * -376 +
                    ((0x585796c2 or value).inv() or 0xae01ec6d.toInt()) * 376
            val lowMask = 57827738 + (0x6149fe1a or value) * -859 +
                    ((0x6149fe1a or inverted).inv() or (0xbef653e5.toInt() or value).inv()) * 859 +
                    ((0xb6f453c4.toInt() or inverted).inv() or 0x8020021) * 859
            val second: Array<Any?>
            // The check fires only when the two masked halves OR together to exactly 1; any other
            // result, including 0, takes the passing branch.
            if ((((checkMix shr 32).toInt() and highMask) or (checkMix.toInt() and lowMask)) == 1) {
                // Outcome code 0xa marks this check: for value = 0, slot 1 holds 10.
                second = arrayOf<Any?>(intArrayOf(value), intArrayOf(value xor 0xa), null, IntArray(1))
                val argument = -2002371830 + ((0xf1faeb4b.toInt() or inverted).inv() or 0xf4806b6) * -602 +
                        ((0xf1faeb4b.toInt() or value).inv() or 0xe0004b4 or (0xf4d16b6 or inverted).inv()) * -301 +
                        (inverted or 0xf4806b6).inv() * 301
                (second[3] as IntArray)[0] = try {
                    var method = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            25 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1510 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val nameSeed = seedBytes[10]
                        val next = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(next.toShort(), next.toShort(), nameSeed, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 16, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Passing branch: slot 1 equals value, and the token is computed with middle
                // argument 0.
                second = arrayOf<Any?>(intArrayOf(value), intArrayOf(value), null, IntArray(1))
                val argument = -104949136 + ((0x1835723b or inverted).inv() or 0x5028904) * -108 +
                        ((0xfae856d0.toInt() or value).inv() or 0x18205210 or (0x517a92f or inverted).inv()) * 54 +
                        (value or 0x18205210) * 54
                (second[3] as IntArray)[0] = try {
                    var method = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            View.getDefaultSize(0, 0) + 26,
                            1510 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val nameSeed = seedBytes[10]
                        val next = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(next.toShort(), next.toShort(), nameSeed, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 0, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Stops here when the value check fired; the file checks below run only after every
            // earlier check passed.
            if (value != (second[1] as IntArray)[0]) {
                return second
            }
            // First line of the first file, kept only when it differs from the expected text.
            val fileLine: String? = try {
                val length = PointF.length(0.0f, 0.0f)
                val pathOut = arrayOfNulls<Any>(1)
                decryptString(
                    (48 - AndroidCharacter.getMirror('0').code).toShort(),
                    -18 - Color.alpha(0),
                    -1505573870 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ((ViewConfiguration.getTouchSlop() shr 8) + 109).toByte(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 764687095,
                    pathOut
                )
                // A file that cannot be read yields null without being opened.
                val file = File((pathOut[0] as String).intern())
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    var line: String? = null
                    // If the file is empty, readLine returns null and line!! throws; the readers
                    // are closed, the error is rethrown, and the outer catch turns it into null.
                    val matches = try {
                        line = bufferedReader.readLine()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decryptString(
                            View.resolveSizeAndState(0, 0, 0).toShort(),
                            -56 - TextUtils.indexOf("", '0'),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1505573807,
                            (-65 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 764687134,
                            expectedOut
                        )
                        line!! == (expectedOut[0] as String).intern()
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    reader.close()
                    bufferedReader.close()
                    if (matches) null else line
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any Exception while decoding, opening or reading leaves fileLine null, and a
                // null fileLine keeps the final check from firing.
                null
            }
            // matched needs both files to be readable with their expected first lines and also a
            // non-null fileLine; any Exception along the way yields false.
            val matched: Boolean = try {
                val maxVolume = AudioTrack.getMaxVolume()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val pathOut = arrayOfNulls<Any>(1)
                decryptString(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toShort(),
                    -16777243 - Color.rgb(0, 0, 0),
                    -1505573868 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 66).toByte(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 764687136,
                    pathOut
                )
                val file = File((pathOut[0] as String).intern())
                val firstMatches: Boolean
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    // Both readers are closed in finally whether or not the read or the comparison
                    // throws, and an exception still propagates to the outer catch.
                    firstMatches = try {
                        val line = bufferedReader.readLine()
                        val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val expectedOut = arrayOfNulls<Any>(1)
                        decryptString(
                            ((if (elapsedRealtimeAgain < 0L) -1 else if (elapsedRealtimeAgain == 0L) 0 else 1) - 1).toShort(),
                            TextUtils.indexOf("", "") - 57,
                            -1505573867 - TextUtils.indexOf("", "", 0, 0),
                            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 55).toByte(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 764687166,
                            expectedOut
                        )
                        line!! == (expectedOut[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    // When the first file cannot be read, the result falls back to the parity of
                    // swapIndex + 23 and also updates swapIndexAlt; with swapIndex = 0 the sum is
                    // 23, which is odd, so firstMatches is false.
                    val counter = swapIndex + 23
                    swapIndexAlt = counter % 128
                    firstMatches = counter % 2 == 0
                }
                // The second file is consulted only after the first one matched.
                if (!firstMatches) {
                    false
                } else {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val secondPathOut = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
                        KeyEvent.getModifierMetaStateMask().toByte() - 21,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1505573870,
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 27).toByte(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 764687166,
                        secondPathOut
                    )
                    val secondFile = File((secondPathOut[0] as String).intern())
                    if (!secondFile.canRead()) {
                        false
                    } else {
                        val reader: Reader = FileReader(secondFile)
                        val bufferedReader = BufferedReader(reader)
                        val secondMatches = try {
                            val line = bufferedReader.readLine()
                            val expectedOut = arrayOfNulls<Any>(1)
                            decryptString(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                                -57 - Color.red(0),
                                -1505573867 - (KeyEvent.getMaxKeyCode() shr 16),
                                (-56 - TextUtils.getOffsetAfter("", 0)).toByte(),
                                764687166 - (ViewConfiguration.getEdgeSlop() shr 16),
                                expectedOut
                            )
                            line!! == (expectedOut[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                        // Requiring fileLine != null ties this check to the earlier file read: it
                        // fires only when that file's first line differed from its expected text.
                        secondMatches && fileLine != null
                    }
                }
            } catch (e: Exception) {
                false
            }
            // Outcome code 0x14 marks this final check, and only this result carries fileLine in
            // slot 2; for value = 1, slot 1 holds 21.
            if (matched) {
                // Like a fired probe, this check advances swapIndex and so shifts the parity seen
                // by later calls.
                swapIndex = (swapIndexAlt + 95) % 128
                val found = arrayOf<Any?>(intArrayOf(value), intArrayOf(value xor 0x14), fileLine, IntArray(1))
                val argument = -1604114032 + ((0xc1de1020.toInt() or value).inv() or 0x1e212b8b) * 345 +
                        ((0xc1de1020.toInt() or inverted).inv() or 0xc10a0000.toInt()) * 345 +
                        (0xe1ded474.toInt() or value).inv() * 345
                (found[3] as IntArray)[0] = try {
                    var method = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            Color.red(0) + 26,
                            Color.argb(0, 0, 0, 0) + 1510
                        ) as Class<*>
                        val nameSeed = seedBytes[10]
                        val next = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(next.toShort(), next.toShort(), nameSeed, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, seed, 16, argument) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                return found
            }
            // Reached only when every check passed: slot 1 equals value, slot 2 is null, and the
            // token is computed with middle argument 0.
            val plain = arrayOf<Any?>(intArrayOf(value), intArrayOf(value), null, IntArray(1))
            val argument = 543288986 +
                    ((0xeb505e11.toInt() or inverted).inv() or 0x8d216c or (0xf7628683.toInt() or inverted).inv()) * -1136 +
                    ((0xeb505e11.toInt() or value).inv() or (0xf7628683.toInt() or value).inv() or (0x1cbff9fe or inverted).inv()) * -568 +
                    ((value or 0xff72de93.toInt()).inv() or ((0x14afa1ee or inverted).inv() or (0x89d797c or inverted).inv())) * 568
            (plain[3] as IntArray)[0] = try {
                var method = ReflectionCache.methods.get(-1860831994)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        1510 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val nameSeed = seedBytes[10]
                    val next = (nameSeed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(next.toShort(), next.toShort(), nameSeed, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1860831994, method)
                }
                (method as Method).invoke(null, seed, 0, argument) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return plain
        }

        /**
         * Source bytes for buildString; every token and value lookup reads entry 10 as the name
         * seed.
         */
        private val seedBytes = byteArrayOf()
        private val blockSize = 248
        /**
         * swapIndex and swapIndexAlt are modulo-128 counters shared by invoke and verify; only
         * their parity decides branches.
         */
        private var swapIndex = 0
        private var swapIndexAlt = 1
        /**
         * rotationA and rotationB are modulo-128 counters updated inside decryptString, where the
         * parity of rotationB + 113 picks byte or short cipher data.
         */
        private var rotationA = 0
        private var rotationB = 1
        /**
         * Cipher sources for decryptString: byte data is checked first, and cipherShorts is read
         * when the byte path is not chosen.
         */
        private var cipherShorts: ShortArray? = null
        /**
         * Keys that decryptString xors with the 64-bit constant or passes to reflective helpers:
         * indexKey shifts the start position, lengthKey adjusts the length, and appendKey goes to
         * the first-char helper.
         */
        private var indexKey = 673244616
        private var lengthKey = -95737655
        private var appendKey = -1544153873
        private var cipherBytes: ByteArray? = byteArrayOf()
    }
}
