/*
 * Supplies fixed settings to GenericConfigurationManager: the secure channel version, feature
 * flags, two integer codes, empty strings for credentials and mocked identifiers, and text values
 * rebuilt at runtime by decodeString. Each accessor first advances two counters shared by all
 * instances, stackFrames and valueState, and keeps them in 0..127 with % 128. Some accessors pick
 * a branch from the parity of an intermediate sum, so their results can depend on which accessors
 * ran before them. The pinning certificate stream comes from assetsProvider, which is the only use
 * of that constructor argument.
 */
package com.ixvoza.mpesa.settings

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import com.dortatra.mpesa.commons.settings.GenericConfigurationManager
import com.dortatra.mpesa.commons.settings.SecureChannelVersion

import java.io.InputStream
import java.lang.reflect.Method

import protection.IndexHolder
import protection.ReflectionCache

/**
 * preferenceFileManager goes only to the superclass; assetsProvider is kept to open the
 * certificate asset in pinningCertificate.
 */
class ConfigurationManager constructor(
    preferenceFileManager: PreferenceFileManager,
    private val assetsProvider: AssetsProvider
) : GenericConfigurationManager(preferenceFileManager) {

    /**
     * Always V2; with valueState 1, stackFrames becomes 82 and valueState becomes (82 + 79) % 128
     * = 33.
     */
    override val secureChannelVersion: SecureChannelVersion
        get() {
        val first = valueState + 81
        stackFrames = first % 128
        val version = SecureChannelVersion.V2
        val second = stackFrames + 79
        valueState = second % 128
        return version
    }

    /**
     * Returns an empty string; with valueState 1, stackFrames becomes 32 and valueState becomes
     * (32 + 105) % 128 = 9.
     */
    override fun oauthBasicAuthPassword(): String {
        val first = valueState + 31
        stackFrames = first % 128
        val second = stackFrames + 105
        valueState = second % 128
        return ""
    }

    override fun oauthBasicAuthUsername(): String {
        val first = valueState + 33
        stackFrames = first % 128
        val second = stackFrames + 5
        valueState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return ""
    }

    /**
     * Maps one decoded key to the certificate stream; the result holds a single entry.
     */
    override fun pinningCertificate(): Map<String, InputStream> {
        val first = stackFrames + 111
        valueState = first % 128
        val v5 = arrayOfNulls<Any>(1)
        // The mask has 16 entries, so decodeString reads at most 16 of them, one per character of
        // the slice it builds.
        decodeString(intArrayOf(), true, byteArrayOf(0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0), v5)
        // openAsset runs on every call to this method, so each returned map carries a stream
        // opened by that call.
        val map = mapOf(
            (v5[0] as String).intern() to assetsProvider.openAsset("certs/api.safaricom.et.crt")
        )
        val second = valueState + 109
        stackFrames = second % 128
        return map
    }

    /**
     * Returns an empty string; only the shared counters change.
     */
    override fun mockedMSISDN(): String {
        val first = stackFrames + 113
        valueState = first % 128
        val second = valueState + 109
        stackFrames = second % 128
        return ""
    }

    override fun mockedImei(): String {
        // Both writes use the same starting value, so valueState ends as (stackFrames + 99) % 128
        // and the first write has no lasting effect.
        val current = stackFrames
        valueState = (current + 45) % 128
        valueState = (current + 99) % 128
        return ""
    }

    /**
     * Which branch runs depends on the parity of stackFrames + 79. With stackFrames 0 the sum is
     * 79, which is odd, so the two-slot branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override val whitelistSmsOriginator: List<String>
        get() {
        val first = stackFrames + 79
        valueState = first % 128
        val list: List<String>
        // In the even branch the array has five slots, but only indexes 0 and 1 are assigned.
        if (first % 2 == 0) {
            val originators = arrayOfNulls<String>(5)
            val v2 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), v2)
            originators[1] = (v2[0] as String).intern()
            val v4 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), true, byteArrayOf(), v4)
            originators[0] = (v4[0] as String).intern()
            list = listOf(*originators) as List<String>
        } else {
            val originators = arrayOfNulls<String>(2)
            val v2 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), v2)
            originators[0] = (v2[0] as String).intern()
            val v4 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(), v4)
            originators[1] = (v4[0] as String).intern()
            list = listOf(*originators) as List<String>
        }
        return list
    }

    /**
     * The parity test only updates stackFrames; either branch decodes with the same arguments, so
     * the returned text does not depend on it.
     */
    override val smsDestinationAddress: String
        get() {
        val first = valueState + 113
        stackFrames = first % 128
        val v2 = arrayOfNulls<Any>(1)
        if (first % 2 != 0) {
            decodeString(intArrayOf(), true, byteArrayOf(0, 0, 1, 1, 0, 0, 0, 1), v2)
        } else {
            decodeString(intArrayOf(), true, byteArrayOf(0, 0, 1, 1, 0, 0, 0, 1), v2)
        }
        return (v2[0] as String).intern()
    }

    /**
     * The parity of stackFrames + 1 chooses whether decodeString reverses its output.
     */
    override fun miniAppsEnvironment(): String {
        val first = stackFrames + 1
        valueState = first % 128
        val v2 = arrayOfNulls<Any>(1)
        if (first % 2 == 0) {
            decodeString(intArrayOf(), true, byteArrayOf(), v2)
        } else {
            decodeString(intArrayOf(), false, byteArrayOf(), v2)
        }
        return (v2[0] as String).intern()
    }

    /**
     * Decodes without reversal, then advances valueState again before returning.
     */
    override fun headerEnrichmentUrl(): String {
        val first = stackFrames + 25
        valueState = first % 128
        val v2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(), v2)
        val url = (v2[0] as String).intern()
        val second = stackFrames + 95
        valueState = second % 128
        return url
    }

    /**
     * Odd stackFrames + 101 selects the reversing decode; even selects the plain one.
     */
    override fun headerEnrichmentPath(): String {
        val first = stackFrames + 101
        valueState = first % 128
        val v2 = arrayOfNulls<Any>(1)
        if (first % 2 == 0) {
            decodeString(intArrayOf(), false, byteArrayOf(), v2)
        } else {
            decodeString(intArrayOf(), true, byteArrayOf(), v2)
        }
        return (v2[0] as String).intern()
    }

    /**
     * Always false; only stackFrames changes.
     */
    override fun shouldActivateOfflineMode(): Boolean {
        val first = valueState + 21
        stackFrames = first % 128
        return false
    }

    /**
     * Always true; valueState ends as (stackFrames + 109) % 128.
     */
    override fun secureChannelEnabled(): Boolean {
        val current = stackFrames
        valueState = (current + 23) % 128
        valueState = (current + 109) % 128
        return true
    }

    /**
     * Always false; valueState ends as (stackFrames + 45) % 128.
     */
    override fun oauthEnabled(): Boolean {
        val current = stackFrames
        valueState = (current + 81) % 128
        valueState = (current + 45) % 128
        return false
    }

    /**
     * True exactly when valueState + 73 is odd, that is, when valueState is even. With valueState
     * 1 the sum 74 is even, so it returns false and stackFrames ends as (1 + 61) % 128 = 62.
     */
    override fun mockedMiniApps(): Boolean {
        var state = valueState
        val first = state + 73
        stackFrames = first % 128
        val enabled = first % 2 != 0
        state += 61
        stackFrames = state % 128
        return enabled
    }

    /**
     * Always 2; only stackFrames changes.
     */
    override fun getMNC(): Int {
        val first = valueState + 97
        stackFrames = first % 128
        return 2
    }

    override fun getMCC(): Int {
        val state = valueState
        stackFrames = (state + 91) % 128
        val second = state + 33
        stackFrames = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return 636
    }

    /**
     * The shared state lives here, so every instance reads and advances the same counters.
     */
    companion object {

        /**
         * Supplies the byte steps that buildMethodName adds to its running value.
         */
        private val keyTable: ByteArray? = byteArrayOf()

        private const val seedValue = 114

        /**
         * counterA and counterB drive the branch choices inside decodeString and are separate from
         * the counters that the accessors use.
         */
        private var counterA = 0

        private var counterB = 1

        private var stackFrames = 0

        private var valueState = 1

        /**
         * Source characters for decodeString; each call maps a local copy, so this array itself is
         * never replaced.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Rebuilds a protected string from the character table. The key holds offset, length,
         * shift and rotation; the mask selects which reflective transform each character gets.
         * The result is stored in out[0].
         */
        private fun decodeString(key: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // Steps in order: map the whole table, copy the slice given by offset and length,
            // apply the mask chain, rotate, reverse, then shift. The key must hold at least four
            // entries.
            val holder = IndexHolder()
            val offset = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var table = charTable
            // Each character passes through a one-argument method found by reflection, and the
            // full table is remapped on every call.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up once under a fixed cache key, then stored so
                        // later calls skip class loading and getMethod.
                        var method = ReflectionCache.methodCache[1548644703]
                        if (method == null) {
                            val first = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val second = ExpandableListView.getPackedPositionChild(0L) + 40
                            val complex = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                first, second,
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 59891
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1548644703] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the InvocationTargetException from Method.invoke, so callers see
                        // the exception that the invoked method threw.
                        throw e.cause ?: e
                    }
                    converted[i] = decoded
                }
                table = converted
            }
            var chars = CharArray(length)
            // offset + length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // Mask byte 1 selects one two-argument transform and any other value selects a second
            // one; both take the current character and the previous output character.
            if (mask != null) {
                val turn = counterB + 67
                counterA = turn % 128
                val masked: CharArray
                var previous: Char
                // The parity of counterB + 67 decides whether the chain starts from code 1 or code
                // 0.
                if (turn % 2 != 0) {
                    masked = CharArray(length)
                    holder.index = 0
                    previous = '\u0001'
                } else {
                    masked = CharArray(length)
                    holder.index = 0
                    previous = '\u0000'
                }
                while (holder.index < length) {
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-1736663975]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 4,
                                    1236 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildMethodName(0, 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-1736663975] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache[-178555178]
                            if (method == null) {
                                val first = (25607 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                val second = Color.argb(0, 0, 0, 0) + 80
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    first, second,
                                    32348 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-178555178] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decoded
                    }
                    // Feeding each output back in as previous makes every character depend on all
                    // earlier ones in the slice.
                    previous = masked[holder.index]
                    // The reflective step advances holder.index
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methodCache[1457873240]
                        if (method == null) {
                            val complex = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val complexAgain = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                                87 - (if (complexAgain > 0.0f) 1 else if (complexAgain == 0.0f) 0 else -1),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1457873240] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Both branches test counterA + 65 for parity before rotating by the rotation count.
            if (rotation > 0) {
                val turn = counterA + 65
                counterB = turn % 128
                if (turn % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length shr rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length * rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Left rotation: with length 5 and rotation 2, split is 3, so the chars become
                    // copy[2], copy[3], copy[4], copy[0], copy[1].
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Mirrors the slice, so "abc" becomes "cba"; counterA is advanced once per character.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val turn = counterB + 51
                    counterA = turn % 128
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    val turn = counterB + 81
                    counterA = turn % 128
                    if (turn % 2 != 0) {
                        chars[holder.index] = (chars[holder.index].code * key[4]).toChar()
                        holder.index %= 0
                        continue
                    }
                    // Subtracts key[2], which is the same value as shift, from each code; with
                    // shift 3, 'd' (100) becomes 'a' (97).
                    chars[holder.index] = (chars[holder.index].code - key[2]).toChar()
                    holder.index++
                }
            }
            // Callers read the result back from out[0] and cast it to String.
            out[0] = String(chars)
        }

        /**
         * Builds a reflective method name from keyTable and stores it in out[0].
         */
        private fun buildMethodName(seed: Byte, start: Int, count: Int, out: Array<Any?>) {
            // A running value starts at 112 - seed * 3; each later byte adds the keyTable entry at
            // the current position, starting from index start * 2 + 4.
            var value = 112 - seed * 3
            // count 0 gives a one-byte name made from the starting value alone, and the loop
            // returns before it reads keyTable.
            val size = count * 2 + 1
            var position = start * 2 + 4
            val table = keyTable
            val bytes = ByteArray(size)
            var index: Int
            // With no table, the starting value becomes position + size and the position moves
            // forward one.
            if (table == null) {
                var next = position
                index = 0
                next++
                value = position + size
                position = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // Masking with 0xFF reads each byte as 0..255, so negative bytes become high
                    // characters rather than sign-extended codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The step is read after the current byte is stored, so a name of size n consumes
                // n - 1 table entries.
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
