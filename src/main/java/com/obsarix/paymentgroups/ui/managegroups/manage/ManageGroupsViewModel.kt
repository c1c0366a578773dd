/*
 * Turns the payment groups list into the rows shown on the manage screen and publishes them
 * through LiveData. onPaymentGroupsChanged(list) wraps each PaymentGroupData in an Item row and
 * frames those rows with an add action, a section header and a delete-all action. The UI observes
 * the read-only onPaymentGroupsChanged property. The three framing rows are built once per
 * ViewModel and reused in every list it emits.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.paymentgroups.ui.adapter.PaymentGroupsAdapter
import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.PaymentGroupData

class ManageGroupsViewModel : ViewModel() {
    companion object {
        private var frameCounter: Int = 0
        private var featureCounter: Int = 1
    }

    /**
     * This is the only writable handle, and only this class assigns it; assigning value must
     * happen on the main thread.
     */
    private val paymentGroupsData = MutableLiveData<List<PaymentGroupsAdapter.PaymentGroupItem>>()

    /**
     * Exposes the same LiveData instance as read-only; it holds no value until the first update,
     * so observers see nothing before then.
     */
    val onPaymentGroupsChanged: LiveData<List<PaymentGroupsAdapter.PaymentGroupItem>> =
        paymentGroupsData
        get() {
            var i1: Int = ManageGroupsViewModel.frameCounter
            val i2: Int = i1 + 27
            ManageGroupsViewModel.featureCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            val value = field
            i1 += 41
            ManageGroupsViewModel.featureCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Created once and shared by every non-empty list emitted, so the same instance appears in
     * successive updates.
     */
    private val sectionHeader = PaymentGroupsAdapter.PaymentGroupItem.Section(
        TextResource.invoke(R.string.common_payment_groups),
    )
    /**
     * Its id differs from deleteAllAction's, which keeps the two action rows distinct; the icon
     * and background are resolved from theme attributes through getAttributeId.
     */
    private val addAction = PaymentGroupsAdapter.PaymentGroupItem.Action(
        QuickAction(
            R.id.action_payment_groups_id,
            R.string.paymentGroups_add_title,
            getAttributeId(R.attr.quickActionPaymentGroupsIcon),
            R.color.white,
            getAttributeId(R.attr.paymentGroupsBackgroundColor),
        ),
    )
    /**
     * Unlike the add action, this row passes an explicit text appearance and uses reddish_pink,
     * while the add action uses white.
     */
    private val deleteAllAction = PaymentGroupsAdapter.PaymentGroupItem.Action(
        QuickAction(
            R.id.action_delete_all_payment_groups_id,
            R.string.managePaymentGroups_deleteAll,
            getAttributeId(R.attr.deleteFavoriteIcon),
            R.color.reddish_pink,
            getAttributeId(R.attr.deleteFavoriteColor),
            textAppearance = R.style.Body2SemiBoldLeftDarkGrey,
        ),
    )

    /**
     * Call on the main thread, because the update assigns LiveData.value directly rather than
     * posting it.
     */
    fun onPaymentGroupsChanged(
        paymentGroupsList: List<PaymentGroupData>,
    ) {
        L.v("Payment groups updated, size=${paymentGroupsList.size}")
        paymentGroupsData.value =
                if (paymentGroupsList.isEmpty()) {
                    val i1: Int = ManageGroupsViewModel.frameCounter + 121
                    ManageGroupsViewModel.featureCounter = i1 % 128
                    val list = emptyList<PaymentGroupsAdapter.PaymentGroupItem>()
                    val i3: Int = ManageGroupsViewModel.frameCounter + 95
                    ManageGroupsViewModel.featureCounter = i3 % 128
                    list
                } else {
                    // Example: three groups produce six rows in this order: add action, section
                    // header, the three Items in input order, then the delete-all action.
                    ArrayList<PaymentGroupsAdapter.PaymentGroupItem>().apply {
                        add(addAction)
                        add(sectionHeader)
                        addAll(
                            paymentGroupsList.map {
                                PaymentGroupsAdapter.PaymentGroupItem.Item(it)
                            },
                        )
                        add(deleteAllAction)
                    }
                }
        val i5: Int = ManageGroupsViewModel.frameCounter + 75
        ManageGroupsViewModel.featureCounter = i5 % 128
        if (i5 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
