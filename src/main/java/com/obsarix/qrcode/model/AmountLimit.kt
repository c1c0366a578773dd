package com.obsarix.qrCode.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The smallest and largest amount a QR code to be shared may ask for, from the limits of the
 * transaction the code starts.
 */
@Parcelize
data class AmountLimit(
    val minAmount: Double,
    val maxAmount: Double
) : Parcelable
