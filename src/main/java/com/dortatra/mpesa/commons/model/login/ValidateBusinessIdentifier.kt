/*
 * Immutable value grouping a business's identifying details with a createOperator flag.
 */
package com.dortatra.mpesa.commons.model.login

data class ValidateBusinessIdentifier(
    val tillNumber: String,
    val orgShortCode: String,
    val businessName: String,
    val ownerMsisdn: String,
    val createOperator: Boolean,
)
