/*
 * Passes a TextResource to updateStartDateHint on the fragment, so the start date hint update can
 * be used as a callback.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import com.obsarix.commons.TextResource

private class UpdateStartDateHintRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<TextResource, Unit> {
    override fun invoke(p1: TextResource) = fragment.updateStartDateHint(p1)
}
