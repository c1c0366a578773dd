/*
 * Defines a Realm-stored record of a receiver's uniqueId, id, name, type and picture. At class
 * load, its companion builds five interned constants and other strings from encoded char and byte
 * data. decodeText cuts a slice from charTable, passes each char through methods resolved by
 * reflection and cached in ReflectionLoader.reflectCache, and can then rotate, reverse and shift
 * the slice. decodeWithKey runs a keyed pass over a char array, and the three decodeFromTable
 * routines expand a byte table into short names. getType reads and refreshes static entries
 * through those helpers before it returns the stored type. initTables must run before any
 * decoding.
 */
package com.dortatra.mpesa.shared

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.ui.picker.`ContactPickerAdapter$PermissionViewHolder$$ExternalSyntheticLambda0`
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method
import runtime.DecodeCursor
import runtime.KeyedDecodeState
import runtime.ReflectionLoader

/**
 * Each constructor parameter only seeds the matching property, so every parameter can be omitted.
 * The class stays open because Realm generates a proxy subclass for each RealmObject model.
 */
open class ReceiverDetailsRealm(
    uniqueId: String = "",
    id: String = "",
    name: String = "",
    type: String = "",
    picture: String = ""
) : RealmObject() {

    @PrimaryKey
    @RealmField("uniqueId")
    @Required
    var uniqueId: String = uniqueId

    @RealmField("id")
    var id: String = id

    @RealmField("name")
    var name: String = name

    // Private so that toString() reads the stored value without running the check in getType()
    @RealmField("type")
    private var type: String = type

    @RealmField("picture")
    var picture: String = picture

    /**
     * The companion's init runs once, when the class first loads, so every decode below happens
     * before any instance or constant is used.
     */
    companion object {
        /**
         * keyMask is set by initTables. decodeWithKey XORs it with a constant to seed its first
         * step, and also passes it unchanged to the per-char method.
         */
        private var keyMask: Long = 0L
        /**
         * When charTable is non-null, decodeText maps each of its chars through a reflective
         * method before taking a slice.
         */
        private var charTable: CharArray? = null
        /**
         * offsetTableE holds the signed step added between successive bytes in decodeFromTableG.
         */
        private val offsetTableE = byteArrayOf()
        private const val seedH: Int = 223
        /**
         * tableD holds the values subtracted, with 30 added back, between successive bytes in
         * decodeFromTableD.
         */
        private val tableD: ByteArray = byteArrayOf()
        private const val seedE: Int = 186
        /**
         * tableC feeds decodeFromTableC, and getType also reads entries 5 and 16 from it to build
         * field names.
         */
        private val tableC: ByteArray = byteArrayOf()
        private const val seedB: Int = 166

        @JvmField
        val RECEIVER_DETAILS_UNIQUE_ID: String

        @JvmField
        val RECEIVER_DETAILS_TYPE: String

        @JvmField
        val RECEIVER_DETAILS_PICTURE: String

        @JvmField
        val RECEIVER_DETAILS_NAME: String

        @JvmField
        val RECEIVER_DETAILS_ID: String

        /**
         * initTables must come first because every decodeText and decodeWithKey call below reads
         * charTable or keyMask.
         */
        init {
            initTables()
            // The flag array has one entry per output char and picks which of two mixing methods
            // handles that position.
            RECEIVER_DETAILS_UNIQUE_ID = decodeText(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 1, 1, 1, 0)).intern()
            RECEIVER_DETAILS_TYPE = decodeText(intArrayOf(), false, byteArrayOf(0, 1, 1, 1)).intern()
            RECEIVER_DETAILS_PICTURE = decodeText(intArrayOf(), false, byteArrayOf(0, 1, 1, 1, 1, 1, 1)).intern()
            // Only the sign of the scroll friction matters here: a positive value passes key 1,
            // zero passes 0 and a negative value passes -1.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            RECEIVER_DETAILS_NAME = decodeWithKey(
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                charArrayOf()
            ).intern()
            // Passing true reverses the slice after mixing and rotation.
            RECEIVER_DETAILS_ID = decodeText(intArrayOf(), true, byteArrayOf(0, 1)).intern()
        }

        /**
         * Sets both fields that the decoders read. It must run before the first decodeText or
         * decodeWithKey call.
         */
        private fun initTables() {
            charTable = charArrayOf()
            keyMask = 583153262528556528L
        }

        /**
         * intIndices gives the start offset, the length, a subtraction amount and a left-rotation
         * count, in that order. The steps run as map, slice, mix, rotate, reverse, shift, and each
         * step sees the previous step's output.
         */
        private fun decodeText(
            intIndices: IntArray,
            reverseString: Boolean,
            byteArray: ByteArray?
        ): String {
            // The cursor is passed to a reflective method that moves its position, so the mixing
            // loop ends only because that call advances it.
            val cursor = DecodeCursor()
            val i = intIndices[0]
            val j = intIndices[1]
            val k = intIndices[2]
            val l = intIndices[3]

            var currentChars = charTable
            if (currentChars != null) {
                val length = currentChars.size
                val mappedChars = CharArray(length)
                for (index in 0 until length) {
                    mappedChars[index] = try {
                        val args = arrayOf<Any?>(currentChars[index].code)
                        // The method is looked up by a fixed int key. The first call loads the
                        // class and resolves the method, and every later call reuses the cached
                        // Method.
                        var method = ReflectionLoader.reflectCache.get(1548644703)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                38 - TextUtils.indexOf("", '0', 0),
                                59891 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.reflectCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                currentChars = mappedChars
            }

            // Copies j chars starting at index i. This throws if i + j exceeds the table's length.
            var decodedChars = CharArray(j)
            System.arraycopy(currentChars, i, decodedChars, 0, j)

            if (byteArray != null) {
                val mixedChars = CharArray(j)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < j) {
                    val position = cursor.position
                    val current = decodedChars[cursor.position]
                    // A flag of 1 selects the first cached method. Any other byte value selects
                    // the second method.
                    if (byteArray[cursor.position].toInt() == 1) {
                        mixedChars[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionLoader.reflectCache.get(-1736663975)
                            if (method == null) {
                                val mixClass = ReflectionLoader.loadClass(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    (Process.myTid() shr 22) + 4,
                                    ExpandableListView.getPackedPositionGroup(0L) + 1236
                                ) as Class<*>
                                method = mixClass.getMethod(
                                    decodeFromTableG(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionLoader.reflectCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixedChars[position] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionLoader.reflectCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    (View.getDefaultSize(0, 0) + 25607).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 80,
                                    32347 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionLoader.reflectCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the mixed char, not the raw one, so changing one output
                    // changes every position after it.
                    previous = mixedChars[cursor.position]
                    // Advances the cursor
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionLoader.reflectCache.get(1457873240)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionLoader.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 87,
                                110293 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.reflectCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Later steps work on the mixed chars. Without a flag array, they work on the
                // plain slice instead.
                decodedChars = mixedChars
            }

            // This is a left rotation by l. With j = 5, l = 2 and "abcde", n is 3: "ab" moves to
            // positions 3–4 and "cde" moves to positions 0–2, giving "cdeab".
            if (l > 0) {
                val tempArr = CharArray(j)
                System.arraycopy(
                    decodedChars, 0, tempArr, 0,
                    j
                )
                currentChars = tempArr
                val n = j - l
                System.arraycopy(
                    currentChars, 0, decodedChars, n, l
                )
                System.arraycopy(currentChars, l, decodedChars, 0, n)
            }

            // Reverses into a fresh array, so the input is not overwritten while it is still being
            // read.
            if (reverseString) {
                val tempArr = CharArray(j)
                for (h in 0 until j) {
                    tempArr[h] = decodedChars[j - h - 1]
                }
                decodedChars = tempArr
            }

            // Subtracts intIndices[2] from each char code. With a shift of 3, 'd' (100) becomes
            // 'a' (97).
            if (k > 0) {
                for (q in 0 until j) {
                    decodedChars[q] = (decodedChars[q].code.minus(intIndices[2])).toChar()
                }
            }
            return String(decodedChars)
        }

        /**
         * The decoded array's first four chars act as a repeating key and are dropped from the
         * result. Each later char is XORed with the key char at index % 4, then passed with its
         * offset and keyMask to a reflective method.
         */
        private fun decodeWithKey(key: Int, charArray: CharArray): String {
            val session = KeyedDecodeState()
            val chars2 = KeyedDecodeState.decodeChars(keyMask xor 0x42a7a0386bde6cc9L, charArray, key)
            // Starting at 4 skips the key prefix. offset = index - 4, so index 6 uses key char
            // chars2[2] and offset 2.
            session.index = 4
            while (session.index < chars2.size) {
                session.offset = session.index - 4
                val index = session.index
                val v1 = chars2[session.index].code
                val v2 = chars2[session.index % 4].code
                val v3 = session.offset
                chars2[index] = try {
                    val args = arrayOf<Any?>((v1 xor v2).toLong(), v3.toLong(), keyMask)
                    var method = ReflectionLoader.reflectCache.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 87,
                            TextUtils.indexOf("", '0', 0) + 87191
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionLoader.reflectCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances the session index
                try {
                    val args = arrayOf<Any?>(session, session)
                    var method = ReflectionLoader.reflectCache.get(-1064354119)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionLoader.loadClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 29263).toChar(),
                            85 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            121178 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.reflectCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result holds chars2.size - 4 chars. A 10-char array yields 6.
            return String(chars2, 4, chars2.size - 4)
        }

        /**
         * The output has lengthSeed * 14 + 7 bytes, and the first byte is initial * 53 + 65. Each
         * later byte is the previous value minus tableC[v5] plus 6, and the first table index read
         * is start + 5. With lengthSeed 0, seven bytes are written.
         */
        private fun decodeFromTableC(lengthSeed: Byte, start: Byte, initial: Int): String {
            var v5 = start + 4
            var flag = initial * 53 + 65
            val decoded = ByteArray(lengthSeed * 14 + 7)
            val last = lengthSeed * 14 + 6
            var decodedOffset = 0
            while (true) {
                v5++
                decoded[decodedOffset] = flag.toByte()
                // The loop breaks right after writing the last slot, so exactly size bytes are
                // written and no table read happens past the final byte.
                if (decodedOffset == last) break
                flag = flag - tableC[v5] + 6
                decodedOffset++
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }

        /**
         * Writes lengthSeed * 2 + 3 bytes, starting from initial * 2 + 36. Each step subtracts
         * tableD[v3] and adds 30, first reading index start + 5. With lengthSeed 0, three bytes
         * are produced.
         */
        private fun decodeFromTableD(initial: Byte, start: Short, lengthSeed: Short): String {
            var flagD = initial * 2 + 36
            val offset = lengthSeed * 2 + 3
            var v3 = start + 4
            val decrypted = ByteArray(offset)
            var index = 0
            while (true) {
                val next = index + 1
                v3++
                decrypted[index] = flagD.toByte()
                if (next == offset) break
                flagD = flagD - tableD[v3] + 30
                index = next
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(decrypted.size) { (decrypted[it].toInt() and 0xff).toChar() })
        }

        /**
         * Writes lengthSeed * 2 + 1 bytes, starting from 112 - initial * 3. Each step adds
         * offsetTableE[v8], first reading index 4 - start * 4. With lengthSeed 0, one byte is
         * written and the table is never read.
         */
        private fun decodeFromTableG(start: Byte, initial: Int, lengthSeed: Int): String {
            var v8 = 3 - start * 4
            var flag = 112 - initial * 3
            val last = lengthSeed * 2
            val decoded = ByteArray(last + 1)
            var v9 = 0
            while (true) {
                v8++
                decoded[v9] = flag.toByte()
                if (v9 == last) break
                v9++
                flag += offsetTableE[v8]
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
        }
    }

    // Runs a reflective consistency check before returning the stored type
    fun getType(): String {
        // Reads a Long static field from a reflectively loaded class. The field name is built from
        // tableC[16]. Any failure becomes a RuntimeException with no cause attached.
        val storedTime: Long
        try {
            val timeHolder = ReflectionLoader.loadClass(
                Color.argb(0, 0, 0, 0).toChar(),
                28 - Color.alpha(0),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 489
            ) as Class<*>
            val first = tableC[16]
            val second = (first - 1).toByte()
            storedTime = timeHolder.getField(decodeFromTableC(first, second, (-second).toByte().toInt())).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // loaded records whether the stored-entries path succeeded. If it stays false, the entries
        // are recomputed below.
        var entries: Array<*>? = null
        var loaded = false
        // A stored value of -1 skips the cached path and forces recomputation.
        if (storedTime != -1L) {
            // The stored value plus 2025 is compared with the Long returned by a reflectively
            // named no-argument method. Stored 10000 with a result of 12000 uses the cached
            // entries, while a result of 13000 recomputes them.
            val threshold = storedTime + 2025L
            val now: Long
            try {
                val clockClass = Class.forName(decodeText(intArrayOf(), false, byteArrayOf()).intern())
                now = clockClass.getDeclaredMethod(decodeText(intArrayOf(), true, byteArrayOf()).intern())
                    .invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (threshold >= now) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val holder = ReflectionLoader.loadClass(
                    Color.alpha(0).toChar(),
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 27,
                    489 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                val first = tableC[16]
                val second = (-tableC[5]).toByte()
                // This is the same class and field-name arguments that the recompute path writes
                // at its end, so it reads back what an earlier call stored.
                val cachedEntries = holder.getField(decodeFromTableC((first + 1).toByte(), second, first.toInt()))
                    .get(null)
                try {
                    val args = arrayOf<Any?>(cachedEntries, -1569911542, 0)
                    var method = ReflectionLoader.reflectCache.get(58211187)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (64762 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            42 - TextUtils.lastIndexOf("", '0'),
                            Color.red(0) + 1985
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.reflectCache.put(58211187, method)
                    }
                    // loaded becomes true only after the values call returns without throwing.
                    entries = (method as Method).invoke(null, *args) as Array<*>?
                    loaded = true
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Recompute path. It obtains a Context from a reflective static method and switches to its
        // application context when one is returned.
        if (!loaded) {
            val contextHolder = Class.forName(decodeText(intArrayOf(), false, byteArrayOf()).intern())
            var context = contextHolder.getMethod(decodeText(intArrayOf(), false, byteArrayOf()).intern())
                .invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // The checked method takes this object and returns an Int. That Int goes to getEntries
            // together with the same constant that the cached path passes to values.
            val checkClass = Class.forName(
                decodeWithKey((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf()).intern()
            )
            val checkName = decodeWithKey(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf()).intern()
            entries = `ContactPickerAdapter$PermissionViewHolder$$ExternalSyntheticLambda0`.getEntries(
                context,
                checkClass.getMethod(checkName, Any::class.java).invoke(null, this) as Int,
                -1569911542
            )
            // Only when a Context was found are the new entries and a fresh Long written back to
            // the static fields. Later calls within the window then take the cached path.
            if (context != null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val entriesHolder = ReflectionLoader.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 28,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 489
                ) as Class<*>
                val first = tableC[16]
                val second = (-tableC[5]).toByte()
                entriesHolder.getField(decodeFromTableC((first + 1).toByte(), second, first.toInt())).set(null, entries)
                val now: Long
                try {
                    val clockClass = Class.forName(decodeText(intArrayOf(), false, byteArrayOf()).intern())
                    now = clockClass.getDeclaredMethod(decodeText(intArrayOf(), true, byteArrayOf()).intern())
                        .invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timeHolder = ReflectionLoader.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    Color.argb(0, 0, 0, 0) + 28,
                    TextUtils.getOffsetAfter("", 0) + 489
                ) as Class<*>
                val timeFirst = tableC[16]
                val timeSecond = (timeFirst - 1).toByte()
                // This uses the same tableC-derived field name as the read at the top of getType,
                // so the next call sees this value.
                timeHolder.getField(decodeFromTableC(timeFirst, timeSecond, (-timeSecond).toByte().toInt()))
                    .set(null, now)
            }
        }

        // entries must be non-null and must hold IntArrays at indices 0, 1 and 3. Otherwise a null
        // or cast error is thrown.
        val expected = (entries!![1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // When the first ints of entries[0] and entries[1] match, values is called with entries
        // and the first int of entries[3].
        if (actual == expected) {
            val flag = (entries[3] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, flag, 0)
                var method = ReflectionLoader.reflectCache.get(58211187)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionLoader.loadClass(
                        (64762 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 42,
                        1984 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.reflectCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Because the constant's low 32 bits are zero, a non-negative XOR survives in the low
            // half. For example, expected 5 and actual 3 give 6 there.
            val mismatch = (expected xor actual).toLong() xor 0x969293db00000000uL.toLong()
            try {
                val args = arrayOf<Any?>(mismatch, -1768778785L)
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                // The mismatch goes to a method on the lambda class whose three-byte name comes
                // from decodeFromTableD. The same values call then follows as in the matching
                // branch.
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(
                        decodeFromTableD(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort()),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (entries[3] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, flag, 0)
                var method = ReflectionLoader.reflectCache.get(58211187)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionLoader.loadClass(
                        (64762 - Color.green(0)).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 42,
                        1986 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.reflectCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The stored type is returned on either branch unless one of the calls above throws.
        return type
    }

    /**
     * Writes the field directly and runs none of getType's reflective steps.
     */
    fun setType(type: String) {
        this.type = type
    }

    /**
     * Alternates five decoded labels with uniqueId, id, name, type and picture, in that order.
     * Each key argument reduces to a small int computed from a platform call.
     */
    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        return StringBuilder(
            decodeText(
                intArrayOf(),
                true,
                byteArrayOf(1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1)
            ).intern()
        )
            .append(uniqueId)
            .append(decodeWithKey(Color.rgb(0, 0, 0) + 16777217, charArrayOf()).intern())
            .append(id)
            .append(decodeText(intArrayOf(), false, byteArrayOf()).intern())
            .append(name)
            .append(decodeWithKey(Color.argb(0, 0, 0, 0) + 1, charArrayOf()).intern())
            .append(type)
            .append(
                decodeWithKey(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1,
                    charArrayOf()
                ).intern()
            )
            .append(picture)
            .append(decodeWithKey(1 - TextUtils.getTrimmedLength(""), charArrayOf()).intern())
            .toString()
    }
}
