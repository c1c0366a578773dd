/*
 * Drives the story player of one announcement. After init picks the announcement and a starting
 * index clamped to its stories, next, previous and resume move storyCounter and publish a
 * transition through storyTransition: a state plus the story to show, or plus null when the player
 * must move to another announcement. startAction turns the current story's call to action into a
 * StoryActionData, which handleStoryActionData posts on storyAction for the screen to launch; an
 * unavailable feature shows a toast instead. markedAsSeen keeps the seen report to at most one per
 * view model. BI and analytics events go out when an announcement opens and for each viewed story.
 */
package com.obsarix.announcements.stories.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import com.obsarix.commons.TextResource
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.ui.CheckMiniAppActivity
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.announcement.Story
import com.dortatra.mpesa.commons.model.announcements.AnnouncementCallToAction
import com.dortatra.mpesa.commons.model.login.IFeatureType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plays the stories of one announcement: moves between its stories (and on to the next or
 * previous announcement), starts a story's call to action and marks the announcement as seen.
 */
open class StoriesViewModel(
    protected val announcementActionHelper: IAnnouncementActionHelper,
    protected val overdrawRepository: AbstractOverdrawRepository,
    protected val sessionRepository: AbstractSessionRepository,
    protected val announcementRepository: AbstractAnnouncementsRepository,
    protected val configurationRepository: ConfigurationRepository,
    protected val biReporting: BIReporting
) : ViewModel() {

    /** The announcement whose stories are played; set by [init]. */
    protected var announcement: Announcement? = null

    /** Index of the story on screen. */
    var storyCounter: Int = 0
        /**
         * Only this class moves the counter: init clamps it, and next and previous step it by one.
         */
        private set

    /**
     * Empty until init runs, or when the announcement has no stories.
     */
    val storiesList: List<Story>
        get() = announcement?.stories.orEmpty()

    /**
     * Indexes storiesList directly, so it must only be read while the list is non-empty. resume
     * checks that first, and next and previous read it only after moving to an index inside the
     * list.
     */
    val currentStory: Story
        get() = storiesList[storyCounter]

    /**
     * Set before the repository call starts, so a second close does not start another write; a
     * failed write is only logged and is not tried again.
     */
    private var markedAsSeen = false

    private val _storyTransition = MutableLiveData<Pair<StoryTransitionState, Story?>>()
    /**
     * Each value pairs the transition with the story to show; the story is null for the two
     * announcement transitions.
     */
    val storyTransition: LiveData<Pair<StoryTransitionState, Story?>> = _storyTransition

    /** The last transition published, replayed when the story views are rebuilt. */
    val lastTransitionData: Pair<StoryTransitionState, Story?>?
        get() = _storyTransition.value

    /**
     * Protected so subclasses can publish actions directly; handleStoryActionData writes it with
     * postValue.
     */
    protected val _storyAction = MutableLiveData<StoryActionData>()
    val storyAction: LiveData<StoryActionData> = _storyAction

    private val _toastMessage = MutableLiveData<TextResource>()
    val toastMessage: LiveData<TextResource> = _toastMessage

    private val _viewStoryAnalytics = MutableLiveData<AnalyticsEvent.CustomEventFeature>()
    val viewStoryAnalytics: LiveData<AnalyticsEvent.CustomEventFeature> = _viewStoryAnalytics

    /**
     * Only subclasses publish bottom sheets; this class never sets it.
     */
    protected val _showBottomSheet = MutableLiveData<BottomSheetInfo>()
    val showBottomSheet: LiveData<BottomSheetInfo> = _showBottomSheet

    /**
     * Starts the announcement at the story saved earlier, or at its first story.
     */
    fun init(announcement: Announcement, savedProgress: Int?) {
        // Compared by id, so calling init again with the same announcement, for example after the
        // screen is rebuilt, reports no second open event.
        val isNewAnnouncement = this.announcement?.id != announcement.id
        this.announcement = announcement
        // The upper bound is kept at zero or more so coerceIn never sees a max below its min. With
        // 3 stories a saved 5 becomes 2, and with no stories any value becomes 0.
        storyCounter = (savedProgress ?: 0).coerceIn(0, (announcement.stories.size - 1).coerceAtLeast(0))
        if (isNewAnnouncement) {
            val event = ReportEvent.NonTransactionEvent.Announcements(OperationType.Announcements.Open, announcement.id)
            biReporting.reportBIEvent(event)
            // The same open event goes to both reporting calls.
            biReporting.reportNonTransactionBIEvent(event)
        }
    }

    open fun getAnnouncementTitle(): String? = null

    /** Called when a story's action needs another business profile; nothing to do by default. */
    open fun onProfileChange() {}

    fun next() {
        // With 3 stories the counter moves from 0 to 1 to 2. At 2, the lastIndex, the counter
        // stays and NEXT_ANNOUNCEMENT is sent. An empty list has lastIndex -1, so it goes straight
        // to the next announcement.
        if (storyCounter < storiesList.lastIndex) {
            storyCounter++
            publishTransition(StoryTransitionState.NEXT_STORY, currentStory)
        } else {
            publishTransition(StoryTransitionState.NEXT_ANNOUNCEMENT, null)
        }
    }

    fun previous() {
        // At the first story the counter stays at 0 and the player is asked for the previous
        // announcement instead.
        if (storyCounter > 0) {
            storyCounter--
            publishTransition(StoryTransitionState.PREVIOUS_STORY, currentStory)
        } else {
            publishTransition(StoryTransitionState.PREVIOUS_ANNOUNCEMENT, null)
        }
    }

    fun resume() {
        // Does nothing for an announcement without stories, since currentStory would have no
        // element to return.
        if (storiesList.isNotEmpty()) {
            publishTransition(StoryTransitionState.RESUME_STORY, currentStory)
        }
    }

    fun onClose() {
        // Closing counts as leaving a story, so the announcement is marked seen even if the user
        // never moved.
        markAsSeenIfNeeded()
    }

    /** Marks the announcement as seen the first time one of its stories is left. */
    fun markAsSeenIfNeeded() {
        val current = announcement ?: return
        if (markedAsSeen) return
        markedAsSeen = true
        // The repository call runs on the IO dispatcher in viewModelScope, so it is cancelled with
        // the view model.
        viewModelScope.launch(Dispatchers.IO) {
            if (!announcementRepository.markAnnouncementAsSeen(current)) {
                L.w("Announcement ${current.id} could not be marked as seen")
            }
        }
    }

    /** Reports how long the story [id] was on screen. */
    fun onReportViewedStory(id: String, elapsedTime: String) {
        // Set with value, so this must be called on the main thread; the announcement id is empty
        // before init.
        _viewStoryAnalytics.value = AnalyticsEvent.CustomEventFeature(
            AnalyticsScreen.Announcements.Details.featureName,
            "view_story",
            mapOf(
                "screen_name" to AnalyticsScreen.Announcements.Details.screenName,
                "story_id" to id,
                "announcement_id" to announcement?.id.orEmpty(),
                "elapsed_time" to elapsedTime
            )
        )
    }

    /**
     * Runs the call to action of the current story: a feature of the app, a web page or a mini
     * app.
     */
    fun startAction(context: Context) {
        // getOrNull keeps an announcement without stories from failing here; nothing happens in
        // that case.
        val story = storiesList.getOrNull(storyCounter) ?: return
        // Parameters missing from the map are read as empty strings below.
        val parameters = story.callToActionParameters.orEmpty()
        when (story.callToAction) {
            AnnouncementCallToAction.GO_TO_FEATURE -> {
                val feature = announcementActionHelper.getFeatureTypeFromAnnouncementsFeature(parameters[PARAMETER_FEATURE].orEmpty())
                // When the feature is unavailable, the generic error toast is shown and no action
                // is published.
                if (!announcementActionHelper.checkFeatureAvailability(feature)) {
                    _toastMessage.value = TextResource(R.string.common_error_generic)
                    return
                }
                handleStoryActionData(getStoryActionData(feature, context))
            }
            // Wraps the URL parameter in an ACTION_VIEW intent, for whichever app handles it.
            AnnouncementCallToAction.GO_TO_URL -> handleStoryActionData(
                StoryActionData(
                    StoryAction.ExternalLink(Intent(Intent.ACTION_VIEW, Uri.parse(parameters[PARAMETER_URL].orEmpty())))
                )
            )
            // The mini app parameter is handed to CheckMiniAppActivity, tagged as coming from an
            // announcement.
            AnnouncementCallToAction.GO_TO_MINI_APP -> handleStoryActionData(
                StoryActionData(
                    StoryAction.MiniApp(
                        CheckMiniAppActivity.createIntent(context, parameters[PARAMETER_MINI_APP].orEmpty(), MiniAppFrom.ANNOUNCEMENT)
                    )
                )
            )
            else -> L.w("Story ${story.id} has no action")
        }
    }

    /**
     * Open so subclasses can map a feature to another kind of action; by default it wraps the
     * helper's intent for that feature.
     */
    open fun getStoryActionData(feature: IFeatureType, context: Context): StoryActionData =
        StoryActionData(StoryAction.Feature(announcementActionHelper.getFeatureIntent(feature, context)))

    open fun handleStoryActionData(storyActionData: StoryActionData) {
        // postValue lets this be called off the main thread; if several values are posted before
        // the main thread runs, only the last is delivered.
        _storyAction.postValue(storyActionData)
    }

    /** A quick action picked in the story's bottom sheet; none are handled by default. */
    open fun onBottomSheetQuickActionClicked(quickAction: QuickAction, context: Context) {
        L.d("onBottomSheetQuickActionClicked $quickAction not handled")
    }

    private fun publishTransition(state: StoryTransitionState, story: Story?) {
        // Uses value, so transitions must be published from the main thread; lastTransitionData
        // reads back this same value.
        _storyTransition.value = state to story
    }

    enum class StoryTransitionState {
        PREVIOUS_STORY,
        NEXT_STORY,
        PREVIOUS_ANNOUNCEMENT,
        NEXT_ANNOUNCEMENT,
        RESUME_STORY
    }

    data class StoryActionData(val storyAction: StoryAction)

    /** What a call to action opens; [intent] is null when there is nothing to launch. */
    sealed class StoryAction(open val intent: Intent?) {
        data class Feature(override val intent: Intent?) : StoryAction(intent)
        data class ExternalLink(override val intent: Intent?) : StoryAction(intent)
        data class MiniApp(override val intent: Intent?) : StoryAction(intent)
        /**
         * Carries the feature instead of an intent, so its intent is always null.
         */
        data class BottomSheet(val feature: IFeatureType) : StoryAction(null)
    }

    /** A bottom sheet of quick actions opened from a story. */
    data class BottomSheetInfo(val title: TextResource, private val items: List<QuickAction>) {
        val quickActions: List<QuickAction>
            get() = items
    }

    private companion object {
        /**
         * Keys looked up in a story's callToActionParameters.
         */
        const val PARAMETER_FEATURE = "FEATURE"
        const val PARAMETER_URL = "URL"
        const val PARAMETER_MINI_APP = "MINI_APP"
    }
}
