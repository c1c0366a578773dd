/*
 * Sorts a transaction type into airtime or bundle purchases and buy-goods payments by comparing it
 * with fixed TransactionType constants; a type not listed in a method returns false from it.
 */
package com.obsarix.statements

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

object TransactionsUtils {

   fun isTransactionTypeBuyAirtimeOrBuyBundles(transactionType: ITransactionType): Boolean {
      return transactionType == TransactionType.BUY_AIRTIME || transactionType == TransactionType.BUY_AIRTIME_OD || transactionType == TransactionType.BUY_BUNDLES_OD || transactionType == TransactionType.BUY_AIRTIME_FOR_SELF
   }

   fun isTransactionTypeBuyGoods(transactionType: ITransactionType): Boolean {
      // Reversals are counted as buy-goods here, so a buy-goods reversal or business buy-goods
      // reversal returns true.
      return transactionType == TransactionType.BUY_GOODS || transactionType == TransactionType.BUY_GOODS_OD || transactionType == TransactionType.BUY_GOODS_REVERSAL || transactionType == TransactionType.BUSINESS_BUY_GOODS || transactionType == TransactionType.BUSINESS_BUY_GOODS_REVERSAL || transactionType == TransactionType.MINI_APP_BUY_GOODS || transactionType == TransactionType.POCHI_LA_BIASHARA_BUY_GOODS
   }
}
