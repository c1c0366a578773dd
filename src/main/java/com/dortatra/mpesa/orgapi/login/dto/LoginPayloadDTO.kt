/*
 * Models the login response and converts it between JSON and objects with hand-written Gson
 * streaming code. LoginPayloadDTO holds a LoginDTO, which holds LoginData with its roles, accounts
 * and a LoginAvailableFeatures tree of segments, categories and features. Each reader opens the
 * object, lets a helper turn every property name into a numeric id, hands that id to a private
 * readField that consumes the value, and then closes the object. Writers mirror this: a helper
 * emits each property under its own numeric id before the value. Companion objects hold static
 * counters, taken modulo 128, that all instances share, plus text decoders that look up helper
 * methods by reflection and cache them.
 */
package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import guard.RuntimeStandIn
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import support.AdapterLookup
import support.DecodeState
import support.JsonNameReader
import support.JsonNameWriter
import support.MethodCache
import android.widget.ExpandableListView
import kotlin.jvm.internal.DefaultConstructorMarker
import support.GsonHelper
import support.ListTypeToken
import support.ReaderHelper
import support.ReflectionCache
import support.StateHolder
import support.TypeAdapterHelper
import android.media.AudioTrack
import android.view.KeyEvent
import android.view.View
import common.AdapterLookup as CommonAdapterLookup
import common.ClassResolver
import common.DecodeState as CommonDecodeState
import common.FieldNameReader as CommonFieldNameReader
import common.FieldNameWriter as CommonFieldNameWriter
import common.LoginFeatureListType
import o.LoginSegmentListTypeToken as LoginSegmentListType
import o.LoginSegmentListToken as UnifiedSegmentListType
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import support.AdapterResolver
import support.FeatureListTypeToken
import support.JsonFieldIndexer
import support.JsonFieldWriter
import support.ReflectionBridge
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import shared.GsonAdapterResolver
import shared.WriterStep
import shared.ReaderKeyLookup
import shared.DecodeState as SharedDecodeState
import shared.ReflectionCache as SharedReflectionCache
import android.telephony.cdma.CdmaCellLocation
import android.view.MotionEvent
import common.StringListTypeToken
import common.UnifiedStringListTypeToken
import common.LoginAccountListToken
import common.LoginRoleListToken
import common.TypeAdapters
import common.FieldMarker
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import support.JsonFieldReader
import android.util.TypedValue
import reflection.FieldNameReader
import reflection.FieldNameWriter
import reflection.MethodCache as ReflectionMethodCache
import reflection.PairCipherState

/**
 * Response DTO that extends GlobalResponseDTO: the login answer, read from "loginResponse". The JSON
 * shapes it reads and writes are defined by the nested classes (LoginAvailableFeatures and the
 * others); LoginData is nested here and is serialized on its own through writeTo.
 */
data class LoginPayloadDTO(
    @field:SerializedName("loginResponse")
    var loginPayload: LoginDTO? = null
) : GlobalResponseDTO()
{
    /**
     * Static state for every LoginPayloadDTO. decodeKey feeds decodeText, and the counter vars
     * below exist once per class, not once per instance. Nothing here is synchronized, so
     * instances on different threads read and write the same values.
     */
    companion object {
        /**
         * Sent as the second argument of the per-character helper in decodeText. It is a var, so
         * if anything changes it, every later decode uses the new value.
         */
        private var decodeKey: Int = 1871919965

        // Decodes an encoded string into out[0]. The per-character work is done by helper
        // methods that are looked up by reflection and cached.
        private fun decodeText(
            length: Int,
            key: Int,
            reverse: Boolean,
            shiftBy: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries the loop index and the current char. The helper called at the
            // end of each pass receives this same object twice and advances index; the while
            // condition reads that index, so the loop only moves forward through the helper.
            val state = DecodeState()
            var array = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // First step for each char: the input char code plus key, kept as a Char, so the
                // sum wraps within 16 bits. The first helper then maps that sum together with
                // decodeKey, and its result overwrites the same slot.
                array[state.index] = (key + state.current.code).toChar()
                val position = state.index
                val c = array[position]
                val mixed = try {
                    // Each resolved Method is stored in MethodCache.methods under a fixed int key.
                    // The class lookup and getMethod therefore run only on a cache miss, and later
                    // calls reuse the stored Method. invoke is given a null receiver, so the
                    // resolved method has to be static.
                    var method = MethodCache.methods.get(-376865785)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            81 - (Process.myPid() shr 22),
                            44105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-376865785, method)
                    }
                    (method as Method).invoke(null, c.code, decodeKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps anything the helper throws in an InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception; the
                    // wrapper itself is thrown only when it has no cause.
                    throw e.cause ?: e
                }
                array[position] = mixed
                // The helper advances state.index
                try {
                    // The advance helper uses the same cache key here and in the reversal loop
                    // below. Whichever loop resolves it first supplies the Method for both, even
                    // though each loop builds its lookup arguments differently.
                    var method = MethodCache.methods.get(-116375402)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (MethodCache.loadClass(
                            (50706 - elapsedRealtimeNanos.sign).toChar(),
                            77 - elapsedCpuTime.sign,
                            62133 - Color.green(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-116375402, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the decoded chars left by shiftBy. With length 5 and shiftBy 2, "abcde" is
            // copied aside, its first two chars go to the end and the other three move to the
            // front, giving "cdeab". A shiftBy larger than length makes the arraycopy offsets
            // negative, and arraycopy throws.
            if (shiftBy > 0) {
                state.shift = shiftBy
                val tempArray = CharArray(length)
                System.arraycopy(array, 0, tempArray, 0, length)
                System.arraycopy(tempArray, 0, array, length - state.shift, state.shift)
                System.arraycopy(tempArray, state.shift, array, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps are applied in that order. For
            // length 3, slot 0 takes array[2] and slot 2 takes array[0]. The new array then
            // replaces array as a whole.
            if (reverse) {
                val tempArray = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    tempArray[state.index] = array[length - state.index - 1]
                    // The helper advances state.index
                    try {
                        var method = MethodCache.methods.get(-116375402)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (MethodCache.loadClass(
                                (((Process.getThreadPriority(0) + 20) shr 6) + 50705).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 76,
                                elapsedRealtime.sign + 62132
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-116375402, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                array = tempArray
            }
            // The result goes back through the caller's one-slot array instead of a return value.
            // Callers read out[0] and cast it to String.
            out[0] = String(array)
        }
        // counters for opaque branch checks
        private var guardCounterA = 0
        private var stateStep = 1
        private var stateFlag = 0
        private var stepTrack = 1
        /**
         * magicValue, seedValue and seed start from the same number as decodeKey. They are
         * separate vars, so changing one leaves the others as they were.
         */
        private var magicValue = 1871919965
        private var typeCode: Int = 0
        private var stepBase: Int = 1
        private var seedValue: Int = 1871919965
        private var stepMarker: Int = 1
        private var baseOffset = 0
        private var lengthKey = 1
        private var seed = 1871919965
        private var featureTypeCounter = 0
        private var entriesCounter = 1
    }

    /**
     * Consumes the value of one property whose name the name reader has already consumed; i is the
     * id it returned. isValueNull is taken with peek before anything is consumed, so it describes
     * the value itself.
     */
    @Throws(IOException::class)
    private fun readEntry(to: Gson, reader: JsonReader, i: Int) {
        val isValueNull = reader.peek() == JsonToken.NULL
        // Field id 467 is loginPayload; other ids are handled by the parent class
        if (i != 467) {
            readInheritedField(to, reader, i)
            return
        }
        if (!isValueNull) {
            // Gson's LoginDTO adapter consumes the whole nested object and leaves the reader just
            // before the next property name.
            loginPayload = to.getAdapter(LoginDTO::class.java).read(reader)
            return
        }
        // An explicit JSON null clears loginPayload. It must still be consumed with nextNull;
        // otherwise the next hasNext/readId pair would find a value where a name is expected.
        loginPayload = null
        reader.nextNull()
    }

    /**
     * Reading entry point. Inside the object, le.readId consumes each property name and returns
     * its id, then readEntry consumes the matching value, so the two calls must alternate. An
     * empty object assigns nothing and leaves loginPayload as it was.
     */
    @Throws(IOException::class)
    fun readFields(literal: Gson, le1: JsonReader, le: JsonNameReader)
    {
        le1.beginObject()
        while (le1.hasNext())
        {
            val nextId = le.readId(le1)
            readEntry(literal, le1, nextId)
        }
        le1.endObject()
    }

    /**
     * Writes loginPayload under name id 781, then the inherited fields. The write id differs from
     * the read id 467 because the name writer and name reader use their own numbering. No brackets
     * are written here; write supplies them.
     */
    private fun writeFields(
        gson: Gson,
        writer: JsonWriter,
        leg: JsonNameWriter
    ) {
        leg.beginValue(writer, 781)
        // The adapter is looked up from the declared LoginDTO class together with the current
        // value, and it is handed null when loginPayload is null.
        val adapter = AdapterLookup.adapterFor(gson, LoginDTO::class.java, loginPayload)
        adapter.write(writer, loginPayload)
        writeInheritedFields(gson, writer, leg)
    }

    /**
     * Public writer. beginObject and endObject must stay paired around writeFields, or the
     * JsonWriter's nesting state no longer matches and later writes fail.
     */
    @Throws(IOException::class)
    fun write(out: Gson, write: JsonWriter, keyTypeAdapterFactory: JsonNameWriter)
    {
        write.beginObject()
        writeFields(out, write, keyTypeAdapterFactory)
        write.endObject()
    }

    /**
     * The text is a decoded prefix, then loginPayload (its own toString, or "null"), then a
     * closing parenthesis.
     */
    override fun toString(): String {
        val extraBracket = ')'
        val out = arrayOfNulls<Any>(1)
        decodeText(
            TextUtils.lastIndexOf("", '0', 0, 0) + 30,
            148 - ImageFormat.getBitsPerPixel(0),
            true,
            25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            charArrayOf(),
            out
        )
        // The prefix is decoded again on every call. intern only makes equal prefixes share one
        // String instance in the pool; it does not skip the decoding.
        val prefix = (out[0] as String).intern()
        return StringBuilder(prefix).append(loginPayload).append(extraBracket).toString()
    }

    /**
     * Depends only on loginPayload, matching equals. Fields inherited from GlobalResponseDTO play
     * no part, and a null payload hashes to 0.
     */
    override fun hashCode(): Int
    {
        return loginPayload?.hashCode() ?: 0
    }

    /**
     * Two payloads are equal when their loginPayload values are equal by LoginDTO.equals, whatever
     * their inherited fields hold. Any subclass instance also passes the is-check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoginPayloadDTO) {
            return false
        }
        return loginPayload == other.loginPayload
    }


    /**
     * Middle level of the response; it holds the LoginData found under "data". The setter is
     * private, so after construction only readField changes data; copy returns a new instance
     * instead.
     */
    class LoginDTO(
        data: LoginData? = null,
    ) : BaseResponseDTO() {

        @SerializedName("data")
        var data: LoginData? = data
            private set

        /**
         * stepCounter and stepCounterAlt are changed by decodeString; stateIndex and stateCache
         * are changed by the instance methods. All are static and taken modulo 128, so they stay
         * within 0..127 and are shared by every LoginDTO.
         */
        companion object {

            // counters for opaque branch checks
            private var stepCounter = 0
            private var stepCounterAlt = 1

            /**
             * A 64-bit key that decodeString combines by XOR with a fixed constant before applying
             * the result to each helper value.
             */
            private var decodeKey = 1167695799256904921L

            private var stateIndex = 1
            private var stateCache = 0

            // Decodes an obfuscated string through reflectively resolved helpers.
            private fun decodeString(key: Int, input: CharArray, result: Array<Any?>) {

                // SharedDecodeState starts with the caller's key and index 0. Both helpers receive
                // it, and the second one advances index, which is what ends each of the two loops.
                val enKv = SharedDecodeState()
                enKv.key = key
                val length = input.size
                val enI = LongArray(length)

                enKv.index = 0

                while (enKv.index < input.size) {
                    val step = stepCounterAlt + 91
                    stepCounter = step % 128
                    val index = enKv.index
                    val c = input[enKv.index]
                    // The first helper takes one char code plus the state, which it receives
                    // twice, and returns a 64-bit value. That value is stored at the char's own
                    // position in enI, so the positions stay aligned with input.
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = enKv
                        args[1] = enKv
                        args[0] = c.code
                        var method = SharedReflectionCache.methods.get(122266030)
                        if (method == null) {
                            method = (SharedReflectionCache.resolveClass(
                                (29451 - Color.alpha(0)).toChar(),
                                48 - Process.getGidForName(""),
                                Color.green(0) + 55746,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            SharedReflectionCache.methods.put(122266030, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each 64-bit value is XORed with decodeKey and the fixed constant. XOR is
                    // associative and commutative, so grouping the three operands differently
                    // would not change the result.
                    enI[index] = value xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                    try {
                        val args = arrayOf<Any?>(enKv, enKv)
                        var method = SharedReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            method = (SharedReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 71,
                                44431 - TextUtils.indexOf("", "", 0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            SharedReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stepCounterAlt = (stepCounter + 97) % 128
                }

                val chars = CharArray(length)
                enKv.index = 0

                while (enKv.index < input.size) {
                    // Second pass. toInt keeps the low 32 bits of each long and toChar keeps the
                    // low 16 of those, so only the lowest 16 bits of each masked value reach the
                    // string.
                    chars[enKv.index] = enI[enKv.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(enKv, enKv)
                        var method = SharedReflectionCache.methods.get(-2007556291)
                        if (method == null) {
                            val c = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (SharedReflectionCache.resolveClass(
                                c,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 70,
                                44430 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            SharedReflectionCache.methods.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stepCounter = (stepCounterAlt + 17) % 128
                }
                // The decoded text goes back through the caller's one-slot array.
                result[0] = String(chars)
            }
        }

        /**
         * Consumes the value for one name id. Id 644 fills data, and any other id is passed to
         * readBaseField of BaseResponseDTO. hasValue comes from peek before anything is consumed.
         */
        @Throws(IOException::class)
        private fun readField(
            gson: Gson, reader: JsonReader,
            key: Int,
        ) {
            val hasValue: Boolean
            if (reader.peek() != JsonToken.NULL) {
                stateCache = (stateIndex + 17) % 128
                hasValue = true
            } else {
                hasValue = false
            }
            if (key != 644) {
                readBaseField(gson, reader, key)
                stateCache = (stateIndex + 71) % 128
                return
            }
            if (hasValue) {
                // Gson's LoginData adapter reads the whole nested object. For an explicit null,
                // the value is consumed with nextNull below so the reader stays in step.
                data = gson.getAdapter(LoginData::class.java).read(reader)
                return
            }
            data = null
            reader.nextNull()
        }

        /**
         * Reads one JSON object into this instance. guard.nextKey consumes each property name and
         * yields its id, and readField consumes the value; the loop ends at the object's closing
         * brace, and endObject consumes it.
         */
        @Throws(IOException::class)
        fun fromJson(gson: Gson, reader: JsonReader, guard: ReaderKeyLookup) {
            stateIndex = (stateCache + 15) % 128
            reader.beginObject()
            stateCache = (stateIndex + 11) % 128

            while (reader.hasNext()) {
                stateCache = (stateIndex + 123) % 128
                readField(gson, reader, guard.nextKey(reader))
            }
            reader.endObject()
            val step = stateIndex + 119
            stateCache = step % 128
            if (step % 2 != 0) {
                81 / 0
            }
        }

        /**
         * Writes data under name id 205 and then the base class fields, without brackets. toJson
         * supplies the brackets.
         */
        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, instance: WriterStep) {
            stateCache = (stateIndex + 59) % 128

            instance.writeName(writer, 205)
            // data is read into a local once, so the adapter lookup and the write both use the
            // same value.
            val data = this.data
            GsonAdapterResolver.adapterFor(
                gson, LoginData::class.java, data
            ).write(writer, data)
            writeBaseFields(gson, writer, instance)
            val step = stateCache + 121
            stateIndex = step % 128
            if (step % 2 == 0) {
                2 / 0
            }
        }

        /**
         * Public writer: opens the object, writes the fields, closes the object.
         */
        fun toJson(gson: Gson, writer: JsonWriter, instance: WriterStep) {
            stateCache = (stateIndex + 55) % 128
            writer.beginObject()
            writeFields(gson, writer, instance)
            writer.endObject()
            val step = stateCache + 39
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The text is a decoded prefix, then data, then a closing parenthesis. The decode key is
         * 1151 plus the pressed-state duration shifted right by 16 bits.
         */
        override fun toString(): String {
            val key = (ViewConfiguration.getPressedStateDuration() shr 16) + 1151
            val chars = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(key, chars, result)
            val prefix = (result[0] as String).intern()
            val text = StringBuilder(prefix).append(data).append(')').toString()
            val step = stateCache + 97
            stateIndex = step % 128
            if (step % 2 == 0) {
                24 / 0
            }
            return text
        }

        /**
         * Depends only on data, matching equals. Null data hashes to 0, and inherited
         * BaseResponseDTO fields are ignored.
         */
        override fun hashCode(): Int {
            val step = stateCache + 103
            stateIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val data = this.data
            val result = data?.hashCode() ?: 0
            stateCache = (stateIndex + 1) % 128
            return result
        }

        /**
         * Equal when the other object is a LoginDTO whose data is equal by LoginData.equals.
         * Inherited BaseResponseDTO fields are not compared.
         */
        override fun equals(other: Any?): Boolean {
            var step = stateCache
            stateIndex = (step + 79) % 128

            if (this === other) {
                step += 63
                stateIndex = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is LoginDTO) return false
            if (data != other.data) return false
            return true
        }

        /**
         * Returns a new LoginDTO holding the given LoginData, or the current reference by default.
         * The LoginData itself is not duplicated, so both objects then share it.
         */
        fun copy(data: LoginData? = this.data): LoginDTO {
            val dto = LoginDTO(data)
            stateIndex = (stateCache + 17) % 128
            return dto
        }

        operator fun component1(): LoginData? {
            val step = stateCache + 97
            stateIndex = step % 128
            val data = this.data
            if (step % 2 == 0) {
                69 / 0
            }
            return data
        }
    }

    /**
     * The operator's login data: roles, business code, names and contact details, the feature
     * tree, account types and accounts. Every property is private. Six of them are non-null Kotlin
     * types, so any constructor call must supply them; the rest accept null.
     */
    class LoginData(
        @SerializedName("operatorRoleList")
        private var operatorRoleList: List<LoginRole>,

        @SerializedName("businessCode")
        private var businessCode: String,

        @SerializedName("operatorFirstName")
        private var operatorFirstName: String,

        @SerializedName("operatorLastName")
        private var operatorLastName: String,

        @SerializedName("operatorEmail")
        private var operatorEmail: String?,

        @SerializedName("operatorPhotoUrl")
        private var operatorPhotoUrl: String,

        @SerializedName("notificationMsisdn")
        private var notificationMsisdn: String,

        @SerializedName("availableFeatures")
        private var availableFeatures: LoginAvailableFeatures?,

        @SerializedName("availableAccountTypes")
        private var availableAccountTypes: List<String>?,

        @SerializedName("unifiedAvailableAccountTypes")
        private var unifiedAvailableAccountTypes: List<String>?,

        @SerializedName("operatorType")
        private var operatorType: String?,

        @SerializedName("miniAppUserId")
        private var miniAppsUserId: String?,

        @SerializedName("requesterMsisdn")
        private var requesterMsisdn: String?,

        @SerializedName("availableAccounts")
        private var availableAccounts: List<LoginAvailableAccounts>?,
    ) {
        /**
         * Writes this LoginData as one JSON object. reflection supplies the name for each property
         * id. The counter updates before and after do not change what is written.
         */
        @Throws(IOException::class)
        fun writeTo(gson: Gson, out: JsonWriter, reflection: FieldMarker) {
            val entry = flowMirror + 79
            flowCounter = entry % 128
            out.beginObject()
            writeFields(gson, out, reflection)
            out.endObject()
            val exit = flowMirror + 73
            flowCounter = exit % 128
        }

        /**
         * Writes every property in the alphabetical order of the serialized names, from
         * availableAccountTypes to unifiedAvailableAccountTypes. Lists and the feature tree go
         * through Gson adapters found by type token or class, so the element types are known when
         * writing. Plain strings go straight to JsonWriter.value, which hands a null String to
         * nullValue.
         */
        private fun writeFields(gson: Gson, out: JsonWriter, reflection: FieldMarker) {
            val entry = flowCounter + 21
            flowMirror = entry % 128
            // These identity checks always pass, so the lists are written even when null.
            if (this !== availableAccountTypes as Any?) {
                reflection.writeName(out, 679)
                TypeAdapters.adapterFor<List<String>?>(gson, StringListTypeToken(), availableAccountTypes).write(out, availableAccountTypes)
            }
            if (this !== availableAccounts as Any?) {
                reflection.writeName(out, 173)
                TypeAdapters.adapterFor<List<LoginAvailableAccounts>?>(gson, LoginAccountListToken(), availableAccounts).write(out, availableAccounts)
                val next = flowCounter + 125
                flowMirror = next % 128
            }
            // The feature tree is written through the adapter chosen for LoginAvailableFeatures,
            // which receives null when availableFeatures is null.
            reflection.writeName(out, 150)
            TypeAdapters.adapterFor<LoginAvailableFeatures?>(gson, LoginAvailableFeatures::class.java, availableFeatures).write(out, availableFeatures)
            reflection.writeName(out, 607)
            out.value(businessCode)
            reflection.writeName(out, 235)
            out.value(miniAppsUserId)
            reflection.writeName(out, 531)
            out.value(notificationMsisdn)
            reflection.writeName(out, 714)
            out.value(operatorEmail)
            reflection.writeName(out, 43)
            out.value(operatorFirstName)
            reflection.writeName(out, 513)
            out.value(operatorLastName)
            reflection.writeName(out, 647)
            out.value(operatorPhotoUrl)
            // operatorRoleList is a non-null type, so its adapter always receives a list.
            // LoginRoleListToken carries the LoginRole element type to Gson.
            if (this !== operatorRoleList as Any?) {
                reflection.writeName(out, 791)
                TypeAdapters.adapterFor<List<LoginRole>>(gson, LoginRoleListToken(), operatorRoleList).write(out, operatorRoleList)
            }
            reflection.writeName(out, 760)
            out.value(operatorType)
            reflection.writeName(out, 309)
            out.value(requesterMsisdn)
            if (this !== unifiedAvailableAccountTypes as Any?) {
                reflection.writeName(out, 848)
                TypeAdapters.adapterFor<List<String>?>(gson, UnifiedStringListTypeToken(), unifiedAvailableAccountTypes).write(out, unifiedAvailableAccountTypes)
            }
            val exit = flowCounter + 107
            flowMirror = exit % 128
        }

        /**
         * flowCounter and flowMirror are read and written by the instance methods of every
         * LoginData and taken modulo 128, so they stay within 0..127. They are static and not
         * synchronized.
         */
        companion object {

            // counters for opaque branch checks
            private var stepCounter = 1
            private var stepCounterAlt = 0

            private var guardCounterA = 0
            private var guardCounterB = 1

            private var shortTable: ShortArray? = null
            private var byteBuffer: ByteArray = byteArrayOf()
            private val byteTable: ByteArray = "".toByteArray()
            private val byteTableLength: Int = 138

            private var keyA: Int = -1213205889
            private var keyB: Int = -95737616
            private var keyC: Int = -1113634523
            private var charTable: CharArray = "".toCharArray()
            // Counters that drive the obfuscated control flow.
            private var flowCounter = 0
            private var flowMirror = 0
            private var valueCounter = 0
            private var entryCounter = 0
            private var featureTypeBytes: ByteArray? = null

            /**
             * The string decoders of [toString]. Their key tables are part of the obfuscation
             * runtime, which is not in the source, so each call stops with the stand-in's error.
             */
            private fun decodeMaskedString(vararg args: Any?): Unit =
                throw RuntimeStandIn.hiddenDecoder("LoginPayloadDTO.LoginData.decodeMaskedString")
            private fun decodeSeededString(vararg args: Any?): Unit =
                throw RuntimeStandIn.hiddenDecoder("LoginPayloadDTO.LoginData.decodeSeededString")
        }

        override fun toString(): String {
            val text = StringBuilder((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(0, 27, 64, 16), true, null, it) }[0] as String).intern())
                .append(operatorRoleList)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(27, 15, 0, 3), false, byteArrayOf(0, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0), it) }[0] as String).intern())
                .append(businessCode)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString(ExpandableListView.getPackedPositionType(0L).toShort(), TextUtils.lastIndexOf("", '0', 0) - 1205100969, -1306843789 - MotionEvent.axisFromString(""), 17 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { degrees -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 }, (1 - Process.getElapsedCpuTime().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 }).toByte(), it) }[0] as String).intern())
                .append(operatorFirstName)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString(Color.argb(0, 0, 0, 0).toShort(), -1205100970 - View.resolveSizeAndState(0, 0, 0), -1306843769 + (ViewConfiguration.getScrollDefaultDelay() shr 16), 16 - View.MeasureSpec.getSize(0), (KeyEvent.getMaxKeyCode() shr 16).toByte(), it) }[0] as String).intern())
                .append(operatorLastName)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(42, 16, 137, 0), false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1), it) }[0] as String).intern())
                .append(operatorEmail)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(58, 19, 120, 2), false, byteArrayOf(0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1), it) }[0] as String).intern())
                .append(operatorPhotoUrl)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((ViewConfiguration.getEdgeSlop() shr 16).toShort(), -1205100969 - SystemClock.uptimeMillis().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 }, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1306843751, Color.argb(0, 0, 0, 0) + 18, (Process.myTid() shr 22).toByte(), it) }[0] as String).intern())
                .append(notificationMsisdn)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(77, 20, 108, 19), true, null, it) }[0] as String).intern())
                .append(availableFeatures)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((AudioTrack.getMaxVolume().let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 } - 1).toShort(), -1205100970 - ((Process.getThreadPriority(0) + 20) shr 6), SystemClock.elapsedRealtime().let { time -> if (time < 0L) -1 else if (time == 0L) 0 else 1 } - 1306843732, TextUtils.getOffsetAfter("", 0) + 21, View.combineMeasuredStates(0, 0).toByte(), it) }[0] as String).intern())
                .append(availableAccountTypes)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(97, 31, 65, 0), false, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 0, 0), it) }[0] as String).intern())
                .append(unifiedAvailableAccountTypes)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(128, 15, 9, 0), true, byteArrayOf(0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0), it) }[0] as String).intern())
                .append(operatorType)
                .append((arrayOfNulls<Any>(1).also { decodeSeededString((-1 - TextUtils.indexOf("", '0')).toShort(), -1205100970 - (ViewConfiguration.getPressedStateDuration() shr 16), -1306843708 - (ViewConfiguration.getScrollBarSize() shr 8), TextUtils.getTrimmedLength("") + 14, TextUtils.indexOf("", "", 0, 0).toByte(), it) }[0] as String).intern())
                .append(miniAppsUserId)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(143, 18, 55, 6), false, byteArrayOf(0, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1), it) }[0] as String).intern())
                .append(requesterMsisdn)
                .append((arrayOfNulls<Any>(1).also { decodeMaskedString(intArrayOf(161, 20, 90, 7), false, byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 0, 0), it) }[0] as String).intern())
                .append(availableAccounts)
                .append(')')
                .toString()
            val next = flowCounter + 31
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * A 31-multiplier hash over all fourteen properties in constructor order, starting from
         * operatorRoleList; a null property contributes 0. Each step multiplies the running value
         * by 31 before adding the next hash. With two hashes 2 and 5 the pattern gives 2 * 31 + 5
         * = 67, and Int overflow simply wraps.
         */
        override fun hashCode(): Int {
            val emailHash = if (operatorEmail == null) {
                val next = flowMirror + 123
                flowCounter = next % 128
                0
            } else {
                operatorEmail.hashCode()
            }
            val featuresHash = if (availableFeatures == null) {
                val next = flowMirror + 41
                flowCounter = next % 128
                0
            } else {
                availableFeatures.hashCode()
            }
            val requesterHash = if (requesterMsisdn == null) {
                val next = flowMirror + 99
                flowCounter = next % 128
                0
            } else {
                requesterMsisdn.hashCode()
            }
            val accountsHash = if (availableAccounts != null) {
                val hash = availableAccounts.hashCode()
                val next = flowCounter + 99
                flowMirror = next % 128
                hash
            } else {
                0
            }
            return ((((((((((((operatorRoleList.hashCode() * 31 + businessCode.hashCode()) * 31 + operatorFirstName.hashCode()) * 31 + operatorLastName.hashCode()) * 31 + emailHash) * 31 + operatorPhotoUrl.hashCode()) * 31 + notificationMsisdn.hashCode()) * 31 + featuresHash) * 31 + (availableAccountTypes?.hashCode() ?: 0)) * 31 + (unifiedAvailableAccountTypes?.hashCode() ?: 0)) * 31 + (operatorType?.hashCode() ?: 0)) * 31 + (miniAppsUserId?.hashCode() ?: 0)) * 31 + requesterHash) * 31 + accountsHash
        }

        /**
         * Compares the properties in constructor order and returns false at the first difference.
         * Lists use List.equals, so two lists match when they hold equal elements in the same
         * order, whatever their implementation class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginData) return false
            if (operatorRoleList != other.operatorRoleList) {
                val next = flowMirror + 51
                flowCounter = next % 128
                return false
            }
            if (businessCode != other.businessCode) return false
            if (operatorFirstName != other.operatorFirstName) {
                val next = flowMirror + 75
                flowCounter = next % 128
                return false
            }
            if (operatorLastName != other.operatorLastName) return false
            if (operatorEmail != other.operatorEmail) return false
            if (operatorPhotoUrl != other.operatorPhotoUrl) {
                val next = flowCounter + 11
                flowMirror = next % 128
                return false
            }
            if (notificationMsisdn != other.notificationMsisdn) return false
            if (availableFeatures != other.availableFeatures) {
                val next = flowMirror + 5
                flowCounter = next % 128
                return false
            }
            if (availableAccountTypes != other.availableAccountTypes) {
                val next = flowMirror + 59
                flowCounter = next % 128
                return false
            }
            if (unifiedAvailableAccountTypes != other.unifiedAvailableAccountTypes) {
                val next = flowCounter + 41
                flowMirror = next % 128
                return false
            }
            if (operatorType != other.operatorType) {
                val next = flowCounter + 109
                flowMirror = next % 128
                return false
            }
            if (miniAppsUserId != other.miniAppsUserId) return false
            if (requesterMsisdn != other.requesterMsisdn) return false
            if (availableAccounts != other.availableAccounts) {
                val next = flowMirror + 63
                flowCounter = next % 128
                return false
            }
            return true
        }

        /**
         * Returns a new LoginData with any chosen properties replaced. All others are the current
         * references, so lists and the feature tree are shared with the original, not duplicated.
         */
        fun copy(
            operatorRoleList: List<LoginRole> = this.operatorRoleList,
            businessCode: String = this.businessCode,
            operatorFirstName: String = this.operatorFirstName,
            operatorLastName: String = this.operatorLastName,
            operatorEmail: String? = this.operatorEmail,
            operatorPhotoUrl: String = this.operatorPhotoUrl,
            notificationMsisdn: String = this.notificationMsisdn,
            availableFeatures: LoginAvailableFeatures? = this.availableFeatures,
            availableAccountTypes: List<String>? = this.availableAccountTypes,
            unifiedAvailableAccountTypes: List<String>? = this.unifiedAvailableAccountTypes,
            operatorType: String? = this.operatorType,
            miniAppsUserId: String? = this.miniAppsUserId,
            requesterMsisdn: String? = this.requesterMsisdn,
            availableAccounts: List<LoginAvailableAccounts>? = this.availableAccounts,
        ): LoginData {
            val data = LoginData(operatorRoleList, businessCode, operatorFirstName, operatorLastName, operatorEmail, operatorPhotoUrl, notificationMsisdn, availableFeatures, availableAccountTypes, unifiedAvailableAccountTypes, operatorType, miniAppsUserId, requesterMsisdn, availableAccounts)
            val next = flowMirror + 11
            flowCounter = next % 128
            return data
        }

        /**
         * Destructuring accessors that follow constructor order: component9 returns
         * availableAccountTypes, and component8, component7 and component6 below return
         * availableFeatures, notificationMsisdn and operatorPhotoUrl.
         */
        operator fun component9(): List<String>? {
            val next = flowCounter + 35
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return availableAccountTypes
        }

        operator fun component8(): LoginAvailableFeatures? {
            val next = flowCounter + 63
            flowMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return availableFeatures
        }

        /**
         * start is read once, so both counter updates in this accessor are computed from the same
         * value of flowMirror.
         */
        operator fun component7(): String {
            val start = flowMirror
            val first = start + 85
            flowCounter = first % 128
            val value = notificationMsisdn
            val second = start + 31
            flowCounter = second % 128
            if (second % 2 != 0) {
                29 / 0
            }
            return value
        }

        operator fun component6(): String {
            val next = flowCounter + 1
            flowMirror = next % 128
            val parity = next % 2
            val value = operatorPhotoUrl
            if (parity == 0) {
                55 / 0
            }
            return value
        }
    }

    /**
     * One role of the operator. roleId and roleName default to empty strings and the two dates to
     * null when the constructor gets no arguments. All four setters are private, so after
     * construction only readField changes them.
     */
    class LoginRole(
        roleId: String? = "",
        roleName: String? = "",
        effectiveDate: String? = null,
        expiryDate: String? = null
    ) {
        @SerializedName("roleId")
        var roleId: String? = roleId
            private set

        @SerializedName("roleName")
        var roleName: String? = roleName
            private set

        @SerializedName("effectiveDate")
        var effectiveDate: String? = effectiveDate
            private set

        @SerializedName("expiryDate")
        var expiryDate: String? = expiryDate
            private set

        /**
         * stateIndex and stateCursor are shared by every LoginRole and updated modulo 128. keyChar
         * is the input from which decodeText gets its table width.
         */
        companion object {
            private var guardCounterLow: Int = 0
            private var guardCounterHigh: Int = 1
            private var stateIndex: Int = 1
            private var stateCursor: Int = 0
            /**
             * keyChar is passed through the one-argument helper each time decodeText runs, so the
             * width is recomputed on every call.
             */
            private var keyChar: Char = '\u67da'
            // The shared substitution table of decodeText; it is not part of this build.
            private var cipherTable: CharArray? = null

            /** The failure to throw for [undeclared]: the failure itself. */
            private fun rethrow(undeclared: Throwable): Throwable = undeclared
        }

        // Decodes a string: the shared table and its row width come through reflective helpers,
        // pairs are substituted by their row and column positions, and every char is XOR-masked.
        private fun decodeText(encoded: CharArray, shift: Byte, length: Int, result: Array<Any?>) {
            // The run block returns a Throwable only when a helper call fails; a successful decode
            // stores the result and returns from the whole function inside the block. A failure is
            // then thrown as its cause if it has one, and rethrow passes everything else on
            // unchanged.
            try {
                val state = PairCipherState()
                val sourceTable: CharArray? = cipherTable
                var table: CharArray? = sourceTable
                val failure: Throwable = run l1@{
                    // When the shared table exists, each of its chars is mapped through the
                    // one-argument helper into a new array, and that copy is used from here on.
                    // cipherTable itself is not modified.
                    if (sourceTable != null) {
                        val tableSize = sourceTable.size
                        val decodedTable = CharArray(tableSize)
                        for (position in 0 until tableSize) {
                            val c = sourceTable[position]
                            val decodedChar: Char
                            try {
                                val args =
                                    arrayOf<Any?>(c.code)
                                var method =
                                    ReflectionMethodCache.methods.get(-1045268735)
                                if (method == null) {
                                    val packedPositionForChild =
                                        ExpandableListView.getPackedPositionForChild(
                                            0,
                                            0
                                        )
                                    method = (ReflectionMethodCache.loadClass(
                                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                        96 - (android.os.Process.myPid() shr 22),
                                        Drawable.resolveOpacity(
                                            0,
                                            0
                                        ) + 91472
                                    ) as Class<*>).getMethod(
                                        "",
                                        Integer.TYPE
                                    )
                                    ReflectionMethodCache.methods.put(
                                        -1045268735,
                                        method
                                    )
                                }
                                decodedChar = ((method as Method).invoke(
                                    null,
                                    *args
                                ) as Char)
                            } catch (e1: Throwable) {
                                return@l1 e1
                            }
                            decodedTable[position] = decodedChar
                        }
                        table = decodedTable
                    }
                    // The table width comes from passing keyChar through the same helper. Its char
                    // code is the width in all the row * width + column arithmetic below.
                    val c = keyChar
                    val width: Char
                    try {
                        val args =
                            arrayOf<Any?>(c.code)
                        var method =
                            ReflectionMethodCache.methods.get(-1045268735)
                        if (method == null) {
                            val c1 = TextUtils.indexOf(
                                "",
                                "",
                                0
                            ).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionMethodCache.loadClass(
                                c1,
                                97 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                91472 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod(
                                "",
                                Integer.TYPE
                            )
                            ReflectionMethodCache.methods.put(-1045268735, method)
                        }
                        width = ((method as Method).invoke(null, *args) as Char)
                    } catch (e1: Throwable) {
                        return@l1 e1
                    }
                    // An odd length leaves one final char outside the pairs. That char is decoded
                    // alone by subtracting shift, and pairs are read only up to pairLimit.
                    // Example: length 7 gives pairLimit 6, pairs at 0-1, 2-3 and 4-5, and a single
                    // char at 6.
                    val decoded = CharArray(length)
                    val pairLimit: Int
                    if (length % 2 != 0) {
                        pairLimit = length - 1
                        decoded[pairLimit] = (encoded[pairLimit].code - shift).toChar()
                        val step = guardCounterLow + 29
                        guardCounterHigh = step % 128
                    } else {
                        pairLimit = length
                    }
                    // With pairLimit 0, as for length 0 or 1, no pair is read and only the
                    // single-char and XOR steps apply.
                    if (pairLimit > 1) {
                        state.index = 0
                        while (state.index < pairLimit) {
                            state.first = encoded[state.index]
                            state.second = encoded[state.index + 1]
                            // Two equal chars in a pair are not looked up in the table; each
                            // simply has shift subtracted from its code.
                            if (state.first == state.second) {
                                decoded[state.index] = (state.first.code - shift).toChar()
                                decoded[state.index + 1] = (state.second.code - shift).toChar()
                            } else {
                                // firstRow, secondRow, firstColumn and secondColumn are read from
                                // state right after this helper returns, so the helper has to set
                                // them for the current pair. width is passed as an int in several
                                // of its argument slots.
                                val column: Int
                                try {
                                    val args =
                                        arrayOfNulls<Any?>(13)
                                    args[12] = state
                                    args[11] = width.code
                                    args[10] = state
                                    args[9] = state
                                    args[8] = width.code
                                    args[7] = state
                                    args[6] = state
                                    args[5] = width.code
                                    args[4] = state
                                    args[3] = state
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method =
                                        ReflectionMethodCache.methods.get(-1449363889)
                                    if (method == null) {
                                        method = (ReflectionMethodCache.loadClass(
                                            KeyEvent.normalizeMetaState(
                                                0
                                            ).toChar(),
                                            103 - View.getDefaultSize(
                                                0,
                                                0
                                            ),
                                            90301 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                        ) as Class<*>).getMethod(
                                            "",
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java,
                                            Any::class.java,
                                            Integer.TYPE,
                                            Any::class.java
                                        )
                                        ReflectionMethodCache.methods.put(
                                            -1449363889,
                                            method
                                        )
                                    }
                                    column = (method as Method).invoke(
                                        null, *args
                                    ) as Int
                                } catch (e1: Throwable) {
                                    return@l1 e1
                                }
                                // Three cases fix the table positions, each computed as row *
                                // width + column. If the helper's column equals secondColumn, a
                                // second helper supplies firstIndex. If both chars share a row,
                                // each column moves one step left. Otherwise the two chars swap
                                // columns.
                                if (column == state.secondColumn) {
                                    val firstIndex: Int
                                    try {
                                        val args =
                                            arrayOfNulls<Any?>(11)
                                        args[10] = state
                                        args[9] = width.code
                                        args[8] = state
                                        args[7] = width.code
                                        args[6] = width.code
                                        args[5] = state
                                        args[4] = state
                                        args[3] = width.code
                                        args[2] = width.code
                                        args[1] = state
                                        args[0] = state
                                        var method =
                                            ReflectionMethodCache.methods.get(
                                                -2055468986
                                            )
                                        if (method == null) {
                                            val c1 = ((KeyEvent.getModifierMetaStateMask().toByte()
                                                    + 54148)).toChar()
                                            val uptimeMillis = SystemClock.uptimeMillis()
                                            method = (ReflectionMethodCache.loadClass(
                                                c1,
                                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 102,
                                                TextUtils.indexOf(
                                                    "",
                                                    '0',
                                                    0
                                                ) + 125899
                                            ) as Class<*>).getMethod(
                                                "",
                                                Any::class.java,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Integer.TYPE,
                                                Any::class.java,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Integer.TYPE,
                                                Any::class.java,
                                                Integer.TYPE,
                                                Any::class.java
                                            )
                                            ReflectionMethodCache.methods.put(
                                                -2055468986,
                                                method
                                            )
                                        }
                                        firstIndex = (method as Method).invoke(null, *args) as Int
                                    } catch (e1: Throwable) {
                                        return@l1 e1
                                    }
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                } else if (state.firstRow == state.secondRow) {
                                    // Same row: adding width - 1 and taking the remainder moves
                                    // one column left, and column 0 wraps to the last column. With
                                    // width 5, columns 0 and 3 become 4 and 2.
                                    state.firstColumn =
                                        (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn =
                                        (state.secondColumn + width.code - 1) % width.code
                                    val firstIndex =
                                        state.firstRow * width.code + state.firstColumn
                                    val secondIndex = state.secondRow * width.code + state.secondColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                } else {
                                    // Different rows and columns: each char keeps its row and
                                    // takes the other's column. With width 5, (row 1, column 3)
                                    // and (row 2, column 0) give indexes 1*5+0 = 5 and 2*5+3 = 13.
                                    val firstIndex = state.firstRow * width.code + state.secondColumn
                                    val secondIndex = state.secondRow * width.code + state.firstColumn
                                    decoded[state.index] = table!![firstIndex]
                                    decoded[state.index + 1] = table!![secondIndex]
                                }
                            }
                            state.index += 2
                        }
                    }
                    // Every decoded char, whether from a pair or the odd last position, is finally
                    // XORed with the same fixed 16-bit mask.
                    for (position in 0 until length) {
                        val step = guardCounterHigh + 27
                        guardCounterLow = step % 128
                        decoded[position] = (decoded[position].code xor 0x359a).toChar()
                    }
                    result[0] = String(decoded)
                    return
                }
                // Reached only when a helper failed. Throwing the cause reports the helper's own
                // exception instead of the reflection wrapper.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw failure
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Consumes the value for one name id: 170 roleId, 240 effectiveDate, 636 roleName, 924
         * expiryDate. Any other id is skipped whole with skipValue, including nested objects and
         * arrays.
         */
        private fun readField(reader: JsonReader, fieldId: Int) {
            try {
                // present is taken by peek before any branch consumes the value; 1 means a
                // non-null token.
                val present: Int = if (reader.peek() != JsonToken.NULL) 1 else 0
                if (fieldId != 170) {
                    if (fieldId != 240) {
                        if (fieldId != 636) {
                            if (fieldId != 924) {
                                reader.skipValue()
                                return
                            } else {
                                // String fields take a JSON boolean as its text, and anything else
                                // through nextString, which also accepts numbers. For example,
                                // "expiryDate": true gives "true" and 20 gives "20". An object or
                                // array makes nextString throw IllegalStateException.
                                if (present != 0) {
                                    if (reader.peek() != JsonToken.BOOLEAN) {
                                        expiryDate = reader.nextString()
                                        return
                                    } else {
                                        expiryDate = reader.nextBoolean().toString()
                                        return
                                    }
                                } else {
                                    // A JSON null clears the field and is consumed with nextNull,
                                    // so the next name can be read.
                                    expiryDate = null
                                    reader.nextNull()
                                    return
                                }
                            }
                        } else {
                            if (present != 0) {
                                val step = stateCursor + 31
                                stateIndex = step % 128
                                if (step % 2 == 0) {
                                    reader.peek()
                                    val token1 = JsonToken.BOOLEAN
                                    throw NullPointerException()
                                } else if (reader.peek() != JsonToken.BOOLEAN) {
                                    roleName = reader.nextString()
                                    return
                                } else {
                                    roleName = reader.nextBoolean().toString()
                                    return
                                }
                            } else {
                                roleName = null
                                reader.nextNull()
                                return
                            }
                        }
                    } else {
                        if (present != 1) {
                            effectiveDate = null
                            reader.nextNull()
                            return
                        } else {
                            val step = stateIndex + 53
                            stateCursor = step % 128
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                effectiveDate = reader.nextString()
                                val endStep = stateCursor + 3
                                stateIndex = endStep % 128
                                if (endStep % 2 == 0) {
                                    throw NullPointerException()
                                }
                                return
                            } else {
                                effectiveDate = reader.nextBoolean().toString()
                                return
                            }
                        }
                    }
                } else {
                    if (present != 0) {
                        val step = stateCursor + 47
                        stateIndex = step % 128
                        if (step % 2 == 0) {
                            reader.peek()
                            val token1 = JsonToken.BOOLEAN
                            throw NullPointerException()
                        } else if (reader.peek() != JsonToken.BOOLEAN) {
                            roleId = reader.nextString()
                            return
                        } else {
                            roleId = reader.nextBoolean().toString()
                            return
                        }
                    } else {
                        roleId = null
                        reader.nextNull()
                        return
                    }
                }
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Reads one role object. nameReader.nextFieldId consumes each property name and returns
         * its id, and readField consumes its value. Any exception passes through rethrow
         * unchanged.
         */
        fun readFrom(reader: JsonReader, nameReader: FieldNameReader) {
            try {
                val step = stateIndex + 17
                stateCursor = step % 128
                val parity = step % 2
                reader.beginObject()
                if (parity != 0) {
                    throw NullPointerException()
                }
                while (reader.hasNext()) {
                    val loopStep = stateIndex + 35
                    stateCursor = loopStep % 128
                    if (loopStep % 2 != 0) {
                        readField(reader, nameReader.nextFieldId(reader))
                        throw NullPointerException()
                    }
                    readField(reader, nameReader.nextFieldId(reader))
                }
                reader.endObject()
                val endStep = stateIndex + 101
                stateCursor = endStep % 128
            } catch (undeclared: Throwable) {
                throw rethrow(undeclared)
            }
        }

        /**
         * Writes the four properties in the alphabetical order of their names (effectiveDate,
         * expiryDate, roleId, roleName), each under its own name id. A null value reaches
         * JsonWriter.value as null.
         */
        @Throws(IOException::class)
        private fun writeFields(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val step = stateIndex + 13
            stateCursor = step % 128
            nameWriter.writeName(writer, 440)
            writer.value(effectiveDate)
            nameWriter.writeName(writer, 821)
            writer.value(expiryDate)
            nameWriter.writeName(writer, 944)
            writer.value(roleId)
            nameWriter.writeName(writer, 335)
            writer.value(roleName)
            val endStep = stateCursor + 27
            stateIndex = endStep % 128
        }

        /**
         * Public writer: object brackets around writeFields. endObject has to follow writeFields
         * so the writer's nesting stays balanced.
         */
        @Throws(IOException::class)
        fun write(writer: JsonWriter, nameWriter: FieldNameWriter) {
            val step = stateIndex + 47
            stateCursor = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(writer, nameWriter)
            if (parity != 0) {
                writer.endObject()
                val quotient = 54 / 0
            } else {
                writer.endObject()
            }
        }

        /**
         * Builds the text from four decoded labels, each followed by one property (roleId,
         * roleName, effectiveDate, expiryDate), then a closing parenthesis. Each label's shift and
         * length are a base number adjusted by the sign or high bits of a platform query.
         */
        override fun toString(): String {
            val firstEncoded = CharArray(0)
            val firstShift = ((ViewConfiguration.getLongPressTimeout() shr 16) + 79).toByte()
            val firstLength = TextUtils.getOffsetAfter("", 0) + 17
            val firstOut = arrayOfNulls<Any?>(1)
            decodeText(firstEncoded, firstShift, firstLength, firstOut)
            val s = (firstOut[0] as String).intern()
            val builder = StringBuilder(s).append(roleId)
            val secondEncoded = CharArray(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val secondShift = (92 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val complexToFloat = TypedValue.complexToFloat(0)
            val secondLength = 11 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondOut = arrayOfNulls<Any?>(1)
            decodeText(secondEncoded, secondShift, secondLength, secondOut)
            val builder1 = builder.append((secondOut[0] as String).intern()).append(roleName)
            val thirdEncoded = CharArray(0)
            val length = PointF.length(0.0f, 0.0f)
            val thirdShift = (8 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte()
            val thirdLength = 16 - ExpandableListView.getPackedPositionGroup(0L)
            val thirdOut = arrayOfNulls<Any?>(1)
            decodeText(thirdEncoded, thirdShift, thirdLength, thirdOut)
            val builder2 = builder1.append((thirdOut[0] as String).intern()).append(effectiveDate)
            val fourthEncoded = CharArray(0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val fourthShift = (122 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toByte()
            val fourthLength = 13 - View.resolveSize(0, 0)
            val fourthOut = arrayOfNulls<Any?>(1)
            decodeText(fourthEncoded, fourthShift, fourthLength, fourthOut)
            val s1 = builder2.append((fourthOut[0] as String).intern()).append(expiryDate).append(')')
                .toString()
            val step = stateIndex + 29
            stateCursor = step % 128
            if (step % 2 != 0) {
                val quotient = 9 / 0
            }
            return s1
        }

        /**
         * A 31-multiplier hash over roleId, roleName, effectiveDate and expiryDate, with null
         * counting as 0: ((a*31 + b)*31 + c)*31 + d. With hashes a = 1, b = 2 and both dates null,
         * that is (33*31)*31 = 31713.
         */
        override fun hashCode(): Int {
            val step = stateCursor + 31
            stateIndex = step % 128
            val roleIdHash = roleId?.hashCode() ?: 0
            val roleNameHash = roleName?.hashCode() ?: 0
            val effective = effectiveDate
            val fallback = 0
            val effectiveHash: Int
            if (effective == null) {
                val nullStep = stateCursor + 13
                stateIndex = nullStep % 128
                if (nullStep % 2 == 0) {
                    val remainder = 5 % 3
                }
                effectiveHash = 0
            } else {
                effectiveHash = effective.hashCode()
            }
            val expiry = expiryDate
            val result = ((roleIdHash * 31 + roleNameHash) * 31 + effectiveHash) * 31 +
                (if (expiry != null) expiry.hashCode() else fallback)
            val endStep = stateIndex + 123
            stateCursor = endStep % 128
            return result
        }

        /**
         * Equal when the other object is a LoginRole whose roleId, roleName, effectiveDate and
         * expiryDate are all equal. The nested checks return false at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = stateCursor + 49
                stateIndex = step % 128
                return true
            } else if (other !is LoginRole) {
                return false
            } else {
                if (roleId == other.roleId) {
                    if (roleName == other.roleName) {
                        if (effectiveDate != other.effectiveDate) {
                            return false
                        } else if (expiryDate != other.expiryDate) {
                            return false
                        } else {
                            return true
                        }
                    } else {
                        val step = stateIndex + 81
                        stateCursor = step % 128
                        return false
                    }
                } else {
                    val step = stateCursor + 77
                    stateIndex = step % 128
                    return false
                }
            }
        }
    }

    /**
     * An account offered at login: a name and the currencies it holds. With the no-argument
     * constructor both start null; readJson or the two-argument constructor sets them.
     */
    class LoginAvailableAccounts {

        /**
         * branchState and branchSeed are shared by every instance and updated modulo 128.
         * decodeState and decodeSeed are changed by decodeString, and charTable is the source it
         * copies from.
         */
        companion object {
            private val pattern = byteArrayOf()
            private val byteSeed = 71
            private var decodeState = 0
            private var decodeSeed = 1
            private var branchState = 0
            private var branchSeed = 1
            private var charTable: CharArray? = charArrayOf()

            // Decodes an obfuscated string from the character table into out[0].
            private fun decodeString(keys: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
                // keys holds start, count, shift and rotation in its first four slots, so it needs
                // at least four entries. count chars are copied from the table beginning at start.
                val state = StateHolder()
                val start = keys[0]
                val count = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var cs: CharArray? = charTable
                // When charTable is set, every char is first mapped through a one-argument helper
                // into a new array. The stored table is left unchanged.
                if (cs != null) {
                    val length = cs.size
                    val mapped = CharArray(length)
                    for (i5 in 0 until length) {
                        val c = cs[i5]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o1: Any? = ReflectionCache.methodCache.get(1548644703)
                            if (o1 == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                o1 = (ReflectionCache.loadClass((1
                                        - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                        39
                                        - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                        59891 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1548644703, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i5] = charValue
                    }
                    cs = mapped
                }
                // The slice start..start+count must lie inside the table, or arraycopy throws
                // IndexOutOfBoundsException.
                var cs1 = CharArray(count)
                System.arraycopy(cs, start, cs1, 0, count)
                // When flags is given, each char goes through one of two helpers, chosen by
                // whether its flag is 1. Both take the char and the previously decoded char. c
                // holds that previous result, starting at zero, so each output depends on the one
                // before it; flags needs at least count entries.
                if (flags != null) {
                    val i5 = decodeSeed + 79
                    decodeState = i5 % 128
                    val cs2 = CharArray(count)
                    state.index = 0
                    var c = '\u0000'
                    while (state.index < count) {
                        val i7 = decodeState + 63
                        decodeSeed = i7 % 128
                        if (flags[state.index].toInt() == 1) {
                            val i9 = state.index
                            val c1 = cs1[state.index]
                            val charValue: Char = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = c.code
                                os1[0] = c1.code
                                var o1: Any? = ReflectionCache.methodCache.get(-1736663975)
                                if (o1 == null) {
                                    val c2 = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                            shr 8).toChar(), TextUtils.getCapsMode("", 0, 0) + 4,
                                            TextUtils.getTrimmedLength("") + 1236) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b, b1, (b1 - 1).toByte().toInt(), os2)
                                    o1 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-1736663975, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cs2[i9] = charValue
                        } else {
                            val i9 = state.index
                            val c1 = cs1[state.index]
                            val charValue: Char = try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = c.code
                                os1[0] = c1.code
                                var o1: Any? = ReflectionCache.methodCache.get(-178555178)
                                if (o1 == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    o1 = (ReflectionCache.loadClass((25606
                                            - (if (packedPositionForChild < 0L) -1
                                            else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 80,
                                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 32347) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-178555178, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cs2[i9] = charValue
                        }
                        // The third helper advances state.index, so the loop moves on only through
                        // it. c takes the char just decoded, ready for the next position.
                        c = cs2[state.index]
                        try {
                            val os1 = arrayOf<Any?>(state, state)
                            var o1: Any? = ReflectionCache.methodCache.get(1457873240)
                            if (o1 == null) {
                                val c1 = Color.blue(0).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                o1 = (ReflectionCache.loadClass(c1,
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                        + 86, -16666923 - Color.rgb(0, 0, 0)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1457873240, o1)
                            }
                            (o1 as Method).invoke(null, *os1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    cs1 = cs2
                }
                var i5: Int
                // Left rotation by rotation places: with count 4 and rotation 1, "abcd" becomes
                // "bcda". i5 is set to 0 on both branches because the reversal loop starts from
                // it.
                if (rotation > 0) {
                    val cs2 = CharArray(count)
                    i5 = 0
                    System.arraycopy(cs1, 0, cs2, 0, count)
                    val i6 = count - rotation
                    System.arraycopy(cs2, 0, cs1, i6, rotation)
                    System.arraycopy(cs2, rotation, cs1, 0, i6)
                } else {
                    i5 = 0
                }
                // Reversal: on each pass state.index takes i5 and i5 then moves one past it, so
                // positions 0..count-1 are each filled once from the opposite end.
                if (reverse) {
                    val cs2 = CharArray(count)
                    while (true) {
                        state.index = i5
                        if (state.index >= count) {
                            break
                        }
                        cs2[state.index] = cs1[count - state.index - 1]
                        i5 = state.index + 1
                    }
                    cs1 = cs2
                }
                if (shift > 0) {
                    state.index = 0
                    val i6 = decodeState + 71
                    decodeSeed = i6 % 128
                    while (state.index < count) {
                        val i8 = decodeState + 91
                        decodeSeed = i8 % 128
                        if (i8 % 2 == 0) {
                            cs1[state.index] = (cs1[state.index].code
                                    shr keys[4]).toChar()
                            state.index = state.index
                            continue
                        }
                        cs1[state.index] = (cs1[state.index].code
                                - keys[2]).toChar()
                        state.index++
                    }
                }
                out[0] = String(cs1)
            }

            /**
             * Default-argument bridge for copy. Bit 1 of i takes the current name and bit 2 the
             * current currencies; otherwise s and list are used. Example: i = 3 copies both
             * current values. The values pass through !!, so a null name or currencies at that
             * point throws NullPointerException. o1 is not read.
             */
            @JvmStatic
            fun `copy$default`(accounts: LoginAvailableAccounts, s: String?, list: List<String>?, i: Int,
                               o1: Any?): LoginAvailableAccounts {
                var name = s
                var currencies = list
                if ((i and 1) != 0) {
                    name = accounts.name
                }
                if ((i and 2) != 0) {
                    currencies = accounts.currencies
                    val i2 = branchSeed + 111
                    branchState = i2 % 128
                }
                val accounts1 = accounts.copy(name!!, currencies!!)
                val i2 = branchSeed + 59
                branchState = i2 % 128
                return accounts1
            }

            // Builds a reflective method name from the byte table into out[0].
            private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
                // Produces b1 * 3 + 1 bytes. The first is 112 - b * 3, and each later one is the
                // previous minus the next pattern entry, read from index i + 5 onward. The loop
                // returns right after storing the last byte, so pattern is read b1 * 3 times.
                val bs = pattern
                var i1 = 112 - b * 3
                val i2 = b1 * 3
                var i3 = i + 4
                val bs1 = ByteArray(i2 + 1)
                var i4 = -1
                if (bs == null) {
                    i1 = -i1 + i3
                    i4 = -1
                }
                while (true) {
                    i4++
                    bs1[i4] = i1.toByte()
                    if (i4 == i2) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    i3++
                    i1 = -bs[i3] + i1
                }
            }
        }

        @SerializedName("name")
        private var name: String? = null

        @SerializedName("currencies")
        private var currencies: List<String>? = null

        /**
         * Sets both fields from non-null arguments. Only the no-argument constructor, readField or
         * copy$default's inputs can bring null in.
         */
        constructor(name: String, currencies: List<String>) {
            this.name = name
            this.currencies = currencies
        }

        fun getName(): String? {
            val i1 = branchSeed + 77
            branchState = i1 % 128
            val i2 = i1 % 2
            val name = this.name
            if (i2 != 0) {
                val i3 = 36 / 0
            }
            return name
        }

        fun getCurrencies(): List<String>? {
            val seed = branchSeed
            val i1 = seed + 107
            branchState = i1 % 128
            val currencies = this.currencies
            val i3 = seed + 23
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return currencies
        }

        /**
         * Consumes the value for one name id: 694 name, 869 currencies; other ids are skipped.
         * currencies is read through Gson's adapter for ListTypeToken and cast without checks,
         * because generic element types are erased at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            val i2: Int
            if (reader.peek() != JsonToken.NULL) {
                val i3 = branchState + 63
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {
                    i2 = 1
                } else {
                    i2 = 0
                }
            } else {
                i2 = 0
            }
            if (i != 694) {
                if (i != 869) {
                    reader.skipValue()
                    return
                }
                if (i2 != 0) {
                    // The adapter consumes the whole array; the unchecked cast itself checks
                    // nothing about the elements.
                    currencies = gson.getAdapter(ListTypeToken()).read(
                        reader
                    ) as List<String>?
                    return
                }
                currencies = null
                reader.nextNull()
                return
            }
            if (i2 != 0) {
                // name takes a JSON boolean as its text. nextString also accepts numbers, so 7
                // becomes "7".
                if (reader.peek() != JsonToken.BOOLEAN) {
                    name = reader.nextString()
                    return
                }
                name = reader.nextBoolean().toString()
                return
            }
            name = null
            reader.nextNull()
            val i3 = branchSeed + 41
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 72 / 0
            }
        }

        /**
         * Reads one account object: helper.nextFieldId consumes each name and readField consumes
         * its value until hasNext is false, then endObject closes the object.
         */
        fun readJson(gson: Gson, reader: JsonReader, helper: ReaderHelper) {
            reader.beginObject()
            var i1 = branchState + 33
            branchSeed = i1 % 128
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject()
                    val i3 = branchState + 17
                    branchSeed = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return
                }
                readField(gson, reader, helper.nextFieldId(reader))
                i1 = branchSeed + 37
                branchState = i1 % 128
            }
        }

        /**
         * Leaves name and currencies null until readJson fills them. Gson can also build instances
         * through a no-argument constructor.
         */
        constructor()

        /**
         * Writes currencies under name id 322 through the adapter for ListTypeToken, then name
         * under id 755 through JsonWriter.value.
         */
        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, instance: TypeAdapterHelper) {
            val i1 = branchState + 3
            branchSeed = i1 % 128
            // this is a LoginAvailableAccounts and never the list, so this identity test is true
            // for any currencies value, including null.
            if ((this as Any) !== currencies) {
                instance.writeFieldName(writer, 322)
                val of = ListTypeToken()
                val currencies = currencies
                val write = GsonHelper.adapterFor(
                    gson, of, currencies
                )
                write.write(writer, currencies)
            }
            instance.writeFieldName(writer, 755)
            writer.value(name)
            val i3 = branchSeed + 65
            branchState = i3 % 128
        }

        /**
         * Public writer: object brackets around writeFields.
         */
        fun writeJson(gson: Gson, writer: JsonWriter, instance: TypeAdapterHelper) {
            val i1 = branchState + 75
            branchSeed = i1 % 128
            val i2 = i1 % 2
            writer.beginObject()
            writeFields(gson, writer, instance)
            writer.endObject()
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The text is a decoded label, name, a second decoded label, currencies and a closing
         * parenthesis. The second label is decoded with reverse set.
         */
        override fun toString(): String {
            val keys = intArrayOf()
            val flags = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(keys, false, flags, os)
            val s = (os[0] as String).intern()
            val builder = StringBuilder(s).append(name)
            val keys1 = intArrayOf()
            val flags1 = byteArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(keys1, true, flags1, os1)
            val s1 = builder.append((os1[0] as String).intern()).append(currencies).append(')').toString()
            val i1 = branchState + 67
            branchSeed = i1 % 128
            return s1
        }

        /**
         * name hash * 31 + currencies hash, with null counting as 0. A name with hash 2 and null
         * currencies gives 62.
         */
        override fun hashCode(): Int {
            val i1 = branchState + 61
            branchSeed = i1 % 128
            val i3 = (name?.hashCode() ?: 0) * 31 + (currencies?.hashCode() ?: 0)
            val i4 = branchSeed + 125
            branchState = i4 % 128
            return i3
        }

        /**
         * Equal when the other object is a LoginAvailableAccounts with equal name and equal
         * currencies; lists compare element by element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i1 = branchSeed + 27
                branchState = i1 % 128
                return true
            }
            if (other !is LoginAvailableAccounts) {
                val i1 = branchState + 9
                branchSeed = i1 % 128
                return false
            }
            val accounts = other as LoginAvailableAccounts
            if (name != accounts.name) {
                val i1 = branchSeed + 105
                branchState = i1 % 128
                return false
            }
            if (currencies != accounts.currencies) {
                val i1 = branchSeed + 13
                branchState = i1 % 128
                return false
            }
            return true
        }

        /**
         * Returns a new account with the given values. The currencies list is shared with the
         * caller, not duplicated.
         */
        fun copy(name: String, currencies: List<String>): LoginAvailableAccounts {
            val accounts = LoginAvailableAccounts(name, currencies)
            val i1 = branchState + 117
            branchSeed = i1 % 128
            return accounts
        }

        fun component2(): List<String>? {
            val i1 = branchSeed + 105
            branchState = i1 % 128
            val i2 = branchState
            val currencies = this.currencies
            val i4 = i2 + 9
            branchSeed = i4 % 128
            return currencies
        }

        fun component1(): String? {
            val i1 = branchState + 73
            var i2 = i1 % 128
            branchSeed = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val name = this.name
            i2 += 107
            branchState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }

    }

    /**
     * The features part of LoginData: the user's segment name, two segment lists and a flat
     * feature list. Kotlin runs property initializers and init blocks in the order they appear, so
     * the null initializers run first and init then stores the arguments.
     */
    class LoginAvailableFeatures(userSegment: String?, segments: List<LoginSegment>?,
                                 unifiedSegments: List<LoginSegment>?, features: List<LoginFeature>?) {

        @SerializedName("userSegment")
        private var userSegment: String? = null

        @SerializedName("segments")
        private var segments: List<LoginSegment>? = null

        @SerializedName("unifiedSegments")
        private var unifiedSegments: List<LoginSegment>? = null

        @SerializedName("features")
        private var features: List<LoginFeature>? = null

        init {
            this.userSegment = userSegment
            this.segments = segments
            this.unifiedSegments = unifiedSegments
            this.features = features

        }

        // Fills in null for every argument whose bit is set in the mask.
        constructor(s: String?, list: List<LoginSegment>?, list1: List<LoginSegment>?, list2: List<LoginFeature>?,
                    i: Int, marker: DefaultConstructorMarker?) : this(
            if ((i and 1) != 0) null else s,
            if ((i and 2) != 0) null else list,
            if ((i and 4) != 0) null else list1,
            if ((i and 8) != 0) null else list2
        ) {
            // The delegation call has already chosen the values before this body runs. Mask 6 sets
            // bits 2 and 4, so segments and unifiedSegments are null while userSegment and
            // features keep s and list2.
            if ((i and 4) != 0) {
                val i1 = branchState + 31
                branchSeed = i1 % 128
                if (i1 % 2 != 0) {
                    val i2 = 2 % 2
                }
            }
            if ((i and 8) != 0) {
                val i1 = branchState + 87
                branchSeed = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }


        /**
         * frameIndex and frameCursor are static, so even these getters change counters that every
         * other LoginAvailableFeatures reads.
         */
        fun getUserSegment(): String? {
            val index = frameIndex
            val step = index + 65
            frameCursor = step % 128
            val userSegment = this.userSegment
            val nextStep = index + 77
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 36 / 0
            }
            return userSegment
        }

        fun getSegments(): List<LoginSegment>? {
            val index = frameIndex
            val step = index + 101
            frameCursor = step % 128
            val segments = this.segments
            val nextStep = index + 27
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 3 / 0
            }
            return segments
        }

        fun getUnifiedSegments(): List<LoginSegment>? {
            var cursor = frameCursor
            val step = cursor + 25
            frameIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val unifiedSegments = this.unifiedSegments
            cursor += 47
            frameIndex = cursor % 128
            return unifiedSegments
        }

        fun getFeatures(): List<LoginFeature>? {
            val index = frameIndex
            val step = index + 87
            frameCursor = step % 128
            val features = this.features
            val nextStep = index + 41
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 88 / 0
            }
            return features
        }

        // Reads the value of one field, chosen by its numeric id.
        @Suppress("UNCHECKED_CAST")
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val step = frameCursor + 101
            frameIndex = step % 128
            if (step % 2 == 0) {
                reader.peek()
                throw NullPointerException()
            }
            // notNull is 1 for a non-null token and 0 for JSON null: NULL gives 1 xor 1 = 0, and
            // any other token gives 0 xor 1 = 1.
            val notNull = (if (reader.peek() != JsonToken.NULL) 0 else 1) xor 1
            // Ids: 466 segments, 670 unifiedSegments, 808 userSegment, 847 features; other ids are
            // skipped whole. The lists are read through Gson adapters for their type tokens and
            // cast without element checks.
            if (fieldId != 466) {
                if (fieldId != 670) {
                    if (fieldId != 808) {
                        if (fieldId != 847) {
                            reader.skipValue()
                            return
                        }
                        if (notNull != 0) {
                            features = gson.getAdapter(LoginFeatureListType()).read(reader) as List<LoginFeature>?
                            return
                        }
                        features = null
                        reader.nextNull()
                        return
                    }
                    // For userSegment the test is inverted: any notNull other than 1 means JSON
                    // null, which is consumed with nextNull.
                    if (notNull != 1) {
                        userSegment = null
                        reader.nextNull()
                        val nullStep = frameIndex + 19
                        frameCursor = nullStep % 128
                        return
                    }
                    // userSegment takes a JSON boolean as its text and otherwise uses nextString,
                    // which also accepts numbers.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        val stringStep = frameCursor + 13
                        frameIndex = stringStep % 128
                        if (stringStep % 2 == 0) {
                            userSegment = reader.nextString()
                            throw NullPointerException()
                        }
                        userSegment = reader.nextString()
                        return
                    }
                    userSegment = reader.nextBoolean().toString()
                    return
                }
                if (notNull != 0) {
                    unifiedSegments = gson.getAdapter(UnifiedSegmentListType()).read(reader) as List<LoginSegment>?
                    return
                }
                unifiedSegments = null
                reader.nextNull()
                return
            }
            if (notNull != 0) {
                segments = gson.getAdapter(LoginSegmentListType()).read(reader) as List<LoginSegment>?
                return
            }
            segments = null
            reader.nextNull()
        }

        /**
         * Reads one object: nameReader.readFieldId consumes each property name, and readField
         * consumes its value.
         */
        fun readFromJson(gson: Gson, reader: JsonReader, nameReader: CommonFieldNameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                val step = frameCursor + 71
                frameIndex = step % 128
                if (step % 2 == 0) {
                    readField(gson, reader, nameReader.readFieldId(reader))
                    throw NullPointerException()
                }
                readField(gson, reader, nameReader.readFieldId(reader))
                val nextStep = frameIndex + 47
                frameCursor = nextStep % 128
            }
            reader.endObject()
        }

        /**
         * Writes features under id 375, segments under 478, unifiedSegments under 134 and
         * userSegment under 310, in the alphabetical order of their names. Each identity test
         * compares this object with a list, so it holds for any list and for null.
         */
        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: CommonFieldNameWriter) {
            val step = frameCursor + 117
            frameIndex = step % 128
            val skipFeatures: Boolean
            if (step % 2 == 0) {
                val features = this.features
                val trap = 89 / 0
                skipFeatures = (this as Any) === features
            } else {
                skipFeatures = (this as Any) === this.features
            }
            if (!skipFeatures) {
                nameWriter.writeName(writer, 375)
                val featureType = LoginFeatureListType()
                val features = this.features
                CommonAdapterLookup.adapterFor(gson, featureType, features).write(writer, features)
            }
            if ((this as Any) !== this.segments) {
                nameWriter.writeName(writer, 478)
                val segmentType = LoginSegmentListType()
                val segments = this.segments
                CommonAdapterLookup.adapterFor(gson, segmentType, segments).write(writer, segments)
                val segmentStep = frameIndex + 17
                frameCursor = segmentStep % 128
            }
            if ((this as Any) !== this.unifiedSegments) {
                nameWriter.writeName(writer, 134)
                val unifiedType = UnifiedSegmentListType()
                val unifiedSegments = this.unifiedSegments
                CommonAdapterLookup.adapterFor(gson, unifiedType, unifiedSegments).write(writer, unifiedSegments)
            }
            nameWriter.writeName(writer, 310)
            writer.value(userSegment)
        }

        /**
         * Public writer: object brackets around writeFields.
         */
        fun writeToJson(gson: Gson, writer: JsonWriter, nameWriter: CommonFieldNameWriter) {
            val step = frameCursor + 41
            frameIndex = step % 128
            writer.beginObject()
            writeFields(gson, writer, nameWriter)
            writer.endObject()
            val nextStep = frameIndex + 75
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * frameIndex and frameCursor drive the instance methods. keyBase, offsetSeed and
         * lengthSeed feed decode, and encodedBytes and shortTable are the two sources decode can
         * read units from.
         */
        companion object {
            private var decodeState = 0
            private var decodeSeed = 1
            private var decodeKey = -95737632
            private var branchSeed = 1
            private var branchState = 0
            private var decodeOffset = -1478353769
            private var decodeBase = -790235734
            private var bytes: ByteArray = byteArrayOf()
            private var lastStateIndex = 0
            // The encoded byte table of decode; it is not part of this build.
            private var encodedBytes: ByteArray? = null
            private var sequenceB = 1
            private var shortTable: ShortArray? = null
            private var keyBase = -95737632
            private var frameIndex = 1
            private var frameCursor = 0
            private var lengthSeed = -1478353769
            private var offsetSeed = -790235734

            // Decodes an obfuscated string and stores it in out[0].
            private fun decode(addend: Short, lengthArg: Int, seedArg: Int, xorKey: Byte, baseIndex: Int, out: Array<Any?>) {
                // Produces a string one char at a time. The B helper first combines lengthArg with
                // keyBase into a length; a result of -1 means the length must be read from a table
                // instead.
                val state = CommonDecodeState()
                val builder = StringBuilder()
                val key = keyBase
                var charCount = 0
                try {
                    val lengthArgs = arrayOfNulls<Any>(2)
                    lengthArgs[1] = key
                    lengthArgs[0] = lengthArg
                    var lengthMethod: Any? = ClassResolver.methodCache.get(-2112946726)
                    if (lengthMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        lengthMethod = (ClassResolver.resolveClass(
                            (58721 - elapsedRealtime.compareTo(0L)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 78,
                            14132 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-2112946726, lengthMethod)
                    }
                    charCount = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val lengthFromTable: Int
                // lengthFromTable records the -1 case. It also adds one to the start index below.
                if (charCount == -1) {
                    val step = sequenceB + 115
                    lastStateIndex = step % 128
                    lengthFromTable = 1
                } else {
                    lengthFromTable = 0
                }
                if (lengthFromTable != 0) {
                    // When encodedBytes exists, its bytes are mapped through the A helper into a
                    // new array, which only serves to show that a table is present. The length is
                    // then read from encodedBytes itself, at the index the B helper returns for
                    // baseIndex and offsetSeed.
                    var table: ByteArray? = encodedBytes
                    if (table != null) {
                        val size = table.size
                        val bs = ByteArray(size)
                        for (position in 0 until size) {
                            val raw = table[position]
                            var byteValue = 0.toByte()
                            try {
                                val byteArgs = arrayOf<Any?>(raw.toInt())
                                var byteMethod: Any? = ClassResolver.methodCache.get(-63910087)
                                if (byteMethod == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    byteMethod = (ClassResolver.resolveClass(
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37775).toChar(),
                                        61 - View.resolveSizeAndState(0, 0, 0),
                                        71766 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                    ClassResolver.methodCache.put(-63910087, byteMethod)
                                }
                                byteValue = (byteMethod as Method).invoke(null, *byteArgs) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            bs[position] = byteValue
                        }
                        table = bs
                    }
                    if (table != null) {
                        val keyTable = encodedBytes
                        val offset = offsetSeed
                        var tableIndex = 0
                        try {
                            val indexArgs = arrayOfNulls<Any>(2)
                            indexArgs[1] = offset
                            indexArgs[0] = baseIndex
                            var indexMethod: Any? = ClassResolver.methodCache.get(-2112946726)
                            if (indexMethod == null) {
                                val c = (58720 - KeyEvent.normalizeMetaState(0)).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                indexMethod = (ClassResolver.resolveClass(
                                    c,
                                    78 - elapsedRealtime.compareTo(0L),
                                    TextUtils.indexOf("", "", 0, 0) + 14132
                                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-2112946726, indexMethod)
                            }
                            tableIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Only the low byte of the XOR result survives toInt().toByte(). Adding
                        // the masked keyBase and truncating to Byte again gives a length in
                        // -128..127, and a value of zero or less leaves out[0] empty.
                        charCount = ((keyTable!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        // Without encodedBytes, the length comes from shortTable at baseIndex plus
                        // the masked offsetSeed, truncated to Short, so it lies in -32768..32767.
                        charCount = ((shortTable!![baseIndex + (offsetSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                            .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                                + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                        val step = sequenceB + 5
                        lastStateIndex = step % 128
                    }
                }
                // With a positive length, state.index is set to the last unit of this string's
                // slice and units are read downward. state.current is appended right after the C
                // helper returns, so the helper has to leave the first char there.
                if (charCount > 0) {
                    val step = sequenceB + 85
                    lastStateIndex = step % 128
                    state.index = baseIndex + charCount - 2 + (offsetSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt() + lengthFromTable
                    val lengthValue = lengthSeed
                    var result: Any? = null
                    try {
                        val appendArgs = arrayOfNulls<Any>(4)
                        appendArgs[3] = builder
                        appendArgs[2] = lengthValue
                        appendArgs[1] = seedArg
                        appendArgs[0] = state
                        var appendMethod: Any? = ClassResolver.methodCache.get(1541101638)
                        if (appendMethod == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            appendMethod = (ClassResolver.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                packedPositionForGroup.compareTo(0L) + 58,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 63389
                            ) as Class<*>).getMethod(
                                "C", Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ClassResolver.methodCache.put(1541101638, appendMethod)
                        }
                        result = (appendMethod as Method).invoke(null, *appendArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table: ByteArray? = encodedBytes
                    if (table != null) {
                        val transformStep = sequenceB + 89
                        lastStateIndex = transformStep % 128
                        val length: Int
                        val bs: ByteArray
                        if (transformStep % 2 != 0) {
                            length = table.size
                            bs = ByteArray(length)
                        } else {
                            length = table.size
                            bs = ByteArray(length)
                        }
                        var position = 0
                        while (position < length) {
                            bs[position] = (table[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            position++
                            val loopStep = sequenceB + 73
                            lastStateIndex = loopStep % 128
                        }
                        table = bs
                    }
                    // useBytes chooses where the remaining chars come from: encodedBytes when it
                    // exists, shortTable otherwise.
                    var useBytes = 0
                    if (table != null) {
                        val flagStep = sequenceB + 37
                        lastStateIndex = flagStep % 128
                        useBytes = 1
                    }
                    state.count = 1
                    val startStep = sequenceB + 65
                    lastStateIndex = startStep % 128
                    // Each further char is the previous code plus ((unit + addend) xor xorKey),
                    // reading units downward through state.index--. Example: previous code 100,
                    // unit 3, addend 0 and xorKey 0 give 103. The loop runs charCount - 1 times
                    // because the first char came from the helper.
                    while (state.count < charCount) {
                        if (useBytes != 0) {
                            val byteItem = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.current = (state.previous.code
                                    + (((byteItem + addend).toByte().toInt()) xor xorKey.toInt())).toChar()
                        } else {
                            val shortItem = (shortTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code
                                    + (((shortItem + addend).toShort().toInt()) xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // An empty builder is stored when the length was zero or negative.
                out[0] = builder.toString()
                return
            }
        }
    }

    /**
     * A named group of feature types, used for a segment's quick actions and transactions. Without
     * arguments, name defaults to CategoryName.UNDEFINED and features to a new empty ArrayList.
     */
    class LoginCategory(
        name: CategoryName? = defaultName(),
        features: List<FeatureType>? = defaultFeatures(),
    ) {

        @SerializedName("name")
        private var name: CategoryName? = name

        @SerializedName("features")
        private var features: List<FeatureType>? = features

        companion object {

            private var decodeCounter = 0

            private var decodeStep = 1

            private var decodeBase = -95737699

            private var guardCounter = 0

            private var guardStep = 1

            private var decodeOffset = -467446715

            private var decodeKey = -1797016004

            private var shortTable: ShortArray? = null

            private var byteTable: ByteArray? = byteArrayOf(86, 43, 11, -1, 0, -75, 92, -12, -16, -5, -15, 2, -32, -19, 38,
                -10, -15, 11, -48, 110, 57, -3, 0, 14, -14, -32, 15, 12, -75, 7)

            private fun defaultName(): CategoryName? {
                val tick = guardCounter + 33
                guardStep = tick % 128
                if (tick % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return CategoryName.UNDEFINED
            }

            /**
             * Builds a new ArrayList on each call, so two default-constructed categories never
             * share the same list object.
             */
            private fun defaultFeatures(): List<FeatureType>? {
                val list = ArrayList<FeatureType>()
                val tick = guardCounter + 117
                guardStep = tick % 128
                return list
            }

            // Builds a string from the key tables through reflective helpers and stores it in out[0].
            private fun decode(addend: Short, lengthKey: Int, charKey: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                val state = DecodeState()
                val builder = StringBuilder()
                val base = decodeBase
                // The B helper combines lengthKey with decodeBase into the length. A result of -1
                // asks for the length to be read from byteTable or shortTable instead.
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = base
                    args[0] = lengthKey
                    var method = ReflectionBridge.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass((TextUtils.indexOf("", "", 0) + 58720).toChar(),
                            76 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14132) as Class<*>)
                            .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionBridge.methodCache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // fromByteTable is kept because it also moves the start index one place further
                // below.
                val fromByteTable = length == -1
                if (fromByteTable) {
                    val tick = decodeStep + 11
                    decodeCounter = tick % 128
                    var table = byteTable
                    if (table != null) {
                        val size = table.size
                        val mapped = ByteArray(size)
                        for (index in 0 until size) {
                            val value = table[index]
                            mapped[index] = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionBridge.methodCache.get(-63910087)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    method = (ReflectionBridge.loadClass((37775
                                            - (if (packedPositionForChild < 0L) -1
                                            else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 61,
                                        71766 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                                        .getMethod("A", Int::class.javaPrimitiveType)
                                    ReflectionBridge.methodCache.put(-63910087, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        table = mapped
                    }
                    // byteTable is mapped through the A helper only to show that it exists. The
                    // length is then read from the unmapped byteTable at the index the B helper
                    // returns for offset and decodeOffset; an index outside the table throws.
                    if (table != null) {
                        val tableTick = decodeStep + 71
                        decodeCounter = tableTick % 128
                        val source = byteTable
                        val offsetKey = decodeOffset
                        val index: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKey
                            args[0] = offset
                            var method = ReflectionBridge.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionBridge.loadClass((58720 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 77,
                                    14132 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                    .getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionBridge.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        length = ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (decodeBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![offset
                                + (decodeOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                                + (decodeBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // start points at the last unit of the slice: offset + length - 2 plus the masked
                // decodeOffset, and one more when the length came from byteTable. Units are then
                // read downward from there.
                if (length > 0) {
                    val start = offset + length - 2 + (decodeOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    val shift: Int
                    if (fromByteTable) {
                        val tick = decodeStep + 21
                        decodeCounter = tick % 128
                        shift = 1
                    } else {
                        shift = 0
                    }
                    state.index = start + shift
                    val key = decodeKey
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = key
                        args[1] = charKey
                        args[0] = state
                        var method = ReflectionBridge.methodCache.get(1541101638)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                                58 - ExpandableListView.getPackedPositionGroup(0L),
                                63388 - TextUtils.lastIndexOf("", '0')) as Class<*>)
                                .getMethod("C", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionBridge.methodCache.put(1541101638, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = byteTable
                    if (table != null) {
                        val tick = decodeCounter + 99
                        decodeStep = tick % 128
                        val size = table.size
                        val mapped = ByteArray(size)
                        var index = if (tick % 2 == 0) 1 else 0
                        while (index < size) {
                            val step = decodeStep + 27
                            decodeCounter = step % 128
                            mapped[index] = (table[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            index++
                        }
                        table = mapped
                    }
                    // useBytes picks byteTable whenever it is set and shortTable only when it is
                    // null.
                    val useBytes = table != null
                    state.counter = 1
                    // Each further char adds ((unit + addend) xor mask) to the previous one. With
                    // previous code 100, unit -2, addend 0 and mask 0, the next code is 98. length
                    // - 1 chars are produced here after the helper's first.
                    while (state.counter < length) {
                        val tick = decodeCounter + 29
                        decodeStep = tick % 128
                        if (useBytes) {
                            val value = (byteTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.current = state.previous + ((value + addend).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = state.previous + ((value + addend).toShort().toInt() xor mask.toInt())
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.counter++
                    }
                }
                out[0] = builder.toString()
            }

        }

        fun getName(): CategoryName? {
            var step = guardStep
            val tick = step + 53
            guardCounter = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            val name = this.name
            step += 25
            guardCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }

        fun getFeatures(): List<FeatureType>? {
            val tick = guardCounter + 121
            guardStep = tick % 128
            val parity = tick % 2
            val features = this.features
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            return features
        }

        /**
         * Ids: 694 name, read through Gson's CategoryName adapter, and 847 features, read as a
         * list through FeatureListTypeToken. Other ids are skipped, and a JSON null clears the
         * field after nextNull consumes it.
         */
        private fun readField(
            gson: Gson,
            reader: JsonReader,
            fieldIndex: Int
        ) {

            val tick = guardStep + 45
            guardCounter = tick % 128
            if (tick % 2 != 0) {
                reader.peek()
                throw NullPointerException()
            }
            val present = reader.peek() != JsonToken.NULL
            if (fieldIndex != 694) {
                if (fieldIndex != 847) {
                    reader.skipValue()
                    return
                }
                if (present) {
                    features = gson.getAdapter(FeatureListTypeToken()).read(reader) as List<FeatureType>?
                    val featuresTick = guardStep + 65
                    guardCounter = featuresTick % 128
                    if (featuresTick % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
                features = null
                reader.nextNull()
                return
            }
            if (present) {
                val nameTick = guardCounter + 121
                guardStep = nameTick % 128
                if (nameTick % 2 == 0) {
                    name = gson.getAdapter(CategoryName::class.java).read(reader)
                    throw NullPointerException()
                }
                name = gson.getAdapter(CategoryName::class.java).read(reader)
                return
            }
            name = null
            reader.nextNull()

        }

        /**
         * Reads one category object: indexer.readIndex consumes each property name and returns its
         * id, and readField consumes the value.
         */
        fun readFields(
            gson: Gson,
            reader: JsonReader,
            indexer: JsonFieldIndexer
        ) {

            reader.beginObject()
            val tick = guardStep + 93
            guardCounter = tick % 128
            while ( reader.hasNext() ) {
                readField(gson, reader, indexer.readIndex(reader))
            }
            reader.endObject()
            val endTick = guardCounter + 115
            guardStep = endTick % 128
            if (endTick % 2 == 0) {
                throw NullPointerException()
            }

        }

        /**
         * Writes features under id 375 and then name under id 755. Both go through adapters
         * resolved from their declared types, which receive null when the field is null.
         */
        private fun writeField(
            gson: Gson,
            writer: JsonWriter,
            instance: JsonFieldWriter
        ) {

            val tick = guardStep + 111
            guardCounter = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            if ((this as Any) !== this.features) {
                instance.writeName(writer, 375)
                val typeToken = FeatureListTypeToken()
                val features = this.features
                AdapterResolver.resolveTypeAdapter(gson, typeToken, features)
                    .write(writer, features)
                val featuresTick = guardCounter + 113
                guardStep = featuresTick % 128
            }
            instance.writeName(writer, 755)
            val type = CategoryName::class.java
            val name = this.name
            AdapterResolver.resolveTypeAdapter(gson, type, name)
                .write(writer, name)

        }

        @Throws(IOException::class)
        fun writeJson(
            gson: Gson,
            writer: JsonWriter,
            instance: JsonFieldWriter
        ) {

            val tick = guardCounter + 55
            guardStep = tick % 128
            val parity = tick % 2
            writer.beginObject()
            writeField(gson, writer, instance)
            if (parity == 0) {
                writer.endObject()
                throw ArithmeticException("/ by zero")
            } else {
                writer.endObject()
            }

        }

        /**
         * Two decodes produce the prefix before name and the separator before features. Each of
         * their five arguments is a fixed number shifted by the sign or high bits of a platform
         * query.
         */
        override fun toString(): String {

            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val prefixAddend = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toShort()
            val prefixLengthKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 111
            val prefixCharKey = -1856544387 - (KeyEvent.getMaxKeyCode() shr 16)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val prefixMask = ((if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) - 1).toByte()
            val prefixOffset = -510164150 - Color.blue(0)
            val prefixOut = arrayOfNulls<Any>(1)
            decode(prefixAddend, prefixLengthKey, prefixCharKey, prefixMask, prefixOffset, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val builder = StringBuilder(prefix).append(name)
            val separatorAddend = (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort()
            val separatorLengthKey = -111 - TextUtils.indexOf("", "")
            val separatorCharKey = (android.os.Process.myPid() shr 22) - 1856544419
            val separatorMask = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
            val separatorOffset = Color.alpha(0) - 510164131
            val separatorOut = arrayOfNulls<Any>(1)
            decode(separatorAddend, separatorLengthKey, separatorCharKey, separatorMask, separatorOffset, separatorOut)
            val result = builder.append((separatorOut[0] as String).intern()).append(features).append(')').toString()
            val tick = guardCounter + 53
            guardStep = tick % 128
            return result

        }

        /**
         * name hash * 31 + features hash, with null counting as 0. An empty list hashes to 1 under
         * the List contract, so a null name with an empty features list gives 1.
         */
        override fun hashCode(): Int {

            val name = this.name
            var featuresHash = 0
            val nameHash: Int
            if (name == null) {
                val tick = guardStep + 43
                guardCounter = tick % 128
                nameHash = 0
            } else {
                nameHash = name.hashCode()
                val tick = guardCounter + 79
                guardStep = tick % 128
            }
            val features = this.features
            if (features != null) {
                val tick = guardCounter + 79
                guardStep = tick % 128
                if (tick % 2 == 0) {
                    features.hashCode()
                    throw NullPointerException()
                }
                featuresHash = features.hashCode()
            }
            return nameHash * 31 + featuresHash

        }

        /**
         * Equal when the other object is a LoginCategory with an equal name and an equal features
         * list, compared element by element.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) {
                val tick = guardCounter + 115
                guardStep = tick % 128
                return true
            }
            if (other !is LoginCategory) return false

            if (name != other.name) {
                val step = guardStep
                val firstTick = step + 71
                guardCounter = firstTick % 128
                val secondTick = step + 123
                guardCounter = secondTick % 128
                if (secondTick % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }

            if (features != other.features) return false

            return true

        }

        /**
         * Returns a new category with the given values. The features list is shared, not
         * duplicated.
         */
        fun copy(
            name: CategoryName? = this.name,
            features: List<FeatureType>? = this.features
        ): LoginCategory {
            val category = LoginCategory(name, features)
            val tick = guardStep + 93
            guardCounter = tick % 128
            return category
        }

        operator fun component2(): List<FeatureType>? {
            val tick = guardCounter + 101
            guardStep = tick % 128
            val step = guardStep
            val features = this.features
            val endTick = step + 95
            guardCounter = endTick % 128
            if (endTick % 2 != 0) {
                throw NullPointerException()
            }
            return features
        }

        operator fun component1(): CategoryName? {
            val tick = guardStep + 67
            guardCounter = tick % 128
            val counter = guardCounter
            val name = this.name
            val endTick = counter + 25
            guardStep = endTick % 128
            return name
        }

    }

    /**
     * A switchable feature: its type, whether it is enabled, and a target string. The explicit
     * equals, hashCode and toString below replace the ones a data class would generate; copy and
     * the componentN functions remain generated.
     */
    data class LoginFeature constructor(
            @SerializedName("name")
            var name: FeatureType? = null,
            @SerializedName("enabled")
            var enabled: Boolean? = null,
            @SerializedName("target")
            var target: String? = null
    ) {
        // Reads one JSON value into the field identified by fieldId
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            // Ids: 694 name, 503 enabled, 627 target; others are skipped. present is taken by peek
            // before the value is consumed. enabled goes through Gson's adapter for the boxed
            // Boolean class, so a JSON null stays null instead of becoming false.
            val present = reader.peek() != JsonToken.NULL
            when (fieldId) {
                694 -> if (present) {
                    name = gson.getAdapter(FeatureType::class.java).read(reader)
                } else {
                    name = null
                    reader.nextNull()
                }
                503 -> if (present) {
                    // enabled keeps three states: true, false, or null when the key held null.
                    enabled = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    enabled = null
                    reader.nextNull()
                }
                627 -> if (present) {
                    // target takes a JSON boolean as its text and otherwise uses nextString, which
                    // also accepts numbers.
                    target = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    target = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }

        /**
         * Reads one feature object: fieldReader.nextFieldId consumes each name and readField
         * consumes its value.
         */
        fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(gson, reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Writes enabled (id 60), name (id 755, through the FeatureType adapter) and target (id
         * 219), in the alphabetical order of their names. JsonWriter.value with a null Boolean
         * calls nullValue.
         */
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            fieldWriter.writeFieldName(writer, 60)
            writer.value(enabled)
            fieldWriter.writeFieldName(writer, 755)
            val name = this.name
            AdapterLookup.adapterFor(gson, FeatureType::class.java, name).write(writer, name)
            fieldWriter.writeFieldName(writer, 219)
            writer.value(target)
        }

        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            writer.endObject()
        }

        /**
         * Three decoded labels come before name, enabled and target, and a closing parenthesis
         * ends the text.
         */
        override fun toString(): String {
            return StringBuilder(decodeString(intArrayOf(), false, byteArrayOf()).intern())
                    .append(name)
                    .append(decodeString(intArrayOf(), true, byteArrayOf()).intern())
                    .append(enabled)
                    .append(decodeString(intArrayOf(), false, byteArrayOf(0, 0, 0, 1, 1, 1, 0, 1, 1)).intern())
                    .append(target)
                    .append(')')
                    .toString()
        }

        /**
         * 31-multiplier hash over name, enabled and target, with null counting as 0. With name
         * null, enabled true (Boolean hash 1231) and target null: 0, then 31*0 + 1231 = 1231, then
         * 31*1231 + 0 = 38161.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (enabled?.hashCode() ?: 0)
            result = 31 * result + (target?.hashCode() ?: 0)
            return result
        }

        /**
         * Equal when the other object is a LoginFeature with equal name, enabled and target; a
         * null enabled differs from false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginFeature) return false

            if (name != other.name) return false
            if (enabled != other.enabled) return false
            if (target != other.target) return false

            return true
        }

        companion object {
            private val methodNameKey = byteArrayOf()
            private val encodedChars: CharArray? = null

            // Rebuilds a string from encodedChars: keys hold offset, length, shift and rotation,
            // flags select the per-char transformation and reverse flips the result
            private fun decodeString(keys: IntArray, reverse: Boolean, flags: ByteArray?): String {
                // keys supplies offset, length, shift and rotation from its first four slots, and
                // the slice offset..offset+length must lie inside the source or arraycopy throws.
                val state = DecodeState()
                val offset = keys[0]
                val length = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var source = encodedChars
                if (source != null) {
                    val mapped = CharArray(source.size)
                    for (i in source.indices) {
                        val c = source[i]
                        try {
                            var method = ReflectionCache.methods.get(1548644703)
                            if (method == null) {
                                val distance = PointF.length(0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(View.getDefaultSize(0, 0).toChar(),
                                        39 - ExpandableListView.getPackedPositionType(0L),
                                        59891 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1548644703, method)
                            }
                            mapped[i] = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    source = mapped
                }
                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)
                // With flags, each char goes to one of two helpers chosen by its flag. Both take
                // the char and the previous decoded char, so each output depends on its
                // predecessor; previous starts at zero for the first char.
                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        val index = state.index
                        val current = chars[state.index]
                        if (flags[state.index].toInt() == 1) {
                            try {
                                var method = ReflectionCache.methods.get(-1736663975)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                                            3 - TextUtils.indexOf("", '0', 0),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1236) as Class<*>
                                    method = owner.getMethod(decodeMethodName(0, 0, 0),
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-1736663975, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            try {
                                var method = ReflectionCache.methods.get(-178555178)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((Color.red(0) + 25607).toChar(),
                                            80 - Drawable.resolveOpacity(0, 0),
                                            (ViewConfiguration.getTouchSlop() shr 8) + 32347) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-178555178, method)
                                }
                                decoded[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        previous = decoded[state.index]
                        // Advances state.index
                        try {
                            var method = ReflectionCache.methods.get(1457873240)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.indexOf("", "").toChar(),
                                        87 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 110293) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1457873240, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = decoded
                }
                // Left rotation: with length 4 and rotation 1, "abcd" becomes "bcda". The slice is
                // first copied aside so source and target never overlap.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal fills a new array from the opposite end: for length 3, slot 0 takes
                // chars[2].
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                    chars = reversed
                }
                // Subtracts keys[2] from every char code. With keys[2] = 3, code 68 becomes 65.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        chars[state.index] = (chars[state.index].code - keys[2]).toChar()
                        state.index++
                    }
                }
                return String(chars)
            }

            // Builds a reflective method name from methodNameKey
            private fun decodeMethodName(seed: Int, lengthKey: Byte, offsetKey: Byte): String {
                // Produces lengthKey * 4 + 1 bytes. The first is 112 - seed * 3, and each next
                // byte adds the methodNameKey entry at keyIndex, which starts at 4 - offsetKey *
                // 4. The and 0xff mask turns each byte into a char in 0..255.
                var keyIndex = 4 - offsetKey * 4
                val key = methodNameKey
                val length = lengthKey * 4 + 1
                var value = 112 - seed * 3
                val bytes = ByteArray(length)
                var i = 0
                while (true) {
                    val next = i + 1
                    bytes[i] = value.toByte()
                    if (next == length) {
                        return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    value += key[keyIndex]
                    keyIndex++
                    i = next
                }
            }
        }
    }

    /**
     * One user segment (profile) of the available features: its name, the categories of its quick
     * actions and transactions, its features and the account types it may use. Every field stays
     * null when its key is absent from the response.
     */
    class LoginSegment(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("quickActions")
        var quickActions: List<LoginCategory>? = null,
        @SerializedName("transactions")
        var transactions: List<LoginCategory>? = null,
        @SerializedName("features")
        var features: List<LoginFeature>? = null,
        @SerializedName("accountTypes")
        var accountTypes: List<String>? = null
    ) {
        /**
         * A plain string template: absent fields print as null and lists use their own toString.
         * LoginSegment is not a data class, so equals and hashCode stay the identity-based ones
         * inherited from Any.
         */
        override fun toString(): String =
            "LoginSegment(name=$name, quickActions=$quickActions, transactions=$transactions, features=$features, accountTypes=$accountTypes)"
    }
}
