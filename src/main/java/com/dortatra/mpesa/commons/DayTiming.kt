/*
 * Three parts of the day; getDayTimingOnHour maps an hour onto them.
 */
package com.dortatra.mpesa.commons

enum class DayTiming {
    MORNING,
    AFTERNOON,
    EVENING
}
