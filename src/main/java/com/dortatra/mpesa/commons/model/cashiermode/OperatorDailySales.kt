/*
 * Pairs an operator's sales summary with its list of daily sale records.
 */
package com.dortatra.mpesa.commons.model.cashiermode

data class OperatorDailySales(
        val salesInfo: OperatorSalesInfo,
        val dailySales: List<OperatorDailySale>)
