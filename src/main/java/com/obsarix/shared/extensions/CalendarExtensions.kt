package com.obsarix.shared.extensions

import java.util.Calendar

/**
 * Sets the calendar to the first day of its month and moves it to the earliest time within that day.
 */
fun Calendar.moveToMonthStart(): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Sets the calendar to the last day of its month and moves it to the last second within that day.
 */
fun Calendar.moveToMonthEnd(): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Sets the calendar [Calendar] to the earliest time within its current day,
 * preserving its day and month in the process.
 */
fun Calendar.moveToDayStart(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Sets the first day of the week to Sunday for [Calendar].
 */
fun Calendar.setSundayAsFirstDayOfWeek(): Calendar = apply {
    // Only week-based fields depend on this. Call it before moveToWeekStart or moveToWeekEnd,
    // because both read firstDayOfWeek when they run and ignore any later change.
    firstDayOfWeek = Calendar.SUNDAY
}

/**
 * Sets the calendar to the first day of the week as defined by [Calendar.getFirstDayOfWeek]
 * and moves it to the earliest time within that day.
 */
fun Calendar.moveToWeekStart(): Calendar = apply {
    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    set(Calendar.HOUR_OF_DAY, getActualMinimum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMinimum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMinimum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}

/**
 * Sets the calendar to the last day of the week as defined by [Calendar.getFirstDayOfWeek]
 * and moves it to the last second within that day.
 */
fun Calendar.moveToWeekEnd(): Calendar = apply {
    set(Calendar.DAY_OF_WEEK, (firstDayOfWeek + 5) % 7 + 1)
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMinimum(Calendar.MILLISECOND))
}
