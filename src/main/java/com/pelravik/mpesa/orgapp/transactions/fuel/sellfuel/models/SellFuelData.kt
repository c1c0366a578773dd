package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the operator has entered of a fuel sale by USSD push so far, and what the pre-validation
 * answered ([validationId], [customerName]); kept in the saved state of the view model.
 */
@Parcelize
data class SellFuelData(
    var customerPhoneNumber: String = "",
    var customerName: String = "",
    var plateCode: String = "",
    var plateRegion: String = "",
    var plateNumber: String = "",
    var fuelType: String = "",
    var fuelCapacity: String = "",
    var mileage: String = "",
    var validationId: String = "",
) : Parcelable
