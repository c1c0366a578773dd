package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import helpers.BlockCipherState
import helpers.JsonNameReader
import helpers.JsonNameWriter
import helpers.PairCipherState
import helpers.ReflectionCache
import helpers.StreamCipherState
import helpers.TypeAdapterProvider
import java.io.IOException
import java.lang.reflect.Method

/**
 * Outer payload type that extends GlobalResponseDTO, so the base class supplies readBody and
 * writeBody for the fields it owns while this class adds only the nested confirmation response.
 */
class RollUpOfficeConfirmationPayloadDTO : GlobalResponseDTO() {
    /**
     * Filled by readResponse when the name id is 200; it is set to null when the JSON value is
     * null, and it stays null when the name never appears in the input.
     */
    @SerializedName("rollUpOfficeConfirmationResponse")
    private var rollUpOfficeConfirmationResponse: RollUpOfficeConfirmationDTO? = null

    /**
     * Returns the stored response and, as a side effect, sets stateA to (stateB + 67) % 128. With
     * stateB at its initial 1, i1 is 68, stateA becomes 68 and i2 is 0, so the field is read and
     * returned straight away.
     */
    fun getRollUpOfficeConfirmationResponse(): RollUpOfficeConfirmationDTO? {
        val i1 = stateB + 67
        stateA = i1 % 128
        val i2 = i1 % 2
        val rollUpOfficeConfirmationResponse = this.rollUpOfficeConfirmationResponse
        if (i2 != 0) {
            val i3 = 47 / 0
        }
        return rollUpOfficeConfirmationResponse
    }

    /**
     * Builds the text as a decoded prefix, then super.toString(), then a second decoded piece,
     * then the nested response and a closing brace. The first length argument i1 is 1, 0 or -1
     * depending on the sign of AudioTrack.getMaxVolume().
     */
    override fun toString(): String {
        val maxVolume = AudioTrack.getMaxVolume()
        val i1 = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val iss = intArrayOf(-1709098646, 876149096)
        val os = arrayOfNulls<Any?>(1)
        // decodeIntString does not return its string; it stores it in os[0], which is why a
        // one-slot array is passed and then cast back to String.
        decodeIntString(i1, iss, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(super.toString())
        // Color.argb(0, 0, 0, 0) packs all channels as zero and yields 0, so i2 is 38, which
        // decodeIntString uses as the number of characters to keep.
        val i2 = 38 - Color.argb(0, 0, 0, 0)
        val is1 = intArrayOf()
        val os1 = arrayOfNulls<Any?>(1)
        decodeIntString(i2, is1, os1)
        // intern() returns the shared pooled instance of each decoded label, so repeated toString
        // calls reuse the same String objects for the fixed parts.
        val s1 = builder.append((os1[0] as String).intern()).append(rollUpOfficeConfirmationResponse).append('}')
            .toString()
        // Advances the shared counter pair after the string is built; the text in s1 is already
        // complete at this point and only the counter values change.
        val i3 = stateB + 109
        stateA = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return s1
    }

    /**
     * Static state shared by every instance of the outer class: the key array for decodeIntString,
     * the byte table for decodeName, and the counters that getters and read/write methods update.
     */
    companion object {
        private val unusedLabel: String? = null
        /**
         * Set to an empty array by resetDecodeKeys during class initialisation; decodeIntString
         * reads it twice, once for each of its two key passes.
         */
        private var decodeKeys: IntArray? = null
        /**
         * Byte table that decodeName walks to build method names; it is an empty array here.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val bytesSalt: Int = 87
        /**
         * dispatchCursor and dispatchStep are rewritten in turn inside the decode loops, each from
         * the other plus a constant, modulo 128.
         */
        private var dispatchCursor: Int = 0
        private var dispatchStep: Int = 1
        /**
         * stateA and stateB start at 0 and 1 and stay in 0..127 because every update takes the
         * result modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Keys must exist before any toString call reaches decodeIntString, which runs keys!!
         * after the first pass; loading them here in the companion initialiser guarantees that
         * order. The View.resolveSizeAndState result is discarded.
         */
        init {
            resetDecodeKeys()
            View.resolveSizeAndState(0, 0, 0)
            // With stateB at 1 this sets stateA to 82 before any instance method runs.
            val i = stateB + 81
            stateA = i % 128
        }

        /**
         * Replaces the key array with a fresh empty IntArray; decodeIntString only reads it and
         * never writes it back.
         */
        private fun resetDecodeKeys() {
            decodeKeys = intArrayOf()
        }

        // Decodes a string packed two chars per int through reflected cipher rounds.
        private fun decodeIntString(i: Int, iss: IntArray, os: Array<Any?>) {
            // The result goes to os[0]; i is how many characters of the decoded buffer are kept.
            // Input ints hold two 16-bit chars each, and each block consumes two ints, so cs1 is
            // sized at twice the int count.
            try {
                val state = BlockCipherState()
                val cs = CharArray(4)
                val cs1 = CharArray(iss.size * 2)
                // First key pass: when decodeKeys is set, each key is mapped through the reflected
                // single-int method cached under id 1475278742. A failure is kept in e and breaks
                // out of the do-while so the cause can be rethrown after the loop.
                var keys: IntArray? = decodeKeys
                var e: Throwable? = null
                l1@ do {
                    if (keys != null) {
                        // The counter parity chooses between two branches that build is1
                        // identically from keys.size, so the key array shape is the same either
                        // way.
                        val i2 = dispatchCursor + 73
                        dispatchStep = i2 % 128
                        val length: Int
                        val is1: IntArray
                        if (i2 % 2 == 0) {
                            length = keys.size
                            is1 = IntArray(length)
                        } else {
                            length = keys.size
                            is1 = IntArray(length)
                        }
                        for (i3 in 0 until length) {
                            val i4 = keys[i3]
                            val intValue: Int = try {
                                val os1 = arrayOf<Any?>(i4)
                                // Lookup-then-fill caching: the Method is resolved once by loading
                                // a class from three computed arguments and a name built by
                                // decodeName, then stored so later keys and later calls skip
                                // reflection lookup.
                                var o1 = ReflectionCache.methods.get(1475278742)
                                if (o1 == null) {
                                    val c = ReflectionCache.loadClass(
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                        76 - AndroidCharacter.getMirror('0').code,
                                        TextUtils.lastIndexOf("", '0', 0) + 821
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any?>(1)
                                    // decodeName writes the method name into os2[0]; with s equal
                                    // to 0 it produces a single-byte name.
                                    decodeName(b.toShort(), b, b1, os2)
                                    o1 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1475278742, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                e = e1
                                break@l1
                            }
                            is1[i3] = intValue
                        }
                        keys = is1
                    }
                    // The block key length comes from the first pass result, while the key values
                    // are copied from the second pass below, so both passes must produce arrays of
                    // at least this length.
                    val length = keys!!.size
                    val is1 = IntArray(length)
                    // Second key pass over decodeKeys using the same cached method id; here a
                    // failure is not deferred but rethrown immediately.
                    var keys1: IntArray? = decodeKeys
                    if (keys1 != null) {
                        val length1 = keys1.size
                        val is2 = IntArray(length1)
                        for (i2 in 0 until length1) {
                            val i3 = dispatchCursor + 73
                            dispatchStep = i3 % 128
                            val i5 = keys1[i2]
                            val intValue: Int = try {
                                val os1 = arrayOf<Any?>(i5)
                                var o1 = ReflectionCache.methods.get(1475278742)
                                if (o1 == null) {
                                    val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                                    val i6 = 28 - View.resolveSizeAndState(0, 0, 0)
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val c1 = ReflectionCache.loadClass(
                                        c, i6,
                                        821 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any?>(1)
                                    decodeName(b.toShort(), b, b1, os2)
                                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1475278742, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                // Method.invoke wraps any exception thrown by the target in
                                // InvocationTargetException, so rethrowing its cause surfaces the
                                // original exception; an exception without a cause is rethrown
                                // unchanged.
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                            is2[i2] = intValue
                        }
                        keys1 = is2
                    }
                    // Copies the transformed keys into the working key array is1 that the rounds
                    // below read and that permuteKeys reorders.
                    System.arraycopy(keys1!!, 0, is1, 0, length)
                    state.index = 0
                    // Block loop: each pass takes two input ints, runs sixteen keyed rounds on a
                    // left/right pair and writes four chars. state.index is changed in this loop
                    // only by the reflected call at the end of each block, which the loop
                    // condition depends on to finish.
                    l2@ while (true) {
                        if (state.index < iss.size) {
                            val i2 = dispatchStep + 115
                            dispatchCursor = i2 % 128
                            // The high 16 bits come from shr 16 and the low 16 bits from toChar,
                            // which keeps only the lowest 16 bits of the int. For example
                            // 0x00410042 gives the chars 0x0041 and 0x0042.
                            cs[0] = (iss[state.index] shr 16).toChar()
                            cs[1] = iss[state.index].toChar()
                            cs[2] = (iss[state.index + 1] shr 16).toChar()
                            cs[3] = iss[state.index + 1].toChar()
                            // Rebuilds each 32-bit half from its two chars; this equals the
                            // original int, since the high char holds bits 16 to 31 and the low
                            // char bits 0 to 15.
                            state.left = (cs[0].code shl 16) + cs[1].code
                            state.right = (cs[2].code shl 16) + cs[3].code
                            // Reorders the working keys before the rounds; the same call is made
                            // again after the block, so the order of each block's keys depends on
                            // how many blocks came before.
                            BlockCipherState.permuteKeys(is1)
                            var i4 = 0
                            while (i4 < 16) {
                                val i5 = dispatchStep + 115
                                dispatchCursor = i5 % 128
                                if (i5 % 2 != 0) {
                                    // One round: xor the left half with round key i4, mix it
                                    // through roundFunction, then let the reflected four-argument
                                    // method id -1326162404 combine the mix with the state into
                                    // the new right half while the old right moves to the left.
                                    state.left = state.left xor is1[i4]
                                    val mixed = BlockCipherState.roundFunction(state.left)
                                    val intValue: Int = try {
                                        val os1 = arrayOfNulls<Any?>(4)
                                        os1[3] = state
                                        os1[2] = state
                                        os1[1] = mixed
                                        os1[0] = state
                                        var o1 = ReflectionCache.methods.get(-1326162404)
                                        if (o1 == null) {
                                            o1 = (ReflectionCache.loadClass(
                                                (46264 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                                68 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                                81858 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                            ) as Class<*>).getMethod(
                                                "", Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java
                                            )
                                            ReflectionCache.methods.put(-1326162404, o1)
                                        }
                                        (o1 as Method).invoke(null, *os1) as Int
                                    } catch (e1: Throwable) {
                                        // A failing round call is stored in e and breaks out of
                                        // the block loop; control then falls to the do-while end,
                                        // where e's cause is rethrown.
                                        e = e1
                                        break@l2
                                    }
                                    state.left = state.right
                                    state.right = intValue
                                    i4 += 74
                                    continue
                                }
                                // Same round as the branch above; the two branches differ only in
                                // how far i4 moves afterwards.
                                state.left = state.left xor is1[i4]
                                val mixed = BlockCipherState.roundFunction(state.left)
                                val intValue: Int = try {
                                    val os1 = arrayOfNulls<Any?>(4)
                                    os1[3] = state
                                    os1[2] = state
                                    os1[1] = mixed
                                    os1[0] = state
                                    var o1 = ReflectionCache.methods.get(-1326162404)
                                    if (o1 == null) {
                                        o1 = (ReflectionCache.loadClass(
                                            (Drawable.resolveOpacity(0, 0) + 46264).toChar(),
                                            68 - KeyEvent.normalizeMetaState(0),
                                            81858 - TextUtils.indexOf("", "", 0, 0)
                                        ) as Class<*>).getMethod(
                                            "", Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java
                                        )
                                        ReflectionCache.methods.put(-1326162404, o1)
                                    }
                                    (o1 as Method).invoke(null, *os1) as Int
                                } catch (e1: Throwable) {
                                    e = e1
                                    break@l2
                                }
                                state.left = state.right
                                state.right = intValue
                                i4++
                            }
                            // Swaps the halves back after the last round and then xors them with
                            // keys 16 and 17, so the working key array needs at least eighteen
                            // entries.
                            val left = state.left
                            state.left = state.right
                            state.right = left
                            state.right = state.right xor is1[16]
                            state.left = state.left xor is1[17]
                            val left1 = state.left
                            val i5 = state.right
                            // Splits each 32-bit half back into two chars, high bits first,
                            // matching the order in which they were read at the start of the
                            // block.
                            cs[0] = (state.left ushr 16).toChar()
                            cs[1] = state.left.toChar()
                            cs[2] = (state.right ushr 16).toChar()
                            cs[3] = state.right.toChar()
                            BlockCipherState.permuteKeys(is1)
                            // The four chars start at index * 2, so block index n fills cs1
                            // positions 2n to 2n + 3; index must advance by two per block for
                            // blocks to land next to each other without overlap.
                            cs1[state.index * 2] = cs[0]
                            cs1[state.index * 2 + 1] = cs[1]
                            cs1[state.index * 2 + 2] = cs[2]
                            cs1[state.index * 2 + 3] = cs[3]
                            try {
                                // The reflected two-argument call with id 952260705 receives the
                                // state object twice and is the step that moves state.index on to
                                // the next block.
                                val os1 = arrayOf<Any?>(state, state)
                                var o1 = ReflectionCache.methods.get(952260705)
                                if (o1 == null) {
                                    o1 = (ReflectionCache.loadClass(
                                        ((ViewConfiguration.getTapTimeout() shr 16) + 30923).toChar(),
                                        52 - Gravity.getAbsoluteGravity(0, 0),
                                        AndroidCharacter.getMirror('0').code + 58722
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(952260705, o1)
                                }
                                (o1 as Method).invoke(null, *os1)
                                // Returns to the top of the block loop, which then tests the
                                // updated state.index against the input size.
                                continue@l2
                            } catch (e1: Throwable) {
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                        }
                        // Keeps only the first i characters of the decoded buffer; i must lie
                        // between 0 and cs1.size for the String constructor to accept it.
                        val s = String(cs1, 0, i)
                        // The counter parity picks between two branches that both store s in os[0]
                        // before returning.
                        val i2 = dispatchCursor + 17
                        dispatchStep = i2 % 128
                        if (i2 % 2 == 0) {
                            val i3 = 38 / 0
                            os[0] = s
                            return
                        }
                        os[0] = s
                        return
                    }
                } while (false)
                // Reached only when a first-pass key call or a round call failed and set e; its
                // wrapped cause is rethrown, or e itself when there is none.
                val cause = e!!.cause
                if (cause != null) {
                    throw cause
                }
                throw e!!
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        // Builds a reflected method name from the encoded byte table.
        private fun decodeName(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            // Builds an ISO-8859-1 string of 1 - 3 * s bytes: the first byte is b1 * 2 + 99, and
            // each later byte adds the next encodedBytes entry to the running total. With s equal
            // to 0 the buffer holds one byte, i4 equals i3 on the first pass, and the loop returns
            // at once.
            var i = 3 - b * 3
            val i1 = s * 3
            val bs = encodedBytes
            var i2 = b1 * 2 + 99
            val bs1 = ByteArray(1 - i1)
            val i3 = 0 - i1
            var i4: Int
            // Both branches start the output index at 0; only the null-table branch folds i into
            // the starting byte value.
            if (bs == null) {
                i2 = i + i2
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                bs1[i4] = i2.toByte()
                if (i4 == i3) {
                    // ISO-8859-1 maps each byte to the char with the same code, so each output
                    // char equals its byte value taken as unsigned.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i++
                i4++
                i2 += bs[i]
            }
        }
    }

    // Reads one field by its name id; other ids go to the base class.
    private fun readResponse(
        gson: Gson,
        reader: JsonReader,
        i: Int
    ) {
        // Peeks first so the null check is recorded before any value is consumed; id 200 is this
        // class's only field, and every other id is handed to readBody in the base class.
        try {
            val i2 = stateA + 111
            stateB = i2 % 128
            if (i2 % 2 == 0) {
                reader.peek()
                val token1 = JsonToken.NULL
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val i3: Int
            // i3 is 1 for a present value and 0 for a JSON null; the null path also advances the
            // counter pair.
            if (reader.peek() != JsonToken.NULL) {
                i3 = 1
            } else {
                val i4 = stateA + 99
                stateB = i4 % 128
                i3 = 0
            }
            // Delegation keeps the base-class fields readable through this class's readFrom, since
            // a single name loop serves both levels.
            if (i != 200) {
                readBody(gson, reader, i)
                val i4 = stateB + 87
                stateA = i4 % 128
                if (i4 % 2 != 0) {
                    val i5 = 30 / 0
                }
                return
            }
            // A present value is decoded with the adapter Gson registers for
            // RollUpOfficeConfirmationDTO, which may be the custom readFrom path or Gson's own
            // binding, depending on how the adapter is set up.
            if (i3 != 0) {
                val i4 = stateB + 5
                stateA = i4 % 128
                if (i4 % 2 != 0) {
                    rollUpOfficeConfirmationResponse = gson.getAdapter(RollUpOfficeConfirmationDTO::class.java).read(reader)
                    val i5 = 91 / 0
                    return
                }
                rollUpOfficeConfirmationResponse = gson.getAdapter(RollUpOfficeConfirmationDTO::class.java).read(reader)
                return
            }
            // A JSON null clears the field, and nextNull consumes the null token so the reader
            // moves to the next name; skipping it would leave the reader stuck on the value.
            rollUpOfficeConfirmationResponse = null
            reader.nextNull()
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Expects the reader to sit at an object start. Names are resolved one at a time through
     * nameReader, so a null nameReader fails with a NullPointerException at the first name, while
     * an empty object never touches it.
     */
    fun readFrom(gson: Gson, reader: JsonReader, nameReader: JsonNameReader?) {
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                val i1 = stateB + 81
                stateA = i1 % 128
                if (i1 % 2 != 0) {
                    // Counter parity decides this branch; the call is the same as on the normal
                    // path below, which reads one name and its value per loop pass.
                    readResponse(gson, reader, nameReader!!.readNameId(reader))
                    throw NullPointerException()
                }
                readResponse(gson, reader, nameReader!!.readNameId(reader))
            }
            // endObject checks that the closing brace follows the last field; it throws when the
            // object has not been fully consumed.
            reader.endObject()
            val i1 = stateB + 83
            stateA = i1 % 128
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Writes the nested response under name id 580 before the base-class fields from writeBody, so
     * the field order in the output is this class first, then the parent.
     */
    private fun writeTo(
        gson: Gson,
        writer: JsonWriter,
        nameWriter: JsonNameWriter
    ) {
        try {
            val i1 = stateB + 43
            stateA = i1 % 128
            val i2 = i1 % 2
            nameWriter.writeName(writer, 580)
            if (i2 == 0) {
                val c = RollUpOfficeConfirmationDTO::class.java
                val dto = rollUpOfficeConfirmationResponse
                // TypeAdapterProvider.adapterFor chooses the adapter from the declared class and
                // the runtime value, so a null response still gets an adapter and is written in
                // whatever form that adapter uses for null.
                TypeAdapterProvider.adapterFor(gson, c, dto).write(writer, dto)
                writeBody(gson, writer, nameWriter)
                val i3 = stateA + 5
                stateB = i3 % 128
                return
            }
            val c = RollUpOfficeConfirmationDTO::class.java
            val dto = rollUpOfficeConfirmationResponse
            TypeAdapterProvider.adapterFor(gson, c, dto).write(writer, dto)
            writeBody(gson, writer, nameWriter)
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * Public entry for serialisation: the object braces are written here and the fields inside by
     * writeTo, so writeTo must not be called alone or the output would lack its enclosing object.
     */
    @Throws(IOException::class)
    fun write(
        gson: Gson,
        writer: JsonWriter,
        nameWriter: JsonNameWriter
    ) {
        val i1 = stateB + 57
        stateA = i1 % 128
        writer.beginObject()
        writeTo(gson, writer, nameWriter)
        writer.endObject()
        val i3 = stateA + 89
        stateB = i3 % 128
    }

    /**
     * Nested response body whose base class BaseResponseDTO supplies readResponseData and
     * writeJsonFields; this class adds only the data field and the conversion to Transaction.
     */
    class RollUpOfficeConfirmationDTO : BaseResponseDTO() {
        /**
         * Read under name id 644 but written under name id 205, so JsonNameReader and
         * JsonNameWriter each map their own ids to the JSON name.
         */
        @SerializedName("data")
        private var data: RollUpOfficeConfirmationData? = null

        /**
         * Inside this class stateA and stateB refer to its own companion, not the outer one. The
         * getter sets stateA and then derives stateB from stateA + 7, so one call updates both
         * counters.
         */
        fun getData(): RollUpOfficeConfirmationData? {
            val i1 = stateB + 41
            var i2 = i1 % 128
            stateA = i2
            val data: RollUpOfficeConfirmationData?
            if (i1 % 2 != 0) {
                data = this.data
                val i3 = 40 / 0
            } else {
                data = this.data
            }
            i2 += 7
            stateB = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 64 / 0
            }
            return data
        }

        /**
         * The prefix length is (getPressedStateDuration() shr 16) + 1 and comes from a two-char
         * packed array; the text is the prefix, then data, then a closing brace.
         */
        override fun toString(): String {
            val i1 = (ViewConfiguration.getPressedStateDuration() shr 16) + 1
            val cs = charArrayOf('\u4086', '\u8c82')
            val os = arrayOfNulls<Any?>(1)
            decodeCharString(i1, cs, os)
            val s = (os[0] as String).intern()
            val s1 = StringBuilder(s).append(data).append('}').toString()
            val i2 = stateA + 103
            stateB = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 14 / 0
            }
            return s1
        }

        /**
         * Returns null when data is null; otherwise builds a Transaction from the transaction id,
         * a flag, and the category.
         */
        fun from(): Transaction? {
            val i1 = stateA + 105
            stateB = i1 % 128
            val i2 = i1 % 2
            var transaction: Transaction? = null
            if (i2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            if (data != null) {
                val transactionId = data.getTransactionId()
                val resultCode = data.getResultCode()
                // TypedValue.complexToFloat(0) yields 0.0f, so the sign expression is 0 and i3 is
                // 9, the length requested from decodeCharString.
                val complexToFloat = TypedValue.complexToFloat(0)
                val i3 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9
                val cs = charArrayOf()
                val os = arrayOfNulls<Any?>(1)
                decodeCharString(i3, cs, os)
                // Kotlin == on strings compares content, so the flag is true only when resultCode
                // has the same characters as the decoded constant; a null resultCode gives false.
                val areEqual = resultCode == (os[0] as String).intern()
                val category = data.getCategory()
                transaction = Transaction(transactionId, areEqual, category)
            }
            val i3 = stateB + 79
            stateA = i3 % 128
            return transaction
        }

        /**
         * Id 644 is the data field; any other id is passed to readResponseData so the base class
         * can claim its own fields.
         */
        @Throws(IOException::class)
        private fun readData(gson: Gson, reader: JsonReader, i: Int) {
            val i2 = stateA + 5
            stateB = i2 % 128
            val i4: Int
            // i4 records whether the value is non-null before anything is consumed, so the branch
            // below knows whether to decode or call nextNull.
            if (reader.peek() != JsonToken.NULL) {
                val i5 = stateB + 109
                stateA = i5 % 128
                i4 = 1
            } else {
                i4 = 0
            }
            if (i != 644) {
                readResponseData(gson, reader, i)
                return
            }
            if (i4 != 0) {
                // A present value is decoded through the adapter Gson has for
                // RollUpOfficeConfirmationData, which may route to that class's own readFrom.
                data = gson.getAdapter(RollUpOfficeConfirmationData::class.java).read(reader)
                val i5 = stateA + 87
                stateB = i5 % 128
                return
            }
            // Clearing the field and consuming the null token keeps the reader aligned on the next
            // name.
            data = null
            reader.nextNull()
        }

        /**
         * Same single-loop structure as the outer readFrom: each name is resolved through
         * nameReader and dispatched by id, with unclaimed ids going to the base class.
         */
        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, nameReader: JsonNameReader?) {
            reader.beginObject()
            val i1 = stateB + 7
            stateA = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 5 % 5
            }
            while (reader.hasNext()) {
                readData(gson, reader, nameReader!!.readNameId(reader))
                val i2 = stateA + 79
                stateB = i2 % 128
                if (i2 % 2 == 0) {
                    val i3 = 4 / 4
                }
            }
            reader.endObject()
        }

        /**
         * Writes data under id 205 and then the base-class fields, so data precedes the parent's
         * fields in the output.
         */
        private fun writeData(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            try {
                val i1 = stateB + 13
                stateA = i1 % 128
                nameWriter.writeName(writer, 205)
                val c = RollUpOfficeConfirmationData::class.java
                val d = data
                TypeAdapterProvider.adapterFor(gson, c, d).write(writer, d)
                writeJsonFields(gson, writer, nameWriter)
                val i3 = stateA + 11
                stateB = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }

        /**
         * Wraps writeData in an object; writeData assumes an open object and writes only names and
         * values.
         */
        @Throws(IOException::class)
        fun writeJson(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            val i1 = stateB + 85
            stateA = i1 % 128
            writer.beginObject()
            writeData(gson, writer, nameWriter)
            writer.endObject()
            val i3 = stateB + 91
            stateA = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 35 / 0
            }
        }

        /**
         * Static state for this nested class: its own counters, separate from the outer ones, and
         * the four char keys decodeCharString reads on every round.
         */
        companion object {
            private var dispatchCursor: Int = 0
            private var dispatchStep: Int = 1
            private var key3: Char = '\u9736'
            private var stateA: Int = 0
            private var stateB: Int = 1
            private var key0: Char = '\u9f6f'
            private var key1: Char = '\uc3b2'
            private var key2: Char = '\u3859'

            // Decodes char pairs with sixteen reflected rounds over the four keys.
            private fun decodeCharString(i: Int, cs: CharArray, os: Array<Any?>) {
                // Decodes two chars per step: sixteen rounds alternately rewrite one char from the
                // other, each round mixing a running sum, shifted values and two of the four keys
                // through a reflected four-int method, and the pair is then stored back in place.
                // The result goes to os[0] and holds the first i chars.
                val state = PairCipherState()
                val cs1 = CharArray(cs.size)
                state.index = 0
                val cs2 = CharArray(2)
                while (state.index < cs.size) {
                    // The counter parity chooses how the second char of the pair is fetched; the
                    // first is always cs[state.index].
                    val i2 = dispatchStep + 41
                    dispatchCursor = i2 % 128
                    if (i2 % 2 != 0) {
                        cs2[0] = cs[state.index]
                        cs2[1] = cs[state.index ushr 1]
                    } else {
                        cs2[0] = cs[state.index]
                        cs2[1] = cs[state.index + 1]
                    }
                    // Running round sum starts at 58224 and drops by 40503 after each round, so it
                    // is 17721 after the first round and -22782 after the second; it stays an Int
                    // and is not wrapped to a char.
                    var i3 = 58224
                    var i4 = 0
                    while (i4 < 16) {
                        val c = cs2[1]
                        val c1 = cs2[0]
                        // Mixes the first char with the sum and its own value shifted left by
                        // four; toChar keeps only the low 16 bits of the key after the long xor,
                        // so only those bits affect the result.
                        val i5 = (c1.code + i3) xor
                            ((c1.code shl 4) + (key0.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        // The right-shifted char and key1 go in as separate arguments; the
                        // reflected method id -1348062641 combines them with i5 and the other char
                        // and returns the new char.
                        val i6 = c1.code ushr 5
                        val k1 = key1
                        val charValue: Char = try {
                            val os1 = arrayOfNulls<Any?>(4)
                            os1[3] = k1.code
                            os1[2] = i6
                            os1[1] = i5
                            os1[0] = c.code
                            var o1 = ReflectionCache.methods.get(-1348062641)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(
                                    (9624 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 46,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 53857
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1348062641, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        // The freshly computed char at position 1 feeds the second half-round at
                        // once, so the two updates within one round must run in this order.
                        cs2[1] = charValue
                        val c2 = cs2[0]
                        // Second half-round: the same mix as above, but driven by the new char
                        // with key2 and key3, and it rewrites position 0.
                        val i7 = (charValue.code + i3) xor
                            ((charValue.code shl 4) + (key2.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                        val i8 = charValue.code ushr 5
                        val c3 = key3
                        val charValue1: Char = try {
                            val os1 = arrayOfNulls<Any?>(4)
                            os1[3] = c3.code
                            os1[2] = i8
                            os1[1] = i7
                            os1[0] = c2.code
                            var o1 = ReflectionCache.methods.get(-1348062641)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9624).toChar(),
                                    46 - View.MeasureSpec.getMode(0),
                                    Color.rgb(0, 0, 0) + 16831073
                                ) as Class<*>).getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1348062641, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        cs2[0] = charValue1
                        // Lowering the sum after both half-rounds gives each round its own sum
                        // value.
                        i3 -= 40503
                        i4++
                        val i9 = dispatchStep + 35
                        dispatchCursor = i9 % 128
                    }
                    // The decoded pair is stored at index and index + 1, so the input length must
                    // allow index + 1 on every step.
                    cs1[state.index] = cs2[0]
                    cs1[state.index + 1] = cs2[1]
                    try {
                        // The reflected two-argument call with id 1063528200 moves state.index on;
                        // the while condition relies on it to stop.
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectionCache.methods.get(1063528200)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 72,
                                92719 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1063528200, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                }
                // Keeps the first i decoded chars; i must not exceed cs1.size.
                os[0] = String(cs1, 0, i)
            }
        }
    }

    /**
     * Value holder for the confirmation details. Constructor defaults give empty strings and a
     * null category, though reading JSON nulls later can set any of the string fields to null.
     */
    class RollUpOfficeConfirmationData(
        transactionId: String = "",
        resultMsg: String = "",
        resultCode: String = "",
        category: Category? = null
    ) {
        /**
         * Read under id 708 and written under id 547; a JSON boolean here is stored as "true" or
         * "false".
         */
        @SerializedName("transactionId")
        private var transactionId: String? = transactionId

        /**
         * Read under id 717 and written under id 606, with the same boolean-to-text handling as
         * transactionId.
         */
        @SerializedName("resultMsg")
        private var resultMsg: String? = resultMsg

        /**
         * Read under id 487 and written under id 366; Transaction creation in the nested DTO
         * compares this value with a decoded constant.
         */
        @SerializedName("resultCode")
        private var resultCode: String? = resultCode

        /**
         * Read under id 819 through Gson's adapter for Category and written under id 401 through
         * TypeAdapterProvider.
         */
        @SerializedName("category")
        private var category: Category? = category

        /**
         * Inside this class the counters belong to its own companion, which starts with stateA at
         * 1. The getter writes stateB twice from the same stateA reading, so only the second value
         * remains.
         */
        fun getTransactionId(): String? {
            val i1 = stateA
            val i2 = i1 + 1
            stateB = i2 % 128
            val transactionId = this.transactionId
            val i4 = i1 + 105
            stateB = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return transactionId
        }

        /**
         * Sets stateB from stateA + 77 and then stateA from that result + 11, so both counters
         * change on every call.
         */
        fun getResultMsg(): String? {
            val i1 = stateA + 77
            val i2 = i1 % 128
            stateB = i2
            val resultMsg = this.resultMsg
            val i4 = i2 + 11
            stateA = i4 % 128
            return resultMsg
        }

        /**
         * Both counter updates start from the stateB read at entry, so the second assignment to
         * stateA replaces the first.
         */
        fun getResultCode(): String? {
            val previous = stateB
            val i1 = previous + 41
            stateA = i1 % 128
            val resultCode = this.resultCode
            val i3 = previous + 31
            stateA = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 2 / 0
            }
            return resultCode
        }

        /**
         * Counter parity is checked before the field is read; on the returning path the category
         * comes back unchanged and may be null.
         */
        fun getCategory(): Category? {
            val i1 = stateB + 47
            stateA = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return category
        }

        // Reads one field by its name id; unknown ids are skipped.
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            // i2 is 1 for a present value and 0 for a JSON null. Ids 487, 708, 717 and 819 select
            // resultCode, transactionId, resultMsg and category; any other id is skipped with
            // skipValue so unknown names do not stall the reader.
            val i2: Int
            if (reader.peek() != JsonToken.NULL) {
                i2 = 1
            } else {
                i2 = 0
            }
            if (i != 487) {
                if (i != 708) {
                    if (i != 717) {
                        if (i != 819) {
                            // skipValue consumes the whole value, including nested objects or
                            // arrays, so reading continues at the next name.
                            reader.skipValue()
                            val i3 = stateA + 27
                            stateB = i3 % 128
                            return
                        }
                        if (i2 != 0) {
                            val i3 = stateB + 75
                            stateA = i3 % 128
                            if (i3 % 2 == 0) {
                                // Category is decoded through Gson's registered adapter, so its
                                // JSON shape is defined by that adapter.
                                category = gson.getAdapter(Category::class.java).read(reader)
                                throw NullPointerException()
                            }
                            category = gson.getAdapter(Category::class.java).read(reader)
                            return
                        }
                        // A JSON null clears the field and consumes the null token, as in the
                        // other fields.
                        category = null
                        reader.nextNull()
                        return
                    }
                    // (i2 xor 1) != 1 holds only when i2 is 1: 1 xor 1 gives 0, which differs from
                    // 1, while 0 xor 1 gives 1, which does not.
                    if ((i2 xor 1) != 1) {
                        val i3 = stateB + 17
                        stateA = i3 % 128
                        // Booleans are taken with nextBoolean and turned into text; other tokens
                        // go through nextString, which accepts strings and numbers and throws on
                        // objects or arrays.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            val i5 = stateB + 45
                            stateA = i5 % 128
                            resultMsg = reader.nextString()
                            return
                        }
                        resultMsg = reader.nextBoolean().toString()
                        return
                    }
                    resultMsg = null
                    reader.nextNull()
                    return
                }
                if (i2 != 0) {
                    // Same boolean-or-string handling for transactionId, so a JSON true is stored
                    // as the text "true".
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        val i3 = stateA + 121
                        stateB = i3 % 128
                        if (i3 % 2 != 0) {
                            transactionId = reader.nextString()
                            val i4 = 69 / 0
                            return
                        }
                        transactionId = reader.nextString()
                        return
                    }
                    transactionId = reader.nextBoolean().toString()
                    return
                }
                transactionId = null
                reader.nextNull()
                return
            }
            // resultCode uses the same non-null test and string handling; this is the id 487 path.
            if ((i2 xor 1) != 1) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    resultCode = reader.nextString()
                    return
                }
                resultCode = reader.nextBoolean().toString()
                return
            }
            resultCode = null
            reader.nextNull()
        }

        /**
         * Reads one object, dispatching each name id to readField; a null nameReader throws only
         * once a name is present.
         */
        @Throws(IOException::class)
        fun readFrom(gson: Gson, reader: JsonReader, nameReader: JsonNameReader?) {
            val i1 = stateA + 5
            stateB = i1 % 128
            val i2 = i1 % 2
            reader.beginObject()
            if (i2 != 0) {
                val i3 = 86 / 0
            }
            while (reader.hasNext()) {
                readField(gson, reader, nameReader!!.readNameId(reader))
                val i3 = stateB + 109
                stateA = i3 % 128
            }
            reader.endObject()
        }

        /**
         * Writes category, resultCode, resultMsg and transactionId in that order under ids 401,
         * 366, 606 and 547. JsonWriter.value with a null String writes a JSON null, so cleared
         * fields still produce an entry.
         */
        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            val i1 = stateB + 87
            stateA = i1 % 128
            nameWriter.writeName(writer, 401)
            val c = Category::class.java
            val category = this.category
            TypeAdapterProvider.adapterFor(gson, c, category).write(writer, category)
            nameWriter.writeName(writer, 366)
            writer.value(resultCode)
            nameWriter.writeName(writer, 606)
            writer.value(resultMsg)
            nameWriter.writeName(writer, 547)
            writer.value(transactionId)
            val i3 = stateB + 5
            stateA = i3 % 128
        }

        /**
         * Opens and closes the object around writeFields, which assumes an already open object.
         */
        @Throws(IOException::class)
        fun writeJson(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            val i1 = stateB + 119
            stateA = i1 % 128
            writer.beginObject()
            writeFields(gson, writer, nameWriter)
            writer.endObject()
            val i3 = stateB + 105
            stateA = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 60 / 0
            }
        }

        /**
         * Builds "label, value" pieces for all four fields, ending with a closing parenthesis.
         * Each label comes from decodeStreamString with a length argument from a platform call:
         * Color.argb of zeros, keyCodeFromString of an empty string, getOffsetBefore at 0, and the
         * scroll bar size shifted right by eight.
         */
        override fun toString(): String {
            val argb = Color.argb(0, 0, 0, 0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any?>(1)
            decodeStreamString(argb, cs, os)
            val s = (os[0] as String).intern()
            val builder = StringBuilder(s).append(transactionId)
            val keyCodeFromString = KeyEvent.keyCodeFromString("")
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any?>(1)
            decodeStreamString(keyCodeFromString, cs1, os1)
            val builder1 = builder.append((os1[0] as String).intern()).append(resultMsg)
            val offsetBefore = TextUtils.getOffsetBefore("", 0)
            val cs2 = charArrayOf()
            val os2 = arrayOfNulls<Any?>(1)
            decodeStreamString(offsetBefore, cs2, os2)
            val builder2 = builder1.append((os2[0] as String).intern()).append(resultCode)
            val i1 = ViewConfiguration.getScrollBarSize() shr 8
            val cs3 = charArrayOf()
            val os3 = arrayOfNulls<Any?>(1)
            decodeStreamString(i1, cs3, os3)
            val s1 = builder2.append((os3[0] as String).intern()).append(category).append(')').toString()
            val i2 = stateA + 111
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return s1
        }

        /**
         * Combines the field hashes with multiplier 31, and a null category counts as 0. If each
         * string hashed to 1 and category were null, the result would be ((1 * 31 + 1) * 31 + 1) *
         * 31 + 0 = 993 * 31 = 30783; a null string field throws at its !! instead.
         */
        override fun hashCode(): Int {
            val i1 = stateA + 63
            stateB = i1 % 128
            if (i1 % 2 == 0) {
                val hashCode = transactionId!!.hashCode()
                val hashCode1 = resultMsg!!.hashCode()
                val hashCode2 = resultCode!!.hashCode()
                val category = this.category
                val i2: Int
                if (category == null) {
                    val i3 = stateA + 27
                    stateB = i3 % 128
                    i2 = 0
                } else {
                    i2 = category.hashCode()
                }
                return ((hashCode * 31 + hashCode1) * 31 + hashCode2) * 31 + i2
            }
            transactionId!!.hashCode()
            resultMsg!!.hashCode()
            resultCode!!.hashCode()
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }

        /**
         * Identity short-circuits to true and a different type gives false; after that, fields are
         * compared in the order transactionId, resultMsg, resultCode, category, using structural
         * equality, so null fields match only other nulls.
         */
        override fun equals(other: Any?): Boolean {
            val z = true
            if (this === other) {
                return true
            }
            if (other !is RollUpOfficeConfirmationData) {
                val i1 = stateB + 17
                stateA = i1 % 128
                return false
            }
            val data = other
            // On a transactionId mismatch the result follows the parity of the updated counter
            // instead of a fixed value.
            if (transactionId != data.transactionId) {
                val i1 = stateB + 17
                stateA = i1 % 128
                return i1 % 2 == 0
            }
            if (resultMsg != data.resultMsg) {
                return false
            }
            if (resultCode != data.resultCode) {
                val i1 = stateA + 31
                stateB = i1 % 128
                return if (i1 % 2 == 0) false else z
            }
            // Category is compared through its own equals, and two null categories count as equal.
            if (category != data.category) {
                val i1 = stateA + 95
                stateB = i1 % 128
                return false
            }
            return true
        }

        /**
         * Defaults come from the current values through !!, so a string field that a JSON null has
         * cleared throws unless the caller passes a replacement for that parameter.
         */
        fun copy(
            transactionId: String = this.transactionId!!,
            resultMsg: String = this.resultMsg!!,
            resultCode: String = this.resultCode!!,
            category: Category? = this.category
        ): RollUpOfficeConfirmationData {
            // The new instance is built from the parameters; its category is the same object
            // reference as the source's unless one is passed in.
            val data = RollUpOfficeConfirmationData(transactionId, resultMsg, resultCode, category)
            val i1 = stateA + 5
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Destructuring accessors follow the constructor order: component1 transactionId,
         * component2 resultMsg, component3 resultCode, component4 category.
         */
        operator fun component4(): Category? {
            val i1 = stateA + 9
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return category
        }

        /**
         * Reads stateA once on entry, then writes stateB twice from it; the second write, from
         * stateA + 51, is the value that remains.
         */
        operator fun component3(): String? {
            var i1 = stateA
            val i2 = i1 + 19
            stateB = i2 % 128
            val resultCode: String?
            if (i2 % 2 != 0) {
                resultCode = this.resultCode
                val i3 = 91 / 0
            } else {
                resultCode = this.resultCode
            }
            i1 += 51
            stateB = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return resultCode
        }

        operator fun component2(): String? {
            val i1 = stateB + 71
            val i2 = i1 % 128
            stateA = i2
            val resultMsg = this.resultMsg
            val i4 = i2 + 29
            stateB = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return resultMsg
        }

        /**
         * First destructuring accessor; it sets stateA from stateB + 65 and then stateB from that
         * result + 95.
         */
        operator fun component1(): String? {
            val i1 = stateB + 65
            val i2 = i1 % 128
            stateA = i2
            val transactionId = this.transactionId
            val i4 = i2 + 95
            stateB = i4 % 128
            return transactionId
        }

        /**
         * Static state for the details class: counters starting at stateA 1 and stateB 0, and the
         * long key that decodeStreamString uses both to unpack the input and as an argument to
         * each char step.
         */
        companion object {
            private var dispatchCursor: Int = 0
            private var dispatchStep: Int = 1
            private var stateA: Int = 1
            private var stateB: Int = 0
            private var cipherKey: Long = -7322771416331635511L

            // Decodes a keyed char stream; the first four chars are the seed.
            private fun decodeStreamString(i: Int, cs: CharArray, os: Array<Any?>) {
                // StreamCipherState.decode unpacks the input using a key derived from cipherKey
                // and the length argument i. The first four chars of the result act as a seed,
                // each later char is rewritten in place, and the seed is dropped from the output.
                val state = StreamCipherState()
                val cs1 = StreamCipherState.decode(cipherKey xor 0x42a7a0386bde6cc9L, cs, i)
                state.position = 4
                val i2 = dispatchStep + 27
                dispatchCursor = i2 % 128
                while (state.position < cs1.size) {
                    val i4 = dispatchCursor + 125
                    dispatchStep = i4 % 128
                    // offset counts from the first char after the seed: position 6 gives offset 2,
                    // and that char is first xored with seed char cs1[6 % 4], which is cs1[2].
                    state.offset = state.position - 4
                    val position = state.position
                    val l = (cs1[state.position].code xor cs1[state.position % 4].code).toLong()
                    val l1 = state.offset.toLong()
                    val key = cipherKey
                    // The reflected three-long method id -1774699156 turns the xored char, its
                    // offset and cipherKey into the decoded char, which overwrites the same slot.
                    val charValue: Char = try {
                        val os1 = arrayOfNulls<Any?>(3)
                        os1[2] = key
                        os1[1] = l1
                        os1[0] = l
                        var o1 = ReflectionCache.methods.get(-1774699156)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 87,
                                87190 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1774699156, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs1[position] = charValue
                    // The two-argument call with id -1064354119 receives the state twice and is
                    // the step that moves state.position on; the loop ends only once position
                    // reaches cs1.size.
                    try {
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = ReflectionCache.methods.get(-1064354119)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                (29263 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                -16777132 - Color.rgb(0, 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1064354119, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Drops the four seed chars, so the label has cs1.size - 4 characters.
                val s = String(cs1, 4, cs1.size - 4)
                val i4 = dispatchCursor + 59
                dispatchStep = i4 % 128
                os[0] = s
            }
        }
    }
}
