/*
 * Lets an implementing type supply its Revenue on demand through a call that takes no arguments.
 */
package com.obsarix.transactions.models.tracker.revenue

interface TransactionRevenue {
    fun getRevenue(): Revenue
}
