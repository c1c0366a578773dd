/*
 * Holds a single success flag that moves to and from JSON through key reader and writer objects
 * that work with integer ids instead of literal field names. readFromJson walks every key of one
 * object, turns each key into an int with keyReader, and lets readField set success for id 900 and
 * skip all other values. write opens an object, emits id 245 and the flag, and closes it. toString
 * builds its text from two strings produced by the companion decrypt routine, which runs a
 * 16-round transform over two-char blocks using reflectively loaded, cached methods.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.reorder

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import support.CipherState
import support.DynamicClassLoader
import support.JsonKeyReader
import support.JsonKeyWriter

class ChatCatalogReorderProductData {
    /**
     * Default is false, and the private setter means that inside this class only readField assigns
     * it, so a missing or null field leaves it false.
     */
    @SerializedName("success")
    var success: Boolean = false
        private set

    override fun toString(): String {
        // decrypt returns its String through slot 0 of this one-element array, and its first
        // argument sets how many output chars are kept.
        val prefix = arrayOfNulls<Any>(1)
        // For any double-tap timeout below 65536 ms the shift gives 0, so the requested length is
        // 39.
        decrypt((ViewConfiguration.getDoubleTapTimeout() shr 16) + 39, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(success)
        val suffix = arrayOfNulls<Any>(1)
        // View.resolveSize with spec 0 (UNSPECIFIED) returns the size 0, so the length is 2 - 0 =
        // 2, matching the two input chars.
        decrypt(2 - View.resolveSize(0, 0), charArrayOf('\u721e', '\u866b'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Any IOException from JsonWriter propagates to the caller, and writeFields must run between
     * beginObject and endObject.
     */
    @Throws(IOException::class)
    fun write(writer: JsonWriter, keyWriter: JsonKeyWriter) {
        writer.beginObject()
        writeFields(writer, keyWriter)
        writer.endObject()
    }

    private fun writeFields(writer: JsonWriter, keyWriter: JsonKeyWriter) {
        // The key must be written before the value because JsonWriter requires a name before each
        // value inside an object.
        keyWriter.writeKey(writer, 245)
        writer.value(success)
    }

    /**
     * The reader must sit on BEGIN_OBJECT, and every value must be consumed or skipped so that
     * hasNext and endObject stay aligned.
     */
    @Throws(IOException::class)
    fun readFromJson(gson: Gson, reader: JsonReader, keyReader: JsonKeyReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            readField(gson, reader, keyReader.readKey(reader))
        }
        reader.endObject()
    }

    private fun readField(gson: Gson, reader: JsonReader, i: Int) {
        // The next token is peeked first so that a JSON null is consumed with nextNull rather than
        // passed to the Boolean adapter.
        val isNotNull = reader.peek() != JsonToken.NULL

        when (i) {
            900 -> {
                if (isNotNull) {
                    // javaObjectType asks Gson for the boxed java.lang.Boolean adapter.
                    this.success = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    // Consuming the null keeps success at its previous value.
                    reader.nextNull()
                }
            }
            else -> reader.skipValue()
        }
    }

    companion object {
        /**
         * ROUND_KEY_0 and ROUND_KEY_2 are XORed with a 64-bit mask and cut to 16 bits before
         * mixing, while ROUND_KEY_1 and ROUND_KEY_3 go straight to the reflective step.
         */
        private val ROUND_KEY_0 = '\u2ee8'
        private val ROUND_KEY_1 = '\ua028'
        private val ROUND_KEY_2 = '\u1fc7'
        private val ROUND_KEY_3 = '\u9edd'

        // Decodes an encoded string in two-char blocks over 16 rounds; the round
        // function and the block step are looked up reflectively and cached.
        private fun decrypt(length: Int, input: CharArray, result: Array<Any?>) {
            // Nothing in this method increments state.index; it is passed to the call at the end
            // of each block, which is where the loop position can change.
            val state = CipherState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < input.size) {
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // sum drops by 40503 each round, e.g. 58224, then 17721, then -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The toInt().toChar().code chain keeps only the low 16 bits of the masked key
                    // before it is added to left shl 4.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (ROUND_KEY_0.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // Both halves share cache id -1348062641, so the first lookup loads the
                        // class and method, and every later round reuses them.
                        var method = DynamicClassLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // A non-negative thread time maps the sign expression to 1.
                            method = (DynamicClassLoader.loadClass(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 9623).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 46,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, ROUND_KEY_1.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures, so the underlying cause is rethrown
                        // instead of the wrapper.
                        throw e.cause ?: e
                    }
                    // block[1] is updated before the second half runs, so the left update mixes
                    // the new right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (ROUND_KEY_2.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = DynamicClassLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            // For small thread ids and key-repeat timeouts these expressions
                            // reduce to the same arguments as the first lookup.
                            method = (DynamicClassLoader.loadClass(
                                (9624 - (android.os.Process.myTid() shr 22)).toChar(),
                                46 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, ROUND_KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The transformed pair is stored at the same offsets it was read from.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    // This step uses its own cache id and takes two Object parameters, and it
                    // receives the shared state for both.
                    var method = DynamicClassLoader.methodCache.get(1063528200)
                    if (method == null) {
                        val fadeChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (DynamicClassLoader.loadClass(
                            fadeChar,
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 72,
                            AndroidCharacter.getMirror('0').code + 92671
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        DynamicClassLoader.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // result[0] is set only after every block is processed, so a thrown exception leaves
            // it untouched.
            result[0] = String(output, 0, length)
        }
    }
}
