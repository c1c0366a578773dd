/*
 * Sets the default minimum amount and maps a transaction type to its amount limits.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.orgcore.login.model.OperatorType

const val DEFAULT_AMOUNT_MIN = 1.0

/**
 * First match in declaration order; a null operatorType matches only entries that have none.
 */
fun ITransactionType.findAmountLimits(operatorType: OperatorType? = null): AmountLimits =
    AmountLimits.values().find { item ->
        (item.transactionType == this) && (item.operatorType == operatorType)
    } ?: AmountLimits.DEFAULT
