/*
 * Builds display text for automatic settlement schedules: a formatted time, a daily or weekly
 * frequency label, and a combined recurrence entry. Each method returns a TextResource that either
 * wraps text formatted here or points to a string resource with format arguments. Time parsing
 * goes through DateUtils with the custom translations held by the injected DateHelper, which
 * customTranslations also exposes. A private extension maps weekdays to labels for both the
 * frequency and entry builders. The class keeps no state of its own, so calls can come in any
 * order.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements

import com.obsarix.commons.TextResource
import com.obsarix.utils.DateHelper
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.R

import java.util.Locale

class AutomaticSettlementsHelper(private val dateHelper: DateHelper) {

    val customTranslations: DateUtils.CustomTranslations?
        get() = dateHelper.customTranslations

    fun createTimeText(time: String, locale: String): TextResource {
        // If the time cannot be parsed, orEmpty turns the null into an empty string, so the caller
        // gets an empty text rather than null.
        val timeText = DateUtils.parseHoursMinutesToTime(time, locale, dateHelper.customTranslations).orEmpty()
        // The text is lowercased using the locale's own casing rules, built from the same locale
        // string that was used for parsing.
        return TextResource(timeText.lowercase(Locale(locale)))
    }

    fun createFrequencyText(
        frequency: AutomaticSettlementScheduleFrequency,
        dayOfWeek: AutomaticSettlementWeekDay? = null
    ):
            TextResource {
        return when (frequency) {
            AutomaticSettlementScheduleFrequency.DAILY -> {
                TextResource(R.string.automaticSettlement_scheduleTime_timeEveryDay, true)
            }
            AutomaticSettlementScheduleFrequency.WEEKLY -> {
                // A weekly schedule needs a day to fill the format argument, so without one the
                // method returns empty text instead of a half-filled sentence.
                if (dayOfWeek != null) {
                    TextResource(
                        R.string.automaticSettlement_scheduleTime_everyDayOfWeek,
                        arrayOf(dayOfWeek.weekDayText()),
                        true
                    )
                } else {
                    TextResource.empty
                }
            }
        }
    }

    fun createTimeEntryText(
        time: String?,
        frequency: String?,
        scheduleDay: String?,
        locale: String
    ): TextResource? {
        // Returns null, not empty text, when the time or frequency is missing or the time fails to
        // parse, so callers can tell there is no entry at all.
        return if(time == null || frequency == null) {
            null
        } else {
            val timeText = DateUtils.parseHoursMinutesToTime(time, locale, dateHelper.customTranslations)
                ?: return null
            val weekDayResource =
                scheduleDay?.parseToDayOfWeek()?.weekDayText() ?: TextResource.empty

            try {
                // Any exception thrown while parsing the frequency or building the entry is caught
                // below, and the method then returns empty text.
                when (frequency.parseToFrequency()) {
                    AutomaticSettlementScheduleFrequency.DAILY -> {
                        TextResource(
                            R.string.automaticSettlement_scheduleTime_recurrenceEntry,
                            arrayOf(
                                TextResource(R.string.automaticSettlement_scheduleTime_timeDaily),
                                TextResource(timeText)
                            )
                        )
                    }
                    AutomaticSettlementScheduleFrequency.WEEKLY -> {
                        TextResource(
                            R.string.automaticSettlement_scheduleTime_recurrenceEntryWeekly,
                            arrayOf(
                                TextResource(R.string.automaticSettlement_scheduleTime_timeWeekly),
                                weekDayResource,
                                TextResource(timeText)
                            )
                        )
                    }
                    else -> {
                        // Any frequency result other than DAILY or WEEKLY gives empty text.
                        TextResource.empty
                    }
                }
            } catch (e: Exception) {
                TextResource.empty
            }
        }
    }

    private fun AutomaticSettlementWeekDay.weekDayText(): TextResource {
        // Because this when is an expression over the enum, it must cover every value, so a new
        // weekday value will not compile until it gets a label.
        return when (this) {
            AutomaticSettlementWeekDay.MONDAY -> {
                TextResource(R.string.common_weekDay_monday)
            }
            AutomaticSettlementWeekDay.TUESDAY -> {
                TextResource(R.string.common_weekDay_tuesday)
            }
            AutomaticSettlementWeekDay.WEDNESDAY -> {
                TextResource(R.string.common_weekDay_wednesday)
            }
            AutomaticSettlementWeekDay.THURSDAY -> {
                TextResource(R.string.common_weekDay_thursday)
            }
            AutomaticSettlementWeekDay.FRIDAY -> {
                TextResource(R.string.common_weekDay_friday)
            }
            AutomaticSettlementWeekDay.SATURDAY -> {
                TextResource(R.string.common_weekDay_saturday)
            }
            AutomaticSettlementWeekDay.SUNDAY -> {
                TextResource(R.string.common_weekDay_sunday)
            }
        }
    }
}
