/*
 * Describes how a move of money between accounts was started and which of its inputs may be
 * changed. The three objects here all set every editing flag to false and differ only in the
 * InitiationType they report, so isEditableFlow returns false for each.
 */
package com.obsarix.transactions.flows

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import kotlinx.parcelize.Parcelize

/**
 * Defaults of true apply only where a subclass omits an argument; valuesEditable is private and
 * read only by isEditableFlow.
 */
public sealed class MoveMoneyBetweenAccountsFlow(
    public val amountEditable: Boolean = true,
    public val sourceAccountEditable: Boolean = true,
    private val valuesEditable: Boolean = true,
    public val initiationType: InitiationType = InitiationType.UNKNOWN
) : Parcelable {
    @Parcelize
    public data object RegularFlow : MoveMoneyBetweenAccountsFlow(
        amountEditable = false,
        sourceAccountEditable = false,
        valuesEditable = false,
        initiationType = InitiationType.MANUAL
    ) {
        override fun toString(): String = "RegularFlow"
    }

    @Parcelize
    public data object AnnouncementFlow : MoveMoneyBetweenAccountsFlow(
        amountEditable = false,
        sourceAccountEditable = false,
        valuesEditable = false,
        initiationType = InitiationType.ANNOUNCEMENT
    ) {
        override fun toString(): String = "AnnouncementFlow"
    }

    @Parcelize
    public data object AppLinkFlow : MoveMoneyBetweenAccountsFlow(
        amountEditable = false,
        sourceAccountEditable = false,
        valuesEditable = false,
        initiationType = InitiationType.APP_LINK
    ) {
        override fun toString(): String = "AppLinkFlow"
    }

    /**
     * Returns true when any flag is true; for example, with only valuesEditable true, the second
     * branch gives true.
     */
    public fun isEditableFlow(): Boolean {
        return when {
            amountEditable -> true
            sourceAccountEditable || valuesEditable -> true
            else -> false
        }
    }

}
