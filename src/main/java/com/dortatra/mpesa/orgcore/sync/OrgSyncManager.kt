/*
 * Maps each SyncType to its handling: favourites and payment groups enqueue their workers with
 * default arguments, and mini app frequents start no work.
 */
package com.dortatra.mpesa.orgcore.sync

import com.obsarix.sync.SyncManager
import com.obsarix.sync.SyncType
import com.pelravik.mpesa.logging.L

/**
 * Starts the worker that synchronises the changed data set of the logged-in operator with the
 * server.
 */
class OrgSyncManager : SyncManager() {

    override fun sync(syncType: SyncType) {
        when (syncType) {
            SyncType.FAVORITES -> SyncFavoritesCoroutineWorker.run()
            SyncType.PAYMENT_GROUPS -> SyncPaymentGroupsCoroutineWorker.run()
            // The organisation keeps its mini app frequents on the device only.
            SyncType.MINI_APPS_FREQUENTS -> L.d("Mini app frequents are not synchronised")
        }
    }
}
