/*
 * Formats a Double to a fixed number of fraction digits with DecimalFormat instances. Formatters
 * for small precisions are cached per thread, and others are built on each call. The format
 * pattern is produced at run time by decodeString. decodeString reads key fields filled in by
 * initDecoderKeys and calls helper methods that it looks up through ReflectionBridge and stores in
 * its methodCache. initDecoderKeys runs while formatCache is being initialized, so the keys are
 * set before any formatter is created. Small module-level counters are updated along the way and
 * are shared by every function here.
 */
@file:JvmName("DurationJvmKt")
@file:Suppress("DIVISION_BY_ZERO", "DEPRECATION", "UNUSED_VARIABLE")

package kotlin.time

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

import runtime.DecodeCallback
import runtime.ReflectionBridge

// Control-flow counters used by the opaque branch checks below.
private var branchCounterA = 0
private var branchCounterB = 1
private var flowCounterA = 0
private var flowCounterB = 1

// Key material for the string decoder, set up by initDecoderKeys().
private var encodedBytes: ByteArray? = null
private var charSeed = 0
private var encodedShorts: ShortArray? = null
private var offsetKey = 0
private var lengthKey = 0

/**
 * The getter advances flowCounterA from flowCounterB, then returns the stored value, which is
 * initialized to false.
 */
val durationAssertionsEnabled: Boolean = false
    get() {
        val counter = flowCounterB
        flowCounterA = (counter + 13) % 128
        val enabled = field
        val next = counter + 93
        flowCounterA = next % 128
        if (next % 2 != 0) {
            24 / 0
        }
        return enabled
    }

/**
 * Holds four ThreadLocal slots, one for each precision from 0 to 3. Each thread fills its own slot
 * lazily in formatToExactDecimals, so this cache never hands the same DecimalFormat, which is not
 * thread-safe, to two threads.
 */
private val formatCache: Array<ThreadLocal<DecimalFormat>> = run {
    // This runs while the file's properties are initialized, so the decoder keys are in place
    // before any call to createFormat.
    initDecoderKeys()
    val step = flowCounterB + 19
    flowCounterA = step % 128
    Array(4) {
        val local = ThreadLocal<DecimalFormat>()
        val next = flowCounterA + 33
        flowCounterB = next % 128
        local
    }
}

/**
 * Builds a fresh DecimalFormat from the decoded pattern. It raises minimumFractionDigits to
 * precision only when precision is positive, so precision 0 keeps the pattern's own fraction
 * settings. Rounding is HALF_UP.
 */
private fun createFormat(precision: Int): DecimalFormat {
    val result = arrayOfNulls<Any>(1)
    // decodeString writes its result into slot 0 of the one-element array. The argument values
    // come from platform calls, and slot 0 is read back as a String below.
    decodeString(
        TextUtils.indexOf("", "", 0, 0).toShort(),
        -76 - KeyEvent.getModifierMetaStateMask().toByte(),
        -1868099542 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
        (3 - Color.argb(0, 0, 0, 0)).toByte(),
        -698072498 - Color.argb(0, 0, 0, 0),
        result,
    )
    // intern() returns the canonical instance of the pattern text, so repeated calls do not each
    // keep their own copy.
    val format = DecimalFormat((result[0] as String).intern())
    if (precision > 0) {
        val step = flowCounterB + 89
        flowCounterA = step % 128
        format.minimumFractionDigits = precision
    }
    format.roundingMode = RoundingMode.HALF_UP
    val next = flowCounterA + 101
    flowCounterB = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return format
}

/**
 * Precisions 0 to 3 reuse the calling thread's formatter from formatCache, and any larger value
 * builds a new formatter on each call. For example, decimals = 2 reads formatCache[2], while
 * decimals = 6 calls createFormat(6) every time. A negative decimals passes the size check, and
 * the array access then throws ArrayIndexOutOfBoundsException.
 */
fun formatToExactDecimals(value: Double, decimals: Int): String {
    val step = flowCounterB + 17
    var counter = step % 128
    flowCounterA = counter
    val format: NumberFormat
    if (decimals < formatCache.size) {
        counter += 9
        flowCounterB = counter % 128
        if (counter % 2 == 0) {
            formatCache[decimals].get()
            throw NullPointerException()
        }
        val local = formatCache[decimals]
        var cached = local.get()
        // A null here means this thread has not yet formatted at this precision, so a formatter is
        // created and stored for the next call.
        if (cached == null) {
            val next = flowCounterA + 103
            flowCounterB = next % 128
            cached = createFormat(decimals)
            local.set(cached)
            if (next % 2 == 0) {
                59 / 0
            }
        }
        format = cached
    } else {
        format = createFormat(decimals)
    }
    return format.format(value)
}

/**
 * Decodes one string into out[0]. It first gets a length from the reflected method B. A result of
 * -1 means the real length is read from a key table. It then builds the characters one after
 * another, each based on the previous one, reading the table backwards from a start index.
 */
private fun decodeString(
    shift: Short,
    lengthIndex: Int,
    salt: Int,
    mask: Byte,
    offset: Int,
    out: Array<Any?>,
) {
    val state = DecodeCallback()
    val builder = StringBuilder()
    var length: Int = try {
        // Reflected Method objects are cached in ReflectionBridge.methodCache under fixed integer
        // keys, so the class lookup and getMethod run only when the key is missing.
        var method: Any? = ReflectionBridge.methodCache.get(-2112946726)
        if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            method = (ReflectionBridge.loadClass(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58720).toChar(),
                TextUtils.getTrimmedLength("") + 77,
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 14131,
            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectionBridge.methodCache.put(-2112946726, method)
        }
        (method as Method).invoke(null, lengthIndex, lengthKey) as Int
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the invoked method. This unwraps them so callers
        // see the original, and rethrows the Throwable itself when it has no cause.
        throw e.cause ?: e
    }
    // A length of -1 selects reading the length from a table. useBytes is also added to the start
    // index further down.
    val useBytes = if (length == -1) 1 else 0
    if (useBytes != 0) {
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            for (index in bytes.indices) {
                val current = bytes[index]
                decoded[index] = try {
                    var method: Any? = ReflectionBridge.methodCache.get(-63910087)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionBridge.loadClass(
                            (37777 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 61,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 71766,
                        ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                        ReflectionBridge.methodCache.put(-63910087, method)
                    }
                    (method as Method).invoke(null, current.toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = decoded
        }
        // A non-null byte table makes the length come from encodedBytes at a position returned by
        // method B. Otherwise it comes from encodedShorts at offset plus the unmasked offset key.
        if (bytes != null) {
            val source = encodedBytes
            val position: Int = try {
                var method: Any? = ReflectionBridge.methodCache.get(-2112946726)
                if (method == null) {
                    val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionBridge.loadClass(
                        ((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 58719).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 77,
                        14132 - (android.os.Process.myTid() shr 22),
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, offset, offsetKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The table entry and lengthKey are each XORed with the same 64-bit constant and
            // narrowed, then added. The final toByte keeps the length within a signed byte.
            length = ((source!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
        } else {
            length = ((encodedShorts!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
        }
    }
    if (length > 0) {
        // Reading starts at offset + length - 2, adjusted by the unmasked offset key and by
        // useBytes, and the index moves downward on each step.
        state.index = offset + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + useBytes
        val seed = charSeed
        // Method C receives the shared state, salt, charSeed and the builder. Its result is cast
        // to StringBuilder, and the state's current character is appended to it.
        val firstResult: Any? = try {
            var method: Any? = ReflectionBridge.methodCache.get(1541101638)
            if (method == null) {
                method = (ReflectionBridge.loadClass(
                    Color.alpha(0).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58,
                    View.getDefaultSize(0, 0) + 63389,
                ) as Class<*>).getMethod(
                    "C",
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                ReflectionBridge.methodCache.put(1541101638, method)
            }
            (method as Method).invoke(null, state, salt, seed, builder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (firstResult as StringBuilder).append(state.current)
        // previous is the base that the next character's delta is added to.
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
            val decoded = ByteArray(bytes.size)
            var index = 0
            while (index < bytes.size) {
                val step = branchCounterB + 37
                branchCounterA = step % 128
                if (step % 2 != 0) {
                    decoded[index] = (bytes[index] / 5318197418285279475L).toInt().toByte()
                    index %= 0
                    continue
                }
                decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                index++
            }
            bytes = decoded
        }
        val hasBytes: Int
        if (bytes != null) {
            val step = branchCounterA + 71
            branchCounterB = step % 128
            hasBytes = 1
        } else {
            hasBytes = 0
        }
        // Each character is the previous one plus the masked, shifted key value.
        state.counter = 1
        // The loop runs with counter from 1 up to length - 1, one step per remaining character.
        // For example, length 3 appends two more characters here.
        while (state.counter < length) {
            if (hasBytes != 0) {
                val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                // The sum with shift is narrowed to a byte before XOR with mask, so the delta is a
                // signed 8-bit value. The shorts branch keeps 16 bits.
                state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
            } else {
                val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                val step = branchCounterA + 125
                branchCounterB = step % 128
            }
            builder.append(state.current)
            state.previous = state.current
            state.counter++
        }
    }
    // This is reached on every path that does not throw. When length is zero or negative, nothing
    // is appended, so out[0] is an empty string.
    out[0] = builder.toString()
}

/**
 * Must run before decodeString, which reads all three keys and the byte table set here.
 * encodedShorts is not assigned here.
 */
private fun initDecoderKeys() {
    offsetKey = -741305023
    lengthKey = -95737665
    charSeed = -1793861387
    encodedBytes = byteArrayOf(-13)
}
