package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import androidx.annotation.StringRes
import com.obsarix.commons.TextResource

/**
 * The texts of the sell fuel screens (form, confirmation, validation and errors), given by the
 * activity to the sell fuel view models.
 */
data class SellFuelParams(
    @StringRes val sellFuelByUssdPushTitle: Int,
    @StringRes val sellFuelByCodeTitle: Int,
    val sellFuelByUssdPushFormDescription: TextResource,
    val sellFuelByCodeFormDescription: TextResource,
    val sellFuelFormPhoneNumberHintText: TextResource,
    val sellFuelFormBusinessNumberHintText: TextResource,
    val sellFuelFormPlateCodeHint: TextResource,
    val sellFuelFormPlateCodeBottomSheetTitle: String,
    val sellFuelFormRegionCodeHint: TextResource,
    val sellFuelFormRegionCodeBottomSheetTitle: String,
    val sellFuelFormPlateNumberHintText: TextResource,
    val sellFuelFormPlateNumberErrorText: TextResource,
    val sellFuelFormFuelTypeHint: TextResource,
    val sellFuelFormFuelTypeBottomSheetTitle: String,
    val sellFuelFormFuelCapacityHint: TextResource,
    val sellFuelFormMileageHint: TextResource,
    @StringRes val sellFuelFormContinueButton: Int,
    val sellFuelConfirmHeaderTitle: TextResource,
    val sellFuelConfirmCustomerNameTitle: TextResource,
    val sellFuelConfirmCustomerPhoneNumberTitle: TextResource,
    val sellFuelConfirmBusinessNameTitle: TextResource,
    val sellFuelConfirmOperatorInitialsTitle: TextResource,
    val sellFuelConfirmBusinessNumberTitle: TextResource,
    val sellFuelConfirmLicensePlateTitle: TextResource,
    val sellFuelConfirmFuelTypeTitle: TextResource,
    val sellFuelConfirmFuelCapacityTitle: TextResource,
    val sellFuelConfirmVehicleKilometersTitle: TextResource,
    val sellFuelConfirmAmountTitle: TextResource,
    @StringRes val sellFuelConfirmButtonText: Int,
    @StringRes val sellFuelValidateTransactionSuccessText: Int,
    @StringRes val sellFuelValidateTransactionSecondaryButtonSuccessActionText: Int,
    @StringRes val sellFuelLicensePlateFormat: Int,
    val sellFuelErrorNotRegisteredOnMpesa: TextResource,
    val sellFuelErrorInvalidCustomer: TextResource,
    val sellFuelCustomerFuelCodeHint: TextResource,
    @StringRes val sellFuelConfirmFeeTitle: Int,
    @StringRes val sellFuelCommonCurrencyFormatter: Int,
    val sellFuelNotAvailableLabel: TextResource,
    val sellFuelErrorQrCode: QrCodeError,
) {
    /**
     * The error shown when a scanned QR code holds no valid fuel code.
     */
    data class QrCodeError(
        val title: TextResource,
        val description: TextResource,
    )
}
