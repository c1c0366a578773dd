/*
 * Turns a fuel Vehicle into display text, a Recipient and a flat string map of its plate fields,
 * and reads such a map back into PlateInformation. It also builds a validator for typed plate
 * numbers. The display name and plate text come from a locale format string supplied by
 * StringProvider. toRecipient combines both with buildFrequentAdditionalInfo, whose keys are the
 * companion constants that getFrequentAdditionalInfo reads back.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.fuel.Vehicle

class VehicleHelper (
    private val stringProvider: StringProvider
) {
    /**
     * Falls back to the formatted plate only when nickname is null, so an empty nickname is still
     * used as the name.
     */
    fun getVehicleDisplayName(vehicle: Vehicle) =
        vehicle.nickname ?: getLicensePlate(vehicle)

    /**
     * The format string receives code, region and number in that order, so it must take three
     * arguments.
     */
    fun getLicensePlate(vehicle: Vehicle) =
        stringProvider.getStringByLocale(R.string.payFuel_licensePlateFormat).format(vehicle.plateCode, vehicle.plateRegion, vehicle.plateNumber)

    fun getLicensePlateValidator(errorTextResource: TextResource): GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().also {
            // Blank input, including spaces only, is given DISABLE_SUBMISSION_NO_ERROR, so an
            // empty field blocks submission without an error message.
            it.addSimpleRule(::isBlankValue, InputState.DISABLE_SUBMISSION_NO_ERROR)
            it.addSimpleRule(::hasInvalidPlateCharacters, InputState.DISABLE_SUBMISSION_ERROR, PenaltyData(errorResource = errorTextResource))
        }

    private fun isBlankValue(value: String): Boolean = value.isBlank()
    /**
     * Accepts 1 to 8 uppercase letters or digits. "KA12" passes, while "ka12", "KA 12" or a
     * nine-character value fails.
     */
    private fun hasInvalidPlateCharacters(value: String): Boolean = !value.matches("^([0-9A-Z]{1,8})$".toRegex())

    companion object {
        const val PLATE_CODE: String = "PLATE_CODE"
        const val PLATE_REGION: String = "PLATE_REGION"
        const val PLATE_NUMBER: String = "PLATE_NUMBER"
        const val NICKNAME: String = "NICKNAME"
        const val FUEL_TYPE: String = "FUEL_TYPE"

        // The vehicle id becomes the recipient number. Null values are filtered out before the
        // cast, so the map then holds only non-null strings.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toRecipient(vehicle: Vehicle, vehicleHelper: VehicleHelper, countryCode: String) = Recipient(
            name = vehicleHelper.getVehicleDisplayName(vehicle),
            number = vehicle.id.toString(),
            secondaryNumber = vehicleHelper.getLicensePlate(vehicle),
            photo = null,
            countryCode = countryCode,
            additionalFields =
                vehicleHelper.buildFrequentAdditionalInfo(
                    vehicle = vehicle
                ).filterValues { it != null } as Map<String, String>
        )
    }

    /**
     * Null vehicle fields are stored as null entries, so callers must filter them, as toRecipient
     * does.
     */
    fun buildFrequentAdditionalInfo(vehicle: Vehicle): Map<String, String?> =
        mutableMapOf<String, String?>().apply {
            put(PLATE_CODE, vehicle.plateCode)
            put(PLATE_REGION, vehicle.plateRegion)
            put(PLATE_NUMBER, vehicle.plateNumber)
            put(NICKNAME, vehicle.nickname)
            put(FUEL_TYPE, vehicle.fuelType)
        }

    /**
     * Returns null only for a null map. A missing key becomes an empty string, except nickname,
     * which stays null.
     */
    fun getFrequentAdditionalInfo(additionalInfo: Map<String, String>?): PlateInformation? =
        additionalInfo?.run {
            PlateInformation(
                plateCode = additionalInfo[PLATE_CODE] ?: "",
                plateRegion = additionalInfo[PLATE_REGION] ?: "",
                plateNumber = additionalInfo[PLATE_NUMBER] ?: "",
                nickname = additionalInfo[NICKNAME],
                fuelType = additionalInfo[FUEL_TYPE] ?: ""
            )
        }

    data class PlateInformation(
        val plateCode: String,
        val plateRegion: String,
        val plateNumber: String,
        val nickname: String?,
        val fuelType: String
    )
}
