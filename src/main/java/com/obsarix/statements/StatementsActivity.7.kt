package com.obsarix.statements

import android.content.Context
import android.content.Intent
import com.obsarix.shared.BaseActivity

class StatementsActivity : BaseActivity() {

    companion object {
        // Assigned during class initialization.
        private lateinit var cipherKeyM: ByteArray
        private val cipherKeyY = byteArrayOf()

        private var pendingCount: Int = 0

        private var frameCount: Int = 1

        private var featureCode: Int = 0

        // Builds a string of 2 * count + 1 characters: each character is the running sum
        // of the seed and the bytes of cipherKeyY read from offset + 5 on, cut to 8 bits.
        private fun decodeShortString(seed: Int, offset: Int, count: Byte, out: Array<Any?>) {
            val result = CharArray(2 * count.toInt() + 1)
            var accumulator = 99 - (seed * 4)
            for (i in result.indices) {
                result[i] = (accumulator and 0xFF).toChar()
                if (i == result.size - 1) break
                accumulator += cipherKeyY[offset + 5 + i]
            }
            out[0] = String(result)
        }

        // Builds a string of 64 - lengthBase characters: each character is the running sum
        // of the seed and the bytes of cipherKeyM read from offset + 4 on, each less 7,
        // cut to 8 bits.
        private fun decodeLongString(seed: Byte, lengthBase: Short, offset: Int, out: Array<Any?>) {
            val result = CharArray(64 - lengthBase)
            var accumulator = 99 - seed * 63
            for (i in result.indices) {
                result[i] = (accumulator and 0xFF).toChar()
                if (i == result.size - 1) break
                accumulator += cipherKeyM[offset + 4 + i] - 7
            }
            out[0] = String(result)
        }
    }
}
