/*
 * Models an unlock-operator response and reads or writes it as JSON by hand. The outer object
 * holds an UnlockDTO, which holds an UnlockData carrying a message string. At each level,
 * readDataToStream opens a JSON object and gets a numeric id for every field from a
 * JsonFieldNameReader; the private readData then either takes its own field or hands the id to the
 * base-class reader, and writeDataToStream mirrors this with a JsonFieldNameWriter. The toString
 * methods assemble text from strings rebuilt at runtime by companion decoders, which reach helper
 * methods through reflection and keep the Method objects in ReflectionCache. UnlockData.getMessage
 * runs a check through such helpers before returning the message, reusing a result and a time kept
 * in static fields until they expire, and each companion holds counters that most methods advance
 * modulo 128.
 */
package com.dortatra.mpesa.orgapi.unlockoperator

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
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
import java.io.IOException
import java.lang.reflect.Method
import runtime.AdapterResolver
import runtime.BlockCipherState
import runtime.DecodeCursor
import runtime.JsonFieldNameReader
import runtime.JsonFieldNameWriter
import runtime.ReflectionCache
import runtime.StreamCipherState

/**
 * Top-level response type: on top of the GlobalResponseDTO fields it carries one nested UnlockDTO.
 * That field is read under id 829 and written under id BYTE_SEED_t, in both cases through the Gson
 * adapter for UnlockDTO.
 */
class UnlockOperatorDTO : GlobalResponseDTO() {

    /**
     * Gson's reflective adapter maps this field to the JSON key unlockOperatorResponse, while the
     * hand-written readData path selects it by id. In both cases a JSON null leaves it null.
     */
    @SerializedName("unlockOperatorResponse")
    private var unlockOperatorResponse: UnlockDTO? = null

    /**
     * Returns the nested response as last read; it stays null when no matching field was read or
     * when the JSON value was null. The call also sets flowCounter to (flowParity + 113) mod 128,
     * e.g. flowParity 20 gives 133 mod 128 = 5.
     */
    fun getUnlockOperatorResponse(): UnlockDTO? {
        val step = flowParity + 113
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return unlockOperatorResponse
    }

    /**
     * Builds prefix + super.toString() + label + the nested response + '}'. The prefix and the
     * label come from the companion decodeText, which reads encodedChars at offsets computed at
     * runtime; UnlockDTO.toString supplies the nested text.
     */
    override fun toString(): String {
        val offset = Color.red(0)
        // The pid shifted right by 22 is 0 for any pid below 2^22, so in that case the prefix is
        // decoded with length 1.
        val length = 1 - (android.os.Process.myPid() shr 22)
        val uptimeMillis = SystemClock.uptimeMillis()
        // Only the sign of the uptime matters for the key: a positive uptime gives 1 + 42718 =
        // 42719, and zero gives 42718.
        val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 42718).toChar()
        val prefix = arrayOfNulls<Any>(1)
        // decodeText writes its result into prefix[0], so the single-element array acts as an out
        // parameter. The cast on the next line relies on decodeText finishing without throwing.
        decodeText(offset, length, key, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())
        val labelOffset = Color.red(0) + 1
        val labelLength = TextUtils.indexOf("", "", 0, 0) + 28
        val minVolume = AudioTrack.getMinVolume()
        // The label key is the sign of the minimum volume turned into a char: 0.0 gives char 0 and
        // a positive value gives char 1.
        val labelKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
        val label = arrayOfNulls<Any>(1)
        decodeText(labelOffset, labelLength, labelKey, label)
        // unlockOperatorResponse is appended through StringBuilder.append(Any?), so a null
        // response shows up as the text null.
        val text = builder.append((label[0] as String).intern()).append(unlockOperatorResponse).append('}').toString()
        val step = flowParity + 111
        flowCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Middle layer of the response: adds one UnlockData field to the BaseResponseDTO fields. That
     * field is read under id 644 and written under id 205.
     */
    class UnlockDTO : BaseResponseDTO() {

        /**
         * Filled either by Gson under the key data or by readData; a JSON null stores null.
         */
        @SerializedName("data")
        private var data: UnlockData? = null

        /**
         * Plain accessor; before returning the stored data, every call sets flowParity from
         * flowCounter.
         */
        fun getData(): UnlockData? {
            val step = flowCounter + 9
            flowParity = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Returns a decoded prefix, then the UnlockData text (or null), then a closing brace. The
         * prefix comes from the stream decoder below working on a one-element encoded array, so a
         * completed decode yields a prefix of length one.
         */
        override fun toString(): String {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Only the sign of elapsedRealtimeNanos matters here: a positive reading gives 13713 -
            // 1 = 13712 as the key char.
            val key = (13713 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
            val first = charArrayOf()
            val second = charArrayOf()
            val mix = 479884178 - TextUtils.indexOf("", '0', 0, 0)
            val encoded = charArrayOf('\u86e2')
            val prefix = arrayOfNulls<Any>(1)
            decodeText(key, first, second, mix, encoded, prefix)
            val text = StringBuilder((prefix[0] as String).intern()).append(data).append('}').toString()
            val step = flowCounter + 121
            flowParity = step % 128
            return text
        }

        /**
         * Returns the message of the nested data, or null when data is null. A non-null data goes
         * through UnlockData.getMessage, so this call also runs that method's check and can throw
         * whatever the check throws.
         */
        fun from(): String? {
            val step = flowParity + 73
            flowCounter = step % 128
            val message = data?.getMessage()
            val done = flowCounter + 1
            flowParity = done % 128
            return message
        }

        /**
         * Handles one field value. Id 644 is taken as the data object, and every other id is
         * passed with the same reader to readBaseResponseField, which then decides what happens to
         * that value.
         */
        private fun readData(gson: Gson, jsonReader: JsonReader, i: Int) {
            val step = flowCounter + 47
            flowParity = step % 128
            val notNull: Boolean
            // The token is peeked before anything is consumed. That lets a JSON null be told apart
            // from an object and consumed with nextNull instead of being handed to the adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                val next = flowParity + 51
                flowCounter = next % 128
                notNull = true
            } else {
                notNull = false
            }
            if (i != 644) {
                readBaseResponseField(gson, jsonReader, i)
                val next = flowCounter + 51
                flowParity = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return
            }
            if (notNull) {
                val next = flowParity + 17
                flowCounter = next % 128
                if (next % 2 == 0) {
                    data = gson.getAdapter(UnlockData::class.java).read(jsonReader)
                    throw NullPointerException()
                }
                // The Gson adapter for UnlockData reads the whole nested value, leaving the reader
                // after it and ready for the next name.
                data = gson.getAdapter(UnlockData::class.java).read(jsonReader)
                return
            }
            // A JSON null clears any earlier value, and nextNull consumes the token. Without that
            // call the reader would still sit on the null when the next name is requested, and
            // JsonReader rejects a name request there.
            data = null
            jsonReader.nextNull()
        }

        /**
         * Reads one JSON object into this instance; the reader must be positioned at the object's
         * opening brace. Each loop turn takes a name id from fieldNameReader and lets readData
         * consume the matching value, until hasNext reports the end and endObject consumes the
         * closing brace.
         */
        @Throws(IOException::class)
        fun readDataToStream(gson: Gson, jsonReader: JsonReader, fieldNameReader: JsonFieldNameReader) {
            jsonReader.beginObject()
            val step = flowParity + 5
            flowCounter = step % 128
            while (jsonReader.hasNext()) {
                val next = flowParity + 1
                flowCounter = next % 128
                // readNameId runs first so that the reader is on the value when readData peeks at
                // it. Together the two calls consume exactly one name/value pair per turn.
                readData(gson, jsonReader, fieldNameReader.readNameId(jsonReader))
            }
            jsonReader.endObject()
            val done = flowParity + 75
            flowCounter = done % 128
            if (done % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Writes the data field under id 205, then the base fields. The caller must already have
         * opened the surrounding JSON object.
         */
        @Throws(IOException::class)
        private fun writeData(gson: Gson, jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
            val step = flowParity + 51
            flowCounter = step % 128
            fieldNameWriter.writeName(jsonWriter, 205)
            val current = data
            // The value is read once into current, so the adapter choice and the written value
            // come from the same reference even if data changes meanwhile.
            AdapterResolver.getJavaClassFromKClass(gson, UnlockData::class.java, current).write(jsonWriter, current)
            writeBaseResponseFields(gson, jsonWriter, fieldNameWriter)
            val done = flowCounter + 19
            flowParity = done % 128
        }

        /**
         * Wraps writeData in beginObject and endObject, so the data field and the base fields land
         * inside one JSON object.
         */
        fun writeDataToStream(gson: Gson, jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
            val step = flowCounter + 73
            flowParity = step % 128
            val parity = step % 2
            jsonWriter.beginObject()
            writeData(gson, jsonWriter, fieldNameWriter)
            if (parity != 0) {
                jsonWriter.endObject()
                throw NullPointerException()
            }
            jsonWriter.endObject()
        }

        /**
         * decodeRound and decodeTurn are advanced by the decoder, while flowCounter and flowParity
         * are advanced by the other methods. intKey, charKey and longKey are constants folded into
         * every decoded char.
         */
        companion object {
            private var decodeRound = 0
            private var decodeTurn = 1
            private const val intKey = 1392933310
            private var flowCounter = 1
            private var flowParity = 0
            private const val charKey = '\ubb22'
            private const val longKey = -4560547976039728706L

            /**
             * Rebuilds a string char by char. Copies of first and second become a working key
             * array and a lookup table. For each encoded position, reflective helpers derive two
             * indices from the shared state and update the table, and the chosen working char is
             * xored with the encoded char and fixed constants. The result is written to out[0].
             */
            private fun decodeText(
                key: Char,
                first: CharArray,
                second: CharArray,
                mix: Int,
                encoded: CharArray,
                out: Array<Any?>
            ) {
                // StreamCipherState carries the position (index) and a helper-produced char
                // (output) between the reflective calls. It is created fresh for each decode, so
                // no position carries over from an earlier call.
                val state = StreamCipherState()
                val firstLength = first.size
                val work = CharArray(firstLength)
                val secondLength = second.size
                val table = CharArray(secondLength)
                // The arguments are copied, so the in-place updates below leave the caller's
                // arrays unchanged.
                System.arraycopy(first, 0, work, 0, firstLength)
                System.arraycopy(second, 0, table, 0, secondLength)
                // Before the loop, work[0] is keyed with the caller's key char, and table[2] is
                // shifted by mix truncated to a char. Because toChar keeps only the low 16 bits, a
                // mix of 65537 adds 1.
                work[0] = (work[0].code xor key.code).toChar()
                table[2] = (table[2].code + mix.toChar().code).toChar()
                val size = encoded.size
                val decoded = CharArray(size)
                state.index = 0
                // One pass per encoded char. decoded is sized to encoded, so the result has
                // exactly encoded.size chars.
                while (state.index < size) {
                    val step = decodeTurn + 83
                    decodeRound = step % 128
                    val pick = try {
                        val args = arrayOf<Any?>(state)
                        // Each helper Method is looked up in ReflectionCache.methods by a fixed
                        // int id. It is loaded only when absent and stored right after, so class
                        // loading and getMethod do not repeat on every char.
                        var method = ReflectionCache.methods.get(1479094806)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 63,
                                TextUtils.getCapsMode("", 0, 0) + 94648
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methods.put(1479094806, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Rethrowing the cause hands the caller the helper's own exception, and
                        // any other throwable is rethrown as is.
                        throw e.cause ?: e
                    }
                    val swap = try {
                        val args = arrayOf<Any?>(state)
                        var method = ReflectionCache.methods.get(54284564)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (View.MeasureSpec.getSize(0) + 10742).toChar(),
                                105 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                TextUtils.indexOf("", "") + 7039
                            ) as Class<*>).getMethod("", Any::class.java)
                            ReflectionCache.methods.put(54284564, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // index % 4 limits this read to the first four working chars, e.g. index 6
                    // reads work[2]. The product stays within Int range, because a char code is at
                    // most 65535 and 65535 × 32718 = 2,144,174,130.
                    val scaled = work[state.index % 4].code * 32718
                    val tableChar = table[pick]
                    // This helper's return value is ignored; the state object is the only mutable
                    // argument it receives.
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = scaled
                        args[0] = state
                        var method = ReflectionCache.methods.get(-690698515)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 43236).toChar(),
                                74 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 100225
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-690698515, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scaledSwap = work[swap].code * 32718
                    val pickedChar = table[pick]
                    val replaced = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = pickedChar.code
                        args[0] = scaledSwap
                        var method = ReflectionCache.methods.get(1275198598)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                android.os.Process.getGidForName("") + 84,
                                123743 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1275198598, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The replacement char goes into the table at swap and the helper's output
                    // into work at swap. The xor below therefore uses the working char that was
                    // just written.
                    table[swap] = replaced
                    work[swap] = state.output
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    val mask = 0xc0b5adc7530679beUL.toLong()
                    // The three constants are each xored with the same mask and narrowed to Int or
                    // Char width before being folded in. The final toInt().toChar() keeps only the
                    // low 16 bits of the combined value.
                    decoded[position] = ((work[swap].code xor encodedChar.code).toLong()
                            xor (longKey xor mask)
                            xor (intKey.toLong() xor mask).toInt().toLong()
                            xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                val text = String(decoded)
                val done = decodeRound + 125
                // After the loop, decodeTurn is set from decodeRound, keeping both counters within
                // 0..127.
                decodeTurn = done % 128
                if (done % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                out[0] = text
            }
        }
    }

    /**
     * Innermost payload: a single message string, read under id 830 and written under id 315.
     */
    class UnlockData {

        /**
         * Defaults to an empty string, so an object without a message field leaves "" rather than
         * null. Only an explicit JSON null sets null.
         */
        @SerializedName("message")
        private var message: String? = ""

        // Runs the runtime integrity check, reusing the stored result while it is still fresh,
        // before handing out the message
        fun getMessage(): String? {
            // flowParity is set from flowCounter, and the parity of the step picks which branch
            // reads the stored time.
            val step = flowCounter + 125
            flowParity = step % 128
            val parity = step % 2
            // timestamp holds the time stored with the last result. stale decides below whether
            // that result may be reused or must be computed again.
            var timestamp = 0L
            var stale = false
            try {
                if (parity == 0) {
                    // The time lives in a public static long field of a class obtained from
                    // ReflectionCache.loadClass. Its name is rebuilt by decodeFieldName from bytes
                    // 19 and 7 of fieldNameBytes, the same inputs used when the field is written
                    // further down.
                    val holderClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        43 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        android.os.Process.getGidForName("") + 518
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    val first = bytes[19]
                    val second = bytes[7]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), first, fieldName)
                    timestamp = holderClass.getField(fieldName[0] as String).getLong(null)
                    // A stored value of -1 counts as stale, which sends the code straight to
                    // recomputing the result.
                    stale = timestamp == -1L
                } else {
                    val holderClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        AndroidCharacter.getMirror('0').code - 5,
                        View.MeasureSpec.getMode(0) + 517
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    val first = bytes[19]
                    val second = bytes[7]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), first, fieldName)
                    timestamp = holderClass.getField(fieldName[0] as String).getLong(null)
                    throw ArithmeticException("/ by zero")
                }
            } catch (e: Exception) {
                // Any exception while reading the stored time, such as a missing class or field,
                // is replaced by a bare RuntimeException, so the original cause is not kept.
                throw RuntimeException()
            }
            // Freshness test: the stored result becomes stale once the reading from the
            // reflectively named static method exceeds the stored time by more than 1931. For
            // example, with a stored 10000, a reading of 11931 keeps the result and 11932 marks it
            // stale.
            if (!stale) {
                try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeText(22 - (ViewConfiguration.getWindowTouchSlop() shr 8), intArrayOf(), clockName)
                    val clockClass = Class.forName((clockName[0] as String).intern())
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeText((android.os.Process.myTid() shr 22) + 15, intArrayOf(), clockMethodName)
                    // The method is found with getDeclaredMethod without parameters and invoked on
                    // null, so it must be a static method returning a long.
                    if (timestamp + 1931L < (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern())
                            .invoke(null) as Long)
                    ) {
                        stale = true
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }
            // check is the array used for the comparison below. When the stored result is fresh,
            // check comes from that stored object through getEntries; otherwise it is computed
            // anew and stored together with a new time.
            val check: Array<Any?> = if (!stale) {
                val holderClass = ReflectionCache.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    43 - Color.alpha(0),
                    TextUtils.lastIndexOf("", '0') + 518
                ) as Class<*>
                val bytes = fieldNameBytes
                val first = bytes[7]
                val second = (-bytes[20]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toInt(), second.toInt(), (-first).toByte(), fieldName)
                // The stored result is read from a static field whose name comes from
                // decodeFieldName with byte 7 negated and byte 20 negated. The recompute branch
                // writes the same field using identical inputs.
                val cached = holderClass.getField(fieldName[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = -705527605
                    args[0] = cached
                    // Id 859386865 is shared by every getEntries call in this method, and each
                    // site asks for getEntries with parameters (Array, int, int). Whichever site
                    // runs first fills the cache, and the other sites reuse that Method without
                    // loading a class.
                    var method = ReflectionCache.methods.get(859386865)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            (14657 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            Color.blue(0) + 12,
                            1953 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Recompute path: a Context is obtained from a reflectively named static method
                // and switched to its application context when one is returned. A null Context is
                // passed on unchanged.
                val contextHolderName = arrayOfNulls<Any>(1)
                decodeText(View.getDefaultSize(0, 0) + 26, intArrayOf(), contextHolderName)
                val contextHolder = Class.forName((contextHolderName[0] as String).intern())
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeText((ViewConfiguration.getPressedStateDuration() shr 16) + 18, intArrayOf(), contextMethodName)
                var context = contextHolder.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                    val next = flowParity + 47
                    flowCounter = next % 128
                }
                val identityClassName = arrayOfNulls<Any>(1)
                decodeText(16 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), identityClassName)
                val identityClass = Class.forName((identityClassName[0] as String).intern())
                val identityMethodName = arrayOfNulls<Any>(1)
                decodeText(TextUtils.indexOf("", '0', 0, 0) + 17, intArrayOf(), identityMethodName)
                // The identity value comes from a static method that receives this UnlockData
                // instance and must return an Int.
                val identity = identityClass.getMethod((identityMethodName[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int
                // The checker receives the context, the identity value, 0 and -705527605, and it
                // must return an object array. The same -705527605 and 0 are passed to getEntries
                // on the cached path.
                val computed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -705527605
                    args[2] = 0
                    args[1] = identity
                    args[0] = context
                    val checkerName = arrayOfNulls<Any>(1)
                    decodeText(100 - AndroidCharacter.getMirror('0').code, intArrayOf(), checkerName)
                    val checkerClass = Class.forName((checkerName[0] as String).intern())
                    val bytes = symbolBytes
                    val first = bytes[35]
                    val second = bytes[16]
                    val checkerMethodName = arrayOfNulls<Any>(1)
                    decodeSymbol(first.toShort(), second, second, checkerMethodName)
                    checkerClass.getMethod(
                        checkerMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val resultHolder = ReflectionCache.loadClass(
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 43,
                    TextUtils.indexOf("", "", 0, 0) + 517
                ) as Class<*>
                val bytes = fieldNameBytes
                val first = bytes[7]
                val second = (-bytes[20]).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-first).toByte().toInt(), second.toInt(), (-first).toByte(), resultFieldName)
                // The fresh result is stored first and the time afterwards, in the same static
                // fields read above. Later calls within the 1931 window therefore take the cached
                // path.
                resultHolder.getField(resultFieldName[0] as String).set(null, computed)
                val now = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeText(View.resolveSizeAndState(0, 0, 0) + 22, intArrayOf(), clockName)
                    val clockClass = Class.forName((clockName[0] as String).intern())
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeText(15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The holder of the time field is loaded again through ReflectionCache, and the
                // field name is rebuilt from bytes 19 and 7 exactly as it was when the field was
                // read.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val timestampHolder = ReflectionCache.loadClass(
                    KeyEvent.keyCodeFromString("").toChar(),
                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 42,
                    517 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>
                val stampFirst = bytes[19]
                val stampSecond = bytes[7]
                val timestampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stampFirst.toInt(), stampSecond.toInt(), stampFirst, timestampFieldName)
                timestampHolder.getField(timestampFieldName[0] as String).set(null, now)
                // computed becomes the value of the if expression, so both paths end with check
                // holding the array from the checker or from getEntries.
                computed
            }
            // check[0] and check[1] must be IntArray with at least one element each, and their
            // first entries are compared. check[3] or check[4] supplies the id passed on to
            // getEntries.
            val expected = (check[1] as IntArray)[0]
            val actual = (check[0] as IntArray)[0]
            // On a match, counter parity chooses one of two calls: check[3][1] with flag 1, or
            // check[4][0] with flag 0. Neither call's result is used afterwards.
            if (actual == expected) {
                val next = flowCounter + 97
                flowParity = next % 128
                if (next % 2 != 0) {
                    val reportId = (check[3] as IntArray)[1]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1
                        args[1] = reportId
                        args[0] = check
                        var method = ReflectionCache.methods.get(859386865)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 14657).toChar(),
                                12 - Color.green(0),
                                -16775262 - Color.rgb(0, 0, 0)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(859386865, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val reportId = (check[4] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = reportId
                        args[0] = check
                        var method = ReflectionCache.methods.get(859386865)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14655).toChar(),
                                12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                View.resolveSizeAndState(0, 0, 0) + 1954
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(859386865, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // On a mismatch, two single-argument helpers run on check and their results are
                // collected in a list before the difference is reported.
                val results = ArrayList<Any?>()
                val firstResult = try {
                    val args = arrayOf<Any?>(check)
                    var method = ReflectionCache.methods.get(371158913)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (Gravity.getAbsoluteGravity(0, 0) + 14656).toChar(),
                            12 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1954
                        ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ReflectionCache.methods.put(371158913, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(firstResult)
                val secondResult = try {
                    val args = arrayOf<Any?>(check)
                    var method = ReflectionCache.methods.get(1320248017)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (View.combineMeasuredStates(0, 0) + 14656).toChar(),
                            12 - Color.argb(0, 0, 0, 0),
                            1954 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                        ReflectionCache.methods.put(1320248017, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(secondResult)
                // The difference is the xor of the two ints, sign-extended to a Long and xored
                // with a fixed high word. For example, expected 5 and actual 3 give 6, so the
                // value is 0x7fff0cc300000006; a negative xor first sets all upper 32 bits, which
                // the constant then partly flips.
                val mismatch = (expected xor actual).toLong() xor 0x7fff0cc300000000L
                val next = flowCounter + 89
                flowParity = next % 128
                // The reporter class and method names are rebuilt by decodeSymbol and decodeText.
                // The method is then invoked statically with the difference and the fixed long
                // 2147421387.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 2147421387L
                    args[0] = mismatch
                    val bytes = symbolBytes
                    val first = bytes[16]
                    val second = bytes[35]
                    val reporterName = arrayOfNulls<Any>(1)
                    decodeSymbol(first.toShort(), second, second, reporterName)
                    val reporterClass = Class.forName(reporterName[0] as String)
                    val maxVolume = AudioTrack.getMaxVolume()
                    // nameLength depends on the sign of the maximum volume: a positive value gives
                    // 4 - 1 = 3, and zero gives 4.
                    val nameLength = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    val reporterMethodName = arrayOfNulls<Any>(1)
                    // Unlike the other decodeText calls, this one passes two data ints, which the
                    // block decoder turns into one block of four chars.
                    decodeText(nameLength, intArrayOf(-1418083491, 793675815), reporterMethodName)
                    reporterClass.getMethod(
                        (reporterMethodName[0] as String).intern(),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path makes the same getEntries call as the second
                // case of the match path, with check[4][0] and flag 0.
                val reportId = (check[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = reportId
                    args[0] = check
                    var method = ReflectionCache.methods.get(859386865)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (14656 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 12,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The message is returned unchanged whichever way the comparison went; it is not
            // returned only when one of the steps above throws.
            return message
        }

        /**
         * Returns a prefix from the block decoder, then the message, then ')'. A null message
         * appears as the text null.
         */
        override fun toString(): String {
            val length = 19 - TextUtils.getOffsetBefore("", 0)
            val prefix = arrayOfNulls<Any>(1)
            decodeText(length, intArrayOf(), prefix)
            val text = StringBuilder((prefix[0] as String).intern()).append(message).append(')').toString()
            val step = flowParity + 93
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

        /**
         * Handles one field value. Id 830 is the message, and every other id is skipped with
         * skipValue, so unknown fields, nested objects included, are dropped without error.
         */
        private fun readData(jsonReader: JsonReader, i: Int) {
            val notNull: Boolean
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true
            } else {
                val next = flowCounter + 3
                flowParity = next % 128
                notNull = false
            }
            if (i != 830) {
                jsonReader.skipValue()
                return
            }
            if (notNull) {
                // A JSON boolean is stored as the text true or false. Other non-null tokens go to
                // nextString, which also accepts a number as its text but throws on an array or
                // object.
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    val next = flowCounter + 53
                    flowParity = next % 128
                    message = jsonReader.nextString()
                    val done = flowCounter + 105
                    flowParity = done % 128
                    if (done % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                message = jsonReader.nextBoolean().toString()
                return
            }
            // An explicit JSON null replaces the default empty string with null, and nextNull
            // consumes the token.
            message = null
            jsonReader.nextNull()
        }

        /**
         * Reads a message object: the reader must be at BEGIN_OBJECT. Each turn reads a name id
         * and one value, and endObject consumes the closing brace.
         */
        fun readDataToStream(jsonReader: JsonReader, fieldNameReader: JsonFieldNameReader) {
            val step = flowCounter + 113
            flowParity = step % 128
            val parity = step % 2
            jsonReader.beginObject()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            while (jsonReader.hasNext()) {
                val next = flowCounter + 111
                flowParity = next % 128
                readData(jsonReader, fieldNameReader.readNameId(jsonReader))
            }
            jsonReader.endObject()
            val done = flowParity + 123
            flowCounter = done % 128
            if (done % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes only the message, under id 315. A null message is handed to JsonWriter as null,
         * so whether the pair appears at all depends on the writer's serializeNulls setting.
         */
        @Throws(IOException::class)
        private fun writeData(jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
            val step = flowParity + 65
            flowCounter = step % 128
            fieldNameWriter.writeName(jsonWriter, 315)
            jsonWriter.value(message)
            val done = flowCounter + 3
            flowParity = done % 128
        }

        /**
         * Opens an object, writes the single message field and closes the object.
         */
        fun writeDataToStream(jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
            val step = flowCounter + 19
            flowParity = step % 128
            val parity = step % 2
            jsonWriter.beginObject()
            writeData(jsonWriter, fieldNameWriter)
            if (parity != 0) {
                jsonWriter.endObject()
                throw NullPointerException()
            }
            jsonWriter.endObject()
        }

        /**
         * Holds the byte tables read by the three name decoders, the decode and flow counters, and
         * the key list used by the block decoder.
         */
        companion object {
            private val methodNameBytes = byteArrayOf()
            private const val methodNameSeed = 234
            private var decodeRound = 0
            private var decodeTurn = 1
            private val symbolBytes = byteArrayOf()
            private const val symbolSeed = 4
            private val fieldNameBytes = byteArrayOf()
            private const val fieldNameSeed = 32
            private var flowParity = 0
            private var flowCounter = 1
            private var cipherKeys: IntArray? = intArrayOf()

            /**
             * Decodes pairs of ints into chars with a 16-round Feistel scheme. The key list first
             * passes through a reflective int transform, and each pair becomes a left and a right
             * half. Every round xors the left half with a round key and combines it through
             * helpers, and the last two round keys whiten the result. Each pair yields four chars,
             * and the first length chars become out[0].
             */
            private fun decodeText(length: Int, data: IntArray, out: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                // When cipherKeys is set, each key goes through the transform method, which is
                // resolved once and cached under id 1475278742.
                var keys = cipherKeys
                if (keys != null) {
                    val step = decodeTurn + 13
                    decodeRound = step % 128
                    val keyCount = keys.size
                    val transformed = IntArray(keyCount)
                    for (index in 0 until keyCount) {
                        val next = decodeTurn + 61
                        decodeRound = next % 128
                        val key = keys[index]
                        transformed[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(1475278742)
                            if (method == null) {
                                val transformClass = ReflectionCache.loadClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    28 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 820
                                ) as Class<*>
                                val seed: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                // With all three seeds 0, decodeMethodName builds a one-byte name
                                // and stops before reading its table.
                                decodeMethodName(seed.toInt(), seed.toShort(), seed.toInt(), methodName)
                                method = transformClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val done = decodeRound + 99
                    decodeTurn = done % 128
                    keys = transformed
                }
                // keys!! throws when cipherKeys is null. Otherwise keyCount fixes the size of
                // roundKeys, which needs at least 18 entries: 16 for the rounds and 2 for
                // whitening.
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                var sourceKeys = cipherKeys
                if (sourceKeys != null) {
                    val sourceCount = sourceKeys.size
                    val transformed = IntArray(sourceCount)
                    for (index in 0 until sourceCount) {
                        val key = sourceKeys[index]
                        transformed[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(1475278742)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val transformClass = ReflectionCache.loadClass(
                                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 29,
                                    820 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>
                                val seed: Byte = 0
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toInt(), seed.toShort(), seed.toInt(), methodName)
                                method = transformClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    sourceKeys = transformed
                }
                // roundKeys is a separate copy, so the rotations at the start and end of each
                // block leave the source array untouched.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
                state.index = 0
                // state.index is advanced only by the reflective helper at the end of each block.
                // Every block reads data[index] and data[index + 1], so the data is consumed in
                // pairs.
                while (state.index < data.size) {
                    val step = decodeTurn + 33
                    decodeRound = step % 128
                    // Each int is split into a high and a low char and joined again, so left
                    // equals data[index]. For example, 0x12345678 gives the chars 0x1234 and
                    // 0x5678, and left becomes 0x12345678.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.rotateKeys(roundKeys)
                    val turn = decodeTurn + 3
                    decodeRound = turn % 128
                    var round = 0
                    // Each round xors the left half with roundKeys[round] and passes
                    // BlockCipherState.mix of the result, together with the state, to a helper.
                    // The halves are then swapped so that the helper's result becomes the new
                    // right half.
                    while (round < 16) {
                        val next = decodeRound + 1
                        decodeTurn = next % 128
                        if (next % 2 == 0) {
                            state.left = state.left xor roundKeys[round]
                            val mixed = BlockCipherState.mix(state.left)
                            val result = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method = ReflectionCache.methods.get(-1326162404)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ReflectionCache.loadClass(
                                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 46263).toChar(),
                                        68 - Color.blue(0),
                                        81858 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1326162404, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round += 35
                        } else {
                            // In this branch round advances by one, so roundKeys[0] through
                            // roundKeys[15] are used in order.
                            state.left = state.left xor roundKeys[round]
                            val mixed = BlockCipherState.mix(state.left)
                            val result = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method = ReflectionCache.methods.get(-1326162404)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (View.getDefaultSize(0, 0) + 46264).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 68,
                                        TextUtils.lastIndexOf("", '0') + 81859
                                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1326162404, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = result
                            round++
                        }
                        val roundDone = decodeRound + 51
                        decodeTurn = roundDone % 128
                    }
                    // The halves are swapped back to undo the last round's swap. Then
                    // roundKeys[16] goes into the right half and roundKeys[17] into the left half.
                    val previousLeft = state.left
                    state.left = state.right
                    state.right = previousLeft
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr moves the high 16 bits down without sign bits, and toChar keeps the low
                    // 16 bits, so each half splits exactly into two chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.rotateKeys(roundKeys)
                    // chars has two slots per data int, so index * 2 + 3 stays inside it for any
                    // pair that was read.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(952260705)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 30924).toChar(),
                                52 - ExpandableListView.getPackedPositionType(0L),
                                Color.argb(0, 0, 0, 0) + 58770
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // length must not exceed 2 × data.size; otherwise the String constructor throws an
                // IndexOutOfBoundsException.
                out[0] = String(chars, 0, length)
            }

            /**
             * Builds an ISO-8859-1 string byte by byte. Its length is 25 - 19 × lengthSeed, and
             * the first byte is valueSeed × 33 + 85. Each next byte subtracts the next table byte
             * and 4 from the previous value, starting right after position startSeed + 4. For
             * example, lengthSeed 1 gives a 6-byte name that reads table entries startSeed + 5
             * through startSeed + 9.
             */
            private fun decodeFieldName(lengthSeed: Int, startSeed: Int, valueSeed: Byte, out: Array<Any?>) {
                val lengthStep = lengthSeed * 19
                val data = fieldNameBytes
                var position = startSeed + 4
                var value = valueSeed * 33 + 85
                val bytes = ByteArray(25 - lengthStep)
                val last = 24 - lengthStep
                var index = -1
                if (data == null) {
                    value = position + -last - 4
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = value + -data[position] - 4
                }
            }

            /**
             * Same scheme with other constants: the length is lengthSeed × 64 + 6, the first byte
             * is valueSeed × 19 + 99, and each step subtracts the table byte and 5. Reading starts
             * at position 9 - 5 × startSeed; for example, lengthSeed 0 gives 6 bytes and reads
             * five table entries.
             */
            private fun decodeSymbol(lengthSeed: Short, startSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                var value = valueSeed * 19 + 99
                val data = symbolBytes
                var position = 8 - startSeed * 5
                val lengthStep = lengthSeed * 64
                val bytes = ByteArray(lengthStep + 6)
                val last = lengthStep + 5
                var index = 0
                if (data == null) {
                    value = last + -position - 5
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val current = data[position]
                    index = next
                    value = value + -current - 5
                }
            }

            /**
             * Third variant: the length is 1 - 2 × lengthSeed, the first byte is valueSeed × 3 +
             * 99, and each step subtracts the table byte at position, starting at 4 × positionSeed
             * + 4. A lengthSeed of 0 produces a single byte without touching the table.
             */
            private fun decodeMethodName(valueSeed: Int, positionSeed: Short, lengthSeed: Int, out: Array<Any?>) {
                var position = positionSeed * 4 + 4
                val data = methodNameBytes
                var value = valueSeed * 3 + 99
                val lengthStep = lengthSeed * 2
                val bytes = ByteArray(1 - lengthStep)
                val last = 0 - lengthStep
                var index = 0
                if (data == null) {
                    value = position + -value
                    position++
                }
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -data[position]
                    position++
                }
            }
        }
    }

    /**
     * Handles one field value of the outer object. Id 829 is the nested response, and every other
     * id goes to readGlobalResponseField.
     */
    private fun readData(gson: Gson, jsonReader: JsonReader, i: Int) {
        val step = flowParity + 23
        flowCounter = step % 128
        val notNull: Boolean
        if (jsonReader.peek() != JsonToken.NULL) {
            val next = flowParity + 109
            flowCounter = next % 128
            notNull = true
        } else {
            notNull = false
        }
        if (i != 829) {
            readGlobalResponseField(gson, jsonReader, i)
            return
        }
        if (notNull) {
            val next = flowParity + 5
            flowCounter = next % 128
            if (next % 2 == 0) {
                unlockOperatorResponse = gson.getAdapter(UnlockDTO::class.java).read(jsonReader)
                throw NullPointerException()
            }
            // The Gson adapter for UnlockDTO consumes the whole nested value, leaving the reader
            // ready for the next name.
            unlockOperatorResponse = gson.getAdapter(UnlockDTO::class.java).read(jsonReader)
            return
        }
        // A JSON null sets the field to null, and nextNull consumes the token so that the next
        // name can be read.
        unlockOperatorResponse = null
        jsonReader.nextNull()
        val done = flowParity + 73
        flowCounter = done % 128
        if (done % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Reads the outer object: the reader must be at its opening brace. Each turn consumes one name
     * and its value until hasNext is false, and endObject then consumes the closing brace.
     */
    fun readDataToStream(gson: Gson, jsonReader: JsonReader, fieldNameReader: JsonFieldNameReader) {
        val step = flowParity + 27
        flowCounter = step % 128
        val parity = step % 2
        jsonReader.beginObject()
        if (parity == 0) {
            throw NullPointerException()
        }
        while (jsonReader.hasNext()) {
            readData(gson, jsonReader, fieldNameReader.readNameId(jsonReader))
        }
        jsonReader.endObject()
        val done = flowCounter + 113
        flowParity = done % 128
        if (done % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes the nested response under id BYTE_SEED_t, then the GlobalResponseDTO fields. The
     * enclosing object must already be open.
     */
    @Throws(IOException::class)
    private fun writeData(gson: Gson, jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
        val step = flowParity + 25
        flowCounter = step % 128
        fieldNameWriter.writeName(jsonWriter, BYTE_SEED_t)
        val response = unlockOperatorResponse
        AdapterResolver.getJavaClassFromKClass(
            gson,
            UnlockDTO::class.java,
            response
        ).write(jsonWriter, response)
        writeGlobalResponseFields(gson, jsonWriter, fieldNameWriter)
        val done = flowParity + 119
        flowCounter = done % 128
    }

    /**
     * beginObject and endObject bracket writeData, so the nested response and the global fields
     * land inside one JSON object.
     */
    fun writeDataToStream(gson: Gson, jsonWriter: JsonWriter, fieldNameWriter: JsonFieldNameWriter) {
        val step = flowCounter + 67
        flowParity = step % 128
        val parity = step % 2
        jsonWriter.beginObject()
        writeData(gson, jsonWriter, fieldNameWriter)
        jsonWriter.endObject()
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds BYTE_SEED_t (the write id of the nested field), the decode and flow counters, the
     * encoded char table read by toString, and the long key used by the decoder.
     */
    companion object {

        private const val BYTE_SEED_t = 543
        private var decodeRound = 0
        private var decodeTurn = 1
        private var flowCounter = 1
        private var flowParity = 0
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = 2278429971294832421L

        /**
         * Decodes length chars starting at encodedChars[offset]. One helper maps each char code to
         * a long, and a second combines that long with its index, DECODE_KEY and the key char,
         * storing the result in codes; a third helper advances the cursor. A second pass narrows
         * every long to a char.
         */
        private fun decodeText(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeRound + 29
                decodeTurn = step % 128
                // Counter parity selects the branch. The odd branch reads encodedChars at offset +
                // index.
                if (step % 2 != 0) {
                    val position = cursor.index
                    // offset + length must not exceed encodedChars.size; otherwise this read
                    // throws ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[offset + cursor.index]
                    val mapped = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(-557190452)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                55 - KeyEvent.keyCodeFromString(""),
                                TextUtils.getOffsetBefore("", 0) + 61221
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-557190452, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val transformed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = DECODE_KEY
                        // The index is widened to a Long to match the helper's (long, long, long,
                        // int) parameters. DECODE_KEY and the key char stay the same for every
                        // position.
                        args[1] = cursor.index.toLong()
                        args[0] = mapped
                        var method = ReflectionCache.methods.get(-1442191299)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (7714 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53,
                                KeyEvent.getModifierMetaStateMask().toByte() + 77928
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = transformed
                    // The cursor moves only through this helper, which receives the cursor as both
                    // arguments. The loop ends only once the helper has pushed index to length.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1013946521)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                (View.resolveSize(0, 0) + 33201).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 71,
                                TextUtils.getOffsetAfter("", 0) + 61958
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val encoded = encodedChars[offset shl cursor.index]
                    val mapped = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(-557190452)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 56,
                                61221 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-557190452, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val transformed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = DECODE_KEY
                        args[1] = cursor.index.toLong()
                        args[0] = mapped
                        var method = ReflectionCache.methods.get(-1442191299)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7714).toChar(),
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 52,
                                77927 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    codes[position] = transformed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (33200 - TextUtils.lastIndexOf("", '0')).toChar(),
                                View.combineMeasuredStates(0, 0) + 71,
                                TextUtils.indexOf("", '0') + 61959
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: toInt().toChar() keeps the low 16 bits of each long, so for example
            // 0x10041 becomes the char with code 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeTurn + 85
                decodeRound = step % 128
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                // The same cursor helper advances this loop too, and it shares the cache id
                // -1013946521 with the first pass.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (33200 - TextUtils.indexOf("", '0', 0)).toChar(),
                            71 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            61957 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded text is handed back through out[0], and the callers intern it before
            // use.
            out[0] = String(chars)
        }
    }
}
