/*
 * Builds one string constant, API_VERSION, once when the object is initialised. init first fills
 * charTable and sentinel through initTables, then derives a length byte and a size from Android
 * framework calls and passes them to decodeChars, which writes the resulting String into a
 * one-element array that init interns. decodeChars walks its input two characters at a time using
 * one shared PairCipherState, and reaches its helpers by reflection, caching each Method in
 * ReflectionCache.methodCache under a fixed integer key so that later calls skip the lookup. The
 * rotator and counter fields change as side effects but never feed into the produced characters.
 */
package com.dortatra.mpesa.orgapi

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import shared.PairCipherState
import shared.ReflectionCache
import java.lang.reflect.Method

object ApiConstants {

    /**
     * rotatorA and rotatorB are each rewritten modulo 128 from the other's value inside
     * decodeChars, but nothing in the decoding reads them.
     */
    private var rotatorA = 0
    private var rotatorB = 1
    private var frameSeed = 1
    /**
     * When non-null, decodeChars maps every entry through a helper into a fresh copy and indexes
     * that copy by row times width plus column; the field itself is never modified there.
     */
    private var charTable: CharArray? = null
    /**
     * Passed through the Char-returning helper to produce charValue, which decodeChars uses as the
     * row width and the wraparound modulus of the table.
     */
    private var sentinel: Char = '\u0000'
    private var frameCounter = 0

    @JvmField
    val API_VERSION: String

    init {
        // Must run before decodeChars, because charTable and sentinel are assigned only here.
        initTables()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // decodeChars hands back its String through this single slot, not through a return value.
        val result = arrayOfNulls<Any>(1)
        // The sign test maps the friction to 1, 0 or -1, so the size becomes 12, 13 or 14;
        // MeasureSpec.getSize(0) is 0, so the length byte is 18.
        decodeChars(
            charArrayOf(),
            (18 - View.MeasureSpec.getSize(0)).toByte(),
            13 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
            result
        )
        // Interning makes equal strings share one canonical instance.
        API_VERSION = (result[0] as String).intern()
        // With frameSeed at 1 the counter is 14, so frameCounter becomes 14 and the odd-counter
        // branch is not taken.
        val counter = frameSeed + 13
        frameCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Digraph substitution over the decoded lookup table, followed by a fixed XOR mask.
    private fun decodeChars(csInput: CharArray, length: Byte, size: Int, out: Array<Any?>) {
        // The pair loop reads firstRow, secondRow, firstColumn and secondColumn after the column
        // helper has received this state; this method itself writes only index, first, second and
        // the two columns.
        val state = PairCipherState()
        var table = charTable
        if (table != null) {
            val tableSize = table.size
            val decodedTable = CharArray(tableSize)
            for (ii in 0 until tableSize) {
                val tableChar: Char = try {
                    // This is a lookup-or-resolve step: a cache miss resolves the Method from a
                    // class given by ReflectionCache.resolveClass and stores it under the same
                    // key. Because the sentinel step below uses the same key, whichever runs first
                    // fills the cache for the other.
                    var method: Any? = ReflectionCache.methodCache.get(-1045268735)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 96,
                            (android.os.Process.myPid() shr 22) + 91472
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1045268735, method)
                    }
                    (method as Method).invoke(null, table[ii].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in an InvocationTargetException, so
                    // its cause is rethrown; when there is no cause, the throwable itself is
                    // rethrown. The later catch blocks do the same.
                    throw e.cause ?: e
                }
                decodedTable[ii] = tableChar
            }
            val step = rotatorA + 29
            rotatorB = step % 128
            // From here on, the decoded copy stands in for charTable in every lookup below.
            table = decodedTable
        }
        val charValue: Char = try {
            var method: Any? = ReflectionCache.methodCache.get(-1045268735)
            if (method == null) {
                val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val classIndex = 96 - TextUtils.indexOf("", "", 0, 0)
                val pointLength = PointF.length(0.0F, 0.0F)
                method = (ReflectionCache.resolveClass(
                    c,
                    classIndex,
                    91472 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1045268735, method)
            }
            (method as Method).invoke(null, sentinel.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // csInput must hold at least size characters, or the reads below go out of bounds.
        val cs = CharArray(size)
        val pairLength: Int
        // An odd size leaves a lone last character, which is only shifted down by length; for
        // example, size 13 gives pairLength 12, and cs[12] is csInput[12] minus length.
        if (size % 2 != 0) {
            pairLength = size - 1
            cs[pairLength] = (csInput[pairLength].code - length).toChar()
        } else {
            pairLength = size
        }
        // Sizes 0 and 1 form no pair, so the loop is skipped and only the XOR pass runs.
        if (pairLength > 1) {
            state.index = 0
            val step = rotatorB + 43
            rotatorA = step % 128
            while (state.index < pairLength) {
                state.first = csInput[state.index]
                state.second = csInput[state.index + 1]
                // Two identical characters bypass the table, and each is simply shifted down by
                // length.
                if (state.first == state.second) {
                    cs[state.index] = (state.first.code - length).toChar()
                    cs[state.index + 1] = (state.second.code - length).toChar()
                } else {
                    val column: Int = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1449363889)
                        if (method == null) {
                            val c = Drawable.resolveOpacity(0, 0).toChar()
                            val classIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 103
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.resolveClass(
                                c,
                                classIndex,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 90300
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1449363889, method)
                        }
                        (method as Method).invoke(
                            null,
                            state, state, charValue.code, state, state, charValue.code, state,
                            state, charValue.code, state, state, charValue.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Equal columns: the helper supplies the first position, while the second is
                    // computed directly as row times width plus column.
                    if (column == state.secondColumn) {
                        val firstPosition: Int = try {
                            var method: Any? = ReflectionCache.methodCache.get(-2055468986)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.resolveClass(
                                    ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 54146).toChar(),
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 103,
                                    125897 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-2055468986, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, charValue.code, charValue.code, state, state,
                                charValue.code, charValue.code, state, charValue.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = state.secondRow * charValue.code + state.secondColumn
                        cs[state.index] = table!![firstPosition]
                        cs[state.index + 1] = table!![secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns move one step left and wrap around. With width 5,
                        // column 0 becomes 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                        state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                        val firstPosition = state.firstRow * charValue.code + state.firstColumn
                        val secondPosition = state.secondRow * charValue.code + state.secondColumn
                        cs[state.index] = table!![firstPosition]
                        cs[state.index + 1] = table!![secondPosition]
                    } else {
                        // Different rows and columns: the two columns are swapped. With width 5,
                        // rows 1 and 2 and columns 0 and 3 give positions 8 and 10.
                        val firstPosition = state.firstRow * charValue.code + state.secondColumn
                        val secondPosition = state.secondRow * charValue.code + state.firstColumn
                        cs[state.index] = table!![firstPosition]
                        cs[state.index + 1] = table!![secondPosition]
                    }
                }
                // Each pass consumes exactly one pair, so the index stays even and stops at
                // pairLength.
                state.index += 2
            }
        }
        // The mask covers all size characters, including the odd trailing one handled before the
        // loop.
        for (ii in 0 until size) {
            cs[ii] = (cs[ii].code xor 0x359a).toChar()
        }
        out[0] = String(cs)
    }

    /**
     * This is the only place where charTable and sentinel are assigned.
     */
    private fun initTables() {
        charTable = charArrayOf()
        sentinel = '\u67d8'
    }
}
