package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule.EditScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerData

/**
 * The screens of the automatic settlement flow; [tag] names the fragment of each in the
 * activity's fragment manager.
 */
sealed class AutomaticSettlementScreen(val tag: String) {

    /** Picks the time and recurrence of a new settlement. */
    class ChooseScheduleTime(val data: ScheduleTimePickerData) : AutomaticSettlementScreen("ChooseScheduleTime")

    /** Shows the settlement that is set up, with its state and schedule. */
    class ScheduleDetails(val data: AutomaticSettlementDetailsData) : AutomaticSettlementScreen("ScheduleDetails")

    /** Opens the edit screen for the schedule of the current settlement. */
    class UpdateScheduleTime(val data: EditScheduleData) : AutomaticSettlementScreen("UpdateScheduleTime")

    /** Leaves the flow. */
    object Close : AutomaticSettlementScreen("Close")
}
