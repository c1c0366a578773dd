package com.pelravik.mpesa.orgapp.repository

import com.dortatra.mpesa.commons.model.login.Feature
import org.koin.core.component.KoinComponent

// This excerpt is part of a larger class. It holds the config getters, a feature-list helper,
// two string decoders and a rethrow helper. Members used here but declared elsewhere:
//   private val emptyBytes: ByteArray
//   fun decodeValue(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any?
open class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {

    companion object {
        private lateinit var stackFrameChars: CharArray
        private var keySeed: Long = 0L
        private val encodedBytesB: ByteArray

        // Rolling counters advanced by every getter below.
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        /**
         * Delegates to [decodeValue] with this list as its only argument.
         */
        @Suppress("UNCHECKED_CAST")
        private fun List<Feature>.utilityPaymentFeatures(): List<Feature> {
            return decodeValue(arrayOf(this), -1865459753, 1865459753, System.currentTimeMillis().toInt()) as List<Feature>
        }

        private fun decodeStringD(s: Short, b: Byte, c: Int, values: Array<Any?>) {
            // The output is 19 * c + 6 bytes, so c = 1 gives 25. ISO_8859_1 maps each byte to one
            // char.
            val count = c * 19
            var v = 118 - (s * 33)
            var k = 27 - (b * 24)
            val pValues = encodedBytesB
            val pString = ByteArray(count + 6)
            val last = count + 5
            var i2 = 0
            if (pValues == null) {
                v = last + v - 4
            }
            while (true) {
                k++
                pString[i2] = v.toByte()
                if (i2 == last) {
                    values[0] = String(pString, Charsets.ISO_8859_1)
                    return
                }
                i2++
                v = v + pValues[k] - 4
            }
        }

        private fun decodeStringG(b: Byte, b2: Byte, i2: Short, values: Array<Any?>) {
            var v = 65 + (b * 40)
            val pValues = emptyBytes
            val length = 74 - (b2 * 53)
            var k = i2 * 20 + 4
            val pString = ByteArray(length)
            var i = 0
            if (pValues == null) {
                v = k + v + 1
                k++
            }
            while (true) {
                val j = i + 1
                pString[i] = v.toByte()
                if (j == length) {
                    values[0] = String(pString, Charsets.ISO_8859_1)
                    return
                }
                val b3 = pValues[k]
                k++
                v = v + b3 + 1
                i = j
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The unchecked cast to T is never checked, so the original Throwable is thrown as is;
            // the declared return type lets a caller write `throw rethrow(e)`.
            throw thrown as T
        }
    }

    private val lazyValue: Lazy<*>

    override val simReplacementSimCardNumberMaximumLimit: Int
        get() {
            // Each % 128 keeps the counters in 0..127 while they stay non-negative.
            branchState = (branchSeed + 123) % 128
            branchSeed = (branchState + 49) % 128
            return 20
        }

    override val payWithMpesaCloseResultCode: Int
        get() {
            val seed = branchSeed
            branchState = (seed + 71) % 128
            // This overwrites line 96, so branchState ends as (seed + 33) % 128.
            branchState = (seed + 33) % 128
            return -2
        }

    override val operatorInitialsMaxChars: Int
        get() {
            branchState = (branchSeed + 73) % 128
            branchSeed = (branchState + 105) % 128
            return 3
        }

    override val giveCashMinVoucherLength: Int
        get() {
            val next = branchSeed + 81
            branchState = next % 128
            // The result depends on earlier getter calls, because branchSeed is read but not
            // updated here. For example, branchSeed 1 gives 82, which is even, so 5.
            return if (next % 2 == 0) 5 else 4
        }

    override val giveCashMaxVoucherLength: Int
        get() {
            val seed = branchSeed
            branchState = (seed + 79) % 128
            val next = seed + 99
            branchState = next % 128
            // This throws whenever branchSeed is odd. For example, seed 1 gives 100.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return 4
        }

    override fun enableWaitForLogin(): Boolean {
        val next = branchState + 7
        var state = next % 128
        branchSeed = state
        val result = next % 2 == 0
        state += 117
        branchState = state % 128
        // Parity carries through % 128. If branchState is even, this throws; if it is odd, result
        // is true. So this either returns true or throws. For example, branchState 1 gives 8, then
        // 125, and returns true.
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

}
