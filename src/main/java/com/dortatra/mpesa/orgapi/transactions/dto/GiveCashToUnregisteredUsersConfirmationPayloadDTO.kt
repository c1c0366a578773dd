/*
 * Maps a give-cash confirmation response between Gson streams and Kotlin objects: an outer payload
 * wraps an inner response, which wraps a data record. Reading walks a JSON object and asks a
 * JsonFieldReader for an integer id per entry. Each class handles its own ids and hands the rest
 * to a superclass reader, or in the data record skips them. Writing emits each own field under an
 * id given to a JsonFieldWriter, then chains to the superclass writer. The inner response turns
 * its data into a Transaction, and the data record's resultCode getter runs reflective steps
 * against shared static state before it returns the stored code.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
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
import java.lang.reflect.Method
import runtime.AdapterLookup
import runtime.BlockCursor
import runtime.CharCursor
import runtime.ClassProvider
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.StreamCursor

/**
 * Outer response object that adds one nested confirmation field to whatever GlobalResponseDTO
 * already carries.
 */
class GiveCashToUnregisteredUsersConfirmationPayloadDTO : GlobalResponseDTO() {

    /**
     * The JSON key differs from the property name; the value stays null when the key is absent or
     * holds a JSON null.
     */
    @SerializedName("giveCashConfirmationResponse")
    var giveCashConfirmationPayload: GiveCashToUnregisteredUsersConfirmationDTO? = null

    /**
     * Handles the value for one field id. The token is peeked before the switch so that a JSON
     * null is consumed with nextNull instead of being handed to the adapter. Only id 614 is
     * handled here; any other id goes to the superclass's readGlobalField.
     */
    private fun readFields(g: Gson, jr: JsonReader, f: Int) {
        val token = jr.peek()
        val jsonToken = JsonToken.NULL
        when (f) {
            614 -> {
                if (token !== jsonToken) {
                    this.giveCashConfirmationPayload =
                        g.getAdapter(GiveCashToUnregisteredUsersConfirmationDTO::class.java)
                            .read(jr) as GiveCashToUnregisteredUsersConfirmationDTO?
                } else {
                    this.giveCashConfirmationPayload = null
                    // The null still has to be consumed; without nextNull the reader would stay on
                    // the value and the next nextFieldId call in read would be out of step.
                    jr.nextNull()
                }
            }
            else -> super.readGlobalField(g, jr, f)
        }
    }

    /**
     * Precondition: the reader must sit just before an object, because beginObject throws if the
     * next token is anything else. Each entry is turned into an id by fieldReader and dispatched
     * through readFields, and endObject only succeeds once every value in the object has been
     * consumed.
     */
    fun read(g: Gson, jr: JsonReader, fieldReader: JsonFieldReader) {
        jr.beginObject()
        while (jr.hasNext()) {
            readFields(g, jr, fieldReader.nextFieldId(jr))
        }
        jr.endObject()
    }

    /**
     * Writes the payload under field id 160 even when it is null; the adapter chosen by
     * AdapterLookup receives the possibly null value. The inherited fields are written after the
     * own field, so this field always comes first in the output object.
     */
    private fun writeFields(g: Gson, w: JsonWriter, fieldWriter: JsonFieldWriter) {
        fieldWriter.writeFieldName(w, 160)
        AdapterLookup.adapterFor(
            g,
            GiveCashToUnregisteredUsersConfirmationDTO::class.java,
            this.giveCashConfirmationPayload
        ).write(w, this.giveCashConfirmationPayload)
        super.writeGlobalFields(g, w, fieldWriter)
    }

    /**
     * Wraps writeFields in object braces; the caller must be at a point where JsonWriter accepts a
     * value.
     */
    fun write(g: Gson, w: JsonWriter, fieldWriter: JsonFieldWriter) {
        w.beginObject()
        this.writeFields(g, w, fieldWriter)
        w.endObject()
    }


    /**
     * Inner response carrying the data record on top of BaseResponseDTO.
     */
    class GiveCashToUnregisteredUsersConfirmationDTO : BaseResponseDTO() {

        @SerializedName("data")
        var data: GiveCashConfirmationData? = null

        /**
         * Returns null when data is null. Otherwise it builds a Transaction from the transaction
         * id and amount, plus a success flag. The flag is true only when data.resultCode matches
         * the string that decode writes into successCode[0]. Reading resultCode goes through that
         * property's getter, so the reflective steps there run on every call to from.
         */
        fun from(): Transaction? {
            if (this.data != null) {
                val amount = this.data!!.amount
                val transactionId = this.data!!.transactionId
                val resultCode = this.data!!.resultCode
                val successCode = arrayOfNulls<Any>(1)
                decode(38039 - KeyEvent.getDeadChar(0, 0), charArrayOf(), successCode)
                // In Kotlin, == on strings calls equals, so intern does not change the outcome; it
                // only returns the pooled instance of the decoded text.
                val isSuccessful = resultCode == (successCode[0] as String).intern()
                return Transaction(transactionId, isSuccessful, amount = amount)
            }
            return null
        }

        /**
         * Builds the text from a decoded prefix, the data record's own toString, and a closing
         * brace; a null data appends "null", as StringBuilder.append does for a null object.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decode(Color.green(0) + 953, charArrayOf('\u3043'), prefix)
            return StringBuilder((prefix[0] as String).intern()).append(data).append('}').toString()
        }

        /**
         * Same null handling as the outer readFields: id 644 fills data, and every other id goes
         * to the superclass's readBaseField.
         */
        private fun readFields(g: Gson, jr: JsonReader, f: Int) {
            val token = jr.peek()
            val jsonToken = JsonToken.NULL
            when (f) {
                644 -> {
                    if (token !== jsonToken) {
                        this.data = g.getAdapter(GiveCashConfirmationData::class.java)
                            .read(jr) as GiveCashConfirmationData?
                    } else {
                        this.data = null
                        jr.nextNull()
                    }
                }
                else -> super.readBaseField(g, jr, f)
            }
        }

        /**
         * Precondition and loop match the outer read: the reader must be before an object, and the
         * whole object is consumed before endObject.
         */
        fun read(g: Gson, jr: JsonReader, fieldReader: JsonFieldReader) {
            jr.beginObject()
            while (jr.hasNext()) {
                readFields(g, jr, fieldReader.nextFieldId(jr))
            }
            jr.endObject()
        }

        /**
         * Writes data under id 205, null or not, and then the inherited fields.
         */
        private fun writeFields(
            g: Gson,
            w: JsonWriter,
            fieldWriter: JsonFieldWriter
        ) {
            fieldWriter.writeFieldName(w, 205)
            AdapterLookup.adapterFor(
                g,
                GiveCashConfirmationData::class.java,
                this.data
            ).write(w, this.data)
            super.writeBaseFields(g, w, fieldWriter)
        }

        /**
         * Opens and closes the object around writeFields.
         */
        fun write(
            g: Gson,
            w: JsonWriter,
            fieldWriter: JsonFieldWriter
        ) {
            w.beginObject()
            this.writeFields(g, w, fieldWriter)
            w.endObject()
        }

        /**
         * Holds the string decoder used by from and toString, with its constant key.
         */
        private companion object {
            private val decodeKey: Long = -6989944773829709640L

            /**
             * Works in two passes over chars. The first pass gets a long per character from a
             * reflectively loaded static method, given the character code and the cursor, and XORs
             * it with a fixed mask. The second pass keeps the low 16 bits of each long as a char.
             * The text is handed back through out[0]. Neither loop changes cursor.index itself, so
             * progress depends on the method invoked after each element.
             */
            private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
                val cursor = CharCursor()
                cursor.key = key
                val length = chars.size
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < chars.size) {
                    val index = cursor.index
                    val c = chars[cursor.index]
                    val value = try {
                        // Methods are looked up in ClassProvider.methodCache by an integer key and
                        // resolved with getMethod only on a cache miss. The result is stored under
                        // the same key, so later calls skip the class loading and lookup.
                        var method = ClassProvider.methodCache.get(122266030)
                        if (method == null) {
                            // The loadClass arguments are built from platform calls on fixed
                            // inputs, so each call builds the same arguments.
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ClassProvider.loadClass(
                                (29450 - TextUtils.lastIndexOf("", '0')).toChar(),
                                Drawable.resolveOpacity(0, 0) + 49,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 55746
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ClassProvider.methodCache.put(122266030, method)
                        }
                        (method as Method).invoke(null, c.code, cursor, cursor) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause gives callers the original exception, and when
                        // there is no cause the wrapper itself is rethrown.
                        throw e.cause ?: e
                    }
                    // Both operands of the inner XOR are constants, so every element is masked
                    // with the same 64-bit value.
                    decoded[index] = value xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        var method = ClassProvider.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                Color.argb(0, 0, 0, 0) + 71,
                                TextUtils.getOffsetAfter("", 0) + 44431
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassProvider.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = CharArray(length)
                cursor.index = 0
                while (cursor.index < chars.size) {
                    // toInt then toChar keeps only the low 16 bits of the long, so any higher bits
                    // left by the first pass are dropped.
                    result[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        var method = ClassProvider.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                71 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.indexOf("", '0', 0, 0) + 44432
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassProvider.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The one-element array serves as an output slot; callers read out[0] and cast it
                // to String.
                out[0] = String(result)
            }
        }
    }

    /**
     * Plain data holder with hand-written equals, hashCode, copy and componentN. The resultCode
     * constructor parameter is stored in a private property, which leaves the public resultCode
     * free to have a custom getter.
     */
    class GiveCashConfirmationData(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("resultMsg")
        var resultMsg: String = "",
        resultCode: String = "",
        @SerializedName("amount")
        var amount: String = ""
    ) {

        /**
         * This backing value is what gets serialized under "resultCode". equals, hashCode, copy,
         * component3, toString and the JSON read and write all use it directly, so they never run
         * the getter's reflective steps.
         */
        @SerializedName("resultCode")
        private var resultCodeValue: String = resultCode

        // Reuses the cached check state while its timestamp is fresh, otherwise rebuilds and stores it,
        // then verifies it before returning the stored code.
        val resultCode: String
            get() {
                // Entries 7 and 19 of this byte array serve as seeds for decodeFieldName. Entry 7
                // names the timestamp field and entry 19 names the state field, both on a class
                // that ClassProvider loads.
                val names = fieldNameBytes
                // The cached state counts as fresh only when the static timestamp is not -1 and,
                // with 1990 added, is still at least the value the reflected clock method returns.
                // For example, a timestamp of 10000 is fresh up to a clock reading of 11990 and
                // stale from 11991.
                val isStateFresh = try {
                    val stateHolder = ClassProvider.loadClass(
                        TextUtils.indexOf("", "").toChar(),
                        43 - TextUtils.getCapsMode("", 0, 0),
                        516 - Process.getGidForName("")
                    ) as Class<*>
                    val timestampFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[7].toShort(), names[7].toInt(), names[7].toShort(), timestampFieldName)
                    val timestamp = stateHolder.getField(timestampFieldName[0] as String).getLong(null)
                    if (timestamp == -1L) {
                        false
                    } else {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeBlocks(21 - Process.getGidForName(""), charArrayOf(), clockClassName)
                        val clockClass = Class.forName((clockClassName[0] as String).intern())
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeBlocks(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15,
                            charArrayOf(),
                            clockMethodName
                        )
                        timestamp + 1990L >= (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern())
                            .invoke(null) as Long)
                    }
                } catch (e: Exception) {
                    // Any exception while checking freshness is replaced by a RuntimeException
                    // that has no message or cause.
                    throw RuntimeException()
                }
                // Filled on one of two paths: from the stored static value while it is fresh, or
                // rebuilt from scratch otherwise. Either way it is an Object array whose entries
                // 0, 1 and 4 are used below as IntArrays.
                val state: Array<Any?>
                if (isStateFresh) {
                    val stateHolder = ClassProvider.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        Color.green(0) + 43,
                        ImageFormat.getBitsPerPixel(0) + 518
                    ) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[19].toShort(), names[19].toInt(), names[19].toShort(), stateFieldName)
                    // Passing null to get reads a static field, so this stored state is shared by
                    // every instance and every call.
                    val stored = stateHolder.getField(stateFieldName[0] as String).get(null)
                    state = try {
                        var method = ClassProvider.methodCache.get(859386865)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (14656 - TextUtils.indexOf("", "", 0)).toChar(),
                                12 - Color.argb(0, 0, 0, 0),
                                1954 - Color.red(0)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassProvider.methodCache.put(859386865, method)
                        }
                        (method as Method).invoke(null, stored, -1610687996, 0) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Rebuild path. A Context is fetched through a reflected static no-arg method
                    // and an int key is computed from this instance. The state is then built from
                    // both and written to the static state field, and finally the current clock
                    // value is written to the static timestamp field.
                    val contextClassName = arrayOfNulls<Any>(1)
                    decodeBlocks(java.lang.Long.signum(Process.getElapsedCpuTime()) + 25, charArrayOf(), contextClassName)
                    val contextClass = Class.forName((contextClassName[0] as String).intern())
                    val contextMethodName = arrayOfNulls<Any>(1)
                    decodeStream(
                        (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 63361).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        charArrayOf(),
                        View.MeasureSpec.getSize(0),
                        contextMethodName
                    )
                    var context = contextClass.getMethod((contextMethodName[0] as String).intern())
                        .invoke(null) as Context?
                    if (context != null) {
                        // A non-null context is replaced by its application context, while a null
                        // one is passed on unchanged.
                        context = context.applicationContext
                    }
                    val keyClassName = arrayOfNulls<Any>(1)
                    decodeBlocks(17 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()), charArrayOf(), keyClassName)
                    val keyClass = Class.forName((keyClassName[0] as String).intern())
                    val keyMethodName = arrayOfNulls<Any>(1)
                    decodeStream(
                        (3318 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).toChar(),
                        charArrayOf(),
                        charArrayOf(),
                        charArrayOf(),
                        ViewConfiguration.getDoubleTapTimeout() shr 16,
                        keyMethodName
                    )
                    // The key comes from a static method given this record, so it can differ
                    // between instances.
                    val key = keyClass.getMethod((keyMethodName[0] as String).intern(), Any::class.java)
                        .invoke(null, this) as Int
                    state = try {
                        val stateClassName = arrayOfNulls<Any>(1)
                        decodeBlocks(Color.blue(0) + 56, charArrayOf(), stateClassName)
                        val stateClass = Class.forName((stateClassName[0] as String).intern())
                        val methodBytes = methodNameBytes
                        val stateMethodName = arrayOfNulls<Any>(1)
                        decodeMethodName(
                            methodBytes[10].toShort(),
                            methodBytes[10].toShort(),
                            methodBytes[10],
                            stateMethodName
                        )
                        stateClass.getMethod(
                            stateMethodName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ).invoke(null, context, key, 0, -1610687996) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stateHolder = ClassProvider.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        43 - (KeyEvent.getMaxKeyCode() shr 16),
                        517 - Color.red(0)
                    ) as Class<*>
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[19].toShort(), names[19].toInt(), names[19].toShort(), stateFieldName)
                    // The state is stored before the timestamp. If reading the clock below fails,
                    // the timestamp keeps its old value, so a later call can still find the cache
                    // stale and rebuild it.
                    stateHolder.getField(stateFieldName[0] as String).set(null, state)
                    val now = try {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeBlocks(22 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), clockClassName)
                        val clockClass = Class.forName((clockClassName[0] as String).intern())
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeBlocks(15 - KeyEvent.normalizeMetaState(0), charArrayOf(), clockMethodName)
                        clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                    } catch (e: Exception) {
                        // As in the freshness check, a clock failure surfaces as a bare
                        // RuntimeException.
                        throw RuntimeException()
                    }
                    val timestampHolder = ClassProvider.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        43 - View.MeasureSpec.getMode(0),
                        516 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val timestampFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(names[7].toShort(), names[7].toInt(), names[7].toShort(), timestampFieldName)
                    // Stamps the freshly built state with the current clock reading, which starts
                    // its 1990-unit freshness window.
                    timestampHolder.getField(timestampFieldName[0] as String).set(null, now)
                }
                // The first element of state[1] is compared with the first element of state[0].
                // When they match, only getEntries runs with the size taken from state[4]. When
                // they differ, two more reflected methods run on the state, a value derived from
                // the difference goes to another reflected method, and getEntries runs as in the
                // matching case.
                val expected = (state[1] as IntArray)[0]
                val actual = (state[0] as IntArray)[0]
                if (actual == expected) {
                    val size = (state[4] as IntArray)[0]
                    try {
                        var method = ClassProvider.methodCache.get(859386865)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (View.combineMeasuredStates(0, 0) + 14656).toChar(),
                                12 - (ViewConfiguration.getTouchSlop() shr 8),
                                1954 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassProvider.methodCache.put(859386865, method)
                        }
                        (method as Method).invoke(null, state, size, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Collects the results of the two reflected calls that take the state array,
                    // in call order.
                    val results = ArrayList<Any?>()
                    val first = try {
                        var method = ClassProvider.methodCache.get(371158913)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (14656 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 11,
                                1953 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                            ClassProvider.methodCache.put(371158913, method)
                        }
                        (method as Method).invoke(null, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    results.add(first)
                    val second = try {
                        var method = ClassProvider.methodCache.get(1320248017)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (KeyEvent.keyCodeFromString("") + 14656).toChar(),
                                Color.rgb(0, 0, 0) + 16777228,
                                1954 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                            ClassProvider.methodCache.put(1320248017, method)
                        }
                        (method as Method).invoke(null, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    results.add(second)
                    // expected xor actual is nonzero in this branch because the two differ. For
                    // expected 5 and actual 3 it is 6, which toLong widens to 6 before it is XORed
                    // with the constant.
                    val mismatch = (expected xor actual).toLong() xor 0xc0074f7a00000000uL.toLong()
                    try {
                        val mismatchClassName = arrayOfNulls<Any>(1)
                        decodeStream(
                            View.combineMeasuredStates(0, 0).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            charArrayOf(),
                            (KeyEvent.getMaxKeyCode() shr 16) - 294683240,
                            mismatchClassName
                        )
                        val mismatchClass = Class.forName((mismatchClassName[0] as String).intern())
                        val mismatchMethodName = arrayOfNulls<Any>(1)
                        decodeStream(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3517).toChar(),
                            charArrayOf(),
                            charArrayOf(),
                            charArrayOf(),
                            ImageFormat.getBitsPerPixel(0) + 1146153351,
                            mismatchMethodName
                        )
                        // Passes the derived mismatch value and a fixed long to a static method
                        // found by name on a class resolved with Class.forName; a failure there is
                        // rethrown unwrapped.
                        mismatchClass.getMethod(
                            (mismatchMethodName[0] as String).intern(),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        ).invoke(null, mismatch, -1073262734L)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val size = (state[4] as IntArray)[0]
                    try {
                        var method = ClassProvider.methodCache.get(859386865)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassProvider.loadClass(
                                (14655 - TextUtils.indexOf("", '0', 0)).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 12,
                                1954 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassProvider.methodCache.put(859386865, method)
                        }
                        (method as Method).invoke(null, state, size, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Both branches return the stored code unchanged; the steps above affect the
                // result only by throwing.
                return resultCodeValue
            }

        /**
         * Uses decoded labels between the four values and appends resultCodeValue rather than the
         * getter, so printing a record never runs the reflective steps.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decodeBlocks(39 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), prefix)
            val builder = StringBuilder((prefix[0] as String).intern()).append(transactionId)
            val resultMsgLabel = arrayOfNulls<Any>(1)
            decodeBlocks(TextUtils.lastIndexOf("", '0') + 13, charArrayOf(), resultMsgLabel)
            builder.append((resultMsgLabel[0] as String).intern()).append(resultMsg)
            val resultCodeLabel = arrayOfNulls<Any>(1)
            decodeBlocks(13 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), resultCodeLabel)
            builder.append((resultCodeLabel[0] as String).intern()).append(resultCodeValue)
            val amountLabel = arrayOfNulls<Any>(1)
            decodeBlocks(KeyEvent.keyCodeFromString("") + 9, charArrayOf(), amountLabel)
            return builder.append((amountLabel[0] as String).intern()).append(amount).append(')').toString()
        }

        /**
         * Uses the usual multiply-by-31 combination over the same four strings that equals
         * compares, so equal records always produce equal hashes.
         */
        override fun hashCode(): Int {
            return ((transactionId.hashCode() * 31 + resultMsg.hashCode()) * 31 + resultCodeValue.hashCode()) * 31 +
                amount.hashCode()
        }

        /**
         * Compares the four strings in declaration order and stops at the first difference;
         * resultCode is compared through its backing value, not the getter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GiveCashConfirmationData) {
                return false
            }
            if (transactionId != other.transactionId) {
                return false
            }
            if (resultMsg != other.resultMsg) {
                return false
            }
            if (resultCodeValue != other.resultCodeValue) {
                return false
            }
            if (amount != other.amount) {
                return false
            }
            return true
        }

        /**
         * The resultCode default reads the backing value, so copying a record does not trigger the
         * getter either.
         */
        fun copy(
            transactionId: String = this.transactionId,
            resultMsg: String = this.resultMsg,
            resultCode: String = this.resultCodeValue,
            amount: String = this.amount
        ): GiveCashConfirmationData {
            return GiveCashConfirmationData(transactionId, resultMsg, resultCode, amount)
        }

        operator fun component1(): String = transactionId

        operator fun component2(): String = resultMsg

        operator fun component3(): String = resultCodeValue

        operator fun component4(): String = amount

        /**
         * Entry point for reading this record. It must start before an object, and it reads every
         * entry, passing the id from fieldReader to readField for each.
         */
        fun readFields(jr: JsonReader, fieldReader: JsonFieldReader) {
            jr.beginObject()
            while (jr.hasNext()) {
                this.readField(jr, fieldReader.nextFieldId(jr))
            }
            jr.endObject()
        }

        /**
         * Fills one of the four strings by id: 708 for transactionId, 717 for resultMsg, 487 for
         * resultCode and 384 for amount. Any other id has its value skipped with skipValue, so
         * unknown keys, including nested objects or arrays, do not leave the reader out of step.
         */
        private fun readField(jr: JsonReader, f: Int) {
            val token = jr.peek()
            val readField = JsonToken.NULL
            when (f) {
                708 -> {
                    if (token !== readField) {
                        // A boolean is stored as "true" or "false". Numbers also arrive as text,
                        // because JsonReader.nextString accepts number tokens, while an object or
                        // array here makes nextString throw.
                        val string = if (jr.peek() != JsonToken.BOOLEAN) jr.nextString()
                        else jr.nextBoolean().toString() as String
                        this.transactionId = string
                    } else {
                        // A JSON null becomes the empty string, not null, which keeps the
                        // property's non-null type; nextNull then consumes the token.
                        this.transactionId = ""
                        jr.nextNull()
                    }
                }
                717 -> {
                    if (token !== readField) {
                        val string = if (jr.peek() != JsonToken.BOOLEAN) jr.nextString()
                        else jr.nextBoolean().toString() as String
                        this.resultMsg = string
                    } else {
                        this.resultMsg = ""
                        jr.nextNull()
                    }
                }
                487 -> {
                    if (token !== readField) {
                        val string = if (jr.peek() != JsonToken.BOOLEAN) jr.nextString()
                        else jr.nextBoolean().toString() as String
                        this.resultCodeValue = string
                    } else {
                        this.resultCodeValue = ""
                        jr.nextNull()
                    }
                }
                384 -> {
                    if (token !== readField) {
                        val string = if (jr.peek() != JsonToken.BOOLEAN) jr.nextString()
                        else jr.nextBoolean().toString() as String
                        this.amount = string
                    } else {
                        this.amount = ""
                        jr.nextNull()
                    }
                }
                else -> jr.skipValue()
            }
        }

        /**
         * Writes the fields in a fixed order (amount, resultCode, resultMsg, transactionId) under
         * ids 323, 366, 606 and 547. All four are non-null strings, so a JSON null is never
         * written.
         */
        private fun writeFields(w: JsonWriter, fieldWriter: JsonFieldWriter) {
            fieldWriter.writeFieldName(w, 323)
            w.value(this.amount)
            fieldWriter.writeFieldName(w, 366)
            w.value(this.resultCodeValue)
            fieldWriter.writeFieldName(w, 606)
            w.value(this.resultMsg)
            fieldWriter.writeFieldName(w, 547)
            w.value(this.transactionId)
        }

        fun write(w: JsonWriter, fieldWriter: JsonFieldWriter) {
            w.beginObject()
            this.writeFields(w, fieldWriter)
            w.endObject()
        }

        /**
         * Keys, masks and byte tables shared by the resultCode getter and toString through the
         * decoders below.
         */
        private companion object {
            private val methodNameBytes = byteArrayOf()
            private val fieldNameBytes = byteArrayOf()
            private val cipherKey0 = '\u4956'
            private val cipherKey1 = '\ua89c'
            private val cipherKey2 = '\uf879'
            private val cipherKey3 = '\u6b14'
            private val streamMask: Long = -4560547976039728706L
            private val streamIntMask: Int = 1392933310
            private val streamCharMask = '\uf1bb'

            /**
             * Decodes chars two at a time. Each pair goes through 16 rounds in which the right
             * half is updated from the left and then the left from the new right, each time
             * through a reflected method and a round sum. chars must have an even size, because
             * each pair reads index + 1. The result is cut to length characters, so length must
             * not exceed chars.size.
             */
            private fun decodeBlocks(length: Int, chars: CharArray, out: Array<Any?>) {
                val cursor = BlockCursor()
                val result = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                while (cursor.index < chars.size) {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    var round = 0
                    var sum = 58224
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // Mixes the left half with the running sum and with itself shifted left by
                        // 4 plus a char derived from cipherKey0; the reflected call combines this
                        // with the right half, the left shifted right by 5, and cipherKey1.
                        val firstMix = (left.code + sum) xor
                            ((left.code shl 4) + (cipherKey0.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val firstShift = left.code ushr 5
                        val firstKey = cipherKey1
                        val mixedRight = try {
                            var method = ClassProvider.methodCache.get(-1348062641)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ClassProvider.loadClass(
                                    (9625 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                                    java.lang.Long.signum(globalActionKeyTimeout) + 45,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 53857
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassProvider.methodCache.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, right.code, firstMix, firstShift, firstKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[1] = mixedRight
                        val currentLeft = block[0]
                        // Second half-round: the same shape applied to the updated right half with
                        // cipherKey2 and cipherKey3, producing the new left half.
                        val secondMix = (mixedRight.code + sum) xor
                            ((mixedRight.code shl 4) + (cipherKey2.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val secondShift = mixedRight.code ushr 5
                        val secondKey = cipherKey3
                        val mixedLeft = try {
                            var method = ClassProvider.methodCache.get(-1348062641)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ClassProvider.loadClass(
                                    (java.lang.Long.signum(packedPositionForChild) + 9625).toChar(),
                                    AndroidCharacter.getMirror('0').code - 2,
                                    53856 - TextUtils.indexOf("", '0')
                                ) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassProvider.methodCache.put(-1348062641, method)
                            }
                            (method as Method).invoke(null, currentLeft.code, secondMix, secondShift, secondKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        block[0] = mixedLeft
                        // The sum starts at 58224 and drops by 40503 each round, so after 16
                        // rounds it has reached 58224 - 648048 = -589824.
                        sum -= 40503
                        round++
                    }
                    result[cursor.index] = block[0]
                    result[cursor.index + 1] = block[1]
                    try {
                        var method = ClassProvider.methodCache.get(1063528200)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                72 - Color.blue(0),
                                TextUtils.indexOf("", "", 0) + 92719
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassProvider.methodCache.put(1063528200, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Builds the string from only the first length chars of the decoded buffer.
                out[0] = String(result, 0, length)
            }

            /**
             * Copies key and table first, so the caller's arrays are never changed. It then XORs
             * the first key char with seed and adds offset to the third table char, so key needs
             * at least one entry and table at least three. For each input char it takes a table
             * index and a key index from reflected methods on the cursor, updates the table and
             * key copies, and XORs the key char into the input char.
             */
            private fun decodeStream(
                seed: Char,
                table: CharArray,
                input: CharArray,
                key: CharArray,
                offset: Int,
                out: Array<Any?>
            ) {
                val cursor = StreamCursor()
                val keyLength = key.size
                val keyChars = CharArray(keyLength)
                val tableLength = table.size
                val tableChars = CharArray(tableLength)
                System.arraycopy(key, 0, keyChars, 0, keyLength)
                System.arraycopy(table, 0, tableChars, 0, tableLength)
                keyChars[0] = (keyChars[0].code xor seed.code).toChar()
                // Char plus Int wraps modulo 65536, and offset.toChar keeps only its low 16 bits.
                // For example, an offset of -1 becomes code 65535, so adding it is the same as
                // subtracting 1 from the table char.
                tableChars[2] = tableChars[2] + offset.toChar().code
                val inputLength = input.size
                val output = CharArray(inputLength)
                cursor.index = 0
                while (cursor.index < inputLength) {
                    val tableIndex = try {
                        var method = ClassProvider.methodCache.get(1479094806)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                64 - View.MeasureSpec.getMode(0),
                                94648 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java)
                            ClassProvider.methodCache.put(1479094806, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val keyIndex = try {
                        var method = ClassProvider.methodCache.get(54284564)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (10742 - View.combineMeasuredStates(0, 0)).toChar(),
                                105 - ExpandableListView.getPackedPositionGroup(0L),
                                7039 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod("", Any::class.java)
                            ClassProvider.methodCache.put(54284564, method)
                        }
                        (method as Method).invoke(null, cursor) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Cycles through the first four key chars by input position, so once the input
                    // is at least four chars long the key must have at least four entries.
                    val mixKey = keyChars[cursor.index % 4].code * 32718
                    val tableChar = tableChars[tableIndex]
                    try {
                        var method = ClassProvider.methodCache.get(-690698515)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (43236 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                -16777142 - Color.rgb(0, 0, 0),
                                100225 - View.MeasureSpec.getSize(0)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassProvider.methodCache.put(-690698515, method)
                        }
                        (method as Method).invoke(null, cursor, mixKey, tableChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextKey = keyChars[keyIndex].code * 32718
                    val nextTableChar = tableChars[tableIndex]
                    val mixed = try {
                        var method = ClassProvider.methodCache.get(1275198598)
                        if (method == null) {
                            method = (ClassProvider.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                83 - (KeyEvent.getMaxKeyCode() shr 16),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 123743
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassProvider.methodCache.put(1275198598, method)
                        }
                        (method as Method).invoke(null, nextKey, nextTableChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tableChars[keyIndex] = mixed
                    // Stores the cursor's carry, which no step shown here sets apart from the
                    // reflected calls earlier in this iteration.
                    keyChars[keyIndex] = cursor.carry
                    val index = cursor.index
                    val inputChar = input[cursor.index]
                    // The three masks are constants, so their combined XOR is the same for every
                    // position. Each output char therefore depends only on the updated key char at
                    // keyIndex and the input char, and the result keeps the low 16 bits.
                    output[index] = (keyChars[keyIndex].code.toLong() xor inputChar.code.toLong() xor
                        (streamMask xor 0xc0b5adc7530679beuL.toLong()) xor
                        (streamIntMask.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toLong() xor
                        (streamCharMask.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Unlike the other decoders, this loop advances the cursor itself after each
                    // output char.
                    cursor.index++
                }
                out[0] = String(output)
            }

            /**
             * Produces lengthSeed * 19 + 6 bytes. The first byte comes from valueSeed, and each
             * later byte adds the table byte at the current position minus 4 to the previous
             * value, with the position starting from positionSeed. With all seeds 0 the string has
             * 6 bytes, starts from value 118 and reads the table from index 28. ISO-8859-1 maps
             * each byte to one char, and toByte keeps the low 8 bits of each value.
             */
            private fun decodeFieldName(positionSeed: Short, valueSeed: Int, lengthSeed: Short, out: Array<Any?>) {
                val length = lengthSeed * 19 + 6
                var position = 28 - positionSeed * 24
                var value = 118 - valueSeed * 33
                val data = fieldNameBytes
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    bytes[count] = value.toByte()
                    if (++count == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + data[position] - 4
                    position++
                }
            }

            /**
             * Produces lengthSeed * 4 + 21 bytes starting from 65 - valueSeed * 4. Each later byte
             * adds a table byte plus 6. The position is incremented before each read, so with all
             * seeds 0 the first table byte used is at index 4, not 3.
             */
            private fun decodeMethodName(valueSeed: Short, lengthSeed: Short, positionSeed: Byte, out: Array<Any?>) {
                val length = lengthSeed * 4 + 21
                val data = methodNameBytes
                var value = 65 - valueSeed * 4
                var position = 3 - positionSeed * 2
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    val next = count + 1
                    bytes[count] = value.toByte()
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = value + data[position] + 6
                    count = next
                }
            }
        }
    }

    /**
     * Companion of the outer payload; its init block runs initStatics once when the companion is
     * first initialized.
     */
    companion object {
        private var emptyChars = charArrayOf()
        private var seed: Long = 0L
        private val placeholderText: String? = null

        /**
         * Resets emptyChars and sets seed to a fixed value.
         */
        private fun initStatics() {
            emptyChars = charArrayOf()
            seed = 4746785092383100828L
        }


        /**
         * Calls initStatics, then three platform methods whose return values are not kept.
         */
        init {
            initStatics()
            ViewConfiguration.getKeyRepeatDelay()
            AndroidCharacter.getMirror('0')
            ExpandableListView.getPackedPositionGroup(0L)
        }
    }
}
