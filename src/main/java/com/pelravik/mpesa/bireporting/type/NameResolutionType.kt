/*
 * Lists the outcome states of a name resolution, and is Parcelable so results can cross Android
 * components.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NameResolutionType: Parcelable {
    SUCCESSFUL,
    FAILED,
    BLOCKED,
    SKIPPED,
    PARTIAL
}
