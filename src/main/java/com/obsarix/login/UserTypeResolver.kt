/*
 * Reads the user type passed to LoginActivity through its intent and falls back to
 * UserType.REGULAR when the extra is absent. The extra's key is not written as a literal. Instead,
 * invoke derives five seed values from platform calls with constant arguments and hands them to
 * decryptText, which puts the resulting string in out[0]. decryptText combines those seeds with
 * keys held in the companion object and with helper methods found by reflection and cached in
 * ReflectionCache. When the value is missing, the failure is logged remotely and locally, and if
 * shouldFinish is set the activity closes and a generic error screen opens.
 */
package com.obsarix.login

import android.app.Activity
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.user.UserType
import decoder.DecodeState
import decoder.ReflectionCache
import org.koin.android.ext.android.getKoinScope
import java.lang.reflect.Method

/**
 * owner supplies the intent; activity is used only on the missing-value path, for Koin lookup,
 * finishing and starting the error screen; shouldFinish matters only on that path.
 */
internal class UserTypeResolver(private val activity: Activity, private val shouldFinish: Boolean, private val owner: LoginActivity) : Function0<UserType> {
    override fun invoke(): UserType {
        val intent = owner.getIntent()
        // Each of these seeds is passed to decryptText and used there, so changing any of these
        // expressions changes the string it produces.
        val shift = (-1 - ImageFormat.getBitsPerPixel(0)).toShort()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val lengthSeed = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) - 83
        val initSeed = ExpandableListView.getPackedPositionChild(0L) + 780051765
        val mask = (-1 - MotionEvent.axisFromString("")).toByte()
        val position = 20245908 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        // Single-slot array that decryptText fills with the key string.
        val out = arrayOfNulls<Any>(1)
        decryptText(shift, lengthSeed, initSeed, mask, position, out)
        // The key is interned before use; getParcelableExtra returns null when nothing is stored
        // under that key, which leads to the fallback below.
        var userType = intent.getParcelableExtra<UserType>((out[0] as String).intern())
        if (userType == null) {
            // Callers always receive a non-null type, because REGULAR is substituted rather than
            // an exception being thrown.
            userType = UserType.REGULAR
            // Activity implements ComponentCallbacks, so this cast always succeeds and gives
            // access to the activity's Koin scope.
            val callbacks = activity as ComponentCallbacks
            // The RemoteLogger is resolved from the Koin scope only on this path, when
            // remoteLogger reads the lazy value.
            remoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                callbacks.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
            }).remoteLogMessage("Found null value of type [" + UserType::class.java + "]")
            L.e("Found null value of type [" + UserType::class.java + "]")
            // finish is called before the error screen is started, and the slide-up transition is
            // set afterwards so that it applies to this switch.
            if (shouldFinish) {
                val finishCounter = stateA + 111
                stateB = finishCounter % 128
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        dismissOnButtonClick = true
                    )
                )
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        val counter = stateB + 105
        stateA = counter % 128
        return userType
    }

    /**
     * Companion state is shared by all instances: the length, init and index keys and the byte
     * table that decryptText reads, plus counters that calls update as they pass through.
     */
    companion object {
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var lengthKey = -95737696
        private var initKey = 734688178
        private var stateB = 1
        private var stateA = 0
        private var keyTable: ShortArray? = null
        private var keyIndex = 75512479
        /**
         * While this is non-null, decryptText takes its per-character input from this array
         * instead of keyTable.
         */
        private var keyBytes: ByteArray? = byteArrayOf(70, 6, 4, -42, 17, -2, 1, 13)

        /**
         * Forces the lazy lookup and returns the resulting RemoteLogger.
         */
        private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            val counter = stateA + 81
            stateB = counter % 128
            val parity = counter % 2
            val value = lazy.value
            if (parity == 0) {
                val quotient = 67 / 0
            }
            return value
        }

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0].
        private fun decryptText(shift: Short, lengthSeed: Int, initSeed: Int, mask: Byte, position: Int, out: Array<Any?>) {
            // state carries the read index, the step count and the previous and current characters
            // across the steps below; builder accumulates the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from reflective method B applied to lengthSeed and lengthKey; if
            // the invoked method throws, its cause is rethrown directly rather than the reflection
            // wrapper.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // Method objects are cached under fixed integer ids, so loadClass and getMethod
                // run only when the cache has no entry for that id.
                var method: Any? = ReflectionCache.methods.get(-2112946726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (58720 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        76 - ExpandableListView.getPackedPositionChild(0L),
                        14132 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 switches to the alternative length computation below; tableFlag also
            // moves the start index one step further on.
            val tableFlag = if (length == -1) 1 else 0
            if (tableFlag != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte is passed one at a time through reflective method A into a new
                    // array, and keyBytes itself is not reassigned.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(-63910087)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ((android.os.Process.myTid() shr 22) + 37776).toChar(),
                                    61 - (android.os.Process.myPid() shr 22),
                                    View.resolveSizeAndState(0, 0, 0) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val counter = decodeStateB + 7
                    decodeStateA = counter % 128
                    val next: Int
                    // Both branches take the table entry at an index that method B computes from
                    // position and keyIndex, then combine it with lengthKey; the parity of
                    // decodeStateB + 7 picks the branch.
                    if (counter % 2 != 0) {
                        val table = keyBytes
                        val index = keyIndex
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = index
                            args[0] = position
                            var method: Any? = ReflectionCache.methods.get(-2112946726)
                            if (method == null) {
                                val classChar = (58720 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                val classIndex = Color.red(0) + 77
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    classChar,
                                    classIndex,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 14132
                                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        next = (table!![tableIndex] + 5318197418285279475L).toInt().toByte() /
                            (lengthKey + 5318197418285279475L).toInt()
                    } else {
                        val table = keyBytes
                        val index = keyIndex
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = index
                            args[0] = position
                            var method: Any? = ReflectionCache.methods.get(-2112946726)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val classChar = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58720).toChar()
                                val classIndex = TextUtils.lastIndexOf("", '0') + 78
                                val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    classChar,
                                    classIndex,
                                    (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1) + 14132
                                ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        next = (table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    }
                    // Only the low byte of the combined value is kept and sign-extended, so length
                    // falls between -128 and 127.
                    length = next.toByte().toInt()
                } else {
                    length = ((keyTable!![position + (keyIndex.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                        xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding and leaves an empty string in out[0].
            if (length > 0) {
                // The read starts at the far end of the span and walks backwards. For example,
                // with length 5 and tableFlag 0, the start is position + 3 plus keyIndex XORed
                // with the 64-bit constant.
                state.index = position + length - 2 + (keyIndex.toLong() xor 0x49ce085ffa4b28f3L).toInt() + tableFlag
                val initKeyValue = initKey
                // Method C receives state, initSeed, initKey and builder. Its return value is
                // treated as the builder, and the character left in state.current is appended as
                // the first output character.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = initKeyValue
                    args[1] = initSeed
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1541101638)
                    if (method == null) {
                        val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val classIndex = 57 - ImageFormat.getBitsPerPixel(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classChar,
                            classIndex,
                            63389 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("C", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This pass XORs the bytes into a new array; depending on the parity of
                // decodeStateB + 53 it starts at index 0 or 1, and in the second case element 0
                // stays zero.
                var bytes = keyBytes
                if (bytes != null) {
                    val counter = decodeStateB + 53
                    decodeStateA = counter % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (counter % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val stepCounter = decodeStateB + 119
                        decodeStateA = stepCounter % 128
                        decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // useBytes selects keyBytes as the per-character source when set; otherwise
                // keyTable is read.
                val useBytes: Int
                if (bytes != null) {
                    useBytes = 1
                } else {
                    val counter = decodeStateB + 19
                    decodeStateA = counter % 128
                    useBytes = 0
                }
                // The first character has already been emitted, so this loop adds length - 1 more
                // characters.
                state.count = 1
                while (state.count < length) {
                    val counter = decodeStateB + 111
                    decodeStateA = counter % 128
                    if (counter % 2 != 0) {
                        throw NullPointerException()
                    }
                    // Each new character is the previous character's code plus (entry + shift)
                    // narrowed to byte or short and XORed with mask, with the entry read at
                    // state.index, which decrements after each read. For example, a previous 'a'
                    // with a resulting term of 2 gives 'c'.
                    if (useBytes != 0) {
                        val value = (keyBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder is stored even when length was not positive, so a normal return always
            // leaves a String in out[0].
            out[0] = builder.toString()
        }
    }
}
