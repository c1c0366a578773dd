/*
 * Picks the title and analytics screen for an unavailable screen. init() finds which
 * UnavailableScreen entry it was given by calling an Int-returning Enum method whose name is
 * rebuilt at runtime. It uses that number as an index into WhenMappings' table: a slot holding 1
 * sets the Biashara analytics screen and the fuliza title, and any other value falls back to the
 * parent init(). The companion's decodeString and WhenMappings' decodeChars rebuild strings from
 * encoded tables. They do this by calling helper methods that DecryptionRuntime resolves and that
 * are cached in its methodCache under fixed keys. WhenMappings builds its table once, on first
 * access, after initializeKeys has filled its char table and key.
 */
package com.dortatra.mpesa.orgcore.unavailable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.unavailable.UnavailableViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import java.lang.reflect.Method
import runtime.CharDecoderState
import runtime.DecryptionRuntime
import runtime.StringDecoderState

/**
 * The screen passed in is handed to UnavailableViewModel, and init() reads it back as
 * unavailableScreen to choose its branch.
 */
class OrgUnavailableViewModel(unavailableScreen: UnavailableScreen) : UnavailableViewModel(unavailableScreen) {

    /**
     * For a mapped screen this override sets the analytics screen and title itself and does not
     * call super.init().
     */
    override fun init() {
        val screen = unavailableScreen
        // Reading the table here forces WhenMappings to initialize, so its own decoding runs and
        // its table is filled before decodeString runs.
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        val position: Int
        try {
            // These five values are decodeString's inputs: countSeed and offset go to the B helper
            // together with countKey and offsetKey, addend and mask transform each table entry,
            // and seed goes to the C helper.
            val countSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 26
            val offset = Drawable.resolveOpacity(0, 0) - 589133456
            val addend = (ExpandableListView.getPackedPositionChild(0L) + 11).toShort()
            val mask = (-73 - KeyEvent.getDeadChar(0, 0)).toByte()
            val seed = -1786570278 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val out = arrayOfNulls<Any>(1)
            // decodeString returns nothing and writes its string into out[0], so this one-element
            // array is its only output.
            decodeString(countSeed, offset, addend, mask, seed, out)
            // The enum method is looked up by a name stored in encoded form.
            position = Enum::class.java.getMethod(out[0] as String).invoke(screen) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap errors in InvocationTargetException, so rethrowing the cause
            // brings up the helper's own exception; any failure aborts init() with no fallback
            // title.
            throw e.cause ?: e
        }
        // position is used as an index into mapping, so it must be below
        // UnavailableScreen.values().size or an ArrayIndexOutOfBoundsException is thrown; only a
        // position equal to the slot that WhenMappings marked with 1 takes the first branch.
        when (mapping[position]) {
            1 -> {
                _analyticsScreen.value = AnalyticsScreen.UnavailableScreen.Biashara
                _title.value = TextResource(R.string.fuliza_title)
            }
            else -> super.init()
        }
    }

    companion object {
        /**
         * Key passed to the C helper together with seed, the shared state and the builder.
         */
        private var stringKey = -1875390874
        /**
         * Table of shorts that is read instead of encodedBytes when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * XORed with the 64-bit mask and added to offset to form the start position at 142.
         */
        private var offsetKey = -648651165
        /**
         * Passed to B together with countSeed; when the length is read from the table it is also
         * masked and added to the stored byte.
         */
        private var countKey = -95737646
        /**
         * Table of bytes that the string is read from, walking downward from state.position.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(65, -55, 91, 91, -56, 89, -13)

        // Rebuilds an encoded string from the tables above and stores it in out[0].
        private fun decodeString(countSeed: Int, offset: Int, addend: Short, mask: Byte, seed: Int, out: Array<Any?>) {
            // state carries position, current, previous and index between this method and the C
            // helper, which receives the same object and writes the first character into it.
            val state = StringDecoderState()
            val builder = StringBuilder()
            var count: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = countKey
                args[0] = countSeed
                // The resolved Method is cached under a fixed key, so the class lookup and
                // getMethod run once per process; the lookup at 120 uses the same key for the same
                // B method.
                var method: Any? = DecryptionRuntime.methodCache.get(-2112946726)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // resolveClass takes a char and two ints; here the char and the second
                    // argument come from fixed bases shifted by the sign of minVolume and of
                    // fraction.
                    method = (DecryptionRuntime.resolveClass(
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58720).toChar(),
                        77 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        14132 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecryptionRuntime.methodCache.put(-2112946726, method)
                }
                // A count of -1 from B means the length is not given directly and must be read
                // from a table entry instead.
                count = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // lookupFlag also adds one to the start position at 142 whenever the length was read
            // from the table.
            val lookupFlag: Int = if (count == -1) 1 else 0
            if (lookupFlag != 0) {
                // Each byte is passed through the A helper into a new array; the result only
                // serves the null check at 113, and encodedBytes itself is left unchanged.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val encoded = bytes[index]
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(encoded.toInt())
                            var method: Any? = DecryptionRuntime.methodCache.get(-63910087)
                            if (method == null) {
                                val classKey = ((android.os.Process.myTid() shr 22) + 37776).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (DecryptionRuntime.resolveClass(
                                    classKey,
                                    62 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    TextUtils.getTrimmedLength("") + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                DecryptionRuntime.methodCache.put(-63910087, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                // bytes is null only when encodedBytes is null, so this branch reads the length
                // from the byte table and the else branch reads it from encodedShorts.
                if (bytes != null) {
                    val source = encodedBytes
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method: Any? = DecryptionRuntime.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (DecryptionRuntime.resolveClass(
                                (Color.green(0) + 58720).toChar(),
                                TextUtils.indexOf("", "") + 77,
                                View.resolveSize(0, 0) + 14132
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecryptionRuntime.methodCache.put(-2112946726, method)
                        }
                        // index comes from B applied to offset and offsetKey and selects the entry
                        // that holds the length.
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the low byte of the entry XORed with the mask, plus countKey
                    // XORed with the mask, truncated to a byte; a result of zero or less skips
                    // decoding.
                    count = ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (countKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    count = ((encodedShorts!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (countKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less leaves builder empty, so out[0] becomes an empty string.
            if (count > 0) {
                // Start position for the walk; after the first character, each further character
                // uses one entry, moving toward lower indexes.
                state.position = offset + count - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + lookupFlag
                val key = stringKey
                val result: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = seed
                    args[0] = state
                    var method: Any? = DecryptionRuntime.methodCache.get(1541101638)
                    if (method == null) {
                        method = (DecryptionRuntime.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            58 - View.MeasureSpec.getMode(0),
                            63389 - Color.green(0)
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        DecryptionRuntime.methodCache.put(1541101638, method)
                    }
                    // C writes the first character into state.current and returns the builder,
                    // which is appended to below.
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds the running sum that the loop adds each step to.
                state.previous = state.current
                // This XOR pass over a copy only sets the useBytes flag; the loop XORs each entry
                // it reads from encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.index = 1
                // Each character is the previous code plus the step; for example, previous 'A'
                // (65) with a step of 1 gives 'B' (66).
                while (state.index < count) {
                    if (useBytes != 0) {
                        // Post-decrement reads the entry and then moves left, so entries are used
                        // from high index to low.
                        val encoded = (encodedBytes!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((encoded + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val encoded = (encodedShorts!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // out[0] is always set, to an empty string when nothing was decoded.
            out[0] = builder.toString()
        }
    }

    // Maps each screen to its branch in init(); the enum method is looked up by an encoded name.
    object WhenMappings {
        /**
         * Filled by initializeKeys, which init calls first; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Mixing key passed to the e helper for every character.
         */
        private var charKey = 0L

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        init {
            // Must run first, because decodeChars reads encodedChars and charKey.
            initializeKeys()
            // There is one slot per entry, all 0 by default, so every entry that is not marked
            // falls through to super.init().
            val mapping = IntArray(UnavailableScreen.values().size)
            try {
                val screen = UnavailableScreen.OVERDRAW
                val position: Int
                try {
                    // length and offset choose which chars of encodedChars are decoded; with a
                    // minimum fling velocity below 65536, the shift gives 0, so length is 7 and
                    // offset is 0, covering the whole table.
                    val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7
                    val offset = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // The key passed to decodeChars is 42242 shifted by the sign of the scroll
                    // friction.
                    val key = (42242 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(length, offset, key, out)
                    position = Enum::class.java.getMethod(out[0] as String).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Marks the slot of the OVERDRAW entry with 1, the value that init() tests for.
                mapping[position] = 1
            } catch (e: NoSuchFieldError) {
            }
            // The table is assigned exactly once, here, as the val requires.
            `$EnumSwitchMapping$0` = mapping
        }

        // Rebuilds an encoded string from encodedChars and stores it in out[0].
        private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // state is shared with the f helper, which receives it twice per call.
            val state = CharDecoderState()
            val values = LongArray(length)
            state.index = 0
            // The loop body never increments state.index, so the loop ends only if f advances it
            // through the shared state.
            while (state.index < length) {
                val position = state.index
                // offset + state.index must stay within the seven entries of encodedChars.
                val encoded = encodedChars[offset + state.index]
                val decoded: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = DecryptionRuntime.methodCache.get(-557190452)
                    if (method == null) {
                        val classKey = KeyEvent.keyCodeFromString("").toChar()
                        val classOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 55
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (DecryptionRuntime.resolveClass(
                            classKey,
                            classOffset,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 61221
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        DecryptionRuntime.methodCache.put(-557190452, method)
                    }
                    // d maps the char code to a Long, which is then mixed with the index and keys.
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val mixKey = charKey
                val mixed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mixKey
                    args[1] = index
                    args[0] = decoded
                    var method: Any? = DecryptionRuntime.methodCache.get(-1442191299)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = (DecryptionRuntime.resolveClass(
                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 7714).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 53,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 77927
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecryptionRuntime.methodCache.put(-1442191299, method)
                    }
                    // e combines the decoded value, the position, charKey and the key char's code
                    // into the final Long.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before f runs, so the slot matches the index that was used
                // for mixing.
                values[position] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecryptionRuntime.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (DecryptionRuntime.resolveClass(
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 33201).toChar(),
                            71 - (android.os.Process.myPid() shr 22),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 61958
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecryptionRuntime.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a char, again relying on f to advance
            // state.index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Converting through toInt and then toChar keeps only the low 16 bits of each
                // value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecryptionRuntime.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (DecryptionRuntime.resolveClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33201).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 71,
                            61958 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecryptionRuntime.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A new String is built from the chars and returned through out[0], as in
            // decodeString.
            out[0] = String(chars)
        }

        @JvmStatic
        internal fun initializeKeys() {
            // Seven chars, which matches the length of 7 computed at 215.
            encodedChars = charArrayOf('\u315b', '\uede4', '\u8814', '\ua4bb', '\u43d2', '\u7e7f', '\u1a94')
            charKey = 550337703374637207L
        }
    }
}
