package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.datepicker.CustomDatePickerAdapter
import com.ixvoza.mpesa.sharedui.databinding.CustomDatepickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Picker position 12 stands for hour 0.
private fun transformPositionToHour(position: Int): Int = if (position == 12) 0 else position

/**
 * Picks a time of day with three snapping columns, laid out like CustomDatePicker: the hour (1 to
 * 12), the minutes and AM/PM. Each column has a blank row at both ends, so a value's position is
 * its index plus one. The listener gets the selected time (as "hh:mm a") after every change.
 */
class CustomTimePicker(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    IOnSnapPositionChangeListener {

    /** Told the hour (0 to 11), the minutes and the part of the day (Calendar.AM or PM). */
    interface ITimePickerListener {
        fun onTimeSelected(hour: Int, minutes: Int, partOfDay: Int)
    }

    private val binding: CustomDatepickerBinding =
        CustomDatepickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val calendar: Calendar = Calendar.getInstance()
    private var listener: ((String) -> Unit)? = null

    init {
        setupList(binding.firstList, listOf("") + (1..12).map { String.format(Locale.US, "%02d", it) } + "", HOUR_PICKER)
        setupList(binding.secondList, listOf("") + (0..59).map { String.format(Locale.US, "%02d", it) } + "", MINUTE_PICKER)
        setupList(binding.thirdList, listOf("", AM_TEXT, PM_TEXT, ""), PART_OF_DAY_PICKER)
        scrollToCurrentTime()
    }

    /** [listener] gets the selected time as "hh:mm a" after every change. */
    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    /** Shows the time of [date]. */
    fun setCurrentTime(date: Date) {
        calendar.time = date
        scrollToCurrentTime()
    }

    /** A copy of the selected time (the date part is the one last set). */
    fun getCurrentSelectedCalendar(): Calendar = calendar.clone() as Calendar

    override fun onSnapPositionChange(id: Int, position: Int) {
        when (id) {
            HOUR_PICKER -> calendar.set(Calendar.HOUR, transformPositionToHour(position))
            MINUTE_PICKER -> calendar.set(Calendar.MINUTE, position - 1)
            PART_OF_DAY_PICKER -> calendar.set(Calendar.AM_PM, if (position == 2) Calendar.PM else Calendar.AM)
        }
        listener?.invoke(SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(calendar.time))
    }

    private fun setupList(recyclerView: RecyclerView, entries: List<String>, id: Int) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = CustomDatePickerAdapter(entries)
        val snapHelper = LinearSnapHelper()
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE, id, this)
        )
    }

    /**
     * As in CustomDatePicker, each list is scrolled to the row just before the value, which puts
     * the value in the middle row.
     */
    private fun scrollToCurrentTime() {
        val hour = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        binding.firstList.scrollToPosition(hour - 1)
        binding.secondList.scrollToPosition(calendar.get(Calendar.MINUTE))
        binding.thirdList.scrollToPosition(if (calendar.get(Calendar.AM_PM) == Calendar.PM) 1 else 0)
    }

    companion object {
        const val HOUR_PICKER = 1
        const val MINUTE_PICKER = 2
        const val PART_OF_DAY_PICKER = 3
        private const val TIME_FORMAT = "hh:mm a"
        private const val AM_TEXT = "AM"
        private const val PM_TEXT = "PM"
    }
}
