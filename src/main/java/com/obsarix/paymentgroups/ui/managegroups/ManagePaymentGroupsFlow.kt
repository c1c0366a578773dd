/*
 * Records how the payment-group management screen was entered, as an initiation type paired with a
 * transaction type, and is parcelable so it can pass between Android components. Every subclass
 * except Regular fixes the initiation type to its own entry point.
 */
package com.obsarix.paymentgroups.ui.managegroups

import android.os.Parcel
import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every flow is one of the four nested classes, so a when over it needs no else
 * branch.
 */
sealed class ManagePaymentGroupsFlow(
    open val initiationType: InitiationType = InitiationType.UNKNOWN,
    open val transactionType: TransactionType = TransactionType.UNDEFINED
) : Parcelable {

    @Parcelize
    data class AppLink(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) : ManagePaymentGroupsFlow(
        initiationType = InitiationType.APP_LINK,
        transactionType = transactionType
    )

    @Parcelize
    data class Account(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) : ManagePaymentGroupsFlow(
        initiationType = InitiationType.ACCOUNT,
        transactionType = transactionType
    )

    @Parcelize
    data class Announcement(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) : ManagePaymentGroupsFlow(
        initiationType = InitiationType.ANNOUNCEMENT,
        transactionType = transactionType
    )

    /**
     * With no arguments this gives UNKNOWN and UNDEFINED, and both values are parcelled.
     */
    @Parcelize
    data class Regular(
        override val transactionType: TransactionType = TransactionType.UNDEFINED,
        override val initiationType: InitiationType = InitiationType.UNKNOWN
    ) : ManagePaymentGroupsFlow(
        initiationType = initiationType,
        transactionType = transactionType
    )
}
