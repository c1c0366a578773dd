/*
 * Builds Strings out of the companion's static tables (charTable, charData, byteTable, shortTable)
 * and writes each result into slot 0 of a one-element array that the caller supplies. Much of the
 * per-element arithmetic is done by static methods found through reflection on classes returned by
 * ReflectionBridge.loadClass. Each Method is stored in ReflectionBridge.methodCache under a fixed
 * integer key, so each lookup runs only on its first use. The routines read the tables without
 * setting them, so the tables must be filled before any routine runs. stateCounterA and
 * stateCounterB are shared counters that the loops step modulo 128, and decodeText uses their
 * parity to pick a branch.
 */
package com.obsarix.home.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decoding.IndexHolder
import decoding.ReflectionBridge
import decoding.StepState
import decoding.TextState

/**
 * Declared Parcelable. The routines shown are private to the companion object and share its static
 * tables and counters, so concurrent calls share that mutable state.
 */
class TransactionInfo : Parcelable {
    companion object {
        /**
         * decodeText xors this with a fixed long to shift the shortTable index and the start
         * position. It is also passed to reflective B to derive a byteTable index.
         */
        private var offsetKey = 0
        /**
         * decodeText reads this only when byteTable is null. Each entry is xored with the same
         * fixed long before use, and the !! throws if both tables are null.
         */
        private var shortTable: ShortArray? = null
        /**
         * decodeLongs reads one char per output character, starting at its offset argument.
         */
        private var charTable: CharArray? = null
        /**
         * When non-null, decodeCharArray passes every char through reflective r before slicing.
         * When null, the slice copy in decodeCharArray throws NullPointerException.
         */
        private var charData: CharArray? = null
        /**
         * Choosing between byteTable and shortTable in decodeText depends only on whether this is
         * null, for both the length read and the delta reads.
         */
        private var byteTable: ByteArray? = null
        /**
         * Passed unchanged to reflective C, which produces the first character in decodeText.
         */
        private var countKey = 0
        /**
         * Third argument to reflective e for every element that decodeLongs mixes.
         */
        private var longKey = 0L
        /**
         * Combined with the caller's key through B to get the initial length in decodeText, and
         * mixed into the length when it is read from the tables.
         */
        private var intKey = 0
        /**
         * Both counters start at 0 and are only ever set to a non-negative sum modulo 128, so they
         * stay in 0..127. Each is updated from the other as the loops run.
         */
        private var stateCounterA = 0
        private var stateCounterB = 0

        /**
         * Produces an n-character String. Entry offset+i of charTable goes through reflective d,
         * then e mixes it with the index, longKey and w, and the second loop narrows each Long to
         * a char. If n is 0 the result is an empty string. If offset+n runs past charTable, an
         * index exception is thrown.
         */
        private fun decodeLongs(
            offset: Int,
            n: Int,
            w: Char,
            decodedRef: Array<Any?>
        ) {
            // The first loop ends only through reflective f, which is called with this holder. No
            // other statement in that loop changes state.index.
            val state = IndexHolder()
            val table = LongArray(n)
            state.index = 0
            val counter = stateCounterA + 115
            stateCounterB = counter % 128

            // decode every table entry through the reflective helpers
            while (state.index < n) {
                val index = state.index
                val encoded = charTable!![offset + state.index]
                val decoded = try {
                    // A cache miss builds the class arguments, resolves static d(int) and stores
                    // the result, so later iterations and later calls skip loadClass.
                    var method: Any? = ReflectionBridge.methodCache.get(-557190452)
                    if (method == null) {
                        // The three loadClass arguments are framework calls on constant inputs
                        // plus offsets. The sign of getMaxVolume selects an adjustment of 1, 0 or
                        // -1.
                        val classKey = KeyEvent.normalizeMetaState(0).toChar()
                        val classSize = MotionEvent.axisFromString("") + 56
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionBridge.loadClass(
                            classKey, classSize,
                            61222 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        ReflectionBridge.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, and the wrapper is
                    // used when no cause is present.
                    throw e.cause ?: e
                }
                // The loop position is passed to e as a Long, so the mixing depends on where the
                // entry sits.
                val position = state.index.toLong()
                val key = longKey
                val mixed = try {
                    var method: Any? = ReflectionBridge.methodCache.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass(
                            (7715 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            53 - Color.blue(0),
                            77927 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionBridge.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, decoded, position, key, w.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot index is taken before f runs, so the value lands at the position it was
                // read from.
                table[index] = mixed
                // advances state.index
                try {
                    var method: Any? = ReflectionBridge.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 33202).toChar(),
                            71 - TextUtils.getOffsetAfter("", 0),
                            TextUtils.getCapsMode("", 0, 0) + 61958
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionBridge.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // merge the decoded values into a string
            val table1 = CharArray(n)
            // The second pass reuses the same holder, reset to 0, and again relies on f to advance
            // it.
            state.index = 0
            while (state.index < n) {
                val counter1 = stateCounterB + 117
                stateCounterA = counter1 % 128
                // Only the low 16 bits survive the narrowing. For example, 0x10041 becomes Int
                // 65601, and toChar keeps 0x0041, which is 'A'.
                table1[state.index] = table[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionBridge.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass(
                            (33201 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            71 - (ViewConfiguration.getTapTimeout() shr 16),
                            61958 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionBridge.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter2 = stateCounterA + 119
                stateCounterB = counter2 % 128
            }
            // Published through the caller's array instead of a return value.
            decodedRef[0] = String(table1)
        }

        /**
         * lcm holds offset, length n, a subtraction amount and a rotation count, in that order.
         * The routine may remap charData, then copies the slice [offset, offset+n). It then
         * optionally transforms the chars with chaining, rotates left, reverses and subtracts
         * lcm[2] from each char, in that order.
         */
        private fun decodeCharArray(
            reverseMap: ByteArray?,
            plusChars: Boolean,
            lcm: IntArray,
            decodedRef: Array<Any?>
        ) {
            val state = StepState()
            val offset = lcm[0]
            val n = lcm[1]
            val mod = lcm[2]
            val rotate = lcm[3]

            // Only the local reference is replaced with the remapped copy. The shared charData
            // array keeps its contents, so every call repeats the r mapping.
            var table0 = charData
            if (table0 != null) {
                val length = table0.size
                val table1 = CharArray(length)
                for (i in 0 until length) {
                    val c = table0[i]
                    val charValue = try {
                        var method: Any? = ReflectionBridge.methodCache.get(1548644703)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionBridge.loadClass(
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 40,
                                59890 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table1[i] = charValue
                }
                table0 = table1
            }

            // copy this entry's slice of the table
            var table2 = CharArray(n)
            // Requires offset+n to be no larger than the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table0, offset, table2, 0, n)

            // Requires reverseMap to have at least n entries. An entry equal to 1 selects the
            // method whose name comes from decodeTableD, and any other value selects q. Both take
            // the current char and prev.
            if (reverseMap != null) {
                val table3 = CharArray(n)
                state.index = 0
                var prev = '\u0000'
                while (state.index < n) {
                    if (reverseMap[state.index].toInt() == 1) {
                        val i = state.index
                        val c1 = table2[state.index]
                        val charValue = try {
                            var method: Any? = ReflectionBridge.methodCache.get(-1736663975)
                            if (method == null) {
                                val cls = ReflectionBridge.loadClass(
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                    1236 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val zero = 0.toByte()
                                val nameRef = arrayOfNulls<Any>(1)
                                // The name of the method to look up is produced by decodeTableD
                                // from all-zero arguments and read back from nameRef.
                                decodeTableD(zero.toShort(), zero.toInt(), zero.toInt(), nameRef)
                                method = cls.getMethod(
                                    nameRef[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionBridge.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, c1.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        table3[i] = charValue
                    } else {
                        val i = state.index
                        val c1 = table2[state.index]
                        val charValue = try {
                            var method: Any? = ReflectionBridge.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionBridge.loadClass(
                                    (25607 - TextUtils.indexOf("", "", 0)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 80,
                                    Gravity.getAbsoluteGravity(0, 0) + 32347
                                ) as Class<*>).getMethod(
                                    "q",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionBridge.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, c1.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        table3[i] = charValue
                    }
                    // Holds the just-written output, not the input char, which keeps the chain
                    // based on transformed values.
                    prev = table3[state.index]
                    // advances state.index
                    try {
                        // Reflective t advances state.index. As in decodeLongs, the loop ends only
                        // through that call.
                        var method: Any? = ReflectionBridge.methodCache.get(1457873240)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionBridge.loadClass(
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                86 - ExpandableListView.getPackedPositionChild(0L),
                                110341 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                            ReflectionBridge.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table2 = table3
            }

            // rotate chars
            if (rotate > 0) {
                val table3 = CharArray(n)
                System.arraycopy(table2, 0, table3, 0, n)
                // Left rotation by rotate. With n=5, rotate=2 and "abcde", split is 3. "ab" moves
                // to positions 3..4 and "cde" to 0..2, giving "cdeab". A rotate larger than n
                // makes split negative and arraycopy throws.
                val split = n - rotate
                System.arraycopy(table3, 0, table2, split, rotate)
                System.arraycopy(table3, rotate, table2, 0, split)
            }

            // reverse chars
            if (plusChars) {
                // Writes the chars in reverse order into a new array, so "cdeab" becomes "baedc".
                val table4 = CharArray(n)
                state.index = 0
                while (state.index < n) {
                    table4[state.index] = table2[n - state.index - 1]
                    state.index++
                }
                table2 = table4
            }

            // subtract the increment from every char
            if (mod > 0) {
                state.index = 0
                while (state.index < n) {
                    // Subtracts lcm[2], the same value that the mod > 0 check tested. With 3, 'd'
                    // (100) becomes 'a' (97), and codes below 3 wrap around within the 16-bit char
                    // range.
                    table2[state.index] = (table2[state.index].code - lcm[2]).toChar()
                    state.index++
                }
            }
            decodedRef[0] = String(table2)
        }

        /**
         * Builds a String one char at a time. C supplies the first char, and each further char is
         * the previous one plus a delta read backwards from byteTable or shortTable. The length
         * comes from B(key, intKey), or from the tables when B returns -1.
         */
        private fun decodeText(
            mode: Short,
            offset: Int,
            n: Int,
            key: Int,
            paddingByte: Byte,
            decodedRef: Array<Any?>
        ) {
            val state = TextState()
            val builder = StringBuilder()
            val intKeyValue = intKey
            var decLength = try {
                var method: Any? = ReflectionBridge.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionBridge.loadClass(
                        (Color.argb(0, 0, 0, 0) + 58720).toChar(),
                        76 - TextUtils.indexOf("", '0', 0, 0),
                        Drawable.resolveOpacity(0, 0) + 14132
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, key, intKeyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // isKey records whether the length still has to be read from the tables. The test
            // below, (isKey xor 1) == 0, holds exactly when isKey is 1.
            val isKey: Int
            if (decLength == -1) {
                val counter = stateCounterB + 31
                stateCounterA = counter % 128
                isKey = 1
            } else {
                isKey = 0
            }
            // the length is read from the encoded tables
            if ((isKey xor 1) == 0) {
                // Each byte goes through reflective A into a new array. byteTable itself keeps its
                // contents.
                var bytes = byteTable
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (i in 0 until length) {
                        val b1 = bytes[i]
                        val byteValue = try {
                            var method: Any? = ReflectionBridge.methodCache.get(-63910087)
                            if (method == null) {
                                val classKey = (37776 - Drawable.resolveOpacity(0, 0)).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionBridge.loadClass(
                                    classKey,
                                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 62,
                                    71767 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionBridge.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = byteValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    // Branches on parity. With stateCounterA at 3, counter is 100, which is even,
                    // so the first branch runs and stateCounterB becomes 100.
                    val counter = stateCounterA + 97
                    stateCounterB = counter % 128
                    val value: Int
                    if (counter % 2 == 0) {
                        val table = byteTable
                        val offsetValue = offsetKey
                        // B maps n and offsetKey to the byteTable index used for the length byte.
                        val index = try {
                            var method: Any? = ReflectionBridge.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionBridge.loadClass(
                                    (Color.green(0) + 58720).toChar(),
                                    77 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    TextUtils.getTrimmedLength("") + 14132
                                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionBridge.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, n, offsetValue) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The table byte is shifted and masked with constants. toByte().toInt()
                        // sign-extends, so this branch can produce a negative value.
                        value = (table!![index] + 5318197418285279475L).toInt().toByte().toInt() ushr
                                (intKey.toLong() and 0x49ce085ffa4b28f3L).toInt()
                    } else {
                        val table = byteTable
                        val offsetValue = offsetKey
                        val index = try {
                            var method: Any? = ReflectionBridge.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionBridge.loadClass(
                                    (58720 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    77 - View.resolveSizeAndState(0, 0, 0),
                                    14131 - TextUtils.indexOf("", '0')
                                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionBridge.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, n, offsetValue) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Unlike the other branch, the two xored terms are added rather than
                        // shifted.
                        value = (table!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (intKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    }
                    // Narrowing to a signed byte keeps decLength within -128..127, and a
                    // non-positive value leads to an empty result below.
                    decLength = value.toByte().toInt()
                } else {
                    // The shortTable path reads at n plus the xor-adjusted offsetKey and narrows
                    // the sum to the Short range.
                    decLength = ((shortTable!![n + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (intKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }

            // A decLength of 0 or less skips everything, so the routine writes an empty string.
            if (decLength > 0) {
                var counter = stateCounterB
                val counter1 = counter + 47
                stateCounterA = counter1 % 128
                // Example: with n=10, decLength=4 and an xor-adjusted offsetKey term of 0, start
                // is 12. When the length came from the tables, extra makes it 13.
                val start = n + decLength - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                val extra: Int
                if (isKey != 0) {
                    // The write at the next line is overwritten two lines later, so only (counter
                    // + 65) % 128 remains in stateCounterA.
                    val counter2 = counter + 9
                    stateCounterA = counter2 % 128
                    counter += 65
                    stateCounterA = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                // Reading starts here and moves toward lower indices, because each loop step
                // post-decrements state.position.
                state.position = start + extra
                val countKeyValue = countKey
                // writes the first char into state.outChar
                val result = try {
                    var method: Any? = ReflectionBridge.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass(
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 59,
                            63388 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionBridge.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, offset, countKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.outChar)
                // prevChar seeds the chain that every later delta is added to.
                state.prevChar = state.outChar

                var bytes = byteTable
                if (bytes != null) {
                    val counter2 = stateCounterA + 73
                    stateCounterB = counter2 % 128
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    var i = 0
                    while (i < length) {
                        decoded[i] = (bytes[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        i++
                        val counter3 = stateCounterB + 29
                        // The copy built in this loop decides only whether useBytes is true. The
                        // reads below index byteTable directly and apply the xor themselves.
                        stateCounterA = counter3 % 128
                    }
                    bytes = decoded
                }
                // True exactly when byteTable is non-null. Otherwise the deltas come from
                // shortTable.
                val useBytes = bytes != null

                // every further char is the previous one plus a decoded delta
                state.count = 1
                // The first char has already been appended, so this loop adds decLength - 1 more
                // and the result has exactly decLength chars.
                while (state.count < decLength) {
                    if (useBytes) {
                        val b1 = (byteTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // The delta is (b1 + mode) narrowed to a byte, xored with paddingByte,
                        // then added to prevChar within 16 bits. For example, prevChar 'a' (97),
                        // b1 + mode = 2 and paddingByte 1 give a delta of 3, so the next char is
                        // 'd'.
                        state.outChar = (state.prevChar.code + ((b1 + mode).toByte().toInt() xor paddingByte.toInt())).toChar()
                    } else {
                        // The same step using a short, so deltas can span the 16-bit range instead
                        // of a byte's.
                        val s1 = (shortTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.outChar = (state.prevChar.code + ((s1 + mode).toShort().toInt() xor paddingByte.toInt())).toChar()
                    }
                    builder.append(state.outChar)
                    state.prevChar = state.outChar
                    state.count++
                }
            }
            // Always written, even when the length was non-positive and the builder is still
            // empty.
            decodedRef[0] = builder.toString()
        }
    }
}
