package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort
import java.text.Collator

/**
 * One shared instance serves every storage interface listed.
 */
object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage,
    UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage
{
    // Field names are kept encoded and decoded at run time.
    private fun searchQuery(searchFilter: String, reasonIds: IntArray, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java).beginGroup()
        for ((index, reasonId) in reasonIds.withIndex()) {
            val reasonField = arrayOfNulls<Any>(1)
            buildErrorMessage(
                View.resolveSize(0, 0) + 50,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13,
                TextUtils.getTrimmedLength("").toChar(),
                reasonField
            )
            query.equalTo((reasonField[0] as String).intern(), reasonId)
            // Joins the reason matches with or, leaving none after the last. An empty array leaves
            // the group empty.
            if (index != reasonIds.lastIndex) query.or()
        }
        // The reason group and the text group are combined with the default and.
        val grouped = query.endGroup().beginGroup()
        val firstTextField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            101 - TextUtils.lastIndexOf("", '0'),
            Color.red(0) + 6,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 41084).toChar(),
            firstTextField
        )
        // The filter matches if either text field contains it, ignoring case.
        val withFirstText = grouped.contains((firstTextField[0] as String).intern(), searchFilter, Case.INSENSITIVE).or()
        val secondTextField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            82 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            TextUtils.indexOf("", "", 0) + 4,
            (18125 - View.MeasureSpec.getSize(0)).toChar(),
            secondTextField
        )
        val filtered = withFirstText.contains((secondTextField[0] as String).intern(), searchFilter, Case.INSENSITIVE)
            .endGroup()
        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            81 - TextUtils.indexOf("", "", 0, 0),
            4 - TypedValue.complexToFloat(0).compareTo(0.0f),
            (18125 - View.resolveSizeAndState(0, 0, 0)).toChar(),
            sortField
        )
        return filtered.sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    /*
     * Public Definitions
     */
    override suspend fun addOrUpdateFavorite(transactionType: Int, favorite: Recipient, formattedNumber: String): Boolean {
        val updated: Boolean = Storage.getItem(DBType.USER,
            { realm -> favoriteByRecipientQuery(formattedNumber, favorite, transactionType, realm) },
            { realmResult -> updateFavorite(favorite, realmResult) })
        // An existing record was found and edited in place, so no insert is needed. Otherwise a
        // new record is built and inserted.
        if (updated) return updated
        val favoriteRealm = FavoriteRealm.from(favorite, formattedNumber, transactionType)
        // The enum value is read through a method whose name is kept encoded.
        val addedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (46205 - View.MeasureSpec.getSize(0)).toChar(),
                7 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                ViewConfiguration.getScrollBarSize() shr 8,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.ADDED) as Int
        } catch (e: Throwable) {
            // Reflective calls wrap whatever the method throws in InvocationTargetException, so
            // the cause is rethrown to surface the real error; other failures are rethrown as they
            // are.
            throw e.cause ?: e
        }
        // A fresh record starts in the added state.
        favoriteRealm.syncStatus = addedStatus
        return Storage.databaseInsertOrUpdateItem(DBType.USER, favoriteRealm as RealmObject)
    }

    /**
     * @return isFavorite check if a favorite exists
     */
    override suspend fun isFavorite(transactionType: Int, number: String, secondaryNumber: String?): Boolean = Storage.getItem(DBType.USER,
        { realm -> favoriteByKeyQuery(number, secondaryNumber, transactionType, realm) },
        { realmResult -> isActiveFavorite(realmResult) })

    /*
     * Private Methods
     */
    private fun favoriteByRecipientQuery(number: String, recipient: Recipient, transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            32 - MotionEvent.axisFromString(""),
            12 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (20375 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            keyField
        )
        // The lookup uses the compound key from number, secondary number and type, matched
        // ignoring case.
        return query.equalTo(
            (keyField[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, recipient.secondaryNumber, transactionType),
            Case.INSENSITIVE
        )
    }

    // False when no record matched or the record has no Realm; true only after the edit
    // transaction runs.
    private fun updateFavorite(recipient: Recipient, realmResult: FavoriteRealm?): Boolean = realmResult
        ?.realm
        ?.run { executeTransaction {
            applyRecipient(recipient, realmResult)
        }
            true
        } ?: false

    private fun applyRecipient(recipient: Recipient, realmResult: FavoriteRealm) {
        // A null name or photo keeps the stored value, while the number is always overwritten.
        recipient.name?.let { realmResult.name = it }
        recipient.photo?.let { realmResult.photo = it }
        realmResult.number = recipient.number
        val editedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 46204).toChar(),
                7 - KeyEvent.getDeadChar(0, 0),
                -1 - TextUtils.lastIndexOf("", '0'),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.EDITED) as Int
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper here too, so callers see the underlying exception.
            throw e.cause ?: e
        }
        // Marks the record as edited so its change is treated as pending sync.
        realmResult.syncStatus = editedStatus
    }

    // A missing record is not a favorite.
    private fun isActiveFavorite(favorite: FavoriteRealm?): Boolean {
        if (favorite == null) return false
        val currentStatus = favorite.syncStatus
        val removedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (TextUtils.indexOf("", "", 0, 0) + 46205).toChar(),
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6,
                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {
            // Same unwrapping as the other status lookups.
            throw e.cause ?: e
        }
        // A record flagged as removed stays in storage but no longer counts as a favorite.
        return currentStatus != removedStatus
    }

    private fun sortedRecipients(realmResults: List<FavoriteRealm>): List<Recipient> = realmResults
        .map { it.convertToCommon() }
        .sortedWith(compareBy(Collator.getInstance()) { it.name })

    private fun favoriteByKeyQuery(number: String, secondaryNumber: String?, reason: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            KeyEvent.normalizeMetaState(0) + 33,
            Process.getGidForName("") + 12,
            (View.MeasureSpec.getSize(0) + 20376).toChar(),
            keyField
        )
        // The same compound key lookup, but taking the secondary number directly so it may be
        // null.
        return query.equalTo((keyField[0] as String).intern(), FavoriteRealm.getCompoundKey(number, secondaryNumber, reason), Case.INSENSITIVE)
    }
}
