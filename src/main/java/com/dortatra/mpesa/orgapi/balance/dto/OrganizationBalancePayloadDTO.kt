/*
 * Models the JSON envelope of an organization balance response and turns its list of raw balance
 * items into domain Balance.OrgBalance objects. The outer payload wraps an OrganizationBalanceDTO,
 * which wraps a Data holding the BalanceData list. Calling from() on the middle layer hands off to
 * Data.from(), which does the mapping. Besides Gson's annotation-driven binding, fromBundle and
 * writeTo stream the one wrapped field by hand through JsonReader and JsonWriter, matching numeric
 * field ids from JsonFieldReader and JsonFieldWriter. Each class keeps companion counters callTick
 * and callTock that many methods advance; every update takes a sum modulo 128, so both stay within
 * 0 to 127.
 */
package com.dortatra.mpesa.orgapi.balance.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData

import java.io.IOException
import java.lang.reflect.Method

import guard.AdapterLookup
import guard.CipherState
import guard.JsonFieldReader
import guard.JsonFieldWriter
import guard.ReflectionCache

/**
 * Top-level payload; responseContent binds to the "organizationBalanceResponse" JSON key and is
 * the only state this class reads or writes in its streaming methods.
 */
class OrganizationBalancePayloadDTO(@SerializedName("organizationBalanceResponse") private var responseContent: OrganizationBalancePayloadDTO.OrganizationBalanceDTO?) : GlobalResponseDTO() {

    /**
     * The no-argument constructor lets reflective creation build an instance;
     * defaultResponseContent always returns null, so responseContent starts null.
     */
    constructor() : this(defaultResponseContent())

    /**
     * Returns the wrapped response after advancing callTock from callTick; for example callTick 0
     * gives step 45 and callTock 45.
     */
    fun getResponseContent(): OrganizationBalanceDTO? {
        val step = callTick + 45
        callTock = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return responseContent
    }

    class OrganizationBalanceDTO(@SerializedName("data") @JvmField var data: OrganizationBalancePayloadDTO.Data?) : BaseResponseDTO() {

        /**
         * defaultData always yields null, so a reflectively built instance has no data until
         * deserialization fills it.
         */
        constructor() : this(defaultData())

        fun getData(): Data? {
            val step = callTock + 7
            callTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Returns null when data is null; otherwise it returns whatever Data.from() builds, so
         * this null check is the only handling added at this level.
         */
        fun from(): List<Balance.OrgBalance>? {
            val data = this.data
            val list: List<Balance.OrgBalance>?
            if (data != null) {
                val step = callTick + 65
                callTock = step % 128
                val parity = step % 2
                list = data.from()
                if (parity == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val next = callTock + 81
                callTick = next % 128
            } else {
                list = null
            }
            val tail = callTock + 35
            callTick = tail % 128
            return list
        }

        /**
         * Appends the Data's own toString after a space, so the output nests the inner object's
         * text.
         */
        override fun toString(): String {
            val text = super.toString() + " " + data
            val step = callTock + 111
            callTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * These counters belong to OrganizationBalanceDTO's companion and are separate from the
         * same-named counters in the outer and Data companions.
         */
        companion object {
            private var callTick: Int = 0
            private var callTock: Int = 1

            /**
             * Advances both counters in turn and returns null as the default data value.
             */
            private fun defaultData(): Data? {
                val step = callTock + 113
                callTick = step % 128
                val next = callTick + 45
                callTock = next % 128
                return null
            }
        }
    }

    /**
     * Builds text from the superclass text, a label from unscrambleString, and then
     * responseContent.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(super.toString())
        val cpuTime = Process.getElapsedCpuTime()
        // The label length depends on the sign of the elapsed CPU time: a positive value gives 12
        // minus 1, so 11, and zero gives 12.
        val labelLength = 12 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val label = arrayOfNulls<Any>(1)
        // unscrambleString writes its result into label[0], which is then cast to String and
        // interned.
        unscrambleString(labelLength, intArrayOf(), label)
        val text = builder.append((label[0] as String).intern()).append(responseContent).toString()
        val step = callTick + 85
        callTock = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Innermost layer; dataItemList binds to the "dataItemList" key and holds the raw items that
     * from() converts.
     */
    class Data(@SerializedName("dataItemList") @JvmField var dataItemList: List<BalanceData>?) {

        /**
         * defaultItems returns null on its normal path, so a reflectively built Data starts with
         * no item list.
         */
        constructor() : this(defaultItems())

        /**
         * Returns the list object stored in the field, not a copy, and advances both counters
         * around the read.
         */
        fun getDataItemList(): List<BalanceData>? {
            val step = callTock + 123
            callTick = step % 128
            val items = dataItemList
            val next = callTick + 49
            callTock = next % 128
            return items
        }

        /**
         * Maps each BalanceData to a Balance.OrgBalance in the same order; a null list gives null,
         * and an empty list gives an empty ArrayList.
         */
        fun from(): List<Balance.OrgBalance>? {
            val items = dataItemList
            val result: List<Balance.OrgBalance>?
            if (items != null) {
                // Presized to the input size because exactly one OrgBalance is added per item.
                val collection = ArrayList<Balance.OrgBalance>(items.size)
                for (balanceData in items) {
                    val step = callTock + 23
                    callTick = step % 128
                    val accountHolderId = balanceData.accountHolderId
                    // Null text fields are replaced by the empty string so OrgBalance gets a
                    // value; accountHolderId, accountTypeAlias, the available, current and
                    // uncleared balances and currency are passed through unchanged.
                    val publicName = balanceData.accountHolderPublicName ?: ""
                    var accountName = balanceData.accountName
                    // accountName uses an explicit null branch instead of the elvis operator, so
                    // it can advance callTick, but the value it yields is the same empty string.
                    if (accountName == null) {
                        val base = callTock
                        callTick = (base + 43) % 128
                        callTick = (base + 57) % 128
                        accountName = ""
                    }
                    var accountNumber = balanceData.accountNo
                    if (accountNumber == null) {
                        val check = callTick + 117
                        callTock = check % 128
                        if (check % 2 == 0) {
                            throw NullPointerException()
                        }
                        accountNumber = ""
                    }
                    // Rule profile id and name, status and type name follow the same null-to-empty
                    // rule as publicName.
                    val ruleProfileId = balanceData.accountRuleProfileId ?: ""
                    val ruleProfileName = balanceData.accountRuleProfileName ?: ""
                    val accountStatus = balanceData.accountStatus ?: ""
                    // accountTypeAlias gets no fallback and reaches OrgBalance exactly as read.
                    val accountTypeAlias = balanceData.accountTypeAlias
                    val accountTypeName = balanceData.accountTypeName ?: ""
                    val availableBalance = balanceData.availableBalance
                    val currency = balanceData.currency
                    val currentBalance = balanceData.currentBalance
                    var reservedBalance = balanceData.reservedBalance
                    // reservedBalance is the only balance field with an empty-string fallback; the
                    // other balances keep whatever value they were read with.
                    if (reservedBalance == null) {
                        val check = callTick + 69
                        callTock = check % 128
                        reservedBalance = ""
                    }
                    val unclearedBalance = balanceData.unclearedBalance
                    // The fourteen arguments follow OrgBalance's positional constructor order, so
                    // reordering them here would silently swap fields.
                    collection.add(
                        Balance.OrgBalance(
                            accountHolderId, publicName, accountName, accountNumber, ruleProfileId,
                            ruleProfileName, accountStatus, accountTypeAlias, accountTypeName, availableBalance,
                            currency, currentBalance, reservedBalance, unclearedBalance
                        )
                    )
                }
                result = collection
            } else {
                result = null
            }
            return result
        }

        /**
         * Joins the superclass text and the item list with a space character.
         */
        override fun toString(): String {
            val text = super.toString() + ' ' + dataItemList
            val step = callTock + 61
            callTick = step % 128
            return text
        }

        /**
         * Data's own counter pair, separate from those in the other two companions.
         */
        companion object {
            private var callTock = 1
            private var callTick = 0

            /**
             * Supplies the default item list for the no-argument constructor.
             */
            private fun defaultItems(): List<BalanceData>? {
                val step = callTick + 47
                callTock = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
        }
    }

    /**
     * Reads one JSON object: beginObject, then one readField call per member until hasNext is
     * false, then endObject, so the reader must sit on an object start.
     */
    @Throws(IOException::class)
    fun fromBundle(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        reader.beginObject()
        val step = callTock + 119
        callTick = step % 128
        while (reader.hasNext()) {
            val next = callTock + 97
            callTick = next % 128
            // The field reader maps the next member name to the numeric id that readField
            // dispatches on.
            readField(gson, reader, fieldReader.nextFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Mirror of fromBundle: opens an object, writes the fields and closes the object in that
     * order, so the output is always a single braced object.
     */
    fun writeTo(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = callTick + 115
        callTock = step % 128
        val parity = step % 2
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes responseContent under field id 768, then hands any extra fields to writeUnknownField.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = callTick + 19
        callTock = step % 128
        val parity = step % 2
        fieldWriter.writeFieldName(writer, 768)
        val type = OrganizationBalanceDTO::class.java
        val content = responseContent
        // The adapter is resolved for OrganizationBalanceDTO together with the actual value, so a
        // null responseContent still goes through the resolved adapter's write.
        AdapterLookup.resolve(gson, type, content).write(writer, content)
        writeUnknownField(gson, writer, fieldWriter)
        if (parity == 0) {
            throw NullPointerException()
        }
        val next = callTock + 85
        callTick = next % 128
    }

    /**
     * Handles one member: id 652 fills responseContent, and every other id goes to
     * readUnknownField.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val entry = callTock + 101
        callTick = entry % 128
        if (entry % 2 != 0) {
            reader.peek()
            throw NullPointerException()
        }
        val hasValue: Boolean
        // A JSON null token forces hasValue to false, so null input clears the field instead of
        // calling the adapter.
        if (reader.peek() != JsonToken.NULL) {
            val step = callTock + 119
            callTick = step % 128
            hasValue = step % 2 == 0
        } else {
            hasValue = false
        }
        // Unknown ids are consumed by readUnknownField, which keeps the reader aligned for the
        // next member.
        if (fieldId != 652) {
            readUnknownField(gson, reader, fieldId)
            val step = callTick + 69
            callTock = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        if (hasValue) {
            val step = callTock + 49
            callTick = step % 128
            // Deserializes the nested object with Gson's adapter for OrganizationBalanceDTO, which
            // in turn fills Data and its list.
            responseContent = gson.getAdapter(OrganizationBalanceDTO::class.java).read(reader)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // A null or absent value clears responseContent, and nextNull consumes the null token
        // before the next member is read.
        responseContent = null
        reader.nextNull()
    }

    companion object {
        private const val xorKey = 231

        /**
         * Byte source read by unscrambleName; its first byte, minus one, becomes the seed for
         * every name lookup in unscrambleString.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Key material for unscrambleString; each entry is converted through a reflective call
         * before use.
         */
        private val keyTable: IntArray? = intArrayOf()

        /**
         * Counters used only inside unscrambleString, kept apart from callTick and callTock.
         */
        private var cipherTick: Int = 0
        private var cipherTock: Int = 1
        private var callTick: Int = 0
        private var callTock: Int = 1

        /**
         * Supplies the default responseContent for the no-argument constructor.
         */
        private fun defaultResponseContent(): OrganizationBalanceDTO? {
            val start = callTick
            val first = start + 93
            callTock = first % 128
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = start + 67
            callTock = second % 128
            return null
        }

        // Builds a byte string from the running differences of encodedBytes.
        private fun unscrambleName(b: Byte, s: Short, i: Int, outArray: Array<Any?>) {
            // The first output byte is 99 minus three times i; each later byte subtracts the next
            // source byte from the previous value.
            var value = 99 - i * 3
            val source = encodedBytes
            val span = s * 3
            var position = b * 4 + 4
            // The output holds 1 - 3s bytes and the loop stops at index -3s, so s must be zero or
            // negative; for example s = -2 gives 7 bytes, indices 0 to 6.
            val result = ByteArray(1 - span)
            val last = 0 - span
            var dataPosition: Int
            if (source == null) {
                val next = position + 1
                dataPosition = 0
                value = -position + last
                position = next
            } else {
                dataPosition = 0
            }
            while (true) {
                // Each value is truncated to a byte, and the finished array is read as ISO-8859-1,
                // so each byte becomes one char.
                result[dataPosition] = value.toByte()
                if (dataPosition == last) {
                    outArray[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                dataPosition++
                val delta = source!![position]
                position++
                value = -delta + value
            }
        }

        // Deciphers pairs of ints as 16-round Feistel blocks keyed by keyTable.
        private fun unscrambleString(length: Int, encoded: IntArray, output: Array<Any?>) {
            // The input ints are taken in pairs; each int supplies two 16-bit chars, so decoded
            // holds two chars per input int.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // This first pass converts keyTable only to learn keys.size, which sets the size of
            // roundKeys.
            var keys: IntArray? = keyTable
            if (keys != null) {
                val converted = IntArray(keys.size)
                for (index in 0 until keys.size) {
                    val key = keys[index]
                    val convertedKey: Int
                    try {
                        // The conversion method is looked up once by class and name, then cached
                        // in methodCache under a fixed id so later keys skip the reflective
                        // lookup.
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val firstChar = Color.red(0).toChar()
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.findClass(
                                firstChar,
                                28 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                                820 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            // The method name is rebuilt by unscrambleName from a seed taken from
                            // encodedBytes and passed as the byte, short and int arguments.
                            val nameKey = (encodedBytes!![0] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            unscrambleName(nameKey, nameKey.toShort(), nameKey.toInt(), nameOut)
                            // The lookup asks for a method taking one primitive int, and invoke
                            // passes null as the receiver, so the method must be static.
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        convertedKey = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflective failures arrive wrapped, so the cause is rethrown when there
                        // is one, and callers see the underlying exception.
                        throw e.cause ?: e
                    }
                    converted[index] = convertedKey
                }
                keys = converted
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second, identical conversion pass produces the keys actually copied into
            // roundKeys.
            var source: IntArray? = keyTable
            if (source != null) {
                val step = cipherTock + 125
                cipherTick = step % 128
                val converted = IntArray(source.size)
                for (index in 0 until source.size) {
                    val key = source[index]
                    val convertedKey: Int
                    try {
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val firstChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val nameLength = 28 - View.combineMeasuredStates(0, 0)
                            val uptime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.findClass(
                                firstChar,
                                nameLength,
                                821 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            ) as Class<*>
                            val nameKey = (encodedBytes!![0] - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            unscrambleName(nameKey, nameKey.toShort(), nameKey.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        convertedKey = (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = convertedKey
                }
                source = converted
            }
            // Copies exactly keyCount converted keys; rounds use indices 0 to 15, and the output
            // step uses indices 16 and 17.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < encoded.size) {
                val step = cipherTick + 3
                cipherTock = step % 128
                // Each 32-bit input int is split into its high and low 16-bit halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // Left is rebuilt from the first int's halves and right from the second's, each as
                // a 32-bit value.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is permuted before and after each block, so the key order depends
                // on how many blocks came before.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val roundStep = cipherTick + 45
                    cipherTock = roundStep % 128
                    // Each round XORs left with that round's key, mixes it through roundFunction,
                    // and a reflectively found method combines the result with state to produce
                    // the new right half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val nextRight: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                (46264 - (Process.myPid() shr 22)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 68,
                                81857 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        // The same state object is passed as three of the four arguments, so the
                        // invoked method reads and may update it in place.
                        nextRight = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Standard Feistel swap: the old right becomes left and the computed value
                    // becomes right.
                    state.left = state.right
                    state.right = nextRight
                    round++
                    val tail = cipherTick + 105
                    cipherTock = tail % 128
                }
                // After 16 rounds the halves are swapped back, then right and left are XORed with
                // keys 16 and 17.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The block's four chars are written at offsets index*2 to index*2+3 in decoded.
                CipherState.permuteKeys(roundKeys)
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    // A second cached reflective method is invoked with state after each block.
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionCache.findClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 30923).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 53,
                            58769 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of decoded become the result, placed in output[0].
            output[0] = String(decoded, 0, length)
        }
    }
}
