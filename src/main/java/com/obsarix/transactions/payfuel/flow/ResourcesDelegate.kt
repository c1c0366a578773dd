/*
 * Supplies the texts and styling for the upsert-vehicle screen, choosing between the add-car
 * listing flow and the edit flow. Both branches share the form labels, the invalid-plate error and
 * the discard bottom sheet with its pink positive button. They differ only in title, description,
 * continue button and success message. Values come in three forms: raw resource ids, TextResource
 * wrappers, and labels already turned into strings through context.getString.
 */
package com.obsarix.transactions.payfuel.flow

import android.content.Context

import com.obsarix.commons.TextResource
import com.obsarix.forgotpin.securityquestions.model.DiscardBottomSheetResources
import com.obsarix.transactions.payfuel.model.UpsertVehicleResources
import com.ixvoza.mpesa.sharedui.R

/**
 * Holds no state, so one instance can serve any number of calls, and each call builds a fresh
 * UpsertVehicleResources.
 */
class ResourcesDelegate : IResourceDelegate {

    /**
     * The when is an expression with no else, so it must cover every UpsertVehicleFlow case, and a
     * new flow needs a new branch here. Labels read with getString are fixed in the language of
     * the Context passed at call time. After a configuration change, the method has to be called
     * again to pick up new strings.
     */
    override fun getResources(flow: UpsertVehicleFlow, context: Context): UpsertVehicleResources =
        when (flow) {
            is UpsertVehicleFlow.PayFuelListingFlow ->
                UpsertVehicleResources(
                    upsertVehicleTitleTextResource = R.string.addCar_title,
                    upsertVehicleDescriptionTextResource = TextResource(R.string.addCar_description),
                    upsertVehicleContinueButtonText = R.string.addCar_continue_button,
                    upsertVehicleNicknameLabel = context.getString(R.string.addCar_form_carNickname),
                    upsertVehiclePlateCodeLabel = context.getString(R.string.addCar_form_plateCode),
                    upsertVehiclePlateRegionLabel = context.getString(R.string.addCar_form_plateRegion),
                    upsertVehiclePlateNumberLabel = context.getString(R.string.addCar_form_plateNumber),
                    upsertVehiclePlateNumberErrorText = TextResource(R.string.addCar_form_invalidPlateNumber),
                    upsertVehicleFuelType = context.getString(R.string.addCar_form_fuelType),
                    upsertVehicleSuccessMessage = R.string.addCar_validateTransaction_successMessage,
                    upsertVehicleSubsidyLabel = context.getString(R.string.addCar_form_subsidy),
                    discardBottomSheetResources = DiscardBottomSheetResources(
                        title = TextResource(R.string.addCar_bottom_sheet_title),
                        message = TextResource(R.string.addCar_bottom_sheet_message),
                        negativeText = TextResource(R.string.addCar_bottom_sheet_negative_text),
                        positiveText = TextResource(R.string.addCar_bottom_sheet_positive_text),
                        positiveBackground = R.drawable.button_main_selector_pink
                    )
                )
            is UpsertVehicleFlow.ManageVehicleEditFlow ->
                UpsertVehicleResources(
                    upsertVehicleTitleTextResource = R.string.manageVehicles_editAction,
                    upsertVehicleDescriptionTextResource = TextResource(R.string.manageVehicles_editDescription),
                    upsertVehicleContinueButtonText = R.string.manageVehicles_editCar_continueButton,
                    upsertVehicleNicknameLabel = context.getString(R.string.addCar_form_carNickname),
                    upsertVehiclePlateCodeLabel = context.getString(R.string.addCar_form_plateCode),
                    upsertVehiclePlateRegionLabel = context.getString(R.string.addCar_form_plateRegion),
                    upsertVehiclePlateNumberLabel = context.getString(R.string.addCar_form_plateNumber),
                    upsertVehiclePlateNumberErrorText = TextResource(R.string.addCar_form_invalidPlateNumber),
                    upsertVehicleFuelType = context.getString(R.string.addCar_form_fuelType),
                    upsertVehicleSuccessMessage = R.string.manageVehicles_editCar_successToast,
                    upsertVehicleSubsidyLabel = context.getString(R.string.addCar_form_subsidy),
                    discardBottomSheetResources = DiscardBottomSheetResources(
                        title = TextResource(R.string.addCar_bottom_sheet_title),
                        message = TextResource(R.string.addCar_bottom_sheet_message),
                        negativeText = TextResource(R.string.addCar_bottom_sheet_negative_text),
                        positiveText = TextResource(R.string.addCar_bottom_sheet_positive_text),
                        positiveBackground = R.drawable.button_main_selector_pink
                    )
                )
        }
}
