/*
 * Sends one GroupPayment non-transaction BI event through the view model's reporting each time it
 * runs; the coroutine scope it is given is not used.
 */
package com.obsarix.paymentgroups.ui.managegroups

import com.pelravik.mpesa.bireporting.ReportEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after every payment group was deleted from the manage screen: reports the payment group
 * event to BI.
 */
internal class DeleteAllPaymentGroupsJob(
    private val viewModel: ManagePaymentGroupsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is the same GroupPayment event that a single removal sends, and a new event object
        // is built on every run.
        viewModel.biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.GroupPayment())
    }
}
