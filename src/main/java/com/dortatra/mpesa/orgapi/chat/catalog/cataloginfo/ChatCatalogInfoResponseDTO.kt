/*
 * Holds the catalog-info part of a chat catalog response, a single nullable ChatCatalogInfoPayload
 * on top of the fields GlobalResponseDTO carries. readJson and writeJson stream the object through
 * Gson, using FieldNameReader and FieldNameWriter to map JSON names to numeric field ids, then
 * hand the payload to a Gson or TypeAdapterResolver adapter and leave every other id to the base
 * class. toString wraps the payload between a prefix and a suffix that decode rebuilds from the
 * companion's tables. Every method advances the companion's step counters, which are shared by all
 * instances, and several of them branch on the parity of the new value.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.lang.reflect.Method

import support.DecoderState
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.TypeAdapterResolver

/**
 * Adds one field to GlobalResponseDTO, whose readBaseField and writeBaseFields handle the
 * inherited fields during streaming.
 */
class ChatCatalogInfoResponseDTO : GlobalResponseDTO() {

    /**
     * Stays null until readJson meets a non-null value for this key, or when the JSON carries an
     * explicit null.
     */
    @SerializedName("catalogueInfoResponse")
    private var catalogueInfoResponse: ChatCatalogInfoPayload? = null


    override fun toString(): String {
        // A null payload is appended through StringBuilder.append(Object), so it shows up as the
        // text null and does not throw.
        val catalogueInfoResponse = this.catalogueInfoResponse
        val prefixSeed = 35 - TextUtils.lastIndexOf("", '0', 0, 0)
        val prefixStart = 925227465 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val prefixCharSeed = 1146840301 + ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val prefixDelta = (TextUtils.getOffsetAfter("", 0) + 47).toShort()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val prefixMask = (69 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toByte()
        // decode returns its text through this one-slot array, and the cast on the next line
        // expects a String in slot 0.
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixSeed, prefixStart, prefixCharSeed, prefixDelta, prefixMask, prefix)
        val catalogueInfoResponse1 = (prefix[0] as String).intern()
        val catalogueInfoResponse2 = StringBuilder(catalogueInfoResponse1).append(catalogueInfoResponse)
        val suffixSeed = Color.red(0) - 12
        val minVolume = AudioTrack.getMinVolume()
        val suffixStart = 925227513 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val suffixCharSeed = 1146840275 - Drawable.resolveOpacity(0, 0)
        val suffixDelta = (-53 - KeyEvent.keyCodeFromString("")).toShort()
        val suffixMask = ((ViewConfiguration.getLongPressTimeout() shr 16) - 105).toByte()
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixSeed, suffixStart, suffixCharSeed, suffixDelta, suffixMask, suffix)
        val catalogueInfoResponse3 = catalogueInfoResponse2.append((suffix[0] as String).intern()).toString()
        // The counters stay in 0..127 because every update is taken mod 128. With flowState at its
        // initial 1, step is 46, flowCounter becomes 46, and the even step returns normally.
        val step = flowState + 45
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return catalogueInfoResponse3
    }

    /**
     * Returns the payload and advances both counters. From the initial flowCounter of 0, step is
     * 65 and odd, so there is no throw, and flowState ends at (0 + 63) % 128 = 63.
     */
    fun getResponse(): ChatCatalogInfoPayload? {
        val counter = flowCounter
        val step = counter + 65
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val response = catalogueInfoResponse
        flowState = (counter + 63) % 128
        return response
    }


    /**
     * Consumes one whole JSON object, so the reader must be positioned at its BEGIN_OBJECT. Each
     * property is resolved to an id by chain and passed to readField.
     */
    fun readJson(gson: com.google.gson.Gson, reader: JsonReader, chain: FieldNameReader) {
        val step = flowState + 23
        flowCounter = step % 128
        val parity = step % 2
        reader.beginObject()
        if (parity != 0) {
            throw NullPointerException()
        }
        // Each pass handles exactly one name/value pair, because chain.readFieldIndex consumes the
        // name and readField consumes the value.
        while (reader.hasNext()) {
            val next = flowCounter + 23
            flowState = next % 128
            if (next % 2 == 0) {
                readField(gson, reader, chain.readFieldIndex(reader))
                throw ArithmeticException("/ by zero")
            }
            readField(gson, reader, chain.readFieldIndex(reader))
        }
        // Closes the object so that the caller's reader resumes right after it.
        reader.endObject()
    }

    /**
     * Routes one value by its numeric field id. Id 393 is this class's payload, and any other id
     * goes to readBaseField in the parent.
     */
    private fun readField(gson: com.google.gson.Gson, reader: JsonReader, field: Int) {
        val token = reader.peek()
        var present = 0
        // present is set to 1 only when the token is not NULL and the advanced counter is odd.
        if (token !== JsonToken.NULL) {
            val step = flowCounter + 37
            flowState = step % 128
            if (step % 2 != 0) {
                present = 1
            }
        }
        if (field != 393) {
            readBaseField(gson, reader, field)
            return
        }
        // (present xor 1) != 1 holds exactly when present is 1. In that case the payload is read
        // with the Gson adapter registered for ChatCatalogInfoPayload.
        if ((present xor 1) != 1) {
            catalogueInfoResponse = gson.getAdapter(ChatCatalogInfoPayload::class.java).read(reader)
            val step = flowCounter + 13
            flowState = step % 128
            return
        }
        // This branch clears the field and consumes the value with nextNull.
        catalogueInfoResponse = null
        reader.nextNull()
    }

    /**
     * Writes the object's braces around writeFields and advances the counters once before and once
     * after.
     */
    fun writeJson(gson: com.google.gson.Gson, writer: JsonWriter, chain: FieldNameWriter) {
        val step = flowState + 13
        flowCounter = step % 128
        writer.beginObject()
        writeFields(gson, writer, chain)
        writer.endObject()
        val next = flowCounter + 13
        flowState = next % 128
    }

    /**
     * Writes the payload under field id 818 first, then the parent's fields. Both branches produce
     * the same output and differ only in what follows it.
     */
    private fun writeFields(gson: com.google.gson.Gson, writer: JsonWriter, chain: FieldNameWriter) {
        val step = flowCounter + 83
        flowState = step % 128
        val parity = step % 2
        chain.writeFieldName(writer, 818)
        if (parity != 0) {
            // The payload is written even when it is null. The adapter that TypeAdapterResolver
            // picks for the value decides how a null is emitted.
            TypeAdapterResolver.resolve(gson, ChatCatalogInfoPayload::class.java,
                    catalogueInfoResponse).write(writer, catalogueInfoResponse)
            super.writeBaseFields(gson, writer, chain)
            val next = flowCounter + 65
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        TypeAdapterResolver.resolve(gson, ChatCatalogInfoPayload::class.java,
                catalogueInfoResponse).write(writer, catalogueInfoResponse)
        super.writeBaseFields(gson, writer, chain)
        throw NullPointerException()
    }

    /**
     * This state is static and therefore shared by every instance and every call. decode reads the
     * tables and keys and moves its own pair of counters.
     */
    companion object {
        /**
         * Values are widened to Long, XORed with this mask, then narrowed back to Int, Short or
         * Byte, so only the low bits of the mask affect the result.
         */
        private const val XOR_MASK = -0x0EBC22CAF9C8D395L

        // Opaque control-flow counters.
        private var decodeFlowCounter = 0
        private var decodeFlowState = 1
        /**
         * These two counters are separate from decode's pair and are advanced only by the instance
         * methods.
         */
        private var flowCounter = 0
        private var flowState = 1

        private var encodedShorts: ShortArray? = null
        private var indexKey = -823326116
        private var charKey = -1114392771
        /**
         * decode walks this table backwards from a computed position, and also makes XORed copies
         * of it.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(6, -20, 121, -25, -25, -31, 112, 67, 19, 117, -26, 89, 26, -18, 112,
                -26, 115, 75, 17, 67, -32, 59, 5, -5, 78, 7, -20, 121, -25, -25, -31, 112, 67, 19, 117, -26, 89, 28, -26,
                115, 75, 17, 67, 64, 55, 67, -27, 89, 107, 107)
        private var cipherKey = 104279142

        // Decodes an obfuscated string constant into result[0].
        private fun decode(lengthSeed: Int, start: Int, charSeed: Int, delta: Short, mask: Byte, result: Array<Any?>) {
            // Each helper looked up by reflection is cached in ReflectionCache.methods under a
            // fixed id, so resolveClass and getMethod run only on a cache miss.
            val state = DecoderState()
            val builder = StringBuilder()
            val key = cipherKey
            // The reflective "i" helper combines lengthSeed with cipherKey. A result of -1 means
            // the real length has to be read from the table.
            var length = try {
                var method = ReflectionCache.methods[793242758]
                if (method == null) {
                    val classId = (ViewConfiguration.getEdgeSlop() shr 16) + 183832
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.resolveClass(classId,
                            (44408 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                            Color.blue(0) + 87) as Class<*>)
                            .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(793242758, method)
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws, so the cause is rethrown to
                // surface the helper's own exception.
                throw e.cause ?: e
            }
            // useBytes records the table path, and later it also adds 1 to the starting position.
            val useBytes = if (length == -1) 1 else 0
            if (useBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeFlowState + 15
                    decodeFlowCounter = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Builds a full copy of encodedBytes by passing each byte through the
                    // reflective "h" helper. Only the non-null check on the copy is used
                    // afterwards.
                    for (i in 0 until size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            var method = ReflectionCache.methods[1172561446]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.resolveClass(30054
                                        - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                        (14339 - KeyEvent.normalizeMetaState(0)).toChar(),
                                        94 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                                        .getMethod("h", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1172561446, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = decodeFlowState + 117
                    decodeFlowCounter = step % 128
                    val source = encodedBytes
                    val offsetKey = indexKey
                    val position = try {
                        var method = ReflectionCache.methods[793242758]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(183832
                                    - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (44408 - Color.blue(0)).toChar(), 135 - AndroidCharacter.getMirror('0').code) as Class<*>)
                                    .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(793242758, method)
                        }
                        (method as Method).invoke(null, start, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor XOR_MASK).toInt().toByte()
                            + (cipherKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // This branch is taken when encodedBytes is null, and it reads the length from
                    // encodedShorts at start plus the masked indexKey.
                    length = ((encodedShorts!![start + (indexKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort() + (cipherKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    val step = decodeFlowCounter + 79
                    decodeFlowState = step % 128
                }
            }
            // A length of zero or less skips the loop, so result[0] is the empty builder's text.
            if (length > 0) {
                val step = decodeFlowCounter + 49
                var next = step % 128
                decodeFlowState = next
                val base: Int
                val extra: Int
                if (step % 2 == 0) {
                    base = ((start ushr length) shl 3) + (indexKey - -1061761867322020757L).toInt()
                } else {
                    base = start + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
                }
                if (useBytes == 0) {
                    extra = 0
                } else {
                    next += 85
                    decodeFlowCounter = next % 128
                    extra = 1
                }
                // This is the starting index into the table. It is decremented after every read,
                // so characters come from descending positions.
                state.position = base + extra
                val charKeyValue = charKey
                // The reflective "g" helper receives the state, charSeed, charKey and builder. It
                // sets state.current to the first character and returns the builder that character
                // is appended to.
                val target = try {
                    var method = ReflectionCache.methods[-1529671995]
                    if (method == null) {
                        val classId = KeyEvent.normalizeMetaState(0) + 166313
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(classId,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                86 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>)
                                .getMethod("g", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-1529671995, method)
                    }
                    (method as Method).invoke(null, state, charSeed, charKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // This masked copy is never read. Its only role is that its being non-null allows
                // fromBytes to become 1.
                var mirrored = encodedBytes
                if (mirrored != null) {
                    val mirrorStep = decodeFlowState + 55
                    decodeFlowCounter = mirrorStep % 128
                    val size = mirrored.size
                    val out = ByteArray(size)
                    for (i in 0 until size) {
                        out[i] = (mirrored[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    mirrored = out
                }
                val fromBytes: Int
                if (mirrored != null) {
                    val choiceStep = decodeFlowState + 109
                    decodeFlowCounter = choiceStep % 128
                    // Chooses the byte table when the advanced counter is even and the short table
                    // otherwise.
                    fromBytes = if (choiceStep % 2 == 0) 1 else 0
                } else {
                    fromBytes = 0
                }
                state.count = 1
                // Characters are chained: each is the previous code plus ((value + delta) xor
                // mask). For example, previous 'A' (65), value + delta = 3 and mask = 1 give 3 xor
                // 1 = 2, which yields 'C' (67).
                while (state.count < length) {
                    val loopStep = decodeFlowState + 83
                    decodeFlowCounter = loopStep % 128
                    if (loopStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (fromBytes != 1) {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // In the byte path, value + delta is truncated to a byte before the XOR.
                        // The short path truncates to a short instead.
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    val endStep = decodeFlowState + 107
                    decodeFlowCounter = endStep % 128
                }
            }
            // The caller reads the finished text from slot 0 of result.
            result[0] = builder.toString()
        }
    }
}
