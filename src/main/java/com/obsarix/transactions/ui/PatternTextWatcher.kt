/*
 * Reformats typed text into groups of digits split by a divider. After each edit, it checks
 * whether the text already fits the grouped pattern. If it does not, it pulls out the digits, caps
 * how many there are, and rewrites the whole text with dividers added.
 */
package com.obsarix.transactions.ui

import android.text.Editable
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.pelravik.mpesa.logging.L

class PatternTextWatcher(private val inputLength: Int, private val inputTotalLength: Int, private val inputAggregation: Int, private val divider: Char = ' ') : EmptyTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            // Replacing the text fires this watcher again, and this check on the rewritten text
            // lets that nested call skip another replace. The group size here counts the divider,
            // so with inputAggregation 4 every fifth character must be the divider.
            if (!isFormatted(editable, inputTotalLength, inputAggregation + 1, divider)) {
                val digits = extractDigits(editable, inputLength)
                editable.replace(0, editable.length, formatDigits(digits, inputAggregation, divider))
            }
        } ?: L.e("Can't perform input format, editable is null")
    }

    // Every groupSize-th position must hold the separator, all other positions a digit
    private fun isFormatted(editable: Editable, maxLength: Int, groupSize: Int, separator: Char): Boolean {
        var isFormatted = editable.length <= maxLength
        for (i in editable.indices) {
            isFormatted = when {
                // With group size 5, "1234 5678" passes: index 4 holds the divider, and every
                // other index holds a digit.
                i > 0 && (i + 1) % groupSize == 0 -> isFormatted && editable[i] == separator
                else -> isFormatted && editable[i].isDigit()
            }
        }
        return isFormatted
    }

    private fun formatDigits(digits: CharArray, groupSize: Int, separator: Char): String {
        val resultBuilder = StringBuilder()
        for (i in digits.indices) {
            if (digits[i] == '\u0000') continue
            resultBuilder.append(digits[i])
            // For an 8-slot array and group size 4, the divider goes only after index 3, since
            // index 7 is the last slot. Empty slots still count toward that limit, so typing
            // "1234" gives "1234 ".
            if (i > 0 && i < digits.size - 1 && (i + 1) % groupSize == 0) {
                resultBuilder.append(separator)
            }
        }
        return resultBuilder.toString()
    }

    private fun extractDigits(editable: Editable, maxDigits: Int): CharArray {
        val digits = CharArray(maxDigits)
        var digitsCount = 0
        var i = 0
        while (i < editable.length && digitsCount < maxDigits) {
            if (editable[i].isDigit()) {
                digits[digitsCount++] = editable[i]
            }
            i++
        }
        return digits
    }
}
