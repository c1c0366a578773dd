/*
 * A scrolling date picker made of three vertical RecyclerViews, each with a LinearSnapHelper and a
 * SnapOnScrollListener. The format decides whether days or months sit in the first column, and
 * years are always in the third. Each list has a blank entry at both ends, so a snapped position p
 * stands for day p, month p-1 or year MIN_YEAR+p-1. Snap events reach onSnapPositionChange, which
 * updates the shared calendar and rebuilds the day list when the month or year changes, then
 * reports the date to the listener.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.obsarix.shared.datepicker.CustomDatePickerAdapter
import com.obsarix.shared.datepicker.IDatePickerListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomDatepickerBinding
import com.dortatra.mpesa.commons.DateUtils
import decoder.DecoderState
import decoder.ReflectionCache
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CustomDatePicker(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    IOnSnapPositionChangeListener {
    /**
     * Layout order depends on format, so under MONTH_DAY_YEAR this column holds months, not days.
     */
    val firstList: RecyclerView
        get() = binding.firstList
    val secondList: RecyclerView
        get() = binding.secondList
    val thirdList: RecyclerView
        get() = binding.thirdList
    val currentSelectedCalendar: Calendar
        get() = calendar
    private val binding: CustomDatepickerBinding

    private var listener: IDatePickerListener? = null
    private lateinit var adapter: CustomDatePickerAdapter

    /**
     * Shared selected date: the populate methods read it, and getEntries and onSnapPositionChange
     * change it.
     */
    private var calendar: Calendar

    private var format = CustomDatePicker.Format.DAY_MONTH_YEAR
    /**
     * Defaults to the current year; it is the inclusive upper bound of the year column.
     */
    private var maxYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Holds the day column's listener so resetSnapPosition can be called when the day list is
     * replaced; populateFirstList overwrites this initial instance.
     */
    private var snapListener = SnapOnScrollListener()

    private enum class Format {
        DAY_MONTH_YEAR, MONTH_DAY_YEAR
    }

    init {
        binding = CustomDatepickerBinding.inflate(LayoutInflater.from(context), this, true)
        calendar = Calendar.getInstance()


        // With null attrs nothing fills the lists here, and `adapter` stays unset until setMaxYear
        // or setCurrentCalendar calls refreshThirdList.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.CustomDatePicker)

            if (attributes.hasValue(R.styleable.CustomDatePicker_format)) {
                // The attribute int is used as an enum ordinal: 0 gives DAY_MONTH_YEAR and 1 gives
                // MONTH_DAY_YEAR; any other value throws ArrayIndexOutOfBoundsException.
                format = Format.values()[attributes.getInt(R.styleable.CustomDatePicker_format, 0)]
            }

            if (attributes.hasValue(R.styleable.CustomDatePicker_maxYear)) {
                maxYear = attributes.getInt(R.styleable.CustomDatePicker_maxYear, calendar.get(Calendar.YEAR))
            }

            refreshThirdList()
            attributes.recycle()
        }
    }

    fun setListener(listener: IDatePickerListener) {
        this.listener = listener
    }

    fun setMaxYear(year: Int) {
        maxYear = year
        refreshThirdList()
    }

    /**
     * Replaces the shared date and rebuilds all three columns so they scroll to it.
     */
    fun setCurrentCalendar(startDate: Date) {
        calendar.time = startDate

        refreshThirdList()
    }

    /**
     * Months are filled before days because getEntries, called by populateFirstList, reads the
     * current month and writes it back into the calendar.
     */
    private fun refreshThirdList() {
        populateSecondList()
        populateFirstList()
        populateThirdList()
    }

    private fun populateSecondList() {
        val entries: MutableList<String> = ArrayList()
        entries.add("")
        entries.addAll(DateUtils.getShortMonths())
        entries.add("")
        // Months go in the second column for DAY_MONTH_YEAR and in the first for MONTH_DAY_YEAR.
        val recyclerView: RecyclerView = when (format) {
            Format.DAY_MONTH_YEAR -> binding.secondList
            Format.MONTH_DAY_YEAR -> binding.firstList
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = CustomDatePickerAdapter(entries)
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set, and refreshes reuse the
        // same RecyclerView, so the previous helper's listener is cleared first.
        recyclerView.onFlingListener = null;
        snapHelper.attachToRecyclerView(recyclerView)
        val snapListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            MONTH_PICKER,
            this
        )
        recyclerView.addOnScrollListener(snapListener)
        // Scrolls by the 0-based month index taken straight from Calendar.
        recyclerView.scrollToPosition(calendar.get(Calendar.MONTH))
    }

    private fun populateFirstList() {
        val recyclerView: RecyclerView = when (format) {
            Format.DAY_MONTH_YEAR -> binding.firstList
            Format.MONTH_DAY_YEAR -> binding.secondList
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Kept in a field because onSnapPositionChange swaps its contents when the month or year
        // changes.
        adapter = CustomDatePickerAdapter(getEntries(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)))
        recyclerView.adapter = adapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        recyclerView.onFlingListener = null;
        snapHelper.attachToRecyclerView(recyclerView)
        snapListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            DAY_PICKER,
            this
        )
        recyclerView.addOnScrollListener(snapListener)
        // Day d sits at index d because of the leading blank; scrolling to d-1 is what positions
        // it in the snapped row.
        recyclerView.scrollToPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    private fun populateThirdList() {
        val entries: MutableList<String> = ArrayList()
        entries.add("")
        // Inclusive range: with maxYear 2000 it adds 101 years, giving 103 entries with the
        // blanks; a maxYear below 1900 leaves only the two blanks.
        for (year in MIN_YEAR..maxYear) {
            entries.add(year.toString())
        }
        entries.add("")
        binding.thirdList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.thirdList.adapter = CustomDatePickerAdapter(entries)
        val snapHelper: SnapHelper = LinearSnapHelper()
        binding.thirdList.onFlingListener = null;
        snapHelper.attachToRecyclerView(binding.thirdList)
        val snapListener = SnapOnScrollListener(
            snapHelper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
            YEAR_PICKER,
            this
        )
        binding.thirdList.addOnScrollListener(snapListener)
        // Example: year 1990 scrolls to 90, while the entry for 1990 is at index 91.
        binding.thirdList.scrollToPosition(calendar.get(Calendar.YEAR) - MIN_YEAR)
    }

    /**
     * Besides building day labels, it writes month and year into the shared calendar, so callers
     * rely on that side effect.
     */
    private fun getEntries(month: Int, year: Int): List<String> {
        val calendar = Calendar.getInstance()
        // Day 1 is set first so that setting month and year cannot roll this local calendar into
        // the next month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Clamping the day before changing the month stops rollover: 31 January moved to February
        // 2023 becomes 28 February, not early March.
        if (this.calendar.get(Calendar.DAY_OF_MONTH) > maxDay) {
            this.calendar.set(Calendar.DAY_OF_MONTH, maxDay)
        }
        this.calendar.set(Calendar.MONTH, month)
        this.calendar.set(Calendar.YEAR, year)
        val dates: MutableList<String> = ArrayList()
        dates.add("")
        for (date in 1..maxDay) {
            dates.add(
                if (date > 9) {
                    date.toString()
                } else {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(50581 - View.combineMeasuredStates(0, 0), charArrayOf('\u1e65'), decoded)
                    (decoded[0] as String).intern() + date
                }
            )
        }
        dates.add("")
        return dates
    }

    override fun onSnapPositionChange(id: Int, position: Int) {
        when (id) {
            MONTH_PICKER -> {
                // Snapped position 1 is January (month 0). When updateList returns true, the day
                // listener's stored snap position is reset.
                if (adapter.updateList(getEntries(position - 1, calendar.get(Calendar.YEAR)))) {
                    snapListener.resetSnapPosition()
                }
                val recyclerView: RecyclerView = when (format) {
                    Format.DAY_MONTH_YEAR -> binding.firstList
                    Format.MONTH_DAY_YEAR -> binding.secondList
                }
                // The day may have been clamped in getEntries, so the day column is scrolled back
                // to the current day.
                recyclerView.scrollToPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)
            }
            // Because of the leading blank, the snapped position is the day number itself.
            DAY_PICKER -> calendar[Calendar.DAY_OF_MONTH] = position
            YEAR_PICKER -> {
                if (adapter.updateList(
                        getEntries(
                            calendar.get(Calendar.MONTH), position + MIN_YEAR - 1
                        )
                    )
                ) {
                    snapListener.resetSnapPosition()
                }
                val recyclerView: RecyclerView = when (format) {
                    Format.DAY_MONTH_YEAR -> binding.firstList
                    Format.MONTH_DAY_YEAR -> binding.secondList
                }
                recyclerView.scrollToPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1)
            }
        }
        // Fires for every column change; the month passed is 0-based, as Calendar stores it.
        listener?.onDateSelected(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        /**
         * Lower bound of the year column and the offset between year and list position.
         */
        const val MIN_YEAR = 1900
        /**
         * These IDs are passed to each SnapOnScrollListener and come back as `id` in
         * onSnapPositionChange.
         */
        const val MONTH_PICKER = 1
        const val DAY_PICKER = 2
        const val YEAR_PICKER = 3

        /**
         * XORed with a fixed literal to form the mask applied to each decoded value.
         */
        private const val DECODE_SEED = 6571086531436814037L

        // Decodes an encoded character array through reflectively loaded helpers and stores the result in out[0]
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The index lives in the shared state object, so both loops only advance through
            // advanceIndex.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val decodedValues = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val code = chars[state.index].code
                val decoded = try {
                    // The reflective Method is looked up once and cached under a fixed integer key
                    // for later calls.
                    var method = ReflectionCache.methodCache[122266030]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (29451 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 50,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55746
                        ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[122266030] = method
                    }
                    (method as Method).invoke(null, code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, such as the target exception wrapped by
                    // Method.invoke, rather than the wrapper.
                    throw e.cause ?: e
                }
                // Results are stored by the index captured before the call, so the helper can
                // change the state without misplacing the value.
                decodedValues[position] = decoded xor (DECODE_SEED xor 0xc8080e7a6cec0080uL.toLong())
                advanceIndex(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The second pass keeps only the low 16 bits of each long as a char.
                result[state.index] = decodedValues[state.index].toInt().toChar()
                advanceIndex(state)
            }
            out[0] = String(result)
        }

        /**
         * Moves state.index forward through a reflectively loaded static method, cached the same
         * way as in decodeString.
         */
        private fun advanceIndex(state: DecoderState) {
            try {
                var method = ReflectionCache.methodCache[-2007556291]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        119 - AndroidCharacter.getMirror('0').code,
                        44431 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-2007556291] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
