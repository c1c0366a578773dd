/*
 * Forwards each upstream emission, null included, after converting it with
 * generatePopularBusinesses, which also refreshes the bank list that searchPopulars filters.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
class PopularBanksFlowCollector(
    private val flowCollector: FlowCollector<List<PickerItem>>,
    private val dataProvider: EtWithdrawToOtherBankPopularDataDelegate
) : FlowCollector<List<PopularBusinessesData.Business>?> {

    override suspend fun emit(value: List<PopularBusinessesData.Business>?) {
        flowCollector.emit(dataProvider.generatePopularBusinesses(value))
    }
}
