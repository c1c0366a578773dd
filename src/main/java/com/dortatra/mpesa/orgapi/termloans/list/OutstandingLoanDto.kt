/*
 * Holds one loan's outstanding, original and paid amounts plus currency and due date as strings,
 * and turns them into a LoanDetails with numeric amounts. JSON input runs through readFromJson,
 * which gets a numeric field id per member from a JsonFieldReader and hands it to readField.
 * writeJson emits the fields through a JsonFieldWriter by id. toString builds its text from labels
 * produced at run time by the companion helpers, which find platform methods reflectively and keep
 * them in ReflectionCache. equals and hashCode use the same five fields.
 */
package com.dortatra.mpesa.orgapi.termloans.list

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import java.io.IOException
import java.lang.reflect.Method
import kotlin.text.toDoubleOrNull
import runtime.CharDecodeState
import runtime.IndexCursor
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.ReflectionCache

/**
 * Amounts stay as raw strings defaulting to "" and are parsed only in toOutstandingLoan; the JSON
 * key for dueDate is "loanEndDate", not the property name.
 */
data class OutstandingLoanDto(
        @SerializedName("outstandingAmount")
        var outstandingAmount: String = "",
        @SerializedName("loanAmount")
        var loanAmount: String = "",
        @SerializedName("paidAmount")
        var paidAmount: String = "",
        @SerializedName("currency")
        var currency: String = "",
        @SerializedName("loanEndDate")
        var dueDate: String = ""
) {

    companion object {
        private val keyBytes = byteArrayOf()

        /**
         * Used in two ways in decodeString: XORed with a constant to prepare the input, and passed
         * unchanged as the third argument of each per-character call.
         */
        private var decodeKey = 582677120171123460L

        /**
         * Builds a string from [keyBytes]: each step adds the next key byte to a running value,
         * and every byte becomes the low half of a char.
         */
        private fun decodeBytes(length: Byte, seed: Short, offset: Int, out: Array<Any?>) {
            // Three output bytes per unit of length, so length 1 gives needed = 3 and a 4-byte
            // result.
            val needed = length * 3
            val b = keyBytes
            // Key bytes are read from offset*3 + 4 onward; with offset 2 that is b[10], b[11],
            // b[12] when length is 1.
            var src = offset * 3 + 4
            // Starting value comes from the seed: seed 2 gives 107 - 6 = 101 as the first stored
            // byte.
            var value = 107 - seed * 3
            var index = 0

            val result = ByteArray(needed + 1)

            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // The check runs after the store, so needed + 1 bytes are written while only
                // needed key bytes are added; the last value is stored without reading past it.
                if (index == needed) {
                    // Masking with 0xff maps each signed byte to a char in 0..255 instead of a
                    // negative code.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += b[src]
                src++
                index = next
            }
        }

        /**
         * Decodes a string through [lookupTable]: the indices are taken from [bytes], [source]
         * or [table] in reverse order, shifted by [length], and the result goes to out[0].
         */
        private fun decodeIndexed(length: Int, bytes: ByteArray?, table: IntArray?, source: CharArray?, out: Array<Any?>) {
            // Holds the loop position and length for the reversed walks below and is handed to the
            // reflected step method.
            val flags = IndexCursor()
            var chars = lookupTable
            // When the table is set, each entry goes through a reflected char-to-char call; only
            // the local copy is replaced, so this mapping is repeated on every call.
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val entry = chars[index]
                    mapped[index] = try {
                        // Each reflected method is looked up once under its integer key and reused
                        // from ReflectionCache afterwards.
                        var method = ReflectionCache.methods[1383774819]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                    (54638 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    15 - Color.green(0),
                                    1248 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any?>(1)
                            decodeBytes(zero, zero.toShort(), zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause passes the real error up.
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            // Turns lookupSeed into the amount subtracted from every looked-up char code below.
            val seedValue = try {
                var method = ReflectionCache.methods[-1364280498]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                            (62495 - Color.green(0)).toChar(),
                            99 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "", 0, 0) + 109591
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, lookupSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useArrayPath is checked first, so while both flags are true the byte path runs and
            // the other two never do; this path needs a non-null bytes array.
            if (useArrayPath) {
                flags.length = bytes!!.size
                val result = CharArray(flags.length)
                flags.index = 0
                while (flags.index < flags.length) {
                    // Output is built in reverse: result[0] comes from the last byte, shifted up
                    // by length before indexing the table.
                    result[flags.index] = (chars!![bytes[flags.length - 1 - flags.index] + length].code - seedValue).toChar()
                    // flags.index is changed in this loop only by the reflected call, which
                    // receives the cursor as both arguments.
                    try {
                        var method = ReflectionCache.methods[-1557063294]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    (Process.myTid() shr 22) + 91,
                                    Drawable.resolveOpacity(0, 0) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, flags, flags)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useReverseBytes) {
                flags.length = source!!.size
                val result = CharArray(flags.length)
                flags.index = 0
                while (flags.index < flags.length) {
                    // Same reversed walk over a char array, but length is subtracted from each
                    // char code instead of added.
                    result[flags.index] = (chars!![source[flags.length - 1 - flags.index].code - length].code - seedValue).toChar()
                    try {
                        var method = ReflectionCache.methods[-1557063294]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    TextUtils.indexOf("", "") + 91,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, flags, flags)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback path over an int array, advancing the cursor directly: table [3, 7] with
            // length 1 yields chars[6] then chars[2], each minus seedValue.
            flags.length = table!!.size
            val result = CharArray(flags.length)
            flags.index = 0
            while (flags.index < flags.length) {
                result[flags.index] = (chars!![table[flags.length - 1 - flags.index] - length].code - seedValue).toChar()
                flags.index++
            }
            out[0] = String(result)
        }

        /**
         * Decodes a string whose first four chars seed the key stream; the text after them goes to out[0].
         */
        private fun decodeString(length: Int, source: CharArray, out: Array<Any?>) {
            // Tracks the current position and its block index, and is passed to the reflected step
            // call that moves the loop on.
            val wrapper = CharDecodeState()
            // The prepared array starts with four chars that feed the XOR at each later position
            // and are dropped from the output.
            val result = CharDecodeState.prepare(decodeKey xor 0x42a7a0386bde6cc9L, source, length)
            wrapper.position = 4
            while (wrapper.position < result.size) {
                wrapper.blockIndex = wrapper.position - 4
                val target = wrapper.position
                // Each char is XORed with one of the first four by position modulo 4: position 5
                // pairs with result[1], position 8 with result[0].
                val mixed = (result[wrapper.position].code xor result[wrapper.position % 4].code).toLong()
                val block = wrapper.blockIndex.toLong()
                val key = decodeKey
                // The reflected call receives the XORed code, the block index counted from 0 at
                // position 4, and the key, and its char overwrites the slot in place.
                val decoded = try {
                    var method = ReflectionCache.methods[-1774699156]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 87,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 87190
                        ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, block, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[target] = decoded
                // wrapper.position is not advanced in this loop except by this reflected call.
                try {
                    var method = ReflectionCache.methods[-1064354119]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                                (Color.blue(0) + 29263).toChar(),
                                MotionEvent.axisFromString("") + 85,
                                121179 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, wrapper, wrapper)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A prepared array of 10 chars yields a 6-char string from positions 4 to 9.
            out[0] = String(result, 4, result.size - 4)
        }

        /**
         * When non-null, every entry is remapped before use in decodeIndexed; null skips the
         * mapping.
         */
        private var lookupTable: CharArray? = charArrayOf()
        private var lookupSeed = -1831845445
        private var useReverseBytes = true
        /**
         * Chooses the byte path in decodeIndexed; useReverseBytes matters only when this is false.
         */
        private var useArrayPath = true
    }

    /**
     * Writes fields in the order outstanding, loan, paid, currency, due date, each after its
     * run-time label, and ends with ')'.
     */
    override fun toString(): String {
        val beforeOutstanding = arrayOfNulls<Any?>(1)
        decodeString(-MotionEvent.axisFromString(""), charArrayOf(), beforeOutstanding)
        val builder = StringBuilder((beforeOutstanding[0] as String).intern()).append(outstandingAmount)
        val beforeLoan = arrayOfNulls<Any?>(1)
        decodeIndexed(126 - TextUtils.lastIndexOf("", '0', 0), byteArrayOf(), null, null, beforeLoan)
        builder.append((beforeLoan[0] as String).intern()).append(loanAmount)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val beforePaid = arrayOfNulls<Any?>(1)
        // The sign of the fraction maps to -1, 0 or 1, and adding 1 gives a length of 0, 1 or 2.
        decodeString((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1, charArrayOf(), beforePaid)
        builder.append((beforePaid[0] as String).intern()).append(paidAmount)
        val beforeCurrency = arrayOfNulls<Any?>(1)
        decodeString(Drawable.resolveOpacity(0, 0) + 1, charArrayOf(), beforeCurrency)
        builder.append((beforeCurrency[0] as String).intern()).append(currency)
        val complexFloat = TypedValue.complexToFloat(0)
        val beforeDueDate = arrayOfNulls<Any?>(1)
        decodeString((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 1, charArrayOf(), beforeDueDate)
        return builder.append((beforeDueDate[0] as String).intern()).append(dueDate).append(')').toString()
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = outstandingAmount.hashCode()
        result = 31 * result + loanAmount.hashCode()
        result = 31 * result + paidAmount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + dueDate.hashCode()
        return result
    }

    /**
     * Compares the five string fields by value, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutstandingLoanDto) return false
        if (outstandingAmount != other.outstandingAmount) return false
        if (loanAmount != other.loanAmount) return false
        if (paidAmount != other.paidAmount) return false
        if (currency != other.currency) return false
        if (dueDate != other.dueDate) return false
        return true
    }

    /**
     * Transform OutstandingLoanDto to LoanDetail
     */
    fun toOutstandingLoan(): LoanDetails {
        // Gson stores a JSON null in these despite their type
        val outstandingString = outstandingAmount.orEmpty().toDoubleOrNull() ?: 0.0
        // Any text that is not a valid number becomes 0.0: "12.50" gives 12.5, while "" or "abc"
        // gives 0.0; currency and due date pass through unchanged.
        val loanString = loanAmount.orEmpty().toDoubleOrNull() ?: 0.0
        val paidString = paidAmount.orEmpty().toDoubleOrNull() ?: 0.0
        return LoanDetails(
                outstanding = outstandingString,
                loanAmount = loanString,
                paidAmount = paidString,
                currency = currency,
                dueDate = dueDate
        )
    }

    // Reads the value of the field with the given id; unknown ids are skipped.
    private fun readField(reader: JsonReader, method: Int) {
        val code = method
        // Null is checked first so a JSON null can be consumed with nextNull and the field reset
        // to "".
        val notNull = reader.peek() != JsonToken.NULL
        when (code) {
            164 -> {
                if (notNull) {
                    // Booleans become "true" or "false"; other tokens go through nextString, which
                    // in Gson also accepts numbers as text, so 250 is stored as "250".
                    loanAmount = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    loanAmount = ""
                    reader.nextNull()
                }
            }
            690 -> {
                if (notNull) {
                    paidAmount = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    paidAmount = ""
                    reader.nextNull()
                }
            }
            897 -> {
                if (notNull) {
                    outstandingAmount = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    outstandingAmount = ""
                    reader.nextNull()
                }
            }
            155 -> {
                if (notNull) {
                    dueDate = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    dueDate = ""
                    reader.nextNull()
                }
            }
            else -> {
                // Ids other than the five known ones are skipped whole, so every branch consumes
                // exactly one value and the reader stays aligned on the next name.
                if (code != 628) {
                    reader.skipValue()
                } else if (notNull) {
                    currency = if (reader.peek() != JsonToken.BOOLEAN) {
                        reader.nextString()
                    } else {
                        reader.nextBoolean().toString()
                    }
                } else {
                    currency = ""
                    reader.nextNull()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun readFromJson(reader: JsonReader, dictionary: JsonFieldReader) {
        // Expects the reader to be at an object start and leaves it just after the matching end.
        reader.beginObject()
        while (reader.hasNext()) {
            // The dictionary supplies the id for each member, and readField reads that member's
            // value.
            readField(reader, dictionary.nextFieldId(reader))
        }
        reader.endObject()
    }

    /**
     * Serialize this object into JSON
     */
    fun writeJson(writer: JsonWriter, dictionary: JsonFieldWriter) {
        // writeFields emits only names and values, so the object brackets here are required for
        // valid JSON.
        writer.beginObject()
        this.writeFields(writer, dictionary = dictionary)
        writer.endObject()
    }

    @Throws(IOException::class)
    private fun writeFields(writer: JsonWriter, dictionary: JsonFieldWriter) {
        // Each field goes out as a dictionary-resolved name followed by its string value, in the
        // order currency, due date, loan, outstanding, paid.
        dictionary.writeFieldName(writer, 5)
        writer.value(this.currency)
        dictionary.writeFieldName(writer, 361)
        writer.value(this.dueDate)
        dictionary.writeFieldName(writer, 251)
        writer.value(this.loanAmount)
        dictionary.writeFieldName(writer, 318)
        writer.value(this.outstandingAmount)
        dictionary.writeFieldName(writer, 145)
        writer.value(this.paidAmount)
    }
}
