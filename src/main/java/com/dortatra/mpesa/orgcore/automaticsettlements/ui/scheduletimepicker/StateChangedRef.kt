/*
 * Passes each ScheduleState to the view model's onStateChanged, whereas FragmentStateChangedRef
 * passes it to the fragment.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

private class StateChangedRef(private val viewModel: ScheduleTimePickerViewModel) :
    Function1<ScheduleTimePickerViewModel.ScheduleState, Unit> {
    override fun invoke(p1: ScheduleTimePickerViewModel.ScheduleState) = viewModel.onStateChanged(p1)
}
