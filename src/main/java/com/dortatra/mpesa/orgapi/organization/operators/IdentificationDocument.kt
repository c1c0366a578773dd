/*
 * Holds an identification document's type and number for Gson mapping, with value-based equality
 * and hashing over both fields. Its text form joins the two fields with literal pieces that
 * toString gets from the companion's decryptString, which hands each result back through element 0
 * of a one-slot array. decryptString builds text from the shared char array in fixed stages: map
 * each char through a reflectively resolved method, take a slice, optionally chain-decode it, then
 * rotate, reverse and shift it. decodeName supplies the method name for one of those lookups, and
 * the companion's counters are mutable state that one call leaves for the next.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import runtime.IndexHolder
import runtime.ReflectionCache

/**
 * Both properties are nullable, so JSON with a missing key still deserializes; equals, hashCode
 * and toString are written out below instead of being generated.
 */
data class IdentificationDocument(
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("documentNumber")
    val documentNumber: String?
) {

    /**
     * Produces prefix, documentType, separator, documentNumber and a closing ')'; a null field is
     * appended as the text "null" by StringBuilder.
     */
    override fun toString(): String {
        // The literal parts of the text are decrypted at runtime.
        val prefixHolder = arrayOfNulls<Any>(1)
        // decryptString reports only through the holder, so the cast depends on the call
        // finishing; intern() returns the pooled instance of the piece.
        decryptString(intArrayOf(), true, byteArrayOf(), prefixHolder)
        val builder = StringBuilder((prefixHolder[0] as String).intern())
            .append(documentType)
        val separatorHolder = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, byteArrayOf(), separatorHolder)
        return builder.append((separatorHolder[0] as String).intern())
            .append(documentNumber)
            .append(')')
            .toString()
    }

    /**
     * Uses the usual 31-multiplier combination, with a null field contributing 0; for example a
     * type hashing to h with a null number gives 31 * h.
     */
    override fun hashCode(): Int {
        var result =
            if (documentType != null) this.documentType.hashCode() else 0
        result = result * 31 + if (documentNumber != null) this.documentNumber.hashCode() else 0
        return result
    }

    /**
     * != on String? compares by equals and treats two nulls as equal, so two documents with both
     * fields null are equal, which matches hashCode giving 0 for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is IdentificationDocument) {
            false
        } else {
            val other1 = other
            if (this.documentType != other1.documentType) {
                false
            } else if (this.documentNumber != other1.documentNumber) {
                false
            } else true
        }
    }

    companion object {

        /** Builds a method name from [keyBytes]; the result is stored in `outputResult[0]`. */
        private fun decodeName(offset: Byte, length: Byte, inputIndex: Int, outputResult: Array<Any?>) {
            val size: Int = length * 4
            var inputIdx = 3 - offset * 3
            var charValue: Int = inputIndex * 4 + 112

            val resultName = ByteArray(1 - size)
            val endIdx = 0 - size
            var outputIdx = 0
            while (true) {
                resultName[outputIdx] = charValue.toByte()
                inputIdx++
                if (outputIdx == endIdx) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as the array has bytes.
                    outputResult[0] = String(resultName, Charsets.ISO_8859_1)
                    return
                }
                outputIdx++
                charValue = -keyBytes[inputIdx] + charValue
            }
        }

        // State counters that also choose the initial chain key in decryptString.
        private var counterA: Int = 0
        /**
         * counterB is written by every stage of decryptString but read only when counterA is
         * recomputed in the shift stage.
         */
        private var counterB: Int = 1
        private val keyBytes = byteArrayOf()
        /**
         * Every call slices this same array, so offset and length in params index into it.
         */
        private var encryptedChars = charArrayOf()

        private fun decryptString(
            params: IntArray,           // (offset, length, shift, rotation)
            invertOrder: Boolean,
            keyArray: ByteArray?,       // optional
            result: Array<Any?>         // output string
        ) {
            // The loop index lives in an IndexHolder object so the reflective call in the decode
            // loop can advance it; that loop has no other increment.
            val activity = IndexHolder()

            // params needs at least four entries, in the order offset, length, shift, rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Step 1: map every encrypted char through a reflectively resolved method
            val baseChars = encryptedChars.map { c ->
                try {
                    // Each method is looked up in methodCache by a fixed key and resolved and
                    // stored only on a miss; a failure is rethrown as its cause, which unwraps
                    // InvocationTargetException.
                    var method: Any? = ReflectionCache.methodCache.get(1548644703)
                    if (method == null) {
                        val classChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(
                            classChar,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 39,
                            59891 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1548644703, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }.toCharArray()

            // Step 2: extract the substring
            var resultBuffer = CharArray(length).also {
                // Throws if offset + length runs past the mapped array.
                System.arraycopy(baseChars, offset, it, 0, length)
            }

            // Step 3: if keyArray != null, decode each char chained with the previous result
            if (keyArray != null) {
                // With counterA at 0, seed is 95, which is odd, so chainKey starts at 0 and
                // counterB becomes 95.
                val seed = counterA + 95
                counterB = seed % 128
                var chainKey = if (seed % 2 == 0) '\u0001' else '\u0000'

                val decodedBuffer = CharArray(length)
                activity.index = 0

                while (activity.index < length) {
                    counterB = (counterA + 3) % 128

                    val position = activity.index
                    val source = resultBuffer[activity.index]
                    // A keyArray entry of 1 selects one method and any other value selects the
                    // other; keyArray must have at least length entries.
                    if (keyArray[activity.index].toInt() == 1) {
                        decodedBuffer[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(-1736663975)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass(
                                    (TextUtils.indexOf("", '0') + 1).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1236
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, source.code, chainKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    else {
                        decodedBuffer[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (25606 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 81,
                                    32347 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, source.code, chainKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Each char is decoded with the previously decoded char as its key, so the
                    // chars must be processed left to right and before rotation or reversal.
                    chainKey = decodedBuffer[activity.index]
                    // Advances the index through a reflectively resolved method
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0') + 88,
                                110293 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, activity, activity)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                resultBuffer = decodedBuffer
            }

            // Step 4: if rotation > 0, rotate the array
            if (rotation > 0) {
                // Rotates left by rotation, which must not exceed length; for example "abcde" with
                // rotation 2 becomes "cdeab".
                val rotated = CharArray(length)
                System.arraycopy(resultBuffer, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, resultBuffer, length - rotation, rotation)
                System.arraycopy(rotated, rotation, resultBuffer, 0, length - rotation)
            }

            // Step 5: If invertOrder == true, reverse it
            if (invertOrder) {
                // Reads from the far end; "cdeab" becomes "baedc".
                val flipped = CharArray(length)
                activity.index = 0
                while (activity.index < length) {
                    flipped[activity.index] = resultBuffer[length - activity.index - 1]
                    activity.index++
                    counterB = (counterA + 57) % 128
                }
                resultBuffer = flipped
            }

            // Step 6: if shift > 0, subtract params[2] from every char
            if (shift > 0) {
                // The new counterA is left for the next call, where it sets the parity of the
                // starting chainKey.
                counterA = (counterB + 117) % 128

                activity.index = 0
                while (activity.index < length) {
                    counterB = (counterA + 21) % 128

                    // Subtracts shift from each char code; 70 with shift 3 gives 67, and a
                    // negative result wraps around to a 16-bit char.
                    resultBuffer[activity.index] = (resultBuffer[activity.index].code - params[2]).toChar()
                    activity.index++
                }
            }

            // The result is returned only through result[0], which is what the callers read after
            // the call.
            result[0] = String(resultBuffer)
        }

    }
}
