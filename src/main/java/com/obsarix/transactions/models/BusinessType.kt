/*
 * Maps the commons model's static business kinds onto this module's BusinessType, and gives each
 * kind a display-name resource, a bundled icon URL and the reference kind a bill payment asks for.
 * getBillReferenceType works on BusinessType, so a StaticBusinessType goes through toBusinessType
 * first.
 */
package com.obsarix.transactions.models

import com.obsarix.transactions.paybill.BillReferenceType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.StaticBusinessType

/**
 * With no else branch, this when must cover every StaticBusinessType, so a new constant will not
 * compile until it is mapped here.
 */
fun StaticBusinessType.toBusinessType(): BusinessType {
    return when (this) {
        StaticBusinessType.GOVERNMENT_PAYMENTS -> BusinessType.GOVERNMENT
        StaticBusinessType.LUKU -> BusinessType.LUKU
        StaticBusinessType.UNKNOWN -> BusinessType.REGULAR
    }
}

val StaticBusinessType.businessNameStringRes: Int
    get() {
        return when (this) {
            StaticBusinessType.GOVERNMENT_PAYMENTS -> R.string.staticPopularBill_governmentPayments_kycName
            StaticBusinessType.LUKU -> R.string.staticPopularBill_luku_kycName
            else -> R.string.staticPopularBill_unknown_kycName
        }
    }

val StaticBusinessType.photoUrl: String
    get() {
        // Kinds other than these two get an empty string instead of a bundled icon.
        return when (this) {
            StaticBusinessType.GOVERNMENT_PAYMENTS -> "bundled-icon:///staticbusiness/governmentpayments"
            StaticBusinessType.LUKU -> "bundled-icon:///staticbusiness/luku"
            else -> ""
        }
    }

/**
 * The default false means REGULAR or null yields ACCOUNT_NUMBER, while REGULAR with true yields
 * BILL_REFERENCE.
 */
fun BusinessType?.getBillReferenceType(
    useBillReference: Boolean = false
): BillReferenceType {
    return when (this) {
        BusinessType.LUKU -> BillReferenceType.METER_NUMBER
        BusinessType.GOVERNMENT -> BillReferenceType.CONTROL_NUMBER
        // Any other type, including null, uses a bill reference only when asked to
        else -> if (useBillReference) BillReferenceType.BILL_REFERENCE else BillReferenceType.ACCOUNT_NUMBER
    }
}

/**
 * Kind of business paid: a regular one, a government payment (control number) or LUKU
 * electricity (meter number).
 */
enum class BusinessType {
    REGULAR,
    GOVERNMENT,
    LUKU
}
