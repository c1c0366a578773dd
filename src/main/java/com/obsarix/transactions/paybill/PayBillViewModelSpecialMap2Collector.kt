/*
 * Converts each list of static businesses into one picker section of contact items and forwards
 * that section downstream.
 */
package com.obsarix.transactions.paybill

import com.obsarix.contacts.toContact
import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.model.PopularBusinessesData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Specialized [FlowCollector] for [PayBillViewModel]'s map operator.
 *
 * Emits the businesses as contact items in a [Section<PickerItem>].
 */
class PayBillViewModelSpecialMap2Collector(
    private val collector: FlowCollector<Section<PickerItem>>,
) : FlowCollector<List<PopularBusinessesData.StaticBusiness>> {

    /**
     * Emits one section per upstream list and keeps the businesses' order; an empty list still
     * emits an empty section, and only content is set on it.
     */
    override suspend fun emit(value: List<PopularBusinessesData.StaticBusiness>) {
        collector.emit(
            Section(
                content = value.map { PickerItem.ContactItem(it.toContact()) },
            ),
        )
    }
}
