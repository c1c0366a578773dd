/*
 * Records how the withdraw flow was started, so it can travel between screens as a Parcelable
 * extra. Each of the three subclasses fixes its initiation type in the superclass call and lets
 * only the transaction type vary, defaulting to UNDEFINED.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the subclass constructor property transactionType; initiationType is
 * restored by the superclass call, so it depends only on which subclass is read back.
 */
sealed class WithdrawToBankFromAllStoresFlow(
    open val initiationType: InitiationType = InitiationType.UNKNOWN,
    open val transactionType: TransactionType = TransactionType.UNDEFINED
) : Parcelable {

    @Parcelize
    data class AppLink(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) :
        WithdrawToBankFromAllStoresFlow(InitiationType.APP_LINK, transactionType)

    @Parcelize
    data class Regular(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) :
        WithdrawToBankFromAllStoresFlow(InitiationType.MANUAL, transactionType)

    @Parcelize
    data class Announcement(
        override val transactionType: TransactionType = TransactionType.UNDEFINED
    ) : WithdrawToBankFromAllStoresFlow(InitiationType.ANNOUNCEMENT, transactionType)
}
