/*
 * Adapts the repository's flow of nullable business lists into a flow of picker items by routing
 * every emission through PopularBanksFlowCollector, which delegates the conversion to
 * generatePopularBusinesses.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopularBanksFlow(private val flow: Flow<List<PopularBusinessesData.Business>?>, private val dataProvider: EtWithdrawToOtherBankPopularDataDelegate) :
    Flow<List<PickerItem>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<PickerItem>>) {
        flow.collect(PopularBanksFlowCollector(collector, dataProvider))
    }
}
