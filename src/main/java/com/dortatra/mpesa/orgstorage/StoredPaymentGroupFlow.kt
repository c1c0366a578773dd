/*
 * Presents a flow of nullable PaymentGroupRealm values as a Flow of PaymentGroupData.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredPaymentGroupFlow(
    private val flow: Flow<PaymentGroupRealm?>
) : Flow<PaymentGroupData> {
    override suspend fun collect(collector: FlowCollector<PaymentGroupData>) {
        // Each collect call collects the wrapped flow through a new converting collector.
        flow.collect(StoredPaymentGroupCollector<PaymentGroupData>(collector))
    }
}
