package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class SettlementType: Parcelable {
    ROLL_UP,
    WITHDRAW
}
