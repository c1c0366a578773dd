/*
 * Holds a Gson-mapped response whose "assignMpesaSaleResponse" entry nests a
 * CashierModeAssignTransactionDto, which in turn nests a CashierModeAssignTransactionData carrying
 * one success flag. Each of the three classes reads itself from a JsonReader by asking a
 * JsonFieldReader for an integer id per key and dispatching on that id. Each writes itself by
 * emitting numbered field names through a JsonFieldWriter; the outer two then write their base
 * fields as well. Their toString labels are built at run time by companion decoders that call
 * static methods found by reflection and cached in ReflectionCache. The instance methods also
 * update per-class counters that mod 128 keeps in 0..127.
 */
package com.dortatra.mpesa.orgapi.cashiermode.report

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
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

import java.io.IOException
import java.lang.reflect.Method

import support.BlockDecodeState
import support.CharDecodeState
import support.JsonFieldReader
import support.JsonFieldWriter
import support.PairDecodeState
import support.ReflectionCache
import support.TypeAdapterResolver

/**
 * Outer wrapper whose only own field is the nested DTO; readField sends every other id to
 * readGlobalField, and writeFields follows its own field with writeGlobalFields.
 */
class CashierModeAssignTransactionPayloadDto : GlobalResponseDTO() {

    /**
     * The JSON key differs from the property name, so Gson's reflective path relies on the
     * annotation, while the hand-written reader below identifies this field only by id 701.
     */
    @SerializedName("assignMpesaSaleResponse")
    private var cashierModeAssignTransactionDto: CashierModeAssignTransactionDto? = null

    /**
     * Returns the stored DTO, which stays null until a read supplies one. Both counter updates
     * derive from the same snapshot of flowState, so the second overwrites the first: with
     * flowState 1, flowCounter becomes 30 and then 40.
     */
    fun getCashierModeAssignTransactionDto(): CashierModeAssignTransactionDto? {
        val seed = flowState
        val step = seed + 29
        flowCounter = step % 128
        val dto = this.cashierModeAssignTransactionDto
        val next = seed + 39
        flowCounter = next % 128
        return dto
    }

    /**
     * Produces the decoded prefix, then super.toString(), a decoded label, the DTO and a closing
     * brace. Both pieces of text come from decodeChars, using offsets, lengths and keys computed
     * from platform calls with fixed arguments. Each result is interned, so repeated calls share
     * one String instance.
     */
    override fun toString(): String {
        val prefixOffset = TextUtils.getOffsetBefore("", 0)
        val prefixLength = 1 - View.combineMeasuredStates(0, 0)
        val prefixKey = (Drawable.resolveOpacity(0, 0) + 28807).toChar()
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeChars reports through a one-element array, so the result is read from prefixOut[0]
        // after the call.
        decodeChars(prefixOffset, prefixLength, prefixKey, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(super.toString())
        val fieldOffset = -TextUtils.lastIndexOf("", '0')
        val fieldLength = 36 - android.os.Process.getGidForName("")
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fieldKey = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28905).toChar()
        val fieldOut = arrayOfNulls<Any>(1)
        decodeChars(fieldOffset, fieldLength, fieldKey, fieldOut)
        // A null DTO is appended as the text "null" by StringBuilder.append.
        val result = builder.append((fieldOut[0] as String).intern()).append(cashierModeAssignTransactionDto)
            .append('}')
            .toString()
        val step = flowCounter + 119
        flowState = step % 128
        return result
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val hasValue: Boolean
        if (reader.peek() != JsonToken.NULL) {
            val step = flowState + 67
            flowCounter = step % 128
            hasValue = true
        } else {
            hasValue = false
        }
        // Any id other than 701 belongs to another field and goes to readGlobalField with the
        // reader positioned at its value.
        if (fieldId != 701) {
            readGlobalField(gson, reader, fieldId)
            return
        }
        if (hasValue) {
            val step = flowCounter + 17
            flowState = step % 128
            // gson.getAdapter returns the adapter for the nested DTO, which Gson caches per type,
            // and that adapter consumes the whole nested object.
            cashierModeAssignTransactionDto = gson.getAdapter(CashierModeAssignTransactionDto::class.java)
                .read(reader)
            return
        }
        // A JSON null clears the field, and nextNull consumes the null token. Without that call
        // the token would stay in place and the next hasNext or name read would see it.
        cashierModeAssignTransactionDto = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        reader.beginObject()
        val step = flowState + 23
        flowCounter = step % 128
        while (reader.hasNext()) {
            val loopStep = flowState + 39
            flowCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                readField(gson, reader, fieldReader.nextFieldId(reader))
                val fault = 27 / 0
                continue
            }
            readField(gson, reader, fieldReader.nextFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Emits the nested DTO under field-name id 256 and then the global fields. TypeAdapterResolver
     * gets both the declared type and the current value, and the resolved adapter's write receives
     * the value even when it is null.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = flowState + 97
        flowCounter = step % 128
        fieldWriter.writeFieldName(writer, 256)
        val type = CashierModeAssignTransactionDto::class.java
        val dto = this.cashierModeAssignTransactionDto
        TypeAdapterResolver.resolve(gson, type, dto)
            .write(writer, dto)
        writeGlobalFields(gson, writer, fieldWriter)
        val next = flowCounter + 29
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun writeToJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = flowCounter + 55
        flowState = step % 128
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
        val next = flowState + 1
        flowCounter = next % 128
    }

    /**
     * Counters and decode inputs shared by every instance of the outer class; each nested class
     * keeps its own copies in its own companion.
     */
    companion object {
        /**
         * opaqueCounter and opaqueSeed are advanced only by decodeChars, while flowCounter and
         * flowState are advanced by the instance methods.
         */
        private var opaqueCounter = 0
        private var opaqueSeed = 1
        private var flowCounter = 0
        private var flowState = 1
        private val encodedChars = charArrayOf()
        /**
         * Fixed 64-bit value passed to the second reflected call for every character.
         */
        private val decodeKey = -776311602287656883L

        /**
         * Turns length chars of encodedChars, starting at offset, into a String placed in out[0].
         * Each character goes through two reflected static calls: the first maps the char code to
         * a long, and the second combines that long with the position, decodeKey and key. The
         * results are kept as longs and narrowed to chars in a second pass.
         */
        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = CharDecodeState()
            // One long per output character; only the low 16 bits survive the later
            // toInt().toChar() narrowing.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = opaqueSeed + 41
                opaqueCounter = step % 128
                // Snapshot of the index this iteration writes; the result computed by the two
                // calls below is stored at this position.
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Looks up the cached Method by its integer key. On the first call the class
                    // is loaded through ReflectionCache.loadClass and the Method is stored, so
                    // later characters skip class loading and getMethod.
                    var method = ReflectionCache.methods.get(-557190452)
                    if (method == null) {
                        val classChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val classLength = 55 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(classChar, classLength,
                            61221 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, and a failure with no
                    // cause, such as a lookup error, is rethrown as is.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val keyValue = decodeKey
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = mixed
                    // The arguments are placed in the order of the getMethod parameter list: the
                    // long mixed value, the long index, the long key and the int key code.
                    var method = ReflectionCache.methods.get(-1442191299)
                    if (method == null) {
                        val classChar = (KeyEvent.getDeadChar(0, 0) + 7715).toChar()
                        val classLength = 52 - MotionEvent.axisFromString("")
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(classChar, classLength,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 77927) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                // The loop condition depends on state.index, and nothing in this method increments
                // it. This reflected call on the state object is what moves the loop forward;
                // without it the loop would stay on the same index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((33249
                                - AndroidCharacter.getMirror('0').code).toChar(),
                            71 - (ViewConfiguration.getEdgeSlop() shr 16),
                            61957 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: narrows each long to a char, again relying on the reflected state call
            // to advance the index.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = opaqueSeed + 93
                opaqueCounter = step % 128
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the first pass, so once that pass has run the
                    // Method is already cached and the lookup arguments below are not evaluated.
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                + 33200).toChar(),
                            70 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 61958) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Builds the String from the whole array, so it is exactly length characters long.
            out[0] = String(chars)
        }
    }

    /**
     * Innermost payload whose only own field is success. Unknown ids are skipped rather than
     * delegated, and nothing is inherited from a base class.
     */
    class CashierModeAssignTransactionData {
        /**
         * Defaults to false, so on a fresh instance a missing or null "success" key leaves the
         * flag false.
         */
        @SerializedName("success")
        private var success: Boolean = false

        /**
         * Returns the stored flag; the counters touched here belong to this nested class's
         * companion, not the outer one.
         */
        fun getSuccess(): Boolean {
            val seed = flowState
            val step = seed + 41
            flowCounter = step % 128
            val success = this.success
            val next = seed + 111
            flowCounter = next % 128
            if (next % 2 != 0) {
                val fault = 9 / 0
            }
            return success
        }

        /**
         * Builds the label by decoding two block arrays with decodeBlocks and placing the success
         * flag between them; the decoded text is interned.
         */
        override fun toString(): String {
            val prefixLength = 45 - TextUtils.indexOf("", "", 0, 0)
            val prefixBlocks = intArrayOf()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeBlocks(prefixLength, prefixBlocks, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(success)
            // Color.green(0) is 0, so suffixLength is 2. The two ints below form one 64-bit block,
            // decodeBlocks produces four chars from it, and only the first two are kept.
            val suffixLength = Color.green(0) + 2
            val suffixBlocks = intArrayOf(-1452171108, -1918438679)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeBlocks(suffixLength, suffixBlocks, suffixOut)
            val result = builder.append((suffixOut[0] as String).intern()).toString()
            val step = flowCounter + 119
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Only id 900 is stored. skipValue discards any other value, including whole nested
         * objects or arrays, so unknown keys leave the reader positioned at the next name.
         */
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val step = flowState + 97
            flowCounter = step % 128
            val hasValue = reader.peek() != JsonToken.NULL
            if (fieldId != 900) {
                reader.skipValue()
                return
            }
            if (hasValue) {
                // Requests the adapter for the boxed Boolean type; the value it reads is stored
                // unboxed in success.
                success = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                val next = flowCounter + 3
                flowState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
            // For a JSON null the token is consumed, and success keeps its current value instead
            // of being reset.
            reader.nextNull()
        }

        @Throws(IOException::class)
        fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldReader.nextFieldId(reader))
                val step = flowState + 63
                flowCounter = step % 128
                if (step % 2 != 0) {
                    val unit = 3 / 3
                }
            }
            reader.endObject()
            val step = flowState + 65
            flowCounter = step % 128
            if (step % 2 != 0) {
                val fault = 72 / 0
            }
        }

        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = flowCounter + 49
            flowState = step % 128
            val parity = step % 2
            fieldWriter.writeFieldName(writer, 245)
            writer.value(success)
            if (parity == 0) {
                val fault = 83 / 0
            }
        }

        /**
         * Wraps writeFields in an object; no Gson is needed here because the only value is a
         * primitive.
         */
        fun writeToJson(writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = flowState + 87
            flowCounter = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(writer, fieldWriter)
            if (parity != 0) {
                writer.endObject()
                throw NullPointerException()
            }
            writer.endObject()
            val next = flowCounter + 1
            flowState = next % 128
        }

        companion object {
            /**
             * Byte table read by decodeMethodName; with the arguments used in this class it is
             * never indexed.
             */
            private val methodNameBytes: ByteArray? = byteArrayOf()
            private val methodNameBase = 228
            private var opaqueCounter = 0
            private var opaqueSeed = 1
            private var flowCounter = 0
            private var flowState = 1
            /**
             * Source of the round keys for decodeBlocks. It is read twice: once to build keys,
             * whose size fixes the schedule length, and once for the values copied into the
             * schedule.
             */
            private var keySchedule: IntArray? = intArrayOf()

            /**
             * Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network and writes
             * the first length chars of the result to out[0]. Before the blocks are processed,
             * each key entry is passed through a reflected int-to-int method, cached under
             * 1475278742, to get the working schedule.
             */
            private fun decodeBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
                val state = BlockDecodeState()
                val block = CharArray(4)
                // Each int carries two 16-bit chars, so n ints yield 2n chars. blocks must have an
                // even size, since each block reads two ints.
                val output = CharArray(blocks.size * 2)
                var keys = keySchedule
                if (keys != null) {
                    val keyCount = keys.size
                    val unmasked = IntArray(keyCount)
                    var position = 0
                    while (position < keyCount) {
                        val step = opaqueSeed + 9
                        opaqueCounter = step % 128
                        if (step % 2 != 0) {
                            val encoded = keys[position]
                            val value = try {
                                val args = arrayOf<Any?>(encoded)
                                var method = ReflectionCache.methods.get(1475278742)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = ReflectionCache.loadClass((-1
                                            - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                        Color.alpha(0) + 28,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 820) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameLength: Byte = nameSeed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameSeed.toInt(), nameLength.toInt(), nameLength, nameOut)
                                    // The method name comes from decodeMethodName, and the
                                    // parameter is a primitive int, matching the single Int
                                    // argument passed to invoke.
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            unmasked[position] = value
                            continue
                        }
                        val encoded = keys[position]
                        val value = try {
                            val args = arrayOf<Any?>(encoded)
                            var method = ReflectionCache.methods.get(1475278742)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.loadClass((if (minVolume > 0.0f) 1
                                        else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    27 - TextUtils.indexOf("", '0'),
                                    View.getDefaultSize(0, 0) + 820) as Class<*>
                                val nameSeed: Byte = 0
                                val nameLength: Byte = nameSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toInt(), nameLength.toInt(), nameLength, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unmasked[position] = value
                        position++
                    }
                    keys = unmasked
                }
                // The schedule has as many entries as keys. The rounds below index it up to 17, so
                // it must hold at least 18 entries.
                val keyCount = keys!!.size
                val schedule = IntArray(keyCount)
                var roundKeys = keySchedule
                if (roundKeys != null) {
                    val counter = opaqueCounter
                    val step = counter + 79
                    opaqueSeed = step % 128
                    val roundKeyCount = roundKeys.size
                    val unmasked = IntArray(roundKeyCount)
                    val next = counter + 103
                    opaqueSeed = next % 128
                    if (next % 2 == 0) {
                        val unused = 4 % 2
                    }
                    var position = 0
                    while (position < roundKeyCount) {
                        val loopStep = opaqueSeed + 27
                        opaqueCounter = loopStep % 128
                        if (loopStep % 2 != 0) {
                            val encoded = roundKeys[position]
                            val value = try {
                                val args = arrayOf<Any?>(encoded)
                                var method = ReflectionCache.methods.get(1475278742)
                                if (method == null) {
                                    val classChar = KeyEvent.normalizeMetaState(0).toChar()
                                    val minVolume = AudioTrack.getMinVolume()
                                    val cls = ReflectionCache.loadClass(classChar,
                                        28 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                        View.resolveSizeAndState(0, 0, 0) + 820) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameLength: Byte = nameSeed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameSeed.toInt(), nameLength.toInt(), nameLength, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            unmasked[position] = value
                            position--
                        } else {
                            val encoded = roundKeys[position]
                            val value = try {
                                val args = arrayOf<Any?>(encoded)
                                var method = ReflectionCache.methods.get(1475278742)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass((ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 29,
                                        820 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameLength: Byte = nameSeed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameSeed.toInt(), nameLength.toInt(), nameLength, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            unmasked[position] = value
                            position++
                        }
                    }
                    roundKeys = unmasked
                }
                // Copies keyCount entries of the unmasked round keys into schedule, so roundKeys
                // must be at least as long as keys.
                System.arraycopy(roundKeys, 0, schedule, 0, keyCount)
                state.index = 0
                while (state.index < blocks.size) {
                    val step = opaqueSeed + 23
                    opaqueCounter = step % 128
                    // Splits the two ints into four chars, high half first; for example,
                    // 0x12345678 gives 0x1234 and then 0x5678.
                    block[0] = (blocks[state.index] shr 16).toChar()
                    block[1] = blocks[state.index].toChar()
                    block[2] = (blocks[state.index + 1] shr 16).toChar()
                    block[3] = blocks[state.index + 1].toChar()
                    // Rebuilds each 32-bit half from its two chars. Because char codes are
                    // 0..65535 and Int addition wraps, the result has the same bit pattern as the
                    // original int, negative ones included.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Called once before the rounds and once after the block, so every block sees
                    // the same pattern of schedule changes around its rounds.
                    BlockDecodeState.reverseSchedule(schedule)
                    for (round in 0 until 16) {
                        val roundStep = opaqueSeed + 125
                        opaqueCounter = roundStep % 128
                        // One round: the left half is XORed with the round key and mixed by
                        // roundFunction. The reflected call combines the mixed value with the
                        // state to produce the new right half, and the old right half becomes the
                        // left.
                        state.left = state.left xor schedule[round]
                        val mixed = BlockDecodeState.roundFunction(state.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1326162404)
                            if (method == null) {
                                val classChar = (View.getDefaultSize(0, 0) + 46264).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(classChar,
                                    68 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    81857 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java)
                                ReflectionCache.methods.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                    }
                    // Undoes the swap made by the last round, then whitens the two halves with the
                    // last two schedule entries.
                    val swapped = state.left
                    state.left = state.right
                    state.right = swapped
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    val finalLeft = state.left
                    val finalRight = state.right
                    // ushr keeps the high half non-negative before narrowing, splitting each
                    // 32-bit half back into two chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockDecodeState.reverseSchedule(schedule)
                    // Each block reads blocks[index] and blocks[index + 1], so the reflected call
                    // below is expected to move the index by two. With that step, index * 2 makes
                    // each block fill four consecutive output chars.
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(952260705)
                        if (method == null) {
                            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass((30923
                                    - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)).toChar(),
                                52 - (ViewConfiguration.getTapTimeout() shr 16),
                                android.os.Process.getGidForName("") + 58771) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Truncates to length, dropping the unused tail of the last block; length must not
                // exceed the output size.
                out[0] = String(output, 0, length)
            }

            /**
             * Builds a String of length * 3 + 1 chars, one per byte. The first byte is 99 - seed *
             * 4, and each later byte is the previous value minus the next table byte. With length
             * 0, as used here, one byte is stored and the method returns before reading
             * methodNameBytes.
             */
            private fun decodeMethodName(offset: Int, seed: Int, length: Byte, out: Array<Any?>) {
                var position = offset * 4 + 4
                var value = 99 - seed * 4
                val lastIndex = length * 3
                val bytes = methodNameBytes
                val buffer = ByteArray(lastIndex + 1)
                var index = -1
                if (bytes == null) {
                    value = position + -lastIndex
                    position++
                }
                while (true) {
                    index++
                    buffer[index] = value.toByte()
                    if (index == lastIndex) {
                        // each byte becomes a char with a zero high byte
                        out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += -bytes!![position]
                    position++
                }
            }
        }
    }

    /**
     * Middle layer that holds the data payload under id 644 and passes every other id to
     * readBaseField and writeBaseFields.
     */
    class CashierModeAssignTransactionDto : BaseResponseDTO() {

        @SerializedName("data")
        private var data: CashierModeAssignTransactionData? = null

        /**
         * Returns the nested payload, which stays null until a read sets it.
         */
        fun getData(): CashierModeAssignTransactionData? {
            val step = flowCounter + 73
            flowState = step % 128
            val state = flowState
            val data = this.data
            val next = state + 23
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * The label is decoded from one two-char pair by decodePairs, followed by the data object
         * and a closing brace; a null data appends "null".
         */
        override fun toString(): String {
            val prefixLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val prefixChars = charArrayOf('\u3aa3', '\u9881')
            val prefixOut = arrayOfNulls<Any>(1)
            decodePairs(prefixLength, prefixChars, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val result = StringBuilder(prefix).append(data).append('}')
                .toString()
            val step = flowCounter + 105
            flowState = step % 128
            return result
        }

        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            // The token is only peeked, so the value stays available to readBaseField or to the
            // adapter.
            val token = reader.peek()
            val nullToken = JsonToken.NULL
            var hasValue = false
            if (token != nullToken) {
                val step = flowCounter + 1
                flowState = step % 128
                if (step % 2 != 0) {
                    hasValue = true
                }
            } else {
                val step = flowCounter + 7
                flowState = step % 128
            }
            if (fieldId != 644) {
                // Ids other than 644 are handled by readBaseField with the reader positioned at
                // their value.
                readBaseField(gson, reader, fieldId)
                return
            }
            if (hasValue) {
                // The nested adapter consumes the whole data object.
                data = gson.getAdapter(CashierModeAssignTransactionData::class.java)
                    .read(reader)
                return
            }
            // On a JSON null, data is cleared and nextNull consumes the token.
            data = null
            reader.nextNull()
        }

        fun readFromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            val step = flowState + 43
            flowCounter = step % 128
            val parity = step % 2
            reader.beginObject()
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = flowState + 83
            flowCounter = next % 128
            while (reader.hasNext()) {
                val loopStep = flowState + 93
                flowCounter = loopStep % 128
                if (loopStep % 2 != 0) {
                    readField(gson, reader, fieldReader.nextFieldId(reader))
                    throw NullPointerException()
                }
                readField(gson, reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = flowCounter + 67
            flowState = step % 128
            fieldWriter.writeFieldName(writer, 205)
            val type = CashierModeAssignTransactionData::class.java
            val data = this.data
            TypeAdapterResolver.resolve(gson, type, data).write(writer, data)
            writeBaseFields(gson, writer, fieldWriter)
            val next = flowState + 85
            flowCounter = next % 128
        }

        @Throws(IOException::class)
        fun writeToJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = flowState + 101
            flowCounter = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            if (parity != 0) {
                writer.endObject()
                val fault = 49 / 0
            } else {
                writer.endObject()
            }
        }

        /**
         * The four key chars feed decodePairs. The shift keys pass through a fixed XOR and are
         * narrowed to 16 bits, while the offset keys go straight to the reflected round method.
         */
        companion object {
            private var opaqueCounter = 0
            private var opaqueSeed = 1
            private var secondShiftKey = '\u9437'
            private var firstOffsetKey = '\u6042'
            private var flowState = 1
            private var secondOffsetKey = '\u9e85'
            private var flowCounter = 0
            private var firstShiftKey = '\u450b'

            /**
             * Decrypts chars two at a time with 16 rounds of a sum-driven mix. Each round updates
             * the second char from the first, then the first from the updated second, and a
             * reflected static method cached under -1348062641 does the combining step. The result
             * is trimmed to length.
             */
            private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
                val state = PairDecodeState()
                val decoded = CharArray(encoded.size)
                state.index = 0
                // encoded must have an even size, since each pass reads encoded[index] and
                // encoded[index + 1].
                val pair = CharArray(2)
                while (state.index < encoded.size) {
                    val step = opaqueCounter + 43
                    opaqueSeed = step % 128
                    pair[0] = encoded[state.index]
                    pair[1] = encoded[state.index + 1]
                    // sum starts at 58224 and drops by 40503 per round, so it is 17721 after round
                    // one and -589824 after all 16 rounds, staying within Int range.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val roundStep = opaqueCounter + 111
                        opaqueSeed = roundStep % 128
                        val second = pair[1]
                        val first = pair[0]
                        // The shift key's value is XORed with a fixed 64-bit constant and narrowed
                        // to 16 bits, then added to first shifted left by four.
                        val firstMix = (first.code + sum) xor ((first.code shl 4)
                                + (firstShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        // ushr 5 on a char code in 0..65535 gives a value in 0..2047.
                        val firstShift = first.code ushr 5
                        val firstKey = firstOffsetKey
                        // The reflected method receives the second char, both mix terms and the
                        // first offset key, in that order, and returns the new second char.
                        val updatedSecond = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = firstShift
                            args[1] = firstMix
                            args[0] = second.code
                            var method = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass((9625
                                        - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 46,
                                    53857 - TextUtils.indexOf("", "", 0, 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[1] = updatedSecond
                        val currentFirst = pair[0]
                        // The second half of the round uses the already updated second char, so
                        // the two updates within a round cannot be reordered.
                        val secondMix = (updatedSecond.code + sum) xor ((updatedSecond.code shl 4)
                                + (secondShiftKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val secondShift = updatedSecond.code ushr 5
                        val secondKey = secondOffsetKey
                        val updatedFirst = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = secondShift
                            args[1] = secondMix
                            args[0] = currentFirst.code
                            var method = ReflectionCache.methods.get(-1348062641)
                            if (method == null) {
                                method = (ReflectionCache.loadClass((Color.argb(0, 0, 0, 0) + 9624).toChar(),
                                    (android.os.Process.myTid() shr 22) + 46,
                                    53856 - MotionEvent.axisFromString("")) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = updatedFirst
                        sum -= 40503
                        round++
                    }
                    // Both chars are stored back at the same indices they were read from.
                    decoded[state.index] = pair[0]
                    decoded[state.index + 1] = pair[1]
                    // As in the other decoders, the loop ends only because this call on the state
                    // advances state.index.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1063528200)
                        if (method == null) {
                            val classChar = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(classChar,
                                (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 71,
                                92719 - Color.red(0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1063528200, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only length chars of the decoded output.
                out[0] = String(decoded, 0, length)
            }
        }
    }
}
