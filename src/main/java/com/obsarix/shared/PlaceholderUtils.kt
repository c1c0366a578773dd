/*
 * Picks placeholder colors for a piece of text by mapping the first letter of its last word onto a
 * list of color pairs, which is read from a theme attribute on first use.
 */
package com.obsarix.shared

import com.obsarix.utils.getAttributeId
import com.obsarix.utils.getTypedArray
import com.obsarix.utils.mapResourceId
import com.ixvoza.mpesa.sharedui.R
import kotlin.math.absoluteValue

object PlaceholderUtils {
    private val values by lazy {
        getAttributeId(R.attr.placeholderColors).getTypedArray().mapResourceId {
            createColors(it)
        }
    }

    private fun createColors(array: Int): PlaceholderColors {
        val typedArray = array.getTypedArray()
        // Each entry is itself an array: item 0 is the text color and item 1 the background, and a
        // missing item gives 0.
        val textColor = typedArray.getResourceId(0, 0)
        val backgroundColor = typedArray.getResourceId(1, 0)
        return PlaceholderColors(textColor, backgroundColor)
    }

    fun getPlaceholderColor(text: String): PlaceholderColors {
        val letter = text
            .trim()
            .split(" ")
            .last()
            .uppercase()
            .firstOrNull()

        // The uppercase letter code is taken modulo the list size, so "John Smith" gives 'S' = 83,
        // which is index 3 with 5 entries; blank text has no letter and uses index 0.
        return values[(letter?.code ?: 0).absoluteValue % values.size]
    }
}
