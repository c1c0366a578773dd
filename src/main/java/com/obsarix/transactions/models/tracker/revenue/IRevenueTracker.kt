/*
 * Contract for passing on a Revenue value together with the ITransactionType it is reported under.
 */
package com.obsarix.transactions.models.tracker.revenue

import com.dortatra.mpesa.commons.model.ITransactionType

interface IRevenueTracker {
    fun trackRevenue(transactionType: ITransactionType, revenue: Revenue)
}
