/*
 * Compares PaymentInfo values by date in ascending order, with compareValues putting null dates
 * first.
 */
package com.dortatra.mpesa.orgcore.payments

import com.obsarix.payments.model.PaymentInfo

class InactivePaginatedPaymentsSortBy<T> : java.util.Comparator<PaymentInfo> {
    override fun compare(p0: PaymentInfo, p1: PaymentInfo): Int {
        return compareValues(p0.date, p1.date)
    }

}
