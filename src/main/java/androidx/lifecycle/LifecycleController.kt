/*
 * Keeps a dispatch queue paused or running according to how a lifecycle's current state compares
 * with a minimum state, and tears everything down when the lifecycle reaches DESTROYED. The
 * constructor either finishes at once or registers an observer. On each later event the observer
 * either cancels the parent job and finishes, or compares the two states and calls pause or
 * resume. The comparison calls a method whose name is built at runtime by the companion's decode
 * routine from a byte array and a character table, then found by reflection.
 */
package androidx.lifecycle

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import decoding.DecodeCursor
import decoding.ReflectionCache

/*
 * Pauses the [DispatchQueue] while the [Lifecycle] is below the given minimum state and resumes it
 * otherwise. Once the lifecycle is destroyed, the parent job is cancelled and the controller finishes.
 */
internal class LifecycleController(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val dispatchQueue: DispatchQueue,
    parentJob: Job,
) {
    /**
     * Runs on every event from the observed lifecycle; the event argument is ignored and only the
     * source's current state decides between teardown and pause or resume.
     */
    private val observer = LifecycleEventObserver { source, _ ->
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Destruction is final: the parent job is cancelled first, then finish removes this
            // observer and finishes the queue, so no later event can pause or resume it.
            parentJob.cancel()
            finish()
        } else {
            val currentState = source.lifecycle.currentState
            val result: Int
            try {
                // Single-slot holder that decode fills with the resulting String, since decode
                // itself returns nothing.
                val out = arrayOfNulls<Any>(1)
                // The second argument is a platform value shifted right by 24 plus 127; decode
                // adds it to each byte to index the mapped table. mode is true and never
                // reassigned, so decode takes its byte-array branch and never reads the two null
                // arguments.
                decode(
                    byteArrayOf(-126, -120, -121, -122, -123, -124, -125, -126, -127),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127,
                    null,
                    null,
                    out
                )
                // Looks up the decoded name as a public method of Enum taking one Enum, invokes it
                // on currentState with minState, and only the sign of the Int it returns is used.
                result = Enum::class.java.getMethod(out[0] as String, Enum::class.java)
                    .invoke(currentState, minState) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so the cause is rethrown when present and callers see the underlying error.
                throw e.cause ?: e
            }
            // Only a negative result pauses the queue; zero and any positive value both resume it.
            if (result < 0) {
                dispatchQueue.pause()
            } else {
                dispatchQueue.resume()
            }
        }
    }

    init {
        // If the lifecycle is already destroyed, cancel the job instead of observing it.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            finish()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /**
     * Shared teardown for the observer and init; removing the observer before finishing the queue
     * stops any further event from reaching pause or resume.
     */
    fun finish() {
        lifecycle.removeObserver(observer)
        dispatchQueue.finish()
    }

    companion object {

        /**
         * Branch selector for decode: while true, the byte-array branch runs and returns early.
         */
        private var mode: Boolean = true
        /**
         * Read only when mode is false; it chooses the char-array branch over the int-array
         * fallback.
         */
        private var differentialKey: Boolean = true
        /**
         * Passed through a reflected call to produce the delta that decode subtracts from every
         * output character.
         */
        private var seed: Int = -1655537723
        /**
         * Encoded alphabet; decode maps each entry through a reflected call and then picks output
         * characters from the mapped copy by index.
         */
        private var table: CharArray? = charArrayOf('\u7F6A', '\u7F56', '\u7F50', '\u7F55', '\u7F64', '\u7F5B', '\u7F68', '\u7F79')

        // Decodes an encoded string through the character table into out[0].
        private fun decode(byteArray: ByteArray, n: Int, intArray: IntArray?, str: CharArray?, out: Array<Any?>) {
            // Holds loop index and length; in the first two branches the index is advanced by a
            // reflected call on the cursor instead of by index++.
            val cursor = DecodeCursor()
            var alphabet: CharArray? = table
            if (alphabet != null) {
                val length = alphabet.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = alphabet[index]
                    val charValue: Char
                    try {
                        // The reflected Method is cached in ReflectionCache.methods under a fixed
                        // key, so the class load and lookup happen only on a cache miss.
                        var method = ReflectionCache.methods.get(1139287157)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 171238,
                                (1561 - Color.argb(0, 0, 0, 0)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 92
                            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1139287157, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                // Only the local variable is replaced; the shared table keeps its encoded entries,
                // so every call repeats this mapping.
                alphabet = decoded
            }
            val seedValue = seed
            val delta: Int
            try {
                var method = ReflectionCache.methods.get(58941498)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 31954,
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        58 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(58941498, method)
                }
                // Calls the cached static method with the seed; the Int it returns is subtracted
                // from every character code below.
                delta = (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (mode) {
                cursor.length = byteArray.size
                val cArr = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Bytes are read from last to first: output position 0 takes byte 8 of a
                    // nine-byte input, adds n to form the table index and subtracts delta. An
                    // index outside the table throws.
                    cArr[cursor.index] = (alphabet!![byteArray[cursor.length - 1 - cursor.index] + n].code - delta).toChar()
                    try {
                        var method = ReflectionCache.methods.get(286942659)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                78745 - TextUtils.indexOf("", '0'),
                                (46493 - android.os.Process.getGidForName("")).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 83
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cArr)
                return
            }
            if (differentialKey) {
                cursor.length = str!!.size
                val cArr = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reversed walk as above but over the chars of str, and n is subtracted
                    // from each char code instead of added.
                    cArr[cursor.index] = (alphabet!![str[cursor.length - 1 - cursor.index].code - n].code - delta).toChar()
                    try {
                        var method = ReflectionCache.methods.get(286942659)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 78746,
                                (46493 - MotionEvent.axisFromString("")).toChar(),
                                83 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cArr)
                return
            }
            // Fallback when both flags are false: a reversed walk over intArray with n subtracted,
            // advancing the cursor directly.
            cursor.length = intArray!!.size
            val cArr = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                cArr[cursor.index] = (alphabet!![intArray[cursor.length - 1 - cursor.index] - n].code - delta).toChar()
                cursor.index++
            }
            out[0] = String(cArr)
        }
    }
}
