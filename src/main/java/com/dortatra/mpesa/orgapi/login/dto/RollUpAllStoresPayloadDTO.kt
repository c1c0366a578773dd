/*
 * Models a JSON response that nests a roll-up result three layers deep, with hand-written Gson
 * streaming code for each layer. The outer payload holds an optional RollUpAllStoresResponseDTO,
 * which holds an optional Data, and Data.from turns its success string into a Transaction by
 * comparing it with a string built at run time. Reading walks each JSON object name by name: a
 * JsonFieldReader maps each name to an integer id, one id per layer selects that layer's own
 * field, and other ids go to the base class or are skipped. Writing emits each layer's own field
 * first and the base class fields after it. Every toString, and Data.from, gets its fixed text
 * from companion routines that call methods looked up by reflection and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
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
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.io.IOException
import java.lang.reflect.Method

import runtime.GsonAdapters
import runtime.IndexCursor
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectionCache
import runtime.SeededCursor
import runtime.XorCursor

/**
 * Outer payload; everything else it carries comes from GlobalResponseDTO through readGlobalField
 * and writeGlobalFields.
 */
class RollUpAllStoresPayloadDTO : GlobalResponseDTO() {
    /**
     * Stays null when the JSON lacks this field or holds null for it.
     */
    @SerializedName(value = "rollUpAllStoresResponse")
    private var rollUpAllStoresResponseDTO: RollUpAllStoresResponseDTO? = null

    fun getRollUpAllStoresResponseDTO(): RollUpAllStoresResponseDTO? {
        return this.rollUpAllStoresResponseDTO
    }

    /**
     * Joins a built prefix, super.toString(), a built label, the nested response and a closing
     * brace; each piece of fixed text comes back from decodeString through a one-slot array.
     */
    public override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        val prefix = arrayOfNulls<Any>(1)
        // The second argument maps the sign of minVolume to a length: above zero gives 2, exactly
        // zero gives 1 and below zero gives 0.
        decodeString(
            KeyEvent.getMaxKeyCode() shr 16,
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1,
            (2428 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            prefix
        )
        // decodeString fills prefix[0] before this line reads it, so the order of these two steps
        // matters.
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val label = arrayOfNulls<Any>(1)
        decodeString(
            -TextUtils.lastIndexOf("", '0', 0, 0),
            31 - TextUtils.lastIndexOf("", '0'),
            (TextUtils.indexOf("", '0', 0, 0) + 58737).toChar(),
            label
        )
        return builder.append((label[0] as String).intern()).append(this.rollUpAllStoresResponseDTO).append('}').toString()
    }

    /**
     * The reader must be positioned at the start of an object; each name becomes an int id and
     * readField consumes exactly one value for it, so the loop ends cleanly at endObject.
     */
    fun read(gson: Gson, jsonReader: JsonReader, fieldReader: JsonFieldReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, fieldReader.readName(jsonReader))
        }
        jsonReader.endObject()
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, jsonReader: JsonReader, i: Int) {
        // peek only looks at the next token and does not consume it, so the branch below can still
        // read or skip that token.
        val hasValue = jsonReader.peek() != JsonToken.NULL
        // Id 15 is the only one this class handles itself; every other id, known or not, is handed
        // to readGlobalField.
        if (i != 15) {
            readGlobalField(gson, jsonReader, i)
        } else if (hasValue) {
            this.rollUpAllStoresResponseDTO = gson.getAdapter(RollUpAllStoresResponseDTO::class.java).read(jsonReader)
        } else {
            this.rollUpAllStoresResponseDTO = null
            // A JSON null must still be consumed, or the next readName would find the null token
            // instead of a name.
            jsonReader.nextNull()
        }
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
        // Writes the name for id 206 and then the value; a null field goes through the same
        // adapter call, so the name is emitted even when there is no value.
        fieldWriter.writeName(jsonWriter, 206)
        GsonAdapters.adapterFor(gson, RollUpAllStoresResponseDTO::class.java, this.rollUpAllStoresResponseDTO).write(jsonWriter, this.rollUpAllStoresResponseDTO)
        // Base class fields follow this class's own field, so the field order in the output is
        // fixed.
        writeGlobalFields(gson, jsonWriter, fieldWriter)
    }

    @Throws(IOException::class)
    fun write(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
        // The object brackets are opened and closed only here, so writeFields can be reused
        // without nesting an extra object.
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
    }

    companion object {
        /**
         * decodeString reads the chars from start through start + length - 1 of this array.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the key argument of the second reflected call for every character.
         */
        private const val STRING_KEY = -7763570942265333609L

        // Rebuilds a string from encodedChars through helper methods loaded by reflection
        private fun decodeString(start: Int, length: Int, mask: Char, out: Array<Any?>) {
            // The loop has no increment of its own; it relies on the third reflected call, which
            // receives the cursor, to move cursor.index forward.
            val cursor = IndexCursor()
            // Holds one widened value per character; the values are narrowed to chars only in the
            // second pass.
            val decoded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encodedChar = encodedChars[start + cursor.index]
                val charCode = try {
                    // The Method is resolved once per cache key; later calls, from this or any
                    // other use of the key, take it from ReflectionCache.methodCache.
                    var method: Any? = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // Resolves a class from three computed arguments, takes its public method
                        // with an empty name and one int parameter, and caches it under the same
                        // key.
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            56 - java.lang.Long.signum(uptimeMillis),
                            TextUtils.indexOf("", '0') + 61222
                        ) as Class<*>).getMethod("", Integer.TYPE)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encodedChar.code) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure when there is one, so callers see
                    // the underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                // Combines the first result with the character's position, STRING_KEY and the mask
                // char's code into the final value for that position.
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 7715).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 53,
                            Color.argb(0, 0, 0, 0) + 77927
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, charCode, index, STRING_KEY, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the calls, so the slot written is the right one
                // even though the cursor may have moved.
                decoded[position] = value
                try {
                    // This key is shared with the second loop, so once it is cached here the
                    // second loop skips its own lookup.
                    var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((Process.myPid() shr 22) + 33201).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 71,
                            61958 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: turns each stored long into a char, again letting the reflected call
            // advance the cursor.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits; for example 0x10041L becomes 65601
                // and then 'A' (0x0041).
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (33202 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            71 - TextUtils.indexOf("", "", 0, 0),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through out[0] because the method returns nothing; callers
            // intern it before use.
            out[0] = String(chars)
        }
    }

    /**
     * Middle layer: holds the optional Data and inherits everything else from BaseResponseDTO.
     */
    class RollUpAllStoresResponseDTO : BaseResponseDTO() {
        @SerializedName(value = "data")
        private var data: Data? = null

        fun getData(): Data? {
            return this.data
        }

        /**
         * Builds a prefix with decodeSeededString, then appends data and a closing brace.
         */
        public override fun toString(): String {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val out = arrayOfNulls<Any>(1)
            // The seed depends on the sign of the thread time: below -1 gives 4959, exactly -1
            // gives 4958, anything higher gives 4957.
            decodeSeededString(
                4958 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                charArrayOf('\u7ce3'),
                out
            )
            return StringBuilder((out[0] as String).intern()).append(this.data).append('}').toString()
        }

        /**
         * Same name-by-name loop as the outer read; the reader must sit at an object start.
         */
        fun readResponse(gson: Gson, jsonReader: JsonReader, fieldReader: JsonFieldReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readResponseField(gson, jsonReader, fieldReader.readName(jsonReader))
            }
            jsonReader.endObject()
        }

        private fun readResponseField(gson: Gson, jsonReader: JsonReader, i: Int) {
            val hasValue = jsonReader.peek() != JsonToken.NULL
            // Only id 644 fills data; all other ids are handed to readBaseField.
            if (i != 644) {
                readBaseField(gson, jsonReader, i)
            } else if (hasValue) {
                this.data = gson.getAdapter(Data::class.java).read(jsonReader)
            } else {
                this.data = null
                // Consumes the null token so the reader moves on to the next name.
                jsonReader.nextNull()
            }
        }

        private fun writeResponseFields(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            // The name for id 205 is written before the value, even when data is null.
            fieldWriter.writeName(jsonWriter, 205)
            GsonAdapters.adapterFor(gson, Data::class.java, this.data).write(jsonWriter, this.data)
            writeBaseFields(gson, jsonWriter, fieldWriter)
        }

        @Throws(IOException::class)
        fun writeResponse(gson: Gson, jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            jsonWriter.beginObject()
            writeResponseFields(gson, jsonWriter, fieldWriter)
            jsonWriter.endObject()
        }

        /**
         * Returns null when data is missing; otherwise the Transaction comes from Data.from.
         */
        fun from(): Transaction? {
            val data = this.data
            return data?.from()
        }

        companion object {
            private const val RESPONSE_KEY = -1893145987708781544L

            // Rebuilds a string from the given chars through helper methods loaded by reflection
            private fun decodeSeededString(seed: Int, encoded: CharArray, out: Array<Any?>) {
                // The seed is stored on the cursor, which is passed to every reflected call, so
                // those calls can use it.
                val cursor = SeededCursor()
                cursor.seed = seed
                val length = encoded.size
                val decoded = LongArray(length)
                cursor.current = 0
                // As in decodeString, cursor.current only moves inside the reflected call taken
                // from key -2007556291.
                while (cursor.current < encoded.size) {
                    val position = cursor.current
                    val encodedChar = encoded[cursor.current]
                    val value = try {
                        // Takes the char code and the cursor twice and returns the raw long for
                        // this position.
                        var method: Any? = ReflectionCache.methodCache.get(122266030)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (29451 - Color.alpha(0)).toChar(),
                                49 - (ViewConfiguration.getEdgeSlop() shr 16),
                                55746 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(122266030, method)
                        }
                        (method as Method).invoke(null, encodedChar.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both operands of the inner xor are constants, so every character is xored
                    // with one fixed 64-bit mask.
                    decoded[position] = value xor (RESPONSE_KEY xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0).toChar(),
                                71 - View.getDefaultSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0) + 44432
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val chars = CharArray(length)
                cursor.current = 0
                while (cursor.current < encoded.size) {
                    // Narrowing keeps the low 16 bits of each stored long as the final char.
                    chars[cursor.current] = decoded[cursor.current].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-2007556291)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                72 - java.lang.Long.signum(globalActionKeyTimeout),
                                44432 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Hands the built string back through out[0].
                out[0] = String(chars)
            }
        }
    }

    /**
     * Innermost layer: its single string field decides what Data.from reports.
     */
    class Data {
        @SerializedName(value = "success")
        private var success: String? = ""

        fun getSuccess(): String? {
            return this.success
        }

        /**
         * Appends success after a built prefix and closes with a double quote.
         */
        public override fun toString(): String {
            val out = arrayOfNulls<Any>(1)
            // Color.green(0) is 0, so count here is 1.
            unpackString(1 - Color.green(0), charArrayOf(), out)
            return StringBuilder((out[0] as String).intern()).append(this.success).append('\"').toString()
        }

        /**
         * The Transaction gets an empty string and whether success equals the built string; a null
         * success always gives false.
         */
        fun from(): Transaction {
            val success = this.success
            val out = arrayOfNulls<Any>(1)
            unpackString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, charArrayOf(), out)
            return Transaction("", success == (out[0] as String).intern())
        }

        @Throws(IOException::class)
        fun readData(jsonReader: JsonReader, fieldReader: JsonFieldReader) {
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                readDataField(jsonReader, fieldReader.readName(jsonReader))
            }
            jsonReader.endObject()
        }

        @Throws(IOException::class)
        private fun readDataField(jsonReader: JsonReader, i: Int) {
            val hasValue = jsonReader.peek() != JsonToken.NULL
            // Only id 900 is kept; every other value, nested objects included, is skipped whole
            // with skipValue.
            if (i != 900) {
                jsonReader.skipValue()
            } else if (hasValue) {
                // A JSON boolean is turned into "true" or "false", so success holds a string
                // whichever way the server sends it.
                this.success = if (jsonReader.peek() == JsonToken.BOOLEAN) {
                    java.lang.Boolean.toString(jsonReader.nextBoolean())
                } else {
                    jsonReader.nextString()
                }
            } else {
                this.success = null
                jsonReader.nextNull()
            }
        }

        @Throws(IOException::class)
        private fun writeDataFields(jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            // Writes name id 245; a null success is passed to JsonWriter.value as is.
            fieldWriter.writeName(jsonWriter, 245)
            jsonWriter.value(this.success)
        }

        @Throws(IOException::class)
        fun writeData(jsonWriter: JsonWriter, fieldWriter: JsonFieldWriter) {
            jsonWriter.beginObject()
            writeDataFields(jsonWriter, fieldWriter)
            jsonWriter.endObject()
        }

        companion object {
            /**
             * Feeds both the key given to XorCursor.unpack and the third argument of the
             * per-character call.
             */
            private const val DATA_KEY = -8040874369439611464L

            // Rebuilds a string from the given chars; the first four unpacked chars only serve as xor mask
            private fun unpackString(count: Int, encoded: CharArray, out: Array<Any?>) {
                val cursor = XorCursor()
                // Unpacks count chars from the encoded array with a key made by xoring DATA_KEY
                // with a fixed constant.
                val chars = XorCursor.unpack(DATA_KEY xor 0x42a7a0386bde6cc9L, encoded, count)
                // Starts at 4 because chars 0 to 3 are used only as a repeating mask and are never
                // rewritten.
                cursor.position = 4
                while (cursor.position < chars.size) {
                    // offset is the character's index within the visible result, which starts
                    // after the four mask chars.
                    cursor.offset = cursor.position - 4
                    val position = cursor.position
                    // Each char is xored with mask char position % 4; for example position 5 uses
                    // chars[1] and position 8 uses chars[0].
                    val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
                    val offset = cursor.offset.toLong()
                    // Turns the mixed code, the offset and DATA_KEY into the final char through a
                    // cached reflected method.
                    val decodedChar = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1774699156)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                (1 - java.lang.Long.signum(elapsedRealtimeNanos)).toChar(),
                                java.lang.Long.signum(packedPositionForChild) + 88,
                                87190 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                            ReflectionCache.methodCache.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, mixed, offset, DATA_KEY) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing in place is safe for later steps because they read the mask only
                    // from indices 0 to 3, which this loop never reaches.
                    chars[position] = decodedChar
                    // This call receives the cursor and is the only thing that moves
                    // cursor.position on.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1064354119)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (29263 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                -16777132 - Color.rgb(0, 0, 0),
                                (Process.myTid() shr 22) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four mask chars; for example ten unpacked chars yield a six-char
                // string.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }
}
