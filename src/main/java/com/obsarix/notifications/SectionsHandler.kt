/*
 * Passes each loaded list of picker-item sections to the notifications fragment's onSectionsLoaded
 * unchanged.
 */
package com.obsarix.notifications

import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem

/**
 * Handler for sections.
 */
internal class SectionsHandler(
    private val fragment: NotificationsFragment,
) : (List<Section<PickerItem>>) -> Unit {
    override fun invoke(sections: List<Section<PickerItem>>) =
        fragment.onSectionsLoaded(sections)
}
