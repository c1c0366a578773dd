/*
 * Keeps a start and end date for a statement, turns them into display strings and a validity flag
 * as LiveData, and carries them across recreation through a Bundle. A screen calls
 * restoreInstanceState (when it has saved state) before init, because init fills in the default
 * range only when nothing was restored. init then publishes the dates and the range warning. Every
 * later change goes through setStartDate or setEndDate, which normalise the date and republish, so
 * the strings and the flag always match the selected dates. Subclasses supply the opening offsets
 * and may override the range rules.
 */
package com.obsarix.exportstatements

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderData
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyMaxLimit
import com.dortatra.mpesa.commons.endOfDay
import com.dortatra.mpesa.commons.truncate
import com.dortatra.mpesa.commons.model.organization.ChildStore
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Base of the export statements screens (by file and by email): holds the chosen date range, checks
 * it and keeps it across recreation. Subclasses add what each screen exports and may restrict the
 * range (see [maxLimitDays], [getStartDate], [getEndDate], [validateDates]).
 */
open class ExportStatementsViewModel : ViewModel() {

    /**
     * The widest range, in days back from today, a statement may cover where the app limits it.
     */
    var maxLimitDays: Int = DateUtils.ONE_MONTH * 12

    /**
     * Shows the dates on screen.
     */
    val dateFormatter: DateFormat
        get() = DateUtils.DATE_SHORT_FORMATTER.get()!!

    /**
     * Holds the moment of construction until init or a restore sets it. Only this class and its
     * subclasses assign it, and setStartDate passes the chosen date through truncate before
     * storing it.
     */
    var selectedStartDate: Date = Date()
        protected set

    /**
     * Like the start date, but set through setEndDate, which moves the chosen date to the end of
     * its day.
     */
    var selectedEndDate: Date = Date()
        protected set

    /**
     * Observers see a value only once init, a restore or a setter has published.
     */
    private val _startDate = MutableLiveData<String>()
    val startDate: LiveData<String> = _startDate

    private val _endDate = MutableLiveData<String>()
    val endDate: LiveData<String> = _endDate

    private val _validDate = MutableLiveData<Boolean>()
    val validDate: LiveData<Boolean> = _validDate

    /**
     * Protected so that subclasses overriding setDateLimitWarning can post their own text.
     */
    protected val _dateRangeWarning = MutableLiveData<TextResource>()
    val dateRangeWarning: LiveData<TextResource> = _dateRangeWarning

    /**
     * The start date a screen opens with, when no date was restored.
     */
    protected open val startDateOffsetInMillis: Long?
        get() = null

    /**
     * The end date a screen opens with, when no date was restored.
     */
    protected open val endDateOffsetInMillis: Long?
        get() = null

    /**
     * Set by restoreInstanceState so that init keeps the restored range instead of the defaults.
     */
    private var restored = false

    /**
     * Sets the default range (from the given offsets, else the last month up to today) and the
     * range warning.
     */
    open fun init() {
        if (!restored) {
            // The start is built on its own fresh calendar, not on the end calendar, so computing
            // one does not move the other.
            val endCalendar = getEndDate(endDateOffsetInMillis)
            val startCalendar = getStartDate(startDateOffsetInMillis, Calendar.getInstance(DateUtils.timeZone))
            selectedEndDate = endCalendar.time
            selectedStartDate = startCalendar.time
        }
        publishDates()
        // Runs after publishing on every init, restored or not, so a subclass's warning text is
        // always posted.
        setDateLimitWarning()
    }

    /**
     * The header of the screen; none by default.
     */
    open fun getHeaderData(customStore: ChildStore? = null): HeaderData? = null

    /**
     * The first day of the default range: the day of [startMonthDateOffsetInMillis] when one is
     * given (not -1), else one month before [endCalendar] (today).
     */
    open fun getStartDate(startMonthDateOffsetInMillis: Long?, endCalendar: Calendar): Calendar {
        // -1 is the value the activity's intent extras carry when no offset is given, so it is
        // treated like null. Setting timeInMillis changes the caller's calendar in place, which is
        // why init passes a new one.
        if (startMonthDateOffsetInMillis != null && startMonthDateOffsetInMillis != -1L) {
            endCalendar.timeInMillis = startMonthDateOffsetInMillis
        } else {
            endCalendar.applyMaxLimit(DateUtils.ONE_MONTH, false)
        }
        return endCalendar.truncate()
    }

    /**
     * The last moment of the default range: the end of the day of [endMonthDateOffsetInMillis] when
     * one is given (not -1) and it is not after today, else the end of today.
     */
    open fun getEndDate(endMonthDateOffsetInMillis: Long?): Calendar {
        val today = Calendar.getInstance(DateUtils.timeZone)
        // An offset later than now is ignored, so the end never defaults past today. For example,
        // an offset one week ahead gives the end of today.
        if (endMonthDateOffsetInMillis != null && endMonthDateOffsetInMillis != -1L &&
            endMonthDateOffsetInMillis < today.timeInMillis
        ) {
            today.timeInMillis = endMonthDateOffsetInMillis
        }
        return today.endOfDay()
    }

    /**
     * A range is valid when it starts before it ends and ends by today.
     */
    open fun validateDates(chosenStartDate: Date, chosenEndDate: Date): Boolean {
        val endOfToday = Calendar.getInstance(DateUtils.timeZone).endOfDay().time
        // Both comparisons are strict about the start: equal start and end instants fail. An end
        // after the end of today also fails, and through validDate this disables the generate
        // button.
        return chosenStartDate < chosenEndDate && chosenEndDate <= endOfToday
    }

    /**
     * The text that tells which range may be chosen.
     */
    open fun setDateLimitWarning() {
        _dateRangeWarning.value = TextResource(R.string.exportStatements_dateRangeLimitLabel)
    }

    fun setStartDate(date: Date) {
        // The chosen date is read in DateUtils.timeZone before truncating, so the day kept is the
        // day in that zone.
        selectedStartDate = Calendar.getInstance(DateUtils.timeZone).apply { time = date }.truncate().time
        publishDates()
    }

    fun setEndDate(date: Date) {
        selectedEndDate = Calendar.getInstance(DateUtils.timeZone).apply { time = date }.endOfDay().time
        publishDates()
    }

    open fun saveInstanceState(bundle: Bundle) {
        bundle.putLong(KEY_START_DATE, selectedStartDate.time)
        bundle.putLong(KEY_END_DATE, selectedEndDate.time)
    }

    open fun restoreInstanceState(bundle: Bundle) {
        // Both keys must be present. Otherwise nothing is read, restored stays false and init
        // falls back to the defaults.
        if (bundle.containsKey(KEY_START_DATE) && bundle.containsKey(KEY_END_DATE)) {
            selectedStartDate = Date(bundle.getLong(KEY_START_DATE))
            selectedEndDate = Date(bundle.getLong(KEY_END_DATE))
            restored = true
            publishDates()
        }
    }

    /**
     * Recomputes validity through the overridable validateDates, so a subclass's stricter rule
     * applies on every change.
     */
    private fun publishDates() {
        _startDate.value = dateFormatter.format(selectedStartDate)
        _endDate.value = dateFormatter.format(selectedEndDate)
        _validDate.value = validateDates(selectedStartDate, selectedEndDate)
    }

    companion object {
        /**
         * Bundle keys shared by save and restore. Renaming one loses the saved range on the next
         * restore.
         */
        private const val KEY_START_DATE = "export_statements_start_date"
        private const val KEY_END_DATE = "export_statements_end_date"
    }
}
