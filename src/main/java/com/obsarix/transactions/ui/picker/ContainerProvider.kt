/*
 * Supplies the fragment's container on demand; the property is read when invoked, not captured at
 * construction.
 */
package com.obsarix.transactions.ui.picker

class ContainerProvider(
    private val fragment: MultipleContactPickerFragment
) : () -> MultipleContactPickerFragment.MultipleContactPickerFragmentContainer {
    override fun invoke(): MultipleContactPickerFragment.MultipleContactPickerFragmentContainer {
        return fragment.container
    }
}
