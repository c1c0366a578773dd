/*
 * Provides the three lazy factory functions, which wrap an initializer in a LockedLazy,
 * SafePublicationLazyImpl or UnsafeLazyImpl, plus a private char-substitution decoder that
 * produces the method names those functions invoke by reflection. The mode-taking lazy decodes a
 * name, calls it on the LazyThreadSafetyMode through java.lang.Enum, and uses the returned int to
 * index the table in WhenMappings, whose codes 1 to 3 pick the implementation. WhenMappings fills
 * that table once in its initializer, running its own copy of the decoder for each of the three
 * modes. Both decoders share ReflectionCache.methods, keyed by fixed ints, so a Method found once
 * is reused on later calls.
 */
package kotlin

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.LockedLazy
import runtime.ReflectionCache

/**
 * Builds a LockedLazy with no explicit lock argument, so neither the mode lookup nor WhenMappings
 * is touched.
 */
fun <T> lazy(initializer: () -> T): Lazy<T> = LockedLazy(initializer)


/**
 * Chooses the implementation through WhenMappings rather than by matching the enum directly: the
 * int from the reflective call indexes the mapping table, and the stored code 1, 2 or 3 selects
 * LockedLazy, SafePublicationLazyImpl or UnsafeLazyImpl, while a 0 entry, left when a mode was
 * skipped during setup, ends in NoWhenBranchMatchedException.
 */
fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    // Reading this field first triggers the WhenMappings initializer, so the table is fully built
    // before the decoded name is used below.
    val mapping = WhenMappings.`$EnumSwitchMapping$0`
    // The ordinal of the mode is read through a reflectively resolved method name.
    val ordinal = try {
        // The scroll bar size is shifted right by 8, has 27 added and is truncated to a byte; for
        // any size under 256 the shift gives 0 and the offset is 27.
        val offset = ((ViewConfiguration.getScrollBarSize() shr 8) + 27).toByte()
        val input = charArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign of the converted degrees (-1, 0 or 1) is added to 7, so the requested length is
        // 7 when converting 0 yields 0.0.
        val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7
        val result = arrayOfNulls<Any>(1)
        // decodeString returns nothing and instead writes its string into slot 0 of the
        // one-element array, which is then cast to String.
        decodeString(offset, input, length, result)
        // The decoded name is looked up on java.lang.Enum as a method with no parameters and
        // invoked on mode; a failed lookup, or a result that is not an Int, surfaces as an
        // exception.
        Enum::class.java.getMethod(result[0] as String).invoke(mode) as Int
    } catch (e: Throwable) {
        // Reflection wraps exceptions from the invoked method in InvocationTargetException;
        // rethrowing the cause hands the caller the original exception, and an exception without a
        // cause is rethrown unchanged.
        throw e.cause ?: e
    }
    return when (mapping[ordinal]) {
        1 -> LockedLazy(initializer)
        2 -> SafePublicationLazyImpl(initializer)
        3 -> UnsafeLazyImpl(initializer)
        else -> throw NoWhenBranchMatchedException()
    }
}


/**
 * Passes the caller's lock, which may be null, straight to LockedLazy, again without consulting
 * WhenMappings.
 */
fun <T> lazy(lock: Any?, initializer: () -> T): Lazy<T> = LockedLazy(initializer, lock)

/**
 * Substitution table read by decodeString; every char is mapped through a reflectively loaded
 * method before it is used.
 */
private var encodedChars: CharArray = charArrayOf()
/**
 * Seed whose mapped char code becomes the grid width that turns a row and column into a flat table
 * index.
 */
private var seedChar: Char = '\u67df'

/**
 * Decodes [length] chars of [input] and stores the resulting string in result[0].
 */
private fun decodeString(offset: Byte, input: CharArray, length: Int, result: Array<Any?>) {
    // Holds the pair position, the two chars and their row and column values; the same instance is
    // passed to the reflective helpers and read here afterwards.
    val state = DecodeState()
    var table: CharArray = encodedChars
    // One cache key serves both the table-char mapping and the seed mapping below, so whichever
    // lookup runs first stores the Method the other reuses.
    val charMethodKey: Int = -1045268735
    if (table != null) {
        val size = table.size
        val decoded = CharArray(size)
        // Each table char is passed as its int code to the cached static single-int method, and
        // the returned Char goes into a new array of the same size, leaving the encodedChars field
        // itself unchanged.
        for (position in 0 until size) {
            val encoded = table[position]
            val plain: Char = try {
                val args = arrayOf<Any?>(encoded.code)
                // The cache is checked first; only on a miss is the class loaded from the three
                // computed arguments and its Method stored under the key.
                var method: Any? = ReflectionCache.methods.get(charMethodKey)
                if (method == null) {
                    val classKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val nameLength = 96 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // The third argument adds the sign of the thread CPU time (-1 below -1, 0 at
                    // -1, otherwise 1) to 91471, so it is 91472 for any non-negative time.
                    method = (ReflectionCache.loadClass(
                        classKey, nameLength,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 91471
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(charMethodKey, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = plain
        }
        // From here on, table refers to the mapped chars, and every grid lookup below indexes into
        // them.
        table = decoded
    }
    val seed = seedChar
    // The grid width is the int code of the Char returned for the seed; a row times the width plus
    // a column gives a flat index, so width 5 with row 2 and column 3 reads table[13].
    val gridWidth: Int = try {
        val args = arrayOf<Any?>(seed.code)
        var method: Any? = ReflectionCache.methods.get(charMethodKey)
        if (method == null) {
            // On this path the class key is the index of '0' in an empty string plus 1, and the
            // second argument adds the sign of the scroll friction to 95.
            val classKey = (TextUtils.indexOf("", '0') + 1).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            method = (ReflectionCache.loadClass(
                classKey,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 95,
                (ViewConfiguration.getScrollBarSize() shr 8) + 91472
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(charMethodKey, method)
        }
        ((method as Method).invoke(null, *args) as Char).code
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Output has exactly length chars, and every input position from 0 to length - 1 is read, so
    // input must hold at least that many.
    val output = CharArray(length)
    val pairEnd: Int
    // An odd length leaves the last char unpaired: it is only shifted down by offset and the pair
    // loop stops before it; for length 7 the loop covers indices 0 to 5 and index 6 is shifted.
    if (length % 2 != 0) {
        pairEnd = length - 1
        output[pairEnd] = (input[pairEnd].code - offset).toChar()
    } else {
        pairEnd = length
    }
    // Chars are substituted pair-wise through the decoded table laid out as a grid.
    if (pairEnd > 1) {
        // The index lives in state rather than a local, so the state passed to the reflective
        // helpers carries the current position along with the chars.
        state.index = 0
        while (state.index < pairEnd) {
            state.first = input[state.index]
            state.second = input[state.index + 1]
            // A pair of equal chars bypasses the table and each is just shifted down by offset,
            // for example 'd','d' with offset 27 becomes 'I','I'.
            if (state.first == state.second) {
                output[state.index] = (state.first.code - offset).toChar()
                output[state.index + 1] = (state.second.code - offset).toChar()
            } else {
                // The 13 arguments interleave state and gridWidth in a fixed order that must match
                // the parameter types given to getMethod; the Int result is then compared with the
                // second char's column.
                val columnCheck: Int = try {
                    val args = arrayOfNulls<Any>(13)
                    args[12] = state
                    args[11] = gridWidth
                    args[10] = state
                    args[9] = state
                    args[8] = gridWidth
                    args[7] = state
                    args[6] = state
                    args[5] = gridWidth
                    args[4] = state
                    args[3] = state
                    args[2] = gridWidth
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-1449363889)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (android.os.Process.myPid() shr 22).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 104,
                            MotionEvent.axisFromString("") + 90302
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(-1449363889, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // On a column match, the first index comes from a second reflective helper while
                // the second index is the second char's own row and column, unshifted.
                if (columnCheck == state.secondColumn) {
                    // The 11 arguments again interleave state and gridWidth, ordered to match the
                    // Any and Int parameter list of the looked-up method.
                    val firstIndex: Int = try {
                        val args = arrayOfNulls<Any>(11)
                        args[10] = state
                        args[9] = gridWidth
                        args[8] = state
                        args[7] = gridWidth
                        args[6] = gridWidth
                        args[5] = state
                        args[4] = state
                        args[3] = gridWidth
                        args[2] = gridWidth
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-2055468986)
                        if (method == null) {
                            val classKey = (54147 - KeyEvent.normalizeMetaState(0)).toChar()
                            val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 103
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                classKey, nameLength,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 125897
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(-2055468986, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * gridWidth + state.secondColumn
                    output[state.index] = table[firstIndex]
                    output[state.index + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                    state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                    val firstIndex = state.firstRow * gridWidth + state.firstColumn
                    val secondIndex = state.secondRow * gridWidth + state.secondColumn
                    output[state.index] = table[firstIndex]
                    output[state.index + 1] = table[secondIndex]
                } else {
                    // Otherwise each char keeps its row and takes the other's column, a rectangle
                    // swap: first at row 1 column 4 and second at row 3 column 0, width 5, read
                    // table[5] and table[19].
                    val firstIndex = state.firstRow * gridWidth + state.secondColumn
                    val secondIndex = state.secondRow * gridWidth + state.firstColumn
                    output[state.index] = table[firstIndex]
                    output[state.index + 1] = table[secondIndex]
                }
            }
            // Steps past the pair; because pairEnd is even, index + 1 stays below pairEnd on every
            // pass.
            state.index += 2
        }
    }
    // Every output char, the unpaired last one included, is XORed with 0x359a as the final step,
    // so 0x0041 becomes 0x35db.
    for (position in 0 until length) {
        output[position] = (output[position].code xor 0x359a).toChar()
    }

    // The string is handed back through the array slot, since the function's own return type is
    // Unit.
    result[0] = String(output)
}

/**
 * Holds the table from enum ordinal to branch code; the JVM runs its init block once, on first
 * access to the object.
 */
private object WhenMappings {
    /**
     * This object's own decoder inputs, holding their declared values until initTable replaces
     * them at the start of init.
     */
    private var encodedChars: CharArray = charArrayOf()
    private var seedChar: Char = '\u0000'

    /**
     * Exposed as a plain JVM field, so the lazy function reads the array directly without an
     * accessor.
     */
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray

    init {
        // initTable must run before any decodeString call here, because the decoder reads this
        // object's encodedChars and seedChar and the grid width comes from the seed.
        initTable()
        // Sized by the number of LazyThreadSafetyMode values; any entry never assigned stays 0,
        // which the when in lazy treats as no match.
        val mapping = IntArray(LazyThreadSafetyMode.values().size)
        // Each mode has its own try, so a NoSuchFieldError for one constant leaves only that entry
        // at 0; any other exception escapes init and the object fails to initialize.
        try {
            val mode = LazyThreadSafetyMode.SYNCHRONIZED
            val ordinal = try {
                // The offset is 50 minus the combined measured state of two zeros, and the length
                // is 8 plus the packed child position of 0L.
                val offset = (50 - View.combineMeasuredStates(0, 0)).toByte()
                val input = charArrayOf()
                val length = ExpandableListView.getPackedPositionChild(0L) + 8
                val result = arrayOfNulls<Any>(1)
                decodeString(offset, input, length, result)
                Enum::class.java.getMethod(result[0] as String).invoke(mode) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // SYNCHRONIZED is stored as code 1, which lazy turns into a LockedLazy.
            mapping[ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            val mode = LazyThreadSafetyMode.PUBLICATION
            val ordinal = try {
                // As above, the offset is 50 minus a shifted platform timeout, here the double-tap
                // timeout.
                val offset = (50 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
                val input = charArrayOf()
                val length = 7 - (android.os.Process.myTid() shr 22)
                val result = arrayOfNulls<Any>(1)
                decodeString(offset, input, length, result)
                Enum::class.java.getMethod(result[0] as String).invoke(mode) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // PUBLICATION is stored as code 2, which selects SafePublicationLazyImpl.
            mapping[ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            val mode = LazyThreadSafetyMode.NONE
            val ordinal = try {
                val offset = (50 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
                val input = charArrayOf()
                val length = View.resolveSizeAndState(0, 0, 0) + 7
                val result = arrayOfNulls<Any>(1)
                decodeString(offset, input, length, result)
                Enum::class.java.getMethod(result[0] as String).invoke(mode) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // NONE is stored as code 3, which selects UnsafeLazyImpl.
            mapping[ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        // Assigned only after all three modes have been tried, so the field never holds a table
        // that is still being filled.
        `$EnumSwitchMapping$0` = mapping
    }

    /**
     * Decodes [length] chars of [input] and stores the resulting string in result[0].
     */
    private fun decodeString(offset: Byte, input: CharArray, length: Int, result: Array<Any?>) {
        // Runs the same algorithm as the top-level decodeString but reads this object's
        // encodedChars and seedChar, so its output depends on initTable having run first.
        val state = DecodeState()
        var table: CharArray = encodedChars
        val charMethodKey: Int = -1045268735
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (position in 0 until size) {
                val encoded = table[position]
                val plain: Char = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.methods.get(charMethodKey)
                    if (method == null) {
                        // On a cache miss the class key and lengths come from different platform
                        // calls than in the top-level copy, yet the cache key is the same, so
                        // whichever copy runs first supplies the Method to both.
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            96 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            91472 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(charMethodKey, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = plain
            }
            table = decoded
        }
        val seed = seedChar
        // As in the top-level copy, the seed's mapped char code is the grid width used for every
        // row and column index below.
        val gridWidth: Int = try {
            val args = arrayOf<Any?>(seed.code)
            var method: Any? = ReflectionCache.methods.get(charMethodKey)
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                method = (ReflectionCache.loadClass(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 96,
                    91472 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(charMethodKey, method)
            }
            ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(length)
        val pairEnd: Int
        if (length % 2 != 0) {
            pairEnd = length - 1
            output[pairEnd] = (input[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        // Chars are substituted pair-wise through the decoded table laid out as a grid.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                if (state.first == state.second) {
                    output[state.index] = (state.first.code - offset).toChar()
                    output[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    // Shares cache key -1449363889 with the top-level decoder, so this branch may
                    // reuse a Method that the other copy loaded.
                    val columnCheck: Int = try {
                        val args = arrayOfNulls<Any>(13)
                        args[12] = state
                        args[11] = gridWidth
                        args[10] = state
                        args[9] = state
                        args[8] = gridWidth
                        args[7] = state
                        args[6] = state
                        args[5] = gridWidth
                        args[4] = state
                        args[3] = state
                        args[2] = gridWidth
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1449363889)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 103,
                                90300 - android.os.Process.getGidForName("")
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methods.put(-1449363889, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The three substitution cases here mirror the top-level decoder exactly:
                    // column match, same row with leftward wrap, and rectangle swap.
                    if (columnCheck == state.secondColumn) {
                        val firstIndex: Int = try {
                            val args = arrayOfNulls<Any>(11)
                            args[10] = state
                            args[9] = gridWidth
                            args[8] = state
                            args[7] = gridWidth
                            args[6] = gridWidth
                            args[5] = state
                            args[4] = state
                            args[3] = gridWidth
                            args[2] = gridWidth
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methods.get(-2055468986)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (54147 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    View.MeasureSpec.getMode(0) + 103,
                                    125946 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-2055468986, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * gridWidth + state.secondColumn
                        output[state.index] = table[firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                        state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                        val firstIndex = state.firstRow * gridWidth + state.firstColumn
                        val secondIndex = state.secondRow * gridWidth + state.secondColumn
                        output[state.index] = table[firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.firstRow * gridWidth + state.secondColumn
                        val secondIndex = state.secondRow * gridWidth + state.firstColumn
                        output[state.index] = table[firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        // Same closing XOR with 0x359a as the top-level decoder, applied to every output position.
        for (position in 0 until length) {
            output[position] = (output[position].code xor 0x359a).toChar()
        }

        result[0] = String(output)
    }

    /**
     * Sets this object's table and seed to the same values the top-level fields start with, so
     * both decoders work from identical inputs.
     */
    internal fun initTable() {
        encodedChars = charArrayOf()
        seedChar = '\u67df'
    }
}
