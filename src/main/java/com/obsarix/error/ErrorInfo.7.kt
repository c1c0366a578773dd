/*
 * Defines the error states a screen can show as a sealed hierarchy that can be passed through an
 * Android Parcel. The base type holds only a subtitle. MinimumLimit writes its fields to the
 * parcel by hand, and its Creator reads them back, so the two must list the fields in the same
 * order and encode them the same way. SendToBankError has a shared no-argument variant and a
 * blocking variant that carries an image value and an optional retry code. Both rely on @Parcelize
 * for their parcel code.
 */
package com.obsarix.error

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import decoder.DecoderState
import decoder.MethodLoader
import java.lang.reflect.Method
import kotlinx.parcelize.Parcelize

/**
 * Every variant exposes subtitle. MinimumLimit passes errorTitle up as its subtitle, so for that
 * variant the two are the same value.
 */
sealed class ErrorInfo(open val subtitle: TextResource) : Parcelable {

    /**
     * A null availableAmount means no amount is stored. Both buttons default to shown, and both
     * texts default to TextResource.empty.
     */
    data class MinimumLimit(
        val errorTitle: TextResource = TextResource.empty,
        val errorDescription: TextResource = TextResource.empty,
        val availableAmount: Double? = null,
        val errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true
    ) : ErrorInfo(errorTitle) {

        /**
         * The field order here is the wire format that readMinimumLimit expects: title,
         * description, an amount marker with an optional double, the close flag, then the retry
         * flag. For example, availableAmount = 150.0 with close true and retry false writes title,
         * description, 1, 150.0, 1, 0. With a null amount, only 0 is written in place of the
         * marker and the double.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The cast only succeeds when the runtime TextResource instance implements Parcelable.
            // Otherwise it throws ClassCastException before anything is written.
            dest.writeParcelable(errorTitle as Parcelable, flags)
            dest.writeParcelable(errorDescription as Parcelable, flags)
            // writeDouble cannot carry null, so an int marker goes first. The reader uses this
            // marker to decide whether a double follows.
            if (availableAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(availableAmount)
            }
            // Booleans are stored as 1 or 0 ints. The reader treats any nonzero value as true.
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }

        /**
         * Returning 0 tells the framework that the parcel contains no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MinimumLimit> = Creator()
        }

        /**
         * The framework uses this Creator to rebuild a MinimumLimit from a parcel, or to allocate
         * typed arrays of MinimumLimit.
         */
        class Creator : Parcelable.Creator<MinimumLimit> {

            override fun newArray(size: Int): Array<MinimumLimit?> {
                val step = creatorStep + 57
                creatorState = step % 128
                if (step % 2 != 0) {
                    newMinimumLimitArray(size)
                    throw NullPointerException()
                }
                val limits = newMinimumLimitArray(size)
                val next = creatorState + 19
                creatorStep = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return limits
            }

            fun newMinimumLimitArray(size: Int): Array<MinimumLimit?> {
                val step = creatorState + 75
                var state = step % 128
                creatorStep = state
                // The array starts with every slot null, at the requested size. The framework
                // fills it with instances afterward.
                val limits = arrayOfNulls<MinimumLimit>(size)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                state += 109
                creatorState = state % 128
                return limits
            }

            /**
             * Delegates all reading to readMinimumLimit, so the field order lives in a single
             * place on the read side.
             */
            override fun createFromParcel(parcel: Parcel): MinimumLimit {
                return readMinimumLimit(parcel)
            }

            fun readMinimumLimit(parcel: Parcel): MinimumLimit {
                val step = creatorStep + 109
                creatorState = step % 128
                // The class loader of MinimumLimit is passed so that the concrete TextResource
                // class can be resolved. The cast throws if the stored object is not a
                // TextResource.
                val errorTitle = parcel.readParcelable<Parcelable>(MinimumLimit::class.java.classLoader) as TextResource
                val errorDescription = parcel.readParcelable<Parcelable>(MinimumLimit::class.java.classLoader) as TextResource
                // A marker of 0 yields null and consumes no double. Any other marker value reads
                // the next double. This mirrors the null check in writeToParcel, and a mismatch
                // would shift every later read.
                val availableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Any nonzero int becomes true, matching the 1 or 0 that the writer produces.
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton: Boolean
                // Uses the same nonzero rule as the close flag. This is the last value read,
                // matching the last value written.
                if (parcel.readInt() != 0) {
                    val next = creatorStep + 71
                    creatorState = next % 128
                    errorRetryButton = true
                } else {
                    errorRetryButton = false
                }
                // Arguments are passed positionally in declaration order. Reordering the
                // constructor parameters would silently swap the title with the description, or
                // the close flag with the retry flag.
                return MinimumLimit(
                    errorTitle,
                    errorDescription,
                    availableAmount,
                    errorCloseButton,
                    errorRetryButton,
                )
            }

            private companion object {
                // 0xc0b5adc7530679be as a signed long
                private const val KEY_MASK = -0x3f4a5238acf98642L

                private var decodeState = 0
                private var decodeStep = 1
                private var byteTable: ByteArray? = null
                private var creatorState = 0
                private var creatorStep = 0
                private var keyLong = 0L
                private var keyInt = 0
                private var keyChar = '\u0000'

                // Decodes the encoded characters with a key schedule driven by reflectively loaded helpers
                // and writes the result to out[0].
                private fun decodeString(
                    mask: Char,
                    keyTable: CharArray,
                    shift: Int,
                    seedTable: CharArray,
                    encoded: CharArray,
                    out: Array<Any?>
                ) {
                    val state = DecoderState()
                    val seeds = seedTable.copyOf()
                    val keys = keyTable.copyOf()
                    seeds[0] = (seeds[0].code xor mask.code).toChar()
                    keys[2] = (keys[2].code + shift).toChar()
                    val decoded = CharArray(encoded.size)
                    state.index = 0
                    while (state.index < encoded.size) {
                        var first = 0
                        var second = 0
                        try {
                            var indexMethod: Any? = MethodLoader.cache.get(1479094806)
                            if (indexMethod == null) {
                                indexMethod = (MethodLoader.loadClass(
                                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 64,
                                    94648 - Color.alpha(0)
                                ) as Class<*>).getMethod("", Any::class.java)
                                MethodLoader.cache.put(1479094806, indexMethod)
                            }
                            first = (indexMethod as Method).invoke(null, state) as Int
                            var secondMethod: Any? = MethodLoader.cache.get(54284564)
                            if (secondMethod == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val loaderChar = (10743 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                                val loaderSize = 105 - View.getDefaultSize(0, 0)
                                val complex = TypedValue.complexToFloat(0)
                                secondMethod = (MethodLoader.loadClass(
                                    loaderChar,
                                    loaderSize,
                                    7039 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Any::class.java)
                                MethodLoader.cache.put(54284564, secondMethod)
                            }
                            second = (secondMethod as Method).invoke(null, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val product = seeds[state.index % 4].code * 32718
                        val keyValue = keys[first]
                        try {
                            var updateMethod: Any? = MethodLoader.cache.get(-690698515)
                            if (updateMethod == null) {
                                updateMethod = (MethodLoader.loadClass(
                                    (43235 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 74,
                                    ExpandableListView.getPackedPositionGroup(0L) + 100225
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodLoader.cache.put(-690698515, updateMethod)
                            }
                            (updateMethod as Method).invoke(null, state, product, keyValue.code)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val mixed = seeds[second].code * 32718
                        val nextKeyValue = keys[first]
                        val nextKey: Char = try {
                            var keyMethod: Any? = MethodLoader.cache.get(1275198598)
                            if (keyMethod == null) {
                                val loaderChar = (48 - AndroidCharacter.getMirror('0').code).toChar()
                                val realtime = SystemClock.elapsedRealtimeNanos()
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                keyMethod = (MethodLoader.loadClass(
                                    loaderChar,
                                    (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 82,
                                    123743 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodLoader.cache.put(1275198598, keyMethod)
                            }
                            (keyMethod as Method).invoke(null, mixed, nextKeyValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keys[second] = nextKey
                        seeds[second] = state.nextChar
                        val position = state.index
                        val encodedChar = encoded[state.index]
                        decoded[position] = (seeds[second].code.toLong() xor
                                encodedChar.code.toLong() xor
                                (keyLong xor KEY_MASK) xor
                                (keyInt.toLong() xor KEY_MASK).toInt().toLong() xor
                                (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                        state.index++
                        val step = decodeState + 23
                        decodeStep = step % 128
                    }
                    val result = String(decoded)
                    val step = decodeStep + 107
                    decodeState = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    out[0] = result
                }

                // Builds a string from a running sum stepped through the byte table; each byte is one character.
                private fun buildFromByteTable(lengthSeed: Byte, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
                    val shrink = lengthSeed * 11
                    val table = byteTable
                    var value = valueSeed * 38 + 65
                    var index = 24 - indexSeed * 20
                    val bytes = ByteArray(21 - shrink)
                    val last = 20 - shrink
                    var position = -1
                    var delta = 0
                    var done = false
                    if (table == null) {
                        delta = last
                        value = index
                    } else {
                        position++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            done = true
                        } else {
                            delta = table[index].toInt()
                        }
                    }
                    while (!done) {
                        index++
                        value = value - delta + 1
                        position++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            break
                        }
                        delta = table!![index].toInt()
                    }
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                }

                // Builds a string from a running sum stepped through the lookup table; each byte is one character.
                private fun buildFromLookupTable(valueSeed: Int, indexSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
                    var value = valueSeed + 36
                    val table = lookupTable
                    var index = 147 - indexSeed
                    val bytes = ByteArray(80 - lengthSeed)
                    val last = 79 - lengthSeed
                    var position = 0
                    if (table == null) {
                        value = index + last
                        index++
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val step = table!![index]
                        position++
                        index++
                        value += step
                    }
                }
            }
        }
    }

    /**
     * The open properties let the subclasses redeclare them and pass them back up.
     * errorCloseButton and errorRetryButton are var, so callers can change them after
     * construction.
     */
    sealed class SendToBankError(
        override val subtitle: TextResource = TextResource.empty,
        open val errorDescription: TextResource = TextResource.empty,
        open var errorCloseButton: Boolean = true,
        open var errorRetryButton: Boolean = true
    ) : ErrorInfo(subtitle) {
        /**
         * This variant takes all the defaults: empty subtitle and description, and both buttons
         * true. Because it is a single object, a change to its var flags is seen by every holder
         * of it.
         */
        @Parcelize
        data object NonBlockingSendToBankError : SendToBankError()

        @Parcelize
        data class BlockingSendToBankError(
            override val subtitle: TextResource,
            override val errorDescription: TextResource,
            override var errorCloseButton: Boolean,
            override var errorRetryButton: Boolean,
            val errorImage: Int,
            val resultRetryCode: Int? = null
        ) : SendToBankError(subtitle, errorDescription, errorCloseButton, errorRetryButton)
    }

}
