/*
 * Turns a flow of static business lists into a flow of picker sections by handing every upstream
 * list to a collector that wraps the downstream one.
 */
package com.obsarix.transactions.paybill

import com.obsarix.shared.adapters.Section
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.model.PopularBusinessesData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [PayBillViewModel]'s special map operator.
 *
 * Emits the businesses as contact items in a [Section<PickerItem>].
 */
class PayBillViewModelSpecialMap2(private val lastContacts: Flow<List<PopularBusinessesData.StaticBusiness>>) :
    Flow<Section<PickerItem>> {

    /**
     * Nothing is emitted until this is collected, and each collection collects lastContacts again.
     */
    override suspend fun collect(collector: FlowCollector<Section<PickerItem>>) {
        lastContacts.collect(PayBillViewModelSpecialMap2Collector(collector))
    }
}
