/*
 * Models a term-loan request response as three nested layers and reads and writes each layer as
 * JSON with Gson's streaming reader and writer. The outer object holds an optional
 * requestLoanResponse, that holds an optional data object, and data holds a single success flag.
 * Reading and writing follow the same pattern at every level. fromJson opens an object, gets a
 * numeric id for each member from JsonFieldMapper and passes it to readField, which handles the id
 * it knows and hands any other id to the base class or skips its value. toJson writes each known
 * member under a numeric name id through JsonFieldNameWriter, then writes the inherited fields.
 * Each toString builds its text from a fragment that a companion decoder produces at run time, and
 * from() turns the middle layer into a Transaction.
 */
package com.dortatra.mpesa.orgapi.termloans.request

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.lang.reflect.Method
import kotlin.math.sign
import support.AdapterLookup
import support.CharShiftState
import support.FeistelBlock
import support.JsonFieldMapper
import support.JsonFieldNameWriter
import support.RuntimeClassLoader
import support.StreamState

/**
 * Outer layer: it inherits the fields of GlobalResponseDTO and adds the nested loan response under
 * the JSON key requestLoanResponse.
 */
class RequestTermLoanPayloadDto: GlobalResponseDTO() {

    /**
     * Middle layer: it inherits the fields of BaseResponseDTO and carries the optional data
     * payload.
     */
    class LoanRequestResponseDto: BaseResponseDTO() {
        /**
         * The setter is private, so outside code cannot assign data; in the code shown only
         * readField sets it.
         */
        @SerializedName(value = "data")  var data: LoanRequestData? = null
            private set

        override fun toString(): String {
            // decodeStream XORs this seed into the first key char before it decodes anything.
            val seed = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43225).toChar()
            val uptime = SystemClock.elapsedRealtime()
            val objArr = arrayOfNulls<Any>(1)
            // The decoded fragment comes back in objArr[0]. uptime.sign is -1, 0 or 1, so the
            // offset differs from its constant by at most one.
            decodeStream(seed, charArrayOf(), charArrayOf(), 1888555445 - uptime.sign, charArrayOf('\uB22C'), objArr)
            // intern() returns the pooled copy of the fragment. The text is the fragment, then
            // data's own toString (or "null"), then a closing brace.
            return (objArr[0] as String).intern() + data + '}'
        }

        /**
         * Returns null when data is absent. Otherwise it returns a Transaction whose wasSuccess
         * copies data.success, with no id and no amount.
         */
        fun from(): Transaction? {
            var modelTemp: Transaction? = null
            if (data != null) {
                // data is a var, so it is read again with ?. below. The false fallback applies
                // only if data changed after the null check.
                modelTemp = Transaction(
                    transactionId = null,
                    wasSuccess = data?.success ?: false,
                    amount = null
                )
            }
            return modelTemp
        }

        /**
         * Handles one member by its id. Id 644 is the data member, and every other id goes to
         * readBaseField in BaseResponseDTO.
         */
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            // The reader is peeked before anything is consumed, because a JSON null must be
            // consumed with nextNull to move the reader past it.
            val nextValue = reader.peek() != JsonToken.NULL
            if (i == 644) {
                when {
                    nextValue -> {
                        // A data object that is present is decoded by the adapter Gson holds for
                        // LoanRequestData.
                        data = gson.getAdapter(LoanRequestData::class.java).read(reader)
                    }
                    else -> {
                        // An explicit null clears any earlier value, so when the data key repeats,
                        // the last occurrence wins.
                        data = null
                        reader.nextNull()
                    }
                }
            } else {
                readBaseField(gson, reader, i)
            }
        }

        /**
         * Each turn of the loop gets one field id and then lets readField consume that member's
         * value. The loop relies on exactly one value being consumed per id to stay in step with
         * hasNext.
         */
        fun fromJson(gson: Gson, reader: JsonReader, fieldMapper: JsonFieldMapper) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldMapper.nextFieldId(reader))
            }
            // endObject expects every member to have been consumed; a value left unread makes it
            // throw.
            reader.endObject()
        }

        /**
         * Writes data under name id 205 first and then the base fields, so the output members
         * appear in this order.
         */
        private fun writeFields(
            gson: Gson,
            jsonWriter: JsonWriter,
            nameWriter: JsonFieldNameWriter
        ) {
            nameWriter.writeName(jsonWriter, 205)
            // adapterFor is given both the declared class and the current value, and it is called
            // even when data is null.
            AdapterLookup.adapterFor(gson, LoanRequestData::class.java, data)
                .write(jsonWriter, data)
            writeBaseFields(gson, jsonWriter, nameWriter)
        }

        /**
         * The same nameWriter supplies the names for this level and for the base fields written
         * inside the object.
         */
        fun toJson(
            gson: Gson,
            jsonWriter: JsonWriter,
            nameWriter: JsonFieldNameWriter
        ) {
            jsonWriter.beginObject()
            writeFields(gson, jsonWriter, nameWriter)
            jsonWriter.endObject()
        }

        companion object {
            /**
             * In decodeStream each of these three masks is XORed with the local 64-bit mask and
             * folded into every output char. Only the low 16 bits of the combined value survive
             * the final toChar.
             */
            private val longMask = -4560547976039728706L
            private val intMask = 1392933310
            private val charMask = '\ub6cd'

            // Table-driven stream decoder; the mixing steps are resolved reflectively and cached by id.
            private fun decodeStream(seed: Char, key: CharArray, table: CharArray, offset: Int, source: CharArray, out: Array<Any?>) {
                // state is passed to the reflective steps, and state.keyChar is read back from it
                // after them for each index.
                val state = StreamState()
                val keyLength = key.size
                // key and table are copied so the caller's arrays stay unchanged; only the copies
                // are changed character by character.
                val keyCopy = CharArray(keyLength)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                // offset is cut to its low 16 bits by toChar and then added to table entry 2. For
                // example, an offset of 0x10005 adds 5, and the sum wraps modulo 65536.
                tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
                val sourceLength = source.size
                val result = CharArray(sourceLength)
                // The unsigned literal becomes a signed Long with the same 64 bits.
                val mask = 0xc0b5adc7530679beUL.toLong()
                state.index = 0
                // The loop produces one output char per source char, so result has exactly
                // source.size entries.
                while (state.index < sourceLength) {
                    val first = try {
                        // Each reflective step is resolved once, stored in methodCache under its
                        // numeric id, and reused on later turns and later calls.
                        var method: Any? = RuntimeClassLoader.methodCache[1479094806]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                Color.alpha(0) + 64,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 94648
                            ) as Class<*>).getMethod("", Any::class.java)
                            RuntimeClassLoader.methodCache[1479094806] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown error in InvocationTargetException.
                        // Rethrowing the cause surfaces the step's own exception, and the wrapper
                        // itself is thrown only when there is no cause.
                        throw e.cause ?: e
                    }
                    // second indexes both keyCopy and tableCopy below, so it must fall within both
                    // arrays.
                    val second = try {
                        var method: Any? = RuntimeClassLoader.methodCache[54284564]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                (Color.argb(0, 0, 0, 0) + 10742).toChar(),
                                104 - KeyEvent.getModifierMetaStateMask().toByte(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 7040
                            ) as Class<*>).getMethod("", Any::class.java)
                            RuntimeClassLoader.methodCache[54284564] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // state.index % 4 cycles through the first four key chars; at index 6, key
                    // position 2 is used. The largest product, 65535 * 32718 = 2144174130, still
                    // fits in an Int.
                    val product = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[first]
                    // This step returns nothing and acts only through state, using the product and
                    // the table char.
                    try {
                        var method: Any? = RuntimeClassLoader.methodCache[-690698515]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                (Color.green(0) + 43236).toChar(),
                                74 - Gravity.getAbsoluteGravity(0, 0),
                                100225 - Color.red(0)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[-690698515] = method
                        }
                        (method as Method).invoke(null, state, product, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixed = keyCopy[second].code * 32718
                    val nextTableChar = tableCopy[first]
                    val replaced = try {
                        var method: Any? = RuntimeClassLoader.methodCache[1275198598]
                        if (method == null) {
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (RuntimeClassLoader.loadClass(
                                packedGroup.sign.toChar(),
                                (Process.myTid() shr 22) + 83,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 123742
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[1275198598] = method
                        }
                        (method as Method).invoke(null, mixed, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The step's char replaces the table entry at second, and the key entry at
                    // second takes state.keyChar, so later indices see the updated table and key.
                    tableCopy[second] = replaced
                    keyCopy[second] = state.keyChar
                    val position = state.index
                    val sourceChar = source[state.index]
                    // XOR is associative, so the three mask terms reduce to one constant per call.
                    // Each output char is key char XOR source char XOR that constant, truncated to
                    // 16 bits.
                    result[position] = ((keyCopy[second].code xor sourceChar.code).toLong()
                            xor (longMask xor mask)
                            xor (intMask.toLong() xor mask).toInt().toLong()
                            xor (charMask.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    // This is the only place in the loop where the index advances.
                    state.index++
                }
                // The decoded text is handed back through out[0] rather than as a return value.
                out[0] = String(result)
            }
        }
    }

    /**
     * Innermost payload with only the success flag. It defaults to false, and it keeps its current
     * value when the JSON omits the member or sets it to null.
     */
    class LoanRequestData(success: Boolean = false) {
        @SerializedName("success")
        var success: Boolean = success
            private set

        /**
         * success is the only state, so copy() with no argument gives an instance equal to the
         * original.
         */
        fun copy(success: Boolean = this.success) = RequestTermLoanPayloadDto.LoanRequestData(success)

        /**
         * Id 900 is the success member. The value of any other id is skipped, so unknown members
         * are ignored instead of causing a failure.
         */
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            val nextValue = reader.peek() != JsonToken.NULL
            if (i != 900) {
                reader.skipValue()
                return
            }
            // A JSON null leaves success unchanged instead of resetting it.
            if (!nextValue) {
                reader.nextNull()
                return
            }
            // The value is read through Gson's boxed Boolean adapter.
            success = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
        }

        /**
         * Uses the same loop as the other layers: one id from fieldMapper, then one value consumed
         * by readField.
         */
        fun fromJson(gson: Gson, reader: JsonReader, fieldMapper: JsonFieldMapper) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldMapper.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes only success under name id 245; this class has no inherited fields to append.
         */
        private fun writeFields(jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            nameWriter.writeName(jsonWriter, 245)
            jsonWriter.value(success)
        }

        fun toJson(jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
            jsonWriter.beginObject()
            writeFields(jsonWriter, nameWriter)
            jsonWriter.endObject()
        }

        override fun toString(): String {
            val objArr = arrayOfNulls<Any>(1)
            // decodeChars puts its fragment in objArr[0]. reverse is true here, so the decoded
            // chars are reversed after any rotation.
            decodeChars(24 - View.resolveSize(0, 0), -16777057 - Color.rgb(0, 0, 0), true, 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), objArr)
            // The text is the fragment, then success as true or false, then a closing parenthesis.
            return (objArr[0] as String).intern() + success + ')'
        }
        /**
         * hashCode and equals both depend only on success, so two instances with the same flag are
         * equal and have the same hash.
         */
        override fun hashCode(): Int {
            return success.hashCode()
        }

        /**
         * Supports destructuring, so val (ok) = payload binds success.
         */
        fun component1() = success
        /**
         * Checks identity first, then the type, then the flag.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this===other -> true
                other !is LoanRequestData -> false
                success != other.success -> false
                else -> true
            }
        }

        companion object {
            /**
             * Passed unchanged as the second argument of the per-char step in decodeChars.
             */
            private val charKey = 1871919956

            // Shifts each char, maps it through a reflectively resolved step, then rotates and optionally reverses.
            private fun decodeChars(length: Int, offset: Int, reverse: Boolean, rotation: Int, source: CharArray, out: Array<Any?>) {
                // state carries the index and the current char. In this loop the index can advance
                // only through the second reflective step, which receives state twice.
                val state = CharShiftState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = source[state.index]
                    // Each source char is shifted by offset and cut to 16 bits; with offset 3 and
                    // source 'a' (97), the stored char is 'd' (100).
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val shifted = chars[position]
                    val key = charKey
                    val decoded = try {
                        var method: Any? = RuntimeClassLoader.methodCache[-376865785]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                View.MeasureSpec.getMode(0).toChar(),
                                81 - KeyEvent.keyCodeFromString(""),
                                44105 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[-376865785] = method
                        }
                        (method as Method).invoke(null, shifted.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The step's result replaces the shifted char at the same position.
                    chars[position] = decoded
                    try {
                        var method: Any? = RuntimeClassLoader.methodCache[-116375402]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                (50704 - TextUtils.indexOf("", '0')).toChar(),
                                75 - TextUtils.lastIndexOf("", '0'),
                                TextUtils.lastIndexOf("", '0') + 62134
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            RuntimeClassLoader.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left, moving the first rotation chars to the end. With length 5,
                // rotation 2 and ABCDE, chars becomes CDEAB.
                if (rotation > 0) {
                    state.rotation = rotation
                    // A copy is needed because the source and destination ranges lie in the same
                    // array.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Writes the chars in mirror order, so CDEAB becomes BAEDC.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            // This uses the same cache id as the first loop, so both loops share
                            // one resolved stepping method.
                            var method: Any? = RuntimeClassLoader.methodCache[-116375402]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (RuntimeClassLoader.loadClass(
                                    (Drawable.resolveOpacity(0, 0) + 50705).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 76,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 62133
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                RuntimeClassLoader.methodCache[-116375402] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                // The fragment comes back through out[0].
                out[0] = String(chars)
            }
        }
    }

    /**
     * The setter is private; readField assigns this member when reading.
     */
    @SerializedName("requestLoanResponse") var requestLoanResponse: LoanRequestResponseDto? = null
        private set

    /**
     * Joins two decoded fragments: the first one plus the superclass's toString, then the second
     * one plus requestLoanResponse and a closing brace.
     */
    override fun toString(): String {
        val objArr = arrayOfNulls<Any>(1)
        // Two ints decode to four chars, and String(result, 0, length) keeps only the first length
        // of them.
        decodeBlocks(1 - View.resolveSize(0, 0), intArrayOf(-258440463, -134444), objArr)
        val head = (objArr[0] as String).intern() + super.toString()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val objArr2 = arrayOfNulls<Any>(1)
        // The number of chars kept depends on the sign of the global-action key timeout, which
        // moves it by at most one.
        decodeBlocks(26 - timeout.sign, intArrayOf(), objArr2)
        return head + (objArr2[0] as String).intern() + requestLoanResponse + '}'
    }

    /**
     * Id 171 is requestLoanResponse; every other id goes to readGlobalField in GlobalResponseDTO.
     */
    private fun readField(gson: Gson, jsonReader: JsonReader, i: Int) {
        val nextValue = jsonReader.peek() != JsonToken.NULL
        if (i != 171) {
            readGlobalField(gson, jsonReader, i)
            return
        }
        when {
            nextValue -> {
                // The nested object is decoded by Gson's adapter for LoanRequestResponseDto.
                requestLoanResponse = gson.getAdapter(LoanRequestResponseDto::class.java).read(jsonReader)
            }
            else -> {
                // An explicit null clears any earlier value and is consumed so the reader moves
                // on.
                requestLoanResponse = null
                jsonReader.nextNull()
            }
        }
    }

    /**
     * Uses the same member loop as the nested layers, one id and one value per turn.
     */
    fun fromJson(gson: Gson, jsonReader: JsonReader, fieldMapper: JsonFieldMapper) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldMapper.nextFieldId(jsonReader))
        }
        jsonReader.endObject()
    }

    /**
     * Writes requestLoanResponse under name id 725 first and then the global fields.
     */
    private fun writeFields(
        gson: Gson,
        jsonWriter: JsonWriter,
        nameWriter: JsonFieldNameWriter
    ) {
        nameWriter.writeName(jsonWriter, 725)
        AdapterLookup.adapterFor(gson, LoanRequestResponseDto::class.java, requestLoanResponse).write(jsonWriter, requestLoanResponse)
        writeGlobalFields(gson, jsonWriter, nameWriter)
    }

    fun toJson(gson: Gson, jsonWriter: JsonWriter, nameWriter: JsonFieldNameWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, nameWriter)
        jsonWriter.endObject()
    }

    companion object {
        /**
         * Both key-mapping passes in decodeBlocks read this array and map each entry through one
         * reflective step.
         */
        private val cipherKeys: IntArray? = intArrayOf()
        /**
         * Provides the byte steps that decodeName adds into its running value.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Feistel-style block decoder; key mapping and round steps are resolved reflectively and cached by id.
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            // block holds the left and right 32-bit halves and the index. The round step and the
            // end-of-block step receive it.
            val block = FeistelBlock()
            val chars = CharArray(4)
            // Each input Int gives two chars, so result has twice as many chars as data has ints.
            val result = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                // In this first pass only the size of the mapped array is used afterwards, to size
                // subkeys.
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    mapped[index] = try {
                        var method: Any? = RuntimeClassLoader.methodCache[1475278742]
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = RuntimeClassLoader.loadClass(
                                (timeout.sign - 1).toChar(),
                                28 - TextUtils.getTrimmedLength(""),
                                TextUtils.getOffsetAfter("", 0) + 820
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The method's name is built by decodeName rather than written inline.
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[1475278742] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            // The second pass repeats the same mapping, and its output becomes the subkeys. Both
            // passes use cache id 1475278742, so the step is resolved only once.
            var source = cipherKeys
            if (source != null) {
                val mapped = IntArray(source.size)
                for (index in source.indices) {
                    val key = source[index]
                    mapped[index] = try {
                        var method: Any? = RuntimeClassLoader.methodCache[1475278742]
                        if (method == null) {
                            val fadeChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val uptime = SystemClock.elapsedRealtime()
                            val owner = RuntimeClassLoader.loadClass(
                                fadeChar,
                                29 - uptime.sign,
                                820 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            RuntimeClassLoader.methodCache[1475278742] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            System.arraycopy(source!!, 0, subkeys, 0, keyCount)
            block.index = 0
            while (block.index < data.size) {
                // Each Int is split into a high char and a low char and then rejoined. For
                // example, 0x12345678 gives 0x1234 and 0x5678 and rebuilds to 0x12345678, so left
                // equals data[index].
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // This call and the matching one after the rounds bracket the work on each block.
                FeistelBlock.reverseKeys(subkeys)
                // Sixteen rounds: left is XORed with that round's subkey and mixed, the reflective
                // step computes next, then right moves into left and next into right.
                for (step in 0 until 16) {
                    block.left = block.left xor subkeys[step]
                    val mixed = FeistelBlock.round(block.left)
                    val next = try {
                        var method: Any? = RuntimeClassLoader.methodCache[-1326162404]
                        if (method == null) {
                            method = (RuntimeClassLoader.loadClass(
                                (46264 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 68,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 81858
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            RuntimeClassLoader.methodCache[-1326162404] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // The swap from the last round is undone, then subkeys 16 and 17 are XORed into
                // the halves, so at least 18 subkeys are read.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor subkeys[16]
                block.left = block.left xor subkeys[17]
                // ushr splits each half into unsigned 16-bit chars for the output.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                FeistelBlock.reverseKeys(subkeys)
                // Each block's four chars are stored starting at index * 2.
                result[block.index * 2] = chars[0]
                result[block.index * 2 + 1] = chars[1]
                result[block.index * 2 + 2] = chars[2]
                result[block.index * 2 + 3] = chars[3]
                try {
                    var method: Any? = RuntimeClassLoader.methodCache[952260705]
                    if (method == null) {
                        method = (RuntimeClassLoader.loadClass(
                            (Color.alpha(0) + 30923).toChar(),
                            52 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClassLoader.methodCache[952260705] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result; any chars past length are dropped.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from running byte sums.
        private fun decodeName(first: Byte, count: Short, offset: Int, out: Array<Any?>) {
            // value starts at 99 - 4 * offset, which is 99 when offset is 0.
            var value = 99 - offset * 4
            // count 0 gives a name of a single byte.
            val size = count * 3 + 1
            val source: ByteArray? = nameBytes
            var position = first * 3 + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                var next = position
                next++
                index = 0
                value = position + size
                position = next
            } else {
                index = 0
            }
            // Each byte stores the running value, and the value then grows by the next source
            // byte, so the name is a sequence of prefix sums. With size 1 the loop stores only the
            // starting value and returns.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                position++
                index = next
                // A Byte plus an Int gives an Int, and the store keeps its low 8 bits. For
                // example, 120 + 100 = 220 is stored as byte -36, and the 0xff mask turns it back
                // into char 220.
                value = step + value
            }
        }
    }
}
