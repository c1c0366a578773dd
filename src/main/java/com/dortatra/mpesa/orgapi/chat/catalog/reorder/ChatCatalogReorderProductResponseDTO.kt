/*
 * Holds the response payload of a reorder-product reply and moves it to and from JSON through Gson
 * streaming calls. readFields walks an object, asks a KeyIndexer for an int code per key and lets
 * readField fill response or hand other keys to the inherited readBaseField; writeObject wraps
 * writeFields, which writes response and then the inherited fields. toString gets its text prefix
 * from decipherString, which runs a 16-round Feistel transform whose keys and helper functions
 * come through reflection, each Method looked up once and then kept in MethodCache under a fixed
 * int id.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.reorder

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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

import support.AdapterLookup
import support.KeyIndexer
import support.KeyState
import support.MethodCache
import support.ValueWriter

/**
 * Extends GlobalResponseDTO, so every field other than response is read and written by its
 * readBaseField and writeBaseFields.
 */
class ChatCatalogReorderProductResponseDTO : GlobalResponseDTO() {
    @SerializedName("response")
    var response: ChatCatalogReorderProductPayload? = null
        /**
         * Only readField assigns this from outside, so deserialization is the sole writer.
         */
        private set

    override fun toString(): String {
        val output = arrayOfNulls<Any>(1)
        // decipherString puts its result in slot 0 of the array instead of returning it.
        decipherString(ExpandableListView.getPackedPositionChild(0L) + 47, intArrayOf(), output)
        val prefix = (output[0] as String).intern()
        // A null response is appended as the text null, so toString works before any field has
        // been read.
        return StringBuilder(prefix).append(response).append(')').toString()
    }

    companion object {
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * Round keys come from this array after each entry is passed through a reflected
         * int-to-int method.
         */
        private var keyData: IntArray? = intArrayOf()

        // Decodes an obfuscated string of the given length into output[0]
        private fun decipherString(length: Int, data: IntArray, output: Array<Any?>) {
            // state carries the two halves of the current block and the read position between the
            // helper calls.
            val state = KeyState()
            val block = CharArray(4)
            // Each int of data holds two chars, so the buffer has twice as many slots as data has
            // ints.
            val chars = CharArray(data.size * 2)

            // This first pass transforms keyData only to learn how many keys there are; its values
            // are not used afterwards.
            var encoded = keyData
            if (encoded != null) {
                val count = encoded.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = encoded[i]
                    val value = try {
                        // The Method is resolved on first use and then reused from MethodCache
                        // under this id.
                        var method = MethodCache.methods.get(1475278742)
                        if (method == null) {
                            val keyChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = MethodCache.loadClass(
                                keyChar,
                                29 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                Color.red(0) + 820
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                encoded = decoded
            }
            val keyCount = encoded!!.size
            val keys = IntArray(keyCount)

            // A second transform of keyData supplies the key values actually copied into keys.
            var keyCopy = keyData
            if (keyCopy != null) {
                val count = keyCopy.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = keyCopy[i]
                    val value = try {
                        var method = MethodCache.methods.get(1475278742)
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                KeyEvent.keyCodeFromString("").toChar(),
                                28 - (KeyEvent.getMaxKeyCode() shr 16),
                                820 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                keyCopy = decoded
            }
            System.arraycopy(keyCopy, 0, keys, 0, keyCount)

            // Nothing in this loop body changes state.index directly; the reflected call at the
            // end of each block, which receives state, is the only place it can move.
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit chars and rejoined, so left
                // equals data[index]; for example 0x00010002 gives chars 1 and 2 and left 65538.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key order is shuffled before and after each block, so the keys differ from
                // block to block.
                KeyState.shuffleKeys(keys)
                // Each round masks left with a round key, mixes it, passes it through a reflected
                // function, and swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = KeyState.mix(state.left)
                    val result = try {
                        var method = MethodCache.methods.get(-1326162404)
                        if (method == null) {
                            val keyChar = (46264 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (MethodCache.loadClass(
                                keyChar,
                                TextUtils.getOffsetAfter("", 0) + 68,
                                81858 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The last round's swap is undone, then keys 16 and 17 mask the halves, so keys
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr splits the halves back into 16-bit chars without sign extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                KeyState.shuffleKeys(keys)
                // Four chars are written from index*2; if index steps by 2 per block, the block at
                // index 2 fills chars 4 through 7, right after the block at 0.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.methods.get(952260705)
                    if (method == null) {
                        val keyChar = (Color.red(0) + 30923).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodCache.loadClass(
                            keyChar,
                            AndroidCharacter.getMirror('0').code + 4,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so any trailing chars of the last
            // block are dropped.
            output[0] = String(chars, 0, length)
        }

        /**
         * Builds a string by starting from 99 minus four times seed and subtracting successive
         * nameData bytes, keeping count*4+1 bytes in all.
         */
        private fun decodeName(count: Int, seed: Short, offset: Int, output: Array<Any?>) {
            val source = nameData
            var position = offset + 4
            var value = 99 - seed * 4
            val last = count * 4
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value += -last
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // With count 0, as both callers pass, the loop stores the starting value once and
                // returns before reading nameData.
                if (index == last) {
                    // Each byte is masked to 0..255 so values above 127 become chars in that range
                    // rather than negative codes.
                    output[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![position]
            }
        }
    }

    /**
     * Expects the reader at an object start; each key is turned into an int code before readField
     * consumes its value.
     */
    @Throws(IOException::class)
    fun readFields(gson: Gson, jsonReader: JsonReader, indexer: KeyIndexer) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            readField(gson, jsonReader, indexer.indexOf(jsonReader))
        }
        jsonReader.endObject()
    }

    /**
     * Adds the enclosing braces; writeFields writes only the members.
     */
    fun writeObject(gson: Gson, jsonWriter: JsonWriter, writer: ValueWriter) {
        jsonWriter.beginObject()
        writeFields(gson, jsonWriter, writer)
        jsonWriter.endObject()
    }

    private fun writeFields(gson: Gson, jsonWriter: JsonWriter, writer: ValueWriter) {
        // Tag 266 goes out through ValueWriter before the payload, and response is written even
        // when null, using the adapter AdapterLookup picks for its type and value.
        writer.writeTag(jsonWriter, 266)
        val type = ChatCatalogReorderProductPayload::class.java
        val response = this.response
        AdapterLookup.adapterFor(gson, type, response).write(jsonWriter, response)
        // Base-class fields follow this class's own field.
        writeBaseFields(gson, jsonWriter, writer)
    }

    private fun readField(gson: Gson, jsonReader: JsonReader, i0: Int) {
        // The token is peeked before dispatch so it is still unread when the value is consumed.
        val notNull = jsonReader.peek() != JsonToken.NULL
        // Codes other than 566 belong to the base class.
        if (i0 != 566) {
            readBaseField(gson, jsonReader, i0)
            return
        }
        if (notNull) {
            response = gson.getAdapter(ChatCatalogReorderProductPayload::class.java).read(jsonReader)
            return
        }
        // nextNull consumes the JSON null so the reader moves on to the next key.
        response = null
        jsonReader.nextNull()
    }
}
