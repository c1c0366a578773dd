/*
 * Reads phone numbers from the device contacts provider, keeps the last list read in memory, and
 * serves filtered and searched views of that list. getUserContacts fills the cache.
 * getContactList, searchContactByName and searchContactByPhoneNumber read only the cached list, so
 * they return empty results until the first read. Filtering by ContactFilterData goes through
 * isValidContact, which applies an optional regex and then an MSISDN check against the configured
 * country. getMsisdnFromUri reads a single value from one contact URI.
 */
package com.obsarix.contacts

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.containsNormalized
import com.obsarix.shared.extensions.addPlusSignIfMissing
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L

class ContactsRepository(private val configurationRepository: ConfigurationRepository) {
    /**
     * Replaced as a whole after each query that yields a cursor; if the query returns a null
     * cursor, the previous list stays in place and is returned.
     */
    private var contacts: MutableList<Contact>

    init {
        this.contacts = mutableListOf()
    }

    fun getUserContacts(
        contentResolver: ContentResolver,
        contactFilterData: ContactFilterData? = null
    ): List<Contact> {
        L.d("fetchContactsList called with: contactFilterData=$contactFilterData")
        // The start time is used only to report elapsed time in the debug logs.
        val customerTimer = System.currentTimeMillis()

        var phoneNumber: String?
        var displayName: String?
        var accountObject: String?

        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        // Only rows whose number is not an empty string are selected, sorted by display name with
        // localized collation; the cursor's column indexes follow the projection order: 0 name, 1
        // photo URI, 2 number.
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            "${ContactsContract.CommonDataKinds.Phone.NUMBER} != ''",
            null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} COLLATE LOCALIZED ASC"
        ).use { cursor ->
            if (cursor == null) return@use
            L.d(
                "fetchContactsList contactsCount=${cursor.count} elapsedTime=${System.currentTimeMillis() - customerTimer}"
            )
            // This local list shadows the field, so the cache is swapped in only after the whole
            // cursor has been read.
            val contacts: MutableList<Contact> = mutableListOf()
            while (cursor.moveToNext()) {
                phoneNumber = if (cursor.isNull(2)) null else cursor.getString(2)
                if (phoneNumber != null) {
                    displayName = if (cursor.isNull(0)) null else cursor.getString(0)
                    if (displayName == null) {
                        displayName = ""
                    }
                    // The photo URI becomes the contact's photo, or an empty string when the row
                    // has none.
                    accountObject = if (cursor.isNull(1)) null else cursor.getString(1)
                    if (accountObject == null) {
                        accountObject = ""
                    }
                    // An exception while building or validating one row is logged and only that
                    // row is skipped, so one bad number does not stop the read.
                    val contact: Contact? = try {
                        val created = Contact(
                            phoneNumber = phoneNumber,
                            // A name that only repeats the number is dropped
                            displayName = displayName.takeIf { it != phoneNumber },
                            photo = accountObject,
                            type = ContactType.CONSUMER_CONTACT
                        )
                        // With no filter data every row is kept; otherwise isValidContact decides.
                        if (contactFilterData == null
                            || isValidContact(
                                created,
                                contactFilterData.countryCode,
                                contactFilterData.rawCallingCode,
                                contactFilterData.contactRegex
                            )
                        ) {
                            created
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        L.e("fetchContactsList simplifiedNumber exception. phoneNumber=$phoneNumber Reason: ${e.message}")
                        null
                    }

                    contact?.let { contacts.add(contact) }
                }
            }
            L.d("fetchContactsList ${contacts.size} contacts read in ${System.currentTimeMillis() - customerTimer}")
            this.contacts = contacts
        }
        L.d(
            "fetchContactsList after filter. elapsedTime=${System.currentTimeMillis() - customerTimer}. Returned contactsCount=${this.contacts.size}"
        )

        // Returns the cache, which after a null cursor is still the list from the earlier read.
        return this.contacts
    }

    fun getContactList(contactFilterData: ContactFilterData? = null): List<Contact> {
        // Without filter data the cached list itself is returned, not a new list.
        contactFilterData ?: return contacts

        val list: MutableList<Contact> = mutableListOf()
        for (contract in contacts) {
            // Applies the same rule as getUserContacts, but to contacts already in the cache.
            if (isValidContact(
                    contract,
                    contactFilterData.countryCode,
                    contactFilterData.rawCallingCode,
                    contactFilterData.contactRegex
                )
            ) {
                list.add(contract)
            }
        }
        return list
    }

    fun searchContactByName(name: String): List<Contact> {
        val list: MutableList<Contact> = mutableListOf()

        for (contact in contacts) {
            // Contacts without a display name, including those whose name only repeated the
            // number, can never match.
            val displayName: String = contact.displayName ?: continue
            if (displayName.containsNormalized(name)) {
                list.add(contact)
            }
        }
        return list
    }

    fun searchContactByPhoneNumber(contact: String): List<Contact> {
        val list: MutableList<Contact> = mutableListOf()

        for (storedContact in contacts) {
            // Only the digits of the stored number are compared; for example "+254 712-345"
            // becomes "254712345", which a query of "712" matches. The query is not stripped, so
            // any query with a non-digit matches nothing, and an empty query matches every
            // contact.
            val sb = StringBuilder()
            val phoneNumber = storedContact.phoneNumber
            for (index in 0 until phoneNumber.length) {
                val charAt = phoneNumber[index]
                if (Character.isDigit(charAt)) {
                    sb.append(charAt)
                }
            }
            if (sb.toString().contains(contact)) {
                list.add(storedContact)
            }
        }
        return list
    }

    private fun isValidContact(
        contact: Contact,
        countryCode: String?,
        rawCallingCode: String?,
        contactRegex: String?
    ): Boolean {
        // The regex, when given, must match in addition to the MSISDN check
        if (contactRegex != null && !Regex(contactRegex).matches(contact.phoneNumber.removeSpaces())) {
            return false
        }
        // The regex above was tested on the number with spaces removed; the MSISDN check instead
        // gets the number after addPlusSignIfMissing with rawCallingCode.
        val msisdn = contact.phoneNumber.addPlusSignIfMissing(rawCallingCode)
        // Without the contact's own country code, the app's country is the primary one
        return MsisdnHelper.isValidMsisdn(
            msisdn,
            countryCode ?: configurationRepository.countryCode,
            configurationRepository.countryCode
        )
    }

    fun getMsisdnFromUri(contentResolver: ContentResolver, uri: Uri): String? {
        var countryCode: String? = null
        // A null projection returns all columns, and only the first row is read.
        contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor == null || !cursor.moveToFirst()) {
                    // A null or empty cursor gives null.
                    return null
                }
            // The "data1" value of the first row is what the method returns.
            countryCode = cursor.getString(cursor.getColumnIndex("data1"))

                    (countryCode?.let {
                        // The validity result only feeds the verbose log; the value is returned
                        // whether or not it passes.
                        MsisdnHelper.isValidMsisdn(
                            it,
                            configurationRepository.countryCode,
                            configurationRepository.countryCode
                        )
                    } ?: false).also { z ->
                        L.v("$countryCode | is valid number: $z")
                    }
        }
        return countryCode
    }

    companion object
}
