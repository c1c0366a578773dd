/*
 * Models one announcement-status response as a list of AnnouncementStatusItem entries, which Gson
 * fills from the "announcementStatusItems" JSON key. It offers the accessor, copy, component and
 * equality methods of a value class over that single list. toString builds its text from a prefix
 * produced by the companion's decode routine, then the list, then a closing parenthesis. Every
 * instance method also advances static counters held in the companion, each kept in 0..127 by a
 * modulo. Calls on any instance therefore change the counter values that later calls on every
 * other instance start from.
 */
package com.dortatra.mpesa.orgapi.announcements

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import decoding.DecodeCursor
import decoding.ReflectionCache
import java.lang.reflect.Method

/**
 * The list is the only field, so equals, hashCode and copy all work from it alone.
 */
class AnnouncementStatus(
    @SerializedName(value = "announcementStatusItems") private val items: List<AnnouncementStatusItem>
) {
    /**
     * These fields are static, so every AnnouncementStatus instance reads and writes the same
     * counters.
     */
    companion object {
        // Control-flow counters
        private var decodeCounter = 0
        private var decodeState = 1
        private var flowCounter = 1
        private var flowState = 0

        /**
         * Each key is XORed with the same 64-bit constant before use inside decode, so only that
         * combined value affects the output.
         */
        private val longKey = 8611633624535856367L
        private val charKey = '\u79be'
        private val intKey = 1392933310

        // Decodes an obfuscated string into out[0] through reflectively resolved helpers.
        private fun decode(seed: Char, keyA: CharArray, keyB: CharArray, shift: Int, data: CharArray, out: Array<Any?>) {
            // The cursor carries the loop index and a result slot shared with the reflective
            // helpers; the helpers read and write it in place.
            val cursor = DecodeCursor()
            val length = keyA.size
            val left = CharArray(length)
            val rightLength = keyB.size
            val right = CharArray(rightLength)
            // The key arrays are copied first, so the seed and shift adjustments below change only
            // these local copies and never the caller's arrays.
            System.arraycopy(keyA, 0, left, 0, length)
            System.arraycopy(keyB, 0, right, 0, rightLength)
            left[0] = (left[0].code xor seed.code).toChar()
            right[2] = (right[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            cursor.index = 0
            // The loop produces one output char per data char, with position taken from
            // cursor.index.
            while (cursor.index < dataLength) {
                val step = decodeState + 121
                decodeCounter = step % 128
                val keyIndex = try {
                    val args = arrayOf<Any?>(cursor)
                    // Each resolved Method is cached in ReflectionCache under a fixed integer key,
                    // so the class loading and lookup run only when that key is still absent.
                    // Later iterations and later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(1479094806)
                    if (method == null) {
                        val nameSeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val nameLength = 64 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(nameSeed, nameLength,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 94647) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(1479094806, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception thrown through Method.invoke, so callers see the
                    // helper's own exception rather than the reflective wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val swapIndex = try {
                    val args = arrayOf<Any?>(cursor)
                    var method = ReflectionCache.methods.get(54284564)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((View.combineMeasuredStates(0, 0) + 10742).toChar(),
                            105 - (ViewConfiguration.getTouchSlop() shr 8),
                            7039 - TextUtils.getCapsMode("", 0, 0)) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(54284564, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // left is indexed by cursor.index mod 4, so keyA must hold at least four chars.
                // For example, index 5 reads left[1].
                val mixed = left[cursor.index % 4].code * 32718
                val rightChar = right[keyIndex]
                try {
                    val args = arrayOf<Any?>(cursor, mixed, rightChar.code)
                    var method = ReflectionCache.methods.get(-690698515)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((43236 - View.resolveSize(0, 0)).toChar(),
                            74 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            KeyEvent.keyCodeFromString("") + 100225) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-690698515, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val swapMixed = left[swapIndex].code * 32718
                val swapChar = right[keyIndex]
                val nextChar = try {
                    val args = arrayOf<Any?>(swapMixed, swapChar.code)
                    var method = ReflectionCache.methods.get(1275198598)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                            83 - Color.alpha(0), TextUtils.getTrimmedLength("") + 123743) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1275198598, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both working key arrays are updated at swapIndex before the output char is
                // computed. Later iterations therefore see key state changed by earlier ones, and
                // reordering these steps would change every following char.
                right[swapIndex] = nextChar
                left[swapIndex] = cursor.result
                val position = cursor.index
                val encoded = data[cursor.index]
                // The whole expression is XORed as longs and then narrowed to a char, so only the
                // low 16 bits of each key term affect the result.
                output[position] = (left[swapIndex].code.toLong() xor encoded.code.toLong()
                        xor (longKey xor (-0x3F4A5238ACF98642L))
                        xor (intKey.toLong() xor (-0x3F4A5238ACF98642L)).toInt().toLong()
                        xor (charKey.code.toLong() xor (-0x3F4A5238ACF98642L)).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            val text = String(output)
            val tail = decodeCounter + 115
            decodeState = tail % 128
            if (tail % 2 == 0) {
                throw NullPointerException()
            }
            // The result is handed back through out[0] rather than a return value; callers read
            // and cast that slot.
            out[0] = text
        }
    }

    /**
     * Example with flowState 0: step is 9, so flowCounter becomes 9. Then tail is 9 + 67 = 76, and
     * flowState becomes 76.
     */
    fun getItems(): List<AnnouncementStatusItem> {
        val step = flowState + 9
        val next = step % 128
        flowCounter = next
        val items = this.items
        val tail = next + 67
        flowState = tail % 128
        return items
    }

    /**
     * Builds the decode arguments from platform calls and fixed arrays, runs decode, and prefixes
     * its interned result to the list's own toString plus a closing ')'.
     */
    override fun toString(): String {
        val seed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val keyA = charArrayOf()
        val keyB = charArrayOf()
        val shift = -1001874790 + android.os.Process.getGidForName("")
        val data = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(seed, keyA, keyB, shift, data, out)
        // intern() returns the canonical pooled instance, so repeated toString calls share one
        // prefix String.
        val prefix = (out[0] as String).intern()
        val text = StringBuilder(prefix).append(items).append(')').toString()
        val step = flowCounter + 123
        flowState = step % 128
        return text
    }

    /**
     * Delegates to List.hashCode, so two instances with equal lists hash alike, matching the list
     * comparison in equals.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 51
        flowState = step % 128
        val parity = step % 2
        val hashCode = items.hashCode()
        if (parity != 0) {
            val crash = 90 / 0
        }
        return hashCode
    }

    /**
     * Checks identity first, then the type, then compares the lists element by element with List
     * equality, which calls AnnouncementStatusItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        val current = flowCounter
        val step = current + 93
        var next = step % 128
        flowState = next
        if (this === other) {
            next += 13
            flowCounter = next % 128
            return true
        }
        if (other !is AnnouncementStatus) {
            val miss = current + 57
            flowState = miss % 128
            return miss % 2 != 0
        }
        if (items != other.items) {
            return false
        }
        return true
    }

    /**
     * With no argument the new instance receives the same list reference, so both instances share
     * it.
     */
    fun copy(items: List<AnnouncementStatusItem> = this.items): AnnouncementStatus {
        val status = AnnouncementStatus(items)
        val step = flowState + 113
        flowCounter = step % 128
        return status
    }

    /**
     * Supports destructuring such as val (items) = status, returning the same list as getItems.
     */
    operator fun component1(): List<AnnouncementStatusItem> {
        val current = flowState
        val step = current + 47
        flowCounter = step % 128
        val items = this.items
        val tail = current + 105
        flowCounter = tail % 128
        if (tail % 2 == 0) {
            throw NullPointerException()
        }
        return items
    }
}
