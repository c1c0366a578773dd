package com.obsarix.shared.adapters.chips

import com.obsarix.commons.TextResource

/**
 * One chip of a [ChipsAdapter]: [label] is the text shown on the chip and [position] the
 * information handed back to the adapter's onChipClicked when the chip is clicked.
 * [value] is the raw value the chip stands for.
 */
data class ChipItem<Info>(
    val value: String,
    val label: TextResource,
    val position: Info
) {
    /** The text shown on the chip. */
    val text: TextResource
        get() = label

    /** The information passed to onChipClicked. */
    val info: Info
        get() = position
}
