/*
 * Backs a mini apps listing screen with LiveData built from coroutine flows. One combine of the
 * repository's mini apps, the stored frequents and the sync state drives the loading state and the
 * listing sections. A second combine of the mini apps with the search text and category feeds
 * SearchFlow for filteredMiniApps. Search actions only write the query and category state, and the
 * flows do the filtering. Syncing runs at creation, on resume and on retry, and only when
 * mpesaAvailabilityDelegate reports availability.
 */
package com.obsarix.miniapps.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.miniapps.IMiniAppsSearchDelegate
import com.obsarix.miniapps.MiniAppHeaderInfo
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.utils.MpesaAvailabilityDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.obsarix.miniapps.model.objects.MiniApp

/**
 * Lists the mini apps of a [flow]: the listing of a category with its featured, frequent and
 * discovery-category sections, the search over them, and opening or forgetting a mini app.
 */
open class MiniAppsViewModel(
    val flow: MiniAppListingFlow,
    val repository: AbstractMiniAppsRepository,
    internal val errorHandler: CommonErrorsHandler,
    protected val reportManager: BIReporting,
    protected val miniAppFrequentsRepository: IMiniAppFrequentsRepository,
    protected val configurationRepository: ConfigurationRepository,
    val miniAppsSearchDelegate: IMiniAppsSearchDelegate,
    protected val mpesaAvailabilityDelegate: MpesaAvailabilityDelegate,
    protected val miniAppHeaderDelegate: IMiniAppHeaderDelegate
) : ViewModel() {

    /** Set once the mini apps were synced in this session, so later refreshes skip the call. */
    var hasUpdated: Boolean = false

    /**
     * Starts with the key of the flow's category, e.g. "DISCOVER" for a CategoriesFlow or EMPTY
     * listing.
     */
    open val _analyticsScreen: MutableLiveData<AnalyticsScreen> =
        MutableLiveData(AnalyticsScreen.MiniApps.Listing(category = flow.miniAppCategory.key))
    open val analyticsScreen: LiveData<AnalyticsScreen>
        get() = _analyticsScreen

    /**
     * Errors come straight from the shared error handler's state.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    internal val _miniAppScreenState = MutableLiveData<MiniAppScreenState>()
    val miniAppScreenState: LiveData<MiniAppScreenState> = _miniAppScreenState

    internal val _onEmptyScreenState = MutableLiveData<EmptyViewState>()
    val onEmptyScreenState: LiveData<EmptyViewState> = _onEmptyScreenState

    internal val _onOpenPlayStore = MutableLiveData<Any>()
    val onOpenPlayStore: LiveData<Any> = _onOpenPlayStore

    /**
     * The observer set in init copies this into searchCategoryFlow, which is how a category change
     * reaches the search combine.
     */
    internal val _searchCategoryLiveData = MutableLiveData<DiscoveryCategory?>()

    /** The discovery category the search is narrowed to; every assignment reaches the search. */
    var searchCategory: DiscoveryCategory? by MiniAppsViewModelSearchCategoryObservable(null, this)

    private val searchQuery = MutableStateFlow("")
    private val searchCategoryFlow = MutableStateFlow<DiscoveryCategory?>(null)

    /**
     * Holds no value until a search opens or closes, so onBackClick treats a fresh screen as not
     * searching.
     */
    private val _isSearching = MutableLiveData<SearchSate>()
    val isSearching: LiveData<SearchSate> = _isSearching

    private val _showFilteredEmptyScreen = MutableLiveData<Boolean>()
    val showFilteredEmptyScreen: LiveData<Boolean> = _showFilteredEmptyScreen

    private val _showLoading = MutableLiveData<LoadingState>()
    val showLoading: LiveData<LoadingState> = _showLoading

    private val _onCategorizationFlowEnd = MutableLiveData<CategorizationFlowEndState>()
    val onCategorizationFlowEnd: LiveData<CategorizationFlowEndState> = _onCategorizationFlowEnd

    private val _showHeader = MutableLiveData<MiniAppHeaderInfo>()
    val showHeader: LiveData<MiniAppHeaderInfo> = _showHeader

    /** The search is offered on every listing. */
    val showSearch: Boolean = true

    /**
     * Recombines on every change of the mini apps, the query or the category. The filtered empty
     * screen shows only for a non-blank query, so an empty result with query "" posts false.
     * postValue is needed because flowOn moves this work onto the IO dispatcher. asLiveData
     * collects only while the LiveData is observed.
     */
    val filteredMiniApps: LiveData<List<MiniApp>> = SearchFlow(
        combine(repository.allMiniAppsList, searchQuery, searchCategoryFlow) { miniApps, query, category ->
            Triple(miniApps, query, category)
        },
        this
    ).onEach { _showFilteredEmptyScreen.postValue(it.isEmpty() && searchQuery.value.isNotBlank()) }
        .flowOn(Dispatchers.IO)
        .asLiveData()

    init {
        // Set up before anything else, so any later category is mirrored into the search flow.
        // observeForever needs no lifecycle owner.
        _searchCategoryLiveData.observeForever { searchCategoryFlow.value = it }

        // In a category listing the title is the discovery category's own name; otherwise it is
        // the "discover more" string.
        _showHeader.value = miniAppHeaderDelegate.getHeaderInfo(
            null,
            when (val listingFlow = flow) {
                is MiniAppListingFlow.CategoriesFlow -> TextResource(listingFlow.category.name)
                else -> TextResource(R.string.miniAppListing_sectionDiscoverMore)
            }
        )

        // Emits whenever the mini apps, the frequents or the sync state change. While syncing, the
        // progress is marked for an empty list only: loading with no cached apps gives
        // ShowLoading(true), and loading with 12 cached apps gives ShowLoading(false). Any other
        // state hides it. The collection is cancelled with the view model scope.
        combine(
            repository.allMiniAppsList,
            miniAppFrequentsRepository.observeMiniAppFrequents(),
            repository.miniAppsSyncState
        ) { miniApps, frequents, syncState -> Triple(miniApps, frequents, syncState) }
            .onEach { (miniApps, frequents, syncState) ->
                _showLoading.postValue(
                    if (syncState == MiniAppsSyncState.LOADING) LoadingState.ShowLoading(miniApps.isEmpty())
                    else LoadingState.HideLoading
                )
                handleServiceFlowData(miniApps, frequents, syncState)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Starts a sync as soon as the view model exists, without forcing it.
        refresh(false)
    }

    /** Syncs the mini apps once per session, or again when [forceUpdate] is set. */
    open fun refresh(forceUpdate: Boolean) {
        // Nothing is synced when availability comes back false. The sync itself runs on the IO
        // dispatcher.
        mpesaAvailabilityDelegate.checkMpesaAvailability { isMpesaAvailable ->
            if (isMpesaAvailable) {
                viewModelScope.launch(Dispatchers.IO) { syncMiniAppsOnce(forceUpdate) }
            }
        }
    }

    fun onResume() {
        refresh(false)
    }

    fun onVisibleFragment() {
        // Sets the same value again so that LiveData dispatches it to its observers once more when
        // the fragment shows.
        _analyticsScreen.value?.let { _analyticsScreen.value = it }
    }

    fun onRetryAction() {
        // Forces the sync even when this session has already synced.
        refresh(true)
    }

    /**
     * Closes an open search first; in a category listing the back press ends the categorisation
     * flow. Returns whether the back press was handled here.
     */
    fun onBackClick(): Boolean {
        // An open search is closed first. So in a category listing with the search open, the first
        // back closes the search and the second ends the flow.
        if (_isSearching.value is SearchSate.Open) {
            onSearchCloseClick()
            return true
        }
        if (flow is MiniAppListingFlow.CategoriesFlow) {
            _onCategorizationFlowEnd.value = CategorizationFlowEndState.LEAVE
            return true
        }
        // ServiceFlow and EMPTY listings leave the back press to the caller.
        return false
    }

    fun onSearchOpenClick() {
        // Clears any category left by an earlier category search, so this search spans the whole
        // listing.
        searchCategory = null
        _isSearching.value = SearchSate.Open(category = null, showAnimation = true)
    }

    fun onSearchCategoryOpenClick(category: DiscoveryCategory) {
        searchCategory = category
        _isSearching.value = SearchSate.Open(category = category, showAnimation = true)
    }

    fun onSearchCloseClick() {
        // Clearing both the category and the query makes filteredMiniApps recombine to the
        // unfiltered result and hides the filtered empty screen.
        searchCategory = null
        searchQuery.value = ""
        _isSearching.value = SearchSate.Close(showAnimation = true)
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    /**
     * Same as onSearchQueryChanged under another name.
     */
    fun updateSearch(text: String) = onSearchQueryChanged(text)

    fun onMiniAppClicked(miniApp: MiniApp, from: MiniAppFrom) {
        viewModelScope.launch(Dispatchers.IO) {
            // The frequent is recorded only while frequents are turned on. The open is reported
            // either way.
            if (configurationRepository.isMiniAppsFrequentsEnabled) {
                miniAppFrequentsRepository.addOrUpdateFrequent(miniApp)
            }
            // An app opened from the frequents section is reported as started from the home
            // frequents. Any other open is reported as started from the mini apps tab.
            val event = ReportEvent.NonTransactionEvent.OpenMiniApp(
                if (from == MiniAppFrom.FREQUENT) InitiationType.FREQUENTS_HOME else InitiationType.MINI_APPS_TAB,
                miniApp.id,
                miniApp.name
            )
            // The same event goes out through both reporting calls.
            reportManager.reportBIEvent(event)
            reportManager.reportNonTransactionBIEvent(event)
        }
    }

    fun onFrequentBottomSheetPositiveAction(miniApp: MiniApp) {
        viewModelScope.launch(Dispatchers.IO) {
            // The frequent is removed by the mini app's id, on the IO dispatcher.
            miniAppFrequentsRepository.removeFrequent(miniApp.id)
        }
    }

    /** The mini apps of the listing's category, ordered by their place in it and then by name. */
    fun getMiniAppListFiltered(miniApps: List<MiniApp>): List<MiniApp> =
        when (val listingFlow = flow) {
            is MiniAppListingFlow.CategoriesFlow -> miniApps.filter { miniApp ->
                miniApp.discoveryCategories.any { it.name == listingFlow.category.name }
            }
            else -> miniApps.filter { it.categoryName == flow.miniAppCategory.key }
        }.sortedWith(compareBy({ it.order }, { it.name.uppercase(Locale.getDefault()) }))

    /** The promoted mini apps with a featured picture, in promoted order. */
    fun getFeaturedMiniAppList(miniApps: List<MiniApp>): List<MiniApp> =
        getMiniAppListFiltered(miniApps)
            .filter { it.promotedOrder != null && !it.featuredUrl.isNullOrBlank() }
            .sortedBy { it.promotedOrder }

    /**
     * Passes the sections on with the frequents before the categories, unlike the order of this
     * method's parameters. Keep the argument order in step when changing either side.
     */
    internal fun updateMiniAppsOnMain(
        filteredMiniApps: List<MiniApp>,
        featuredMiniApps: List<MiniApp>,
        categories: List<DiscoveryCategory>,
        frequentMiniApps: List<MiniApp>,
        syncState: MiniAppsSyncState
    ) {
        publishScreenState(this, filteredMiniApps, frequentMiniApps, categories, featuredMiniApps, syncState)
    }

    /** The sections of the listing. */
    data class MiniAppScreenState(
        val miniApps: List<MiniApp>,
        val frequentMiniApps: List<MiniApp>,
        val discoveryCategories: List<DiscoveryCategory>,
        val featuredMiniApps: List<MiniApp>
    )

    /**
     * Whether the listing shows its empty view.
     */
    sealed class EmptyViewState {
        /** The empty listing: a message and one action, e.g. try again. */
        data class ShowEmptyView(
            private val titleRes: TextResource,
            private val buttonText: TextResource?,
            private val buttonCallback: (() -> Unit)?
        ) : EmptyViewState() {
            /**
             * The title is exposed as the subtitle and the description is always null. The action
             * text takes the small secondary button style from the theme attribute.
             */
            val subtitle: TextResource get() = titleRes
            val description: TextResource? get() = null
            val actionText: TextResource? get() = buttonText
            val actionTextAppearance: Int get() = com.obsarix.utils.getAttributeId(R.attr.buttonSmallSecondaryStyle)
            val action: (() -> Unit)? get() = buttonCallback
        }

        object HideEmptyView : EmptyViewState()
    }

    /**
     * Every transition set in this class asks for the animation.
     */
    sealed class SearchSate {
        data class Open(val category: DiscoveryCategory?, val showAnimation: Boolean) : SearchSate()
        data class Close(val showAnimation: Boolean) : SearchSate()
    }

    sealed class LoadingState {
        /** [emptyMiniApps] shows the progress only while nothing is listed yet. */
        data class ShowLoading(val emptyMiniApps: Boolean) : LoadingState()
        object HideLoading : LoadingState()
    }

    /**
     * Set by onBackClick to end a category listing.
     */
    enum class CategorizationFlowEndState {
        LEAVE
    }
}
