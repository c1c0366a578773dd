/*
 * Holds a business-deposit verification response read from JSON: an outer object extending
 * GlobalResponseDTO carries a BusinessDepositVerificationDTO, which in turn carries a
 * BusinessDepositVerificationData with validationId and currency strings. Each class reads itself
 * from a Gson JsonReader by asking a JsonFieldReader for an integer index per member and
 * dispatching on it. Indices it does not own go to the superclass reader or are skipped. Each
 * class writes itself back through a JsonFieldWriter that emits member names by index, and from()
 * turns the inner data into a BusinessDepositDetails. The toString labels are decoded at call time
 * by private routines that call reflectively resolved, cached methods, and each class keeps its
 * own static counters, stepped modulo 128.
 */
package com.dortatra.mpesa.orgapi.businessdeposit

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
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
import com.dortatra.mpesa.commons.model.transaction.BusinessDepositDetails
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import runtime.DecoderRuntime
import runtime.GsonAdapters
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.KeyedDecodeState
import runtime.StringDecodeState

/**
 * Outer wrapper whose only own member is businessDepositResponse; member indices it does not
 * recognise are passed to readGlobalResponseField, and readDataFieldWriter supplies the rest of
 * the output.
 */
class BusinessDepositVerificationPayloadDTO: GlobalResponseDTO() {
    /**
     * JSON key businessDepositResponse; stays null until a read supplies it, and is set back to
     * null when the JSON value is null.
     */
    @SerializedName("businessDepositResponse")
    private var businessDepositResponse: BusinessDepositVerificationDTO? = null

    /**
     * Returns the stored nested response, possibly null, and leaves the instance unchanged. With
     * counterD at 0, counterE becomes 17, then i2 becomes 32 and counterD is set to 32.
     */
    fun getBusinessDepositResponse(): BusinessDepositVerificationDTO? {
        val i1 = counterD + 17
        var i2 = i1 % 128
        counterE = i2
        val businessDepositResponse: BusinessDepositVerificationDTO?
        if (i1 % 2 == 0) {
            businessDepositResponse = this.businessDepositResponse
            val i3 = 93 / 0
        } else {
            businessDepositResponse = this.businessDepositResponse
        }
        i2 += 15
        counterD = i2 % 128
        return businessDepositResponse
    }
    
    /**
     * Builds a decoded prefix, then super.toString(), then a second decoded label, the nested
     * response (printed as null when absent) and a closing brace.
     */
    override fun toString(): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val i1 = -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val i2 = 306 - Color.blue(0)
        val i3 = 1 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val cs = charArrayOf('\u0000')
        val os = arrayOfNulls<Any>(1)
        // decodeString has no return value; it leaves the text in os[0], which is cast and
        // interned here.
        decodeString(i1, i2, true, i3, cs, os)
        val str = (os[0] as String).intern()
        val builder = StringBuilder(str).append(super.toString())
        val i4 = 29 - Gravity.getAbsoluteGravity(0, 0)
        val i5 = TextUtils.getTrimmedLength("") + 275
        val i6 = ImageFormat.getBitsPerPixel(0) + 28
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(i4, i5, false, i6, cs1, os1)
        val s1 = builder.append((os1[0] as String).intern()).append(businessDepositResponse).append('}').toString()
        val i7 = counterE + 39
        counterD = i7 % 128
        if (i7 % 2 != 0) {
            throw NullPointerException()
        }
        return s1
    }
    
    /**
     * Index 159 is this class's own member, and any other index is passed to
     * readGlobalResponseField. For 159, a JSON null sets the field to null and consumes the token
     * with nextNull; otherwise Gson's adapter for BusinessDepositVerificationDTO reads the whole
     * nested object. peek runs before the index test, so the null check is made once for whichever
     * branch runs.
     */
    @Throws(IOException::class)
    private fun readBusinessDepositField(gson: Gson, reader: JsonReader, i: Int) {
        val i2 = counterD + 19
        counterE = i2 % 128
        val z = reader.peek() != JsonToken.NULL
        if (i != 159) {
            readGlobalResponseField(gson, reader, i)
        } else if (z) {
            businessDepositResponse =
                gson.getAdapter(BusinessDepositVerificationDTO::class.java)
                    .read(reader)
            val i5 = counterD + 3
            counterE = i5 % 128
        } else {
            businessDepositResponse = null
            reader.nextNull()
        }
    }
    
    // Reads every field of the JSON object, dispatching on the field's index.
    @Throws(IOException::class)
    fun readObject(gson: Gson, reader: JsonReader, lifecycle: JsonFieldReader) {
        val i1 = counterD + 73
        counterE = i1 % 128
        val i2 = i1 % 2
        // beginObject must run first. The loop stops when hasNext reports the closing brace, and
        // endObject consumes it, so the caller's reader ends up positioned after this object.
        reader.beginObject()
        if (i2 == 0) {
            val i3 = 43 / 0
        }
        var i3 = counterD + 91
        while (true) {
            counterE = i3 % 128
            if (!reader.hasNext()) {
                break
            }
            val i5 = counterD + 91
            counterE = i5 % 128
            // The index returned for each member picks the branch in readBusinessDepositField.
            // That branch must consume exactly one value, so the next hasNext sees either the
            // following name or the end of the object.
            readBusinessDepositField(gson, reader, lifecycle.nextFieldIndex(reader))
            i3 = counterD + 33
        }
        reader.endObject()
    }
    
    /**
     * Emits name index 88 and then the nested response, because JsonWriter needs a name before
     * each value inside an object. The superclass members follow through readDataFieldWriter.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, instance: JsonFieldWriter) {
        val i1 = counterD + 77
        counterE = i1 % 128
        val i2 = i1 % 2
        instance.writeFieldName(writer, 88)
        if (i2 == 0) {
            ensureWrite(gson, writer)
            readDataFieldWriter(gson, writer, instance)
            val i3 = 52 / 0
        } else {
            ensureWrite(gson, writer)
            readDataFieldWriter(gson, writer, instance)
        }
        val i3 = counterD + 75
        counterE = i3 % 128
    }

    /**
     * Reads the field once into a local, so the adapter lookup and the written value come from the
     * same reference. A null response is handed to the adapter as is.
     */
    @Throws(IOException::class)
    private fun ensureWrite(gson: Gson, writer: JsonWriter) {
        val businessDepositResponse = this.businessDepositResponse
        GsonAdapters.adapterFor(
            gson,
            BusinessDepositVerificationDTO::class.java,
            businessDepositResponse
        ).write(writer, businessDepositResponse)
    }
    
    /**
     * Wraps writeFields in beginObject and endObject so all members land inside one JSON object.
     * The writer must be at a point where a value is allowed, such as just after a name.
     */
    fun write(gson: Gson, writer: JsonWriter, instance: JsonFieldWriter) {
        val i1 = counterD + 89
        counterE = i1 % 128
        writer.beginObject()
        writeFields(gson, writer, instance)
        writer.endObject()
        val i3 = counterE + 83
        counterD = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Obfuscation counters and the string-decoding key.
        @JvmStatic
        private var counterA = 0
        @JvmStatic
        private var counterB = 1
        /**
         * counterC is passed as the second argument of the per-character transform in
         * decodeString.
         */
        @JvmStatic
        private var counterC = 1871920095
        /**
         * Methods step counterD and counterE by fixed amounts and reduce them modulo 128, so after
         * their first update each stays within 0 to 127. These counters are shared by every
         * instance of the class.
         */
        @JvmStatic
        private var counterD = 0
        @JvmStatic
        private var counterE = 1
    }
    
    // Decodes an obfuscated string and stores it in objArr[0].
    private fun decodeString(i: Int, i2: Int, z: Boolean, i3: Int, cs: CharArray, objArr: Array<Any?>) {
        // The loop index and the current char live in this state object rather than in locals,
        // because the object is also handed to a reflective helper.
        val newRuntimeException = StringDecodeState()
        // The output has exactly i chars. cs must hold at least i chars, because each position is
        // read from cs at the same index.
        var copyOf = CharArray(i)
        newRuntimeException.index = 0
        val i4 = counterB + 15
        counterA = i4 % 128
        while (newRuntimeException.index < i) {
            val i6 = counterB + 43
            counterA = i6 % 128
            newRuntimeException.current = cs[newRuntimeException.index]
            // Each char is first shifted by i2; for example, a source code of 3 with i2 = 10 gives
            // code 13. The keyed transform below then replaces it.
            copyOf[newRuntimeException.index] = (i2 + newRuntimeException.current.code).toChar()
            val index = newRuntimeException.index
            val c = copyOf[index]
            val c2 = counterC
            val charValue = try {
                val objArr5 = arrayOfNulls<Any>(2)
                objArr5[1] = c2
                objArr5[0] = c.code
                // The transform method is resolved by reflection only on first use and stored in
                // DecoderRuntime.methodCache under a fixed key, so later chars and later calls
                // reuse it.
                var objArr7 = DecoderRuntime.methodCache[-376865785]
                if (objArr7 == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val c1 = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                    val i9 = 80 - TextUtils.lastIndexOf("", '0', 0)
                    val length = PointF.length(0.0f, 0.0f)
                    objArr7 = (DecoderRuntime.resolveClass(
                        c1,
                        i9,
                        44105 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[-376865785] = objArr7
                }
                (objArr7 as Method).invoke(null, *objArr5) as Char
            } catch (e: Throwable) {
                // Unwraps the exception from Method.invoke so that the callee's own exception
                // reaches the caller instead of InvocationTargetException; a throwable without a
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
            copyOf[index] = charValue
            // The loop body never increments state.index itself, so the loop ends only through
            // this second cached call, which receives the state object in both argument slots.
            try {
                val objArr6 = arrayOf<Any?>(newRuntimeException, newRuntimeException)
                var method = DecoderRuntime.methodCache[-116375402]
                if (method == null) {
                    val c1 = (50704 - android.os.Process.getGidForName("")).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (DecoderRuntime.resolveClass(
                        c1,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 75,
                        62133 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache[-116375402] = method
                }
                (method as Method).invoke(null, *objArr6)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // A positive i3 rotates the result left by i3 places. With i = 5, i3 = 2 and chars a b c d
        // e, the first copy puts a b into slots 3 and 4, and the second puts c d e into slots 0 to
        // 2, giving c d e a b. i3 must not exceed i, or arraycopy gets a negative length.
        if (i3 > 0) {
            newRuntimeException.rotation = i3
            val copyOf2 = CharArray(i)
            System.arraycopy(copyOf, 0, copyOf2, 0, i)
            System.arraycopy(
                copyOf2,
                0,
                copyOf,
                i - newRuntimeException.rotation,
                newRuntimeException.rotation
            )
            System.arraycopy(
                copyOf2,
                newRuntimeException.rotation,
                copyOf,
                0,
                i - newRuntimeException.rotation)
        }
        // When z is set, the rotated array is reversed into a new buffer, so c d e a b becomes b a
        // e d c. The index again moves only through the reflective state call.
        if (z) {
            val copyOf3 = CharArray(i)
            newRuntimeException.index = 0
            while (newRuntimeException.index < i) {
                val i6 = counterB + 117
                counterA = i6 % 128
                copyOf3[newRuntimeException.index] = copyOf[(i - newRuntimeException.index) - 1]
                try {
                    val objArr6 = arrayOf<Any?>(newRuntimeException, newRuntimeException)
                    var method = DecoderRuntime.methodCache[-116375402]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DecoderRuntime.resolveClass(
                            (50706 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            76 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            62133 - Color.green(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-116375402] = method
                    }
                    (method as Method).invoke(null, *objArr6)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // copyOf is pointed at the reversed buffer so that the final String is built from it.
            copyOf = copyOf3
        }
        // The result is handed back in objArr[0] rather than returned; callers cast it to String.
        objArr[0] = String(copyOf)
    }

    /**
     * Middle layer whose own member is data; other member indices go to readBaseField on input and
     * writeBaseFields on output.
     */
    class BusinessDepositVerificationDTO : BaseResponseDTO() {
        /**
         * JSON key data; null when no value has been read or when the JSON value is null.
         */
        @SerializedName("data")
        private var data: BusinessDepositVerificationData? = null

        /**
         * Returns the data field unchanged. With counterD at 0, counterE becomes 99 and then 115.
         */
        fun getData(): BusinessDepositVerificationData? {
            var counter = counterD
            val i1 = counter + 99
            counterE = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            counter += 115
            counterE = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Concatenates a decoded label, the data object's own toString and a closing parenthesis;
         * a null data appends the text null.
         */
        override fun toString(): String {
            val length = PointF.length(0.0f, 0.0f)
            val i1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeKeyed(i1, cs, os)
            val s = (os[0] as String).intern()
            val s1 = StringBuilder(s).append(data).append(')').toString()
            val i2 = counterE + 89
            counterD = i2 % 128
            return s1
        }

        /**
         * Copies the nested data into BusinessDepositDetails, with orEmpty turning a null
         * validationId or currency into an empty string. For example, a null validationId with
         * currency X gives ("", X). The result is null only when data itself is null.
         */
        fun from(): BusinessDepositDetails? {
            val i1 = counterE + 97
            counterD = i1 % 128
            val data = this.data
            val details = if (data != null) {
                BusinessDepositDetails(data.getValidationId().orEmpty(), data.getCurrency().orEmpty())
            } else {
                null
            }
            val i3 = counterD + 93
            counterE = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return details
        }

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeKeyed(i: Int, cs: CharArray, os: Array<Any?>) {
            // state carries index and offset between this loop and the reflective helpers.
            val state = KeyedDecodeState()
            // prepare builds the working array from the masked key, the source chars and i. Its
            // first four chars serve as a mask and are not part of the result.
            val cs1 = KeyedDecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, cs, i)
            state.index = 4
            while (state.index < cs1.size) {
                val i2 = counterA + 15
                counterB = i2 % 128
                state.offset = state.index - 4
                val index = state.index
                // Each char from position 4 onward is XORed with one of the first four chars,
                // chosen by index % 4; for example, index 6 uses cs1[2] and offset 2. That value,
                // the offset and decodeKey are the three long arguments to the cached transform.
                val l = (cs1[state.index].code xor cs1[state.index % 4].code).toLong()
                val l1 = state.offset.toLong()
                val values = decodeKey
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = values
                    os1[1] = l1
                    os1[0] = l
                    // Same cache-once lookup as in decodeString, under a different key and with a
                    // three-long signature.
                    var method = DecoderRuntime.methodCache[-1774699156]
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            MotionEvent.axisFromString("") + 88,
                            87189 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache[-1774699156] = method
                    }
                    (method as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[index] = charValue
                // As in decodeString, only this call can move state.index forward, so the loop
                // ends only once it does.
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var method = DecoderRuntime.methodCache[-1064354119]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (DecoderRuntime.resolveClass(
                            ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 29262).toChar(),
                            84 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "", 0) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-1064354119] = method
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = counterA + 83
                counterB = i4 % 128
            }
            // Drops the four mask chars, so a prepared array of n chars yields a string of n - 4.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        /**
         * Index 644 is data; any other index goes to readBaseField and returns at once. For 644, a
         * non-null value is read whole by Gson's adapter for BusinessDepositVerificationData, and
         * a null sets data to null and consumes the token.
         */
        @Throws(IOException::class)
        private fun readResponseField(gson: Gson, reader: JsonReader, i: Int) {
            val i2 = counterE + 59
            counterD = i2 % 128
            val i4 = if (reader.peek() != JsonToken.NULL) 1 else 0
            if (i != 644) {
                readBaseField(gson, reader, i)
                return
            }
            if (i4 != 0) {
                val i5 = counterE + 105
                counterD = i5 % 128
                if (i5 % 2 != 0) {
                    data = gson.getAdapter(BusinessDepositVerificationData::class.java).read(reader)
                    val i6 = 43 / 0
                    return
                }
                data = gson.getAdapter(BusinessDepositVerificationData::class.java).read(reader)
                return
            }
            data = null
            reader.nextNull()
        }

        // Reads every field of the JSON object, dispatching on the field's index.
        @Throws(IOException::class)
        fun readObject(gson: Gson, reader: JsonReader, lifecycle: JsonFieldReader) {
            val i1 = counterE + 23
            counterD = i1 % 128
            reader.beginObject()
            while (reader.hasNext()) {
                val i3 = counterD + 43
                counterE = i3 % 128
                if (i3 % 2 == 0) {
                    readResponseField(gson, reader, lifecycle.nextFieldIndex(reader))
                    val i4 = 83 / 0
                    continue
                }
                // Each pass consumes one name and its value through readResponseField, so hasNext
                // then looks at the next member.
                readResponseField(gson, reader, lifecycle.nextFieldIndex(reader))
            }
            reader.endObject()
            val i3 = counterD + 1
            counterE = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 54 / 0
            }
        }

        /**
         * Writes name index 205 and the data value, then the base-class members through
         * writeBaseFields. The name comes first because JsonWriter rejects a value inside an
         * object without one.
         */
        private fun writeFields(gson: Gson, writer: JsonWriter, instance: JsonFieldWriter) {
            val i1 = counterD + 53
            counterE = i1 % 128
            val i2 = i1 % 2
            instance.writeFieldName(writer, 205)
            if (i2 != 0) {
                val data = this.data
                GsonAdapters.adapterFor(gson, BusinessDepositVerificationData::class.java, data).write(writer, data)
                writeBaseFields(gson, writer, instance)
                return
            }
            val data = this.data
            GsonAdapters.adapterFor(gson, BusinessDepositVerificationData::class.java, data).write(writer, data)
            writeBaseFields(gson, writer, instance)
            throw NullPointerException()
        }

        /**
         * Brackets writeFields with beginObject and endObject so data and the base members share
         * one JSON object.
         */
        fun write(gson: Gson, writer: JsonWriter, instance: JsonFieldWriter) {
            val i1 = counterD + 21
            counterE = i1 % 128
            val i2 = i1 % 2
            writer.beginObject()
            writeFields(gson, writer, instance)
            writer.endObject()
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        companion object {
            // Obfuscation counters and the string-decoding key.
            @JvmStatic
            private var counterA = 0
            @JvmStatic
            private var counterB = 1
            @JvmStatic
            private var counterD = 0
            @JvmStatic
            private var counterE = 1
            /**
             * decodeKey is XORed with a fixed constant to seed prepare, and it is also passed
             * unchanged as the third argument of each per-char transform. Changing it therefore
             * alters the decoded label in toString.
             */
            @JvmStatic
            private var decodeKey = -5212901908404894412L
        }
    }

    /**
     * Leaf holding two strings. Both start as empty strings rather than null, so an object read
     * without those keys keeps empty values, while an explicit JSON null sets them to null.
     */
    class BusinessDepositVerificationData {
        @SerializedName("validationId")
        private var validationId: String? = ""
        @SerializedName("currency")
        private var currency: String? = ""

        /**
         * Returns validationId as stored. Starting from counterE at 1, counterD becomes 8 and then
         * 126.
         */
        fun getValidationId(): String? {
            var counter = counterE
            val i1 = counter + 7
            counterD = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val validationId = this.validationId
            counter += 125
            counterD = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return validationId
        }

        /**
         * Returns currency as stored. With counterE at 1, counterD becomes 106, and counterE
         * becomes 129 % 128 = 1 again.
         */
        fun getCurrency(): String? {
            val i1 = counterE + 105
            counterD = i1 % 128
            val i2 = counterD
            val currency = this.currency
            val i4 = i2 + 23
            counterE = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return currency
        }

        /**
         * Interleaves three decoded labels with the two fields in this order: label, validationId,
         * label, currency, label. Each label comes from decodeKeyed with an empty source array,
         * and a null field prints as null.
         */
        override fun toString(): String {
            val green = Color.green(0)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeKeyed(green, cs, os)
            val s = (os[0] as String).intern()
            val builder = StringBuilder(s).append(validationId)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i1 = -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeKeyed(i1, cs1, os1)
            val builder1 = builder.append((os1[0] as String).intern()).append(currency)
            val mode = View.MeasureSpec.getMode(0)
            val cs2 = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeKeyed(mode, cs2, os2)
            val s1 = builder1.append((os2[0] as String).intern()).toString()
            val i2 = counterD + 1
            counterE = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return s1
        }

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeKeyed(i: Int, cs: CharArray, os: Array<Any?>) {
            val state = KeyedDecodeState()
            // Same scheme as BusinessDepositVerificationDTO.decodeKeyed, but seeded from this
            // class's own decodeKey, so the two classes decode with different keys.
            val cs1 = KeyedDecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, cs, i)
            state.index = 4
            while (state.index < cs1.size) {
                state.offset = state.index - 4
                val index = state.index
                val l = (cs1[state.index].code xor cs1[state.index % 4].code).toLong()
                val l1 = state.offset.toLong()
                val values = decodeKey
                val charValue = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = values
                    os1[1] = l1
                    os1[0] = l
                    var method = DecoderRuntime.methodCache[-1774699156]
                    if (method == null) {
                        val c = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (DecoderRuntime.resolveClass(
                            c,
                            87 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 87191
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache[-1774699156] = method
                    }
                    (method as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[index] = charValue
                try {
                    val os1 = arrayOf<Any?>(state, state)
                    var method = DecoderRuntime.methodCache[-1064354119]
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass(
                            (android.os.Process.getGidForName("") + 29264).toChar(),
                            Color.green(0) + 84,
                            Color.alpha(0) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[-1064354119] = method
                    }
                    (method as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = counterA + 23
                counterB = i2 % 128
            }
            val s = String(cs1, 4, cs1.size - 4)
            val i2 = counterA + 79
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            os[0] = s
        }

        /**
         * Index 634 is validationId and 628 is currency; any other index is skipped with
         * skipValue, so unknown keys are tolerated. A BOOLEAN token is stored as its text, so true
         * becomes "true". Other non-null tokens go through nextString, which in Gson's JsonReader
         * also accepts numbers and returns their text.
         */
        private fun readField(reader: JsonReader, i: Int) {
            // peek runs once before the index test, so the same null check serves whichever field
            // is chosen.
            val token = reader.peek()
            val token1 = JsonToken.NULL
            var i2 = 0
            if (token != token1) {
                val i3 = counterE + 121
                counterD = i3 % 128
                if (i3 % 2 == 0) {
                    i2 = 1
                }
            }
            if (i != 628) {
                if (i != 634) {
                    reader.skipValue()
                    return
                }
                if (i2 != 0) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        validationId = reader.nextString()
                        val i3 = counterD + 25
                        counterE = i3 % 128
                        if (i3 % 2 == 0) {
                            throw NullPointerException()
                        }
                        return
                    }
                    validationId = reader.nextBoolean().toString()
                    val i3 = counterD + 29
                    counterE = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
                validationId = null
                // nextNull must consume the null token, or the next hasNext would still see it.
                reader.nextNull()
                return
            }
            if (i2 != 0) {
                if (reader.peek() != JsonToken.BOOLEAN) {
                    currency = reader.nextString()
                    return
                }
                currency = reader.nextBoolean().toString()
                return
            }
            currency = null
            reader.nextNull()
        }

        // Reads every field of the JSON object, dispatching on the field's index.
        fun readObject(reader: JsonReader, lifecycle: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                // Unlike the other two classes, this reader needs no Gson instance, because both
                // members are plain strings read straight from the JsonReader.
                readField(reader, lifecycle.nextFieldIndex(reader))
                val i1 = counterE + 105
                counterD = i1 % 128
            }
            reader.endObject()
            val i1 = counterE + 37
            counterD = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes currency under name index 5 before validationId under index 656; a null field is
         * passed to JsonWriter.value as null.
         */
        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, instance: JsonFieldWriter) {
            val i1 = counterD + 49
            counterE = i1 % 128
            instance.writeFieldName(writer, 5)
            writer.value(currency)
            instance.writeFieldName(writer, 656)
            writer.value(validationId)
            val i3 = counterE + 55
            counterD = i3 % 128
        }

        /**
         * Brackets writeFields with beginObject and endObject, so the two strings form one JSON
         * object.
         */
        @Throws(IOException::class)
        fun write(writer: JsonWriter, instance: JsonFieldWriter) {
            val i1 = counterE + 115
            counterD = i1 % 128
            writer.beginObject()
            writeFields(writer, instance)
            writer.endObject()
            val i3 = counterD + 57
            counterE = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 43 / 0
            }
        }

        companion object {
            // Obfuscation counters and the string-decoding key.
            @JvmStatic
            private var counterA = 0
            @JvmStatic
            private var counterB = 1
            @JvmStatic
            private var counterD = 0
            @JvmStatic
            private var counterE = 1
            /**
             * This decodeKey differs from the one in BusinessDepositVerificationDTO and is read
             * only by this class's decodeKeyed.
             */
            @JvmStatic
            private var decodeKey = -5591209029548237959L
        }
    }
}
