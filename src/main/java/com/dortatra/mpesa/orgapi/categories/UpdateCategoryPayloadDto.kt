/*
 * Holds a response body whose one extra field, serialized under "transactionCategoryResponse",
 * carries an UpdateCategoryDto, which in turn wraps an UpdateCategoryDataDto holding a single
 * boolean. Each level can read and write itself as a JSON object: fromJson walks the object's
 * fields by the numeric id that JsonFieldReader gives for each name, toJson emits names through
 * JsonFieldWriter, and any field a level does not own is handed to its parent DTO's reader or
 * writer. Every class keeps static counters in its companion that most methods advance modulo 128,
 * so they are shared by all instances and change with each call. The toString methods build their
 * text prefixes at runtime through a companion decodeString, which loads helper methods
 * reflectively and caches them in ReflectionCache.methods.
 */
package com.dortatra.mpesa.orgapi.categories

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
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
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import support.CipherState
import support.DecodeCursor
import support.JsonFieldReader
import support.JsonFieldWriter
import support.ReflectionCache
import support.TypeAdapterResolver

/**
 * Extends GlobalResponseDTO, so any field id other than the one this class handles is passed to
 * readGlobalResponseField on read, and writeGlobalResponseFields runs after this class's own field
 * on write.
 */
class UpdateCategoryPayloadDto : GlobalResponseDTO() {

    /**
     * Stays null until Gson or fromJson fills it; an explicit JSON null in the input sets it back
     * to null rather than leaving the old value.
     */
    @SerializedName("transactionCategoryResponse")
    private var updateCategoryPayload: UpdateCategoryDto? = null

    /**
     * Returns the nested payload while advancing the outer companion's counterA twice from
     * counterB. With counterB at its initial 1, the first sum is 88 and the second is 36, so
     * counterA ends at 36 and the payload is returned.
     */
    fun getUpdateCategoryPayload(): UpdateCategoryDto? {
        var current = counterB
        val step = current + 87
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The field is read before the second counter step, so the returned value is the one
        // present at this point.
        val payload = updateCategoryPayload
        current += 35
        counterA = current % 128
        if (current % 2 != 0) {
            val unusedQuotient = 63 / 0
        }
        return payload
    }

    /**
     * Assembles a decoded prefix, the parent's toString, a second decoded piece, the payload's own
     * toString and a closing brace; StringBuilder.append writes "null" when the payload is absent.
     */
    override fun toString(): String {
        // MeasureSpec.getMode(0) is 0, so the key is fixed at the character with code 11960; the
        // other arguments are likewise fixed by calls on empty or zero inputs.
        val prefixKey = (View.MeasureSpec.getMode(0) + 11960).toChar()
        val prefixSeed = charArrayOf()
        val prefixState = charArrayOf()
        // getTrimmedLength of an empty string is 0, so the shift is the constant alone.
        val prefixShift = -1733870946 - TextUtils.getTrimmedLength("")
        val prefixInput = charArrayOf('\uaad3')
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString reports its result only through prefixOut[0]; if it throws, the exception
        // leaves toString and no text is built.
        decodeString(prefixKey, prefixSeed, prefixState, prefixShift, prefixInput, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        // intern returns the canonical pooled instance of the decoded text before it seeds the
        // builder.
        val builder = StringBuilder(prefix).append(super.toString())
        val fieldKey = (57995 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val fieldSeed = charArrayOf()
        val fieldState = charArrayOf()
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign of the fraction (1, 0 or -1) is added to the constant; complexToFraction of a
        // zero value gives 0, so the constant is used as is.
        val fieldShift = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 97076675
        val fieldInput = charArrayOf()
        val fieldOut = arrayOfNulls<Any>(1)
        decodeString(fieldKey, fieldSeed, fieldState, fieldShift, fieldInput, fieldOut)
        // Appending the payload calls UpdateCategoryDto.toString, which advances that class's own
        // counters, not this companion's.
        val result = builder.append((fieldOut[0] as String).intern())
            .append(updateCategoryPayload)
            .append('}')
            .toString()
        // Counters are advanced only after the result string is complete, so the returned text
        // does not depend on them.
        val step = counterB + 123
        counterA = step % 128
        if (step % 2 != 0) {
            val unusedQuotient = 32 / 0
        }
        return result
    }

    /**
     * Handles one field whose id has already been read. The null check happens before dispatch,
     * and the id decides whether this class or the parent consumes the value.
     */
    private fun readPayloadField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val current = counterA
        var present = 1
        val step = current + 1
        counterB = step % 128
        if (step % 2 == 0) {
            reader.peek()
            val unusedToken = JsonToken.NULL
            throw NullPointerException()
        }
        // peek does not consume the token, so whichever reader runs next still sees the value in
        // full.
        if (reader.peek() == JsonToken.NULL) {
            present = 0
        }
        // Only id 96 belongs to this class; every other id, including unknown ones, goes to the
        // parent reader, and this method returns without touching the payload.
        if (fieldId != 96) {
            readGlobalResponseField(gson, reader, fieldId)
            return
        }
        // A non-null value is read by the adapter Gson has for UpdateCategoryDto, which consumes
        // the whole nested object.
        if (present != 0) {
            val next = counterB + 15
            counterA = next % 128
            updateCategoryPayload = gson.getAdapter(UpdateCategoryDto::class.java).read(reader)
            return
        }
        // nextNull is needed to consume the null token; without it the next nextFieldId call would
        // find a value where it expects a name.
        updateCategoryPayload = null
        reader.nextNull()
    }

    /**
     * beginObject must come first and endObject last; the loop ends when hasNext reports no more
     * names, so an empty object leaves the payload untouched.
     */
    @Throws(IOException::class)
    fun fromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        val step = counterB + 71
        counterA = step % 128
        reader.beginObject()
        while (reader.hasNext()) {
            val next = counterB + 75
            counterA = next % 128
            // nextFieldId consumes the field name, leaving the reader on its value for
            // readPayloadField.
            readPayloadField(gson, reader, fieldReader.nextFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Writes this class's field name by id 491, its value, and then the parent's fields, so the
     * payload always comes before the inherited fields in the output.
     */
    private fun writePayloadFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = counterB + 25
        counterA = step % 128
        val parity = step % 2
        fieldWriter.writeFieldName(writer, 491)
        if (parity == 0) {
            val payloadClass = UpdateCategoryDto::class.java
            val payload = updateCategoryPayload
            // The adapter is resolved from the declared class and the current value, which may be
            // null; the field name has already been written, so a value must follow.
            TypeAdapterResolver.resolve(gson, payloadClass, payload).write(writer, payload)
            writeGlobalResponseFields(gson, writer, fieldWriter)
            val next = counterA + 99
            counterB = next % 128
            if (next % 2 == 0) {
                val unusedQuotient = 32 / 0
            }
            return
        }
        val payloadClass = UpdateCategoryDto::class.java
        val payload = updateCategoryPayload
        TypeAdapterResolver.resolve(gson, payloadClass, payload).write(writer, payload)
        writeGlobalResponseFields(gson, writer, fieldWriter)
        throw NullPointerException()
    }

    /**
     * Wraps the field writes in one JSON object; beginObject and endObject must stay paired around
     * writePayloadFields or the writer's nesting breaks.
     */
    @Throws(IOException::class)
    fun toJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = counterB + 45
        counterA = step % 128
        val parity = step % 2
        writer.beginObject()
        writePayloadFields(gson, writer, fieldWriter)
        writer.endObject()
        if (parity != 0) {
            val unusedQuotient = 78 / 0
        }
        val next = counterB + 15
        counterA = next % 128
    }

    /**
     * A nested class that is not inner, so it uses its own companion counters. Because the only
     * constructor parameter has a default, Kotlin also gives a no-argument constructor, which a
     * reflective deserializer can call, and that runs defaultUpdated and moves the counters.
     */
    class UpdateCategoryDataDto(updated: Boolean = defaultUpdated()) {
        /**
         * JvmField exposes updated as a plain public field on the JVM, and SerializedName binds it
         * to the JSON key "updated".
         */
        @JvmField
        @SerializedName("updated")
        var updated: Boolean = updated

        /**
         * Returns the flag and sets counterA to counterB plus 119 modulo 128; with counterB at its
         * initial 0, counterA becomes 119.
         */
        fun getUpdated(): Boolean {
            val step = counterB + 119
            counterA = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return updated
        }

        companion object {
            // Counters updated on every call to steer the injected branches.
            private var counterB: Int = 0
            private var counterA: Int = 1

            // The default value is derived from the counters.
            private fun defaultUpdated(): Boolean {
                // With counterA at its initial 1, the first sum is 20, which is even, so the
                // default is false, and counterB ends at 70.
                var current = counterA
                val step = current + 19
                counterB = step % 128
                val result = step % 2 != 0
                current += 69
                counterB = current % 128
                if (current % 2 == 0) {
                    val unused = 2 % 2
                }
                return result
            }
        }
    }

    /**
     * Extends BaseResponseDTO; fields other than its data field are read and written by the
     * inherited readBaseResponseField and writeBaseResponseFields.
     */
    class UpdateCategoryDto : BaseResponseDTO() {
        @SerializedName("data")
        private var data: UpdateCategoryDataDto? = null

        /**
         * Returns data without changing counterA; counterB is written twice from the same starting
         * counterA, so only the second write remains.
         */
        fun getData(): UpdateCategoryDataDto? {
            val current = counterA
            val step = current + 75
            counterB = step % 128
            val result = data
            val next = current + 93
            counterB = next % 128
            return result
        }

        /**
         * Gives false when data is null. Otherwise the result comes from getUpdated, which also
         * advances UpdateCategoryDataDto's own counters.
         */
        val isUpdated: Boolean
            get() {
                var current = counterA
                val step = current + 97
                counterB = step % 128
                val currentData = data
                val updated: Boolean
                if (currentData != null) {
                    current += 27
                    counterB = current % 128
                    updated = currentData.getUpdated()
                    val next = counterB + 47
                    counterA = next % 128
                } else {
                    updated = false
                }
                return updated
            }

        /**
         * Builds a decoded prefix followed by the data's toString, or "null", and a closing brace.
         */
        override fun toString(): String {
            // Shifting the timeout right by 16 gives 0 for any value below 65536, and
            // Color.blue(0) is 0, so one character is decoded starting at index 0 of encodedChars.
            val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
            val length = 1 - Color.blue(0)
            val key = (43550 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, out)
            val prefix = (out[0] as String).intern()
            val result = StringBuilder(prefix).append(data).append('}').toString()
            val step = counterB + 77
            counterA = step % 128
            return result
        }

        /**
         * Mirrors the outer readPayloadField: id 644 fills data, every other id goes to
         * readBaseResponseField, and the null check happens before dispatch without consuming the
         * token.
         */
        private fun readDataField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val step = counterB + 7
            counterA = step % 128
            if (step % 2 == 0) {
                reader.peek()
                val unusedToken = JsonToken.NULL
                throw NullPointerException()
            }
            val present = if (reader.peek() != JsonToken.NULL) 1 else 0
            if (fieldId != 644) {
                readBaseResponseField(gson, reader, fieldId)
                return
            }
            // A JSON null clears data and must be consumed with nextNull so the next field name
            // can be read.
            if (present != 1) {
                data = null
                reader.nextNull()
                val next = counterA + 123
                counterB = next % 128
                if (next % 2 != 0) {
                    val unusedQuotient = 85 / 0
                }
                return
            }
            // A non-null value is read by the adapter Gson has for UpdateCategoryDataDto.
            data = gson.getAdapter(UpdateCategoryDataDto::class.java).read(reader)
        }

        /**
         * Reads one JSON object field by field until hasNext is false, then closes it; each field
         * goes through readDataField with the id nextFieldId returns.
         */
        fun fromJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            val step = counterA + 107
            counterB = step % 128
            reader.beginObject()
            while (reader.hasNext()) {
                val next = counterB + 39
                counterA = next % 128
                if (next % 2 == 0) {
                    readDataField(gson, reader, fieldReader.nextFieldId(reader))
                    throw NullPointerException()
                }
                readDataField(gson, reader, fieldReader.nextFieldId(reader))
            }
            reader.endObject()
        }

        /**
         * Emits the data field under id 205, then the inherited fields. The value is written
         * through the adapter that TypeAdapterResolver picks for the declared class and current
         * value, which may be null.
         */
        private fun writeDataFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = counterB + 107
            counterA = step % 128
            val parity = step % 2
            fieldWriter.writeFieldName(writer, 205)
            if (parity != 0) {
                val dataClass = UpdateCategoryDataDto::class.java
                val currentData = data
                TypeAdapterResolver.resolve(gson, dataClass, currentData).write(writer, currentData)
                writeBaseResponseFields(gson, writer, fieldWriter)
                return
            }
            val dataClass = UpdateCategoryDataDto::class.java
            val currentData = data
            TypeAdapterResolver.resolve(gson, dataClass, currentData).write(writer, currentData)
            writeBaseResponseFields(gson, writer, fieldWriter)
            throw NullPointerException()
        }

        /**
         * Writes this object between beginObject and endObject, with writeDataFields supplying all
         * its fields.
         */
        fun toJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = counterA + 43
            counterB = step % 128
            val parity = step % 2
            writer.beginObject()
            writeDataFields(gson, writer, fieldWriter)
            if (parity != 0) {
                writer.endObject()
                throw NullPointerException()
            }
            writer.endObject()
            val next = counterB + 121
            counterA = next % 128
        }

        /**
         * Separate from the outer companion: this decodeString reads encodedChars and longKey from
         * here, and its scratch counters move only with this class's decode calls.
         */
        companion object {
            // Counters updated on every call to steer the injected branches.
            private var scratchCounterA: Int = 0
            private var scratchCounterB: Int = 1
            private var counterA: Int = 1
            private var counterB: Int = 0
            /**
             * Holds a single character, so any offset and position that index past 0 fall outside
             * the array.
             */
            private var encodedChars: CharArray = charArrayOf('\u3e50')
            private var longKey: Long = 8331812373721986804L

            // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0].
            @JvmStatic
            private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                // Decodes length characters in two passes: the first turns each encoded char into
                // a Long through two cached helpers, the second keeps the low 16 bits of each Long
                // as a char.
                try {
                    val cursor = DecodeCursor()
                    val decoded = LongArray(length)
                    cursor.position = 0
                    // Nothing in this loop body changes cursor.position directly; the loop moves
                    // forward only because the advance helper is called at the end of each pass.
                    while (cursor.position < length) {
                        val step = scratchCounterA + 79
                        scratchCounterB = step % 128
                        if (step % 2 == 0) {
                            val index = cursor.position
                            val encoded = encodedChars[offset shr cursor.position]
                            // Each helper is looked up by a fixed int key. On a miss, its class is
                            // loaded through ReflectionCache.loadClass and the method is stored,
                            // so later calls reuse it.
                            var expandMethod: Any? = ReflectionCache.methods[-557190452]
                            if (expandMethod == null) {
                                val deadChar = KeyEvent.getDeadChar(0, 0).toChar()
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                // Both branches compute the loadClass arguments in different ways
                                // but store the result under the same cache key, so whichever
                                // branch runs first decides the cached method.
                                expandMethod = (ReflectionCache.loadClass(
                                    deadChar,
                                    56 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                    TextUtils.indexOf("", '0', 0, 0) + 61222
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-557190452] = expandMethod
                            }
                            // The expand helper maps the char code to a Long; the mix helper then
                            // combines that with the position, longKey and the caller's key.
                            val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                            val position = cursor.position.toLong()
                            val currentKey = longKey
                            var mixMethod: Any? = ReflectionCache.methods[-1442191299]
                            if (mixMethod == null) {
                                val mixChar = ((ViewConfiguration.getTapTimeout() shr 16) + 7715).toChar()
                                val mixLength = 53 - Color.argb(0, 0, 0, 0)
                                val cpuTime = Process.getElapsedCpuTime()
                                mixMethod = (ReflectionCache.loadClass(
                                    mixChar,
                                    mixLength,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 77926
                                ) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1442191299] = mixMethod
                            }
                            val mixed = (mixMethod as Method).invoke(null, expanded, position, currentKey, key.code) as Long
                            decoded[index] = mixed
                            // The advance helper receives the cursor as both arguments and is what
                            // moves it to the next position.
                            var advanceMethod: Any? = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                val advanceChar = (33200 - MotionEvent.axisFromString("")).toChar()
                                val cpuTime = Process.getElapsedCpuTime()
                                advanceMethod = (ReflectionCache.loadClass(
                                    advanceChar,
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 70,
                                    Gravity.getAbsoluteGravity(0, 0) + 61958
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1013946521] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        } else {
                            // Indexes encodedChars by offset plus position, while the other branch
                            // uses offset shifted right by position; with offset 0 and position 0
                            // both give index 0.
                            val index = cursor.position
                            val encoded = encodedChars[offset + cursor.position]
                            var expandMethod: Any? = ReflectionCache.methods[-557190452]
                            if (expandMethod == null) {
                                expandMethod = (ReflectionCache.loadClass(
                                    View.resolveSize(0, 0).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 55,
                                    Color.alpha(0) + 61221
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-557190452] = expandMethod
                            }
                            val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                            val position = cursor.position.toLong()
                            val currentKey = longKey
                            var mixMethod: Any? = ReflectionCache.methods[-1442191299]
                            if (mixMethod == null) {
                                mixMethod = (ReflectionCache.loadClass(
                                    (7714 - TextUtils.indexOf("", '0')).toChar(),
                                    53 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    77927 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1442191299] = mixMethod
                            }
                            val mixed = (mixMethod as Method).invoke(null, expanded, position, currentKey, key.code) as Long
                            decoded[index] = mixed
                            var advanceMethod: Any? = ReflectionCache.methods[-1013946521]
                            if (advanceMethod == null) {
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                advanceMethod = (ReflectionCache.loadClass(
                                    (33201 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)).toChar(),
                                    72 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    KeyEvent.normalizeMetaState(0) + 61958
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[-1013946521] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        }
                    }
                    // The cursor is reset to 0 so the conversion pass walks the same positions the
                    // decoding pass filled.
                    val chars = CharArray(length)
                    cursor.position = 0
                    val step = scratchCounterA + 13
                    scratchCounterB = step % 128
                    while (cursor.position < length) {
                        // toInt then toChar keeps only the low 16 bits of each decoded Long.
                        chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                        var advanceMethod: Any? = ReflectionCache.methods[-1013946521]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                (33201 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 71,
                                TextUtils.getCapsMode("", 0, 0) + 61958
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1013946521] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    // The result is handed back through out[0], so callers must read it from there
                    // after the call.
                    out[0] = String(chars)
                } catch (failure: Throwable) {
                    // Reflective invoke wraps a helper's exception in one that carries it as the
                    // cause; rethrowing the cause passes the helper's own exception to the caller.
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
            }
        }
    }

    /**
     * Holds the outer class's counters and the key fields that the six-argument decodeString folds
     * into every output char.
     */
    companion object {
        // Counters updated on every call to steer the injected branches.
        private var scratchCounterA: Int = 0
        private var scratchCounterB: Int = 1
        private var intKey: Int = 1392933310
        private var longKey: Long = -4560547976039728706L
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var charKey: Char = '\u71c4'

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            key: Char,
            seed: CharArray,
            state: CharArray,
            shift: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            try {
                // Works on copies of seed and state, so the caller's arrays are never modified;
                // the output has exactly input.size chars.
                val cipher = CipherState()
                val seedLength = seed.size
                val seedCopy = CharArray(seedLength)
                val stateLength = state.size
                val stateCopy = CharArray(stateLength)
                System.arraycopy(seed, 0, seedCopy, 0, seedLength)
                System.arraycopy(state, 0, stateCopy, 0, stateLength)
                // The key is XORed into the first seed slot and the shift added to the third state
                // slot before any char is produced, so both change every output char.
                seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
                stateCopy[2] = (stateCopy[2].code + shift.toChar().code).toChar()
                val inputLength = input.size
                val output = CharArray(inputLength)
                cipher.position = 0
                val step = scratchCounterA + 103
                scratchCounterB = step % 128
                // Unlike the other decoder, this loop moves the position itself at the end of each
                // pass, and the cipher helpers only read and update the cipher's state.
                while (cipher.position < inputLength) {
                    // Two helpers read the cipher state to give firstIndex and secondIndex, which
                    // pick the state and seed slots used in this step; their values come from the
                    // cipher's state, not from the input.
                    var firstIndexMethod: Any? = ReflectionCache.methods[1479094806]
                    if (firstIndexMethod == null) {
                        firstIndexMethod = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 64,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 94648
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[1479094806] = firstIndexMethod
                    }
                    val firstIndex = (firstIndexMethod as Method).invoke(null, cipher) as Int
                    var secondIndexMethod: Any? = ReflectionCache.methods[54284564]
                    if (secondIndexMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        secondIndexMethod = (ReflectionCache.loadClass(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 10741).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 105,
                            7039 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[54284564] = secondIndexMethod
                    }
                    val secondIndex = (secondIndexMethod as Method).invoke(null, cipher) as Int
                    // The seed slot chosen by position modulo 4 is scaled and passed, with the
                    // state char at firstIndex, to the update helper, which sets the cipher's
                    // result for this step.
                    val seedMix = seedCopy[cipher.position % 4].code * 32718
                    val stateChar = stateCopy[firstIndex]
                    var updateMethod: Any? = ReflectionCache.methods[-690698515]
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 43236).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 74,
                            100224 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-690698515] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, cipher, seedMix, stateChar.code)
                    val swapMix = seedCopy[secondIndex].code * 32718
                    val swapChar = stateCopy[firstIndex]
                    var combineMethod: Any? = ReflectionCache.methods[1275198598]
                    if (combineMethod == null) {
                        combineMethod = (ReflectionCache.loadClass(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            83 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            Color.rgb(0, 0, 0) + 16900959
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1275198598] = combineMethod
                    }
                    // The combine helper's char replaces the state at secondIndex, and
                    // cipher.result replaces the seed at secondIndex, so each step changes the
                    // table used by the next.
                    val combined = (combineMethod as Method).invoke(null, swapMix, swapChar.code) as Char
                    stateCopy[secondIndex] = combined
                    seedCopy[secondIndex] = cipher.result
                    val outIndex = cipher.position
                    val inputChar = input[cipher.position]
                    // Only the low 16 bits of each term count, because the whole expression is
                    // narrowed to a char at the end; the intKey and charKey terms are narrowed
                    // further, to 32 and 16 bits, before they join the XOR.
                    output[outIndex] = ((seedCopy[secondIndex].code xor inputChar.code).toLong()
                            xor (longKey xor 0xc0b5adc7530679beUL.toLong())
                            xor (intKey.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                            xor (charKey.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // Advancing after the write keeps outIndex and the input index equal for each
                    // step.
                    cipher.position++
                    val next = scratchCounterA + 75
                    scratchCounterB = next % 128
                }
                // Callers read the decoded text from out[0] and cast it to String.
                out[0] = String(output)
            } catch (failure: Throwable) {
                // Unwraps the reflective wrapper so the caller sees the exception the helper
                // threw; an exception without a cause is rethrown unchanged.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }
        }
    }
}
