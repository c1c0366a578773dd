package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model

import androidx.annotation.StringRes
import com.dortatra.mpesa.commons.model.fuel.Vehicle

/**
 * A bottom sheet asking about a vehicle of the list (e.g. whether to remove it from the
 * frequents): its texts, and the vehicle the answer applies to.
 */
data class VehicleBottomSheetData(
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val positiveButton: Int,
    @StringRes val negativeButton: Int,
    val relatedItem: Vehicle,
)
