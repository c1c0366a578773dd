package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate collector used by [BankItemsFlow] to transform each emitted [Resource]
 * into a list of [PickerItem.ContactItem] and forward it downstream.
 */
internal class BankItemsCollector<T>(
    private val collector: FlowCollector<List<PickerItem.ContactItem>>,
    private val viewModel: WithdrawToOtherBankViewModel
) : FlowCollector<T> {
    /**
     * Every upstream value produces exactly one downstream list.
     */
    override suspend fun emit(value: T) {
        // A value that is not a Resource throws ClassCastException here.
        val resource = value as Resource<*>
        // Null data becomes an empty list, so an empty list is still emitted; non-list data throws
        // ClassCastException.
        val beneficiaries = resource.data as List<*>? ?: emptyList<Any>()
        collector.emit(viewModel.generateBankItems(beneficiaries))
    }
}
