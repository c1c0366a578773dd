/*
 * Passes a TextResource to the fragment's updateRecurrenceHint, so the hint update can be supplied
 * as a one-argument callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import com.obsarix.commons.TextResource

private class UpdateRecurrenceHintRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<TextResource, Unit> {
    override fun invoke(p1: TextResource) = fragment.updateRecurrenceHint(p1)
}
