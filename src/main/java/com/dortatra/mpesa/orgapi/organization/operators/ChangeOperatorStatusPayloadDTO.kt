/*
 * Models a three-level JSON response that Gson reads and writes. The outer object holds the global
 * response fields plus one changeOrgOperatorStatusResponse object. That object holds the base
 * response fields plus a data object, and the data object holds one statusChanged string. Each
 * level reads with a begin/loop/end pass over a JsonReader: JsonFieldReader turns every name into
 * a numeric id, and the id picks the target field. Each level writes its own field through
 * JsonFieldWriter, then the inherited ones. Every toString joins text built at run time by a
 * private companion decoder with the field values. Each companion also keeps counters shared by
 * all instances, kept in 0 to 127.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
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
import runtime.ByteCipherState
import runtime.CharShiftState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectionCache
import runtime.TypeAdapterResolver
import runtime.XorCipherState

/**
 * The outer response object. Its only own field is set by readFromJson when id 901 arrives. Every
 * other id is handed to the inherited global reader, so the global fields and this nested object
 * share one JSON object.
 */
class ChangeOperatorStatusPayloadDTO : GlobalResponseDTO() {
    /**
     * The Gson name matches the property, so reflective Gson mapping and the hand-written id
     * dispatch in readField both target this field.
     */
    @SerializedName("changeOrgOperatorStatusResponse")
    private var changeOrgOperatorStatusResponse: ChangeOperatorStatusDTO? = null

    /**
     * Holds state shared by every instance, not per object. Each counter is only ever set to a
     * nonnegative sum modulo 128, so it stays in 0 to 127.
     */
    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        /**
         * The key passed with every shifted character to the reflective transform in
         * decodeShifted. Because it lives in the companion, all calls use the same value.
         */
        private var charKey = 1871919966
        private var callCounterB = 1

        // Decodes an encoded string literal into out[0].
        private fun decodeShifted(
            length: Int,
            shift: Int,
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The state carries the loop index and current character. The loop never increments
            // state.index itself: the reflective call that receives the state twice must advance
            // it, or the loop would not end.
            val state = CharShiftState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is first shifted by adding shift to its code. For example,
                // shift 3 turns 'a' (97) into 'd' (100). The shifted character and charKey then go
                // to a reflective method, and its returned char replaces the slot.
                result[state.index] = (shift + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = charKey
                val transformed = try {
                    val args = arrayOf<Any?>(c.code, key)
                    // The target method is resolved only on the first pass. It is stored in
                    // ReflectionCache.methodCache under a fixed key and reused by later characters
                    // and later calls, so the class lookup arguments are evaluated once per key.
                    var method = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val typeChar = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val nameLength = 81 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val time = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            typeChar, nameLength,
                            44106 - (if (time < -1L) -1 else if (time == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception to the caller, and errors without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[index] = transformed
                try {
                    // The state object goes in as both arguments. This call is what moves
                    // state.index forward after each character.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-116375402)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50705).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 76,
                            62133 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Rotates the decoded array left by rotation places. With "abcde" and rotation 2,
            // copy[0..1] moves to result[3..4] and copy[2..4] to result[0..2], giving "cdeab". A
            // rotation of 0 or less leaves the array unchanged.
            if (rotation > 0) {
                val i4 = decodeCounterB + 5
                decodeCounterA = i4 % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val i4 = decodeCounterA + 51
                decodeCounterB = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 5 % 3
                }
                while (state.index < length) {
                    val i5 = decodeCounterB + 81
                    decodeCounterA = i5 % 128
                    if (i5 % 2 != 0) {
                        reversed[state.index] = result[(state.index + length) / 0]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-116375402)
                            if (method == null) {
                                val typeChar = (50704 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 76
                                val time = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    typeChar, nameLength,
                                    (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 62132
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Fills the new array back to front, reading result[length - index - 1]. For
                    // length 4, slot 0 takes the last character and slot 3 the first.
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            val typeChar = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50705).toChar()
                            val nameLength = ExpandableListView.getPackedPositionType(0L) + 76
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                typeChar, nameLength,
                                62134 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed copy replaces the working array, so the string written to out[0]
                // reflects rotation, then reversal.
                result = reversed
            }
            // The caller reads the result from out[0]. The array lets the method hand back a value
            // without a return type.
            out[0] = String(result)
        }
    }

    /**
     * Returns the nested response object as read. It stays null until readFromJson sees id 901
     * with a non-null value, and is null again if that value is JSON null.
     */
    fun getChangeOrgOperatorStatusResponse(): ChangeOperatorStatusDTO? {
        val i1 = callCounterB + 29
        var i2 = i1 % 128
        callCounterA = i2
        val response: ChangeOperatorStatusDTO?
        if (i1 % 2 != 0) {
            // Both branches read the same field, so the counter parity does not change the value
            // returned.
            response = changeOrgOperatorStatusResponse
            val i3 = 95 / 0
        } else {
            response = changeOrgOperatorStatusResponse
        }
        i2 += 65
        callCounterB = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 9 / 0
        }
        return response
    }

    /**
     * Builds the text in a fixed order: a decoded prefix, then the inherited toString, then a
     * second decoded literal, then the nested object, then a closing brace. Both decoder calls
     * take their numeric arguments from platform calls with fixed inputs.
     */
    override fun toString(): String {
        val i1 = Color.argb(0, 0, 0, 0) + 1
        val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 177
        val i3 = -ExpandableListView.getPackedPositionChild(0L)
        val cs = charArrayOf('\u0000')
        val os = arrayOfNulls<Any>(1)
        decodeShifted(i1, i2, false, i3, cs, os)
        // Interning makes equal decoded literals share one String instance across calls.
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(super.toString())
        val i4 = 37 - TextUtils.indexOf("", "")
        val length = PointF.length(0.0f, 0.0f)
        val i5 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 148
        val i6 = 31 - Color.argb(0, 0, 0, 0)
        val cs1 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeShifted(i4, i5, true, i6, cs1, os2)
        // Appending a null nested object adds the text "null" through
        // StringBuilder.append(Object).
        val s1 = builder.append((os2[0] as String).intern()).append(changeOrgOperatorStatusResponse).append('}')
            .toString()
        val i7 = callCounterB + 111
        callCounterA = i7 % 128
        if (i7 % 2 != 0) {
            throw NullPointerException()
        }
        return s1
    }

    /**
     * Handles one JSON member whose name has already been turned into fieldId. The null check is
     * taken with peek before any branch, because peek does not consume the value.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val notNull: Int
        if (reader.peek() != JsonToken.NULL) {
            val i3 = callCounterB + 125
            callCounterA = i3 % 128
            notNull = 1
        } else {
            notNull = 0
        }
        // Any id other than 901 belongs to the inherited global fields and is read there. That
        // keeps unknown-to-this-class members in the base reader's hands.
        if (fieldId != 901) {
            readGlobalResponseField(gson, reader, fieldId)
            return
        }
        // A JSON null clears the field, and nextNull consumes the token. Without that call, the
        // reader would stay on the null and the next hasNext/name read in readFromJson would fail.
        if (notNull != 1) {
            changeOrgOperatorStatusResponse = null
            reader.nextNull()
            return
        }
        // A non-null value is read by the adapter Gson supplies for the nested class, which
        // consumes the whole nested object.
        changeOrgOperatorStatusResponse = gson.getAdapter(ChangeOperatorStatusDTO::class.java).read(reader)
        val i3 = callCounterA + 13
        callCounterB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads one JSON object into this instance. The reader must be positioned at the object's
     * start, and it ends just past the closing brace. Members are read in document order, and a
     * repeated member overwrites the earlier value.
     */
    @Throws(IOException::class)
    fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        val i1 = callCounterB + 55
        callCounterA = i1 % 128
        reader.beginObject()
        val i3 = callCounterB + 89
        callCounterA = i3 % 128
        while (reader.hasNext()) {
            val i5 = callCounterA + 19
            callCounterB = i5 % 128
            // fieldReader consumes the member name and yields its numeric id. readField then
            // consumes the value, so each pass leaves the reader at the next name or at the
            // object's end.
            readField(gson, reader, fieldReader.readFieldId(reader))
            val i7 = callCounterB + 7
            callCounterA = i7 % 128
        }
        reader.endObject()
    }

    /**
     * Emits this object's members without the enclosing braces, so writeToJson must open and close
     * the object around it.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val i1 = callCounterB + 101
        callCounterA = i1 % 128
        // The field name is written by numeric id through JsonFieldWriter, so the name text comes
        // from there, not from the SerializedName string.
        fieldWriter.writeFieldName(writer, 153)
        val type = ChangeOperatorStatusDTO::class.java
        val response = changeOrgOperatorStatusResponse
        // The adapter is chosen from both the declared class and the current value, then it writes
        // that value, which may be null.
        TypeAdapterResolver.resolve(gson, type, response).write(writer, response)
        // Inherited fields follow the nested object, so the output order is own field first, base
        // fields after.
        writeResponseFields(gson, writer, fieldWriter)
        val i3 = callCounterA + 113
        callCounterB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Wraps writeFields in one JSON object. The writer must be at a point where a value is
     * allowed, such as the top level or after a name.
     */
    fun writeToJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val i1 = callCounterA + 29
        callCounterB = i1 % 128
        val i2 = i1 % 2
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
        if (i2 == 0) {
            throw NullPointerException()
        }
        val i3 = callCounterB + 35
        callCounterA = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The nested response object: base response fields plus one data member, read and written with
     * the same id dispatch as the outer class.
     */
    class ChangeOperatorStatusDTO : BaseResponseDTO() {
        /**
         * Filled by readDataField for id 644 and written under id 205.
         */
        @SerializedName("data")
        private var data: ChangeOperatorStatusData? = null

        /**
         * Counters and the long key shared by all instances of this nested class, separate from
         * the outer class's companion.
         */
        companion object {
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var callCounterA = 0
            /**
             * Passed to XorCipherState.prepare after being combined with a fixed mask, and passed
             * unchanged to the per-character reflective call.
             */
            private var xorKey = 6372016699250110500L
            private var callCounterB = 1

            // Decodes an encoded string literal into out[0].
            private fun decodeXor(length: Int, chars: CharArray, out: Array<Any?>) {
                // The output drops the first four entries of the prepared array. Those four act as
                // a repeating mix key for the rest, so the prepared array must hold at least four
                // entries.
                val state = XorCipherState()
                val result = XorCipherState.prepare(xorKey xor 0x42a7a0386bde6cc9L, chars, length)
                state.index = 4
                // The loop has no increment of its own; the reflective call that takes the state
                // twice must advance state.index for it to end.
                while (state.index < result.size) {
                    val i2 = decodeCounterB + 117
                    decodeCounterA = i2 % 128
                    state.offset = state.index - 4
                    val index = state.index
                    // Each entry is combined by XOR with one of the first four, picked by index
                    // modulo 4. At index 6, entry 6 mixes with entry 2, and offset is 2.
                    val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = xorKey
                    val decoded = try {
                        val args = arrayOf<Any?>(mixed, offset, key)
                        var method = ReflectionCache.methodCache.get(-1774699156)
                        if (method == null) {
                            val typeChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val nameLength = TextUtils.indexOf("", "", 0, 0) + 87
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                typeChar, nameLength,
                                87191 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    result[index] = decoded
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-1064354119)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (29263 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                84 - Color.argb(0, 0, 0, 0),
                                121178 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the payload after the four-entry key becomes the string. A prepared array
                // of 9 entries gives a 5-character result.
                val s = String(result, 4, result.size - 4)
                val i2 = decodeCounterB + 97
                decodeCounterA = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = s
            }
        }

        /**
         * Returns the data object, or null when it was absent or JSON null.
         */
        fun getData(): ChangeOperatorStatusData? {
            val i1 = callCounterB + 17
            val i2 = i1 % 128
            callCounterA = i2
            val data = this.data
            val i4 = i2 + 117
            callCounterB = i4 % 128
            return data
        }

        /**
         * The text is a decoded prefix, then the data object (or "null"), then a closing brace.
         */
        override fun toString(): String {
            val i1 = -KeyEvent.getModifierMetaStateMask().toByte()
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeXor(i1, cs, os)
            val s = (os[0] as String).intern()
            val s1 = StringBuilder(s).append(data).append('}').toString()
            val i2 = callCounterB + 33
            callCounterA = i2 % 128
            return s1
        }

        /**
         * Reads one member by id: 644 is the data object, and any other id goes to the inherited
         * base reader. The null check uses peek, so no token is consumed before the branch.
         */
        @Throws(IOException::class)
        private fun readDataField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val notNull: Int
            if (reader.peek() != JsonToken.NULL) {
                val i3 = callCounterA + 117
                callCounterB = i3 % 128
                notNull = 1
            } else {
                notNull = 0
            }
            if (fieldId != 644) {
                readBaseField(gson, reader, fieldId)
                return
            }
            if (notNull != 0) {
                val i3 = callCounterA + 49
                callCounterB = i3 % 128
                // A non-null value is read whole by the adapter Gson supplies for
                // ChangeOperatorStatusData.
                data = gson.getAdapter(ChangeOperatorStatusData::class.java).read(reader)
                val i5 = callCounterB + 75
                callCounterA = i5 % 128
                return
            }
            // A JSON null clears the field, and nextNull consumes the token so the enclosing loop
            // can continue.
            data = null
            reader.nextNull()
        }

        /**
         * Reads one JSON object into this instance. The reader must be at the object's start, and
         * members are applied in order, later duplicates winning.
         */
        fun deserialize(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            val i1 = callCounterB + 125
            callCounterA = i1 % 128
            val i2 = i1 % 2
            reader.beginObject()
            if (i2 != 0) {
                throw NullPointerException()
            }
            while (reader.hasNext()) {
                val i3 = callCounterA + 61
                callCounterB = i3 % 128
                // The field reader consumes the name and yields its id; readDataField then
                // consumes the value.
                readDataField(gson, reader, fieldReader.readFieldId(reader))
            }
            reader.endObject()
            val i3 = callCounterB + 57
            callCounterA = i3 % 128
        }

        /**
         * Writes this object's members without braces: data under id 205 first, then the base
         * fields.
         */
        @Throws(IOException::class)
        private fun writeDataFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val i1 = callCounterA + 113
            callCounterB = i1 % 128
            fieldWriter.writeFieldName(writer, 205)
            val type = ChangeOperatorStatusData::class.java
            val data = this.data
            // Adapter choice uses both the declared class and the runtime value, which may be
            // null.
            TypeAdapterResolver.resolve(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, fieldWriter)
            val i3 = callCounterB + 65
            callCounterA = i3 % 128
        }

        /**
         * Opens and closes the JSON object around writeDataFields.
         */
        fun serialize(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val i1 = callCounterB + 25
            callCounterA = i1 % 128
            writer.beginObject()
            writeDataFields(gson, writer, fieldWriter)
            writer.endObject()
            val i3 = callCounterB + 117
            callCounterA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * The innermost data object, with a single string member. The constructor default is used when
     * no argument is given, for example by copy.
     */
    class ChangeOperatorStatusData(statusChanged: String = "") {
        /**
         * Filled by readStatusField for id 120 and written under id 542.
         */
        @SerializedName("statusChanged")
        private var statusChanged: String? = statusChanged

        /**
         * Holds the lookup tables and keys used by decodeBytes, shared by every instance.
         */
        companion object {
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            /**
             * Starts null and is only read when the byte table is null. Until it is set, that path
             * has no table to read from.
             */
            private var shortTable: ShortArray? = null
            private var tableOffsetKey = -83800979
            private var callCounterA = 0
            private var callCounterB = 1
            private var lengthKey = -95737714
            private var charKey = 509442228
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes an encoded string literal into out[0].
            private fun decodeBytes(
                salt: Short,
                lengthSeed: Int,
                builderSeed: Int,
                mask: Byte,
                tableIndex: Int,
                out: Array<Any?>
            ) {
                // The state tracks the read position, the current character and the previous
                // character. Each new character is built from the one before it.
                val state = ByteCipherState()
                val builder = StringBuilder()
                val key = lengthKey
                // A reflective call maps lengthSeed and lengthKey to the output length. A result
                // of -1 means the length must instead be read from a table.
                var length: Int = try {
                    val args = arrayOf<Any?>(lengthSeed, key)
                    var method = ReflectionCache.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (58720 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            77 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            14131 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val fromTable: Int
                // fromTable records whether the length came from a table. It also adds 1 to the
                // start index computed below.
                if (length == -1) {
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (i5 in 0 until size) {
                            val b1 = bytes[i5]
                            val value = try {
                                val args = arrayOf<Any?>(b1.toInt())
                                var method = ReflectionCache.methodCache.get(-63910087)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (37824 - AndroidCharacter.getMirror('0').code).toChar(),
                                        61 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        TextUtils.lastIndexOf("", '0') + 71767
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-63910087, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[i5] = value
                        }
                        bytes = decoded
                    }
                    // When a byte table exists, the length comes from the entry at the index that
                    // a reflective call derives from tableIndex and tableOffsetKey. Otherwise it
                    // comes from shortTable at tableIndex plus the masked offset key.
                    if (bytes != null) {
                        val table = byteTable
                        val offsetKey = tableOffsetKey
                        val index = try {
                            val args = arrayOf<Any?>(tableIndex, offsetKey)
                            var method = ReflectionCache.methodCache.get(-2112946726)
                            if (method == null) {
                                val typeChar = (58720 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val time = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    typeChar,
                                    78 - (if (time < -1L) -1 else if (time == -1L) 0 else 1),
                                    14131 - android.os.Process.getGidForName("")
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The table entry and lengthKey are each combined with the same fixed
                        // 64-bit mask, then added. The sum is narrowed to a byte, so the length
                        // cannot exceed 127.
                        length = ((table!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![tableIndex
                                + (tableOffsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong() xor 0x49ce085ffa4b28f3L)
                            .toInt().toShort()
                                + (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all decoding and yields an empty string.
                if (length > 0) {
                    // The read position starts near the end of this literal's table span and moves
                    // backward one entry per character.
                    state.index = tableIndex + length - 2 + (tableOffsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() +
                            (if (fromTable != 1) 0 else 1)
                    val seed = charKey
                    val appended = try {
                        // The first character comes from a reflective call that receives the
                        // state, builderSeed, charKey and the builder. The returned builder then
                        // gets state.current appended.
                        val args = arrayOf<Any?>(state, builderSeed, seed, builder)
                        var method = ReflectionCache.methodCache.get(1541101638)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                Drawable.resolveOpacity(0, 0) + 58,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 63389
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(1541101638, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = byteTable
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (i5 in 0 until size) {
                            val i6 = decodeCounterB + 75
                            decodeCounterA = i6 % 128
                            decoded[i5] = (bytes[i5].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    // hasBytes is fixed once, before the loop, so every character after the first
                    // comes from the same table: the byte table if it exists, otherwise
                    // shortTable.
                    val hasBytes = if (bytes != null) 1 else 0
                    state.count = 1
                    // Each later character is the previous character's code plus the masked table
                    // entry, after salt is added and the result is XORed with mask. If the
                    // previous character is 'A' (65) and that term is 2, the next is 'C' (67).
                    while (state.count < length) {
                        val i6 = decodeCounterA + 57
                        decodeCounterB = i6 % 128
                        if (i6 % 2 == 0) {
                            throw NullPointerException()
                        }
                        if (hasBytes != 0) {
                            // The post-decrement reads the current slot and then moves one entry
                            // back, so the table is consumed in reverse.
                            val b1 = (byteTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.current = (state.previous.code + ((b1 + salt).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val s1 = (shortTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code + ((s1 + salt).toShort().toInt() xor mask.toInt())).toChar()
                            val i7 = decodeCounterA + 5
                            decodeCounterB = i7 % 128
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The result is always set, as an empty string when no characters were produced.
                out[0] = builder.toString()
            }
        }

        /**
         * Returns the stored status text, which may be null after a JSON null. Both branches read
         * the same field.
         */
        fun getStatusChanged(): String? {
            val i1 = callCounterA + 35
            var i2 = i1 % 128
            callCounterB = i2
            val status: String?
            if (i1 % 2 == 0) {
                status = this.statusChanged
                val i3 = 40 / 0
            } else {
                status = this.statusChanged
            }
            i2 += 81
            callCounterA = i2 % 128
            return status
        }

        /**
         * Handles one member by id. Unlike the outer classes, ids other than 120 are not handed to
         * a base reader: skipValue discards them, nested objects included.
         */
        private fun readStatusField(reader: JsonReader, fieldId: Int) {
            val notNull = if (reader.peek() != JsonToken.NULL) 1 else 0
            if (fieldId != 120) {
                reader.skipValue()
                return
            }
            if (notNull != 0) {
                // A JSON boolean is stored as its text, "true" or "false". Other non-null tokens
                // go through nextString, which in Gson also returns numbers as their text.
                if (reader.peek() != JsonToken.BOOLEAN) {
                    statusChanged = reader.nextString()
                    val i3 = callCounterB + 123
                    callCounterA = i3 % 128
                    if (i3 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                statusChanged = reader.nextBoolean().toString()
                val i3 = callCounterA + 7
                callCounterB = i3 % 128
                return
            }
            // A JSON null stores null, and nextNull consumes the token so the loop in fromJson can
            // read the next name.
            statusChanged = null
            reader.nextNull()
        }

        /**
         * Reads one JSON object into this instance. The reader must be at the object's start, and
         * a repeated statusChanged member overwrites the earlier one.
         */
        @Throws(IOException::class)
        fun fromJson(reader: JsonReader, fieldReader: JsonFieldReader) {
            val i1 = callCounterA + 113
            callCounterB = i1 % 128
            val i2 = i1 % 2
            reader.beginObject()
            if (i2 == 0) {
                val i3 = 85 / 0
            }
            while (reader.hasNext()) {
                val i3 = callCounterB + 87
                callCounterA = i3 % 128
                readStatusField(reader, fieldReader.readFieldId(reader))
            }
            reader.endObject()
            val i3 = callCounterA + 49
            callCounterB = i3 % 128
        }

        /**
         * Writes the single member without braces, so toJson must surround it with beginObject and
         * endObject.
         */
        private fun writeStatusField(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val i1 = callCounterA + 113
            callCounterB = i1 % 128
            val i2 = i1 % 2
            fieldWriter.writeFieldName(writer, 542)
            // JsonWriter.value(String) writes a JSON null when statusChanged is null, so the
            // member is always present in the output.
            writer.value(statusChanged)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = callCounterB + 19
            callCounterA = i3 % 128
        }

        /**
         * Writes a complete JSON object holding only the status member. The writer must be at a
         * point where a value is allowed.
         */
        @Throws(IOException::class)
        fun toJson(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val i1 = callCounterB + 103
            callCounterA = i1 % 128
            writer.beginObject()
            writeStatusField(writer, fieldWriter)
            writer.endObject()
            val i3 = callCounterA + 65
            callCounterB = i3 % 128
        }

        /**
         * The text is a decoded prefix, then the status value (or "null"), then a closing
         * parenthesis. All six decoder arguments come from platform calls with fixed inputs.
         */
        override fun toString(): String {
            val time = SystemClock.currentThreadTimeMillis()
            val salt = (28 - (if (time < -1L) -1 else if (time == -1L) 0 else 1)).toShort()
            val i1 = -86 - TextUtils.indexOf("", "", 0, 0)
            val i2 = 468299772 + TextUtils.indexOf("", "")
            val mask = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 43).toByte()
            val i3 = -21652638 - Color.blue(0)
            val os = arrayOfNulls<Any>(1)
            decodeBytes(salt, i1, i2, mask, i3, os)
            val s1 = (os[0] as String).intern()
            val s2 = StringBuilder(s1).append(statusChanged).append(')').toString()
            val i4 = callCounterB + 31
            callCounterA = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return s2
        }

        /**
         * The hash depends on statusChanged alone, matching equals, which compares only that
         * field.
         */
        override fun hashCode(): Int {
            val i1 = callCounterB + 91
            callCounterA = i1 % 128
            if (i1 % 2 != 0) {
                statusChanged!!.hashCode()
                throw NullPointerException()
            }
            val hashCode = statusChanged!!.hashCode()
            val i2 = callCounterA + 99
            callCounterB = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 7 / 0
            }
            return hashCode
        }

        /**
         * Equal when the other object is the same instance, or another ChangeOperatorStatusData
         * with an equal statusChanged.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i1 = callCounterB + 81
                callCounterA = i1 % 128
                return true
            }
            if (other !is ChangeOperatorStatusData) {
                return false
            }
            val data = other
            // Kotlin's != on nullable strings is null-safe, so two instances that both hold null
            // compare equal.
            if (statusChanged != data.statusChanged) {
                val i1 = callCounterB + 119
                callCounterA = i1 % 128
                return false
            }
            return true
        }

        /**
         * Builds a new instance holding the given status. By default it takes this instance's
         * value, so the original is not changed.
         */
        fun copy(statusChanged: String = this.statusChanged!!): ChangeOperatorStatusData {
            val data = ChangeOperatorStatusData(statusChanged)
            val i1 = callCounterA + 105
            callCounterB = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 66 / 0
            }
            return data
        }

        /**
         * Lets an instance be destructured, as in val (status) = data, yielding statusChanged.
         */
        operator fun component1(): String? {
            val i1 = callCounterA + 93
            callCounterB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return statusChanged
        }
    }
}
