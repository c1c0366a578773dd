/*
 * The activity calls init and observes screenTransition. The picker and details fragments call
 * back through the two bridge interfaces. Statuses from the repository's flow are stored in
 * cachedInfo and decide between picker and details. Once showingDetails is set, every later status
 * only refreshes the details. Activation, deactivation and edit results all re-read the
 * repository's current status data into cachedInfo and redraw the details from it.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsHelper
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository.AutomaticSettlementsStatus
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.SettlementType
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToDayOfWeek
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToFrequency
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.AutomaticSettlementScreen
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsItem
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.IAutomaticSettlementDetailsBridge
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.StateDetailsInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule.EditScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.IScheduleTimePickerViewBridge
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerViewModel
import kotlinx.coroutines.launch

/**
 * Drives the automatic settlement flow of one [settlementType]: it checks the settlement status,
 * shows the schedule picker while no settlement of this type is on and the details once one is,
 * and activates, deactivates or (through the edit screen) updates it. The subclasses give the
 * texts, analytics screens and confirmation sheets of their flavour.
 */
abstract class AutomaticSettlementViewModel(
    protected val savedStateHandle: SavedStateHandle,
    protected val automaticSettlementsRepository: AutomaticSettlementsRepository,
    protected val localeProvider: LocaleProvider,
    protected val errorHandler: CommonErrorsHandler,
    protected val biReporting: BIReporting,
    protected val automaticSettlementsHelper: AutomaticSettlementsHelper,
) : ViewModel(), IScheduleTimePickerViewBridge, IAutomaticSettlementDetailsBridge {

    /** The settlement this flow creates, shows and changes. */
    abstract val settlementType: SettlementType

    /**
     * Called again on every details refresh for the header title, not only when the details screen
     * opens.
     */
    abstract fun getAutomaticDetailsData(): AutomaticSettlementDetailsData

    /**
     * Called with false and null by init, and with true and the current schedule when the schedule
     * row is tapped.
     */
    abstract fun getScheduleTimePickerData(
        isUpdate: Boolean,
        currentSelectedSchedule: ScheduleData?
    ): ScheduleTimePickerData

    /**
     * The texts of the sheet that confirms an edit, passed to the edit screen inside
     * EditScheduleData.
     */
    abstract fun createUpdateBottomSheet(): EditScheduleData.BottomSheetInfo

    /** The settlement info of the last status answer; the details and their sheets are built from it. */
    protected var cachedInfo: AutomaticSettlementInfo? = null

    /**
     * Guards init so a second call does not start a second status collection.
     */
    private var initialized = false
    /**
     * Never reset here: once the details are shown, an inactive or other-type status keeps them,
     * with the grey block.
     */
    private var showingDetails = false

    /**
     * Each value pairs a screen with its transition direction; it is always posted, never set.
     */
    private val _screenTransition = MutableLiveData<ScreenInformation<AutomaticSettlementScreen>>()
    val screenTransition: LiveData<ScreenInformation<AutomaticSettlementScreen>> = _screenTransition

    /**
     * Internal, so code elsewhere in the module can post to it.
     */
    internal val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _showToast = MutableLiveData<ToastView.Type?>()
    val showToast: LiveData<ToastView.Type?> = _showToast

    private val _onInsetsReceived = MutableLiveData<Pair<Int, Int>>()
    val onInsetsReceived: LiveData<Pair<Int, Int>> = _onInsetsReceived

    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * Both details values are posted only by showDetails, always together.
     */
    override val onDetailsStateChanged = MutableLiveData<StateDetailsInfo>()
    override val detailsList = MutableLiveData<List<AutomaticSettlementDetailsItem>>()

    /**
     * checkStatus sets Loading, and the status collector moves the picker to Loading, StatusError
     * or Resolved.
     */
    private val onScheduleTimePickerStateChanged = MutableLiveData<ScheduleTimePickerViewModel.ScheduleState>()
    private val showScheduleTimePickerErrorContainer = MutableLiveData<Boolean>()
    private val showScheduleTimePickerErrorScreen = MutableLiveData<ScheduleTimePickerViewModel.ErrorInfo?>()

    /**
     * Starts the flow once per view model (a recreated activity calls it again): shows the
     * picker while the status loads and follows the repository's status from then on.
     */
    fun init() {
        if (initialized) return
        initialized = true
        // The picker is shown without a selection while the first status loads.
        showScreen(AutomaticSettlementScreen.ChooseScheduleTime(getScheduleTimePickerData(false, null)), ScreenDirection.NONE)
        // Launched before checkStatus; viewModelScope dispatches immediately on the main thread,
        // so collection starts before the check is requested.
        viewModelScope.launch {
            automaticSettlementsRepository.automaticSettlementsStatus.collect(::onStatusChanged)
        }
        checkStatus()
    }

    private fun checkStatus() {
        // setValue requires the main thread, as do init and the retry handlers that call this.
        onScheduleTimePickerStateChanged.value = ScheduleTimePickerViewModel.ScheduleState.Loading
        // The answer arrives through the status flow collected in init, not from this call.
        viewModelScope.launch { automaticSettlementsRepository.checkAutomaticSettlementStatus() }
    }

    private fun onStatusChanged(status: AutomaticSettlementsStatus) {
        when (status) {
            is AutomaticSettlementsStatus.Loading ->
                onScheduleTimePickerStateChanged.postValue(ScheduleTimePickerViewModel.ScheduleState.Loading)
            is AutomaticSettlementsStatus.Error ->
                onScheduleTimePickerStateChanged.postValue(ScheduleTimePickerViewModel.ScheduleState.StatusError)
            is AutomaticSettlementsStatus.Succeeded -> {
                cachedInfo = status.data
                // Example: with details not yet shown, an active status of this type opens the
                // details, and an active status of the other type leaves the picker Resolved. Once
                // details are showing, every Succeeded status refreshes them, active or not.
                if (showingDetails || (status.data.isActive && status.data.settlementType == settlementType)) {
                    showDetails()
                } else {
                    onScheduleTimePickerStateChanged.postValue(ScheduleTimePickerViewModel.ScheduleState.Resolved)
                }
            }
        }
    }

    private fun showScreen(screen: AutomaticSettlementScreen, direction: ScreenDirection) {
        // LiveData keeps only the last of several values posted before the main thread runs, so
        // observers see only the latest transition.
        _screenTransition.postValue(ScreenInformation(screen, direction))
    }

    /**
     * False while no status has arrived.
     */
    private fun isActiveForThisType(): Boolean =
        cachedInfo?.let { it.isActive && it.settlementType == settlementType } == true

    /** Moves to the details (once) and refreshes their state block and rows from [cachedInfo]. */
    private fun showDetails() {
        // The forward transition happens once; later calls only refresh the block and the rows.
        if (!showingDetails) {
            showingDetails = true
            showScreen(AutomaticSettlementScreen.ScheduleDetails(getAutomaticDetailsData()), ScreenDirection.FORWARD)
        }
        val info = cachedInfo
        // A schedule the helper cannot render gives an empty description instead of null.
        val scheduleText = automaticSettlementsHelper.createTimeEntryText(
            info?.scheduleTime, info?.scheduleType, info?.scheduleDay, localeProvider.getLocale()
        ) ?: TextResource.empty
        onDetailsStateChanged.postValue(
            StateDetailsInfo(
                backgroundColor = if (isActiveForThisType()) R.color.cool_green else R.color.brown_grey,
                title = getAutomaticDetailsData().headerTitle,
                description = scheduleText
            )
        )
        detailsList.postValue(setDetailsInfo())
    }

    /** The rows of the details screen; the schedule row carries the edit action. */
    open fun setDetailsInfo(): List<AutomaticSettlementDetailsItem> {
        // No info yet means no rows.
        val info = cachedInfo ?: return emptyList()
        val rows = mutableListOf<AutomaticSettlementDetailsItem>()
        // There is at most one row; it is left out when the helper returns no text for the
        // schedule.
        automaticSettlementsHelper.createTimeEntryText(
            info.scheduleTime, info.scheduleType, info.scheduleDay, localeProvider.getLocale()
        )?.let { rows.add(AutomaticSettlementDetailsItem(TextResource(R.string.automaticSettlement_recurrence), it, R.drawable.ic_icon_edit)) }
        return rows
    }

    /** The schedule of [cachedInfo] in the form the picker preselects, or null when it has none. */
    private fun currentSchedule(): ScheduleData? {
        // Null without a time. An unknown type text makes parseToFrequency throw
        // IllegalArgumentException rather than return null.
        val time = cachedInfo?.scheduleTime ?: return null
        val frequency = cachedInfo?.scheduleType?.parseToFrequency() ?: return null
        return ScheduleData(time, frequency)
    }

    // Schedule picker bridge

    override fun getOnScheduleTimePickerStateChanged() = onScheduleTimePickerStateChanged

    override fun getShowScheduleTimePickerErrorContainer() = showScheduleTimePickerErrorContainer

    override fun getShowScheduleTimePickerErrorScreen() = showScheduleTimePickerErrorScreen

    override fun onReceivedInsets(top: Int, bottom: Int) {
        _onInsetsReceived.value = top to bottom
    }

    /** The confirmed schedule activates the settlement of this flow. */
    override fun onScheduleTimePickerPositiveButtonClicked(time: ScheduleInfo) {
        // The picker's schedule is sent unchanged, day included.
        activate(time.time, time.frequency, time.dayOfWeek)
    }

    /** The status check failed: the empty view's button checks again. */
    override fun onEmptyButtonClicked() = checkStatus()

    /**
     * Both error views are cleared before the new check sets the picker to Loading.
     */
    override fun onErrorRetryClicked() {
        showScheduleTimePickerErrorContainer.value = false
        showScheduleTimePickerErrorScreen.value = null
        checkStatus()
    }

    /**
     * Back from the picker leaves the whole flow.
     */
    override fun onScheduleTimePickerTimeBackClick() {
        showScreen(AutomaticSettlementScreen.Close, ScreenDirection.BACK)
    }

    // Details bridge

    /** On an active settlement the sheet confirms its deactivation, otherwise its activation. */
    override fun onAutomaticSettlementDetailsPositiveButtonClicked() {
        // The cached status decides: active for this type sends a deactivation, anything else
        // reactivates with the cached schedule.
        if (isActiveForThisType()) {
            viewModelScope.launch {
                automaticSettlementsRepository.deactivateSettlement(settlementType).collect { handleDeactivationResult(it) }
            }
        } else {
            // Reactivation needs a stored time and type; without them it only logs and returns,
            // and an unrecognised type text throws from parseToFrequency.
            val time = cachedInfo?.scheduleTime
            val frequency = cachedInfo?.scheduleType?.parseToFrequency()
            if (time == null || frequency == null) {
                L.e("Cannot activate the automatic settlement without a schedule. cachedInfo=$cachedInfo")
                return
            }
            // The day may be null, as in a daily schedule.
            activate(time, frequency, cachedInfo?.scheduleDay?.parseToDayOfWeek())
        }
    }

    /** The schedule row opens the edit screen with the current schedule selected. */
    override fun onAutomaticSettlementDetailsItemClicked(item: AutomaticSettlementDetailsItem) {
        // The item is not inspected; any row opens the edit screen, modally, with the cached
        // schedule preselected.
        showScreen(
            AutomaticSettlementScreen.UpdateScheduleTime(
                EditScheduleData(settlementType, getScheduleTimePickerData(true, currentSchedule()), createUpdateBottomSheet())
            ),
            ScreenDirection.MODAL
        )
    }

    override fun onAutomaticSettlementDetailsClosed() {
        showScreen(AutomaticSettlementScreen.Close, ScreenDirection.BACK)
    }

    /** The edit screen saved a new schedule: the repository holds it, the details show it. */
    fun onEditAutomaticSettlementResult(resultCode: Int?) {
        // Only RESULT_OK refreshes, and it reads what the repository holds without a new status
        // request; a null or canceled result leaves the details as they are.
        if (resultCode == android.app.Activity.RESULT_OK) {
            cachedInfo = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()
            showDetails()
        }
    }

    private fun activate(
        time: String,
        frequency: AutomaticSettlementScheduleFrequency,
        dayOfWeek: AutomaticSettlementWeekDay?
    ) {
        // The previous schedule is captured before the request and handed to the result callbacks,
        // which only log it. An empty string is used when there was no time.
        val oldScheduleTime = cachedInfo?.scheduleTime.orEmpty()
        // Example: with no cached type and a new frequency F, the old frequency is logged as F.
        val oldFrequency = cachedInfo?.scheduleType?.parseToFrequency() ?: frequency
        // The day falls back to the new day, then to the first AutomaticSettlementWeekDay
        // constant, so it is never null.
        val oldDay = cachedInfo?.scheduleDay?.parseToDayOfWeek() ?: dayOfWeek ?: AutomaticSettlementWeekDay.values().first()
        viewModelScope.launch {
            // Every emitted result goes to handleActivationResult with the captured old values.
            automaticSettlementsRepository.activateSettlement(settlementType, time, frequency, dayOfWeek).collect {
                handleActivationResult(it, oldScheduleTime, oldFrequency, oldDay)
            }
        }
    }

    // Results of the settlement requests (called by the handle*Result helpers)

    fun onActivationSuccess(
        success: Boolean,
        oldScheduleTime: String,
        oldSchedule: AutomaticSettlementScheduleFrequency,
        oldDay: AutomaticSettlementWeekDay
    ) {
        // success is only logged; both outcomes refresh cachedInfo from the repository and redraw
        // the details.
        _showLoading.postValue(false)
        L.d("Automatic settlement $settlementType activated=$success (before: $oldScheduleTime $oldSchedule $oldDay)")
        cachedInfo = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()
        showDetails()
    }

    fun onActivationError(
        errorType: ErrorType,
        oldScheduleTime: String,
        oldSchedule: AutomaticSettlementScheduleFrequency,
        oldDay: AutomaticSettlementWeekDay
    ) {
        // A failure leaves cachedInfo and the current screen unchanged; only the error handler
        // reacts.
        _showLoading.postValue(false)
        L.e("Automatic settlement $settlementType activation failed (kept: $oldScheduleTime $oldSchedule $oldDay)")
        errorHandler.handleError(errorType)
    }

    fun onUpdateSuccess(
        success: Boolean,
        oldScheduleTime: String,
        oldSchedule: AutomaticSettlementScheduleFrequency,
        oldDay: AutomaticSettlementWeekDay
    ) {
        // As after activation, success is only logged and the details are redrawn from the
        // repository's data.
        _showLoading.postValue(false)
        L.d("Automatic settlement $settlementType updated=$success (before: $oldScheduleTime $oldSchedule $oldDay)")
        cachedInfo = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()
        showDetails()
    }

    fun onUpdateError(
        errorType: ErrorType,
        oldScheduleTime: String,
        oldSchedule: AutomaticSettlementScheduleFrequency,
        oldDay: AutomaticSettlementWeekDay
    ) {
        // The schedule before the update is only logged; nothing is restored.
        _showLoading.postValue(false)
        L.e("Automatic settlement $settlementType update failed (kept: $oldScheduleTime $oldSchedule $oldDay)")
        errorHandler.handleError(errorType)
    }

    /**
     * The details stay open and take the repository's state; the block turns grey once the status
     * is no longer active for this type.
     */
    fun onDeactivationSuccess(success: Boolean) {
        _showLoading.postValue(false)
        cachedInfo = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()
        showDetails()
    }

    /**
     * A failed deactivation keeps cachedInfo, so the block stays green and the sheet still offers
     * deactivation.
     */
    fun onDeactivationError(errorType: ErrorType) {
        _showLoading.postValue(false)
        errorHandler.handleError(errorType)
    }
}
