/*
 * Pairs a transaction type with two Int values, title and searchHint.
 */
package com.dortatra.mpesa.commons.model.login

import com.dortatra.mpesa.commons.model.ITransactionType

data class FavoriteTab(val transactionType: ITransactionType, val title: Int, val searchHint: Int) {

}
