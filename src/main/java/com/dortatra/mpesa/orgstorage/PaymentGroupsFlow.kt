/*
 * Exposes a flow of payment-group RealmResults as a flow of PaymentGroupData lists, converting
 * each emission through PaymentGroupsCollector.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentGroupsFlow(
    private val flow: Flow<RealmResults<PaymentGroupRealm>>
) : Flow<List<PaymentGroupData>> {
    override suspend fun collect(collector: FlowCollector<List<PaymentGroupData>>) {
        // Each call to collect starts a new collection of the source flow, so every downstream
        // collector gets its own conversion.
        flow.collect(PaymentGroupsCollector(collector))
    }
}
