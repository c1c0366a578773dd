/*
 * Builds localized month, short-month, AM/PM and weekday names from string resources and packs
 * them into a DateUtils.CustomTranslations, but only when the configuration enables custom month
 * naming. The four private lists hold resource IDs in a fixed order. getCustomTranslations
 * resolves each ID through the string provider on every call and caches nothing, so a locale
 * change shows up on the next call.
 */
package com.obsarix.utils

import com.obsarix.commons.StringProvider
import com.obsarix.shared.ConfigurationRepository
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.DateUtils

class DateHelper(
    val stringProvider: StringProvider,
    val configurationRepository: ConfigurationRepository
) {
    /**
     * Position carries meaning: January sits at index 0 and December at 11. The short-name list
     * below follows the same order.
     */
    private val monthNames = listOf(
        R.string.common_month_january,
        R.string.common_month_february,
        R.string.common_month_march,
        R.string.common_month_april,
        R.string.common_month_may,
        R.string.common_month_june,
        R.string.common_month_july,
        R.string.common_month_august,
        R.string.common_month_september,
        R.string.common_month_october,
        R.string.common_month_november,
        R.string.common_month_december
    )

    private val shortMonthNames = listOf(
        R.string.common_month_january_shorthand,
        R.string.common_month_february_shorthand,
        R.string.common_month_march_shorthand,
        R.string.common_month_april_shorthand,
        R.string.common_month_may_shorthand,
        R.string.common_month_june_shorthand,
        R.string.common_month_july_shorthand,
        R.string.common_month_august_shorthand,
        R.string.common_month_september_shorthand,
        R.string.common_month_october_shorthand,
        R.string.common_month_november_shorthand,
        R.string.common_month_december_shorthand
    )

    private val amPmNames = listOf(
        R.string.common_date_am,
        R.string.common_date_pm
    )

    /**
     * Begins with Sunday. After the padding added in getCustomTranslations, Sunday ends up at
     * index 1 and Saturday at 7.
     */
    private val weekDayNames = listOf(
        R.string.common_weekDay_sunday,
        R.string.common_weekDay_monday,
        R.string.common_weekDay_tuesday,
        R.string.common_weekDay_wednesday,
        R.string.common_weekDay_thursday,
        R.string.common_weekDay_friday,
        R.string.common_weekDay_saturday
    )

    /** The same as [getCustomTranslations], for callers that read it as a property. */
    val customTranslations: DateUtils.CustomTranslations?
        @JvmName("customTranslationsValue") get() = getCustomTranslations()

    /**
     * Returns null when the flag is off. Otherwise it returns four freshly resolved lists: 12
     * months, 12 short months, 2 AM/PM labels and 8 weekday slots.
     */
    fun getCustomTranslations(): DateUtils.CustomTranslations? {
        return if (configurationRepository.isCustomMonthNamingEnabled()) {
            val months = monthNames.map { stringProvider.getStringByLocale(it) }
            val shortMonths = shortMonthNames.map { stringProvider.getStringByLocale(it) }
            val amPmName = amPmNames.map { stringProvider.getStringByLocale(it) }
            val weekDays = weekDayNames.map { stringProvider.getStringByLocale(it) }.toMutableList()
            // The empty first slot shifts the weekdays so that index 1 is Sunday and index 7 is
            // Saturday, the numbering used by Calendar.DAY_OF_WEEK.
            weekDays.add(0, "")
            DateUtils.CustomTranslations(months, shortMonths, amPmName, weekDays)
        } else {
            null
        }
    }
}
