/*
 * Builds a lookup table that gives each of three ConfirmInfoAction constants a case number 1 to 3,
 * and holds a number-entry container whose callback navigates onward. The table is filled once,
 * when the nested object first loads. For each action, ordinalOf decodes a method name from an int
 * array through decodeString and calls that method on the constant by reflection. decodeString
 * runs a sixteen-round block routine using subkeys derived from decodeKeys, so initDecodeKeys must
 * run before any lookup. Two counters carry values between the mapping steps, and one parity taken
 * from them chooses a decoded length.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import java.lang.reflect.Method
import guard.BlockCipherState
import guard.ReflectionRegistry

/**
 * Serves as the container for the number, amount, text and confirm fragments, and as a navigable
 * view model, so those screens report back through this single instance.
 */
class CreatePaymentRequestViewModel : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    object WhenMappings {
        private var counterA = 0
        private var counterB = 0
        /**
         * Stays null until initDecodeKeys runs; decodeString dereferences it with !!, so a lookup
         * made before that call throws.
         */
        private var decodeKeys: IntArray? = null

        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        /**
         * initDecodeKeys has to come before the three ordinalOf calls below, because each of them
         * decodes with decodeKeys.
         */
        init {
            counterA = 1
            initDecodeKeys()
            // Sized to the number of constants, so every ordinal is a valid index; slots that no
            // step fills keep the value 0.
            val mapping = IntArray(ConfirmInfoAction.values().size)
            // Each action sits in its own try, so a NoSuchFieldError for one constant leaves only
            // its slot at 0 and the later actions are still mapped.
            try {
                val action = ConfirmInfoAction.EDIT_NUMBER
                val base = counterB
                val first = base + 61
                counterA = first % 128
                val firstParity = first % 2
                val zero = 2 % 2
                val second = base + 105
                counterA = second % 128
                val secondParity = second % 2
                // Traced on first load: counterB is still 0, so second is 105 and its parity is 1,
                // and the else branch sets the length to getDeadChar(0, 0) + 7.
                val nameLength = if (secondParity == 0) {
                    78 shr KeyEvent.getDeadChar(0, 0)
                } else {
                    KeyEvent.getDeadChar(0, 0) + 7
                }
                // The index is the ordinal returned by the reflective call, so EDIT_NUMBER's slot
                // receives 1.
                mapping[ordinalOf(action, nameLength)] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_AMOUNT
                // counterA is 105 here after the first step, so step is 132 and counterB becomes
                // 4.
                val step = counterA + 27
                counterB = step % 128
                val parity = step % 2
                val zero = 2 % 2
                val nameLength = 7 - KeyEvent.keyCodeFromString("")
                mapping[ordinalOf(action, nameLength)] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val action = ConfirmInfoAction.EDIT_DESCRIPTION
                val zero = 2 % 2
                val step = counterA + 39
                counterB = step % 128
                val parity = step % 2
                val nameLength = (android.os.Process.myPid() shr 22) + 7
                mapping[ordinalOf(action, nameLength)] = 3
                val lastStep = counterA + 3
                counterB = lastStep % 128
                val lastParity = lastStep % 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$0` = mapping
        }

        // Looks up the enum's ordinal through a method whose name is stored encoded.
        private fun ordinalOf(action: ConfirmInfoAction, nameLength: Int): Int {
            // Any failure rethrows the underlying cause instead of the reflection wrapper, so a
            // NoSuchFieldError raised inside the invoked method reaches the catch blocks in init.
            try {
                // Four ints make two blocks of two ints, which gives eight chars, and decodeString
                // keeps the first nameLength of them.
                val encodedName = intArrayOf(684646910, 2109764962, 1171788300, 482631961)
                val out = arrayOfNulls<Any>(1)
                decodeString(nameLength, encodedName, out)
                // The method is looked up on Enum, so the same call works for any
                // ConfirmInfoAction constant.
                return Enum::class.java.getMethod(out[0] as String).invoke(action) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The 18 entries match the subkey indices decodeString reads: 0 to 15 for the rounds, then
         * 16 and 17 for the final xors.
         */
        internal fun initDecodeKeys() {
            // placeholder key material
            decodeKeys = IntArray(18)
        }

        /**
         * Each pass reads keys[index] and keys[index + 1], so keys must have an even size, and
         * length may be at most keys.size * 2 or the String constructor at the end throws.
         */
        private fun decodeString(length: Int, keys: IntArray, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(keys.size * 2)
            val transformKey = 100171252
            // Every decodeKeys entry goes through a static method "o" on a class loaded by id; the
            // Method is cached under transformKey, so the class lookup happens once.
            var firstKeys = decodeKeys
            if (firstKeys != null) {
                val transformed = IntArray(firstKeys.size)
                for (index in firstKeys.indices) {
                    val key = firstKeys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var cached = ReflectionRegistry.methodCache.get(transformKey)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass(
                                Color.argb(0, 0, 0, 0) + 76334,
                                (12850 - android.os.Process.getGidForName("")).toChar(),
                                TextUtils.indexOf("", "", 0) + 81
                            ) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(transformKey, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                firstKeys = transformed
            }
            // The size comes from the first transformed copy, and the same number of entries is
            // then copied from the second copy into subkeys.
            val keyCount = firstKeys!!.size
            val subkeys = IntArray(keyCount)
            // The second pass repeats the same transform to build the array that fills subkeys;
            // permuteSubkeys later changes only that copy.
            var secondKeys = decodeKeys
            if (secondKeys != null) {
                val transformed = IntArray(secondKeys.size)
                for (index in secondKeys.indices) {
                    val key = secondKeys[index]
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key)
                        var cached = ReflectionRegistry.methodCache.get(transformKey)
                        if (cached == null) {
                            cached = (ReflectionRegistry.loadClass(
                                76334 - (ViewConfiguration.getTapTimeout() shr 16),
                                (12850 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 82
                            ) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(transformKey, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                secondKeys = transformed
            }
            System.arraycopy(secondKeys, 0, subkeys, 0, keyCount)
            state.index = 0
            // Nothing in the loop body changes state.index; the loop ends only because the call at
            // the bottom of each pass moves it forward to keys.size.
            while (state.index < keys.size) {
                // Each int is split into high and low 16-bit chars and then joined again, so left
                // equals keys[index] and right equals keys[index + 1].
                block[0] = (keys[state.index] shr 16).toChar()
                block[1] = keys[state.index].toChar()
                block[2] = (keys[state.index + 1] shr 16).toChar()
                block[3] = keys[state.index + 1].toChar()
                state.left = block[0].code shl 16 or block[1].code
                state.right = block[2].code shl 16 or block[3].code
                // The subkeys are permuted once before the rounds and once after them, so each
                // block starts from a different arrangement.
                BlockCipherState.permuteSubkeys(subkeys)
                // In each round left is xored with subkeys[it] and passed through roundFunction
                // and then method "t"; the halves then shift, with right moving into left and the
                // result into right.
                repeat(16) {
                    state.left = state.left xor subkeys[it]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var cached = ReflectionRegistry.methodCache.get(1015341618)
                        if (cached == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0) + 127849
                            val complexToFloat = TypedValue.complexToFloat(0)
                            cached = (ReflectionRegistry.loadClass(
                                classId,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                44 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>).getMethod(
                                "t",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(1015341618, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swaps the halves once more after the rounds, then xors right with subkeys[16]
                // and left with subkeys[17].
                val i2 = state.left
                state.left = state.right
                state.right = i2
                state.right = state.right xor subkeys[16]
                state.left = state.left xor subkeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // The unsigned shift puts the top 16 bits of each half into one char without sign
                // extension.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteSubkeys(subkeys)
                // Writes four chars starting at index * 2, so index 0 fills chars 0 to 3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The looked-up method moves the state on to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var cached = ReflectionRegistry.methodCache.get(-1832318691)
                    if (cached == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classId = 169331 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val seed = (View.MeasureSpec.getSize(0) + 33702).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        cached = (ReflectionRegistry.loadClass(
                            classId,
                            seed,
                            71 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-1832318691, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, which drops the rest of the last block.
            out[0] = String(chars, 0, length)
        }
    }

    /**
     * On completion the container navigates first and then calls clearState, so the navigation
     * target is built from it before state is reset.
     */
    private val enterNumberContainer = EnterNumberContainerImpl {
        navigateTo(Paymnt(it))
        clearState()
    }
}
