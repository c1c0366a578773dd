/*
 * Both calls suspend and share the short code, operator ID, msisdn and till number. They are
 * generic over the type T that the caller's transformation produces.
 */
package com.dortatra.mpesa.orgapi.simreplacement

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.orgapi.simreplacement.confirmation.SimReplacementConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto

/**
 * The SIM replacement of a till: the validation of the till, then the confirmation with the new
 * SIM card's numbers and the operator's PIN. Each call hands the data of the answer to
 * transformation and returns its result wrapped in a Resource.
 */
interface ISimReplacementApi {

    /**
     * Checks the till named by tillNumber; msisdn goes into the common body fields.
     */
    suspend fun <T> requestSimReplacementValidation(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        tillNumber: String,
        transformation: (SimReplacementValidationPayloadDto.SimReplacementValidationDto) -> T
    ): Resource<T>

    /**
     * pin carries the encrypted PIN. msisdnToReplace, imsiNumber and iccidNumber describe the new
     * SIM card, and tillNumber names the till again.
     */
    suspend fun <T> requestSimReplacementConfirmation(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        pin: PinInfo,
        msisdnToReplace: String,
        imsiNumber: String,
        iccidNumber: String,
        tillNumber: String,
        transformation: (SimReplacementConfirmationPayloadDto.SimReplacementConfirmationDto) -> T
    ): Resource<T>
}
