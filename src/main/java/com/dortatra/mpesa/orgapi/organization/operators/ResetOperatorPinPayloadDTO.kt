/*
 * Represents a JSON response whose one own member is a nested response object, which in turn holds
 * a `Data` object with a single string. Each of the three classes reads itself from Gson's
 * streaming `JsonReader` and writes itself to `JsonWriter`. Member names are turned into integer
 * ids by `FieldNameReader` and written from ids by `FieldNameWriter`. Ids a class does not handle
 * go to the parent's `readGlobalField`/`readBaseField`, or are skipped in `Data`. Each `toString`
 * starts with a prefix rebuilt by a private companion helper that passes every character through
 * reflectively found methods, cached in `ReflectiveMethods.methodCache`. Every class's methods
 * also update small counters kept in its companion object.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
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
import runtime.AdapterLookup
import runtime.CharDecodeCursor
import runtime.CharDecodeState
import runtime.FieldNameReader
import runtime.FieldNameWriter
import runtime.ReflectiveMethods
import java.io.IOException
import java.lang.reflect.Method

/**
 * Top-level DTO that extends `GlobalResponseDTO` and adds one nested member, read by `readPayload`
 * and written by `writePayload` inside the same JSON object as the parent's members.
 */
class ResetOperatorPinPayloadDTO : GlobalResponseDTO() {

    /**
     * The annotation name is used when Gson binds this field by reflection; the streaming methods
     * below use integer ids instead (303 when reading, 116 when writing).
     */
    @SerializedName("resetOrgOperatorPinResponse")
    private var resetOrgOperatorPinResponseDTO: ResetPinResponseDTO? = null

    /**
     * Returns the nested response as last set: null before any read, and null again if the JSON
     * held an explicit null for this member.
     */
    fun getResetOrgOperatorPinResponseDTO(): ResetPinResponseDTO? {
        // Counter updates like this one keep `branchCounter` and `branchToggle` in 0..127 through
        // `% 128`; for example, a toggle of 1 gives (1 + 33) % 128 = 34. They are companion
        // fields, so every instance of the outer class shares them.
        val flow = branchToggle + 33
        branchCounter = flow % 128
        val response = resetOrgOperatorPinResponseDTO
        val next = branchCounter + 105
        branchToggle = next % 128
        return response
    }

    /**
     * Builds the text as a decoded prefix, then the parent's `toString()`, then a decoded
     * separator, then the nested response and a closing brace. A null nested response is appended
     * as the text "null" by `StringBuilder.append(Object)`.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // `decodePayloadString` returns its result through the one-slot array, so `prefix[0]` is
        // read only after the call returns.
        decodePayloadString(41538 - TextUtils.indexOf("", '0', 0), charArrayOf('\ud78d'), prefix)
        // Interning makes the decoded prefix share the JVM's canonical `String` instance for equal
        // text.
        val sb = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val separator = arrayOfNulls<Any>(1)
        // Because the char array is empty, both loops in `decodePayloadString` are skipped and
        // slot 0 receives a string of length zero.
        decodePayloadString(27486 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), separator)
        val result = sb.append((separator[0] as String).intern()).append(resetOrgOperatorPinResponseDTO).append('}')
            .toString()
        val flow = branchCounter + 71
        branchToggle = flow % 128
        if (flow % 2 == 0) {
            val crash = 38 / 0
        }
        return result
    }

    /**
     * Peeks before deciding, so that it knows whether a null token must be consumed here. Only id
     * 303 is handled in this method, by filling the nested response. Every other id is passed to
     * `readGlobalField`, which must consume that member's value itself.
     */
    private fun readPayloadField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val present: Boolean
        // `peek()` only inspects the next token; it does not advance the reader.
        if (reader.peek() != JsonToken.NULL) {
            val flow = branchToggle + 15
            branchCounter = flow % 128
            present = true
        } else {
            val flow = branchToggle + 95
            branchCounter = flow % 128
            present = false
        }
        // Ids other than 303 return straight after delegation, so the `present` flag computed
        // above is not used for them.
        if (fieldId != 303) {
            readGlobalField(gson, reader, fieldId)
            return
        }
        if (present) {
            // A non-null value is parsed by Gson's registered adapter for `ResetPinResponseDTO`,
            // which reaches that class's own reading logic if such an adapter is registered.
            resetOrgOperatorPinResponseDTO = gson.getAdapter(
                ResetPinResponseDTO::class.java
            ).read(reader)
            val flow = branchToggle + 97
            branchCounter = flow % 128
            return
        }
        // On JSON null the field is cleared, and `nextNull()` consumes the token; without it, the
        // reader would still sit on the value when the loop asks for the next name.
        resetOrgOperatorPinResponseDTO = null
        reader.nextNull()
        val flow = branchToggle + 11
        branchCounter = flow % 128
        if (flow % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Expects the reader to be positioned at the start of an object. It opens the object, turns
     * each member name into an id through `nameReader`, and dispatches the id to
     * `readPayloadField` until the object has no more members. It then closes the object.
     */
    fun readPayload(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
        val flow = branchToggle + 81
        branchCounter = flow % 128
        val odd = flow % 2
        reader.beginObject()
        if (odd != 0) {
            throw NullPointerException()
        }
        val next = branchToggle + 89
        branchCounter = next % 128
        // Each pass must consume exactly one name (in `readNameId`) and one value (in the field
        // reader); otherwise the names and values get out of step and `endObject()` fails.
        while (reader.hasNext()) {
            readPayloadField(gson, reader, nameReader.readNameId(reader))
        }
        // `endObject()` succeeds only once every member has been consumed, so an id handler that
        // leaves its value unread surfaces here as an exception.
        reader.endObject()
    }

    /**
     * Must run inside an open JSON object. It writes the name for id 116 and then the nested
     * response, and after that appends the parent's members through `writeGlobalFields`, so they
     * all share one object.
     */
    @Throws(IOException::class)
    private fun writePayloadFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val flow = branchToggle + 71
        branchCounter = flow % 128
        val odd = flow % 2
        // The name has to be written before its value, because `JsonWriter` rejects a value inside
        // an object that has no pending name.
        nameWriter.writeName(writer, 116)
        if (odd != 0) {
            val type = ResetPinResponseDTO::class.java
            val response = resetOrgOperatorPinResponseDTO
            AdapterLookup.adapterFor(gson, type, response).write(writer, response)
            writeGlobalFields(gson, writer, nameWriter)
            val crash = 64 / 0
        } else {
            val type = ResetPinResponseDTO::class.java
            val response = resetOrgOperatorPinResponseDTO
            // `AdapterLookup.adapterFor` receives the Gson instance, the declared type and the
            // current value, and the adapter it returns writes the value, including a null one.
            AdapterLookup.adapterFor(gson, type, response).write(writer, response)
            writeGlobalFields(gson, writer, nameWriter)
        }
        val next = branchToggle + 9
        branchCounter = next % 128
    }

    /**
     * Wraps `writePayloadFields` in `beginObject`/`endObject`; calling the field writer without
     * them would put names outside any object.
     */
    fun writePayload(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val flow = branchCounter + 59
        branchToggle = flow % 128
        val odd = flow % 2
        writer.beginObject()
        writePayloadFields(gson, writer, nameWriter)
        writer.endObject()
        if (odd == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Innermost object holding a single string; it has no parent class, so ids it does not
     * recognise are skipped rather than delegated.
     */
    class Data {

        /**
         * Starts as an empty string, but reading an explicit JSON null replaces it with null, so
         * callers of `getPinReset` must handle both.
         */
        @SerializedName("pinReset")
        private var pinReset: String? = ""

        /**
         * Returns the string as stored: empty before any read, null after a JSON null, and
         * otherwise the text read, which may be "true" or "false" when the JSON held a boolean.
         */
        fun getPinReset(): String? {
            val flow = branchToggle + 43
            branchCounter = flow % 128
            val value = pinReset
            val next = branchCounter + 21
            branchToggle = next % 128
            return value
        }

        /**
         * Builds the text as a decoded prefix, then the raw `pinReset` value ("null" when unset by
         * JSON null), then a closing double quote. The prefix comes from `decodeDataString`, which
         * reads `length` characters of `encodedChars` starting at `offset`.
         */
        override fun toString(): String {
            val offset = TextUtils.indexOf("", "", 0)
            val length = TextUtils.getCapsMode("", 0, 0) + 12
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // The key is the sign of the packed position (-1, 0 or 1) plus one, so its char code
            // is 0, 1 or 2.
            val key = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
            val prefix = arrayOfNulls<Any>(1)
            decodeDataString(offset, length, key, prefix)
            val result = StringBuilder((prefix[0] as String).intern()).append(pinReset).append('"').toString()
            val flow = branchCounter + 13
            branchToggle = flow % 128
            if (flow % 2 == 0) {
                val crash = 96 / 0
            }
            return result
        }

        /**
         * Only id 165 fills `pinReset`; every other id is consumed with `skipValue()` so that the
         * reading loop stays aligned.
         */
        private fun readDataField(reader: JsonReader, fieldId: Int) {
            val present = reader.peek() != JsonToken.NULL
            if (fieldId != 165) {
                reader.skipValue()
                return
            }
            if (present) {
                // `nextString()` accepts string and number tokens but throws on booleans, so
                // booleans are taken through a separate path.
                if (reader.peek() != JsonToken.BOOLEAN) {
                    val flow = branchCounter + 71
                    branchToggle = flow % 128
                    val odd = flow % 2
                    pinReset = reader.nextString()
                    if (odd == 0) {
                        throw NullPointerException()
                    }
                    return
                }
                // A boolean token is kept as the text "true" or "false"; for example, JSON `false`
                // stores "false".
                pinReset = java.lang.Boolean.toString(reader.nextBoolean())
                return
            }
            // A JSON null clears the field and is consumed with `nextNull()`, in the same way as
            // in the outer reader.
            pinReset = null
            reader.nextNull()
            val flow = branchToggle + 103
            branchCounter = flow % 128
            if (flow % 2 != 0) {
                val crash = 54 / 0
            }
        }

        /**
         * Follows the same open, loop and close order as `readPayload`, with names mapped by
         * `nameReader` and each value handled by `readDataField`.
         */
        fun readData(reader: JsonReader, nameReader: FieldNameReader) {
            val flow = branchCounter + 49
            branchToggle = flow % 128
            val odd = flow % 2
            reader.beginObject()
            if (odd == 0) {
                throw NullPointerException()
            }
            while (reader.hasNext()) {
                val next = branchCounter + 73
                branchToggle = next % 128
                readDataField(reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes the name for id 905 and then `pinReset`; `JsonWriter.value(String)` emits a JSON
         * null when the field is null.
         */
        private fun writeDataFields(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val flow = branchCounter + 77
            branchToggle = flow % 128
            nameWriter.writeName(writer, 905)
            writer.value(pinReset)
            val next = branchToggle + 33
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Opens the object, writes the single member, then closes it, mirroring `readData`.
         */
        fun writeData(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val flow = branchToggle + 41
            branchCounter = flow % 128
            writer.beginObject()
            writeDataFields(writer, nameWriter)
            writer.endObject()
            val next = branchCounter + 7
            branchToggle = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Holds the counters shared by all `Data` instances, plus the inputs of
         * `decodeDataString`: the source array `encodedChars` and the mixing key `decodeKey`.
         */
        private companion object {
            private var decodeCounter: Int = 0
            private var decodeToggle: Int = 1
            private var branchCounter: Int = 0
            private var branchToggle: Int = 1
            private var encodedChars: CharArray = charArrayOf()
            private var decodeKey: Long = -8672299611468417401L

            // Decodes an obfuscated literal from encodedChars through reflectively resolved helpers.
            private fun decodeDataString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                // The cursor's `position` drives both loops, and the reflective helpers below
                // receive the cursor object itself.
                val cursor = CharDecodeCursor()
                val codes = LongArray(length)
                // The first pass turns each source character into a long code; the second pass
                // turns the codes back into characters.
                cursor.position = 0
                while (cursor.position < length) {
                    val index = cursor.position
                    // Characters are taken from `encodedChars` at `offset + position`, so the
                    // slice read runs from `offset` to `offset + length - 1`.
                    val c = encodedChars[offset + cursor.position]
                    val code: Long = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each helper `Method` is resolved once through `resolveClass` and
                        // `getMethod`, then stored under its integer key. Later calls, from any
                        // decode helper using the same key, reuse the cached object.
                        var method: Any? = ReflectiveMethods.methodCache.get(-557190452)
                        if (method == null) {
                            method = (ReflectiveMethods.resolveClass(
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                55 - (ViewConfiguration.getScrollBarSize() shr 8),
                                Color.argb(0, 0, 0, 0) + 61221
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveMethods.methodCache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps anything the helper throws in an
                        // `InvocationTargetException`; rethrowing its cause lets callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val mixKey = decodeKey
                    // The second helper combines the first code with the cursor position,
                    // `decodeKey` and the key character. The argument slots 0 to 3 follow the
                    // parameter order given to `getMethod` (long, long, long, int).
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = mixKey
                        args[1] = position
                        args[0] = code
                        var method: Any? = ReflectiveMethods.methodCache.get(-1442191299)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectiveMethods.resolveClass(
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 7714).toChar(),
                                53 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                77926 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveMethods.methodCache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // `index` was captured before any helper call, so the result lands in the slot
                    // for the character just read even if a helper has moved the cursor.
                    codes[index] = mixed
                    // The loop relies on this call to move `cursor.position` forward, since the
                    // shown code never changes the position in any other way.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectiveMethods.methodCache.get(-1013946521)
                        if (method == null) {
                            val first = (33201 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val second = 71 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectiveMethods.resolveClass(
                                first,
                                second,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 61957
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveMethods.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val flow = decodeCounter + 95
                    decodeToggle = flow % 128
                }
                // The position is reset to zero so that the second pass walks the codes from the
                // start.
                val chars = CharArray(length)
                cursor.position = 0
                val flow = decodeCounter + 79
                decodeToggle = flow % 128
                while (cursor.position < length) {
                    val next = decodeToggle + 35
                    decodeCounter = next % 128
                    // Converting through `toInt()` and then `toChar()` keeps the low 16 bits; for
                    // example, the code 0x10041 becomes the char 0x0041.
                    chars[cursor.position] = codes[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectiveMethods.methodCache.get(-1013946521)
                        if (method == null) {
                            val first = (33201 - (android.os.Process.myTid() shr 22)).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectiveMethods.resolveClass(
                                first,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 70,
                                61958 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveMethods.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is handed back through the caller's one-slot array instead of a
                // return value.
                out[0] = String(chars)
            }
        }
    }

    /**
     * Middle object that extends `BaseResponseDTO` and adds a `data` member holding a `Data`,
     * written into the same JSON object as the parent's members.
     */
    class ResetPinResponseDTO : BaseResponseDTO() {

        /**
         * The streaming methods use id 644 when reading this member and id 205 when writing it.
         */
        @SerializedName("data")
        private var data: Data? = null

        /**
         * Both counter updates start from the same snapshot of `branchToggle`, so the first
         * assignment to `branchCounter` is overwritten by the second.
         */
        fun getData(): Data? {
            val toggle = branchToggle
            val flow = toggle + 21
            branchCounter = flow % 128
            val value = data
            val next = toggle + 25
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Builds the text as a decoded prefix, then `data` (or "null"), then a closing brace; the
         * prefix is built from the one-character array and the seed.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decodeResponseString(Color.green(0) + 10391, charArrayOf('\u57a9'), prefix)
            val result = StringBuilder((prefix[0] as String).intern()).append(data).append('}').toString()
            val flow = branchToggle + 77
            branchCounter = flow % 128
            return result
        }

        @Throws(IOException::class)
        private fun readResponseField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val flow = branchToggle + 15
            branchCounter = flow % 128
            val present: Boolean
            if (reader.peek() != JsonToken.NULL) {
                present = true
            } else {
                val next = branchCounter + 85
                branchToggle = next % 128
                present = false
            }
            if (fieldId != 644) {
                readBaseField(gson, reader, fieldId)
                return
            }
            if (present) {
                val next = branchCounter + 95
                branchToggle = next % 128
                // A non-null value is read by Gson's adapter for `Data`.
                data = gson.getAdapter(Data::class.java).read(reader)
                return
            }
            // A JSON null clears `data` and consumes the token so that the next name can be read.
            data = null
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun readResponse(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
            reader.beginObject()
            val flow = branchToggle + 43
            branchCounter = flow % 128
            while (reader.hasNext()) {
                val next = branchCounter + 63
                branchToggle = next % 128
                if (next % 2 == 0) {
                    readResponseField(gson, reader, nameReader.readNameId(reader))
                    val crash = 86 / 0
                    continue
                }
                readResponseField(gson, reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes the name for id 205 and then `data` through `AdapterLookup`, and then appends the
         * parent's members with `writeBaseFields`.
         */
        private fun writeResponseFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
            val flow = branchToggle + 53
            branchCounter = flow % 128
            val odd = flow % 2
            nameWriter.writeName(writer, 205)
            if (odd == 0) {
                val type = Data::class.java
                val value = data
                AdapterLookup.adapterFor(gson, type, value).write(writer, value)
                writeBaseFields(gson, writer, nameWriter)
                val next = branchToggle + 41
                branchCounter = next % 128
                return
            }
            val type = Data::class.java
            val value = data
            AdapterLookup.adapterFor(gson, type, value).write(writer, value)
            writeBaseFields(gson, writer, nameWriter)
            throw NullPointerException()
        }

        @Throws(IOException::class)
        fun writeResponse(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
            val flow = branchCounter + 23
            branchToggle = flow % 128
            writer.beginObject()
            writeResponseFields(gson, writer, nameWriter)
            writer.endObject()
            val next = branchToggle + 85
            branchCounter = next % 128
        }

        /**
         * Holds the counters shared by this class's instances and the `decodeKey` used by
         * `decodeResponseString`.
         */
        private companion object {
            private var decodeCounter: Int = 0
            private var decodeToggle: Int = 1
            private var branchCounter: Int = 0
            private var branchToggle: Int = 1
            private var decodeKey: Long = 8024978871634057042L

            // Decodes an obfuscated literal through reflectively resolved helpers.
            private fun decodeResponseString(seed: Int, chars: CharArray, out: Array<Any?>) {
                // `state` carries the seed passed in and the running index, and it is passed to
                // each helper, which can read and update both.
                val state = CharDecodeState()
                state.seed = seed
                val length = chars.size
                val codes = LongArray(length)
                state.index = 0
                val flow = decodeCounter + 61
                decodeToggle = flow % 128
                // The first pass maps each input character to a long through the three-argument
                // helper.
                while (state.index < chars.size) {
                    val next = decodeToggle + 19
                    decodeCounter = next % 128
                    val index = state.index
                    val c = chars[state.index]
                    // The helper receives the character code and the state object twice, matching
                    // the parameter list (int, Object, Object) passed to `getMethod`.
                    val code: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method: Any? = ReflectiveMethods.methodCache.get(122266030)
                        if (method == null) {
                            method = (ReflectiveMethods.resolveClass(
                                (29451 - KeyEvent.normalizeMetaState(0)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 50,
                                (KeyEvent.getMaxKeyCode() shr 16) + 55746
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectiveMethods.methodCache.put(122266030, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each code is XORed with a fixed mask made from `decodeKey` and the constant,
                    // so the mask is the same for every character. Since XOR undoes itself,
                    // applying the same mask twice returns the original code.
                    codes[index] = code xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    // This helper moves `state.index` forward, which is the only way the loop
                    // ends.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectiveMethods.methodCache.get(-2007556291)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val first = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            val second = (ViewConfiguration.getTouchSlop() shr 8) + 71
                            val complexFloat = TypedValue.complexToFloat(0)
                            method = (ReflectiveMethods.resolveClass(
                                first,
                                second,
                                44431 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveMethods.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass resets the index and turns each stored code into a char through
                // its low 16 bits.
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val next = decodeToggle + 119
                    decodeCounter = next % 128
                    if (next % 2 != 0) {
                        decoded[state.index] = codes[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectiveMethods.methodCache.get(-2007556291)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectiveMethods.resolveClass(
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                    71 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    44430 - TextUtils.indexOf("", '0', 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectiveMethods.methodCache.put(-2007556291, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    // The same index-advancing helper, under the same cache key, ends each step of
                    // the second pass.
                    decoded[state.index] = codes[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectiveMethods.methodCache.get(-2007556291)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectiveMethods.resolveClass(
                                (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 71,
                                View.resolveSizeAndState(0, 0, 0) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveMethods.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded characters become the string placed in the caller's slot.
                out[0] = String(decoded)
            }
        }
    }

    /**
     * Counters and the key shared by every instance of the outer class; `decodePayloadString`
     * reads `decodeKey`.
     */
    private companion object {
        private var decodeCounter: Int = 0

        private var decodeToggle: Int = 1

        private var branchCounter: Int = 0

        private var decodeKey: Long = -6868162308898760842L

        private var branchToggle: Int = 1

        // Decodes an obfuscated literal through reflectively resolved helpers.
        private fun decodePayloadString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Follows the same two passes as `decodeResponseString`: codes are produced from the
            // seed and state, masked, then converted to characters.
            val state = CharDecodeState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            // An empty input array skips this loop and the next one, so the result is a string of
            // length zero.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val code: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Uses the same cache key as the first helper in `decodeResponseString`, so
                    // whichever method resolves it first supplies the `Method` for both.
                    var method: Any? = ReflectiveMethods.methodCache.get(122266030)
                    if (method == null) {
                        method = (ReflectiveMethods.resolveClass(
                            (29451 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 49,
                            55746 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveMethods.methodCache.put(122266030, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is built from this companion's own `decodeKey`, so it differs from the
                // one in the nested class unless the keys match.
                codes[index] = code xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                // Advances `state.index` for the next character; the shared key -2007556291 means
                // this helper is resolved at most once across the three-argument decoders, as long
                // as the cache keeps it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectiveMethods.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectiveMethods.resolveClass(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.indexOf("", "") + 71,
                            Gravity.getAbsoluteGravity(0, 0) + 44431
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveMethods.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val flow = decodeToggle + 55
                decodeCounter = flow % 128
            }
            // The second pass reuses `state` after resetting its index, so the helpers see the
            // same seed as in the first pass.
            val decoded = CharArray(length)
            state.index = 0
            val flow = decodeCounter + 107
            decodeToggle = flow % 128
            while (state.index < chars.size) {
                // Each code is narrowed to a char through its low 16 bits, in the same way as in
                // the other decoders.
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectiveMethods.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectiveMethods.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 71,
                            44431 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveMethods.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is passed back through `out[0]`, where the `toString` callers
            // read and intern it.
            out[0] = String(decoded)
        }
    }
}
