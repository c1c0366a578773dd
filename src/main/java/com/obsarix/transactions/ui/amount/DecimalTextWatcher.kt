/*
 * Formats an EditText's contents as a decimal amount while the user types. Each edit is cleaned by
 * removing a decoded string, then formatted with ',' grouping and a capped number of fraction
 * digits, and written back with the watcher detached so setText does not call it again. Input
 * without a '.' goes through formatInteger, which runs a reflective check before formatting; the
 * check's state and timestamp live in static fields on loaded classes and are rebuilt when stale.
 * The companion holds char and byte tables plus decoders that produce the class, method and field
 * names the reflective calls use.
 */
package com.obsarix.transactions.ui.amount

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import com.obsarix.shared.adapters.EmptyTextWatcher
import guard.DecoderCursor
import guard.ReflectionRegistry
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList

/**
 * Reformats the text after each change. maxLength caps integer digits, and null means no cap.
 * maxDecimalCases caps fraction digits. action receives every processed string before it is
 * displayed. cursorSelection, when given, receives this watcher, the previous processed text, the
 * saved cursor index and the new text, so it can place the cursor.
 */
class DecimalTextWatcher(
    private  val editText: EditText,
    private  val maxLength: Int?,
    private  val maxDecimalCases: Int,
    private  val action: ((String) -> Unit),
    private  val cursorSelection: ((
        DecimalTextWatcher,
        String,
        Int,
        String
    ) -> Unit)? = null
) : EmptyTextWatcher() {

    /**
     * Last string this watcher wrote. It starts null, so the first edit is always processed. A
     * cleaned input equal to it returns early.
     */
    private var lastText: String? = null
    /**
     * Fixed '.' and ',' symbols that ignore the device locale, so output stays in the same form
     * BigDecimal parses on the next edit; for example 1234.5 prints as "1,234.5".
     */
    private val symbols: DecimalFormatSymbols

    /**
     * Read on each edit and handed to cursorSelection. This class never writes it, so it keeps
     * whatever value outside code stores.
     */
    var lastTextCursorIndex: Int = 0

    init {
        // The cursor is moved to the start only when a cursor callback exists; otherwise the
        // EditText keeps its selection.
        if (cursorSelection != null) editText.setSelection(0)
        symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = ','
    }

    override fun afterTextChanged(text: Editable?) {
        // A null Editable becomes the four-letter string "null" through Kotlin's nullable
        // toString, not an empty string.
        var editTxt = text.toString()
        val decoded = arrayOfNulls<Any>(1)
        // The decoded string lands in decoded[0], and every occurrence of it is removed from the
        // text before the comparison and formatting below.
        decodeString(intArrayOf(), false, byteArrayOf(0), decoded)
        editTxt = editTxt.replace((decoded[0] as String).intern(), "")
        // Skips work when the cleaned text matches what was last written, so repeated
        // notifications with unchanged content leave the field and callbacks untouched.
        if (editTxt == lastText) return
        // A lone "." becomes "0." so BigDecimal can parse it. decimalDigits then finds zero
        // fraction characters, the pattern is "#,##0.", and the field shows "0." with the
        // separator kept.
        val newText = if (editTxt == ".") "0." else editTxt
        // The presence of '.' alone picks the path. Fraction input never reaches the reflective
        // check in formatInteger.
        val processedText = if (newText.contains(".")) formatDecimal(newText)
        else formatInteger(newText)

        // The previous value is copied before being replaced so the cursor callback can compare
        // old and new text.
        val lastTextCopy = lastText
        lastText = processedText

        val lastTextCursorIndexCopy = lastTextCursorIndex

        val thisText = this@DecimalTextWatcher

        // Detaching before setText stops the watcher from handling its own write. If action or
        // setText throws, the listener is not reattached and later edits go unformatted.
        editText.removeTextChangedListener(thisText)

        // action runs before setText, so it sees the processed text before the field shows it.
        action(processedText)
        editText.setText(processedText)

        // On the first edit lastText was null, so the callback receives "" as the previous text.
        cursorSelection?.invoke(thisText, lastTextCopy ?: "", lastTextCursorIndexCopy, processedText)

        editText.addTextChangedListener(thisText)
    }

    /**
     * Returns "" for empty input and for input equal to the decoded string. Otherwise it runs the
     * reflective check and then formats with "#,###". For example "1234567" becomes "1,234,567".
     * With maxLength 4, DecimalFormat keeps the low-order digits and gives "4,567".
     */
    private fun formatInteger(newText: String): String {
        // Holds the input when it should be formatted and null otherwise. Null skips both the
        // check and the formatting.
        val isParsable = if(newText.length>0){
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), true, byteArrayOf(0), decoded)
            if (newText != (decoded[0] as String).intern()) newText else null
        }else{
            null
        }

        // Stays empty when isParsable is null, which is what the caller writes back to the field
        // in that case.
        var formattedText = ""

        isParsable?.let {

            val integerFormat =
                DecimalFormat("#,###", symbols).apply {
                    // A null maxLength falls back to Integer.MAX_VALUE, so the digit count is
                    // effectively unlimited.
                    maximumIntegerDigits =
                        maxLength
                            ?: Integer.MAX_VALUE
                }

            // Runtime integrity check; its state is cached and rebuilt when the stored timestamp is unset or expired
            val fieldNames = fieldNameData
            // Decides whether the cached state must be rebuilt. A stored timestamp of -1 means
            // stale. Otherwise it is stale when the stored value plus 1997 is below the clock
            // method's result: stored 10000 with clock 12000 gives 11997 < 12000, so stale.
            val stale = try {
                val timestampChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                val timestampIndex = Gravity.getAbsoluteGravity(0, 0) + 43
                val friction = ViewConfiguration.getScrollFriction()
                // The class is resolved through ReflectionRegistry.loadClass from one char and two
                // ints, all computed from platform calls. The timestamp is read as a static long
                // field, hence getLong(null).
                val timestampClass = ReflectionRegistry.loadClass(
                    timestampChar,
                    timestampIndex,
                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 516
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNames[7].toShort(), fieldNames[7], fieldNames[7].toInt(), timestampName)
                val timestamp = timestampClass.getField(timestampName[0] as String).getLong(null)
                if (timestamp == -1L) {
                    true
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    // The clock's class and method names are decoded from the name table and
                    // resolved with Class.forName and getDeclaredMethod on each call, with no
                    // caching.
                    decodeIdentifier(null, true, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeIdentifier(byteArrayOf(), false, intArrayOf(), clockMethodName)
                    timestamp + 1997L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the timestamp or clock becomes a RuntimeException with
                // no message or cause.
                throw RuntimeException()
            }

            // When fresh, the cached static state is passed through getEntries. When stale, a new
            // state is created, stored, and stamped with the current clock value.
            val checkState: Array<Any?> = if (!stale) {
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val stateClass = ReflectionRegistry.loadClass(
                    ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar(),
                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 43,
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 517
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNames[19].toShort(), fieldNames[19], fieldNames[19].toInt(), stateName)
                // The cached state is read from a static field whose name comes from the
                // field-name decoder.
                val cachedState = stateClass.getField(stateName[0] as String).get(null)
                try {
                    // Methods are cached in ReflectionRegistry.methodCache under an int key, so
                    // the class lookup and getMethod run only when the key is missing. The same
                    // key is used for this getEntries signature in every branch below.
                    var method = ReflectionRegistry.methodCache.get(859386865)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.loadClass(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 14655).toChar(),
                            11 - Process.getGidForName(""),
                            1954 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, cachedState, -896348257, 0) as Array<Any?>
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the exception raised inside the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            } else {
                val contextClassName = arrayOfNulls<Any>(1)
                decodeIdentifier(byteArrayOf(), false, intArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeIdentifier(byteArrayOf(), true, intArrayOf(), contextMethodName)
                // The Context comes from a static no-argument method. When it is non-null, its
                // application context is used. A null result is passed on unchanged.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                // The input length is one of the arguments to the state-creating method.
                val length = newText.length
                // Creates a fresh state array by calling a static method with the context, input
                // length, 0 and a constant. Its class and method names come from the
                // reflection-name decoder.
                val createdState = try {
                    val names = reflectionNameData
                    val checkClassName = arrayOfNulls<Any>(1)
                    decodeReflectionName(names[10].toShort(), (-names[22]).toByte(), names[4], checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    val seed = (-names[47]).toByte()
                    val flags = names[10]
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(seed.toShort(), flags, (flags.toInt() or 0x33).toByte(), checkMethodName)
                    checkClass.getMethod(
                        checkMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, context, length, 0, -896348257) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateChar = Color.blue(0).toChar()
                val stateIndex = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val minVolume = AudioTrack.getMinVolume()
                val stateClass = ReflectionRegistry.loadClass(
                    stateChar,
                    stateIndex,
                    517 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNames[19].toShort(), fieldNames[19], fieldNames[19].toInt(), stateName)
                // The new state is stored before the timestamp. If reading the clock then fails,
                // the timestamp keeps its old value and the next call rebuilds the state again.
                stateClass.getField(stateName[0] as String).set(null, createdState)
                // Same clock call as the staleness test, so the stored timestamp and later
                // comparisons use the same scale.
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeIdentifier(null, true, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeIdentifier(byteArrayOf(), false, intArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampClass = ReflectionRegistry.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                    TextUtils.lastIndexOf("", '0', 0) + 518
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeFieldName(fieldNames[7].toShort(), fieldNames[7], fieldNames[7].toInt(), timestampName)
                // Stamping the time makes later calls within the 1997-unit window reuse the stored
                // state instead of rebuilding it.
                timestampClass.getField(timestampName[0] as String).set(null, now)
                createdState
            }

            // The decision rests on the first int of entries 1 and 0. Equal values take the short
            // path; any difference triggers the two extra calls and the report below.
            val expected = (checkState[1] as IntArray)[0]
            val actual = (checkState[0] as IntArray)[0]
            if (actual == expected) {
                // Entry 4 supplies a token that is passed to getEntries along with the whole
                // state.
                val token = (checkState[4] as IntArray)[0]
                try {
                    var method = ReflectionRegistry.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (14655 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 12,
                            View.combineMeasuredStates(0, 0) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, checkState, token, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // On a mismatch, two single-argument methods are invoked with the state, and their
                // results are collected here.
                val results = ArrayList<Any?>()
                val firstResult = try {
                    var method = ReflectionRegistry.methodCache.get(371158913)
                    if (method == null) {
                        val keyChar = ((ViewConfiguration.getPressedStateDuration() shr 16) + 14656).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionRegistry.loadClass(
                            keyChar,
                            12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1953
                        ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        // Cached under its own key, separate from the getEntries keys, because the
                        // signature differs.
                        ReflectionRegistry.methodCache.put(371158913, method)
                    }
                    (method as Method).invoke(null, checkState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(firstResult)
                val secondResult = try {
                    var method = ReflectionRegistry.methodCache.get(1320248017)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 14656).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 12,
                            1954 - (Process.myTid() shr 22)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                        ReflectionRegistry.methodCache.put(1320248017, method)
                    }
                    (method as Method).invoke(null, checkState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // Packs the difference into the low 32 bits: expected 5 and actual 3 give 6, xored
                // with a constant whose low 32 bits are zero. A negative xor result sign-extends
                // and flips the constant's high bits.
                val report = (expected xor actual).toLong() xor -0x6c3f36d100000000L
                try {
                    val names = reflectionNameData
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeReflectionName(names[14].toShort(), (-names[22]).toByte(), names[19], reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeReflectionName((-names[93]).toByte().toShort(), 82.toByte(), 89.toByte(), reportMethodName)
                    // The report method takes two longs: the packed value and a fixed constant.
                    // Its class and method names are decoded from the reflection-name table.
                    reportClass.getMethod(
                        reportMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, report, -1816082137L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both branches end with the same getEntries call using token entry 4, so the
                // mismatch path adds to the match path rather than replacing it.
                val token = (checkState[4] as IntArray)[0]
                try {
                    var method = ReflectionRegistry.methodCache.get(859386865)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 14656).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12,
                            1953 - MotionEvent.axisFromString("")
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, checkState, token, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Formatting happens only after the check completes. An exception from the check, or a
            // non-numeric string in BigDecimal, propagates out of afterTextChanged.
            formattedText = integerFormat.format(BigDecimal(newText))

        }

        return formattedText
    }

    /**
     * Builds the pattern "#,##0." followed by one decoded string per kept fraction digit.
     * maximumFractionDigits and RoundingMode.DOWN truncate rather than round: with maxDecimalCases
     * 2, "1234.567" gives "1,234.56", not "1,234.57".
     */
    private fun formatDecimal(newText: String): String {
        val builder = StringBuilder("#,##0.").apply {
            append(decimalDigits(newText))
        }
        val numberFormat = DecimalFormat(builder.toString(), symbols).apply {
            maximumIntegerDigits =
                maxLength
                    ?: Integer.MAX_VALUE
            maximumFractionDigits = maxDecimalCases
            roundingMode = RoundingMode.DOWN
        }
        // BigDecimal keeps the typed digits exactly, so truncation works on the decimal text
        // rather than on a binary double.
        return numberFormat.format(BigDecimal(newText))
    }

    /**
     * Counts the characters after the first '.', capped at maxDecimalCases. For "12.3456" with a
     * cap of 2, the length is 7 and the index is 2, so the loop could run 4 times but stops after
     * 2.
     */
    private fun decimalDigits(editText: String): String {
        val decimalDigits = StringBuilder()
        val length = editText.length
        val indexDecimal = editText.indexOf(".")
        // Callers only pass text containing '.'. A missing '.' would make indexOf -1 and the loop
        // bound equal to the full length.
        for (i in 0 until length - indexDecimal - 1) {
            if (i < maxDecimalCases) {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), true, byteArrayOf(0), decoded)
                decimalDigits.append((decoded[0] as String).intern())
            }
            else break
        }
        return decimalDigits.toString()
    }

    companion object {
        /**
         * Matches the grouping symbol set in init.
         */
        const val GROUPING_SEPARATOR = ','

        /**
         * The three byte tables feed decodeMethodName, decodeReflectionName and decodeFieldName
         * respectively, and each decoder reads only its own table.
         */
        private val methodNameData = byteArrayOf()
        private val reflectionNameData = byteArrayOf()
        private val fieldNameData = byteArrayOf()
        /**
         * Filled by the companion init, before any decoder can run.
         */
        private var encodedNames: CharArray? = null
        private var encodedChars: CharArray? = null

        /**
         * Both tables must be loaded here, because the decoders skip the per-character mapping
         * step when their table is null.
         */
        init {
            loadNameTable()
            loadCharTable()
        }

        private fun loadNameTable() {
            encodedNames = charArrayOf()
        }

        private fun loadCharTable() {
            // The character table that decodeString slices with its offsets.
            encodedChars = charArrayOf('\u76ce', '\u76c0')
        }

        // Decodes an encoded string from the character table into out[0]
        private fun decodeString(offsets: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // The offsets array is laid out as start, count, shift and rotation. The mapping,
            // masking, rotation, reversal and shift steps below run in that order.
            val cursor = DecoderCursor()
            val start = offsets[0]
            val count = offsets[1]
            val shift = offsets[2]
            val rotation = offsets[3]
            // Every table character is mapped through a cached single-int static method into a new
            // array. The mapped table is rebuilt on each call and never stored back.
            var table = encodedChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val encoded = table[index]
                    val plain = try {
                        var method = ReflectionRegistry.methodCache.get(1548644703)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionRegistry.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                39 - (Process.myTid() shr 22),
                                59891 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = plain
                    index++
                }
                table = decodedTable
            }
            var chars = CharArray(count)
            // Copies count characters starting at start from the mapped table.
            System.arraycopy(table, start, chars, 0, count)
            // A mask byte of 1 picks one two-int operator; any other value picks a second one.
            // Both receive the current char and the previously decoded char, so each output
            // depends on the one before it.
            if (mask != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    if (mask[cursor.position] == 1.toByte()) {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        decoded[target] = try {
                            var method = ReflectionRegistry.methodCache.get(-1736663975)
                            if (method == null) {
                                val operatorClass = ReflectionRegistry.loadClass(
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    AndroidCharacter.getMirror('0').code - 44,
                                    1236 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                // The operator's method name comes from decodeMethodName; it is
                                // looked up only when the cache key is missing.
                                decodeMethodName(0.toByte(), 0.toByte(), 0.toShort(), methodName)
                                method = operatorClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        decoded[target] = try {
                            var method = ReflectionRegistry.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    (25607 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 81,
                                    -16744869 - Color.rgb(0, 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeds this output into the next position's operator; the first position uses
                    // char 0 as its predecessor.
                    previous = decoded[cursor.position]
                    // Advances the cursor position
                    try {
                        // The cursor is advanced by a cached static method that receives the
                        // cursor twice, not by an increment here, so the loop ends only through
                        // that call.
                        var method = ReflectionRegistry.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                View.resolveSize(0, 0).toChar(),
                                TextUtils.indexOf("", '0') + 88,
                                AndroidCharacter.getMirror('0').code + 110245
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: count 5, rotation 2 turns "abcde" into "cdeab" by moving
            // the first 2 chars to positions 3 and 4 and the rest to the front.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses after the rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts shift from every char code: a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = (chars[cursor.position].code - offsets[2]).toChar()
                    cursor.position++
                }
            }
            // The result goes into the caller's one-slot array instead of being returned.
            out[0] = String(chars)
        }

        // Decodes an encoded reflection identifier from the name table into out[0]
        private fun decodeIdentifier(mask: ByteArray?, reverse: Boolean, offsets: IntArray, out: Array<Any?>) {
            // Runs the same pipeline as decodeString on the name table; only the parameter order
            // differs: mask, reverse, offsets.
            val cursor = DecoderCursor()
            val start = offsets[0]
            val count = offsets[1]
            val shift = offsets[2]
            val rotation = offsets[3]
            // The name table is mapped with the same cache key as the character table, so
            // whichever decoder runs first fixes the method both use.
            var table = encodedNames
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in 0 until table.size) {
                    val encoded = table[index]
                    val plain = try {
                        var method = ReflectionRegistry.methodCache.get(1548644703)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                View.MeasureSpec.getSize(0).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 39,
                                59890 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = plain
                }
                table = decodedTable
            }
            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)
            // Same chained two-operator masking as decodeString, sharing its cache keys.
            if (mask != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    if (mask[cursor.position] == 1.toByte()) {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        decoded[target] = try {
                            var method = ReflectionRegistry.methodCache.get(-1736663975)
                            if (method == null) {
                                val operatorChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val complexValue = TypedValue.complexToFloat(0)
                                val operatorClass = ReflectionRegistry.loadClass(
                                    operatorChar,
                                    4 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                    1236 - (Process.myTid() shr 22)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(0.toByte(), 0.toByte(), 0.toShort(), methodName)
                                method = operatorClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val target = cursor.position
                        val current = chars[cursor.position]
                        decoded[target] = try {
                            var method = ReflectionRegistry.methodCache.get(-178555178)
                            if (method == null) {
                                val operatorChar = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 25607).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionRegistry.loadClass(
                                    operatorChar,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 80,
                                    32346 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.position]
                    // Advances the cursor position
                    try {
                        var method = ReflectionRegistry.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 87,
                                110292 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation, then reversal, then shift, in the same order as decodeString.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = (chars[cursor.position].code - offsets[2]).toChar()
                    cursor.position++
                }
            }
            // Delivered through out[0], like the other decoders.
            out[0] = String(chars)
        }

        // Decodes a field name from the field name data into out[0]
        private fun decodeFieldName(seed: Short, offset: Byte, size: Int, out: Array<Any?>) {
            // Builds size*19+6 bytes. It starts from 118 - seed*33 and reads fieldNameData from
            // index 28 - offset*24; each next byte is the previous value plus the data byte minus
            // 4. With seed 1 the first byte is 85.
            var value = 118 - seed * 33
            var index = 28 - offset * 24
            val data: ByteArray? = fieldNameData
            val scaled = size * 19
            val bytes = ByteArray(scaled + 6)
            val last = scaled + 5
            var position: Int
            // With no table, one extra step adjusts the start value and index before the loop.
            if (data == null) {
                val previous = index
                index++
                value = previous + value - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The hibyte String constructor with 0 turns each byte into a char from its
                    // unsigned low 8 bits.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                val next = data!![index]
                index++
                value = value + next - 4
            }
        }

        // Decodes a class or method name from the reflection name data into out[0]
        private fun decodeReflectionName(size: Short, seed: Byte, start: Byte, out: Array<Any?>) {
            // Output length is 53 - 2*size; size 10 gives 33 bytes with last index 32. Each next
            // byte is the previous value minus the data byte minus 5.
            var value = 118 - seed
            val data: ByteArray? = reflectionNameData
            var index = start + 4
            val doubled = size * 2
            val bytes = ByteArray(53 - doubled)
            val last = 52 - doubled
            // position starts at -1 and index is incremented before writing, so the first data
            // byte read is at start + 5.
            var position = -1
            if (data == null) {
                value = last + -value - 5
                position = -1
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Subtracts the table byte here, where decodeFieldName adds it.
                value = value + -data!![index] - 5
            }
        }

        // Decodes a method name from the method name data into out[0]
        private fun decodeMethodName(start: Byte, size: Byte, seed: Short, out: Array<Any?>) {
            // Output length is 1 - size*4, so size 0 gives one byte. That byte is the start value
            // seed*2+112, and the method returns before reading any data, as in the all-zero calls
            // above.
            var index = 4 - start * 4
            val data: ByteArray? = methodNameData
            var value = seed * 2 + 112
            val scaled = size * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (data == null) {
                position = 0
                value += -last
                index++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                position++
                value += -data!![index]
                index++
            }
        }
    }
}
