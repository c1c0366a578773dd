/*
 * Models a logout response body as three nested types and moves it between JSON and objects by
 * hand, using Gson's streaming JsonReader and JsonWriter. Reading starts at fromJson, which loops
 * over the object's fields; an injected FieldKeyReader turns each name into an int key, and
 * readField either stores the value or hands the key to the parent class. Writing mirrors this:
 * toJson opens an object, writeFields emits its own keyed value through FieldKeyWriter, then adds
 * the parent's fields. Each toString gets its fixed text from a private decodeString, which maps
 * index arrays through a character table using helper methods found by reflection and cached in
 * the shared ReflectionCache.methodCache.
 */
package com.dortatra.mpesa.orgapi.logout

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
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
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import runtime.CipherState
import runtime.DecodeState
import runtime.FieldKeyReader
import runtime.FieldKeyWriter
import runtime.ReflectionCache
import runtime.TypeAdapterResolver

/**
 * Outer payload; it holds at most one LogoutResponse next to the fields handled by
 * GlobalResponseDTO's readGlobalResponseField and writeGlobalResponseFields.
 */
class LogoutPayloadDto : GlobalResponseDTO() {
    /**
     * The setter is private, so outside code can only set this through readField during fromJson;
     * after construction it stays null until a non-null value is read.
     */
    @SerializedName("logoutResponse")
    var logoutResponse: LogoutResponse? = null
        private set

    /**
     * The result is a decoded prefix, then the parent's toString, then a decoded separator, then
     * logoutResponse (which prints "null" when unset), then a closing brace.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // decodeString gives its result only through the one-slot out array; the cast on the next
        // line assumes it always fills slot 0 before returning.
        decodeString(byteArrayOf(-127), null, 127 - TextUtils.indexOf("", "", 0), null, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val separator = arrayOfNulls<Any>(1)
        decodeString(byteArrayOf(), null, 127 - (ViewConfiguration.getTouchSlop() shr 8), null, separator)
        return builder.append((separator[0] as String).intern()).append(logoutResponse).append('}').toString()
    }

    /**
     * Handles one field value whose name has already been read and turned into key; exactly one
     * value must be consumed on every path, or the reader loses its place in the object.
     */
    private fun readField(gson: Gson, reader: JsonReader, key: Int) {
        // The token is checked before branching so the null case can be told apart without
        // consuming anything.
        val present = reader.peek() != JsonToken.NULL
        // Any key other than 42 is passed to the parent's reader, so inherited fields are parsed
        // by GlobalResponseDTO's own handler.
        if (key != 42) {
            readGlobalResponseField(gson, reader, key)
            return
        }
        if (present) {
            logoutResponse = gson.getAdapter(LogoutResponse::class.java).read(reader)
            return
        }
        // A JSON null clears the property, and nextNull consumes the null token; skipping that
        // call would leave the null as the next token to read.
        logoutResponse = null
        reader.nextNull()
    }

    /**
     * Expects the reader to sit just before a '{'; it reads keys and values until the object ends,
     * then consumes the closing '}'. Repeated keys are simply read again, so the last value wins.
     */
    fun fromJson(gson: Gson, reader: JsonReader, keyReader: FieldKeyReader) {
        reader.beginObject()
        // The key is read before readField runs, so readField always starts at the value token
        // that belongs to that key.
        while (reader.hasNext()) readField(gson, reader, keyReader.readKey(reader))
        reader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, keyWriter: FieldKeyWriter) {
        // The key is always written, even when logoutResponse is null; the adapter on the next
        // lines then writes whatever value is present.
        keyWriter.writeKey(writer, 395)
        // A local copy is used so the same value is passed to adapter resolution and to write.
        val logoutResponse = this.logoutResponse
        TypeAdapterResolver.resolve(gson, LogoutResponse::class.java, logoutResponse).write(writer, logoutResponse)
        // The subclass field comes first and the inherited fields come after it, all inside the
        // one object opened by toJson.
        writeGlobalResponseFields(gson, writer, keyWriter)
    }

    /**
     * The public way to write this object; writeFields is private and depends on the object being
     * opened here and closed afterwards.
     */
    @Throws(IOException::class)
    fun toJson(gson: Gson, writer: JsonWriter, keyWriter: FieldKeyWriter) {
        writer.beginObject()
        writeFields(gson, writer, keyWriter)
        writer.endObject()
    }

    /**
     * A value type with one Boolean field, plus hand-written equals, hashCode, copy and component1
     * that behave like a data class.
     */
    class LogoutData(deviceTokenRemoved: Boolean = false) {
        @SerializedName("deviceTokenRemoved")
        var deviceTokenRemoved: Boolean = deviceTokenRemoved
            private set

        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, key: Int) {
            val present = reader.peek() != JsonToken.NULL
            // Unknown keys are skipped whole with skipValue, nested objects included, so extra
            // fields in the input do not break parsing.
            if (key != 618) {
                reader.skipValue()
                return
            }
            // On a JSON null the current value, false by default, is kept; the null token is still
            // consumed to keep the reader in step.
            if (!present) {
                reader.nextNull()
                return
            }
            // The adapter for the boxed Boolean class is used, and its result is unboxed into the
            // non-null property.
            deviceTokenRemoved = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
        }

        @Throws(IOException::class)
        fun fromJson(gson: Gson, reader: JsonReader, keyReader: FieldKeyReader) {
            reader.beginObject()
            while (reader.hasNext()) readField(gson, reader, keyReader.readKey(reader))
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, keyWriter: FieldKeyWriter) {
            // Writes the key and a plain JSON boolean directly, with no Gson adapter involved,
            // which is why this writeFields takes no Gson.
            keyWriter.writeKey(writer, 570)
            writer.value(deviceTokenRemoved)
        }

        @Throws(IOException::class)
        fun toJson(writer: JsonWriter, keyWriter: FieldKeyWriter) {
            writer.beginObject()
            writeFields(writer, keyWriter)
            writer.endObject()
        }

        /**
         * Builds a decoded prefix, then the Boolean value, then a closing parenthesis.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decodeString(byteArrayOf(), null, View.MeasureSpec.getMode(0) + 127, null, prefix)
            return StringBuilder((prefix[0] as String).intern()).append(deviceTokenRemoved).append(')').toString()
        }

        /**
         * Depends on the same single field as equals, so two instances that are equal always share
         * a hash code.
         */
        override fun hashCode() = deviceTokenRemoved.hashCode()

        override fun equals(other: Any?) =
            this === other || other is LogoutData && deviceTokenRemoved == other.deviceTokenRemoved

        /**
         * Makes a new instance and leaves this one unchanged; with no argument it copies the
         * current flag.
         */
        fun copy(deviceTokenRemoved: Boolean = this.deviceTokenRemoved) = LogoutData(deviceTokenRemoved)

        /**
         * Allows destructuring, as in val (removed) = data.
         */
        operator fun component1() = deviceTokenRemoved

        /**
         * Private state and helpers used only by LogoutData.toString for decoding its fixed text.
         */
        private companion object {
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val decodeTable: CharArray? = charArrayOf()
            /**
             * Passed to a helper loaded by reflection, whose Int result is subtracted from every
             * decoded character.
             */
            private val decodeKey = -1831845821
            /**
             * Both flags are true, and decodeString checks useByteIndices first, so the byte-array
             * branch is the one taken.
             */
            private val useCharIndices = true
            private val useByteIndices = true

            // Rebuilds an obfuscated string from the cipher table using reflectively loaded helpers.
            private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
                // Shared with reflective helpers that take the state object; they advance its
                // index in the loops below.
                val state = DecodeState()
                var table = decodeTable
                // First pass: every table character is run through a helper that takes an Int and
                // returns a Char, giving the table actually used for lookups.
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        val args = arrayOf<Any?>(table[index].code)
                        decoded[index] = try {
                            // The Method is looked up once per cache id; later calls, including
                            // those from other companions that use the same id, reuse the stored
                            // Method and skip the class load.
                            var method = ReflectionCache.methodCache.get(1383774819)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val first = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 54638).toChar()
                                val second = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(first, second,
                                    1248 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // With all seeds zero, decodeMethodName gives a one-character
                                // name, and getMethod then looks for a static method with that
                                // name taking one int.
                                decodeMethodName(zero.toInt(), zero, zero, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1383774819, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps failures from the helper, so the wrapped cause is
                            // thrown instead of the wrapper.
                            e.rethrowCause()
                        }
                    }
                    table = decoded
                }
                val key = decodeKey
                // The shift is worked out on every call, but the Method behind it is cached under
                // its own id.
                val shift = try {
                    var method = ReflectionCache.methodCache.get(-1364280498)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((62495 - KeyEvent.keyCodeFromString("")).toChar(),
                            99 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            109591 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1364280498, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    e.rethrowCause()
                }
                // Each output character is a table entry picked by a byte index plus offset, minus
                // shift.
                if (useByteIndices) {
                    state.length = bytes!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    // Nothing in this loop body increments state.index; it relies on the
                    // reflective helper, given state twice, to advance it. The loop ends only when
                    // that happens.
                    while (state.index < state.length) {
                        // Indices are read from the end: with three bytes, output position 0 uses
                        // bytes[2] and position 2 uses bytes[0], so the output is the index
                        // array's order reversed.
                        decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                        try {
                            // This cache id is used in both branches here and in the outer
                            // companion, so whichever path fills it first supplies the Method for
                            // all of them.
                            var method = ReflectionCache.methodCache.get(-1557063294)
                            if (method == null) {
                                val first = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(first,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 91,
                                    26209 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            e.rethrowCause()
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // Reached only when useByteIndices is false; the index is the character's code
                // minus offset, instead of a byte plus offset.
                if (useCharIndices) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-1557063294)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                    android.os.Process.getGidForName("") + 92,
                                    ExpandableListView.getPackedPositionGroup(0L) + 26209) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            e.rethrowCause()
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int-array branch advances state.index itself and makes no reflective call
                // per character.
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(decoded)
            }

            /**
             * Builds a method name one byte at a time; each byte after the first adds the next
             * source byte to the running value, and the bytes are read as ISO-8859-1.
             */
            private fun decodeMethodName(seed: Int, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
                var value = valueSeed * 4 + 107
                var position = seed * 3 + 4
                // With lengthSeed 0 the length is 1, so the loop writes a single byte and returns
                // before methodNameBytes is ever read.
                val length = 1 - lengthSeed * 3
                val source = methodNameBytes
                val decoded = ByteArray(length)
                var index = 0
                // Only for a null source; the starting value and position are then changed
                // instead.
                if (source == null) {
                    value = position + length
                    position++
                }
                while (true) {
                    val next = index + 1
                    decoded[index] = value.toByte()
                    if (next == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is the previous value plus the next source byte, kept in an
                    // Int and cut to a byte when stored.
                    value = source!![position] + value
                    position++
                    index = next
                }
            }
        }
    }

    /**
     * The inner response; it adds one optional LogoutData to the fields handled by
     * BaseResponseDTO.
     */
    class LogoutResponse(data: LogoutData? = null) : BaseResponseDTO() {
        @SerializedName("data")
        var data: LogoutData? = data
            private set

        /**
         * Reads through data and gives false when data is null, so callers never need a null
         * check.
         */
        val isDeviceTokenRemoved: Boolean
            get() = data?.deviceTokenRemoved ?: false

        /**
         * Builds a decoded prefix, then data (or "null"), then a closing brace.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, byteArrayOf(1), prefix)
            return StringBuilder((prefix[0] as String).intern()).append(data).append('}').toString()
        }

        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, key: Int) {
            val present = reader.peek() != JsonToken.NULL
            // Only key 644 sets data; every other key goes to BaseResponseDTO's
            // readBaseResponseField.
            if (key != 644) {
                readBaseResponseField(gson, reader, key)
                return
            }
            if (present) {
                data = gson.getAdapter(LogoutData::class.java).read(reader)
                return
            }
            // As in the outer readField, a JSON null clears the property, and the null token is
            // consumed right after.
            data = null
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun fromJson(gson: Gson, reader: JsonReader, keyReader: FieldKeyReader) {
            reader.beginObject()
            while (reader.hasNext()) readField(gson, reader, keyReader.readKey(reader))
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, keyWriter: FieldKeyWriter) {
            // Writes this class's own field first, then the fields handled by
            // writeBaseResponseFields inside the same object.
            keyWriter.writeKey(writer, 205)
            val data = this.data
            TypeAdapterResolver.resolve(gson, LogoutData::class.java, data).write(writer, data)
            writeBaseResponseFields(gson, writer, keyWriter)
        }

        @Throws(IOException::class)
        fun toJson(gson: Gson, writer: JsonWriter, keyWriter: FieldKeyWriter) {
            writer.beginObject()
            writeFields(gson, writer, keyWriter)
            writer.endObject()
        }

        /**
         * A null data hashes to 0, which matches equals, where two null data values count as
         * equal.
         */
        override fun hashCode(): Int = data?.hashCode() ?: 0

        /**
         * Compares only data, using LogoutData.equals, so instances with the same flag are equal.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is LogoutResponse && data == other.data

        fun copy(data: LogoutData? = this.data) = LogoutResponse(data)

        operator fun component1() = data

        private companion object {
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val decodeTable: CharArray? = charArrayOf('\u764c')

            // Rebuilds an obfuscated string: copies a slice of the cipher table, then mixes, rotates, reverses and shifts it.
            private fun decodeString(ints: IntArray, reverse: Boolean, bytes: ByteArray?, out: Array<Any?>) {
                // ints is read as [start, length, shift, rotation]; the steps then run in order:
                // table pass, slice, optional mixing, rotation, reversal, shift.
                val state = CipherState()
                val start = ints[0]
                val length = ints[1]
                val shift = ints[2]
                val rotation = ints[3]
                var table = decodeTable
                if (table != null) {
                    val size = table.size
                    val decoded = CharArray(size)
                    for (index in 0 until size) {
                        val args = arrayOf<Any?>(table[index].code)
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(1548644703)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Color.blue(0).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 39,
                                    59891 - (android.os.Process.myTid() shr 22)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            e.rethrowCause()
                        }
                    }
                    table = decoded
                }
                // The working buffer is a copy of length characters of the table starting at
                // start; this fails if start plus length runs past the table.
                var result = CharArray(length)
                System.arraycopy(table, start, result, 0, length)
                // A null bytes skips mixing; otherwise bytes holds one flag per output position.
                if (bytes != null) {
                    val mixed = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        // A flag of 1 sends the position to one two-argument helper and any other
                        // value to a different one; both get the current character and the
                        // previous mixed character.
                        if (bytes[state.index].toInt() == 1) {
                            val position = state.index
                            val current = result[state.index]
                            val args = arrayOfNulls<Any>(2)
                            // previous starts at zero, so position 0 is mixed with char 0 and each
                            // later one with the mixed result before it.
                            args[1] = previous.code
                            args[0] = current.code
                            mixed[position] = try {
                                var method = ReflectionCache.methodCache.get(-1736663975)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                                        4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        1236 - TextUtils.indexOf("", "", 0)) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(zero.toShort(), zero, zero.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1736663975, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                e.rethrowCause()
                            }
                        } else {
                            val position = state.index
                            val current = result[state.index]
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            mixed[position] = try {
                                var method = ReflectionCache.methodCache.get(-178555178)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((25606 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                        80 - (android.os.Process.myPid() shr 22),
                                        32347 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-178555178, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                e.rethrowCause()
                            }
                        }
                        // The value just mixed becomes the input for the next position, chaining
                        // every character to all earlier ones.
                        previous = mixed[state.index]
                        // Here too a reflective helper given state advances state.index; the
                        // mixing loop does not increment it itself.
                        try {
                            var method = ReflectionCache.methodCache.get(1457873240)
                            if (method == null) {
                                val first = Color.alpha(0).toChar()
                                val second = (ViewConfiguration.getTouchSlop() shr 8) + 87
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(first, second,
                                    110294 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1457873240, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            e.rethrowCause()
                        }
                    }
                    result = mixed
                }
                // A left rotation: with length 5 and rotation 2, split is 3, so "abcde" becomes
                // "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Done after rotation, so with reverse set "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = result[length - state.index - 1]
                        state.index++
                    }
                    result = reversed
                }
                // Subtracts the shift from each code; for example, with shift 3, code 'd' becomes
                // 'a'. It reads ints[2], which is the value held in shift.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        result[state.index] = (result[state.index].code - ints[2]).toChar()
                        state.index++
                    }
                }
                out[0] = String(result)
            }

            /**
             * Builds a name whose later bytes subtract the next source byte from the running
             * value; with lengthSeed 0, last is 0, so only one byte is written and the source is
             * never read.
             */
            private fun decodeMethodName(valueSeed: Short, positionSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
                var position = 3 - positionSeed * 4
                var value = valueSeed * 2 + 112
                val source = methodNameBytes
                val last = lengthSeed * 4
                val decoded = ByteArray(last + 1)
                var index = -1
                // For a null source, the first byte is lowered by last before the loop starts.
                if (source == null) {
                    value += -last
                }
                while (true) {
                    index++
                    decoded[index] = value.toByte()
                    position++
                    if (index == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    value += -source!![position]
                }
            }
        }
    }

    /**
     * Private decoding state for the outer class's toString, set up like LogoutData's companion
     * but with its own key and table.
     */
    private companion object {
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val decodeTable: CharArray? = charArrayOf()
        /**
         * Works like LogoutData's decodeKey: the reflective helper turns it into the shift taken
         * from each character.
         */
        private val decodeKey = -1831845541
        private val useCharIndices = true
        private val useByteIndices = true

        // Rebuilds an obfuscated string from the cipher table using reflectively loaded helpers.
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // A new state object for each call, so concurrent toString calls never share loop
            // counters.
            val state = DecodeState()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val args = arrayOf<Any?>(table[index].code)
                    decoded[index] = try {
                        var method = ReflectionCache.methodCache.get(1383774819)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (54638 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                                1248 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero.toShort(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        e.rethrowCause()
                    }
                }
                table = decoded
            }
            val key = decodeKey
            val shift = try {
                var method = ReflectionCache.methodCache.get(-1364280498)
                if (method == null) {
                    val first = (62495 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val second = (android.os.Process.myPid() shr 22) + 99
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(first, second,
                        109592 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                e.rethrowCause()
            }
            // The branch order here is bytes first, then ints when useCharIndices is false, then
            // chars; both flags are true, so the byte branch runs.
            if (useByteIndices) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 91,
                                View.resolveSize(0, 0) + 26209) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        e.rethrowCause()
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int branch needs useCharIndices to be false and increments its own counter
            // instead of calling a helper.
            if (!useCharIndices) {
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // The char branch is reached only when the byte branch is off and useCharIndices is
            // on; here too the loop relies on the helper to advance state.index.
            state.length = chars!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1557063294)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 91,
                            26209 - (android.os.Process.myTid() shr 22)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1557063294, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    e.rethrowCause()
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Same single-byte result for zero seeds as the other versions: the array has 1 -
         * 3*lengthSeed bytes, and the loop stops once index equals last.
         */
        private fun decodeMethodName(seed: Int, positionSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val lengthFactor = lengthSeed * 3
            val source = methodNameBytes
            var position = 4 - positionSeed * 2
            var value = seed * 4 + 107
            val decoded = ByteArray(1 - lengthFactor)
            val last = 0 - lengthFactor
            var index = 0
            // For a null source, the starting value is negated and offset by last, and reading
            // starts one byte later.
            if (source == null) {
                value = -value + last
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -source!![position] + value
                // The position moves after each subtraction, so source bytes are used in order
                // from the start position.
                position++
            }
        }
    }
}

// Reflective calls wrap failures; the underlying cause is rethrown when there is one.
private fun Throwable.rethrowCause(): Nothing {
    // Its Nothing return type lets it serve as the catch branch of a try used as an expression. A
    // throwable with no cause is thrown unchanged.
    throw cause ?: this
}
