/*
 * Supplies SimpleFeeTable with a fixed schedule of fifteen FixedFeeCharge entries.
 */
package com.obsarix.transactions

import com.obsarix.transactions.ui.amount.FixedFeeCharge
import com.obsarix.transactions.ui.amount.withdrawfees.table.SimpleFeeTable

/**
 * The first value rises from 49.00 to 70000.00 and the second from 0.00 to 300.00. Band lookup is
 * left to SimpleFeeTable, and the class is open so subclasses can reuse this schedule.
 */
open class RegularFeeTable : SimpleFeeTable(
    listOf(
        FixedFeeCharge(49.00, 0.00),
        FixedFeeCharge(100.00, 10.00),
        FixedFeeCharge(500.00, 27.00),
        FixedFeeCharge(1000.00, 28.00),
        FixedFeeCharge(1500.00, 28.00),
        FixedFeeCharge(2500.00, 28.00),
        FixedFeeCharge(3500.00, 50.00),
        FixedFeeCharge(5000.00, 67.00),
        FixedFeeCharge(7500.00, 84.00),
        FixedFeeCharge(10000.00, 112.00),
        FixedFeeCharge(15000.00, 162.00),
        FixedFeeCharge(20000.00, 180.00),
        FixedFeeCharge(35000.00, 191.00),
        FixedFeeCharge(50000.00, 270.00),
        FixedFeeCharge(70000.00, 300.00)
    )
)
