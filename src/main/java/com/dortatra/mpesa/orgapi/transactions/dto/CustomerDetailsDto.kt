package com.dortatra.mpesa.orgapi.transactions.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import runtime.CipherState
import runtime.FieldNameReader
import runtime.FieldNameWriter
import runtime.ReflectionCache

/**
 * Holds one optional customer name and reads and writes it as a one-field JSON object through
 * Gson's streaming reader and writer, with field names mapped to numeric ids by the
 * FieldNameReader and FieldNameWriter passed in.
 */
class CustomerDetailsDto {

    /**
     * The Gson annotation names the JSON key for reflective Gson use, while readObject and
     * writeObject handle the key through numeric field ids instead.
     */
    @SerializedName("customerName")
    private var customerName: String? = null

    /**
     * Sets the name directly; the no-argument constructor leaves it null until readObject or a
     * setter-free path fills it.
     */
    constructor(customerName: String) {
        this.customerName = customerName
    }

    constructor()

    fun getCustomerName(): String? {
        // Each member also updates the shared companion counters flagA and flagB; with
        // non-negative inputs the % 128 keeps them in 0..127, and the returned value does not
        // depend on them.
        val current = flagA
        val first = current + 121
        flagB = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val name = customerName
        val second = current + 51
        flagB = second % 128
        return name
    }

    // 739 is the id the field reader hands out for "customerName"; any other id is skipped
    @Throws(IOException::class)
    private fun readField(reader: JsonReader, fieldId: Int) {
        val start = flagA + 25
        flagB = start % 128
        val notNull: Boolean
        // The token is peeked before the id check, so a null value is detected without consuming
        // it.
        if (reader.peek() != JsonToken.NULL) {
            val current = flagA
            flagB = (current + 1) % 128
            flagB = (current + 113) % 128
            notNull = true
        } else {
            notNull = false
        }
        // An unknown id skips the whole value, so unexpected JSON keys are tolerated rather than
        // rejected.
        if (fieldId != 739) {
            reader.skipValue()
            return
        }
        if (notNull) {
            flagB = (flagA + 19) % 128
            // A string or number token is read as text, and a boolean token is stored as "true" or
            // "false", so for example {"customerName": true} yields the string "true".
            customerName = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString()
            else reader.nextBoolean().toString()
            return
        }
        // For a JSON null the field is cleared and the null token is consumed so the reader stays
        // positioned on the next name.
        customerName = null
        reader.nextNull()
    }

    @Throws(IOException::class)
    fun readObject(reader: JsonReader, fieldReader: FieldNameReader) {
        // Expects the reader to be at the start of an object; beginObject and endObject throw if
        // the JSON is not an object.
        reader.beginObject()
        while (reader.hasNext()) {
            flagA = (flagB + 101) % 128
            // The field reader consumes the next property name and turns it into an id, and
            // readField then consumes exactly one value, which keeps the reader aligned for
            // hasNext.
            this.readField(reader, fieldReader.nextFieldId(reader))
            flagB = (flagA + 83) % 128
        }
        reader.endObject()
    }

    /**
     * Writes the body of the object only; writeObject supplies the surrounding braces.
     */
    private fun writeFields(writer: JsonWriter, fieldWriter: FieldNameWriter) {
        val step = flagB + 69
        flagA = step % 128
        // Id 215 is the output-side id the field writer turns into the property name, separate
        // from the 739 used when reading.
        fieldWriter.writeFieldName(writer, 215)
        // A null name is passed to JsonWriter.value as is, so whether it appears in the output
        // follows the writer's null handling.
        writer.value(customerName)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun writeObject(writer: JsonWriter, fieldWriter: FieldNameWriter) {
        val first = flagB + 87
        flagA = first % 128
        writer.beginObject()
        // The field is written between beginObject and endObject, producing an object with the
        // single customerName property.
        writeFields(writer, fieldWriter)
        writer.endObject()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = flagB + 25
        flagA = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        val length = View.MeasureSpec.getMode(0) + 32
        val encoded = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decrypt(length, encoded, out)
        // The prefix text comes from decrypt, which puts its result in out[0]; interning makes
        // repeated calls share one String instance.
        val prefix = (out[0] as String).intern()
        // The result is the decoded prefix, then the name (the text "null" when unset), then a
        // closing parenthesis.
        val result = StringBuilder(prefix).append(customerName).append(')').toString()
        val step = flagB + 99
        flagA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        flagA = (flagB + 19) % 128
        // Requires a non-null name: the !! throws NullPointerException when customerName is null.
        val hash = customerName!!.hashCode()
        flagA = (flagB + 17) % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        val current = flagA
        val first = current + 7
        var step = first % 128
        flagB = step
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        // Identity is checked first so an object always equals itself without comparing fields.
        if (this === other) {
            step += 85
            flagA = step % 128
            return true
        }
        if (other is CustomerDetailsDto) {
            // Kotlin's != on strings compares content and handles null, so two instances with null
            // names count as equal.
            if (customerName != other.customerName) {
                val next = flagA + 81
                flagB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }
        val last = current + 49
        flagB = last % 128
        return last % 2 == 0
    }

    /**
     * The default argument also uses !!, so calling copy() with no argument on an instance with a
     * null name throws.
     */
    fun copy(customerName: String = this.customerName!!): CustomerDetailsDto {
        val dto = CustomerDetailsDto(customerName)
        flagA = (flagB + 61) % 128
        return dto
    }

    /**
     * Lets instances be destructured, as in val (name) = dto; it returns the same value as
     * getCustomerName.
     */
    operator fun component1(): String? {
        val first = flagB + 65
        val step = first % 128
        flagA = step
        val name = customerName
        flagB = (step + 11) % 128
        return name
    }

    companion object {
        /**
         * Source bytes that decodeName subtracts from its running value to build method names.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val seed = 110

        // Rotating counters used as opaque predicates
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var flagA = 0
        private var flagB = 1

        /**
         * Input keys for decrypt; each is passed through a reflectively resolved int-to-int
         * function before use as a round key.
         */
        private var keys: IntArray? = intArrayOf()

        // Block-deciphers the encoded ints with round functions resolved through reflection
        private fun decrypt(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Decryption state shared with the reflective round functions: left and right halves
            // of the current block plus index, the position in encoded.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var firstKeys = keys
            if (firstKeys != null) {
                // Each key is mapped through the resolved function; this pass only fixes keyCount,
                // since the round keys are later copied from the second pass.
                val transformed = IntArray(firstKeys.size)
                for (i in firstKeys.indices) {
                    val step = cursorA + 71
                    cursorB = step % 128
                    val key = firstKeys[i]
                    transformed[i] = try {
                        // Method lookups are cached in ReflectionCache.methodCache under a fixed
                        // id, so the class resolution and getMethod happen only on the first call.
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                28 - TextUtils.indexOf("", "", 0, 0), 820 - Color.green(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), 0, 0.toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                }
                firstKeys = transformed
            }
            val keyCount = firstKeys!!.size
            val roundKeys = IntArray(keyCount)
            var secondKeys = keys
            if (secondKeys != null) {
                val count = secondKeys.size
                val transformed = IntArray(count)
                var i = 0
                while (i < count) {
                    val step = cursorB + 117
                    cursorA = step % 128
                    if (step % 2 != 0) {
                        val key = secondKeys[i]
                        transformed[i] = try {
                            var method = ReflectionCache.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                    28 - (android.os.Process.myTid() shr 22),
                                    android.os.Process.getGidForName("") + 821
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0.toByte(), 0, 0.toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i--
                    } else {
                        val key = secondKeys[i]
                        transformed[i] = try {
                            var method = ReflectionCache.methodCache.get(1475278742)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    27 - TextUtils.lastIndexOf("", '0'),
                                    View.MeasureSpec.getSize(0) + 820
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0.toByte(), 0, 0.toByte(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                }
                secondKeys = transformed
            }
            // Copies keyCount transformed keys into roundKeys, which must hold at least 18 entries
            // because the rounds and the final whitening read indices 0 to 17.
            System.arraycopy(secondKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            cursorA = (cursorB + 7) % 128
            // Each pass handles one 64-bit block made of two ints; encoded must have an even
            // length or encoded[state.index + 1] goes out of bounds.
            while (state.index < encoded.size) {
                // Each int is split into its high and low 16-bit halves as chars, for example
                // 0x00410042 becomes chars 0x0041 and 0x0042.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                // The four chars are rejoined into two 32-bit halves, so for the example above
                // left becomes 0x00410042 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Round keys are transformed before and after each block, so each block is
                // processed with a key schedule that differs from the previous block's.
                CipherState.transformKeys(roundKeys)
                cursorA = (cursorB + 81) % 128
                // Sixteen Feistel rounds: left is XORed with a round key, the reflective round
                // function computes a value from it, and the halves rotate so that the result
                // becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 46264).toChar(),
                                68 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 81858
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The last round's rotation is undone by swapping halves, and keys 16 and 17 are
                // XORed in as a final whitening step.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The 32-bit halves are split back into four 16-bit chars; ushr keeps the high
                // half unsigned.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                // Output chars go to chars[index * 2] onward, so two input ints yield four output
                // chars at twice their offset.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing in this method's own code advances state.index; the loop ends only if a
                // call that receives state moves it forward.
                try {
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        val first = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30923).toChar()
                        val second = (KeyEvent.getMaxKeyCode() shr 16) + 52
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val sign = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                        method = (ReflectionCache.resolveClass(first, second, 58771 - sign) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, so any extra decoded chars are
            // discarded.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(sizeOffset: Byte, valueOffset: Int, positionOffset: Byte, out: Array<Any?>) {
            // The offset parameters shift the starting value, the read position in encodedBytes
            // and the output size; zero offsets give the base values 99, 3 and 1.
            var value = 99 - valueOffset * 2
            var position = 3 - positionOffset * 3
            val source = encodedBytes
            // Size is 1 minus four times sizeOffset, for example a sizeOffset of -2 gives 9 output
            // bytes.
            val size = 1 - sizeOffset * 4
            val result = ByteArray(size)
            var index: Int
            // Both branches start the output at index 0; the null-source branch only changes the
            // starting value, and any further byte then fails on source!!.
            if (source == null) {
                value = -value + position
                index = 0
            } else {
                index = 0
            }
            // Each pass stores the current value as one byte and stops after size bytes; otherwise
            // the next source byte is subtracted from the running value.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = -source!![position] + value
                index = next
            }
        }
    }
}
