/*
 * Wraps a Resource flow so that each value it emits reaches collectors as picker contact items
 * built by the view model.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the raw beneficiary-bank resource flow into picker items.
 */
internal class BankItemsFlow(
    private val flow: Flow<Resource<*>>,
    private val viewModel: WithdrawToOtherBankViewModel
) : Flow<List<PickerItem.ContactItem>> {
    /**
     * Each collect call collects the source flow again, through a new BankItemsCollector.
     */
    override suspend fun collect(collector: FlowCollector<List<PickerItem.ContactItem>>) =
        flow.collect(BankItemsCollector(collector, viewModel))
}
