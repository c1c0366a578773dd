/*
 * Holds an account type and a login flag as a value type, with field-based hashing and a text form
 * built from decoded pieces. toString calls the companion's decodeString twice, once for the text
 * before the account type and once for the separator before the flag. Each call passes an offset
 * taken from a runtime reading and reads the result back from a one-slot array. decodeString
 * resolves helper methods through ReflectionCache and stores them in its method cache under
 * integer ids. It also changes the companion's cursor fields as it runs, so all calls share that
 * state. decodeName builds the method name used for the first of those lookups from encodedBytes.
 */
package com.pelravik.mpesa.chat.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.chat.MPesaChatAccountType
import java.lang.reflect.Method
import runtime.DecodeCursor
import runtime.ReflectionCache

/**
 * The type parameter fixes which account type subtype a value carries, and equality compares both
 * constructor properties.
 */
data class SFCChatAccountInformation<T : MPesaChatAccountType>(
    val accountType: T,
    val isLogged: Boolean
) {

    override fun hashCode(): Int {
        var result = accountType.hashCode()
        // The account hash is multiplied by 31 before the flag's hash is added. For example, an
        // account hash of 2 with isLogged true gives 2 * 31 + 1231 = 1293, since Boolean true
        // hashes to 1231.
        result = (result * 31) + isLogged.hashCode()
        return result
    }

    override fun toString(): String {
        val minVolume = AudioTrack.getMinVolume()
        val prefix = arrayOfNulls<Any>(1)
        // getMinVolume is reduced to its sign, so the offset passed is 128, 127 or 126 for a
        // positive, zero or negative reading.
        decodeString(byteArrayOf(), null, (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 127, null, prefix)
        // The decoded prefix is interned and then followed by the account type's own toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(accountType)
        val separator = arrayOfNulls<Any>(1)
        // The thread id shifted right by 22 is 0 for any id below 4194304, which gives an offset
        // of 127 in that case.
        decodeString(byteArrayOf(), null, (Process.myTid() shr 22) + 127, null, separator)
        // The closing parenthesis is appended directly rather than decoded.
        val _result = builder.append((separator[0] as String).intern()).append(isLogged).append(')').toString()
        return _result
    }

    companion object {
        private var seedValue:Int = -1831845803
        /**
         * Each decodeString call maps every char of this table through a reflected method into a
         * fresh local copy. The field itself is never replaced.
         */
        private var charTable:CharArray? = CharArray(0)
        /**
         * This flag is checked only after useReverseB, so it matters only while useReverseB is
         * false.
         */
        private var useReverseA:Boolean = true
        private var encodedBytes:ByteArray = byteArrayOf()
        /**
         * While this is true, decodeString takes the input-array branch and never reaches the
         * extraChars or indexArray branches.
         */
        private var useReverseB:Boolean = true
        private const val seedKey:Int = 207
        /**
         * Both cursors are stepped modulo 128, so they stay in 0..127 once they are non-negative.
         * They only decide which branch the input loop takes.
         */
        private var cursorA:Int = 0
        private var cursorB:Int = 1

        // Decodes an obfuscated string from one of the given arrays into output[0].
        private fun decodeString(input:ByteArray, indexArray:IntArray?, offset:Int, extraChars:CharArray?, output:Array<Any?>) {
            // Each reflected method is looked up once per cache id and stored, so later calls
            // reuse it.
            val runtimeInstance = ReflectionCache.methodCache
            val cursor = DecodeCursor()
            var table: CharArray? = charTable
            if(table != null) {
                val decoded = CharArray(table.size)
                var j = 0
                while (j < table.size) {
                    cursorB = (cursorA + 23) % 128
                    val c = table[j]
                    val charValue = try {
                        var m = runtimeInstance.get(1383774819)
                        if(m == null) {
                            val uop = ReflectionCache.loadClass(
                                (54638 - Drawable.resolveOpacity(0, 0)).toChar(),
                                14 + SystemClock.elapsedRealtimeNanos().compareTo(0),
                                1249 + ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            // The second byte of encodedBytes plus one is passed as all three
                            // arguments to decodeName, so encodedBytes must hold at least two
                            // bytes.
                            val strUsed = (encodedBytes[1] + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(strUsed.toShort(), strUsed, strUsed, nameOut)
                            m = uop.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            runtimeInstance.put(1383774819, m)
                        }
                        (m as Method).invoke(null, c.code) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps exceptions thrown by the called method. Rethrowing the
                        // cause surfaces that method's own exception, or the original exception
                        // when there is no cause.
                        throw error.cause ?: error
                    }
                    decoded[j] = charValue
                    j++
                    cursorA = (cursorB + 5) % 128
                }
                cursorB = (cursorA + 19) % 128
                table = decoded
            }
            // The key comes from passing seedValue to a reflected static method, and every branch
            // below then applies it to each looked-up char.
            val usedDecodeKey:Int = try {
                var getDecodeKey = runtimeInstance.get(-1364280498)
                if(getDecodeKey == null) {
                    val uop = ReflectionCache.loadClass(
                        (62494 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0)).toChar(),
                        99 + Color.argb(0, 0, 0, 0),
                        109592 + ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    getDecodeKey = uop.getMethod("", Int::class.javaPrimitiveType)
                    runtimeInstance.put(-1364280498, getDecodeKey)
                }
                (getDecodeKey as Method).invoke(null, seedValue) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            if(useReverseB) {
                // The loop runs once per input byte and writes the result in the same positions.
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                // The cursor position is advanced by the reflectively loaded method.
                while (cursor.position < cursor.length) {
                    // step depends on cursorB, which this loop never changes, so every iteration
                    // within one call takes the same branch.
                    val step = cursorB + 89
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        result[cursor.position] = (table!![input[(cursor.length % 0) shl cursor.position].toInt() shr offset].code shl usedDecodeKey).toChar()
                        try {
                            var valueMethod = runtimeInstance.get(-1557063294)
                            if(valueMethod == null) {
                                val valueE = ReflectionCache.loadClass(
                                    (SystemClock.elapsedRealtime().compareTo(0) - 1).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 92,
                                    26209 - (Process.myPid() shr 22)
                                ) as Class<*>
                                valueMethod = valueE.getMethod("", Any::class.java, Any::class.java)
                                runtimeInstance.put(-1557063294, valueMethod)
                            }
                            (valueMethod as Method).invoke(null, cursor, cursor)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        // Input is read from its end: the byte plus offset indexes the table, and
                        // the key is subtracted. Output position 0 therefore comes from the last
                        // input byte.
                        result[cursor.position] = (table!![input[cursor.length - 1 - cursor.position] + offset].code - usedDecodeKey).toChar()
                        try {
                            var valueMethod = runtimeInstance.get(-1557063294)
                            if(valueMethod == null) {
                                val valueE = ReflectionCache.loadClass(
                                    (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f)).toChar(),
                                    90 - TextUtils.indexOf("", '0'),
                                    26210 - (SystemClock.uptimeMillis().compareTo(0))
                                ) as Class<*>
                                valueMethod = valueE.getMethod("", Any::class.java, Any::class.java)
                                runtimeInstance.put(-1557063294, valueMethod)
                            }
                            (valueMethod as Method).invoke(null, cursor, cursor)
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                }
                output[0] = String(result)
                return
            }
            // Decodes extraChars in reverse, subtracting offset from each char code before the
            // table lookup. This needs extraChars to be non-null.
            if (useReverseA) {
                cursor.length = extraChars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] = (table!![extraChars[cursor.length - 1 - cursor.position].code - offset].code - usedDecodeKey).toChar()
                    try {
                        var valueMethod = runtimeInstance.get(-1557063294)
                        if(valueMethod == null) {
                            val valueE = ReflectionCache.loadClass(
                                (1 - Process.getElapsedCpuTime().compareTo(0)).toChar(),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0) + 92,
                                26209 + (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            valueMethod = valueE.getMethod("", Any::class.java, Any::class.java)
                            runtimeInstance.put(-1557063294, valueMethod)
                        }
                        (valueMethod as Method).invoke(null, cursor, cursor)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                output[0] = String(result)
                return
            }
            // This last path needs indexArray to be non-null and reads it in reverse. Unlike the
            // two loops above, it advances the position itself.
            cursor.length = indexArray!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table!![indexArray[cursor.length - 1 - cursor.position] - offset].code - usedDecodeKey).toChar()
                cursor.position++
            }
            output[0] = String(result)
        }

        // Builds a method name from encodedBytes into output[0].
        private fun decodeName(sIn:Short,bIn:Byte,b1In:Byte,output:Array<Any?>) {
            var i:Int
            // bArr holds 1 - b1 bytes, so b1In must be zero or negative. For b1In = -3, b1 is -6,
            // bArr has 7 bytes, and last is 6.
            val b1:Int = b1In * 2
            val longArr:ByteArray? = encodedBytes
            // j starts at twice bIn plus 4 and walks forward through encodedBytes, adding each
            // byte as a delta to the running value.
            var j = (bIn * 2) + 4
            // The running value starts at twice sIn plus 107 and is the first byte written.
            var length = (sIn * 2) + 107
            val bArr = ByteArray(1 - b1)
            val last = 0 - b1
            if (longArr == null) {
                length = j + last
                j += 1
                i = 0
            } else {
                i = 0
            }
            while (true) {
                // Each pass stores the running value, and the loop stops after writing index last.
                // In the example above, that is seven writes at indices 0 to 6.
                bArr[i] = length.toByte()
                val i2 = i + 1
                if (i == last) {
                    // This uses the String(byte[], hibyte) constructor with hibyte 0, so each byte
                    // becomes the low eight bits of a char.
                    output[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                length += longArr!![j]
                j += 1
                i = i2
            }
        }

    }
}
