/*
 * Carries the contacts-lookup payload of a chat response and moves it to and from JSON through
 * Gson's streaming reader and writer. readJson turns each member name into a numeric id through
 * ReaderContext, and readField either fills the payload (id 74) or passes the id to the inherited
 * readBaseField. writeJson opens an object, writes the payload under name id 222 and then the
 * inherited fields. toString builds its text from strings produced at run time by decryptString.
 * The companion counters are rewritten modulo 128 by most methods and choose between branches, so
 * all instances share them.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.CipherState
import support.GsonAdapters
import support.ObjectWriterContext
import support.ReaderContext
import support.ReflectionCache

class ChatLookupContactsResponseDTO : GlobalResponseDTO {

    /**
     * Gson's reflective path maps the JSON key contactsListResponse to this field, while the
     * streaming readJson and writeJson path finds it by the numeric ids 74 and 222 from the
     * contexts instead.
     */
    @SerializedName(value = "contactsListResponse")
    private var payload: ChatLookupContactsPayload? = null

    /**
     * Leaves payload null until readJson or reflective Gson fills it.
     */
    constructor() : super()

    /**
     * Returns null when the JSON had no contactsListResponse member or it held a literal null.
     * Before returning, it advances stateB from counterA: for example, counterA 30 gives 133, so
     * stateB becomes 5.
     */
    fun getContactsListResponse(): ChatLookupContactsPayload? {
        val next = counterA + 103
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return payload
    }

    /**
     * The text is a decoded prefix, then the payload's own string form (or "null"), then a decoded
     * suffix, with both decoded parts interned.
     */
    override fun toString(): String {
        val prefixOut = arrayOfNulls<Any>(1)
        // The first argument is the number of characters decryptString keeps from its output, and
        // the second holds the packed blocks, two ints per four characters.
        decryptString(52 - Drawable.resolveOpacity(0, 0), intArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(payload)
        val suffixOut = arrayOfNulls<Any>(1)
        // These two ints form one block of four chars, of which only the count given by the first
        // argument is kept.
        decryptString(
            TextUtils.getOffsetBefore("", 0) + 2,
            intArrayOf(-1640518341, -1513016792),
            suffixOut
        )
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val next = counterA + 5
        stateB = next % 128
        return result
    }

    /**
     * Handles one member whose name ReaderContext has already turned into fieldId. Id 74 is the
     * payload, and any other id goes to the inherited readBaseField so base-class members are
     * still parsed.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Peeks before dispatching so that a literal JSON null is consumed with nextNull rather
        // than handed to the payload adapter.
        val present = reader.peek() != JsonToken.NULL
        if (fieldId != 74) {
            readBaseField(gson, reader, fieldId)
            val next = counterA + 105
            stateB = next % 128
            return
        }
        if (present) {
            val next = stateB + 61
            counterA = next % 128
            if (next % 2 != 0) {
                payload = gson.getAdapter(ChatLookupContactsPayload::class.java).read(reader)
                val crash = 11 / 0
                return
            }
            // Gson's adapter for ChatLookupContactsPayload consumes the whole nested value,
            // leaving reader at the next name or at the end of the object.
            payload = gson.getAdapter(ChatLookupContactsPayload::class.java).read(reader)
            return
        }
        // An explicit null clears any earlier payload. nextNull must consume the token, otherwise
        // the next nextFieldId call would meet the null value instead of a name.
        payload = null
        reader.nextNull()
        val next = stateB + 45
        counterA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Each loop step takes the next name from context.nextFieldId and lets readField consume its
     * value, so the reader is always at a name or at the end of the object when hasNext is
     * checked.
     */
    fun readJson(gson: Gson, reader: JsonReader, context: ReaderContext) {
        reader.beginObject()
        while (reader.hasNext()) {
            val next = stateB + 123
            counterA = next % 128
            if (next % 2 != 0) {
                readField(gson, reader, context.nextFieldId(reader))
                throw NullPointerException()
            }
            readField(gson, reader, context.nextFieldId(reader))
        }
        // endObject only succeeds once readField or readBaseField has consumed every member's
        // value.
        reader.endObject()
        val next = stateB + 93
        counterA = next % 128
        if (next % 2 != 0) {
            val crash = 49 / 0
        }
    }

    /**
     * The caller must already have opened the object. Writes the payload under the name
     * context.writeName emits for id 222, then appends the inherited fields.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, context: ObjectWriterContext) {
        val next = stateB + 125
        counterA = next % 128
        context.writeName(writer, 222)
        val type = ChatLookupContactsPayload::class.java
        val value = payload
        // adapterFor receives both the declared class and the current value, which may be null,
        // and the chosen adapter writes that value.
        GsonAdapters.adapterFor(gson, type, value).write(writer, value)
        writeBaseFields(gson, writer, context)
        val after = counterA + 33
        stateB = after % 128
    }

    /**
     * Wraps writeFields between beginObject and endObject so that the payload and the base fields
     * appear as members of a single JSON object.
     */
    fun writeJson(gson: Gson, writer: JsonWriter, context: ObjectWriterContext) {
        val next = counterA + 17
        stateB = next % 128
        // The branch is computed from the counter before anything is written and is used only
        // after writeFields returns.
        val branch = next % 2
        writer.beginObject()
        writeFields(gson, writer, context)
        if (branch == 0) {
            writer.endObject()
            throw NullPointerException()
        }
        writer.endObject()
        val after = counterA + 61
        stateB = after % 128
    }

    companion object {

        /**
         * These counters live in the companion, so every instance and every thread reads and
         * rewrites the same values, always kept in 0 to 127 by the modulo.
         */
        private var stateA = 0
        private var counterB = 1
        private var counterA = 0
        private var stateB = 1
        /**
         * decryptString reads keyArray twice and passes each entry through a reflectively found
         * static int-to-int method before using it.
         */
        private var keyArray: IntArray? = IntArray(0)
        /**
         * decodeName reads this table as successive additions to a running byte value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val SEED: Int = 192

        // Builds a reflective method name from the byte table.
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The output length is 1 - 4*second. The first output byte is 99 - 3*third, and each
            // later byte adds the next table entry to the previous byte, starting at index 4 -
            // 3*first.
            val size = 1 - second * 4
            val bytes = encodedBytes
            var current = 99 - third * 3
            var index = 3 - first * 3
            val result = ByteArray(size)
            var position = 0
            if (bytes == null) {
                current = index + size
            }
            while (true) {
                index++
                val nextPosition = position + 1
                result[position] = current.toByte()
                if (nextPosition == size) {
                    // The two-argument java.lang.String(bytes, hibyte) constructor makes each byte
                    // one char whose high byte is 0.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                val b = bytes[index]
                position = nextPosition
                current = b + current
            }
        }

        // Decodes packed 32-bit blocks with a 16-round Feistel cipher into a string of the given length.
        private fun decryptString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // CipherState carries the left and right halves and the block index between this loop
            // and the reflectively called helpers, which receive it as their state arguments.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars, so the buffer holds encoded.size*2 chars, and length
            // later trims it.
            val chars = CharArray(encoded.size * 2)
            var keys = keyArray
            // The lookup is done once and cached under a fixed id in ReflectionCache.methodCache,
            // so later keys and later calls reuse the same Method.
            if (keys != null) {
                val next = stateA + 1
                counterB = next % 128
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    val value = keys[i]
                    transformed[i] = try {
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0).toChar(),
                                (android.os.Process.myTid() shr 22) + 28,
                                821 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure, so the helper's own
                        // exception reaches the caller rather than a wrapper.
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            // keyCount comes from the first transformed copy, while the round keys themselves are
            // copied from a second transform of keyArray.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = keyArray
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    val value = source[i]
                    transformed[i] = try {
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                28 - (ViewConfiguration.getScrollBarSize() shr 8),
                                820 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < encoded.size) {
                val step = stateA + 35
                counterB = step % 128
                // Each pair of ints is split into four 16-bit chars and then rejoined as the two
                // 32-bit halves, left and right.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys goes to reorderKeys both before the rounds and after output, so its
                // state carries over from one block to the next and blocks must be processed in
                // order.
                CipherState.reorderKeys(roundKeys)
                var round = 0
                // Each round XORs left with key[round], runs roundFunction, combines the result
                // through the reflective helper and then shifts the halves. Keys 0 to 15 serve the
                // rounds, and keys 16 and 17 are used afterwards, so roundKeys needs at least 18
                // entries.
                while (round < 16) {
                    val branch = counterB + 35
                    stateA = branch % 128
                    if (branch % 2 != 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val combined = try {
                            var method = ReflectionCache.methodCache.get(-1326162404)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.resolveClass(
                                    ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 46263).toChar(),
                                    (android.os.Process.myPid() shr 22) + 68,
                                    81858 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = combined
                        round += 93
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val combined = try {
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (46264 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 68,
                                81858 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = combined
                    round++
                }
                // Undoes the last shift of halves, then XORs right with key 16 and left with key
                // 17 before splitting both halves back into chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reorderKeys(roundKeys)
                // Chars are written at state.index*2. The only step here that can advance
                // state.index is the helper invoked below with state, which also ends the loop; a
                // block at index 2, for example, fills chars 4 through 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass(
                            (30922 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            52 - Gravity.getAbsoluteGravity(0, 0),
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 58769
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed encoded.size*2, or the
            // String constructor throws.
            val result = String(chars, 0, length)
            val finish = counterB + 43
            stateA = finish % 128
            out[0] = result
        }
    }
}
