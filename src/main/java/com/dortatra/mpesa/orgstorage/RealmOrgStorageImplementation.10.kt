package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {
    private lateinit var orgDbUtils: OrgDBUtils
    private lateinit var logger: OrgStorageLogger
    private var stateLabel : Long = 0
    private val mutex = Mutex()
    private val dbStateFlow = MutableSharedFlow<DBState>()

    // Field names are kept encoded and resolved at runtime through decodeString.
    private fun countByType(txnType: Int, realm: Realm): Long {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(50, 13, Char(0), fieldName)
        return realm.where(FrequentRealm::class.java).equalTo((fieldName[0] as String).intern(), txnType).count()
    }

    /**
     * Matches records by a compound key of the caller's formatted number, the recipient's
     * secondary number and the transaction type, so one recipient is counted separately for each
     * type.
     */
    private fun queryByCompoundKey(mobileNumber: String, recipient: Recipient, txnType : Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByCompoundKeyD(mobileNumber: String, recipient: Recipient, txnType : Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByKeyC(mobileNumber: String, recipient: Recipient, txnType: Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByCompoundKeyB(mobileNumber: String, recipient: Recipient, txnType: Int, realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    /**
     * Returns false when no record was found or it is not attached to a Realm, which makes
     * insertFrequent fall back to inserting a new record.
     */
    private fun updateFrequentRealmRecord(frequent: FrequentRealm?, recipient: Recipient, counter : Int): Boolean{
        var res = false
        frequent?.let {
            val realm = frequent.realm
            if (realm != null) {
                // Writes to a managed object must run inside a transaction on the Realm that owns
                // it.
                realm.executeTransaction {
                    copyFrequentFieldsE(frequent, recipient, counter)
                }
                res = true
            }
        }
        return res
    }

    /**
     * Overwrites the interaction count with the given value instead of incrementing it.
     */
    private fun copyFrequentFieldsE(frequent: FrequentRealm, recipient: Recipient, count: Int) {
        frequent.name = recipient.name
        frequent.number = recipient.number
        frequent.photo = recipient.photo
        frequent.interactionCount = count
        frequent.lastInteraction = System.currentTimeMillis()
    }

    /**
     * Adds one to the stored count, so 4 becomes 5, and stamps the current time in epoch
     * milliseconds.
     */
    private fun copyRecipientFields(frequent: FrequentRealm, recipient: Recipient) {
        frequent.name = recipient.name
        frequent.number = recipient.number
        frequent.photo = recipient.photo
        frequent.interactionCount = frequent.interactionCount.inc()
        frequent.lastInteraction = System.currentTimeMillis()
    }

    /**
     * Returns false when nothing was found or the record is not attached to a Realm, and nothing
     * is written then.
     */
    private fun updateRecipientInRealm(recipient: Recipient, frequent: FrequentRealm?): Boolean {
        var res = false
        frequent?.let {
            val realm = frequent.realm
            if (realm != null) {
                realm.executeTransaction {
                    copyRecipientFields(frequent, recipient)
                }
                res = true
            }
        }
        return res
    }

    // Updates the stored frequent if it exists, otherwise inserts a new one.
    override suspend fun insertFrequent(transactionType: Int, frequent: Recipient, formattedNumber: String, frequentCount : Int): Boolean{
        // On this path the stored count is replaced with frequentCount, not added to.
        val updated = Storage.getItem(DBType.USER, { queryByCompoundKey(formattedNumber, frequent, transactionType, it) }) {
            updateFrequentRealmRecord(it, frequent, frequentCount)
        } as Boolean
        if (updated) {
            return true
        }
        // Reached only when no attached record matched the key; the new record starts at
        // frequentCount.
        return Storage.databaseInsertOrUpdateItem(DBType.USER, FrequentRealm.from(frequent, formattedNumber, frequent.number, transactionType).apply {
            this.interactionCount = frequentCount
            this.lastInteraction = System.currentTimeMillis()
        })
    }

    /**
     * True only when at least one record of this transaction type exists.
     */
    override fun hasFrequents(transactionType: Int): Boolean =
        Storage.databaseGetItemCount(DBType.USER) { countByType(transactionType, it) } > 0L

    override suspend fun deleteFrequent(transactionType: Int, frequent: Recipient, formattedNumber: String): Boolean =
        Storage.databaseTransactionToDeleteItem(DBType.USER) { queryByCompoundKeyB(formattedNumber, frequent, transactionType, it) }

    /**
     * A missing record reads as a count of 0.
     */
    override suspend fun getFrequentCount(operationType: Int, recipient: Recipient, formattedNumber: String): Int{
        val item = Storage.getItem(DBType.USER, { queryByKeyC(formattedNumber, recipient, operationType, it) }) { it } as FrequentRealm?
        return item?.interactionCount ?: 0
    }

}
