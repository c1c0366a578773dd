/*
 * Converts between Date, Calendar, epoch milliseconds and date strings, both for display and for
 * ISO-8601 exchange, using shared pattern constants and per-pattern CustomThreadLocal formatters.
 * Each Calendar here is built by getCurrentTime, which takes its zone from the DateProvider set by
 * init, so init must run before any such call. Offset-date parsing tries several patterns in a
 * fixed order and keeps the first non-null result, with a separate pattern family below API 24.
 * Display helpers can swap in translated month, weekday and am/pm names through
 * CustomTranslations.
 */
package com.dortatra.mpesa.commons

import android.annotation.SuppressLint
import android.os.Build
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.date.DateProvider
import com.dortatra.mpesa.commons.date.DefaultDateProvider
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    // Formats
    const val DATE_MONTH_YEAR_FORMAT = "dd MMMM yyyy"
    const val DAY_DATE_MONTH_YEAR_FORMAT = "EEEE, dd MMMM yyyy"
    /**
     * hh is the 12-hour clock (01–12) read with the a marker, e.g. "02/08/2018, 12:48 AM".
     */
    const val DAY_SHORTER_MONTH_YEAR_TIMESTAMP_FORMAT = "dd/MM/yyyy, hh:mm a"
    const val DAY_MONTH_YEAR_TIMESTAMP_FORMAT = "dd MMM yyyy, hh:mm a"
    const val DATE_SHORT_FORMAT = "dd MMM yyyy"
    const val DAY_MONTH_TIMESTAMP_FORMAT = "dd MMM, hh:mm a"
    const val TIME_FORMAT_DATE_MONTH = "dd MMM"
    const val WEEK_DAY_FORMAT = "EEEE"
    const val TIME_FORMAT = "hh:mm a"
    const val MONTH_DATE_FORMAT = "MMMM"
    /**
     * No zero padding and no minutes, e.g. "9AM" for 09:00.
     */
    const val HOURS_FORMAT = "ha"
    /**
     * 24-hour clock with no separator, e.g. "0930" or "1745"; parseHoursMinutesToTime expects this
     * shape.
     */
    const val HOURS_MINUTES_FORMAT = "HHmm"
    const val MONTH_YEAR_DATE_FORMAT = "MMMM y"

    // Date to Java Format
    @SuppressLint("ConstantLocale")
    val DATE_FORMATTER = CustomThreadLocal(DATE_MONTH_YEAR_FORMAT)
    val DATE_SHORT_FORMATTER = CustomThreadLocal(DATE_SHORT_FORMAT)

    // Date to Java SimpleDateFormat for API 24 and above
    private val isoMillisQuotedXFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'X'") //"2018-08-02T00:48:09.458X"
    /**
     * XXX writes and reads the offset with a colon (+03:00); parseDateTimeOffsetDate uses these
     * four patterns only on API 24 and above.
     */
    private val isoMillisXxxFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSSXXX") //"2018-08-02T00:48:09.458+03:00"
    private val isoSecondsQuotedXFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss'X'") //"2018-08-02T00:48:09X"
    private val isoSecondsXFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ssX") //"2018-08-02T00:48:09+03:00"

    // Date to Java ISO 8601 Format
    // 2018-08-02T00:48:09.458Z
    // 2018-08-02T00:48:09.458+0300
    // 2018-08-02T00:48:09Z
    // 2018-08-02T00:48:09+0300
    private val isoMillisQuotedZFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Unquoted Z writes the offset without a colon (+0300), while the quoted 'Z' in the
     * neighbouring patterns is a literal letter, so text they match takes its zone from the
     * formatter, not from the string.
     */
    private val isoMillisZFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private val isoSecondsQuotedZFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ss'Z'")
    private val isoSecondsZFormatter = CustomThreadLocal("yyyy-MM-dd'T'HH:mm:ssZ")

    // Format Date
    val DATE_PICKER_FORMATTER = CustomThreadLocal("MMM dd, yyyy")
    val DATE_SHORTER_FORMATTER = CustomThreadLocal("dd/MM/yyyy")
    /**
     * Two-line label: weekday name, a newline, then the day of month without zero padding.
     */
    val CHART_DATE_FORMATTER = CustomThreadLocal("EEEEE\nd")
    /**
     * e.g. 2 Aug 2018 00:48:09 becomes "20180802004809".
     */
    val TRANSACTIONS_DATE_FORMATTER = CustomThreadLocal("yyyyMMddHHmmss")
    val AGGREGATED_TRANSITIONS_DATE_FORMATTER = CustomThreadLocal("yyyyMMdd")
    val BIRTH_DATE_FORMATTER = CustomThreadLocal("yyyy-MM-dd")
    val TIME_FORMATTER = CustomThreadLocal(TIME_FORMAT)
    val TIME_FORMATTER_TRANSACTION_DETAILS = CustomThreadLocal(DAY_MONTH_YEAR_TIMESTAMP_FORMAT)
    val TIME_FORMATTER_DAY_MONTH = CustomThreadLocal(TIME_FORMAT_DATE_MONTH)
    val HOURS_MINUTES_FORMATTER = CustomThreadLocal(HOURS_MINUTES_FORMAT)

    const val ONE_MONTH = 30

    /**
     * The Unix epoch, in the seconds-with-literal-Z shape that isoSecondsQuotedZFormatter reads.
     */
    const val EPOCH = "1970-01-01T00:00:00Z"

    /**
     * Only assigned by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dateProvider: DateProvider

    fun init(provider: DateProvider = DefaultDateProvider()) {
        dateProvider = provider
    }

    /**
     * Looked up from the provider on every read rather than cached, so a later init affects the
     * next getCurrentTime.
     */
    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(dateProvider.timezone)

    /** Same as [timeZone]. */
    @JvmName("timeZoneCall")
    fun getTimeZone(): TimeZone = timeZone

    /**
     * Truncates toward zero, e.g. 47 hours (169,200,000 ms) gives 1.
     */
    fun toDays(timeMs: Long) = TimeUnit.MILLISECONDS.toDays(timeMs)

    fun toMilliseconds(timeDays: Long) = TimeUnit.DAYS.toMillis(timeDays)

    fun toSeconds(timeMs: Long) = TimeUnit.MILLISECONDS.toSeconds(timeMs)

    /**
     * Util method to change the format of a date String
     *
     * @param fallback   a string to use when there is an error
     */
    fun transformDate(
        fromFormat: CustomThreadLocal,
        toFormat: CustomThreadLocal,
        dateString: String?,
        fallback: String? = null
    ): String? {
        // A null input skips parsing and yields the fallback, which is itself null by default.
        return if (dateString == null) {
            fallback
        } else {
            try {
                // Only ParseException is caught, so other exceptions propagate. Example:
                // BIRTH_DATE_FORMATTER to DATE_SHORT_FORMATTER turns "2018-08-02" into "02 Aug
                // 2018" in an English locale.
                val date = fromFormat.instance.parse(dateString)
                toFormat.instance.format(date)
            } catch (e: ParseException) {
                fallback
            }
        }
    }

    fun parseHoursMinutesToTime(
        time: String,
        locale: String,
        customTranslations: CustomTranslations?
    ): String? {
        // Built per call so that the caller's locale applies.
        val fromFormat = CustomThreadLocal(HOURS_MINUTES_FORMAT, locale)
        val toFormat = getTranslatableDateFormatter(TIME_FORMAT, locale, customTranslations)
        // A null from tryParse passes through the let as null; otherwise "0930" becomes "09:30 AM"
        // and "1745" becomes "05:45 PM".
        val date = tryParse(fromFormat.instance, time)
        return date?.let { toFormat.format(it) }
    }

    fun parseHoursMinutesToDate(time: String) = tryParse(CustomThreadLocal(HOURS_MINUTES_FORMAT).instance, time)

    fun parseDateTimeOffsetDate(date: String?): Date? {
        var result: Date?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Each pattern is tried only when the previous one returned null, so the first match
            // wins: milliseconds before seconds, literal 'X' before a real offset.
            result = tryParse(applyLocaleTime(isoMillisQuotedXFormatter.instance), date)
            if (result == null) {
                result = tryParse(applyLocaleTime(isoMillisXxxFormatter.instance), date)
                if (result == null) {
                    result = tryParse(applyLocaleTime(isoSecondsQuotedXFormatter.instance), date)
                    if (result == null) {
                        result = tryParse(applyLocaleTime(isoSecondsXFormatter.instance), date)
                    }
                }
            }
        } else {
            // convert iso8601 to RFC822
            val stringDate = date?.let { convertIso8601ToRfc822(it) }
            // Below API 24 the text goes through convertIso8601ToRfc822 and then the Z-pattern
            // chain; a null date stays null through the let.
            result = parseDateTimeOffsetDateRfc822Format(stringDate)
        }
        return result
    }

    /**
     * Same first-match chain over the four Z patterns, each prepared by applyLocaleTime.
     */
    fun parseDateTimeOffsetDateRfc822Format(date: String?): Date? {
        var result = tryParse(applyLocaleTime(isoMillisQuotedZFormatter.instance), date)
        if (result == null) {
            result = tryParse(applyLocaleTime(isoMillisZFormatter.instance), date)
            if (result == null) {
                result = tryParse(applyLocaleTime(isoSecondsQuotedZFormatter.instance), date)
                if (result == null) {
                    result = tryParse(applyLocaleTime(isoSecondsZFormatter.instance), date)
                }
            }
        }
        return result
    }

    /**
     * Same order as parseDateTimeOffsetDateRfc822Format, but each formatter goes through applyUTC
     * instead of applyLocaleTime.
     */
    fun parseDateTimeOffsetDateRfc822FormatFromUTC(date: String?): Date? {
        var result = tryParse(applyUTC(isoMillisQuotedZFormatter.instance), date)
        if (result == null) {
            result = tryParse(applyUTC(isoMillisZFormatter.instance), date)
            if (result == null) {
                result = tryParse(applyUTC(isoSecondsQuotedZFormatter.instance), date)
                if (result == null) {
                    result = tryParse(applyUTC(isoSecondsZFormatter.instance), date)
                }
            }
        }
        return result
    }

    /**
     * Helper to get the RFC822 format of the date
     * @param date the date to be formatted
     * @return the formatted date
     */
    fun parseDateToRfc822SFormat(date: Date) = applyLocaleTime(isoMillisQuotedZFormatter.instance).format(date)

    fun getShortMonths() = DateFormatSymbols(Locale.getDefault()).shortMonths

    /**
     * Util method to convert a date to a string in ISO-8601 timestamp format.
     * This will make also support devices running API levels below 24.
     *
     * @param date the date to be formatted as a string.
     * @return the formatted date in ISO-8601 format.
     */
    fun supportIso8601Format(date: Date) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // XXX gives e.g. "2018-08-02T00:48:09.458+03:00".
        isoMillisXxxFormatter.instance.format(date)
    } else {
        // Z gives the "+0300" form, which convertRfc822ToIso8601 then receives.
        val format = isoMillisZFormatter.instance.format(date)
        convertRfc822ToIso8601(format)
    }

    /**
     * Util method to convert a date to a string in ISO-8601 timestamp format,
     * without the timestamp element ( +3:00).
     * This will make also support devices running API levels below 24.
     *
     * @param date the date to be formatted as a string.
     * @return the formatted date in ISO-8601 format.
     */
    fun supportIso8601WithoutTimezone(date: Date) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Both branches use the seconds pattern with a literal Z, e.g. "2018-08-02T00:48:09Z";
        // only the older branch passes it through convertRfc822ToIso8601.
        isoSecondsQuotedZFormatter.instance.format(date)
    } else {
        val format = isoSecondsQuotedZFormatter.instance.format(date)
        convertRfc822ToIso8601(format)
    }

    fun getFormattedNotificationDate(
        timestamp: Long,
        locale: String,
        customTranslations: CustomTranslations?
    ): String {
        // Both Calendars come from getCurrentTime, so the day and year compared below are in the
        // provider's zone.
        val date = getCurrentTime()
        date.timeInMillis = timestamp

        val now = getCurrentTime()

        // The first branch needs year and day-of-year together, since day-of-year alone repeats
        // each year, and it must come first because today also satisfies the second branch.
        return when { // handle 3 cases, today, this year, older years

            // today: time only, e.g. 09:30 AM
            date[Calendar.YEAR] == now[Calendar.YEAR] &&
                    date[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] -> formatTime(date.timeInMillis, locale, customTranslations)

            // this year: day and month, e.g. 05 Mar
            date[Calendar.YEAR] == now[Calendar.YEAR] -> getTranslatableDateFormatter(
                TIME_FORMAT_DATE_MONTH,
                locale,
                customTranslations
            ).format(date.time)


            // older years: day, month and year, e.g. 05 Mar 2018
            else -> getTranslatableDateFormatter(
                DATE_SHORT_FORMAT,
                locale,
                customTranslations
            ).format(date.time)
        }
    }

    fun formatTime(timestamp: Long, locale: String, customTranslations: CustomTranslations?) =
        getTranslatableDateFormatter(TIME_FORMAT, locale, customTranslations).format(timestamp)

    /**
     * @param createdOn is the date to compare against
     * @return true if the given dateTime was created less than 24 hours ago
     */
    fun isLessThan24Hours(createdOn: Long) = isLessThanHours(createdOn, 24)

    /**
     * @param createdOn is the date to compare against
     * @param hours     the specific number of hours to verify against
     * @return true if the given dateTime was created less than specific hours ago
     */
    fun isLessThanHours(createdOn: Long, hours: Int): Boolean {
        val date = getCurrentTime()
        date.timeInMillis = createdOn

        val reference = getCurrentTime()
        if (hours >= 0) {
            reference.add(Calendar.HOUR, -hours)
        } else {
            // Negative hours leave the reference at now, so only timestamps later than now return
            // true.
            L.v("Invalid hours specified", hours)
        }

        // Strictly after: with hours 24 and now 10:00 Tuesday, 11:00 Monday gives true, while
        // 10:00 Monday (exactly 24 hours) gives false.
        return date.after(reference)
    }

    fun formatDateToDDMonYYYY(date: Date?) = date?.let { DATE_SHORT_FORMATTER.instance.format(it) } ?: ""

    fun isYesterday(time: Long): Boolean {
        val yesterday = getCurrentTime()
        // Calendar.add rolls over months and years, so on 1 Jan 2020 this becomes 31 Dec 2019.
        yesterday.add(Calendar.DAY_OF_MONTH, -1)

        val postedDateTime = getCurrentTime()
        postedDateTime.timeInMillis = time

        return yesterday[Calendar.YEAR] == postedDateTime[Calendar.YEAR] &&
                yesterday[Calendar.MONTH] == postedDateTime[Calendar.MONTH] &&
                yesterday[Calendar.DAY_OF_MONTH] == postedDateTime[Calendar.DAY_OF_MONTH]
    }

    fun isLessThanAWeek(time: Long): Boolean {
        // Only a millisecond difference is taken, so no zone or init is involved; toDays
        // truncates, so 6 days 23 hours counts as under a week, and a future time gives a negative
        // count and true.
        return toDays(Calendar.getInstance().timeInMillis - time) < 7
    }

    fun isCurrentYear(timestamp: Long): Boolean {
        val postedDateTime = getCurrentTime()
        postedDateTime.timeInMillis = timestamp

        val currentYear = postedDateTime[Calendar.YEAR]

        val today = getCurrentTime()

        // Both years are read in the provider's zone.
        return today[Calendar.YEAR] == currentYear
    }

    fun getOrdinalDate(calendar: Calendar): CustomThreadLocal {
        val suffix = when (calendar[Calendar.DAY_OF_MONTH]) {
            1, 21, 31 -> {
                "st"
            }
            2, 22 -> {
                "nd"
            }
            3, 23 -> {
                "rd"
            }
            // 11, 12 and 13 end in 1–3 yet take "th", so they are matched before the last-digit
            // rule.
            11, 12, 13 -> {
                "th"
            }
            else -> {
                // Falls back on the final digit, e.g. 24 gives 4 and "th".
                val lastDigit = calendar[Calendar.DAY_OF_MONTH] % 10

                when (lastDigit) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
        }
        L.d("Day: ${calendar[Calendar.DAY_OF_MONTH]} with extension: $suffix")
        // The quoted suffix is literal text in the pattern: day 22 gives "dd'nd' MMMM yyyy",
        // formatting as "22nd August 2018". A new CustomThreadLocal is built on each call.
        return CustomThreadLocal("dd'$suffix' MMMM yyyy")
    }

    /**
     * Throws if init has not run, since timeZone reads the lateinit provider.
     */
    fun getCurrentTime(): Calendar = Calendar.getInstance(timeZone)

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val dateFormat = CustomThreadLocal("ddMMyyyy").instance
        // Compares day, month and year as formatted text, so the time of day is ignored.
        return dateFormat.format(date1) == dateFormat.format(date2)
    }

    fun monthsBetweenDates(timestamp: Long): Int {
        val date = getCurrentTime()
        date.timeInMillis = timestamp
        val now = getCurrentTime()
        // Counts calendar-month boundaries, not elapsed time: now March 2021 (MONTH 2) and a
        // timestamp in November 2019 (MONTH 10) give (2 − 10) + 2 × 12 = 16, while 31 Jan to 1 Feb
        // gives 1; future timestamps give negative values.
        return when {
            isCurrentYear(timestamp) -> {
                val specificDate = getCurrentTime()
                specificDate.timeInMillis = timestamp
                if (now[Calendar.MONTH] == specificDate[Calendar.MONTH]) {
                    0
                } else {
                    now[Calendar.MONTH] - date[Calendar.MONTH]
                }
            }
            else -> ((now[Calendar.MONTH] - date[Calendar.MONTH]) + ((now[Calendar.YEAR] - date[Calendar.YEAR]) * 12))
        }
    }

    /**
     * Returns a DateFormat with translated months, short months, am/pm markers and week days
     */
    fun getTranslatableDateFormatter(
        format: String,
        locale: String,
        customTranslations: CustomTranslations?
    ): DateFormat {
        // A new formatter per call for the given locale tag; with no translations it is returned
        // unchanged.
        val dateFormat = CustomThreadLocal(format, locale).instance

        if (customTranslations == null) {
            return dateFormat
        }

        // Starts from the locale's own symbols, so anything not replaced below, such as short
        // weekday names, keeps the locale's values.
        val dateFormatSymbols = DateFormatSymbols(Locale(locale))

        // The setters run before the symbols are attached through the SimpleDateFormat cast, which
        // throws ClassCastException if instance is some other DateFormat.
        dateFormatSymbols.apply {
            setMonths(customTranslations.translatedMonths.toTypedArray())
            setShortMonths(customTranslations.translatedShortMonths.toTypedArray())
            setAmPmStrings(customTranslations.translatedAmPm.toTypedArray())
            // Lists must match the DateFormatSymbols layouts: am/pm as two entries, and weekdays
            // indexed by Calendar constants with Sunday at 1, leaving element 0 unused.
            setWeekdays(customTranslations.translatedWeekDays.toTypedArray())
        }

        (dateFormat as SimpleDateFormat).dateFormatSymbols = dateFormatSymbols

        return dateFormat
    }

    /**
     * Each list is converted to an array and passed to the matching DateFormatSymbols setter in
     * getTranslatableDateFormatter.
     */
    data class CustomTranslations(
        val translatedMonths: List<String>,
        val translatedShortMonths: List<String>,
        val translatedAmPm: List<String>,
        val translatedWeekDays: List<String>
    )
}
