/*
 * Models a statement response that holds a list of aggregated money-in and money-out entries, and
 * reads and writes its JSON by hand with Gson's streaming reader and writer. FieldNameReader turns
 * each JSON name into an integer id, and FieldNameWriter turns an id back into a name. Each read
 * method switches on that id to fill one field, and each write method emits its fields in a fixed
 * order. The nesting runs from AggregatedTransactionsDTO to AggregatedTransactionsResponse to Data
 * to a list of AggregatedTransactionDTO. Both toString text builders call helper methods looked up
 * by reflection, which are cached in ClassResolver.methodCache under fixed integer keys so each
 * lookup runs only once.
 */
package com.dortatra.mpesa.orgapi.statements.aggregatedstatements

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import runtime.CharCipherState
import runtime.CipherState
import runtime.ClassResolver
import runtime.FieldNameReader
import runtime.FieldNameWriter
import runtime.TransactionListToken
import runtime.TypeAdapterLookup

/**
 * Adds one nested response object to the fields it inherits from GlobalResponseDTO, and routes
 * JSON ids it does not own to the superclass's readInheritedField and writeInheritedFields.
 */
class AggregatedTransactionsDTO : GlobalResponseDTO() {
    @SerializedName("aggregatedTransactionsBalanceResponse")
    private var responseContent: AggregatedTransactionsResponse? = null

    fun getResponseContent(): AggregatedTransactionsResponse? {
        return responseContent
    }

    override fun toString(): String {
        // Joins the superclass text, a decoded separator and the nested response's text, which
        // prints as "null" when responseContent is unset.
        val base = super.toString()
        val decoded = arrayOfNulls<Any>(1)
        decryptString(TextUtils.getOffsetAfter("", 0) + 11, intArrayOf(), decoded)
        return base + (decoded[0] as String).intern() + responseContent.toString()
    }

    /**
     * Expects the reader to sit at the start of a JSON object, and consumes that object through
     * its closing brace. Each name is turned into an id before its value is dispatched.
     */
    fun read(gson: Gson, jsonReader: JsonReader, returnedDrawable: FieldNameReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext())
            this.classReader(gson, jsonReader, returnedDrawable.readFieldId(jsonReader))
        jsonReader.endObject()
    }

    private fun classReader(gson: Gson, jsonReader: JsonReader, i: Int) {
        // Peeks without consuming, so the value is still waiting for whichever branch handles it.
        val _isset = jsonReader.peek() != JsonToken.NULL

        // Fields not declared here are handled by the superclass
        i.let {
            when (it) {
                642 -> {
                    if (_isset) {
                        // Hands the whole nested object to Gson's adapter for the response type,
                        // which reads it through its own end.
                        this.responseContent =
                            gson.getAdapter(AggregatedTransactionsResponse::class.java).read(jsonReader)
                    } else {
                        this.responseContent = null
                        // The null token must be consumed here, or the next readFieldId call would
                        // land on a value instead of a name.
                        jsonReader.nextNull()
                    }
                }

                else -> {
                    // Any id other than 642 goes to the inherited reader, so an unknown name is
                    // never silently dropped at this level.
                    this.readInheritedField(gson, jsonReader, i)
                }
            }
        }
    }

    fun write(gson: Gson, jsonWriter: JsonWriter, returnedDrawable: FieldNameWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, returnedDrawable)
        jsonWriter.endObject()
    }

    /**
     * Writes responseContent first, under the name for id 854, and the inherited fields after it.
     * The value is passed to the adapter even when it is null.
     */
    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, returnedDrawable: FieldNameWriter) {
        returnedDrawable.writeName(jsonWriter, 854)
        TypeAdapterLookup.getAdapter(
            gson,
            AggregatedTransactionsResponse::class.java, this.responseContent
        ).write(jsonWriter, this.responseContent)
        writeInheritedFields(gson, jsonWriter, returnedDrawable)
    }

    companion object {
        private val decryptKeyBytes = ByteArray(0)
        private val decryptSeed = 92
        private val cipherKeys = intArrayOf()

        // Decodes a string stored as pairs of 32-bit blocks, using a 16-round Feistel network
        private fun decryptString(outputLength: Int, data: IntArray, result: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // Before decoding, each key goes through two passes of an int-to-int method resolved
            // by reflection. Only the second pass's values are copied into keys.
            var expandedKeys = cipherKeys
            val firstPass = IntArray(expandedKeys.size)
            for (index in expandedKeys.indices) {
                firstPass[index] = try {
                    // The Method is resolved on first use from a class that
                    // ClassResolver.resolveClass picks and a name built by decodeMethodName, and
                    // is cached under this key for later calls.
                    var method = ClassResolver.methodCache.get(1475278742)
                    if (method == null) {
                        val type = ClassResolver.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 28,
                            820 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, expandedKeys[index]) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper, so the caller sees the exception thrown by
                    // the invoked method itself.
                    throw e.cause ?: e
                }
            }
            expandedKeys = firstPass
            val keyCount = expandedKeys.size
            // keys is a fresh copy, so the reverseKeys calls below reorder this copy and never
            // touch cipherKeys.
            val keys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            val secondPass = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                secondPass[index] = try {
                    var method = ClassResolver.methodCache.get(1475278742)
                    if (method == null) {
                        val type = ClassResolver.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            View.MeasureSpec.getSize(0) + 28,
                            820 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, sourceKeys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            sourceKeys = secondPass
            System.arraycopy(sourceKeys, 0, keys, 0, keyCount)
            state.index = 0
            // Handles two ints per block. The body never changes state.index itself, so the loop
            // depends on the reflective call at the end, which receives state.
            while (state.index < data.size) {
                // Each 32-bit int is split into two 16-bit chars. For example, 0x00410042 becomes
                // 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds the two halves, so left equals data[index] and right equals data[index
                // + 1] as 32-bit values.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reverses the key order before the rounds and again after them, so every block
                // starts with the keys in the same order.
                CipherState.reverseKeys(keys)
                // The 16 rounds use keys[0] through keys[15], and the final step uses keys[16] and
                // keys[17], so at least 18 keys are needed.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ClassResolver.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (46263 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 68,
                                TextUtils.getCapsMode("", 0, 0) + 81858
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Feistel step: the old right half becomes the new left half, and the round
                    // result becomes the new right half.
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round before the two closing key XORs are
                // applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // With index rising by two per block, the four chars land at index * 2 through
                // index * 2 + 3, which fills the output array of data.size * 2 chars.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                try {
                    var method = ClassResolver.methodCache.get(952260705)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ClassResolver.resolveClass(
                            (30924 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            53 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            View.MeasureSpec.getMode(0) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first outputLength chars, dropping any padding left in the last
            // block. outputLength cannot exceed output.size, or the String constructor throws.
            result[0] = String(output, 0, outputLength)
        }

        // Builds a reflective method name from the seed values and the byte table
        private fun decodeMethodName(start: Int, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
            // With all three arguments 0, as every call here passes, length is 1. The loop stores
            // one byte and breaks before it reads decryptKeyBytes.
            var index = 3 - start * 4
            var value = 99 - valueSeed * 2
            val length = 1 - lengthSeed * 2
            val bytes = decryptKeyBytes
            val decoded = ByteArray(length)
            var position = 0
            while (true) {
                index++
                decoded[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                // Each later byte is the previous value minus the next table entry, with the table
                // read from index 4 onward when start is 0.
                value += -bytes[index]
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals length.
            result[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }

    /**
     * Holds the payload object, with data exposed as a public JVM field.
     */
    class AggregatedTransactionsResponse : BaseResponseDTO() {
        @JvmField
        @SerializedName("data")
        var data: Data? = null

        fun getData(): Data? {
            return data
        }

        override fun toString(): String {
            // Prints a space and then "null" when data is unset.
            return super.toString() + " " + data
        }
    }

    class Data {
        @SerializedName("aggregatedTransactionsBalances")
        private var aggregatedTransaction: List<AggregatedTransactionDTO>? = null

        fun getAggregatedTransaction(): List<AggregatedTransactionDTO>? {
            return aggregatedTransaction
        }

        override fun toString(): String {
            // Only the sign of the elapsed CPU time, as -1, 0 or 1, is passed as the seed to
            // decryptChars.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(
                if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1,
                charArrayOf(),
                decoded
            )
            val prefix = (decoded[0] as String).intern()
            // The list prints through List.toString, or as "null" when it is unset, followed by a
            // closing quote.
            return prefix + aggregatedTransaction + "\""
        }

        /**
         * Field list reader
         */
        @Throws(IOException::class)
        fun read(gson: Gson, jsonReader: JsonReader, returnedDrawable: FieldNameReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val i = returnedDrawable.readFieldId(jsonReader)
                readListField(gson, jsonReader, i)
            }
            jsonReader.endObject()
        }

        @Suppress("UNCHECKED_CAST")
        private fun readListField(gson: Gson, jsonReader: JsonReader, i: Int) {
            // Same null-peek rule as the outer reader: a null token is consumed explicitly, and
            // anything else goes to the adapter.
            val _isset = jsonReader.peek() != JsonToken.NULL

            i.let {
                when (it) {

                    438 -> {
                        if (_isset) {
                            // TransactionListToken carries the list's element type to Gson. The
                            // cast is unchecked because the adapter's declared type does not show
                            // it.
                            val listType = TransactionListToken()
                            aggregatedTransaction =
                                gson.getAdapter(listType).read(jsonReader) as List<AggregatedTransactionDTO>?
                        } else {
                            aggregatedTransaction = null
                            jsonReader.nextNull()
                        }
                    }

                    else -> {
                        // Unlike the outer class, unknown ids are skipped here, so extra names
                        // inside data are ignored without error.
                        jsonReader.skipValue()
                    }
                }
            }
        }

        /**
         * Field list writer
         */
        @Throws(IOException::class)
        fun write(gson: Gson, jsonWriter: JsonWriter, returnedDrawable: FieldNameWriter) {
            jsonWriter.beginObject()
            writeFields(gson, jsonWriter, returnedDrawable)
            jsonWriter.endObject()
        }

        /**
         * Writes only the list, under the name for id 701, through the adapter that
         * TypeAdapterLookup picks for TransactionListToken and the current value.
         */
        private fun writeFields(gson: Gson, jsonWriter: JsonWriter, returnedDrawable: FieldNameWriter) {
            if ((this as Any) !== aggregatedTransaction) {
                returnedDrawable.writeName(jsonWriter, 701)
                val listType = TransactionListToken()
                TypeAdapterLookup.getAdapter(gson, listType, aggregatedTransaction).write(
                    jsonWriter,
                    aggregatedTransaction
                )
            }
        }

        companion object {
            private val cipherKey = 926277017101743968L

            // Decodes a string whose first four characters seed the per-character key stream
            private fun decryptChars(seed: Int, data: CharArray, result: Array<Any?>) {
                val state = CharCipherState()
                // Unpacks the packed chars using a key derived from cipherKey and the seed. The
                // first four chars of the result serve as the XOR pad and are not part of the
                // output.
                val chars = CharCipherState.unpack(cipherKey xor 0x42a7a0386bde6cc9L, data, seed)
                state.position = 4
                while (state.position < chars.size) {
                    // offset counts from 0 at the first output char. For example, position 6 gives
                    // offset 2.
                    state.offset = state.position - 4
                    val position = state.position
                    // XORs each char with one of the first four, chosen cyclically. Position 6
                    // uses chars[2], and position 9 uses chars[1].
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = cipherKey
                    val decodedChar = try {
                        var method = ClassResolver.methodCache.get(-1774699156)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                87 - ((Process.getThreadPriority(0) + 20) shr 6),
                                87190 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The decoded char is written back in place, so the array becomes the output
                    // buffer.
                    chars[position] = decodedChar
                    // The loop body never advances state.position, so progress depends on this
                    // reflective call, which receives state.
                    try {
                        var method = ClassResolver.methodCache.get(-1064354119)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                ((Process.myPid() shr 22) + 29263).toChar(),
                                84 - Drawable.resolveOpacity(0, 0),
                                121179 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four leading pad chars. An unpacked array shorter than four chars
                // would make this length negative.
                result[0] = String(chars, 4, chars.size - 4)
            }
        }
    }

    /**
     * One aggregated entry. Its fields are public JVM fields and default to 0.0 and an empty
     * string until they are assigned.
     */
    class AggregatedTransactionDTO {
        @JvmField
        @SerializedName("moneyIn")
        var moneyIn = 0.0

        @JvmField
        @SerializedName("moneyOut")
        var moneyOut = 0.0

        @JvmField
        @SerializedName("currency")
        var currency: String = ""

        @JvmField
        @SerializedName("date")
        var date: String = ""


        /**
         * Each getter returns its field as stored, with no copying or formatting.
         */
        fun getMoneyIn(): Double {
            return moneyIn
        }

        fun getMoneyOut(): Double {
            return moneyOut
        }

        fun getCurrency(): String {
            return currency
        }

        fun getDate(): String {
            return date
        }
    }

}
