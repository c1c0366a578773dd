/*
 * Describes how a business withdrawal starts as a Parcelable object. Whether a field is editable
 * is derived, not stored: a field is editable only when its value was not given. Subclasses
 * override the properties and pass the same values to the base constructor, so the derived flags
 * see the given values. The store number never affects editability.
 */
package com.obsarix.transactions.flows

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a business withdrawal (cash at an agent, by the business) starts: the agent and store
 * numbers and the amount already known, which may then not be changed.
 */
abstract class BusinessWithdrawalFlow(
    open val agentNumber: String? = null,
    open val storeNumber: String? = null,
    open val amount: Double? = null
) : Parcelable {

    /**
     * For example, QrCodeFlow always has an agent number, so the agent number is never editable
     * there; RegularFlow leaves it null, so it is editable.
     */
    val isAgentNumberEditable: Boolean
        get() = agentNumber == null

    /**
     * For example, AppLinkFlow("A1", null, 200.0) fixes the amount; isAgentNumberEditable is false
     * and isAmountEditable is false, so isEditableFlow is false.
     */
    val isAmountEditable: Boolean
        get() = amount == null

    /** Whether the user may change anything. */
    fun isEditableFlow(): Boolean = isAgentNumberEditable || isAmountEditable

    /**
     * Only QrCodeFlow overrides this, with the version read from its QR code.
     */
    open val qrVersion: String?
        get() = null

    /** The user types everything. */
    @Parcelize
    data object RegularFlow : BusinessWithdrawalFlow()

    /** Started from an announcement. */
    @Parcelize
    data object AnnouncementFlow : BusinessWithdrawalFlow()

    /** Started from an app link, with the numbers and amount it carries. */
    @Parcelize
    class AppLinkFlow(
        override val agentNumber: String? = null,
        override val storeNumber: String? = null,
        override val amount: Double? = null
    ) : BusinessWithdrawalFlow(agentNumber, storeNumber, amount)

    /** Started from the QR code of an agent. */
    @Parcelize
    class QrCodeFlow(
        override val agentNumber: String,
        override val storeNumber: String?,
        override val amount: Double?,
        override val qrVersion: String?
    ) : BusinessWithdrawalFlow(agentNumber, storeNumber, amount)
}
