/*
 * Holds the optional "data" object of a chat user credential response on top of the
 * BaseResponseDTO fields, and reads and writes it with Gson streaming code. readFields walks a
 * JSON object and asks the FieldIndexer for a number for each member. It routes 644 to the data
 * field and every other number to readBaseField, while write emits the data member and then the
 * base members. toString joins a prefix built at runtime by decodeString with the data value,
 * drawing on companion tables and on helper methods that ReflectionCache looks up by name and
 * caches.
 */
package com.dortatra.mpesa.orgapi.chat.authenticate

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO

import java.io.IOException
import java.lang.reflect.Method

import reflection.AdapterFactory
import reflection.DecodeState
import reflection.FieldIndexer
import reflection.ReflectionCache
import reflection.ValueWriter

class ChatUserCredentialPayload: BaseResponseDTO() {

    /**
     * Assigned only by readField, and it stays null when the key is absent or holds JSON null.
     */
    @SerializedName("data")
    private var dataChatField: ChatUserCredentialData? = null

    /**
     * Read-only view, so callers cannot replace the parsed data.
     */
    val dataChat: ChatUserCredentialData? get() = dataChatField

    /**
     * The prefix comes from decodeString, whose arguments are computed from TextUtils,
     * ViewConfiguration and MotionEvent queries.
     */
    override fun toString(): String {
        val shift = (TextUtils.lastIndexOf("", '0', 0) + 1).toShort()
        val base = (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 119
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val limit = -1896861887 + (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val mask = (ViewConfiguration.getTouchSlop() shr 8).toByte()
        val salt = MotionEvent.axisFromString("") + 1934319356
        // One-slot array that decodeString fills with its result.
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, base, limit, mask, salt, out)
        // intern returns the pooled instance of the text, so repeated toString calls share one
        // String for the prefix.
        val identifierInformation = (out[0] as String).intern()
        // The data field is appended through its own toString, or as the text null, and a closing
        // parenthesis ends the result.
        return StringBuilder(identifierInformation).append(dataChatField).append(')').toString()
    }

    /**
     * These values are read only by decodeString, and they are declared var but never assigned in
     * this class.
     */
    companion object {
        private var seedA: Int = -1958413838
        private var seedB: Int = -95737723
        private var keyIndex: Int = 1996458486
        /**
         * Read only on the branches taken when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf(94, 58, -32, 10, -42, 17, 30, -32, 14, -49, 55, -16, 1, -16, 0,
            -21, -30, 23, -8, 11, 6, -11, -6, -14, 12, 0, -36, 34, -2, 1, -19, 18, -32, 10, -42)
    }

    // Decodes an obfuscated string literal from the static tables into out[0].
    private fun decodeString(
        shift: Short,
        base: Int,
        limit: Int,
        mask: Byte,
        salt: Int,
        out: Array<Any?>
    ) {
        // state carries the read position, the running count and the previous and current
        // characters between helper C and the loop below.
        val state: DecodeState = DecodeState()
        val sb: StringBuilder = StringBuilder()
        val seed: Int = seedB

        // The first call to helper B, with base and seedB, yields the character count, and a
        // result of -1 means the count must be read from the table instead.
        var decoded: Int = try {
            // Lookup by key avoids repeating loadClass and getMethod on every call. The same key
            // is reused when B is needed again below, so whichever call resolves it first fills
            // the cache.
            var method = ReflectionCache.cache.get(-2112946726)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ReflectionCache.loadClass(
                    (58720 - View.getDefaultSize(0, 0)).toChar(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 76,
                    View.getDefaultSize(0, 0) + 14132
                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-2112946726, method)
            }
            (method as Method).invoke(null, base, seed) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so rethrowing its cause surfaces the original exception. Any other failure is
            // rethrown as is.
            throw e.cause ?: e
        }

        // lengthFlag is 1 only in the -1 case, and it is added into the start index later.
        val lengthFlag = if (decoded == -1) 1 else 0

        if (lengthFlag != 0) {
            var table = byteTable
            if (table != null) {
                val length = table.size
                val bytes = ByteArray(length)
                // Each byte passes through helper A, and the converted copy replaces table only
                // locally while byteTable itself is unchanged.
                for (index in 0 until length) {
                    val value = table[index]
                    bytes[index] = try {
                        var method = ReflectionCache.cache.get(-63910087)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                (View.MeasureSpec.getMode(0) + 37776).toChar(),
                                61 - TextUtils.getOffsetAfter("", 0),
                                71766 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-63910087, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = bytes
            }
            if (table != null) {
                // Helper B is called again, now with salt and keyIndex, to pick the table slot
                // that holds the count.
                val position: Int = try {
                    var method = ReflectionCache.cache.get(-2112946726)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58719).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 77,
                            14132 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, salt, keyIndex) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The xor with the 64-bit constant happens before truncation, so only its low bits
                // reach the Int and Byte results. seedB is unmasked the same way and then added.
                decoded = ((byteTable!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (seedB.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
            } else {
                decoded = ((shortTable!![salt + (keyIndex.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                        xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (seedB.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
            }
        }

        // A count of zero or less skips all decoding, and sb is left untouched.
        if (decoded > 0) {
            // The start index combines salt, the count, the unmasked keyIndex and lengthFlag, and
            // the loop below reads backwards from it.
            state.index =
                salt + decoded - 2 + (keyIndex.toLong() xor 0x49ce085ffa4b28f3L).toInt() + lengthFlag

            // Helper C receives state, limit, seedA and sb. Its return value is cast to
            // StringBuilder, and state.cur, as left after the call, becomes the first character.
            val decodedString: Any = try {
                var method = ReflectionCache.cache.get(1541101638)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        58 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        63389 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod("C", Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.cache.put(1541101638, method)
                }
                (method as Method).invoke(null, state, limit, seedA, sb)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            (decodedString as StringBuilder).append(state.cur)
            // prev starts the delta chain, since each following character is the previous one plus
            // a decoded offset.
            state.prev = state.cur

            // The unmasked copy only decides hasDictionary, because the loop re-reads byteTable
            // and unmasks each entry itself.
            var result: ByteArray? = byteTable
            if (result != null) {
                val bytes = ByteArray(result.size)
                for (index in bytes.indices) {
                    bytes[index] = (result[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                }
                result = bytes
            }

            val hasDictionary = result != null

            // count starts at 1 because the first character is already appended, so the loop adds
            // decoded - 1 more.
            state.count = 1
            while (state.count < decoded) {
                if (hasDictionary) {
                    // index-- reads the current slot and then moves one slot down. Each character
                    // is prev plus ((data + shift) xor mask), where the sum is truncated back to a
                    // byte or short before the xor.
                    val data = (byteTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    state.cur = (state.prev.code + ((data + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val data = (shortTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                    state.cur = (state.prev.code + ((data + shift).toShort().toInt() xor mask.toInt())).toChar()
                }

                sb.append(state.cur)
                state.prev = state.cur
                state.count++
            }
        }

        out[0] = sb.toString()
    }

    @Throws(IOException::class)
    fun readFields(
        gson: Gson,
        reader: JsonReader,
        fieldIndexer: FieldIndexer
    ) {
        // beginObject and endObject bracket the loop, so the reader must start at an object. Every
        // name and value pair must be fully consumed inside it.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each pair is dispatched by the number that FieldIndexer derives from the reader.
            readField(
                gson,
                reader,
                fieldIndexer.nextFieldIndex(reader)
            )
        }
        reader.endObject()
    }

    private fun readField(
        gson: Gson,
        reader: JsonReader,
        hash: Int
    ) {
        // data is true unless the pending value is JSON null.
        val data = reader.peek() != JsonToken.NULL
        // Every number other than 644 goes to the base class reader, which must consume the value
        // itself for the loop to advance.
        if (hash != 644) {
            readBaseField(gson, reader, hash)
            return
        }
        if (data) {
            // The Gson adapter for ChatUserCredentialData consumes the whole nested value.
            dataChatField =
                gson.getAdapter(ChatUserCredentialData::class.java).read(reader)
            return
        }
        dataChatField = null
        // nextNull consumes the null token, because otherwise the reader would still sit on the
        // value and the next read in the loop would fail.
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun write(
        gson: Gson,
        writer: JsonWriter,
        instance: ValueWriter
    ) {
        // writeFields writes only the members, so the object brackets must stay here around it.
        writer.beginObject()
        writeFields(
            gson,
            writer,
            instance
        )
        writer.endObject()
    }

    private fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        instance: ValueWriter
    ) {
        // Emits the member name for the data field using id 205 of the ValueWriter, which is a
        // separate number from the 644 seen when reading.
        instance.writeFieldName(
            writer,
            205
        )
        // AdapterFactory picks the adapter from the class and the current value, and dataChatField
        // is passed as is, so a null field reaches that adapter unchanged.
        AdapterFactory.getAdapter(
            gson,
            ChatUserCredentialData::class.java,
            dataChatField).write(writer, dataChatField)
        // Base members follow, so the data member always comes first in the written object.
        writeBaseFields(gson, writer, instance)
    }
}
