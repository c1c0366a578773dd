/*
 * Defines the contract between a schedule time picker view and its logic: observable
 * MutableLiveData for picker state, error-container visibility and an optional error-screen
 * payload, plus callbacks for insets, confirm, empty, retry and back actions.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import androidx.lifecycle.MutableLiveData
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementBottomSheetInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo

interface IScheduleTimePickerViewBridge {

    /**
     * State and ErrorInfo types are nested in ScheduleTimePickerViewModel, so implementations
     * depend on that class.
     */
    fun getOnScheduleTimePickerStateChanged(): MutableLiveData<ScheduleTimePickerViewModel.ScheduleState>

    fun getShowScheduleTimePickerErrorContainer(): MutableLiveData<Boolean>

    fun getShowScheduleTimePickerErrorScreen(): MutableLiveData<ScheduleTimePickerViewModel.ErrorInfo?>

    fun onReceivedInsets(top: Int, bottom: Int)

    fun onScheduleTimePickerPositiveButtonClicked(time: ScheduleInfo)

    fun onEmptyButtonClicked()

    fun onErrorRetryClicked()

    fun onScheduleTimePickerTimeBackClick()

    fun getScheduleTimePickerBottomSheetInfo(time: ScheduleInfo): AutomaticSettlementBottomSheetInfo
}
