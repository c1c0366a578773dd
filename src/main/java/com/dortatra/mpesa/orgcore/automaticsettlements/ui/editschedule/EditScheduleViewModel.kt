/*
 * Implements the picker bridge for an existing settlement. Nothing is loaded, so the picker starts
 * resolved. A confirmed schedule becomes an edit request whose result stream drives the loading
 * flag, errors and finished, which the activity turns into the window result. The confirmation
 * sheet is built from the resource ids that the caller put in EditScheduleData.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementBottomSheetInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.IScheduleTimePickerViewBridge
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerViewModel
import kotlinx.coroutines.launch

/**
 * Drives the edit-schedule screen: the picker shows the current schedule, the confirmation sheet
 * comes from [EditScheduleData.bottomSheetInfo], and a confirmed schedule is sent to the
 * repository as an edit of the settlement. [finished] carries true once the edit succeeded, false
 * when the user left without saving.
 */
class EditScheduleViewModel(
    private val automaticSettlementsRepository: AutomaticSettlementsRepository,
    private val errorHandler: CommonErrorsHandler,
    private val data: EditScheduleData
) : ViewModel(), IScheduleTimePickerViewBridge {

    /**
     * Starts Resolved rather than Loading because the schedule to edit is already in data.
     */
    private val onScheduleTimePickerStateChanged =
        MutableLiveData<ScheduleTimePickerViewModel.ScheduleState>(ScheduleTimePickerViewModel.ScheduleState.Resolved)
    private val showScheduleTimePickerErrorContainer = MutableLiveData<Boolean>()
    private val showScheduleTimePickerErrorScreen = MutableLiveData<ScheduleTimePickerViewModel.ErrorInfo?>()

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _finished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean> = _finished

    private val _onInsetsReceived = MutableLiveData<Pair<Int, Int>>()
    val onInsetsReceived: LiveData<Pair<Int, Int>> = _onInsetsReceived

    /**
     * Shared straight from the handler, so errors passed to handleError reach the activity's
     * observer.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    override fun getOnScheduleTimePickerStateChanged() = onScheduleTimePickerStateChanged

    override fun getShowScheduleTimePickerErrorContainer() = showScheduleTimePickerErrorContainer

    override fun getShowScheduleTimePickerErrorScreen() = showScheduleTimePickerErrorScreen

    override fun onReceivedInsets(top: Int, bottom: Int) {
        _onInsetsReceived.value = top to bottom
    }

    /**
     * Each emitted result takes one of three branches: failure hides loading and hands the error
     * to the handler, success hides loading and posts finished=true (RESULT_OK), and the third
     * shows loading. postValue lets the collector post from any thread.
     */
    override fun onScheduleTimePickerPositiveButtonClicked(time: ScheduleInfo) {
        viewModelScope.launch {
            automaticSettlementsRepository.editSettlement(
                data.settlementType,
                time.time,
                time.frequency,
                time.dayOfWeek
            ).collect { result ->
                result.fold(
                    { error ->
                        _showLoading.postValue(false)
                        // The screen stays open after a failure, so the user can confirm again.
                        errorHandler.handleError(error)
                    },
                    {
                        _showLoading.postValue(false)
                        _finished.postValue(true)
                    },
                    { _showLoading.postValue(true) }
                )
            }
        }
    }

    /** The picker had nothing to show: nothing to edit, the screen closes. */
    override fun onEmptyButtonClicked() {
        _finished.value = false
    }

    /**
     * Retry only clears the error container and returns the picker to Resolved; no request is
     * repeated.
     */
    override fun onErrorRetryClicked() {
        showScheduleTimePickerErrorContainer.value = false
        onScheduleTimePickerStateChanged.value = ScheduleTimePickerViewModel.ScheduleState.Resolved
    }

    /**
     * false closes the screen with RESULT_CANCELED.
     */
    override fun onScheduleTimePickerTimeBackClick() {
        _finished.value = false
    }

    /**
     * The chosen schedule is not used; every schedule gets the same sheet, each resource id
     * wrapped in a TextResource.
     */
    override fun getScheduleTimePickerBottomSheetInfo(time: ScheduleInfo): AutomaticSettlementBottomSheetInfo =
        with(data.bottomSheetInfo) {
            AutomaticSettlementBottomSheetInfo(
                title = TextResource(titleStringResId),
                message = TextResource(subtitleStringResId),
                positiveButton = TextResource(positiveBtnStringResId),
                negativeButton = TextResource(negativeBtnStringResId)
            )
        }
}
