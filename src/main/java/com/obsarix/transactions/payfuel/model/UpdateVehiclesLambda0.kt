/*
 * Turns a one-argument function call into a reflective call to a static handler that takes the
 * view model and a List. On the first call the handler's name is rebuilt by decodeString from the
 * companion byte table. The Method is then found on a class from
 * ReflectiveDispatch.loadTargetClass and cached in ReflectiveDispatch.methodCache, so later calls
 * skip both steps. Two companion counters are updated on each call, and their parity picks the
 * branch.
 */
package com.obsarix.transactions.payfuel.model

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import dispatch.ReflectiveDispatch
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

class UpdateVehiclesLambda0(val model: ManageVehiclesListViewModel) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // counterA starts at 0, so first is 109 and odd, and the lower path runs. counterA only
        // ever receives even values, because counterB stays odd and odd plus 61 is even, so later
        // calls also take the lower path.
        val first = counterA + 109
        counterB = first % 128
        if (first % 2 == 0) {
            val list = p0 as List<*>?
            try {
                val args = arrayOf<Any?>(this.model, list)
                // The handler is resolved by reflection once and cached under a fixed key.
                var target: Any? = ReflectiveDispatch.methodCache.get(1469951019)
                if (target == null) {
                    val targetClass = ReflectiveDispatch.loadTargetClass(
                        (TextUtils.indexOf("", "", 0) + 15675).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 86,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 12296,
                    ) as Class<*>
                    // One table byte serves as the seed, the start index and the size key, so that
                    // single entry fixes the whole decode.
                    val key = encodedNames[19]
                    val names = arrayOfNulls<Any>(1)
                    decodeString(key, key.toInt(), key, names)
                    target = targetClass.getMethod(
                        names[0] as String,
                        ManageVehiclesListViewModel::class.java,
                        List::class.java,
                    )
                    ReflectiveDispatch.methodCache.put(1469951019, target)
                }
                (target as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        // This cast is unchecked: any List or null is accepted, and element types are not checked.
        val list = p0 as List<*>?
        val result = try {
            val args = arrayOf<Any?>(this.model, list)
            var target: Any? = ReflectiveDispatch.methodCache.get(1469951019)
            if (target == null) {
                val classChar = (ExpandableListView.getPackedPositionGroup(0L) + 15675).toChar()
                val classIndex = 86 - ExpandableListView.getPackedPositionType(0L)
                val maxVolume = AudioTrack.getMaxVolume()
                val targetClass = ReflectiveDispatch.loadTargetClass(
                    classChar,
                    classIndex,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12295,
                ) as Class<*>
                val key = encodedNames[19]
                val names = arrayOfNulls<Any>(1)
                decodeString(key, key.toInt(), key, names)
                // The method is matched by the decoded name, with a raw List parameter rather than
                // any specific element type.
                target = targetClass.getMethod(
                    names[0] as String,
                    ManageVehiclesListViewModel::class.java,
                    List::class.java,
                )
                ReflectiveDispatch.methodCache.put(1469951019, target)
            }
            (target as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // This unwraps InvocationTargetException so callers see the handler's own exception.
            // Lookup failures without a cause are rethrown unchanged.
            throw e.cause ?: e
        }
        // For example, counterB 109 gives second 170 and counterA 42.
        val second = counterB + 61
        counterA = second % 128
        if (second % 2 != 0) {
            val quotient = 49 / 0
        }
        return result
    }

    companion object {
        private val encodedNames = byteArrayOf()
        private val keyConstant = 37
        private var counterA = 0
        private var counterB = 1
    }

    // Builds a name from the running sum of the encoded bytes, one byte per step.
    private fun decodeString(seed: Byte, index: Int, sizeKey: Byte, out: Array<Any?>) {
        // For example, sizeKey 2 gives size 17, seed 2 gives a first byte of 79, and index 2
        // starts reading at position 8. size must be at least 1, or the buffer allocation or the
        // first write throws.
        val size = 25 - sizeKey * 4
        var value = 85 - seed * 3
        var position = index * 2 + 4
        val buffer = ByteArray(size)
        var count = 0
        while (true) {
            val next = count + 1
            buffer[count] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to one char, so the name has exactly size characters.
                out[0] = String(buffer, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value plus the table byte minus 4, truncated to 8
            // bits when stored. Reading past the table's end throws
            // ArrayIndexOutOfBoundsException.
            value = value + encodedNames[position] - 4
            position++
            count = next
        }
    }
}
