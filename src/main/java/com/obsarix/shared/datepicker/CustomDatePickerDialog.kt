/*
 * Shows a date picker dialog that displays the chosen date as text and reports it to the listener
 * only when OK is pressed. The dialog registers itself as the picker container's listener, so each
 * picker change replaces the calendar field and refreshes the text. The field is first set in
 * onCreate, which must run before any text update. Tapping the root view or Cancel dismisses
 * without reporting.
 */
package com.obsarix.shared.datepicker

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.obsarix.shared.BaseDialog
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogCustomDatepickerBinding
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class CustomDatePickerDialog(
    context: Context,
    activityLifecycle: Lifecycle,
    private val listener: IDatePickerListener,
    private val maxYear: Int,
    private val startDate: Date? = null
) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)), IDatePickerListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogCustomDatepickerBinding.inflate(layoutInflater) }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var calendar: Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        window?.setBackgroundDrawableResource(getAttributeId(R.attr.datePickerWindowBackground))

        binding.root.setOnClickListener { dismiss() }

        // With no startDate the picker keeps its own default and the text shows the current date.
        calendar = Calendar.getInstance()
        if (null != startDate) {
            calendar.time = startDate
            binding.pickerContainer.setCurrentCalendar(startDate)
        }

        binding.pickerContainer.setListener(this)
        binding.pickerContainer.setMaxYear(maxYear)
        updateDateText()

        binding.cancelAction.setText(com.ixvoza.mpesa.sharedui.R.string.customDatePicker_buttonCancel)
        binding.okAction.setText(com.ixvoza.mpesa.sharedui.R.string.customDatePicker_buttonSet)
        binding.cancelAction.setOnClickListener { dismiss() }
        binding.okAction.setOnClickListener {
            // Takes the picker's current selection rather than the field, so OK reports what the
            // picker shows; the month is zero-based as in Calendar, so March arrives as 2.
            calendar = binding.pickerContainer.currentSelectedCalendar
            listener.onDateSelected(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
            dismiss()
        }
    }

    private fun updateDateText() {
        binding.dateText.text = DateUtils.DATE_PICKER_FORMATTER.instance.format(calendar.time)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val newCal = Calendar.getInstance()
        // Only year, month and day change; the time of day stays as getInstance set it.
        newCal.set(year, month, day)
        calendar = newCal
        updateDateText()
    }
}
