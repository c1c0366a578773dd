/*
 * Shows a bottom sheet for picking a date, a date and time, or a time with a recurrence chip, and
 * passes the result to a callback. Builder gathers the options into a Parcelable
 * DateBottomSheetData, which newInstance stores in the fragment arguments. The accept lambda is
 * set directly on the instance instead. In onViewCreated the data is read lazily to fill the
 * pickers, title and button, and setupPicker then shows the views for the chosen TYPE. Picker
 * callbacks keep selectedCalendar and the descriptive text current, and the accept button sends
 * getPickerCalendar's time and the current chip to the callback.
 */
package com.obsarix.shared.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.keyboard.KeyboardEventListener
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.statements.adapter.TransactionsChipsAdapter
import com.obsarix.statements.model.TransactionChip
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDateDialogBinding
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Custom Bottom Sheet with Date picker
 *
 * Configurable with all related parameters (lazy data notation included in
 * dateData)
 * Use the Builder class for a proper encapsulated configuration
 *
 * To set the action of the accept button you need to call
 * fun setPositiveButtonAction(action: (DateSelected) -> Unit) on the Builder
 */
class DateTimeBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Only Builder.build sets this, on the fresh instance. It is kept outside the arguments
     * bundle, so an instance made without the Builder or rebuilt by the system has null here and
     * the accept button calls nothing.
     */
    private var positiveButtonAction: ((DateSelected) -> Unit)? = null

    /**
     * Chip title returned with the result. It starts null and is set only in setupPicker for
     * TIME_RECURRENCE or by a chip click, so DATE and DATE_AND_TIME results carry null.
     */
    private var defaultChip: TextResource? = null

    /**
     * The first access happens in onViewCreated. requireArguments throws if the arguments were
     * never set, and a bundle without a "param_info" entry ends in the RuntimeException below.
     */
    private val dateData: Lazy<DateBottomSheetData> = lazy {
        val arguments = requireArguments()
        // From API 33 the typed getParcelable overload is used. Older releases fall back to the
        // deprecated untyped call.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("param_info", DateBottomSheetData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<DateBottomSheetData>("param_info")
        }
        data ?: throw RuntimeException("parameters cannot be null")
    }

    /**
     * Mirrors the date picker's selection so that isDateValid can compare it with the bounds. It
     * holds the current moment in DateUtils.timeZone until a default date or a date picker
     * callback replaces it.
     */
    private var selectedCalendar: Calendar = Calendar.getInstance(DateUtils.timeZone)

    private val binding by viewBinding(BottomSheetDateDialogBinding::bind)

    /**
     * Created along with the fragment so that setupPicker can attach it. Each chip click goes to
     * onChipClicked.
     */
    private val adapter = TransactionsChipsAdapter { chip -> onChipClicked(chip) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before the dialog is built, so the sheet style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The accept action is a lambda that is not saved, so a restored sheet closes itself
        // instead of showing a picker whose date would be dropped.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.bottom_sheet_date_dialog,
        container,
        false,
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet state is applied each time the dialog shows, using the initialState passed
        // through the Builder.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = dateData.value.initialState
        }

        // When the keyboard closes, the sheet returns to initialState. The listener is tied to the
        // fragment's lifecycle.
        KeyboardEventListener(requireActivity() as AppCompatActivity, lifecycle) { keyboardIsOpen ->
            if (!keyboardIsOpen) {
                (dialog as? BottomSheetDialog)?.behavior?.state = dateData.value.initialState
            }
        }

        // Display chips list on top
        binding.chipsList.bringToFront()

        // showHandle holds the value that the Builder's showHandle() call recorded.
        binding.bottomSheetHandle.isVisible = dateData.value.showHandle

        binding.title.setTextOrGone(dateData.value.title)

        binding.positiveButton.apply {
            setBackgroundResource(dateData.value.positiveButtonBackground)
            setTextOrGone(dateData.value.positiveButtonText)
            // The result is read from the pickers at click time through getPickerCalendar, not
            // from selectedCalendar. The chip is whatever defaultChip holds at that moment.
            setSingleClickListener {
                dismiss()
                positiveButtonAction?.invoke(
                    DateSelected(
                        date = getPickerCalendar().time,
                        chipSelected = defaultChip,
                    ),
                )
            }
        }

        // A default date seeds both pickers and selectedCalendar, so validation and the
        // descriptive text start from it.
        dateData.value.defaultDate?.let { currentDate ->
            binding.datePicker.setCurrentCalendar(currentDate)
            binding.timePicker.setCurrentTime(currentDate)
            selectedCalendar.time = currentDate
        }

        // Only the year of maximumDate limits the date picker. For example, a maximum in March
        // 2030 caps the year range at 2030. Dates later that year are handled only by isDateValid
        // turning the button off.
        dateData.value.maximumDate?.let { maximumDate ->
            binding.datePicker.setMaxYear(
                Calendar.getInstance(DateUtils.timeZone).apply {
                    time = maximumDate
                }.get(
                    Calendar.YEAR,
                ),
            )
        }

        // The first text comes from getPickerCalendar, which reads the pickers after the defaults
        // above have been applied.
        binding.descriptiveText.apply {
            isVisible = dateData.value.descriptiveTextVisibility
            text = getDescriptiveText()
        }

        // Listeners attach after the defaults are seeded, so seeding the pickers above does not
        // pass through dateChanged.
        setupListeners()

        // Views are shown per type last, once data, defaults and listeners are in place.
        binding.setupPicker()
    }

    private fun setupListeners() {
        // The listener ignores the year, month and day arguments and reads the picker's whole
        // calendar in milliseconds instead.
        binding.datePicker.setListener(object : IDatePickerListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) =
                dateChanged(binding.datePicker.currentSelectedCalendar.timeInMillis)
        })

        // Time picker callbacks are attached only for DATE_AND_TIME. In TIME_RECURRENCE, time
        // changes do not refresh the descriptive text.
        if (dateData.value.type == TYPE.DATE_AND_TIME) {
            binding.timePicker.setListener(::timeChanged)
        }
    }

    /**
     * Each branch sets only the views it needs. For example, DATE leaves timePicker and
     * TIME_RECURRENCE leaves datePicker at their layout visibility.
     */
    private fun BottomSheetDateDialogBinding.setupPicker() {
        when (dateData.value.type) {
            TYPE.DATE -> {
                datePicker.isVisible = true
                chipsList.isVisible = false
                tabLayout.isVisible = false
            }

            TYPE.TIME_RECURRENCE -> {
                timePicker.isVisible = true
                tabLayout.isVisible = false
                // With no chip list, chipsList keeps its layout visibility and defaultChip stays
                // null.
                dateData.value.chipsTitleList?.let { chipTitles ->
                    chipsList.isVisible = true
                    chipsList.layoutManager = LinearLayoutManager(
                        chipsList.context,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                    chipsList.adapter = adapter

                    val list = ArrayList<TransactionChip>()
                    for (chip in chipTitles) {
                        list += TransactionChip(chip)
                    }
                    adapter.submitList(list)
                    // The first title is the fallback result. An empty chipsTitleList makes
                    // first() throw NoSuchElementException.
                    defaultChip = chipTitles.first()
                    // Example: titles [A, B, C] with default B give index 1, so item 1 is selected
                    // and B is returned. A default missing from the list, or a null default, gives
                    // -1, which leaves A as the result and skips selectItemAtPosition.
                    val index = chipTitles.indexOfFirst { chip ->
                        chip == dateData.value.defaultChipTitle
                    }
                    if (index != -1) {
                        adapter.selectItemAtPosition(index)
                        defaultChip = dateData.value.defaultChipTitle
                    }
                }
            }

            TYPE.DATE_AND_TIME -> {
                chipsList.isVisible = false
                datePicker.isVisible = true
                // Tabs are added in the order date then time, so positions 0 and 1 in the listener
                // below depend on this order.
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.common_date),
                )
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.common_time),
                )
                // Switching tabs only swaps which picker is visible. Both pickers keep their
                // selections, and getPickerCalendar merges them.
                tabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            when (tab.position) {
                                0 -> {
                                    datePicker.isVisible = true
                                    timePicker.isVisible = false
                                }

                                1 -> {
                                    datePicker.isVisible = false
                                    timePicker.isVisible = true
                                }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
                    },
                )
            }
        }
    }

    /**
     * Only defaultChip changes here. The highlight is left to the adapter.
     */
    private fun onChipClicked(chip: TransactionChip) {
        L.v("onChipClicked: " + chip.title.getValue(requireContext()))
        defaultChip = chip.title
    }

    // Selected date lies within the optional minimum and maximum dates
    private fun isDateValid(): Boolean {
        // A missing bound counts as met. Example: a minimum of 10 June with a selection of 9 June
        // makes isBeforeMinimum true, so the button turns off. A selection exactly equal to a
        // bound passes, because before and after are strict.
        val isBeforeMinimum = dateData.value.minimumDate?.let { selectedCalendar.time.before(it) } ?: false
        val isAfterMaximum = dateData.value.maximumDate?.let { selectedCalendar.time.after(it) } ?: false
        return !isBeforeMinimum && !isAfterMaximum
    }

    //callback for date picker
    private fun dateChanged(milliseconds: Long) {
        selectedCalendar.timeInMillis = milliseconds
        binding.positiveButton.isEnabled = isDateValid()
        binding.descriptiveText.text = getDescriptiveText()
    }

    //callback for time picker
    private fun timeChanged(date: String) {
        binding.descriptiveText.text = getDescriptiveText()
    }

    /**
     * Each call reads the pickers afresh, so both the result and the descriptive text follow the
     * live picker state.
     */
    private fun getPickerCalendar(): Calendar = when (dateData.value.type) {
        TYPE.DATE_AND_TIME -> {
            // Example: a date picker on 4 May and a time picker on 3:30 PM give 4 May at 3:30 PM.
            // Hour, minute and AM/PM come from the time picker and all other fields from the date
            // picker. The apply changes the calendar object that currentSelectedCalendar returns.
            val time = binding.timePicker.getCurrentSelectedCalendar()
            time.timeZone = DateUtils.timeZone
            binding.datePicker.currentSelectedCalendar.apply {
                timeZone = DateUtils.timeZone
                set(Calendar.HOUR, time.get(Calendar.HOUR))
                set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                set(Calendar.AM_PM, time.get(Calendar.AM_PM))
            }
        }

        TYPE.TIME_RECURRENCE -> {
            binding.timePicker.getCurrentSelectedCalendar().apply {
                timeZone = DateUtils.timeZone
            }
        }

        TYPE.DATE -> {
            binding.datePicker.currentSelectedCalendar.apply {
                timeZone = DateUtils.timeZone
            }
        }
    }

    /**
     * getPickerCalendar runs three times, once per part. The date pattern comes from
     * DateUtils.getOrdinalDate for that calendar, and the time uses TIME_FORMATTER.
     */
    private fun getDescriptiveText(): String = getStringRes(
        R.string.common_date_description,
        DateUtils.getOrdinalDate(getPickerCalendar()).getInstance().format(getPickerCalendar().time),
        DateUtils.TIME_FORMATTER.getInstance().format(getPickerCalendar().time),
    )

    /**
     * The Builder for using the DateTimeBottomSheetDialog
     */
    class Builder {
        // Set only by showHandle() and passed as DateBottomSheetData's showHandle argument.
        private var positiveButtonVisible: Boolean = false
        private var title: String? = null
        private var positiveButtonText: String? = null
        // Uses the same default state as DateBottomSheetData.
        private var initialState: Int = 3
        private var defaultDate: Date? = null
        private var descriptiveTextVisibility: Boolean = false
        private var type = TYPE.DATE
        private var minimumDate: Date? = null
        private var maximumDate: Date? = null

        @DrawableRes
        private var positiveButtonBackground: Int = R.drawable.button_main_selector
        private var chipsTitleList: List<TextResource>? = null
        private var defaultChipTitle: TextResource? = null
        // Not placed in the Parcelable. build copies it onto the new dialog instance.
        private var positiveButtonAction: ((DateSelected) -> Unit)? = null


        @Keep
        fun showHandle() = apply { positiveButtonVisible = true }

        @Keep
        fun setTitle(title: String) = apply { this.title = title }

        @Keep
        fun setPositiveButtonText(text: String) = apply { positiveButtonText = text }

        @Keep
        fun setPositiveButtonAction(action: (DateSelected) -> Unit) =
            apply { positiveButtonAction = action }

        @Keep
        fun setInitialState(state: Int) = apply { initialState = state }

        @Keep
        fun setDefaultDate(defaultDate: Date) = apply { this.defaultDate = defaultDate }

        @Keep
        fun isDescriptiveTextVisible(descriptiveTextVisibility: Boolean) = apply {
            this.descriptiveTextVisibility = descriptiveTextVisibility
        }

        @Keep
        fun setType(type: TYPE) = apply {
            this.type = type
        }

        @Keep
        fun setMinimumDate(minimumDate: Date) = apply { this.minimumDate = minimumDate }

        @Keep
        fun setMaximumDate(maximumDate: Date) = apply { this.maximumDate = maximumDate }

        // Passed to setBackgroundResource, so it must be a drawable resource id.
        @Keep
        fun setPositiveButtonBackground(background: Int) =
            apply { positiveButtonBackground = background }

        @Keep
        fun setChipsTitleList(list: List<TextResource>) =
            apply { chipsTitleList = list }

        @Keep
        fun setDefaultChipsTitle(defaultChipTitle: TextResource) = apply {
            this.defaultChipTitle = defaultChipTitle
        }

        // Arguments are passed by position, so their order must match the DateBottomSheetData
        // constructor. The callback is assigned after newInstance because lambdas are not
        // parcelled.
        @Keep
        fun build(): DateTimeBottomSheetDialog {
            return newInstance(
                DateBottomSheetData(
                    type,
                    positiveButtonVisible,
                    title,
                    positiveButtonText,
                    initialState,
                    descriptiveTextVisibility,
                    minimumDate,
                    defaultDate,
                    maximumDate,
                    positiveButtonBackground,
                    chipsTitleList,
                    defaultChipTitle,
                ),
            ).apply {
                positiveButtonAction = this@Builder.positiveButtonAction
            }
        }
    }

    /**
     * Params class,
     *
     * All the attributes are described
     * but are optional for only displaying a default Date picker
     *
     * @property title sheet title
     * @property descriptiveTextVisibility flag for displaying descriptive text
     * @property initialState initial bottom sheet state, default is 3
     * @property positiveButtonText text for the positive button
     * @property defaultDate initially selected Date
     * @property showHandle flag for displaying draggable handle
     * @property positiveButtonBackground background for the positive button
     * @property maximumDate latest selectable Date
     * @property minimumDate earliest selectable Date
     */
    data class DateBottomSheetData(
        val type: TYPE = TYPE.DATE,
        val showHandle: Boolean = false,
        val title: String? = null,
        val positiveButtonText: String? = null,
        val initialState: Int = 3,
        val descriptiveTextVisibility: Boolean = false,

        val minimumDate: Date? = null,
        val defaultDate: Date? = null,
        val maximumDate: Date? = null,
        @DrawableRes
        val positiveButtonBackground: Int = R.drawable.button_main_selector,

        val chipsTitleList: List<TextResource>? = null,
        val defaultChipTitle: TextResource? = null,
    ) :
        Parcelable {

        override fun toString(): String =
            "DateBottomSheetData(ArtificialStackFrames=$type, UtilityPaymentFeatureType=$showHandle, " +
                "valueOf=$title, getEntries=$positiveButtonText, values=$initialState, " +
                "getARTIFICIAL_FRAME_PACKAGE_NAME=$descriptiveTextVisibility, coroutineBoundary=$minimumDate, " +
                "accessartificialFrame=$defaultDate, coroutineCreation=$maximumDate, " +
                "CoroutineDebuggingKt=$positiveButtonBackground, cancelAll=$chipsTitleList, " +
                "INotificationSideChannelDefault=$defaultChipTitle)"

        /**
         * @suppress
         */
        constructor(parcel: Parcel) : this(
            TYPE.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readInt(),
            parcel.run {
                // A leading 0 means a null list. Otherwise a size follows, then each item. For
                // example, two chips arrive as 1, 2, chip, chip.
                if (readInt() == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<TextResource?>(size)
                    repeat(size) {
                        list.add(readParcelable(DateBottomSheetData::class.java.classLoader))
                    }
                    // Items are read as nullable, and the whole list is cast to the non-null type.
                    @Suppress("UNCHECKED_CAST")
                    list as List<TextResource>
                }
            },
            parcel.readParcelable(DateBottomSheetData::class.java.classLoader),
        )

        /**
         * @suppress
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match the Parcel constructor exactly. The enum is written by
            // name so that TYPE.valueOf can rebuild it, and booleans are written as 1 or 0.
            parcel.writeString(type.name)
            parcel.writeInt(if (showHandle) 1 else 0)
            parcel.writeString(title)
            parcel.writeString(positiveButtonText)
            parcel.writeInt(initialState)
            parcel.writeInt(if (descriptiveTextVisibility) 1 else 0)
            // Dates go through Serializable, and a null date reads back as null.
            parcel.writeSerializable(minimumDate)
            parcel.writeSerializable(defaultDate)
            parcel.writeSerializable(maximumDate)
            parcel.writeInt(positiveButtonBackground)
            // This mirrors the reader: 0 for null, otherwise 1, then the size, then each item.
            if (chipsTitleList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(chipsTitleList.size)
                chipsTitleList.forEach { parcel.writeParcelable(it, flags) }
            }
            // defaultChipTitle may be null, since writeParcelable accepts null and readParcelable
            // returns it.
            parcel.writeParcelable(defaultChipTitle, flags)
        }

        /**
         * @suppress
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so that the platform finds it as the Parcelable creator field.
         */
        companion object CREATOR : Parcelable.Creator<DateBottomSheetData> {
            override fun createFromParcel(parcel: Parcel): DateBottomSheetData =
                DateBottomSheetData(parcel)

            override fun newArray(size: Int): Array<DateBottomSheetData?> = arrayOfNulls(size)
        }
    }

    /**
     * Class to wrap the callback result
     *
     * @property date value result
     * @property chipSelected chip result
     *
     */
    data class DateSelected(
        val date: Date,
        val chipSelected: TextResource? = null,
    )

    /**
     * Classification Enum for Date,
     * Date with Time and Time recurrence
     */
    enum class TYPE {
        DATE,
        DATE_AND_TIME,
        TIME_RECURRENCE,
    }

    companion object {

        /**
         * Stores the data under "param_info", the key that dateData reads. The cast relies on
         * setArguments returning this same fragment.
         */
        private fun newInstance(dateData: DateBottomSheetData): DateTimeBottomSheetDialog =
            DateTimeBottomSheetDialog().setArguments { bundle ->
                bundle.putParcelable("param_info", dateData)
            } as DateTimeBottomSheetDialog
    }
}
