/*
 * Supplies a zero-argument function that returns a PayBillViewModel's amount data, and a static
 * valueOf that builds a four-slot array from reflective lookups made against a Context. invoke
 * hands the captured view model to PayBillViewModel.`getExistingBusiness$lambda$6` and returns
 * what it gives back. The companion's decoders, decodeString, decodeIdentifier, decodeMethodName
 * and decodeLookupName, turn the stored tables and integer arguments into class, method and field
 * names, and valueOf resolves those names with reflection. Each reflected Method goes into
 * ReflectionCache.methodCache under an integer key, so it is resolved once and then reused. The
 * counters flowCounter/flowSeed and decodeState/decodeStep are mutable companion state shared by
 * every call, stepped modulo 128, with no synchronization.
 */
package com.obsarix.transactions.paybill

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.ui.amount.AmountFragment
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Array as ReflectArray
import protection.DecodeState
import protection.LoopCursor
import protection.ReflectionCache

/**
 * Keeps the view model it was built with and adapts it to the () -> AmountFragment.AmountData
 * function type, so the data can be fetched later by calling invoke.
 */
class `PayBillViewModel$$ExternalSyntheticLambda1`(@JvmField val viewModel: PayBillViewModel) : () -> AmountFragment.AmountData {

    /**
     * Gets the data from the static helper, passing the captured viewModel, and returns it
     * unchanged. The counter arithmetic before and after the call only writes companion fields and
     * never feeds into the returned value.
     */
    override fun invoke(): AmountFragment.AmountData {
        // From the start values (flowCounter 0, flowSeed 1), the first call sets flowSeed to 103 %
        // 128 = 103 and then flowCounter to 206 % 128 = 78.
        val i1 = flowCounter + 103
        flowSeed = i1 % 128
        val data = PayBillViewModel.`getExistingBusiness$lambda$6`(viewModel)
        val i3 = flowSeed + 103
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 26 / 0
        }
        return data
    }

    companion object {
        /**
         * Null as declared. decodeIdentifier reads it only on the branches where byteTable is
         * null.
         */
        private val shortTable: ShortArray? = null
        /**
         * Difference table that decodeLookupName walks after its first byte. When the table is
         * null, that method uses a different starting value.
         */
        private val lookupNameBytes: ByteArray? = byteArrayOf()
        private const val lookupNameSeed = 87

        // Counters only drive the parity checks of the decoders
        private var decodeState = 0
        private var decodeStep = 1
        /**
         * Step table for decodeMethodName. Every caller in valueOf passes the element at index 10
         * as the seed for all three of that method's int arguments, the middle one lowered by one.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val methodNameSeed = 185

        // Counters only drive the parity checks of valueOf and invoke
        private var flowCounter = 0
        private var flowSeed = 1
        /**
         * tableOffset, tableKey and tableStart parameterize decodeIdentifier. After unmasking,
         * tableOffset shifts the read position into the table. tableKey is combined with the
         * length argument and is added to a length read from the table. tableStart goes straight
         * to the reflected start routine.
         */
        private var tableOffset = 1584774923
        private var tableKey = -95737668
        private var tableStart = -443146281
        /**
         * Masked byte table that decodeIdentifier reads backwards, one entry per output character.
         * Whether it is non-null decides if that method uses it or shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Source characters for decodeString. Each call maps every entry through a reflected
         * single-int method before taking its slice.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Builds a string from a slice of charTable and writes it to objArr[0]. iArr supplies four
         * ints: the start offset, the length, a value subtracted from every char, and a rotation
         * count. The steps run in a fixed order: map the whole table, copy the slice, combine each
         * char through reflected methods when mask is non-null, rotate left, reverse when z is
         * true, then subtract. Reordering them changes the output.
         */
        private fun decodeString(mask: ByteArray?, z: Boolean, iArr: IntArray, objArr: Array<Any?>) {
            try {
                // The loop index lives in a LoopCursor object, so the reflected step method below
                // can advance it in place.
                val cursor = LoopCursor()
                // iArr must hold at least four values. Indices 0 to 3 are read before any other
                // work.
                val i1 = iArr[0]
                val i2 = iArr[1]
                val i3 = iArr[2]
                val i4 = iArr[3]
                // Only the local reference is replaced by the mapped copy. charTable itself is
                // never written, so every call maps from the stored values again.
                var table = charTable
                if (table != null) {
                    val i5 = decodeStep + 25
                    decodeState = i5 % 128
                    val length = table.size
                    val copy = CharArray(length)
                    for (i7 in 0 until length) {
                        val i8 = decodeState + 57
                        decodeStep = i8 % 128
                        val c = table[i7]
                        // The class and method are resolved through ReflectionCache.loadClass and
                        // getMethod only while the cache has no entry for this key. Later calls
                        // reuse the cached Method.
                        var method = ReflectionCache.methodCache[1548644703]
                        if (method == null) {
                            method = (ReflectionCache.loadClass((android.os.Process.myPid() shr 22).toChar(),
                                    39 - Color.green(0), 59891 - Color.blue(0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1548644703, method)
                        }
                        // Called as a static method with a null receiver. Its Char result becomes
                        // the entry at the same index in the copy.
                        copy[i7] = (method as Method).invoke(null, c.code) as Char
                    }
                    table = copy
                }
                // Takes i2 chars starting at i1. System.arraycopy throws if i1 + i2 runs past the
                // end of the table.
                var cs = CharArray(i2)
                System.arraycopy(table, i1, cs, 0, i2)
                // The mask picks, per position, which of two reflected methods combines the input
                // char with the previous output char c. c starts at zero for the first position.
                // The mask must be at least i2 entries long.
                if (mask != null) {
                    val i5 = decodeState + 29
                    decodeStep = i5 % 128
                    val cs1 = CharArray(i2)
                    cursor.index = 0
                    var c = '\u0000'
                    while (cursor.index < i2) {
                        // A mask byte of exactly 1 picks the method cached under -1736663975,
                        // whose name comes from decodeLookupName. Any other byte value picks the
                        // method cached under -178555178.
                        if (mask[cursor.index].toInt() == 1) {
                            val i7 = cursor.index
                            val c1 = cs[cursor.index]
                            var method = ReflectionCache.methodCache[-1736663975]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4,
                                        KeyEvent.normalizeMetaState(0) + 1236) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1736663975, method)
                            }
                            // The first argument is the sliced input char and the second is the
                            // previous output char, both passed as Int codes.
                            cs1[i7] = (method as Method).invoke(null, c1.code, c.code) as Char
                        } else {
                            val i7 = cursor.index
                            val c1 = cs[cursor.index]
                            var method = ReflectionCache.methodCache[-178555178]
                            if (method == null) {
                                val c2 = (25607 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                val i8 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 80
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(c2, i8,
                                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 32346) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-178555178, method)
                            }
                            cs1[i7] = (method as Method).invoke(null, c1.code, c.code) as Char
                        }
                        // The char just written becomes the second argument for the next position,
                        // so each output feeds into the step that follows.
                        c = cs1[cursor.index]
                        // The loop does not increment cursor.index itself. It calls a reflected
                        // method that receives the cursor as both arguments, and the loop ends
                        // only if that method moves index forward.
                        var stepMethod = ReflectionCache.methodCache[1457873240]
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    android.os.Process.getGidForName("") + 88,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 110294) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, cursor, cursor)
                    }
                    // From here on, the combined chars replace the plain slice for the rotation,
                    // reversal and subtraction steps.
                    cs = cs1
                }
                // Rotates left by i4, moving the first i4 chars to the end. For example, length 5
                // with i4 = 2 turns "abcde" into "cdeab": cs[3..4] takes "ab" and cs[0..2] takes
                // "cde". i4 must not exceed i2.
                if (i4 > 0) {
                    val cs1 = CharArray(i2)
                    System.arraycopy(cs, 0, cs1, 0, i2)
                    val i5 = i2 - i4
                    System.arraycopy(cs1, 0, cs, i5, i4)
                    System.arraycopy(cs1, i4, cs, 0, i5)
                }
                // When z is true the slice is reversed, so "abc" becomes "cba". Output index k
                // takes input index i2 - k - 1.
                if (z) {
                    val cs1 = CharArray(i2)
                    cursor.index = 0
                    while (cursor.index < i2) {
                        val i5 = decodeStep + 23
                        decodeState = i5 % 128
                        val i6: Int
                        if (i5 % 2 != 0) {
                            cs1[cursor.index] = cs[i2 - cursor.index - 1]
                            i6 = cursor.index % 1
                        } else {
                            cs1[cursor.index] = cs[i2 - cursor.index - 1]
                            i6 = cursor.index + 1
                        }
                        cursor.index = i6
                    }
                    cs = cs1
                }
                // Subtracts iArr[2] from each char code as the last step, after masking, rotation
                // and reversal. For example, 'd' minus 3 gives 'a'. A zero or negative value skips
                // the step.
                if (i3 > 0) {
                    cursor.index = 0
                    var i5 = decodeStep + 55
                    while (true) {
                        decodeState = i5 % 128
                        if (cursor.index >= i2) {
                            break
                        }
                        cs[cursor.index] = cs[cursor.index] - iArr[2]
                        cursor.index++
                        i5 = decodeStep + 43
                    }
                }
                // The result comes back through the one-element array instead of a return value.
                // Callers read objArr[0] and cast it to String.
                objArr[0] = String(cs)
            } catch (e: Throwable) {
                // Reflective calls wrap whatever the target throws. Rethrowing the cause gives
                // callers the underlying exception, and an exception without a cause is rethrown
                // as is.
                throw e.cause ?: e
            }
        }

        /**
         * Writes a string built from byteTable or shortTable into array[0]. A reflected method
         * first combines i1 with tableKey. A result of -1 means the length is read from the table
         * and the start position gains one; any other result is used as the length directly. For a
         * positive length, a reflected start routine supplies the first char. Each later char is
         * the previous char plus ((next table entry + s) xor b), reading the table backwards. A
         * zero or negative length gives an empty string.
         */
        private fun decodeIdentifier(s: Short, i: Int, b: Byte, i1: Int, i2: Int, array: Array<Any?>) {
            try {
                // DecodeState carries position, count, previous and current chars between this
                // method and the reflected start routine.
                val state = DecodeState()
                val builder = StringBuilder()
                val key = tableKey
                var method = ReflectionCache.methodCache[-2112946726]
                if (method == null) {
                    val c = (-16718496 - Color.rgb(0, 0, 0)).toChar()
                    val i4 = View.combineMeasuredStates(0, 0) + 77
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(c, i4,
                            14133 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, method)
                }
                // The combination is whatever the cached two-int method computes. Only its
                // comparison with -1 and its sign matter below.
                var intValue = (method as Method).invoke(null, i1, key) as Int
                val i4: Int
                // -1 sets i4 to 1. That switches the length to a table lookup and also adds one to
                // the start position computed further down.
                if (intValue == -1) {
                    val i5 = decodeState + 79
                    decodeStep = i5 % 128
                    i4 = 1
                } else {
                    i4 = 0
                }
                if (i4 != 0) {
                    var values = byteTable
                    if (values != null) {
                        val length = values.size
                        val bs = ByteArray(length)
                        for (i5 in 0 until length) {
                            val b1 = values[i5]
                            var byteMethod = ReflectionCache.methodCache[-63910087]
                            if (byteMethod == null) {
                                val c = (37776 - (android.os.Process.myTid() shr 22)).toChar()
                                val i6 = Drawable.resolveOpacity(0, 0) + 61
                                val uptimeMillis = SystemClock.uptimeMillis()
                                byteMethod = (ReflectionCache.loadClass(c, i6,
                                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 71765) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, byteMethod)
                            }
                            bs[i5] = (byteMethod as Method).invoke(null, b1.toInt()) as Byte
                        }
                        values = bs
                    }
                    // A non-null byteTable selects the byte path. A reflected method turns i2 and
                    // tableOffset into an index, and the entry there, unmasked and added to the
                    // unmasked tableKey, becomes the length. Otherwise the length comes from
                    // shortTable at i2 plus the unmasked tableOffset.
                    if (values != null) {
                        val values1 = byteTable
                        val i5 = tableOffset
                        // This uses the same cache key as the lookup at the top of the method,
                        // which has already stored the Method, so this lookup finds it in the
                        // cache.
                        var indexMethod = ReflectionCache.methodCache[-2112946726]
                        if (indexMethod == null) {
                            indexMethod = (ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 58721).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 77,
                                    KeyEvent.getDeadChar(0, 0) + 14132) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, indexMethod)
                        }
                        val intValue1 = (indexMethod as Method).invoke(null, i2, i5) as Int
                        // The entry and tableKey are both unmasked by xor with the same 64-bit
                        // constant and cut down to Int. The sum is then truncated to a signed
                        // byte, so a length from this path is at most 127.
                        intValue = ((values1!![intValue1].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (tableKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        // The short path works the same way but truncates to a signed short,
                        // allowing lengths up to 32767.
                        intValue = ((shortTable!![i2 + (tableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                                xor 0x49ce085ffa4b28f3L).toInt().toShort()
                                + (tableKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // Nothing is appended for a zero or negative length, and array[0] ends up as an
                // empty string.
                if (intValue > 0) {
                    // Start position is i2 + length - 2, plus the unmasked tableOffset, plus i4.
                    // Reading moves down one entry per char after the first, so length - 1 entries
                    // at and below this index must exist.
                    state.position = i2 + intValue - 2 + (tableOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt() + i4
                    val start = tableStart
                    var startMethod = ReflectionCache.methodCache[1541101638]
                    if (startMethod == null) {
                        startMethod = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58,
                                63389 - View.combineMeasuredStates(0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1541101638, startMethod)
                    }
                    // The start routine receives the state, i, tableStart and the builder, and its
                    // result is cast to StringBuilder. The char it leaves in state.current is
                    // appended, so the output already holds one char before the loop starts.
                    val started = (startMethod as Method).invoke(null, state, i, start, builder)
                    (started as StringBuilder).append(state.current)
                    state.previous = state.current
                    var values = byteTable
                    if (values != null) {
                        val length = values.size
                        val bs = ByteArray(length)
                        for (i5 in 0 until length) {
                            bs[i5] = (values[i5].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        values = bs
                    }
                    // i5 fixes the table for the whole loop: 1 reads byteTable and 0 reads
                    // shortTable.
                    val i5 = if (values != null) 1 else 0
                    state.count = 1
                    // count runs from 1 up to length - 1. Together with the first char, the output
                    // has exactly length chars.
                    while (state.count < intValue) {
                        val i6 = decodeStep + 125
                        decodeState = i6 % 128
                        if (i6 % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (i5 != 0) {
                            val b1 = (byteTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            // Worked case: previous 'a' (97), unmasked entry 5, s = 2 and b = 1
                            // give (5 + 2) xor 1 = 6, so the next char is 97 + 6 = 103, which is
                            // 'g'. The entry plus s is truncated to a byte before the xor.
                            state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                        } else {
                            val s1 = (shortTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The result goes out through the one-element array. Callers cast array[0] to
                // String and pass it to Class.forName or a getMethod/getField lookup.
                array[0] = builder.toString()
            } catch (e: Throwable) {
                // Unwraps reflective exceptions in the same way as decodeString.
                throw e.cause ?: e
            }
        }

        /**
         * Returns four slots: two int holders seeded from [i], an empty slot and a holder
         * with a computed value.
         */
        @JvmStatic
        fun valueOf(context: Context?, i: Int, i1: Int): Array<Any?> {
            // The result is a four-element array. Slots 0 and 1 hold one-element IntArrays, slot 2
            // is null, and slot 3 holds an IntArray whose value comes from the reflected three-int
            // method cached under -1860831994, called with i1 as its first argument. The path
            // taken depends on context and on whether the reflective scan below finds a match.
            var seed = flowSeed
            val i3 = seed + 31
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            // With no Context the array is built directly. Both holders get i, and the reflected
            // method is called with i1, 0 and a mix of i.
            if (context == null) {
                val os = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                os[0] = first
                val second = IntArray(1)
                os[1] = second
                os[3] = IntArray(1)
                first[0] = i
                seed += 11
                flowCounter = seed % 128
                second[0] = i
                os[2] = null
                // The third argument is a fixed arithmetic and bitwise mix of i, so the same i
                // always yields the same argument.
                val intValue = try {
                    val i5 = i.inv()
                    val i6 = (0x18ba5706 or i5).inv() or 0xc1408888.toInt() or (0x36077271 or i5).inv()
                    val arg = -1699821350 + ((i or 0xeffdadff.toInt()).inv() or i6) * 590 + i6 * -1180 +
                            ((0xc9f88d8e.toInt() or i5).inv() or (i5 or 0xe745a8f9.toInt()).inv()) * 590
                    var method = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                TextUtils.indexOf("", '0') + 27,
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1510) as Class<*>
                        // Element 10 of methodNameBytes seeds decodeMethodName, which produces the
                        // name looked up on the loaded class. The Method is then cached, so later
                        // calls skip this step.
                        val b = methodNameBytes!![10]
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), (b - 1).toByte().toInt(), b.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, i1, 0, arg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (os[3] as IntArray)[0] = intValue
                // Slot 3 is filled only after the try succeeds. A failing reflective call
                // therefore propagates out of valueOf and no array is returned.
                return os
            }

            // matched stays null unless the scan finds an equal pair. Any exception inside the try
            // also leaves it null, and control falls through to the fallback array.
            var matched: Array<Any?>? = null
            // seed6 carries flowSeed out of the matched branch, so the counter step after the try
            // continues from it.
            var seed6 = 0
            try {
                // i8 and i14 both hold the bitwise complement of i. Nearly every decoder argument
                // below mixes them in, so the names resolved here depend on i.
                val i8 = i.inv()
                val i14 = i.inv()
                // Resolves a class by a decoded name and creates a two-element array of that
                // component type. Slots 0 and 1 are then filled with instances built from decoded
                // strings, and these are the reference values the scan compares against.
                val os = run {
                    val indexOf = TextUtils.indexOf("", '0', 0, 0)
                    val i4 = indexOf * 595
                    val i5 = i4 + 0xfffffb5d.toInt()
                    val i6 = indexOf.inv()
                    val i7 = (i6 or 1).inv()
                    val i9 = (i8 or 1).inv()
                    val i10 = (i7 or i9) * -1188
                    val i11 = i5 + i10
                    val i12 = (0xfffffffe.toInt() or i).inv()
                    val i13 = i7 or i12
                    val i15 = (i14 or indexOf).inv()
                    val i16 = (i13 or i15) * 594
                    val i17 = i11 + i16
                    val i18 = (0xfffffffe.toInt() or i14).inv()
                    val i19 = 0xfffffffe.toInt() or indexOf
                    val i20 = flowSeed + 0x41
                    flowCounter = i20 % 128
                    val i22 = i19.inv()
                    val i23 = i22 or i18
                    val i24 = 594 * (i15 or i23)
                    // Each decodeIdentifier call gets its short, int, byte and two int arguments
                    // from expressions like these: platform calls with fixed arguments, combined
                    // with bits of i. Changing any term changes the decoded name.
                    val s1 = (i17 + i24).toShort()
                    val i25 = KeyEvent.keyCodeFromString("")
                    val i26 = i25 + 0xe022c946.toInt()
                    val rgb = Color.rgb(0, 0, 0)
                    val i27 = rgb * 758 + 201330372 + (rgb or i14) * -757
                    val i28 = (0xff000004.toInt() or rgb or i).inv() * 1514
                    val i29 = rgb.inv()
                    val i30 = (i29 or 0xff000004.toInt()).inv()
                    val i31 = (0xff000004.toInt() or i8).inv()
                    val i32 = i30 or i31
                    val i33 = (rgb or 0xfffffb or i).inv()
                    val b = (i27 + i28 + (i33 or i32) * 757).toByte()
                    val i34 = -TextUtils.indexOf("", '0')
                    val i35 = i34 * -1975
                    val i36 = i35 + 0xffff5dbe.toInt()
                    val i37 = ((i34.inv() or 0xffffffd6.toInt()).inv() or i) * 988
                    val i38 = (0x29 or i34).inv()
                    val i39 = (i8 or i34).inv()
                    val i40 = i34.inv()
                    val i41 = (i40 or 0xffffffd6.toInt()).inv()
                    val i42 = (0x29 or i).inv()
                    val i43 = i41 or i42
                    val i44 = (i8 or 0xffffffd6.toInt()).inv()
                    val i45 = i36 + i37 + (i38 or i39) * -1976 + (i43 or i44) * 988
                    val lastIndexOf = TextUtils.lastIndexOf("", '0')
                    val i46 = lastIndexOf * -103 + 355411041
                    val i47 = lastIndexOf.inv()
                    val i48 = (i47 or 0xa43e97f6.toInt()).inv()
                    val i49 = (0xa43e97f6.toInt() or i).inv()
                    val i50 = (i48 or i49) * 104
                    val i51 = i46 + i50
                    val i52 = i8 or lastIndexOf
                    val i53 = (i52 or 0x5bc16809).inv() * -104
                    val i54 = i51 + i53
                    val i55 = (lastIndexOf or i) * 104
                    val os1 = arrayOfNulls<Any>(1)
                    decodeIdentifier(s1, i26, b, i45, i54 + i55, os1)
                    // Class.forName throws if the decoded name does not resolve. The catch at the
                    // end turns that into the fallback result.
                    ReflectArray.newInstance(Class.forName(os1[0] as String), 2) as Array<Any?>
                }
                val os2 = arrayOfNulls<Any>(1)
                // This string is the constructor argument for the first reference object. Both
                // reference objects must be constructed, or the scan never runs.
                decodeString(null, true, intArrayOf(), os2)
                val s = os2[0] as String
                val i56 = flowCounter + 0x11
                flowSeed = i56 % 128
                // The resolved class must declare a constructor taking a single String.
                // getDeclaredConstructor throws otherwise.
                os[0] = run {
                    val s1 = TextUtils.indexOf("", "").toShort()
                    val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val i24 = if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val i25 = 1539401736 - ExpandableListView.getPackedPositionType(0L)
                    val os3 = arrayOfNulls<Any>(1)
                    decodeIdentifier(s1, normalizeMetaState + 0xe022c946.toInt(), (i24 + 0xfffffffa.toInt()).toByte(),
                            trimmedLength + 0xffffffd7.toInt(), i25, os3)
                    Class.forName(os3[0] as String).getDeclaredConstructor(String::class.java).newInstance(s)
                }
                val os3 = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), true, intArrayOf(), os3)
                val s1 = os3[0] as String
                val i57 = flowCounter + 0x37
                flowSeed = i57 % 128
                // The second reference object is built the same way from its own decoded class
                // name and string argument.
                os[1] = run {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val s2 = (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toShort()
                    val packedPositionChild = ExpandableListView.getPackedPositionChild(0L)
                    val i26 = -packedPositionChild
                    val i27 = i26 * 714 - 1623181288
                    val i28 = i26.inv()
                    val i29 = (i28 or i8).inv()
                    val i30 = (i26.inv() or 0xe022c945.toInt()).inv()
                    val i31 = 0x1fdd36ba or i26
                    val i32 = (i29 or i30 or (i31 or i).inv()) * -713
                    val i33 = i27 + i32
                    val i34 = flowCounter + 0x25
                    flowSeed = i34 % 128
                    // The parity of the counter picks one of two ways to derive i36, b and i40.
                    // Both branches feed the same decodeIdentifier call.
                    val i35 = i34 % 2
                    val i36: Int
                    val b: Byte
                    val i40: Int
                    val i38 = i26 or 0x1fdd36ba
                    val i39 = (i38 or i).inv()
                    if (i35 == 0) {
                        val i41 = i33 + (1426 shr i39)
                        val i42 = 713 / (0x1fdd36ba or i14).inv()
                        b = (KeyEvent.getModifierMetaStateMask().toByte() * 41).toByte()
                        i40 = 63
                        i36 = i41 + i42
                    } else {
                        val i41 = i39 * 1426
                        val i42 = -KeyEvent.getModifierMetaStateMask().toByte()
                        i40 = -41
                        b = (i42 + 0xfffffffa.toInt()).toByte()
                        i36 = i33 + i41 + (0x1fdd36ba or i14).inv() * 713
                    }
                    // i37 combines a platform value with i40 from the branch above, so the parity
                    // choice also changes this argument.
                    val i41 = -(ViewConfiguration.getLongPressTimeout() shr 16)
                    val i42 = i41 * -494
                    val i43 = i40 * -494
                    val i44 = i42 + i43 + (i41 or i40).inv() * -495
                    val i45 = (i41 or i14) * 495
                    val i46 = i44 + i45
                    val i47 = i41.inv()
                    val i48 = i40.inv()
                    val i49 = (i47 or i48).inv()
                    val i50 = (i41 or i8).inv()
                    val i51 = (i50 or i49) * 495
                    val i37 = i46 + i51
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val i52 = flowSeed + 19
                    flowCounter = i52 % 128
                    val i53 = i52 % 2
                    val i54: Int
                    val i55: Int
                    // Either branch leaves i54 as a negated sign in -1..1. That value then goes
                    // into the position argument i64 through the bitwise terms below.
                    if (i53 != 0) {
                        i54 = -(if (complexToFloat > 2.0f) 1 else if (complexToFloat == 2.0f) 0 else -1)
                        i55 = (-661 % i54) shl 1539401075
                    } else {
                        i54 = -(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        i55 = i54 * -661 + 362701656
                    }
                    val i56 = i54.inv()
                    val i57 = i55 + 1324 * ((i56 or 0xa43e97f7.toInt()).inv() or i8)
                    val i58 = (i54 or i).inv()
                    val i59 = (i or 0x5bc16808).inv()
                    val i60 = (i58 or i59) * -1324
                    val i61 = i57 + i60
                    val i62 = i54.inv()
                    val i63 = ((i54 or 0xa43e97f7.toInt()).inv() or (i62 or 0x5bc16808).inv()) * 662
                    val i64 = i61 + i63
                    val os4 = arrayOfNulls<Any>(1)
                    decodeIdentifier(s2, i36, b, i37, i64, os4)
                    Class.forName(os4[0] as String).getDeclaredConstructor(String::class.java).newInstance(s1)
                }
                // These decoded names give a class and a no-argument method. The method is invoked
                // on context, and its result o3 is the receiver of the lookup in the o5 block.
                val os5 = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), true, intArrayOf(), os5)
                val cls = Class.forName(os5[0] as String)
                val i65 = flowCounter + 61
                flowSeed = i65 % 128
                val os6 = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), false, intArrayOf(), os6)
                val o3 = cls.getMethod(os6[0] as String).invoke(context)
                val os7 = arrayOfNulls<Any>(1)
                decodeString(byteArrayOf(), true, intArrayOf(), os7)
                val c1 = Class.forName(os7[0] as String)
                val os8 = arrayOfNulls<Any>(1)
                decodeString(null, true, intArrayOf(), os8)
                // Another no-argument method on context produces o4. o4 becomes the String
                // argument of that lookup.
                val method = c1.getMethod(os8[0] as String)
                val i66 = flowSeed + 0x33
                flowCounter = i66 % 128
                val o4: Any?
                val flags: Int
                // The branches differ only in the int passed along with o4, 30 or 64, chosen by
                // the counter's parity.
                if (i66 % 2 != 0) {
                    o4 = method.invoke(context)
                    flags = 30
                } else {
                    o4 = method.invoke(context)
                    flags = 64
                }
                // o5 is the result of a public method on o3 with parameters (String, int). If the
                // method is missing or not public, getMethod throws and the fallback is used.
                val o5 = run {
                    val os9 = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), true, intArrayOf(), os9)
                    val c2 = Class.forName(os9[0] as String)
                    val s3 = ExpandableListView.getPackedPositionType(0L).toShort()
                    val i45 = -534591166 - (-(ViewConfiguration.getScrollBarFadeDuration() shr 16)).inv()
                    val i46 = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                    val i47 = i46 * -112 - 2912
                    val i48 = (0xffffffe5.toInt() or i8).inv()
                    val i49 = (i46 or i48) * 226
                    val i50 = i47 + i49
                    val i51 = i46.inv()
                    val i52 = (i51 or 0x1a).inv()
                    val i53 = i46.inv()
                    val i54 = (i53 or i).inv()
                    val i55 = 0xffffffe5.toInt() or i8
                    val i56 = (i52 or i54 or (i55 or i46).inv()) * -113
                    val b1 = (i50 + i56 + (0xffffffe5.toInt() or i).inv() * 113).toByte()
                    val i57 = -View.getDefaultSize(0, 0)
                    val i58 = i57 + 0xffffffbf.toInt()
                    val i59 = -Drawable.resolveOpacity(0, 0)
                    val i60 = i59 * 569
                    val i61 = i59.inv()
                    val i62 = (i61 or 0xa43e97d2.toInt()).inv()
                    val i63 = i59.inv()
                    val i64 = (i63 or i8).inv()
                    val i65b = i62 or i64
                    val i66b = (0xa43e97d2.toInt() or i8).inv()
                    val i67 = i60 + 0xf0e08c05.toInt() + (i65b or i66b) * -1136
                    val i68 = (i61 or i).inv()
                    val i69 = (0xa43e97d2.toInt() or i).inv()
                    val i70 = i68 or i69
                    val i71 = i8 or i59
                    val i72 = (i71 or 0x5bc1682d).inv()
                    val i73 = (i70 or i72) * -568
                    val i74 = (i14 or i59).inv()
                    val i75 = (i8 or 0x5bc1682d).inv()
                    val i76 = i74 or i75
                    val i77 = 0xa43e97d2.toInt() or i63
                    val i78 = (i77 or i).inv()
                    val os10 = arrayOfNulls<Any>(1)
                    decodeIdentifier(s3, i45, b1, i58, i67 + i73 + (i76 or i78) * 568, os10)
                    c2.getMethod(os10[0] as String, String::class.java, Int::class.javaPrimitiveType).invoke(o3, o4, flags)
                }
                // Reads a public field, named by decodeIdentifier, from o5 and casts its value to
                // an array. A value of any other type fails the cast and leads to the fallback.
                val signatures = run {
                    val os9 = arrayOfNulls<Any>(1)
                    decodeString(byteArrayOf(), true, intArrayOf(), os9)
                    val c2 = Class.forName(os9[0] as String)
                    val s3 = TextUtils.indexOf("", "").toShort()
                    val i45 = ViewConfiguration.getTouchSlop() shr 8
                    val i46 = i45 * 319
                    val i47 = i45.inv()
                    val i48 = i46 + 0x74ecb92d + ((i47 or i).inv() or 0x1fdd36b0) * -318
                    val i49 = (0x1fdd36b0 or i).inv()
                    val i50 = i8 or i45
                    val i51 = (i50 or 0xe022c94f.toInt()).inv()
                    val i52 = (i49 or i51) * 318
                    val i53 = i48 + i52
                    val i54 = (0x1fdd36b0 or i8 or i45).inv()
                    val i55 = (i45 or 0xe022c94f.toInt() or i).inv()
                    val i56 = (i55 or i54) * 318
                    val i57 = i53 + i56
                    val i58 = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                    val i59 = i58 * -963
                    val i60 = i59 + 0xfffffc3c.toInt()
                    val i61 = i60 + 0x3c50
                    val i62 = i58.inv()
                    val i63 = (0xffffffef.toInt() or i).inv()
                    val i64 = (i62 or i63) * -964
                    val i65b = i61 + i64
                    val i66b = ((i58 or 0xffffffef.toInt()).inv() or (i8 or 0xffffffef.toInt()).inv()) * -964
                    val b1 = (i65b + i66b).toByte()
                    val i67 = -70 - (-View.getDefaultSize(0, 0)).inv()
                    val i68 = -TextUtils.indexOf("", '0', 0, 0)
                    val i69 = i68 * 193
                    val i70 = i68.inv()
                    val i71 = i69 + 0x2ccf92f9 + ((i70 or 0x5bc16839).inv() or i8) * -192
                    val i72 = (i70 or 0xa43e97c6.toInt()).inv()
                    val i73 = (0xa43e97c6.toInt() or i8).inv()
                    val i74 = (i72 or i73) * -384
                    val i75 = i71 + i74
                    val i76 = 0xa43e97c6.toInt() or i8
                    val i77 = (i70 or 0xa43e97c6.toInt() or i).inv() or (i76 or i68).inv()
                    val i78 = (i68 or 0x5bc16839 or i).inv()
                    val i79 = (i78 or i77) * 192
                    val os10 = arrayOfNulls<Any>(1)
                    decodeIdentifier(s3, i57, b1, i67, i75 + i79, os10)
                    c2.getField(os10[0] as String).get(o5) as Array<*>
                }
                // Elements are tried in order. The first one whose derived value equals one of the
                // two reference objects produces the result, and an empty array leaves matched
                // null.
                val length = signatures.size
                val i80 = flowSeed + 0x6b
                flowCounter = i80 % 128
                var i47 = 0
                scan@ while (i47 < length) {
                    val o6 = signatures[i47]
                    // s3 depends only on i and platform values, not on the element o6 being
                    // examined.
                    val s3 = run {
                        val s4 = View.resolveSize(0, 0).toShort()
                        val i48 = -Drawable.resolveOpacity(0, 0)
                        val i49 = i48 * -515
                        val i50 = (0x1fdd36cb or i).inv() or (i8 or i48).inv()
                        val i51 = (i8 or 0xe022c934.toInt()).inv()
                        val i52 = i48.inv()
                        val i53 = i52 or 0x1fdd36cb
                        val i54 = (i53 or i).inv()
                        val i55 = i48.inv()
                        val i56 = (i55 or i8 or 0xe022c934.toInt()).inv()
                        val i57 = i49 + 0xa6405604.toInt() + (i50 or i51) * -516 + (i54 or i56) * 516
                        val i58 = (i55 or 0xe022c934.toInt()).inv()
                        val i59 = (i58 or i51) * 516
                        val i60 = i57 + i59
                        val indexOf1 = TextUtils.indexOf("", '0', 0, 0)
                        val b1 = (indexOf1 + 0x15).toByte()
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val i61 = absoluteGravity + 0xffffffb6.toInt()
                        val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                        val i62 = combineMeasuredStates * -103 + 355405067
                        val i63 = combineMeasuredStates.inv()
                        val i64 = (i63 or 0xa43e97bc.toInt()).inv()
                        val i65b = (0xa43e97bc.toInt() or i).inv()
                        val i66b = (i64 or i65b) * 104
                        val i67 = i62 + i66b
                        val i68 = i8 or combineMeasuredStates
                        val i69 = (i68 or 0x5bc16843).inv() * -104
                        val i70 = i67 + i69
                        val i71 = (combineMeasuredStates or i) * 104
                        val os9 = arrayOfNulls<Any>(1)
                        decodeIdentifier(s4, i60, b1, i61, i70 + i71, os9)
                        os9[0] as String
                    }
                    val i48 = flowCounter + 91
                    flowSeed = i48 % 128
                    val os9 = arrayOfNulls<Any>(1)
                    // A non-null mask makes decodeString run its per-character combining step. The
                    // call in the o8 block passes an identical mask.
                    decodeString(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0,
                            0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1), true, intArrayOf(), os9)
                    val c2 = Class.forName(os9[0] as String)
                    val os10 = arrayOfNulls<Any>(1)
                    decodeString(null, true, intArrayOf(), os10)
                    val s4 = os10[0] as String
                    val i50 = flowCounter + 107
                    flowSeed = i50 % 128
                    // A static method taking one String is called with s3. Its result o7 is the
                    // receiver of the stream call in the o8 block.
                    val o7 = c2.getMethod(s4, String::class.java).invoke(null, s3)
                    val i52 = flowCounter + 55
                    flowSeed = i52 % 128
                    // bs is the byte array returned by a no-argument method, named by
                    // decodeIdentifier, invoked on the current element o6.
                    val bs = run {
                        val s5 = (android.os.Process.myPid() shr 22).toShort()
                        val mirror = AndroidCharacter.getMirror('0')
                        val i54 = -mirror.code
                        val i55 = i54 * -1335
                        val i56 = i55 + 0x55d3101
                        val i57 = (i54 or i).inv()
                        val i58 = (0x1fdd3692 or i57) * -668
                        val i59 = (0x1fdd3692 or i).inv()
                        val i60 = i56 + i58 + (i59 or i54) * 1336
                        val i61 = flowSeed + 47
                        flowCounter = i61 % 128
                        val i63 = i54 or i
                        val i64 = 668 * (i63 or 0x1fdd3692)
                        val i65b = i60 + i64
                        val b1: Byte
                        val i66b: Int
                        val maxVolume: Float
                        run {
                            val i67 = -Drawable.resolveOpacity(0, 0)
                            val i68 = i67 * 399 - 48678
                            val i69 = (i67.inv() or 0xffffff86.toInt()).inv()
                            val i70 = (0x79 or i67).inv()
                            val i71 = i69 or i70
                            val i72 = (0x79 or i).inv()
                            val i73 = (i71 or i72) * 398
                            val i74 = i68 + i73
                            val i75 = -1194 * (i67 or 0xffffff86.toInt())
                            val i76 = (0x79 or i14).inv()
                            val i77 = i67.inv()
                            val i78 = (i77 or 0xffffff86.toInt()).inv()
                            val i79 = i78 or i76
                            b1 = (i74 + i75 + (i79 or i70) * 398).toByte()
                            val i80b = -KeyEvent.normalizeMetaState(0)
                            i66b = i80b + 0xffffffcd.toInt()
                            maxVolume = AudioTrack.getMaxVolume()
                        }
                        val i67 = if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1
                        val i68 = flowSeed + 79
                        flowCounter = i68 % 128
                        val i70 = i67 * 303 + 496526770
                        val i71 = i67.inv()
                        val i72 = i71 or i8
                        val i73 = i67 or 0x5bc16846
                        val i74 = ((i72 or 0x5bc16846).inv() or (i73 or i).inv()) * -302
                        val i75 = i70 + i74
                        val i76 = i67.inv()
                        val i77 = (i76 or 0x5bc16846 or i).inv() * -604
                        val i78 = (i67 or 0xa43e97b9.toInt()).inv()
                        val i79 = (0x5bc16846 or i).inv()
                        val i80b = i75 + i77 + (i78 or i79) * 302
                        val os11 = arrayOfNulls<Any>(1)
                        decodeIdentifier(s5, i65b, b1, i66b, i80b, os11)
                        val c3 = Class.forName(os11[0] as String)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val i81 = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                        // i81 is the sign of the thread time compared with -1, and s6 = i81.inv()
                        // + 2 * i81. So i81 values of 1, 0 and -1 give s6 values of 0, -1 and -2.
                        val s6 = (i81.inv() + (i81 shl 1)).toShort()
                        val i82 = -TextUtils.indexOf("", '0')
                        val i83 = i82 + 0xe022c94f.toInt()
                        val i84 = -TextUtils.indexOf("", "", 0)
                        val i85 = i84 * 450 + 17472
                        val i86 = i84.inv()
                        val i87 = (i86 or 0xffffffd9.toInt()).inv()
                        val i88 = 0x26 or i84
                        val i89 = (i88 or i).inv()
                        val i90 = (i87 or i89) * 449
                        val i91 = i85 + i90 + (i86 or 0xffffffd9.toInt()).inv() * -1347
                        val i92 = i84.inv()
                        val i93 = (i92 or 0xffffffd9.toInt()).inv()
                        val i94 = 0x26 or i8
                        val i95 = (i84 or i94).inv()
                        val i96 = (i93 or i95) * 449
                        val b2 = (i91 + i96).toByte()
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val i97 = keyCodeFromString * -381
                        val i98 = i97 + 0xffffcd00.toInt()
                        val i99 = keyCodeFromString.inv()
                        val i100 = i99 * -191
                        val i101 = (i or 0xffffffbc.toInt()).inv()
                        val i102 = i98 + i100 + (keyCodeFromString or i101) * 191
                        val i103 = (i99 or 0xffffffbc.toInt()).inv()
                        val i104 = (i14 or 0xffffffbc.toInt()).inv()
                        val i105 = (i103 or i104) * 191
                        val mode = View.MeasureSpec.getMode(0)
                        val i106 = mode * -464
                        val i107 = mode.inv()
                        val i108 = (i or 0x5bc16862).inv()
                        val i109 = i106 + 0x724345e + (i107 or i108) * -465
                        val i110 = (i107 or i).inv()
                        val i111 = (i110 or 0x5bc16862) * 930
                        val i112 = i109 + i111
                        val i113 = (i or 0x5bc16862 or mode.inv()) * 465
                        val os12 = arrayOfNulls<Any>(1)
                        decodeIdentifier(s6, i83, b2, i102 + i105, i112 + i113, os12)
                        c3.getMethod(os12[0] as String).invoke(o6) as ByteArray
                    }
                    val o8 = run {
                        // The bytes are wrapped in a ByteArrayInputStream and passed to a method
                        // on o7 that takes an InputStream. Its result o8 is the object examined
                        // below.
                        val stream = ByteArrayInputStream(bs)
                        val os11 = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1,
                                0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1,
                                1), true, intArrayOf(), os11)
                        val c3 = Class.forName(os11[0] as String)
                        val os12 = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), true, intArrayOf(), os12)
                        c3.getMethod(os12[0] as String, InputStream::class.java).invoke(o7, stream)
                    }
                    var i81 = 0
                    // Checks os[0] and then os[1] against a value taken from o8. The first equal
                    // pair builds the matched result and leaves the whole scan; otherwise the next
                    // element is tried.
                    while (i81 < 2) {
                        val seed4 = flowSeed
                        flowCounter = (seed4 + 69) % 128
                        val o9 = os[i81]
                        flowCounter = (seed4 + 0x73) % 128
                        // o10 comes from a no-argument method on o8 whose class and method names
                        // are decoded here on every pass.
                        val o10 = run {
                            val i86 = -TextUtils.indexOf("", '0')
                            val s6 = (i86.inv() + (i86 shl 1)).toShort()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val i87 = -(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val i88 = i87 * 69
                            val i89 = i88 + 0x56e5526b
                            val i90 = i87.inv()
                            val i91 = i90 or 0x1fdd36b8
                            val i92 = (i91 or i14).inv()
                            val i93 = (i87 or 0xe022c947.toInt()).inv()
                            val i94 = i92 or i93
                            val i95 = (i or 0xe022c947.toInt()).inv()
                            val i96 = (i94 or i95) * -68
                            val i97 = i90 or i14
                            val i98 = (0x1fdd36b8 or i8).inv()
                            val i99 = i89 + i96 + (i97 or 0xe022c947.toInt()).inv() * -68 + (i98 or i90) * 68
                            val i100 = ViewConfiguration.getEdgeSlop() shr 16
                            val i101 = i100 * 371
                            val i102 = (0x5a or i14).inv()
                            val i103 = i100.inv()
                            val i104 = (i103 or i).inv()
                            val i105 = i101 + 0xffff7c1f.toInt() + (i102 or i104) * -370
                            val i106 = i100.inv()
                            val i107 = (i106 or i8).inv()
                            val i108 = (0x5a or i).inv()
                            val i109 = i108 or i107
                            val i110 = (i100 or 0xffffffa5.toInt()).inv()
                            val i111 = (i109 or i110) * -370
                            val i112 = i105 + i111
                            val i113 = i110 * 370
                            val b2 = (i112 + i113).toByte()
                            val i114 = -(ViewConfiguration.getWindowTouchSlop() shr 8)
                            val i115 = i114 + 0xffffffd3.toInt()
                            val i116 = -(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val i117 = i116 * -1529
                            val i118 = i117 + 0x2acc5db0
                            val i119 = i116.inv()
                            val i120 = i119 or 0xa43e9793.toInt()
                            val i121 = i116.inv()
                            val i122 = i121 or 0x5bc1686c
                            val i123 = (i122 or i).inv() or (i120 or i14).inv()
                            val i124 = (0xa43e9793.toInt() or i116 or i).inv()
                            val i125 = (i123 or i124) * 765
                            val i126 = (i119 or i).inv()
                            val i127 = 0xa43e9793.toInt() or i14
                            val i128 = (i127 or i116).inv()
                            val os11 = arrayOfNulls<Any>(1)
                            decodeIdentifier(s6, i99, b2, i115,
                                    i118 + i125 + (i120.inv() or (i119 or i8).inv()) * 1530 + (i126 or i128) * 765, os11)
                            val c3 = Class.forName(os11[0] as String)
                            val os12 = arrayOfNulls<Any>(1)
                            decodeString(byteArrayOf(), true, intArrayOf(), os12)
                            c3.getMethod(os12[0] as String).invoke(o8)
                        }
                        // equals is called on the reference object with o10 as its argument, so
                        // the reference class's equality decides the match. A null slot makes the
                        // !! operator throw, which leads to the fallback.
                        if (!o9!!.equals(o10)) {
                            i81++
                            continue
                        }
                        // (i and 1).inv() and (i or 1) equals i xor 1. For example, i = 6 gives
                        // (-1) and 7 = 7, and i = 7 gives (-2) and 7 = 6.
                        val i86 = (i and 1).inv() and (i or 1)
                        val os4 = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        os4[0] = first
                        val second = IntArray(1)
                        os4[1] = second
                        val third = IntArray(1)
                        val i87 = flowSeed + 0xf
                        var i88 = i87 % 128
                        flowCounter = i88
                        if (i87 % 2 != 0) {
                            os4[3] = third
                            throw NullPointerException()
                        }
                        os4[3] = third
                        i88 += 49
                        val i90 = i88 % 128
                        flowSeed = i90
                        if (i88 % 2 == 0) {
                            second[1] = i
                        } else {
                            first[0] = i
                        }
                        flowCounter = (i90 + 0x67) % 128
                        // On a match the second holder receives i with its lowest bit flipped,
                        // whereas the fallback and null-context arrays store i unchanged there.
                        second[0] = i86
                        os4[2] = null
                        // As in the null-context path, the third argument is a fixed mix of i.
                        // Here, though, the second argument to the reflected method is 16 rather
                        // than 0.
                        val i94 = ((0x274f3cbf or i).inv() or 0x4000004) * 449 + 122067490 +
                                (0x4000004 or (i8 or 0x274f3cbf).inv()) * 449
                        var valueMethod = ReflectionCache.methodCache[-1860831994]
                        if (valueMethod == null) {
                            val c3 = ReflectionCache.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 26,
                                    1509 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                            val b2 = methodNameBytes!![10]
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b2.toInt(), (b2 - 1).toByte().toInt(), b2.toInt(), name)
                            valueMethod = c3.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1860831994, valueMethod)
                        }
                        val intValue = (valueMethod as Method).invoke(null, i1, 16, i94) as Int
                        val is3 = os4[3] as IntArray
                        seed6 = flowSeed
                        val i95 = seed6 + 69
                        flowCounter = i95 % 128
                        if (i95 % 2 != 0) {
                            is3[1] = intValue
                        } else {
                            is3[0] = intValue
                        }
                        // matched is assigned only after os4 is filled. The code after the try
                        // returns it only when this point was reached without an exception.
                        matched = os4
                        break@scan
                    }
                    i47++
                }
            } catch (e: Throwable) {
                // Any failure above leads to the default result below
            }
            // A matched result gets one more counter step before it is returned.
            val result = matched
            if (result != null) {
                seed6 += 63
                flowCounter = seed6 % 128
                if (seed6 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            // Fallback used when the scan found nothing or failed. It has the same layout as the
            // null-context result, and both holders receive i.
            val os = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            os[0] = first
            val second = IntArray(1)
            os[1] = second
            os[3] = IntArray(1)
            first[0] = i
            second[0] = i
            val i4 = flowSeed + 111
            flowCounter = i4 % 128
            val intValue: Int
            // The parity of i4 picks one of two constant mixes of i for the third argument. Both
            // branches use the same cache key, so whichever branch resolves the Method first
            // serves both.
            if (i4 % 2 != 0) {
                os[3] = null
                intValue = try {
                    val i5 = i.inv()
                    val arg = 1351435500 +
                            ((i5 or 0x17de6826).inv() or 0xe8010499.toInt() or (0xfab1dffb.toInt() or i).inv()) * 717 +
                            ((i or 0x17de6826).inv() or ((i5 or 0xfab1dffb.toInt()).inv() or 0xe8010499.toInt())) * 717
                    var method = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val c = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(c,
                                (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 26,
                                1510 - TextUtils.getTrimmedLength("")) as Class<*>
                        val b = methodNameBytes!![10]
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), (b - 1).toByte().toInt(), b.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, i1, 0, arg) as Int
                } catch (e: Throwable) {
                    // Unlike failures inside the scan, reflective failures here are rethrown
                    // unwrapped and do reach the caller.
                    throw e.cause ?: e
                }
            } else {
                os[2] = null
                intValue = try {
                    val i5 = i.inv()
                    val arg = -491665854 + ((0xfbf7fdea.toInt() or i5).inv() or 0x21551d80) * -828 +
                            (i5 or 0xfbf7fdea.toInt()) * -828 + 166116332
                    var method = ReflectionCache.methodCache[-1860831994]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(View.resolveSize(0, 0).toChar(),
                                View.MeasureSpec.getSize(0) + 26, 1509 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        val b = methodNameBytes!![10]
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), (b - 1).toByte().toInt(), b.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, i1, 0, arg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            (os[3] as IntArray)[0] = intValue
            // The array is built fresh on each call, so callers may change its holders without
            // affecting later calls.
            return os
        }

        /**
         * Builds an ISO-8859-1 string of i*2 + 21 bytes. The first byte is i2*4 + 65. Each next
         * byte adds methodNameBytes at an index starting at i1 + 5 and rising by one, plus 6. For
         * example, with i2 = 0 the first byte is 65, and a table entry of 1 makes the next byte 65
         * + 1 + 6 = 72. Values wrap to a byte when stored.
         */
        private fun decodeMethodName(i: Int, i1: Int, i2: Int, array: Array<Any?>) {
            val bs = methodNameBytes
            val i3 = i * 2
            var i4 = i2 * 4 + 65
            var i5 = i1 + 4
            val bs1 = ByteArray(i3 + 21)
            val i6 = i3 + 20
            var i7 = -1
            // A null table changes only the starting byte, to i1 + 4 + i*2 + 20 + 6.
            if (bs == null) {
                i4 = i5 + i6 + 6
            }
            while (true) {
                i7++
                bs1[i7] = i4.toByte()
                i5++
                if (i7 == i6) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    array[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4 = i4 + bs!![i5] + 6
            }
        }

        /**
         * Builds an ISO-8859-1 string of 1 - b*3 bytes. The first byte is s*2 + 112, and each next
         * byte subtracts lookupNameBytes at an index starting at 4 - i*3 and rising by one. b must
         * be zero or negative: b = -2 gives 7 bytes, and b = 0 gives one byte without reading the
         * table.
         */
        private fun decodeLookupName(s: Short, i: Int, b: Byte, array: Array<Any?>) {
            var i1 = s * 2 + 112
            val bs = lookupNameBytes
            var i2 = 3 - i * 3
            val i3 = 1 - b * 3
            val bs1 = ByteArray(i3)
            var i4 = 0
            // A null table changes only the first byte, to the length minus (s*2 + 112).
            if (bs == null) {
                i1 = -i1 + i3
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i3) {
                    // The loop stops once the byte count reaches the length, so the table supplies
                    // exactly length - 1 entries.
                    array[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i2++
                i1 = -bs!![i2] + i1
                i4 = i5
            }
        }
    }
}
