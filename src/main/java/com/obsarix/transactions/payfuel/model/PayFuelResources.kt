/*
 * Groups the resources for the number-entry, amount-entry and confirmation steps into one value.
 */
package com.obsarix.transactions.payfuel.model

data class PayFuelResources(
    val enterNumberResources: PayFuelEnterNumberResources,
    val enterAmountResources: PayFuelEnterAmountResources,
    val confirmationResources: PayFuelConfirmationResources
)
