/*
 * Holds a chat business profile as eight nullable strings and moves it to and from JSON through
 * Gson's streaming JsonReader and JsonWriter. On read, a FieldNameDecoder turns each member name
 * into an int id. On write, a FieldNameEncoder emits names from int ids. read walks one object and
 * hands each id to readField, and writeTo wraps write in braces. getAvatarUrl first gets an
 * entries array, either from a static field when a stored stamp is recent or by a reflective call
 * given a Context and a hash of this object, and caches it. The companion holds key arrays and
 * helpers that build names at run time, caching Method lookups in ReflectionCache.methods by int
 * key.
 */
package com.dortatra.mpesa.orgapi.chat.businessprofie

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import runtime.CharDecodeState
import runtime.FieldNameDecoder
import runtime.FieldNameEncoder
import runtime.ReflectionCache
import runtime.TableDecodeState

/**
 * Instances are mutable holders with no setters. read fills only the members present in the input,
 * and every other field keeps its earlier value.
 */
class ChatBusinessProfileData {

    @SerializedName("avatarUrl")
    private var avatarUrl: String? = null

    @SerializedName("jid")
    private var jid: String? = null

    @SerializedName("lastLoginDate")
    private var lastLoginDate: String? = null

    @SerializedName("operatorId")
    private var operatorId: String? = null

    @SerializedName("orgFriendlyName")
    private var orgFriendlyName: String? = null

    @SerializedName("orgName")
    private var orgName: String? = null

    @SerializedName("shortCode")
    private var shortCode: String? = null

    @SerializedName("tillNumber")
    private var tillNumber: String? = null
    /**
     * Expects the reader at the start of a JSON object, and beginObject throws otherwise. The loop
     * ends when hasNext is false, so an empty object changes no field.
     */
    fun read(jsonReader: JsonReader, fieldNameDecoder: FieldNameDecoder) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // The decoder consumes the member name and maps it to an int. readField must then
            // consume exactly one value, or the next pass would read a value where a name is
            // expected.
            val uRLNameLength: Int = fieldNameDecoder.readFieldId(jsonReader)
            readField(jsonReader, uRLNameLength)
        }
        jsonReader.endObject()
    }
    // Field ids come from the decoder; unknown ids are skipped.
    private fun readField(jsonReader: JsonReader, uRLNameLength: Int) {
        // Peeked once before the switch. Each branch then either consumes the null with nextNull
        // or reads one value, so every id advances the reader by exactly one token or subtree.
        val isNull = jsonReader.peek() == JsonToken.NULL
        when (uRLNameLength) {
            // Id 210 sets jid. A boolean is kept as its text, so true becomes "true".
            // JsonReader.nextString also returns numbers as their literal text, but an object or
            // array here makes it throw.
            210 -> if (isNull) {
                jid = null
                jsonReader.nextNull()
            } else {
                jid = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            // The other ids follow the same null, boolean and string pattern: 293 orgName, 326
            // operatorId, 406 tillNumber, 456 shortCode, 602 avatarUrl, 611 orgFriendlyName and
            // 653 lastLoginDate.
            293 -> if (isNull) {
                orgName = null
                jsonReader.nextNull()
            } else {
                orgName = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            326 -> if (isNull) {
                operatorId = null
                jsonReader.nextNull()
            } else {
                operatorId = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            406 -> if (isNull) {
                tillNumber = null
                jsonReader.nextNull()
            } else {
                tillNumber = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            456 -> if (isNull) {
                shortCode = null
                jsonReader.nextNull()
            } else {
                shortCode = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            602 -> if (isNull) {
                avatarUrl = null
                jsonReader.nextNull()
            } else {
                avatarUrl = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            611 -> if (isNull) {
                orgFriendlyName = null
                jsonReader.nextNull()
            } else {
                orgFriendlyName = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            653 -> if (isNull) {
                lastLoginDate = null
                jsonReader.nextNull()
            } else {
                lastLoginDate = if (jsonReader.peek() !== JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                }
            }
            else -> jsonReader.skipValue()
        }
    }
    /**
     * Writes members only and relies on writeTo for the surrounding braces. The ids it passes
     * differ from those readField accepts, so avatarUrl is written with 169 but read under 602. A
     * new field therefore needs an id in each mapping.
     */
    @Throws(IOException::class)
    private fun write(jsonWriter: JsonWriter, fieldNameEncoder: FieldNameEncoder) {
        fieldNameEncoder.writeFieldName(jsonWriter, 169)
        jsonWriter.value(avatarUrl)
        fieldNameEncoder.writeFieldName(jsonWriter, 396)
        jsonWriter.value(jid)
        fieldNameEncoder.writeFieldName(jsonWriter, 642)
        jsonWriter.value(lastLoginDate)
        fieldNameEncoder.writeFieldName(jsonWriter, 822)
        jsonWriter.value(operatorId)
        fieldNameEncoder.writeFieldName(jsonWriter, 365)
        jsonWriter.value(orgFriendlyName)
        fieldNameEncoder.writeFieldName(jsonWriter, 291)
        jsonWriter.value(orgName)
        fieldNameEncoder.writeFieldName(jsonWriter, 579)
        jsonWriter.value(shortCode)
        fieldNameEncoder.writeFieldName(jsonWriter, 694)
        jsonWriter.value(tillNumber)
    }
    /**
     * The writer must be where a value is allowed, such as at top level or right after a name, or
     * beginObject throws.
     */
    @Throws(IOException::class)
    fun writeTo(jsonWriter: JsonWriter, fieldNameEncoder: FieldNameEncoder) {
        jsonWriter.beginObject()
        write(jsonWriter, fieldNameEncoder)
        jsonWriter.endObject()
    }
    // Runs a reflective check against a cached result before returning the value.
    fun getAvatarUrl(): String? {
        val keyBytes = decodeKeyBytesA
        // cacheValid is true only when a long stamp, read from a static field of the class that
        // ReflectionCache.loadClass returns, is not -1 and is within 1872 of the current reading
        // from a reflectively called clock method. For example, stamp 10000 with now 11500 gives
        // 11872 >= 11500, so the cached array is reused. With now 12000 the rebuild branch runs.
        val cacheValid = try {
            val holder = ReflectionCache.loadClass(4573.toChar(), 32, 1478) as Class<*>
            // The stamp field's name comes from decodeFieldName with -keyBytes[5] and one less.
            // The entries field uses keyBytes[5] plus one and its negation, so the two lookups
            // reach separate static fields.
            val first = (-keyBytes[5]).toByte()
            val second = (first - 1).toByte()
            val stamp = holder.getField(decodeFieldName(first.toInt(), second.toInt(), second.toInt())).getLong(null)
            if (stamp == -1L) {
                false
            } else {
                val clock = Class.forName(decodeChars(1, charArrayOf()).intern())
                val now = clock.getDeclaredMethod(decodeChars(1, charArrayOf()).intern()).invoke(null) as Long
                stamp + 1872L >= now
            }
        } catch (e: Exception) {
            // Any failure in the field lookup or the clock call surfaces as a RuntimeException
            // with no message and no cause attached.
            throw RuntimeException()
        }
        val entries: Array<*>
        if (cacheValid) {
            val holder = ReflectionCache.loadClass(4573.toChar(), 32, 1478) as Class<*>
            val first = keyBytes[5]
            val second = (-first).toByte()
            val cached = holder.getField(
                decodeFieldName((first + 1).toByte().toInt(), second.toInt(), second.toInt())
            ).get(null)
            entries = try {
                // The cached object goes to the method from entriesMethod along with -946709302
                // and 0, and the result becomes entries. The rebuild branch passes the same
                // -946709302 as its last argument.
                entriesMethod().invoke(null, cached, -946709302, 0) as Array<*>
            } catch (e: Throwable) {
                // Method.invoke wraps what the target threw in InvocationTargetException.
                // Rethrowing the cause exposes the real exception, and the wrapper itself is
                // rethrown when no cause is present.
                throw e.cause ?: e
            }
        } else {
            // A static no-argument method on a class named at run time supplies a Context. The
            // Context is narrowed to its applicationContext only when it is not null.
            val appClass = Class.forName(decodeFromTable(byteArrayOf(), intArrayOf(), true).intern())
            var context = appClass.getMethod(decodeFromTable(byteArrayOf(), intArrayOf(), true).intern())
                .invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // A static method taking Any is called with this object and must return an Int. That
            // Int is the hash passed to the check call below.
            val hashClass = Class.forName(
                decodeFromTable(
                    byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1),
                    intArrayOf(),
                    true
                ).intern()
            )
            val hash = hashClass.getMethod(
                decodeFromTable(
                    byteArrayOf(1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1),
                    intArrayOf(),
                    true
                ).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            entries = try {
                // The check method's name is built from decodeKeyBytesD[11] and that value plus
                // one. Its signature is (Context, Int, Int), and its returned array becomes
                // entries.
                val checkClass = Class.forName(decodeFromTable(byteArrayOf(), intArrayOf(), false).intern())
                val first = decodeKeyBytesD[11]
                val second = (first + 1).toByte()
                checkClass.getMethod(
                    decodeMethodName(first.toInt(), second.toInt(), second.toInt()),
                    Context::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, context, hash, -946709302) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The cache is written only when a Context was found, so a null Context rebuilds
            // entries on every call. Entries are stored before the stamp, so a failure while
            // reading the clock leaves the earlier stamp in place.
            if (context != null) {
                val holder = ReflectionCache.loadClass(4573.toChar(), 32, 1478) as Class<*>
                val first = keyBytes[5]
                val second = (-first).toByte()
                holder.getField(
                    decodeFieldName((first + 1).toByte().toInt(), second.toInt(), second.toInt())
                ).set(null, entries)
                val now = try {
                    val clock = Class.forName(decodeChars(1, charArrayOf()).intern())
                    clock.getDeclaredMethod(decodeChars(1, charArrayOf()).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionCache.loadClass(4573.toChar(), 32, 1478) as Class<*>
                val third = (-keyBytes[5]).toByte()
                val fourth = (third - 1).toByte()
                stampHolder.getField(decodeFieldName(third.toInt(), fourth.toInt(), fourth.toInt())).set(null, now)
            }
        }
        // entries must hold at least three IntArray elements. Index 0 is the actual value, index 1
        // the expected value and index 2 the flags. Both branches end with the same flags call,
        // and the mismatch branch reports first.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val flags = (entries[2] as IntArray)[0]
            try {
                entriesMethod().invoke(null, entries, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The bits that differ fill the low half, and the constant supplies the high half. For
            // example, expected 5 and actual 3 give 6, so the result is 0xeebd6d2300000006. A
            // negative xor is sign-extended by toLong, which flips the high bits of the constant.
            val report = (expected xor actual).toLong() xor 0xeebd6d2300000000uL.toLong()
            try {
                val reporter = Class.forName(decodeFromTable(byteArrayOf(), intArrayOf(), false).intern())
                // The report goes to a static (Long, Long) method with a second constant. After it
                // returns, the flags call still runs, so a mismatch returns avatarUrl unless one
                // of these calls throws.
                reporter.getMethod(decodeChars(1, charArrayOf()).intern(), Long::class.java, Long::class.java)
                    .invoke(null, report, -289575517L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flags = (entries[2] as IntArray)[0]
            try {
                entriesMethod().invoke(null, entries, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The field is returned only after every reflective step succeeds. Any exception above
        // propagates instead.
        return avatarUrl
    }
    /**
     * Unlike getAvatarUrl, this getter and the ones after it return their field directly with no
     * reflective step.
     */
    fun getJid(): String? {
        return jid
    }
    fun getLastLoginDate(): String? {
        return lastLoginDate
    }
    fun getOperatorId(): String? {
        return operatorId
    }
    fun getOrgFriendlyName(): String? {
        return orgFriendlyName
    }
    fun getOrgName(): String? {
        return orgName
    }
    fun getShortCode(): String? {
        return shortCode
    }
    fun getTillNumber(): String? {
        return tillNumber
    }
    /**
     * Interleaves eight runtime-built text pieces with the fields, starting with tillNumber and
     * ending with avatarUrl and ')'. A null field appears as the text null, because
     * StringBuilder.append(String?) writes that.
     */
    override fun toString(): String {
        val prefix = decodeFromTable(
            byteArrayOf(1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1),
            intArrayOf(),
            false
        ).intern()
        return StringBuilder(prefix).append(tillNumber)
            .append(decodeChars(1, charArrayOf()).intern()).append(operatorId)
            .append(decodeFromTable(byteArrayOf(), intArrayOf(), false).intern()).append(shortCode)
            .append(decodeFromTable(byteArrayOf(), intArrayOf(), true).intern()).append(orgName)
            .append(decodeChars(1, charArrayOf()).intern()).append(orgFriendlyName)
            .append(decodeChars(1, charArrayOf()).intern()).append(jid)
            .append(decodeChars(1, charArrayOf()).intern()).append(lastLoginDate)
            .append(decodeFromTable(byteArrayOf(1, 1, 0, 1, 1, 1, 1, 1, 1, 1), intArrayOf(), true).intern())
            .append(avatarUrl)
            .append(')')
            .toString()
    }
    /**
     * Static state shared by all instances: key arrays read by the name builders, xorKey for
     * decodeChars and charBuffer as the source table for decodeFromTable.
     */
    companion object {
        private val decodeKeyBytesG = byteArrayOf()
        private val decodeKeyLength = 232
        private val decodeKeyBytesD = byteArrayOf()
        private val decodeKeyLengthE = 34
        private val decodeKeyBytesA = byteArrayOf()
        private val decodeKeyLengthB = 110
        /**
         * decodeChars xors this with a constant for prepare and passes it unchanged as the seed of
         * each char step.
         */
        private var xorKey = -1922934591805567044

        /**
         * decodeFromTable maps the whole table before slicing, so each call costs time in
         * proportion to this array's size, not the requested length.
         */
        private var charBuffer = charArrayOf()

        /**
         * Looks up getEntries(Array<Any>, Int, Int) once and stores it under 391129384, so later
         * calls skip getMethod.
         */
        private fun entriesMethod(): Method {
            var method = ReflectionCache.methods.get(391129384)
            if (method == null) {
                method = (ReflectionCache.loadClass(0.toChar(), 24, 2053) as Class<*>)
                    .getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                ReflectionCache.methods.put(391129384, method)
            }
            return method as Method
        }

        /**
         * Prepares a char array from data, count and the mixed key. It then rewrites each char
         * from index 4 onward and returns only those chars. The first four chars serve only as a
         * repeating key.
         */
        private fun decodeChars(count: Int, data: CharArray): String {
            val state = CharDecodeState()
            val chars = CharDecodeState.prepare(xorKey xor 0x42a7a0386bde6cc9L, data, count)
            state.position = 4
            // Nothing in this loop body changes state.position except the second cached call,
            // which receives state twice. That call is what advances the loop.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each char is xored with one of the first four, chosen by position % 4. For
                // example, at position 6 it uses chars[2], and offset is 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = xorKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1774699156)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 87, 87190) as Class<*>)
                            .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(29263.toChar(), 84, 121179) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * params must have at least four entries, read as offset, length, shift and rotation. Each
         * char of charBuffer is first mapped through a cached one-Int method, and then length
         * chars from offset are copied out.
         */
        private fun decodeFromTable(mask: ByteArray, params: IntArray, reverse: Boolean): String {
            val state = TableDecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = charBuffer
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                decodedTable[index] = try {
                    var method = ReflectionCache.methods.get(1548644703)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 39, 59891) as Class<*>)
                            .getMethod("", Int::class.java)
                        ReflectionCache.methods.put(1548644703, method)
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            System.arraycopy(decodedTable, offset, chars, 0, length)
            val mixed = CharArray(length)
            state.index = 0
            var previous = '\u0000'
            // mask needs at least length entries. A 1 selects the method named by
            // decodeCharMethodName, and any other byte selects the second method. state.index
            // advances only through the cached call that receives state.
            while (state.index < length) {
                val index = state.index
                val current = chars[state.index]
                if (mask[state.index].toInt() == 1) {
                    mixed[index] = try {
                        var method = ReflectionCache.methods.get(-1736663975)
                        if (method == null) {
                            val mixClass = ReflectionCache.loadClass(0.toChar(), 4, 1236) as Class<*>
                            method = mixClass.getMethod(decodeCharMethodName(-1, 0, 0), Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1736663975, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    mixed[index] = try {
                        var method = ReflectionCache.methods.get(-178555178)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(25607.toChar(), 80, 32347) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-178555178, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                previous = mixed[state.index]
                try {
                    var method = ReflectionCache.methods.get(1457873240)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 87, 110293) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1457873240, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
            // Moves the first rotation chars to the end. For example, length 5 with rotation 2
            // turns "abcde" into "cdeab". A rotation larger than length makes split negative, and
            // arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation. Swapping the two steps would change the result for any
            // nonzero rotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Lowers every char by shift, so 'f' with shift 2 becomes 'd'. Char minus Int wraps
            // within the 16-bit range.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            return String(chars)
        }

        /**
         * Builds 21 - third*11 bytes, so third 0 gives 21 and third 1 gives 10. The first byte
         * comes from 103 - first*38, and each next one subtracts key[keyIndex] and adds one,
         * starting at second*20 + 4. The running value stays an Int and is truncated only when
         * stored.
         */
        private fun decodeFieldName(first: Int, second: Int, third: Int): String {
            val key = decodeKeyBytesA
            var value = 103 - first * 38
            var keyIndex = second * 20 + 4
            val out = ByteArray(21 - third * 11)
            val last = 20 - third * 11
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = value - key[keyIndex] + 1
                keyIndex++
            }
        }

        /**
         * Uses the same scheme over decodeKeyBytesD. It builds doubled + 10 bytes from second*2 +
         * 103, adding key[keyIndex] - 3 each step. keyIndex is incremented before use, so the
         * first key byte read is at first + 5.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int): String {
            var value = second * 2 + 103
            val doubled = third * 2
            val key = decodeKeyBytesD
            var keyIndex = first + 4
            val out = ByteArray(doubled + 10)
            val last = doubled + 9
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                keyIndex++
                index++
                value = value + key[keyIndex] - 3
            }
        }

        /**
         * Builds third*2 + 1 bytes from decodeKeyBytesG, starting at second*4 + 112 and
         * subtracting key[keyIndex] each step. With the arguments (-1, 0, 0), last is 0, so one
         * byte is stored and no key byte is read.
         */
        private fun decodeCharMethodName(first: Int, second: Int, third: Int): String {
            var keyIndex = first + 4
            val key = decodeKeyBytesG
            var value = second * 4 + 112
            val last = third * 2
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                keyIndex++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value -= key[keyIndex]
                index++
            }
        }
    }
}
