package com.obsarix.transactions.ui.picker

import androidx.lifecycle.MutableLiveData
import com.obsarix.contacts.Contact
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.bireporting.type.InitiationType

/**
 * Contract for the Contact Picker Screen.
 */
interface IContactPickerContainer {
    /**
     * Mutable, so implementations and callers can both post new quick actions.
     */
    val onActionChanged: MutableLiveData<List<QuickAction>>
    /**
     * Typed to the Left subtype, so a Right option cannot be posted here.
     */
    val leftOptionChanged: MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Left>
    /**
     * Typed to the Right subtype, so a Left option cannot be posted here.
     */
    val rightOptionChanged: MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Right>

    /**
     * Called after the necessary permissions are granted.
     */
    fun onPermissionsGranted() { /*no-op*/
    }

    /**
     * Called whenever a [Contact] is clicked.
     */
    fun onContactClick(
        contact: Contact, initiationType: InitiationType
    )

    /**
     * Called whenever a popular business category is clicked.
     */
    fun onPopularBusinessCategoryClick(
        categoryName: String
    ) { /*no-op*/
    }

    /**
     * Called whenever a popular business group is clicked.
     */
    fun onPopularBusinessGroupClick(groupType: String) { /*no-op*/
    }

    /**
     * Called whenever an action in the search bar is clicked.
     */
    fun onSearchActionClick(
        actionId: Int,
        text: String
    ): Boolean

    /**
     * Called whenever an action is clicked.
     */
    fun onActionClick(actionId: Int): Boolean = false

    /**
     * Compile-time constants; the two values must stay distinct for the request and send flows to
     * be told apart.
     */
    companion object {
        /**
         * A tag used to identify the request money transaction flow.
         */
        const val REQUEST_MONEY_TAG = "REQUEST_MONEY_TRANSACTION_TAG"

        /**
         * A tag used to identify the send money transaction flow.
         */
        const val SEND_MONEY_TAG = "SEND_MONEY_TRANSACTION_TAG"
    }
}
