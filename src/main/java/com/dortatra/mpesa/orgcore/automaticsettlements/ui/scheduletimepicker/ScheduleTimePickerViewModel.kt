/*
 * Lets the user pick a settlement schedule, made of a start day within the next seven days plus a
 * time of day with a daily or weekly frequency, and pushes each step to the view through LiveData.
 * The init block builds the seven start-date options. When an existing schedule is passed in, it
 * preselects today and replays the stored time through onRecurrenceSelected. The selection methods
 * record selectedWeekDay, selectedDate and selectedFrequency, refresh the hint texts and recompute
 * the main button flag. onButtonClicked then turns those fields into a ScheduleInfo, while the
 * screen state is set from outside.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo
import java.util.Calendar
import java.util.Date

/**
 * A non-null currentSelectedTime means an existing schedule is being edited, and it keeps the main
 * button enabled whatever else is selected.
 */
class ScheduleTimePickerViewModel(
    private val localeProvider: LocaleProvider,
    private val currentSelectedTime: ScheduleData?,
    dateHelper: DateHelper
) : ViewModel() {

    /**
     * The view model never sets this state itself; only onStateChanged and onErrorReceived write
     * it.
     */
    sealed class ScheduleState {
        data object Loading : ScheduleState()
        data object Resolved : ScheduleState()
        data object StatusError : ScheduleState()
        data class Error(val errorInfo: ErrorInfo) : ScheduleState()
    }

    /**
     * Ties the weekday used for the resulting ScheduleInfo to the option row the user sees for
     * that day.
     */
    data class StartDateInformation(
        val dayOfWeek: AutomaticSettlementWeekDay,
        val bottomSheetOption: BottomSheetDialog.BottomSheetSelectableOption
    )

    data class ErrorInfo(
        val errorTitle: TextResource = TextResource.empty,
        val errorDescription: TextResource = TextResource.empty,
        val errorPrimaryButtonText: TextResource = TextResource.empty,
        val errorSecondaryButtonText: TextResource = TextResource.empty
    )

    /**
     * Holds what the recurrence sheet opens with: every frequency chip, the preset time and the
     * preselected chip.
     */
    data class RecurrenceInformation(
        val recurrenceChipsTitle: List<TextResource>,
        val pickerDefaultTime: Date,
        val pickerDefaultChipTitle: TextResource
    )

    private val mutableState = MutableLiveData<ScheduleState>()
    val onStateChanged: LiveData<ScheduleState> = mutableState

    private val mutableStartDateHint = MutableLiveData<TextResource>()
    val updateStartDateHint: LiveData<TextResource> = mutableStartDateHint

    private val mutableRecurrenceHint = MutableLiveData<TextResource>()
    val updateRecurrenceHint: LiveData<TextResource> = mutableRecurrenceHint

    private val mutableStartDateOptions = MutableLiveData<List<BottomSheetDialog.BottomSheetSelectableOption>>()
    val openStartDateBottomSheet: LiveData<List<BottomSheetDialog.BottomSheetSelectableOption>> =
        mutableStartDateOptions

    private val mutableRecurrenceInfo = MutableLiveData<RecurrenceInformation>()
    val openRecurrenceBottomSheet: LiveData<RecurrenceInformation> = mutableRecurrenceInfo

    private val mutableScheduleInfo = MutableLiveData<ScheduleInfo>()
    val showBottomSheet: LiveData<ScheduleInfo> = mutableScheduleInfo

    private val mutableEnableMainButton = MutableLiveData<Boolean>()
    val enableMainButton: LiveData<Boolean> = mutableEnableMainButton

    /**
     * Passed to every formatter below so that day and month names come out translated the same
     * way.
     */
    private val customTranslations = dateHelper.customTranslations

    /**
     * Index 0 is today and index 6 is six days ahead. onStartDateSelected takes an index into this
     * list, which matches the option order emitted by openStartDateBottomSheet.
     */
    private var startDates = mutableListOf<StartDateInformation>()

    private var selectedFrequency: AutomaticSettlementScheduleFrequency? = null
    private var selectedWeekDay: AutomaticSettlementWeekDay? = null
    private var selectedDate: Date? = null

    /**
     * mapOf keeps insertion order, so values.first() is the daily chip. onRecurrenceSelected also
     * looks a frequency up from its chip by TextResource equality.
     */
    private val frequencyChips = mapOf(
        AutomaticSettlementScheduleFrequency.DAILY to TextResource(R.string.automaticSettlement_scheduleTime_timeDaily),
        AutomaticSettlementScheduleFrequency.WEEKLY to TextResource(R.string.automaticSettlement_scheduleTime_timeWeekly)
    )

    init {
        // For example, if today is a Friday, the entries run from Friday, labelled as today,
        // through Thursday.
        for (i in 0..6) {
            // A fresh calendar each pass keeps the offset at i days from now instead of adding up
            // across passes.
            val calendarDateAfter = DateUtils.getCurrentTime()
            calendarDateAfter.add(Calendar.DATE, i)

            val dayOfWeek = if (i == 0) {
                TextResource(R.string.automaticSettlement_scheduleTime_today)
            } else {
                TextResource(
                    DateUtils
                        .getTranslatableDateFormatter("EEEE", localeProvider.getLocale(), customTranslations)
                        .applyLocaleTime()
                        .format(calendarDateAfter.time)
                )
            }

            val calendarDate = TextResource(
                DateUtils
                    .getTranslatableDateFormatter("dd MMMM yyyy", localeProvider.getLocale(), customTranslations)
                    .applyLocaleTime()
                    .format(calendarDateAfter.time)
            )

            val startDateEntryText = TextResource(
                R.string.automaticSettlement_scheduleTime_startDateEntry,
                dayOfWeek,
                calendarDate
            )

            // Only the today entry starts selected, and only when editing; the stored schedule's
            // weekday does not pick the entry.
            val isCurrentOrFirstIndex = currentSelectedTime != null && i == 0

            startDates.add(
                StartDateInformation(
                    AutomaticSettlementWeekDay.fromDayOfWeek(calendarDateAfter[Calendar.DAY_OF_WEEK]),
                    BottomSheetDialog.BottomSheetSelectableOption(
                        titleTextResource = startDateEntryText,
                        isSelected = isCurrentOrFirstIndex
                    )
                )
            )
        }

        if (currentSelectedTime != null) {
            // Load current selected time of schedule
            onStartDateSelected(0)

            // If the stored time does not parse, no recurrence is replayed. getValue throws if the
            // stored frequency has no chip.
            DateUtils.parseHoursMinutesToDate(currentSelectedTime.time)?.let { date ->
                onRecurrenceSelected(
                    DateTimeBottomSheetDialog.DateSelected(
                        date,
                        frequencyChips.getValue(currentSelectedTime.frequency)
                    )
                )
            }
        }

        updateEnableMainButton()
    }

    fun openStartDateBottomSheet() {
        // Emits the same option objects whose isSelected flags onStartDateSelected changes in
        // place.
        mutableStartDateOptions.value = startDates.map { it.bottomSheetOption }
    }

    fun openRecurrenceBottomSheet() {
        mutableRecurrenceInfo.value = RecurrenceInformation(
            recurrenceChipsTitle = frequencyChips.values.toList(),
            pickerDefaultTime = selectedDate ?: DateUtils.getCurrentTime().time,
            pickerDefaultChipTitle = selectedFrequency?.let {
                frequencyChips[it]
            } ?: frequencyChips.values.first()
        )
    }

    fun onStartDateSelected(index: Int) {
        // Clears the previous selection so that at most one option is marked; does nothing if none
        // is selected.
        startDates.firstOrNull { it.bottomSheetOption.isSelected }?.bottomSheetOption?.run {
            isSelected = false
        }

        // index must be within 0..6, otherwise the list access throws.
        startDates[index].apply {
            bottomSheetOption.isSelected = true
            bottomSheetOption.titleTextResource?.let {
                mutableStartDateHint.value = it
            }
            selectedWeekDay = dayOfWeek
        }

        updateEnableMainButton()
    }

    fun onRecurrenceSelected(dateSelected: DateTimeBottomSheetDialog.DateSelected) {
        // Formats as a 12-hour clock with a marker, so 14:30 becomes something like 02:30 PM in
        // the chosen locale.
        val selectedTime = DateUtils
            .getTranslatableDateFormatter("hh:mm a", localeProvider.getLocale(), customTranslations)
            .applyLocaleTime()
            .format(dateSelected.date)

        // A null chip, or one matching no map value, falls back to DAILY.
        val recurrenceEntry = frequencyChips
            .filterValues { it == dateSelected.chipSelected }
            .keys
            .firstOrNull()
            ?: AutomaticSettlementScheduleFrequency.DAILY

        selectedDate = dateSelected.date
        selectedFrequency = recurrenceEntry

        mutableRecurrenceHint.value = TextResource(
            R.string.automaticSettlement_scheduleTime_recurrenceEntry,
            dateSelected.chipSelected ?: TextResource.empty,
            TextResource(selectedTime)
        )
        updateEnableMainButton()

        L.v(
            "onRecurrenceClicked - time:$selectedTime, frequency:$recurrenceEntry"
        )
    }

    private fun updateEnableMainButton() {
        // True while editing, or once both a time and a start day have been chosen.
        mutableEnableMainButton.value = currentSelectedTime != null || (selectedDate != null && selectedWeekDay != null)
    }

    fun onButtonClicked() {
        // selectedFrequency is assigned together with selectedDate in onRecurrenceSelected, so it
        // is set whenever this check passes.
        if (selectedDate != null && selectedWeekDay != null) {
            mutableScheduleInfo.value = ScheduleInfo(
                time = DateUtils.HOURS_MINUTES_FORMATTER.getInstance().format(selectedDate!!),
                frequency = selectedFrequency!!,
                dayOfWeek = selectedWeekDay!!
            )
            return
        }
        // When a field is missing, nothing is emitted and the click is only logged.
        L.e("onButtonClicked some values are not initialized!")
    }

    fun onStateChanged(scheduleState: ScheduleState) {
        mutableState.value = scheduleState
    }

    fun onErrorReceived(errorInfo: ErrorInfo) {
        // Wraps the details so the view gets them through the same state stream as the other
        // states.
        mutableState.value = ScheduleState.Error(errorInfo)
    }

    companion object
}
