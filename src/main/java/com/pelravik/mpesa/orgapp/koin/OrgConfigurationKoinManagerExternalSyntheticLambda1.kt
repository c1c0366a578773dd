/*
 * The Koin definition here forwards scope and parameters to a static method on
 * OrgConfigurationKoinManager and returns its result unchanged. The companion's computeCheckValues
 * takes a value and a key, mixes them with bitwise and wrapping integer arithmetic, and calls
 * static methods found by reflection. It returns three single-element int arrays: the input value,
 * a derived value and the reflective result. Reflective methods are cached in
 * ReflectionRegistry.methodCache by integer id, so lookup and name building run only until the
 * cache holds an entry. decodeName turns seeds and byteTable into the method and field names.
 * Throughout, flipCounter and guardCounter are advanced alternately, and their parities choose
 * between branches.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import protection.ReflectionRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrgConfigurationKoinManagerExternalSyntheticLambda1 : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        return OrgConfigurationKoinManager.`$r8$lambda$BB1X7oStTWUKT6MCx2C1hL0pDYs`(scope, parametersHolder)
    }

    companion object {
        /**
         * Source bytes for decodeName; the lookup paths read positions 5, 10, 15 and 26 of it and
         * pass them on as seeds.
         */
        private val byteTable = byteArrayOf()
        private const val byteKey = 195
        /**
         * Shared with guardCounter: each step reads one counter, adds a constant and stores the
         * sum modulo 128 in the other. The additions are spelled as (a xor b) + ((a and b) shl 1),
         * (a and b) + (a or b) or ((a or b) shl 1) - (a xor b), and each of these equals a + b.
         */
        private var flipCounter = 0
        private var guardCounter = 1

        // Returns the input value, a derived value and a reflectively computed check result,
        // each held in its own int array.
        @JvmStatic
        fun computeCheckValues(context: Context?, value: Int, key: Int): Array<Any?> {
            val unusedParity = 2 % 2
            if (context == null) {
                val result = arrayOfNulls<Any>(3)
                val first = IntArray(1)
                result[0] = first
                val counter = flipCounter
                // This step equals counter + 0x51; with counter 0 it gives 81, so guardCounter
                // becomes 81.
                val step = (counter xor 0x51) + ((counter and 0x51) shl 1)
                guardCounter = step % 128
                val stepParity = step % 2
                val second = IntArray(1)
                result[1] = second
                result[2] = IntArray(1)
                // This step starts again from the counter read earlier, not from the guardCounter
                // just stored: with counter 0 it gives 25, which is odd.
                val nextStep = (counter xor 0x19) + ((counter and 0x19) shl 1)
                guardCounter = nextStep % 128
                // Parity only picks which slot is written here, because the next statement sets
                // slot 1 anyway. Slot 0 holds value only when nextStep is odd and otherwise stays
                // 0.
                if (nextStep % 2 == 0) {
                    second[0] = value
                } else {
                    first[0] = value
                }
                second[0] = value
                val inverted = value.inv()
                // Int multiplication and addition wrap on overflow, so checkArgument depends only
                // on the 32 bits of value.
                val checkArgument = 1909773146 + ((0xc95a76b7.toInt() or inverted).inv() or 0x10240900) * 98 +
                    ((inverted or 0xd1261f86.toInt()).inv() or 0xc95a76b7.toInt() or (0x2ed9e079 or value).inv()) * -49 +
                    ((value or 0xc95a76b7.toInt()).inv() or 0xc1021686.toInt()) * 49
                // The reflective call receives (key, 0, checkArgument) in that order, matching the
                // three int parameters of the method looked up below.
                val checkResult = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = checkArgument
                    arguments[1] = 0
                    arguments[0] = key
                    // Every path that calls the three-int method shares id -1860831994. Whichever
                    // path runs first fills the cache, and the others reuse that Method.
                    var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val tapChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val nameLength = (ViewConfiguration.getEdgeSlop() shr 16) + 26
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionRegistry.resolveClass(tapChar, nameLength,
                            1509 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)) as Class<*>
                        val table = byteTable
                        val indexByte = table[10]
                        val lengthByte = table[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(indexByte.toInt(), lengthByte.toInt(), (lengthByte.toInt() or 0x35).toByte().toShort(), name)
                        // getMethod finds only public methods. invoke is given a null receiver, so
                        // the method found must be static.
                        method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause lets the target's own exception reach the caller
                    // instead of the wrapper.
                    throw e.cause ?: e
                }
                (result[2] as IntArray)[0] = checkResult
                return result
            }
            // Only the low 32 bits of the current time are kept. The expression (a or b) and (a
            // and b).inv() equals a xor b, so timeMask is time xor 0x1476e95c.
            val time = System.currentTimeMillis().toInt()
            val timeMask = (time or 0x1476e95c) and (time and 0x1476e95c).inv()
            val firstStep = guardCounter + 73
            flipCounter = firstStep % 128
            val firstParity = firstStep % 2
            val inverted = value.inv()
            // This is value xor timeMask, written out as its two halves. Xoring with timeMask
            // again restores value, and the comparison further down relies on that.
            val masked = (timeMask.inv() and value) or (timeMask and inverted)
            // A second static method takes (masked, empty int array) and returns a Long. It is
            // cached under its own id, 978331832.
            val checkValue: Long = try {
                val arguments = arrayOfNulls<Any>(2)
                arguments[1] = IntArray(0)
                arguments[0] = masked
                var method: Any? = ReflectionRegistry.methodCache.get(978331832)
                if (method == null) {
                    val priorityChar = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4573).toChar()
                    val nameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 32
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val holderClass = ReflectionRegistry.resolveClass(priorityChar, nameLength,
                        1479 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                    val table = byteTable
                    val indexByte = table[15]
                    val lengthByte = (-table[26]).toByte()
                    val valueByte = table[10]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(indexByte.toInt(), lengthByte.toInt(), valueByte.toShort(), name)
                    method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                    ReflectionRegistry.methodCache.put(978331832, method)
                }
                (method as Method).invoke(null, *arguments) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val base = -891720299L
            val allBits = -1L
            val baseInverted = base xor allBits
            val valueLong = value.toLong()
            // Long arithmetic also wraps, so mixed depends only on the bit patterns of checkValue
            // and value and on the fixed constants.
            val mixed = 303 * base + -301 * checkValue +
                -302 * (((baseInverted or (valueLong xor allBits) or checkValue) xor allBits) or ((base or checkValue or valueLong) xor allBits)) +
                -604 * ((baseInverted or checkValue or valueLong) xor allBits) +
                302 * ((allBits xor (checkValue or valueLong)) or (((checkValue xor allBits) or base) xor allBits)) + -511485948
            // The top 32 bits of mixed are kept, masked by a value derived from value alone.
            val highPart = (mixed shr 32).toInt() and (213393986 + ((0xd2dfff5a.toInt() or inverted).inv() or 0x82ca5650.toInt()) * 220 +
                ((0xc2da5f50.toInt() or inverted).inv() or 0x92cff65a.toInt()) * -440 + (0xd2dfff5a.toInt() or value) * 220)
            val secondStep = flipCounter + 123
            var counter = secondStep % 128
            guardCounter = counter
            if (secondStep % 2 == 0) {
                throw NullPointerException()
            }
            val lowMask = (0x7e55563f or value).inv()
            // The low 32 bits of mixed are masked the same way, with a second mask built from
            // value.
            val lowPart = mixed.toInt() and (((0x83eea9c0.toInt() or inverted).inv() or 0x2c005416 or lowMask) * -252 - 89624579 +
                (lowMask or (0xafeefdd6.toInt() or inverted).inv()) * 252)
            // (a and b) or (a xor b) equals a or b, so combined is highPart or lowPart.
            val combined = (highPart and lowPart) or (highPart xor lowPart)
            // This is combined xor timeMask, which undoes the time mask. The result equals value
            // only when the reflective round trip reproduced the masked input.
            val unmasked = (combined or timeMask) and (combined and timeMask).inv()
            // When the values differ, the result carries value in slot 0, the recovered value in
            // slot 1, and in slot 2 the three-int method's result called with 16 as its middle
            // argument.
            if (unmasked != value) {
                val result = arrayOfNulls<Any>(3)
                val first = IntArray(1)
                result[0] = first
                val thirdStep = counter + 19
                flipCounter = thirdStep % 128
                if (thirdStep % 2 != 0) {
                    result[1] = IntArray(1)
                    result[4] = IntArray(1)
                } else {
                    result[1] = IntArray(1)
                    result[2] = IntArray(1)
                }
                first[0] = value
                (result[1] as IntArray)[0] = unmasked
                // counter still holds secondStep modulo 128 from above, so this continues from
                // that state rather than from flipCounter.
                counter += 71
                flipCounter = counter % 128
                val counterParity = counter % 2
                val checkArgument = 48086983 + ((0xa698234a.toInt() or value).inv() or (0x5d77ddbd or inverted).inv()) * -406 +
                    (0xae9faf4e.toInt() or inverted).inv() * -406 +
                    ((value or 0xf3e872f3.toInt()).inv() or (0x5967dcb5 or inverted).inv()) * 406
                val checkResult = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = checkArgument
                    arguments[1] = 16
                    arguments[0] = key
                    var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val frictionChar = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val nameLength = 25 - TextUtils.indexOf("", '0', 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val holderClass = ReflectionRegistry.resolveClass(frictionChar, nameLength,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1509) as Class<*>
                        val table = byteTable
                        val indexByte = table[10]
                        val lengthByte = table[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(indexByte.toInt(), lengthByte.toInt(), (lengthByte.toInt() or 0x35).toByte().toShort(), name)
                        method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *arguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val third = result[2] as IntArray
                val fourthStep = flipCounter + 67
                guardCounter = fourthStep % 128
                val fourthParity = fourthStep % 2
                third[0] = checkResult
                return result
            }
            // When the values match, two static int fields are read from classes found through
            // resolveClass. Both field names come from decodeName with table[5] and table[15].
            val firstChar = (42153 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
            val firstLength = (android.os.Process.myTid() shr 22) + 24
            val pointLength = PointF.length(0.0f, 0.0f)
            val flagClass = ReflectionRegistry.resolveClass(firstChar, firstLength,
                334 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
            val table = byteTable
            val flagByte = (-table[5]).toByte()
            val valueByte = table[15]
            val flagName = arrayOfNulls<Any>(1)
            decodeName(flagByte.toInt(), flagByte.toInt(), valueByte.toShort(), flagName)
            val adjusted: Int
            // A nonzero first field flips bits 0 and 3 of value, since the expression equals value
            // xor 9. For example, value 4 (binary 0100) becomes 13 (binary 1101).
            if (flagClass.getField(flagName[0] as String).getInt(null) != 0) {
                adjusted = (value and 9.inv()) or (inverted and 9)
                val flipValue = flipCounter
                val step = (flipValue xor 0x1f) + ((flipValue and 0x1f) shl 1)
                guardCounter = step % 128
                val stepParity = step % 2
            } else {
                adjusted = value
            }
            val secondChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 42155).toChar()
            val secondLength = (android.os.Process.myTid() shr 22) + 24
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val secondFlagClass = ReflectionRegistry.resolveClass(secondChar, secondLength,
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 333) as Class<*>
            val secondFlagByte = (-table[5]).toByte()
            val secondValueByte = table[15]
            val secondFlagName = arrayOfNulls<Any>(1)
            decodeName(secondFlagByte.toInt(), secondFlagByte.toInt(), secondValueByte.toShort(), secondFlagName)
            val mode: Int
            // A nonzero second field gives mode 3 or 16, depending on the parity of guardCounter +
            // 0x4b; with guardCounter 0 the sum is 75, which is odd, so mode is 3. A zero field
            // gives mode 0.
            if (secondFlagClass.getField(secondFlagName[0] as String).getInt(null) != 0) {
                val guardValue = guardCounter
                val step = (guardValue and 0x4b) + (guardValue or 0x4b)
                flipCounter = step % 128
                mode = if (step % 2 != 0) 3 else 16
            } else {
                mode = 0
            }
            // The output has value in slot 0, adjusted in slot 1, and in slot 2 the result of the
            // three-int method called with mode.
            val output = arrayOfNulls<Any>(3)
            val flipValue = flipCounter
            val outputStep = (flipValue xor 0x41) + ((flipValue and 0x41) shl 1)
            guardCounter = outputStep % 128
            val outputParity = outputStep % 2
            val first = IntArray(1)
            output[0] = first
            val second = IntArray(1)
            output[1] = second
            val resetStep = ((flipValue or 0x63) shl 1) - (flipValue xor 0x63)
            guardCounter = resetStep % 128
            if (resetStep % 2 == 0) {
                output[2] = IntArray(0)
            } else {
                output[2] = IntArray(1)
            }
            first[0] = value
            second[0] = adjusted
            val valueMask = (0xfe7d747a.toInt() or value).inv()
            val checkArgument = -1969607251 + (0x20181 or valueMask) * -280 + (valueMask or (0x9c0321c3.toInt() or value).inv()) * 140 +
                ((value or 0xfe7f75fb.toInt()).inv() or (0xfffdfe7e.toInt() or inverted).inv() or (0x9d83abc7.toInt() or inverted).inv()) * 140
            // The arguments follow the same order as the other two calls: key, then a mode-like
            // int, then a value derived from the input.
            val checkResult = try {
                val arguments = arrayOfNulls<Any>(3)
                arguments[2] = checkArgument
                arguments[1] = mode
                arguments[0] = key
                var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                if (method == null) {
                    val holderClass = ReflectionRegistry.resolveClass(View.resolveSize(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 26, Color.green(0) + 1510) as Class<*>
                    val indexByte = table[10]
                    val lengthByte = table[15]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(indexByte.toInt(), lengthByte.toInt(), (lengthByte.toInt() or 0x35).toByte().toShort(), name)
                    method = holderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val closingValue = flipCounter
            val closingStep = ((closingValue or 0x41) shl 1) - (closingValue xor 0x41)
            guardCounter = closingStep % 128
            if (closingStep % 2 == 0) {
                (output[2] as IntArray)[0] = checkResult
            } else {
                (output[2] as IntArray)[0] = checkResult
            }
            return output
        }

        /**
         * The output has 21 - 3 * lengthSeed bytes. The first byte is 118 - valueSeed, and reading
         * in byteTable starts at index 29 - 5 * indexSeed. For example, lengthSeed 5 gives 6
         * bytes, and valueSeed 3 gives a first byte of 115.
         */
        private fun decodeName(indexSeed: Int, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            val length = 21 - lengthSeed * 3
            var current = 118 - valueSeed
            var index = 29 - indexSeed * 5
            val table: ByteArray? = byteTable
            val decoded = ByteArray(length)
            run decode@{
                var step: Int
                var position: Int
                if (table == null) {
                    current = index
                    step = length
                    position = 0
                } else {
                    position = 1
                    decoded[0] = current.toByte()
                    // With a length of 1, only the starting byte is produced and byteTable is not
                    // read.
                    if (position == length) {
                        return@decode
                    }
                    step = table[index].toInt()
                }
                // Each later byte is the previous byte minus the table byte at the current index
                // plus 6, and the index then moves forward by one. For example, a previous byte of
                // 115 with a table byte of 4 gives 117.
                while (true) {
                    index++
                    current = current + -step + 6
                    decoded[position++] = current.toByte()
                    if (position == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // The String(bytes, hibyte) constructor with hibyte 0 makes each char from one byte's
            // low 8 bits, with the high 8 bits set to zero.
            out[0] = java.lang.String(decoded, 0).toString()
        }
    }
}
