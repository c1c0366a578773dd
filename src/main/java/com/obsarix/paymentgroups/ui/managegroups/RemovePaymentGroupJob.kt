/*
 * Deletes one payment group by its id through the view model's repository, sends a GroupPayment BI
 * event, then switches to mainDispatcher and steps the view model back one screen. The steps run
 * in order, so navigation happens only after the delete call returns. If the delete throws,
 * neither the report nor the navigation runs.
 */
package com.obsarix.paymentgroups.ui.managegroups

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.pelravik.mpesa.bireporting.ReportEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes [paymentGroup] (soft delete when payment groups are synced), reports it to BI and goes
 * back from its details to the list, on [mainDispatcher].
 */
internal class RemovePaymentGroupJob(
    private val viewModel: ManagePaymentGroupsViewModel,
    private val paymentGroup: PaymentGroupData,
    private val mainDispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Main
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.paymentGroupsRepository.deletePaymentGroup(paymentGroup.id)
        viewModel.biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.GroupPayment())
        // Navigation touches the UI, so it runs on mainDispatcher, which a caller can replace
        // through the constructor.
        withContext(mainDispatcher) {
            viewModel.previousScreen()
        }
    }
}
