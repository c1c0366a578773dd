/*
 * Models a loan-payment JSON response in three nested layers: the outer object holds
 * "payLoanResponse", which wraps "data", which carries a "success" flag. Each layer reads itself
 * by walking one JSON object with JsonReader, turning every field name into an integer id through
 * JsonFieldNameReader and dispatching on that id. It writes itself back with JsonWriter and
 * numbered names through JsonFieldNameWriter. Fields a layer doesn't own go to the inherited
 * readers or are skipped. The toString methods build their text from strings computed at runtime
 * by companion routines, which call helper methods found by reflection and kept in
 * ReflectiveLoader.methodCache under fixed integer keys.
 */
package com.dortatra.mpesa.orgapi.termloans.pay

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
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
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.BlockCipherState
import support.CharDecodeCursor
import support.JsonFieldNameReader
import support.JsonFieldNameWriter
import support.ReflectiveLoader
import support.StreamCipherState
import support.TypeAdapterLookup

/**
 * Outer response layer; the private setter means payLoanResponse is assigned only inside this
 * class, during parsing in fromJsonField.
 */
class PayTermLoanPayloadDto : GlobalResponseDTO() {
    /**
     * Stays null until the field with reader id 596 is read, and is set back to null when that
     * field's JSON value is null.
     */
    @SerializedName("payLoanResponse") var payLoanResponse: LoanPaymentResponseDto? = null
        private set
    override fun toString(): String {
        // The text around super.toString() and payLoanResponse comes from decodeChars; intern()
        // returns the pooled copy, so repeated calls share one String instance.
        val decryptedMethod1 = decodeChars(intArrayOf(), true, byteArrayOf(1)).intern()
        val sb = StringBuilder()
        sb.append(decryptedMethod1)
        sb.append(super.toString())
        val decryptedMethod2 = decodeChars(intArrayOf(), false, byteArrayOf()).intern()
        sb.append(decryptedMethod2)
        sb.append(payLoanResponse)
        sb.append('}')
        return sb.toString()
    }

    /**
     * Middle layer holding the "data" object; fields it doesn't recognise go to BaseResponseDTO's
     * readBaseResponseField.
     */
    class LoanPaymentResponseDto : BaseResponseDTO() {
        @SerializedName("data") var data: PayLoanData? = null
            private set
        override fun toString(): String {
            // The first argument to decodeBlocks sets how many decoded characters are kept from
            // the start of its output.
            val decryptedObjectLocalV2 = decodeBlocks(View.MeasureSpec.getMode(0) + 1, intArrayOf(326982883, 1061612066)).intern()
            return StringBuilder(decryptedObjectLocalV2).append(data).append('}').toString()
        }
        /**
         * Returns null when no data was parsed; otherwise builds a Transaction whose first
         * argument is null and whose second is the parsed success flag.
         */
        fun from(): Transaction? {
            data?.let {
                return Transaction(null, it.success)
            }
            return null
        }

        /**
         * Expects the reader positioned at the start of an object and consumes it through
         * endObject; each field's name is turned into an id first, then its value is consumed by
         * fromJsonField, which must happen every time for hasNext to move on.
         */
        fun fromJson(gson: Gson, reader: JsonReader, entry: JsonFieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                fromJsonField(gson, reader, entry.readName(reader))
            }
            reader.endObject()
        }

        /**
         * Peeks before branching so a JSON null for the data field can be consumed with nextNull
         * instead of being passed to the adapter.
         */
        private fun fromJsonField(gson: Gson, reader: JsonReader, entry: Int) {
            val notNull = reader.peek() != JsonToken.NULL
            if (entry != 644) {
                // Every id other than 644 is left to the base class, which is responsible for
                // consuming that value.
                readBaseResponseField(gson, reader, entry)
            } else if (notNull) {
                // Parses through whatever adapter Gson has for PayLoanData, so custom
                // registrations take effect here.
                data = gson.getAdapter(PayLoanData::class.java).read(reader)
            } else {
                data = null
                // Consuming the null token is required; without it the reader would still sit on
                // the value and the next readName would fail.
                reader.nextNull()
            }
        }

        /**
         * Writes one complete object: the data field first, then the base class fields, all inside
         * a single begin/end pair.
         */
        @Throws(IOException::class) fun toJson(gson: Gson, writer: JsonWriter, entry: JsonFieldNameWriter) {
            writer.beginObject()
            toJsonBody(gson, writer, entry)
            writer.endObject()
        }

        private fun toJsonBody(gson: Gson, writer: JsonWriter, entry: JsonFieldNameWriter) {
            // Write-side name id 205 is a different number from the read-side id 644 for the same
            // field.
            entry.writeName(writer, 205)
            // The local copy makes the adapter lookup and the write see the same value.
            val data = this.data
            TypeAdapterLookup.getAdapter(gson, PayLoanData::class.java, data).write(writer, data)
            writeBaseResponseFields(gson, writer, entry)
        }

        /**
         * The two nullable tables feed decodeBlocks and decodeBlockMethodName; both routines check
         * for null before using them.
         */
        private companion object {
            private val ENCODED_KEYS: IntArray? = intArrayOf()
            private val BLOCK_NAME_BYTES: ByteArray? = byteArrayOf()

            // Decodes an obfuscated string literal stored as pairs of 32-bit blocks.
            private fun decodeBlocks(length: Int, blocks: IntArray): String {
                // BlockCipherState holds the running index and the left and right 32-bit halves
                // for one block at a time.
                val state = BlockCipherState()
                val pair = CharArray(4)
                val out = CharArray(blocks.size * 2)
                // Each key is passed through a one-int helper found by reflection; a null table
                // leaves keys null, and the keys!! below then throws NullPointerException.
                var keys = ENCODED_KEYS
                if (keys != null) {
                    val source = keys
                    val mapped = IntArray(source.size)
                    for (index in source.indices) {
                        mapped[index] = try {
                            // Cache-first lookup: on a miss the class is loaded, the method
                            // resolved and stored, so reflection runs only on the first call per
                            // key.
                            var method = ReflectiveLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectiveLoader.loadClass(
                                    TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 27,
                                    Color.rgb(0, 0, 0) + 16778036
                                ) as Class<*>
                                method = owner.getMethod(decodeBlockMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, source[index]) as Int
                        } catch (e: Throwable) {
                            // Rethrowing the cause unwraps the InvocationTargetException that
                            // Method.invoke adds, so callers see the helper's own exception.
                            throw e.cause ?: e
                        }
                    }
                    keys = mapped
                }
                // roundKeys is sized from the mapped keys; round access up to index 17 requires at
                // least 18 entries.
                val roundKeys = IntArray(keys!!.size)
                // The second mapping reads the same ENCODED_KEYS through the same cache key
                // 1475278742, so it uses the same Method as the first.
                var table = ENCODED_KEYS
                if (table != null) {
                    val source = table
                    val mapped = IntArray(source.size)
                    for (index in source.indices) {
                        mapped[index] = try {
                            var method = ReflectiveLoader.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectiveLoader.loadClass(
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 29,
                                    View.MeasureSpec.getMode(0) + 820
                                ) as Class<*>
                                method = owner.getMethod(decodeBlockMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, source[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                // Fills roundKeys with the mapped table; this requires the table to have at least
                // keys.size entries.
                System.arraycopy(table, 0, roundKeys, 0, keys.size)
                state.index = 0
                // state.index changes only inside the helper invoked at the end of each block, so
                // the loop depends on that call to advance.
                while (state.index < blocks.size) {
                    // Splits two ints into four 16-bit chars and recombines them; for example the
                    // block 0x00020003 gives chars 2 and 3, and (2 shl 16) + 3 restores 131075.
                    pair[0] = (blocks[state.index] shr 16).toChar()
                    pair[1] = blocks[state.index].toChar()
                    pair[2] = (blocks[state.index + 1] shr 16).toChar()
                    pair[3] = blocks[state.index + 1].toChar()
                    state.left = (pair[0].code shl 16) + pair[1].code
                    state.right = (pair[2].code shl 16) + pair[3].code
                    BlockCipherState.prepareKeys(roundKeys)
                    // Sixteen Feistel-style rounds: the left half is keyed and mixed, a helper
                    // combines the result into the next value, and the halves shift so that next
                    // becomes the new right half.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val next = try {
                            var method = ReflectiveLoader.methodCache.get(-1326162404)
                            if (method == null) {
                                method = (ReflectiveLoader.loadClass(
                                    (46265 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                                    68 - (ViewConfiguration.getTouchSlop() shr 8),
                                    ImageFormat.getBitsPerPixel(0) + 81859
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectiveLoader.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // After the rounds the halves are swapped back and whitened with roundKeys[16]
                    // and [17] before being split into output chars.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr rather than shr keeps the top chars from carrying sign bits, though
                    // toChar truncates to 16 bits either way.
                    pair[0] = (state.left ushr 16).toChar()
                    pair[1] = state.left.toChar()
                    pair[2] = (state.right ushr 16).toChar()
                    pair[3] = state.right.toChar()
                    BlockCipherState.prepareKeys(roundKeys)
                    // Each block writes four chars starting at index*2; out has two chars per
                    // input int.
                    out[state.index * 2] = pair[0]
                    out[state.index * 2 + 1] = pair[1]
                    out[state.index * 2 + 2] = pair[2]
                    out[state.index * 2 + 3] = pair[3]
                    try {
                        var method = ReflectiveLoader.methodCache.get(952260705)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (30923 - Drawable.resolveOpacity(0, 0)).toChar(),
                                52 - (ViewConfiguration.getEdgeSlop() shr 16),
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 58769
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(952260705, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars; a length larger than out throws
                // StringIndexOutOfBoundsException.
                return String(out, 0, length)
            }

            /**
             * Builds a name string byte by byte as a running sum: the first byte is the starting
             * value, and each later byte adds the next table entry.
             */
            private fun decodeBlockMethodName(indexSeed: Int, valueSeed: Byte, lengthSeed: Byte): String {
                // With all seeds 0, length is 1, index is 4 and value is 99, so the loop returns
                // after writing a single byte without ever indexing the table.
                val length = 1 - lengthSeed * 4
                var index = 4 - indexSeed * 3
                var value = valueSeed * 3 + 99
                val table = BLOCK_NAME_BYTES
                val bytes = ByteArray(length)
                var position: Int
                // In the null-table branch the start index is folded into value, so with seed 0 it
                // becomes 4 + 99 = 103 and index moves to 5.
                if (table == null) {
                    position = 0
                    value = index++ + value
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (++position == length) {
                        // Masking with 0xFF maps each byte to a char in the 0 to 255 range instead
                        // of a sign-extended value.
                        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    }
                    val next = table!![index]
                    index++
                    value += next
                }
            }
        }
    }

    /**
     * Innermost layer holding only the success flag; success defaults to false when the
     * constructor is called without it.
     */
    class PayLoanData(success: Boolean = false) {
        @SerializedName("success") var success: Boolean = success
            private set

        /**
         * component1 and copy offer data-class-style destructuring and copying over the single
         * field.
         */
        operator fun component1(): Boolean = success

        fun copy(success: Boolean = this.success): PayLoanData = PayLoanData(success)

        override fun toString(): String {
            // Both parts of the text come from decodeStream, with success placed between them.
            val prefix = decodeStream(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
                (ViewConfiguration.getTapTimeout() shr 16) + 1850146701, charArrayOf()
            ).intern()
            val builder = StringBuilder(prefix).append(success)
            val suffix = decodeStream(
                ((ViewConfiguration.getEdgeSlop() shr 16) + 59101).toChar(), charArrayOf(), charArrayOf(),
                View.MeasureSpec.getSize(0), charArrayOf('\u2951', '\u1556')
            ).intern()
            return builder.append(suffix).toString()
        }

        /**
         * equals and hashCode both use only success, so two instances with the same flag are equal
         * and hash alike.
         */
        override fun hashCode(): Int {
            return success.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PayLoanData) return false
            return success == other.success
        }

        /**
         * Consumes one whole object; fromJsonField consumes each value, which keeps the hasNext
         * loop moving.
         */
        fun fromJson(gson: Gson, reader: JsonReader, entry: JsonFieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                fromJsonField(gson, reader, entry.readName(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class) private fun toJsonBody(writer: JsonWriter, entry: JsonFieldNameWriter) {
            // Write-side id 245 names the success field; it is followed directly by the boolean
            // value.
            entry.writeName(writer, 245)
            writer.value(success)
        }

        fun toJson(writer: JsonWriter, entry: JsonFieldNameWriter) {
            writer.beginObject()
            toJsonBody(writer, entry)
            writer.endObject()
        }

        /**
         * Only id 900 is handled; any other field is consumed with skipValue, so unknown fields
         * never leave the reader stuck.
         */
        private fun fromJsonField(gson: Gson, reader: JsonReader, entry: Int) {
            val notNull = reader.peek() != JsonToken.NULL
            if (entry != 900) {
                reader.skipValue()
                return
            }
            if (notNull) {
                // Parses through Gson's adapter for the boxed Boolean, so a registered Boolean
                // adapter takes effect here.
                success = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                return
            }
            // A JSON null is consumed but leaves success unchanged, so it keeps the constructor
            // value, false by default.
            reader.nextNull()
        }

        private companion object {
            /**
             * These constants meet only in the final xor of decodeStream.
             */
            private const val LONG_KEY = -4560547976039728706L
            private const val INT_KEY = 1392933310
            private const val CHAR_KEY = '\u1461'
            private const val KEY_MASK = -0x3F4A5238ACF98642L

            // Decodes an obfuscated string literal with a keyed character stream.
            private fun decodeStream(seed: Char, keys: CharArray, state: CharArray, offset: Int, input: CharArray): String {
                // Works on copies of keys and state, so the caller's arrays are never changed;
                // seed is xored into the first key and offset's low 16 bits are added to the third
                // state char.
                val cipher = StreamCipherState()
                val keyCopy = CharArray(keys.size)
                val stateCopy = CharArray(state.size)
                System.arraycopy(keys, 0, keyCopy, 0, keys.size)
                System.arraycopy(state, 0, stateCopy, 0, state.size)
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
                val output = CharArray(input.size)
                cipher.index = 0
                // For each input char, two helpers derive the indices first and second from the
                // cipher state, and a third helper updates that state from a scaled key and a
                // state char.
                while (cipher.index < input.size) {
                    val first = try {
                        var method = ReflectiveLoader.methodCache.get(1479094806)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64,
                                94648 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectiveLoader.methodCache.put(1479094806, method)
                        }
                        (method as Method).invoke(null, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val second = try {
                        var method = ReflectiveLoader.methodCache.get(54284564)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (10742 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 104,
                                7087 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectiveLoader.methodCache.put(54284564, method)
                        }
                        (method as Method).invoke(null, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key is chosen by position modulo 4, so keyCopy needs at least four
                    // entries once the input has that many chars.
                    val scaled = keyCopy[cipher.index % 4].code * 32718
                    val picked = stateCopy[first]
                    try {
                        var method = ReflectiveLoader.methodCache.get(-690698515)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (android.os.Process.getElapsedCpuTime().compareTo(0L) + 43235).toChar(),
                                AudioTrack.getMinVolume().compareTo(0.0f) + 74,
                                100224 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-690698515, method)
                        }
                        (method as Method).invoke(null, cipher, scaled, picked.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledSecond = keyCopy[second].code * 32718
                    val pickedAgain = stateCopy[first]
                    // The mixed char is written back into state at index second, and the cipher's
                    // current value replaces the key there, so each step changes what later
                    // characters are combined with.
                    val mixedChar = try {
                        var method = ReflectiveLoader.methodCache.get(1275198598)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 82,
                                123744 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(1275198598, method)
                        }
                        (method as Method).invoke(null, scaledSecond, pickedAgain.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateCopy[second] = mixedChar
                    keyCopy[second] = cipher.current
                    // The three trailing terms use only constants, so every character is also
                    // xored with the same fixed value; after toInt().toChar() only the low 16 bits
                    // of the result remain.
                    output[cipher.index] = ((input[cipher.index].code xor keyCopy[second].code).toLong()
                            xor (LONG_KEY xor KEY_MASK)
                            xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    cipher.index++
                }
                return String(output)
            }
        }
    }

    /**
     * Reads the outer object and hands each field id to fromJsonField; the reader must be at the
     * object's start.
     */
    fun fromJson(gson: Gson, reader: JsonReader, entry: JsonFieldNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            fromJsonField(gson, reader, entry.readName(reader))
        }
        reader.endObject()
    }

    /**
     * Writes payLoanResponse first, then the GlobalResponseDTO fields, inside one object.
     */
    fun toJson(gson: Gson, writer: JsonWriter, entry: JsonFieldNameWriter) {
        writer.beginObject()
        toJsonBody(gson, writer, entry)
        writer.endObject()
    }

    private fun toJsonBody(gson: Gson, writer: JsonWriter, entry: JsonFieldNameWriter) {
        // Write-side id 835 for payLoanResponse differs from its read-side id 596.
        entry.writeName(writer, 835)
        val load = payLoanResponse
        TypeAdapterLookup.getAdapter(gson, LoanPaymentResponseDto::class.java, load).write(writer, load)
        writeGlobalResponseFields(gson, writer, entry)
    }

    /**
     * Id 596 is payLoanResponse; every other id goes to GlobalResponseDTO's
     * readGlobalResponseField, which must consume that value.
     */
    @Throws(IOException::class) private fun fromJsonField(gson: Gson, reader: JsonReader, entry: Int) {
        val notNull = reader.peek() != JsonToken.NULL
        if (entry != 596) {
            readGlobalResponseField(gson, reader, entry)
        } else if (notNull) {
            payLoanResponse = gson.getAdapter(LoanPaymentResponseDto::class.java).read(reader)
        } else {
            payLoanResponse = null
            // Consuming the null keeps the reader in step for the next field name.
            reader.nextNull()
        }
    }

    /**
     * NAME_BYTES feeds decodeName and ENCODED_CHARS feeds decodeChars.
     */
    private companion object {
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_CHARS: CharArray? = charArrayOf()

        // Decodes an obfuscated string literal from the shared character table.
        private fun decodeChars(params: IntArray, reverse: Boolean, mask: ByteArray?): String {
            val cursor = CharDecodeCursor()
            // params must hold at least four entries: offset and length select a slice of the
            // table, and shift and rotation drive the later steps.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = ENCODED_CHARS
            // Every table char is first mapped through a one-int helper; a null table stays null
            // and the arraycopy below then throws NullPointerException.
            if (table != null) {
                val source = table
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = try {
                        var method = ReflectiveLoader.methodCache.get(1548644703)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 40,
                                59891 - Color.green(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes length chars starting at offset; a slice past the end of the table throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            // With a mask, each char is decoded together with the previously decoded char, using
            // one helper where the mask byte is 1 and another elsewhere; the mask needs at least
            // length entries.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectiveLoader.methodCache.get(-1736663975)
                            if (method == null) {
                                val owner = ReflectiveLoader.loadClass(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    TextUtils.indexOf("", "", 0) + 4,
                                    KeyEvent.getDeadChar(0, 0) + 1236
                                ) as Class<*>
                                // The method name comes from decodeName with zero seeds, which
                                // builds a one-byte name.
                                method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectiveLoader.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectiveLoader.loadClass(
                                    (MotionEvent.axisFromString("") + 25608).toChar(),
                                    81 - AudioTrack.getMaxVolume().compareTo(0.0f),
                                    32347 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous carries the decoded char forward, chaining each position to the one
                    // before it; the first position sees char 0.
                    previous = decoded[cursor.index]
                    // cursor.index is advanced here by a helper; no other step inside this loop
                    // changes it.
                    try {
                        var method = ReflectiveLoader.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 88,
                                TextUtils.indexOf("", "", 0) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation: for "abcde" with rotation 2, split is 3, "ab" moves to the
            // end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation and before the shift, so changing this order changes
            // the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts shift from every char code; a shift of 0 or less leaves the chars as they
            // are.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            return String(chars)
        }

        /**
         * Builds a name as a running byte sum like decodeBlockMethodName, but stops when position
         * reaches last instead of counting up to a length.
         */
        private fun decodeName(valueSeed: Short, indexSeed: Int, lengthSeed: Short): String {
            // With zero seeds, index is 4, value is 112 and last is 0, so one byte is written and
            // the table is never read.
            var index = indexSeed * 2 + 4
            var value = valueSeed * 2 + 112
            val half = lengthSeed * 2
            val table = NAME_BYTES
            val bytes = ByteArray(1 - half)
            val last = 0 - half
            var position: Int
            // In the null-table branch value becomes last plus the start index, which is 0 + 4 = 4
            // with zero seeds.
            if (table == null) {
                val start = index
                position = 0
                index++
                value = last + start
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking each byte with 0xFF keeps chars in the 0 to 255 range.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val next = table!![index]
                position++
                index++
                value += next
            }
        }
    }
}
