package com.obsarix.contacts

/**
 * Contact Information data type holding the ids, name and phone number of a contact
 */

data class ContactInfo(
    val contactId: String,
    val contactName: String,
    val phoneNumber: String,
    val rawContactId: String
)
