/*
 * Receives date picks from the picker and writes year, month and day into the dialog's selected
 * calendar. It then rechecks validity to enable the positive button and refreshes the descriptive
 * text.
 */
package com.obsarix.shared.bottomsheet

import com.obsarix.shared.datepicker.IDatePickerListener
import java.util.Calendar

class DateTimeBottomSheetDialogSetupListeners1 internal constructor(
    private val dialog: DateTimeBottomSheetDialog
) : IDatePickerListener {
  override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
    dialog.selectedCalendar.set(Calendar.YEAR, year)
    dialog.selectedCalendar.set(Calendar.MONTH, month)
    dialog.selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

    // Validation runs only after all three fields are set, so it sees the complete date.
    dialog.binding.positiveButton.isEnabled = dialog.isDateValid()
    dialog.binding.descriptiveText.text = dialog.descriptiveText
  }
}
