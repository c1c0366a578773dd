/*
 * A closed range of Char values whose bounds come from the first and last of the CharProgression
 * base with step 1; contains, isEmpty, equals, hashCode, toString and both end getters are all
 * computed from those two values. The companion keeps two counters kept in 0..127 that most
 * members update and that several of them branch on, plus three private routines, a, b and c, that
 * turn byte or char tables into strings used as class, field and method names. The start getter
 * uses those names to reach members by reflection before it returns first. It reads a stored
 * timestamp and either reuses a stored result array or rebuilds one from a hash of this range,
 * recording a new timestamp when it rebuilds. It then compares two ints from that array, reports a
 * derived long when they differ, and hands the array back to a store method.
 */
package kotlin.ranges

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import support.DecodeState
import support.ReflectionCache
import java.lang.reflect.Method

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char>, OpenEndRange<Char> {

    /**
     * Shared state for every CharRange: decoding tables and flags read by a, b and c, the key
     * source for b, the two counters, and the EMPTY instance. Initializers and init blocks run in
     * textual order, so each field keeps its declared value until a later init block assigns it.
     */
    companion object {
        /**
         * Counters touched only in b's char-input branch, each assignment reduced modulo 128.
         */
        private var `$10`: Int = 0
        private var `$11`: Int = 1
        /**
         * Lookup table for b. When it is non-null, b first replaces it with a copy in which every
         * char has been passed through a reflected method.
         */
        private var CipherOutputStream: CharArray? = null
        /**
         * getAuthRequestContext and isCompatVectorFromResourcesEnabled choose the input kind in b.
         * Both are private, and only isValidPerfMetric() assigns them, setting both to true. After
         * companion init, b therefore always takes its byte-array path.
         */
        private var getAuthRequestContext: Boolean = false
        private var isCompatVectorFromResourcesEnabled: Boolean = false
        /**
         * Argument passed to a reflected method whose Int result becomes the key that b subtracts
         * from every looked-up table char.
         */
        private var isValidPerfMetric: Int = 0
        /**
         * Byte table read by c. `$$a` and `$$b` feed a in the same way, and all three are val and
         * never written in this file.
         */
        private val `$$d`: ByteArray = byteArrayOf()
        private val `$$e`: Int = 110
        private val `$$a`: ByteArray = byteArrayOf()
        private val `$$b`: Int = 36
        /**
         * AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator and
         * addVehicleToStorage are only ever assigned a sum reduced modulo 128, so after any update
         * they lie in 0..127. For example, with addVehicleToStorage at 100, (100 + 107) % 128 is
         * 79. Several members choose a branch from the parity of one of them plus a constant.
         */
        private var AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator: Int = 0
        private var addVehicleToStorage: Int = 1

        /**
         * Runs after the field initializers above it, so the flags and table it sets are not
         * overwritten by their declared defaults. If this block were moved above those
         * declarations, the initializers would reset them.
         */
        init {
            isValidPerfMetric()
        }

        /**
         * An empty range of values of type Char.
         */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
            get() {
                // EMPTY is built from start 1 and end 0, so first > last. base is read once at
                // entry, and both counter updates below start from that entry value.
                var base = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator
                val step = base + 103
                addVehicleToStorage = step % 128
                val empty: CharRange
                // The parity of step picks the branch. With the counter at 0, step is 103, which
                // is odd, so the else branch returns the stored instance.
                if (step % 2 == 0) {
                    empty = field
                    40 / 0
                } else {
                    empty = field
                }
                // Uses the entry value plus 59, not step, so this second update does not depend on
                // the first.
                base += 59
                addVehicleToStorage = base % 128
                return empty
            }

        /**
         * Runs after EMPTY's initializer. With both counters at their declared 0 and 1, this sets
         * addVehicleToStorage to (0 + 29) % 128 = 29.
         */
        init {
            addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 29) % 128
        }

        /**
         * Fixes the key argument, turns on both b flags and installs an empty char table. The
         * companion's first init block calls it before any member can run b.
         */
        private fun isValidPerfMetric() {
            isValidPerfMetric = -1655537750
            getAuthRequestContext = true
            isCompatVectorFromResourcesEnabled = true
            CipherOutputStream = charArrayOf()
        }

        /**
         * Builds a string of size + 17 bytes in out[0]; for example, size 3 gives 20 bytes. Each
         * byte after the first is the previous value minus the next table byte minus 2. The first
         * value comes from value, and table reading starts at 56 - position because index is
         * incremented before each read.
         */
        private fun a(value: Int, size: Short, position: Short, out: Array<Any?>) {
            val bytes = `$$a`
            var index = 55 - position
            var current = value * 2 + 103
            val decoded = ByteArray(size + 17)
            val end = size + 16
            var count = 0
            if (bytes == null) {
                current = current + -end - 2
            }
            // Each pass stores the current value, truncated to a byte by toByte, before checking
            // the count. The value computed after the last table read is therefore never stored,
            // and the loop stops once index end has been written.
            while (true) {
                index++
                decoded[count] = current.toByte()
                if (count == end) {
                    // ISO-8859-1 maps every byte to the char with the same unsigned code, so each
                    // stored byte becomes exactly one char of the result.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[index]
                count++
                current = current + -next - 2
            }
        }

        /**
         * Decodes one of three inputs (bytes, ints or chars) into out[0]. Input is read from last
         * to first, each element is offset by shift, used as an index into the lookup table, and
         * has the key subtracted. Which input is used depends only on the two companion flags, and
         * the output length always equals the input length.
         */
        private fun b(bytes: ByteArray?, shift: Int, ints: IntArray?, chars: CharArray?, out: Array<Any?>) {
            val commands = DecodeState()
            var table = CipherOutputStream
            // Builds the remapped copy in a fresh array, so the companion's own table field is
            // never changed by this step.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val encoded = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The resolved Method is kept in ReflectionCache.methodCache under a fixed
                        // Int key. Only the first call resolves it, and later calls skip the
                        // lookup.
                        var method = ReflectionCache.methodCache.get(1139287157)
                        if (method == null) {
                            method = (ReflectionCache.classFor(
                                171237 - (Process.myPid() shr 22),
                                (Color.rgb(0, 0, 0) + 16778777).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 92
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1139287157, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause lets the callee's own
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            // One key is computed per call and applied to every output char below.
            val key: Int = try {
                val args = arrayOf<Any?>(isValidPerfMetric)
                var method = ReflectionCache.methodCache.get(58941498)
                if (method == null) {
                    method = (ReflectionCache.classFor(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 31954,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 58
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(58941498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Flag checks pick the input. If isCompatVectorFromResourcesEnabled is true, only
            // bytes is used. Otherwise getAuthRequestContext chooses chars over ints. Only the
            // chosen array must be non-null, because each branch uses !! on it.
            if (!isCompatVectorFromResourcesEnabled) {
                if (getAuthRequestContext) {
                    `$11` = (`$10` + 13) % 128
                    commands.length = chars!!.size
                    val decoded = CharArray(commands.length)
                    commands.index = 0
                    `$10` = (`$11` + 51) % 128
                    while (commands.index < commands.length) {
                        // Reverse read: with length 4, output slot 0 takes chars[3] and slot 3
                        // takes chars[0]. The input char's code minus shift indexes the table, and
                        // the key is subtracted from the result.
                        decoded[commands.index] =
                            (table!![chars[commands.length - 1 - commands.index].code - shift].code - key).toChar()
                        // The advance of commands.index happens in the looked-up method.
                        try {
                            val args = arrayOf<Any?>(commands, commands)
                            var method = ReflectionCache.methodCache.get(286942659)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.classFor(
                                    78747 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 46494).toChar(),
                                    83 - (Process.myPid() shr 22)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(286942659, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // Same reverse mapping for Int input, except the element is used as the index
                // directly after subtracting shift. This branch advances the index itself.
                commands.length = ints!!.size
                val decoded = CharArray(commands.length)
                commands.index = 0
                while (commands.index < commands.length) {
                    decoded[commands.index] =
                        (table!![ints[commands.length - 1 - commands.index] - shift].code - key).toChar()
                    commands.index++
                }
                out[0] = String(decoded)
                return
            }
            // Byte path, taken whenever isCompatVectorFromResourcesEnabled is true. An input of
            // length 0 returns at the first check without any reflective call.
            commands.length = bytes!!.size
            val decoded = CharArray(commands.length)
            commands.index = 0
            while (true) {
                if (commands.index >= commands.length) {
                    out[0] = String(decoded)
                    return
                }
                // Bytes are signed, -128..127, so shift is added rather than subtracted. With
                // shift 128, byte -128 maps to table index 0 and byte 127 maps to 255.
                decoded[commands.index] =
                    (table!![bytes[commands.length - 1 - commands.index] + shift].code - key).toChar()
                // Resolved under the same cache key as the char path's call, so whichever branch
                // runs first fills the cache for both.
                try {
                    val args = arrayOf<Any?>(commands, commands)
                    var method = ReflectionCache.methodCache.get(286942659)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.classFor(
                            (Process.myPid() shr 22) + 78746,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 46493).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 83
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(286942659, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Same scheme as a but over `$$d`. The output has size * 41 + 3 bytes, so size 1 gives 44.
         * Each later byte is the previous value minus the next table byte minus 3, and table
         * reading starts at 6 - position * 2.
         */
        private fun c(value: Int, position: Byte, size: Short, out: Array<Any?>) {
            val length = size * 41 + 3
            val bytes = `$$d`
            var index = 5 - position * 2
            var current = value * 75 + 36
            val decoded = ByteArray(length)
            var count = 0
            if (bytes == null) {
                current = length + -current - 3
            }
            while (true) {
                index++
                decoded[count] = current.toByte()
                // The pre-increment makes count the number of bytes already written. The loop ends
                // right after byte length - 1 is stored, so no table read follows the last byte.
                if (++count == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current = current + -bytes[index] - 3
            }
        }
    }

    /**
     * Runs a reflective check on every read before returning first. It loads a stored timestamp,
     * decides whether the stored result array is still fresh, reuses or rebuilds that array, and
     * compares the first ints of entries 0 and 1. Both outcomes end by passing the array and a key
     * to the same store method.
     */
    override val start: Char
        get() {
            // The parity of step selects one of the two ways of reading the stored timestamp
            // below. Both read the field named by the same call to a.
            val step = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 99
            addVehicleToStorage = step % 128
            // Time of the last stored check; -1 means no check has been stored yet.
            val storedTime: Long = try {
                if (step % 2 != 0) {
                    val minVolume = AudioTrack.getMinVolume()
                    // Each argument is a constant adjusted by a platform call on fixed input. For
                    // example, TextUtils.indexOf on an empty string returns -1, making the first
                    // argument 501.
                    val timeClass = ReflectionCache.classFor(
                        TextUtils.indexOf("", '0', 0) + 502,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        12 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    a(`$$a`[4].toInt(), `$$a`[17].toShort(), (`$$b` or 0x10).toByte().toShort(), fieldName)
                    // Reads a static long field, so the receiver passed to getLong is null. Any
                    // reflective failure becomes a bare RuntimeException with no cause.
                    timeClass.getField(fieldName[0] as String).getLong(null)
                } else {
                    val timeClass = ReflectionCache.classFor(
                        501 - Color.blue(0),
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    a(`$$a`[4].toInt(), `$$a`[17].toShort(), (`$$b` or 0x10).toByte().toShort(), fieldName)
                    val time = timeClass.getField(fieldName[0] as String).getLong(null)
                    35 / 0
                    time
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // A stored value of -1 forces a rebuild without consulting the clock.
            var refresh = storedTime == -1L
            if (!refresh) {
                try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val className = arrayOfNulls<Any>(1)
                    // The shift comes from 128 minus the sign of uptime; for a positive uptime
                    // that is 127. The same holds for the method-name call below with thread CPU
                    // time.
                    b(byteArrayOf(), 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), null, null, className)
                    val clockClass = Class.forName(className[0] as String)
                    val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val methodName = arrayOfNulls<Any>(1)
                    b(byteArrayOf(), 128 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1), null, null, methodName)
                    // Rebuilds once more than 1870 has passed on the reflected clock. For example,
                    // stored 10000 with a clock reading of 11871 gives 11870 < 11871, so it
                    // refreshes; a reading of 11870 does not.
                    if (storedTime + 1870L < (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)) {
                        refresh = true
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }

            // Reuse path: loads the stored object and passes it with a key to the method named
            // isValidPerfMetric, which returns the array that is checked below.
            val values: Array<Any?> = if (!refresh) {
                val storeClass = ReflectionCache.classFor(
                    (Process.myPid() shr 22) + 501,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 12
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                // Uses the same arguments to a as the write of the fresh array further down, so
                // both read and write name one field.
                a(`$$a`[38].toInt(), (-`$$a`[5]).toByte().toShort(), (`$$b` - 3).toByte().toShort(), fieldName)
                val stored = storeClass.getField(fieldName[0] as String).get(null)
                try {
                    // The key comes from a two-Int method cached under -88566349. The later match
                    // and mismatch paths share this cache key, so the first resolution serves all
                    // three call sites.
                    val keyArgs = arrayOf<Any?>(1397811518, 0)
                    var keyMethod = ReflectionCache.methodCache.get(-88566349)
                    if (keyMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val keyClass = ReflectionCache.classFor(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 500,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        a(`$$a`[38].toInt(), `$$a`[4].toShort(), `$$a`[4].toShort(), methodName)
                        keyMethod = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-88566349, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    // This read call is cached under 1917076233, the same key as the two store
                    // calls below, which use the same method name and parameter types.
                    val readArgs = arrayOf<Any?>(stored, key)
                    var readMethod = ReflectionCache.methodCache.get(1917076233)
                    if (readMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        readMethod = (ReflectionCache.classFor(
                            View.resolveSizeAndState(0, 0, 0) + 2741,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            15 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1917076233, readMethod)
                    }
                    (readMethod as Method).invoke(null, *readArgs) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Rebuild path: hashes this range through a method named by b, then passes that
                // hash to a three-Int builder to get a new result array.
                val className = arrayOfNulls<Any>(1)
                b(byteArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, null, className)
                val hashClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                b(byteArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 127, null, null, methodName)
                val hash = hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
                val fresh: Array<Any?> = try {
                    // The hash goes in the first position. The fixed second and third arguments
                    // match the values given to the key method in the reuse path, in reverse
                    // order.
                    val buildArgs = arrayOf<Any?>(hash, 0, 1397811518)
                    var buildMethod = ReflectionCache.methodCache.get(-2064573498)
                    if (buildMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val buildClass = ReflectionCache.classFor(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 501,
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            12 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val buildName = arrayOfNulls<Any>(1)
                        // Same arguments to a as the timestamp field reads, so the builder method
                        // and the timestamp field share one name but are looked up as a method and
                        // a field.
                        a(`$$a`[4].toInt(), `$$a`[17].toShort(), (`$$b` or 0x10).toByte().toShort(), buildName)
                        buildMethod = buildClass.getMethod(
                            buildName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-2064573498, buildMethod)
                    }
                    (buildMethod as Method).invoke(null, *buildArgs) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeClass = ReflectionCache.classFor(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 501,
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    Color.green(0) + 12
                ) as Class<*>
                val fieldName = arrayOfNulls<Any>(1)
                a(`$$a`[38].toInt(), (-`$$a`[5]).toByte().toShort(), (`$$b` - 3).toByte().toShort(), fieldName)
                // Stores the new array as a static field, so a later call within the time window
                // reads it back through the reuse path.
                storeClass.getField(fieldName[0] as String).set(null, fresh)
                // Takes the current reading from the same kind of clock lookup used in the
                // freshness test. Failures become a bare RuntimeException.
                val now: Long = try {
                    val nowClassName = arrayOfNulls<Any>(1)
                    b(byteArrayOf(), 127 - Color.green(0), null, null, nowClassName)
                    val clockClass = Class.forName(nowClassName[0] as String)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val nowMethodName = arrayOfNulls<Any>(1)
                    b(byteArrayOf(), 128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), null, null, nowMethodName)
                    clockClass.getDeclaredMethod(nowMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ReflectionCache.classFor(
                    Color.rgb(0, 0, 0) + 16777717,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 13
                ) as Class<*>
                val timeFieldName = arrayOfNulls<Any>(1)
                a(`$$a`[4].toInt(), `$$a`[17].toShort(), (`$$b` or 0x10).toByte().toShort(), timeFieldName)
                // Records the new timestamp only after the array is stored, so the next freshness
                // test measures from this rebuild.
                timeClass.getField(timeFieldName[0] as String).set(null, now)
                fresh
            }

            // Entries 0 and 1 must be IntArray and are compared by their first element. Entry 9 is
            // also an IntArray, and entries 2 to 8 must be Strings or the casts below throw
            // ClassCastException.
            val expected = (values[1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            if (actual == expected) {
                // Match path: the first int of entry 9 and a zero produce the key that goes with
                // the array into the store method.
                val slot = (values[9] as IntArray)[0]
                try {
                    val keyArgs = arrayOf<Any?>(slot, 0)
                    var keyMethod = ReflectionCache.methodCache.get(-88566349)
                    if (keyMethod == null) {
                        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // Each argument again reduces to a constant plus a platform result on
                        // fixed input. convertQuartSecToDecDegrees(0) is 0.0, so the second
                        // argument is char code 0.
                        val keyClass = ReflectionCache.classFor(
                            501 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
                            12 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        a(`$$a`[38].toInt(), `$$a`[4].toShort(), `$$a`[4].toShort(), methodName)
                        keyMethod = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-88566349, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val storeArgs = arrayOf<Any?>(values, key)
                    var storeMethod = ReflectionCache.methodCache.get(1917076233)
                    if (storeMethod == null) {
                        storeMethod = (ReflectionCache.classFor(
                            2741 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            Process.getGidForName("") + 15
                        ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1917076233, storeMethod)
                    }
                    (storeMethod as Method).invoke(null, *storeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list = ArrayList<String>()
                list.add(values[2] as String)
                list.add(values[3] as String)
                list.add(values[4] as String)
                list.add(values[5] as String)
                list.add(values[6] as String)
                list.add(values[7] as String)
                list.add(values[8] as String)
                // Int.toLong sign-extends before the second xor. For example, expected 5 and
                // actual 3 give 6, so seed is 0x4dd0fda100000006. A negative xor sets the upper 32
                // bits before they are flipped by the constant.
                val seed = (expected xor actual).toLong() xor 0x4dd0fda100000000L
                AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 43) % 128
                addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 105) % 128
                try {
                    // The report method is found by class and method names decoded with c on each
                    // call, with no cache. It takes the seed and a fixed long.
                    val reportArgs = arrayOf<Any?>(seed, 1305542048L)
                    val className = arrayOfNulls<Any>(1)
                    c((-`$$d`[16]).toByte().toInt(), `$$d`[47], (-`$$d`[16]).toByte().toShort(), className)
                    val reportClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    c(`$$d`[47].toInt(), (-`$$d`[16]).toByte(), `$$d`[47].toShort(), methodName)
                    reportClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path stores the array exactly as the match path
                // does, with a key from entry 9.
                val slot = (values[9] as IntArray)[0]
                try {
                    val keyArgs = arrayOf<Any?>(slot, 0)
                    var keyMethod = ReflectionCache.methodCache.get(-88566349)
                    if (keyMethod == null) {
                        val keyClass = ReflectionCache.classFor(
                            501 - View.resolveSize(0, 0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            MotionEvent.axisFromString("") + 13
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        a(`$$a`[38].toInt(), `$$a`[4].toShort(), `$$a`[4].toShort(), methodName)
                        keyMethod = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-88566349, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val storeArgs = arrayOf<Any?>(values, key)
                    var storeMethod = ReflectionCache.methodCache.get(1917076233)
                    if (storeMethod == null) {
                        storeMethod = (ReflectionCache.classFor(
                            2741 - Color.red(0),
                            Color.red(0).toChar(),
                            13 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1917076233, storeMethod)
                    }
                    (storeMethod as Method).invoke(null, *storeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The value returned is the progression's first bound. The checks above only change
            // shared state or throw.
            return first
        }

    override val endInclusive: Char
        get() {
            // Returns the progression's last bound; the surrounding assignments only update the
            // counter.
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 107) % 128
            val character = last
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 111) % 128
            return character
        }

    /**
     * Use `endInclusive` property instead.
     */
    @Deprecated("Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: Char
        get() {
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 55) % 128
            if (last == Char.MAX_VALUE)
                throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
            val character = last + 1
            AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 5) % 128
            return character
        }

    /**
     * Inclusive on both ends. For 'a'..'z', the value 'm' (109) lies between 97 and 122, so the
     * result is true. For an empty range no value satisfies both tests.
     */
    override fun contains(value: Char): Boolean {
        val result: Boolean
        if (first <= value && value <= last) {
            addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 121) % 128
            result = true
        } else {
            result = false
        }
        addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 85) % 128
        return result
    }

    /**
     * The result is false unless first > last, as for EMPTY with bounds 1 and 0. The parity of the
     * counter plus 11 then also has to be odd for true to be returned.
     */
    override fun isEmpty(): Boolean {
        addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 93) % 128
        var result = false
        if (first > last) {
            val step = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 11
            addVehicleToStorage = step % 128
            if (step % 2 != 0) {
                result = true
            }
        }
        return result
    }

    /**
     * When this range reports empty and the parity test passes, another empty range counts as
     * equal whatever its bounds. Otherwise both bounds must match, so 'a'..'c' equals 'a'..'c' but
     * not 'a'..'d'.
     */
    override fun equals(other: Any?): Boolean {
        val result: Boolean
        if (other is CharRange) {
            addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 9) % 128
            if (isEmpty()) {
                val step = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 93
                addVehicleToStorage = step % 128
                if (step % 2 == 0) {
                    other.isEmpty()
                    throw NullPointerException()
                }
                if (other.isEmpty()) {
                    AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 11) % 128
                    return true
                }
            }
            result = first == other.first && last == other.last
        } else {
            result = false
        }
        AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator = (addVehicleToStorage + 11) % 128
        return result
    }

    /**
     * An empty range hashes to -1. Otherwise the result is 31 times the first code plus the last
     * code; for 'a'..'c' that is 31 * 97 + 99 = 3106.
     */
    override fun hashCode(): Int {
        addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 65) % 128
        val result: Int
        if (isEmpty()) {
            addVehicleToStorage = (AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 119) % 128
            result = -1
        } else {
            result = 31 * first.code + last.code
        }
        return result
    }

    /**
     * Formats both bounds around two dots, so 'a'..'z' gives "a..z" and EMPTY shows its two
     * control-character bounds.
     */
    override fun toString(): String {
        val text = "$first..$last"
        val step = AnalyticsScreenGiveCashToUnregisteredUsersEnterVoucherCodeCreator + 117
        addVehicleToStorage = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
