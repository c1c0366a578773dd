/*
 * Implements the forgot-PIN ViewModel, which also serves as the container for the number-entry and
 * custom-input fragments and is built around an EnterNumberContainerImpl. Its nested Parcelable
 * groups two resource objects and rebuilds them from a parcel in a fixed order, so a parcel must
 * be written in that same order. The creator's companion holds string-recovery helpers. decrypt
 * maps a key table through a method looked up by reflection and cached in ReflectionCache, then
 * runs a 16-round routine over pairs of ints. Three byte-table decoders rebuild strings from
 * running sums.
 */
package com.obsarix.forgotpin.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import cipher.BlockState
import cipher.ReflectionCache
import java.lang.reflect.Method

/**
 * Forwards no behaviour of its own in the shown code; it only declares the ViewModel and the three
 * interfaces it fulfils, plus nested resources and companion state.
 */
open class ForgotPinViewModel(private val enterNumberContainer: EnterNumberContainerImpl) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    /**
     * Both properties are required at construction, and both are restored from a parcel by the
     * nested Creator rather than by a constructor taking a Parcel.
     */
    class ForgotPinResources(
        val forgotPinValidateYobResources: ForgotPinValidateYobResources,
        val forgotPinValidateSecurityQuestionResources: ForgotPinValidateSecurityQuestionResources
    ) : Parcelable {

        class Creator : Parcelable.Creator<ForgotPinResources> {

            /**
             * Reads the ForgotPinValidateYobResources first and the
             * ForgotPinValidateSecurityQuestionResources second, each through its own CREATOR, so
             * both consume the same parcel one after the other.
             */
            fun readFromParcel(parcel: Parcel): ForgotPinResources {
                val resources = ForgotPinResources(
                    ForgotPinValidateYobResources.CREATOR.createFromParcel(parcel),
                    ForgotPinValidateSecurityQuestionResources.CREATOR.createFromParcel(parcel)
                )
                // Every counter update in this creator is reduced with % 128, keeping
                // parcelCounter and parcelToggle in 0..127 whatever they held before.
                val next = parcelToggle + 85
                parcelCounter = next % 128
                return resources
            }

            /**
             * Reads the parcel through readFromParcel, so the field order there is the order the
             * parcel must hold; the counters are advanced before and after the read.
             */
            override fun createFromParcel(parcel: Parcel): ForgotPinResources {
                val next = parcelCounter + 65
                parcelToggle = next % 128
                if (next % 2 == 0) {
                    readFromParcel(parcel)
                    throw NullPointerException()
                }
                val resources = readFromParcel(parcel)
                val after = parcelToggle + 41
                parcelCounter = after % 128
                return resources
            }

            /**
             * Builds an array of the requested size filled with null entries, as
             * Parcelable.Creator expects for typed arrays.
             */
            override fun newArray(size: Int): Array<ForgotPinResources?> {
                val next = parcelCounter + 37
                parcelToggle = next % 128
                val parity = next % 2
                val resources = arrayOfNulls<ForgotPinResources>(size)
                if (parity == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return resources
            }

            companion object {
                /**
                 * These tables and counters are shared by the decoding helpers below and by the
                 * creator methods above; they live in the companion, so every Creator instance
                 * sees the same values.
                 */
                private val methodNameTable: ByteArray? = byteArrayOf()
                private var decryptCounter = 0
                private var decryptToggle = 0
                private val secondaryTable: ByteArray? = null
                private val primaryTable: ByteArray? = null
                private var parcelCounter = 0
                private var parcelToggle = 0
                /**
                 * Read twice by decrypt, once to build the mapped keys and once to fill the round
                 * keys, and never written in the shown code.
                 */
                private var keyTable: IntArray? = null

                // Decrypts an encoded string: the key table is mapped through a reflectively
                // loaded method, then each 64-bit block runs 16 rounds with the round keys.
                private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
                    // Holds the two 32-bit halves and the block position, and is handed to the
                    // reflected helpers so they can read and change it.
                    val state = BlockState()
                    val block = CharArray(4)
                    // Each int of input carries two 16-bit chars, so an input of n ints yields
                    // room for 2n chars before trimming to length.
                    val chars = CharArray(data.size * 2)
                    var keys = keyTable
                    // Each key is replaced by the result of a reflected static method that takes
                    // one int; the mapped array then stands in for the table.
                    if (keys != null) {
                        val count = keys.size
                        val mapped = IntArray(count)
                        var index = 0
                        while (index < count) {
                            val branch = decryptCounter + 79
                            decryptToggle = branch % 128
                            // Both branches look up the same cache key and invoke the same method
                            // with the same key, and they differ only in how the loadClass
                            // arguments are written; once the method is cached, either branch
                            // gives the same value.
                            if (branch % 2 == 0) {
                                val key = keys[index]
                                val value = try {
                                    val args = arrayOf<Any?>(key)
                                    // The Method is resolved once and stored under a fixed integer
                                    // key, so later iterations and later calls skip the class load
                                    // and name decoding.
                                    var method: Any? = ReflectionCache.methodCache.get(1475278742)
                                    if (method == null) {
                                        val first = (MotionEvent.axisFromString("") + 1).toChar()
                                        val second = View.MeasureSpec.getSize(0) + 28
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        // The three arguments are computed at run time from
                                        // framework calls on empty or zero input rather than
                                        // written as literals.
                                        val owner = ReflectionCache.loadClass(
                                            first,
                                            second,
                                            820 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                        ) as Class<*>
                                        val zero: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        // With all-zero arguments the decoder builds a one-byte
                                        // name, and the loop below asks for a static method of
                                        // that name taking a primitive int.
                                        decodeMethodName(zero.toInt(), zero.toInt(), zero, nameOut)
                                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(1475278742, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    // Method.invoke wraps exceptions thrown by the target, so
                                    // rethrowing the cause hands callers the original exception; a
                                    // failure with no cause is rethrown as is.
                                    throw e.cause ?: e
                                }
                                mapped[index] = value
                            } else {
                                val key = keys[index]
                                val value = try {
                                    val args = arrayOf<Any?>(key)
                                    var method: Any? = ReflectionCache.methodCache.get(1475278742)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass(
                                            TextUtils.getTrimmedLength("").toChar(),
                                            28 - View.getDefaultSize(0, 0),
                                            TextUtils.lastIndexOf("", '0') + 821
                                        ) as Class<*>
                                        val zero: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(zero.toInt(), zero.toInt(), zero, nameOut)
                                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache.put(1475278742, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                mapped[index] = value
                            }
                            index++
                            val tail = decryptToggle + 81
                            decryptCounter = tail % 128
                        }
                        val done = decryptCounter + 55
                        decryptToggle = done % 128
                        keys = mapped
                    }
                    // The round-key array is sized from the mapped keys, and the copy below fills
                    // it from a second mapping of the same table.
                    val keyCount = keys!!.size
                    val roundKeys = IntArray(keyCount)
                    var source = keyTable
                    if (source != null) {
                        val count = source.size
                        val mapped = IntArray(count)
                        for (index in 0 until count) {
                            val key = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionCache.methodCache.get(1475278742)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 820
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(zero.toInt(), zero.toInt(), zero, nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                        }
                        source = mapped
                    }
                    // The round loop reads roundKeys[0] through roundKeys[17], so the key table
                    // needs at least 18 entries.
                    System.arraycopy(source, 0, roundKeys, 0, keyCount)
                    state.index = 0
                    // state.index is not changed by this method's own lines; the loop can only
                    // advance when the reflected call at the end of each pass updates it through
                    // the state object it receives.
                    while (state.index < data.size) {
                        // shr sign-extends, but toChar keeps only the low 16 bits, so the high
                        // half still comes out right; for example, 0x00410042 gives chars 0x0041
                        // and 0x0042.
                        block[0] = (data[state.index] shr 16).toChar()
                        block[1] = data[state.index].toChar()
                        block[2] = (data[state.index + 1] shr 16).toChar()
                        block[3] = data[state.index + 1].toChar()
                        // Rejoins two chars into one 32-bit word, high char first, which recovers
                        // the int read above.
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        // reverseKeys is called before the rounds and again after them, so it runs
                        // twice for every block.
                        BlockState.reverseKeys(roundKeys)
                        val branch = decryptToggle + 29
                        decryptCounter = branch % 128
                        // Each round XORs the left word with the next round key and feeds the
                        // result through roundFunction. It then passes that value with the state
                        // to a reflected four-argument method, whose int result becomes the new
                        // right word.
                        for (round in 0 until 16) {
                            state.left = state.left xor roundKeys[round]
                            val mixed = BlockState.roundFunction(state.left)
                            val next = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method: Any? = ReflectionCache.methodCache.get(-1326162404)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (ReflectionCache.loadClass(
                                        (46265 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 68,
                                        (KeyEvent.getMaxKeyCode() shr 16) + 81858
                                    ) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-1326162404, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The halves trade places every round, and the old right word moves to
                            // the left.
                            state.left = state.right
                            state.right = next
                        }
                        // This swap undoes the final exchange of the last round, and after it the
                        // two last round keys are applied, key 16 to the right word and key 17 to
                        // the left.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        // ushr shifts in zeros, so the high char is taken without sign bits even
                        // when the word is negative.
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockState.reverseKeys(roundKeys)
                        // Writes four chars starting at twice the block index, which matches each
                        // int pair of input filling four chars of output.
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        // Runs after the chars are stored and receives the state twice; as noted
                        // above, any change to the block index has to happen inside this call.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache.get(952260705)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.loadClass(
                                    (30922 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                    51 - android.os.Process.getGidForName(""),
                                    58770 - Color.green(0)
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(952260705, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Only the first length chars form the result, which drops padding from the
                    // last block; length must not exceed twice the input size.
                    out[0] = String(chars, 0, length)
                }

                /**
                 * Builds count*19+6 bytes; for example, count 0 gives 6 bytes. Each byte is the
                 * previous value plus the next table byte minus 4, starting from a value and
                 * position set by the two seeds.
                 */
                private fun decodePrimary(count: Int, valueSeed: Short, positionSeed: Int, out: Array<Any?>) {
                    var value = 118 - valueSeed * 33
                    val table = primaryTable
                    var position = 28 - positionSeed * 24
                    val size = count * 19 + 6
                    val bytes = ByteArray(size)
                    var index: Int
                    if (table == null) {
                        value = size + position - 4
                        position++
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        bytes[index] = value.toByte()
                        if (next == size) {
                            // This String constructor sets each char's high byte to zero, so each
                            // byte becomes one char in 0..255; for example, byte -1 becomes char
                            // 0xFF.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        value = value + table!![position] - 4
                        position++
                        index = next
                    }
                }

                /**
                 * Produces count*67+3 bytes, so count 0 gives 3. Each new value is the previous
                 * one minus the table byte at the current position minus 5.
                 */
                private fun decodeSecondary(count: Int, positionSeed: Short, valueSeed: Short, out: Array<Any?>) {
                    var position = 73 - positionSeed * 69
                    val base = count * 67
                    var value = 99 - valueSeed * 63
                    val table = secondaryTable
                    val bytes = ByteArray(base + 3)
                    val last = base + 2
                    run decode@{
                        var step: Int
                        var index: Int
                        if (table == null) {
                            value = last
                            step = position
                            index = 0
                        } else {
                            index = 0
                            bytes[index] = value.toByte()
                            if (index == last) {
                                return@decode
                            }
                            index++
                            step = table[position].toInt()
                        }
                        // position is advanced before each new value, so the table is read from
                        // the seed-derived start onward.
                        while (true) {
                            position++
                            value = value + -step - 5
                            bytes[index] = value.toByte()
                            if (index == last) {
                                break
                            }
                            index++
                            step = table!![position].toInt()
                        }
                    }
                    // Uses the same zero high-byte conversion as decodePrimary, so byte values map
                    // straight to chars.
                    out[0] = java.lang.String(bytes, 0).toString()
                }

                /**
                 * The output array has 1 - 2*count bytes, so only count 0 or below gives a valid
                 * size. count 0 gives one byte, and -1 gives three.
                 */
                private fun decodeMethodName(count: Int, positionSeed: Int, valueSeed: Byte, out: Array<Any?>) {
                    var value = 99 - valueSeed * 3
                    val table = methodNameTable
                    var position = positionSeed * 4 + 4
                    val doubled = count * 2
                    val bytes = ByteArray(1 - doubled)
                    val last = 0 - doubled
                    var index: Int
                    if (table == null) {
                        val start = position
                        index = 0
                        position++
                        value += start
                    } else {
                        index = 0
                    }
                    while (true) {
                        bytes[index] = value.toByte()
                        // The stop index is -2*count, which is the last slot of the array. With
                        // count 0 the first byte is written and the method returns before reading
                        // the table at all.
                        if (index == last) {
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        index++
                        val delta = table!![position]
                        position++
                        value += delta
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPinResources> = Creator()
        }
    }

    companion object {
        private var stepCounter = 0
        private var stepToggle = 1
        /**
         * The lookahead comes before the (?i) flag, so it is matched case-sensitively. The pattern
         * matches an empty span at each position followed by lowercase "pin".
         */
        private val patternMatcher = "(?=pin)(?i)".toRegex()
    }
}
