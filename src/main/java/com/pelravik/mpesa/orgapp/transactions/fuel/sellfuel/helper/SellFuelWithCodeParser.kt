/*
 * Maps a sell-fuel-by-code pre-validation payload into the app's SellFuelByCodeData. The car
 * details are copied field by field into CarInfo. The presence of customer or business info then
 * decides which subtype is built. Amount, currency, validation id and fee are copied into both
 * subtypes in the same way. A payload with neither kind of info is rejected with an
 * IllegalArgumentException.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.helper

import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.BusinessInfo
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.CarInfo
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.ConsumerInfo
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto

class SellFuelWithCodeParser {
    operator fun invoke(
        sellFuelWithCodeData: SellFuelWithCodePreValidationPayloadDto.SellFuelWithCodeData
    ): SellFuelByCodeData {
        // Both result subtypes share this CarInfo, so it is built once before the branch is
        // chosen.
        val carInfo = CarInfo(
            plateCode = sellFuelWithCodeData.carInfo.plateCode,
            plateRegion = sellFuelWithCodeData.carInfo.plateRegion,
            plateNumber = sellFuelWithCodeData.carInfo.plateNumber,
            fuelType = sellFuelWithCodeData.carInfo.fuelType,
            subsidized = sellFuelWithCodeData.carInfo.subsidized,
            carNickname = sellFuelWithCodeData.carInfo.carNickname
        )

        // The branches are checked in order. If a payload carries both customer and business info,
        // the consumer subtype wins and the business info is dropped.
        return when {
            sellFuelWithCodeData.customerInfo.isNotNull() -> {
                // requireNotNull gives run a non-null customerInfo, which is then reduced to its
                // name and phone number. The fee falls back to Double.NaN when it is null or does
                // not parse: "12.5" gives 12.5, and "abc" gives NaN. The amount has no such
                // fallback.
                SellFuelByCodeData.SellFuelByCodeFromConsumerData(
                    consumerInfo = requireNotNull(sellFuelWithCodeData.customerInfo)
                        .run { ConsumerInfo(
                            customerName = name,
                            customerPhoneNumber = phoneNumber)
                        },
                    carInfo = carInfo,
                    validationId = sellFuelWithCodeData.validationId,
                    amount = sellFuelWithCodeData.amount.toDouble(),
                    currency = sellFuelWithCodeData.currency,
                    fee = sellFuelWithCodeData.fee?.toDoubleOrNull() ?: Double.NaN
                )
            }
            // The business keeps its name, short code and operator. Amount and fee parsing follow
            // the same rules as the consumer branch.
            sellFuelWithCodeData.businessInfo.isNotNull() -> {
                SellFuelByCodeData.SellFuelByCodeFromBusinessData(
                    businessInfo = requireNotNull(sellFuelWithCodeData.businessInfo)
                        .run {  BusinessInfo(
                            businessName = name,
                            shortCode = shortCode,
                            operatorId = operatorId)
                        },
                    carInfo = carInfo,
                    validationId = sellFuelWithCodeData.validationId,
                    amount = sellFuelWithCodeData.amount.toDouble(),
                    currency = sellFuelWithCodeData.currency,
                    fee = sellFuelWithCodeData.fee?.toDoubleOrNull() ?: Double.NaN
                )
            }
            else -> throw IllegalArgumentException("No info about Customer!")
        }
    }
}
