package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import support.AdapterResolver
import support.DecodeState
import support.FeatureListTypeToken
import support.JsonFieldIndexer
import support.JsonFieldWriter
import support.ReflectionBridge
import java.io.IOException
import java.lang.reflect.Method

class LoginPayloadDTO : GlobalResponseDTO() {

    companion object {

        private var seed = 1871919965

    }

    class LoginCategory(
        name: CategoryName? = defaultName(),
        features: List<FeatureType>? = defaultFeatures(),
    ) {

        @SerializedName("name")
        private var name: CategoryName? = name

        @SerializedName("features")
        private var features: List<FeatureType>? = features

        companion object {

            /**
             * These counters are shared by every instance. Almost every member method moves one of
             * them on, always keeping it in 0..127, and several methods branch on its parity. What
             * a call does can therefore depend on earlier calls on any instance.
             */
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

            /**
             * Used as the constructor default. Whether it returns UNDEFINED or throws depends on
             * the shared counter's parity.
             */
            private fun defaultName(): CategoryName? {
                val tick = guardCounter + 33
                guardStep = tick % 128
                if (tick % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return CategoryName.UNDEFINED
            }

            /**
             * Each default call creates a new empty list, so instances built without features
             * never share one.
             */
            private fun defaultFeatures(): List<FeatureType>? {
                val list = ArrayList<FeatureType>()
                val tick = guardCounter + 117
                guardStep = tick % 128
                return list
            }

            // Builds a string from the key tables through reflective helpers and stores it in out[0].
            private fun decode(addend: Short, lengthKey: Int, charKey: Int, mask: Byte, offset: Int, out: Array<Any?>) {
                // The result always goes into out[0], even when no characters are produced, so
                // callers can read it without a null check.
                val state = DecodeState()
                val builder = StringBuilder()
                val base = decodeBase
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = base
                    args[0] = lengthKey
                    // The looked-up Method is cached under a fixed key, so the reflective class
                    // lookup runs only on the first call. The same key is used again later for the
                    // same "B" method.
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
                    // Unwraps the reflective call's exception so the caller sees the invoked
                    // method's own exception rather than the wrapper.
                    throw e.cause ?: e
                }
                // A length of -1 from the reflective call means the real length is read from the
                // key tables, starting at a slot derived from offset.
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
                        // The length is truncated to a byte here, so it falls in -128..127. A zero
                        // or negative length produces an empty string.
                        length = ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                + (decodeBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        length = ((shortTable!![offset
                                + (decodeOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                                + (decodeBase.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // Characters are produced only for a positive length. The first one comes from the
                // reflective "C" call, and each later one is read from the tables.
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
                    // The byte-table path starts one slot later than the short-table path. Reads
                    // then walk the table backwards.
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
                    val useBytes = table != null
                    state.counter = 1
                    // Each character adds to the previous one, so one wrong table entry shifts
                    // every character after it. The loop runs length - 1 times because the first
                    // character was already appended.
                    while (state.counter < length) {
                        val tick = decodeCounter + 29
                        decodeStep = tick % 128
                        if (useBytes) {
                            val value = (byteTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            // (value + addend) is truncated to a byte before the mask is applied,
                            // so any carry past 8 bits is dropped.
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
            // Field indexes come from the indexer: 694 is name, 847 is features. Any other field's
            // value is skipped so the reader stays positioned on the next name.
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
                // A JSON null must still be consumed with nextNull(); otherwise the next readIndex
                // call would find a value token instead of a name.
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
         * The reader must be positioned at an object. Fields may arrive in any order, and fields
         * that are missing keep their constructor values.
         */
        fun readFields(
            gson: Gson,
            reader: JsonReader,
            indexer: JsonFieldIndexer
        ) {

            // beginObject and endObject bracket the loop so the reader ends just past this
            // object's closing brace.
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
            // name is always written, even when null, so its adapter receives a null value.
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
            // Both branches close the object before returning or throwing, so the writer's nesting
            // stays balanced.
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
         * The output is the decoded prefix, then name, then the decoded separator, then features,
         * then a closing ')'.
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
            // Interning means repeated toString calls reuse one String for each decoded fragment.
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
            // A null field counts as 0. For example, a null name with an empty features list gives
            // 0 * 31 + 1 = 1, because an empty List hashes to 1.
            return nameHash * 31 + featuresHash

        }

        override fun equals(other: Any?): Boolean {

            if (this === other) {
                val tick = guardCounter + 115
                guardStep = tick % 128
                return tick % 2 != 0
            }
            if (other !is LoginCategory) return false

            // Fields are compared with ==, so names are compared by equals and lists element by
            // element.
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
         * The new instance gets the same list reference; the list is not copied, so changes to it
         * show up in both objects.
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

        /**
         * component1 and component2 support destructuring as (name, features). They return the
         * stored values without copying them.
         */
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

}
