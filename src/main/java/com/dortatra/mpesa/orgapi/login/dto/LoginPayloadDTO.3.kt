package com.dortatra.mpesa.orgapi.login.dto

import android.media.AudioTrack
import android.os.SystemClock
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
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import common.AdapterLookup
import common.ClassResolver
import common.DecodeState
import common.FieldNameReader
import common.FieldNameWriter
import common.LoginFeatureListType
import common.LoginSegmentListType
import common.UnifiedSegmentListType

/**
 * Response DTO that extends GlobalResponseDTO; the JSON shape it reads and writes is defined by
 * the nested LoginAvailableFeatures.
 */
class LoginPayloadDTO : GlobalResponseDTO() {
    companion object {
        private var guardCounterA = 0
        private var stateStep = 1
        private var baseOffset = 0
        private var lengthKey = 1
        private var seedValue = 1871919965
    }

    /**
     * All four fields are nullable and stay null when their key is absent from the JSON. Reading
     * and writing go through numeric field ids rather than the SerializedName strings.
     */
    class LoginAvailableFeatures {
        @SerializedName("userSegment")
        private var userSegment: String? = null

        @SerializedName("segments")
        private var segments: List<LoginSegment>? = null

        @SerializedName("unifiedSegments")
        private var unifiedSegments: List<LoginSegment>? = null

        @SerializedName("features")
        private var features: List<LoginFeature>? = null

        /**
         * Returns the stored value as is, null when the key was absent or JSON null. The counter
         * updates only move frameCursor within 0..127 and do not change the returned value.
         */
        fun getUserSegment(): String? {
            val zero = 2 % 2
            val index = frameIndex
            val step = index + 65
            frameCursor = step % 128
            val parity = step % 2
            val userSegment = this.userSegment
            val nextStep = index + 77
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 36 / 0
            }
            return userSegment
        }

        fun getSegments(): List<LoginSegment>? {
            val zero = 2 % 2
            val index = frameIndex
            val step = index + 101
            frameCursor = step % 128
            val parity = step % 2
            val segments = this.segments
            val nextStep = index + 27
            frameCursor = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 3 / 0
            }
            return segments
        }

        fun getUnifiedSegments(): List<LoginSegment>? {
            val zero = 2 % 2
            var cursor = frameCursor
            val step = cursor + 25
            frameIndex = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val unifiedSegments = this.unifiedSegments
            cursor += 47
            frameIndex = cursor % 128
            val parity = cursor % 2
            return unifiedSegments
        }

        fun getFeatures(): List<LoginFeature>? {
            val zero = 2 % 2
            val index = frameIndex
            val step = index + 87
            frameCursor = step % 128
            val parity = step % 2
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
            // Every path through this method consumes exactly one JSON value, so the enclosing
            // loop stays aligned with the next key.
            val zero = 2 % 2
            val step = frameCursor + 101
            frameIndex = step % 128
            if (step % 2 == 0) {
                reader.peek()
                throw NullPointerException()
            }
            // notNull is 1 when the next token is not JSON null and 0 when it is. For a NULL
            // token: 1 xor 1 = 0.
            val notNull = (if (reader.peek() != JsonToken.NULL) 0 else 1) xor 1
            // Id 466 maps to segments, 670 to unifiedSegments, 808 to userSegment and 847 to
            // features. Any other id has its value skipped, so unknown keys do not break parsing.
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
                    // In this branch the test is inverted, so != 1 means the token is JSON null.
                    // nextNull must still consume it, or the reader would stay on the null.
                    if (notNull != 1) {
                        userSegment = null
                        reader.nextNull()
                        val nullStep = frameIndex + 19
                        frameCursor = nullStep % 128
                        val nullParity = nullStep % 2
                        return
                    }
                    // A JSON boolean is accepted for userSegment and stored as "true" or "false".
                    // Other tokens go through nextString, which also returns numbers in their text
                    // form.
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
            // Lists are read through Gson adapters for the list types, so element parsing follows
            // whatever adapters the Gson instance has registered.
            if (notNull != 0) {
                segments = gson.getAdapter(LoginSegmentListType()).read(reader) as List<LoginSegment>?
                return
            }
            segments = null
            reader.nextNull()
        }

        /**
         * Expects the reader positioned at an object. nameReader turns each key into a field id,
         * and readField then consumes that key's value before the loop checks hasNext again.
         */
        fun readFromJson(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
            val zero = 2 % 2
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
                val parity = nextStep % 2
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
            val zero = 2 % 2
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
                AdapterLookup.adapterFor(gson, featureType, features).write(writer, features)
            }
            if ((this as Any) !== this.segments) {
                nameWriter.writeName(writer, 478)
                val segmentType = LoginSegmentListType()
                val segments = this.segments
                AdapterLookup.adapterFor(gson, segmentType, segments).write(writer, segments)
                val segmentStep = frameIndex + 17
                frameCursor = segmentStep % 128
                val segmentParity = segmentStep % 2
            }
            if ((this as Any) !== this.unifiedSegments) {
                nameWriter.writeName(writer, 134)
                val unifiedType = UnifiedSegmentListType()
                val unifiedSegments = this.unifiedSegments
                AdapterLookup.adapterFor(gson, unifiedType, unifiedSegments).write(writer, unifiedSegments)
            }
            nameWriter.writeName(writer, 310)
            // JsonWriter.value with a null String writes JSON null, or drops the whole name/value
            // pair when the writer does not serialize nulls.
            writer.value(userSegment)
        }

        /**
         * Opens and closes the enclosing object itself, so writeFields must write only name/value
         * pairs.
         */
        fun writeToJson(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
            val zero = 2 % 2
            val step = frameCursor + 41
            frameIndex = step % 128
            val parity = step % 2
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
         * These fields belong to the companion, so every instance shares them. The getters and the
         * read and write methods update them without any locking.
         */
        companion object {
            private var lastStateIndex = 0
            private var sequenceB = 1
            private var shortTable: ShortArray? = null
            private var keyBase = -95737632
            private var frameIndex = 1
            private var frameCursor = 0
            private var lengthSeed = -1478353769
            private var offsetSeed = -790235734

            // Decodes an obfuscated string and stores it in out[0].
            private fun decode(addend: Short, lengthArg: Int, seedArg: Int, xorKey: Byte, baseIndex: Int, out: Array<Any?>) {
                // Always leaves a String in out[0]. It is empty when the computed character count
                // is zero or negative.
                val zero = 2 % 2
                val state = DecodeState()
                val builder = StringBuilder()
                val key = keyBase
                var charCount = 0
                try {
                    val lengthArgs = arrayOfNulls<Any>(2)
                    lengthArgs[1] = key
                    lengthArgs[0] = lengthArg
                    // This key is also used for the lookup further down. The method "B" is
                    // resolved once, and whichever path runs first fills the cache for both.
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
                    // Method.invoke wraps exceptions thrown by the target. The catch rethrows the
                    // cause so callers see the original exception instead of the reflective
                    // wrapper.
                    charCount = (lengthMethod as Method).invoke(null, *lengthArgs) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val lengthFromTable: Int
                // A count of -1 selects the byte-table path. lengthFromTable then becomes 1, which
                // shifts the start index computed below by one.
                if (charCount == -1) {
                    val step = sequenceB + 115
                    lastStateIndex = step % 128
                    val parity = step % 2
                    lengthFromTable = 1
                } else {
                    lengthFromTable = 0
                }
                if (lengthFromTable != 0) {
                    var table: ByteArray? = encodedBytes
                    if (table != null) {
                        val size = table.size
                        val bs = ByteArray(size)
                        // Each table byte is passed through the reflectively resolved method "A"
                        // into a fresh array, so encodedBytes itself is never modified here.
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
                        charCount = ((keyTable!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        charCount = ((shortTable!![baseIndex + (offsetSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                            .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                                + (keyBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                        val step = sequenceB + 5
                        lastStateIndex = step % 128
                        val parity = step % 2
                    }
                }
                // Zero or negative counts skip all building, so the result is the empty string.
                if (charCount > 0) {
                    val step = sequenceB + 85
                    lastStateIndex = step % 128
                    val parity = step % 2
                    // The start index is derived from baseIndex and the count because the loop
                    // below walks the table downward from this position.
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
                        // The method "C" returns the builder it was given and sets state.current.
                        // That first character is appended before the loop, which is why
                        // state.count starts at 1.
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
                            val loopParity = loopStep % 2
                        }
                        table = bs
                    }
                    // useBytes picks the source for every character: the byte table when it is
                    // present, otherwise shortTable.
                    var useBytes = 0
                    if (table != null) {
                        val flagStep = sequenceB + 37
                        lastStateIndex = flagStep % 128
                        val flagParity = flagStep % 2
                        useBytes = 1
                    }
                    state.count = 1
                    val startStep = sequenceB + 65
                    lastStateIndex = startStep % 128
                    val startParity = startStep % 2
                    // Produces charCount - 1 further characters. For charCount 4, the loop runs at
                    // counts 1, 2 and 3, giving 4 characters in total.
                    while (state.count < charCount) {
                        if (useBytes != 0) {
                            // state.index is post-decremented, so items are consumed from the
                            // start index toward lower indexes.
                            val byteItem = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            // Each character is cumulative: the previous character's code plus
                            // (item + addend, truncated to the item's width) xor xorKey. For
                            // example, previous 'A' (65) with a truncated item of 3 and xorKey 1
                            // gives 65 + (3 xor 1) = 67, 'C'.
                            state.current = (state.previous.code
                                    + (((byteItem + addend).toByte().toInt()) xor xorKey.toInt())).toChar()
                        } else {
                            val shortItem = (shortTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            state.current = (state.previous.code
                                    + (((shortItem + addend).toShort().toInt()) xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.current)
                        // previous must be updated before the next step, because every character
                        // depends on the one before it.
                        state.previous = state.current
                        state.count++
                    }
                }
                out[0] = builder.toString()
                return
            }
        }
    }

}
