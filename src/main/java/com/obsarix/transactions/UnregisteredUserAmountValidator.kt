/*
 * Checks a transaction amount against a configured inclusive range and turns the result into
 * display text. Two rules are registered with a GenericValidator at construction, and validate
 * asks it for an error and maps that error's penalty code to a minimum or maximum message showing
 * the limit with the currency.
 */
package com.obsarix.transactions

import com.obsarix.commons.TextResource
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
import com.ixvoza.mpesa.sharedui.R

class UnregisteredUserAmountValidator(
    private val minAmount: Double,
    private val maxAmount: Double,
    private val currency: String
) {
    private val validator: GenericValidator<Double, Int> = GenericValidator()

    init {
        validator.addSimpleRule(
            this::isBelowMinimum,
            MINIMUM_AMOUNT_PENALTY,
        )
        validator.addSimpleRule(
            this::isAboveMaximum,
            MAXIMUM_AMOUNT_PENALTY,
        )
    }

    private fun isBelowMinimum(amount: Double): Boolean {
        // Strict comparison, so an amount equal to minAmount passes: with minAmount 10, 9.99 fails
        // and 10 passes.
        return amount < minAmount
    }

    private fun isAboveMaximum(amount: Double): Boolean {
        // Also strict, so an amount equal to maxAmount is accepted.
        return amount > maxAmount
    }

    fun validate(amount: Double): AmountValidation {
        return when (val error = validator.findErrorOrNull(amount)) {
            null -> {
                AmountValidation(true)
            }
            else -> {
                // The penalty code alone says which rule failed, so it is matched against the same
                // constants given to addSimpleRule. For example, with min 10, max 500 and amount
                // 5, the result carries the minimum label plus the currency and 10 formatted by
                // toAmount.
                when (error.penalty) {
                    MINIMUM_AMOUNT_PENALTY -> {
                        AmountValidation(
                            amountValid = false,
                            errorDescriptionLabel = TextResource(
                                R.string.amountTransaction_minimum,
                            ),
                            errorDescriptionValue = TextResource(
                                R.string.common_custom_currencyFormat,
                                TextResource(currency),
                                TextResource(minAmount.toAmount())
                            )
                        )
                    }
                    MAXIMUM_AMOUNT_PENALTY -> {
                        AmountValidation(
                            amountValid = false,
                            errorDescriptionLabel = TextResource(
                                R.string.amountTransaction_maximum,
                            ),
                            errorDescriptionValue = TextResource(
                                R.string.common_custom_currencyFormat,
                                TextResource(currency),
                                TextResource(maxAmount.toAmount())
                            )
                        )
                    }
                    else -> {
                        // Reached only if the validator reports a penalty other than the two
                        // registered constants.
                        throw IllegalStateException()
                    }
                }
            }
        }
    }

    /**
     * On success both texts stay null; on either failure both are set.
     */
    data class AmountValidation(
        val amountValid: Boolean,
        val errorDescriptionLabel: TextResource? = null,
        val errorDescriptionValue: TextResource? = null,
    )

    companion object

}

/**
 * These values must stay distinct, because validate tells the two failures apart by penalty value
 * alone.
 */
const val MINIMUM_AMOUNT_PENALTY = 1
const val MAXIMUM_AMOUNT_PENALTY = 0
