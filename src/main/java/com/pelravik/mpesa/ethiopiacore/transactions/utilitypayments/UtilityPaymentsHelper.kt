package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.obsarix.commons.TextResource
import com.obsarix.shared.extensions.toAmount
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.duration.DurationUnit

/**
 * Helper class for Utility Payments.
 */
object UtilityPaymentsHelper {
    /**
     * createPeriodLabel is used to create the period text for a Subscription unit
     *
     * @param period is the period number
     * @param unitPeriod is the period unit
     */
    fun createPeriodLabel(
        period: Int,
        unitPeriod: DurationUnit
    ): TextResource {
        val unit = when (unitPeriod) {
            DurationUnit.DAYS -> if (period == 1) R.string.common_datePeriod_day else R.string.common_datePeriod_days
            DurationUnit.WEEKS -> if (period == 1) R.string.common_datePeriod_week else R.string.common_datePeriod_weeks
            DurationUnit.MONTHS -> if (period == 1) R.string.common_datePeriod_month else R.string.common_datePeriod_months
            DurationUnit.YEARS -> if (period == 1) R.string.common_datePeriod_year else R.string.common_datePeriod_years
            DurationUnit.UNKNOWN -> return TextResource.empty
        }
        return TextResource(
            R.string.common_datePeriod_format,
            TextResource(period.toString()), TextResource(unit)
        )
    }

    /**
     * formatPricePerPeriod is used to format the price per period as a text
     *
     * @param price the price, for example 100.00
     * @param unit the time unit for the price, for example weeks
     * @param currency the currency, for example ETB
     */
    fun formatPricePerPeriod(
        price: String,
        unit: DurationUnit,
        currency: String
    ): TextResource {
        val timeUnitTr = when (unit) {
            DurationUnit.DAYS -> R.string.common_datePeriod_day
            DurationUnit.WEEKS -> R.string.common_datePeriod_week
            DurationUnit.MONTHS -> R.string.common_datePeriod_month
            DurationUnit.YEARS -> R.string.common_datePeriod_year
            DurationUnit.UNKNOWN -> null
        }
        val priceTr = price.toDoubleOrNull()?.toAmount(
            forcePositivePrefix = true
        )?.let { amount -> TextResource(amount) }
            ?: TextResource(R.string.common_notAvailable)
        return if (timeUnitTr != null) {
            TextResource(
                R.string.common_unitPerPeriod_format,
                TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(currency), priceTr
                ),
                TextResource(timeUnitTr)
            )
        } else {
            TextResource(
                R.string.common_custom_currencyFormat,
                TextResource(currency), priceTr
            )
        }
    }
}
