/*
 * Adapts a downstream PaymentGroupData collector to receive nullable PaymentGroupRealm values,
 * converting each one before passing it on.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm
import kotlinx.coroutines.flow.FlowCollector

//Will transform our realm object to our PaymentGroupData
class StoredPaymentGroupCollector<T>(
    private val collector: FlowCollector<PaymentGroupData>
) : FlowCollector<PaymentGroupRealm?> {
    override suspend fun emit(value: PaymentGroupRealm?) {
        // A null realm value is skipped, so the downstream collector sees only converted data.
        value?.convertToCommon()?.let {
            collector.emit(it)
        }
    }
}
