/*
 * Tells manual launches from automatic ones, and is Parcelable so it can pass between Android
 * components.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LaunchModeType: Parcelable {
    MANUAL,
    AUTOMATIC
}
