/*
 * Declares only this enum; renaming a constant would change both what requests send and how
 * schedules already stored under the old name are read.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.models

/**
 * How often the automatic settlement runs. The request sends the constant's name as the schedule
 * type, and a stored schedule keeps it under the same name.
 */
enum class AutomaticSettlementScheduleFrequency {
    DAILY,
    WEEKLY
}
