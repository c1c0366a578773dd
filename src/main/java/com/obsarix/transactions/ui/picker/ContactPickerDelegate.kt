package com.obsarix.transactions.ui.picker

import androidx.lifecycle.MutableLiveData
import com.obsarix.contacts.Contact
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.bireporting.type.InitiationType

class ContactPickerDelegate : IContactPickerContainer {

    /**
     * These start empty, and nothing in this class sets them, so observers only see values that
     * other code posts.
     */
    override val leftOptionChanged = MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Left>()
    override val rightOptionChanged = MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Right>()
    override val onActionChanged = MutableLiveData<List<QuickAction>>()

    /**
     * This has an empty body, so a contact click has no effect here.
     */
    override fun onContactClick(
        contact: Contact,
        initiationType: InitiationType,
    ) {
    }

    override fun onActionClick(actionId: Int): Boolean {
        return super.onActionClick(actionId)
    }

    /**
     * Always reports the search action as not handled.
     */
    override fun onSearchActionClick(actionId: Int, text: String): Boolean {
        return false
    }

    override fun onPermissionsGranted() {
        return super.onPermissionsGranted()
    }

    override fun onPopularBusinessCategoryClick(category: String) {
        return super.onPopularBusinessCategoryClick(category)
    }

    override fun onPopularBusinessGroupClick(group: String) {
        return super.onPopularBusinessGroupClick(group)
    }
}
