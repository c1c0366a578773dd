/*
 * Holds an optional nested payload under the JSON key "response" on top of the fields inherited
 * from GlobalResponseDTO, and moves it to and from JSON through Gson's streaming JsonReader and
 * JsonWriter. Reading starts in readFields, which opens the object and turns each member into a
 * numeric tag through the FieldReader; readResponse then either fills the payload for tag 566 or
 * hands the member to readBaseField. Writing starts in writeTo, which wraps writeFields in
 * beginObject and endObject, so the payload is written before the inherited fields. toString joins
 * the payload's text between a prefix and a suffix built by decode. The companion object holds
 * counters and a character table that every instance shares, and most methods update those
 * counters modulo 128.
 */
package com.dortatra.mpesa.orgapi.chat.unregister

import android.os.Process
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
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import support.DecodeState
import support.FieldReader
import support.FieldWriter
import support.ReflectionCache
import support.TypeAdapters
import java.io.IOException
import java.lang.reflect.Method

/**
 * Adds one field to the inherited response model; the inherited fields are read and written
 * through readBaseField and writeBaseFields.
 */
class ChatBusinessUnregisterResponseDTO : GlobalResponseDTO() {

    /**
     * Stays null until readResponse sees tag 566 with a non-null value, and is reset to null when
     * that member is a JSON null.
     */
    @SerializedName("response")
    private var responsePayload: ChatBusinessUnregisterPayload? = null
    /**
     * Returns the backing field unchanged and advances the shared counters along the way. For
     * example, with initialSize 1, interestSize becomes 58, and initialSize then becomes (58 + 77)
     * % 128 = 7.
     */
    val response: ChatBusinessUnregisterPayload?
        get() {
            val step = initialSize + 57
            // Taking the result modulo 128 keeps each counter in the range 0 to 127.
            val next = step % 128
            interestSize = next
            val payload = this.responsePayload
            val step2 = next + 77
            initialSize = step2 % 128
            return payload
        }

    /**
     * The two decoded pieces are interned, so repeated calls share one String instance for each
     * piece; a null payload shows up as the text "null" between them.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(responsePayload)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(intArrayOf(), true, byteArrayOf(1, 0), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = interestSize + 49
        initialSize = step % 128
        return result
    }

    /**
     * Checks for null before it looks at the tag, so the peeked token is not consumed on either
     * path. The actual read happens only after the tag has picked the owner.
     */
    @Throws(IOException::class)
    private fun readResponse(gson: Gson, jsonReader: JsonReader, tag: Int) {
        val hasValue: Int
        if (jsonReader.peek() != JsonToken.NULL) {
            val base = initialSize
            val step = base + 101
            interestSize = step % 128
            val step2 = base + 53
            interestSize = step2 % 128
            hasValue = 1
        } else {
            hasValue = 0
        }
        // Every tag other than 566 goes to the base class unchanged, so inherited fields keep
        // being read from the same stream.
        if (tag != 566) {
            readBaseField(gson, jsonReader, tag)
            return
        }
        if (hasValue != 0) {
            // Lets Gson's registered adapter for the payload class consume the whole nested value.
            this.responsePayload = gson.getAdapter(ChatBusinessUnregisterPayload::class.java).read(jsonReader)
            return
        }
        // nextNull must consume the null token; otherwise the next hasNext or readTag call would
        // still see the null and fail to move forward.
        this.responsePayload = null
        jsonReader.nextNull()
    }

    /**
     * Requires the reader to sit at the start of a JSON object. After endObject, the reader sits
     * just past that object.
     */
    @Throws(IOException::class)
    fun readFields(gson: Gson, jsonReader: JsonReader, fieldReader: FieldReader) {
        val step = initialSize + 101
        interestSize = step % 128
        val parity = step % 2
        jsonReader.beginObject()
        if (parity != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 47 / 0
        }
        // Each member costs one readTag call and one readResponse call, so an empty object reads
        // nothing and leaves the payload as it was.
        while (jsonReader.hasNext()) {
            readResponse(gson, jsonReader, fieldReader.readTag(jsonReader))
            val step2 = initialSize + 83
            interestSize = step2 % 128
        }
        jsonReader.endObject()
    }

    /**
     * Writes the payload tag and value first, then the inherited fields. A null payload is still
     * handed to the adapter that TypeAdapters chooses for it.
     */
    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, fieldWriter: FieldWriter) {
        val step = interestSize + 87
        initialSize = step % 128
        fieldWriter.writeTag(jsonWriter, 266)
        val cls = ChatBusinessUnregisterPayload::class.java
        val payload = this.responsePayload
        TypeAdapters.getAdapter(gson, cls, payload).write(jsonWriter, payload)
        writeBaseFields(gson, jsonWriter, fieldWriter)
        val step2 = interestSize + 45
        initialSize = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * writeFields emits member names and values only, so it needs this beginObject and endObject
     * pair around it to produce a valid JSON object.
     */
    fun writeTo(gson: Gson, jsonWriter: JsonWriter, fieldWriter: FieldWriter) {
        val step = interestSize + 13
        initialSize = step % 128
        val parity = step % 2
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, fieldWriter)
        jsonWriter.endObject()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Everything in here is static, so the counters and the character table are shared by all
     * instances and all threads without any locking.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        @Suppress("unused")
        private const val NAME_SEED = 219
        private var volScore = 0
        private var maxScore = 1
        private var interestSize = 0
        private var initialSize = 1
        /**
         * When this is non-null, decode maps every character of it before slicing. It writes the
         * result into a new array and never assigns it back here.
         */
        private var dataRequestKey: CharArray? = charArrayOf()

        // Rebuilds a string from the character table using the given offset, length, shift and rotation keys.
        private fun decode(keys: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            // The keys array is read as offset, length, shift and rotation at indexes 0 to 3, so
            // it must hold at least four entries.
            val state = DecodeState()
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var table = dataRequestKey
            if (table != null) {
                val step = volScore + 35
                maxScore = step % 128
                val size: Int
                val mapped: CharArray
                if (step % 2 == 0) {
                    size = table.size
                    mapped = CharArray(size)
                } else {
                    size = table.size
                    mapped = CharArray(size)
                }
                var i = 0
                while (i < size) {
                    val step2 = volScore + 5
                    maxScore = step2 % 128
                    if (step2 % 2 == 0) {
                        val c = table[i]
                        val mappedChar = try {
                            // The reflected Method is looked up once and stored under an integer
                            // key in ReflectionCache.methodCache, so later calls skip the class
                            // load and getMethod.
                            var method = ReflectionCache.methodCache.get(1548644703)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (Process.myPid() shr 22).toChar(),
                                    39 - (ViewConfiguration.getTapTimeout() shr 16),
                                    59891 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Rethrows the underlying cause of a failed reflective call, so
                            // callers see the real exception instead of the reflection wrapper.
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedChar
                        i %= 1
                        continue
                    }
                    val c = table[i]
                    val mappedChar = try {
                        var method = ReflectionCache.methodCache.get(1548644703)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val second = 39 - KeyEvent.getDeadChar(0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                first,
                                second,
                                59892 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            // Copies length characters starting at offset. If offset + length runs past the table,
            // arraycopy throws IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // For each position, the flag selects one of two reflected two-argument functions.
            // Each function gets the current character and the previously decoded character, so
            // every output depends on the one before it. flags must have at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = maxScore + 37
                    volScore = step % 128
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val mappedChar = try {
                            var method = ReflectionCache.methodCache.get(-1736663975)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                    4 - (ViewConfiguration.getTouchSlop() shr 8),
                                    TextUtils.lastIndexOf("", '0') + 1237
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mappedChar
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val mappedChar = try {
                            var method = ReflectionCache.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (25606 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 80,
                                    32347 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = mappedChar
                    }
                    // Carries the character just produced into the next step; the first step uses
                    // the zero character.
                    previous = decoded[state.index]
                    // Nothing in this loop body increments state.index itself, so the loop's
                    // progress depends on this reflected call, which receives the shared state
                    // object as both arguments.
                    try {
                        var method = ReflectionCache.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0).toChar(),
                                View.getDefaultSize(0, 0) + 87,
                                110292 - Process.getGidForName("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val step = volScore + 37
                maxScore = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length * rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length / rotation)
                } else {
                    // Rotates the text left by rotation places. For length 5 and rotation 2, split
                    // is 3: "ab" moves to positions 3 and 4 and "cde" moves to 0 through 2, so
                    // "abcde" becomes "cdeab".
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            // Reverses the characters into a new array; for example "abc" becomes "cba". This runs
            // after the rotation, so the order of the two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = volScore + 81
                    maxScore = step % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Lowers each character code by the shift key; with shift 3, 'd' becomes 'a'. Codes
            // that drop below zero wrap around within the Char range.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - keys[2]
                    state.index++
                }
            }
            // The result goes back through the one-slot out array because the function returns
            // Unit.
            out[0] = String(chars)
        }

        // Builds a method name from the seed bytes.
        private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            // The result holds 1 - first * 4 bytes. With first and third both 0, as in the call
            // above, it holds one byte, and the loop returns right after writing it without
            // reading nameBytes.
            var index = 4 - second * 3
            val scaled = first * 4
            val bytes = nameBytes
            var value = 112 - third * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            @Suppress("SENSELESS_COMPARISON")
            if (bytes == null) {
                value = index + last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // Stops once the slot at index last has been filled. Until then, each byte of
                // nameBytes is added as a delta to the running value, and the next slot gets the
                // new value.
                if (position == last) {
                    // ISO_8859_1 maps each byte to the character with the same code from 0 to 255,
                    // so no byte is lost or merged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }
}
