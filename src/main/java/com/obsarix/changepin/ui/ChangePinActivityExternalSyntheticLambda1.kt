/*
 * Holds a no-argument function object bound to a ChangePinActivity, plus a static routine, verify,
 * that computes int results through methods looked up by reflection. invoke forwards straight to a
 * static helper on the activity. verify takes one of three paths: a null context, a reflectively
 * hashed value that disagrees with the input, or a path driven by two static int fields. Each path
 * fills one-element int arrays with the input, a derived value and the result of one cached
 * three-int method, and returns them. Method and field names come from decodeString, and the
 * shared counters primaryCounter and secondaryCounter are advanced throughout, so earlier calls
 * change which branch or argument a later call uses.
 */
package com.obsarix.changepin.ui

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.ClassResolver
import java.lang.reflect.Method

class `ChangePinActivity$$ExternalSyntheticLambda1`(@JvmField val `f$0`: ChangePinActivity) : () -> Any? {

    /**
     * Each call hands the captured activity to the activity's static helper and returns whatever
     * that helper returns.
     */
    override fun invoke(): Any? = ChangePinActivity.`$r8$lambda$gHihQ1RPtyn88Qmf27Hrc7kOKI8`(`f$0`)

    companion object {
        // Source bytes for decodeString; verify reads its key bytes from fixed indexes 5, 10, 15
        // and 26.
        private val decodeTable: ByteArray = byteArrayOf()
        private const val RESERVED_KEY = 98
        // primaryCounter and secondaryCounter are static state shared by every verify call; each
        // update takes a non-negative sum modulo 128, which keeps them in 0..127, and the parity
        // of those sums selects branches.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        // Resolves check methods reflectively and returns their results in int slots.
        @JvmStatic
        fun verify(context: Context?, input: Int, key: Int): Array<Any?> {
            val seedParity = 2 % 2
            // A null context skips the time mask and the hash call entirely: it fills three
            // one-element slots and returns early.
            if (context == null) {
                val results: Array<Any?> = arrayOf(IntArray(1), IntArray(1), IntArray(1))
                val secondary = secondaryCounter
                // (x xor k) + ((x and k) shl 1) equals x + k. With secondaryCounter at its start
                // value 1: 1 xor 0x4b is 74, (1 and 0x4b) shl 1 is 2, and the sum is 76, so
                // primaryCounter becomes 76.
                val sum = (secondary xor 0x4b) + ((secondary and 0x4b) shl 1)
                val next = sum % 128
                primaryCounter = next
                val sumParity = sum % 2
                val first = results[0]
                (first as IntArray)[0] = input
                // Adds 37 to the new primaryCounter value. An even sum stores the input in slot 0
                // again; an odd sum also copies it into slot 1. For example, 76 + 37 = 113 is odd,
                // so slot 1 gets the input.
                val step = next + 37
                secondaryCounter = step % 128
                if (step % 2 == 0) {
                    first[0] = input
                } else {
                    (results[1] as IntArray)[0] = input
                }
                // Uses the same addition identity to compute next + 0x6b. Its parity only chooses
                // which formula builds the third argument; both arms call the same cached method.
                // For example, 76 + 107 = 183 is odd, so the else arm runs.
                val mixed = (next xor 0x6b) + ((next and 0x6b) shl 1)
                secondaryCounter = mixed % 128
                val mixedParity = mixed % 2
                val checkValue: Int
                try {
                    if (mixedParity == 0) {
                        val args = arrayOfNulls<Any>(3)
                        // The third argument mixes the input bitwise and arithmetically with
                        // constants, the second argument is 0 on this path, and the first is the
                        // caller's key.
                        args[2] = 1060684497 + ((0xeb44e2c1.toInt() or input).inv() or 0x10800c02) * 1504 +
                                (input or 0xfbc4eec3.toInt()).inv() * -1504 + 905976624
                        args[1] = 0
                        args[0] = key
                        // ClassResolver.methodCache memoizes the lookup under this int id, so
                        // resolving the class and decoding the name below run only while the cache
                        // has no entry. Every three-argument call in verify shares this id.
                        var method = ClassResolver.methodCache.get(-1860831994)
                        if (method == null) {
                            val type = ClassResolver.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    26 - View.MeasureSpec.getSize(0),
                                    1510 - View.MeasureSpec.getSize(0)) as Class<*>
                            val nameKey = decodeTable[15]
                            val lengthKey = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeString((nameKey + 1).toByte().toInt(), lengthKey, (lengthKey.toInt() or 0x35).toByte().toShort(), name)
                            // Looks up a public method that takes three ints. invoke is called
                            // with a null receiver, so the method must be static for reflection to
                            // accept the call.
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.methodCache.put(-1860831994, method)
                        }
                        checkValue = (method as Method).invoke(null, *args) as Int
                    } else {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = (input or 0x4d7dcdd1).inv() * 420 + 1700723977 +
                                ((input.inv() or 0x4d7dcdd1).inv() or 0x80189d0) * 420
                        args[1] = 0
                        args[0] = key
                        var method = ClassResolver.methodCache.get(-1860831994)
                        if (method == null) {
                            val type = ClassResolver.resolveClass(ExpandableListView.getPackedPositionType(0L).toChar(),
                                    25 - ImageFormat.getBitsPerPixel(0), -16775706 - Color.rgb(0, 0, 0)) as Class<*>
                            val nameKey = decodeTable[15]
                            val lengthKey = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeString((nameKey + 1).toByte().toInt(), lengthKey, (lengthKey.toInt() or 0x35).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.methodCache.put(-1860831994, method)
                        }
                        checkValue = (method as Method).invoke(null, *args) as Int
                    }
                } catch (e: Throwable) {
                    // Rethrows the cause, which unwraps reflection's InvocationTargetException so
                    // the caller sees the underlying exception; a throwable with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
                val target = if (mixedParity == 0) results[3] else results[2]
                val current = secondaryCounter
                val advanced = current + 3
                primaryCounter = advanced % 128
                val advancedParity = advanced % 2
                val slots = target as IntArray
                if (advancedParity != 0) {
                    slots[1] = checkValue
                } else {
                    slots[0] = checkValue
                }
                val last = (current xor 0x67) + ((current and 0x67) shl 1)
                primaryCounter = last % 128
                if (last % 2 != 0) {
                    throw NullPointerException()
                }
                return results
            }
            // Non-null context: the low 32 bits of the current time act as a per-call mask, so the
            // value handed to the hash method differs from call to call even for the same input.
            val currentTimeMillis = System.currentTimeMillis()
            val timeMask: Int
            var slotIndex: Int
            val hash: Long
            val maskInverse: Int
            val inputInverse: Int
            try {
                val time = currentTimeMillis.toInt()
                // (t or k) and (t and k).inv() is t xor k, so timeMask is the time bits flipped by
                // a constant.
                timeMask = (time or 0x1476e95c) and (time and 0x1476e95c).inv()
                maskInverse = timeMask.inv()
                inputInverse = input.inv()
                val args = arrayOfNulls<Any>(2)
                args[1] = intArrayOf()
                // (input and ~mask) or (mask and ~input) is input xor timeMask. The second
                // argument is an empty int array.
                args[0] = (input and maskInverse) or (timeMask and inputInverse)
                // This two-argument method (int, int[]) returns a Long and is cached under its own
                // id, separate from the three-int method.
                var method = ClassResolver.methodCache.get(978331832)
                slotIndex = 5
                if (method == null) {
                    val type = ClassResolver.resolveClass(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4573).toChar(),
                            KeyEvent.normalizeMetaState(0) + 32,
                            1478 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                    val table = decodeTable
                    val startKey = (-table[5]).toByte()
                    val lengthKey = (-table[26]).toByte()
                    val valueKey = table[10]
                    val name = arrayOfNulls<Any>(1)
                    decodeString(startKey.toInt(), lengthKey, valueKey.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, IntArray::class.java)
                    ClassResolver.methodCache.put(978331832, method)
                }
                hash = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val base = -114887228L
            val factorA = -55L
            val factorB = 56L
            val wideInput = input.toLong()
            val allBits = -1L
            // Folds the 64-bit hash, the input and fixed constants into a single long through a
            // mixed bitwise-arithmetic expression. The next step masks the low and high 32-bit
            // halves with input-derived values and ORs them into one int.
            val mixed = factorA * base + factorA * hash + (hash or ((base or wideInput) xor allBits)) * factorB +
                    -56 * ((base or hash) xor allBits) +
                    factorB * ((((wideInput xor allBits) or hash) xor allBits) or base) + -1288319019
            val inverseMask = (0xc675c08d.toInt() or inputInverse).inv()
            val primary = primaryCounter
            val sum = (primary xor 0x69) + ((primary and 0x69) shl 1)
            val next = sum % 128
            secondaryCounter = next
            val sumParity = sum % 2
            val folded = (mixed.toInt() and (-516815238 + (0x4523e063 or inputInverse) * -757 +
                    (0xdfeff66f.toInt() or input).inv() * 1514 +
                    ((0x9ace360d.toInt() or inputInverse).inv() or 0x4521c062 or (0x6533e9f3 or input).inv()) * 757)) or
                    ((mixed shr 32).toInt() and ((0x4200008 or inverseMask or (0x398a3f72 or input).inv()) * -338 -
                            940941254 + (inverseMask or (0x3daa3f7a or input).inv()) * 338))
            // (~f and m) or (f and ~m) is f xor timeMask. result therefore equals input only when
            // folded equals input xor timeMask, that is, when the hash reproduces the masked
            // input.
            val result = (folded.inv() and timeMask) or (folded and maskInverse)
            // On a mismatch the call returns early, with slots holding the input, the derived
            // result and the cached method's value. On a match, execution falls through to the
            // field-driven path.
            if (result != input) {
                val step = next + 97
                primaryCounter = step % 128
                val results: Array<Any?>
                if (step % 2 != 0) {
                    results = arrayOfNulls(4)
                    results[0] = IntArray(0)
                } else {
                    results = arrayOfNulls(3)
                    results[0] = IntArray(1)
                }
                // (a and 0xf) + (a or 0xf) equals a + 15, which keeps the counter arithmetic
                // consistent with the other identities.
                val blended = (next and 0xf) + (next or 0xf)
                var counter = blended % 128
                primaryCounter = counter
                if (blended % 2 != 0) {
                    results[1] = IntArray(1)
                    results[3] = IntArray(0)
                } else {
                    results[1] = IntArray(1)
                    results[2] = IntArray(1)
                }
                (results[0] as IntArray)[0] = input
                (results[1] as IntArray)[0] = result
                // After 77 is added, the counter's parity picks the second argument: 76 when even,
                // 16 when odd. Only the odd arm moves the target slot to index 2.
                counter += 77
                secondaryCounter = counter % 128
                val counterParity = counter % 2
                val checkValue: Int
                try {
                    if (counterParity == 0) {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = -46554907 + ((inputInverse or 0x357f67e1).inv() or 0x300001e0) * 220 +
                                ((inputInverse or 0x342643e1).inv() or 0x315925e0) * -440 + (input or 0x357f67e1) * 220
                        args[1] = 76
                        args[0] = key
                        var method = ClassResolver.methodCache.get(-1860831994)
                        if (method == null) {
                            val typeKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val typeLength = View.MeasureSpec.getMode(0) + 26
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ClassResolver.resolveClass(typeKey, typeLength,
                                    1511 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)) as Class<*>
                            val nameKey = decodeTable[15]
                            val lengthKey = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeString((nameKey + 1).toByte().toInt(), lengthKey, (lengthKey.toInt() or 0x35).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.methodCache.put(-1860831994, method)
                        }
                        checkValue = (method as Method).invoke(null, *args) as Int
                    } else {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 83758711 + (input or 0x31c8a72a) * -50 +
                                ((input or 0xce7f7dfd.toInt()).inv() or (inputInverse or 0xfdc9bf6a.toInt()).inv()) * 50 +
                                ((0xcc493d68.toInt() or inputInverse).inv() or 0x2364095 or (inputInverse or 0x31c8a72a).inv()) * 50
                        args[1] = 16
                        args[0] = key
                        var method = ClassResolver.methodCache.get(-1860831994)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ClassResolver.resolveClass(((if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                    26 - View.combineMeasuredStates(0, 0),
                                    1510 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                            val nameKey = decodeTable[15]
                            val lengthKey = nameKey
                            val name = arrayOfNulls<Any>(1)
                            decodeString((nameKey + 1).toByte().toInt(), lengthKey, (lengthKey.toInt() or 0x35).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                            ClassResolver.methodCache.put(-1860831994, method)
                        }
                        checkValue = (method as Method).invoke(null, *args) as Int
                        slotIndex = 2
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (results[slotIndex] as IntArray)[0] = checkValue
                val primaryAfter = primaryCounter
                val closing = (primaryAfter and 0x47) + (primaryAfter or 0x47)
                secondaryCounter = closing % 128
                val closingParity = closing % 2
                return results
            }
            // Field-driven path: reads a public static int field from a resolved class, with the
            // field name decoded from the table. A non-zero value xors the input with 9, flipping
            // bits 0 and 3; for example, 4 becomes 13.
            val fieldOwner = ClassResolver.resolveClass(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 42154).toChar(),
                    24 - KeyEvent.getDeadChar(0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 335) as Class<*>
            val table = decodeTable
            val fieldKey = table[15]
            val fieldLengthKey = (-table[5]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldKey.toInt(), fieldLengthKey, fieldKey.toShort(), fieldName)
            val adjusted = if (fieldOwner.getField(fieldName[0] as String).getInt(null) != 0) input xor 9 else input
            val pressedStateDuration = ViewConfiguration.getPressedStateDuration()
            var argument = 16
            // A second static int field, resolved the same way, sets the method's second argument:
            // non-zero keeps 16 and zero changes it to 0. Both arms also advance the counters.
            val secondFieldOwner = ClassResolver.resolveClass(((pressedStateDuration shr 16) + 42154).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24,
                    334 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
            val secondFieldKey = table[15]
            val secondFieldLengthKey = (-table[5]).toByte()
            val secondFieldName = arrayOfNulls<Any>(1)
            decodeString(secondFieldKey.toInt(), secondFieldLengthKey, secondFieldKey.toShort(), secondFieldName)
            if (secondFieldOwner.getField(secondFieldName[0] as String).getInt(null) != 0) {
                val primaryNow = primaryCounter
                val step = primaryNow + 113
                secondaryCounter = step % 128
                val stepParity = step % 2
                val blended = (primaryNow and 0x3b) + (primaryNow or 0x3b)
                secondaryCounter = blended % 128
                val blendedParity = blended % 2
            } else {
                val secondaryNow = secondaryCounter
                val blended = (secondaryNow and 0x35) + (secondaryNow or 0x35)
                primaryCounter = blended % 128
                val blendedParity = blended % 2
                argument = 0
            }
            // On an even blended value, slot 0 stays 0 and slot 1 gets the input and is then
            // overwritten. On an odd value, slot 0 gets the input. Either way slot 1 ends up
            // holding the adjusted input, and slot 2 later receives the method result.
            val results: Array<Any?> = arrayOf(IntArray(1), IntArray(1), IntArray(1))
            val primaryNow = primaryCounter
            val blended = (primaryNow and 0x17) + (primaryNow or 0x17)
            secondaryCounter = blended % 128
            val slot: Any?
            if (blended % 2 == 0) {
                slot = results[1]
                (slot as IntArray)[0] = input
            } else {
                (results[0] as IntArray)[0] = input
                slot = results[1]
            }
            (slot as IntArray)[0] = adjusted
            val checkValue: Int
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1550099415 + ((0xff7f4dfd.toInt() or input).inv() or (inputInverse or 0x9fc7fbf6.toInt()).inv()) * 920 +
                        ((0xfb394c49.toInt() or inputInverse).inv() or 0x80b202) * 920 +
                        ((input or 0x9fc7fbf6.toInt()).inv() or ((0xff7f4dfd.toInt() or inputInverse).inv() or
                                (0xfbb9fe4b.toInt() or input).inv())) * 920
                args[1] = argument
                args[0] = key
                var method = ClassResolver.methodCache.get(-1860831994)
                if (method == null) {
                    val typeKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ClassResolver.resolveClass(typeKey,
                            26 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            TextUtils.getOffsetBefore("", 0) + 1510) as Class<*>
                    val nameKey = table[15]
                    val lengthKey = nameKey
                    val name = arrayOfNulls<Any>(1)
                    decodeString((nameKey + 1).toByte().toInt(), lengthKey, (lengthKey.toInt() or 0x35).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java, Int::class.java)
                    ClassResolver.methodCache.put(-1860831994, method)
                }
                // Same cached three-int method as the other paths, called with the key, the
                // field-chosen argument and an input-derived third value.
                checkValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondaryNow = secondaryCounter
            // ((a or k) shl 1) - (a xor k) equals a + k, here secondaryCounter + 15. Both parity
            // arms store checkValue in slot 2, so this step only advances primaryCounter.
            val closing = ((secondaryNow or 0xf) shl 1) - (secondaryNow xor 0xf)
            primaryCounter = closing % 128
            if (closing % 2 != 0) {
                (results[2] as IntArray)[0] = checkValue
            } else {
                (results[2] as IntArray)[0] = checkValue
            }
            return results
        }

        // Decodes a string from the table into out[0].
        private fun decodeString(start: Int, lengthKey: Byte, valueKey: Short, out: Array<Any?>) {
            // Table reads begin at start * 5 + 4, and one step is consumed per character after the
            // first; for example, start 0 reads steps from index 4 onward.
            var index = start * 5 + 4
            val table: ByteArray? = decodeTable
            var current = 118 - valueKey
            // The first character is 118 - valueKey, and the string length is 21 - 3 * lengthKey;
            // for example, lengthKey 2 gives 15 bytes.
            val length = 21 - lengthKey * 3
            val result = ByteArray(length)
            run decode@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = length
                    position = 0
                } else {
                    position = 1
                    result[0] = current.toByte()
                    // A one-character result stops here without reading any table step.
                    if (position == length) {
                        return@decode
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    current = current + -step + 6
                    result[position++] = current.toByte()
                    if (position == length) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // ISO-8859-1 maps each byte value 0..255 to the same code point, so the decoded bytes
            // become characters one for one.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
