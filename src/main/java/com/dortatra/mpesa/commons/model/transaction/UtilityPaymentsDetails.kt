/*
 * Holds the details of a utility payment as optional strings, with only the balance flag required
 * when an instance is created.
 */
package com.dortatra.mpesa.commons.model.transaction

data class UtilityPaymentsDetails(
    val amount : String?= null,
    val currency : String?= null,
    val chargeAmount : String?= null,
    val validationId : String?= null,
    val orderId : String?= null,
    val customerName : String?= null,
    val billMonth : String?= null,
    val sufficientBalance : Boolean,
    val packageName : String? = null,
    val dueDate : String? = null
)
