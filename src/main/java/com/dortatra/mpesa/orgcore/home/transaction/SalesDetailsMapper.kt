/*
 * Converts a cashier sales details update into a transaction list through the repository's
 * salesDetailsToList; a null update is passed on as it is, not handled here.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto

class SalesDetailsMapper : (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData?) -> List<TransactionInfo> {

    override fun invoke(details: CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData?): List<TransactionInfo> {
        val da = details
        return OrgTransactionsInfoRepository.salesDetailsToList(da)
    }
}
