/*
 * Reads the stored token and builds argument arrays for a static helper that is looked up
 * reflectively. buildArgs returns an array whose slots are single-int arrays holding the key, the
 * key or a value derived from it, and the Int returned by a three-Int static method. Classes come
 * from DynamicClassLoader.loadClass, method and field names are rebuilt by decodeString from
 * encodedData, and resolved methods are cached in DynamicClassLoader.methodCache by integer id.
 * The companion's cursor and counter are shared across calls and stepped on every path, so the
 * parity checks that pick array layouts depend on earlier calls.
 */
package com.dortatra.mpesa.orgcore.network

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import java.lang.reflect.Method
import protection.DynamicClassLoader

class TokenDecoder {

    /**
     * Suspends while the storage layer reads the token and returns only the data property of that
     * result, which may be null.
     */
    suspend fun loadToken(): Any?{
        return RealmOrgStorageImplementation.getToken().data
    }

    companion object {
        /**
         * Shared step value starting at 1; each update adds a small positive constant to a value
         * already in 0..127 and takes % 128, so it stays in that range.
         */
        private var cursor: Int = 1;

        /**
         * Partner of cursor, starting at 0; most updates set one from the other plus a constant,
         * so the two advance in turn across calls and paths.
         */
        private var counter: Int = 0;

        /**
         * Source bytes for decodeString; buildArgs reads indices 5, 10, 15 and 26 from it to seed
         * the name lookups.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val encodedKeyLength: Int = 36

        /**
         * Builds three single-value int arrays from the key, resolving the helper
         * methods reflectively and caching them by id.
         */
        @kotlin.jvm.JvmStatic
        fun buildArgs(context: Context?, key: Int, seed: Int): Array<Any?> {
            // A null context takes the short path: no time check and no field lookups, only the
            // three-Int call with 0 as its second argument.
            if (context == null) {
                val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                val keySlot = result[0] as IntArray
                val previousCounter = counter
                // ((c or 0x3d) shl 1) - (c xor 0x3d) equals c + 0x3d, so cursor becomes (counter +
                // 61) % 128; counter 70 gives 131 % 128 = 3.
                val nextCursor = ((previousCounter or 0x3d) shl 1) - (previousCounter xor 0x3d)
                cursor = nextCursor % 128
                // On this path slots 0 and 1 both hold the unchanged key.
                keySlot[0] = key
                (result[1] as IntArray)[0] = key
                val computed: Int
                try {
                    val invertedKey = key.inv()
                    // By De Morgan this is key and not 0x1170b1b0; together with invertedKey it
                    // makes the third argument depend on key alone.
                    val mask = (0x1170b1b0 or invertedKey).inv()
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -1392433271 + (0x440e0801 or mask) * -712 +
                            ((key or 0x557eb9b1).inv() or (invertedKey or 0xbbf1f7fe.toInt()).inv()) * -712 +
                            (0xabf147ee.toInt() or mask) * 712
                    args[1] = 0
                    args[0] = seed
                    // All three paths share cache id -1860831994 for the same three-Int method, so
                    // whichever path resolves it first saves the lookup for the others.
                    var method: Any? = DynamicClassLoader.methodCache.get(-1860831994)
                    if (method == null) {
                        val cls = DynamicClassLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 26,
                                1510 - Drawable.resolveOpacity(0, 0)) as Class<*>
                        val data = encodedData
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeString writes the method name into nameOut[0]; getMethod then
                        // matches a method with exactly three primitive int parameters.
                        decodeString((-data[26]).toByte(), data[15], data[10].toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClassLoader.methodCache.put(-1860831994, method)
                    }
                    // invoke with a null receiver calls a static method; the boxed Int it returns
                    // later goes into slot 2.
                    computed = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause gives
                    // callers the target's own exception, or e itself when it has no cause.
                    throw e.cause ?: e
                }
                val valueSlot = result[2] as IntArray
                val currentCursor = cursor
                // Equals cursor + 0x6d, so counter = (cursor + 109) % 128.
                val nextCounter = ((currentCursor or 0x6d) shl 1) - (currentCursor xor 0x6d)
                counter = nextCounter % 128
                valueSlot[0] = computed
                return result
            }

            // With a context, the current time is mixed with the key and a two-argument helper,
            // and the outcome chooses between a fallback result and the full path.
            val currentTimeMillis = System.currentTimeMillis()
            val timeMask: Int
            val invertedKey: Int
            val timeValue: Long
            try {
                val time = currentTimeMillis.toInt()
                // (t or M) and not (t and M) is t xor M, so timeMask is the low 32 bits of the
                // time xor 0x1476e95c.
                timeMask = (time or 0x1476e95c) and (time and 0x1476e95c).inv()
                invertedKey = key.inv()
                val args = arrayOfNulls<Any>(2)
                args[1] = intArrayOf()
                // Same xor form: the first argument is timeMask xor key.
                args[0] = (timeMask.inv() and key) or (timeMask and invertedKey)
                // Separate cache id for the (Int, IntArray) method whose result is read as a Long.
                var method: Any? = DynamicClassLoader.methodCache.get(978331832)
                if (method == null) {
                    val cls = DynamicClassLoader.loadClass((TextUtils.lastIndexOf("", '0', 0) + 4574).toChar(),
                            32 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            1478 - View.resolveSize(0, 0)) as Class<*>
                    val first = encodedData[15]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString(first, (first.toInt() or 0x31).toByte(), first.toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                    DynamicClassLoader.methodCache.put(978331832, method)
                }
                timeValue = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val currentCursor = cursor
            // Equals cursor + 1, so counter = (cursor + 1) % 128.
            val incremented = (currentCursor xor 1) + ((currentCursor and 1) shl 1)
            counter = incremented % 128
            val counterValue = counter
            val base: Long = -484448493
            val factor: Long = -721
            val keyLong = key.toLong()
            val allBits: Long = -1
            val baseInverted = base xor allBits
            val timeInverted = timeValue xor allBits
            val combinedInverted = (base or timeValue) xor allBits
            // Combines base, the helper's Long and the key with fixed weights; only the bits later
            // masked into high and low affect the checksum.
            val mixed = factor * base + factor * timeValue +
                    1444 * ((keyLong xor allBits) or ((baseInverted or timeInverted) xor allBits) or combinedInverted) +
                    -1444 * (combinedInverted or ((base or keyLong) xor allBits) or ((keyLong or timeValue) xor allBits)) +
                    722 * ((allBits xor (timeInverted or base)) or ((baseInverted or timeValue) xor allBits)) + -918757754
            // high is the upper 32 bits of mixed, masked by a value computed from key alone.
            val high = (mixed shr 32).toInt() and (-1885094222 + ((0x1fbaa69c or invertedKey).inv() or 0x35efaf0e) * -328 +
                    (0x35efaf0e or key) * 164 +
                    ((0xe0455963.toInt() or key).inv() or 0x15aaa60c or (0x3fffaf9e or invertedKey).inv()) * 164)
            val shifted = (counterValue xor 0x37) + ((counterValue and 0x37) shl 1)
            val nextCursor = shifted % 128
            cursor = nextCursor
            // low is the lower 32 bits of mixed, masked by another value computed from key alone.
            val low = mixed.toInt() and (-997406061 + (0xcba732f7.toInt() or invertedKey) * -490 +
                    ((0x8b8332f6.toInt() or key).inv() or 0x40240001) * 490 - 286758242)
            // (a and b) or (a xor b) equals a or b, so merged = low or high.
            val merged = (low and high) or (high xor low)
            // checksum = merged xor timeMask; the full path runs only when it equals key,
            // otherwise the fallback below is built.
            val checksum = (merged or timeMask) and (merged and timeMask).inv()
            if (checksum != key) {
                val result = arrayOfNulls<Any>(3)
                val keySlot = IntArray(1)
                result[0] = keySlot
                val checksumSlot = IntArray(1)
                // Equals nextCursor + 0x47; its parity picks the slot layout below.
                val parity = (nextCursor and 0x47) + (nextCursor or 0x47)
                counter = parity % 128
                if (parity % 2 != 0) {
                    result[1] = checksumSlot
                    result[5] = IntArray(0)
                } else {
                    result[1] = checksumSlot
                    result[2] = IntArray(1)
                }
                keySlot[0] = key
                (result[1] as IntArray)[0] = checksum
                val computed: Int
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -155936222 + (key or 0xdfbfdefb.toInt()) * -381 +
                            ((0x44bec4bb or invertedKey).inv() or 0x9b819e42.toInt()) * 381 - 9362700
                    // Second argument is 16 here, 0 on the null-context path and fieldFlag (16 or
                    // 0) on the full path.
                    args[1] = 16
                    args[0] = seed
                    var method: Any? = DynamicClassLoader.methodCache.get(-1860831994)
                    if (method == null) {
                        val firstChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = DynamicClassLoader.loadClass(firstChar,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25,
                                1510 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                        val data = encodedData
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString((-data[26]).toByte(), data[15], data[10].toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClassLoader.methodCache.put(-1860831994, method)
                    }
                    computed = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val valueSlot = result[2] as IntArray
                // cursor = (counter + 101) % 128; counter 30 gives 131 % 128 = 3.
                val nextValue = counter + 101
                cursor = nextValue % 128
                valueSlot[0] = computed
                return result
            }

            // Sent as the helper's second argument; stays 16 unless the second field check reads
            // 0.
            var fieldFlag = 16
            val groupChar = (ExpandableListView.getPackedPositionGroup(0L) + 42154).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val maxVolume = AudioTrack.getMaxVolume()
            val firstClass = DynamicClassLoader.loadClass(groupChar,
                    24 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 333) as Class<*>
            val data = encodedData
            val fieldSeed = (data[15] + 1).toByte()
            val fieldShift = (-data[5]).toByte()
            val fieldNameOut = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, (fieldSeed.toInt() or 0x34).toByte(), fieldShift.toShort(), fieldNameOut)
            val adjustedKey: Int
            // Reads a static int field whose name is rebuilt by decodeString; a nonzero value
            // means the key is altered before it goes into slot 1.
            if (firstClass.getField(fieldNameOut[0] as String).getInt(null) != 0) {
                val cursorValue = cursor
                val next = ((cursorValue or 0x23) shl 1) - (cursorValue xor 0x23)
                counter = next % 128
                // next = cursor + 0x23; odd gives key xor 0x50, even gives (key and not 9) or (not
                // key and 9), which is key xor 9. Key 1 gives 81 or 8.
                adjustedKey = if (next % 2 != 0) key xor 0x50 else (key and 9.inv()) or (invertedKey and 9)
            } else {
                val cursorValue = cursor
                // Equals cursor + 0x57; the key is used as given.
                val next = (cursorValue and 0x57) + (cursorValue or 0x57)
                counter = next % 128
                adjustedKey = key
            }
            val secondClass = DynamicClassLoader.loadClass((ExpandableListView.getPackedPositionChild(0L) + 42155).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 24, View.combineMeasuredStates(0, 0) + 334) as Class<*>
            val secondSeed = (data[15] + 1).toByte()
            val secondShift = (-data[5]).toByte()
            val secondNameOut = arrayOfNulls<Any>(1)
            // Same decodeString inputs as for the first field, so the same name is read, here on
            // the class from the second loadClass call.
            decodeString(secondSeed, (secondSeed.toInt() or 0x34).toByte(), secondShift.toShort(), secondNameOut)
            if (secondClass.getField(secondNameOut[0] as String).getInt(null) != 0) {
                val cursorValue = cursor
                // Equals cursor + 0x35; fieldFlag keeps 16.
                val next = (cursorValue xor 0x35) + ((cursorValue and 0x35) shl 1)
                counter = next % 128
            } else {
                val counterCurrent = counter
                val next = (counterCurrent and 0x19) + (counterCurrent or 0x19)
                cursor = next % 128
                // A zero field switches the helper's second argument to 0.
                fieldFlag = 0
            }
            val result = arrayOfNulls<Any>(3)
            val firstSlot = IntArray(1)
            // cursor = (counter + 57) % 128; the parity of the unreduced sum picks the array
            // layout.
            val parity = counter + 57
            val parityCursor = parity % 128
            cursor = parityCursor
            val valueSlot: IntArray
            val valueIndex: Int
            if (parity % 2 == 0) {
                result[0] = firstSlot
                result[0] = IntArray(0)
                valueSlot = IntArray(1)
                valueIndex = 4
            } else {
                result[0] = firstSlot
                result[1] = IntArray(1)
                valueSlot = IntArray(1)
                valueIndex = 2
            }
            // Equals parityCursor + 0x1d; its parity selects whether slot 0 or slot 1 receives the
            // raw key.
            val secondParity = (parityCursor and 0x1d) + (parityCursor or 0x1d)
            counter = secondParity % 128
            val keySlot: IntArray
            if (secondParity % 2 != 0) {
                result[valueIndex] = valueSlot
                keySlot = result[1] as IntArray
            } else {
                result[valueIndex] = valueSlot
                keySlot = result[0] as IntArray
            }
            keySlot[0] = key
            (result[1] as IntArray)[0] = adjustedKey
            val computed: Int
            try {
                val args = arrayOfNulls<Any>(3)
                // Third argument is built from key alone, with constants different from those of
                // the other two paths.
                args[2] = ((key or 0xd97b4f1f.toInt()).inv() or 0x187e0801) * 262 - 606993803 +
                        ((0xd97b4f1f.toInt() or invertedKey).inv() or 0x187e0801) * 262
                args[1] = fieldFlag
                args[0] = seed
                var method: Any? = DynamicClassLoader.methodCache.get(-1860831994)
                if (method == null) {
                    val degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val uptime = SystemClock.uptimeMillis()
                    val uptimeAgain = SystemClock.uptimeMillis()
                    val cls = DynamicClassLoader.loadClass(
                            (if (degreesAgain > 0.0) 1 else if (degreesAgain == 0.0) 0 else -1).toChar(),
                            27 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            1511 - (if (uptimeAgain < 0L) -1 else if (uptimeAgain == 0L) 0 else 1)) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeString((-data[26]).toByte(), data[15], data[10].toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClassLoader.methodCache.put(-1860831994, method)
                }
                computed = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val finalCursor = cursor
            // Equals cursor + 9, so counter = (cursor + 9) % 128.
            val finalCounter = ((finalCursor or 9) shl 1) - (finalCursor xor 9)
            counter = finalCounter % 128
            (result[2] as IntArray)[0] = computed
            return result
        }

        // Rebuilds a name from encodedData, each byte stepping from the previous one.
        private fun decodeString(offset: Byte, seed: Byte, shift: Short, out: Array<Any?>) {
            // First output byte is seed + 65; seed 0 gives 65.
            var current = seed + 65
            // Output length is offset * 3 + 3; offset 2 gives 9 bytes.
            val length = offset * 3 + 3
            val data: ByteArray? = encodedData
            // Step bytes are read from encodedData starting at 29 - shift * 5; shift 1 starts at
            // index 24.
            var dataIndex = 29 - shift * 5
            val decoded = ByteArray(length)
            var step: Int
            var written: Int
            if (data == null) {
                step = length
                written = 0
            } else {
                written = 1
                decoded[0] = current.toByte()
                // Stops after one byte when length is 1.
                if (written == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                step = data[dataIndex].toInt()
            }
            while (true) {
                // Each next byte is the previous one minus the step plus 6; previous 65 and step
                // 10 give 61.
                current = current - step + 6
                dataIndex++
                decoded[written++] = current.toByte()
                if (written == length) {
                    break
                }
                step = data!![dataIndex].toInt()
            }
            // ISO-8859-1 maps each byte to one char, so the name has exactly length characters.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }
}
