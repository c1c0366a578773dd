package com.dortatra.mpesa.orgcore.automaticsettlements.models

/**
 * The automatic settlement of the organisation as the status request returns it: whether it is
 * active, where the money goes, and its schedule as received (type, time "HHmm" and day, parsed
 * with parseToFrequency/parseToDayOfWeek where shown), with who added it and when.
 */
data class AutomaticSettlementInfo(
    val isActive: Boolean,
    val settlementType: SettlementType,
    val scheduleType: String?,
    val scheduleTime: String?,
    val scheduleDay: String?,
    val addedBy: String?,
    val dateAdded: String?,
    val lastUpdated: String?
)
