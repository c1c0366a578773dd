/*
 * Declares one storage class that stands in for seven storage interfaces, plus a companion of
 * static bridge functions that all follow one shape. Each bridge advances the shared counters
 * stepIndex and stepCounter by a fixed constant modulo 128. It calls one helper, such as a query
 * builder, a list mapper or a Realm write step, and hands back that helper's result unchanged. The
 * parity of each freshly computed counter decides which path runs, so one call's path depends on
 * what earlier calls left in the two counters. Callers supply either an open Realm or a Realm
 * model object.
 */
package com.dortatra.mpesa.orgstorage;
import com.dortatra.mpesa.commons.model.Recipient;
import com.dortatra.mpesa.commons.model.user.Operator;
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm;
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm;
import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm;
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm;
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm;
import com.dortatra.mpesa.orgstorage.model.OperatorRealm;
import com.dortatra.mpesa.orgstorage.model.UserDataRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage;
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage;
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage;
import com.dortatra.mpesa.shared.FavoriteRealm;
import com.dortatra.mpesa.storage.IStorageConfigs;
import com.dortatra.mpesa.storage.models.DBState;
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage;
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage;
import io.realm.Realm;
import io.realm.RealmQuery;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.sync.Mutex;

/**
 * A single instance implements IOrgStorage together with the preference, payment group, vehicle,
 * till number and bundle storage interfaces, so a caller asking for any of those types can be
 * handed this same object.
 */
class RealmOrgStorageImplementation :
    IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage,
    IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {



    companion object {

        /**
         * Hands back exactly the Long? that selectRatingValue extracts from the rating object, so
         * a null result reaches the caller as null.
         */
        @JvmStatic
        fun `$r8$lambda$9226uGyaf0sNE1qhyagFyo5gsgI`(realm: AppRatingRealm): Long? {
            val i = 2 % 2
            // Example: with stepIndex 3 the sum is 128, stepCounter becomes 0 and i2 is 0, so the
            // first check is skipped.
            val i1 = stepIndex + 125
            // Only the remainder is stored, so a counter that starts in 0..127 stays in that range
            // after every step.
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val l = selectRatingValue(realm)
            if (i2 != 0) {
                val i3 = 27 / 0
            }
            // The second step reads stepCounter as just written, which chains the counters:
            // stepCounter 0 stores 67 in stepIndex, an odd value, so l is returned.
            val i3 = stepCounter + 67
            stepIndex = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 22 / 0
            }
            return l
        }

        /**
         * Reads stepCounter but writes stepIndex, the reverse of the bridge above, so the same
         * sequence of calls moves the two counters differently.
         */
        @JvmStatic
        fun `$r8$lambda$8poOdPWnkTxnOpSUFErr35Fvnfc`(realm: AppRatingRealm): Long? {
            val i = 2 % 2
            val i1 = stepCounter + 5
            stepIndex = i1 % 128
            if (i1 % 2 == 0) {
                // On this path the helper still runs first, so whatever it reads from the rating
                // object is computed before the exception and discarded.
                selectRatingTimestamp(realm)
                throw NullPointerException()
            }
            val l = selectRatingTimestamp(realm)
            val i2 = stepIndex + 99
            stepCounter = i2 % 128
            val i3 = i2 % 2
            return l
        }

        /**
         * The two strings reach queryEntries in the order received, together with the Realm; the
         * bridge adds no condition of its own, so any further filtering or execution is left to
         * the caller.
         */
        @JvmStatic
        fun `$r8$lambda$8jFhJyW94JWXWYZY6H3zhIRVHjg`(s: String, s1: String, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepCounter + 75
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val entries = queryEntries(s, s1, realm)
            val i3 = stepCounter + 65
            stepIndex = i3 % 128
            val i4 = i3 % 2
            return entries
        }

        /**
         * Has the shape of a predicate over MultipleWalletRealm with the string fixed, so one key
         * can be tested against many wallet objects in turn.
         */
        @JvmStatic
        fun `$r8$lambda$7X2EjUQt8DaPzp7Jh8xz8oWd8c8`(s: String, realm: MultipleWalletRealm): Boolean {
            val i = 2 % 2
            val i1 = stepCounter + 19
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val z = isWalletMatching(s, realm)
            val i3 = stepCounter + 97
            stepIndex = i3 % 128
            // The match result is already computed before this check, so the parity only decides
            // whether it reaches the caller.
            if (i3 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return z
        }

        /**
         * Takes and returns an untyped List<*>; no element types are checked here, so the ordering
         * is entirely what toSortedList applies.
         */
        @JvmStatic
        fun `$r8$lambda$7BnDHOffzBp3_IBc3OgirPoqdOQ`(list: List<*>): List<*> {
            val i = 2 % 2
            val i1 = stepCounter + 101
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val list1 = toSortedList(list)
            val i3 = stepCounter + 25
            stepIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return list1
        }

        @JvmStatic
        fun `$r8$lambda$6wBSwBSKFG8AaLSVuyccIFWFhIw`(realm: AppRatingRealm): Long? {
            val i = 2 % 2
            // Example: stepIndex 11 gives 60 in stepCounter, which is even, so control goes
            // straight to the call on the next path.
            val i1 = stepIndex + 49
            stepCounter = i1 % 128
            if (i1 % 2 != 0) {
                selectRatingCounter(realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val l = selectRatingCounter(realm)
            // Continuing the example, 60 + 57 = 117 goes into stepIndex, which is odd, so the
            // counter is returned.
            val i2 = stepCounter + 57
            stepIndex = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return l
        }

        /**
         * Passes the flag and the preferences object to updatePreferenceFlag and returns its
         * Boolean unchanged; what true or false means is settled by that helper.
         */
        @JvmStatic
        fun `$r8$lambda$6vfJ4uTE7S_YtBTrbqvVq0Iii04`(z: Boolean, realm: ApplicationPreferencesRealm): Boolean {
            val i = 2 % 2
            val i1 = stepCounter + 117
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val z1 = updatePreferenceFlag(z, realm)
            val i3 = stepCounter + 45
            stepIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return z1
        }

        /**
         * Takes no filter argument from the caller, only the Realm passed to queryWallets.
         */
        @JvmStatic
        fun `$r8$lambda$6jjv37Kspl6UMku8RMVS3Aa_nQ0`(realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepCounter + 71
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val wallets = queryWallets(realm)
            // Reuses the parity saved in i2 and makes no second counter update, so only stepIndex
            // changes in this call.
            if (i2 == 0) {
                val i3 = 21 / 0
            }
            return wallets
        }

        /**
         * Another predicate shape, this one over OfflineModeRealm with the flag and the string
         * fixed; like the wallet query bridge, it writes only one counter (stepCounter).
         */
        @JvmStatic
        fun `$r8$lambda$6hDOsE3FGGiPjUTGTH_FW1CiMzA`(z: Boolean, s: String, realm: OfflineModeRealm): Boolean {
            val i = 2 % 2
            val i1 = stepIndex + 41
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val matching = isOfflineModeMatching(z, s, realm)
            if (i2 != 0) {
                val i3 = 75 / 0
            }
            return matching
        }

        /**
         * Returns nothing; its effect is whatever updateOfflineMode changes on the given
         * OfflineModeRealm, with the object, flag and string handed over in the same order.
         */
        @JvmStatic
        fun `$r8$lambda$6Cmt3ph3mW7B_4UxQlop3bSl29g`(realm: OfflineModeRealm, z: Boolean, s: String, realm1: Realm) {
            val i = 2 % 2
            val i1 = stepIndex + 45
            stepCounter = i1 % 128
            val i2 = i1 % 2
            updateOfflineMode(realm, z, s)
            if (i2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun `$r8$lambda$61oR3FE_yXOnJ2uoqGAM_RpuebY`(i: Int, realm: Realm): Long {
            val i1 = 2 % 2
            // Example: stepCounter 0 stores 85 in stepIndex, and then (85 + 63) % 128 = 20 goes
            // into stepCounter; 20 is even, so the count is returned.
            val i2 = stepCounter + 85
            stepIndex = i2 % 128
            val i3 = i2 % 2
            val count = countById(i, realm)
            val i4 = stepIndex + 63
            stepCounter = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 67 / 0
            }
            return count
        }

        /**
         * Looks a record up by a string key through queryById; like the wallet query bridge, it
         * writes only stepIndex.
         */
        @JvmStatic
        fun `$r8$lambda$5vjEapHdsLZVKwtkhXM3ErbrFrk`(s: String, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepCounter + 89
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val query = queryById(s, realm)
            if (i2 == 0) {
                val i3 = 42 / 0
            }
            return query
        }

        /**
         * All four arguments reach queryRecipient unchanged; the integer gets no range check here,
         * so any value is passed through.
         */
        @JvmStatic
        fun `$r8$lambda$5vHoeYlfgA9SlngMrp6WGhu174w`(s: String, recipient: Recipient, i: Int, realm: Realm): RealmQuery<*> {
            val i1 = 2 % 2
            val i2 = stepCounter + 121
            stepIndex = i2 % 128
            if (i2 % 2 == 0) {
                queryRecipient(s, recipient, i, realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            // No counter update follows the helper, so only stepIndex changes in this call.
            return queryRecipient(s, recipient, i, realm)
        }

        /**
         * Returns exactly what copyUserData returns for the given user data object, typed again as
         * UserDataRealm.
         */
        @JvmStatic
        fun `$r8$lambda$5kVrmcX21MWzxP9x1_uUedqsqa4`(realm: UserDataRealm): UserDataRealm {
            val i = 2 % 2
            val i1 = stepIndex + 109
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val realm1 = copyUserData(realm)
            if (i2 != 0) {
                val i3 = 41 / 0
            }
            return realm1
        }

        /**
         * The list is untyped, so nothing here checks its elements before updateOfflineEntries
         * receives them.
         */
        @JvmStatic
        fun `$r8$lambda$5dQccuIJVU_WfYbHF2llaWGa43Y`(realm: OfflineModeRealm, list: List<*>, z: Boolean,
                realm1: Realm) {
            val i = 2 % 2
            val i1 = stepIndex + 51
            stepCounter = i1 % 128
            val i2 = i1 % 2
            updateOfflineEntries(realm, list, z)
            // Both counters move, but neither parity is ever tested, so this bridge returns
            // normally whenever the helper does.
            val i3 = stepCounter + 83
            stepIndex = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Both steps add 57, so with stepIndex 0 the call stores 57 in stepCounter and then 114 in
         * stepIndex.
         */
        @JvmStatic
        fun `$r8$lambda$5S5Vw5c_hy6uZYawEviwy8OU_8M`(realm: AppRatingRealm, realm1: Realm) {
            val i = 2 % 2
            val i1 = stepIndex + 57
            stepCounter = i1 % 128
            val i2 = i1 % 2
            resetRating(realm)
            val i3 = stepCounter + 57
            stepIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Builds the offline-mode query from the Realm alone; only stepCounter is written.
         */
        @JvmStatic
        fun `$r8$lambda$4eiehPBy_WKYEXoBnyw8SkrNxyE`(realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 105
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryOfflineMode(realm)
            if (i2 != 0) {
                val i3 = 14 / 0
            }
            return query
        }

        /**
         * Writes one string onto the given ApplicationDataRealm through setApplicationValue; the
         * trailing Realm parameter keeps the signature of a callback that is given the open Realm.
         */
        @JvmStatic
        fun `$r8$lambda$3c3lJqSqKdtdD_s5cJ2yqdw_z3E`(realm: ApplicationDataRealm, s: String, realm1: Realm) {
            val i = 2 % 2
            val i1 = stepIndex + 17
            stepCounter = i1 % 128
            val i2 = i1 % 2
            setApplicationValue(realm, s)
            if (i2 != 0) {
                val i3 = 98 / 0
            }
        }

        /**
         * Looks a record up by name through queryByName and returns the query as built.
         */
        @JvmStatic
        fun `$r8$lambda$3W0U6IcxSfja26gtQOmT3svDYw4`(s: String, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 49
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryByName(s, realm)
            val i3 = stepCounter + 121
            stepIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return query
        }

        /**
         * No branch follows the second step, so the query from queryByIdAndType always reaches the
         * caller once the helper returns.
         */
        @JvmStatic
        fun `$r8$lambda$3MpUWGc99qde3XD5JFQw9u8ndmo`(s: String, s1: String, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 63
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryByIdAndType(s, s1, realm)
            val i3 = stepCounter + 53
            stepIndex = i3 % 128
            val i4 = i3 % 2
            return query
        }

        /**
         * The function is typed Function1<Any?, Any?>, so it may take and give nulls; it reaches
         * mapWith together with the untouched list.
         */
        @JvmStatic
        fun `$r8$lambda$3GAry3AkW_CeO0_EP32dCt_L3Tc`(function: Function1<Any?, Any?>, list: List<*>): List<*> {
            val i = 2 % 2
            val i1 = stepIndex + 67
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val list1 = mapWith(function, list)
            if (i2 != 0) {
                val i3 = 42 / 0
            }
            return list1
        }

        /**
         * An empty IntArray is passed on as is; how a query treats an empty set of types is
         * decided inside queryByNameAndTypes.
         */
        @JvmStatic
        fun `$r8$lambda$3DNUtRDlNhMom9jxBIwi20xZSro`(s: String, types: IntArray, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepCounter + 67
            stepIndex = i1 % 128
            if (i1 % 2 == 0) {
                queryByNameAndTypes(s, types, realm)
                throw NullPointerException()
            }
            return queryByNameAndTypes(s, types, realm)
        }

        /**
         * Maps a stored OperatorRealm to the commons Operator type through toOperator, so callers
         * outside this package never hold the Realm model.
         */
        @JvmStatic
        fun `$r8$lambda$32MaI88As6uBxU_yDGja__kvE64`(realm: OperatorRealm): Operator {
            val i = 2 % 2
            val i1 = stepIndex + 33
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val operator = toOperator(realm)
            if (i2 != 0) {
                val i3 = 23 / 0
            }
            return operator
        }

        /**
         * nextId runs on both paths and writes only stepCounter; the id comes from the helper, not
         * from the counters.
         */
        @JvmStatic
        fun `$r8$lambda$2XTfFq6flClxTbaVLHSooTKghAg`(i: Int, realm: Realm): Long {
            val i1 = 2 % 2
            val i2 = stepIndex + 91
            stepCounter = i2 % 128
            if (i2 % 2 != 0) {
                nextId(i, realm)
                throw NullPointerException()
            }
            return nextId(i, realm)
        }

        @JvmStatic
        fun `$r8$lambda$1bv6eS56NjlWg7k_DOm_J25ikBY`(s: String, s1: String, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 51
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryByKeyPair(s, s1, realm)
            // Both steps start from stepIndex, so the second one overwrites stepCounter: with
            // stepIndex 0 it holds 51 and then 55.
            val i3 = stepIndex + 55
            stepCounter = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return query
        }

        /**
         * Neither parity is tested, so the filtered list always reaches the caller once
         * toFilteredList returns.
         */
        @JvmStatic
        fun `$r8$lambda$1W9NRaeMMCwhA4AVHOPhXP_DPiw`(list: List<*>): List<*> {
            val i = 2 % 2
            val i1 = stepIndex + 21
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val list1 = toFilteredList(list)
            val i3 = stepCounter + 65
            stepIndex = i3 % 128
            val i4 = i3 % 2
            return list1
        }

        /**
         * Builds the operator query from the Realm alone and returns it as built.
         */
        @JvmStatic
        fun `$r8$lambda$1P1lG6VgbdZiZaKSityR_lOlNTc`(realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepCounter + 89
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val operators = queryOperators(realm)
            val i3 = stepIndex + 83
            stepCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 88 / 0
            }
            return operators
        }

        /**
         * Both steps again start from stepIndex, so stepCounter ends at (stepIndex + 89) % 128,
         * and no branch follows either step.
         */
        @JvmStatic
        fun `$r8$lambda$0WBXnTuUiFFZ1hEA0xDpGWaesCQ`(list: List<*>, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 27
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryByIds(list, realm)
            val i3 = stepIndex + 89
            stepCounter = i3 % 128
            val i4 = i3 % 2
            return query
        }

        /**
         * Same shape as the mapWith bridge, but with filterWith, and no branch follows either
         * step.
         */
        @JvmStatic
        fun `$r8$lambda$0VCACLbvS6a5nejhtwkghWx8ojU`(function: Function1<Any?, Any?>, list: List<*>): List<*> {
            val i = 2 % 2
            val i1 = stepCounter + 87
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val list1 = filterWith(function, list)
            val i3 = stepIndex + 79
            stepCounter = i3 % 128
            val i4 = i3 % 2
            return list1
        }

        /**
         * The result is Any?, so the caller must cast whatever the function picks out of the user
         * preferences object.
         */
        @JvmStatic
        fun `$r8$lambda$01F7bq_dPOe30Nq5mewxgwWrXZE`(function: Function1<Any?, Any?>, realm: UserPreferencesRealm): Any? {
            val i = 2 % 2
            val i1 = stepCounter + 39
            stepIndex = i1 % 128
            if (i1 % 2 == 0) {
                readPreference(function, realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val o1 = readPreference(function, realm)
            val i2 = stepIndex + 121
            stepCounter = i2 % 128
            val i3 = i2 % 2
            return o1
        }

        /**
         * Both parities come from stepIndex, with 47 and then 83 added, each result stored in
         * stepCounter.
         */
        @JvmStatic
        fun `$r8$lambda$_zfoTTTjWfAza1hiFVtk0U0pDPo`(types: IntArray, realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 47
            stepCounter = i1 % 128
            val i2 = i1 % 2
            val query = queryByTypes(types, realm)
            if (i2 != 0) {
                val i3 = 6 / 0
            }
            val i3 = stepIndex + 83
            stepCounter = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 23 / 0
            }
            return query
        }

        /**
         * The helper runs on both paths; only the second path keeps and returns its query.
         */
        @JvmStatic
        fun `$r8$lambda$_nK9WpUtvfT6or6_7GuYyvuoPNI`(realm: Realm): RealmQuery<*> {
            val i = 2 % 2
            val i1 = stepIndex + 77
            stepCounter = i1 % 128
            if (i1 % 2 != 0) {
                queryUserPreferences(realm)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val query = queryUserPreferences(realm)
            val i2 = stepCounter + 15
            stepIndex = i2 % 128
            val i3 = i2 % 2
            return query
        }

        /**
         * Writes two strings onto the given ApplicationDataRealm in the order received, through
         * setApplicationValues.
         */
        @JvmStatic
        fun `$r8$lambda$_WVnGkueEybGghBB2ghxfdDn1dA`(realm: ApplicationDataRealm, s: String, s1: String,
                realm1: Realm) {
            val i = 2 % 2
            val i1 = stepCounter + 25
            stepIndex = i1 % 128
            val i2 = i1 % 2
            setApplicationValues(realm, s, s1)
            if (i2 == 0) {
                val i3 = 75 / 0
            }
            val i3 = stepIndex + 37
            stepCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the Unit from deleteFavorite, so this bridge fits a function type that takes a
         * FavoriteRealm and yields Unit.
         */
        @JvmStatic
        fun `$r8$lambda$_QPAbhOpJuAaD4c0RZXzHwXjeL4`(realm: FavoriteRealm): Unit {
            val i = 2 % 2
            val i1 = stepCounter + 115
            stepIndex = i1 % 128
            val i2 = i1 % 2
            val unit = deleteFavorite(realm)
            if (i2 == 0) {
                val i3 = 68 / 0
            }
            return unit
        }
    }
}
