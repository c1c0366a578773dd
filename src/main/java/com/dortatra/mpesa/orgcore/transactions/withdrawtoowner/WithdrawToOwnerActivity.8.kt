/*
 * Hosts a screen whose lifecycle and result callbacks do little work themselves: onStart, onPause,
 * handleResult, forwardResult and showScreen each pack the activity and any argument into an array
 * and pass it to dispatch with two integer keys and the activity's identity hash. The companion
 * keeps two counters that onResume and the static helpers advance modulo 128, branching on the
 * parity of each sum. Its static helpers fill character and byte tables and rebuild ISO-8859-1
 * strings one byte at a time into a caller-supplied out[0] slot.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ICloseButtonDefinition

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {

    /**
     * Nullable, so no dialog exists until something creates one.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    private lateinit var binding: Lazy<*>

    private lateinit var viewModel: Lazy<*>

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var errorObserver: Lazy<*>

    override fun onPause() {
        // The activity is element 0 of the array, matching the args[0] cast in dispatchPause;
        // super.onPause is not called here.
        dispatch(arrayOf<Any?>(this), 1285967626, -1285967626, System.identityHashCode(this))
    }

    override fun onResume() {
        // Reads flowCounterShadow to set flowCounter; with a shadow of 0, first is 15 and
        // flowCounter becomes 15, then 29 after super.onResume.
        val zero = 2 % 2
        val first = flowCounterShadow + 15
        flowCounter = first % 128
        val firstParity = first % 2
        super.onResume()
        val second = flowCounterShadow + 29
        flowCounter = second % 128
        val secondParity = second % 2
    }

    override fun onStart() {
        // Same packing as onPause; dispatchStart is the companion helper that expects this
        // one-element layout and calls superOnStart.
        dispatch(arrayOf<Any?>(this), 1527972522, -1527972520, System.identityHashCode(this))
    }

    private fun handleResult(result: ActivityResult) {
        // The result is placed at index 1, after the activity, so the receiving side finds the
        // activity at args[0].
        dispatch(arrayOf<Any?>(this, result), 2023577160, -2023577159, System.identityHashCode(this))
    }

    private fun forwardResult(result: ActivityResult) {
        dispatch(arrayOf<Any?>(this, result), -1161913609, 1161913613, System.identityHashCode(this))
    }

    private fun showScreen(screen: ScreenInformation<WithdrawToOwnerViewModel.WithdrawScreen>) {
        dispatch(arrayOf<Any?>(this, screen), -1670013346, 1670013349, System.identityHashCode(this))
    }

    companion object {
        private var encodingSeed = 0
        private var charBase = '\u0000'
        private var encodedBytes: ByteArray? = null
        private var encodingMask = 0
        private var encodingOffset = 0
        private var encodedChars: CharArray? = null
        private val stringTable: ByteArray?

        // Counters updated on most calls; certain parities deliberately throw.
        private var flowCounter = 0
        private var flowCounterShadow = 0

        @JvmStatic
        private fun dispatchStart(args: Array<Any?>): Any? {
            // The unchecked cast throws ClassCastException if args[0] is not this activity type.
            val activity = args[0] as WithdrawToOwnerActivity
            val zero = 2 % 2
            // With flowCounter at 0, next is 29, the shadow becomes 29 and parity is 1, so the
            // method returns null after superOnStart.
            val next = flowCounter + 29
            flowCounterShadow = next % 128
            val parity = next % 2
            activity.superOnStart()
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun dispatchPause(args: Array<Any?>): Any? {
            val activity = args[0] as WithdrawToOwnerActivity
            val zero = 2 % 2
            // The shadow is written twice: first from flowCounter plus 61, then from flowCounter
            // plus 95; the second value is the one left in place.
            val first = flowCounter + 61
            flowCounterShadow = first % 128
            val parity = first % 2
            activity.superOnPause()
            if (parity == 0) {
                val trap = 68 / 0
            }
            val second = flowCounter + 95
            flowCounterShadow = second % 128
            val secondParity = second % 2
            return null
        }

        @JvmStatic
        private fun initCharTables() {
            // Must run before any code that reads encodedChars or charBase; both start empty or as
            // the zero char.
            encodedChars = charArrayOf(
                '\u523f', '\u5215', '\u5222', '\u5228', '\u522b', '\u5268', '\u5238', '\u5223',
                '\u5235', '\u5229', '\u522d', '\u522f', '\u5221', '\u522e', '\u5236', '\u5227', '\u520e', '\u5214',
                '\u522a', '\u5234', '\u522c', '\u5225', '\u5205', '\u5232', '\u5230'
            )
            charBase = '\u67d9'
        }

        @JvmStatic
        private fun initEncodingValues() {
            val zero = 2 % 2
            // flowCounter is taken from the shadow plus 89; with a shadow of 0 that gives 89.
            val next = flowCounterShadow + 89
            var mirror = next % 128
            flowCounter = mirror
            val parity = next % 2
            encodingSeed = 1552198091
            encodingMask = -95737725
            encodingOffset = 714298870
            if (parity != 0) {
                // Both branches store the same seven bytes; only the parity decides what follows.
                encodedBytes = byteArrayOf(100, 12, 20, 10, 10, 21, 4)
                val trap = 83 / 0
            } else {
                encodedBytes = byteArrayOf(100, 12, 20, 10, 10, 21, 4)
            }
            // mirror carries the new flowCounter forward, so the shadow becomes (flowCounter + 79)
            // % 128; from 89 that gives 168 % 128 = 40.
            mirror += 79
            flowCounterShadow = mirror % 128
            if (mirror % 2 == 0) {
                val trap = 73 / 0
            }
        }

        // Rebuilds a string from stringTable, one byte per char, into out[0].
        @JvmStatic
        private fun decodeString(lengthHalf: Byte, indexHalf: Byte, start: Int, out: Array<Any?>) {
            // The output is doubled + 7 bytes long; for lengthHalf 1 that is 9 bytes, written at
            // positions 0 through last = 8.
            val doubled = lengthHalf * 2
            var value = start + 65
            // Table reads begin at twice indexHalf plus 4 and advance one entry per output byte
            // after the first.
            var index = indexHalf * 2 + 4
            val table = stringTable
            val result = ByteArray(doubled + 7)
            val last = doubled + 6
            var pos = -1
            if (table == null) {
                value = last + value + 1
                index++
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each byte is the previous one plus the table entry plus 1; for example, 70
                // followed by an entry of 4 gives 75.
                value = value + table!![index] + 1
                index++
            }
        }

        // Rebuilds a string from lookupTable, one byte per char, into out[0].
        @JvmStatic
        private fun decodeLookupString(lengthBase: Byte, factor: Int, offset: Int, out: Array<Any?>) {
            var index = offset + 4
            val table = lookupTable
            // The first output byte is 99 minus 63 times factor; a factor of 0 gives 99.
            var value = 99 - factor * 63
            // The output holds lengthBase + 3 bytes; each byte after the first is the previous
            // byte plus the next table entry minus 11.
            val size = lengthBase + 3
            val result = ByteArray(size)
            run fill@{
                var step: Int
                var pos: Int
                if (table == null) {
                    step = size
                    pos = 0
                } else {
                    result[0] = value.toByte()
                    pos = 1
                    if (pos == size) {
                        return@fill
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    index++
                    value = value + step - 11
                    result[pos] = value.toByte()
                    pos++
                    if (pos == size) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrowUnchecked(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
