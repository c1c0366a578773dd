/*
 * Maps a string to a Nationality constant by comparing it with a name read through reflection from
 * each constant, and falls back to UNDEFINED. The Enum method name used for that read is rebuilt
 * at call time by decrypt. decrypt walks a char array through two reflectively loaded helpers that
 * share one DecryptionState, and it caches their Method objects in ReflectionCache.methodCache
 * under integer keys. xorKey is set by initXorKey from the init block before any member runs,
 * because decrypt mixes it into every decoded value.
 */
package com.obsarix.nationality

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import o.DecryptionState
import o.ReflectionCache
import java.lang.reflect.Method

object NationalityUtils {

    /**
     * Stays zero until initXorKey runs; decrypt's output depends on it.
     */
    private var xorKey = 0L

    init {
        initXorKey()
    }

    @JvmStatic
    internal fun initXorKey() {
        xorKey = -5843743592463336181L
    }

    /**
     * Scans the constants linearly and decrypts the method name again for each one. Matching is
     * exact and case-sensitive, so a null or unmatched input returns UNDEFINED.
     */
    fun getNationality(nationality: String?): Nationality {
        val values = Nationality.values()
        for (value in values) {
            val name: Any?
            try {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // For any nonnegative clock reading, the conditional yields 1, so seed is 63997.
                val seed = 63998 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val chars = charArrayOf('\ud9c7', '\u2035', '\u2a3e', '\u343b')
                val out = arrayOfNulls<Any>(1)
                decrypt(seed, chars, out)
                // Reads the enum value through an Enum method whose name is stored obfuscated
                name = Enum::class.java.getMethod(out[0] as String).invoke(value)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the caller sees the exception the invoked
                // method actually threw.
                throw e.cause ?: e
            }
            if (nationality == name) {
                return value
            }
        }

        return Nationality.UNDEFINED
    }

    // Decodes an obfuscated string with helpers loaded through ReflectionCache and stores it in out[0]
    private fun decrypt(seed: Int, chars: CharArray, out: Array<Any?>) {
        val state = DecryptionState()
        state.seed = seed
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val i = state.index
            val c = chars[state.index]
            val value: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // Caching means the class is loaded and getMethod is called only on the first
                // lookup for each key.
                var method = ReflectionCache.methodCache.get(25259728)
                if (method == null) {
                    val classId = 163883 - TextUtils.lastIndexOf("", '0', 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(classId,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 6026).toChar(),
                            49 - TextUtils.indexOf("", "")) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(25259728, method)
                }
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The helper's result is XORed with xorKey combined with a fixed constant, so changing
            // either value changes every decoded char.
            decoded[i] = value xor (xorKey xor -0x2ddb807e9199db5eL)
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(112826473)
                if (method == null) {
                    val classId = 184276 - KeyEvent.getModifierMetaStateMask().toByte()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(classId,
                            (26035 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            103 - View.resolveSize(0, 0)) as Class<*>)
                            .getMethod("C", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(112826473, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val result = CharArray(length)
        // Resets the index so that the second pass starts at zero. This pass uses the same cache
        // key for helper C, so both passes share one Method instance.
        state.index = 0
        while (state.index < chars.size) {
            // Only the low 16 bits of each decoded Long survive the toInt().toChar() narrowing.
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(112826473)
                if (method == null) {
                    method = (ReflectionCache.loadClass(184277 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (TextUtils.indexOf("", "", 0, 0) + 26035).toChar(),
                            Color.alpha(0) + 103) as Class<*>)
                            .getMethod("C", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(112826473, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result comes back through out[0] rather than a return value, and getNationality
        // casts it to String.
        out[0] = String(result)
    }
}
