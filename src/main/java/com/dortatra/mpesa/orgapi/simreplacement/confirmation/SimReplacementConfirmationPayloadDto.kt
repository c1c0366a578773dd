/*
 * Maps a SIM replacement confirmation response to and from JSON by hand: an outer payload holds a
 * nullable response object, which holds a nullable data object carrying one boolean success flag.
 * Each nested class reads fields by asking a KeyResolver for a numeric property id (644 for data,
 * 900 for success) and writes them after a TagWriter tag (205 and 245). Their toString methods
 * build a text prefix at runtime from stored arrays, partly through static methods found by
 * reflection and cached in Reflector.methodCache. The companion counters seqA, seqB, client and
 * stackCounter are shared mutable state that most methods advance, and several methods throw
 * depending on whether a counter sum is odd or even, so results depend on the order of earlier
 * calls.
 */
package com.dortatra.mpesa.orgapi.simreplacement.confirmation

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import o.BlockCipher
import o.DecodeState
import o.KeyResolver
import o.Reflector
import o.TagWriter
import o.TypeAdapters
import java.io.IOException
import java.lang.reflect.Method

/**
 * The payload's only own field is the response stored under the JSON key
 * simReplacementConfirmationResponse; it stays null when the key is absent.
 */
class SimReplacementConfirmationPayloadDto
constructor(@SerializedName("simReplacementConfirmationResponse")
            var simReplacementConfirmationResponse: SimReplacementConfirmationResponseDto? = null) : GlobalResponseDTO() {

    // Because equals, hashCode and toString are written out below, Kotlin uses these bodies
    // instead of generating its data-class versions; only the data field takes part in them.
    data class SimReplacementConfirmationResponseDto
    constructor(@SerializedName("data")
                var data: SimReplacementConfirmationDto? = null) : BaseResponseDTO() {
        companion object {
            /**
             * Byte table read by decodeMethodName; the byte at index 2 supplies both the seed and
             * the offset for every method-name lookup in decodeIds.
             */
            private val encodedKeys = byteArrayOf()
            private val encodedLength = 54
            /**
             * These counters are always stored modulo 128, so each stays in 0..127; each update
             * adds a constant to another counter, which ties every call's outcome to the history
             * of calls before it.
             */
            private var client = 0
            private var seqB = 1
            private var seqA = 0
            private var stackCounter = 1
            /**
             * Source key schedule: decodeIds passes each entry through a reflected int-to-int
             * method before use and leaves this array itself unchanged.
             */
            private var decodeKeys = intArrayOf()

            // Block-decodes the packed int pairs into result[0].
            @JvmStatic
            private fun decodeIds(length: Int, encoded: IntArray, result: Array<Any?>) {
                val isValid = BlockCipher()
                val chars = CharArray(4)
                val decryptedIds = CharArray(encoded.size * 2)
                // First pass: when decodeKeys is set, every entry is mapped through the method
                // cached under id 1475278742, and keys then refers to the mapped copy; its length
                // fixes how many keys are used below.
                var keys = decodeKeys
                if (keys != null) {
                    seqB = (client + 93) % 128
                    val sourceKeys = keys
                    val size = sourceKeys.size
                    val transformed = IntArray(size)
                    var i = 0
                    while (i < size) {
                        val counter = client + 27
                        seqB = counter % 128
                        if (counter % 2 == 0) {
                            val key = sourceKeys[i]
                            transformed[i] = try {
                                // The cache is checked first; only on a miss is the class loaded
                                // through Reflector.getClassBytes and the method name rebuilt by
                                // decodeMethodName, after which the Method is stored so later
                                // entries skip that work.
                                var method = Reflector.methodCache[1475278742]
                                if (method == null) {
                                    val cls = Reflector.getClassBytes((TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                            28 - ExpandableListView.getPackedPositionType(0L),
                                            819 - TextUtils.indexOf("", '0', 0)) as Class<*>
                                    val b = encodedKeys[2]
                                    val b1 = (b + 1).toByte()
                                    val nameResult = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b1.toInt(), b, nameResult)
                                    method = cls.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                                    Reflector.methodCache[1475278742] = method
                                }
                                (method as Method).invoke(null, key) as Int
                            } catch (e: Throwable) {
                                // Method.invoke wraps a failure of the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // original exception, and the throwable itself is rethrown when it
                                // has no cause.
                                throw e.cause ?: e
                            }
                            i--
                            continue
                        }
                        val key = sourceKeys[i]
                        transformed[i] = try {
                            var method = Reflector.methodCache[1475278742]
                            if (method == null) {
                                // Process.myTid() shr 22 is 0 for any thread id below 2^22, so the
                                // second argument is then 28, the same value the other branch
                                // computes from getPackedPositionType(0L).
                                val cls = Reflector.getClassBytes(View.resolveSizeAndState(0, 0, 0).toChar(),
                                        (Process.myTid() shr 22) + 28,
                                        819 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
                                val b = encodedKeys[2]
                                val b1 = (b + 1).toByte()
                                val nameResult = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b1.toInt(), b, nameResult)
                                method = cls.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                                Reflector.methodCache[1475278742] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    keys = transformed
                }
                val size = keys.size
                val decodedKeys = IntArray(size)
                // Second pass: the mapping is rebuilt from decodeKeys rather than from keys; both
                // passes start from the same source array, so their lengths match and the copy at
                // the end of the pass has enough entries.
                var tempKeys = decodeKeys
                if (tempKeys != null) {
                    val sourceKeys = tempKeys
                    val tempSize = sourceKeys.size
                    val transformed = IntArray(tempSize)
                    for (i in 0 until tempSize) {
                        val counter = seqB + 17
                        client = counter % 128
                        // Both branches invoke the same cached method id and differ only in the
                        // arguments used to load its class on a cache miss, so once the Method is
                        // cached they give the same result.
                        if (counter % 2 != 0) {
                            val key = sourceKeys[i]
                            transformed[i] = try {
                                var method = Reflector.methodCache[1475278742]
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cls = Reflector.getClassBytes(TextUtils.indexOf("", "").toChar(),
                                            29 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                            820 - TextUtils.getTrimmedLength("")) as Class<*>
                                    val b = encodedKeys[2]
                                    val b1 = (b + 1).toByte()
                                    val nameResult = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b1.toInt(), b, nameResult)
                                    method = cls.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                                    Reflector.methodCache[1475278742] = method
                                }
                                (method as Method).invoke(null, key) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val key = sourceKeys[i]
                            transformed[i] = try {
                                var method = Reflector.methodCache[1475278742]
                                if (method == null) {
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val cls = Reflector.getClassBytes(Drawable.resolveOpacity(0, 0).toChar(),
                                            28 - ExpandableListView.getPackedPositionType(0L),
                                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 819) as Class<*>
                                    val b = encodedKeys[2]
                                    val b1 = (b + 1).toByte()
                                    val nameResult = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b1.toInt(), b, nameResult)
                                    method = cls.getMethod(nameResult[0] as String, Int::class.javaPrimitiveType)
                                    Reflector.methodCache[1475278742] = method
                                }
                                (method as Method).invoke(null, key) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    tempKeys = transformed
                }
                // Only the first size entries are copied; the rounds below read
                // decodedKeys[0..17], so at least 18 keys must reach this point.
                System.arraycopy(tempKeys, 0, decodedKeys, 0, size)
                isValid.index = 0
                // Two input ints form one 64-bit block, so encoded must have an even length or
                // index + 1 runs past the end. The loop relies on the reflected call at its end to
                // advance isValid.index, because nothing else in the body changes it.
                while (isValid.index < encoded.size) {
                    seqB = (client + 27) % 128
                    // Each int is split into its high and low 16-bit halves and rebuilt into a
                    // 32-bit half-block; for example 0x00410042 gives chars 0x0041 and 0x0042 and
                    // then left = 0x00410042 again.
                    chars[0] = (encoded[isValid.index] shr 16).toChar()
                    chars[1] = encoded[isValid.index].toChar()
                    chars[2] = (encoded[isValid.index + 1] shr 16).toChar()
                    chars[3] = encoded[isValid.index + 1].toChar()
                    isValid.left = (chars[0].code shl 16) + chars[1].code
                    isValid.right = (chars[2].code shl 16) + chars[3].code
                    // The key array is expanded before and after each block by
                    // BlockCipher.expandKeys, so every block starts from the key state that call
                    // leaves behind.
                    BlockCipher.expandKeys(decodedKeys)

                    // Sixteen Feistel rounds: left is XORed with round key j, passed through sbox
                    // and the reflected round function, and the halves then swap, so right carries
                    // the round result into the next round.
                    for (j in 0..15) {
                        isValid.left = isValid.left xor decodedKeys[j]
                        val mixed = BlockCipher.sbox(isValid.left)
                        val roundValue = try {
                            var method = Reflector.methodCache[-1326162404]
                            if (method == null) {
                                method = (Reflector.getClassBytes((KeyEvent.normalizeMetaState(0) + 46264).toChar(),
                                        68 - View.resolveSizeAndState(0, 0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 81858) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                Reflector.methodCache[-1326162404] = method
                            }
                            (method as Method).invoke(null, isValid, mixed, isValid, isValid) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        isValid.left = isValid.right
                        isValid.right = roundValue
                    }
                    // The swap from the last round is undone, and keys 16 and 17 are XORed into
                    // the two halves to finish the block.
                    val temp = isValid.left
                    isValid.left = isValid.right
                    isValid.right = temp
                    isValid.right = isValid.right xor decodedKeys[16]
                    isValid.left = isValid.left xor decodedKeys[17]
                    chars[0] = (isValid.left ushr 16).toChar()
                    chars[1] = isValid.left.toChar()
                    chars[2] = (isValid.right ushr 16).toChar()
                    chars[3] = isValid.right.toChar()
                    BlockCipher.expandKeys(decodedKeys)
                    // A block at index i fills chars 2i to 2i+3. With isValid.index stepping by
                    // two per block, those ranges tile the output, whose size of encoded.size * 2
                    // covers every block.
                    decryptedIds[isValid.index * 2] = chars[0]
                    decryptedIds[isValid.index * 2 + 1] = chars[1]
                    decryptedIds[isValid.index * 2 + 2] = chars[2]
                    decryptedIds[isValid.index * 2 + 3] = chars[3]
                    try {
                        var method = Reflector.methodCache[952260705]
                        if (method == null) {
                            method = (Reflector.getClassBytes(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 30923).toChar(),
                                    52 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 58770) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            Reflector.methodCache[952260705] = method
                        }
                        (method as Method).invoke(null, isValid, isValid)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded chars are cut to length, so length must not exceed encoded.size * 2
                // or the String constructor throws.
                result[0] = String(decryptedIds, 0, length)
            }

            // Builds a reflective method name from encodedKeys.
            @JvmStatic
            private fun decodeMethodName(count: Byte, seed: Int, offset: Byte, result: Array<Any?>) {
                // keyIndex is incremented before each read, so the first byte subtracted is
                // encodedKeys[offset + 5], and the table must reach offset + 4 * count + 4.
                var keyIndex = offset + 4
                // The first name byte is seed * 3 + 99, and each later byte equals the previous
                // value minus the next table byte, truncated to a byte.
                var value = seed * 3 + 99
                val keyBytes = encodedKeys
                // The name always has count * 4 + 1 bytes; for example, count 1 gives a 5-byte
                // name built from one start value and four subtractions.
                val length = count * 4 + 1
                val nameBytes = ByteArray(length)
                var position: Int
                if (keyBytes == null) {
                    value += -length
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    keyIndex++
                    val next = position + 1
                    nameBytes[position] = value.toByte()
                    if (next == length) {
                        // The java.lang.String(byte[], hibyte) constructor with hibyte 0 turns
                        // each byte into the char with that value masked to 0..255, so negative
                        // bytes become chars 128 to 255.
                        result[0] = java.lang.String(nameBytes, 0).toString()
                        return
                    }
                    value += -keyBytes[keyIndex]
                    position = next
                }
            }
        }

        // Handles one property whose id was already resolved: id 644 is this class's data field,
        // and every other id goes to readBaseField, which the base class supplies.
        private fun readData(gson: Gson, reader: JsonReader, flags: Int) {
            val counter = stackCounter + 85
            seqA = counter % 128
            // When stackCounter + 85 is odd, the reader is peeked and a NullPointerException is
            // thrown before any value is consumed.
            if (counter % 2 != 0) {
                reader.peek()
                throw NullPointerException()
            }
            val isNotNull = reader.peek() != JsonToken.NULL
            val data: SimReplacementConfirmationDto?
            if (flags == 644) {
                if (isNotNull) {
                    stackCounter = (seqA + 107) % 128
                    // A non-null token is read through Gson's adapter for
                    // SimReplacementConfirmationDto, which in turn consumes the whole nested
                    // object.
                    data = gson.getAdapter(SimReplacementConfirmationDto::class.java).read(reader)
                    this.data = data
                } else {
                    this.data = null
                    // A JSON null must still be consumed with nextNull, or the next
                    // hasNext/resolve call would see the same token again.
                    reader.nextNull()
                    val next = stackCounter + 49
                    seqA = next % 128
                    if (next % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                }
            } else {
                readBaseField(gson, reader, flags)
                seqA = (stackCounter + 49) % 128
            }
        }

        @Throws(IOException::class)
        fun readFields(gson: Gson, reader: JsonReader, adapter: KeyResolver) {
            reader.beginObject()

            while (reader.hasNext()) {
                stackCounter = (seqA + 29) % 128
                val propertyId = adapter.resolve(reader)
                readData(gson, reader, propertyId)
            }

            reader.endObject()
            stackCounter = (seqA + 3) % 128
        }

        // Writes tag 205 followed by the nested data object, then the inherited fields through
        // writeBaseFields, so data always comes before the base fields in the output.
        private fun writeData(gson: Gson, writer: JsonWriter, adapter: TagWriter) {
            stackCounter = (seqA + 91) % 128
            adapter.writeTag(writer, 205)
            val data = this.data
            TypeAdapters.adapterFor(gson, SimReplacementConfirmationDto::class.java, data).write(writer, data)
            writeBaseFields(gson, writer, adapter)
            val counter = seqA + 29
            stackCounter = counter % 128
            // An even seqA + 29 throws here after every field has already been written, so the
            // caller sees an exception with output already emitted.
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        @Throws(IOException::class)
        fun writeFields(gson: Gson, writer: JsonWriter, adapter: TagWriter) {
            stackCounter = (seqA + 103) % 128
            writer.beginObject()
            writeData(gson, writer, adapter)
            writer.endObject()
            val counter = seqA + 59
            stackCounter = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        override fun toString(): String {
            // getScrollBarFadeDuration() is far below 2^16, so the shift yields 0 and the decoded
            // prefix length is 43.
            val length = 43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val result = arrayOfNulls<Any>(1)
            decodeIds(length, intArrayOf(), result)
            // The decoded prefix is interned, followed by the data value's own toString and a
            // closing parenthesis.
            val text = StringBuilder((result[0] as String).intern()).append(this.data).append(')').toString()
            stackCounter = (seqA + 63) % 128
            return text
        }

        override fun hashCode(): Int {
            val data = this.data
            // A null data hashes to 0; otherwise the hash is the data object's hashCode, which is
            // consistent with equals comparing data with ==.
            return if (data == null) {
                val counter = stackCounter
                seqA = (counter + 63) % 128
                seqA = (counter + 55) % 128
                0
            } else {
                data.hashCode()
            }
        }

        // Identity returns true, except that an odd stackCounter + 144 throws first; a different
        // type returns false; otherwise the two data values are compared with Kotlin ==, which
        // calls equals and treats two nulls as equal.
        override fun equals(other: Any?): Boolean {
            var counter = stackCounter
            seqA = (counter + 81) % 128
            if (this === other) {
                counter += 63
                seqA = counter % 128
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return true
            } else if (other !is SimReplacementConfirmationResponseDto) {
                return false
            } else {
                if (this.data != other.data) {
                    return false
                }
            }
            return true
        }
    }

    data class SimReplacementConfirmationDto
    constructor(@SerializedName("success")
                var success: Boolean = false) {
        companion object {
            private var client = 0
            private var seqB = 1
            private var stackCounter = 1
            /**
             * Passed as the second int argument to the reflected char transform for every
             * character in decodeString.
             */
            private var featureKey = 1871919942
            private var seqA = 0

            // Decodes an obfuscated char array into result[0].
            @JvmStatic
            private fun decodeString(length: Int, offset: Int, reverse: Boolean, rotation: Int, source: CharArray, result: Array<Any?>) {
                val state = DecodeState()
                var output = CharArray(length)
                state.index = 0

                while (state.index < length) {
                    // Each source char is shifted by offset and then replaced by the reflected
                    // transform of that value with featureKey; the loop relies on the second
                    // reflected call, given the same state twice, to advance state.index.
                    state.current = source[state.index]
                    output[state.index] = (offset + state.current.code).toChar()
                    val index = state.index
                    val current = output[index]
                    val key = featureKey
                    output[index] = try {
                        var method = Reflector.methodCache[-376865785]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (Reflector.getClassBytes((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    81 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    44105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            Reflector.methodCache[-376865785] = method
                        }
                        (method as Method).invoke(null, current.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = Reflector.methodCache[-116375402]
                        if (method == null) {
                            // On a cache miss the class is located from these computed arguments;
                            // for example, a thread id below 2^22 makes the first argument char
                            // 50705, the same value the reverse loop computes from
                            // MeasureSpec.getSize(0) + 50705.
                            val tidChar = ((Process.myTid() shr 22) + 50705).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            method = (Reflector.getClassBytes(tidChar,
                                    76 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 62132) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            Reflector.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // A left rotation by rotation places: the tail of output receives the first shift
                // chars and the head receives the rest; for example, length 5 and shift 2 turn
                // abcde into cdeab. rotation must not exceed length or arraycopy throws.
                if (rotation > 0) {
                    seqB = (client + 83) % 128
                    state.shift = rotation
                    val rotated = CharArray(length)
                    System.arraycopy(output, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, output, length - state.shift, state.shift)
                    System.arraycopy(rotated, state.shift, output, 0, length - state.shift)
                }

                // Reversal writes output[length - 1 - i] to position i, so cdeab becomes baedc;
                // index movement again depends on the reflected call inside the loop.
                if (reverse) {
                    seqB = (client + 43) % 128
                    val reversed = CharArray(length)
                    state.index = 0

                    while (state.index < length) {
                        seqB = (client + 99) % 128
                        reversed[state.index] = output[length - state.index - 1]
                        try {
                            var method = Reflector.methodCache[-116375402]
                            if (method == null) {
                                method = (Reflector.getClassBytes((View.MeasureSpec.getSize(0) + 50705).toChar(),
                                        76 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        AndroidCharacter.getMirror('0').code + 62085) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                Reflector.methodCache[-116375402] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        seqB = (client + 49) % 128
                    }

                    output = reversed
                }

                result[0] = String(output)
            }
        }

        @Throws(IOException::class)
        private fun readValue(gson: Gson, reader: JsonReader, flags: Int) {
            val isNotNull: Boolean
            if (reader.peek() != JsonToken.NULL) {
                seqA = (stackCounter + 123) % 128
                isNotNull = true
            } else {
                isNotNull = false
            }
            if (flags == 900) {
                if (isNotNull) {
                    // Gson's boxed Boolean adapter reads the value, which is then cast to the
                    // primitive flag.
                    success = gson.getAdapter(Boolean::class.javaObjectType).read(reader) as Boolean
                } else {
                    // A null token is consumed but success keeps its previous value instead of
                    // being reset.
                    reader.nextNull()
                }
            } else {
                reader.skipValue()
                seqA = (stackCounter + 89) % 128
            }
        }

        @Throws(IOException::class)
        fun readFields(gson: Gson, reader: JsonReader, adapter: KeyResolver) {
            val counter = seqA + 81
            stackCounter = counter % 128
            reader.beginObject()
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }

            while (reader.hasNext()) {
                seqA = (stackCounter + 123) % 128
                val propertyId = adapter.resolve(reader)
                readValue(gson, reader, propertyId)
            }

            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeSuccess(writer: JsonWriter, tags: TagWriter) {
            seqA = (stackCounter + 59) % 128
            tags.writeTag(writer, 245)
            writer.value(success)
            val counter = seqA + 11
            stackCounter = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun writeFields(writer: JsonWriter, tags: TagWriter) {
            val counter = seqA + 93
            stackCounter = counter % 128
            writer.beginObject()
            writeSuccess(writer, tags)
            // On the even path the object is closed before the NullPointerException, so the JSON
            // written so far is always balanced.
            if (counter % 2 == 0) {
                writer.endObject()
                throw NullPointerException()
            }
            writer.endObject()
        }

        override fun toString(): String {
            // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, and getPackedPositionGroup(0L) is
            // 0, so the length is 38 and the offset 147.
            val length = 38 - View.MeasureSpec.getMode(0)
            val offset = ExpandableListView.getPackedPositionGroup(0L) + 147
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() returns 0.0, which gives a rotation of 25 for the decoded
            // prefix.
            val rotation = 25 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decodeString(length, offset, true, rotation, charArrayOf(), result)
            // The interned prefix is followed by the flag, so the text ends with true) or false).
            val text = StringBuilder((result[0] as String).intern()).append(success).append(')').toString()
            seqA = (stackCounter + 55) % 128
            return text
        }

        override fun hashCode(): Int {
            val counter = seqA + 65
            stackCounter = counter % 128
            // The hash comes from Boolean.hashCode, which is 1231 for true and 1237 for false; on
            // an even seqA + 65 the method throws before returning it.
            val hash = success.hashCode()
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            var counter = stackCounter
            val next = (counter + 51) % 128
            seqA = next
            // Identity returns true unless seqA + 7 is even, in which case it throws; a different
            // type returns false.
            if (this === other) {
                val bumped = next + 7
                stackCounter = bumped % 128
                if (bumped % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            } else if (other !is SimReplacementConfirmationDto) {
                return false
            } else {
                if (this.success != other.success) {
                    counter += 57
                    seqA = counter % 128
                    return counter % 2 != 0
                }
            }
            return true
        }
    }
}
