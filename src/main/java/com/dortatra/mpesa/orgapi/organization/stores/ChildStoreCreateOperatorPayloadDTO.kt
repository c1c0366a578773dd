/*
 * Holds one optional block of operator data in a response object and moves it to and from JSON
 * through hand-written Gson streaming code. The JSON keys are numeric field ids, not names.
 * readJson loops over an object and sends each id to readField. readField handles id 815 itself
 * and passes any other id to readOther. writeJson wraps writeField, which writes id 852 and the
 * value, then calls writeOther. toString builds its text from two strings that decryptString
 * produces at runtime. Every method also updates counters in the companion object that all
 * instances share.
 */
package com.dortatra.mpesa.orgapi.organization.stores

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import support.AdapterRegistry
import support.DecodeState
import support.FieldIdReader
import support.FieldWriter
import support.ReflectionHelper
import java.io.IOException
import java.lang.reflect.Method

class ChildStoreCreateOperatorPayloadDTO : GlobalResponseDTO() {

    /**
     * Stays null until a non-null JSON value is read for id 815. A later JSON null for that id
     * sets it back to null.
     */
    @SerializedName("createChildStoreOperatorResponse")
    private var createChildStoreOperatorResponse: CreateOperatorPayloadDTO.OperatorDataDTO? = null

    fun getCreateChildStoreOperatorResponse(): CreateOperatorPayloadDTO.OperatorDataDTO? {
        // The counter writes here do not change what the getter returns.
        indexA = (indexB + 35) % 128
        val response = this.createChildStoreOperatorResponse
        indexA = (indexB + 71) % 128
        return response
    }

    /**
     * The result is the decoded prefix, super.toString(), the decoded separator, the field, then a
     * closing brace. A null field appears as "null", because StringBuilder.append prints null
     * objects that way.
     */
    override fun toString(): String {
        val seed = (android.os.Process.myPid() shr 22).toShort()
        val seedNonce = KeyEvent.keyCodeFromString("") - 90
        val seedSalt = 1726469851 - KeyEvent.getModifierMetaStateMask().toByte()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // This is the sign of the timeout (-1, 0 or 1) minus 1. A positive timeout gives 0.
        val offset = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toByte()
        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        // This is the sign of the timeout plus 274671870, so a positive timeout gives 274671871.
        val offsetNonce = (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 274671870
        val prefix = arrayOfNulls<Any>(1)
        decryptString(seed, seedNonce, seedSalt, offset, offsetNonce, prefix)
        // The cast cannot fail on a missing value, because decryptString always stores a String in
        // result[0].
        val builder = StringBuilder((prefix[0] as String).intern()).append(super.toString())

        val seed2 = TextUtils.getOffsetAfter("", 0).toShort()
        val seedNonce2 = -53 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val seedSalt2 = 1726469773 - Drawable.resolveOpacity(0, 0)
        val offset2 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
        val offsetNonce2 = 274671871 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val separator = arrayOfNulls<Any>(1)
        decryptString(seed2, seedNonce2, seedSalt2, offset2, offsetNonce2, separator)
        val text = builder.append((separator[0] as String).intern())
            .append(createChildStoreOperatorResponse)
            .append('}')
            .toString()
        indexB = (indexA + 15) % 128
        return text
    }

    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // Called once per object entry by readJson, with the id that the FieldIdReader returned.
        indexB = (indexA + 103) % 128
        // peek only inspects the next token and does not consume it, so readOther still receives
        // the value untouched.
        val notNull = reader.peek() != JsonToken.NULL
        if (fieldId != 815) {
            readOther(gson, reader, fieldId)
            return
        }
        if (notNull) {
            indexA = (indexB + 41) % 128
            this.createChildStoreOperatorResponse =
                gson.getAdapter(CreateOperatorPayloadDTO.OperatorDataDTO::class.java).read(reader)
            return
        }
        // The null token must still be consumed with nextNull, or the reader would stay on this
        // value.
        this.createChildStoreOperatorResponse = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readJson(gson: Gson, jsonReader: JsonReader, typeAdapters: FieldIdReader) {
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            indexB = (indexA + 19) % 128
            readField(gson, jsonReader, typeAdapters.readFieldId(jsonReader))
        }
        jsonReader.endObject()
        indexA = (indexB + 119) % 128
    }

    @Throws(IOException::class)
    fun writeJson(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldIdWriter: FieldWriter
    ) {
        // step is indexA plus 111, and indexB becomes its remainder mod 128. For example, indexA 0
        // gives step 111 and indexB 111.
        val step = indexA + 111
        indexB = step % 128
        jsonWriter.beginObject()
        writeField(gson, jsonWriter, fieldIdWriter)
        if (step % 2 == 0) {
            jsonWriter.endObject()
            throw ArithmeticException("/ by zero")
        } else {
            jsonWriter.endObject()
        }
        indexB = (indexA + 111) % 128
    }

    /**
     * Always writes id 852 followed by the value, even when the value is null. Any further fields
     * come from writeOther.
     */
    private fun writeField(
        gson: Gson,
        jsonWriter: JsonWriter,
        fieldIdWriter: FieldWriter
    ) {
        val step = indexA + 49
        indexB = step % 128
        val parity = step % 2
        fieldIdWriter.writeFieldId(jsonWriter, 852)
        val type = CreateOperatorPayloadDTO.OperatorDataDTO::class.java
        val response = this.createChildStoreOperatorResponse
        // The adapter is chosen from the declared class together with the current value, and that
        // adapter then writes the value.
        AdapterRegistry.adapterFor(gson, type, response).write(jsonWriter, response)
        writeOther(gson, jsonWriter, fieldIdWriter)
        if (parity != 0) {
            indexB = (indexA + 117) % 128
            return
        }
        throw NullPointerException()
    }

    /**
     * These counters are shared by every instance and by every call. Each update takes a remainder
     * mod 128, so all of them stay within 0 to 127.
     */
    companion object {
        private var stepCounterA = 0
        private var stepCounterB = 1
        private var indexA = 0
        /**
         * Read only on the branches taken when byteTable is null. Nothing shown here assigns it.
         */
        private var shortTable: ShortArray? = null
        private var indexB = 1
        /**
         * These keys are used only as arguments to the reflected methods, or after an XOR with the
         * 64-bit constant and truncation to Int.
         */
        private var keyA: Int = -95737688
        private var keyB: Int = 1666384236
        private var keyC: Int = 367788018
        /**
         * decryptString reads this table at runtime-computed indexes. It only copies the table and
         * never writes to it.
         */
        private var byteTable: ByteArray? = byteArrayOf(
            21, -21, 78, 1, -10, 12, 12, 14, -3, -32, 19, -16, 8, -32, 28, -2, 6, -46, 25, 0, -16, 8, -46, 28, 11,
            -16, -14, -42, 45, 2, -32, 15, 0, -4, -78, -15, 7, -13, -13
        )

        // Decodes an obfuscated string from the tables and stores it in result[0].
        private fun decryptString(
            seed: Short,
            seedNonce: Int,
            seedSalt: Int,
            offset: Byte,
            offsetNonce: Int,
            result: Array<Any?>
        ) {
            // state carries byteIndex, position, currentChar and previousChar between the
            // reflected call C and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val nonceKey = keyA
            // The length comes from the static method B, called with seedNonce and keyA. The
            // Method object is cached under a fixed key, so the class is loaded and looked up only
            // once. If the invoked method throws, the cause of the reflection wrapper is rethrown,
            // so callers see the original exception.
            var length: Int = try {
                var method: Any? = ReflectionHelper.methodCache.get(-2112946726)
                if (method == null) {
                    val classChar = (58720 - TextUtils.indexOf("", "", 0)).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionHelper.loadClass(
                        classChar,
                        78 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        TextUtils.getOffsetBefore("", 0) + 14132
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, seedNonce, nonceKey) as Int
            } catch (ex: Throwable) {
                throw ex.cause ?: ex
            }
            // A length of -1 means the real length has to be recovered from the tables.
            val isEncoded = length == -1
            if (isEncoded) {
                // Every byte is mapped through the reflected method A into a new array. byteTable
                // itself is left unchanged.
                var keyBytes = byteTable
                if (keyBytes != null) {
                    val size = keyBytes.size
                    val keyCopy = ByteArray(size)
                    for (i in 0 until size) {
                        stepCounterB = (stepCounterA + 67) % 128
                        val value = keyBytes[i]
                        val decoded: Byte = try {
                            var method: Any? = ReflectionHelper.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionHelper.loadClass(
                                    (37776 - View.MeasureSpec.getMode(0)).toChar(),
                                    61 - TextUtils.indexOf("", "", 0, 0),
                                    TextUtils.indexOf("", "") + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                        keyCopy[i] = decoded
                    }
                    keyBytes = keyCopy
                }
                if (keyBytes != null) {
                    val table = byteTable
                    val tableKey = keyC
                    // The index comes from B, called with offsetNonce and keyC. The length is then
                    // read from the original byteTable, not from the mapped copy.
                    val idx: Int = try {
                        var method: Any? = ReflectionHelper.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (View.MeasureSpec.getSize(0) + 58720).toChar(),
                                76 - TextUtils.lastIndexOf("", '0', 0, 0),
                                14132 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, offsetNonce, tableKey) as Int
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                    // The sum is truncated to a byte, so the recovered length lies between -128
                    // and 127.
                    length = ((table!![idx].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (keyA.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offsetNonce + (keyC.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (keyA.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and the result becomes an empty
            // string.
            if (length > 0) {
                var counter = (stepCounterB + 119) % 128
                stepCounterA = counter
                // The walk starts here and moves backwards through the table. When the length came
                // from the tables, it starts one position further along.
                val start = offsetNonce + length - 2 + (keyC.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                val extra: Int
                if (!isEncoded) {
                    extra = 0
                } else {
                    counter += 43
                    stepCounterB = counter % 128
                    extra = 1
                }
                state.byteIndex = start + extra
                val saltKey = keyB
                // The reflected method C receives the state, seedSalt, keyB and the builder. The
                // StringBuilder that C returns then gets state.currentChar appended as the first
                // character.
                val out: Any = try {
                    var method: Any? = ReflectionHelper.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            58 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, seedSalt, saltKey, builder)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                (out as StringBuilder).append(state.currentChar)
                state.previousChar = state.currentChar
                var k = byteTable
                if (k != null) {
                    val size = k.size
                    val keyCopy = ByteArray(size)
                    for (i in 0 until size) {
                        keyCopy[i] = (k[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    k = keyCopy
                }
                // Only the presence of byteTable matters here. It selects whether characters are
                // read from the byte table or the short table.
                val useBytes = k != null
                state.position = 1
                // The loop runs length - 1 times, because position starts at 1. Each character is
                // the previous character plus ((value + seed) truncated, XOR offset). For example,
                // a previous code of 100, a truncated sum of 5 and an offset of 0 give 105.
                // Because each character builds on the one before, it depends on every earlier
                // character.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.byteIndex--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((value + seed).toByte().toInt() xor offset.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.byteIndex--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + seed).toShort().toInt() xor offset.toInt())).toChar()
                    }
                    builder.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.position++
                    stepCounterA = (stepCounterB + 5) % 128
                }
            }
            // This is always written, so callers can cast result[0] without checking it.
            result[0] = builder.toString()
        }
    }
}
