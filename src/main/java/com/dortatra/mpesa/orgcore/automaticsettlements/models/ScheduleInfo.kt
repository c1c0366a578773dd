/*
 * A mutable holder for a settlement's time, frequency and weekday; unlike ScheduleData it is not
 * Parcelable and its fields can be reassigned.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.models

import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay

class ScheduleInfo(
    var time : String,
    var frequency: AutomaticSettlementScheduleFrequency,
    var dayOfWeek: AutomaticSettlementWeekDay
)
