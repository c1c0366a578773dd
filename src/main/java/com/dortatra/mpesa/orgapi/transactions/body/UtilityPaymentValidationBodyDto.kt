/*
 * Carries the request body for a utility-payment validation call. The token, msisdn and deviceType
 * go to GenericBody, and this class adds a short code, an operator id and one
 * PayUtilitiesValidation payload, each named for Gson through @SerializedName. The nested DSTV
 * classes wrap a smart-card number in DstvCurrentPackage, which DstvCurrentPackageValidation
 * holds. Their equals, hashCode, copy and component methods act like data-class members but also
 * advance static counters in each companion, and some throw NullPointerException depending on
 * counter parity. DstvCurrentPackageValidation.toString builds its prefix through decipher, which
 * resolves methods reflectively through ReflectionCache and caches them.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.CipherState
import guard.ReflectionCache
import java.lang.reflect.Method

/**
 * msisdn is passed to GenericBody by position and deviceType by name; shortCode, operatorId and
 * payUtilitiesValidation stay here as serialized fields, and the first two default to null when
 * omitted.
 */
class UtilityPaymentValidationBodyDto(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    shortCode: String? = null,
    operatorId: String? = null,
    payUtilitiesValidation: PayUtilitiesValidation
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * Gson writes this under the JSON key shortCode, and writes null values only if the Gson
     * instance is set to serialize nulls.
     */
    @SerializedName("shortCode")
    val shortCode: String? = shortCode

    @SerializedName("operatorId")
    val operatorId: String? = operatorId

    /**
     * Non-null, so every body carries exactly one validation payload of some
     * PayUtilitiesValidation subtype.
     */
    @SerializedName("payUtilitiesValidation")
    val payUtilitiesValidation: PayUtilitiesValidation = payUtilitiesValidation

    /**
     * DTO for DSTV Change Package validation
     */
    data class DstvChangePackageValidation(
        @SerializedName("dstvChangePackage")
        val dstvChangePackage: DstvChangePackage
    ) : PayUtilitiesValidation()

    /**
     * Holds one smart-card number. The field is private, so callers read it only through
     * component1 or a copy, while Gson still serializes it as smartCard by reflection.
     */
    class DstvCurrentPackage(
            @SerializedName("smartCard")
            private val smartCard: String
    ) {

        /**
         * The three byte tables feed the decode helpers below, and flowState and flowToggle are
         * shared by every instance and written by nearly every member call.
         */
        companion object {
            private val tertiaryTable: ByteArray = byteArrayOf()
            private val secondaryTable: ByteArray = byteArrayOf()
            private val primaryTable: ByteArray = byteArrayOf()
            private var flowState = 0
            private var flowToggle = 0

            /**
             * Follows the default-argument bridge pattern: when bit 0 of mask is set, the caller
             * omitted smartCard and the source's own value is used. For example, mask 1 copies the
             * source card, while mask 0 with a null smartCard reaches value!! and throws
             * NullPointerException. marker is not read.
             */
            @JvmStatic
            fun `copy$default`(source: DstvCurrentPackage, smartCard: String?, mask: Int, marker: Any?): DstvCurrentPackage {
                var value = smartCard
                var toggle = flowToggle
                // Counter step, for example flowToggle 10 gives step 75 and flowState 75 % 128 =
                // 75; the values always stay in 0..127.
                val step = toggle + 65
                flowState = step % 128
                val parity = step % 2
                val defaultMask = mask and 1
                // Both arms test the same thing, so only bit 0 of mask decides whether the source
                // value is taken.
                if (if (parity != 0) defaultMask != 0 else defaultMask != 0) {
                    value = source.smartCard
                    toggle += 51
                    flowState = toggle % 128
                }
                return source.copy(value!!)
            }

            // Builds a string from the encoded byte table, one byte per char
            private fun decodePrimary(offset: Short, lengthKey: Int, valueKey: Int, out: Array<Any?>) {
                // Output length comes from lengthKey, for example lengthKey 1 gives 25 - 19 = 6
                // bytes, and the first byte is 118 - valueKey * 33.
                val length = 25 - lengthKey * 19
                var index = offset + 4
                val table = primaryTable
                var value = 118 - valueKey * 33
                val decoded = ByteArray(length)
                var position: Int
                if (table == null) {
                    value = value + -length - 4
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    index++
                    if (next == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is the previous value minus the next table byte minus 4,
                    // read from offset + 5 onward because index is incremented before use.
                    value = value + -table[index] - 4
                    position = next
                }
            }

            /**
             * Produces lengthKey * 4 + 74 bytes, for example 74 for lengthKey 0, starting from 105
             * - valueKey * 4, with table reads beginning at offset * 4 + 4.
             */
            private fun decodeSecondary(valueKey: Byte, offset: Short, lengthKey: Byte, out: Array<Any?>) {
                val lengthBase = lengthKey * 4
                val start = 105 - valueKey * 4
                val table = secondaryTable
                var current = offset * 4 + 4
                val decoded = ByteArray(lengthBase + 74)
                val last = lengthBase + 73
                run decode@{
                    var index: Int
                    var delta: Int
                    var position: Int
                    if (table == null) {
                        index = current
                        delta = last
                        position = 0
                    } else {
                        val first = 0
                        decoded[first] = start.toByte()
                        position = first + 1
                        if (first == last) {
                            return@decode
                        }
                        delta = table[current].toInt()
                        index = current
                        current = start
                    }
                    while (true) {
                        index++
                        val slot = position
                        // Each byte is the previous value minus the table delta plus one, and the
                        // loop stops after writing slot last.
                        current = current + -delta + 1
                        decoded[slot] = current.toByte()
                        position = slot + 1
                        if (slot == last) {
                            break
                        }
                        delta = table[index].toInt()
                    }
                }
                // ISO_8859_1 maps every byte 0..255 to the char of the same code, so no byte is
                // lost or merged.
                out[0] = String(decoded, Charsets.ISO_8859_1)
            }

            /**
             * Length is 1 - lengthKey * 2, so a negative key is needed for more than one byte; for
             * example lengthKey -2 gives 5 bytes, starting at 99 - valueKey * 2.
             */
            private fun decodeTertiary(valueKey: Short, offsetKey: Byte, lengthKey: Short, out: Array<Any?>) {
                val length = 1 - lengthKey * 2
                var value = 99 - valueKey * 2
                val table = tertiaryTable
                var index = offsetKey * 3 + 4
                val decoded = ByteArray(length)
                var position: Int
                if (table == null) {
                    value += -index
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    decoded[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Each later byte is the previous value minus the current table byte, with
                    // table reads starting at offsetKey * 3 + 4.
                    value += -table[index]
                    index++
                    position = next
                }
            }
        }

        /**
         * Equality rests only on smartCard, compared with String equals. The false paths also move
         * the shared counters.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DstvCurrentPackage) {
                val step = flowToggle + 77
                flowState = step % 128
                val state = flowState
                val next = state + 75
                flowToggle = next % 128
                return false
            }
            if (smartCard != other.smartCard) {
                val step = flowState + 61
                flowToggle = step % 128
                return false
            }
            return true
        }

        /**
         * Always returns a new instance; the counter update is a side effect that does not affect
         * the result.
         */
        fun copy(smartCard: String): DstvCurrentPackage {
            val copied = DstvCurrentPackage(smartCard)
            val step = flowState + 77
            flowToggle = step % 128
            return copied
        }

        /**
         * Lets callers destructure, as in val (card) = pkg, which is the only public read of
         * smartCard. It writes both counters before returning.
         */
        operator fun component1(): String {
            val step = flowState + 73
            var state = step % 128
            flowToggle = state
            val smartCard = this.smartCard
            state += 123
            flowState = state % 128
            return smartCard
        }
    }

    /**
     * Wraps one DstvCurrentPackage as a PayUtilitiesValidation payload, serialized under
     * dstvCurrentPackage.
     */
    class DstvCurrentPackageValidation(
            @SerializedName("dstvCurrentPackage")
            private val dstvCurrentPackage: DstvCurrentPackage
    ) : PayUtilitiesValidation() {

        /**
         * cipherState and cipherToggle are stepped only inside decipher, apart from flowState and
         * flowToggle, which the other members use.
         */
        companion object {
            private val primaryTable: ByteArray = byteArrayOf()
            private val tableKey: Int = 29
            private var cipherState = 0
            private var cipherToggle = 1
            private var flowState = 0
            private var flowToggle = 1
            // Round keys, passed through a reflectively resolved transform before use
            private var keySchedule: IntArray? = intArrayOf()

            /**
             * Same bridge pattern as DstvCurrentPackage: bit 0 of mask selects the validation's
             * own package, and a null package with that bit clear throws at value!!.
             */
            @JvmStatic
            fun `copy$default`(validation: DstvCurrentPackageValidation, dstvCurrentPackage: DstvCurrentPackage?,
                    mask: Int, marker: Any?): DstvCurrentPackageValidation {
                var value = dstvCurrentPackage
                val step = flowToggle + 121
                var state = step % 128
                flowState = state
                val parity = step % 2
                val defaultMask = mask and 1
                if (if (parity != 0) defaultMask != 0 else defaultMask != 0) {
                    value = validation.dstvCurrentPackage
                    state += 65
                    flowToggle = state % 128
                    if (state % 2 == 0) {
                        val remainder = 4 % 5
                    }
                }
                return validation.copy(value!!)
            }

            // Decrypts a string packed as pairs of ints with a 16-round Feistel scheme
            private fun decipher(length: Int, encoded: IntArray, out: Array<Any?>) {
                // state carries left, right and the current position in encoded across the block
                // loop and into the reflected calls.
                val state = CipherState()
                val block = CharArray(4)
                // Each int in encoded yields two 16-bit chars, so the buffer holds twice as many
                // chars as ints, and the result is cut to length at the end.
                val decoded = CharArray(encoded.size * 2)
                var schedule = keySchedule
                // The first pass maps every scheduled key through a static method that takes an
                // Int and returns an Int.
                if (schedule != null) {
                    val count = schedule.size
                    val resolvedKeys = IntArray(count)
                    val step = cipherState + 97
                    cipherToggle = step % 128
                    if (step % 2 == 0) {
                        val remainder = 5 % 5
                    }
                    for (index in 0 until count) {
                        val key = schedule[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // The method is looked up in ReflectionCache.methodCache under a fixed
                            // integer key. On a miss, it resolves the class, takes the method name
                            // from decodePrimary, looks it up with one Int parameter and stores
                            // it, so later calls skip resolution.
                            var method: Any? = ReflectionCache.methodCache.get(1475278742)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val resolvedClass = ReflectionCache.resolveClass((1
                                        - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                        View.getDefaultSize(0, 0) + 28,
                                        820 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                                val zeroByte: Byte = 0
                                val sameByte: Byte = zeroByte
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodePrimary(zeroByte.toInt(), sameByte.toShort(), sameByte.toInt(), nameHolder)
                                method = resolvedClass.getMethod(nameHolder[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps thrown exceptions in InvocationTargetException;
                            // rethrowing the cause gives callers the original exception, and the
                            // invocation error itself when there is no cause.
                            throw e.cause ?: e
                        }
                        resolvedKeys[index] = value
                    }
                    schedule = resolvedKeys
                }
                // keyCount fixes how many keys are copied into keys, and at least 18 are needed
                // because the whitening step reads keys[16] and keys[17].
                val keyCount = schedule!!.size
                val keys = IntArray(keyCount)
                var source = keySchedule
                if (source != null) {
                    val toggle = cipherToggle + 41
                    cipherState = toggle % 128
                    val resolved: IntArray
                    var index: Int
                    val sourceCount: Int
                    // Counter parity chooses whether the second pass starts at index 1 or 0.
                    if (toggle % 2 != 0) {
                        sourceCount = source.size
                        resolved = IntArray(sourceCount)
                        index = 1
                    } else {
                        sourceCount = source.size
                        resolved = IntArray(sourceCount)
                        index = 0
                    }
                    // Each iteration runs the same cached key transform. When the step is even it
                    // stores the result and moves index back one, otherwise it stores the result
                    // and moves forward one.
                    while (index < sourceCount) {
                        val step = cipherState + 39
                        cipherToggle = step % 128
                        if (step % 2 == 0) {
                            val key = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionCache.methodCache.get(1475278742)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val resolvedClass = ReflectionCache.resolveClass(((if (currentThreadTimeMillis
                                            < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                            28 - Drawable.resolveOpacity(0, 0),
                                            820 - TextUtils.getTrimmedLength("")) as Class<*>
                                    val zeroByte: Byte = 0
                                    val sameByte: Byte = zeroByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodePrimary(zeroByte.toInt(), sameByte.toShort(), sameByte.toInt(), nameHolder)
                                    method = resolvedClass.getMethod(nameHolder[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            resolved[index] = value
                            index--
                        } else {
                            val key = source[index]
                            val value = try {
                                val args = arrayOf<Any?>(key)
                                var method: Any? = ReflectionCache.methodCache.get(1475278742)
                                if (method == null) {
                                    val code = View.MeasureSpec.getMode(0).toChar()
                                    val nameLength = 28 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val resolvedClass = ReflectionCache.resolveClass(code, nameLength,
                                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                            + 819) as Class<*>
                                    val zeroByte: Byte = 0
                                    val sameByte: Byte = zeroByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodePrimary(zeroByte.toInt(), sameByte.toShort(), sameByte.toInt(), nameHolder)
                                    method = resolvedClass.getMethod(nameHolder[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(1475278742, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            resolved[index] = value
                            index++
                        }
                    }
                    source = resolved
                }
                // The round loop works on keys, a copy, so permuting it never touches keySchedule.
                System.arraycopy(source, 0, keys, 0, keyCount)
                state.index = 0
                while (true) {
                    // Nothing in this method advances state.index, so the loop ends only once the
                    // call that receives state has moved it to encoded.size or beyond.
                    if (state.index >= encoded.size) {
                        out[0] = String(decoded, 0, length)
                        return
                    }
                    val step = cipherState + 23
                    cipherToggle = step % 128
                    // Each int is split into its high and low 16 bits; toChar keeps the low 16
                    // bits, so 0x00410042 becomes chars 0x0041 and 0x0042.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    // This rebuilds the two ints, so 0x0041 shl 16 plus 0x0042 gives 0x00410042
                    // again.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The key array is permuted in place before the rounds and again after them,
                    // so each block depends on how many blocks came before it.
                    CipherState.permuteKeys(keys)
                    val roundStep = cipherState + 107
                    cipherToggle = roundStep % 128
                    // Each round XORs a key into left, mixes it, and passes state and the mixed
                    // value to a reflected four-argument method whose Int result becomes the new
                    // right half while the old right half moves to left.
                    for (round in 0 until 16) {
                        val roundToggle = cipherToggle + 27
                        cipherState = roundToggle % 128
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mixRound(state.left)
                        val next = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-1326162404)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val code = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46264).toChar()
                                val nameLength = Color.alpha(0) + 68
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.resolveClass(code, nameLength,
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 81859) as Class<*>)
                                        .getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1326162404, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // Swapping back undoes the last round's exchange, and then keys[16] and
                    // keys[17] are XORed into right and left.
                    val left = state.left
                    state.left = state.right
                    state.right = left
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    val leftResult = state.left
                    val rightResult = state.right
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.permuteKeys(keys)
                    // The four chars go to positions index * 2 through index * 2 + 3, so blocks
                    // lie side by side only if state.index moves by two per pair of ints.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    // A reflected method is called with state in both arguments after each block
                    // and is resolved and cached under its own key, the same way as the others.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(952260705)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass((30922
                                    - MotionEvent.axisFromString("")).toChar(),
                                    52 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    ImageFormat.getBitsPerPixel(0) + 58771) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(952260705, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This counter step runs once per block, after the output chars are written.
                    val tail = cipherState + 85
                    cipherToggle = tail % 128
                }
            }

            // Builds a string from the encoded byte table, one byte per char
            private fun decodePrimary(offsetKey: Int, valueKey: Short, lengthKey: Int, out: Array<Any?>) {
                val table = primaryTable
                // Reading starts at 4 - offsetKey * 2, and the result has lengthKey * 2 + 1 bytes,
                // for example 5 bytes for lengthKey 2.
                var index = 4 - offsetKey * 2
                val last = lengthKey * 2
                var value = valueKey * 2 + 99
                val decoded = ByteArray(last + 1)
                var position: Int
                if (table == null) {
                    var nextIndex = index
                    nextIndex++
                    position = 0
                    value = -index + value
                    index = nextIndex
                } else {
                    position = 0
                }
                while (true) {
                    decoded[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table[index]
                    index++
                    position = next
                    // Each later byte is the previous value minus the table byte just read.
                    value = -delta + value
                }
            }
        }

        /**
         * Plain getter for the wrapped package; the counter writes do not change what it returns.
         */
        fun getDstvCurrentPackage(): DstvCurrentPackage {
            val state = flowState
            val step = state + 33
            flowToggle = step % 128
            val dstvCurrentPackage = this.dstvCurrentPackage
            val after = state + 121
            flowToggle = after % 128
            return dstvCurrentPackage
        }

        /**
         * Builds the text as a deciphered prefix, then the package's own toString, then a closing
         * parenthesis. The prefix is interned, so equal prefixes share one String instance.
         */
        override fun toString(): String {
            val nameLength = android.os.Process.getGidForName("") + 49
            val encoded = intArrayOf()
            val holder = arrayOfNulls<Any>(1)
            decipher(nameLength, encoded, holder)
            val prefix = (holder[0] as String).intern()
            val text = StringBuilder(prefix).append(dstvCurrentPackage).append(')').toString()
            val step = flowToggle + 113
            flowState = step % 128
            // When the updated counter is odd, the method throws NullPointerException instead of
            // returning the text.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * The hash is the wrapped package's hashCode, so it agrees with equals, which compares the
         * same field; an odd counter step throws NullPointerException instead.
         */
        override fun hashCode(): Int {
            val step = flowState + 37
            flowToggle = step % 128
            val hashCode = dstvCurrentPackage.hashCode()
            val after = flowToggle + 19
            flowState = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * Identical references return true at once. Otherwise the result depends on
         * DstvCurrentPackage equality, that is on equal smart cards.
         */
        override fun equals(other: Any?): Boolean {
            val step = flowState + 77
            flowToggle = step % 128
            if (this === other) {
                return true
            }
            if (other !is DstvCurrentPackageValidation) {
                return false
            }
            if (dstvCurrentPackage == other.dstvCurrentPackage) {
                val after = flowState + 37
                flowToggle = after % 128
                // A match whose counter step is even throws NullPointerException instead of
                // returning true.
                if (after % 2 == 0) {
                    throw NullPointerException()
                }
                return true
            }
            return false
        }

        /**
         * Always builds a new wrapper around the given package, which itself is shared rather than
         * copied.
         */
        fun copy(dstvCurrentPackage: DstvCurrentPackage): DstvCurrentPackageValidation {
            val validation = DstvCurrentPackageValidation(dstvCurrentPackage)
            val step = flowToggle + 59
            flowState = step % 128
            return validation
        }

        /**
         * Supports destructuring with val (pkg) = validation. Both counter writes go to flowState,
         * so the second overwrites the first.
         */
        operator fun component1(): DstvCurrentPackage {
            val toggle = flowToggle
            val step = toggle + 113
            flowState = step % 128
            val dstvCurrentPackage = this.dstvCurrentPackage
            val after = toggle + 41
            flowState = after % 128
            return dstvCurrentPackage
        }
    }

    companion object {
        // Counters that drive the opaque branch conditions
        private var flowState = 0
        private var flowToggle = 1
    }
}
