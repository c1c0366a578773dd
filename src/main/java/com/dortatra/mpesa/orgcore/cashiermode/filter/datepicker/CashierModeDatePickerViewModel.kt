/*
 * Holds the start and end dates of a date-range filter, publishes them as formatted strings and
 * reports whether the range is acceptable. The constructor takes one of two paths. With
 * transaction limitation enabled, it loads a history-day limit off the main thread before setting
 * the dates. Otherwise it defaults to the month up to today. setupDates formats both dates and
 * makes validDate re-check the range whenever either string changes, so the picker callbacks only
 * need to update a string. The chosen dates survive recreation through a Bundle as one parcelable
 * pair.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.datepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyMaxLimit
import com.dortatra.mpesa.commons.endOfDay
import com.dortatra.mpesa.commons.truncate
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class CashierModeDatePickerViewModel(
        private val configurationRepository: OrgConfigurationRepository<*>,
        private val appPropertiesRepository: OrgAppPropertiesRepository
) : ViewModel() {

    private val startDateMutable = MutableLiveData<String>()
    val startDate: LiveData<String> = startDateMutable
    private val endDateMutable = MutableLiveData<String>()
    val endDate: LiveData<String> = endDateMutable
    private val validDateMediator = MediatorLiveData<Boolean>()
    val validDate: LiveData<Boolean> = validDateMediator

    /**
     * Uses DateUtils.timeZone so the shown strings match the day boundaries computed in that same
     * zone.
     */
    private val dateFormat: DateFormat by lazy {
        DateFormat.getDateInstance(DateFormat.MEDIUM).apply {
            timeZone = DateUtils.timeZone
        }
    }

    /**
     * Fallback window in days, replaced by the app properties value once it is loaded; checkRange
     * reads it.
     */
    private var maxLimitDays = 360

    /**
     * On the limitation path these are set only after the background load finishes, so reading
     * them earlier, for example in saveInstanceState, throws UninitializedPropertyAccessException.
     */
    lateinit var selectedEndDate: Date
    lateinit var selectedStartDate: Date

    init {
        if (configurationRepository.isTransactionLimitationEnabled()) {
            setupLiveDataSources()
        } else {
            // Default range: the last month up to the end of today
            val calendar = Calendar.getInstance(DateUtils.timeZone).truncate()
            // If today is the 15th, the end is the 15th at end of day, and the start is the 15th
            // of the previous month at midnight; truncating again resets any time left by
            // endOfDay.
            selectedEndDate = calendar.endOfDay().time
            calendar.add(Calendar.MONTH, -1)
            selectedStartDate = calendar.truncate().time
            setupDates()
        }
    }

    fun saveInstanceState(bundle: Bundle) {
        bundle.putParcelable(CASHIER_MODE_DATE_PICKER_INFO, CashierModeDatePickerData(
            selectedEndDate = selectedEndDate,
            selectedStartDate = selectedStartDate
        ))
    }

    /**
     * A missing key leaves the current dates untouched; setting the strings re-runs validation
     * once setupDates has wired the sources.
     */
    fun restoreInstanceState(bundle: Bundle) {
        val cashierModeDatePickerInfo =
                bundle.getParcelable<CashierModeDatePickerData>(CASHIER_MODE_DATE_PICKER_INFO)
        if (cashierModeDatePickerInfo != null) {
            cashierModeDatePickerInfo.selectedEndDate.also {
                selectedEndDate = it
                endDateMutable.value = dateFormat.format(it)
            }
            cashierModeDatePickerInfo.selectedStartDate.also {
                selectedStartDate = it
                startDateMutable.value = dateFormat.format(it)
            }
        }
    }

    /**
     * The start snaps to the beginning of the chosen day and the end snaps to its end, so picking
     * the same day for both still passes the start >= end check.
     */
    fun onStartDatePositiveAction(dateSelected: Date) {
        selectedStartDate = Calendar.getInstance(DateUtils.timeZone).apply {
            time = dateSelected
        }.truncate().time
        L.d("start=$selectedStartDate")
        startDateMutable.value = dateFormat.format(selectedStartDate)
    }

    fun onEndDatePositiveAction(dateSelected: Date) {
        selectedEndDate = Calendar.getInstance(DateUtils.timeZone).apply {
            time = dateSelected
        }.endOfDay().time
        L.d("end=$selectedEndDate")
        endDateMutable.value = dateFormat.format(selectedEndDate)
    }

    private fun setupDates() {
        endDateMutable.value = dateFormat.format(selectedEndDate)
        startDateMutable.value = dateFormat.format(selectedStartDate)

        // Both sources validate against the selectedStartDate and selectedEndDate fields, not the
        // emitted strings, so a field must be assigned before its string, as the callbacks do.
        validDateMediator.apply {
            addSource(startDate) { validateInputs() }
            addSource(endDate) { validateInputs() }
        }
    }

    private fun setupLiveDataSources() {
        // The properties are read on IO, then setupDates runs on Main because LiveData.value may
        // only be set there. If this throws, the dates stay unset and validDate never emits.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The limit is the transactions history window of the app properties.
                appPropertiesRepository.getProperties().transactionsAllowedHistoryDays.also {
                    maxLimitDays = it
                }
                L.d("LIMIT_DAYS=$maxLimitDays")

                selectedEndDate = Calendar.getInstance(DateUtils.timeZone).truncate().endOfDay().time
                // The lower bound comes from maxLimitDays through applyMaxLimit, truncated to
                // midnight; checkRange rebuilds the same bound.
                selectedStartDate = Calendar.getInstance(DateUtils.timeZone).apply {
                    applyMaxLimit(maxLimitDays, false)
                }.truncate().time

                withContext(Dispatchers.Main) {
                    setupDates()
                }
            } catch (e: Exception) {
                L.e(e, "")
            }
        }
    }

    private fun validateInputs() {
        validDateMediator.value = areDatesValid(selectedStartDate, selectedEndDate)
    }

    /**
     * When limitation is off, a range is valid only if the start is no earlier than 36 months ago,
     * the start is before the end, the end is not after today, and the end falls within a year of
     * the start. A start on the 10th with an end a year and a day later fails the last rule.
     */
    private fun areDatesValid(start: Date, end: Date): Boolean {
        return if (!configurationRepository.isTransactionLimitationEnabled()) {
            val startLimitDate = Calendar.getInstance(DateUtils.timeZone).apply {
                add(Calendar.MONTH, -36)
            }.truncate().time
            val endLimitDate =
                    Calendar.getInstance(DateUtils.timeZone).endOfDay().time
            var validDate = true
            val maxIntervalDate = Calendar.getInstance().apply {
                time = start
                add(Calendar.YEAR, 1)
            }.endOfDay().time
            L.d("StartDate=$start | StartLimitDate=$startLimitDate | EndDate=$end | EndLimitDate=$endLimitDate | MaxIntervalDate=$maxIntervalDate")
            when {
                start < startLimitDate -> validDate = false
                start >= end -> validDate = false
                end > endLimitDate -> validDate = false
                end > maxIntervalDate -> validDate = false
            }
            L.d("Dates are valid=$validDate")
            validDate
        }
        else {
            checkRange(start, end)
        }
    }

    /**
     * Same rules without the one-year span, with the earliest start set by maxLimitDays instead of
     * 36 months.
     */
    private fun checkRange(start: Date, end: Date): Boolean {
        val startLimitDate = Calendar.getInstance(DateUtils.timeZone).apply {
            applyMaxLimit(maxLimitDays, false)
        }.truncate().time
        val endLimitDate =
                Calendar.getInstance(DateUtils.timeZone).endOfDay().time
        var validDate = true
        L.d("StartDate=$start | StartLimitDate=$startLimitDate | EndDate=$end | EndLimitDate=$endLimitDate")
        when {
            start < startLimitDate -> validDate = false
            start >= end -> validDate = false
            end > endLimitDate -> validDate = false
        }
        L.d("Dates are valid=$validDate")
        return validDate
    }

    /**
     * Parcelize generates the Parcelable code for this pair so it can be stored in a Bundle.
     */
    @Parcelize
    data class CashierModeDatePickerData(
            val selectedEndDate: Date,
            val selectedStartDate: Date
    ) : Parcelable

    companion object {
        private const val CASHIER_MODE_DATE_PICKER_INFO = "cashier_mode_date_picker_info"
    }
}
