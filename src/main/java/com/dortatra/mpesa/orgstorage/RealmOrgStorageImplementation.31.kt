package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.offnet.OTTActivationData
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * All state lives in the companion object, so every instance of this class shares the same storage
 * helpers, counters, mutex and state flow.
 */
class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {



    companion object {

        /**
         * Forwards to matchesOfflineMode. Each wrapper below steps one counter from the other
         * before and, in some, after the call.
         */
        @JvmStatic
        fun matchesOfflineModeLambda(function: (Any?) -> Any?, realm: OfflineModeRealm): Boolean {
            val i = 2 % 2
            // The branch tests the parity of the unreduced sum, which always equals the parity of
            // the stored value because 128 is even. For example, switchCounter 20 gives 131, which
            // stores 3, and both are odd.
            val i1 = switchCounter + 111
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                // matchesOfflineMode runs on both paths, so its side effects happen whatever the
                // parity.
                return matchesOfflineMode(function, realm)
            }
            return matchesOfflineMode(function, realm)
        }

        /**
         * The second update reads switchIndex again, which this method does not change.
         * switchCounter therefore ends at (switchIndex + 3) % 128, replacing the first write. For
         * example, switchIndex 10 gives 55 and then 13.
         */
        @JvmStatic
        fun updateFrequentLambda(realm: FrequentRealm, recipient: Recipient, i: Int, realm1: Realm) {
            val i1 = 2 % 2
            val i2 = switchIndex + 45
            switchCounter = i2 % 128
            val i3 = i2 % 2
            // The update runs once and unconditionally. The Realm argument is not passed on, so
            // updateFrequent has to reach the database by itself.
            updateFrequent(realm, recipient, i)
            val i4 = switchIndex + 3
            switchCounter = i4 % 128
            val i5 = i4 % 2
        }

        @JvmStatic
        fun saveFavoriteLambda(realm: FavoriteRealm, realm1: Realm) {
            val i = 2 % 2
            val i1 = switchCounter + 123
            switchIndex = i1 % 128
            val i2 = i1 % 2
            saveFavorite(realm)
            val i3 = switchCounter + 65
            switchIndex = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun queryThreeStringsLambda(s: String, s1: String, s2: String, realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 65
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return queryThreeStrings(s, s1, s2, realm)
            }
            return queryThreeStrings(s, s1, s2, realm)
        }

        @JvmStatic
        fun updateAppRatingLambda(l: Long, realm: AppRatingRealm): Unit {
            val i = 2 % 2
            val i1 = switchCounter + 41
            switchIndex = i1 % 128
            val i2 = i1 % 2
            // updateAppRating runs before the parity test, so its write is already applied on
            // either path.
            val entries = updateAppRating(l, realm)
            if (i2 != 0) {
                return entries
            }
            return entries
        }

        @JvmStatic
        fun matchesUserPreferenceLambda(function: (Any?) -> Any?, realm: UserPreferencesRealm): Boolean {
            val i = 2 % 2
            val i1 = switchIndex + 29
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val matches = matchesUserPreference(function, realm)
            val i3 = switchCounter + 63
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return matches
        }

        @JvmStatic
        fun mapWithLambda(function: (Any?) -> Any?, list: List<*>): List<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 91
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // mapWith runs before either parity test, so its result exists on every path.
            val list1 = mapWith(function, list)
            if (i2 == 0) {
                val i3 = 77 / 0
            }
            // This reads switchCounter as just set from switchIndex + 91. For switchIndex 0, that
            // gives 91 + 63 = 154, which stores 26.
            val i3 = switchCounter + 63
            switchIndex = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return list1
        }

        /**
         * Passes the name and flag through unchanged to matchesNamedFlag.
         */
        @JvmStatic
        fun matchesNamedFlagLambda(s: String, z: Boolean, realm: OfflineModeRealm): Boolean {
            val i = 2 % 2
            val i1 = switchIndex + 89
            switchCounter = i1 % 128
            if (i1 % 2 == 0) {
                return matchesNamedFlag(s, z, realm)
            }
            // The call is repeated here, so on this path matchesNamedFlag runs exactly once.
            val z1 = matchesNamedFlag(s, z, realm)
            val i2 = switchIndex + 45
            switchCounter = i2 % 128
            val i3 = i2 % 2
            return z1
        }

        @JvmStatic
        fun applyToPropertiesLambda(function: (Any?) -> Any?, realm: AppPropertiesRealm): Any? {
            val i = 2 % 2
            val i1 = switchCounter + 53
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return applyToProperties(function, realm)
            }
            return applyToProperties(function, realm)
        }

        @JvmStatic
        fun querySourceLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 3
            switchCounter = i1 % 128
            if (i1 % 2 == 0) {
                querySource(realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // querySource runs once on this path. The second counter step reads switchIndex, which
            // this method left unchanged.
            val query = querySource(realm)
            val i2 = switchIndex + 115
            switchCounter = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return query
        }

        @JvmStatic
        fun convertListLambda(list: List<*>): List<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 49
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // convertList runs before the parity test, so any work it does happens either way.
            val list1 = convertList(list)
            if (i2 == 0) {
                val i3 = 10 / 0
            }
            return list1
        }

        @JvmStatic
        fun queryStringsAndIntLambda(s: String, s1: String, i: Int, realm: Realm): RealmQuery<*>? {
            val i1 = 2 % 2
            val i2 = switchIndex + 111
            switchCounter = i2 % 128
            val i3 = i2 % 2
            // Both counter steps write switchCounter from the unchanged switchIndex, so only
            // (switchIndex + 29) % 128 remains.
            val query = queryStringsAndInt(s, s1, i, realm)
            val i4 = switchIndex + 29
            switchCounter = i4 % 128
            val i5 = i4 % 2
            return query
        }

        @JvmStatic
        fun matchesOfflineNameLambda(function: (Any?) -> Any?, s: String, realm: OfflineModeRealm): Boolean {
            val i = 2 % 2
            val i1 = switchCounter + 37
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val matches = matchesOfflineName(function, s, realm)
            val i3 = switchIndex + 39
            switchCounter = i3 % 128
            val i4 = i3 % 2
            return matches
        }

        @JvmStatic
        fun queryDescriptionLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 29
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val description = queryDescription(realm)
            val i3 = switchIndex + 13
            switchCounter = i3 % 128
            if (i3 % 2 == 0) {
                return description
            }
            return description
        }

        @JvmStatic
        fun saveAppDataLambda(realm: ApplicationDataRealm, realm1: Realm) {
            val i = 2 % 2
            val i1 = switchCounter + 59
            switchIndex = i1 % 128
            val i2 = i1 % 2
            // Only the ApplicationDataRealm is passed on; the Realm argument is not used here.
            saveAppData(realm)
            if (i2 != 0) {
                return
            }
        }

        @JvmStatic
        fun queryConnectedLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 95
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryConnected(realm)
            if (i2 == 0) {
                val i3 = 38 / 0
            }
            return query
        }

        @JvmStatic
        fun querySuspendedLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 107
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val query = querySuspended(realm)
            val i3 = switchIndex + 77
            switchCounter = i3 % 128
            if (i3 % 2 == 0) {
                return query
            }
            return query
        }

        @JvmStatic
        fun filterWithLambda(function: (Any?) -> Any?, list: List<*>): List<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 31
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val list1 = filterWith(function, list)
            val i3 = switchCounter + 19
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return list1
        }

        @JvmStatic
        fun readOttActivationLambda(realm: ApplicationDataRealm): OTTActivationData? {
            val i = 2 % 2
            val i1 = switchIndex + 61
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val data = readOttActivation(realm)
            val i3 = switchCounter + 39
            switchIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        @JvmStatic
        fun matchesPropertyLambda(realm: AppPropertiesRealm, realm1: AppPropertiesRealm): Boolean {
            val i = 2 % 2
            val i1 = switchCounter + 61
            switchIndex = i1 % 128
            val i2 = i1 % 2
            // Compares the two AppPropertiesRealm objects in the order given; swapping them may
            // change the result.
            val z = matchesProperty(realm, realm1)
            val i3 = switchCounter + 47
            switchIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return z
        }

        @JvmStatic
        fun toOrganisationLambda(realm: OrganisationRealm): Organisation? {
            val i = 2 % 2
            val i1 = switchIndex + 43
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // toOrganisation may return null, and that null is returned unchanged.
            val organisation = toOrganisation(realm)
            val i3 = switchIndex + 63
            switchCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return organisation
        }

        @JvmStatic
        fun queryErrorLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 119
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return queryError(realm)
            }
            return queryError(realm)
        }

        @JvmStatic
        fun queryNameLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 103
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryName(realm)
            val i3 = switchCounter + 121
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return query
        }

        @JvmStatic
        fun applyToSyncVersionsLambda(function: (Any?) -> Any?, realm: SyncVersionsRealm): Any? {
            val i = 2 % 2
            val i1 = switchIndex + 31
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // applyToSyncVersions runs before the counter step, so its result is never affected by
            // the counters.
            val o1 = applyToSyncVersions(function, realm)
            val i3 = switchCounter + 25
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return o1
        }

        @JvmStatic
        fun checkAnnouncementLambda(realm: AnnouncementsRealm): Boolean {
            val i = 2 % 2
            val i1 = switchIndex + 39
            switchCounter = i1 % 128
            val i2 = i1 % 2
            val z = checkAnnouncement(realm)
            val i3 = switchCounter + 5
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return z
        }

        @JvmStatic
        fun queryByKeyLambda(s: String, realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 21
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return queryByKey(s, realm)
            }
            return queryByKey(s, realm)
        }

        @JvmStatic
        fun queryItemLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 87
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val item = queryItem(realm)
            val i3 = switchCounter + 37
            switchIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return item
        }

        @JvmStatic
        fun copyFavoriteLambda(realm: FavoriteRealm): FavoriteRealm? {
            val i = 2 % 2
            val i1 = switchCounter + 61
            switchIndex = i1 % 128
            val i2 = i1 % 2
            // copyFavorite runs once, and its result is returned as is, whether or not it is null.
            val realm1 = copyFavorite(realm)
            val i3 = switchIndex + 75
            switchCounter = i3 % 128
            val i4 = i3 % 2
            return realm1
        }

        @JvmStatic
        fun handlePaymentGroupLambda(realm: PaymentGroupRealm): Unit {
            val i = 2 % 2
            val i1 = switchCounter + 69
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return handlePaymentGroup(realm)
            }
            // handlePaymentGroup runs exactly once on this path and on the other path.
            val unit = handlePaymentGroup(realm)
            val i2 = switchIndex + 67
            switchCounter = i2 % 128
            val i3 = i2 % 2
            return unit
        }

        @JvmStatic
        fun favoriteToRecipientLambda(realm: FavoriteRealm): Recipient? {
            val i = 2 % 2
            val i1 = switchIndex + 7
            switchCounter = i1 % 128
            if (i1 % 2 == 0) {
                favoriteToRecipient(realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // favoriteToRecipient runs once here. Its nullable Recipient is passed straight to the
            // caller.
            val recipient = favoriteToRecipient(realm)
            val i2 = switchCounter + 29
            switchIndex = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return recipient
        }

        @JvmStatic
        fun queryIconLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 91
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val query = queryIcon(realm)
            if (i2 != 0) {
                return query
            }
            return query
        }

        @JvmStatic
        fun queryOperatorLambda(operator: Operator, realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchCounter + 5
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return queryOperator(operator, realm)
            }
            // The second step sets switchIndex to (switchCounter + 1) % 128, replacing the write
            // from switchCounter + 5.
            val query = queryOperator(operator, realm)
            val i2 = switchCounter + 1
            switchIndex = i2 % 128
            val i3 = i2 % 2
            return query
        }

        @JvmStatic
        fun copyListLambda(list: List<*>): List<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 3
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // copyList runs before the parity test, so its result is always computed.
            val list1 = copyList(list)
            val i3 = switchCounter + 31
            switchIndex = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 19 / 0
            }
            return list1
        }

        @JvmStatic
        fun matchesFlagLambda(z: Boolean, realm: OfflineModeRealm): Boolean {
            val i = 2 % 2
            val i1 = switchCounter + 77
            switchIndex = i1 % 128
            val i2 = i1 % 2
            val matches = matchesFlag(z, realm)
            val i3 = switchCounter + 21
            switchIndex = i3 % 128
            val i4 = i3 % 2
            return matches
        }

        @JvmStatic
        fun readAppDataStringLambda(realm: ApplicationDataRealm): String? {
            val i = 2 % 2
            val i1 = switchCounter + 37
            switchIndex = i1 % 128
            if (i1 % 2 != 0) {
                return readAppDataString(realm)
            }
            // The string read here may be null; no default is applied.
            val s = readAppDataString(realm)
            val i2 = switchIndex + 71
            switchCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        @JvmStatic
        fun operatorIdLambda(realm: OperatorRealm): String? {
            val i = 2 % 2
            val i1 = switchIndex + 5
            switchCounter = i1 % 128
            val i2 = i1 % 2
            // The operator id is returned exactly as operatorId gives it, including null.
            val s = operatorId(realm)
            val i3 = switchIndex + 75
            switchCounter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        @JvmStatic
        fun queryProgressLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 87
            switchCounter = i1 % 128
            if (i1 % 2 == 0) {
                queryProgress(realm)
                throw NullPointerException()
            }
            // queryProgress runs once on this path; only the parity of switchCounter + 35 is
            // tested afterwards.
            val query = queryProgress(realm)
            val i2 = switchCounter + 35
            switchIndex = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 4 / 0
            }
            return query
        }

        @JvmStatic
        fun queryAllLambda(realm: Realm): RealmQuery<*>? {
            val i = 2 % 2
            val i1 = switchIndex + 81
            switchCounter = i1 % 128
            if (i1 % 2 == 0) {
                queryAll(realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // queryAll runs once on this path. The second step writes switchCounter from
            // switchIndex, which this method never changes.
            val query = queryAll(realm)
            val i2 = switchIndex + 33
            switchCounter = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 27 / 0
            }
            return query
        }
    }
}
