/*
 * Holds an Android screen class whose companion rebuilds strings at runtime from static encoded
 * tables. Both routines hand back their text through out[0] instead of returning it. They call
 * helper methods by reflection, looking each one up once and caching it in
 * ReflectionCache.methodCache under a fixed integer key. decodeStringD chains characters, each one
 * the previous character plus a table entry adjusted by offset and mask, and reads byteData when
 * it is set and shortData otherwise. decodeStringB maps character pairs through a grid built from
 * charTable and then xors characters with one of two constants. Both routines advance the shared
 * counters pendingCount and sessionSeed modulo 128, and the parity of those steps picks start
 * indexes and branches, so a call's output can depend on earlier calls.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.transactions.ICloseButtonDefinition
import java.lang.reflect.Method
import kotlin.Lazy
import support.CharDecodeState
import support.IntDecodeState
import support.ReflectionCache

/**
 * Each instance keeps a nullable loading dialog, three Intent result launchers and three Lazy
 * dependencies, while the companion keeps static decoding state that every instance shares.
 */
class WithdrawToOwnerActivity :
    BaseActivity(),
    ICloseButtonDefinition,
    IOnUnavailableActionClicked {

    private var loadingDialog: FullscreenLoadingDialog? = null
    private val primaryDependency: Lazy<*>
    private val networkInformationProviderLazy: Lazy<*>
    private val resultLauncher: ActivityResultLauncher<Intent>
    private val secondaryResultLauncher: ActivityResultLauncher<Intent>
    private val tertiaryResultLauncher: ActivityResultLauncher<Intent>
    private val secondaryDependency: Lazy<*>

    companion object {
        // pendingCount and sessionSeed are updated in turn, each set to the other plus an odd
        // constant modulo 128, so after any update they lie in 0..127 and the parity of the next
        // step steers branch choices in both routines.
        private var pendingCount = 0
        private var sessionSeed = 1
        // keySeed, byteSeed, tagSeed and alphabetSeed are passed to the reflective helpers or
        // mixed into table indexes, and no code here assigns them.
        private var keySeed = 0
        private var alphabetSeed: Char = 0.toChar()
        // byteData is read in place of shortData whenever it is non-null, so a call that reaches
        // the character loop needs one of the two tables set or the !! read throws.
        private var shortData: ShortArray? = null
        private var byteData: ByteArray? = null
        private var byteSeed = 0
        private var tagSeed = 0
        // If charTable is null, any pair whose two characters differ ends in a
        // NullPointerException at the table!! read in decodeStringB.
        private var charTable: CharArray? = null

        // Rebuilds a string from the encoded byte or short table.
        private fun decodeStringD(offset: Short, seed: Int, mask: Byte, lengthKey: Int, startKey: Int, out: Array<Any?>) {
            // offset, mask, lengthKey and startKey are per-string keys, and seed is forwarded to
            // the first-character helper; a character count of zero or less leaves out[0] as an
            // empty string.
            2 % 2
            val state = IntDecodeState()
            val result = StringBuilder()
            val seedCopy = byteSeed
            // Helper B receives lengthKey and byteSeed; a result of -1 sends the count lookup to
            // the tables below, and any other value is used directly as the number of characters.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedCopy
                args[0] = lengthKey
                // The Method is found once and stored under this fixed key; later calls reuse it,
                // as does the second B lookup below, which shares the same key.
                var method = ReflectionCache.methodCache.get(-2112946726)
                if (method == null) {
                    val c = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58720).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        c,
                        78 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                        14132 - (Process.getThreadPriority(0) + 20 shr 6)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception, falling back to the
                // wrapper when there is no cause.
                throw e.cause ?: e
            }
            // found is 1 when B gave a usable count and notFound is its complement; notFound is
            // reused later as the +1 adjustment to the start index.
            val found = if (count == -1) 0 else 1
            val notFound = found xor 1
            if (notFound != 0) {
                var decrypted = byteData
                if (decrypted != null) {
                    // Worked example: with pendingCount 0 the step is 41, sessionSeed becomes 41,
                    // and the odd step starts the copy at index 0; an even step starts at 1 and
                    // leaves buffer[0] at zero.
                    val step = pendingCount + 41
                    sessionSeed = step % 128
                    val size: Int
                    val buffer: ByteArray
                    var index: Int
                    if (step % 2 == 0) {
                        size = decrypted.size
                        buffer = ByteArray(size)
                        index = 1
                    } else {
                        size = decrypted.size
                        buffer = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val value = decrypted[index]
                        // Each byte is passed to helper A as an Int and replaced by the Byte it
                        // returns.
                        val plain: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (37824 - AndroidCharacter.getMirror('0').code).toChar(),
                                    61 - TextUtils.getOffsetAfter("", 0),
                                    TextUtils.getCapsMode("", 0, 0) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        buffer[index] = plain
                        index++
                    }
                    decrypted = buffer
                }
                if (decrypted != null) {
                    // The step chain continues from the value above: with sessionSeed 41 the step
                    // is 84, so pendingCount becomes 84.
                    val step = sessionSeed + 43
                    pendingCount = step % 128
                    step % 2
                    val table = byteData
                    val indexSeed = keySeed
                    // The table index comes from B applied to startKey and keySeed, through the
                    // same cached Method as the count lookup.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexSeed
                        args[0] = startKey
                        var method = ReflectionCache.methodCache.get(-2112946726)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58719).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 77,
                                14132 - View.resolveSize(0, 0)
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the low 8 bits of the xor key survive toInt().toByte(), and the sum is
                    // wrapped to a signed byte, so a total above 127 comes out negative and yields
                    // an empty string.
                    count = ((table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (byteSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    // Without byteData the count is read from shortData at startKey offset by the
                    // decoded keySeed and wrapped to a signed 16-bit value, so it can reach 32767.
                    count = ((shortData!![startKey + (keySeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (byteSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // Both parity branches add notFound to the start, so a count taken from the tables
            // begins reading one entry higher than a count supplied by B.
            if (count > 0) {
                val step = pendingCount + 69
                sessionSeed = step % 128
                val start: Int
                val adjust: Int
                // An even step divides startKey by the count and shifts the result, while an odd
                // step uses startKey + count - 2 plus the decoded keySeed.
                if (step % 2 == 0) {
                    start = startKey / count shl 5 shl (keySeed - 5318197418285279475L).toInt()
                    if (notFound == 0) {
                        adjust = 0
                    } else {
                        adjust = 1
                    }
                } else {
                    start = startKey + count - 2 + (keySeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    if (notFound == 0) {
                        adjust = 0
                    } else {
                        adjust = 1
                    }
                }
                // state carries the read index, the current output character and the previous one
                // between the first-character helper and the loop below.
                state.index = start + adjust
                val tag = tagSeed
                // Helper C receives state, seed, tagSeed and the result builder; its return value
                // is cast to StringBuilder and given state.outChar, which becomes the first
                // character and the base for the next one.
                val builder: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = result
                    args[2] = tag
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1541101638)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            58 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (builder as StringBuilder).append(state.outChar)
                state.prevChar = state.outChar
                var encoded = byteData
                if (encoded != null) {
                    val decryptStep = pendingCount + 97
                    sessionSeed = decryptStep % 128
                    val size: Int
                    val buffer: ByteArray
                    var index: Int
                    if (decryptStep % 2 == 0) {
                        size = encoded.size
                        buffer = ByteArray(size)
                        index = 1
                    } else {
                        size = encoded.size
                        buffer = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        buffer[index] = (encoded[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        index++
                    }
                    encoded = buffer
                }
                // useBytes is 1 exactly when byteData is non-null, and it fixes which table the
                // loop reads for every remaining character.
                val useBytes: Int
                if (encoded != null) {
                    val flagStep = sessionSeed + 31
                    pendingCount = flagStep % 128
                    flagStep % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                state.position = 1
                val loopStep = pendingCount + 27
                sessionSeed = loopStep % 128
                loopStep % 2
                // The loop adds count - 1 characters after the first and reads through
                // state.index--, so table entries are consumed in descending index order.
                while (state.position < count) {
                    val charStep = sessionSeed + 17
                    pendingCount = charStep % 128
                    charStep % 2
                    if (useBytes != 0) {
                        val d1 = (byteData!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // Each character is the previous one plus the table entry after adding
                        // offset, narrowing and xoring with mask: with prevChar 'A' (65), a
                        // narrowed sum of 3 and mask 1, 3 xor 1 is 2, giving 'C' (67).
                        state.outChar = (state.prevChar.code + ((d1 + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short path narrows the sum to 16 bits instead of 8, so one step can
                        // move the character by more than the byte path's -128..127.
                        val d1 = (shortData!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.outChar = (state.prevChar.code + ((d1 + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    result.append(state.outChar)
                    state.prevChar = state.outChar
                    state.position++
                }
            }
            out[0] = result.toString()
        }

        // Rebuilds a string from encoded character pairs looked up in the character table.
        private fun decodeStringB(length: Int, shift: Byte, chars: CharArray, out: Array<Any?>) {
            // Only the first length entries of chars are decoded, so chars needs at least that
            // many; closed holds the pair position, both characters and their rows and columns
            // while each pair is processed.
            2 % 2
            val closed = CharDecodeState()
            // When charTable is set, each entry passes through helper v into a fresh array,
            // leaving charTable unchanged; the grid lookups below read this copy.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    val plain: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-1045268735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.green(0).toChar(),
                                Color.rgb(0, 0, 0) + 16777312,
                                91472 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = plain
                }
                table = decodedTable
            }
            val seed = alphabetSeed
            // alphabetLen is alphabetSeed passed through the same helper v, and its code serves as
            // the grid width: the cell at row r and column c is at index r * width + c.
            val alphabetLen: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methodCache.get(-1045268735)
                if (method == null) {
                    val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.loadClass(
                        c,
                        96 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        Color.red(0) + 91472
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1045268735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val ctxt = CharArray(length)
            val end: Int
            // An odd length keeps its last character out of the pairing and only subtracts shift
            // from it: for length 7, end is 6, so pairs cover 0..5 and ctxt[6] is chars[6] -
            // shift.
            if (length % 2 != 0) {
                end = length - 1
                ctxt[end] = (chars[end].code - shift).toChar()
            } else {
                end = length
            }

            // A length of 0 or 1 skips pairing entirely; end is even here, so closed.pos + 1 never
            // reaches end.
            if (end > 1) {
                val step = pendingCount + 55
                sessionSeed = step % 128
                step % 2
                closed.pos = 0
                val nextStep = sessionSeed + 47
                pendingCount = nextStep % 128
                nextStep % 2
                while (closed.pos < end) {
                    closed.c1 = chars[closed.pos]
                    closed.c2 = chars[closed.pos + 1]
                    // Two identical characters skip the grid, and each is shifted down directly.
                    if (closed.c1 == closed.c2) {
                        ctxt[closed.pos] = (closed.c1.code - shift).toChar()
                        ctxt[closed.pos + 1] = (closed.c2.code - shift).toChar()
                    } else {
                        // Helper w receives closed and the grid width several times and returns a
                        // column, which is compared with closed.col2 to choose the branch; the
                        // branches then read the rows and columns held in closed.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = closed
                            args[11] = alphabetLen.code
                            args[10] = closed
                            args[9] = closed
                            args[8] = alphabetLen.code
                            args[7] = closed
                            args[6] = closed
                            args[5] = alphabetLen.code
                            args[4] = closed
                            args[3] = closed
                            args[2] = alphabetLen.code
                            args[1] = closed
                            args[0] = closed
                            var method = ReflectionCache.methodCache.get(-1449363889)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    (Process.getThreadPriority(0) + 20 shr 6) + 103,
                                    TextUtils.getOffsetAfter("", 0) + 90301
                                ) as Class<*>).getMethod(
                                    "w",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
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
                        if (column == closed.col2) {
                            // When the column matches col2, helper x supplies the first index, and
                            // the second is built from row2 and col2 with the same row-major
                            // formula.
                            val first: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = closed
                                args[9] = alphabetLen.code
                                args[8] = closed
                                args[7] = alphabetLen.code
                                args[6] = alphabetLen.code
                                args[5] = closed
                                args[4] = closed
                                args[3] = alphabetLen.code
                                args[2] = alphabetLen.code
                                args[1] = closed
                                args[0] = closed
                                var method = ReflectionCache.methodCache.get(-2055468986)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 54147).toChar(),
                                        Color.argb(0, 0, 0, 0) + 103,
                                        125898 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    ) as Class<*>).getMethod(
                                        "x",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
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
                            val second = closed.row2 * alphabetLen.code + closed.col2
                            ctxt[closed.pos] = table!![first]
                            ctxt[closed.pos + 1] = table[second]
                        } else if (closed.row1 == closed.row2) {
                            // Same row: both columns move one place left and wrap at the edge, so
                            // with width 5, columns 0 and 3 become 4 and 2.
                            closed.col1 = (closed.col1 + alphabetLen.code - 1) % alphabetLen.code
                            closed.col2 = (closed.col2 + alphabetLen.code - 1) % alphabetLen.code
                            val first = closed.row1 * alphabetLen.code + closed.col1
                            val second = closed.row2 * alphabetLen.code + closed.col2
                            ctxt[closed.pos] = table!![first]
                            ctxt[closed.pos + 1] = table[second]
                        } else {
                            // Otherwise the two characters are corners of a rectangle, and each
                            // takes its own row and the other character's column.
                            val first = closed.row1 * alphabetLen.code + closed.col2
                            val second = closed.row2 * alphabetLen.code + closed.col1
                            ctxt[closed.pos] = table!![first]
                            ctxt[closed.pos + 1] = table[second]
                        }
                    }
                    closed.pos += 2
                }
            }

            // pendingCount does not change inside this loop, so xorStep keeps the same parity on
            // every pass: an odd step xors each character with 0x359a, while an even step xors
            // with 0x328c only at indexes 0, 75, 150 and so on.
            var index = 0
            while (index < length) {
                val xorStep = pendingCount + 79
                sessionSeed = xorStep % 128
                if (xorStep % 2 == 0) {
                    ctxt[index] = (ctxt[index].code xor 0x328c).toChar()
                    index += 75
                    continue
                }
                ctxt[index] = (ctxt[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(ctxt)
        }
    }
}
