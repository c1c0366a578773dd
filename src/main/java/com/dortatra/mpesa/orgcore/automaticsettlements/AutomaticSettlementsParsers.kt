package com.dortatra.mpesa.orgcore.automaticsettlements

import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay

/**
 * The frequency a stored or received schedule type names (the constant's name, in any case).
 *
 * @throws IllegalArgumentException when the text names no frequency
 */
fun String.parseToFrequency(): AutomaticSettlementScheduleFrequency =
    AutomaticSettlementScheduleFrequency.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
        ?: throw IllegalArgumentException("No schedule frequency: $this")

/**
 * The week day a stored or received schedule day names (the constant's name, in any case), or null
 * when the text names no day (a daily schedule has none).
 */
fun String.parseToDayOfWeek(): AutomaticSettlementWeekDay? =
    AutomaticSettlementWeekDay.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
