/*
 * Groups one OperatorSalesInfo with a list of OperatorTransaction records in a single immutable
 * value.
 */
package com.dortatra.mpesa.commons.model.cashiermode

data class OperatorTransactions(
    val salesInfo: OperatorSalesInfo,
    val transactions: List<OperatorTransaction>
)
