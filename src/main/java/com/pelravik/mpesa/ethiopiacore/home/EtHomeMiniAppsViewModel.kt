/*
 * Backs the home screen's services section of mini apps. It combines the repository's sync state,
 * the current refresh type and the full mini app list into a short sorted list of DISCOVER apps,
 * then maps that into a MiniAppsState. Both the list and the state are kept in SavedStateHandle.
 * User actions (see all, open, retry, pull to refresh) emit one-shot LiveData events and
 * analytics, and offline mode replaces the click actions with a toast. Each sync is started only
 * after _refreshType is set, so the combined flow reads the matching type when the sync state
 * changes.
 */
package com.pelravik.mpesa.ethiopiacore.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.MiniAppsOfflineModeState
import com.obsarix.miniapps.model.MiniAppsRefreshType
import com.obsarix.miniapps.model.MiniAppsState
import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.ShowMiniAppsOfflineModeToast
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.model.objects.MiniAppCategory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.R
import com.pelravik.mpesa.logging.L
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

open class EtHomeMiniAppsViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val miniAppsRepository: AbstractMiniAppsRepository,
	private val biReporting: BIReporting,
	private val configurationRepository: ConfigurationRepository,
	private val miniAppFrequentsRepository: IMiniAppFrequentsRepository
) : ViewModel() {

	/**
	 * Read from SavedStateHandle under fixed keys, so the last state and list come back when the
	 * ViewModel is recreated; only the combine pipeline in init writes them.
	 */
	private val _servicesState =
		savedStateHandle.getLiveData<MiniAppsState>(SAVED_STATE_SERVICES_AREA_STATE)
	val miniAppsServicesState: LiveData<MiniAppsState> = _servicesState

	private val _servicesMiniApps =
		savedStateHandle.getLiveData<List<MiniApp>>(SAVED_STATE_SERVICES_MINI_APPS)
	val miniAppsServicesList: LiveData<List<MiniApp>> = _servicesMiniApps

	/**
	 * Starts as ENABLED and changes only in onOfflineModeChange.
	 */
	private val _offlineModeState = MutableLiveData(MiniAppsOfflineModeState.ENABLED)
	val miniAppsContainerState: LiveData<MiniAppsOfflineModeState> = _offlineModeState

	/**
	 * Protected so subclasses can emit an open event; onMiniAppClicked sets it from a background
	 * coroutine with postValue.
	 */
	protected val _openMiniApp = MutableLiveData<MiniApp>()
	val openMiniApp: LiveData<MiniApp> = _openMiniApp

	private val _seeAllClicked = MutableLiveData<Any>()
	val onSeeAllClicked: LiveData<Any> = _seeAllClicked

	private val _analyticsEvent = MutableLiveData<AnalyticsEvent>()
	val onAnalyticsEvent: LiveData<AnalyticsEvent> = _analyticsEvent

	private val _offlineModeToast = MutableLiveData<ShowMiniAppsOfflineModeToast>()
	internal val miniAppsOfflineModeToast: LiveData<ShowMiniAppsOfflineModeToast> = _offlineModeToast

	/**
	 * Decides whether a LOADING sync shows the Loading state: only FIRST_REFRESH and RETRY do, so
	 * a pull to refresh keeps the current content visible.
	 */
	private val _refreshType = MutableStateFlow(MiniAppsRefreshType.FIRST_REFRESH)
	private val refreshType: StateFlow<MiniAppsRefreshType> = _refreshType.asStateFlow()

	private val _openPlayStore = MutableLiveData<Any>()
	val onOpenPlayStore: LiveData<Any> = _openPlayStore

	private val _miniAppsSection = MutableLiveData<Boolean>()
	val showMiniAppsSection: LiveData<Boolean> = _miniAppsSection

	/**
	 * Read by handleOfflineMode to gate user actions; kept in step with _offlineModeState by
	 * onOfflineModeChange.
	 */
	private var offlineMode = false

	init {
		// Emits whenever any of the three sources changes. The 200 ms debounce collapses bursts
		// into one update. Filtering runs on IO, and the LiveData writes in onEach run on Main
		// because of the later flowOn.
		@OptIn(FlowPreview::class)
		combine(
			miniAppsRepository.miniAppsSyncState.distinctUntilChanged(),
			refreshType,
			miniAppsRepository.miniAppsObservable().map { it.orEmpty() }
		) { miniAppsSyncState, miniAppsRefreshType, miniAppsList ->
			L.v("MPesaMiniAppsServicesObservable called with: miniAppsSyncState = $miniAppsSyncState, miniAppsListSize = ${miniAppsList.size}\n")
			// Keeps only DISCOVER apps, sorted by order and then by upper-cased name, and capped
			// at the configured limit. For example, (1,"zeta"), (1,"Alpha") and (0,"Mid") with
			// limit 2 give Mid, Alpha. With no DISCOVER apps the result is an empty list.
			val servicesMiniAppsList =
				miniAppsList
					.groupBy { miniApp -> miniApp.categoryName }[MiniAppCategory.DISCOVER.key]
					?.sortedWith(
						compareBy<MiniApp>(
							MiniApp::order,
							{ miniApp -> miniApp.name.uppercase(Locale.getDefault()) })
					)
					?.take(configurationRepository.homeMiniAppsServicesLimit)
					.orEmpty()

			L.v("Filter MPesa mini apps result: servicesMiniAppsList=$servicesMiniAppsList")

			MiniAppsCombineData(miniAppsSyncState, miniAppsRefreshType, servicesMiniAppsList)
		}.debounce(200)
			.flowOn(Dispatchers.IO)
			.onEach { (miniAppsSyncState, miniAppsRefreshType, miniAppsList) ->
				_servicesMiniApps.value = miniAppsList

				// Branch order matters. INVALID_APP_SIGNING wins even over a non-empty list.
				// During a pull to refresh, LOADING with an empty list falls through to
				// GeneralError rather than Loading.
				when {
					miniAppsSyncState == MiniAppsSyncState.LOADING && (miniAppsRefreshType == MiniAppsRefreshType.FIRST_REFRESH || miniAppsRefreshType == MiniAppsRefreshType.RETRY) && miniAppsList.isEmpty() ->
						_servicesState.value = MiniAppsState.Loading

					miniAppsSyncState == MiniAppsSyncState.INVALID_APP_SIGNING ->
						_servicesState.value = MiniAppsState.Error.InvalidAppSigning(
							subtitle = TextResource(R.string.homeScreen_section_services_empty),
							description = TextResource(R.string.homeScreen_wrongAppSigningDescription),
							actionText = TextResource(R.string.homeScreen_wrongAppSigningActionButtonText),
							actionTextAppearance = getAttributeId(R.attr.buttonSmallPrimaryStyle),
							actionTextBackgroundResource = getAttributeId(R.attr.buttonMainBackground),
						)

					miniAppsList.isEmpty() ->
						_servicesState.value = MiniAppsState.Error.GeneralError(
							subtitle = TextResource(R.string.homeScreen_section_services_empty),
							actionText = TextResource(R.string.homeScreen_section_categories_retry)
						)

					else ->
						_servicesState.value = MiniAppsState.Success
				}
			}
			.flowOn(Dispatchers.Main)
			.launchIn(viewModelScope)

		// Set before the sync starts, so the first LOADING emission is read as FIRST_REFRESH.
		_refreshType.value = MiniAppsRefreshType.FIRST_REFRESH
		viewModelScope.launch(Dispatchers.IO) {
			miniAppsRepository.syncMiniApps()
		}
	}

	/**
	 * Does nothing but show the offline toast while offline.
	 */
	fun onMiniAppSeeAllClicked() = handleOfflineMode {
		// The value carries no data; only the emission matters to observers.
		_seeAllClicked.value = Object()
		val eventFeature = AnalyticsScreen.MiniApps.Home.ServicesSeeAll
		val params = mapOf(
			"screen_name" to eventFeature.featureName,
			"button_name" to "See All MiniApps"
		)
		_analyticsEvent.value =
			AnalyticsEvent.CustomEventFeature(eventFeature.featureName, "button_tap", params)
	}

	fun onPullToRefresh() {
		// Stops the Loading state from replacing the list while this sync runs.
		_refreshType.value = MiniAppsRefreshType.PULL_TO_REFRESH
		viewModelScope.launch(Dispatchers.IO) {
			miniAppsRepository.syncMiniApps()
		}
	}

	open fun onMiniAppClicked(miniApp: MiniApp) = handleOfflineMode {
		L.v("onMiniAppClicked = $miniApp\n")
		// Runs on IO, so the open event is posted, not set. The frequent is stored and BI is
		// reported before the open event is posted.
		viewModelScope.launch(Dispatchers.IO) {
			if (configurationRepository.isMiniAppsFrequentsEnabled) miniAppFrequentsRepository.addOrUpdateFrequent(
				miniApp
			)

			reportOpenMiniAppEvent(miniAppId = miniApp.id, miniAppName = miniApp.name)
			_openMiniApp.postValue(miniApp)
			sendOpenMiniAppAnalyticEvent(miniAppId = miniApp.id, miniAppName = miniApp.name)
		}
	}

	/**
	 * Sends the same OpenMiniApp event, tagged as initiated from HOME, through both BI reporting
	 * calls.
	 */
	protected fun reportOpenMiniAppEvent(miniAppId: String, miniAppName: String) {
		val biEvent = ReportEvent.NonTransactionEvent.OpenMiniApp(InitiationType.HOME, miniAppId, miniAppName)
		biReporting.reportBIEvent(biEvent)
		biReporting.reportNonTransactionBIEvent(biEvent)
	}

	protected fun sendOpenMiniAppAnalyticEvent(miniAppId: String, miniAppName: String) {
		val eventScreen: AnalyticsScreen = AnalyticsScreen.MiniApps.Home.OpenMiniApp(miniAppId, miniAppName)
		val params =
			mapOf("screen_name" to eventScreen.screenName, "button_name" to "Open MiniApp")
		// Posted because this is called from the IO coroutine in onMiniAppClicked.
		_analyticsEvent.postValue(
			AnalyticsEvent.CustomEventFeature(
				eventScreen.featureName, "button_tap", params
			)
		)
	}

	/**
	 * Updates both the flag used for gating and the state exposed to the container view.
	 */
	fun onOfflineModeChange(isOnOfflineMode: Boolean) {
		offlineMode = isOnOfflineMode
		_offlineModeState.value =
			if (isOnOfflineMode) MiniAppsOfflineModeState.DISABLED else MiniAppsOfflineModeState.ENABLED
	}

	/**
	 * While offline, the action is dropped rather than queued; the user must tap again once back
	 * online.
	 */
	protected fun handleOfflineMode(onNetworkAvailable: () -> Unit) {
		when (offlineMode) {
			true -> _offlineModeToast.value =
				ShowMiniAppsOfflineModeToast(TextResource(R.string.offlineMode_toast_unavailableFeature))

			false -> onNetworkAvailable()
		}
	}

	/**
	 * The same limit used to cap the services list in the combine pipeline.
	 */
	fun getHomeMiniAppsServicesLimit() =
		configurationRepository.homeMiniAppsServicesLimit

	fun checkMiniAppsAvailability() {
		_miniAppsSection.value = configurationRepository.isMiniAppsEnabled
	}

	/**
	 * GeneralError retries the sync with RETRY so Loading shows again while the list is empty.
	 * InvalidAppSigning only asks the view to open the Play Store.
	 */
	fun onMiniAppsEmptyViewAction(miniAppsStateError: MiniAppsState.Error) {
		when (miniAppsStateError) {
			is MiniAppsState.Error.GeneralError -> {
				_refreshType.value = MiniAppsRefreshType.RETRY
				viewModelScope.launch(Dispatchers.IO) {
					miniAppsRepository.syncMiniApps()
				}
			}

			is MiniAppsState.Error.InvalidAppSigning -> {
				_openPlayStore.value = Object()
			}
		}
	}

	fun getSavedStateHandle() = savedStateHandle

	companion object {
		private const val SAVED_STATE_SERVICES_AREA_STATE = "SAVED_STATE_SERVICES_AREA_STATE"
		private const val SAVED_STATE_SERVICES_MINI_APPS = "SAVED_STATE_SERVICES_MINI_APPS"
	}

	/**
	 * Destructured in onEach in declaration order, so reordering the fields would swap the values
	 * read there.
	 */
	internal data class MiniAppsCombineData(
		val miniAppsSyncState: MiniAppsSyncState,
		val miniAppsRefreshType: MiniAppsRefreshType,
		val miniAppsList: List<MiniApp>
	)
}
