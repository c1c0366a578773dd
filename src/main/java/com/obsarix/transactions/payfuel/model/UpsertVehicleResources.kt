/*
 * Groups the text an upsert vehicle screen shows, plus its discard bottom sheet resources, into
 * one immutable value.
 */
package com.obsarix.transactions.payfuel.model

import androidx.annotation.StringRes
import com.obsarix.commons.TextResource
import com.obsarix.forgotpin.securityquestions.model.DiscardBottomSheetResources

data class UpsertVehicleResources(

    @StringRes
    val upsertVehicleTitleTextResource: Int,
    val upsertVehicleDescriptionTextResource: TextResource,
    @StringRes
    val upsertVehicleContinueButtonText: Int,
    val upsertVehicleNicknameLabel: String,
    val upsertVehiclePlateCodeLabel: String,
    val upsertVehiclePlateRegionLabel: String,
    val upsertVehiclePlateNumberLabel: String,
    val upsertVehiclePlateNumberErrorText: TextResource,
    val upsertVehicleFuelType: String,
    @StringRes
    val upsertVehicleSuccessMessage: Int,
    val upsertVehicleSubsidyLabel: String,
    val discardBottomSheetResources: DiscardBottomSheetResources,
)
