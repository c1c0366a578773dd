/*
 * Defines the shared state and contract for announcement repositories. Subclasses push alarm dates
 * into _requestAlarm and sync states into _onAnnouncementsSyncState, and consumers collect both as
 * read-only flows. Fetching, marking as seen and refreshing are left abstract, while dismissing
 * does nothing by default.
 */
package com.obsarix.announcements.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.model.announcement.Announcement
import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Abstract base class for announcement repositories.
 * This class defines the contract for managing announcements.
 * However, it does not implement any concrete data fetching logic,
 * leaving that to the implementations.
 */
abstract class AbstractAnnouncementsRepository(protected val sessionRepository: AbstractSessionRepository) {

    companion object {
        const val MAX_NUMBER_ANNOUNCEMENT = 5
    }

    protected val _requestAlarm: MutableLiveData<Date?> = MutableLiveData()
    val requestAlarm: Flow<Date?> = _requestAlarm.asFlow()

    /**
     * A replay of one gives a late collector the latest sync state at once. With one extra buffer
     * slot and DROP_OLDEST, emit never suspends and tryEmit always succeeds, dropping the oldest
     * state when the buffer is full.
     */
    protected val _onAnnouncementsSyncState = MutableSharedFlow<AnnouncementsSyncState>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val onAnnouncementsSyncState: SharedFlow<AnnouncementsSyncState> = _onAnnouncementsSyncState.asSharedFlow()


    abstract val currentAnnouncements: List<Announcement>


    abstract fun updateAnnouncements()

    abstract suspend fun markAnnouncementAsSeen(selectedAnnouncement: Announcement): Boolean



    open suspend fun dismissAnnouncement(selectedAnnouncement: Announcement?) {}

    abstract suspend fun triggerAnnouncementRefresh()

    enum class AnnouncementsSyncState{
        SYNCING,
        SYNCED
    }
}
