package com.obsarix.contacts

import android.os.Parcelable
import com.dortatra.mpesa.commons.model.ITransactionType
import kotlinx.parcelize.Parcelize

/**
 * This enum helps differentiate which kind of contact we want to get or update; it can be derived from a transaction type
 */
@Parcelize
enum class ContactType: Parcelable {
    CONSUMER_CONTACT,
    BUSINESS_CONTACT;

    companion object {
        fun getContactTypeByTransactionType(transactionType: ITransactionType) : ContactType {
            // Exhaustive over Boolean: transaction types that use an MSISDN map to consumer
            // contacts, all others to business contacts.
            return when (transactionType.usesMsisdn()) {
                true -> CONSUMER_CONTACT
                false -> BUSINESS_CONTACT
            }
        }
    }
}
