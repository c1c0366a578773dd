package com.obsarix.overdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AbstractOverdrawRepository(
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * replay = 1 gives late collectors the latest value, and DROP_OLDEST with the extra slot means
     * tryEmit always succeeds without suspending.
     */
    val _overdrawData = MutableSharedFlow<Resource<OverdrawInformation>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val overdrawData: SharedFlow<Resource<OverdrawInformation>> = _overdrawData.asSharedFlow()

    /**
     * Transactions use LiveData, unlike overdrawData, so observers get only the latest value while
     * active.
     */
    val _overdrawTransactions = MutableLiveData<Resource<List<OverdrawTransaction>>>()
    val overdrawTransactions: LiveData<Resource<List<OverdrawTransaction>>> =
        _overdrawTransactions

    /**
     * Flow to track whether the overdraw data is up to date.
     */
    private val overdrawUpdatedFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view; values are emitted only through setOverdrawAsOutdated and
     * setOverdrawAsUpdated.
     */
    val isOverdrawUpdated: SharedFlow<Boolean> = overdrawUpdatedFlow.asSharedFlow()

    /**
     * Checks if overdraw is enabled for the user.
     */
    abstract fun isOverdrawEnabled(): Boolean

    /**
     * Checks if the user has already opted in for overdraw.
     */
    abstract fun hasUserOptedIn(): Boolean

    /**
     * Gets the user's overdraw information.
     */
    abstract fun getOverdrawInfo(givenScope: CoroutineScope)

    /**
     * Gets and requests the user's overdraw balance.
     */
    abstract fun getAndRequestOverdrawBalance(
        givenScope: CoroutineScope,
        forceRefresh: Boolean,
        encryptedPin: String? = null
    )

    /**
     * Checks if there is overdraw information stored.
     */
    abstract suspend fun hasOverdrawStored(): Boolean

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getOverdrawReportData(): OverdrawInformation? = null

    /**
     * Fetches the user's overdraw transactions.
     */
    abstract fun fetchTransactions(
        givenScope: CoroutineScope,
        forceRefresh: Boolean,
        pin: String? = null
    )

    /**
     * Emits false to mark the overdraw data as outdated, when remote login is enabled.
     */
    fun setOverdrawAsOutdated() {
        // With remote login disabled nothing is emitted, so collectors keep the last value or,
        // before any emission, receive none.
        if (configurationRepository.isRemoteLoginEnabled) {
            overdrawUpdatedFlow.tryEmit(false)
        }
    }

    /**
     * Emits true to mark the overdraw data as updated, when remote login is enabled.
     */
    fun setOverdrawAsUpdated() {
        if (configurationRepository.isRemoteLoginEnabled) {
            overdrawUpdatedFlow.tryEmit(true)
        }
    }
}
