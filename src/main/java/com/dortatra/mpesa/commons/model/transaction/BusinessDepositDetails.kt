/*
 * Immutable pair of a business deposit's validation id and currency.
 */
package com.dortatra.mpesa.commons.model.transaction

data class BusinessDepositDetails(val validationId: String, val currency: String)
