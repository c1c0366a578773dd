/*
 * Provides static helpers that wrap Realm query builders, converters from Realm objects to models,
 * and callbacks that update Realm records for organization storage. Each helper first moves one of
 * two shared counters, cancelCounter or notifyCounter, by a fixed step reduced modulo 128, and
 * then calls a matching Lambda-suffixed function whose result it passes back. Many helpers return
 * or throw depending on whether a counter sum is even or odd. So a helper's outcome depends on
 * which helpers ran before it and in what order. In every helper the delegate runs before any
 * throw, so its effect has already happened when the exception reaches the caller.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm
import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Implements the org storage contract together with the preferences, payment group, vehicle, till
 * number and bundle storage interfaces, while its companion object holds the static helpers.
 */
class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {



    companion object {

        @JvmStatic
        fun queryFromRealm(queryType: Realm): RealmQuery<*> {
            // If cancelCounter is 79, then next is 128 and notifyCounter becomes 0, and the even
            // sum makes the method build the query and then throw NullPointerException. If
            // cancelCounter is 80, next is 129 and the query is returned.
            val next = cancelCounter + 49
            notifyCounter = next % 128
            if (next % 2 == 0) {
                queryFromRealmLambda(queryType)
                throw NullPointerException()
            }
            return queryFromRealmLambda(queryType)
        }

        @JvmStatic
        fun queryByName(userId: String, realm: Realm): RealmQuery<*> {
            // Writes cancelCounter twice, and the second write, taken from notifyCounter plus 45,
            // replaces the first. No parity check follows, so the query always comes back unless
            // the delegate throws.
            val next = notifyCounter + 31
            cancelCounter = next % 128
            val query = queryByNameLambda(userId, realm)
            val after = notifyCounter + 45
            cancelCounter = after % 128
            return query
        }

        @JvmStatic
        fun queryBinder(bMApp: Realm): RealmQuery<*> {
            // Throws ArithmeticException when notifyCounter plus 13 is odd, for example when
            // notifyCounter is 0. The query is built before that check.
            val next = notifyCounter + 13
            cancelCounter = next % 128
            val odd = next % 2 != 0
            val query = queryBinderLambda(bMApp)
            if (odd) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun operatorOf(opr: OperatorRealm): Operator {
            val next = cancelCounter + 35
            notifyCounter = next % 128
            val operator = operatorOfLambda(opr)
            // The parity test uses cancelCounter plus 73, not the notifyCounter written above it.
            // If cancelCounter is 1 the sum is 74, which is even, so the converted Operator is
            // dropped and NullPointerException is thrown.
            val after = cancelCounter + 73
            notifyCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return operator
        }

        @JvmStatic
        fun applyOfflineMode(offlineObject: OfflineModeRealm, realm: Realm) {
            // The delegate receives the offline object and runs before the parity check, so the
            // update has already been applied when an even sum throws.
            val next = cancelCounter + 63
            notifyCounter = next % 128
            val even = next % 2 == 0
            applyOfflineModeLambda(offlineObject)
            if (even) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun queryPackageName(userId: String, realm: Realm): RealmQuery<*> {
            val next = cancelCounter + 47
            notifyCounter = next % 128
            val query = queryPackageNameLambda(userId, realm)
            // No parity check is made here. If cancelCounter starts at 0, notifyCounter becomes 47
            // and cancelCounter then becomes 132 % 128 = 4.
            val after = notifyCounter + 85
            cancelCounter = after % 128
            return query
        }

        @JvmStatic
        fun describeRealm(bat: Realm): RealmQuery<*> {
            // Throws ArithmeticException when cancelCounter plus 113 is even, after the query has
            // already been built.
            val next = cancelCounter + 113
            notifyCounter = next % 128
            val even = next % 2 == 0
            val query = describeRealmLambda(bat)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun applyAppRating(ratingObject: AppRatingRealm, realm: Realm) {
            // The rating object is updated by the delegate before an even sum throws
            // NullPointerException.
            val next = cancelCounter + 121
            notifyCounter = next % 128
            val even = next % 2 == 0
            applyAppRatingLambda(ratingObject)
            if (even) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun queryParcel(realm: Realm): RealmQuery<*> {
            // Both checks depend only on notifyCounter, because the cancelCounter written between
            // them feeds neither sum. The first check passes only when notifyCounter is odd, and
            // then notifyCounter plus 17 is even, so the second check passes whenever the first
            // one does.
            val next = notifyCounter + 89
            cancelCounter = next % 128
            if (next % 2 != 0) {
                queryParcelLambda(realm)
                throw NullPointerException()
            }
            val query = queryParcelLambda(realm)
            val after = notifyCounter + 17
            cancelCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return query
        }

        @JvmStatic
        fun appRatingUnit(ratingObject: AppRatingRealm): Unit {
            // An odd sum runs the delegate once and then throws. Otherwise the delegate runs once
            // and its Unit is returned, so each call runs the delegate exactly once.
            val next = notifyCounter + 11
            cancelCounter = next % 128
            if (next % 2 != 0) {
                appRatingUnitLambda(ratingObject)
                throw NullPointerException()
            }
            return appRatingUnitLambda(ratingObject)
        }

        @JvmStatic
        fun matchAppData(packName: String, nInfo: ApplicationDataRealm): Boolean {
            val next = notifyCounter + 21
            cancelCounter = next % 128
            val matches = matchAppDataLambda(packName, nInfo)
            // Reads the cancelCounter that was just set from notifyCounter plus 21. If
            // notifyCounter is 0, cancelCounter becomes 21 and after is 48, which is even, so the
            // match result is discarded for a NullPointerException.
            val after = cancelCounter + 27
            notifyCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return matches
        }

        @JvmStatic
        fun recordBiEvent(
            event: Int,
            eventState: Ref.IntRef,
            realm: BIEventRealm,
            mutableRealm: Realm
        ) {
            // eventState is a mutable Ref.IntRef holder, so any value the delegate stores in it
            // stays visible to the caller even if the odd-sum check afterwards throws.
            val next = cancelCounter + 77
            notifyCounter = next % 128
            recordBiEventLambda(
                event,
                eventState,
                realm, mutableRealm
            )
            val after = notifyCounter + 123
            cancelCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun queryBrowser(realm: Realm): RealmQuery<*> {
            val next = cancelCounter + 39
            notifyCounter = next % 128
            val query = queryBrowserLambda(realm)
            // No parity check is made here, and the query is returned once both counters have been
            // moved.
            val after = notifyCounter + 55
            cancelCounter = after % 128
            return query
        }

        @JvmStatic
        fun appRatingWithId(ratingObject: AppRatingRealm, inserted: Long, realm: Realm) {
            // Passes the inserted value along with the rating object to the delegate, then throws
            // when notifyCounter plus 75 is odd.
            val next = notifyCounter + 75
            cancelCounter = next % 128
            val odd = next % 2 != 0
            appRatingWithIdLambda(ratingObject, inserted)
            if (odd) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun operatorRealm(opr: OperatorRealm): Operator {
            // As in queryParcel, both sums come from notifyCounter. The first passes only when
            // notifyCounter is odd, which also makes notifyCounter plus 39 even, so the
            // ArithmeticException branch is reached only if notifyCounter changes in between.
            val next = notifyCounter + 23
            cancelCounter = next % 128
            if (next % 2 != 0) {
                operatorRealmLambda(opr)
                throw NullPointerException()
            }
            val operator = operatorRealmLambda(opr)
            val after = notifyCounter + 39
            cancelCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return operator
        }

        @JvmStatic
        fun paymentGroupRealm(groupObject: PaymentGroupRealm, realm: Realm) {
            // The group object is passed to the delegate before the odd-sum check can throw.
            val next = notifyCounter + 99
            cancelCounter = next % 128
            val odd = next % 2 != 0
            paymentGroupRealmLambda(groupObject)
            if (odd) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun queryBoundary(event: String, queryType: Realm): RealmQuery<*> {
            val next = notifyCounter + 21
            cancelCounter = next % 128
            val query = queryBoundaryLambda(event, queryType)
            // If notifyCounter is 0, cancelCounter becomes 21 and after is 58, which is even, so
            // the method throws. If notifyCounter is 1, after is 59 and the query is returned.
            val after = cancelCounter + 37
            notifyCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return query
        }

        @JvmStatic
        fun queryDefault(realm: Realm): RealmQuery<*> {
            // Throws ArithmeticException when cancelCounter plus 11 is even, after the query has
            // been built.
            val next = cancelCounter + 11
            notifyCounter = next % 128
            val even = next % 2 == 0
            val query = queryDefaultLambda(realm)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun queryIconBitmap(s: Realm): RealmQuery<*> {
            // No parity check is made here. Both counters move and the query is returned.
            val next = notifyCounter + 123
            cancelCounter = next % 128
            val query = queryIconBitmapLambda(s)
            val after = cancelCounter + 41
            notifyCounter = after % 128
            return query
        }

        @JvmStatic
        fun queryPaymentGroup(
            groupData: PaymentGroupData,
            bmObject: Realm
        ): RealmQuery<*> {
            val next = cancelCounter + 113
            notifyCounter = next % 128
            val query = queryPaymentGroupLambda(groupData, bmObject)
            // after is taken from the notifyCounter just set from cancelCounter plus 113. If
            // cancelCounter is 15, notifyCounter becomes 0 and after is 81, which is odd, so the
            // method throws.
            val after = notifyCounter + 81
            cancelCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return query
        }

        @JvmStatic
        fun walletName(thingVersions: MultipleWalletRealm, userRole: String, realm: Realm) {
            // The wallet object and role go to the delegate first. The trailing cancelCounter
            // write runs only when the even-sum throw is skipped.
            val next = cancelCounter + 55
            notifyCounter = next % 128
            val even = next % 2 == 0
            walletNameLambda(thingVersions, userRole)
            if (even) {
                throw NullPointerException()
            }
            val after = notifyCounter + 55
            cancelCounter = after % 128
        }

        @JvmStatic
        fun queryById(userId: Int, realm: Realm): RealmQuery<*> {
            // As in walletName, cancelCounter is written only after the even-sum check has passed.
            val next = cancelCounter + 51
            notifyCounter = next % 128
            val even = next % 2 == 0
            val query = queryByIdLambda(userId, realm)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            val after = notifyCounter + 39
            cancelCounter = after % 128
            return query
        }

        @JvmStatic
        fun offlineListUpdate(offlineIds: List<*>, isOnline: Boolean, offlineObject: OfflineModeRealm): Unit {
            // Both writes go to notifyCounter and both sums start from cancelCounter, so only the
            // plus 67 value remains. No check is made, and the delegate's Unit is returned.
            val next = cancelCounter + 1
            notifyCounter = next % 128
            val unit = offlineListUpdateLambda(offlineIds, isOnline, offlineObject)
            val after = cancelCounter + 67
            notifyCounter = after % 128
            return unit
        }

        @JvmStatic
        fun queryOperator(operator: Operator, realm: Realm): RealmQuery<*> {
            // Throws ArithmeticException when cancelCounter plus 29 is even, after the query has
            // been built.
            val next = cancelCounter + 29
            notifyCounter = next % 128
            val even = next % 2 == 0
            val query = queryOperatorLambda(operator, realm)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun queryRecipient(serviceName: String, recipient: Recipient, userId: Int, realm: Realm): RealmQuery<*> {
            // An even sum builds the query once and then throws. An odd sum builds it once and
            // returns it.
            val next = cancelCounter + 51
            notifyCounter = next % 128
            if (next % 2 == 0) {
                queryRecipientLambda(serviceName, recipient, userId, realm)
                throw NullPointerException()
            }
            return queryRecipientLambda(serviceName, recipient, userId, realm)
        }

        @JvmStatic
        fun vehicleConfig(vehicle: VehicleConfigurationRealm): VehiclesConfiguration {
            // An even sum converts the vehicle and then throws. Otherwise the conversion is
            // returned and cancelCounter is moved from the updated notifyCounter.
            val next = cancelCounter + 55
            notifyCounter = next % 128
            if (next % 2 == 0) {
                vehicleConfigLambda(vehicle)
                throw NullPointerException()
            }
            val configuration = vehicleConfigLambda(vehicle)
            val after = notifyCounter + 3
            cancelCounter = after % 128
            return configuration
        }

        @JvmStatic
        fun queryIdName(
            userId: Int,
            userData: String,
            bmRealm: Realm
        ): RealmQuery<*> {
            // Same shape as queryRecipient, using a step of 85: cancelCounter 1 gives 86, which is
            // even, so the method throws.
            val next = cancelCounter + 85
            notifyCounter = next % 128
            if (next % 2 == 0) {
                queryIdNameLambda(userId, userData, bmRealm)
                throw NullPointerException()
            }
            return queryIdNameLambda(userId, userData, bmRealm)
        }

        @JvmStatic
        fun matchRecipient(recipient1: Recipient, recipient2: FrequentRealm): Boolean {
            // No parity check is made here, so the comparison result is always returned.
            val next = notifyCounter + 7
            cancelCounter = next % 128
            val matches = matchRecipientLambda(recipient1, recipient2)
            val after = cancelCounter + 41
            notifyCounter = after % 128
            return matches
        }

        @JvmStatic
        fun queryCancel(queryType: Realm): RealmQuery<*> {
            // The first check passes only when notifyCounter is odd, and then notifyCounter plus
            // 11 is even, so the second check passes whenever the first does.
            val next = notifyCounter + 103
            cancelCounter = next % 128
            if (next % 2 != 0) {
                queryCancelLambda(queryType)
                throw NullPointerException()
            }
            val query = queryCancelLambda(queryType)
            val after = notifyCounter + 11
            cancelCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun queryNotify(event: String, queryType: Realm): RealmQuery<*> {
            // If notifyCounter is 0, cancelCounter becomes 73 and after is 118, which is even, so
            // ArithmeticException is thrown after the query has been built.
            val next = notifyCounter + 73
            cancelCounter = next % 128
            val query = queryNotifyLambda(event, queryType)
            val after = cancelCounter + 45
            notifyCounter = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }

        @JvmStatic
        fun queryTriple(event: String, serviceName: String, userId: Int, realm: Realm): RealmQuery<*> {
            // Throws ArithmeticException when cancelCounter plus 45 is even. For example,
            // cancelCounter 1 gives 46, which throws, and cancelCounter 0 gives 45, which returns
            // the query.
            val next = cancelCounter + 45
            notifyCounter = next % 128
            val even = next % 2 == 0
            val query = queryTripleLambda(event, serviceName, userId, realm)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return query
        }
    }
}
