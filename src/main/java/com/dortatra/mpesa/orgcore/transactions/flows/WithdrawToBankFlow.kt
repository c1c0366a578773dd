/*
 * Describes a withdraw-to-bank flow as serializable variants, each fixing an optional preset
 * amount and whether the user may change it.
 */
package com.dortatra.mpesa.orgcore.transactions.flows

import java.io.Serializable

sealed class WithdrawToBankFlow(
    private val initialAmount: Double?,
    private val initialAmountEditable: Boolean
) : Serializable {

    val amountEditable: Boolean
        get() = initialAmountEditable

    val amount: Double?
        get() = initialAmount

    val isEditableFlow: Boolean
        get() = amountEditable

    object AnnouncementFlow : WithdrawToBankFlow(null, true)

    class RegularFlow : WithdrawToBankFlow(null, true)

    /**
     * The amount is editable only when none is preset: AppLinkFlow(500.0) gives amount 500.0 and
     * amountEditable false, while AppLinkFlow() gives null and true.
     */
    class AppLinkFlow(
        initialAmount: Double? = null
    ) : WithdrawToBankFlow(
        initialAmount = initialAmount,
        initialAmountEditable = initialAmount == null
    )
}
