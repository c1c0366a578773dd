/*
 * Pushes each list of payment groups it is given into the view model's paymentGroups LiveData.
 */
package com.obsarix.paymentgroups.ui.managegroups

import com.dortatra.mpesa.commons.model.PaymentGroupData

/**
 * Hands every list of stored payment groups to [viewModel]'s paymentGroups (posted, since the
 * list arrives off the main thread).
 */
internal class ObservePaymentGroupsAction(
    private val viewModel: ManagePaymentGroupsViewModel
) : suspend (List<PaymentGroupData>) -> Unit {

    override suspend fun invoke(paymentGroups: List<PaymentGroupData>) {
        // postValue hands the list to the main thread; if several lists arrive before that
        // happens, observers see only the last one.
        viewModel.paymentGroups.postValue(paymentGroups)
    }
}
