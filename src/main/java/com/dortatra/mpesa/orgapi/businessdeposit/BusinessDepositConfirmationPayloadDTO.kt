/*
 * Converts a business deposit confirmation response between JSON and three nested objects, and
 * turns it into a Transaction. Each class reads its JSON object by asking a JsonFieldKeyReader for
 * an integer key per field and dispatching on that key. It writes by handing integer keys to a
 * JsonFieldKeyWriter before each value. The outer two classes pass unknown keys and their
 * remaining fields to superclass helpers. The toString texts are rebuilt at run time from int,
 * char and byte tables, with per-element steps run through invokeHidden, which finds static
 * methods by reflection and caches them by id.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.AdapterResolver
import support.CharCursor
import support.DecodeCursor
import support.FeistelState
import support.JsonFieldKeyReader
import support.JsonFieldKeyWriter
import support.ReflectionSupport

/**
 * Primitive int class, used as the parameter type when methods taking an int are looked up through
 * invokeHidden.
 */
private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!

/**
 * Invokes a static method of a dynamically loaded class, caching the method under [id].
 * A failure is rethrown as its cause when it has one.
 */
private fun invokeHidden(
    id: Int,
    classKey: Char,
    classLength: Int,
    classOffset: Int,
    methodName: () -> String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?
): Any? {
    try {
        // The cache is keyed only by id, so a call site whose id is already cached gets that
        // Method whatever its other arguments are, and methodName is evaluated only on a miss.
        var method = ReflectionSupport.methodCache.get(id)
        if (method == null) {
            // The class is loaded from the key, length and offset triple only when the id is not
            // yet cached.
            val hiddenClass = ReflectionSupport.loadClass(classKey, classLength, classOffset) as Class<*>
            method = hiddenClass.getMethod(methodName(), *parameterTypes)
            ReflectionSupport.methodCache.put(id, method)
        }
        // A null receiver means the looked-up method must be static, and args are spread in the
        // same order as parameterTypes.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps an exception thrown by the target in InvocationTargetException, so
        // rethrowing the cause gives callers the original exception, while an exception with no
        // cause is rethrown as it is.
        throw e.cause ?: e
    }
}

/**
 * Holds the businessDepositConfirmationPayload of the responseData body.
 * @property businessDepositConfirmationPayload The  confirmation payload of the messageData.
 */
class BusinessDepositConfirmationPayloadDTO : GlobalResponseDTO() {

    /**
     * The confirmation payload of the messageData.
     */
    @SerializedName("businessDepositConfirmationResponse")
    private var businessDepositConfirmationPayload: BusinessDepositConfirmationDTO? = null

    /**
     * Returns the nested confirmation object, or null when the field held JSON null or was never
     * read.
     */
    fun getBusinessDepositConfirmationPayload(): BusinessDepositConfirmationDTO? = businessDepositConfirmationPayload

    /**
     * The first argument of decodeBlocks is how many decoded chars are kept; for example, two ints
     * decode to one block of four chars, and length 1 keeps only the first of them.
     */
    override fun toString(): String = decodeBlocks(1, intArrayOf(-34427294, -1680047856)).intern() +
            super.toString() +
            decodeBlocks(41, intArrayOf()).intern() +
            this.businessDepositConfirmationPayload +
            "}"

    /**
     * Key 132 is the confirmation payload: a JSON null is consumed and stored as null, and any
     * other value is read by Gson's adapter for BusinessDepositConfirmationDTO.
     */
    @Throws(IOException::class)
    private fun readPayload(gson: Gson, jsonReader: JsonReader, fieldKey: Int) {
        // Peeking once before dispatch lets each branch tell a JSON null from a value without
        // consuming the token.
        val hasValue = jsonReader.peek() != JsonToken.NULL
        when (fieldKey) {
            132 -> {
                if (hasValue) {
                    this.businessDepositConfirmationPayload = gson.getAdapter(BusinessDepositConfirmationDTO::class.java).read(jsonReader)
                    // Returning skips the null handling below, since the adapter has already
                    // consumed the value.
                    return
                }
                this.businessDepositConfirmationPayload = null
                // nextNull advances past the null token; without it the next field read would
                // start on the wrong token.
                jsonReader.nextNull()
            }

            // Keys not handled here are read by the superclass.
            else -> readOther(gson, jsonReader, fieldKey)
        }
    }

    /**
     * Every name/value pair is handed to readPayload, so the whole object must be consumed field
     * by field before endObject, which expects the reader at the closing brace.
     */
    @Throws(IOException::class)
    fun readFields(gson: Gson, jsonReader: JsonReader, iGetJsonFieldKey: JsonFieldKeyReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // The key reader is called once per field and must consume the field name, leaving the
            // reader on the value that readPayload peeks at.
            readPayload(gson, jsonReader, iGetJsonFieldKey.readKey(jsonReader))
        }
        jsonReader.endObject()
    }

    @Throws(IOException::class)
    private fun writePayload(gson: Gson, jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
        // Key 223 and the payload are always written, even when the payload is null, using the
        // adapter AdapterResolver picks for the declared class and the current value.
        iSetJsonFieldKey.writeKey(jsonWriter, 223)
        AdapterResolver.resolve(
            gson,
            BusinessDepositConfirmationDTO::class.java,
            businessDepositConfirmationPayload
        ).write(jsonWriter, this.businessDepositConfirmationPayload)
        // The superclass writes its fields into the same open object, after the payload.
        writeOther(gson, jsonWriter, iSetJsonFieldKey)
    }

    @Throws(IOException::class)
    fun writeFields(gson: Gson, jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
        // writePayload emits only names and values, so it has to run between beginObject and
        // endObject.
        jsonWriter.beginObject()
        writePayload(gson, jsonWriter, iSetJsonFieldKey)
        jsonWriter.endObject()
    }

    companion object {
        /**
         * Int table that decodeBlocks passes through unmaskKeys; being nullable, it is unmasked
         * only when non-null.
         */
        private val cipherKeys: IntArray? = intArrayOf()
        /**
         * Step table read by methodName after its first byte.
         */
        private val nameBytes = byteArrayOf()

        /**
         * Maps each key through the same cached method (id 1475278742) into a new array of equal
         * size, leaving the input unchanged.
         */
        private fun unmaskKeys(keys: IntArray): IntArray = IntArray(keys.size) { index ->
            invokeHidden(1475278742, '\u0000', 28, 820, { methodName(0, 0, 0) }, arrayOf(INT_TYPE), keys[index]) as Int
        }

        // Builds a method name from the seed bytes.
        private fun methodName(seed: Short, offset: Byte, count: Byte): String {
            // The built name has count * 2 + 1 bytes, and index runs from 0 to last inclusive.
            val last = count * 2
            var value = offset * 2 + 99
            // position is incremented before each table read, so the first byte read is at 4 -
            // seed * 4.
            var position = 3 - seed * 4
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // With seed, offset and count all 0, as unmaskKeys passes them, last is 0, so one
                // byte of value 99 is stored and returned before nameBytes is read.
                if (index == last) return String(bytes, Charsets.ISO_8859_1)
                // Each step subtracts a signed table byte from the running value, and toByte keeps
                // only the low eight bits.
                value += -nameBytes[position]
                index = next
            }
        }

        // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network.
        private fun decodeBlocks(length: Int, data: IntArray): String {
            // One FeistelState holds the block halves and the block index, and the same instance
            // is passed to the methods called in the loop.
            val state = FeistelState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                keys = unmaskKeys(keys)
            }
            // roundKeys is a fresh array, so reordering it never touches cipherKeys; indices 16
            // and 17 below need at least 18 entries.
            val roundKeys = IntArray(keys!!.size)
            var source = cipherKeys
            if (source != null) {
                source = unmaskKeys(source)
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into a high and a low 16-bit char, and two ints form one
                // 64-bit block of four chars.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rejoining the chars restores the ints as left and right halves; for example
                // 0x00010002 splits into chars 1 and 2 and rebuilds to 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKeys runs once before the rounds and once after each block, so it is applied
                // twice per block.
                FeistelState.flipKeys(roundKeys)
                var round = 0
                // Each round XORs left with its round key and mixes it; the called method's int
                // result becomes the new right half while the old right moves left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = invokeHidden(
                        -1326162404, 46264.toChar(), 68, 81858, { "" },
                        arrayOf(Any::class.java, INT_TYPE, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Swapping the halves back undoes the last round's exchange before the final keys
                // 16 and 17 are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr shifts in zeros where shr copies the sign, but toChar keeps only the low 16
                // bits, so both give the same char here.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.flipKeys(roundKeys)
                // Output goes to index * 2, so each pair of input ints fills four consecutive
                // chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // state.index is not incremented in this loop body; it changes only through the
                // calls that receive state, and it must move by two per block to match the layout
                // above.
                invokeHidden(
                    952260705, 30923.toChar(), 52, 58770, { "" },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2.
            return String(chars, 0, length)
        }
    }

    /**
     * Wraps the data object of the confirmation response and can turn it into a Transaction; the
     * other response fields belong to BaseResponseDTO.
     */
    class BusinessDepositConfirmationDTO : BaseResponseDTO() {

        @SerializedName("data")
        private var data: BusinessDepositConfirmationData? = null

        fun getData(): BusinessDepositConfirmationData? = data

        override fun toString(): String = decodeChars(intArrayOf(), true, null).intern() +
                this.data +
                ")"

        fun from(): Transaction? {
            // Without data the result is null; otherwise the Transaction gets the transaction id
            // and whether the result code equals a decoded constant.
            return data?.let {
                Transaction(
                    it.getTransactionId(),
                    it.getResultCode() == decodeChars(intArrayOf(), false, byteArrayOf(0)).intern()
                )
            }
        }

        @Throws(IOException::class)
        private fun readData(gson: Gson, jsonReader: JsonReader, fieldKey: Int) {
            val hasValue = jsonReader.peek() != JsonToken.NULL
            when (fieldKey) {
                // Key 644 selects the data object; JSON null is consumed and stored as null.
                644 -> {
                    if (hasValue) {
                        this.data = gson.getAdapter(BusinessDepositConfirmationData::class.java).read(jsonReader)
                        return
                    }
                    this.data = null
                    jsonReader.nextNull()
                }

                // Keys not handled here are read by the superclass.
                else -> readBaseField(gson, jsonReader, fieldKey)
            }
        }

        @Throws(IOException::class)
        fun readFields(gson: Gson, jsonReader: JsonReader, iGetJsonFieldKey: JsonFieldKeyReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readData(gson, jsonReader, iGetJsonFieldKey.readKey(jsonReader))
            }
            jsonReader.endObject()
        }

        @Throws(IOException::class)
        private fun writeData(gson: Gson, jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
            // Key 205 and the data are written even when data is null, followed by the base class
            // fields in the same object.
            iSetJsonFieldKey.writeKey(jsonWriter, 205)
            AdapterResolver.resolve(
                gson,
                BusinessDepositConfirmationData::class.java,
                data
            ).write(jsonWriter, this.data)
            writeBaseFields(gson, jsonWriter, iSetJsonFieldKey)
        }

        @Throws(IOException::class)
        fun writeFields(gson: Gson, jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
            jsonWriter.beginObject()
            writeData(gson, jsonWriter, iSetJsonFieldKey)
            jsonWriter.endObject()
        }

        companion object {
            /**
             * Source chars for decodeChars; each passes through a method called via invokeHidden
             * on every decode, and the table itself stays unchanged.
             */
            private val charTable: CharArray? = charArrayOf()
            private val nameBytes = byteArrayOf()

            // Builds a method name from the seed bytes.
            private fun methodName(seed: Int, offset: Int, base: Int): String {
                var value = base * 4 + 112
                var position = offset * 2 + 4
                val scaled = seed * 4
                // The length is 1 - seed * 4, so seed must be zero or negative; seed 0 gives one
                // byte and returns before nameBytes is read.
                val bytes = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) return String(bytes, Charsets.ISO_8859_1)
                    index++
                    val step = nameBytes[position]
                    position++
                    value = -step + value
                }
            }

            // Picks a slice of the character table, then chains, rotates, reverses and shifts it.
            private fun decodeChars(params: IntArray, reverse: Boolean, flags: ByteArray?): String {
                val cursor = CharCursor()
                // params holds start, count, shift and rotation in that order, and start + count
                // must stay within the table.
                val start = params[0]
                val count = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = charTable
                val table = if (source != null) CharArray(source.size) { index ->
                    invokeHidden(1548644703, '\u0000', 39, 59891, { "" }, arrayOf(INT_TYPE), source[index].code) as Char
                } else source
                var chars = CharArray(count)
                System.arraycopy(table, start, chars, 0, count)
                // With flags, each char is mapped together with the previous output char by one of
                // two called methods, picked by whether its flag byte is 1, so every result
                // depends on all earlier chars.
                if (flags != null) {
                    val mixed = CharArray(count)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (cursor.index < count) {
                        val position = cursor.index
                        if (flags[cursor.index] == 1.toByte()) {
                            mixed[position] = invokeHidden(
                                -1736663975, '\u0000', 4, 1236, { methodName(0, 0, 0) },
                                arrayOf(INT_TYPE, INT_TYPE),
                                chars[position].code, previous.code
                            ) as Char
                        } else {
                            mixed[position] = invokeHidden(
                                -178555178, 25607.toChar(), 80, 32347, { "" },
                                arrayOf(INT_TYPE, INT_TYPE),
                                chars[position].code, previous.code
                            ) as Char
                        }
                        // The chain carries forward the mapped char, not the original one.
                        previous = mixed[cursor.index]
                        // cursor.index is not incremented directly here; it changes only through
                        // this call that receives cursor.
                        invokeHidden(
                            1457873240, '\u0000', 87, 110293, { "" },
                            arrayOf(Any::class.java, Any::class.java),
                            cursor, cursor
                        )
                    }
                    chars = mixed
                }
                // Left rotation by rotation places, which must not exceed count: for count 5 and
                // rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(count)
                    System.arraycopy(chars, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so cdeab becomes baedc.
                if (reverse) {
                    val reversed = CharArray(count)
                    cursor.index = 0
                    while (cursor.index < count) {
                        reversed[cursor.index] = chars[count - cursor.index - 1]
                        cursor.index++
                    }
                    chars = reversed
                }
                // Each char code is lowered by shift, so with shift 1 a code of 100 becomes 99.
                if (shift > 0) {
                    cursor.index = 0
                    while (cursor.index < count) {
                        chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                        cursor.index++
                    }
                }
                return String(chars)
            }
        }
    }

    /**
     * Holds the three string fields of the data object, with its own reader and writer that need
     * no Gson.
     */
    class BusinessDepositConfirmationData {

        /**
         * The field stays an empty string when its key is absent, but an explicit JSON null sets
         * it to null, as with the two fields below.
         */
        @SerializedName("transactionId")
        private var transactionId: String? = ""
        fun getTransactionId(): String? = transactionId

        @SerializedName("resultMsg")
        private var resultMsg: String? = ""
        fun getResultMsg(): String? = resultMsg

        @SerializedName("resultCode")
        private var resultCode: String? = ""
        fun getResultCode(): String? = resultCode

        /**
         * Decoded labels alternate with resultMsg, resultCode and transactionId, each label
         * rebuilt by decodeTable from byte indices with offset 127.
         */
        override fun toString(): String = decodeTable(byteArrayOf(), null, 127, null).intern() +
            this.resultMsg +
            decodeTable(byteArrayOf(), null, 127, null).intern() +
            this.resultCode +
            decodeTable(byteArrayOf(), null, 127, null).intern() +
            this.transactionId +
            decodeTable(byteArrayOf(-107, -126), null, 127, null).intern()

        @Throws(IOException::class)
        private fun readValue(jsonReader: JsonReader, fieldKey: Int) {
            // Keys 487, 717 and 708 select resultCode, resultMsg and transactionId; a boolean
            // becomes the text true or false, and strings and numbers come back as text through
            // nextString.
            val hasValue = jsonReader.peek() != JsonToken.NULL
            when (fieldKey) {
                487 -> {
                    if (hasValue) {
                        resultCode = if (jsonReader.peek() != JsonToken.BOOLEAN) jsonReader.nextString()
                        else jsonReader.nextBoolean().toString()
                        return
                    }
                    resultCode = null
                    jsonReader.nextNull()
                }

                717 -> {
                    if (hasValue) {
                        resultMsg = if (jsonReader.peek() != JsonToken.BOOLEAN) jsonReader.nextString()
                        else jsonReader.nextBoolean().toString()
                        return
                    }
                    resultMsg = null
                    jsonReader.nextNull()
                }

                708 -> {
                    if (hasValue) {
                        transactionId = if (jsonReader.peek() != JsonToken.BOOLEAN) jsonReader.nextString()
                        else jsonReader.nextBoolean().toString()
                        return
                    }
                    transactionId = null
                    jsonReader.nextNull()
                }

                else -> {
                    // skipValue consumes the whole value, nested or not, so unknown fields leave
                    // the reader aligned for the next key.
                    jsonReader.skipValue()
                }
            }
        }

        @Throws(IOException::class)
        fun readFields(jsonReader: JsonReader, iGetJsonFieldKey: JsonFieldKeyReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readValue(jsonReader, iGetJsonFieldKey.readKey(jsonReader))
            }
            jsonReader.endObject()
        }

        @Throws(IOException::class)
        private fun writeValues(jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
            // Keys 366, 606 and 547 are written in this order; JsonWriter.value with a null string
            // writes a JSON null.
            iSetJsonFieldKey.writeKey(jsonWriter, 366)
            jsonWriter.value(this.resultCode)
            iSetJsonFieldKey.writeKey(jsonWriter, 606)
            jsonWriter.value(this.resultMsg)
            iSetJsonFieldKey.writeKey(jsonWriter, 547)
            jsonWriter.value(this.transactionId)
        }

        @Throws(IOException::class)
        fun writeFields(jsonWriter: JsonWriter, iSetJsonFieldKey: JsonFieldKeyWriter) {
            jsonWriter.beginObject()
            writeValues(jsonWriter, iSetJsonFieldKey)
            jsonWriter.endObject()
        }

        companion object {
            private val nameBytes = byteArrayOf()
            private val charTable: CharArray? = charArrayOf()
            /**
             * On each decodeTable call this is passed through a method called via invokeHidden,
             * and the result is subtracted from every looked-up table char.
             */
            private val tableKey = -1831845445
            private val useChars = true
            /**
             * With useBytes true, decodeTable takes the byte branch; the chars and codes branches
             * run only when useBytes is false.
             */
            private val useBytes = true

            // Builds a method name from the seed bytes.
            private fun methodName(seed: Short, offset: Int, start: Byte): String {
                // The name length is seed * 4 + 1, so seed 0 gives one byte and nameBytes is not
                // read.
                val size = seed * 4 + 1
                var value = offset * 2 + 107
                var position = start * 3 + 4
                val bytes = ByteArray(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) return String(bytes, Charsets.ISO_8859_1)
                    val step = nameBytes[position]
                    position++
                    value += step
                    index = next
                }
            }

            // Maps the given indices, read backwards, through the character table.
            private fun decodeTable(bytes: ByteArray, codes: IntArray?, offset: Int, chars: CharArray?): String {
                val cursor = DecodeCursor()
                val source = charTable
                val table = if (source != null) CharArray(source.size) { index ->
                    invokeHidden(
                        1383774819, 54638.toChar(), 15, 1248, { methodName(0, 0, 0) },
                        arrayOf(INT_TYPE), source[index].code
                    ) as Char
                } else source
                // The key is computed once per call, before any branch.
                val key = invokeHidden(-1364280498, 62495.toChar(), 99, 109591, { "" }, arrayOf(INT_TYPE), tableKey) as Int
                if (!useBytes) {
                    if (useChars) {
                        cursor.length = chars!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            // Input is read from the end, so output char i comes from input
                            // position length - 1 - i, with offset subtracted to form the table
                            // index.
                            result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                            invokeHidden(
                                -1557063294, '\u0000', 91, 26209, { "" },
                                arrayOf(Any::class.java, Any::class.java),
                                cursor, cursor
                            )
                        }
                        return String(result)
                    }
                    cursor.length = codes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    return String(result)
                }
                // In the byte branch a signed byte plus offset gives the table index; with offset
                // 127, byte -107 gives index 20 and -126 gives index 1.
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // As in the chars branch, cursor.index changes only through this call, which
                    // receives cursor.
                    invokeHidden(
                        -1557063294, '\u0000', 91, 26209, { "" },
                        arrayOf(Any::class.java, Any::class.java),
                        cursor, cursor
                    )
                }
                return String(result)
            }
        }
    }
}
