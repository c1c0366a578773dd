/*
 * Holds the fields of a payment-creation request, and Gson's SerializedName maps each field to a
 * JSON key. toString builds a readable description by putting a label string before each field
 * value, plus a closing label. Each label is produced at call time by one of two private companion
 * decoders. Each decoder writes its result into element 0 of a one-slot array that the caller then
 * reads. Both decoders do their per-character work through reflected static methods, which are
 * looked up by a numeric key in MethodCache.methods and stored there on a miss, so later calls
 * reuse the cached Method objects.
 */
package com.dortatra.mpesa.orgapi.payments.create

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.MethodCache
import cipher.ShiftCipherState
import cipher.XorCipherState
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Gson uses each SerializedName value as the JSON key when it serialises or parses; customerMsisdn
 * is the only nullable field and defaults to null, so a caller can leave it out.
 */
data class CreatePaymentInfoBody(

    @SerializedName("tillNumber")
    val tillNumber: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("paymentType")
    val paymentType: String,

    @SerializedName("paymentRequestType")
    val paymentRequestType: String,

    @SerializedName("")
    val customerMsisdn: String? = null
) {
    // The labels between the values are stored encrypted and decoded on every call.
    override fun toString(): String {
        // The decoders return through this one-element array rather than a return value, and
        // element 0 is cast to String right after, so the decoder must have filled it.
        val outputArray = arrayOfNulls<Any>(1)
        // The char and int arguments come from platform calls and go straight into the key mixing
        // in decryptStringWithKeys, so changing any of these expressions changes the decoded
        // label.
        decryptStringWithKeys(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            (-1 - Process.getGidForName("")).toChar(),
            -1287297818 - ExpandableListView.getPackedPositionType(0L),
            outputArray
        )
        // The builder starts from the first label and then alternates label and field value in
        // declared field order; intern() returns the pooled instance of each decoded label.
        val builder = StringBuilder((outputArray[0] as String).intern()).append(tillNumber)

        val outputArray2 = arrayOfNulls<Any>(1)
        // The count argument is passed on to ShiftCipherState.decode together with the shared
        // decodeKey.
        decodeShifted((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), outputArray2)
        builder.append((outputArray2[0] as String).intern()).append(amount)

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val outputArray3 = arrayOfNulls<Any>(1)
        // The nested if maps the timeout to -1, 0 or 1, and subtracting 1 gives -2, -1 or 0 before
        // conversion to Char; a positive timeout, for example, yields 0.
        decryptStringWithKeys(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
            (Process.myTid() shr 22) + 1424314830,
            outputArray3
        )
        builder.append((outputArray3[0] as String).intern()).append(currency)

        val outputArray4 = arrayOfNulls<Any>(1)
        decryptStringWithKeys(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getTapTimeout() shr 16) + 51737).toChar(),
            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
            outputArray4
        )
        builder.append((outputArray4[0] as String).intern()).append(description)

        val outputArray5 = arrayOfNulls<Any>(1)
        decryptStringWithKeys(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            View.resolveSize(0, 0).toChar(),
            (Process.myTid() shr 22) - 1545690075,
            outputArray5
        )
        builder.append((outputArray5[0] as String).intern()).append(name)

        val outputArray6 = arrayOfNulls<Any>(1)
        decryptStringWithKeys(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((Process.myTid() shr 22) + 45685).toChar(),
            Color.red(0),
            outputArray6
        )
        builder.append((outputArray6[0] as String).intern()).append(paymentType)

        val outputArray7 = arrayOfNulls<Any>(1)
        decodeShifted(-ExpandableListView.getPackedPositionChild(0L), charArrayOf(), outputArray7)
        builder.append((outputArray7[0] as String).intern()).append(paymentRequestType)

        val outputArray8 = arrayOfNulls<Any>(1)
        decodeShifted(1 - Color.red(0), charArrayOf(), outputArray8)
        // When customerMsisdn is null, StringBuilder.append writes the text null, so a missing
        // value still appears in the result.
        builder.append((outputArray8[0] as String).intern()).append(customerMsisdn)

        val outputArray9 = arrayOfNulls<Any>(1)
        decodeShifted((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1, charArrayOf(), outputArray9)
        // One more label is appended after the last value, so the result ends with a decoded
        // suffix rather than a field value.
        return builder.append((outputArray9[0] as String).intern()).toString()
    }

    companion object {
        /**
         * These four constants are read only inside the two decoders: decodeKey seeds the initial
         * decode and every step call in decodeShifted, and the other three are each XORed with the
         * same mask and folded into every output char of decryptStringWithKeys.
         */
        private const val decodeKey: Long = -8376286588179950124L
        private const val keyInt: Int = 1121924767
        private const val keyLong: Long = -8191269640396455542L
        private const val keyChar: Char = '\u369f'

        // Decodes an encrypted string into outputArray[0]; the first four chars are the key.
        private fun decodeShifted(count: Int, encoded: CharArray, outputArray: Array<Any?>) {
            // state carries the position (index) and the zero-based output offset between this
            // loop and the reflected step methods; nothing in the loop increments state.index
            // itself, so the advance call must move it forward or the loop does not end.
            val state = ShiftCipherState()
            val chars = ShiftCipherState.decode(decodeKey xor 0xca6daef8f81894bL, encoded, count)
            // Starting at 4 skips the leading key chars, and offset is index minus 4; index 6, for
            // example, gives offset 2.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                try {
                    // Each char is XORed with key char index % 4, so positions 4, 5, 6, 7 and 8
                    // use key slots 0, 1, 2, 3 and 0; the step method receives that value, the
                    // offset and decodeKey as Longs.
                    val args = arrayOf<Any?>(
                        (chars[state.index].code xor chars[state.index % 4].code).toLong(),
                        state.offset.toLong(),
                        decodeKey
                    )
                    // On a cache miss the method is loaded by class and name and put into the
                    // cache, so after the first successful load later iterations and calls take
                    // the cached Method.
                    var method = MethodCache.methods.get(-167913675)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (MethodCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 137302,
                            (49376 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            Drawable.resolveOpacity(0, 0) + 47
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        MethodCache.methods.put(-167913675, method)
                    }
                    // The step result overwrites chars[position] in place; position is captured
                    // before the calls, so the write lands at the index read above.
                    chars[position] = (method as Method).invoke(null, *args) as Char

                    var advance = MethodCache.methods.get(1821709676)
                    if (advance == null) {
                        advance = (MethodCache.loadClass(
                            View.getDefaultSize(0, 0) + 197378,
                            (59347 - Color.argb(0, 0, 0, 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 84
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1821709676, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error; a throwable without a cause is rethrown as it is.
                    throw e.cause ?: e
                }
            }
            // The first four chars are key and are dropped, so n decoded chars give a string of n
            // - 4.
            outputArray[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an encrypted string into outputArray[0] using a rolling key and table.
        private fun decryptStringWithKeys(
            key: CharArray,
            data: CharArray,
            table: CharArray,
            xorChar: Char,
            increment: Int,
            outputArray: Array<Any?>,
        ) {
            // state.intValue is the loop counter, and the reflected methods read it;
            // state.lastChar is read after the step calls and is stored into the key.
            val state = XorCipherState()
            // The key and table are copied so that the rolling updates below change only the
            // copies, never the caller's arrays.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            java.lang.System.arraycopy(key, 0, keyCopy, 0, key.size)
            java.lang.System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only key slot 0 and table slot 2 are changed by xorChar and increment, so these two
            // arguments set the starting state.
            keyCopy[0] = (keyCopy[0].code xor xorChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + increment).toChar()
            // There is one output char per input char; an empty data array skips the loop and
            // yields an empty string.
            val output = CharArray(data.size)
            state.intValue = 0
            while (state.intValue < data.size) {
                try {
                    var method = MethodCache.methods.get(540214824)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (MethodCache.loadClass(
                            242070 - KeyEvent.getDeadChar(0, 0),
                            (53922 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 84
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods.put(540214824, method)
                    }
                    // tableIndex picks the table entry used by both step calls below.
                    val tableIndex = (method as Method).invoke(null, state) as Int

                    var method2 = MethodCache.methods.get(1310188794)
                    if (method2 == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method2 = (MethodCache.loadClass(
                            228353 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (34492 - KeyEvent.keyCodeFromString("")).toChar(),
                            View.resolveSize(0, 0) + 94
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.methods.put(1310188794, method2)
                    }
                    // keyIndex picks the key and table slots that are rewritten at the end of this
                    // iteration.
                    val keyIndex = (method2 as Method).invoke(null, state) as Int

                    // The key slot here is intValue % 4, so iteration 5 uses slot 1; its code is
                    // scaled by 32718 and passed with the table char to the third step, which
                    // receives state.
                    val scaledKey = keyCopy[state.intValue % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var method3 = MethodCache.methods.get(874068859)
                    if (method3 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method3 = (MethodCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 210877,
                            (19448 - TextUtils.indexOf("", "", 0)).toChar(),
                            65 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods.put(874068859, method3)
                    }
                    (method3 as Method).invoke(null, state, scaledKey, tableChar.code)

                    val scaledKey2 = keyCopy[keyIndex].code * 32718
                    val tableChar2 = tableCopy[tableIndex]
                    var method4 = MethodCache.methods.get(1882646180)
                    if (method4 == null) {
                        method4 = (MethodCache.loadClass(
                            65695 - View.resolveSize(0, 0),
                            (46897 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            69 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        MethodCache.methods.put(1882646180, method4)
                    }
                    // nextChar is computed from the keyIndex key slot and the same table char, and
                    // it replaces the table entry at keyIndex.
                    val nextChar = (method4 as Method).invoke(null, scaledKey2, tableChar2.code) as Char

                    tableCopy[keyIndex] = nextChar
                    // The key slot is overwritten before the XOR below reads it, so the output
                    // uses state.lastChar rather than the old key value.
                    keyCopy[keyIndex] = state.lastChar
                    // Each constant term strips the same mask, and the int and char casts cut the
                    // 64-bit results to 32 and 16 bits before widening; the final toChar keeps
                    // only the low 16 bits of the combined XOR.
                    output[state.intValue] = (data[state.intValue].code.toLong()
                        xor keyCopy[keyIndex].code.toLong()
                        xor (keyLong xor 0xa82c84542df369fL)
                        xor (keyInt.toLong() xor 0xa82c84542df369fL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xa82c84542df369fL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.intValue++
                } catch (e: Throwable) {
                    // Unwraps reflection errors the same way as decodeShifted.
                    throw e.cause ?: e
                }
            }
            // The whole output becomes the string, because unlike decodeShifted there is no key
            // prefix to strip.
            outputArray[0] = String(output)
        }
    }
}
