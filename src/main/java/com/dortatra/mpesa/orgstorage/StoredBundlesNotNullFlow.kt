/*
 * Turns a flow of Realm bundle-category result sets into a flow of lists of R. Each collect call
 * subscribes the upstream flow with a fresh StoredBundlesNotNullCollector, which maps every
 * element of each result set through transform.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredBundlesNotNullFlow<R>(
    private val flow: Flow<RealmResults<BundleCategoryRealm>>,
    private val transform: (BundleCategoryRealm) -> R
) : Flow<List<R>> {

    private companion object {
        private var sequenceCounter: Int = 0
        private var stepCounter: Int = 1
    }

    override suspend fun collect(collector: FlowCollector<List<R>>) {
        flow.collect(
            StoredBundlesNotNullCollector(
                collector,
                transform
            )
        )
    }
}
