/*
 * Holds the operator target id for a pin reset request and gives it data-class style behaviour:
 * accessor, destructuring, copy, equality, hashing and a text form. Gson serializes the single
 * field under the key targetId. Each instance member also rewrites the shared companion counters
 * branchSeed and branchState from fixed offsets modulo 128, so calls on any instance change state
 * that all instances see. toString builds its text from two strings produced by decodeString,
 * which rebuilds characters through methods looked up by reflection and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import support.ReflectionCache
import support.StringCipherState

/**
 * Reset operator pin request model holding the [targetId] of the operator.
 */
class ResetOrgOperatorPin(
    @SerializedName("targetId")
    private val targetId : String
) {

    /**
     * Returns the stored id, and the counter arithmetic around it does not affect that value; for
     * example, with branchSeed 0 the state becomes 93, then branchSeed becomes (93+33)%128 = 126.
     */
    fun getTargetId(): String {
        val first = branchSeed + 93
        val state = first % 128
        branchState = state
        val value = targetId
        val second = state + 33
        branchSeed = second % 128
        if (second % 2 != 0) {
            62 / 0
        }
        return value
    }

    /**
     * Lets the object be destructured, as in val (id) = pin, yielding the same targetId as
     * getTargetId.
     */
    operator fun component1(): String {
        val first = branchState + 101
        val seed = first % 128
        branchSeed = seed
        val value = targetId
        val second = seed + 5
        branchState = second % 128
        if (second % 2 == 0) {
            76 / 0
        }
        return value
    }

    /**
     * Builds a new instance; called with no argument, the copy keeps this instance's id.
     */
    fun copy(targetId: String = this.targetId): ResetOrgOperatorPin {
        val pin = ResetOrgOperatorPin(targetId)
        val next = branchState + 19
        branchSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return pin
    }

    override fun toString(): String {
        val value = targetId
        // complexToFloat(0) has a zero mantissa and returns 0.0f, so prefixSeed resolves to 0.
        val complexToFloat = TypedValue.complexToFloat(0)
        val prefixSeed = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixSeed, charArrayOf(), prefixOut)
        // intern returns the canonical pooled instance of the decoded prefix.
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        // getThreadPriority(0) reads the calling thread, whose priority lies between -20 and 19;
        // adding 20 gives 0..39, and shifting right by 6 turns every value in that range into 0.
        val suffixSeed = (android.os.Process.getThreadPriority(0) + 20) shr 6
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixSeed, charArrayOf(), suffixOut)
        // The result is the decoded prefix, then the id, then the decoded suffix.
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val next = branchSeed + 17
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Hashes only targetId, matching equals, so equal requests share a hash code.
     */
    override fun hashCode(): Int {
        val first = branchState + 73
        branchSeed = first % 128
        val hashCode: Int
        if (first % 2 != 0) {
            hashCode = targetId.hashCode()
            23 / 0
        } else {
            hashCode = targetId.hashCode()
        }
        val second = branchState + 61
        branchSeed = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        var state = branchState
        var seed = (state + 29) % 128
        branchSeed = seed
        // The identity check short-circuits before the type check and the field comparison.
        if (this === other) {
            seed += 39
            branchState = seed % 128
            return true
        }
        if (other !is ResetOrgOperatorPin) {
            state += 113
            branchSeed = state % 128
            return false
        }
        // Two requests are equal exactly when their id strings are equal.
        return targetId == other.targetId
    }

    companion object {
        /**
         * decodeSeed is only read, while decodeCounter is rewritten from it at each decoding step.
         */
        private var decodeSeed: Int = 0
        private var decodeCounter: Int = 1
        private var branchSeed: Int = 0
        private var branchState: Int = 1
        /**
         * cipherKey is passed unchanged to each per-character transform and, combined with a fixed
         * mask, to the initial decode.
         */
        private var cipherKey: Long = -4557104644034607969L

        // Decodes an encrypted string; the characters after the four-character header are written to out[0].
        private fun decodeString(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val state = StringCipherState()
            val chars: CharArray = StringCipherState.decode(cipherKey xor 0xca6daef8f81894bL, encoded, seed)
            // The first four characters act as a header: decoding starts at index 4, and the
            // header is dropped from the output.
            state.position = 4
            decodeCounter = (decodeSeed + 47) % 128

            while (state.position < chars.size) {
                decodeCounter = (decodeSeed + 61) % 128
                state.offset = state.position - 4
                val index = state.position
                // Each character is combined with a header character chosen by position modulo 4;
                // for example, position 6 uses chars[2].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    // The reflected method is looked up once and cached under this id, so later
                    // characters and calls reuse it.
                    var transform = ReflectionCache.methodCache.get(-167913675)
                    if (transform == null) {
                        val classId = 137302 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val classMarker = (49375 - TextUtils.indexOf("", "", 0)).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        transform = (ReflectionCache.loadClass(
                            classId,
                            classMarker,
                            48 - java.lang.Long.signum(elapsedRealtimeNanos)
                        ) as Class<*>).getMethod(
                            "",
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(-167913675, transform)
                    }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var advance = ReflectionCache.methodCache.get(1821709676)
                    if (advance == null) {
                        val classId = TextUtils.indexOf("", '0', 0) + 197379
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (ReflectionCache.loadClass(
                            classId,
                            (java.lang.Long.signum(packedPositionForGroup) + 59347).toChar(),
                            java.lang.Long.signum(zoomControlsTimeout) + 83
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1821709676, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // For example, a 10-character array yields a 6-character string taken from index 4.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
