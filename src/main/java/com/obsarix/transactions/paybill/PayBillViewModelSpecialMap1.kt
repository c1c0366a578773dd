/*
 * Adapts the section flow into a flow of string lists by passing each upstream section through a
 * dedicated collector tied to the view model.
 */
package com.obsarix.transactions.paybill

import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [PayBillViewModel]'s special map operator.
 *
 * Maps each upstream value to a [List<String>].
 */
class PayBillViewModelSpecialMap1(
    private val entries: Flow<Section<PickerItem>>,
    private val model: PayBillViewModel,
) : Flow<List<String>> {

    /**
     * Each call builds a fresh collector; only the view model is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        entries.collect(PayBillViewModelSpecialMap1Collector(collector, model))
    }
}
