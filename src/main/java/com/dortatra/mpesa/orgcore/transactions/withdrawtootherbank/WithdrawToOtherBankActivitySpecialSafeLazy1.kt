/*
 * Holds an activity, a flag and a target activity, and its invoke() runs a SafeLazyInitializer
 * built from them and returns its result. The companion object keeps shared static tables and
 * keys, and decodeString turns them into a string written into result[0]. Helper methods named A,
 * B and C are resolved through ReflectionCache.loadClass and stored in ReflectionCache.methodCache
 * under fixed int keys, so each is looked up only once and then reused. initialize() has to fill
 * encodedBytes and the keys before decodeString can take its byte-table path. The four state
 * methods never return normally; each throws whatever RuntimeStandIn.hiddenClass hands back.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.app.Activity
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decoder.DecodeState
import decoder.ReflectionCache
import guard.RuntimeStandIn
import java.lang.reflect.Method

class `WithdrawToOtherBankActivity$special$$inlined$safeLazy$1` : Function0<Any?> {

    /**
     * The three fields are set only by the constructor, and invoke() force-unwraps activity and
     * targetActivity, so instances are usable only when built through that constructor.
     */
    private var activity: Activity? = null
    private var isFlagged: Boolean = false
    private var targetActivity: WithdrawToOtherBankActivity? = null

    /**
     * Stores the arguments unchanged, and invoke() later passes them to SafeLazyInitializer as
     * (activity, targetActivity, isFlagged).
     */
    constructor(activity: Activity, isFlagged: Boolean, targetActivity: WithdrawToOtherBankActivity) {
        this.activity = activity
        this.isFlagged = isFlagged
        this.targetActivity = targetActivity
    }

    /** Reads the flow of the activity's intent; its body is SafeLazyInitializer. */
    override fun invoke(): Any? = SafeLazyInitializer(activity!!, targetActivity!!, isFlagged).invoke()

    companion object {
        private var longSeed: Long = 0
        private var encodedBytes: ByteArray? = null
        // keyOffset, keyBase and frameKey are never used raw as table positions: keyOffset and
        // keyBase are xored with 0x49ce085ffa4b28f3L and then cut to their low 32 bits, or are
        // passed to helper B, while frameKey goes to helper C.
        private var keyOffset: Int = 0
        private var keyBase: Int = 0
        private var encodedShorts: ShortArray? = null
        private var frameKey: Int = 0
        // stepCounter and parityCounter are only ever set to a sum mod 128, so both stay in
        // 0..127, and neither value changes the decoded text.
        private var stepCounter: Int = 0
        private var parityCounter: Int = 0
        private var charTable: CharArray? = null

        // Decodes one string from the encoded tables into result[0]; the table helpers are looked up reflectively.
        @JvmStatic
        private fun decodeString(shift: Short, index: Int, salt: Int, mask: Byte, lengthIndex: Int, result: Array<Any?>) {
            // state carries the read position, the loop index and the current and previous
            // characters, both between helper C and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = keyBase
            var length: Int
            val lengthFound: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = lengthIndex
                // This cache key is shared with the lookup further down, so whichever of the two
                // sites runs first stores the Method B that the other one reuses.
                var lookup = ReflectionCache.methodCache.get(-2112946726)
                if (lookup == null) {
                    lookup = (ReflectionCache.loadClass((58720 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            76 - KeyEvent.getModifierMetaStateMask().toByte(), TextUtils.indexOf("", '0') + 14133) as Class<*>)
                            .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, lookup)
                }
                // B(lengthIndex, keyBase) gives the string length directly, and -1 means it gives
                // none, in which case the length is read from the tables.
                length = (lookup as Method).invoke(null, *args) as Int
                lengthFound = if (length == -1) 0 else 1
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, and
                // rethrowing its cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            // lengthUnknown is 1 exactly when B returned -1, and it later also decides the
            // position adjustment.
            val lengthUnknown = lengthFound xor 1
            if (lengthUnknown != 0) {
                // Each byte goes through helper A into a new array. encodedBytes itself stays
                // unchanged, and the length read below indexes the raw encodedBytes table, so this
                // copy only matters for its null check.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        val decodedValue: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var lookup = ReflectionCache.methodCache.get(-63910087)
                            if (lookup == null) {
                                lookup = (ReflectionCache.loadClass((37775 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        61 - (Process.myTid() shr 22),
                                        71766 - TextUtils.getOffsetBefore("", 0)) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, lookup)
                            }
                            decodedValue = (lookup as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = stepCounter + 11
                    parityCounter = step % 128
                    val table = encodedBytes
                    val offset = keyOffset
                    val tableIndex: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = index
                        var lookup = ReflectionCache.methodCache.get(-2112946726)
                        if (lookup == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val classKey = (58720
                                    - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                            val nameKey = KeyEvent.normalizeMetaState(0) + 77
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            lookup = (ReflectionCache.loadClass(classKey, nameKey,
                                    14132
                                    - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, lookup)
                        }
                        // The table position comes from B(index, keyOffset), not from index alone.
                        tableIndex = (lookup as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // xor with the long constant and toInt keep its low 32 bits, and toByte keeps
                    // the low byte, whose key is 0xF3. A table byte of 0 becomes 0xF3 (-13), and
                    // adding the transformed keyBase is truncated to a byte again, so this length
                    // lies in -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    // The short path offsets index by the transformed keyOffset and truncates to a
                    // short, so its length lies in -32768..32767.
                    length = ((encodedShorts!![index
                            + (keyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips all decoding, and result[0] then receives an empty
            // string.
            if (length > 0) {
                // Characters are read backwards from start, and a table-derived length moves the
                // first read position up by one.
                val start = index + length - 2 + (keyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                val adjust: Int
                if (lengthUnknown != 0) {
                    adjust = 1
                } else {
                    val step = parityCounter + 3
                    stepCounter = step % 128
                    adjust = 0
                }
                state.position = start + adjust
                val key = frameKey
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = salt
                    args[0] = state
                    var lookup = ReflectionCache.methodCache.get(1541101638)
                    if (lookup == null) {
                        lookup = (ReflectionCache.loadClass((Color.rgb(0, 0, 0) + 16777216).toChar(),
                                57 - Process.getGidForName(""),
                                63389 - KeyEvent.keyCodeFromString("")) as Class<*>)
                                .getMethod("C", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1541101638, lookup)
                    }
                    appended = (lookup as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // The xored copy made here only decides useBytes through its null check. The loop
                // reads encodedBytes directly and xors each byte on its own.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = parityCounter + 97
                    stepCounter = step % 128
                    val size: Int
                    val decoded: ByteArray
                    if (step % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val step = stepCounter + 41
                    parityCounter = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.index = 1
                // This loop adds length - 1 characters after the first, and it reads the array at
                // state.position, then moves one slot lower each time. Each new character is the
                // previous character code plus ((table value + shift) truncated, xor mask), so if
                // the previous character is 'A' (65), value + shift is 2 and mask is 0, the result
                // is 67, 'C'.
                while (state.index < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // mask.toInt() sign-extends, so a negative mask flips the higher bits of
                        // the delta as well.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // result[0] is always written, so callers read the string from slot 0 of the array
            // they passed in, not from a return value.
            result[0] = builder.toString()
        }

        /**
         * Static anchors of the protection: its checks pass a seed, a generator object and a salt
         * and get back the state arrays they compare. Their bodies are hidden code of the
         * obfuscation runtime and are not in the source, so the checks stop here.
         */
        @JvmStatic
        fun createState(seed: Int, generator: Any?, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("WithdrawToOtherBankActivity\$special\$\$inlined\$safeLazy\$1.createState", seed, salt)

        // Like createState, this takes the seed and salt but passes only those two to hiddenClass,
        // so generator is never used, and a call always ends in a throw.
        @JvmStatic
        fun computeState(seed: Int, generator: Any?, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("WithdrawToOtherBankActivity\$special\$\$inlined\$safeLazy\$1.computeState", seed, salt)

        // Same shape as computeState, with generator ignored and the call always ending in
        // whatever hiddenClass returns being thrown.
        @JvmStatic
        fun createCheckState(seed: Int, generator: Any?, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("WithdrawToOtherBankActivity\$special\$\$inlined\$safeLazy\$1.createCheckState", seed, salt)

        // Also always throws, with the method's qualified name, seed and salt as its only inputs.
        @JvmStatic
        fun buildCheckTable(seed: Int, generator: Any?, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("WithdrawToOtherBankActivity\$special\$\$inlined\$safeLazy\$1.buildCheckTable", seed, salt)

        @JvmStatic
        internal fun initialize() {
            // Every call resets the key fields and replaces encodedBytes with a new array, so
            // running it again resets the tables before the next decode.
            longSeed = -7674330755819139858L
            keyOffset = 1615900806
            keyBase = -95737724
            frameKey = -1110377905
            encodedBytes = byteArrayOf(-107, -99, 109, -107, 119, 1, -2, -9, -10, 12, 9, -4, -74, 72, 70, -70, -86,
                    -71, 64, 74, -68, -74, 79, -124, 122, -77, 74, -70, 65, -67, -2, 1, -86, 85, -86, 78, 70, -71, -7, 4,
                    70, -82, 27, -106, -90, 85, 94, -91, 95, -83, 76, -94, 94, 104, -106, -90, -96, 95, 98, -28, 84, -92,
                    90, 101, -109, -80, 80, 105, 96, -109, -104, 99, -103, 107, -118, 100, -104, -81, 38, 100, 21, -5, 21,
                    -29, 18, 17, -20, 52, -56, 52, 51, -36, -17, 16, -17, -29, 21, 20, 23, -29, 29, -30, 17, -31, -40, 33,
                    -39, 43, -7, -22, 22, -6, -66, 65, -6, -15, 13, -6, -10, 14, -14, 3, -8, 55, -126, 12, 59, -64, 43, -53,
                    62, -59, 70, -89, 72, 79, -74, 75, -70, 75, 65, 75, -76, -64, 41, -41, 41, -58, -63, 56, -59, 52, -59,
                    -49, -59, 58, 28, -29, 28, 24, 18, -23, -74, -119, 115, -123, -125, -122, -41, -40, 47, -41, 39, -39,
                    37, -46, -36, 38, 37, -38, 35, -55, 58, -45, -64, 60, -48, 106, 80, -73, 85, -81, -90, -90, 75, 90, -49,
                    11, 9, 61, -52, 6, -1, 15, -12, 8, 74, -79, -95, -107, 63, 61, 9, -8, 50, -53, 59, -64, 60, 126, 18, 16,
                    -8, 83, -43, 31, -26, 22, -19, 17, 83, 78, 76, -95, 2, -119, 67, -70, 74, -79, 77, 15, 106, -118, -77,
                    -95, -92, -89, -102, 106, 88, -93, 84, -77, -108, 31, 93, -112, 103, -102, 108, -101, -99, 100, 104,
                    -115, 115, 48, -51, -57, -53, 50, -54, 37, -51, -118, 4, 34, -52, -118, 117, -60, 52, -54, 122, 116,
                    120, 122, 120, 120, -111, 127, 122, -121, 62, -63, -128, 124, 63, -64, 123, 112, -116, 123, 119, -113,
                    -41, 31, -22, -32, 23, 41, -38, -7, 7, -23, 33, 68, -128, -126, 111, -52, 70, -114, 123, 113, -122, -72,
                    75, 104, -106, 120, -80, -50, 10, 8, -27, 70, -60, -2, 75, -51, 7, -2, 14, -11, 9, 75, 57, -121, -126,
                    127, -57, 75, 125, -126, 117, -61, 74, 108, -54, 63, 125, 124, -60, 64, -118, 115, -125, 120, -124, -58,
                    -102, 94, 92, 104, -26, -92, -91, 29, 65, -123, -121, -77, 58, -126, -60, 92, -80, -73, -73, -75, 11,
                    -3, 73, 77, 79, -73, 77, -72, 14, -10, 71, 125, -10, -80, 76, 14, 68, -74, -66, 82, 67, -9, 5, -83, -67,
                    -119, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13,
                    -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13, -13)
        }
    }
}
