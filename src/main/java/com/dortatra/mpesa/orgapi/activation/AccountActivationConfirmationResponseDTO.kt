/*
 * Converts an account activation confirmation response to and from JSON with Gson's streaming
 * reader and writer. The outer DTO holds a nested response, and that response wraps a data object
 * carrying one boolean flag. Reading walks an object's members, turns each name into a numeric id
 * through JsonFieldReader and dispatches on that id. Writing emits names by id through
 * JsonFieldWriter, then hands off to the base class. The toString methods assemble text from
 * pieces that private decode helpers build one character at a time, using static methods looked up
 * by reflection and cached in ReflectionLookup.methodCache.
 */
package com.dortatra.mpesa.orgapi.activation

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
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

import runtime.AdapterFactory
import runtime.ByteCursor
import runtime.CharDecryptState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectionLookup

/**
 * Outer response DTO; any field id it does not own is passed to the inherited readBaseField, and
 * the inherited fields are written after its own field.
 */
class AccountActivationConfirmationResponseDTO : GlobalResponseDTO() {

    @SerializedName("accountActivationConfirmationResponse")
    var accountActivationConfirmationResponse: AccountActivationConfirmationResponse? = null
        /**
         * Callers can only read this property; inside the class it is assigned only by readField.
         */
        private set

    override fun toString(): String {
        // The key given to decode is 10567 minus the sign (-1, 0 or 1) of this value, so the sign
        // comparison feeds directly into the text produced.
        val complexToFloat = TypedValue.complexToFloat(0)
        val prefixOut = arrayOfNulls<Any>(1)
        decode(
            10567 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            charArrayOf('\uf110'),
            prefixOut
        )
        // Interning makes every toString call return text built from one pooled String instance
        // for this prefix.
        val prefix = (prefixOut[0] as String).intern()
        val superText = super.toString()
        val separatorOut = arrayOfNulls<Any>(1)
        // For long-press timeouts below 65536 ms the shift yields 0, so the key is 5569 plus that
        // zero.
        decode((ViewConfiguration.getLongPressTimeout() shr 16) + 5569, charArrayOf(), separatorOut)
        // Output order is prefix, the superclass text, separator, the nested response (printed as
        // "null" when absent), then a closing brace.
        return buildString {
            append(prefix)
            append(superText)
            append((separatorOut[0] as String).intern())
            append(accountActivationConfirmationResponse)
            append('}')
        }
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // peek does not consume the token, so the null check is known before the value is read or
        // skipped.
        val notNull = reader.peek() != JsonToken.NULL
        // Every id except 190 goes to the inherited handler, which owns the base class fields.
        if (fieldId != 190) {
            readBaseField(gson, reader, fieldId)
            return
        }
        if (notNull) {
            accountActivationConfirmationResponse =
                gson.getAdapter(AccountActivationConfirmationResponse::class.java).read(reader)
            return
        }
        // A JSON null clears the field, and nextNull consumes the token so the reader can move on
        // to the next member.
        accountActivationConfirmationResponse = null
        reader.nextNull()
    }

    /**
     * Expects the reader to be at the start of an object and consumes it through its closing
     * brace; members may come in any order, because each one is dispatched by the id read from its
     * name.
     */
    fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, fieldReader.readFieldId(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        // The member name is written through the field writer under id 841 rather than as a
        // literal string.
        fieldWriter.writeFieldName(writer, 841)
        val response = accountActivationConfirmationResponse
        // The adapter is chosen with the current value passed in, and that same value is then
        // written, including when it is null.
        AdapterFactory.adapterFor(gson, AccountActivationConfirmationResponse::class.java, response)
            .write(writer, response)
        // Base fields come after this class's own member, so the nested response is first in the
        // written object.
        writeBaseFields(gson, writer, fieldWriter)
    }

    fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
    }

    private companion object {
        /**
         * Mutable key that is XORed with a fixed constant into every value in decode's first pass;
         * changing it changes every string decode returns.
         */
        private var cipherKey = -3106716242849828373L

        /** Decodes an obfuscated string through the runtime helpers and stores it in out[0]. */
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries the key and the running index, and the same instance is passed to each
            // reflective call, so those calls can read and update it.
            val state = CharDecryptState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            // First pass: each input char is turned into a Long by a reflective method that
            // receives the char code and state, then masked and stored in mixed.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // Each method is looked up once per id: on a cache miss its class is loaded
                    // from three computed arguments and the method is stored, so later calls skip
                    // the lookup.
                    var method = ReflectionLookup.methodCache.get(122266030)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(
                            (View.getDefaultSize(0, 0) + 29451).toChar(),
                            49 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.lastIndexOf("", '0') + 55747
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(122266030, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause gives callers the original
                    // exception.
                    throw e.cause ?: e
                }
                // cipherKey and the constant do not change during a call, so the same combined
                // mask is XORed into every character's value.
                mixed[index] = value xor (cipherKey xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    var method = ReflectionLookup.methodCache.get(-2007556291)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionLookup.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            71 - TextUtils.getOffsetAfter("", 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass keeps only the low 16 bits of each mixed value as a char.
            val decoded = CharArray(length)
            // Without this reset the second loop would start at the end, never run, and leave
            // decoded full of zero chars.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var method = ReflectionLookup.methodCache.get(-2007556291)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionLookup.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            71 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (Process.myTid() shr 22) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLookup.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }
    }

    /**
     * Nested response inside the outer DTO; its text form is just its data object, or "null" when
     * data is absent.
     */
    class AccountActivationConfirmationResponse : BaseResponseDTO() {

        @SerializedName("data")
        var data: ActivateOperatorConfirmationData? = null

        override fun toString(): String {
            return "$data"
        }
    }

    /**
     * Holds a single activation flag that defaults to false; equals, hashCode and copy all depend
     * only on that flag.
     */
    class ActivateOperatorConfirmationData(accountActivated: Boolean = false) {

        @SerializedName("accountActivated")
        var accountActivated: Boolean = accountActivated
            private set

        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val notNull = reader.peek() != JsonToken.NULL
            // Every id except 309 is skipped whole, including nested objects or arrays, so unknown
            // members never break the reader's position.
            if (fieldId != 309) {
                reader.skipValue()
                return
            }
            // A JSON null leaves the flag at its current value (false for a new instance), but the
            // token is still consumed.
            if (!notNull) {
                reader.nextNull()
                return
            }
            accountActivated = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
        }

        fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldReader.readFieldId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            // The flag is always written, as a JSON boolean, under id 512.
            fieldWriter.writeFieldName(writer, 512)
            writer.value(accountActivated)
        }

        fun writeJson(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(writer, fieldWriter)
            writer.endObject()
        }

        override fun toString(): String {
            val out = arrayOfNulls<Any>(1)
            decode(intArrayOf(), true, byteArrayOf(), out)
            val prefix = (out[0] as String).intern()
            // Result is the decoded prefix, then true or false, then a closing parenthesis.
            return StringBuilder(prefix).append(accountActivated).append(')').toString()
        }

        override fun hashCode(): Int {
            // Uses only the flag, matching equals, so two instances with the same flag hash alike.
            return accountActivated.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActivateOperatorConfirmationData) {
                return false
            }
            if (accountActivated != other.accountActivated) {
                return false
            }
            return true
        }

        /**
         * Always returns a new instance; with no argument it copies the current flag.
         */
        fun copy(accountActivated: Boolean = this.accountActivated): ActivateOperatorConfirmationData {
            return ActivateOperatorConfirmationData(accountActivated)
        }

        /**
         * Allows destructuring such as val (activated) = data.
         */
        operator fun component1(): Boolean {
            return accountActivated
        }

        private companion object {
            /**
             * Byte deltas that buildMethodName adds up to form successive characters of a method
             * name.
             */
            private val methodNameTable: ByteArray? = byteArrayOf()
            /**
             * Shared source text; decode transforms a fresh copy of it on every call and slices
             * its result, so this array itself is never modified.
             */
            private var encodedChars: CharArray? = charArrayOf()

            /**
             * Decodes an obfuscated string: params holds offset, length, shift and rotation;
             * the result is stored in out[0].
             */
            private fun decode(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
                // Steps run in a fixed order: map every source char, slice, optionally mask,
                // rotate, optionally reverse, then subtract the shift. Reordering them changes the
                // output.
                val cursor = ByteCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                if (source != null) {
                    val size = source.size
                    val decoded = CharArray(size)
                    var i = 0
                    while (i < size) {
                        val c = source[i]
                        // Every char of the whole source is mapped, not just the slice that is
                        // used afterwards.
                        val ch = try {
                            var method = ReflectionLookup.methodCache.get(1548644703)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionLookup.loadClass(
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 38,
                                    59890 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionLookup.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = ch
                        i++
                    }
                    source = decoded
                }
                var result = CharArray(length)
                // arraycopy throws IndexOutOfBoundsException when offset + length exceeds the
                // source size.
                System.arraycopy(source, offset, result, 0, length)
                if (mask != null) {
                    val masked = CharArray(length)
                    cursor.position = 0
                    // The masking is chained: each position's output becomes previous for the next
                    // position, starting from the zero char.
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        // A mask byte of exactly 1 selects one reflective method, and any other
                        // byte selects the other; the mask must be at least length bytes long.
                        if (mask[cursor.position] == 1.toByte()) {
                            val position = cursor.position
                            val c = result[cursor.position]
                            val ch = try {
                                var method = ReflectionLookup.methodCache.get(-1736663975)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ReflectionLookup.loadClass(
                                        (Process.myTid() shr 22).toChar(),
                                        4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        1237 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    // The method name for this lookup is assembled by
                                    // buildMethodName when the lookup happens, instead of being
                                    // passed as a literal.
                                    buildMethodName(zero, zero.toInt(), zero.toShort(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionLookup.methodCache.put(-1736663975, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = ch
                        } else {
                            val position = cursor.position
                            val c = result[cursor.position]
                            val ch = try {
                                var method = ReflectionLookup.methodCache.get(-178555178)
                                if (method == null) {
                                    method = (ReflectionLookup.loadClass(
                                        ((Process.myPid() shr 22) + 25607).toChar(),
                                        80 - View.getDefaultSize(0, 0),
                                        KeyEvent.getModifierMetaStateMask().toByte() + 32348
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionLookup.methodCache.put(-178555178, method)
                                }
                                (method as Method).invoke(null, c.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[position] = ch
                        }
                        // previous takes the transformed char, not the input char, so every later
                        // position depends on all earlier outputs.
                        previous = masked[cursor.position]
                        try {
                            var method = ReflectionLookup.methodCache.get(1457873240)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionLookup.loadClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    88 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (Process.myTid() shr 22) + 110293
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionLookup.methodCache.put(1457873240, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = masked
                }
                // This rotates left by rotation. With "abcde", rotation 2 and split 3: copy[0..2)
                // goes to result[3..5) and copy[2..5) goes to result[0..3), giving "cdeab". A
                // rotation larger than length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Reversal happens after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1]
                        cursor.position++
                    }
                    result = reversed
                }
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        // Subtracts params[2], the same value as shift, from each char code; for
                        // example 'd' with shift 3 becomes 'a'. Codes below zero wrap around
                        // modulo 65536.
                        result[cursor.position] = result[cursor.position] - params[2]
                        cursor.position++
                    }
                }
                out[0] = String(result)
            }

            /** Builds a reflective method name from the byte table and stores it in out[0]. */
            private fun buildMethodName(start: Byte, tableOffset: Int, size: Short, out: Array<Any?>) {
                // Table reads start one past this index, at 4 - 3 * tableOffset, and the first
                // byte is 112 - 3 * start.
                var index = 3 - tableOffset * 3
                var value = 112 - start * 3
                val doubled = size * 2
                val table = methodNameTable
                // The array length is 1 - 2 * size, so size must be zero or negative; the loop
                // stops after writing index last, which is the array's final slot.
                val bytes = ByteArray(1 - doubled)
                val last = 0 - doubled
                var position: Int
                if (table == null) {
                    // When there is no table, the starting value is moved by last before the first
                    // byte is written.
                    value += last
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    index++
                    value += table!![index]
                    position = next
                }
            }
        }
    }
}
