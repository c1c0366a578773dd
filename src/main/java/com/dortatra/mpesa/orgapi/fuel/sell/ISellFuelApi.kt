package com.dortatra.mpesa.orgapi.fuel.sell

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.confirmation.SellFuelConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.fuel.sell.prevalidation.SellFuelPreValidationPayloadDto

/** Operator-facing entry points for selling fuel to a customer. */
public interface ISellFuelApi {

    /**
     * Starts a fuel sale using the customer's number plate.
     *
     * @param receiverMsisdn  MSISDN of the customer.
     * @param merchantMsisdn  MSISDN of the operator.
     * @param shortCode       Organization short code.
     * @param operatorId      Operator identifier.
     * @param amount          Purchase amount.
     * @param currency        Currency code.
     * @param vehiclePlateCode       Vehicle plate code.
     * @param vehiclePlateRegion     Vehicle plate region.
     * @param vehiclePlateNumber     Vehicle plate number.
     * @param vehicleFuelType        Fuel type to purchase.
     * @param vehicleMake    Requested fuel capacity.
     * @param vehicleMileage         Mileage, or null when not given.
     * @param responseMap  Maps the pre-validation data to the caller's type.
     */
    public suspend fun <T> sellFuelPreValidation(
        receiverMsisdn: String,
        merchantMsisdn: String,
        shortCode: String,
        operatorId: String,
        amount: String,
        currency: String,
        vehiclePlateCode: String,
        vehiclePlateRegion: String,
        vehiclePlateNumber: String,
        vehicleFuelType: String,
        vehicleMake: String,
        vehicleMileage: String? = null,
        responseMap: (SellFuelPreValidationPayloadDto.SellFuelData) -> T)
    : Resource<out T>

    /**
     * Completes a fuel sale started with [sellFuelPreValidation].
     *
     * @param validationId    Validation identifier from the pre-validation step.
     * @param amount          Purchase amount.
     * @param currency        Currency code.
     * @param operatorMsisdn  MSISDN of the operator.
     * @param shortCode       Organization short code.
     * @param operatorId      Operator identifier.
     * @param encryptedPin    The encrypted PIN.
     * @param extraTags   Analytics tags.
     * @param transformation  Maps the confirmation data to the caller's type.
     */
    public suspend fun <T> sellFuelConfirmation(
        validationId: String,
        amount: String,
        currency: String,
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        extraTags: Map<String, String>,
        transformation: (SellFuelConfirmationPayloadDto.SellFuelData) -> T)
    : Resource<out T>

    /**
     * Starts a fuel sale using a fuel code.
     *
     * @param operatorMsisdn  MSISDN of the operator.
     * @param shortCode       Organization short code.
     * @param operatorId      Operator identifier.
     * @param sellFuelCode    The fuel code.
     * @param transformation  Maps the pre-validation data to the caller's type.
     */
    public suspend fun <T> sellFuelWithCodePreValidation(
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        sellFuelCode: String,
        transformation: (SellFuelWithCodePreValidationPayloadDto.SellFuelWithCodeData) -> T)
    : Resource<out T>

    /**
     * Completes a fuel sale started with [sellFuelWithCodePreValidation].
     *
     * @param validationId    Validation identifier from the pre-validation step.
     * @param fuelCode        The fuel code.
     * @param fuelCapacity    Requested fuel capacity.
     * @param fuelMileage         Mileage.
     * @param operatorMsisdn  MSISDN of the operator.
     * @param shortCode       Organization short code.
     * @param operatorId      Operator identifier.
     * @param encryptedPin    The encrypted PIN.
     * @param extraTags   Analytics tags.
     * @param transformation  Maps the confirmation data to the caller's type.
     */
    public suspend fun <T> sellFuelWithCodeConfirmation(
        validationId: String,
        fuelCode: String,
        fuelCapacity: String?,
        fuelMileage: String?,
        operatorMsisdn: String,
        shortCode: String,
        operatorId: String,
        encryptedPin: String,
        extraTags: Map<String, String>,
        transformation: (SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeData) -> T)
    : Resource<out T>
}
