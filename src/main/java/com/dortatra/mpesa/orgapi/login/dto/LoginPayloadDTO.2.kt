package com.dortatra.mpesa.orgapi.login.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import kotlin.jvm.internal.DefaultConstructorMarker
import support.GsonHelper
import support.ListTypeToken
import support.ReaderHelper
import support.ReflectionCache
import support.StateHolder
import support.TypeAdapterHelper
import java.io.IOException
import java.lang.reflect.Method

class LoginPayloadDTO: GlobalResponseDTO() {

    companion object {

        private var stepMarker: Int = 1

    }

    class LoginAvailableAccounts {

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
                val i = 2 % 2
                val state = StateHolder()
                val start = keys[0]
                val count = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var cs: CharArray? = charTable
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
                var cs1 = CharArray(count)
                System.arraycopy(cs, start, cs1, 0, count)
                if (flags != null) {
                    val i5 = decodeSeed + 79
                    decodeState = i5 % 128
                    val i6 = i5 % 2
                    val cs2 = CharArray(count)
                    state.index = 0
                    var c = '\u0000'
                    while (state.index < count) {
                        val i7 = decodeState + 63
                        decodeSeed = i7 % 128
                        val i8 = i7 % 2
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
                    val i7 = i6 % 2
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

            @JvmStatic
            fun `copy$default`(accounts: LoginAvailableAccounts, s: String?, list: List<String>?, i: Int,
                               o1: Any?): LoginAvailableAccounts {
                val i1 = 2 % 2
                var name = s
                var currencies = list
                if ((i and 1) != 0) {
                    name = accounts.name
                }
                if ((i and 2) != 0) {
                    currencies = accounts.currencies
                    val i2 = branchSeed + 111
                    branchState = i2 % 128
                    val i3 = i2 % 2
                }
                val accounts1 = accounts.copy(name!!, currencies!!)
                val i2 = branchSeed + 59
                branchState = i2 % 128
                val i3 = i2 % 2
                return accounts1
            }

            // Builds a reflective method name from the byte table into out[0].
            private fun decodeName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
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

        constructor(name: String, currencies: List<String>) {
            this.name = name
            this.currencies = currencies
        }

        fun getName(): String? {
            val i = 2 % 2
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
            val i = 2 % 2
            val seed = branchSeed
            val i1 = seed + 107
            branchState = i1 % 128
            val i2 = i1 % 2
            val currencies = this.currencies
            val i3 = seed + 23
            branchState = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return currencies
        }

        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class)
        private fun readField(gson: Gson, reader: JsonReader, i: Int) {
            val i1 = 2 % 2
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

        fun readJson(gson: Gson, reader: JsonReader, helper: ReaderHelper) {
            val i = 2 % 2
            reader.beginObject()
            var i1 = branchState + 33
            branchSeed = i1 % 128
            while (true) {
                val i2 = i1 % 2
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

        constructor()

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, instance: TypeAdapterHelper) {
            val i = 2 % 2
            val i1 = branchState + 3
            branchSeed = i1 % 128
            val i2 = i1 % 2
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
            val i4 = i3 % 2
        }

        fun writeJson(gson: Gson, writer: JsonWriter, instance: TypeAdapterHelper) {
            val i = 2 % 2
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

        override fun toString(): String {
            val i = 2 % 2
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
            val i2 = i1 % 2
            return s1
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = branchState + 61
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val i3 = name!!.hashCode() * 31 + currencies!!.hashCode()
            val i4 = branchSeed + 125
            branchState = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 82 / 0
            }
            return i3
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = branchSeed + 27
                branchState = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (other !is LoginAvailableAccounts) {
                val i1 = branchState + 9
                branchSeed = i1 % 128
                val i2 = i1 % 2
                return false
            }
            val accounts = other as LoginAvailableAccounts
            if (name != accounts.name) {
                val i1 = branchSeed + 105
                branchState = i1 % 128
                val i2 = i1 % 2
                return false
            }
            if (currencies != accounts.currencies) {
                val i1 = branchSeed + 13
                branchState = i1 % 128
                val i2 = i1 % 2
                return false
            }
            return true
        }

        fun copy(name: String, currencies: List<String>): LoginAvailableAccounts {
            val i = 2 % 2
            val accounts = LoginAvailableAccounts(name, currencies)
            val i1 = branchState + 117
            branchSeed = i1 % 128
            val i2 = i1 % 2
            return accounts
        }

        fun component2(): List<String>? {
            val i = 2 % 2
            val i1 = branchSeed + 105
            branchState = i1 % 128
            val i2 = branchState
            val i3 = i1 % 2
            val currencies = this.currencies
            val i4 = i2 + 9
            branchSeed = i4 % 128
            val i5 = i4 % 2
            return currencies
        }

        fun component1(): String? {
            val i = 2 % 2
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

        companion object {
            private var decodeState = 0
            private var decodeSeed = 1
            private var shortTable: ShortArray? = null
            private var decodeKey = -95737632
            private var branchSeed = 1
            private var branchState = 0
            private var decodeOffset = -1478353769
            private var decodeBase = -790235734
            private var bytes: ByteArray = byteArrayOf()
        }

    }

}
