/*
 * Holds a minimum and a maximum amount as two integers.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.model

class PayToManyAmountData(val minAmount: Int, val maxAmount: Int)
