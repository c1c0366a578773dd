package com.obsarix.transactions.payfuel.flow

import android.content.Context

import com.obsarix.commons.TextResource
import com.obsarix.forgotpin.securityquestions.model.DiscardBottomSheetResources
import com.obsarix.transactions.payfuel.model.UpsertVehicleResources
import com.ixvoza.mpesa.sharedui.R

class ResourcesDelegate : IResourceDelegate {

    /**
     * This when is an expression, so it must be exhaustive: a new UpsertVehicleFlow subtype will
     * not compile until it gets a branch here. Labels and hints are resolved with
     * context.getString at call time, so they keep that context's locale until this is called
     * again. Description, invalid-plate hint and sheet texts stay TextResource, and title, button
     * and success message stay resource ids, all resolved later.
     */
    override fun getResources(flow: UpsertVehicleFlow, context: Context): UpsertVehicleResources =
        when (flow) {
            is UpsertVehicleFlow.PayFuelListingFlow ->
                UpsertVehicleResources(
                    titleResId = R.string.addCar_title,
                    description = TextResource(R.string.addCar_description),
                    continueBtnTextResId = R.string.addCar_continue_button,
                    nicknameHint = context.getString(R.string.addCar_form_carNickname),
                    plateCodeLabel = context.getString(R.string.addCar_form_plateCode),
                    regionLabel = context.getString(R.string.addCar_form_plateRegion),
                    plateNumberHint = context.getString(R.string.addCar_form_plateNumber),
                    invalidPlateNumberHint = TextResource(R.string.addCar_form_invalidPlateNumber),
                    fuelTypeHint = context.getString(R.string.addCar_form_fuelType),
                    successMessageResId = R.string.addCar_validateTransaction_successMessage,
                    subsidyLabel = context.getString(R.string.addCar_form_subsidy),
                    discardBottomSheetResources = DiscardBottomSheetResources(
                        title = TextResource(R.string.addCar_bottom_sheet_title),
                        message = TextResource(R.string.addCar_bottom_sheet_message),
                        negativeText = TextResource(R.string.addCar_bottom_sheet_negative_text),
                        positiveText = TextResource(R.string.addCar_bottom_sheet_positive_text),
                        positiveBtnResId = R.drawable.button_main_selector_pink
                    )
                )
            is UpsertVehicleFlow.ManageVehicleEditFlow ->
                UpsertVehicleResources(
                    titleResId = R.string.manageVehicles_editAction,
                    description = TextResource(R.string.manageVehicles_editDescription),
                    continueBtnTextResId = R.string.manageVehicles_editCar_continueButton,
                    nicknameHint = context.getString(R.string.addCar_form_carNickname),
                    plateCodeLabel = context.getString(R.string.addCar_form_plateCode),
                    regionLabel = context.getString(R.string.addCar_form_plateRegion),
                    plateNumberHint = context.getString(R.string.addCar_form_plateNumber),
                    invalidPlateNumberHint = TextResource(R.string.addCar_form_invalidPlateNumber),
                    fuelTypeHint = context.getString(R.string.addCar_form_fuelType),
                    successMessageResId = R.string.manageVehicles_editCar_successToast,
                    subsidyLabel = context.getString(R.string.addCar_form_subsidy),
                    discardBottomSheetResources = DiscardBottomSheetResources(
                        title = TextResource(R.string.addCar_bottom_sheet_title),
                        message = TextResource(R.string.addCar_bottom_sheet_message),
                        negativeText = TextResource(R.string.addCar_bottom_sheet_negative_text),
                        positiveText = TextResource(R.string.addCar_bottom_sheet_positive_text),
                        positiveBtnResId = R.drawable.button_main_selector_pink
                    )
                )
        }
}
