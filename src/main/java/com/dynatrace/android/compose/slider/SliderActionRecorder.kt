/*
 * Records a user action when a slider interaction finishes, tagging it with the slider's source
 * class, its puck position and a "slide" value whose key string is rebuilt at runtime.
 * recordAction builds the name, creates the action with a fresh measurement, reports the values,
 * runs the caller's callback and then starts the action's timer. The companion's decodeString
 * fills a one-slot array with the rebuilt key. It transforms each char of a fixed char array
 * through methods that are loaded reflectively once and kept in ReflectionCache under integer
 * keys.
 */
package com.dynatrace.android.compose.slider

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dynatrace.android.agent.measurement.MeasurementProvider
import com.dynatrace.android.compose.generateActionName
import com.dynatrace.android.useraction.UserActionFactory
import java.lang.reflect.Method
import decoder.DecoderCursor
import decoder.ReflectionCache

/**
 * Holds the inputs needed to describe one slider action; none of them change after construction.
 */
class SliderActionRecorder(
    private val measurementProvider: MeasurementProvider,
    private val userActionFactory: UserActionFactory,
    private val sliderInfo: SliderInfo,
    private val semanticsName: String?,
    private val useSemantics: Boolean,
) {

    /**
     * Reporting happens in a fixed order, and the timer starts only after the callback returns.
     * Any exception from decoding or from the callback stops the action before startTimer runs.
     */
    fun recordAction (onValueChangeFinished: (() -> Unit)?) {
        // The third argument is the inverse of useSemantics, so it is true exactly when semantics
        // are not to be used.
        val actionName = generateActionName(sliderInfo, semanticsName, !useSemantics)

        // generate new UserAction
        userActionFactory.createUserAction(actionName, measurementProvider.measure()).apply {
            // The runtime class name of the slider's source is reported, not a declared type.
            reportValue("function", sliderInfo.source::class.java.name)
            reportValue("toState", sliderInfo.puckPosition.toString())
            val uptimeMillis = SystemClock.uptimeMillis()
            val decoded = arrayOfNulls<Any>(1)
            // The offset and length come from current uptime and platform configuration values
            // rather than constants. With positive uptime, sign gives 1, so the offset is 0.
            decodeString(
                sign(uptimeMillis) - 1,
                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 63070).toChar(),
                decoded
            )
            // The cast assumes decodeString stored a String in slot 0; it does so only when
            // decoding completes without throwing.
            reportValue((decoded[0] as String).intern(), "slide")
            // A null callback is skipped, and the action is still started.
            onValueChangeFinished?.invoke()
        }.startTimer()
    }

    companion object {
        /**
         * Source chars for decodeString; offset plus length must stay within these four entries.
         */
        private val encoded = charArrayOf('\ucc84', '\u1f3a', '\u6be6', '\ub78c')
        /**
         * Passed unchanged to the combine step for every char.
         */
        private var seed: Long = 4586455361848797469L

        /**
         * Maps a value to -1, 0 or 1. The Double and Float overloads below do the same for the
         * values they are given.
         */
        private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun sign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun sign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Writes its result into out[0] instead of returning it, so the caller must supply an
         * array with at least one slot.
         */
        private fun decodeString(
            offset: Int,
            length: Int,
            key: Char,
            out: Array<Any?>
        ) {
            try {
                val cursor = DecoderCursor()
                // Holds one transformed value per output char before they are narrowed to chars.
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encodedChar = encoded[offset + cursor.index]
                    // A null lookup loads the class, resolves the method and caches it, so later
                    // chars and calls reuse it.
                    var scramble = ReflectionCache.methods.get(-895880361)
                    if (scramble == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val complexFloat = TypedValue.complexToFloat(0)
                        scramble = (ReflectionCache.loadClass(
                            33625 - sign(elapsedCpuTime),
                            (33331 - sign(quartSecDegrees)).toChar(),
                            104 - sign(complexFloat)
                        ) as Class<*>).getMethod("B", Int::class.java)
                        ReflectionCache.methods.put(-895880361, scramble)
                    }
                    // Each char's code is transformed first, and that result feeds the combine
                    // step below.
                    val scrambled = (scramble as Method).invoke(null, encodedChar.code) as Long

                    var combine = ReflectionCache.methods.get(-327741906)
                    if (combine == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        combine = (ReflectionCache.loadClass(
                            197691 - sign(elapsedRealtime),
                            (60548 - MotionEvent.axisFromString("")).toChar(),
                            67 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod(
                            "z", Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ReflectionCache.methods.put(-327741906, combine)
                    }
                    // The combine step mixes the scrambled value with the position, the seed and
                    // the key char code.
                    values[position] = (combine as Method).invoke(
                        null,
                        scrambled,
                        cursor.index.toLong(),
                        seed,
                        key.code
                    ) as Long

                    // advances the cursor to the next position
                    var advance = ReflectionCache.methods.get(-1416424415)
                    // The same cache key is filled here and in the second loop, so whichever loop
                    // runs first performs the lookup.
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            54454 - TextUtils.indexOf("", '0', 0),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            74 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1416424415, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                // The second pass narrows each stored long to a char.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Only the low 16 bits of each value survive the Int-to-Char conversion.
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advance = ReflectionCache.methods.get(-1416424415)
                    if (advance == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advance = (ReflectionCache.loadClass(
                            54455 - sign(quartSecDegrees),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 75
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1416424415, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                out[0] = String(chars)
            } catch (th: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause surfaces the original exception to recordAction.
                throw th.cause ?: th
            }
        }
    }
}
