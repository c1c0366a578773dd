/*
 * Loads the announcements for a details screen as soon as the ViewModel is created and publishes
 * them as a state: loading, ready with the filtered list and the index to start at, or an error.
 * The screen reports the page it shows through updateAnnouncementCounter and asks for neighbours
 * through previous and next, which it observes as transitions. progressState is left for the
 * screen to fill and read.
 */
package com.obsarix.announcements.stories.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.model.AnnouncementFilterDelegate
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.announcement.Announcement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the announcements a details screen pages through, starting at the one of the [flow]
 * (tapped on home or named by a push), and the progress of each announcement's stories.
 */
open class AnnouncementDetailsViewModel(
    private val repository: AbstractAnnouncementsRepository,
    private val flow: AnnouncementFlow,
    private val biReporting: BIReporting,
    private val announcementFilterDelegate: AnnouncementFilterDelegate
) : ViewModel() {

    private val _announcementState = MutableLiveData<AnnouncementState>()
    val announcementState: LiveData<AnnouncementState> = _announcementState

    private val _announcementTransition = MutableLiveData<AnnouncementTransitionState>()
    val announcementTransition: LiveData<AnnouncementTransitionState> = _announcementTransition

    private val _insetCoordinates = MutableLiveData<Pair<Int, Int>>()
    val insetCoordinates: LiveData<Pair<Int, Int>> = _insetCoordinates

    /** Story reached per announcement page, so a page shown again resumes where it was left. */
    val progressState: HashMap<Int, Int> = HashMap()

    /** The page on screen. */
    var announcementCounter: Int = 0
        private set

    init {
        // Loading starts here, so the loading state is set during construction; because it is set
        // through value, the ViewModel must be built on the main thread.
        loadAnnouncements()
    }

    fun onRetryClicked() {
        // Retry reloads from scratch, publishing the loading state again first.
        loadAnnouncements()
    }

    fun setInsetCoordinates(top: Int, bottom: Int) {
        _insetCoordinates.value = top to bottom
    }

    fun updateAnnouncementCounter(position: Int) {
        announcementCounter = position
    }

    fun previous() {
        // Each call sets the value anew, so observers get every request even when the same
        // direction repeats.
        _announcementTransition.value = AnnouncementTransitionState.PREVIOUS
    }

    fun next() {
        _announcementTransition.value = AnnouncementTransitionState.NEXT
    }

    private fun loadAnnouncements() {
        _announcementState.value = AnnouncementState.PreLoadingAnnouncements
        viewModelScope.launch(Dispatchers.IO) {
            val state = when (val announcementFlow = flow) {
                is AnnouncementFlow.RegularFlow -> readyState(repository.currentAnnouncements, announcementFlow.announcement.id)
                is AnnouncementFlow.NotificationFlow -> {
                    var announcements = repository.currentAnnouncements
                    if (announcements.none { it.id == announcementFlow.announcementId }) {
                        // The pushed announcement is not stored yet: fetch them and wait for the sync.
                        repository.triggerAnnouncementRefresh()
                        // first suspends until the sync state reaches SYNCED, and then the list is
                        // read again.
                        repository.onAnnouncementsSyncState.first { it == AbstractAnnouncementsRepository.AnnouncementsSyncState.SYNCED }
                        announcements = repository.currentAnnouncements
                    }
                    // Checked again after the sync: an id that is still absent ends in the error
                    // state instead of showing other announcements.
                    if (announcements.none { it.id == announcementFlow.announcementId }) {
                        L.w("Announcement ${announcementFlow.announcementId} not found")
                        AnnouncementState.PreLoadingAnnouncementsError
                    } else {
                        readyState(announcements, announcementFlow.announcementId)
                    }
                }
            }
            // LiveData.value may only be set on the main thread, hence the switch before
            // publishing.
            withContext(Dispatchers.Main) { _announcementState.value = state }
        }
    }

    private fun readyState(announcements: List<Announcement>, startingId: String): AnnouncementState {
        val filtered = announcementFilterDelegate.filterAnnouncementsByFlow(announcements, flow)
        // An empty list after filtering is an error, even when the repository held announcements.
        if (filtered.isEmpty()) {
            return AnnouncementState.PreLoadingAnnouncementsError
        }
        // When the starting id was filtered out, indexOfFirst gives -1 and the coercion starts at
        // index 0. For example, with three announcements left and the id gone, the first one is
        // shown.
        val startingIndex = filtered.indexOfFirst { it.id == startingId }.coerceAtLeast(0)
        return AnnouncementState.AnnouncementReady(filtered, startingIndex)
    }

    sealed class AnnouncementState {
        object PreLoadingAnnouncements : AnnouncementState()
        data class AnnouncementReady(val announcementList: List<Announcement>, val startingIndex: Int) : AnnouncementState()
        object PreLoadingAnnouncementsError : AnnouncementState()
    }

    enum class AnnouncementTransitionState {
        PREVIOUS,
        NEXT
    }
}
