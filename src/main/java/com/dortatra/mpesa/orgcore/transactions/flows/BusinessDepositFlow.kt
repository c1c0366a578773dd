package com.dortatra.mpesa.orgcore.transactions.flows

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A business deposit flow.
 */
public sealed class BusinessDepositFlow (
    /** The agent number (if any, otherwise null). */
    public open val agentNumber: String? = null ,
    /** True if the agent field is editable, otherwise false. */
    public val agentNumberEditable: Boolean = true                        ,
    /** The store number (if any, otherwise null). */
    public open val storeNumber: String? = null   ,
    /** True if the store field is editable, otherwise false.*/
    public val storeNumberEditable: Boolean = true                        ,
    /** The amount to pay (if any, otherwise null).*/
    public open val amount: Double? = null                            ,
    /** True if the amount field is editable.*/
    public val amountEditable: Boolean = true): Parcelable {

    /**
     * Announcement flow.
     * @see BusinessDepositFlow
     */
    @Parcelize
    public object AnnouncementFlow : BusinessDepositFlow()

    /**
     * App link flow.
     * @see BusinessDepositFlow
     */
    @Parcelize
    public object AppLinkFlow : BusinessDepositFlow()

    /**
     * Regular flow.
     * @see BusinessDepositFlow
     */
    @Parcelize
    public object RegularFlow : BusinessDepositFlow()

    /** True if any of the agent, amount or store fields is editable. */
    public val isEditableFlow: Boolean get() = agentNumberEditable || amountEditable || storeNumberEditable

}
