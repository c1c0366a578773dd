/*
 * Builds two lookup tables, once when WhenMappings is first loaded, that turn the index of a
 * WithdrawScreen or ScreenDirection constant into a small branch number. The initialiser sets the
 * decode key, decodes a method name with decode, and then calls that method reflectively on each
 * enum constant to find its slot. decode gets both its per-character transform and its index step
 * from ReflectionLoader and caches each loaded Method by a fixed id. The branchCounter and
 * branchState fields change alongside, but they affect the table values only in the BACK case.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ScreenDirection
import com.obsarix.transactions.ICloseButtonDefinition
import java.lang.reflect.Method
import support.DecoderState
import support.ReflectionLoader

/**
 * An activity that is also the close-button definition and the unavailable-action callback; the
 * shown body holds only the mapping tables and two forwarders to the base class.
 */
class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition,
    IOnUnavailableActionClicked {

    // Lookup tables from enum ordinals to branch indexes; the ordinals are read
    // reflectively through a method whose name is decoded at class initialisation.
    object WhenMappings {
        /**
         * Passed as the second argument to every per-character transform; it is 0 until
         * initDecodeKey runs, so init must set it before it calls decode.
         */
        private var decodeKey: Int = 0
        /**
         * Mixed with branchState at several steps; every update takes the value modulo 128.
         */
        private var branchCounter: Int = 0

        /**
         * The slot index is the Int that the decoded method returns for a WithdrawScreen constant;
         * AMOUNT through FINISH_SUCCESS get 1 to 7 in turn, and any slot that is never filled
         * stays 0.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray
        /**
         * Starts at 0, so the first reads give plain sums, for example 0 + 39 = 39 at the PIN
         * step.
         */
        private var branchState: Int = 0

        /**
         * NONE maps to 1 and FORWARD to 2; BACK gets 3 or 5 depending on the parity of a counter
         * sum.
         */
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        init {
            branchCounter = 1
            initDecodeKey()
            // Searching an empty string finds nothing and gives -1, so the length is 6 - (-1) = 7.
            val length = 6 - TextUtils.lastIndexOf("", '0', 0)
            // An unknown axis name gives -1, so the rotation is -1 + 6 = 5.
            val rotation = MotionEvent.axisFromString("") + 6
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Subtracts the sign of the CPU time, so a positive time gives 241 - 1 = 240.
            val offset = 241 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(length, true, rotation, offset, encoded, out)
            // The same name is used for every reflective call below and is looked up on
            // java.lang.Enum, so it must name a public method with no arguments that returns an
            // Int.
            val methodName = out[0] as String

            // Sized by the number of constants, so every index the method returns for a constant
            // fits.
            val screenMapping = IntArray(WithdrawToOwnerViewModel.WithdrawScreen.values().size)
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.AMOUNT
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, so the exception thrown by the invoked
                    // method is the one that propagates.
                    throw e.cause ?: e
                }
                // If the constant is absent at run time, the NoSuchFieldError catch below leaves
                // this slot at 0 instead of failing class initialisation.
                screenMapping[intValue] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.CONFIRM
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.PIN
                // Only changes the counter and does not affect the table value.
                val next = branchState + 39
                branchCounter = next % 128
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.OVERDRAW
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.OVERDRAW_UNAVAILABLE
                val next = branchState + 33
                branchCounter = next % 128
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 5
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.CLOSE
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 6
            } catch (e: NoSuchFieldError) {
            }
            try {
                val screen = WithdrawToOwnerViewModel.WithdrawScreen.FINISH_SUCCESS
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(screen) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                screenMapping[intValue] = 7
            } catch (e: NoSuchFieldError) {
            }
            // Assigned once, after all seven slots have been tried.
            `$EnumSwitchMapping$0` = screenMapping

            val directionMapping = IntArray(ScreenDirection.values().size)
            try {
                val direction = ScreenDirection.NONE
                val next = branchState + 83
                branchCounter = next % 128
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(direction) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                directionMapping[intValue] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val direction = ScreenDirection.FORWARD
                // Traced with every step succeeding: branchCounter is 83 from the NONE step, so 83
                // + 97 = 180 and branchState becomes 52; the lines after the call then set it to
                // 140 % 128 = 12.
                val next = branchCounter + 97
                branchState = next % 128
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(direction) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                directionMapping[intValue] = 2
                val after = branchCounter + 57
                branchState = after % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                val direction = ScreenDirection.BACK
                // With branchCounter at 83, next is 122.
                val next = branchCounter + 39
                branchState = next % 128
                val intValue: Int = try {
                    Enum::class.java.getMethod(methodName).invoke(direction) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // An odd sum stores 5; the traced value 122 is even, so BACK maps to 3.
                if (next % 2 != 0) {
                    directionMapping[intValue] = 5
                } else {
                    directionMapping[intValue] = 3
                }
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = directionMapping
        }

        // Decodes the encoded characters into out[0]; the per-character transform and the
        // index step are resolved reflectively and cached by id.
        private fun decode(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            // Carries index, the current character and the shift between this method and the
            // reflectively loaded step method.
            val state = DecoderState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop body never changes index itself, so the loop ends only because the
            // reflective step method advances it.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The offset shifts the character before the transform; with offset 240, a code of
                // 10 becomes 250.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Looked up by a fixed id, so the class load and method lookup run only when
                    // the cache holds nothing for that id.
                    var method = ReflectionLoader.methodCache[-376865785]
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        // With a positive CPU time the first argument is char 0; Color.red(0) is
                        // 0, so the length argument is 81, and a positive maximum volume makes the
                        // third argument 44105.
                        val classKey = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                        val classLength = 81 - Color.red(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionLoader.loadClass(
                            classKey,
                            classLength,
                            44106 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache[-376865785] = method
                    }
                    // Invoked as a static method with the character code and the key, and its Char
                    // result replaces the shifted character.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // The same state object is passed as both arguments.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionLoader.methodCache[-116375402]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (50704 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            76 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            AndroidCharacter.getMirror('0').code + 62085
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-116375402] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Rotates left by shift; for length 7 and shift 5, the first five characters move
                // to positions 2 to 6 and the last two move to positions 0 and 1.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Reversal is applied after the rotation, so swapping these two blocks would change
            // the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // For length 7, position 0 takes decoded[6]; the step method again must
                    // advance index.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Shares id -116375402 with the step call above, so whichever path runs
                        // first fills the cache, and later calls skip the key computations here.
                        var method = ReflectionLoader.methodCache[-116375402]
                        if (method == null) {
                            val classKey = (50705 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val classLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 76
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionLoader.loadClass(
                                classKey,
                                classLength,
                                62134 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The caller reads the decoded name from out[0].
            out[0] = String(decoded)
        }

        /**
         * Must run before decode, because decode reads the key for every character.
         */
        private fun initDecodeKey() {
            decodeKey = 1871920110
        }
    }

    /**
     * Lets code in this class call the base-class onStart directly.
     */
    private fun `super$onStart`() {
        super.onStart()
    }

    /**
     * Lets code in this class call the base-class onPause directly.
     */
    private fun `super$onPause`() {
        super.onPause()
    }
}
