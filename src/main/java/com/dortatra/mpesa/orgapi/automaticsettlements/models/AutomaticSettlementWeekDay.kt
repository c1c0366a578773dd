/*
 * Defines the weekly settlement day and converts a java.util.Calendar day-of-week number into it.
 * The constants run Monday first, while Calendar counts Sunday as 1, so the conversion matches
 * each Calendar constant by name rather than by position.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.models

import java.util.Calendar

/**
 * The day of the week a weekly automatic settlement runs on. The request sends the constant's
 * name as the schedule day.
 */
enum class AutomaticSettlementWeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    companion object {
        /**
         * The day of a [Calendar.DAY_OF_WEEK] value ([Calendar.SUNDAY] is 1, [Calendar.SATURDAY]
         * is 7).
         *
         * @throws IllegalArgumentException when [dayOfWeek] is no day of the week
         */
        fun fromDayOfWeek(dayOfWeek: Int): AutomaticSettlementWeekDay = when (dayOfWeek) {
            // Matching the Calendar constants avoids an offset: Calendar.MONDAY is 2 but MONDAY's
            // ordinal is 0, and Calendar.SUNDAY (1) maps to SUNDAY, ordinal 6.
            Calendar.MONDAY -> MONDAY
            Calendar.TUESDAY -> TUESDAY
            Calendar.WEDNESDAY -> WEDNESDAY
            Calendar.THURSDAY -> THURSDAY
            Calendar.FRIDAY -> FRIDAY
            Calendar.SATURDAY -> SATURDAY
            Calendar.SUNDAY -> SUNDAY
            else -> throw IllegalArgumentException("No day of the week: $dayOfWeek")
        }
    }
}
