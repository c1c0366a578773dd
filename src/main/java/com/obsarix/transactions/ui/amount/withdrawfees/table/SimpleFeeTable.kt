/*
 * Fee table with one fee list, stored as its only entry under the DEFAULT subtype.
 */
package com.obsarix.transactions.ui.amount.withdrawfees.table

import com.obsarix.transactions.ui.amount.FeeCharge
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod.Companion.SUBTYPE

open class SimpleFeeTable(
    feeList: List<FeeCharge>
) : FeeTable<SUBTYPE>(
    mapOf(SUBTYPE.DEFAULT to feeList)
)
