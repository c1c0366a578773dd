package com.dortatra.mpesa.commons

import com.pelravik.mpesa.logging.L
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Sets the zone on this same instance and returns it for chaining, so any later parse or format
 * through it uses UTC.
 */
fun DateFormat.applyUTC(): DateFormat {
    timeZone = TimeZone.getTimeZone("UTC")
    return this
}

/**
 * Same as applyUTC, but uses DateUtils.timeZone on this same instance.
 */
fun DateFormat.applyLocaleTime(): DateFormat {
    timeZone = DateUtils.timeZone
    return this
}

/**
 * @return [Calendar.getTimeZone] as [TimeZone.getTimeZone] `{UTC}`
 */
fun Calendar.applyUTC():Calendar{
    // Changes only how calendar fields are read; the instant held by the calendar stays the same.
    timeZone = TimeZone.getTimeZone("UTC")
    return this
}

/**
 * @return [DateUtils.timeZone] -> [TimeZone.getRawOffset] + @receiver
 */
fun Long.applyLocaleTime():Long{
    // Adds only the raw offset, so daylight-saving shifts are not included; a +3h zone adds
    // 10,800,000 ms.
    return DateUtils.timeZone.rawOffset + this
}

/**
 * Parses [format], returning null if parsing fails.
 */
fun DateFormat.tryParse(format:String) = try{parse(format)}catch (error:Exception){null}

/**
 * [DateFormat.tryParse] for a text that may be null, which gives null.
 */
@JvmName("tryParseNullable")
fun tryParse(format: DateFormat, text: String?): Date? = text?.let { format.tryParse(it) }

/** [DateFormat.applyLocaleTime] in call form. */
@JvmName("applyLocaleTimeTo")
fun applyLocaleTime(format: DateFormat): DateFormat = format.applyLocaleTime()

/** [DateFormat.applyUTC] in call form. */
@JvmName("applyUTCTo")
fun applyUTC(format: DateFormat): DateFormat = format.applyUTC()

/**
 * Apply Max Limit
 * @param maxLimitDays Limit in days.
 * @param isAfterCurrentDay true shifts @receiver (calendar) forward in time, false shifts it backwards.
 * Limits of 30 days or more are applied as whole months ([Calendar.MONTH]) plus the remaining days.
 * @return @receiver after [add]([Calendar.DAY_OF_YEAR]).
 *
 */
fun Calendar.applyMaxLimit(
    maxLimitDays: Int,
    isAfterCurrentDay: Boolean
) = apply {
    // Captured before any add so the log can show both the start and the result.
    val originalTime = time
    // Under 30 days the shift is plain days, e.g. 10 gives ±10 days.
    if(maxLimitDays < 30){
        add(Calendar.DAY_OF_YEAR, if(isAfterCurrentDay)maxLimitDays else -maxLimitDays)
    }else{
        // Splits the limit into whole 30-day months plus leftover days: 45 gives 1 month and 15
        // days; 100 gives 3.333, so 3 months and 10 days (9.99 rounded).
        val (day, month) = (maxLimitDays / 30.0).run {
            ((abs(this - toInt()) * 30).roundToInt()) to (toInt())
        }
        // Months go first, so real month lengths apply. Jan 31 plus one month clamps to the end of
        // February before the days are added.
        add(Calendar.MONTH, if(isAfterCurrentDay) month else -month)
        add(Calendar.DAY_OF_YEAR, if(isAfterCurrentDay)day else -day)
    }
    L.d("applyMaxLimit -> Applying max Limit $maxLimitDays ${if (isAfterCurrentDay)"after" else "before"} " +
                    "$originalTime -> Result= $time")
}

/**
 * Truncates the time in this [Calendar] to 00:00:000.
 */
fun Calendar.truncate() = apply{
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.HOUR, 0)
    set(Calendar.AM_PM, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Sets the time in this [Calendar] to the end of the day, resulting in 23:59:59.999
 */
fun Calendar.endOfDay() = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.HOUR, 11)
    set(Calendar.AM_PM, Calendar.PM)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/**
 * @param currentHour - Current hour of the day
 */
fun getDayTimingOnHour(currentHour: Int): DayTiming {

    // Hours 0–11 are morning and 12–16 afternoon; every other value, including negative or over
    // 23, is evening.
    return when (currentHour) {
        in 0 until 12 -> DayTiming.MORNING
        in 12 until 17 -> DayTiming.AFTERNOON
        else -> DayTiming.EVENING
    }
}

/**
 * Converts an ISO 8601 time zone suffix (`Z` or `+hh:mm`) to the RFC 822 form (`+hhmm`).
 */
internal fun convertIso8601ToRfc822(date: String): String {
    // Every "Z" becomes "+00:00"; only text after the last '+' is treated as the offset.
    val parts = date.replace("Z", "+00:00").split("+").toMutableList()
    if (parts.size > 1) {
        val offset = parts.last()
        // Swaps the last segment for its colon-free form, e.g. "...+03:00" becomes "...+0300".
        parts.removeAt(parts.size - 1)
        parts.add(offset.replace(":", ""))
        val converted = parts.joinToString("+")
        L.v("Converted date from $date (ISO 8601) to $converted (RFC 822)")
        return converted
    }
    return date
}

/**
 * Converts an RFC 822 time zone suffix (`+hhmm`) to the ISO 8601 form (`+hh:mm`).
 */
internal fun convertRfc822ToIso8601(date: String): String {
    val parts = date.split("+").toMutableList()
    if (parts.size > 1) {
        val offset = parts.last()
        // Only a four-character offset is split, e.g. "+0300" becomes "+03:00"; any other length
        // is returned unchanged.
        if (offset.length == 4) {
            val hours = offset.subSequence(0, 2)
            val minutes = offset.subSequence(2, 4)
            val converted = "${parts.first()}+$hours:$minutes"
            L.v("Converted date from $date (RFC 822) to $converted (ISO 8601)")
            return converted
        }
    }
    return date
}
