/*
 * Holds one process's name, pid, importance and default-process flag, with value-style equals,
 * hashCode, toString, copy and destructuring accessors. Nearly every accessor also updates two
 * companion counters, values and UtilityPaymentFeatureType, each set to a sum modulo 128, so both
 * stay in 0..127. getImportance does more before it returns: it compares a stored long stamp
 * against a value returned by a reflectively resolved method, then either reuses stored entries or
 * rebuilds them and records a new stamp. It then checks two int slots of those entries and calls
 * helper methods before returning importance. Class, field and method names for these reflective
 * calls come from the companion helpers a, b and c.
 */
package com.google.firebase.sessions

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.CharCipher
import guard.ReflectionCache
import java.lang.reflect.Method

/**
 * The constructor fields are read-only, and nothing in the class changes them, so copy is the only
 * way to get a variant with different values.
 */
class ProcessDetails(
    private val processName: String,
    private val pid: Int,
    private val importance: Int,
    private val isDefaultProcess: Boolean
) {
    /**
     * Returns processName after two counter updates. For example, with values 0,
     * UtilityPaymentFeatureType becomes 3 and values becomes (3 + 63) % 128 = 66.
     */
    fun getProcessName(): String {
        val step = values + 3
        val next = step % 128
        UtilityPaymentFeatureType = next
        val name = this.processName
        val after = next + 63
        values = after % 128
        return name
    }

    /**
     * Returns pid after two counter updates. For example, with UtilityPaymentFeatureType 1, values
     * becomes 18 and UtilityPaymentFeatureType becomes (18 + 121) % 128 = 11.
     */
    fun getPid(): Int {
        val step = UtilityPaymentFeatureType + 17
        val next = step % 128
        values = next
        val id = this.pid
        val after = next + 121
        UtilityPaymentFeatureType = after % 128
        return id
    }

    // Checks and refreshes the protected runtime state before the importance is returned.
    fun getImportance(): Int {
        val step = UtilityPaymentFeatureType + 77
        values = step % 128
        val data: ByteArray
        // True only when a stamp is present and is recent enough. Any exception thrown while
        // computing it is turned into a RuntimeException at the catch.
        val storedStateValid = try {
            val marker = TextUtils.indexOf("", "", 0, 0).toChar()
            val length = 4 - ImageFormat.getBitsPerPixel(0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = ReflectionCache.loadClass(
                marker, length,
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 560
            ) as Class<*>
            // data is assigned here and read by both branches below, so this line must run before
            // either branch.
            data = `$$a`
            val first = data[21]
            val second = (-data[29]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            a(first, second.toInt(), first, fieldName)
            // getLong(null) reads a static field, so no instance of the holder class is needed.
            val stamp = holder.getField(fieldName[0] as String).getLong(null)
            // A stamp of -1 means none has been recorded, which forces the rebuild branch.
            if (stamp == -1L) {
                false
            } else {
                val classSeed = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                b(classSeed, classChars, className)
                val clock = Class.forName(className[0] as String)
                val methodSeed = ViewConfiguration.getEdgeSlop() shr 16
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                b(methodSeed, methodChars, methodName)
                // Valid when the stamp is at most 1863 behind the returned value. Stamp 1000
                // against 2800 gives 2863 >= 2800, which is valid. Against 3000 it is invalid.
                stamp + 1863L >= clock.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // The new exception carries no cause, so the original failure is not visible to
            // callers.
            throw RuntimeException()
        }
        val entries: Array<Any?>
        // Valid branch: the object already stored in a static field is passed to getEntries with
        // the int arguments 1864697615 and 0.
        if (storedStateValid) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holder = ReflectionCache.loadClass(
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                5 - View.MeasureSpec.getMode(0),
                android.os.Process.getGidForName("") + 561
            ) as Class<*>
            val first = data[29]
            val second = data[21]
            val fieldName = arrayOfNulls<Any>(1)
            a((-first).toByte(), second.toInt(), (-first).toByte(), fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 1864697615
                args[0] = stored
                // Key -561354510 caches getEntries. All three call sites use this key, so
                // whichever runs first resolves the method and the others reuse it.
                var method = ReflectionCache.methods.get(-561354510)
                if (method == null) {
                    val methodMarker = (View.combineMeasuredStates(0, 0) + 56571).toChar()
                    val methodLength = Color.red(0) + 19
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(methodMarker, methodLength, 1967 - timeout.compareTo(0L)) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-561354510, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Rethrowing its cause lets the callee's own exception reach the caller.
                throw e.cause ?: e
            }
        } else {
            // Rebuild branch: a static method resolved by name turns this object into an int,
            // which then seeds the new entries.
            val classSeed = ViewConfiguration.getJumpTapTimeout() shr 16
            val classChars = charArrayOf()
            val className = arrayOfNulls<Any>(1)
            b(classSeed, classChars, className)
            val hashClass = Class.forName(className[0] as String)
            val methodSeed = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val methodChars = charArrayOf()
            val methodName = arrayOfNulls<Any>(1)
            b(methodSeed, methodChars, methodName)
            val hash = hashClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            // Here the hash goes first and 1864697615 last, the reverse of the argument order in
            // the valid branch.
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 1864697615
                args[1] = 0
                args[0] = hash
                // This key caches a different method, one that takes three ints, separately from
                // getEntries.
                var method = ReflectionCache.methods.get(957622957)
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0).toChar(),
                        5 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 560
                    ) as Class<*>
                    val first = data[29]
                    val second = data[21]
                    val name = arrayOfNulls<Any>(1)
                    a((-first).toByte(), second.toInt(), (-first).toByte(), name)
                    method = holder.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(957622957, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val entriesHolder = ReflectionCache.loadClass(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                ExpandableListView.getPackedPositionType(0L) + 560
            ) as Class<*>
            val entriesFirst = data[29]
            val entriesSecond = data[21]
            val entriesField = arrayOfNulls<Any>(1)
            a((-entriesFirst).toByte(), entriesSecond.toInt(), (-entriesFirst).toByte(), entriesField)
            // The field name is built from the same keys used for the read in the valid branch.
            // The next call can therefore reuse these entries while the stamp is still recent.
            entriesHolder.getField(entriesField[0] as String).set(null, entries)
            val now: Long
            try {
                val clockSeed = Color.blue(0)
                val clockChars = charArrayOf()
                val clockName = arrayOfNulls<Any>(1)
                b(clockSeed, clockChars, clockName)
                val clock = Class.forName(clockName[0] as String)
                val readSeed = ExpandableListView.getPackedPositionType(0L)
                val readChars = charArrayOf()
                val readName = arrayOfNulls<Any>(1)
                b(readSeed, readChars, readName)
                // Any failure while reading this value becomes a RuntimeException, as in the check
                // above.
                now = clock.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val packed = ExpandableListView.getPackedPositionForGroup(0)
            val stampHolder = ReflectionCache.loadClass(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                6 - threadTime.compareTo(-1L),
                560 - packed.compareTo(0L)
            ) as Class<*>
            val stampFirst = data[21]
            val stampSecond = (-data[29]).toByte()
            val stampField = arrayOfNulls<Any>(1)
            a(stampFirst, stampSecond.toInt(), stampFirst, stampField)
            // The field name is built from the same keys used for the stamp read at the top. The
            // value written here is what the next call compares against.
            stampHolder.getField(stampField[0] as String).set(null, now)
        }
        // The result depends on two int slots: slot 0 and slot 1 each hold an IntArray, and only
        // their first elements are compared.
        val second = (entries[1] as IntArray)[0]
        val first = (entries[0] as IntArray)[0]
        if (first == second) {
            // Matching slots: getEntries is called on the whole entries array, with slot 9's first
            // int as the second argument and 0 as the third.
            val count = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = count
                args[0] = entries
                var method = ReflectionCache.methods.get(-561354510)
                if (method == null) {
                    val marker = (View.combineMeasuredStates(0, 0) + 56571).toChar()
                    val length = ExpandableListView.getPackedPositionGroup(0L) + 19
                    val friction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        marker, length,
                        (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 1965
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatching slots: slots 2 through 8 must hold Strings. Otherwise these casts throw
            // ClassCastException.
            val list: MutableList<String> = ArrayList()
            list.add(entries[2] as String)
            list.add(entries[3] as String)
            list.add(entries[4] as String)
            list.add(entries[5] as String)
            list.add(entries[6] as String)
            list.add(entries[7] as String)
            list.add(entries[8] as String)
            // The two slot values are combined with XOR and then XORed with a fixed 64-bit mask.
            // For example, first 5 and second 3 give 6 before the mask is applied.
            val mixed = (second xor first).toLong() xor 0x63b760b500000000L
            val mismatchStep = UtilityPaymentFeatureType + 73
            values = mismatchStep % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1672962228L
                args[0] = mixed
                val table = `$$d`
                val classKey = (table[38] + 1).toByte()
                val className = arrayOfNulls<Any>(1)
                c(classKey.toShort(), classKey.toInt(), classKey.toShort(), className)
                // The class and method names come from c, keyed on one byte of the `$$d` table.
                // The method receives mixed and a fixed long.
                val reporter = Class.forName(className[0] as String)
                val methodKey = (-table[38]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                c(methodKey.toShort(), methodKey.toInt(), methodKey.toShort(), methodName)
                reporter.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After that call, this branch runs the same getEntries call as the matching branch,
            // with slot 9's first int as the count.
            val count = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = count
                args[0] = entries
                var method = ReflectionCache.methods.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 56571).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 20,
                        1966 - (android.os.Process.myPid() shr 22)
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // importance is returned unchanged on every path that completes. The results of the
        // getEntries calls above are not used here.
        return importance
    }

    /**
     * Returns the flag. Along the way it sets UtilityPaymentFeatureType to (values + 41) % 128 and
     * then sets values to that result plus 39, modulo 128.
     */
    fun isDefaultProcess(): Boolean {
        val step = values + 41
        var next = step % 128
        UtilityPaymentFeatureType = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = this.isDefaultProcess
        next += 39
        values = next % 128
        return result
    }

    override fun toString(): String {
        // Gives text such as ProcessDetails(processName=main, pid=12, importance=100,
        // isDefaultProcess=true).
        val text = StringBuilder("ProcessDetails(processName=").append(processName).append(", pid=").append(pid)
            .append(", importance=").append(importance).append(", isDefaultProcess=").append(isDefaultProcess)
            .append(')').toString()
        val step = UtilityPaymentFeatureType + 89
        values = step % 128
        return text
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal objects produce equal hashes.
        val nameHash = processName.hashCode()
        val pid = this.pid
        val importance = this.importance
        var defaultFlag = if (this.isDefaultProcess) 1 else 0
        if (defaultFlag != 0) {
            val step = UtilityPaymentFeatureType + 59
            val next = step % 128
            values = next
            val after = next + 65
            UtilityPaymentFeatureType = after % 128
            defaultFlag = 1
        }
        // Each field is folded in with multiplier 31, and overflow wraps. For example, name hash
        // 10, pid 2, importance 100 and flag 1 give ((10*31+2)*31+100)*31+1 = 302933.
        val result = ((nameHash * 31 + pid) * 31 + importance) * 31 + defaultFlag
        val tail = values + 33
        UtilityPaymentFeatureType = tail % 128
        if (tail % 2 == 0) {
            val crash = 38 / 0
        }
        return result
    }

    /**
     * Compares fields in declaration order and stops at the first difference. The identity check
     * avoids comparing an object with itself field by field.
     */
    override fun equals(other: Any?): Boolean {
        val step = values + 81
        UtilityPaymentFeatureType = step % 128
        if (this === other) {
            return true
        }
        // A null argument or any object that is not a ProcessDetails fails here, so the field
        // comparisons below always have a ProcessDetails to read.
        if (other !is ProcessDetails) {
            return false
        }
        if (processName != other.processName) {
            return false
        }
        if (pid != other.pid) {
            val miss = values + 63
            UtilityPaymentFeatureType = miss % 128
            if (miss % 2 == 0) {
                val crash = 7 / 0
            }
            return false
        }
        if (importance != other.importance) {
            return false
        }
        if (isDefaultProcess != other.isDefaultProcess) {
            val miss = UtilityPaymentFeatureType + 61
            values = miss % 128
            return false
        }
        return true
    }

    /**
     * Each parameter defaults to this object's current value, so copy(pid = 5) keeps the name,
     * importance and flag.
     */
    fun copy(
        processName: String = this.processName,
        pid: Int = run {
            val step = UtilityPaymentFeatureType + 7
            values = step % 128
            if (step % 2 != 0) {
                val stalePid = this.pid
                throw NullPointerException()
            }
            this.pid
        },
        importance: Int = this.importance,
        isDefaultProcess: Boolean = run {
            val step = values + 11
            UtilityPaymentFeatureType = step % 128
            this.isDefaultProcess
        }
    ): ProcessDetails {
        // A new instance is always built; this object is left unchanged.
        val details = ProcessDetails(processName, pid, importance, isDefaultProcess)
        val step = values + 59
        UtilityPaymentFeatureType = step % 128
        return details
    }

    /**
     * Fourth destructuring accessor, matching the constructor's fourth parameter,
     * isDefaultProcess.
     */
    operator fun component4(): Boolean {
        var counter = UtilityPaymentFeatureType
        val step = counter + 55
        values = step % 128
        val result: Boolean
        if (step % 2 != 0) {
            result = this.isDefaultProcess
            val crash = 51 / 0
        } else {
            result = this.isDefaultProcess
        }
        counter += 11
        values = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Third destructuring accessor, returning importance.
     */
    operator fun component3(): Int {
        val step = UtilityPaymentFeatureType + 11
        values = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return importance
    }

    /**
     * Second destructuring accessor, returning pid. With UtilityPaymentFeatureType 0, values
     * becomes 51 and UtilityPaymentFeatureType becomes 56.
     */
    operator fun component2(): Int {
        val step = UtilityPaymentFeatureType + 51
        val next = step % 128
        values = next
        val id = this.pid
        val after = next + 5
        UtilityPaymentFeatureType = after % 128
        return id
    }

    /**
     * First destructuring accessor, so val (name, pid, imp, flag) = details unpacks the fields in
     * constructor order.
     */
    operator fun component1(): String {
        val step = values + 115
        val next = step % 128
        UtilityPaymentFeatureType = next
        val name = this.processName
        val after = next + 89
        values = after % 128
        return name
    }

    /**
     * All of this state is static, so every ProcessDetails instance reads and updates the same
     * counters and tables.
     */
    private companion object {
        /**
         * `$10` and `$11` are counters updated only inside b, each kept below 128 by the modulo.
         */
        private var `$10`: Int = 0
        private var `$11`: Int = 1
        private val `$$d`: ByteArray = byteArrayOf()
        private val `$$e`: Int = 245
        private val `$$a`: ByteArray = byteArrayOf()
        private val `$$b`: Int = 38
        /**
         * values and UtilityPaymentFeatureType are updated by the instance methods, each time as a
         * sum modulo 128.
         */
        private var values: Int = 0
        private var UtilityPaymentFeatureType: Int = 1
        /**
         * Long key used by b, both XORed with a mask for CharCipher.prepare and passed unchanged
         * to the per-character method.
         */
        private var ArtificialStackFrames: Long = -4954227047436509215L

        // Decodes a protected string, resolving each character through reflective helpers.
        private fun b(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val cursor = CharCipher()
            // prepare returns a working array whose first four chars act as a rolling key. The
            // decoded text starts at index 4.
            val chars = CharCipher.prepare(ArtificialStackFrames xor 0x42a7a0386bde6cc9L, encoded, seed)
            // Decoding starts just past the four key chars. The loop ends only because the advance
            // call below moves position forward.
            cursor.position = 4
            while (cursor.position < chars.size) {
                val step = `$10` + 115
                `$11` = step % 128
                cursor.keyIndex = cursor.position - 4
                val index = cursor.position
                // Each char is XORed with key char position % 4, so positions 4, 5, 6 and 7 use
                // key chars 0, 1, 2 and 3, and then the cycle repeats.
                val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val key = ArtificialStackFrames
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = keyIndex
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 87,
                            87190 - View.resolveSize(0, 0)
                        ) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    // The resolved method maps the mixed value, its index relative to the text
                    // start, and the long key to the final char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each char is overwritten in place, so every position is decoded exactly once as
                // the cursor passes it.
                chars[index] = decoded
                // Advances the cursor to the next character.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            (29264 - elapsed.compareTo(0L)).toChar(),
                            83 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.getOffsetBefore("", 0) + 121179
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key chars are dropped. A 10-char working array yields a 6-char string.
            val result = String(chars, 4, chars.size - 4)
            val step = `$10` + 51
            `$11` = step % 128
            out[0] = result
        }

        // Builds a protected name from the byte table `$$a`.
        private fun a(lengthKey: Byte, offsetKey: Int, valueKey: Byte, out: Array<Any?>) {
            // value first holds the table start index, 28 - offsetKey * 24. It is reused later as
            // the running byte value.
            var value = 28 - offsetKey * 24
            val shift = lengthKey * 4
            val table = `$$a`
            val start = 85 - valueKey * 20
            // Output length is 25 - lengthKey * 4. For example, lengthKey 0 gives 25 bytes with
            // the last index at 24.
            val bytes = ByteArray(25 - shift)
            val last = 24 - shift
            run fill@{
                var delta: Int
                var tableIndex: Int
                var index: Int
                if (table == null) {
                    delta = last
                    tableIndex = value
                    index = 0
                } else {
                    index = 0
                    tableIndex = value
                    value = start
                    // The first byte is 85 - valueKey * 20. With valueKey 0 it is 85.
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return@fill
                    }
                    index++
                    delta = table[tableIndex].toInt()
                }
                while (true) {
                    tableIndex++
                    value = value + -delta + 1
                    // Each later byte is the previous byte minus the next table byte plus 1. After
                    // 85, a table byte of 3 gives 83.
                    bytes[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    delta = table[tableIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string has as many chars as
            // the byte array has bytes.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        // Builds a protected name from the byte table `$$d`.
        private fun c(lengthKey: Short, valueKey: Int, offsetKey: Short, out: Array<Any?>) {
            val table = `$$d`
            // The output length is 37 - lengthKey * 34, so lengthKey 0 gives 37 bytes and
            // lengthKey 1 gives 3.
            val shift = lengthKey * 34
            // The first byte is 99 - valueKey * 63, and the table is read from offset offsetKey *
            // 36 + 4.
            var value = 99 - valueKey * 63
            var offset = offsetKey * 36 + 4
            val bytes = ByteArray(37 - shift)
            val last = 36 - shift
            var index: Int
            if (table == null) {
                index = 0
                offset++
                value = last + -value - 6
            } else {
                index = 0
            }
            while (true) {
                // Bytes are written from index 0. Each later byte is the previous byte minus the
                // current table byte minus 6.
                bytes[index] = value.toByte()
                if (index == last) {
                    // The result is published through out[0] as soon as the last index is written,
                    // and the method then returns.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = table[offset]
                offset++
                value = value + -delta - 6
            }
        }
    }
}
