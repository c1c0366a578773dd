/*
 * Holds a catalogue's size and last-update time, and moves them to and from JSON through Gson's
 * streaming JsonReader and JsonWriter. Field names are supplied as numeric ids by the
 * JsonFieldNameReader and JsonFieldNameWriter passed in. readJson walks an object and hands each
 * id to readField, which stores the two known fields and skips the rest; writeJson wraps
 * writeFields in an object. The getters, toString and the JSON methods all advance the shared
 * companion counters stateA and stateB, and the parity of those counters decides whether some
 * calls throw. toString joins text produced by decode, a block decoder whose key words and round
 * function come from static methods looked up by reflection and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.cataloginfo

import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import runtime.CipherState
import runtime.JsonFieldNameReader
import runtime.JsonFieldNameWriter
import runtime.ReflectionCache

class ChatCatalogInfoData {

    /**
     * Gson uses this name when it binds the class by reflection, while readJson and writeJson name
     * fields through numeric ids. The value stays 0 when the key is absent.
     */
    @SerializedName("catalogueSize")
    private var catalogSizeValue = 0

    /**
     * Stays null when the key is absent or its value is JSON null; a JSON boolean is kept as the
     * text true or false.
     */
    @SerializedName("lastUpdateTime")
    private var lastUpdateTimeValue: String? = null

    val catalogSize: Int
        get() {
            // Adds 7 to stateA and stores the sum modulo 128 in stateB. An even sum raises
            // NullPointerException instead of returning; with stateA at its initial 0 the sum is
            // 7, which is odd, so the size is returned.
            val i1 = stateA + 7
            stateB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return catalogSizeValue
        }

    val lastUpdateTime: String?
        get() {
            // With stateA at 0 the sum is 29, so stateB becomes 29, and just before returning
            // stateA becomes (29 + 25) % 128 = 54. An even sum throws before the field is read.
            val i1 = stateA + 29
            var i2 = i1 % 128
            stateB = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val lastUpdateTime = lastUpdateTimeValue
            i2 += 25
            stateA = i2 % 128
            return lastUpdateTime
        }

    override fun toString(): String {
        // Concatenates three decoded fragments around catalogSizeValue and lastUpdateTimeValue, in
        // that order. The Android and PointF calls only compute the lengths handed to decode; the
        // first two calls pass no packed data and the third passes one two-int block.
        val i1 = 35 - View.resolveSize(0, 0)
        val os = arrayOfNulls<Any>(1)
        decode(i1, intArrayOf(), os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(catalogSizeValue)
        val i2 = 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val os1 = arrayOfNulls<Any>(1)
        decode(i2, intArrayOf(), os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(lastUpdateTimeValue)
        val length = PointF.length(0.0f, 0.0f)
        // Maps the sign of PointF.length to -1, 0 or 1, so the requested length is 3, 2 or 1.
        val i3 = 2 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        val os2 = arrayOfNulls<Any>(1)
        decode(i3, intArrayOf(1274725640, 528914480), os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        // An even stateA + 21 throws only after the whole string has been built.
        val i4 = stateA + 21
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return s1
    }

    // Reads one field, chosen by its numeric id.
    @Throws(IOException::class)
    private fun readField(jsonReader: JsonReader, i: Int) {
        // Records in i4 whether the next token is a value (1) or JSON null (0) before the id is
        // examined; peek looks at the token without consuming it.
        val i2 = stateA + 19
        stateB = i2 % 128
        val i4: Int
        if (jsonReader.peek() != JsonToken.NULL) {
            i4 = 1
        } else {
            val i5 = stateA + 13
            stateB = i5 % 128
            i4 = 0
        }
        // Id 227 fills catalogSizeValue and id 849 fills lastUpdateTimeValue. Any other id has its
        // value skipped, so unknown keys in the input are tolerated.
        if (i != 227) {
            if (i != 849) {
                jsonReader.skipValue()
                val i5 = stateA + 63
                stateB = i5 % 128
                return
            }
            // A null update time clears the field, and the null must still be consumed with
            // nextNull; otherwise the reader would be left on the null token and the next name
            // read would fail.
            if (i4 != 1) {
                lastUpdateTimeValue = null
                jsonReader.nextNull()
                return
            }
            // Anything but a boolean goes through nextString, which in Gson's JsonReader also
            // accepts numbers and returns them as text, and throws on an object or array.
            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                val i5 = stateA + 77
                stateB = i5 % 128
                val i6 = i5 % 2
                lastUpdateTimeValue = jsonReader.nextString()
                if (i6 == 0) {
                    val i7 = 74 / 0
                }
                return
            }
            // A boolean is stored as its text, so true becomes true as a String.
            lastUpdateTimeValue = jsonReader.nextBoolean().toString()
            return
        }
        // nextInt accepts a number or a numeric string. Its NumberFormatException, raised for
        // example by values outside the Int range, is rethrown as JsonSyntaxException so callers
        // see Gson's parse error type.
        if (i4 != 0) {
            val i5 = stateB + 71
            stateA = i5 % 128
            try {
                catalogSizeValue = jsonReader.nextInt()
                return
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }
        // A JSON null for the size is consumed but leaves catalogSizeValue unchanged, which is 0
        // on a fresh object.
        jsonReader.nextNull()
    }

    @Throws(IOException::class)
    fun readJson(jsonReader: JsonReader, fieldReader: JsonFieldNameReader) {
        // The reader must sit at an object, or beginObject throws. Each pass consumes one name
        // through fieldReader and exactly one value through readField, which keeps names and
        // values in step until hasNext is false.
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val i2 = stateB + 55
            stateA = i2 % 128
            readField(jsonReader, fieldReader.readFieldId(jsonReader))
            val i4 = stateA + 55
            stateB = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 3 / 4
            }
        }
        // Consumes the closing brace, so the caller's reader can continue after this object.
        jsonReader.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(jsonWriter: JsonWriter, fieldWriter: JsonFieldNameWriter) {
        val i2 = stateA + 53
        stateB = i2 % 128
        // The size goes under id 832 and the update time under id 432, with fieldWriter writing
        // the name for each. These ids are not the ones readField matches.
        fieldWriter.writeFieldName(jsonWriter, 832)
        // Casting to Number selects JsonWriter.value(Number) for the Int.
        jsonWriter.value(catalogSizeValue as Number)
        fieldWriter.writeFieldName(jsonWriter, 432)
        // A null update time goes to value(String), which Gson's JsonWriter writes as a JSON null.
        jsonWriter.value(lastUpdateTimeValue)
        val i4 = stateB + 1
        stateA = i4 % 128
    }

    @Throws(IOException::class)
    fun writeJson(jsonWriter: JsonWriter, fieldWriter: JsonFieldNameWriter) {
        val i2 = stateB + 115
        stateA = i2 % 128
        // Fields must be written between beginObject and endObject, because writeFields opens no
        // object of its own.
        jsonWriter.beginObject()
        writeFields(jsonWriter, fieldWriter)
        jsonWriter.endObject()
        val i4 = stateB + 11
        stateA = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 22 / 0
        }
    }

    private companion object {
        /**
         * decode reads the first byte of this array and passes it as all three decodeName
         * arguments.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 103

        // Counters advanced on each call; their parity picks between branches.
        private var counterA = 0
        /**
         * Written by decode as counterA plus a constant, modulo 128.
         */
        private var counterB = 1
        /**
         * These counters live in the companion, so every instance shares them. Each update stores
         * a sum modulo 128, keeping them in 0 to 127.
         */
        private var stateA = 0
        private var stateB = 1

        /**
         * Key material for decode. Each entry is mapped through a reflected int-to-int method
         * before use.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Block-cipher decoding of packed int data into a string; the result is stored in os[0].
        private fun decode(i: Int, ints: IntArray, os: Array<Any?>) {
            // changed carries the block's left and right words and the read position, both between
            // rounds and across the reflected calls.
            val changed = CipherState()
            val cs = CharArray(4)
            // Each input int yields two chars, so the output buffer holds ints.size * 2 chars.
            val cs1 = CharArray(ints.size * 2)
            var is1: IntArray? = cipherKey
            // First pass: each key word goes through a static int-to-int method found by
            // reflection. The Method is cached under 1475278742, so the class load and lookup
            // happen only on the first miss.
            if (is1 != null) {
                val i2 = counterA + 37
                counterB = i2 % 128
                val length = is1.size
                val is2 = IntArray(length)
                for (i4 in 0 until length) {
                    val i5 = counterA + 87
                    counterB = i5 % 128
                    val i7 = is1[i4]
                    val intValue: Int
                    try {
                        val os1 = arrayOf<Any?>(i7)
                        var o1: Any? = ReflectionCache.methodCache.get(1475278742)
                        if (o1 == null) {
                            val c = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 28,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 820
                            ) as Class<*>
                            val b = nameBytes[0]
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1.toShort(), os2)
                            o1 = c.getMethod(os2[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(1475278742, o1)
                        }
                        intValue = (o1 as Method).invoke(null, *os1) as Int
                    } catch (e1: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error.
                        throw e1.cause ?: e1
                    }
                    is2[i4] = intValue
                }
                is1 = is2
            }
            // The first pass fixes length, and that many transformed key words are copied into is2
            // below.
            val length = is1!!.size
            val is2 = IntArray(length)
            var is3: IntArray? = cipherKey
            // Second pass maps the key again through the same cached method. All three lookup
            // sites share key 1475278742, so whichever runs first supplies the Method for the
            // others.
            if (is3 != null) {
                val i2 = counterA + 73
                counterB = i2 % 128
                val length1 = is3.size
                val is4 = IntArray(length1)
                var i4 = 0
                while (i4 < length1) {
                    val i5 = counterA + 37
                    counterB = i5 % 128
                    // The parity of counterA + 37 picks between two lookups that differ only in
                    // how the loadClass arguments are computed.
                    if (i5 % 2 == 0) {
                        val i6 = is3[i4]
                        val intValue: Int
                        try {
                            val os1 = arrayOf<Any?>(i6)
                            var o1: Any? = ReflectionCache.methodCache.get(1475278742)
                            if (o1 == null) {
                                val c = TextUtils.indexOf("", "", 0).toChar()
                                val i7 = ImageFormat.getBitsPerPixel(0) + 29
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val c1 = ReflectionCache.loadClass(
                                    c, i7,
                                    819 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                ) as Class<*>
                                val b = nameBytes[0]
                                val b1 = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), b1.toShort(), os2)
                                o1 = c1.getMethod(os2[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(1475278742, o1)
                            }
                            intValue = (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        is4[i4] = intValue
                    } else {
                        val i6 = is3[i4]
                        val intValue: Int
                        try {
                            val os1 = arrayOf<Any?>(i6)
                            var o1: Any? = ReflectionCache.methodCache.get(1475278742)
                            if (o1 == null) {
                                val c = Drawable.resolveOpacity(0, 0).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val c1 = ReflectionCache.loadClass(
                                    c,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 28,
                                    821 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                                ) as Class<*>
                                val b = nameBytes[0]
                                val b1 = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), b1.toShort(), os2)
                                o1 = c1.getMethod(os2[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(1475278742, o1)
                            }
                            intValue = (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        is4[i4] = intValue
                        i4++
                    }
                }
                is3 = is4
            }
            // is2 now holds the transformed key. A block reads entries 0 to 17, so the key needs
            // at least 18 words.
            System.arraycopy(is3, 0, is2, 0, length)
            changed.position = 0
            // Each pass decodes one block of two ints into four chars, and the loop ends only when
            // position reaches ints.size.
            while (true) {
                if (changed.position < ints.size) {
                    // Each int splits into a high and a low 16-bit char; for example 0x12345678
                    // gives 0x1234 and 0x5678, which rejoin as left = 0x12345678. toChar keeps
                    // only the low 16 bits, so the sign-extending shr does no harm.
                    cs[0] = (ints[changed.position] shr 16).toChar()
                    cs[1] = ints[changed.position].toChar()
                    cs[2] = (ints[changed.position + 1] shr 16).toChar()
                    cs[3] = ints[changed.position + 1].toChar()
                    changed.left = (cs[0].code shl 16) + cs[1].code
                    changed.right = (cs[2].code shl 16) + cs[3].code
                    // swapKeyOrder is applied to is2 before the rounds and again after them for
                    // every block.
                    CipherState.swapKeyOrder(is2)
                    // Sixteen rounds. Each round xors left with key word round, derives a round
                    // value from it, and combines them through the method cached under
                    // -1326162404. Right then moves into left, and the result becomes the new
                    // right.
                    for (round in 0 until 16) {
                        changed.left = changed.left xor is2[round]
                        val roundValue = CipherState.roundValue(changed.left)
                        val intValue: Int
                        try {
                            val os1 = arrayOfNulls<Any>(4)
                            os1[3] = changed
                            os1[2] = changed
                            os1[1] = roundValue
                            os1[0] = changed
                            var o1: Any? = ReflectionCache.methodCache.get(-1326162404)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(
                                    (46264 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    android.os.Process.getGidForName("") + 69,
                                    TextUtils.indexOf("", "", 0) + 81858
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1326162404, o1)
                            }
                            intValue = (o1 as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        changed.left = changed.right
                        changed.right = intValue
                    }
                    // Undoes the last round's exchange, then xors the words with key words 16 and
                    // 17.
                    val temp = changed.left
                    changed.left = changed.right
                    changed.right = temp
                    changed.right = changed.right xor is2[16]
                    changed.left = changed.left xor is2[17]
                    val leftWord = changed.left
                    val rightWord = changed.right
                    // ushr keeps the high halves unsigned, and toChar takes the low 16 bits of
                    // each word.
                    cs[0] = (changed.left ushr 16).toChar()
                    cs[1] = changed.left.toChar()
                    cs[2] = (changed.right ushr 16).toChar()
                    cs[3] = changed.right.toChar()
                    CipherState.swapKeyOrder(is2)
                    // The four chars land at position * 2, matching two input ints per block.
                    cs1[changed.position * 2] = cs[0]
                    cs1[changed.position * 2 + 1] = cs[1]
                    cs1[changed.position * 2 + 2] = cs[2]
                    cs1[changed.position * 2 + 3] = cs[3]
                    // changed goes to the method cached under 952260705. Apart from the reset to
                    // 0, position changes only through the reflected calls that receive changed,
                    // so the loop depends on them to advance it.
                    try {
                        val os1 = arrayOf<Any?>(changed, changed)
                        var o1: Any? = ReflectionCache.methodCache.get(952260705)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass(
                                (30923 - View.getDefaultSize(0, 0)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 52,
                                (ViewConfiguration.getTouchSlop() shr 8) + 58770
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(952260705, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                        continue
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                // Keeps the first i chars, so i must not exceed ints.size * 2 or the String
                // constructor throws.
                os[0] = String(cs1, 0, i)
                return
            }
        }

        private fun decodeName(b: Byte, i: Int, s: Short, os: Array<Any?>) {
            // Builds 1 - b * 3 bytes; with b = -1 that is four. The first byte is i * 3 + 99
            // truncated to a byte. Each later byte is the previous value minus the nameBytes entry
            // at a rising index that starts at s * 3 + 5.
            val i1 = 1 - b * 3
            val bs: ByteArray? = nameBytes
            var i2 = s * 3 + 5
            var i3 = i * 3 + 99
            val bs1 = ByteArray(i1)
            run {
                var i4: Int
                var i5: Int
                if (bs == null) {
                    i4 = i1
                    i5 = 0
                } else {
                    val i6 = 0
                    i5 = i6 + 1
                    bs1[i6] = i3.toByte()
                    if (i5 == i1) {
                        return@run
                    }
                    i4 = bs[i2].toInt()
                }
                while (true) {
                    // Running subtraction: i3 keeps full Int precision, while each stored byte
                    // keeps only its low 8 bits.
                    i3 += -i4
                    i2++
                    val i6 = i5
                    i5 = i6 + 1
                    bs1[i6] = i3.toByte()
                    if (i5 == i1) {
                        break
                    }
                    i4 = bs!![i2].toInt()
                }
            }
            // The String(byte[], hibyte) constructor turns each byte into a char whose high byte
            // is 0. Bytes 0x80 to 0xFF therefore map to U+0080 to U+00FF instead of being decoded
            // as UTF-8.
            os[0] = java.lang.String(bs1, 0).toString()
        }
    }
}
