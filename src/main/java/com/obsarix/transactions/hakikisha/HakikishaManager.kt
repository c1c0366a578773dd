/*
 * Holds a per-receiver HakikishaInfo in a map keyed by identifier, with every access synchronized.
 * The two state setters start from the stored entry, or a bare one, copy in the new state and save
 * it through addToCache. Only DONE and FAILED raise the change counter in notification;
 * IN_PROGRESS is stored silently. The map survives recreation through onSaveInstanceState and
 * onViewStateRestored.
 */
package com.obsarix.transactions.hakikisha

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import kotlinx.parcelize.Parcelize

/**
 * Keeps what the name check (Hakikisha) told about each receiver (phone, till, agent...) during a
 * transaction: its name, risk, whether it is registered, and whether its check is still running.
 * [notification] tells how many receivers changed, so that screens refresh their headers.
 */
class HakikishaManager {

    /** Where the check of a receiver stands. */
    enum class RequestState {
        /**
         * Entering this state stores the entry without notifying.
         */
        IN_PROGRESS,
        DONE,
        FAILED
    }

    /** What is known about the receiver [identifier]. */
    @Parcelize
    data class HakikishaInfo(
        val identifier: String?,
        val name: String? = null,
        val blockRisk: BlockRisk = BlockRisk.UNDEFINED,
        val unregistered: Boolean = false,
        val isError: Boolean = false,
        val errorType: ErrorType? = null,
        val preValidationState: RequestState? = null,
        val kycState: RequestState? = null
    ) : Parcelable

    /**
     * Null identifiers are never stored; getInfo and addToCache both skip them.
     */
    private val cache = LinkedHashMap<String, HakikishaInfo>()
    /**
     * Holds a running count, not a receiver; observers only learn that something changed.
     */
    private val _notification = MutableLiveData<Int>()

    /** Counts the changes of the receivers known. */
    val notification: LiveData<Int> get() = _notification

    /**
     * A null identifier gives null without a lookup.
     */
    @Synchronized
    fun getInfo(identifier: String?): HakikishaInfo? = identifier?.let { cache[it] }

    /** Stores [info] for [identifier]; [notify] tells the screens. */
    @Synchronized
    fun addToCache(identifier: String?, info: HakikishaInfo, notify: Boolean) {
        if (identifier == null) return
        cache[identifier] = info
        // postValue lets this be called from any thread; for example, a count of 2 posts 3.
        if (notify) _notification.postValue((_notification.value ?: 0) + 1)
    }

    /** The pre-validation (fee and name) of a transaction to [identifier] moved to [state]. */
    @Synchronized
    fun setPreValidationState(identifier: String, state: RequestState) {
        // A receiver seen for the first time starts from a HakikishaInfo holding only its
        // identifier.
        val info = cache[identifier] ?: HakikishaInfo(identifier)
        // Copying keeps the name, risk and KYC state already known; only the pre-validation state
        // changes.
        addToCache(identifier, info.copy(preValidationState = state), state != RequestState.IN_PROGRESS)
    }

    /** The KYC check of [identifier] moved to [state]. */
    @Synchronized
    fun setKycState(identifier: String, state: RequestState) {
        val info = cache[identifier] ?: HakikishaInfo(identifier)
        // Same rule as the pre-validation state: only DONE or FAILED notifies.
        addToCache(identifier, info.copy(kycState = state), state != RequestState.IN_PROGRESS)
    }

    @Synchronized
    fun onSaveInstanceState(outState: Bundle) {
        // Saved as a list, since each info carries its own identifier to rebuild the key.
        outState.putParcelableArrayList(KEY_CACHE, ArrayList(cache.values))
    }

    @Synchronized
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        val saved = savedInstanceState?.getParcelableArrayList<HakikishaInfo>(KEY_CACHE) ?: return
        // putIfAbsent lets entries added after creation win over restored ones; entries with a
        // null identifier are dropped, and restoring does not notify.
        saved.forEach { info -> info.identifier?.let { cache.putIfAbsent(it, info) } }
    }

    private companion object {
        const val KEY_CACHE = "HAKIKISHA_CACHE"
    }
}
