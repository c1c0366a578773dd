/*
 * Handles a specification check that has already failed. The instance keeps the value, tag,
 * message, logger and verification mode, and further require calls hand back the same instance.
 * compute turns the mode into an index through a reflective Enum call and looks that index up in
 * ModeMapping.switchMapping. It then throws a prepared WindowStrictModeException, writes a debug
 * log line, or does nothing, returning null in the last two cases. The companion and ModeMapping
 * helpers rebuild method names from encoded tables and cache the resolved Method objects in
 * ReflectionCache by int key, so each lookup resolves only once.
 */
package androidx.window.core

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import decryption.DecryptState
import decryption.PairDecryptState
import decryption.ReflectionCache
import java.lang.reflect.Method

/**
 * value and message are used only to build text through createMessage, tag and logger only in the
 * logging branch, and mode alone decides which of the three outcomes compute takes.
 */
internal class FailedSpecification<T : Any>(private val value: T, private val tag: String, private val message: String, private val logger: Logger, private val mode: SpecificationComputer.VerificationMode): SpecificationComputer<T>() {
    /**
     * Built eagerly at construction, even for modes that never throw it. The two innermost frames
     * captured at creation are dropped, so the reported trace starts two calls further out than
     * the point where the exception object was made.
     */
    private val exception: WindowStrictModeException = WindowStrictModeException(createMessage(this.value, this.message)).apply { setStackTrace(stackTrace.drop(2).toTypedArray()) }

    /**
     * The condition is never evaluated and the message is ignored: once a specification has
     * failed, any chain of require calls keeps returning this same instance, and only compute acts
     * on the failure.
     */
    override fun require(message: String, condition: Function1<T, Boolean>): SpecificationComputer<T> = this

    /**
     * Either throws or returns null; there is no path that returns the stored value.
     */
    override fun compute(): T? {
        val mode = this.mode
        // The first read of switchMapping triggers ModeMapping's initialisation, so the first
        // compute call also pays for the reflective setup of all three mode slots.
        val switchMapping = ModeMapping.switchMapping
        // The mapping index is read through an Enum method whose name is decrypted at runtime.
        val mappingIndex: Int
        try {
            val out = arrayOfNulls<Any>(1)
            // decryptInts writes its decoded text into out[0], which is then used as the name of a
            // parameterless method looked up on Enum.
            decryptInts(7 - View.resolveSize(0, 0), intArrayOf(), out)
            mappingIndex = Enum::class.java.getMethod(out[0] as String).invoke(mode) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps anything thrown by the target in InvocationTargetException;
            // rethrowing the cause surfaces the original exception, while failures with no cause
            // are rethrown unchanged.
            throw e.cause ?: e
        }
        // ModeMapping stores 1 for STRICT, 2 for LOG and 3 for QUIET. A slot still at 0, meaning a
        // mode whose index none of the three set, falls to else and throws
        // NoWhenBranchMatchedException.
        when (switchMapping[mappingIndex]) {
            // Throws the instance built in the constructor, so its trace points at where this
            // object was created, not at this compute call.
            1 -> throw this.exception
            2 -> {
                val tag = this.tag
                // The message is rebuilt here instead of being read back from the exception, so
                // the logger gets the same text without touching the exception.
                val str = createMessage(this.value, this.message)
                this.logger.debug(tag, str)
            }

            // QUIET mode: the failure is ignored and compute simply returns null below.
            3 -> {

            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Reached only in LOG and QUIET modes; null tells the caller no value satisfies the
        // specification.
        return null
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val seed: Int = 162
        /**
         * Each decryptInts call decodes this array into local copies and never writes back, so the
         * stored entries keep their encoded form between calls.
         */
        private var encryptedInts: IntArray = intArrayOf()

        // Builds a name from the shared byte table as a running sum of its entries.
        private fun decodeBytes(first: Short, second: Int, third: Byte, out: Array<Any?>) {
            val data = encodedBytes
            var value = 99 - first * 3
            var position = 4 - second * 2
            val length = 1 - third * 2
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                value += length
                position++
                index = 0
            } else {
                index = 0
            }
            // Each output byte is the current running value truncated to a byte, and then the next
            // table entry is added. The loop stops as soon as length bytes are written, so the
            // last running sum is never stored.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // The hibyte String constructor puts 0 in the high byte of each char, so every
                    // byte maps to a char from 0 to 255 without any charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += data[position]
                position++
                index = next
            }
        }

        // Decrypts a string stored as pairs of ints with an 18-entry round key table.
        private fun decryptInts(length: Int, data: IntArray, out: Array<Any?>) {
            val state = DecryptState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = encryptedInts
            // One cache key is shared by both key-decoding loops below, so whichever loop runs
            // first resolves the Method and the other reuses it.
            val methodKey: Int = 1475278742
            // Every entry is passed through a static int-to-int method found by reflection. After
            // this loop, keys is read only for its size, which sets how many round keys are used.
            if (keys != null) {
                val count = keys.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = keys[i]
                    val decodedKey: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.cache[methodKey]
                        if (method == null) {
                            // These three computed values select the class in
                            // ReflectionCache.loadClass; the method name on it comes from
                            // decodeBytes.
                            val classKey = Drawable.resolveOpacity(0, 0).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val clazz = ReflectionCache.loadClass(classKey,
                                    28 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 821) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[methodKey] = method
                        }
                        decodedKey = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedKey
                }
                keys = decoded
            }
            val size = keys.size
            val roundKeys = IntArray(size)
            // The same decoding is repeated into freshKeys, and these are the values actually
            // copied into roundKeys. Both loops read the same source array, so their sizes match.
            var freshKeys = encryptedInts
            if (freshKeys != null) {
                val count = freshKeys.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = freshKeys[i]
                    val decodedKey: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.cache[methodKey]
                        if (method == null) {
                            val clazz = ReflectionCache.loadClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    28 - Color.red(0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 820) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[methodKey] = method
                        }
                        decodedKey = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedKey
                }
                freshKeys = decoded
            }
            System.arraycopy(freshKeys, 0, roundKeys, 0, size)
            state.index = 0
            // Each pass consumes two ints as one 64-bit block. Each int is split into high and low
            // 16-bit chars and then rejoined, so left equals data[index] and right equals
            // data[index + 1]; for example 0x00120034 becomes 0x0012 and 0x0034, which combine
            // back to 0x00120034.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // expandKey is applied to roundKeys before and after each block, so the key table
                // changes as blocks are processed.
                DecryptState.expandKey(roundKeys)
                // Sixteen Feistel-style rounds. left is XORed with the round key and mixed, a
                // reflective call combines the result with state to give the new right half, and
                // the old right half moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = DecryptState.mix(state.left)
                    val next: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionCache.cache[-1326162404]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass((46265
                                    - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                    68 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    81857 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache[-1326162404] = method
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange left by the last round. The halves are then
                // whitened with round keys 16 and 17, so roundKeys must hold at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The halves are split back into four 16-bit chars. ushr avoids sign-extending
                // into the high part, and toChar keeps only the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                DecryptState.expandKey(roundKeys)
                // Each input int yields two chars, so the block that starts at int position index
                // fills chars 2*index through 2*index + 3.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // state.index is never changed in this method; only the calls that receive state
                // can move the loop on to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache[952260705]
                    if (method == null) {
                        val classKey = (30923 - TextUtils.indexOf("", "", 0)).toChar()
                        val classLength = ExpandableListView.getPackedPositionType(0L) + 52
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(classKey, classLength,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58770) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[952260705] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so extra chars from the final block are
            // dropped.
            out[0] = String(result, 0, length)
        }
    }

    // Table of mode positions, filled through reflectively named Enum methods.
    private object ModeMapping {
        /**
         * Both fields are assigned by initTables before any decodeChars call reads them.
         */
        private var encodedTable: CharArray? = null
        private var encodedWidth: Char = '\u0000'
        val switchMapping: IntArray

        init {
            // Must run first because decodeChars reads encodedTable and encodedWidth. The property
            // initialisers above have already run, in textual order, by this point.
            initTables()
            // One slot per mode, all starting at 0. Each slot is chosen by the index the enum
            // constant reports at runtime, not by the order of the assignments below.
            val mapping = IntArray(SpecificationComputer.VerificationMode.values().size)
            val strictIndex: Int
            try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val offset = (97 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte()
                val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7
                val out = arrayOfNulls<Any>(1)
                // decodeChars writes the decoded method name into out[0]; offset and length are
                // computed from constants adjusted by platform calls.
                decodeChars(offset, charArrayOf(), length, out)
                strictIndex = Enum::class.java.getMethod(out[0] as String).invoke(SpecificationComputer.VerificationMode.STRICT) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // STRICT maps to 1, which makes compute throw.
            mapping[strictIndex] = 1
            val logIndex: Int
            try {
                val offset = (95 - TextUtils.indexOf("", '0', 0, 0)).toByte()
                val length = ExpandableListView.getPackedPositionType(0L) + 7
                val out = arrayOfNulls<Any>(1)
                decodeChars(offset, charArrayOf(), length, out)
                logIndex = Enum::class.java.getMethod(out[0] as String).invoke(SpecificationComputer.VerificationMode.LOG) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // LOG maps to 2, which makes compute log through the logger.
            mapping[logIndex] = 2
            val quietIndex: Int
            try {
                val offset = ((ViewConfiguration.getPressedStateDuration() shr 16) + 96).toByte()
                val length = 6 - TextUtils.indexOf("", '0')
                val out = arrayOfNulls<Any>(1)
                decodeChars(offset, charArrayOf(), length, out)
                quietIndex = Enum::class.java.getMethod(out[0] as String).invoke(SpecificationComputer.VerificationMode.QUIET) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // QUIET maps to 3, which makes compute do nothing.
            mapping[quietIndex] = 3
            // Assigned only after all three lookups succeed. If any step throws, initialisation
            // fails: the first access raises ExceptionInInitializerError and later accesses raise
            // NoClassDefFoundError.
            switchMapping = mapping
        }

        // Decodes a string by character pairs looked up in a square table.
        private fun decodeChars(offset: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            val state = PairDecryptState()
            var table = encodedTable
            val methodKey: Int = -1045268735
            // Every table char is decoded through a static int-to-char method cached under
            // methodKey. encodedTable itself is left unchanged.
            if (table != null) {
                val count = table.size
                val decoded = CharArray(count)
                for (i in 0 until count) {
                    val c = table[i]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.cache[methodKey]
                        if (method == null) {
                            val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(classKey,
                                    97 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    91472 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[methodKey] = method
                        }
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedChar
                }
                table = decoded
            }
            // The width goes through the same method and cache key, so the Method resolved for the
            // table is reused here.
            val widthKey = encodedWidth
            val width: Char
            try {
                val args = arrayOf<Any?>(widthKey.code)
                var method: Any? = ReflectionCache.cache[methodKey]
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            96 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 91472) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache[methodKey] = method
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length, the last char has no partner and is decoded alone by subtracting
            // offset. For example, length 7 gives pairLength 6 and result[6] = data[6] - offset.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = data[state.index]
                    state.secondChar = data[state.index + 1]
                    // A pair of identical chars skips the table and has offset subtracted from
                    // each char.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - offset).toChar()
                        result[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The row and column fields of state read below are not assigned in this
                        // method before use, so they come from the calls that receive state.
                        val computedColumn: Int
                        try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state)
                            var method: Any? = ReflectionCache.cache[-1449363889]
                            if (method == null) {
                                val classKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(classKey,
                                        104 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 90301) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache[-1449363889] = method
                            }
                            computedColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases as in a square-table pair cipher: same column uses a second
                        // reflective call for the first index, same row shifts both columns left,
                        // and otherwise the columns are swapped.
                        if (computedColumn == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method: Any? = ReflectionCache.cache[-2055468986]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((View.resolveSizeAndState(0, 0, 0) + 54147).toChar(),
                                            View.resolveSize(0, 0) + 103,
                                            View.getDefaultSize(0, 0) + 125898) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache[-2055468986] = method
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Flattens row and column into the row-major table; with width 5, row
                            // 2 and column 3 give 2*5 + 3 = 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            // table is non-null here because initTables assigned encodedTable
                            // before this decode.
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width - 1 before the modulo moves the column one step left
                            // with wraparound and keeps it non-negative; with width 5, column 0
                            // becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: each char keeps its own row and takes the other
                            // char's column.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past the pair just decoded; the odd trailing char, if any, was
                    // already handled before the loop.
                    state.index += 2
                }
            }
            // Every decoded char, including the odd trailing char and equal pairs, is XORed with a
            // fixed 16-bit mask as the last step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Resets the table and width on every call; init calls it once before the three decodes.
         */
        fun initTables() {
            encodedTable = charArrayOf()
            encodedWidth = '\u67df'
        }
    }
}
