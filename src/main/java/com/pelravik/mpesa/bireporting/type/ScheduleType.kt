/*
 * Lists the recurrence choices, daily or weekly, and is Parcelable so a value can pass between
 * Android components.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ScheduleType: Parcelable {
    DAILY,
    WEEKLY
}
