package com.obsarix.transactions.ui.amount

import com.obsarix.transactions.ui.amount.FeeTable.Companion.SUBTYPE
import kotlin.collections.mapOf

/**
 * This is a simple fee table which does not support differentiation in fees between different sub-types.
 * It uses the SUBTYPE.DEFAULT subtype to hold all of the fees.
 */
open class SimpleFeeTable(feeList: List<FeeCharge>) : FeeTable<SUBTYPE> (SUBTYPE.DEFAULT, mapOf(SUBTYPE.DEFAULT to feeList))
