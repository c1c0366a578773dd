/*
 * Maps each kind of bill reference to two string resources: the label of the number and the hint
 * shown when the business rejects it. The entries carry no logic, only these two ids.
 */
package com.obsarix.transactions.paybill

import androidx.annotation.StringRes
import com.ixvoza.mpesa.sharedui.R

/**
 * What the second number of a bill payment is, by the kind of business paid: the meter number of
 * an electricity bill, the control number of a government payment, or the account number (or bill
 * reference, where the configuration calls it so) of any other business.
 *
 * @param commonStringRes the label of the number
 * @param errorHintRes the hint shown when the business rejected the number
 */
enum class BillReferenceType(@StringRes val commonStringRes: Int, @StringRes val errorHintRes: Int) {
    /**
     * Every entry has its own error hint. BILL_REFERENCE labels the same value as ACCOUNT_NUMBER
     * and differs only in wording.
     */
    ACCOUNT_NUMBER(R.string.common_accountNumber, R.string.payBill_error_invalidAccountNumber),
    BILL_REFERENCE(R.string.common_billReference, R.string.payBill_error_invalidBillReference),
    METER_NUMBER(R.string.common_meterNumber, R.string.payBill_error_invalidMeterNumber),
    CONTROL_NUMBER(R.string.common_controlNumber, R.string.payBill_error_invalidControlNumber)
}
