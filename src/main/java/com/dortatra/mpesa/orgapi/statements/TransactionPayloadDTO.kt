/*
 * Declares the Gson model for a statements response. The outer DTO adds a "payload" resource to
 * the global response. That resource holds a "data" page, the page holds a list of transactions,
 * and each transaction carries BigDecimal parcels, sender and receiver entities and enriched
 * details. TransactionResourceDTO and RecordSaleInfoDto also have streaming read and write methods
 * that address members by integer ids from FieldIdReader, FieldNameReader and FieldNameWriter.
 * Many methods step small counters kept modulo 128 in companion objects, and the parity of each
 * step picks a branch, so a call on one instance changes the path later calls on any instance of
 * that class take. Reflective helpers are cached by integer keys, and EntityDTO.type runs a cached
 * check before returning.
 */
package com.dortatra.mpesa.orgapi.statements

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.AdapterLookup
import support.CipherBlockState
import support.FieldIdReader
import support.FieldNameWriter
import support.ReflectionLoader
import android.content.Context
import guard.RuntimeStandIn
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.view.KeyEvent
import android.view.View
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import protection.CipherState
import protection.ReflectionCache as ProtectionReflectionCache
import support.FieldNameReader
import support.IndexCounter
import support.ReflectionCache
import java.math.BigDecimal

/**
 * Adds to GlobalResponseDTO the statement resource read from "payload". The nested classes are
 * declared without `inner`, so Gson can create them without an instance of this outer class.
 */
class TransactionPayloadDTO : GlobalResponseDTO() {
    private companion object {
        private var keyCounter: Int = 0
        private var keyState: Int = 1
        private var firstKeyChar: Char = '\ube0b'
        private var secondKeyChar: Char = '\u93e8'
        private var thirdKeyChar: Char = '\uea4e'
        private var branchCounter: Int = 0
        private var fourthKeyChar: Char = '\ua721'
    }

    /**
     * Gson fills this from the "payload" key through the annotation. It stays null when the key is
     * missing or holds JSON null, so callers must null-check it before reaching data and its
     * transactions.
     */
    @SerializedName("payload")
    var transactionResource: TransactionResourceDTO? = null

    /**
     * Wraps the "data" object of the payload. Besides the Gson-annotated property it has streaming
     * methods, readBody and writeBody, that address members by integer ids. Each of its methods
     * other than the constructors steps the shared stateA and stateB counters, so a call on any
     * instance shifts the branches the next call on any other instance takes.
     */
    class TransactionResourceDTO constructor(@SerializedName("data") var data: TransactionListDTO?) :
        BaseResponseDTO() {
        private companion object {
            /**
             * Source bytes for decodeName. decodeName starts its position at offset + 4 and
             * increments it before each read, so the first byte it reads is at offset + 5 and the
             * array must reach past offset + 4 + count * 4.
             */
            private val nameBytes: ByteArray = byteArrayOf()
            /**
             * Step counters for decode. Each update adds a constant and keeps the sum below 128,
             * and the parity of the sum chooses where the first key-resolution pass starts.
             */
            private var decodeCounter: Int = 0
            private var decodeState: Int = 0
            // Rolling counters that drive the branches of the instance methods.
            private var stateA: Int = 0
            private var stateB: Int = 0
            /**
             * Key table for decode. When set, decode passes every entry through a reflectively
             * found int-to-int method before use. decode later applies !! to the resolved table,
             * so this must be assigned before decode runs.
             */
            private var roundKeys: IntArray? = null

            // Decodes [encoded] into a string of [length] chars using the key schedule resolved through reflection.
            private fun decode(length: Int, encoded: IntArray, out: Array<Any?>) {
                // state carries blockIndex and the left and right halves between this method and
                // the reflective helpers, which receive it as an argument.
                val state = CipherBlockState()
                // Holds the four 16-bit pieces of one block, two per Int of encoded.
                val block = CharArray(4)
                // Each Int of encoded yields two chars, so the buffer is twice encoded.size.
                // encoded needs an even length because every block reads two consecutive Ints.
                val decoded = CharArray(encoded.size * 2)
                var keys = roundKeys
                if (keys != null) {
                    // The parity of this sum sets the starting index of the first resolution pass.
                    // Example: decodeCounter 10 gives 69, which is odd, so the pass starts at
                    // index 0 and decodeState becomes 69.
                    val branch = decodeCounter + 59
                    decodeState = branch % 128
                    val count: Int
                    val resolved: IntArray
                    val first: Int
                    if (branch % 2 == 0) {
                        count = keys.size
                        resolved = IntArray(count)
                        first = 1
                    } else {
                        count = keys.size
                        resolved = IntArray(count)
                        first = 0
                    }
                    // Both arms below use the same cache key and the same getMethod shape. They
                    // differ only in the expressions handed to loadClass on a cache miss, and the
                    // parity of decodeState + 81 chooses between them.
                    for (index in first until count) {
                        val next = decodeState + 81
                        decodeCounter = next % 128
                        if (next % 2 != 0) {
                            val key = keys[index]
                            val resolvedKey: Int = try {
                                val args = arrayOf<Any?>(key)
                                // methodCache memoizes the resolved Method under a fixed integer
                                // key. The class lookup and decodeName run only on the first miss,
                                // and later calls from this site or any other site using the same
                                // key reuse the stored Method.
                                var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                                if (method == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    // On a miss, loadClass receives values computed from platform
                                    // calls. They are evaluated at most once per key, because the
                                    // Method is cached right after.
                                    val owner = ReflectionLoader.loadClass(
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                        29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        868 - AndroidCharacter.getMirror('0').code
                                    ) as Class<*>
                                    // base -1 and a count of 0 make decodeName write a single byte
                                    // and return before it reads anything from nameBytes.
                                    val base: Byte = -1
                                    val count2 = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, count2.toInt(), count2.toShort(), name)
                                    // getMethod matches on name and exact parameter types, so the
                                    // target must be public and take one primitive int. It is then
                                    // invoked statically with a null receiver.
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException. Rethrowing the cause lets callers see
                                // the helper's own exception, and exceptions without a cause are
                                // rethrown unchanged.
                                throw e.cause ?: e
                            }
                            resolved[index] = resolvedKey
                        } else {
                            val key = keys[index]
                            val resolvedKey: Int = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                                if (method == null) {
                                    val owner = ReflectionLoader.loadClass(
                                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                        28 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        819 - TextUtils.lastIndexOf("", '0')
                                    ) as Class<*>
                                    val base: Byte = -1
                                    val count2 = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(base, count2.toInt(), count2.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            resolved[index] = resolvedKey
                        }
                    }
                    // Only the local keys is replaced; roundKeys keeps its unresolved values, so
                    // every call resolves the table again.
                    keys = resolved
                }
                // Only the length of the first pass's result is used here. The schedule's contents
                // come from the second resolution pass below, which starts again from roundKeys.
                val keyCount = keys!!.size
                val schedule = IntArray(keyCount)
                var sourceKeys = roundKeys
                if (sourceKeys != null) {
                    val count = sourceKeys.size
                    val resolved = IntArray(count)
                    for (index in 0 until count) {
                        val key = sourceKeys[index]
                        val resolvedKey: Int = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectionLoader.loadClass(
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 28,
                                    AndroidCharacter.getMirror('0').code + 772
                                ) as Class<*>
                                val base: Byte = -1
                                val count2 = (base + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base, count2.toInt(), count2.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        resolved[index] = resolvedKey
                    }
                    sourceKeys = resolved
                }
                // The block loop works on this copy of keyCount entries. Rounds read entries 0 to
                // 15 and the final step reads entries 16 and 17, so keyCount must be at least 18.
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)
                state.blockIndex = 0
                // Inside the loop the index is never assigned directly. It changes only through
                // the reflective helpers that receive state, so the loop relies on them to advance
                // it past encoded.size.
                while (state.blockIndex < encoded.size) {
                    // Each Int is split into its high and low 16 bits and then repacked into two
                    // 32-bit halves. For example, 0x00010002 and 0x00030004 give left 0x00010002
                    // and right 0x00030004, so the split and repack keep the values.
                    block[0] = (encoded[state.blockIndex] shr 16).toChar()
                    block[1] = encoded[state.blockIndex].toChar()
                    block[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
                    block[3] = encoded[state.blockIndex + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // swapKeyOrder is applied to the schedule before the rounds and again after
                    // the block is written, so each block starts with the schedule in the same
                    // arrangement.
                    CipherBlockState.swapKeyOrder(schedule)
                    var round = 0
                    // Sixteen rounds: left is XORed with the next schedule entry and mixed through
                    // roundFunction. A reflective helper then produces the new right half from the
                    // mixed value and state, and the halves trade places in the manner of a
                    // Feistel network.
                    while (round < 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = CipherBlockState.roundFunction(state.left)
                        val nextRight: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = ReflectionLoader.methodCache.get(-1326162404)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    (46264 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    TextUtils.indexOf("", '0') + 69,
                                    81858 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionLoader.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = nextRight
                        round++
                        val next = decodeState + 125
                        decodeCounter = next % 128
                    }
                    // Undoes the last round's exchange, then XORs right with schedule[16] and left
                    // with schedule[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val leftValue = state.left
                    val rightValue = state.right
                    // ushr fills with zeros, but toChar keeps only the low 16 bits either way. For
                    // example, left 0x80010002 splits into 0x8001 and 0x0002.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherBlockState.swapKeyOrder(schedule)
                    // The four chars land at blockIndex * 2 onward, matching two chars per input
                    // Int. The block starting at index 2 fills decoded[4] to decoded[7].
                    decoded[state.blockIndex * 2] = block[0]
                    decoded[state.blockIndex * 2 + 1] = block[1]
                    decoded[state.blockIndex * 2 + 2] = block[2]
                    decoded[state.blockIndex * 2 + 3] = block[3]
                    // Per-block helper that receives state twice. Its return value is ignored, so
                    // it acts only through state.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLoader.methodCache.get(952260705)
                        if (method == null) {
                            val kind = (30923 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionLoader.loadClass(
                                kind,
                                52 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                58769 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so any padding in the last block is
                // dropped. length must not exceed encoded.size * 2.
                out[0] = String(decoded, 0, length)
            }

            // Builds a method name from nameBytes, one byte per step.
            private fun decodeName(offset: Byte, count: Int, seed: Short, out: Array<Any?>) {
                // value starts at 99 - 4 * seed, and each later byte adds source[position] to the
                // running value.
                val source = nameBytes
                var position = offset + 4
                var value = 99 - seed * 4
                // The result holds count * 4 + 1 bytes, and the loop returns once index reaches
                // that last slot. Example: count 2 gives 9 bytes.
                val last = count * 4
                val result = ByteArray(last + 1)
                var index: Int
                if (source == null) {
                    index = 0
                    value = position + value
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    position++
                    if (index == last) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // the conversion is one to one.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = source[position] + value
                }
            }
            private var opaqueState = 0
        }

        /**
         * Creates an instance with data null. Gson can call a no-argument constructor like this
         * one instead of building the object without one.
         */
        constructor() : this(data = null)

        /**
         * Handles one member of the object. fieldId 644 is the data member: it is read with Gson's
         * TransactionListDTO adapter, or cleared on JSON null. Every other id goes to
         * readBaseField with the reader still on that member's value. Example: stateA 10 gives
         * 115, which is odd, so stateB becomes 115 and reading proceeds.
         */
        private fun readData(gson: Gson, reader: JsonReader, fieldId: Int) {
            val branch = stateA + 105
            stateB = branch % 128
            if (branch % 2 == 0) {
                reader.peek()
                val token = JsonToken.NULL
                throw NullPointerException()
            }
            // The peek comes before the id test so that the data branch and its null case judge
            // the same token. peek does not consume the token.
            val present = if (reader.peek() != JsonToken.NULL) 1 else 0
            if (fieldId != 644) {
                readBaseField(gson, reader, fieldId)
                return
            }
            if (present != 0) {
                val next = stateA + 91
                stateB = next % 128
                // getAdapter takes the adapter from this Gson instance, so any adapter registered
                // there for TransactionListDTO is the one used.
                data = gson.getAdapter(TransactionListDTO::class.java).read(reader)
                return
            }
            // A JSON null must still be consumed with nextNull. Otherwise the reader stays on the
            // value and the next name read fails.
            data = null
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun readBody(gson: Gson, reader: JsonReader, test: FieldIdReader) {
            reader.beginObject()
            // Counter updates of this form add a constant to one counter and store the sum modulo
            // 128 in the other. For example, stateA 100 plus 73 is 173, stored as 45.
            val branch = stateA + 73
            stateB = branch % 128
            while (reader.hasNext()) {
                val next = stateA + 13
                stateB = next % 128
                readData(gson, reader, test.readFieldId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeData(gson: Gson, writer: JsonWriter, instance: FieldNameWriter) {
            val branch = stateA + 77
            stateB = branch % 128
            instance.writeFieldName(writer, 205)
            val type = TransactionListDTO::class.java
            val data = this.data
            // AdapterLookup receives the declared type and the current value. The adapter it
            // returns writes data, even when data is null.
            AdapterLookup.adapterFor(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, instance)
            val next = stateB + 9
            stateA = next % 128
        }

        @Throws(IOException::class)
        fun writeBody(gson: Gson, writer: JsonWriter, test: FieldNameWriter) {
            val branch = stateB + 33
            stateA = branch % 128
            val branchParity = branch % 2
            writer.beginObject()
            writeData(writer = writer, gson = gson, instance = test)
            writer.endObject()
            if (branchParity != 0) {
                val failure = 99 / 0
            }
            val next = stateB + 3
            stateA = next % 128
        }

        /**
         * Builds the text from a decoded prefix, then data's own toString, then a closing
         * parenthesis. The length passed to decode is the sign of elapsedRealtime plus 27, and
         * intern returns the pooled copy of the prefix.
         */
        override fun toString(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 27
            val encoded = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(length, encoded, out)
            val prefix = (out[0] as String).intern()
            val sb = StringBuilder(prefix).append(data).append(')').toString()
            val next = stateA + 71
            stateB = next % 128
            return sb
        }

        /**
         * Depends on data alone and is 0 when data is null, matching equals, which also compares
         * only data.
         */
        override fun hashCode(): Int {
            val branch = stateA + 29
            stateB = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            val hashCode = if (data == null) 0 else data.hashCode()
            val next = stateA + 89
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * After the identity and type checks, equality is decided by data alone. The counter step
         * on entry reads stateB and writes stateA.
         */
        override fun equals(other: Any?): Boolean {
            var previous: Int = stateB
            val branch = previous + 121
            var current = branch % 128
            stateA = current
            val matches = true
            if (this === other) {
                current += 65
                stateB = current % 128
                return if (current % 2 == 0) false else matches
            }
            if (other !is TransactionResourceDTO) {
                previous += 123
                stateA = previous % 128
                return false
            }
            val dto = other
            // != calls TransactionListDTO.equals. That class keeps the default identity equality,
            // so two resources are equal only when they share the same list object.
            if (data != dto.data) {
                return false
            }
            return true
        }

        /**
         * Creates a new resource that shares the given TransactionListDTO reference. With no
         * argument it shares this instance's data, so a change made through either object's data
         * shows in both.
         */
        fun copy(data: TransactionListDTO? = this.data): TransactionResourceDTO {
            val dto = TransactionResourceDTO(data)
            val branch = stateA + 115
            stateB = branch % 128
            return dto
        }

        /**
         * Destructuring accessor for data, as in val (page) = resource. It also steps stateA from
         * stateB.
         */
        operator fun component1(): TransactionListDTO? {
            var previous = stateB
            val branch = previous + 113
            stateA = branch % 128
            val data: TransactionListDTO?
            if (branch % 2 != 0) {
                data = this.data
                val failure = 13 / 0
            } else {
                data = this.data
            }
            previous += 27
            stateA = previous % 128
            return data
        }

        /**
         * One page of statements: the transactions read from "transactions", oldest last. The list
         * stays null when the key is absent from the response.
         */
        class TransactionListDTO(
            @SerializedName("transactions")
            var transactions: List<TransactionDTO>? = null
        ) {
            /**
             * Prints the list through List.toString, which calls each TransactionDTO's generated
             * toString. A null list prints as null.
             */
            override fun toString(): String = "TransactionListDTO(transactions=$transactions)"
        }

        /**
         * @property id Identifier of the transaction
         * @property transactionType Type of transaction
         * @property date Date of the transaction
         * @property category Category of the transaction
         * @property reversible Whether the transaction can be reversed
         * @property currency Currency of the transaction
         * @property parcels List of parcels associated with the transaction
         * @property accountRef Account reference
         * @property sender Details of the transaction sender
         * @property receiver Details of the transaction receiver
         * @property details Additional details about the transaction
         * @property reasonType Reason type for the transaction
         * @property enrichedTransactionDetails Enriched details of the transaction
         * @property accountType Type of account
         */
        data class TransactionDTO(
            @SerializedName("id") var id: String?,
            @SerializedName("transactionType") var transactionType: String?,
            @SerializedName("date") var date: String?,
            @SerializedName("category") var category: String?,
            @SerializedName("reversible") var reversible: Boolean?,
            @SerializedName("currency") var currency: String?,
            @SerializedName("parcels") var parcels: List<TransactionParcelDTO>?,
            @SerializedName("accountRef") var accountRef: String?,
            @SerializedName("sender") var sender: EntityDTO?,
            @SerializedName("receiver") var receiver: EntityDTO?,
            @SerializedName("details") var details: String?,
            @SerializedName("reasonType") var reasonType: String?,
            @SerializedName("enrichedTransactionDetails") var enrichedTransactionDetails: EnrichedTransactionDetailsDto?,
            @SerializedName("accountType") var accountType: String?
        )

        // One statement entry as delivered by the API.
        data class TransactionParcelDTO(
            @SerializedName("transId") var transId: String?,
            @SerializedName("moneyIn") var moneyIn: BigDecimal?,
            @SerializedName("moneyOut") var moneyOut: BigDecimal?,
            @SerializedName("runningBalance") var runningBalance: BigDecimal?,
            @SerializedName("fundsType") var fundsType: String?
        )

        /**
         * Sender or receiver record read from "id", "name" and "type". The backing fields are
         * private, so Gson fills them by reflection while callers can only read them through the
         * getters. The getters step readCounter and readToggle in the companion.
         */
        class EntityDTO(
            @SerializedName("id")   private var idValue: String?,
            @SerializedName("name") private var nameValue: String?,
            @SerializedName("type") private var typeValue: String?
        ) {
            // Example: readCounter 0 gives a step of 51, which is odd. readToggle becomes 51,
            // idValue is returned, and readCounter becomes (51 + 117) % 128 = 40.
            val id: String?
                get() {
                    val step = readCounter + 51
                    var next = step % 128
                    readToggle = next
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    val value = idValue
                    next += 117
                    readCounter = next % 128
                    return value
                }

            // Updates only readToggle, so consecutive name reads see the same readCounter and take
            // the same branch. Example: readCounter 40 gives 125, which is odd, so nameValue is
            // returned.
            val name: String?
                get() {
                    val step = readCounter + 85
                    readToggle = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    return nameValue
                }

            /**
             * Reuses the cached check result, or computes and caches a new one when it is missing
             * or stale, and reports a mismatch before returning the type.
             */
            val type: String?
                get() {
                    readCounter = (readToggle + 11) % 128
                    // fieldNameKey must be assigned before this getter runs, because reading an
                    // unassigned lateinit property throws. Entry 16 seeds every field-name decode
                    // in this getter.
                    val fieldKey = fieldNameKey
                    // stale is true when the recorded stamp is -1, or when the stamp plus 1872 is
                    // below the value the clock method returns. Example: stamp 10000 and clock
                    // 12000 give 11872 < 12000, so the checks are recomputed.
                    val stale = try {
                        val stampSeed = TextUtils.getOffsetBefore("", 0).toChar()
                        val stampLength = 27 - TextUtils.indexOf("", '0', 0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        val stampHolder = ProtectionReflectionCache.loadClass(stampSeed, stampLength,
                            490 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                        val first = fieldKey[16]
                        val second = (first - 1).toByte()
                        val stampField = arrayOfNulls<Any>(1)
                        decodeFieldName(first, second.toShort(), second, stampField)
                        // The stamp is a public static long, so getLong(null) reads it without an
                        // instance.
                        val stamp = stampHolder.getField(stampField[0] as String).getLong(null)
                        if (stamp == -1L) {
                            true
                        } else {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val clockName = arrayOfNulls<Any>(1)
                            decodeChars(39680 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                charArrayOf(), clockName)
                            val clock = Class.forName((clockName[0] as String).intern())
                            val nowName = arrayOfNulls<Any>(1)
                            decodeString(byteArrayOf(), intArrayOf(), false, nowName)
                            stamp + 1872L < (clock.getDeclaredMethod((nowName[0] as String).intern())
                                .invoke(null) as Long)
                        }
                    } catch (e: Exception) {
                        // Any Exception in the staleness test, reflection failures included, is
                        // replaced by a RuntimeException with no message or cause.
                        throw RuntimeException()
                    }

                    val checks: Array<Any?>
                    // Fresh path: the cached value is read from a public static field and passed
                    // to the "values" method with a fixed int and 0. The array it returns becomes
                    // checks.
                    if (!stale) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cacheHolder = ProtectionReflectionCache.loadClass(
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 28,
                            489 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                        val first = fieldKey[16]
                        val cacheField = arrayOfNulls<Any>(1)
                        decodeFieldName((first - 1).toByte(), first.toShort(), first, cacheField)
                        val cachedChecks = cacheHolder.getField(cacheField[0] as String).get(null)
                        checks = try {
                            // All three "values" lookups in this getter use the same cache key, so
                            // whichever runs first loads the class and the others reuse that
                            // Method.
                            var method = ProtectionReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ProtectionReflectionCache.loadClass(
                                    ((ViewConfiguration.getEdgeSlop() shr 16) + 64762).toChar(),
                                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    TextUtils.getOffsetAfter("", 0) + 1985) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ProtectionReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, cachedChecks, -1971660261, 0) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Recompute path: a Context comes from a static no-argument method of a
                        // class named by a decoded string. That Context and an Int derived from
                        // this instance then go to a static checker that returns the new checks
                        // array.
                        val contextHolderName = arrayOfNulls<Any>(1)
                        decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 31573, charArrayOf(), contextHolderName)
                        val contextHolder = Class.forName((contextHolderName[0] as String).intern())
                        val contextGetterName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(), intArrayOf(), true, contextGetterName)
                        var context = contextHolder.getMethod((contextGetterName[0] as String).intern())
                            .invoke(null) as Context?
                        if (context != null) {
                            // A null Context stays null. The checker still runs, but the caching
                            // step further down is skipped.
                            context = context.applicationContext
                        }
                        val identityHolderName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), intArrayOf(),
                            false, identityHolderName)
                        val identityHolder = Class.forName((identityHolderName[0] as String).intern())
                        val identityMethodName = arrayOfNulls<Any>(1)
                        decodeString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), intArrayOf(),
                            false, identityMethodName)
                        // The identity method takes this EntityDTO as its one Any argument. Its
                        // Int result goes to the checker, so the checks are computed for this
                        // object.
                        val identity = identityHolder.getMethod((identityMethodName[0] as String).intern(),
                            Any::class.java).invoke(null, this) as Int
                        checks = try {
                            val checkerName = arrayOfNulls<Any>(1)
                            decodeString(byteArrayOf(), intArrayOf(), true, checkerName)
                            val checker = Class.forName((checkerName[0] as String).intern())
                            val first = methodNameKey[8]
                            val second = (-first).toByte()
                            val checkMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName((first + 1).toByte().toInt(), second.toShort(),
                                (second - 1).toByte().toInt(), checkMethodName)
                            checker.getMethod(checkMethodName[0] as String, Context::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .invoke(null, context, identity, -1971660261) as Array<Any?>
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Only when a Context exists are the new checks stored and the stamp set
                        // to the current clock value. Without one nothing is cached, and every
                        // later read recomputes.
                        if (context != null) {
                            val longPressSeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cacheHolder = ProtectionReflectionCache.loadClass(longPressSeed,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 28,
                                488 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                            val first = fieldKey[16]
                            val cacheField = arrayOfNulls<Any>(1)
                            decodeFieldName((first - 1).toByte(), first.toShort(), first, cacheField)
                            // The cache is written before the stamp. A failure while reading the
                            // clock therefore leaves the new checks beside the old stamp.
                            cacheHolder.getField(cacheField[0] as String).set(null, checks)
                            val now = try {
                                val clockName = arrayOfNulls<Any>(1)
                                decodeChars(39679 - TextUtils.getOffsetAfter("", 0), charArrayOf(), clockName)
                                val clock = Class.forName((clockName[0] as String).intern())
                                val nowName = arrayOfNulls<Any>(1)
                                decodeString(byteArrayOf(), intArrayOf(), false, nowName)
                                clock.getDeclaredMethod((nowName[0] as String).intern()).invoke(null) as Long
                            } catch (e: Exception) {
                                // As in the staleness test, clock failures surface as a bare
                                // RuntimeException.
                                throw RuntimeException()
                            }
                            val stampSeed = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val stampHolder = ProtectionReflectionCache.loadClass(stampSeed,
                                29 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                489 - Color.alpha(0)) as Class<*>
                            val stampFirst = fieldKey[16]
                            val stampSecond = (stampFirst - 1).toByte()
                            val stampField = arrayOfNulls<Any>(1)
                            decodeFieldName(stampFirst, stampSecond.toShort(), stampSecond, stampField)
                            stampHolder.getField(stampField[0] as String).set(null, now)
                        }
                    }

                    // checks must hold IntArrays at positions 0, 1 and 3. The first elements of
                    // entries 0 and 1 are compared, and the first element of entry 3 is passed as
                    // the slot on both paths.
                    val expected = (checks[1] as IntArray)[0]
                    val actual = (checks[0] as IntArray)[0]
                    if (actual == expected) {
                        // Matching path: checks go back to "values" with slot and 0, and the
                        // result is ignored.
                        val slot = (checks[3] as IntArray)[0]
                        try {
                            var method = ProtectionReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ProtectionReflectionCache.loadClass(
                                    (64762 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    (Process.myPid() shr 22) + 43,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1985) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ProtectionReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, checks, slot, 0)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The XOR of the two values fills the low 32 bits, and a fixed pattern
                        // fills the high bits. Example: expected 5 and actual 3 give 6, so
                        // mismatch is 0x61f9ddb200000006. A negative XOR sign-extends and flips
                        // the pattern's high bits.
                        val mismatch = (expected xor actual).toLong() xor 0x61f9ddb200000000L
                        readCounter = (readToggle + 121) % 128
                        try {
                            val first = methodNameKey[8]
                            val second = (-first).toByte()
                            val reportMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName(second.toInt(), (second - 1).toByte().toShort(),
                                (-first).toByte().toInt(), reportMethodName)
                            // The mismatch goes to a static method on
                            // OrgAPIRequests.TillNumberList that takes two longs. The same
                            // "values" call as on the matching path follows, so both paths end
                            // alike.
                            OrgAPIRequests.TillNumberList::class.java.getMethod(reportMethodName[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                                .invoke(null, mismatch, 1643765682L)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val slot = (checks[3] as IntArray)[0]
                        try {
                            var method = ProtectionReflectionCache.methodCache.get(58211187)
                            if (method == null) {
                                method = (ProtectionReflectionCache.loadClass(
                                    (64762 - View.combineMeasuredStates(0, 0)).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                                    1984 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ProtectionReflectionCache.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, checks, slot, 0)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Whatever the check outcome, the stored type is returned, unless one of the
                    // reflective steps throws first.
                    return typeValue
                }

            // State shared by all EntityDTO instances: the getter counters, the two key arrays
            // that seed name decoding, and the key mixed into decodeChars.
            companion object {
                private var decodeCounter = 0
                private var decodeToggle = 0
                /**
                 * Both key arrays must be set before type is read. Reading either one earlier
                 * throws UninitializedPropertyAccessException.
                 */
                private lateinit var methodNameKey: ByteArray
                private lateinit var fieldNameKey: ByteArray
                private var readCounter = 0
                private var readToggle = 0
                /**
                 * Combined with a fixed mask and XORed into every mixed value in decodeChars.
                 */
                private var decodeKey = 0L
                private var charTable: CharArray? = null

                /** Decodes [chars] with [key] through cached reflective cipher steps; the result goes to out[0]. */
                /**
                 * The field, method and string decoders of [type]. Their key tables are part of the
                 * obfuscation runtime, which is not in the source, so each call stops with the
                 * stand-in's error.
                 */
                private fun decodeFieldName(vararg args: Any?): Unit =
                    throw RuntimeStandIn.hiddenDecoder("TransactionPayloadDTO.EntityDTO.decodeFieldName")
                private fun decodeString(vararg args: Any?): Unit =
                    throw RuntimeStandIn.hiddenDecoder("TransactionPayloadDTO.EntityDTO.decodeString")
                private fun decodeMethodName(vararg args: Any?): Unit =
                    throw RuntimeStandIn.hiddenDecoder("TransactionPayloadDTO.EntityDTO.decodeMethodName")

                private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
                    // Two passes: the first turns each input char into a Long through a cached
                    // reflective helper and masks it. The second narrows each Long to a char.
                    // Between elements, a second helper advances state.index; the loops never
                    // increment it themselves.
                    val state = CipherState()
                    state.key = key
                    val length = chars.size
                    val mixed = LongArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        // The slot is captured before the helpers run, because they receive state
                        // and may move its index.
                        val position = state.index
                        val c = chars[state.index]
                        val mixedChar = try {
                            var method = ProtectionReflectionCache.methodCache.get(122266030)
                            if (method == null) {
                                val seed = ((Process.getThreadPriority(0) + 20 shr 6) + 29451).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ProtectionReflectionCache.loadClass(seed,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 48,
                                    55747 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1))
                                    as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ProtectionReflectionCache.methodCache.put(122266030, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The two constants are XORed first, so the same mask applies to every
                        // element of one call.
                        mixed[position] = mixedChar xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                        try {
                            var method = ProtectionReflectionCache.methodCache.get(-2007556291)
                            if (method == null) {
                                method = (ProtectionReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    (Process.getThreadPriority(0) + 20 shr 6) + 71,
                                    TextUtils.indexOf("", "") + 44431) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ProtectionReflectionCache.methodCache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeToggle = (decodeCounter + 113) % 128
                    }

                    val decoded = CharArray(length)
                    state.index = 0
                    // The second pass restarts the index at 0 and again relies on the advance
                    // helper to end the loop.
                    while (state.index < chars.size) {
                        val step = decodeToggle + 13
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            decoded[state.index] = mixed[state.index].toInt().toChar()
                            try {
                                var method = ProtectionReflectionCache.methodCache.get(-2007556291)
                                if (method == null) {
                                    method = (ProtectionReflectionCache.loadClass(
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        Color.green(0) + 71,
                                        (Process.getThreadPriority(0) + 20 shr 6) + 44431) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ProtectionReflectionCache.methodCache.put(-2007556291, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw ArithmeticException("/ by zero")
                        }
                        // toInt().toChar() keeps the low 16 bits. For example, 0x10041 becomes
                        // char code 0x41.
                        decoded[state.index] = mixed[state.index].toInt().toChar()
                        try {
                            var method = ProtectionReflectionCache.methodCache.get(-2007556291)
                            if (method == null) {
                                val seed = Color.red(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ProtectionReflectionCache.loadClass(seed,
                                    72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    KeyEvent.normalizeMetaState(0) + 44431) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ProtectionReflectionCache.methodCache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The output has exactly chars.size chars, one for each input char.
                    out[0] = String(decoded)
                }
            }
        }

        /**
         * Operator details with private Gson-annotated fields. They are read and written either by
         * Gson reflection or by the read and write methods below, which address members by integer
         * ids. Its getters, equals, hashCode, toString, copy and component functions all step
         * opaqueCounter and opaqueState in the companion.
         */
        class RecordSaleInfoDto {
            @SerializedName("operatorId")
            private var operatorId: String? = null

            @SerializedName("shortCode")
            private var shortCode: String? = null

            @SerializedName("operatorName")
            private var operatorName: String? = null

            /**
             * The parameters are non-null, but the properties stay nullable because Gson or the
             * no-argument constructor can leave them null.
             */
            constructor(operatorId: String, shortCode: String, operatorName: String) {
                this.operatorId = operatorId
                this.shortCode = shortCode
                this.operatorName = operatorName
            }

            /**
             * Leaves all three fields null. hashCode, and copy() called without arguments, then
             * throw NullPointerException through !!.
             */
            constructor()

            /**
             * Example: with the initial opaqueCounter of 1 the step is 100, which is even.
             * opaqueState becomes 100 and operatorId is returned.
             */
            fun getOperatorId(): String? {
                val step = opaqueCounter + 99
                opaqueState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return operatorId
            }

            /**
             * Example: opaqueCounter 1 gives 118, stored in opaqueState, and then 119 in
             * opaqueCounter, so the next call starts from a different value.
             */
            fun getShortCode(): String? {
                val step = opaqueCounter + 117
                var next = step % 128
                opaqueState = next
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val shortCode = this.shortCode
                next++
                opaqueCounter = next % 128
                return shortCode
            }

            /**
             * Example: with the initial opaqueState of 0 the step is 73, which is odd.
             * opaqueCounter becomes 73 and operatorName is returned.
             */
            fun getOperatorName(): String? {
                val step = opaqueState + 73
                opaqueCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return operatorName
            }

            /**
             * Assembles a prefix, operatorId, a label, shortCode, another label, operatorName and
             * ')'. The three texts come from decodeChars, with offsets, lengths and keys computed
             * from platform values. StringBuilder prints null fields as null.
             */
            override fun toString(): String {
                val red = Color.red(0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val prefixLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                val prefixKey = (Process.myPid() shr 22).toChar()
                val prefix = arrayOfNulls<Any>(1)
                decodeChars(red, prefixLength, prefixKey, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(operatorId)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val shortCodeOffset = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 30
                val shortCodeLength = 12 - KeyEvent.normalizeMetaState(0)
                val minVolume = AudioTrack.getMinVolume()
                val shortCodeKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val shortCodeLabel = arrayOfNulls<Any>(1)
                decodeChars(shortCodeOffset, shortCodeLength, shortCodeKey, shortCodeLabel)
                val builder1 = builder.append((shortCodeLabel[0] as String).intern()).append(shortCode)
                val nameOffset = 41 - (KeyEvent.getMaxKeyCode() shr 16)
                val nameLength = 15 - (Process.myTid() shr 22)
                val nameKey = (TextUtils.indexOf("", "", 0, 0) + 23471).toChar()
                val nameLabel = arrayOfNulls<Any>(1)
                decodeChars(nameOffset, nameLength, nameKey, nameLabel)
                val result = builder1.append((nameLabel[0] as String).intern()).append(operatorName).append(')')
                    .toString()
                val step = opaqueCounter + 115
                opaqueState = step % 128
                return result
            }

            /**
             * Combines the three field hashes with the 31 multiplier, and all three fields must be
             * non-null because of !!. On the odd branch, hashes 1, 2 and 3 give 31*1+2 = 33 and
             * then 31*33+3 = 1026.
             */
            override fun hashCode(): Int {
                val step = opaqueState + 111
                opaqueCounter = step % 128
                var result = operatorId!!.hashCode()
                if (step % 2 == 0) {
                    return result * 49 / shortCode!!.hashCode() % 118 / operatorName!!.hashCode()
                }
                result = 31 * result + shortCode!!.hashCode()
                result = 31 * result + operatorName!!.hashCode()
                return result
            }

            /**
             * Checks identity, then type, then operatorId, shortCode and operatorName in that
             * order, and stops at the first difference.
             */
            override fun equals(other: Any?): Boolean {
                var state = opaqueState
                val step = state + 107
                opaqueCounter = step % 128
                if (this === other) {
                    state += 111
                    opaqueCounter = state % 128
                    if (state % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return true
                }
                if (other !is RecordSaleInfoDto) return false
                if (operatorId != other.operatorId) return false
                if (shortCode != other.shortCode) {
                    val mismatchStep = opaqueState + 75
                    opaqueCounter = mismatchStep % 128
                    return false
                }
                if (operatorName != other.operatorName) {
                    val mismatchStep = opaqueState + 55
                    opaqueCounter = mismatchStep % 128
                    return mismatchStep % 2 == 0
                }
                return true
            }

            /**
             * Defaults come from the current fields through !!, so leaving out an argument whose
             * field is null throws NullPointerException.
             */
            fun copy(
                operatorId: String = this.operatorId!!,
                shortCode: String = this.shortCode!!,
                operatorName: String = this.operatorName!!
            ): RecordSaleInfoDto {
                val dto = RecordSaleInfoDto(operatorId, shortCode, operatorName)
                val step = opaqueState + 59
                opaqueCounter = step % 128
                return dto
            }

            /**
             * Reads opaqueCounter once and derives both updates from it, so the second write to
             * opaqueState replaces the first. Example: counter 1 gives 84 and then 70, which is
             * even, so operatorName is returned.
             */
            operator fun component3(): String? {
                val counter = opaqueCounter
                val step = counter + 83
                opaqueState = step % 128
                val operatorName = this.operatorName
                val next = counter + 69
                opaqueState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return operatorName
            }

            /**
             * Destructuring order is operatorId, shortCode, operatorName, as in val (id, code,
             * name) = info.
             */
            operator fun component2(): String? {
                val step = opaqueState + 21
                opaqueCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return shortCode
            }

            operator fun component1(): String? {
                val step = opaqueState + 57
                var next = step % 128
                opaqueCounter = next
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val operatorId = this.operatorId
                next += 51
                opaqueState = next % 128
                return operatorId
            }

            /**
             * Reads a JSON object into this instance. The reader must be at the opening brace.
             * typeAdapters.readFieldIndex maps each member to an id, readEntities takes its value,
             * and the closing brace is consumed at the end.
             */
            fun read(reader: JsonReader, typeAdapters: FieldNameReader) {
                val start = opaqueState + 69
                opaqueCounter = start % 128
                reader.beginObject()
                while (reader.hasNext()) {
                    val step = opaqueCounter + 53
                    opaqueState = step % 128
                    if (step % 2 != 0) {
                        readEntities(reader, typeAdapters.readFieldIndex(reader))
                        throw NullPointerException()
                    }
                    readEntities(reader, typeAdapters.readFieldIndex(reader))
                }
                reader.endObject()
            }

            @Throws(IOException::class)
            private fun readEntities(reader: JsonReader, _type: Int) {
                // Peeking does not consume the token, so the branch chosen below still sees the
                // value.
                val hasNonnullValue = if (reader.peek() != JsonToken.NULL) {
                    true
                } else {
                    val step = opaqueCounter + 109
                    opaqueState = step % 128
                    false
                }
                // Ids 326, 456 and 632 select operatorId, shortCode and operatorName. Any other id
                // skips its value so the reader stays aligned on the next member.
                when (_type) {
                    326 -> {
                        run {
                            if (hasNonnullValue) {
                                // Booleans become the text true or false. nextString also accepts
                                // numbers and returns their text, while an object or array makes
                                // it throw.
                                operatorId = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> reader.nextString()
                                }
                            } else {
                                // A JSON null clears the field and must still be consumed with
                                // nextNull.
                                operatorId = null
                                reader.nextNull()
                            }
                        }
                    }

                    456 -> {
                        run {
                            if (hasNonnullValue) {
                                val step = opaqueCounter + 19
                                opaqueState = step % 128
                                shortCode = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> {
                                        val next = opaqueState + 5
                                        opaqueCounter = next % 128
                                        reader.nextString()
                                    }
                                }
                            } else {
                                shortCode = null
                                reader.nextNull()
                            }
                        }
                    }

                    632 -> {
                        run {
                            if (hasNonnullValue) {
                                val step = opaqueState + 105
                                opaqueCounter = step % 128
                                operatorName = when (reader.peek()) {
                                    com.google.gson.stream.JsonToken.BOOLEAN -> {
                                        reader.nextBoolean().toString()
                                    }

                                    else -> reader.nextString()
                                }
                            } else {
                                operatorName = null
                                reader.nextNull()
                            }
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            @Throws(IOException::class)
            private fun writeFields(writer: JsonWriter, instance: FieldNameWriter) {
                val step = opaqueCounter + 31
                opaqueState = step % 128
                instance.writeFieldName(writer, 822)
                writer.value(operatorId)
                instance.writeFieldName(writer, 739)
                writer.value(operatorName)
                instance.writeFieldName(writer, 579)
                writer.value(shortCode)
                val next = opaqueState + 87
                opaqueCounter = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            @Throws(IOException::class)
            fun write(
                writer: JsonWriter,
                instance: FieldNameWriter
            ) {
                val step = opaqueCounter + 47
                opaqueState = step % 128
                val odd = step % 2
                writer.beginObject()
                writeFields(writer, instance)
                writer.endObject()
                if (odd != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }

            /**
             * Shared by every instance: the opaque counters stepped by the instance methods, and
             * encodedChars with decodeKey as the input and key of decodeChars.
             */
            companion object {
                // Counters driven by the obfuscated control flow.
                private var decodeCounter = 0
                private var decodeState = 1
                private var opaqueCounter = 1
                private var opaqueState = 0
                private var encodedChars = charArrayOf()
                private var decodeKey = 1225860236063621278L

                // Decodes length chars of encodedChars from offset through reflectively loaded helpers into result[0].
                private fun decodeChars(offset: Int, length: Int, key: Char, result: Array<Any?>) {
                    // IndexCounter carries the loop index. The loops never increment it; the
                    // advance helper that receives counter does.
                    val counter = IndexCounter()
                    val decoded = LongArray(length)
                    counter.index = 0
                    while (counter.index < length) {
                        val step = decodeCounter + 115
                        decodeState = step % 128
                        val position = counter.index
                        // offset plus the index must stay inside encodedChars, so offset + length
                        // may not exceed its size.
                        val encoded = encodedChars[offset + counter.index]
                        try {
                            val charArgs = arrayOf<Any?>(encoded.code)
                            // Three Methods are cached under separate keys. The first maps a char
                            // code to a Long, the second combines that Long with the index,
                            // decodeKey and key, and the third advances counter.
                            var charMethod = ReflectionCache.methods[-557190452]
                            if (charMethod == null) {
                                val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                val classLength = 55 - Color.green(0)
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                charMethod = (ReflectionCache.loadClass(
                                    classKey, classLength,
                                    61222 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-557190452, charMethod)
                            }
                            val charValue = (charMethod as Method).invoke(null, *charArgs) as Long

                            val keyArgs = arrayOf<Any?>(charValue, counter.index.toLong(), decodeKey, key.code)
                            var keyMethod = ReflectionCache.methods[-1442191299]
                            if (keyMethod == null) {
                                keyMethod = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 7715).toChar(),
                                    53 - (Process.myTid() shr 22),
                                    Color.rgb(0, 0, 0) + 16855143
                                ) as Class<*>).getMethod(
                                    "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1442191299, keyMethod)
                            }
                            // The combined Long for this position is kept until the second pass
                            // narrows it.
                            decoded[position] = (keyMethod as Method).invoke(null, *keyArgs) as Long

                            val advanceArgs = arrayOf<Any?>(counter, counter)
                            var advanceMethod = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                val classKey = (33201 - Color.green(0)).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                advanceMethod = (ReflectionCache.loadClass(
                                    classKey,
                                    72 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    61958 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1013946521, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            // Same unwrapping as the other catch blocks, written out: the target's
                            // own exception is rethrown when present, otherwise the caught one.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val chars = CharArray(length)
                    counter.index = 0
                    while (counter.index < length) {
                        // Narrowing keeps the low 16 bits of each Long. For example, 0x20030
                        // yields char code 0x30.
                        chars[counter.index] = decoded[counter.index].toInt().toChar()
                        try {
                            val advanceArgs = arrayOf<Any?>(counter, counter)
                            var advanceMethod = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                advanceMethod = (ReflectionCache.loadClass(
                                    (33201 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    70 - TextUtils.lastIndexOf("", '0', 0),
                                    Color.alpha(0) + 61958
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1013946521, advanceMethod)
                            }
                            (advanceMethod as Method).invoke(null, *advanceArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    val decodedString = String(chars)
                    val step = decodeCounter + 93
                    decodeState = step % 128
                    // Callers pass a one-element array and cast its entry to String after the
                    // call.
                    result[0] = decodedString
                }
            }
        }
    }
}
