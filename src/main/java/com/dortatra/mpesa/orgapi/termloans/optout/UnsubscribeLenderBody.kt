/*
 * Holds the lender id that Gson serializes under the key lenderId, and bases equality and hashing
 * on that id alone. toString returns a decoded prefix, then the id, then a decoded suffix. Each
 * decoded piece comes from decode. decode maps a byte array through a character table, using a
 * per-call offset, a key returned by a reflectively loaded method, and a DecodeState whose index
 * another reflected method advances. Before loading a class, each reflected method is looked up in
 * ClassLoaderCache.methodCache by an integer id, and it is stored there after a load.
 */
package com.dortatra.mpesa.orgapi.termloans.optout

import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

import loader.ClassLoaderCache
import loader.DecodeState

data class UnsubscribeLenderBody(@SerializedName("lenderId") val lenderId: String) {

    override fun toString(): String {
        val id: String = lenderId
        val prefixBytes = byteArrayOf(-110, -117, -111, -121, -119, -117, -126, -119, -112, -113, -114, -117, -115, -116, -121, -119, -117, -126, -119, -118, -119, -123, -120, -121, -122, -125, -123, -124, -125, -126, -127)
        // The long-press timeout is in milliseconds, so any value below 65536 shifts to 0 and the
        // offset becomes 127.
        val prefixOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 127
        val prefixResult = arrayOfNulls<Any>(1)
        // useByteInput is true, so decode reads only the byte array here and the null char and int
        // inputs are not touched.
        decode(null, prefixBytes, prefixOffset, null, prefixResult)
        val prefix: String = (prefixResult[0] as String).intern()
        val builder = StringBuilder(prefix).append(id)
        val suffixBytes = byteArrayOf(-109)
        // This call divides quarter-seconds by 14400, so an argument of 0 yields 0.0, the middle
        // branch gives 0, and suffixOffset is 127.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffixOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val suffixResult = arrayOfNulls<Any>(1)
        decode(null, suffixBytes, suffixOffset, null, suffixResult)
        // intern returns the pooled instance of each decoded piece before it is appended.
        return builder.append((suffixResult[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // This uses the same single field as equals, so equal bodies always hash alike.
        return lenderId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class is final, so only another UnsubscribeLenderBody passes this check.
        if (other !is UnsubscribeLenderBody) {
            return false
        }
        val body = other
        if (lenderId != body.lenderId) {
            return false
        }
        return true
    }

    companion object {
        /**
         * This seed goes to reflected method j, and the Int it returns is subtracted from every
         * table character during decoding.
         */
        private val keySeed = -1655537802
        /**
         * Both flags are true, and decode checks the byte flag first, so the byte branch always
         * runs.
         */
        private val useCharInput = true
        private val useByteInput = true
        /**
         * This is the raw table. decode passes each entry through reflected method c before using
         * any of them as a lookup.
         */
        private val table = charArrayOf('\u7ea9', '\u7e80', '\u7e8b', '\u7e89', '\u7e94', '\u7e9b', '\u7e84', '\u7e9d', '\u7e99', '\u7ea2', '\u7e9a', '\u7eb4', '\u7e87', '\u7e8d', '\u7f5e', '\u7e82', '\u7ebd', '\u7eb1', '\u7f5d')

        // Rebuilds a string from the indices in one of the inputs and stores it in result[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, result: Array<Any?>) {
            val state = DecodeState()
            var decodedTable: CharArray = table
            val length = decodedTable.size
            val mapped = CharArray(length)
            // Builds a mapped copy of the table, one reflected call per entry, so all 19 calls run
            // on every decode.
            for (index in 0 until length) {
                val charValue: Char = try {
                    var method = ClassLoaderCache.methodCache.get(1139287157)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassLoaderCache.loadClass(
                            171238 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1561).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 92
                        ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                        ClassLoaderCache.methodCache.put(1139287157, method)
                    }
                    (method as Method).invoke(null, decodedTable[index].code) as Char
                } catch (e: Throwable) {
                    // An InvocationTargetException is unwrapped, so the callee's own exception
                    // propagates. If there is no cause, the original throwable is rethrown.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            // All later lookups use the mapped characters, not the raw table.
            decodedTable = mapped

            // The key is computed once per decode call and shared by every output character.
            val key: Int = try {
                var method = ClassLoaderCache.methodCache.get(58941498)
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    method = (ClassLoaderCache.loadClass(
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 31954,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        (Process.myTid() shr 22) + 58
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ClassLoaderCache.methodCache.put(58941498, method)
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteInput) {
                // The bytes must be non-null here, or the !! throws a NullPointerException.
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read from the last byte backwards, so the output is reversed. The
                    // table index is byte plus offset. For example, -110 + 127 = 17 and -127 + 127
                    // = 0, which keeps the shown bytes within indices 0 to 18.
                    out[state.index] = (decodedTable[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        var method = ClassLoaderCache.methodCache.get(286942659)
                        if (method == null) {
                            method = (ClassLoaderCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 78746,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 46495).toChar(),
                                83 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ClassLoaderCache.methodCache.put(286942659, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The string is returned through result[0] because decode itself returns nothing.
                result[0] = String(out)
                return
            }

            if (useCharInput) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, this branch subtracts the offset from each char code
                    // to get the table index.
                    out[state.index] = (decodedTable[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ClassLoaderCache.methodCache.get(286942659)
                        if (method == null) {
                            method = (ClassLoaderCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 78746,
                                (46494 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 83
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ClassLoaderCache.methodCache.put(286942659, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(out)
                return
            }

            // This branch is reached only when both flags are false, and it needs non-null ints.
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (decodedTable[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                // This branch advances the index directly instead of through a reflected call.
                state.index++
            }
            result[0] = String(out)
        }
    }
}
