package com.dortatra.mpesa.orgstorage

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery

/**
 * The class responsible for storing, retrieving and
 * watching for database changes to be able to share it
 * in synchronous and asynchronous ways
 */

@Suppress("LocalVariableName", "PrivatePropertyName", "PropertyName", "DEPRECATION", "UNCHECKED_CAST")
object RealmOrgStorageImplementation:
    IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage{


    /**
     * Replaces the stored set rather than merging: old rows are deleted first, so an empty list
     * leaves no overdraw transactions stored.
     */
    override suspend fun setOverdrawTransactions(transactions: List<OverdrawTransaction>) {
        Storage.deleteDatabase(dbClass = OverdrawTransactionRealm::class.java, type = DBType.USER)
        Storage.databaseInsertOrUpdateItems(
            type = DBType.USER,
            items = transactions.map { OverdrawTransactionRealm.from(it) },
        )
    }

    override suspend fun deleteOverdrawTransactions() {
        Storage.deleteDatabase(dbClass = OverdrawTransactionRealm::class.java, type = DBType.USER)
    }

    /**
     * Returns null when no operator matches, because the converter is only applied through a
     * null-safe call.
     */
    private fun Operator.getOperator()
        = Storage.getItem(
            type = DBType.APPLICATION,
            lookup = {operatorQuery(it)},
        ) { it?.convertToCommonOperator() }

    /**
     * Matches an operator by both shortCode and operatorId; both conditions must hold.
     */
    private fun Operator.operatorQuery(appRecords : Realm): RealmQuery<OperatorRealm>{
        return appRecords.where(OperatorRealm::class.java).run {
            // Field names are stored encoded and decoded at runtime
            val firstKey = arrayOfNulls<Any>(1)
            decodeString(
                154 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.getOffsetBefore("", 0) + 9,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 10235).toChar(),
                firstKey,
            )
            equalTo((firstKey[0] as String).intern(), shortCode)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetBefore("", 0) + 139,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 10,
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                secondKey,
            )
            equalTo((secondKey[0] as String).intern(), operatorId)
        }
    }

    override suspend fun getAppLastRunDate() : Long?{
        return Storage.getItem(type = DBType.USER,
            { it.where(AppRatingRealm::class.java) },
            { it?.appLastRunDate }
        )
    }

    /**
     * The fallback runs whenever the lookup lambda yields null: no stored rating row, or a row
     * with no realm. Either way, a fresh row starting at 1 is inserted.
     */
    override suspend fun incrementConsecutiveDaysCounter(){
        Storage.getItem(type = DBType.USER, lookup = { it.where(AppRatingRealm::class.java) },
            { appRating ->
                appRating?.let { rating ->
                    rating.realm?.executeTransaction { rating.daysConsecutiveCounter++ }
                }
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(type = DBType.USER, dbInstance = AppRatingRealm(daysConsecutiveCounter = 1))
        }
    }

    /**
     * Same pattern as the counter: update the existing row in place, otherwise insert a new one
     * carrying only this date.
     */
    override suspend fun setAppLastRunDate(timeInMillis: Long) {
        Storage.getItem(type = DBType.USER, lookup = { it.where(AppRatingRealm::class.java) },
            { appRating ->
                appRating?.let { rating ->
                    rating.realm?.executeTransaction { rating.appLastRunDate = timeInMillis }
                }
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(type = DBType.USER, dbInstance = AppRatingRealm(appLastRunDate = timeInMillis))
        }
    }
}
