/*
 * Handles OkHttp authentication challenges. It reads the failed response's body and asks the
 * session repository for the session that went unauthorized. With no session it returns null. If
 * the session's authorization state maps to case 1 it throws DeviceLockedException; otherwise it
 * renegotiates the session and rebuilds the request through it. The state-to-case choice goes
 * through WhenMappings.switchMapping, indexed by an Int from an Enum method whose name is produced
 * at runtime. Both nested objects hold private decoders that resolve helper methods with
 * ReflectionHelper.loadClass and cache them in ReflectionHelper.methodCache under fixed integer
 * keys.
 */
package com.dortatra.mpesa.network.authorization

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.ChangedState
import cipher.LoopState
import cipher.ReflectionHelper
import com.dortatra.mpesa.commons.errors.AuthSessionException
import com.dortatra.mpesa.commons.errors.DeviceLockedException
import com.dortatra.mpesa.network.NetworkLayer
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.lang.reflect.Method

/**
 * Plugged into OkHttp as its Authenticator; all session lookup and renegotiation is delegated to
 * the repository passed in.
 */
class NetworkAuthenticator(private val sessionRepository: AuthorizationSessionRepository) : Authenticator {

    /**
     * Returning null tells OkHttp not to retry. Any AuthSessionException thrown inside the try is
     * turned into that null. DeviceLockedException is thrown out to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        try {
            // OkHttp's string() reads the whole body, so it can only be read once here. The text,
            // or null when there is no body, is handed to the repository.
            val responseBody = response.body?.string()

            val unauthorizeSession = sessionRepository
                    .findUnauthorizedSession(route, responseBody)

            // Without a matching session there is nothing to renegotiate, so the challenge is
            // declined.
            if (null == unauthorizeSession) {
                NetworkLayer.loggerError("authenticate no session failed. Giving up", null)
                return null
            }

            val authorizationInfo = unauthorizeSession.authorizationInfo
            // The enum's index is read through a reflectively resolved method
            val mappingIndex = try {
                val name = arrayOfNulls<Any>(1)
                // TextUtils.indexOf of an empty string in an empty string is 0, so the length
                // passed is 7. With the four ints below, the decoder builds eight chars and keeps
                // the first seven.
                decryptString(TextUtils.indexOf("", "", 0) + 7,
                        intArrayOf(-473700266, 297134164, 1029692304, 1884342988), name)
                // The decoded text is used as the name of a no-argument public Enum method. Its
                // Int result becomes the index into switchMapping.
                Enum::class.java.getMethod(name[0] as String).invoke(authorizationInfo) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the original exception instead of the wrapper.
                throw e.cause ?: e
            }

            // switchMapping holds 1 only at the slot for DEVICE_LOCKED_UNAUTHORIZED; every other
            // slot stays 0 and takes the else branch.
            when (WhenMappings.switchMapping[mappingIndex]) {
                1 -> {
                    val errorMsg = "Device must be locked until identity is validated"
                    NetworkLayer.loggerDebug(errorMsg)
                    throw DeviceLockedException("Device Locked")
                }
                else -> {}
            }
            // The session is renegotiated first. The request that drew the challenge is then
            // passed to requestInterceptorRule, and its result is what OkHttp sends as the retry.
            unauthorizeSession.session.negotiateSession()
            return unauthorizeSession.session.requestInterceptorRule(response.request)
        } catch (e: AuthSessionException) {
            return null
        }
    }

    /**
     * Builds, once at class load, the table that turns an AuthorizationInfo index into a case
     * number for authenticate.
     */
    object WhenMappings {
        /**
         * These fields are read by decryptString, and initialize() fills them in.
         */
        private var decodeFromBytes: Boolean = false
        private var offsetSeed: Int = 0
        private var decodeFromChars: Boolean = false
        private var alphabet: CharArray? = null
        /**
         * An empty array rather than null, so decodeBytes takes its table branch.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val SEED = 122

        /**
         * One slot per AuthorizationInfo constant, all 0 except those the init block marks.
         */
        @JvmField
        val switchMapping: IntArray

        /**
         * initialize() must run before decryptString, because decryptString reads the flags, seed
         * and alphabet it sets.
         */
        init {
            initialize()
            val mapping = IntArray(AuthorizationSession.AuthorizationInfo.values().size)
            try {
                val info = AuthorizationSession.AuthorizationInfo.DEVICE_LOCKED_UNAUTHORIZED
                val index = try {
                    val encoded = byteArrayOf()
                    // The length of a zero vector is 0, so the sign term is 0 and offset is 127.
                    val length = PointF.length(0.0f, 0.0f)
                    val offset = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val name = arrayOfNulls<Any>(1)
                    // After initialize() decodeFromBytes is true, so decryptString reads only the
                    // byte array. The null char array is not touched on that path.
                    decryptString(encoded, null, offset, null, name)
                    Enum::class.java.getMethod(name[0] as String).invoke(info) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Marks the device-locked constant's slot as case 1, the case authenticate treats
                // as a locked device.
                mapping[index] = 1
            } catch (e: NoSuchFieldError) {
                // Constant missing at runtime: it keeps no mapping
            }
            // Assigned once; authenticate only reads it.
            switchMapping = mapping
        }

        /**
         * Decodes an array into a String stored in result[0]. The byte branch is checked first,
         * then the char branch, and the int array is used only when both flags are false. Each
         * branch reads its input from last to first, uses the element, adjusted by offset, as an
         * index into the alphabet, and subtracts shift from that char. For example, with three
         * elements, output 0 comes from input 2.
         */
        @JvmStatic
        private fun decryptString(encodedBytes: ByteArray?, encodedInts: IntArray?, offset: Int,
                                  encodedChars: CharArray?, result: Array<Any?>) {
            // Holds the shared index and length of the loops. The byte and char loops never change
            // state.index themselves; they rely on the reflected call that receives state.
            val state = LoopState()
            var table = alphabet
            // When an alphabet is set, each char is mapped through a reflected Int-to-char method.
            // The mapped copy is used only in this call, and the alphabet field is left unchanged.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up once and cached under this key, so later chars
                        // skip class loading and name decoding.
                        var method: Any? = ReflectionHelper.methodCache.get(1383774819)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionHelper.loadClass(
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 54638).toChar(),
                                    View.MeasureSpec.getMode(0) + 15,
                                    TextUtils.getCapsMode("", 0, 0) + 1248) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeBytes returns a one-byte string built from 107
                            // minus three times base, before it reads its table.
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }

            // The per-call shift comes from passing offsetSeed through a reflected Int method,
            // cached under its own key.
            val shift = try {
                val args = arrayOf<Any?>(offsetSeed)
                var method: Any? = ReflectionHelper.methodCache.get(-1364280498)
                if (method == null) {
                    method = (ReflectionHelper.loadClass((ImageFormat.getBitsPerPixel(0) + 62496).toChar(),
                            99 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.indexOf("", '0', 0) + 109592) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte values are signed, so offset is added to move them into the index range of the
            // table.
            if (decodeFromBytes) {
                state.length = encodedBytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The output position runs forward while the input index runs from the end,
                    // which reverses the input.
                    decoded[state.index] = (table!![encodedBytes[state.length - 1 - state.index] + offset].code
                            - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionHelper.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(Color.green(0).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 92,
                                    26209 - (android.os.Process.myPid() shr 22)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }

            // Here the char's code minus offset gives the table index, the opposite sign of the
            // byte branch.
            if (decodeFromChars) {
                state.length = encodedChars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![encodedChars[state.length - 1 - state.index].code - offset].code
                            - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionHelper.methodCache.get(-1557063294)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(KeyEvent.keyCodeFromString("").toChar(),
                                    91 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26209) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }

            // The int branch advances the index with its own counter and makes no reflected call
            // per element.
            var next = 0
            state.length = encodedInts!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                decoded[state.index] = (table!![encodedInts[state.length - 1 - state.index] - offset].code
                        - shift).toChar()
                next = state.index + 1
            }
            result[0] = String(decoded)
        }

        /**
         * Sets both flags true and an empty, non-null alphabet, so the byte branch is the one
         * decryptString takes.
         */
        @JvmStatic
        internal fun initialize() {
            alphabet = charArrayOf()
            offsetSeed = -1831845399
            decodeFromChars = true
            decodeFromBytes = true
        }

        /**
         * Fills count*2+1 bytes and returns them as an ISO-8859-1 string. Each byte after the
         * first subtracts the next table entry from the running value, starting at position
         * start*2+4.
         */
        @JvmStatic
        private fun decodeBytes(start: Short, count: Byte, base: Byte, result: Array<Any?>) {
            var position = start * 2 + 4
            var value = 107 - base * 3
            val table = decodeTable
            val last = count * 2
            val out = ByteArray(last + 1)
            var step: Int
            var index: Int
            if (table == null) {
                step = last
                index = 0
            } else {
                out[0] = value.toByte()
                index = 1
                // For count 0 only the first byte is written, and the table is never indexed.
                if (last == 0) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                step = table[position].toInt()
            }
            while (true) {
                value -= step
                position++
                val current = index
                out[current] = value.toByte()
                index = current + 1
                // Stops after writing index last, so out is filled exactly.
                if (current == last) {
                    break
                }
                step = table!![position].toInt()
            }
            result[0] = String(out, Charsets.ISO_8859_1)
        }
    }

    /**
     * Holds the decoder used by authenticate and the round keys it reads.
     */
    companion object {
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val SEED = 78
        private var roundKeys: IntArray? = intArrayOf()

        /**
         * Decodes pairs of ints into four chars each, using 16 rounds over two 32-bit halves with
         * an 18-entry key schedule. Then it keeps the first length chars. encoded must have an
         * even size, since each pass reads position and position+1. The schedule needs at least 18
         * entries.
         */
        @JvmStatic
        private fun decryptString(length: Int, encoded: IntArray, result: Array<Any?>) {
            val state = ChangedState()
            val block = CharArray(4)
            val out = CharArray(encoded.size * 2)
            // These mapped keys are used only for their count, which sizes the schedule.
            var keys = roundKeys
            val cacheKey: Int = 1475278742
            if (keys != null) {
                val size = keys.size
                val decoded = IntArray(size)
                for (i in 0 until size) {
                    val key = keys[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionHelper.methodCache.get(cacheKey)
                        if (method == null) {
                            val cls = ReflectionHelper.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                                    28 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    819 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The mapping reuses the method cached under cacheKey, so a method resolved in
                // either loop serves both.
                keys = decoded
            }
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var sourceKeys = roundKeys
            if (sourceKeys != null) {
                val size = sourceKeys.size
                val decoded = IntArray(size)
                for (i in 0 until size) {
                    val key = sourceKeys[i]
                    decoded[i] = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionHelper.methodCache.get(cacheKey)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionHelper.loadClass(
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    AndroidCharacter.getMirror('0').code - 20,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 820) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(cacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = decoded
            }
            // The schedule is filled from a second mapped copy of roundKeys, at keyCount entries.
            System.arraycopy(sourceKeys, 0, schedule, 0, keyCount)

            // Each pass decodes two ints into four chars
            state.position = 0
            while (state.position < encoded.size) {
                // Splitting each int into high and low 16-bit chars and joining them again gives
                // back the same int. For example, 0x00410042 gives chars 0x0041 and 0x0042, and
                // left is 0x00410042.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is transformed before the rounds of each block and again after its
                // output is formed, so each block sees a different schedule.
                ChangedState.transformKeys(schedule)
                for (round in 0 until 16) {
                    // Each round XORs left with that round's key and runs roundFunction. A
                    // reflected call combines the result into the new right half, and the halves
                    // then trade places.
                    state.left = state.left xor schedule[round]
                    val mixed = ChangedState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = ReflectionHelper.methodCache.get(-1326162404)
                        if (method == null) {
                            val c = (Color.alpha(0) + 46264).toChar()
                            val size = 68 - View.getDefaultSize(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionHelper.loadClass(c, size,
                                    81859 - (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs right with schedule[16] and left with
                // schedule[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                ChangedState.transformKeys(schedule)
                // position counts ints and each int yields two chars, so position*2 is the char
                // offset. For example, position 2 writes out[4] to out[7].
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                // The loop never increments state.position itself; it relies on this reflected
                // call, which receives state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionHelper.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(((ViewConfiguration.getTouchSlop() shr 8) + 30923).toChar(),
                                52 - Color.blue(0), 58770 - Color.green(0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars. A length larger than encoded.size*2 throws.
            result[0] = String(out, 0, length)
        }

        /**
         * Builds count*2+1 bytes starting from 99 minus twice base, and subtracts successive table
         * entries from position 4-start*3. With count 0, as in the calls above, it returns one
         * byte before it reads the table.
         */
        @JvmStatic
        private fun decodeBytes(start: Short, count: Int, base: Int, result: Array<Any?>) {
            var position = 4 - start * 3
            val table = decodeTable
            var value = 99 - base * 2
            val size = count * 2 + 1
            val out = ByteArray(size)
            var index: Int
            if (table == null) {
                val first = position
                index = 0
                position++
                value = first - size
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (++index == size) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![position]
                position++
                value -= b
            }
        }
    }
}
