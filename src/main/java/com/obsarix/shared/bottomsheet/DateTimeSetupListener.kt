/*
 * Applies a time picked in the custom time picker to the dialog's calendar, runs a reflective
 * check on an entry table, and then refreshes the dialog's positive button and description text.
 * Class, method and field names are built at run time from the companion's byte and char tables by
 * decodeKeyedStringA, decodeKeyedStringD and decodeChars, then looked up through ClassResolver and
 * reflection. Method objects are memoised in ClassResolver.methodCache under fixed integer keys.
 * The entry table lives in a static field next to a long stamp: it is reused while the stamp is
 * within 1871 of a fresh clock reading, and otherwise rebuilt, stored and re-stamped. The first
 * ints of entries[0] and entries[1] are then compared to pick which reflective calls run on the
 * table.
 */
package com.obsarix.shared.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.shared.customviews.CustomTimePicker
import guard.ClassResolver
import guard.IndexCounter
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar

/**
 * Holds the dialog it reports to and mutates its selectedCalendar and binding directly, so it must
 * only be invoked where touching that dialog's views is allowed.
 */
class DateTimeSetupListener internal constructor(private val dialog: DateTimeBottomSheetDialog) : CustomTimePicker.ITimePickerListener {

    /**
     * Runs in a fixed order: calendar fields first, then the stamp and entry table, then the
     * comparison branch, and the UI refresh last, so isDateValid and descriptiveText see the new
     * time.
     */
    override fun onTimeSelected(hour: Int, minutes: Int, partOfDay: Int) {
        val parity = 2 % 2
        // HOUR is the 12-hour field and AM_PM selects the half, so hour 3 with partOfDay 1 makes
        // the calendar read 15 in its 24-hour field once it recomputes.
        dialog.selectedCalendar[Calendar.HOUR] = hour
        dialog.selectedCalendar[Calendar.MINUTE] = minutes
        dialog.selectedCalendar[Calendar.AM_PM] = partOfDay

        val keys: ByteArray
        val stamp: Long
        try {
            // MeasureSpec.getMode(0) is 0, so the second argument is 43; the resulting Class holds
            // the static stamp field read below.
            val holder = ClassResolver.resolve(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                View.MeasureSpec.getMode(0) + 43,
                (ViewConfiguration.getScrollBarSize() shr 8) + 517
            ) as Class<*>
            // keys[7] and keys[19] are the only key bytes used with decodeKeyedStringA here:
            // (keys[19], -keys[7]) names the stamp field, and (-keys[7], keys[19]) names the
            // entry-table field.
            keys = keyBytes
            val first = keys[19]
            val second = (-keys[7]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeKeyedStringA(first.toInt(), second.toShort(), first, name)
            // Reads a static long, so getLong receives null in place of an instance.
            stamp = holder.getField(name[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflective failure here is replaced by a bare RuntimeException, so the original
            // exception and its message are dropped.
            throw RuntimeException()
        }

        // The entry table is reused while its stamp is fresh, otherwise it is rebuilt and stored again
        var entries: Array<Any?>? = null
        // Stays false unless a fresh cached table was read, which sends control into the rebuild
        // block below.
        var loaded = false
        // A stamp of -1 skips the cache check entirely and forces a rebuild.
        if (stamp != -1L) {
            // stateIndexA is never assigned in this class, so counter is 114 and stateIndexB
            // becomes 114; counterParity is not read afterwards.
            val counter = stateIndexA + 113
            stateIndexB = counter % 128
            val counterParity = counter % 2
            // Stamp 10000 gives deadline 11871, so a clock reading of 11000 reuses the table and
            // 12000 rebuilds it; the unit is whatever the reflectively called clock method
            // returns.
            val deadline = stamp + 1871L
            val now: Long
            try {
                val classLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val classOffset = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val classKey = View.MeasureSpec.getSize(0).toChar()
                val className = arrayOfNulls<Any>(1)
                // decodeChars writes its result into className[0]; the three arguments are the
                // count, start offset and key derived just above.
                decodeChars(classLength, classOffset, classKey, className)
                val clock = Class.forName(className[0] as String)
                val methodLength = 14 - TextUtils.lastIndexOf("", '0', 0)
                val methodOffset = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
                val methodKey = (10195 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodLength, methodOffset, methodKey, methodName)
                // Calls a static no-argument method, so invoke gets null as its receiver, and the
                // boxed result is cast to Long.
                now = clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Equality still counts as fresh, so a reading exactly 1871 after the stamp reuses the
            // table.
            if (deadline >= now) {
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val holderKey = (keyTimeout.compareTo(0L) - 1).toChar()
                val holderLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 43
                val maxVolume = AudioTrack.getMaxVolume()
                val holder = ClassResolver.resolve(
                    holderKey, holderLength,
                    518 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                ) as Class<*>
                val first = keys[7]
                val second = keys[19]
                val name = arrayOfNulls<Any>(1)
                decodeKeyedStringA((-first).toByte().toInt(), second.toShort(), (-first).toByte(), name)
                // The same decode arguments are used at the store step below, so this reads back
                // whatever object the last rebuild stored.
                val cached = holder.getField(name[0] as String).get(null)
                entries = try {
                    // The cached object is passed where getEntries expects an Array parameter.
                    val args = arrayOf<Any?>(cached, -1174289786, 0)
                    // Key 859386865 always caches the three-argument getEntries overload;
                    // whichever call site resolves it first supplies the Method that every other
                    // site then reuses.
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (TextUtils.getOffsetAfter("", 0) + 14656).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 12,
                            KeyEvent.getModifierMetaStateMask().toByte() + 1955
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Reflection wraps callee exceptions in InvocationTargetException; rethrowing
                    // the cause lets the callee's own exception reach the caller.
                    throw e.cause ?: e
                }
                // Marks the cached table as usable so the rebuild block is skipped.
                loaded = true
            }
        }
        // Reached when the stamp is -1 or stale; it rebuilds the table, stores it and writes a new
        // stamp, in that order.
        if (!loaded) {
            val classLength = 26 - TextUtils.getTrimmedLength("")
            val classOffset = AndroidCharacter.getMirror('0').code - 11
            val minVolume = AudioTrack.getMinVolume()
            val classKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val className = arrayOfNulls<Any>(1)
            decodeChars(classLength, classOffset, classKey, className)
            // The decoded class provides a static no-argument method whose result is cast to
            // Context.
            val appClass = Class.forName(className[0] as String)
            val methodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 18
            val methodOffset = Color.red(0) + 63
            val methodKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(methodLength, methodOffset, methodKey, methodName)
            // A null result is passed on as is, since the builder below receives whatever this
            // yields.
            var context = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // Same counter scheme as above: with stateIndexA at 1 this stores 124 into
                // stateIndexB.
                val counter = stateIndexA + 123
                stateIndexB = counter % 128
                val counterParity = counter % 2
                // The application context replaces the returned one before it is handed to the
                // builder.
                context = context.applicationContext
            }
            entries = try {
                // The picked hour is the only value from this callback that goes into the rebuilt
                // table; the other three arguments are fixed.
                val args = arrayOf<Any?>(context, hour, 0, -1174289786)
                val bytes = payloadBytes
                val first = bytes[40]
                val second = (-bytes[35]).toByte()
                val ownerName = arrayOfNulls<Any>(1)
                decodeKeyedStringD(first.toInt(), second.toInt(), first, ownerName)
                val owner = Class.forName(ownerName[0] as String)
                val third = (-bytes[33]).toByte()
                // payloadKey is 47, so fourth is 49.
                val fourth = (payloadKey + 2).toByte()
                val fifth = bytes[77]
                val builderName = arrayOfNulls<Any>(1)
                decodeKeyedStringD(third.toInt(), fourth.toInt(), fifth, builderName)
                @Suppress("UNCHECKED_CAST")
                owner.getMethod(
                    builderName[0] as String, Context::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val store = ClassResolver.resolve(
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 44,
                517 - (ViewConfiguration.getScrollBarSize() shr 8)
            ) as Class<*>
            val storeFirst = keys[7]
            val storeSecond = keys[19]
            val entriesField = arrayOfNulls<Any>(1)
            decodeKeyedStringA((-storeFirst).toByte().toInt(), storeSecond.toShort(), (-storeFirst).toByte(), entriesField)
            // Stores the new table into the same static field the cache path reads, so the next
            // call can reuse it.
            store.getField(entriesField[0] as String).set(null, entries)
            val now: Long
            try {
                val clockLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val length = PointF.length(0.0f, 0.0f)
                val clockOffset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                val clockKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(clockLength, clockOffset, clockKey, clockName)
                val clock = Class.forName(clockName[0] as String)
                val readLength = TextUtils.getCapsMode("", 0, 0) + 15
                val readOffset = 22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val readKey = (TextUtils.indexOf("", "") + 10195).toChar()
                val readName = arrayOfNulls<Any>(1)
                decodeChars(readLength, readOffset, readKey, readName)
                // The clock is read after the table is stored, so the new stamp is never older
                // than the stored table.
                now = clock.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampKey = View.getDefaultSize(0, 0).toChar()
            val stampLength = (ViewConfiguration.getTapTimeout() shr 16) + 43
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val stampHolder = ClassResolver.resolve(stampKey, stampLength, groupPosition.compareTo(0L) + 517) as Class<*>
            val fieldFirst = keys[19]
            val fieldSecond = (-keys[7]).toByte()
            val stampField = arrayOfNulls<Any>(1)
            decodeKeyedStringA(fieldFirst.toInt(), fieldSecond.toShort(), fieldFirst, stampField)
            // Written with the same decode arguments as the stamp read at the top, so the next
            // call compares against this value.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }

        // Both the cache path and the rebuild path assign entries, so the non-null assertion holds
        // whenever control gets here.
        val expected = (entries!![1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // Matching first ints run one getEntries call; mismatching ones run two one-argument
        // calls, a report call and then the same getEntries call.
        if (actual == expected) {
            // With stateIndexA fixed at 1, counter is 30 and even, so the else branch at 216 is
            // the one taken.
            val counter = stateIndexA + 29
            stateIndexB = counter % 128
            if (counter % 2 != 0) {
                // The odd branch uses the second int of entries[2] with flag 1, where the even
                // branch uses the first int of entries[4] with flag 0.
                val slot = (entries[2] as IntArray)[1]
                try {
                    val args = arrayOf<Any?>(entries, slot, 1)
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolve(
                            (keyTimeout.compareTo(0L) + 14655).toChar(),
                            12 - TextUtils.getTrimmedLength(""),
                            1954 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The first int of entries[4] is the slot passed to getEntries together with flag
                // 0.
                val slot = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(entries, slot, 0)
                    var method = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ClassResolver.resolve(
                            (14657 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                            Color.argb(0, 0, 0, 0) + 1954
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // Collects the results of the two one-argument calls below, in call order.
            val results: MutableList<Any?> = ArrayList()
            val firstResult = try {
                val args = arrayOf<Any?>(entries)
                // Key 371158913 caches the one-argument method looked up by the name given below,
                // separately from the getEntries overloads.
                var method = ClassResolver.methodCache.get(371158913)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        (TextUtils.indexOf("", '0', 0) + 14657).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 12,
                        1954 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>)
                        .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ClassResolver.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(firstResult)
            val secondResult = try {
                val args = arrayOf<Any?>(entries)
                // A separate key, 1320248017, is needed because this getEntries overload takes
                // only the Array, while 859386865 holds the three-argument one.
                var method = ClassResolver.methodCache.get(1320248017)
                if (method == null) {
                    val resolveKey = (14656 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                    val resolveLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 12
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassResolver.resolve(
                        resolveKey, resolveLength,
                        1954 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java)
                    ClassResolver.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(secondResult)
            // expected 5 and actual 3 give 6, and the xor puts 0x108df8b8 in the high half:
            // 0x108df8b800000006; a negative xor result is sign-extended first, flipping those
            // high bits too.
            val mixed = (expected xor actual).toLong() xor 0x108df8b800000000L
            try {
                // The mixed value and a fixed second long go to a static two-long method whose
                // owner and name are decoded from payloadBytes.
                val args = arrayOf<Any?>(mixed, 277739696L)
                val bytes = payloadBytes
                val first = (-bytes[4]).toByte()
                val second = bytes[38]
                val ownerName = arrayOfNulls<Any>(1)
                decodeKeyedStringD(first.toInt(), 75, second, ownerName)
                val owner = Class.forName(ownerName[0] as String)
                val third = (bytes[119] + 1).toByte()
                val fourth = bytes[40]
                val fifth = (-bytes[42]).toByte()
                val reportName = arrayOfNulls<Any>(1)
                decodeKeyedStringD(third.toInt(), fourth.toInt(), fifth, reportName)
                owner.getMethod(reportName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path makes the same getEntries(entries, entries[4][0],
            // 0) call as the even branch of the match path.
            val slot = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, slot, 0)
                var method = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    val resolveKey = (14656 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val resolveLength = ExpandableListView.getPackedPositionType(0L) + 12
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ClassResolver.resolve(resolveKey, resolveLength, childPosition.compareTo(0L) + 1955) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Evaluated after the calendar fields were set, so validity reflects the new time.
        dialog.binding.positiveButton.isEnabled = dialog.isDateValid
        dialog.binding.descriptiveText.text = dialog.descriptiveText
    }

    companion object {

        /**
         * Seed passed to the per-character mixing method in decodeChars for every character.
         */
        private var longValue: Long = -9190105680013466762L
        /**
         * Only read in this class, so each counter derived from it is a fixed number.
         */
        private var stateIndexA: Int = 1
        /**
         * Step table that decodeKeyedStringD walks.
         */
        private val payloadBytes = byteArrayOf()
        private val keyTag = 103
        /**
         * Written on each decodeChars iteration and never read here.
         */
        private var tickSlot: Int = 1
        /**
         * Step table that decodeKeyedStringA walks, and the source of the keys[7] and keys[19]
         * arguments.
         */
        private val keyBytes = byteArrayOf()
        private val payloadKey = 47
        /**
         * Only read here, so tick in decodeChars is 97 on each pass.
         */
        private var tickCount: Int = 0
        /**
         * Characters that decodeChars reads from index start up to start + keyBase - 1.
         */
        private var chars: CharArray = charArrayOf()
        /**
         * Receives counter values modulo 128 and is never read here.
         */
        private var stateIndexB: Int = 0

        // Builds a string of (65 - 2 * keyBase) bytes by walking payloadBytes from secondKey * 8 + 4
        private fun decodeKeyedStringD(keyBase: Int, start: Int, secondKey: Byte, out: Array<Any?>) {
            // Each byte is the previous byte minus the next step value minus 4: start 10 gives 46
            // first, and a step of 5 then gives 37.
            var result = start + 36
            var cursor = secondKey * 8 + 4
            val doubled = keyBase * 2
            val source = payloadBytes
            // keyBase must be at most 32: 32 gives a one-byte result, and 33 or more gives a
            // negative array size.
            val key = ByteArray(65 - doubled)
            val lastIndex = 64 - doubled
            var dataIndex = -1
            if (source == null) {
                result = cursor++ + -result - 4
                dataIndex = -1
            }
            while (true) {
                dataIndex++
                key[dataIndex] = result.toByte()
                // The loop writes indexes 0 through lastIndex before returning, so it consumes 64
                // - 2 * keyBase step bytes.
                if (dataIndex == lastIndex) {
                    // ISO-8859-1 maps each byte to one char from 0 to 255, so the string length
                    // equals the byte count.
                    out[0] = String(key, Charsets.ISO_8859_1)
                    return
                }
                val step = source[cursor]
                cursor++
                result = result + -step - 4
            }
        }

        // Builds a string of (25 - 19 * keyBase) bytes by walking keyBytes from 27 - 24 * offsetSeed
        private fun decodeKeyedStringA(keyBase: Int, offsetSeed: Short, secondKey: Byte, out: Array<Any?>) {
            // secondKey 1 makes the first byte 118; each later byte subtracts the next step value
            // and 4, keeping the low 8 bits.
            var result = secondKey * 33 + 85
            val source = keyBytes
            // keyBase 0 gives 25 bytes and 1 gives 6; 2 or more gives a negative size.
            val size = 25 - keyBase * 19
            // The cursor is advanced before each read, so offsetSeed 1 starts at 3 and reads its
            // first step from index 4.
            var cursor = 27 - offsetSeed * 24
            val key = ByteArray(size)
            var dataIndex: Int
            if (source == null) {
                dataIndex = 0
                result = cursor + -result - 4
            } else {
                dataIndex = 0
            }
            while (true) {
                val next = dataIndex + 1
                key[dataIndex] = result.toByte()
                cursor++
                if (next == size) {
                    out[0] = String(key, Charsets.ISO_8859_1)
                    return
                }
                val step = source[cursor]
                dataIndex = next
                result = result + -step - 4
            }
        }

        // Decodes keyBase chars of the char table starting at start, through reflectively loaded transforms
        private fun decodeChars(keyBase: Int, start: Int, secondKey: Char, out: Array<Any?>) {
            val parity = 2 % 2
            // The same IndexCounter is both the loop index and the argument of the advance call,
            // so the two loops share one position.
            val counter = IndexCounter()
            val decoded = LongArray(keyBase)
            counter.index = 0
            // Nothing else in this method increments counter.index, so each loop ends only through
            // the advancing call at key -1013946521.
            while (counter.index < keyBase) {
                // Captured before the advance call so the result lands at this character's slot,
                // not the next one.
                val position = counter.index
                val source = chars[start + counter.index]
                val expanded: Long = try {
                    val args = arrayOf<Any?>(source.code)
                    var method = ClassResolver.methodCache.get(-557190452)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            View.resolveSize(0, 0).toChar(),
                            Drawable.resolveOpacity(0, 0) + 55,
                            61221 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = longValue
                val mixed: Long = try {
                    // The mix takes the widened value, the character's position, the longValue
                    // seed and the key character's code.
                    val args = arrayOf<Any?>(expanded, index, seed, secondKey.code)
                    var method = ClassResolver.methodCache.get(-1442191299)
                    if (method == null) {
                        val resolveKey = (7715 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val resolveLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 53
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassResolver.resolve(resolveKey, resolveLength, 77928 - elapsedNanos.compareTo(0L)) as Class<*>)
                            .getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position captured earlier, since counter.index may already have
                // moved.
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ClassResolver.methodCache.get(-1013946521)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassResolver.resolve(
                            (33202 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            childPosition.compareTo(0L) + 72,
                            Color.green(0) + 61958
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each mixed long into a character of the result.
            val result = CharArray(keyBase)
            counter.index = 0
            while (counter.index < keyBase) {
                // tickCount stays 0, so tick is 97 and odd, and the even-tick branch is skipped.
                val tick = tickCount + 97
                tickSlot = tick % 128
                if (tick % 2 == 0) {
                    result[counter.index] = decoded[counter.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(counter, counter)
                        var method = ClassResolver.methodCache.get(-1013946521)
                        if (method == null) {
                            val resolveKey = (33201 - Color.red(0)).toChar()
                            val resolveLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 71
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ClassResolver.resolve(resolveKey, resolveLength, 61959 - zoomTimeout.compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt keeps the low 32 bits and toChar the low 16, so 0x10041 becomes 'A'.
                result[counter.index] = decoded[counter.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ClassResolver.methodCache.get(-1013946521)
                    if (method == null) {
                        val resolveKey = (33201 - Color.alpha(0)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ClassResolver.resolve(
                            resolveKey,
                            threadTime.compareTo(-1L) + 70,
                            61958 - View.MeasureSpec.getMode(0)
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Refreshes tickSlot to 11; nextParity is not read.
                val nextTick = tickCount + 11
                tickSlot = nextTick % 128
                val nextParity = nextTick % 2
            }
            // The decoded characters become the single output value through out[0], like the other
            // two decoders.
            out[0] = String(result)
        }
    }
}
