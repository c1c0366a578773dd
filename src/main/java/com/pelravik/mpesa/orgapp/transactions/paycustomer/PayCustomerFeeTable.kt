/*
 * A fixed Pay Customer fee table, made of sixteen FixedFeeCharge pairs handed to SimpleFeeTable.
 * The first values rise from 50 to 30000 and the second from 1 to 50. SimpleFeeTable decides how
 * an amount selects a row.
 */
package com.pelravik.mpesa.orgapp.transactions.paycustomer

import com.obsarix.transactions.ui.amount.FixedFeeCharge
import com.obsarix.transactions.ui.amount.withdrawfees.table.SimpleFeeTable

/**
 * The entries are listed in ascending order of both numbers. Any new row should keep that order.
 */
class PayCustomerFeeTable : SimpleFeeTable(
    listOf(
        FixedFeeCharge(50.0, 1.0),
        FixedFeeCharge(100.0, 3.0),
        FixedFeeCharge(200.0, 4.0),
        FixedFeeCharge(300.0, 5.0),
        FixedFeeCharge(500.0, 8.0),
        FixedFeeCharge(700.0, 11.0),
        FixedFeeCharge(1000.0, 14.0),
        FixedFeeCharge(1500.0, 18.0),
        FixedFeeCharge(2500.0, 22.0),
        FixedFeeCharge(3500.0, 26.0),
        FixedFeeCharge(5000.0, 30.0),
        FixedFeeCharge(8000.0, 34.0),
        FixedFeeCharge(10000.0, 38.0),
        FixedFeeCharge(15000.0, 42.0),
        FixedFeeCharge(20000.0, 46.0),
        FixedFeeCharge(30000.0, 50.0),
    )
)
