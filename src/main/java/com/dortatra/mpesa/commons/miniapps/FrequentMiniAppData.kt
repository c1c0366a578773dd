/*
 * Holds one frequently used mini-app's id, name, optional icon URL, use count and last interaction
 * time, with the members a Kotlin data class would generate. Reading the fifth value through
 * component5 also runs a check before the timestamp is returned. The check loads classes, methods
 * and fields by reflection. It reuses a result kept in static fields while that result's stored
 * time is recent, and otherwise computes a new result and stores it. It then compares two numbers
 * in the result and reports any mismatch before handing the result on. The companion's decoders
 * build, from byte tables and char arrays, the class, method and field names that the check looks
 * up.
 */
package com.dortatra.mpesa.commons.miniapps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import protection.CharPairState
import protection.ClassResolver

/**
 * Represents a frequently used mini-app.
 * Contains mini-app details and usage statistics.
 */
class FrequentMiniAppData(
    val miniAppId: String,
    val miniAppName: String = "",
    val miniIconUrl: String? = null,
    val frequentCount: Int = 0,
    val lastInteractionTimestamp: Long = 0L
) {

    /**
     * component1 to component4 return their fields directly, so a destructuring declaration that
     * takes only the first four values never runs the check in component5.
     */
    operator fun component1(): String = miniAppId

    operator fun component2(): String = miniAppName

    operator fun component3(): String? = miniIconUrl

    operator fun component4(): Int = frequentCount

    /**
     * Returns [lastInteractionTimestamp] after running the runtime integrity check.
     */
    operator fun component5(): Long {
        // Index 16 of this table supplies the key byte for both the time field's name and the
        // result field's name.
        val table = dataTableA
        // A stored check result is reused while it is still recent enough.
        val useStored: Boolean = try {
            val storeClass = ClassResolver.resolveClass(
                (1 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 28,
                489 - TextUtils.getOffsetBefore("", 0)
            ) as Class<*>
            val timeKey = table[16]
            // Each decoder writes its string into element 0 of a one-slot array instead of
            // returning it.
            val timeField = arrayOfNulls<Any>(1)
            // xorMaskB and 3 is 0x55 and 3, which is 1, so the seed is fixed and decodeTableA
            // starts reading its table at 10 - 1 * 6 = 4; the name is timeKey * 14 + 7 bytes long.
            decodeTableA(xorMaskB and 3, timeKey.toInt(), timeKey, timeField)
            val storedTime = storeClass.getField(timeField[0] as String).getLong(null)
            var recent = false
            // A stored time of -1 means no result may be reused, so the check is computed afresh.
            if (storedTime != -1L) {
                val clockName = arrayOfNulls<Any>(1)
                decodeChars(
                    (68 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22,
                    clockName
                )
                // The decoded class must offer a static no-argument method whose result is cast to
                // Long and compared with the stored time.
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethod = arrayOfNulls<Any>(1)
                decodeChars(
                    (KeyEvent.getDeadChar(0, 0) + 67).toByte(),
                    charArrayOf(),
                    15 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    clockMethod
                )
                // A stored result counts as recent until more than 1929 has passed since its time
                // was stored: with a stored time of 10000, a current value of 11929 reuses it and
                // 11930 does not.
                recent = storedTime + 1929L >=
                    (clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long)
            }
            recent
        } catch (e: Exception) {
            // Any Exception from these lookups or calls is replaced by a RuntimeException with no
            // message or cause, so callers do not see the original error; Errors are not caught
            // here.
            throw RuntimeException()
        }

        val checkResult: Array<Any?> = if (useStored) {
            val holderClass = ClassResolver.resolveClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                29 - java.lang.Long.signum(SystemClock.uptimeMillis()),
                490 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())
            ) as Class<*>
            val resultKey = table[16]
            // The result field's name uses the same key byte k as the time field, but with seed k
            // and a length of k + 1, so it is (k + 1) * 14 + 7 bytes long.
            val resultLength = (resultKey + 1).toByte()
            val resultField = arrayOfNulls<Any>(1)
            decodeTableA(resultKey.toInt(), resultLength.toInt(), resultLength, resultField)
            // The stored value is read with get(null) and is not used as it is: it first goes
            // through the cached values method with -1609504392 and 0, the same constant the fresh
            // path passes to the checker.
            val stored = holderClass.getField(resultField[0] as String).get(null)
            try {
                // Method lookups are cached in ClassResolver.methodCache under an integer key. Key
                // 58211187 is shared by all three values calls in component5, so the first call to
                // run stores the Method and the others reuse it without resolving a class.
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (64763 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toChar(),
                        TextUtils.indexOf("", '0') + 44,
                        1984 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null, stored, -1609504392, 0) as Array<Any?>
            } catch (t: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing its cause lets the target's own exception reach the caller, and t
                // itself is rethrown when it has no cause.
                throw t.cause ?: t
            }
        } else {
            val providerName = arrayOfNulls<Any>(1)
            decodeChars(
                (View.combineMeasuredStates(0, 0) + 81).toByte(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0) + 26,
                providerName
            )
            // This lookup and the ones up to the identity call are not inside a try, so a name
            // that matches no class or method surfaces as its own reflection exception.
            val providerClass = Class.forName(providerName[0] as String)
            val providerMethod = arrayOfNulls<Any>(1)
            decodeChars(
                (10 - Drawable.resolveOpacity(0, 0)).toByte(),
                charArrayOf(),
                TextUtils.lastIndexOf("", '0') + 19,
                providerMethod
            )
            // The context comes from a static no-argument method of a decoded class. When that
            // context is non-null its application context replaces it, so the checker gets the
            // application context whenever one exists.
            var context = providerClass.getMethod(providerMethod[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val identityName = arrayOfNulls<Any>(1)
            decodeChars(
                ((Process.myTid() shr 22) + 120).toByte(),
                charArrayOf(),
                16 - ExpandableListView.getPackedPositionGroup(0L),
                identityName
            )
            val identityClass = Class.forName(identityName[0] as String)
            val identityMethod = arrayOfNulls<Any>(1)
            decodeChars(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 64).toByte(),
                charArrayOf(),
                java.lang.Long.signum(Process.getElapsedCpuTime()) + 15,
                identityMethod
            )
            // The identity value comes from a static method that takes this object as its only
            // argument and returns an Int; it becomes the checker's second argument.
            val identity = identityClass.getMethod(identityMethod[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val computed: Array<Any?> = try {
                val tableD = dataTableD
                val checkerName = arrayOfNulls<Any>(1)
                // xorMaskE and 0x18 is 0x76 and 0x18, which is 16, so the checker class name is
                // decoded with length 16 (16 * 3 + 3 = 51 bytes), seed tableD[5] and key
                // tableD[43].
                decodeTableD(tableD[5].toInt(), (xorMaskE and 0x18).toByte().toInt(), tableD[43], checkerName)
                val checkerClass = Class.forName(checkerName[0] as String)
                val checkerKey = tableD[25]
                val checkerMethod = arrayOfNulls<Any>(1)
                // The checker method's name uses tableD[25] as its length, that value minus one as
                // its seed, and the value or 0x30 as its key.
                decodeTableD(
                    (checkerKey - 1).toByte().toInt(),
                    checkerKey.toInt(),
                    (checkerKey.toInt() or 0x30).toByte(),
                    checkerMethod
                )
                // The checker is a static method taking a Context, the identity and -1609504392.
                // It must return an Array whose elements 0, 1 and 3 are read below as IntArrays.
                @Suppress("UNCHECKED_CAST")
                checkerClass.getMethod(
                    checkerMethod[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, identity, -1609504392) as Array<Any?>
            } catch (t: Throwable) {
                // As in the stored path, the target's own exception is rethrown instead of the
                // reflection wrapper.
                throw t.cause ?: t
            }
            // Only a non-null context leads to storing. With a null context the result is used
            // once and the static fields keep their earlier values, so the next call tests recency
            // against the old stored time.
            if (context != null) {
                // Store the fresh result together with the time it was computed.
                val holderClass = ClassResolver.resolveClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    java.lang.Long.signum(SystemClock.uptimeMillis()) + 27,
                    490 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())
                ) as Class<*>
                val resultKey = table[16]
                val resultLength = (resultKey + 1).toByte()
                val resultField = arrayOfNulls<Any>(1)
                decodeTableA(resultKey.toInt(), resultLength.toInt(), resultLength, resultField)
                // The result is stored before the current time is read. If reading the time then
                // fails, the new result stays in place next to the old time.
                holderClass.getField(resultField[0] as String).set(null, computed)
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (69 - View.resolveSizeAndState(0, 0, 0)).toByte(),
                        charArrayOf(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22,
                        clockName
                    )
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeChars(
                        (KeyEvent.getDeadChar(0, 0) + 67).toByte(),
                        charArrayOf(),
                        ExpandableListView.getPackedPositionChild(0L) + 16,
                        clockMethod
                    )
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeClass = ClassResolver.resolveClass(
                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 29,
                    488 - Process.getGidForName("")
                ) as Class<*>
                val timeKey = table[16]
                val timeField = arrayOfNulls<Any>(1)
                decodeTableA(xorMaskB and 3, timeKey.toInt(), timeKey, timeField)
                // The time is written last, so a later call's recency test at the top of
                // component5 measures from the moment this result was stored.
                timeClass.getField(timeField[0] as String).set(null, now)
            }
            computed
        }

        // Elements 0 and 1 each hold an IntArray whose first entry is compared; element 3 holds
        // the token that both branches pass on.
        val expected = (checkResult[1] as IntArray)[0]
        val actual = (checkResult[0] as IntArray)[0]
        // Both branches end with the same values call on the whole result, its token and 0; a
        // mismatch only adds the report before that call.
        if (actual == expected) {
            val token = (checkResult[3] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 64763).toChar(),
                        KeyEvent.keyCodeFromString("") + 43,
                        1984 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, checkResult, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // The int xor is sign-extended and then xored with a constant whose low 32 bits are
            // zero. Expected 5 and actual 3 give 6, so mismatch is 0x33f77ad100000006; an int xor
            // of -1 gives 0xcc08852effffffff.
            val mismatch = (expected xor actual).toLong() xor 0x33f77ad100000000L
            try {
                // xorMaskE and 0x1db is 0x76 and 0x1db, which is 0x52 or 82; it seeds the decoding
                // of the report method's name, whose length is tableD[25] minus one.
                val reportKey = (xorMaskE and 0x1db).toByte()
                val reportLength = (dataTableD[25] - 1).toByte()
                val reportName = arrayOfNulls<Any>(1)
                decodeTableD(
                    reportKey.toInt(),
                    reportLength.toInt(),
                    (reportLength.toInt() or 0x36).toByte(),
                    reportName
                )
                // The report is a static method of OrgAPIRequests.TillNumberList, found by the
                // decoded name and taking two longs: the mismatch value and 871856853.
                OrgAPIRequests.TillNumberList::class.java.getMethod(
                    reportName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mismatch, 871856853L)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val token = (checkResult[3] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassResolver.resolveClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 64762).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, checkResult, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The returned value does not depend on the check. If every step finishes without
        // throwing, the field is returned unchanged.
        return lastInteractionTimestamp
    }

    /**
     * copy builds a new instance from the current fields, replacing only the arguments given. It
     * reads the property directly rather than through component5, so copying never runs the check.
     */
    fun copy(
        miniAppId: String = this.miniAppId,
        miniAppName: String = this.miniAppName,
        miniIconUrl: String? = this.miniIconUrl,
        frequentCount: Int = this.frequentCount,
        lastInteractionTimestamp: Long = this.lastInteractionTimestamp
    ): FrequentMiniAppData =
        FrequentMiniAppData(miniAppId, miniAppName, miniIconUrl, frequentCount, lastInteractionTimestamp)

    /**
     * Values are joined in declaration order, and a null icon URL is printed as null, which is
     * what string concatenation does with a null value.
     */
    override fun toString(): String =
        "FrequentMiniAppData(miniAppId=" + miniAppId + ", miniAppName=" + miniAppName +
            ", miniIconUrl=" + miniIconUrl + ", frequentCount=" + frequentCount +
            ", lastInteractionTimestamp=" + lastInteractionTimestamp + ")"

    /**
     * The five fields are combined with multiplier 31 in declaration order, a null icon URL counts
     * as 0, and Long.hashCode folds the timestamp's high and low halves with xor. If every other
     * term were 0, frequentCount 2 with timestamp 0 would give 2 * 31 = 62.
     */
    override fun hashCode(): Int {
        var result = miniAppId.hashCode()
        result = result * 31 + miniAppName.hashCode()
        result = result * 31 + (miniIconUrl?.hashCode() ?: 0)
        result = result * 31 + frequentCount
        return result * 31 + lastInteractionTimestamp.hashCode()
    }

    /**
     * equals compares the same five fields that hashCode uses, so equal objects get equal hash
     * codes. The identity test returns early without comparing any field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null and instances of any other type are unequal, since neither passes the is test.
        if (other !is FrequentMiniAppData) {
            return false
        }
        if (miniAppId != other.miniAppId) {
            return false
        }
        if (miniAppName != other.miniAppName) {
            return false
        }
        if (miniIconUrl != other.miniIconUrl) {
            return false
        }
        if (frequentCount != other.frequentCount) {
            return false
        }
        return lastInteractionTimestamp == other.lastInteractionTimestamp
    }

    /**
     * The companion's fields are shared by every instance and every call of the decoders.
     */
    private companion object {
        /**
         * Both masks are only used through and with a constant, so each call site sees one fixed
         * result.
         */
        private val xorMaskB: Int = 0x55
        private val xorMaskE: Int = 0x76
        /**
         * decodeTableA reads this table, and component5 also takes its key byte from index 16.
         */
        private val dataTableA: ByteArray = byteArrayOf()
        /**
         * decodeTableD reads this table, and component5 also reads indices 5, 25 and 43 directly.
         */
        private val dataTableD: ByteArray = byteArrayOf()

        /**
         * Each entry of this alphabet is mapped through a cached method before it serves as the
         * grid; when it is null, that mapping is skipped.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * This char goes through the same mapping as the alphabet, and the code of the mapped char
         * is the grid width.
         */
        private var seedChar: Char = '\u67da'

        /**
         * Builds a Latin-1 string of length * 14 + 7 bytes. The first byte is 118 - key * 53, and
         * each later byte is the previous running value plus the next table entry plus 6, with
         * entries read upward from index 10 - seed * 6. For length 1, key 2 and seed 1, the string
         * has 21 bytes, starts from 12 and reads entries 4 to 23.
         */
        private fun decodeTableA(seed: Int, length: Int, key: Byte, out: Array<Any?>) {
            val len = length * 14 + 7
            var value = 118 - key * 53
            val table = dataTableA
            var tableIndex = 10 - seed * 6
            val res = ByteArray(len)
            var ptr = 0
            // value stays an Int and keeps growing, but toByte keeps only its low 8 bits, so each
            // written byte is the running sum modulo 256.
            res[ptr++] = value.toByte()
            if (ptr != len) {
                var step = table[tableIndex].toInt()
                while (true) {
                    tableIndex++
                    value = value + step + 6
                    res[ptr++] = value.toByte()
                    if (ptr == len) {
                        break
                    }
                    // The next entry is read only after the length test, so no entry beyond the
                    // last one needed is read.
                    step = table[tableIndex].toInt()
                }
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string has len chars.
            out[0] = String(res, Charsets.ISO_8859_1)
        }

        /**
         * Builds a Latin-1 string of length * 3 + 3 bytes. It starts at 118 - seed and, for each
         * later byte, subtracts the next table entry plus 4, reading entries upward from index key
         * + 5. For length 2 and key 10 it writes 9 bytes and reads entries 15 to 22.
         */
        private fun decodeTableD(seed: Int, length: Int, key: Byte, out: Array<Any?>) {
            var tableIdx = key + 4
            val byteCount = length * 3
            val table = dataTableD
            var value = 118 - seed
            val res = ByteArray(byteCount + 3)
            val last = byteCount + 2
            var ptr = 0
            while (true) {
                // The index moves forward before the first write, so the first entry used is key +
                // 5, not key + 4.
                tableIdx++
                res[ptr] = value.toByte()
                // The end test comes before the next subtraction, so writing the final byte reads
                // no further entry.
                if (ptr == last) {
                    out[0] = String(res, Charsets.ISO_8859_1)
                    return
                }
                ptr++
                value = value - table[tableIdx] - 4
            }
        }

        /**
         * Decodes [chars] pair by pair against a square character grid.
         */
        private fun decodeChars(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // state holds the current pair's index, its two chars and their grid rows and columns,
            // and it is passed to the cached grid methods below. This method assigns no row or
            // column before the column lookup, yet the branches after it read them.
            val state = CharPairState()
            var alphabet = charTable
            if (alphabet != null) {
                // The mapped alphabet is rebuilt as a local array on every call, and charTable
                // itself is never replaced.
                val decoded = CharArray(alphabet.size)
                for (index in alphabet.indices) {
                    val encoded = alphabet[index]
                    val plain: Char = try {
                        // Key -1045268735 caches one method taking an Int. That single method
                        // serves both the alphabet mapping and the grid width below.
                        var method = ClassResolver.methodCache.get(-1045268735)
                        if (method == null) {
                            val trimmed = TextUtils.getTrimmedLength("").toChar()
                            method = (ClassResolver.resolveClass(
                                trimmed,
                                java.lang.Long.signum(Process.getElapsedCpuTime()) + 95,
                                91472 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1045268735, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    decoded[index] = plain
                }
                alphabet = decoded
            }

            // Width of the character grid.
            val gridSize: Int = try {
                var method = ClassResolver.methodCache.get(-1045268735)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ClassResolver.resolveClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                        java.lang.Long.signum(uptimeMillis) + 95,
                        91472 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-1045268735, method)
                }
                ((method as Method).invoke(null, seedChar.code) as Char).code
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last char unpaired, and it is only shifted down by key. For
            // length 5, chars 0-1 and 2-3 form pairs and char 4 becomes chars[4] - key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // A length of 0 or 1 has no pair, so the grid is never consulted.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.firstChar = chars[state.index]
                    state.secondChar = chars[state.index + 1]
                    // Two identical chars are not looked up in the grid; both are shifted down by
                    // key, like the unpaired tail.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The column lookup receives state and the grid width four times over. Its
                        // Int result is compared with state.secondColumn to choose between the
                        // three cases.
                        val column: Int = try {
                            var method = ClassResolver.methodCache.get(-1449363889)
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 103,
                                    TextUtils.getCapsMode("", 0, 0) + 90301
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache.put(-1449363889, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state, state, gridSize,
                                state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        if (column == state.secondColumn) {
                            // Same column.
                            val firstIndex: Int = try {
                                var method = ClassResolver.methodCache.get(-2055468986)
                                if (method == null) {
                                    method = (ClassResolver.resolveClass(
                                        (54147 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 103,
                                        Color.alpha(0) + 125898
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ClassResolver.methodCache.put(-2055468986, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, gridSize, gridSize,
                                    state, state, gridSize, gridSize,
                                    state, gridSize, state
                                ) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            // Adding gridSize before the modulo keeps the column non-negative:
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet!![secondIndex]
                        } else {
                            // Rectangle: swap the columns.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            // Each char keeps its own row and takes the other's column. With width
                            // 5, positions (1, 0) and (3, 2) give indices 1 * 5 + 2 = 7 and 3 * 5
                            // + 0 = 15.
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet!![secondIndex]
                        }
                    }
                    // The index moves by two, and pairedLength is always even, so the loop stops
                    // exactly at pairedLength.
                    state.index += 2
                }
            }
            // Every position is xored with 0x359a, including the shifted tail and identical pairs,
            // so the key subtraction above is applied before this step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The decoded string is handed back through out[0], in the same way as the other two
            // decoders.
            out[0] = String(result)
        }
    }
}
