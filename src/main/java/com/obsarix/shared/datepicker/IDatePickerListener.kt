/*
 * Callback that receives a chosen date as separate year, month and day numbers.
 */
package com.obsarix.shared.datepicker

interface IDatePickerListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
}
