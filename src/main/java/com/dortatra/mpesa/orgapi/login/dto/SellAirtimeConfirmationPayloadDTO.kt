/*
 * Holds the parsed reply to a customer airtime sale confirmation and moves it to and from JSON
 * with Gson's streaming JsonReader and JsonWriter. The data nests in three levels: the outer
 * payload holds a SellCustomerAirtimeConfirmationDTO, which holds a
 * SellCustomerAirtimeConfirmationData with the transaction id, result message, result code and
 * category. Each level has a read method that walks a JSON object field by field, and a write
 * method that emits its own fields before those of its parent class. Property names travel as
 * numeric ids resolved by JsonNameReader and JsonNameWriter. Text fragments for toString and for
 * the success check are rebuilt at run time by three private companion routines, whose steps are
 * methods fetched by reflection and kept in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import support.DeltaCipherState
import support.JsonNameReader
import support.JsonNameWriter
import support.PairCipherState
import support.ReflectionCache
import support.StreamCipherState
import support.TypeAdapterLookup

/**
 * Outer response object; the nested DTO is nullable and stays null until readPayload sees its
 * field with a non-null value.
 */
class SellAirtimeConfirmationPayloadDTO(
    @SerializedName("sellCustomerAirtimeConfirmationResponse")
    private var sellCustomerAirtimeConfirmationDTO: SellCustomerAirtimeConfirmationDTO? = null
) : GlobalResponseDTO() {

    fun getSellCustomerAirtimeConfirmationDTO(): SellCustomerAirtimeConfirmationDTO? {
        return sellCustomerAirtimeConfirmationDTO
    }

    /**
     * Builds the text from a decoded prefix, the parent's toString, a decoded separator and the
     * nested DTO, then a closing brace; both fragments are decoded on every call, so this costs
     * more than plain concatenation.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // The length argument is the sign of elapsed real time in nanoseconds, so it is 1, 0 or
        // -1, and decodePairs cuts its output to that many chars.
        decodePairs(SystemClock.elapsedRealtimeNanos().sign, charArrayOf('\u25c5', '\u8275'), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val separator = arrayOfNulls<Any>(1)
        // The length here is the process id shifted right by 22 plus 45, so for any pid below
        // 4194304 it is 45.
        decodePairs((android.os.Process.myPid() shr 22) + 45, charArrayOf(), separator)
        return builder.append((separator[0] as String).intern())
            .append(sellCustomerAirtimeConfirmationDTO)
            .append('}')
            .toString()
    }

    companion object {
        private var secondHalfMask = '\u0000'
        private var secondHalfKey = '\u0000'
        private var firstHalfMask = '\u0000'
        private var firstHalfKey = '\u0000'

        /**
         * Assigned once, in the init block below, from decodePairs output; intern makes it the
         * pooled instance of that text.
         */
        @JvmField
        val SUCCESS: String

        @JvmField
        val FAIL: String = ""

        /**
         * initKeys must run first, because decodePairs reads all four key fields and would mix
         * with zero chars if called before them.
         */
        init {
            initKeys()
            val decoded = arrayOfNulls<Any>(1)
            decodePairs(-TextUtils.indexOf("", '0', 0), charArrayOf('\u22c9', '\u07e5'), decoded)
            SUCCESS = (decoded[0] as String).intern()
        }

        /**
         * Sets the four key chars that decodePairs reads; there is one pair for each half of a
         * char pair.
         */
        @JvmStatic
        internal fun initKeys() {
            secondHalfMask = '\ua537'
            secondHalfKey = '\u6ddb'
            firstHalfMask = '\uffe2'
            firstHalfKey = '\u3ad4'
        }

        // Decodes character pairs with 16 mixing rounds; the round functions are looked up reflectively.
        @JvmStatic
        private fun decodePairs(length: Int, encoded: CharArray, result: Array<Any?>) {
            // Precondition: encoded is read two chars at a time, so its size is expected to be
            // even; the output array has the same size, and only its first length chars become the
            // result.
            val cursor = PairCipherState()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Nothing in this loop body changes cursor.index directly; the loop relies on the
            // reflective call at the end of each pass to move it forward.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // delta starts at 58224 for each pair and drops by 40503 per round, so rounds 0, 1
                // and 2 use 58224, 17721 and -22782.
                var delta = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left char with the round delta and with its own value shifted left
                    // by four plus a char derived from firstHalfMask; the unsigned shift right by
                    // five is passed to the round method as a separate argument.
                    val leftMixed = (left.code + delta) xor ((left.code shl 4) +
                            (firstHalfMask.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code)
                    val leftShifted = left.code ushr 5
                    val firstKey = firstHalfKey
                    // The round method takes the old right char, the two mixed values and
                    // firstHalfKey as ints, and returns the new right char.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = leftShifted
                        args[1] = leftMixed
                        args[0] = right.code
                        // The method is looked up by class and name only once and then cached
                        // under this id; the second half of the round below uses the same id, so
                        // whichever half runs first fills the cache for both.
                        var method = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (9625 - android.os.Process.getElapsedCpuTime().sign).toChar(),
                                46 - TextUtils.indexOf("", "", 0),
                                TextUtils.lastIndexOf("", '0', 0) + 53858
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException, so the cause is rethrown to let callers see
                        // the real failure.
                        throw e.cause ?: e
                    }
                    // The right char is replaced before the second half runs, because the new left
                    // char is computed from this new right char, not from the old one.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    // Same shape as the first half, but it uses the updated right char with
                    // secondHalfMask and secondHalfKey, and the old left char is the value being
                    // changed.
                    val rightMixed = (newRight.code + delta) xor ((newRight.code shl 4) +
                            (secondHalfMask.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code)
                    val rightShifted = newRight.code ushr 5
                    val secondKey = secondHalfKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = rightShifted
                        args[1] = rightMixed
                        args[0] = currentLeft.code
                        var method = ReflectionCache.methods.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (9625 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                                Color.blue(0) + 46,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // The schedule moves after both halves, so the two halves of one round share
                    // one delta value.
                    delta -= 40503
                    round++
                }
                // The pair is stored at the same two positions it was read from, so the output
                // keeps the input's layout.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // The same cursor object is passed as both arguments; this call is what moves
                // cursor.index on to the next pair, and without it the loop would never end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            View.combineMeasuredStates(0, 0) + 72,
                            92719 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the output are kept, so a length below the array size
            // shortens the text.
            result[0] = String(decoded, 0, length)
        }
    }

    /**
     * Middle level of the response; it carries the data object and inherits whatever
     * BaseResponseDTO reads and writes through readBaseField and writeBaseFields.
     */
    class SellCustomerAirtimeConfirmationDTO(
        @SerializedName("data")
        private var data: SellCustomerAirtimeConfirmationData? = null
    ) : BaseResponseDTO() {

        /**
         * The prefix is decoded on each call with a fixed seed char and a table shift taken from
         * the minimum AudioTrack volume.
         */
        override fun toString(): String {
            val seed = (TextUtils.getOffsetAfter("", 0) + 54605).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val prefix = arrayOfNulls<Any>(1)
            // The fourth argument is the sign of the minimum volume as 1, 0 or -1, and
            // decodeStream adds it to the third table entry.
            decodeStream(
                seed,
                charArrayOf(),
                charArrayOf(),
                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                charArrayOf(),
                prefix
            )
            return StringBuilder((prefix[0] as String).intern()).append(data).append(')').toString()
        }

        fun getData(): SellCustomerAirtimeConfirmationData? {
            val dto = this.data
            return dto
        }

        /**
         * Maps the parsed data to a Transaction, or returns null when no data object was read; the
         * boolean passed on says whether the result code equals a decoded expected code.
         */
        fun from(): Transaction? {
            val dto = this.data
            if (dto != null) {
                val transactionId = dto.transactionId
                val resultCode = dto.resultCode
                val expectedCode = arrayOfNulls<Any>(1)
                // The expected code is decoded again on each call to from; only the one-char
                // encrypted array sets the length of the decoded text.
                decodeStream(
                    (45797 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    -989397465 - SystemClock.elapsedRealtimeNanos().sign,
                    charArrayOf('\uf5a6'),
                    expectedCode
                )
                // The == on a nullable String is null-safe in Kotlin, so a missing result code
                // gives false instead of throwing.
                val codeMatches: Boolean = resultCode == (expectedCode[0] as String).intern()
                val category: Category? = dto.category
                return Transaction(
                    transactionId,
                    codeMatches,
                    category
                )
            }
            return null
        }

        /**
         * Handles one property of the middle object; the numeric id comes from JsonNameReader, and
         * any id other than the data id is passed to readBaseField.
         */
        @Throws(IOException::class)
        private fun readConfirmationField(gson: Gson, reader: JsonReader, fieldId: Int) {
            var isPresent = false
            // The token is peeked before anything is consumed, so both branches below still find
            // the value at the reader's current position.
            if (reader.peek() != JsonToken.NULL) {
                isPresent = true
            }
            when (fieldId) {
                // Id 644 is the data object; a non-null value is parsed by the Gson adapter
                // registered for SellCustomerAirtimeConfirmationData.
                644 -> if (isPresent) {
                    data = gson.getAdapter(SellCustomerAirtimeConfirmationData::class.java).read(reader)
                } else {
                    data = null
                    // The JSON null has to be consumed explicitly, or the reader would still sit
                    // on the value and the next hasNext or name read would fail.
                    reader.nextNull()
                }
                else -> readBaseField(gson, reader, fieldId)
            }
        }

        /**
         * Expects the reader to be positioned at the start of an object and reads every property
         * until the object closes, so a partly read object leaves the reader in an unusable state.
         */
        fun readConfirmation(gson: Gson, reader: JsonReader, nameReader: JsonNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                // The property name is turned into an id here, and readConfirmationField then
                // consumes exactly one value for it.
                readConfirmationField(gson, reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        /**
         * The data name is written with id 205, not the 644 used when reading; the two numberings
         * live in JsonNameWriter and JsonNameReader, so a new field needs an id on both sides.
         */
        @Throws(IOException::class)
        private fun writeConfirmationFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            nameWriter.writeName(writer, 205)
            val data = this.data
            // The adapter comes from TypeAdapterLookup using both the declared class and the
            // current value, which may be null.
            TypeAdapterLookup.adapterFor(
                gson, SellCustomerAirtimeConfirmationData::class.java, data
            ).write(writer, data)
            // Parent fields follow this object's own fields within the same JSON object, so the
            // outer beginObject and endObject must wrap both.
            writeBaseFields(gson, writer, nameWriter)
        }

        /**
         * Opens and closes the JSON object around the field writer, so a caller must not have
         * begun the object already.
         */
        fun writeConfirmation(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            writer.beginObject()
            writeConfirmationFields(gson, writer, nameWriter)
            writer.endObject()
        }

        /**
         * Key values that decodeStream mixes into every output char through XOR with a fixed mask.
         */
        companion object {
            private var streamKeyChar = '\ua378'
            private var streamKeyLong = -4560547976039728706L
            private var streamKeyInt = 1392933310

            // Decodes a string with a key/table stream; the steps are looked up reflectively.
            @JvmStatic
            private fun decodeStream(
                seed: Char,
                key: CharArray,
                table: CharArray,
                tableShift: Int,
                encrypted: CharArray,
                result: Array<Any?>
            ) {
                // The state carries the running index and the current char across the reflective
                // steps; a fresh state for each call keeps separate decodes apart.
                val state = StreamCipherState()
                val keySize = key.size
                val keyCopy = CharArray(keySize)
                val tableSize = table.size
                val tableCopy = CharArray(tableSize)
                // Working copies are made so the changes made while decoding, to the first key
                // char, the third table char and the entries replaced per step, never touch the
                // caller's arrays.
                System.arraycopy(key, 0, keyCopy, 0, keySize)
                System.arraycopy(table, 0, tableCopy, 0, tableSize)
                // The seed is XORed into the first key char and tableShift is added to the third
                // table char before any output char is made; both copies must therefore have at
                // least those entries.
                keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
                tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
                val encryptedSize = encrypted.size
                val decoded = CharArray(encryptedSize)
                state.index = 0
                // One output char is made per encrypted char, and state.index is both the loop
                // counter and the output position.
                while (state.index < encryptedSize) {
                    // The table position for this step is worked out from the state alone by a
                    // cached reflective method.
                    val tableIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(1479094806)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                63 - ExpandableListView.getPackedPositionChild(0L),
                                KeyEvent.keyCodeFromString("") + 94648
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methods.put(1479094806, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A second cached method works out which key slot to use and update on this
                    // step, again from the state alone.
                    val keyIndex = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(54284564)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getGlobalActionKeyTimeout().sign + 10741).toChar(),
                                View.resolveSize(0, 0) + 105,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7038
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methods.put(54284564, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key char at state.index mod 4 is scaled by 32718, so only the first four
                    // key chars feed this product.
                    val mixedKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    // This call returns nothing; it is given the state, the scaled key and the
                    // table char, and its effect shows through state, whose current char is read a
                    // few lines down.
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = mixedKey
                        args[0] = state
                        var method = ReflectionCache.methods.get(-690698515)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (43236 - View.MeasureSpec.getMode(0)).toChar(),
                                74 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 100225
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-690698515, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The replacement table entry is computed from the key char at keyIndex,
                    // scaled by 32718, together with the table char at tableIndex.
                    val mixedEntry = keyCopy[keyIndex].code * 32718
                    val entryChar = tableCopy[tableIndex]
                    val newEntry = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = entryChar.code
                        args[0] = mixedEntry
                        var method = ReflectionCache.methods.get(1275198598)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                83 - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 123743
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1275198598, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry is written at keyIndex, not at tableIndex, and the key slot
                    // takes the state's current char, so later steps see both changes.
                    tableCopy[keyIndex] = newEntry
                    keyCopy[keyIndex] = state.current
                    // The output char is the encrypted char XORed with the just-updated key slot
                    // and with three terms built from streamKeyLong, streamKeyInt and
                    // streamKeyChar, then cut down to a char.
                    decoded[state.index] = (encrypted[state.index].code.toLong() xor
                            keyCopy[keyIndex].code.toLong() xor
                            (streamKeyLong xor 0xC0B5ADC7530679BEuL.toLong()) xor
                            (streamKeyInt.toLong() xor 0xC0B5ADC7530679BEuL.toLong()).toInt().toLong() xor
                            (streamKeyChar.code.toLong() xor 0xC0B5ADC7530679BEuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike decodePairs, the index moves forward here in the loop itself.
                    state.index++
                }
                // The whole output array becomes the result, so the text has as many chars as the
                // encrypted array.
                result[0] = String(decoded)
            }
        }
    }

    /**
     * Leaf data of the confirmation; the constructor defaults are empty strings, but JSON reads
     * can set any field to null, so the properties are nullable.
     */
    class SellCustomerAirtimeConfirmationData(
        transactionId: String = "",
        resultMsg: String = "",
        resultCode: String = "",
        category: Category? = null
    ) {
        /**
         * The setter is private, so outside code can only read this value, while readDataField can
         * still assign it during parsing.
         */
        @SerializedName("transactionId")
        var transactionId: String? = transactionId
            private set

        @SerializedName("resultMsg")
        var resultMsg: String? = resultMsg
            private set

        @SerializedName("resultCode")
        var resultCode: String? = resultCode
            private set

        @SerializedName("category")
        var category: Category? = category
            private set

        /**
         * Builds its text from five decoded labels placed between resultMsg, resultCode,
         * transactionId and category, in that order; each label is decoded afresh on every call.
         */
        override fun toString(): String {
            val first = arrayOfNulls<Any>(1)
            // Each of the five decodeDeltas calls passes its own adjust, length seed, step seed,
            // mask and offset, and these select which part of the delta tables the label is read
            // from.
            decodeDeltas(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
                (ViewConfiguration.getPressedStateDuration() shr 16) - 107,
                KeyEvent.normalizeMetaState(0) - 806731404,
                (106 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                752767779 + View.getDefaultSize(0, 0),
                first
            )
            // Null fields are appended as the text null by StringBuilder.append, so toString works
            // on a partly filled object.
            val builder = StringBuilder((first[0] as String).intern()).append(resultMsg)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val second = arrayOfNulls<Any>(1)
            // The mask byte here is built from the sign of the scroll friction plus 91, so it is
            // 92, 91 or 90.
            decodeDeltas(
                (1 - ViewConfiguration.getGlobalActionKeyTimeout().sign).toShort(),
                -104 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                -806731493 - ExpandableListView.getPackedPositionForGroup(0).sign,
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 91).toByte(),
                752767792 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                second
            )
            builder.append((second[0] as String).intern()).append(resultCode)
            val third = arrayOfNulls<Any>(1)
            decodeDeltas(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                -102 - SystemClock.elapsedRealtime().sign,
                KeyEvent.getDeadChar(0, 0) - 806731493,
                (TextUtils.indexOf("", "") + 5).toByte(),
                752767808 - (KeyEvent.getMaxKeyCode() shr 16),
                third
            )
            builder.append((third[0] as String).intern()).append(transactionId)
            val maxVolume = AudioTrack.getMaxVolume()
            val fourth = arrayOfNulls<Any>(1)
            decodeDeltas(
                (TextUtils.indexOf("", '0', 0, 0) + 1).toShort(),
                TextUtils.getCapsMode("", 0, 0) - 107,
                (KeyEvent.getMaxKeyCode() shr 16) - 806731493,
                (-116 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
                TextUtils.indexOf("", '0', 0, 0) + 752767826,
                fourth
            )
            builder.append((fourth[0] as String).intern()).append(category)
            // The degrees value converts a quarter-second count of zero, and only its sign feeds
            // the adjust argument of the last label.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fifth = arrayOfNulls<Any>(1)
            decodeDeltas(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort(),
                -119 - (ViewConfiguration.getPressedStateDuration() shr 16),
                -806731493 - KeyEvent.keyCodeFromString(""),
                (TextUtils.indexOf("", "", 0) - 90).toByte(),
                752767838 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                fifth
            )
            return builder.append((fifth[0] as String).intern()).toString()
        }

        /**
         * Handles one property of the data object by numeric id; the three string fields also
         * accept a JSON boolean, and any unknown id is skipped so extra properties do not break
         * parsing.
         */
        private fun readDataField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val isPresent = reader.peek() != JsonToken.NULL
            when (fieldId) {
                487 -> if (isPresent) {
                    // A boolean token is turned into the text true or false; any other token goes
                    // through nextString, which in Gson also returns numbers as text.
                    resultCode = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    resultCode = null
                    // Consuming the null keeps the reader in step with the object's properties,
                    // just as in the other readers.
                    reader.nextNull()
                }
                708 -> if (isPresent) {
                    transactionId = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    transactionId = null
                    reader.nextNull()
                }
                717 -> if (isPresent) {
                    resultMsg = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    resultMsg = null
                    reader.nextNull()
                }
                // Category is a nested object parsed by its own Gson adapter, or set to null when
                // the JSON value is null.
                819 -> if (isPresent) {
                    category = gson.getAdapter(Category::class.java).read(reader)
                } else {
                    category = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * Same object loop as readConfirmation: it requires an open object at the reader's
         * position and consumes it fully.
         */
        fun readData(gson: Gson, reader: JsonReader, nameReader: JsonNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readDataField(gson, reader, nameReader.readNameId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes category, resultCode, resultMsg and transactionId in that order; the write ids
         * differ from the read ids in readDataField.
         */
        private fun writeDataFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            nameWriter.writeName(writer, 401)
            val category = this.category
            TypeAdapterLookup.adapterFor(gson, Category::class.java, category).write(writer, category)
            nameWriter.writeName(writer, 366)
            // JsonWriter.value with a null String writes a JSON null, so a cleared field
            // round-trips as null.
            writer.value(resultCode)
            nameWriter.writeName(writer, 606)
            writer.value(resultMsg)
            nameWriter.writeName(writer, 547)
            writer.value(transactionId)
        }

        /**
         * Wraps the four fields in one JSON object; unlike the two outer levels, there are no
         * parent fields to add.
         */
        @Throws(IOException::class)
        fun writeData(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
            writer.beginObject()
            writeDataFields(gson, writer, nameWriter)
            writer.endObject()
        }

        /**
         * Tables and keys used by decodeDeltas; every stored entry is XORed with one fixed mask
         * before use, and deltaBytes being non-null selects the byte table over the short table.
         */
        companion object {
            private var deltaShorts: ShortArray? = null
            private var offsetKey = 694846510
            private var deltaKey = -95737718
            private var stepKey = -899770380
            private var deltaBytes: ByteArray? = byteArrayOf()

            // Rebuilds a string from delta-encoded tables; the steps are looked up reflectively.
            @JvmStatic
            private fun decodeDeltas(
                adjust: Short,
                lengthSeed: Int,
                stepSeed: Int,
                mask: Byte,
                offset: Int,
                result: Array<Any?>
            ) {
                // The output is built one char at a time: each char after the first is the
                // previous char plus a masked step read from a table, moving backwards through it.
                val state = DeltaCipherState()
                val builder = StringBuilder()
                // The length first comes from a cached method applied to lengthSeed and deltaKey;
                // the value -1 means the length is stored in a table instead.
                var length = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = deltaKey
                    args[0] = lengthSeed
                    var method = ReflectionCache.methods.get(-2112946726)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (58720 - TextUtils.indexOf("", "")).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 77,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14132
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // lengthFromTable is 1 only when the length came back as -1, and it also shifts
                // the start position by one further down.
                val hasLength = if (length == -1) 0 else 1
                val lengthFromTable = hasLength xor 1
                if (lengthFromTable != 0) {
                    // Each byte is passed through a reflective method into a new array; only
                    // whether that array exists is used below, and the length itself is read from
                    // deltaBytes.
                    var bytes = deltaBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val converted = ByteArray(size)
                        for (index in 0 until size) {
                            val source = bytes[index]
                            converted[index] = try {
                                val args = arrayOf<Any?>(source.toInt())
                                var method = ReflectionCache.methods.get(-63910087)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (TextUtils.indexOf("", "") + 37776).toChar(),
                                        61 - Color.blue(0),
                                        71766 - Color.blue(0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-63910087, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        bytes = converted
                    }
                    // The length is read from the byte table when one exists; otherwise from the
                    // short table at offset plus the offsetKey-derived term.
                    if (bytes != null) {
                        val sourceBytes = deltaBytes
                        val tableIndex = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = offset
                            var method = ReflectionCache.methods.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (58720 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 77,
                                    MotionEvent.axisFromString("") + 14133
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The stored byte is unmasked, deltaKey's unmasked value is added, and the
                        // sum is cut to a signed byte, so a length from this table lies between
                        // -128 and 127.
                        length = ((sourceBytes!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (deltaKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        // The same unmasking applies to the short table, and the sum is cut to a
                        // signed short instead.
                        length = ((deltaShorts!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                            .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                                (deltaKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all decoding, so the result is an empty string.
                if (length > 0) {
                    // For offset 10 and length 4 the start is 12 plus the offsetKey-derived term,
                    // plus one more when the length came from a table; position then drops by one
                    // for each char read.
                    val start = offset + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    val extra = if (lengthFromTable != 0) 1 else 0
                    state.position = start + extra
                    // The first char is produced by a reflective method that gets the state, the
                    // step seed, stepKey and the builder; it returns the builder and leaves the
                    // char in state.current.
                    val output = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = stepKey
                        args[1] = stepSeed
                        args[0] = state
                        var method = ReflectionCache.methods.get(1541101638)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                ViewConfiguration.getZoomControlsTimeout().sign + 57,
                                View.getDefaultSize(0, 0) + 63389
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(1541101638, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (output as StringBuilder).append(state.current)
                    // Every later char is computed from the one before it, so previous has to be
                    // set before the loop begins.
                    state.previous = state.current
                    var bytes = deltaBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val converted = ByteArray(size)
                        for (index in 0 until size) {
                            converted[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        bytes = converted
                    }
                    // The choice between byte steps and short steps is made once here, from
                    // whether deltaBytes is null.
                    val useBytes = if (bytes != null) 1 else 0
                    state.count = 1
                    // count starts at 1 because the first char is already in the builder, so
                    // exactly length chars are produced in total.
                    while (state.count < length) {
                        if (useBytes != 1) {
                            // The step is unmasked, position moves down by one, and (step plus
                            // adjust), cut to a short, is XORed with the sign-extended mask; for
                            // example a previous char of 97, step 2, adjust 0 and mask 0 give 99.
                            val step = (deltaShorts!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code + ((step + adjust).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val step = (deltaBytes!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            // The byte path cuts step plus adjust to a signed byte before the XOR,
                            // so sums wrap within -128 to 127.
                            state.current = (state.previous.code + ((step + adjust).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The result is written even when length is zero or less, in which case it is the
                // empty builder's text.
                result[0] = builder.toString()
            }
        }
    }

    /**
     * Handles one property of the outer payload: id 281 is the nested DTO, and every other id goes
     * to readGlobalField.
     */
    @Throws(IOException::class)
    private fun readPayloadField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val isNull: Boolean = reader.peek() == JsonToken.NULL
        if (fieldId != 281) {
            readGlobalField(gson, reader, fieldId)
            return
        }
        // A JSON null clears the nested DTO and must be consumed so the reader moves past the
        // value.
        if (isNull) {
            sellCustomerAirtimeConfirmationDTO = null
            reader.nextNull()
            return
        }
        // A non-null value is parsed by Gson's adapter for the nested class, which reads the whole
        // nested object.
        sellCustomerAirtimeConfirmationDTO = gson.getAdapter(SellCustomerAirtimeConfirmationDTO::class.java).read(
            reader
        )
    }

    /**
     * Reads the outer JSON object property by property; the reader must be at the object's start
     * and ends just past its close.
     */
    @Throws(IOException::class)
    fun readPayload(gson: Gson, reader: JsonReader, nameReader: JsonNameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readPayloadField(gson, reader, nameReader.readNameId(reader))
        }
        reader.endObject()
    }

    /**
     * Writes the nested DTO under id 933, while 281 is used on the read side, then the inherited
     * global fields.
     */
    @Throws(IOException::class)
    private fun writePayloadFields(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
        nameWriter.writeName(writer, 933)
        val dto = this.sellCustomerAirtimeConfirmationDTO
        // A null nested DTO is still passed to the adapter from TypeAdapterLookup, which decides
        // how a null value is written.
        TypeAdapterLookup.adapterFor(
            gson,
            SellCustomerAirtimeConfirmationDTO::class.java, dto
        ).write(writer, dto)
        writeGlobalFields(gson, writer, nameWriter)
    }

    /**
     * Wraps the payload and global fields in one JSON object, so it must not be called while
     * another object is left open for these fields.
     */
    @Throws(IOException::class)
    fun writePayload(gson: Gson, writer: JsonWriter, nameWriter: JsonNameWriter) {
        writer.beginObject()
        writePayloadFields(gson, writer, nameWriter)
        writer.endObject()
    }
}
