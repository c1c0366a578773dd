/*
 * Holds the vehicle form's text: title and continue button as string resource ids, description as
 * a TextResource, and field labels, plate error and subsidy tag as plain strings.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model

import androidx.annotation.StringRes
import com.obsarix.commons.TextResource

data class VehicleFormResources(
    //Screen Title
    @StringRes val title: Int,
    val descriptionText: TextResource,
    @StringRes val continueButtonText: Int,

    val vehicleNicknameLabel: String,
    val vehiclePlateCodeLabel: String,
    val vehiclePlateRegionLabel: String,
    val vehiclePlateNumberLabel: String,
    val vehiclePlateNumberErrorText: String,

    val vehicleFuelType: String,
    //Subsidy tag
    val vehicleSubsidyLabel: String,
)
