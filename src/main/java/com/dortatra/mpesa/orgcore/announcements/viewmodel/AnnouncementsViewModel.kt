/*
 * Keeps the carousel state for the home screen. Announcements arrive from the repository's change
 * flow and are wrapped with a flag that tells the screen whether to scroll back to the first page;
 * the flag depends on the page the screen last reported through onAnnouncementSelected. Clicks and
 * dismissals check the flag that onOfflineModeChange sets. Offline, they only raise the toast
 * event; online, a click emits an analytics event and the announcement to open, then marks it seen
 * in the background. BI events pass straight to the reporter.
 */
package com.dortatra.mpesa.orgcore.announcements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The announcements carousel of the organisation's home screen: the announcements to show, the one
 * to open, the events to report, and whether the carousel is usable while the app is offline.
 */
class AnnouncementsViewModel(
    private val repository: AnnouncementsRepository,
    private val biReporting: BIReporting
) : ViewModel() {

    /** Whether the carousel can be used; it is DISABLED while the app is in offline mode. */
    enum class AnnouncementsOfflineModeState {
        ENABLED,
        DISABLED
    }

    /** SHOW asks the screen to tell the user that announcements are unavailable offline. */
    enum class AnnouncementsOfflineModeToastState {
        SHOW
    }

    /**
     * Holds the last list with its jump flag; the collector reads the previous first id back from
     * it, so this is the only place the former top announcement is remembered.
     */
    private val announcementsData = MutableLiveData<AnnouncementsRepository.AnnouncementData>()
    val announcementsList: LiveData<AnnouncementsRepository.AnnouncementData> = announcementsData

    private val openAnnouncementData = SingleLiveEvent<Announcement>()
    val onOpenAnnouncement: LiveData<Announcement> = openAnnouncementData

    private val analyticsEventData = SingleLiveEvent<AnalyticsEvent>()
    val onAnalyticsEvent: LiveData<AnalyticsEvent> = analyticsEventData

    private val offlineModeStateData = MutableLiveData<AnnouncementsOfflineModeState>()
    val onAnnouncementsOfflineModeState: LiveData<AnnouncementsOfflineModeState> = offlineModeStateData

    private val offlineModeToastData = SingleLiveEvent<AnnouncementsOfflineModeToastState>()
    val onAnnouncementsOfflineModeToast: LiveData<AnnouncementsOfflineModeToastState> = offlineModeToastData

    /**
     * False until onOfflineModeChange is first called, so clicks and dismissals go through before
     * any offline report; offlineModeStateData likewise has no value until then.
     */
    private var isOfflineMode = false

    /** The page of the carousel the user is on. */
    private var selectedPosition = 0

    init {
        // The change flow has no replay, so it is collected before the stored announcements are
        // read into it.
        viewModelScope.launch {
            repository.announcementsChangeObserver.collect { announcements ->
                val previousFirstId = announcementsData.value?.announcements?.firstOrNull()?.id
                val firstId = announcements.firstOrNull()?.id
                // A new announcement on top brings the carousel back to the first page.
                announcementsData.value = AnnouncementsRepository.AnnouncementData(
                    shouldJumpToFirstAnnouncement = firstId != null && firstId != previousFirstId && selectedPosition != 0,
                    announcements = announcements
                )
            }
        }
        viewModelScope.launch {
            // Collecting with an empty body only drives this flow; the announcements reach the
            // carousel through the change flow collected above, and both collections end with
            // viewModelScope.
            repository.observeStoredAnnouncements().collect()
        }
    }

    /**
     * Only recorded here; it is read when the next list arrives to decide whether to jump back.
     */
    fun onAnnouncementSelected(position: Int) {
        selectedPosition = position
    }

    /**
     * Opens [announcement] and marks it as seen; offline, the user is told it is unavailable.
     */
    fun onAnnouncementClick(announcement: Announcement) {
        // Offline, no analytics event, no open event and no seen mark are produced, only the toast
        // event.
        if (isOfflineMode) {
            offlineModeToastData.value = AnnouncementsOfflineModeToastState.SHOW
            return
        }
        // The analytics event is set before the open event and carries the announcement id under
        // ANNOUNCEMENT_ID_PARAM.
        analyticsEventData.value = AnalyticsEvent.ButtonClickEventFromScreen(
            AnalyticsScreen.Home(),
            ANNOUNCEMENT_BUTTON_NAME,
            mapOf(ANNOUNCEMENT_ID_PARAM to announcement.id)
        )
        openAnnouncementData.value = announcement
        // Marking as seen is launched after the open event is emitted, so opening does not wait
        // for it.
        viewModelScope.launch {
            repository.markAnnouncementAsSeen(announcement)
        }
    }

    /**
     * Removes [announcement] from the carousel; offline, the user is told it is unavailable.
     */
    fun onAnnouncementDismiss(announcement: Announcement) {
        if (isOfflineMode) {
            offlineModeToastData.value = AnnouncementsOfflineModeToastState.SHOW
            return
        }
        // The carousel is not changed here; announcementsData is only written by the change-flow
        // collector, so the removal shows once the repository emits the new list.
        viewModelScope.launch {
            repository.dismissAnnouncement(announcement)
        }
    }

    /**
     * Sets the flag that the click and dismiss handlers read and tells the screen whether to
     * disable the carousel.
     */
    fun onOfflineModeChange(isOffline: Boolean) {
        isOfflineMode = isOffline
        offlineModeStateData.value = if (isOffline) {
            AnnouncementsOfflineModeState.DISABLED
        } else {
            AnnouncementsOfflineModeState.ENABLED
        }
    }

    fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    /**
     * Button name and parameter key of the announcement click analytics event.
     */
    private companion object {
        const val ANNOUNCEMENT_BUTTON_NAME = "announcement"
        const val ANNOUNCEMENT_ID_PARAM = "announcement_id"
    }
}
