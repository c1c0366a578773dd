/*
 * Holds the listChildStoreOperatorsResponse payload on top of the fields inherited from
 * GlobalResponseDTO, and moves it to and from JSON by hand. On the write side, writeFields opens a
 * JSON object, then writeTo emits field id 308 with the payload and passes on to writeOther for
 * the inherited fields. On the read side, readFrom walks an object, gets an int id for each member
 * from FieldIndex and lets readField either keep id 350 or forward the id to
 * readGlobalResponseField. toString joins two strings built by decodeString around
 * super.toString() and the payload. Each instance method also advances the companion counters
 * flowSeed and flowState, which all instances share and whose parity selects branches.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO
import runtime.DecodeState
import runtime.FieldIndex
import runtime.FieldWriter
import runtime.Reflection
import runtime.TypeAdapters
import java.lang.reflect.Method

/**
 * Response DTO that adds one nullable payload to the inherited response fields.
 */
class ChildStoreOperatorsPayloadDTO : GlobalResponseDTO() {

    /**
     * Stays null until readField stores a value for id 350, and is set back to null when the JSON
     * member is null.
     */
    @SerializedName("listChildStoreOperatorsResponse")
    private var listChildStoreOperatorsResponse: OrgOperatorsPayloadDTO.OperatorsDataDTO? = null

    /**
     * Returns the stored payload without copying it; the only side effect is moving flowState
     * forward from flowSeed.
     */
    fun getListChildStoreOperatorsResponse(): OrgOperatorsPayloadDTO.OperatorsDataDTO? {
        val step = flowSeed + 13
        flowState = step % 128
        val value = listChildStoreOperatorsResponse
        if (step % 2 != 0) {
            val trap = 29 / 0
        }
        return value
    }

    override fun toString(): String {
        val charShift = (TextUtils.indexOf("", '0', 0, 0) + 1).toShort()
        // Each decode argument is a fixed constant adjusted by the result of an Android framework
        // call; decodeString gets the five values in this order.
        val lengthSeed = -47 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val startSeed = -261572840 - (KeyEvent.getMaxKeyCode() shr 16)
        val xorByte = (-88 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The sign of the global action key timeout becomes -1, 0 or 1 and is added to the index
        // seed.
        val indexSeed = -305456389 + (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString always fills prefixOut[0] unless it throws, so the cast to String below can
        // rely on it.
        decodeString(charShift, lengthSeed, startSeed, xorByte, indexSeed, prefixOut)
        // The text starts with the decoded prefix, followed directly by the superclass's string
        // form.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(super.toString())

        val suffixShift = TextUtils.indexOf("", "").toShort()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // The packed position's sign becomes -1, 0 or 1 and is subtracted from the suffix length
        // seed.
        val suffixLengthSeed = -48 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
        val suffixStartSeed = -261572920 - KeyEvent.getModifierMetaStateMask().toByte()
        val suffixXorByte = (52 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte()
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The thread CPU time is compared against -1 rather than 0 before its sign is subtracted
        // from the suffix index seed.
        val suffixIndexSeed = -305456386 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixShift, suffixLengthSeed, suffixStartSeed, suffixXorByte, suffixIndexSeed, suffixOut)
        // Adds the second decoded string, then the payload through StringBuilder.append(Any?),
        // which writes "null" for a missing payload, and a closing brace.
        val result = builder.append((suffixOut[0] as String).intern())
            .append(listChildStoreOperatorsResponse)
            .append('}')
            .toString()
        // Counter bookkeeping happens after the string is built, so it cannot change the returned
        // text.
        val next = flowSeed + 1
        flowState = next % 128
        return result
    }

    /**
     * Writes this DTO as one complete JSON object; beginObject must come before writeTo emits
     * name/value pairs, and endObject closes the object after them.
     */
    fun writeFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        typeAdapterFactory: FieldWriter
    ) {
        val step = flowState + 1
        flowSeed = step % 128
        jsonWriter.beginObject()
        writeTo(gson, jsonWriter, typeAdapterFactory)
        jsonWriter.endObject()
        val next = flowSeed + 37
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads exactly one JSON object into this DTO, replacing each field whose member is present
     * and leaving absent ones as they were.
     */
    fun readFrom(
        gson: Gson,
        parser: JsonReader,
        typeAdapterFactory: FieldIndex
    ) {
        val step = flowState + 35
        flowSeed = step % 128
        parser.beginObject()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // Each pass has to consume exactly one member, both name and value, or hasNext and
        // endObject lose their place in the stream.
        while (parser.hasNext()) {
            val next = flowState + 61
            flowSeed = next % 128
            // nextIndex takes the parser and returns the int id that readField uses to choose the
            // target field.
            readField(gson, parser, typeAdapterFactory.nextIndex(parser))
        }
        // Fails unless the stream is now at the object's closing brace.
        parser.endObject()
    }

    /**
     * Emits this class's member first and then the inherited ones through writeOther, so in the
     * output the payload comes before the base fields.
     */
    private fun writeTo(
        gson: Gson,
        jsonWriter: JsonWriter,
        typeAdapterFactory: FieldWriter
    ) {
        val step = flowState + 11
        flowSeed = step % 128
        // FieldWriter writes the member for id 308; reading uses a separate id table through
        // FieldIndex, where this field is 350.
        typeAdapterFactory.writeId(jsonWriter, 308)
        val type = OrgOperatorsPayloadDTO.OperatorsDataDTO::class.java
        val value = listChildStoreOperatorsResponse
        // TypeAdapters.adapterOf gets the declared type together with the runtime value, so the
        // choice of adapter can depend on the actual object.
        TypeAdapters.adapterOf(gson, type, value).write(jsonWriter, value)
        writeOther(gson, jsonWriter, typeAdapterFactory)
        val next = flowState + 33
        flowSeed = next % 128
    }

    /**
     * Reads the value of a single member whose name has already been turned into fieldIndex by
     * readFrom.
     */
    private fun readField(
        gson: Gson,
        parser: JsonReader,
        fieldIndex: Int
    ) {
        val step = flowState + 93
        flowSeed = step % 128
        // peek looks at the next token without consuming it, so either the adapter or nextNull can
        // still read it afterwards.
        val token = parser.peek()
        var hasValue = 0
        if (token != JsonToken.NULL) {
            val next = flowState + 79
            flowSeed = next % 128
            if (next % 2 != 0) {
                hasValue = 1
            }
        }
        // Only id 350 maps to listChildStoreOperatorsResponse. Every other id is passed to
        // the inherited field reader.
        if (fieldIndex != 350) {
            // The inherited reader has to consume the value itself; this method returns straight
            // after it.
            readGlobalResponseField(gson, parser, fieldIndex)
            val next = flowSeed + 69
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        if (hasValue != 0) {
            val next = flowState + 33
            flowSeed = next % 128
            if (next % 2 == 0) {
                // Gson's adapter for OperatorsDataDTO consumes the whole nested value and gives
                // back a new instance, replacing any earlier payload.
                listChildStoreOperatorsResponse =
                    gson.getAdapter(OrgOperatorsPayloadDTO.OperatorsDataDTO::class.java).read(parser)
                throw NullPointerException()
            }
            listChildStoreOperatorsResponse =
                gson.getAdapter(OrgOperatorsPayloadDTO.OperatorsDataDTO::class.java).read(parser)
            return
        }
        // For a JSON null the field is cleared, and nextNull consumes the null token so readFrom
        // can go on to the next member.
        listChildStoreOperatorsResponse = null
        parser.nextNull()
        val last = flowState + 55
        flowSeed = last % 128
    }

    companion object {
        // Counters updated on each call; their parity drives the guard branches.
        private var decodeTurn: Int = 0
        private var decodeSeed: Int = 1
        private var flowSeed: Int = 1
        private var flowState: Int = 0
        /**
         * These three keys are passed to the reflective helpers, and some of their values are
         * XORed with the same 64-bit constant before use.
         */
        private var lengthKey: Int = -95737635
        private var indexKey: Int = -394277385
        private var charKey: Int = -170106480
        /**
         * The alternative source table; decodeString reads it only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Encoded source that decodeString reads backwards from a computed cursor.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            32, 4, 33, -33, 122, 53, -62, 56, 56, 58, -55, -44, 24, -58, -60, 60, -44, 40, -54,
            50, -26, 45, 52, -60, 60, -26, 40, 63, -60, -58, -30, 8, -58, -51, 58, -115, -59, 51
        )

        // Decodes an encoded string from the tables above and stores it in out[0].
        private fun decodeString(
            charShift: Short,
            lengthSeed: Int,
            startSeed: Int,
            xorByte: Byte,
            indexSeed: Int,
            out: Array<Any?>
        ) {
            // DecodeState carries cursor, current, previous and count between the reflective
            // helper C and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from static method B(int, int), which is looked up by reflection on
            // the class that Reflection.loadClass returns; the Method is cached under an int key,
            // so the lookup runs only once.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                var method = Reflection.methodCache.get(-2112946726)
                if (method == null) {
                    method = (Reflection.loadClass(
                        (58720 - TextUtils.indexOf("", "", 0)).toChar(),
                        77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        TextUtils.getTrimmedLength("") + 14132
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    Reflection.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing the cause gives the caller the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val lookupFlag: Int
            // A length of -1 means the real length must be read from a table; lookupFlag records
            // this and later adds 1 to the starting cursor.
            if (length == -1) {
                val next = decodeSeed + 71
                decodeTurn = next % 128
                lookupFlag = 1
            } else {
                lookupFlag = 0
            }
            if (lookupFlag == 1) {
                val next = decodeSeed + 9
                decodeTurn = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                // Each table byte is passed through helper A into a new array; that array is used
                // only to decide between the byte path and the short path, while the length is
                // read from the original byteTable.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val raw = table[i]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = Reflection.methodCache.get(-63910087)
                            if (method == null) {
                                method = (Reflection.loadClass(
                                    (37776 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 61,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                Reflection.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = value
                        i++
                        val step = decodeSeed + 41
                        decodeTurn = step % 128
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = byteTable
                    val indexKeyValue = indexKey
                    // Helper B is called again, this time with the index seed and indexKey, to
                    // find the table entry that holds the length.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = indexSeed
                        var method = Reflection.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (Reflection.loadClass(
                                (58720 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                77 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                TextUtils.getOffsetAfter("", 0) + 14132
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflection.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The entry and lengthKey are each XORed with the constant, added, and cut
                    // down to a byte; for example, a sum of 200 becomes -56, so length is not
                    // positive and nothing is decoded.
                    length = ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![indexSeed + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                        .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative the builder stays empty, and out[0] still receives
            // an empty string.
            if (length > 0) {
                // The cursor starts at the far end of the string's span and moves downward; with
                // length 5 and lookupFlag 0 it is indexSeed + 3 plus the key term, and the loop
                // then reads that index and the three below it.
                state.cursor = indexSeed + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + lookupFlag
                val charKeyValue = charKey
                // Helper C gets the state, startSeed, charKey and the builder; it returns the
                // builder and sets state.current to the first character, which is appended here.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = startSeed
                    args[0] = state
                    var method = Reflection.methodCache.get(1541101638)
                    if (method == null) {
                        method = (Reflection.loadClass(
                            Color.alpha(0).toChar(),
                            58 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            KeyEvent.getDeadChar(0, 0) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        Reflection.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This XOR copy decides only whether useBytes is set; the loop below reads
                // byteTable directly and applies the same XOR to each entry.
                var table = byteTable
                if (table != null) {
                    val turn = decodeTurn
                    val first = turn + 95
                    decodeSeed = first % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    val second = turn + 21
                    decodeSeed = second % 128
                    for (j in 0 until size) {
                        decoded[j] = (table[j].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes: Int
                if (table != null) {
                    val step = decodeTurn + 79
                    decodeSeed = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character has already come from helper C.
                state.count = 1
                val start = decodeTurn + 27
                decodeSeed = start % 128
                // Each new character is the previous one's code plus the masked entry after adding
                // charShift and XOR with xorByte; for example, previous 'a' (97) and a step of 3
                // give 'd' (100), so the entries must be read in order.
                while (state.count < length) {
                    val next = decodeSeed + 19
                    decodeTurn = next % 128
                    if (next % 2 != 0) {
                        val trap = 0 / 0
                        if (useBytes == 0) {
                            val value = (shortTable!![state.cursor--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code +
                                    ((value + charShift).toShort().toInt() xor xorByte.toInt())).toChar()
                        } else {
                            val value = (byteTable!![state.cursor--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.current = (state.previous.code +
                                    ((value + charShift).toByte().toInt() xor xorByte.toInt())).toChar()
                        }
                    } else if (useBytes == 0) {
                        val value = (shortTable!![state.cursor--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + charShift).toShort().toInt() xor xorByte.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.cursor--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + charShift).toByte().toInt() xor xorByte.toInt())).toChar()
                    }
                    // Each new character becomes the base that the next step is added to.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // This is the only place out[0] is assigned, and it runs on every path that does not
            // throw.
            out[0] = builder.toString()
        }
    }
}
