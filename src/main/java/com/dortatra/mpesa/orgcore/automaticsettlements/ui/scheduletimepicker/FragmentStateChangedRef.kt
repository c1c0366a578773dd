/*
 * Passes each ScheduleState it receives to the fragment's onStateChanged, for use where a state
 * callback is expected.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class FragmentStateChangedRef(private val fragment: ScheduleTimePickerFragment) :
    Function1<ScheduleTimePickerViewModel.ScheduleState, Unit> {
    override fun invoke(p1: ScheduleTimePickerViewModel.ScheduleState) = fragment.onStateChanged(p1)
}
