/*
 * Watches one payment group in the repository and turns each non-null emission into a name and a
 * row list for the details screen. The rows are the remove action, a contacts section header, then
 * one non-clickable item per contact. The latest group is cached in paymentGroup so that the edit
 * and remove calls can hand it to the host through SingleLiveEvent values. Collection starts at
 * construction in viewModelScope and ends when the view model is cleared.
 */
package com.obsarix.paymentgroups.ui.managegroups.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.commons.TextResource
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.paymentgroups.ui.adapter.PaymentGroupsAdapter.PaymentGroupItem
import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Details of one stored payment group ([paymentGroupId]): its name and rows (the remove action,
 * then its contacts), kept up to date from storage; edit and remove hand the group to the host.
 */
class PaymentGroupDetailsViewModel(
    private val paymentGroupId: String,
    paymentGroupsRepository: PaymentGroupsRepository
) : ViewModel() {

    /**
     * This stays null until the first emission; until then onEditPaymentGroup and
     * removePaymentGroup do nothing.
     */
    private var paymentGroup: PaymentGroupData? = null

    private val _updatePaymentGroupName = MutableLiveData<String>()
    val updatePaymentGroupName: LiveData<String> = _updatePaymentGroupName

    private val _updateList = MutableLiveData<List<PaymentGroupItem>>()
    val updateList: LiveData<List<PaymentGroupItem>> = _updateList

    private val _onRemovePaymentGroup = SingleLiveEvent<PaymentGroupData>()
    val onRemovePaymentGroup: LiveData<PaymentGroupData> = _onRemovePaymentGroup

    private val _onEditPaymentGroup = SingleLiveEvent<PaymentGroupData>()
    val onEditPaymentGroup: LiveData<PaymentGroupData> = _onEditPaymentGroup

    /**
     * Built once at construction and reused as the first row of every list that onPaymentGroup
     * posts.
     */
    private val removeAction = PaymentGroupItem.Action(
        QuickAction(
            R.id.action_delete_payment_group_id,
            R.string.common_remove,
            getAttributeId(R.attr.deleteFavoriteIcon),
            R.color.reddish_pink,
            getAttributeId(R.attr.deleteFavoriteColor),
            textAppearance = R.style.Body2SemiBoldLeftDarkGrey,
        )
    )

    /**
     * Null emissions are dropped, so the name and list shown last stay on screen rather than being
     * cleared.
     */
    init {
        paymentGroupsRepository.observePaymentGroup(paymentGroupId)
            .filterNotNull()
            .onEach(::onPaymentGroup)
            .launchIn(viewModelScope)
    }

    /**
     * Runs once for each non-null group and caches it before posting. postValue delivers on the
     * main thread whatever thread the flow emits on.
     */
    private fun onPaymentGroup(group: PaymentGroupData) {
        paymentGroup = group
        _updatePaymentGroupName.postValue(group.name)
        _updateList.postValue(
            listOf<PaymentGroupItem>(
                removeAction,
                PaymentGroupItem.Section(TextResource(R.string.common_contacts))
            ) + group.phoneNumbers.map { contact ->
                val name = contact.displayName?.takeIf { it.isNotBlank() } ?: contact.phoneNumber
                // Each contact is wrapped as a one-contact PaymentGroupData so the shared adapter
                // can draw it like a group: the contact's id, its number as description and the
                // parent's transaction type. If displayName is null or blank, the phone number
                // becomes the name.
                PaymentGroupItem.Item(
                    paymentGroup = PaymentGroupData(
                        id = contact.id,
                        name = name,
                        description = contact.phoneNumber,
                        phoneNumbers = listOf(contact),
                        transactionType = group.transactionType
                    ),
                    isClickEnabled = false,
                    photo = contact.photo
                )
            }
        )
    }

    /** The edit action was chosen: the host opens the group for editing. */
    fun onEditPaymentGroup() {
        // Acts on the cached group; a call made before the first emission is ignored.
        paymentGroup?.let { _onEditPaymentGroup.value = it }
    }

    /** The removal was confirmed: the host removes the group. */
    fun removePaymentGroup() {
        // Like edit, this does nothing until a group has been received.
        paymentGroup?.let { _onRemovePaymentGroup.value = it }
    }
}
