/*
 * Models a sell-fuel pre-validation reply as three Gson types. The outer payload holds an optional
 * SellFuelResponse, which holds an optional SellFuelData carrying a display name and a validation
 * id. Reading goes fromJson → readField, where a JsonFieldIndexer turns each JSON name into a
 * numeric id. Writing goes toJson → writeFields, where a JsonFieldNamer writes names from numeric
 * ids, and nested objects pass through Gson adapters. Before the outer getter hands back its
 * response, it gets a state array, either reused from a static holder while a stored time is fresh
 * or rebuilt through a reflected check, and acts on its slots. Reflected class, method and field
 * names are rebuilt at run time from static tables, and each class keeps its own counters, stepped
 * modulo 128.
 */
package com.dortatra.mpesa.orgapi.fuel.sell.prevalidation

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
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
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import runtime.AdapterLookup
import runtime.CharDecodeState
import runtime.JsonFieldIndexer
import runtime.JsonFieldNamer
import runtime.ReflectionLoader
import runtime.ShortDecodeState
import java.lang.reflect.Method

/**
 * Outer payload built on GlobalResponseDTO. Its single own field is nullable and maps to the JSON
 * key sellFuelResponse. Inherited members are read through readGlobalField and written through
 * writeGlobalFields.
 */
class SellFuelPreValidationPayloadDto(
    @SerializedName("sellFuelResponse")
    private var sellFuelResponse: SellFuelResponse? = null
    ) : GlobalResponseDTO() {

    // Runs the runtime state check (cached or freshly computed) before handing out the response.
    fun getSellFuelResponse(): SellFuelResponse? {
        // Declared outside the try block so that the cache check, the refresh path and the later
        // time write can all reuse the seed, the name table and the stored time after the block
        // ends.
        val seed: Int
        val nameData: ByteArray
        val storedTime: Long
        try {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Loads the class that holds the cached time. Each argument is a platform call with a
            // fixed outcome folded into a constant. Uptime is positive, so compareTo gives 1 and
            // the char is 0. '0' has no mirror, so 76 - 48 gives 28. indexOf on an empty string
            // gives -1, so the third argument is 489.
            val holderClass = ReflectionLoader.loadClass(
                (1 - uptimeMillis.compareTo(0L)).toChar(),
                76 - AndroidCharacter.getMirror('0').code,
                488 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>
            // The time field's name comes from decodeFieldName. With the seed 27, seed and 5 gives
            // 1, so first is 1 and second is -1. Byte 16 of the name table sets the count, and so
            // the name length of count*14+7.
            seed = fieldNameSeed
            val first = (seed and 5).toByte()
            nameData = fieldNameData
            val third = nameData[16]
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(first, (-first).toByte(), third.toShort(), fieldName)
            // Reads a static long with a null receiver. A stored value of -1 means no state has
            // been cached yet, and control goes straight to the rebuild path.
            storedTime = holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any reflection failure here is rethrown as a bare RuntimeException, so the original
            // cause and message are not carried along.
            throw RuntimeException()
        }

        var state: Array<Any?>? = null
        var fromCache = false
        // The cache is considered only when a time has been stored. The counter step on the next
        // line has no effect on the check itself.
        if (storedTime != -1L) {
            counterA = (counterB + 125) % 128
            // A stored state stays usable for 2018 ms after it was saved. Example: stored 10000
            // and current 11500 give an expiry of 12018, which is at least 11500, so the cache is
            // used. A current time of 12100 is past it and forces a rebuild.
            val expiry = storedTime + 2018L
            val currentTime: Long
            try {
                // Rebuilds a class name and a method name through decodeChars. It then calls that
                // static no-argument method and takes its Long result as the current time, which
                // is compared against the expiry below.
                val classNameLength = 21 - KeyEvent.getModifierMetaStateMask().toByte()
                val classNameOffset = 134 - TextUtils.indexOf("", "")
                val classNameRotation = -16777195 - Color.rgb(0, 0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeChars(classNameLength, classNameOffset, true, classNameRotation, charArrayOf(), className)
                val clockClass = Class.forName((className[0] as String).intern())
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val methodNameLength = elapsedCpuTime.compareTo(0L) + 14
                val methodNameOffset = 137 - TextUtils.indexOf("", '0', 0, 0)
                val methodNameRotation = TextUtils.getOffsetBefore("", 0) + 7
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodNameLength, methodNameOffset, false, methodNameRotation, charArrayOf(), methodName)
                currentTime = clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Only a time still inside the window reuses the stored state. Otherwise fromCache
            // stays false and the block further down rebuilds it.
            if (expiry >= currentTime) {
                // Both branches below load the same holder field and call the same cached values
                // method on it. They differ only in the last int argument: 1 when the step is odd
                // and 0 when it is even.
                val parity = counterB + 15
                counterA = parity % 128
                val result: Any?
                if (parity % 2 != 0) {
                    val classChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val holderClass = ReflectionLoader.loadClass(
                        classChar,
                        29 - uptimeMillis.compareTo(0L),
                        488 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>
                    // Bytes 16 and 5 of the name table give a different name from the time field,
                    // so this reads the stored state object rather than the timestamp.
                    val first = nameData[16]
                    val second = nameData[5]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second, (second - 4).toByte().toShort(), fieldName)
                    val cached = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        // The arguments follow the values(Object, int, int) signature looked up
                        // below: the cached object, a fixed int, and the branch flag.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1
                        args[1] = 1081109701
                        args[0] = cached
                        // The resolved Method is kept in the shared cache under the key 58211187.
                        // The class load and the getMethod lookup therefore run only on a cache
                        // miss. Every values call in this getter uses this same key.
                        var method = ReflectionLoader.methodCache.get(58211187)
                        if (method == null) {
                            val methodClassChar = (64762 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val methodClassLength = 43 - TextUtils.getOffsetBefore("", 0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionLoader.loadClass(
                                methodClassChar,
                                methodClassLength,
                                1985 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(58211187, method)
                        }
                        // Invoked with a null receiver because values is looked up and called as a
                        // static method.
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the called code. Rethrowing the
                        // cause, when there is one, surfaces the original exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                } else {
                    // Same holder load, field read and values lookup as the odd branch. Only the
                    // flag passed to values changes.
                    val holderClass = ReflectionLoader.loadClass(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        KeyEvent.keyCodeFromString("") + 28,
                        489 - View.resolveSize(0, 0)
                    ) as Class<*>
                    val first = nameData[16]
                    val second = nameData[5]
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(first, second, (second - 4).toByte().toShort(), fieldName)
                    val cached = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        // Flag 0 here, against 1 in the odd branch. The cached object and the
                        // fixed int are the same.
                        args[2] = 0
                        args[1] = 1081109701
                        args[0] = cached
                        var method = ReflectionLoader.methodCache.get(58211187)
                        if (method == null) {
                            val methodClassChar = (64762 - KeyEvent.keyCodeFromString("")).toChar()
                            val methodClassLength = 43 - View.resolveSize(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionLoader.loadClass(
                                methodClassChar,
                                methodClassLength,
                                1985 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(58211187, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result becomes the state array checked at the end of the method. A value
                // that is not an array fails this cast, and the error is rethrown.
                try {
                    @Suppress("UNCHECKED_CAST")
                    state = result as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Marks the state as reused so that the rebuild block below is skipped.
                fromCache = true
            }
        }

        // Rebuilds the state when nothing fresh is cached. It finds a context and an identity
        // value for this object and passes both to a reflected check. When a context exists, it
        // then stores the state and the current time for later calls.
        if (!fromCache) {
            val appClassLength = TextUtils.indexOf("", "", 0) + 26
            val appClassOffset = 134 - View.MeasureSpec.getSize(0)
            val appClassRotation = android.os.Process.getGidForName("") + 12
            val appClassName = arrayOfNulls<Any>(1)
            decodeChars(appClassLength, appClassOffset, true, appClassRotation, charArrayOf(), appClassName)
            // Loads a class by its decoded name and calls a static no-argument method on it. The
            // result is cast to Context and may be null.
            val appClass = Class.forName((appClassName[0] as String).intern())
            val appMethodLength = TextUtils.indexOf("", '0', 0, 0) + 19
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val appMethodOffset = zoomControlsTimeout.compareTo(0L) + 140
            val appMethodRotation = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 9
            val appMethodName = arrayOfNulls<Any>(1)
            decodeChars(appMethodLength, appMethodOffset, true, appMethodRotation, charArrayOf(), appMethodName)
            var context = appClass.getMethod((appMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                counterA = (counterB + 11) % 128
                // The application context replaces the returned one. A null result skips this
                // step, and later skips caching as well.
                context = context.applicationContext
            }
            val hashClassLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
            val hashClassOffset = Gravity.getAbsoluteGravity(0, 0) + 133
            val hashClassRotation = 3 - TextUtils.indexOf("", '0', 0, 0)
            val hashClassName = arrayOfNulls<Any>(1)
            // Decodes a second class and method name. That method takes one Object, is called with
            // this payload, and returns an Int used as the identity argument of the check.
            decodeChars(hashClassLength, hashClassOffset, false, hashClassRotation, charArrayOf(), hashClassName)
            val hashClass = Class.forName((hashClassName[0] as String).intern())
            val hashMethodLength = 16 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val maxVolume = AudioTrack.getMaxVolume()
            val hashMethodOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 136
            val hashMethodRotation = 8 - KeyEvent.normalizeMetaState(0)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(hashMethodLength, hashMethodOffset, false, hashMethodRotation, charArrayOf(), hashMethodName)
            val identity = hashClass.getMethod((hashMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            counterB = (counterA + 125) % 128
            try {
                // The arguments match the check's (Context, int, int) signature: the possibly null
                // context, the identity value, and a fixed int.
                val args = arrayOfNulls<Any>(3)
                args[2] = 1081109701
                args[1] = identity
                args[0] = context
                val data = methodNameData
                val first = data[40]
                val second = (-data[5]).toByte()
                val checkClassName = arrayOfNulls<Any>(1)
                // The check's class name comes from decodeBytes using bytes 40 and 5 of the method
                // table. Its static method name comes from decodeBytes(74, 82, 23), which with
                // count 23 builds 75 - 69 = 6 bytes.
                decodeBytes(first.toInt(), second.toInt(), first.toInt(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeBytes(74, 82, 23, checkMethodName)
                @Suppress("UNCHECKED_CAST")
                state = checkClass.getMethod(
                    checkMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The state is cached only when a context was found. With a null context, every call
            // to the getter runs this rebuild again.
            if (context != null) {
                counterA = (counterB + 9) % 128
                val holderClass = ReflectionLoader.loadClass(
                    Color.red(0).toChar(),
                    27 - TextUtils.lastIndexOf("", '0', 0),
                    488 - TextUtils.indexOf("", '0', 0)
                ) as Class<*>
                val first = nameData[16]
                val second = nameData[5]
                val fieldName = arrayOfNulls<Any>(1)
                // These are the same inputs as the cached read above, so the new state is written
                // to the field that the cache path reads.
                decodeFieldName(first, second, (second - 4).toByte().toShort(), fieldName)
                holderClass.getField(fieldName[0] as String).set(null, state)
                val currentTime: Long
                try {
                    val clockClassLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                    val clockClassOffset = Color.red(0) + 134
                    val clockClassRotation = (ViewConfiguration.getJumpTapTimeout() shr 16) + 21
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockClassLength, clockClassOffset, true, clockClassRotation, charArrayOf(), clockClassName)
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val clockMethodLength = ExpandableListView.getPackedPositionChild(0L) + 16
                    val clockMethodOffset = TextUtils.getOffsetBefore("", 0) + 138
                    val clockMethodRotation = ExpandableListView.getPackedPositionChild(0L) + 8
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(clockMethodLength, clockMethodOffset, false, clockMethodRotation, charArrayOf(), clockMethodName)
                    // The current time is read through a decoded static method and stored below.
                    // It becomes the new start of the 2018 ms window that the cache check uses.
                    currentTime = clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Boxed so that Field.set receives a Long object for the static field.
                val boxedTime: Long? = currentTime
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val timeHolderClass = ReflectionLoader.loadClass(
                    (zoomTimeout.compareTo(0L) - 1).toChar(),
                    28 - (ViewConfiguration.getEdgeSlop() shr 16),
                    KeyEvent.getModifierMetaStateMask().toByte() + 490
                ) as Class<*>
                // Recomputes the inputs used when reading the time at the top (seed and 5, its
                // negation, and byte 16). The time is therefore written to the same field it is
                // later read from.
                val timeFirst = (seed and 5).toByte()
                val timeThird = nameData[16]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeFirst, (-timeFirst).toByte(), timeThird.toShort(), timeFieldName)
                timeHolderClass.getField(timeFieldName[0] as String).set(null, boxedTime)
            }
        }

        // The state array is used by slot. Slots 0 and 1 hold IntArrays whose first values are
        // compared. Slot 3 holds an IntArray whose first value is passed on as a token. A null
        // state throws here, before any comparison.
        val expected = (state!![1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        // On a match, only the values call runs. On a mismatch, a report call runs first and then
        // the same values call. So values runs on both outcomes.
        if (actual == expected) {
            val token = (state[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                // This lookup uses the same cache key as the cache path, so a Method found there
                // is reused. The state itself, its slot-3 token and flag 0 are the arguments.
                var method = ReflectionLoader.methodCache.get(58211187)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionLoader.loadClass(
                        (64761 - packedPosition.compareTo(0L)).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 43,
                        1985 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Packs the difference into a long. The constant's low 32 bits are zero, so the XOR of
            // the two ints stays in the low word and only the high word changes. Example: expected
            // 5 and actual 3 leave 6 in the low word.
            val mismatch = (expected xor actual).toLong() xor -0x6eb7c0cd00000000L
            counterB = (counterA + 19) % 128
            try {
                val args = arrayOfNulls<Any>(2)
                // The packed value and a fixed long go to a static method on
                // OrgAPIRequests.TillNumberList. That method's name is rebuilt by decodeBytes from
                // bytes 69 and 40 of the method table.
                args[1] = -1857536201L
                args[0] = mismatch
                val data = methodNameData
                val first = (data[69] + 1).toByte()
                val second = data[40]
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeBytes(first.toInt(), second.toInt(), (second.toInt() or 0x18).toByte().toInt(), reportMethodName)
                OrgAPIRequests.TillNumberList::class.java.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the same values call as on a match runs, with the state, its
            // slot-3 token and flag 0.
            val token = (state[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionLoader.methodCache.get(58211187)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (64761 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        43 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (android.os.Process.myTid() shr 22) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The stored response is returned whatever the comparison gave. Only an exception thrown
        // along the way stops it.
        return sellFuelResponse
    }

    /**
     * Handles one JSON member by its numeric id. Id 637 is sellFuelResponse; every other id goes
     * to readGlobalField so the base class fills inherited fields. A JSON null clears the field
     * and is consumed with nextNull, which leaves the reader at the next member.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        counterA = (counterB + 65) % 128
        val present = if (reader.peek() != JsonToken.NULL) 1 else 0
        if (fieldId != 637) {
            readGlobalField(gson, reader, fieldId)
            return
        }
        // present is 1 for a non-null token. So (present xor 1) != 1 holds exactly when a value is
        // present and a nested object must be read.
        if ((present xor 1) != 1) {
            val parity = counterB + 19
            counterA = parity % 128
            if (parity % 2 != 0) {
                sellFuelResponse = gson.getAdapter(SellFuelResponse::class.java).read(reader)
                throw NullPointerException()
            }
            // The nested object is read by whatever adapter Gson holds for SellFuelResponse.
            sellFuelResponse = gson.getAdapter(SellFuelResponse::class.java).read(reader)
            return
        }
        sellFuelResponse = null
        reader.nextNull()
        counterA = (counterB + 103) % 128
    }

    /**
     * Expects the reader to be positioned before an object. It consumes that object from
     * beginObject to endObject, asking the indexer for the id of each member name before readField
     * reads the value.
     */
    fun fromJson(gson: Gson, reader: JsonReader, indexer: JsonFieldIndexer) {
        counterA = (counterB + 55) % 128
        reader.beginObject()
        while (reader.hasNext()) {
            val parity = counterB + 123
            counterA = parity % 128
            if (parity % 2 != 0) {
                readField(gson, reader, indexer.indexOf(reader))
                throw NullPointerException()
            }
            readField(gson, reader, indexer.indexOf(reader))
        }
        reader.endObject()
        counterA = (counterB + 51) % 128
    }

    /**
     * Writes the own member under name id 89, letting AdapterLookup choose an adapter for the
     * possibly null response. It then appends the inherited members.
     */
    private fun writeFields(gson: Gson, writer: JsonWriter, namer: JsonFieldNamer) {
        counterA = (counterB + 87) % 128
        namer.writeName(writer, 89)
        val response = this.sellFuelResponse
        AdapterLookup.adapterFor(gson, SellFuelResponse::class.java, response).write(writer, response)
        writeGlobalFields(gson, writer, namer)
        counterA = (counterB + 35) % 128
    }

    /**
     * Opens and closes the JSON object around writeFields, so callers must not open the object
     * themselves.
     */
    fun toJson(gson: Gson, writer: JsonWriter, namer: JsonFieldNamer) {
        counterA = (counterB + 5) % 128
        writer.beginObject()
        writeFields(gson, writer, namer)
        writer.endObject()
        counterB = (counterA + 123) % 128
    }

    /**
     * Static state shared by all payload instances: two pairs of counters stepped modulo 128, and
     * the name tables and seeds read by decodeFieldName and decodeBytes.
     */
    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private val methodNameData = byteArrayOf()
        private val methodNameSeed = 249
        private val fieldNameData = byteArrayOf()
        private val fieldNameSeed = 27
        private var counterA = 0
        private var counterB = 1
        /**
         * Key passed along with each char to the reflected per-char transform in decodeChars.
         */
        private var charKey = 1871919947

        // Builds a name from the reflected char transforms, then optionally rotates and reverses it.
        private fun decodeChars(length: Int, offset: Int, reverse: Boolean, rotation: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries the index and the current char between this method and the reflected
            // calls, so those calls can read and change them.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each char starts as the encoded char shifted up by offset; for example, offset
                // 134 turns code 2 into 136. The reflected transform below then replaces it.
                state.current = encoded[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val original = chars[position]
                val key = charKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = original.code
                    // The transform takes (int code, int key) and returns a Char. It is resolved
                    // once and kept in the method cache under -376865785.
                    var method = ReflectionLoader.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            81 - (android.os.Process.myTid() shr 22),
                            Drawable.resolveOpacity(0, 0) + 44105
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-376865785, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // Called with the shared state twice. No line in this loop increments
                    // state.index, so the loop ends only if this call advances it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLoader.methodCache.get(-116375402)
                    if (method == null) {
                        val methodClassChar = (50704 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val methodClassLength = 76 - KeyEvent.keyCodeFromString("")
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionLoader.loadClass(
                            methodClassChar,
                            methodClassLength,
                            62133 - packedPosition.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation turns the chars left by that amount. It works from a copy
            // because the source and target ranges overlap. Example: length 5 with rotation 2
            // turns a b c d e into c d e a b.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                decodeCounterB = (decodeCounterA + 85) % 128
            }
            // Reversal builds a new array and swaps it in. On the even path each slot takes its
            // mirror char, so a b c becomes c b a. Here too the index advances only through the
            // reflected state call.
            if (reverse) {
                decodeCounterB = (decodeCounterA + 11) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val parity = decodeCounterB + 81
                    decodeCounterA = parity % 128
                    if (parity % 2 != 0) {
                        reversed[state.index] = chars[state.index * length]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionLoader.methodCache.get(-116375402)
                            if (method == null) {
                                val methodClassChar = (android.os.Process.getGidForName("") + 50706).toChar()
                                val methodClassLength = ExpandableListView.getPackedPositionType(0L) + 76
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionLoader.loadClass(
                                    methodClassChar,
                                    methodClassLength,
                                    threadTime.compareTo(-1L) + 62132
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionLoader.methodCache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionLoader.methodCache.get(-116375402)
                            if (method == null) {
                                val methodClassChar = (TextUtils.indexOf("", "", 0) + 50705).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionLoader.loadClass(
                                    methodClassChar,
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 76,
                                    62133 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionLoader.methodCache.put(-116375402, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            val parity = decodeCounterB + 43
            decodeCounterA = parity % 128
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
            // The result goes back through out[0] because the method returns nothing.
            out[0] = text
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeFieldName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
            // Builds a byte string as a running sum. The first byte is first*53+65 cut to a byte.
            // Each next byte adds the next table entry, starting after index second+4, plus 6. The
            // length is count*14+7, so count 2 gives 35 bytes.
            var index = second + 4
            val data = fieldNameData
            val length = count * 14 + 7
            var value = first * 53 + 65
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = index + length + 6
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with its unsigned value, so a byte of -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = value + data[index] + 6
            }
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeBytes(start: Int, seed: Int, count: Int, out: Array<Any?>) {
            // Same running-sum scheme as decodeFieldName, with other constants. The first byte is
            // seed+36, and each next byte adds the next table entry (from index start+4) plus 4.
            // The length is 75 - count*3, so count 23 gives 6 bytes and count 0 gives 75.
            var value = seed + 36
            val data = methodNameData
            var index = start + 4
            val scaled = count * 3
            val bytes = ByteArray(75 - scaled)
            val last = 74 - scaled
            var position = -1
            if (data == null) {
                value = last + value + 4
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // last is the final slot, length - 1. The loop stops right after writing it, so no
                // table entry beyond what is needed is read.
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = value + data[index] + 4
                index++
            }
        }
    }

    /**
     * Innermost data object. Both fields are nullable strings, and validationId starts as an empty
     * string unless another value is given.
     */
    class SellFuelData(
        @SerializedName("customerDisplayName")
        private var customerDisplayName: String? = null,
        @SerializedName("validationId")
        private var validationId: String? = ""
        ) {

        /**
         * Returns the display name, stepping this class's counters around the read.
         */
        fun getCustomerDisplayName(): String? {
            val step = counterB + 57
            val next = step % 128
            counterA = next
            val value = this.customerDisplayName
            val parity = next + 93
            counterB = parity % 128
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        fun getValidationId(): String? {
            val current = counterB
            counterA = (current + 77) % 128
            val value = this.validationId
            val parity = current + 49
            counterA = parity % 128
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Maps ids to fields: 828 is customerDisplayName and 634 is validationId. Any other member
         * is skipped with skipValue, so unknown keys do not stop parsing.
         */
        private fun readField(reader: JsonReader, fieldId: Int) {
            counterB = (counterA + 51) % 128
            val token = reader.peek()
            var present = 0
            if (token != JsonToken.NULL) {
                val parity = counterB + 35
                counterA = parity % 128
                if (parity % 2 != 0) {
                    present = 1
                }
            }
            if (fieldId != 634) {
                if (fieldId != 828) {
                    reader.skipValue()
                    counterB = (counterA + 41) % 128
                    return
                }
                if ((present xor 1) != 0) {
                    customerDisplayName = null
                    reader.nextNull()
                    return
                }
                // Boolean tokens are read with nextBoolean and stored as their text, true or
                // false. Other tokens go through nextString, which in Gson also returns numbers as
                // text.
                if (reader.peek() != JsonToken.BOOLEAN) {
                    customerDisplayName = reader.nextString()
                    return
                }
                customerDisplayName = reader.nextBoolean().toString()
                return
            }
            if (present != 0) {
                val parity = counterA + 77
                counterB = parity % 128
                if (parity % 2 != 0) {
                    reader.peek()
                    throw NullPointerException()
                }
                if (reader.peek() != JsonToken.BOOLEAN) {
                    counterB = (counterA + 13) % 128
                    validationId = reader.nextString()
                    return
                }
                validationId = reader.nextBoolean().toString()
                return
            }
            // A JSON null for validationId replaces the empty default with null.
            validationId = null
            reader.nextNull()
        }

        /**
         * Consumes one object, reading every member through readField in the order the members
         * appear.
         */
        fun fromJson(reader: JsonReader, indexer: JsonFieldIndexer) {
            val step = counterA + 33
            counterB = step % 128
            val parity = step % 2
            reader.beginObject()
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            while (reader.hasNext()) {
                counterB = (counterA + 47) % 128
                readField(reader, indexer.indexOf(reader))
            }
            reader.endObject()
        }

        /**
         * Writes both fields under name ids 628 and 656. JsonWriter.value writes a null string as
         * JSON null.
         */
        private fun writeFields(writer: JsonWriter, namer: JsonFieldNamer) {
            counterA = (counterB + 27) % 128
            namer.writeName(writer, 628)
            writer.value(customerDisplayName)
            namer.writeName(writer, 656)
            writer.value(validationId)
            val parity = counterB + 123
            counterA = parity % 128
            if (parity % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun toJson(writer: JsonWriter, namer: JsonFieldNamer) {
            counterA = (counterB + 19) % 128
            writer.beginObject()
            writeFields(writer, namer)
            writer.endObject()
            counterB = (counterA + 97) % 128
        }

        /**
         * Builds a text made of a decoded prefix, the display name, a decoded separator, the
         * validation id and a closing parenthesis. The prefix and separator come from decodeText
         * with the arguments computed here.
         */
        override fun toString(): String {
            val prefixShift = (64 - TextUtils.indexOf("", '0')).toShort()
            val prefixLengthSeed = -25 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val prefixCharSeed = -1651515331 - ImageFormat.getBitsPerPixel(0)
            val prefixMask = View.resolveSizeAndState(0, 0, 0).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val prefixOffset = -147636829 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val prefix = arrayOfNulls<Any>(1)
            decodeText(prefixShift, prefixLengthSeed, prefixCharSeed, prefixMask, prefixOffset, prefix)
            val builder = StringBuilder((prefix[0] as String).intern()).append(customerDisplayName)
            val separatorShift = (-91 - TextUtils.lastIndexOf("", '0', 0)).toShort()
            val separatorLengthSeed = (ViewConfiguration.getEdgeSlop() shr 16) - 43
            val separatorCharSeed = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1651515369
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val separatorMask = (1 - elapsedCpuTime.compareTo(0L)).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val separatorOffset = -147636798 - packedPosition.compareTo(0L)
            val separator = arrayOfNulls<Any>(1)
            decodeText(separatorShift, separatorLengthSeed, separatorCharSeed, separatorMask, separatorOffset, separator)
            val text = builder.append((separator[0] as String).intern()).append(validationId).append(')').toString()
            counterA = (counterB + 51) % 128
            return text
        }

        /**
         * Combines the two field hashes as 31 * name hash + id hash, using 0 for a null name.
         * Example: a null name and an id of "" give 0, since an empty string hashes to 0.
         */
        override fun hashCode(): Int {
            val displayName = this.customerDisplayName
            val displayNameHash: Int
            if (displayName == null) {
                counterA = (counterB + 65) % 128
                displayNameHash = 0
            } else {
                displayNameHash = displayName.hashCode()
                counterA = (counterB + 17) % 128
            }
            return displayNameHash * 31 + validationId!!.hashCode()
        }

        /**
         * Equal when the other value is a SellFuelData with an equal name and id. Both are
         * compared with Kotlin ==, which treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
            var current = counterB
            val step = current + 97
            var next = step % 128
            counterA = next
            if (this === other) {
                current += 115
                counterA = current % 128
                return true
            }
            if (other !is SellFuelData) {
                next += 29
                counterB = next % 128
                return false
            }
            if (customerDisplayName != other.customerDisplayName) {
                return false
            }
            if (validationId == other.validationId) {
                return true
            }
            return false
        }

        /**
         * Builds a new instance from the given values, which default to this instance's fields.
         * This instance is left unchanged.
         */
        fun copy(
            customerDisplayName: String? = this.customerDisplayName,
            validationId: String? = this.validationId
        ): SellFuelData {
            val data = SellFuelData(customerDisplayName, validationId)
            counterB = (counterA + 13) % 128
            return data
        }

        /**
         * Supports destructuring: component2 yields the validation id.
         */
        operator fun component2(): String? {
            val step = counterA + 125
            var next = step % 128
            counterB = next
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val value = this.validationId
            next += 99
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * component1 yields the display name, so destructuring gives the name first and the id
         * second.
         */
        operator fun component1(): String? {
            val step = counterB + 91
            val next = step % 128
            counterA = next
            val value = this.customerDisplayName
            val parity = next + 11
            counterB = parity % 128
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

        /**
         * Static state for SellFuelData: its own counters, the keys fed to the reflected steps of
         * decodeText, and its byte and short tables.
         */
        companion object {
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var offsetKey = -225973586
            private var shortData: ShortArray? = null
            private var counterA = 1
            private var counterB = 0
            private var charKey = -1740961562
            private var lengthKey = -95737655
            private var byteData: ByteArray? = byteArrayOf()

            // Rebuilds a text from the static byte or short tables through the reflected transforms.
            private fun decodeText(shift: Short, lengthSeed: Int, charSeed: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                val state = ShortDecodeState()
                val builder = StringBuilder()
                // First asks a reflected (int, int) method for the length, from lengthSeed and
                // lengthKey. A result of -1 means the length must instead be read from a table.
                val lengthKeyValue = lengthKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthKeyValue
                    args[0] = lengthSeed
                    var method = ReflectionLoader.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (58719 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 77,
                            14131 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-2112946726, method)
                    }
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var data = byteData
                    if (data != null) {
                        // Each table byte passes through a reflected one-int transform into a new
                        // array, leaving byteData itself unchanged.
                        val size = data.size
                        val decoded = ByteArray(size)
                        var i = 0
                        while (i < size) {
                            decodeCounterA = (decodeCounterB + 41) % 128
                            val raw = data[i]
                            val value: Byte
                            try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionLoader.methodCache.get(-63910087)
                                if (method == null) {
                                    val methodClassChar = (TextUtils.indexOf("", '0', 0, 0) + 37777).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (ReflectionLoader.loadClass(
                                        methodClassChar,
                                        62 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        71766 - Color.blue(0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(-63910087, method)
                                }
                                value = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[i] = value
                            i++
                            decodeCounterA = (decodeCounterB + 17) % 128
                        }
                        data = decoded
                    }
                    if (data != null) {
                        val table = byteData
                        val offsetKeyValue = offsetKey
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKeyValue
                            // A reflected step turns offset and offsetKey into the index of the
                            // table entry that holds the length.
                            args[0] = offset
                            var method = ReflectionLoader.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    (58720 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 77,
                                    14132 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-2112946726, method)
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Only the low bits of the long constant survive the narrowing, so the
                        // table byte is XORed with 0xF3. The key term is then added and the sum
                        // cut back to a byte. Example: a stored 0xF0 becomes 0x03 before the key
                        // term is added.
                        length = ((table!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        // With no byte data, the length comes from the short table instead. There
                        // the entry is XORed with the constant's low 16 bits, 0x28F3.
                        length = ((shortData!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                                xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // A length of 0 or less leaves the builder empty, so out[0] becomes an empty
                // string.
                if (length > 0) {
                    // Reading starts at the far end of the text's run in the table and moves
                    // backwards. The table-length path starts one slot further on.
                    val start = offset + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    val extra: Int
                    if (fromTable != 0) {
                        decodeCounterB = (decodeCounterA + 125) % 128
                        extra = 1
                    } else {
                        extra = 0
                    }
                    state.position = start + extra
                    val charKeyValue = charKey
                    val result: Any?
                    try {
                        // The first char comes from a reflected call given the state, charSeed,
                        // charKey and the builder. The code then appends state.currentChar to the
                        // builder that call returns.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = charKeyValue
                        args[1] = charSeed
                        args[0] = state
                        var method = ReflectionLoader.methodCache.get(1541101638)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                Color.blue(0).toChar(),
                                58 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                63389 - Color.blue(0)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionLoader.methodCache.put(1541101638, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.currentChar)
                    // previousChar anchors a delta chain: every following char is built from the
                    // one before it.
                    state.previousChar = state.currentChar
                    var data = byteData
                    if (data != null) {
                        val size = data.size
                        val decoded = ByteArray(size)
                        for (i in 0 until size) {
                            decoded[i] = (data[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        data = decoded
                    }
                    // When byte data exists, the counter parity picks the byte table or the short
                    // table. Without byte data, only the short table is used.
                    val useBytes: Int
                    if (data != null) {
                        val parity = decodeCounterA + 107
                        decodeCounterB = parity % 128
                        useBytes = if (parity % 2 != 0) 1 else 0
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    // Each remaining char adds ((piece + shift) narrowed, XOR mask) to the
                    // previous char. piece is the XOR-decoded table entry at the current position,
                    // which then moves back one slot. Example: previous 'a' (97), piece 3, shift 0
                    // and mask 0 give 100, 'd'.
                    while (state.count < length) {
                        decodeCounterA = (decodeCounterB + 41) % 128
                        if (useBytes != 1) {
                            val piece = (shortData!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.currentChar = (state.previousChar.code + ((piece + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val piece = (byteData!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.currentChar = (state.previousChar.code + ((piece + shift).toByte().toInt() xor mask.toInt())).toChar()
                            decodeCounterA = (decodeCounterB + 61) % 128
                        }
                        builder.append(state.currentChar)
                        state.previousChar = state.currentChar
                        state.count++
                    }
                }
                // Writes the text back through out[0], even when it is empty.
                out[0] = builder.toString()
            }
        }
    }

    /**
     * Middle layer built on BaseResponseDTO. Its one own field maps to the JSON key data and holds
     * the SellFuelData.
     */
    class SellFuelResponse(
        @SerializedName("data")
        private var data: SellFuelData? = null
        ) : BaseResponseDTO() {

        fun getData(): SellFuelData? {
            val step = counterB + 39
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Id 644 is the data member. Other ids go to readBaseField for inherited fields. A JSON
         * null clears data and is consumed so the reader moves on.
         */
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val present: Int
            if (reader.peek() != JsonToken.NULL) {
                counterB = (counterA + 9) % 128
                present = 1
            } else {
                present = 0
            }
            if (fieldId != 644) {
                readBaseField(gson, reader, fieldId)
                counterA = (counterB + 71) % 128
                return
            }
            if ((present xor 1) != 0) {
                data = null
                reader.nextNull()
                return
            }
            // A non-null value is read with Gson's adapter for SellFuelData.
            data = gson.getAdapter(SellFuelData::class.java).read(reader)
        }

        /**
         * Reads one object member by member until hasNext is false, then closes it.
         */
        fun fromJson(gson: Gson, reader: JsonReader, indexer: JsonFieldIndexer) {
            counterB = (counterA + 85) % 128
            reader.beginObject()
            while (reader.hasNext()) {
                val parity = counterA + 21
                counterB = parity % 128
                if (parity % 2 != 0) {
                    readField(gson, reader, indexer.indexOf(reader))
                    throw NullPointerException()
                }
                readField(gson, reader, indexer.indexOf(reader))
            }
            reader.endObject()
        }

        /**
         * Writes data under name id 205 through an adapter that AdapterLookup chooses for the
         * current value. It then writes the inherited members.
         */
        private fun writeFields(gson: Gson, writer: JsonWriter, namer: JsonFieldNamer) {
            val step = counterB + 7
            counterA = step % 128
            val parity = step % 2
            namer.writeName(writer, 205)
            val value = this.data
            AdapterLookup.adapterFor(gson, SellFuelData::class.java, value).write(writer, value)
            writeBaseFields(gson, writer, namer)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Opens and closes the object around writeFields.
         */
        fun toJson(gson: Gson, writer: JsonWriter, namer: JsonFieldNamer) {
            val step = counterB + 113
            counterA = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(gson, writer, namer)
            writer.endObject()
            if (parity == 0) {
                throw NullPointerException()
            }
            counterA = (counterB + 105) % 128
        }

        /**
         * The text is the decoded prefix, then data's own toString through append, then a closing
         * parenthesis. A null data appends the text null.
         */
        override fun toString(): String {
            val prefixShift = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
            val prefixLengthSeed = -26 - View.resolveSize(0, 0)
            val minVolume = AudioTrack.getMinVolume()
            val prefixCharSeed = 29644660 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val prefixMask = View.resolveSizeAndState(0, 0, 0).toByte()
            val prefixOffset = (KeyEvent.getMaxKeyCode() shr 16) + 951836451
            val prefix = arrayOfNulls<Any>(1)
            decodeText(prefixShift, prefixLengthSeed, prefixCharSeed, prefixMask, prefixOffset, prefix)
            val text = StringBuilder((prefix[0] as String).intern()).append(data).append(')').toString()
            val parity = counterA + 75
            counterB = parity % 128
            if (parity % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * The hash is data's hash, or 0 when data is null, so two responses with equal data hash
         * alike.
         */
        override fun hashCode(): Int {
            val value = this.data
            val valueHash: Int
            if (value == null) {
                counterB = (counterA + 79) % 128
                valueHash = 0
            } else {
                valueHash = value.hashCode()
            }
            counterB = (counterA + 55) % 128
            return valueHash
        }

        /**
         * Equality depends on data alone: either the same instance, or another SellFuelResponse
         * whose data is equal by ==.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SellFuelResponse) {
                val step = counterB + 35
                val next = step % 128
                counterA = next
                counterB = (next + 21) % 128
                return false
            }
            if (data != other.data) {
                counterB = (counterA + 97) % 128
                return false
            }
            return true
        }

        /**
         * Returns a new response that holds the given data object; the receiver is left unchanged.
         */
        fun copy(data: SellFuelData? = this.data): SellFuelResponse {
            val response = SellFuelResponse(data)
            val parity = counterA + 29
            counterB = parity % 128
            if (parity % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return response
        }

        /**
         * Lets a response be destructured into its data.
         */
        operator fun component1(): SellFuelData? {
            val step = counterA + 107
            val next = step % 128
            counterB = next
            val value = this.data
            counterA = (next + 43) % 128
            return value
        }

        /**
         * This class's own counters, keys and tables. They are separate from the SellFuelData
         * members of the same names, so the two decodeText copies run with different keys.
         */
        companion object {
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var lengthKey = -95737661
            private var counterB = 0
            private var counterA = 1
            private var charKey = 74481708
            private var offsetKey = 1024395310
            private var shortData: ShortArray? = null
            private var byteData: ByteArray? = byteArrayOf()

            // Rebuilds a text from the static byte or short tables through the reflected transforms.
            private fun decodeText(shift: Short, lengthSeed: Int, charSeed: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                val state = ShortDecodeState()
                val builder = StringBuilder()
                // Same scheme as in SellFuelData: the length comes first from a reflected call,
                // and -1 selects a length stored in a table.
                val lengthKeyValue = lengthKey
                var length: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthKeyValue
                    args[0] = lengthSeed
                    var method = ReflectionLoader.methodCache.get(-2112946726)
                    if (method == null) {
                        val methodClassChar = (TextUtils.lastIndexOf("", '0') + 58721).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionLoader.loadClass(
                            methodClassChar,
                            77 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            14132 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-2112946726, method)
                    }
                    length = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable: Int
                if (length == -1) {
                    decodeCounterA = (decodeCounterB + 9) % 128
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    var data = byteData
                    // Byte data is run through the reflected one-int transform into a fresh array
                    // before the length lookup.
                    if (data != null) {
                        decodeCounterA = (decodeCounterB + 107) % 128
                        val size = data.size
                        val decoded = ByteArray(size)
                        for (i in 0 until size) {
                            decodeCounterA = (decodeCounterB + 49) % 128
                            val raw = data[i]
                            val value: Byte
                            try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionLoader.methodCache.get(-63910087)
                                if (method == null) {
                                    method = (ReflectionLoader.loadClass(
                                        (TextUtils.getCapsMode("", 0, 0) + 37776).toChar(),
                                        android.os.Process.getGidForName("") + 62,
                                        71766 - View.getDefaultSize(0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(-63910087, method)
                                }
                                value = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[i] = value
                        }
                        data = decoded
                    }
                    if (data != null) {
                        val table = byteData
                        val offsetKeyValue = offsetKey
                        val index: Int
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKeyValue
                            args[0] = offset
                            var method = ReflectionLoader.methodCache.get(-2112946726)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionLoader.loadClass(
                                    (uptimeMillis.compareTo(0L) + 58719).toChar(),
                                    77 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14132
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(-2112946726, method)
                            }
                            index = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The length from the byte table is the entry XOR 0xF3 plus the key term,
                        // cut to a byte.
                        length = ((table!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortData!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                                xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                                (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    // fromTable is added straight into the start position, so a text whose length
                    // came from a table starts one slot further on.
                    state.position = offset + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + fromTable
                    val charKeyValue = charKey
                    val result: Any?
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = charKeyValue
                        args[1] = charSeed
                        args[0] = state
                        var method = ReflectionLoader.methodCache.get(1541101638)
                        if (method == null) {
                            val methodClassChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionLoader.loadClass(
                                methodClassChar,
                                59 - elapsedRealtime.compareTo(0L),
                                63389 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionLoader.methodCache.put(1541101638, method)
                        }
                        result = (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.currentChar)
                    state.previousChar = state.currentChar
                    var data = byteData
                    if (data != null) {
                        val size = data.size
                        val decoded = ByteArray(size)
                        for (i in 0 until size) {
                            decoded[i] = (data[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        }
                        data = decoded
                    }
                    // Here the byte table is chosen whenever byteData is non-null. The short table
                    // is used only when byteData is null.
                    val useBytes: Int
                    if (data != null) {
                        decodeCounterB = (decodeCounterA + 5) % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.count = 1
                    // Same delta loop as before: each char is the previous char plus the shifted,
                    // masked table entry, read backwards one slot at a time.
                    while (state.count < length) {
                        if (useBytes != 1) {
                            val piece = (shortData!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.currentChar = (state.previousChar.code + ((piece + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            decodeCounterB = (decodeCounterA + 85) % 128
                            val piece = (byteData!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            state.currentChar = (state.previousChar.code + ((piece + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.currentChar)
                        state.previousChar = state.currentChar
                        state.count++
                    }
                }
                // The result is returned through out[0], as in the other decode helpers.
                out[0] = builder.toString()
            }
        }
    }
}
