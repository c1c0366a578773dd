/*
 * Lets a collector of PaymentGroupData lists receive values typed as T, which are expected to be
 * payment-group RealmResults.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class PaymentGroupsCollector<T>(
    private val collector: FlowCollector<List<PaymentGroupData>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if the value is not RealmResults; the elements are
        // converted with convertToCommon, keeping their order.
        collector.emit((value as RealmResults<PaymentGroupRealm>).map { it.convertToCommon() })
    }
}
