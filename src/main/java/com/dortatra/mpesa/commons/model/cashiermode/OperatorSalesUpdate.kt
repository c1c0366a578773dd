/*
 * Links a transaction to an optional operator assignment.
 */
package com.dortatra.mpesa.commons.model.cashiermode

data class OperatorSalesUpdate(
        val transactionId: String,
        val operatorId: String?,
        val operatorName: String?,
        val shortCode: String?) {
    /**
     * True only when all three operator fields are null; empty strings count as present.
     */
    fun isEmpty() = operatorId == null && operatorName == null && shortCode == null

}
