/*
 * Turns Realm query results of any element type into transaction infos by delegating to the
 * repository's static mapResults.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.TransactionInfo
import io.realm.RealmResults

class ResultsMapper : (RealmResults<*>) -> List<TransactionInfo> {

    override fun invoke(results: RealmResults<*>): List<TransactionInfo> {
        val rs = results
        return OrgTransactionsInfoRepository.mapResults(rs)
    }
}
