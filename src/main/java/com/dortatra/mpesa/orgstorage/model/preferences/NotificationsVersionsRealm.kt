/*
 * Defines an embedded Realm object that stores a local and a server notifications version string,
 * both of which must be non-null. The constructor defaults, the two public constants and the text
 * built by toString all come from decodeString. decodeString runs each pair of chars through 16
 * two-half rounds. Each half is computed by a static four-int helper loaded by reflection and
 * cached in ReflectionRegistry.methodCache. After each block, a second reflected helper moves the
 * shared DecodeState index on.
 */
package com.dortatra.mpesa.orgstorage.model.preferences

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import runtime.DecodeState
import runtime.ReflectionRegistry

/**
 * Being embedded, an instance cannot exist in Realm on its own and is stored only inside the
 * single parent object that holds it.
 */
@RealmClass(embedded = true)
open class NotificationsVersionsRealm(
    localNotificationsVersion: String = defaultLocalNotificationsVersion(),
    serverNotificationsVersion: String = defaultServerNotificationsVersion()
) : RealmObject() {

    /**
     * The stored field name comes from the RealmField string, so renaming the Kotlin property
     * leaves the schema unchanged as long as that string stays the same.
     */
    @Required
    @RealmField("localNotificationsVersion")
    var localNotificationsVersion: String = localNotificationsVersion

    @Required
    @RealmField("serverNotificationsVersion")
    var serverNotificationsVersion: String = serverNotificationsVersion

    /**
     * Interleaves three decoded fragments with the two stored values, local version first.
     */
    override fun toString(): String {
        // Only the sign of this packed position is used, folded to -1, 0 or 1 and subtracted from
        // the length of the second fragment.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        return StringBuilder(decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 54, charArrayOf()).intern())
            .append(this.localNotificationsVersion)
            .append(
                decodeString(
                    30 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    charArrayOf()
                ).intern()
            )
            .append(this.serverNotificationsVersion)
            .append(decodeString(2 - Gravity.getAbsoluteGravity(0, 0), charArrayOf('\u0162', '\ua888')).intern())
            .toString()
    }

    companion object {
        /**
         * The two shift keys pass through mixKey before they are added to the shifted half, while
         * the two call keys go to the helper unchanged as its fourth argument.
         */
        private const val FIRST_ROUND_SHIFT_KEY = '\uf5ed'
        private const val FIRST_ROUND_CALL_KEY = '\u63dd'
        private const val SECOND_ROUND_SHIFT_KEY = '\u435c'
        private const val SECOND_ROUND_CALL_KEY = '\u8a8c'

        /**
         * Computed once when the companion is initialised, and exposed to Java as a static field.
         */
        @JvmField
        val SERVER_NOTIFICATIONS_VERSION: String =
            decodeString(26 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern()

        @JvmField
        val LOCAL_NOTIFICATIONS_VERSION: String = TypedValue.complexToFloat(0).let { value ->
            decodeString(25 - (if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1), charArrayOf()).intern()
        }

        /**
         * Runs on every construction that omits the argument, and intern returns the pooled
         * instance so equal defaults share one String.
         */
        private fun defaultLocalNotificationsVersion() =
            decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 20, charArrayOf()).intern()

        private fun defaultServerNotificationsVersion() =
            decodeString(TextUtils.indexOf("", '0') + 21, charArrayOf()).intern()

        // Only the low 16 bits of the mixed key take part in a round.
        private fun mixKey(key: Char): Int =
            (key.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code

        /**
         * Decodes [data] two chars at a time in 16 rounds, each half computed by a reflectively loaded helper,
         * and returns the first [length] chars.
         */
        private fun decodeString(length: Int, data: CharArray): String {
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Two chars are consumed per block, so data.size must be even, otherwise
            // data[state.index + 1] throws ArrayIndexOutOfBoundsException on the last char.
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // Int arithmetic with a per-round step of 40503, so after 16 rounds sum is 58224 -
                // 648048 = -589824, and each block restarts at 58224.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left half with sum and with itself shifted left by 4 plus the
                    // mixed key, and the helper combines this with the right half, the left half
                    // shifted right by 5 and the call key.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + mixKey(FIRST_ROUND_SHIFT_KEY))
                    val newRight: Char
                    try {
                        // Both halves share this cache key, so whichever half loads the method
                        // first supplies it to the other, and the null receiver in invoke means a
                        // static method.
                        var method: Any? = ReflectionRegistry.methodCache[-1348062641]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionRegistry.loadClass(
                                (9623 - MotionEvent.axisFromString("")).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 47,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 53856
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache[-1348062641] = method
                        }
                        newRight = (method as Method).invoke(
                            null, right.code, mixedLeft, left.code ushr 5, FIRST_ROUND_CALL_KEY.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the helper's exception in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // original error.
                        throw e.cause ?: e
                    }
                    // The right half must be stored before the second half runs, because that half
                    // reads newRight.
                    block[1] = newRight

                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + mixKey(SECOND_ROUND_SHIFT_KEY))
                    val newLeft: Char
                    try {
                        var method: Any? = ReflectionRegistry.methodCache[-1348062641]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionRegistry.loadClass(
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 9624).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 46,
                                53856 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache[-1348062641] = method
                        }
                        newLeft = (method as Method).invoke(
                            null, currentLeft.code, mixedRight, newRight.code ushr 5, SECOND_ROUND_CALL_KEY.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Sum moves only after both halves have used the current value.
                    sum -= 40503
                    round++
                }
                // The decoded block goes to the same positions it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                // Moves the state on to the next block.
                try {
                    // This uses a separate cache entry, and the outer loop ends only if this call
                    // raises state.index, so it must stay after the block is written out.
                    var method: Any? = ReflectionRegistry.methodCache[1063528200]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            72 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            92719 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1063528200] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must lie within 0..data.size, otherwise the String constructor throws
            // IndexOutOfBoundsException.
            return String(result, 0, length)
        }
    }
}
