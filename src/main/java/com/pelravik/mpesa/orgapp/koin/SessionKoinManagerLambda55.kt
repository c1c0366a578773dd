/*
 * Builds the transaction-validation repository for Koin, and holds companion helpers that inspect
 * the running app and device and report the outcome as a small array of int holders. invoke is the
 * Koin definition: it casts its two arguments and hands them to SessionKoinManager.
 * checkEnvironment gets each class, member and property key it uses through reflection, from names
 * rebuilt at run time by decodePairs, decodeLongChars and decodeName. Resolved methods go into
 * ReflectionCache.methodCache under integer keys, and are resolved again only when the cache has
 * no entry for that key. The companion init must fill the alphabet, encodedChars and charKey
 * before any decoder runs; Kotlin does this by running init before the companion is first used.
 * invoke, checkEnvironment and the two table decoders update shared modulo-128 counters.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import runtime.LoopIndex
import runtime.PairCursor
import runtime.ReflectionCache

// Koin definition lambda that creates an OrgValidateTransactionRepository.
class SessionKoinManagerLambda55 : Function2<Any?, Any?, Any?> {

    /**
     * Koin calls this with the definition's Scope and ParametersHolder. p1 is cast to Scope and p2
     * to ParametersHolder, and the repository comes from a static helper on SessionKoinManager.
     * Passing other types throws ClassCastException, and a null argument fails the non-null cast
     * with NullPointerException before the helper is reached.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val zero = 2 % 2
        // Advances the shared check counters. Each is stored as step % 128 and only gets positive
        // constants added to it, so it stays in 0..127; starting from the init values, checkTick 0
        // gives step 97 and checkTock 97.
        val step = checkTick + 97
        checkTock = step % 128
        val parity = step % 2
        // The helper receives the Scope and ParametersHolder unchanged, so any parameters the
        // caller supplied to Koin reach the repository factory.
        val repository: OrgValidateTransactionRepository =
            SessionKoinManager.`$r8$lambda$nAhnuYled_zNItYTrvaNAPNPrkc`(p1 as Scope, p2 as ParametersHolder)
        val nextStep = checkTock + 93
        checkTick = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 44 / 0
        }
        return repository
    }

    /**
     * All decoding tables, keys and counters live here as static state shared by every instance of
     * the lambda and every call to checkEnvironment.
     */
    companion object {
        /**
         * Counters used only by decodeLongChars and decodePairs, kept modulo 128 in the same way
         * as checkTick and checkTock.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * Substitution table for decodePairs. It stays null until initAlphabet runs; while it is
         * null, decodePairs indexes the table without first remapping it through the character
         * method.
         */
        private var alphabet: CharArray? = null
        /**
         * Raw grid-width character. decodePairs passes it through the same reflective character
         * mapping as the alphabet before using its code as the column count.
         */
        private var encodedGridWidth = '\u0000'
        /**
         * Byte table that decodeName walks as a running sum. checkEnvironment also reads single
         * entries from it to derive the length and start arguments for decodeName.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Seed masked into decodeName offsets. With the value 121 set in init, seed and 0x14 gives
         * 16 and seed and 0xb7 gives 49.
         */
        private val nameSeed: Int
        /**
         * Counters shared by invoke and checkEnvironment. Some branches pick their path from the
         * parity of the next step, so calls made earlier change which path later calls take.
         */
        private var checkTick = 0
        private var checkTock = 0
        /**
         * Source characters for decodeLongChars, which reads indexes offset until offset + length
         * - 1. It is lateinit, so a read before init has assigned it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Long key passed with every character into the mixing method of decodeLongChars.
         */
        private var charKey = 0L

        /**
         * Order matters here. initAlphabet must set the alphabet and grid width, and encodedChars
         * and charKey must be assigned, before any decoder reads them. Putting all of it in the
         * companion init makes it finish before checkEnvironment can run.
         */
        init {
            nameSeed = 121
            checkTick = 0
            checkTock = 1
            initAlphabet()
            encodedChars = charArrayOf('\u0ddc')
            charKey = 2180269601724935737L
            val step = checkTock + 121
            checkTick = step % 128
            val parity = step % 2
        }

        // Decodes a string whose characters are mixed with a per-position long key.
        private fun decodeLongChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val zero = 2 % 2
            // The cursor object is shared with the reflective advance method, which receives it
            // twice and is the only thing that moves cursor.index forward in this loop.
            val cursor = LoopIndex()
            // Holds one mixed long per output character. The long values are narrowed to chars
            // only after every position has been mixed.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeTock + 73
                decodeTick = step % 128
                val parity = step % 2
                val slot = cursor.index
                // Reads the encoded character at offset plus the current index, so offset + length
                // must not go past the end of encodedChars.
                val source = encodedChars[offset + cursor.index]
                val widened = try {
                    val args = arrayOf<Any?>(source.code)
                    // Looks up the widening method by integer key. On a miss it loads the owner
                    // class, resolves a one-int method and stores it under the same key, so later
                    // lookups can reuse it.
                    var method: Any? = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 55,
                            61221 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause passes the target's own
                    // exception to the caller, and the wrapper itself is rethrown only when it has
                    // no cause.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                val mixKey = charKey
                val mixed = try {
                    // The mixing method takes (long, long, long, int): the widened character, its
                    // position, charKey and the code of key. The array slots are filled in reverse
                    // but keep that order.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mixKey
                    args[1] = position
                    args[0] = widened
                    var method: Any? = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (View.MeasureSpec.getSize(0) + 7715).toChar(),
                            Color.red(0) + 53,
                            KeyEvent.getModifierMetaStateMask().toByte() + 77928
                        ) as Class<*>).getMethod(
                            "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the mixed value at the slot index captured before the calls, so the
                // advance below cannot shift where the value lands.
                decoded[slot] = mixed
                // Passes the same cursor as both arguments. The while condition depends on this
                // call changing cursor.index, because nothing else in the loop does.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 33200).toChar(),
                            71 - KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeTick + 117
                decodeTock = nextStep % 128
                val nextParity = nextStep % 2
            }
            // Second pass: the cursor is reset to 0 and each mixed long becomes one char.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeTick + 49
                decodeTock = step % 128
                if (step % 2 == 0) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                        if (method == null) {
                            val classKey = (TextUtils.indexOf("", "") + 33201).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                classKey,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 70,
                                TextUtils.indexOf("", "", 0) + 61958
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt keeps the low 32 bits and toChar keeps the low 16. For example, 0x10041L
                // becomes 0x10041 and then 'A' (0x0041).
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 33200).toChar(),
                            71 - (ViewConfiguration.getTouchSlop() shr 8),
                            61958 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Results go back through the one-slot out array. The caller reads out[0] and casts it
            // to String.
            out[0] = String(chars)
        }

        // Decodes a string whose characters are stored as pairs in the alphabet grid.
        private fun decodePairs(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // Holds the current pair position, the two characters of the pair and the row and
            // column fields read below. A fresh cursor is made per call, so calls do not share
            // pair state.
            val cursor = PairCursor()
            // When the alphabet is set, every table character is first passed through a reflective
            // int-to-char method. The pairs are then looked up in that mapped copy; the
            // companion's own array is left as it is.
            var table = alphabet
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeTick + 31
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        val source = table[index]
                        val plain = try {
                            val args = arrayOf<Any?>(source.code)
                            var method: Any? = ReflectionCache.methodCache.get(-1045268735)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    96 - Color.red(0),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 91472
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1045268735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[index] = plain
                        index = index shl 1
                        continue
                    }
                    // Maps one table character, stores it at the same index and moves to the next
                    // index. The result is a table of the same size whose order is unchanged.
                    val source = table[index]
                    val plain = try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = ReflectionCache.methodCache.get(-1045268735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                TextUtils.indexOf("", '0') + 97,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 91472
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = plain
                    index++
                }
                // From here on, table means the mapped copy, which is what the table!! lookups in
                // the pair loop index into.
                table = decodedTable
            }
            // Maps the width character with the same cached method used for the table. Its code is
            // the number of columns when a row and column are turned into a table index.
            val widthKey = encodedGridWidth
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method: Any? = ReflectionCache.methodCache.get(-1045268735)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 96,
                        91471 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // One output character per encoded character. Only the first length entries of encoded
            // are read.
            val result = CharArray(length)
            val pairLength: Int
            // Pairs need an even count. An odd length leaves a last character that the pair loop
            // does not reach.
            if (length % 2 != 0) {
                val step = decodeTock + 107
                decodeTick = step % 128
                if (step % 2 != 0) {
                    pairLength = length + 98
                    result[pairLength] = (encoded[pairLength].code / shift).toChar()
                } else {
                    // Handles the last character on its own by subtracting shift from its code.
                    // The pair loop then covers indexes 0 until length - 1. For length 7 that is
                    // pairs at 0, 2 and 4, with index 6 handled here.
                    pairLength = length - 1
                    result[pairLength] = (encoded[pairLength].code - shift).toChar()
                }
            } else {
                // Even lengths are decoded entirely as pairs.
                pairLength = length
            }
            // A length of 0 or 1 produces no pairs, and the loop is skipped.
            if (pairLength > 1) {
                cursor.position = 0
                while (cursor.position < pairLength) {
                    // Reads the pair at position and position + 1. pairLength is even, so position
                    // + 1 is always below pairLength.
                    cursor.first = encoded[cursor.position]
                    cursor.second = encoded[cursor.position + 1]
                    // Two equal characters are not looked up in the grid; shift is subtracted from
                    // each, so codes 0x50, 0x50 with shift 3 become 0x4D, 0x4D.
                    if (cursor.first == cursor.second) {
                        val step = decodeTick + 39
                        decodeTock = step % 128
                        val parity = step % 2
                        result[cursor.position] = (cursor.first.code - shift).toChar()
                        result[cursor.position + 1] = (cursor.second.code - shift).toChar()
                    } else {
                        val located = try {
                            // The locator takes a fixed 13-argument layout of cursor objects and
                            // the width, matching the (Object, Object, int, ...) signature looked
                            // up below. It returns an int that is compared with the cursor's
                            // second column.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = cursor
                            args[11] = width.code
                            args[10] = cursor
                            args[9] = cursor
                            args[8] = width.code
                            args[7] = cursor
                            args[6] = cursor
                            args[5] = width.code
                            args[4] = cursor
                            args[3] = cursor
                            args[2] = width.code
                            args[1] = cursor
                            args[0] = cursor
                            var method: Any? = ReflectionCache.methodCache.get(-1449363889)
                            if (method == null) {
                                val originLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    (if (originLength > 0.0f) 1 else if (originLength == 0.0f) 0 else -1).toChar(),
                                    103 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 90302
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned int equals secondColumn, the first index comes from
                        // another reflective call and the second is computed directly from the
                        // cursor's second row and column.
                        if (located == cursor.secondColumn) {
                            val step = decodeTock + 23
                            decodeTick = step % 128
                            val parity = step % 2
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = cursor
                                args[9] = width.code
                                args[8] = cursor
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = cursor
                                args[4] = cursor
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = cursor
                                args[0] = cursor
                                var method: Any? = ReflectionCache.methodCache.get(-2055468986)
                                if (method == null) {
                                    val classKey = ((ViewConfiguration.getEdgeSlop() shr 16) + 54147).toChar()
                                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ReflectionCache.loadClass(
                                        classKey,
                                        102 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                        125898 - Drawable.resolveOpacity(0, 0)
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Index into the table is row * width + column. With width 5, row 2
                            // and column 4 this is 14.
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table!![secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            // Two characters in the same row each move one column left, wrapping
                            // at the edge. Adding width - 1 before % keeps the value non-negative.
                            // With width 5, column 0 becomes 4 and column 3 becomes 2.
                            cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                            cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                            val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table!![secondIndex]
                        } else {
                            // Otherwise each character keeps its row and takes the other's column.
                            // For example, (1,0) and (3,4) with width 5 give indexes 1*5+4 = 9 and
                            // 3*5+0 = 15.
                            val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                            result[cursor.position] = table!![firstIndex]
                            result[cursor.position + 1] = table!![secondIndex]
                            val step = decodeTick + 111
                            decodeTock = step % 128
                            val parity = step % 2
                        }
                    }
                    // Moves to the next pair. The loop ends when position reaches pairLength.
                    cursor.position += 2
                }
            }
            val step = decodeTick + 7
            decodeTock = step % 128
            val parity = step % 2
            // Final step for every output character, including the one handled on its own for odd
            // lengths: XOR with 0x359a. For example, a decoded 0x35DB becomes 0x0041.
            for (index in 0 until length) {
                val innerStep = decodeTock + 51
                decodeTick = innerStep % 128
                val innerParity = innerStep % 2
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Writes the finished string to out[0] for the caller to cast.
            out[0] = String(result)
        }

        @JvmStatic
        internal fun initAlphabet() {
            // Called from the companion init before any decode. It sets the alphabet and the raw
            // grid width together, so decodePairs sees both or neither.
            alphabet = charArrayOf()
            encodedGridWidth = '\u67d9'
        }

        // Inspects the app flags and system state; returns {value, reported value, null, derived code}.
        @JvmStatic
        fun checkEnvironment(context: Context?, value: Int, argument: Int): Array<Any?> {
            // Returns four slots: [0] an IntArray holding value, [1] an IntArray holding the
            // reported value, [2] null, and [3] an IntArray holding the result of a reflective
            // three-int method. Every returned array keeps value in [0] and null in [2]. Only [1]
            // and the second argument to that method change with the path taken.
            val zero = 2 % 2
            // With no Context, nothing about the app can be read, so the method returns at once
            // with the reported value equal to value and a second argument of 0.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val reported = IntArray(1)
                result[1] = reported
                result[3] = IntArray(1)
                original[0] = value
                reported[0] = value
                result[2] = null
                // Mixes value with constant masks using Int arithmetic. Products and sums wrap
                // silently on overflow, so the result is the low 32 bits and cannot throw.
                val mixed = ((0xf40a6b41.toInt() or value).inv() or 0xaa01012) * -283 - 599859376 +
                        (value or 0xfeaa7b53.toInt()).inv() * 283
                // Arguments are (argument, 0, mixed). Every path uses this method, cached under
                // one key, and passes 16 as the middle argument only where the reported value
                // differs from value.
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = argument
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                            KeyEvent.getModifierMetaStateMask().toByte() + 1511
                        ) as Class<*>
                        // The method name is decoded only on a cache miss. Once the method is
                        // cached, the name bytes are not read again for this key.
                        val bytes = nameBytes
                        val nameLength = (-bytes[15]).toByte()
                        val nameStart = (bytes[5] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
                // Early return for a missing Context. Nothing below runs, and the counters are
                // left as they are.
                return result
            }
            val step = checkTick + 95
            checkTock = step % 128
            val parity = step % 2
            // Loads a class and a no-argument method, both named by decodePairs, and invokes that
            // method on the Context. The object it returns is what the flag field is read from
            // below.
            val fieldOwner = try {
                val classNameLength = 22 - KeyEvent.getModifierMetaStateMask().toByte()
                val classShift = (101 - ImageFormat.getBitsPerPixel(0)).toByte()
                val classChars = charArrayOf()
                val classOut = arrayOfNulls<Any>(1)
                decodePairs(classNameLength, classShift, classChars, classOut)
                // Class.forName throws ClassNotFoundException if the decoded name does not match a
                // loadable class. The catch rethrows it unchanged, because it has no cause.
                val owner = Class.forName(classOut[0] as String)
                val methodNameLength = 18 - (KeyEvent.getMaxKeyCode() shr 16)
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val methodShift = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 68).toByte()
                val methodChars = charArrayOf()
                val methodOut = arrayOfNulls<Any>(1)
                decodePairs(methodNameLength, methodShift, methodChars, methodOut)
                owner.getMethod(methodOut[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Decodes the class that declares the flag field. getField only finds public fields,
            // so the decoded field must be public on that class or one of its supertypes.
            val flagClassLength = TextUtils.getTrimmedLength("") + 34
            val flagClassShift = (65 - (android.os.Process.myTid() shr 22)).toByte()
            val flagClassChars = charArrayOf()
            val flagClassOut = arrayOfNulls<Any>(1)
            decodePairs(flagClassLength, flagClassShift, flagClassChars, flagClassOut)
            val flagClass = Class.forName(flagClassOut[0] as String)
            val flagFieldLength = 4 - MotionEvent.axisFromString("")
            val flagFieldShift = ((ViewConfiguration.getLongPressTimeout() shr 16) + 12).toByte()
            val flagFieldChars = charArrayOf()
            val flagFieldOut = arrayOfNulls<Any>(1)
            decodePairs(flagFieldLength, flagFieldShift, flagFieldChars, flagFieldOut)
            val result: Array<Any?>
            // Tests bit 1 (mask 2) of the int field read from the object above. A field value of 6
            // gives 6 and 2 = 2, which is set; 4 gives 0, which is not.
            if ((flagClass.getField(flagFieldOut[0] as String).getInt(fieldOwner) and 2) != 0) {
                val flagged = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                flagged[0] = original
                val reported = IntArray(1)
                flagged[1] = reported
                flagged[3] = IntArray(1)
                original[0] = value
                // The flagged path reports value with its lowest bit flipped, so value 5 is
                // reported as 4 and 4 as 5. This makes the check at the end of the branch return
                // early.
                reported[0] = value xor 1
                flagged[2] = null
                result = flagged
                val inverted = value.inv()
                val mixed = -1883500694 + (value or 0x2606cf75).inv() * 216 + (0x2ebfff7f or inverted) * -216 +
                        ((0x2606cf75 or inverted).inv() or 0xf7464bf5.toInt()) * 216
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    // The middle argument is 16 on this path because the reported value differs
                    // from value.
                    args[1] = 16
                    args[0] = argument
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 27,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1510
                        ) as Class<*>
                        val bytes = nameBytes
                        val nameLength = (-bytes[15]).toByte()
                        val nameStart = (bytes[5] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
            } else {
                val branchStep = checkTick + 21
                checkTock = branchStep % 128
                val branchParity = branchStep % 2
                // Without the flag, the reported value stays equal to value, so the check after
                // the branch lets control continue to the set and property checks.
                val plain = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                plain[0] = original
                val reported = IntArray(1)
                plain[1] = reported
                plain[3] = IntArray(1)
                original[0] = value
                reported[0] = value
                plain[2] = null
                result = plain
                val masked = (0xf3fff216.toInt() or value).inv()
                val mixed = (0xd2b2d202.toInt() or masked) * -196 - 282503774 + (masked or 0x214d2014) * 196
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = argument
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26,
                            1510 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val bytes = nameBytes
                        val nameLength = (-bytes[15]).toByte()
                        val nameStart = (bytes[5] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
            }
            // Returns only when the flag branch changed the reported value. Otherwise the checks
            // continue and a new result array is built for the remaining returns.
            if ((result[1] as IntArray)[0] != value) {
                val returnStep = checkTick + 21
                checkTock = returnStep % 128
                val returnParity = returnStep % 2
                return result
            }
            // Invokes a static no-argument method and casts its result to Set. A null result or a
            // non-Set result fails the cast, and the catch rethrows the exception.
            val registered = try {
                var method: Any? = ReflectionCache.methodCache.get(246212391)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (63273 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        50 - KeyEvent.getDeadChar(0, 0),
                        1134 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val bytes = nameBytes
                    val nameLength = (bytes[17] - 1).toByte()
                    val nameEnd = bytes[29]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), 53.toShort(), nameEnd.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String)
                    ReflectionCache.methodCache.put(246212391, method)
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val constantKey = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63273).toChar()
            val constantLength = 50 - Drawable.resolveOpacity(0, 0)
            val nanos = SystemClock.elapsedRealtimeNanos()
            // Loads a class whose static field is read by decoded name, then checks whether the
            // set above contains that field's value.
            val constantClass = ReflectionCache.loadClass(
                constantKey, constantLength,
                1135 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            ) as Class<*>
            val bytes = nameBytes
            val constantNameLength = (-bytes[11]).toByte()
            val constantNameStart = (-bytes[18]).toByte()
            val seed = nameSeed
            val constantOut = arrayOfNulls<Any>(1)
            decodeName(constantNameLength.toInt(), constantNameStart.toShort(), (seed and 0x14).toByte().toInt(), constantOut)
            // getField(...).get(null) reads a static field. The membership test uses the set's own
            // contains, so equality follows the element type's equals.
            var listed = registered.contains(constantClass.getField(constantOut[0] as String).get(null))
            // If the first field's value is not in the set, a second static field from a class
            // built the same way is tried. listed is true if either value is found.
            if (!listed) {
                val extraStep = checkTick + 5
                checkTock = extraStep % 128
                val extraParity = extraStep % 2
                val otherKey = (63273 - View.resolveSize(0, 0)).toChar()
                val otherLength = TextUtils.getTrimmedLength("") + 50
                val maxVolume = AudioTrack.getMaxVolume()
                val otherClass = ReflectionCache.loadClass(
                    otherKey, otherLength,
                    1135 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val otherNameLength = bytes[10]
                val otherNameEnd = bytes[17]
                val otherOut = arrayOfNulls<Any>(1)
                decodeName(otherNameLength.toInt(), (otherNameLength.toInt() or 0x30).toByte().toShort(), otherNameEnd.toInt(), otherOut)
                listed = registered.contains(otherClass.getField(otherOut[0] as String).get(null))
            }
            // Only API level 30 with a listed value takes this return. It reports value unchanged
            // and passes 0 as the middle argument.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val sdkStep = checkTick + 41
                checkTock = sdkStep % 128
                val sdkParity = sdkStep % 2
                val sdkResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                sdkResult[0] = original
                val reported = IntArray(1)
                sdkResult[1] = reported
                sdkResult[3] = IntArray(1)
                original[0] = value
                reported[0] = value
                sdkResult[2] = null
                val masked = (value or 0x2d823771).inv()
                val mixed = -698656822 +
                        ((0xd27dc88e.toInt() or value).inv() or 0x2d822371 or (0x10351c06 or value).inv()) * -880 +
                        ((0xd27dc88e.toInt() or value.inv()).inv() or 0xefcae3f9.toInt() or masked) * -880 +
                        masked * 880
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = argument
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val classLength = TextUtils.lastIndexOf("", '0') + 27
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            classKey, classLength,
                            1511 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameLength = (-bytes[15]).toByte()
                        val nameStart = (bytes[5] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (sdkResult[3] as IntArray)[0] = computed
                return sdkResult
            }
            // Decides whether a property read matches an expected value. The way the property is
            // read and compared depends on whether the API level is at most 33 or above it.
            val matches = try {
                if (Build.VERSION.SDK_INT <= 33) {
                    val keyLength = 13 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val keyShift = ((ViewConfiguration.getTapTimeout() shr 16) + 59).toByte()
                    val keyChars = charArrayOf()
                    val keyOut = arrayOfNulls<Any>(1)
                    // Decodes the property key for API levels up to 33. The key is passed to a
                    // static method that takes a single String.
                    decodePairs(keyLength, keyShift, keyChars, keyOut)
                    val key = keyOut[0] as String
                    val propertyObject = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methodCache.get(-1050373002)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0, 0) + 54233).toChar(),
                                4 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                (android.os.Process.myPid() shr 22) + 1232
                            ) as Class<*>
                            // The method name's length and offsets come from entry 5 of the byte
                            // table, with 0x2c ORed into the start argument.
                            val firstByte = bytes[5]
                            val nameLength = (firstByte - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toInt(), (nameLength.toInt() or 0x2c).toByte().toShort(), (firstByte - 1).toByte().toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(-1050373002, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedOffset = 48 - AndroidCharacter.getMirror('0').code
                    val expectedLength = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val expectedKey = (39384 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val expectedOut = arrayOfNulls<Any>(1)
                    // Decodes the expected value with decodeLongChars; its offset, length and key
                    // come from platform calls.
                    decodeLongChars(expectedOffset, expectedLength, expectedKey, expectedOut)
                    // Kotlin == on these operands calls equals, so the comparison is by content
                    // and does not depend on intern. A null property result gives false.
                    propertyObject == (expectedOut[0] as String).intern()
                } else {
                    val keyLength = Color.argb(0, 0, 0, 0) + 28
                    val keyShift = (View.getDefaultSize(0, 0) + 118).toByte()
                    val keyChars = charArrayOf()
                    val keyOut = arrayOfNulls<Any>(1)
                    // Above API level 33, a different decoded key is passed to a static method
                    // that returns a Long.
                    decodePairs(keyLength, keyShift, keyChars, keyOut)
                    val key = keyOut[0] as String
                    val propertyLong = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methodCache.get(269442123)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 52567).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 17,
                                1066 - Color.alpha(0)
                            ) as Class<*>
                            val nameByte = bytes[8]
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameByte.toInt(), (seed and 0xb7).toByte().toShort(), nameByte.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(269442123, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val base = 9184224L
                    val factor = -949L
                    val allOnes = -1L
                    val widened = value.toLong()
                    val flipped = widened xor allOnes
                    // Combines the property long, value and two constants with Long arithmetic
                    // that wraps on overflow. The result is then split into high and low 32-bit
                    // halves.
                    val mixedLong = factor * base + factor * propertyLong +
                            1900 * ((((propertyLong xor allOnes) or flipped) xor allOnes) or
                                    (((base xor allOnes) or widened) xor allOnes)) +
                            -950 * (((flipped or base) xor allOnes) or ((propertyLong or widened) xor allOnes)) +
                            950 * (((flipped or propertyLong) xor allOnes) or ((base or widened) xor allOnes)) +
                            -219215239
                    val inverted = value.inv()
                    // The high half is ANDed with one int derived from value and the low half with
                    // another. The match holds only if the OR of the two results equals exactly 1.
                    if ((((mixedLong shr 32).toInt() and (-1771464918 +
                                ((0x8408a208.toInt() or value).inv() or 0x59b255b3) * 576 +
                                ((0xddbaf7bb.toInt() or inverted).inv() or 0x8000a200.toInt()) * 576 - 784280896)) or
                                (mixedLong.toInt() and (1414928779 +
                                        ((0xe266d27b.toInt() or value).inv() or 0x11010104 or (0x8cbc7cd1.toInt() or value).inv()) * -754 +
                                        ((0xeefefefb.toInt() or value).inv() or (0x9dbd7dd5.toInt() or inverted).inv()) * -754 +
                                        (inverted or 0xe266d27b.toInt()) * 754))) == 1
                    ) {
                        val matchStep = checkTock + 101
                        checkTick = matchStep % 128
                        val matchParity = matchStep % 2
                        true
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                // Any Exception from either branch, including ClassNotFoundException,
                // NoSuchMethodException or a failed cast, counts as no match. An Error is not
                // caught and still propagates.
                false
            }
            // A match returns a result whose reported value differs from value, and its middle
            // argument is 16.
            if (matches) {
                val matchResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                matchResult[0] = original
                val reported = IntArray(1)
                matchResult[1] = reported
                matchResult[3] = IntArray(1)
                original[0] = value
                // XOR with 0xa flips bits 1 and 3, so value 5 is reported as 15 and 15 as 5.
                reported[0] = value xor 0xa
                matchResult[2] = null
                val inverted = value.inv()
                val mixed = 1597589804 +
                        ((0xf7471914.toInt() or value).inv() or 0x90246b or (0x1cbcf6ff or inverted).inv()) * 886 +
                        ((0x8b8e6eb or inverted).inv() or 0x1494347f) * -1772 +
                        (inverted or 0x1494347f).inv() * 886
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = argument
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            Color.alpha(0) + 26,
                            1510 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val nameSource = nameBytes
                        val nameLength = (-nameSource[15]).toByte()
                        val nameStart = (nameSource[5] - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (matchResult[3] as IntArray)[0] = computed
                return matchResult
            }
            // Reached when no earlier check returned. The reported value equals value and the
            // middle argument is 0.
            val fallback = arrayOfNulls<Any>(4)
            val fallbackOriginal = IntArray(1)
            fallback[0] = fallbackOriginal
            val fallbackReported = IntArray(1)
            fallback[1] = fallbackReported
            fallback[3] = IntArray(1)
            fallbackOriginal[0] = value
            fallbackReported[0] = value
            fallback[2] = null
            // Adds a constant to the masked terms. Like the other mixes, it wraps in 32-bit Int
            // arithmetic.
            val fallbackMixed = -1134112926 + ((0xf5960eaf.toInt() or value).inv() or 0xed1cd5e5.toInt()) * -948 +
                    (value.inv() or 0xfd9edfef.toInt()).inv() * -948 + 1062804300
            val fallbackValue = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = fallbackMixed
                args[1] = 0
                args[0] = argument
                var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                        1510 - View.MeasureSpec.getSize(0)
                    ) as Class<*>
                    val nameSource = nameBytes
                    val nameLength = (-nameSource[15]).toByte()
                    val nameStart = (nameSource[5] - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameLength.toInt(), nameStart.toShort(), (nameStart.toInt() or 0x2a).toByte().toInt(), nameOut)
                    method = owner.getMethod(
                        nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (fallback[3] as IntArray)[0] = fallbackValue
            // The fallback array is built fresh. The plain-branch array set up earlier is not what
            // the caller receives.
            return fallback
        }

        // Builds a member name from running sums over the name byte table.
        private fun decodeName(length: Int, start: Short, offset: Int, out: Array<Any?>) {
            // The first output byte is start + 65. Each later byte is the previous one plus the
            // next table byte plus 1, so start 0 followed by table byte 0 gives 65 then 66.
            var current = start + 65
            // The table is read from index 46 - offset onward, because index is incremented before
            // the first read. offset therefore controls which part of nameBytes the name is taken
            // from.
            var index = 45 - offset
            val bytes = nameBytes
            // The name has length + 1 bytes. length must be at least 0, because size 0 would make
            // the first write to decoded go out of bounds.
            val size = length + 1
            val decoded = ByteArray(size)
            var position: Int
            if (bytes == null) {
                current = size + index + 1
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                // toByte keeps only the low 8 bits of the running sum. A sum of 200 is stored as
                // byte -56.
                decoded[position] = current.toByte()
                // The loop stops once size bytes are written. The table entry after the last
                // written byte is never read.
                if (next == size) {
                    // The String(byte[], hibyte) constructor with hibyte 0 makes each character
                    // equal to its byte and 0xff. The stored byte -56 therefore becomes the
                    // character with code 200.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Adds the next table byte, sign-extended to Int, plus 1 to the running Int sum.
                // The sum is narrowed only when it is stored.
                current = current + bytes[index] + 1
                position = next
            }
        }
    }
}
