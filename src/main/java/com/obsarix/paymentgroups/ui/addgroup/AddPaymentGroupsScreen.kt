/*
 * Describes the screens of the add-payment-group flow as parcelable values, each subclass carrying
 * the data its screen needs plus a tag string handed to the base constructor.
 */
package com.obsarix.paymentgroups.ui.addgroup

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.paymentgroups.ui.addgroup.entergroupname.EnterPaymentGroupNameFragment
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import kotlinx.parcelize.Parcelize

/**
 * Subclasses that pass no argument, such as Close and FinishSuccess, keep the empty default tag.
 */
abstract class AddPaymentGroupsScreen(open val tag: String = "") : Parcelable {

    /**
     * A single instance with no data, so every Close value is the same object.
     */
    @Parcelize
    object Close : AddPaymentGroupsScreen()

    @Parcelize
    data class EnterPaymentGroupName(val enterPaymentGroupNameData: EnterPaymentGroupNameFragment.EnterPaymentGroupNameData) : AddPaymentGroupsScreen("AddPaymentGroup_EnterPaymentGroupName")

    @Parcelize
    data class ChooseContacts(val contactData: ContactData) : AddPaymentGroupsScreen("AddPaymentGroup_ChooseContacts")

    @Parcelize
    data class EnterNumberManually(val numberData: EnterNumberFragment.NumberData) : AddPaymentGroupsScreen("AddPaymentGroup_EnterNumberManually")

    /**
     * Carries only the created group's name and uses the empty default tag.
     */
    @Parcelize
    data class FinishSuccess(val paymentGroupName: String) : AddPaymentGroupsScreen()

}
