/*
 * Defines the organisation-only transaction type, with its flags and a numeric operation type
 * placed after the shared ones.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * The kinds of transaction only the organisation app has. [operationType] follows on from the
 * shared [TransactionType]s, so the two never share a number.
 */
@Parcelize
enum class EtOrgTransactionType(
    private val usesMsisdn: Boolean = false,
    private val hasSecondaryNumber: Boolean = false
) : ITransactionType {
    /** Selling a data or voice package to a customer's phone number. */
    SELL_PACKAGES(usesMsisdn = true);

    /**
     * With N shared types, SELL_PACKAGES (ordinal 0) gets N. Reordering or inserting constants
     * here, or adding shared types, shifts these numbers.
     */
    override val operationType: Int
        get() = TransactionType.values().size + ordinal

    override val operationName: String?
        get() = name

    override fun hasSecondaryNumber(): Boolean = hasSecondaryNumber

    override fun usesMsisdn(): Boolean = usesMsisdn
}
