package com.obsarix.shared.account.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.account.Balance
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the balance list, an "updated" flag and a pending-sync flag, and passes the hidden/visible
 * choice through to user preferences.
 */
abstract class AbstractBalanceRepository(
    val configurationRepository: ConfigurationRepository,
    private val userPreferencesRepository: AbstractUserPreferencesRepository,
) {

    val _balanceData: MutableLiveData<Resource<List<Balance>>> = MutableLiveData()
    val balanceData: LiveData<Resource<List<Balance>>> = _balanceData

    /**
     * Starts false. Being atomic, it can be read and flipped from several threads without a lock.
     */
    val syncNeeded: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds no value until the first post. hasUpdatedBalance() treats that null as false.
     */
    private val balanceUpdatedState: MutableLiveData<Boolean> = MutableLiveData()
    val isBalanceUpdated: LiveData<Boolean> = balanceUpdatedState

    /**
     * Returns true if mpesa account balance has been updated and false otherwise.
     */
    fun hasUpdatedBalance(): Boolean = isBalanceUpdated.value == true

    /**
     * Sets the state of mpesa balance as updated.
     */
    fun setBalanceAsUpdated() {
        // When home balance is disabled, the flag is never set, so hasUpdatedBalance() keeps
        // returning its last value, or false if nothing was posted.
        if (configurationRepository.isHomeBalanceEnabled()) {
            L.v("setBalanceAsUpdated() Mpesa Balance set as updated")
            // postValue is safe off the main thread but applies the value later, so
            // hasUpdatedBalance() can still read the old value right after this call.
            balanceUpdatedState.postValue(true)
        }
    }

    /**
     * Sets the state of mpesa balance as outdated.
     */
    fun setBalanceAsOutdated() {
        if (configurationRepository.isHomeBalanceEnabled()) {
            L.v("setBalanceAsOutdated() Mpesa Balance set as outdated")
            balanceUpdatedState.postValue(false)
        }
    }

    /**
     * Marks the balance as updated and posts the [balances].
     */
    fun updateBalances(balances: List<Balance>) {
        // Only the flag depends on the home-balance setting. The balances are posted either way.
        setBalanceAsUpdated()
        postBalanceValue(balances)
    }

    /**
     * Sets the [balances] to balance live data as done.
     */
    protected open fun postBalanceValue(balances: List<Balance>) {
        // Subclasses may override this to change what gets posted. As with any postValue, if
        // several posts happen before the main thread runs, observers see only the last one.
        _balanceData.postValue(Resource.success(balances))
    }

    /**
     * Used to sync balances
     */
    abstract fun syncBalances(
        givenScope: CoroutineScope,
        smsChannelEnabled: Boolean = false,
        shouldForceSmsChannel: Boolean = false,
        correlationData: CorrelationData? = null,
    )

    /**
     * Fetches balances.
     *
     * @param givenScope     Coroutine scope to run the fetch in
     */
    abstract fun fetchBalances(
        givenScope: CoroutineScope,
        correlationData: CorrelationData? = null
    )

    /**
     * Returns the default balance.
     */
    abstract fun getDefaultBalance(): Balance

    /**
     * Returns true if balance is hidden and false if it's not.
     */
    suspend fun isBalanceHidden(): Boolean = userPreferencesRepository.isBalanceHidden()

    /**
     * Flow emitting changes to balance visibility state. This flow will always emit
     * the last known value to new subscribers.
     */
    fun isBalanceHiddenObservable(): StateFlow<Boolean> =
        userPreferencesRepository.isBalanceHiddenObservable()

    /**
     * Set the flag for balance hidden.
     */
    fun setBalanceHidden() {
        userPreferencesRepository.setBalanceHidden()
    }

    /**
     * Set the flag for balance visible.
     */
    fun setBalanceVisible() {
        userPreferencesRepository.setBalanceVisible()
    }
}
