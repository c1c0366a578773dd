package com.obsarix.payments.utils

/**
 * Zero-based tab positions: the pending tab comes first, the previous tab second.
 */
const val PAYMENTS_PENDING_TAB = 0

const val PAYMENTS_PREVIOUS_TAB = 1
