/*
 * Holds one transaction record with a required id, BigDecimal amount, debit party id and sale
 * type, while the other details may be null.
 */
package com.dortatra.mpesa.commons.model.cashiermode

import java.math.BigDecimal
import java.util.Date

data class OperatorTransaction(
    val id: String,
    val date: Date?,
    val transactionType: String?,
    val amount: BigDecimal,
    val fees: Double?,
    val currency: String?,
    val debitPartyId: String,
    val debitPartyName: String?,
    val saleType: SaleType,
    val assigneeIdentifier: AssigneeIdentifier?,
    val recorderByOther: Boolean?,
)
