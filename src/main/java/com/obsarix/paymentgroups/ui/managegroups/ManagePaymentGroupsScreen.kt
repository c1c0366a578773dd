package com.obsarix.paymentgroups.ui.managegroups

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.parcelize.Parcelize

/**
 * Destinations of the payment groups flow, each with a fixed tag, while Close keeps the default.
 * The tag is not written to the parcel but comes back from each subclass's constructor, and
 * GroupDetails screens for different groups share one tag.
 */
sealed class ManagePaymentGroupsScreen(val tag: String = "") : Parcelable {

    /**
     * Payment groups management screen
     *
     * @param showBackButton Whether to show the back button
     */
    @Parcelize
    data class ManageGroups(
        val showBackButton: Boolean,
    ) : ManagePaymentGroupsScreen("ManagePaymentGroups_ManageGroups")

    /**
     * Screen for adding a payment group
     */
    @Parcelize
    object AddPaymentGroup : ManagePaymentGroupsScreen("ManagePaymentGroups_AddPaymentGroup")

    /**
     * Details screen of a single payment group
     */
    @Parcelize
    data class GroupDetails(
        val groupId: String,
    ) : ManagePaymentGroupsScreen("ManagePaymentGroups_GroupDetails")

    /**
     * Screen for editing an existing payment group
     */
    @Parcelize
    data class EditPaymentGroup(
        val groupId: String,
        val groupName: String,
        val contactsList: List<PaymentGroupData.Contact>,
    ) : ManagePaymentGroupsScreen("ManagePaymentGroups_EditPaymentGroup")

    /**
     * Closes the payment groups flow
     */
    @Parcelize
    object Close : ManagePaymentGroupsScreen()
}
