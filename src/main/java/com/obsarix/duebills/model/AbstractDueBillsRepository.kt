/*
 * Declares a due-bills repository contract with no implementation: synchronous biller checks,
 * suspend functions that update billers and read or write single due bills, and subscription
 * changes returned as Flows. The nested UnsubscribeEvent enum has two values, REMOVE and PAUSE.
 */
package com.obsarix.duebills.model

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.duebills.DueBill
import com.dortatra.mpesa.commons.model.duebills.SubscribedBiller
import com.dortatra.mpesa.commons.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

abstract class AbstractDueBillsRepository {

    abstract fun isBiller(billerShortCode: String) : Boolean

    abstract fun isSubscribedBiller(shortCode: String, billReference: String) : Boolean

    abstract suspend fun updateBillers() : Boolean

    /**
     * Returns Unit, so loaded due bills must reach callers by some means other than a return
     * value, using the caller's scope.
     */
    abstract fun loadDueBills(scope: CoroutineScope, forceUpdate: Boolean)

    abstract suspend fun getDueBill(dueBill: DueBill) : DueBill?

    abstract suspend fun hasDueBillReminder(dueBill: DueBill) : Boolean

    abstract suspend fun addDueBill(dueBill: DueBill)

    abstract suspend fun setDueBillReminder(dueBill: DueBill, reminded: Boolean)

    abstract suspend fun dueBillNotificationTriggered(dueBill: DueBill)

    /**
     * Each subscription change yields a Flow of Resource<Boolean>, and user defaults to null in
     * all three.
     */
    abstract fun subscribeBillers(billersToSubscribe: List<SubscribedBiller>, user: User? = null): Flow<Resource<Boolean>>

    abstract fun unsubscribeBiller(billerToUnsubscribe: SubscribedBiller, user: User? = null): Flow<Resource<Boolean>>

    abstract fun pauseBiller(billerToUnsubscribe: SubscribedBiller, user: User? = null): Flow<Resource<Boolean>>

    enum class UnsubscribeEvent {
        REMOVE, PAUSE
    }
}
