package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.UserDataRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlinx.coroutines.sync.Mutex

/**
 * One shared instance backs all of these storage interfaces, so its fields and lock are shared by
 * every caller.
 */
object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage,
    BundlesStorage {

    private var orgDbUtils: OrgDBUtils? = null
    private var logger: OrgStorageLogger? = null
    private var timestamp: Long = 0L
    private var sequenceA: Int = 0
    private var sequenceB: Int = 0
    /**
     * Only storeToken takes this lock; the other methods run without it.
     */
    private val lock: Mutex = Mutex()

    // Updates the token of the stored application record, or inserts a new record when none exists.
    override suspend fun storeToken(token: String): Boolean {
        val mutex = lock
        // The lock is held across both the lookup and the fallback insert, so two concurrent calls
        // cannot both find no record and both insert one.
        mutex.lock(null)
        try {
            val booleanValue = Storage.getItem(
                DBType.APPLICATION,
                { realm -> applicationDataQuery(realm) },
                { data -> setFcmToken(token, data) }
            ) as Boolean
            // True means an existing record was updated in place; false means no record was found
            // or it was not attached to a Realm, so a fresh record is inserted.
            if (booleanValue) {
                sequenceB = (sequenceA + 31) % 128
                return booleanValue
            }
            val storage = Storage
            val type = DBType.APPLICATION
            val obj = ApplicationDataRealm(fcmToken = token) as RealmObject
            val inserted = storage.databaseInsertOrUpdateItem(type, obj)
            sequenceB = (sequenceA + 15) % 128
            return inserted
        } finally {
            mutex.unlock(null)
        }
    }

    private fun applicationDataQuery(realm: Realm): RealmQuery<ApplicationDataRealm> {
        val i1 = sequenceA + 71
        sequenceB = i1 % 128
        val query = realm.where(ApplicationDataRealm::class.java)
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = sequenceA + 37
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return query
    }

    /**
     * Returns true only when the record exists and belongs to an open Realm; otherwise nothing is
     * written and storeToken falls back to an insert.
     */
    private fun setFcmToken(s: String, realm: ApplicationDataRealm?): Boolean {
        val i1 = sequenceA + 111
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (realm != null) {
            val realm1 = realm.realm
            if (realm1 != null) {
                // Realm allows changes to a managed object only inside a write transaction.
                realm1.executeTransaction { applyFcmToken(realm, s) }
                sequenceA = (sequenceB + 33) % 128
                return true
            }
        }
        return false
    }

    private fun applyFcmToken(realm: ApplicationDataRealm, s: String) {
        val i1 = sequenceA + 45
        sequenceB = i1 % 128
        realm.fcmToken = s
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * This never builds a failure itself; when no record exists, getFcmToken maps it to null
     * before it is wrapped.
     */
    override suspend fun getToken(): Resource<String> {
        val resource = Resource.Companion.success(
            Storage.getItem(
                DBType.APPLICATION,
                { realm -> queryApplicationData(realm) },
                { data -> getFcmToken(data) }
            )
        )
        sequenceB = (sequenceA + 105) % 128
        return resource
    }

    private fun queryApplicationData(realm: Realm): RealmQuery<ApplicationDataRealm> {
        val i1 = sequenceB + 115
        sequenceA = i1 % 128
        val query = realm.where(ApplicationDataRealm::class.java)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * Returns null for a missing record instead of throwing.
     */
    private fun getFcmToken(realm: ApplicationDataRealm?): String? {
        val i1 = sequenceA + 71
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        var s: String? = null
        if (realm != null) {
            s = realm.fcmToken
            sequenceA = (sequenceB + 55) % 128
        } else {
            sequenceA = (sequenceB + 11) % 128
        }
        return s
    }

    /**
     * Each null argument is replaced by the same decoded default string, so the stored record
     * never holds null in these four fields.
     */
    override suspend fun storeTermsAndConditionsAndPrivacyPolicy(
        termsConditionsName: String?,
        termsConditionsVersion: String?,
        privacyPolicyName: String?,
        privacyPolicyVersion: String?
    ): Boolean {
        val i1 = sequenceA + 1
        sequenceB = i1 % 128
        val storage = Storage
        val type = DBType.USER
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val s: String = if (termsConditionsName == null) {
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            termsConditionsName
        }
        val s1: String = if (termsConditionsVersion == null) {
            val i2 = sequenceB + 47
            sequenceA = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            termsConditionsVersion
        }
        val s2: String = if (privacyPolicyName == null) {
            sequenceA = (sequenceB + 125) % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            privacyPolicyName
        }
        val s3: String = if (privacyPolicyVersion == null) {
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            privacyPolicyVersion
        }
        return storage.databaseInsertOrUpdateItem(
            type,
            UserDataRealm(
                termsConditionsName = s,
                termsConditionsVersion = s1,
                privacyPolicyName = s2,
                privacyPolicyVersion = s3
            ) as RealmObject
        )
    }

    /**
     * The value returned by getItem is discarded; only the effect of migrateUserData on the user
     * record matters.
     */
    override suspend fun migrationDatabaseTrigger(): Unit {
        Storage.getItem(
            DBType.USER,
            { realm -> queryUserData(realm) },
            { userData -> migrateUserData(userData) }
        )
        val i1 = sequenceA + 15
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    private fun queryUserData(realm: Realm): RealmQuery<UserDataRealm> {
        sequenceB = (sequenceA + 27) % 128
        val query = realm.where(UserDataRealm::class.java)
        val i1 = sequenceA + 57
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * Operators are kept in the APPLICATION database, not the USER one.
     */
    override suspend fun storeOperator(operator: Operator): Boolean {
        val i1 = sequenceB + 101
        sequenceA = i1 % 128
        val storage = Storage
        if (i1 % 2 != 0) {
            storage.databaseInsertOrUpdateItem(
                DBType.APPLICATION,
                OperatorRealm.Companion.from(operator) as RealmObject
            )
            throw NullPointerException()
        }
        return storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION,
            OperatorRealm.Companion.from(operator) as RealmObject
        )
    }

    /**
     * Every operator is converted first and then written in a single call, rather than one write
     * per operator; an empty list still makes that call with an empty collection.
     */
    override suspend fun updateOperators(operators: List<Operator>): Boolean {
        val storage = Storage
        val type = DBType.APPLICATION
        // Presized to the input size, since exactly one entry is added per operator.
        val collection = ArrayList<RealmObject>(operators.size)
        for (operator in operators) {
            val i1 = sequenceA + 33
            sequenceB = i1 % 128
            collection.add(OperatorRealm.Companion.from(operator) as RealmObject)
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }
        val o1 = storage.databaseInsertOrUpdateItems(type, collection)
        sequenceA = (sequenceB + 69) % 128
        return o1
    }
}
