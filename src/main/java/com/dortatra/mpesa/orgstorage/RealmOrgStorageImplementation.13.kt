package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage{

    private var logger: OrgStorageLogger? = null
    private var cachedValue: Long = 0L
    private val mutex: Mutex = Mutex()
    private val dbStateFlow: MutableSharedFlow<DBState> = MutableSharedFlow()

    //region Favorites
    override suspend fun isFavoriteMsisdnUpdated(
        transactionType: Int,
        formattedNumber: String,
        secondaryNumber: String?,
        number: String
    ): Boolean {
        val previousFav = Storage.getItem(
            DBType.USER,
            { realm: Realm -> favoriteByMsisdnQuery(formattedNumber, secondaryNumber, transactionType, number, realm) },
            { favorite: FavoriteRealm -> favorite })
        // True when a favorite with the same compound key and number already exists.
        return previousFav != null
    }

    // Field names of the queries below are decoded at runtime.
    private fun favoriteByMsisdnQuery(
        formattedNumber: String,
        secondaryNumber: String?,
        transactionType: Int,
        number: String,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val keyLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 10
        val keySeed = (Color.argb(0, 0, 0, 0) + 20376).toChar()
        // One-element array used as an out-parameter: decodeString writes the field name into slot
        // 0. The cast below throws if nothing was written there.
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        // The compound key is matched case-insensitively. The raw number must also match, so a key
        // collision with a different number is not treated as the same favorite.
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(formattedNumber, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val numberStart = 102 - Color.alpha(0)
        val numberLength = TextUtils.indexOf("", "") + 6
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val numberSeed = (41084 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
        val numberName = arrayOfNulls<Any>(1)
        decodeString(numberStart, numberLength, numberSeed, numberName)
        // Field names are interned before being passed to the query. The query only matches when
        // both the compound key and the number are equal.
        return byKey.equalTo((numberName[0] as String).intern(), number)
    }

    override fun hasFavorites(transactionType: Int): Boolean =
        Storage.databaseGetItemCount(DBType.USER, { realm: Realm -> countFavorites(transactionType, realm) }) > 0L

    private fun countFavorites(transactionType: Int, realm: Realm): Long {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = 50 - TextUtils.getTrimmedLength("")
        val typeLength = 13 - TextUtils.indexOf("", "", 0, 0)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val typeSeed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return query.equalTo((typeName[0] as String).intern(), transactionType).count()
    }

    override fun deleteFavorite(
        transactionType: Int,
        number: String,
        secondaryNumber: String?
    ) {
        Storage.databaseTransactionToDeleteItems(
            DBType.USER,
            { realm: Realm -> favoriteToDeleteQuery(number, secondaryNumber, transactionType, realm) })
    }

    private fun favoriteToDeleteQuery(
        number: String,
        secondaryNumber: String?,
        transactionType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyStart = TextUtils.indexOf("", '0') + 34
        val keyLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val keySeed = (20376 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        // Deletion first matches the compound key case-insensitively, then narrows by transaction
        // type. A key with a different type is therefore left in place.
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val typeStart = 51 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val typeLength = 13 - TextUtils.indexOf("", "", 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val typeSeed = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return byKey.equalTo((typeName[0] as String).intern(), transactionType)
    }

    override fun deleteAllFavorites(transactionType: Int) {
        Storage.databaseTransactionToDeleteItems(
            DBType.USER,
            { realm: Realm -> allFavoritesToDeleteQuery(transactionType, realm) })
    }

    private fun allFavoritesToDeleteQuery(transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = 50 - Color.argb(0, 0, 0, 0)
        val typeLength = 12 - TextUtils.lastIndexOf("", '0')
        val typeSeed = TextUtils.getTrimmedLength("").toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        // This matches every favorite of the given transaction type, so deleteAllFavorites removes
        // them regardless of number or sync state.
        return query.equalTo((typeName[0] as String).intern(), transactionType)
    }

    override fun markFavoriteAsDeleted(
        transactionType: Int,
        number: String,
        secondaryNumber: String?
    ) {
        Storage.getItem(
            DBType.USER,
            { realm: Realm -> favoriteToMarkQuery(number, secondaryNumber, transactionType, realm) },
            { favorite: FavoriteRealm? -> markFavoriteDeleted(favorite) }
        )
    }

    private fun favoriteToMarkQuery(
        number: String,
        secondaryNumber: String?,
        transactionType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyStart = 32 - TextUtils.indexOf("", '0', 0)
        val keyLength = 11 - Color.red(0)
        val keySeed = (20376 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        // This is the same key and type filter as the delete query, but here the match is
        // soft-removed instead of deleted outright.
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val typeStart = 50 - (android.os.Process.myTid() shr 22)
        val typeLength = 13 - View.MeasureSpec.getSize(0)
        val typeSeed = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return byKey.equalTo((typeName[0] as String).intern(), transactionType)
    }

    private fun markFavoriteDeleted(favorite: FavoriteRealm?): Unit? =
        favorite?.realm?.executeTransaction { removeFavorite(favorite) }

    // Synced favorites are flagged as removed, local-only ones are deleted.
    private fun removeFavorite(favorite: FavoriteRealm) {
        val remoteId: CharSequence? = favorite.remoteId
        // A non-empty remoteId marks a row the server already knows. It keeps the row and only
        // changes its status so the removal can be synced. Null or empty ids fall through to a
        // hard delete.
        if (!remoteId.isNullOrEmpty()) {
            val status = SyncableObject.SyncStatus.REMOVED
            val statusValue: Int = try {
                val pointLength = PointF.length(0.0f, 0.0f)
                val methodSeed = (46205 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                val methodStart = 7 - (KeyEvent.getMaxKeyCode() shr 16)
                val methodLength = TextUtils.indexOf("", "")
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(methodSeed, methodStart, methodLength, methodName)
                // The stored sync status is the int returned by a no-argument Enum method called
                // on REMOVED. Both removal paths must resolve the same method, or synced rows
                // would carry different status values.
                Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
            } catch (e: Throwable) {
                // Reflective invocation wraps failures of the invoked method, so the cause is
                // rethrown to surface the real exception; when there is no cause, the original
                // throwable is rethrown.
                throw e.cause ?: e
            }
            favorite.syncStatus = statusValue
            return
        }
        favorite.deleteFromRealm()
    }

    override fun markAllFavoritesAsDeleted(transactionType: Int) {
        Storage.getMultipleItems(
            DBType.USER,
            { realm: Realm -> allFavoritesToMarkQuery(transactionType, realm) },
            { list: List<FavoriteRealm> -> markFavoritesDeleted(list) })
    }

    private fun allFavoritesToMarkQuery(transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 50
        val typeLength = 13 - Gravity.getAbsoluteGravity(0, 0)
        val typeSeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        // This selects all favorites of the type. Each one is then removed or flagged depending on
        // whether it has a remoteId.
        return query.equalTo((typeName[0] as String).intern(), transactionType)
    }

    private fun markFavoritesDeleted(list: List<FavoriteRealm>): List<FavoriteRealm> {
        val realm = Storage.getSafelyRealmInstance(DBType.USER)
        // When no Realm instance is available, the transaction is skipped and the list is returned
        // unchanged.
        realm?.executeTransaction { removeFavorites(list, realm) }
        return list
    }

    private fun removeFavorites(list: List<FavoriteRealm>, realm: Realm) {
        // Each favorite is handled on its own: synced ones are flagged as removed and local-only
        // ones are deleted, all in the caller's single transaction.
        for (favorite in list) {
            val remoteId: CharSequence? = favorite.remoteId
            if (!remoteId.isNullOrEmpty()) {
                val status = SyncableObject.SyncStatus.REMOVED
                val statusValue: Int = try {
                    val methodSeed = (Color.rgb(0, 0, 0) + 16823421).toChar()
                    val methodStart = 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val methodLength = ViewConfiguration.getPressedStateDuration() shr 16
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(methodSeed, methodStart, methodLength, methodName)
                    Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
                } catch (e: Throwable) {
                    // Same unwrapping as the single-favorite path: the cause of a reflective
                    // failure is rethrown, or the throwable itself if there is none.
                    throw e.cause ?: e
                }
                favorite.syncStatus = statusValue
                continue
            }
            favorite.deleteFromRealm()
        }
        realm.close()
    }

    /**
     * Returns favorites of every transaction type. The caller's transformFrom maps the Realm rows
     * to its own model type.
     */
    fun <T> getFavorites(transformFrom: (List<FavoriteRealm>) -> List<T>): List<T> =
        Storage.getMultipleItems(
            DBType.USER,
            { realm: Realm -> allFavoritesQuery(realm) },
            { list: List<FavoriteRealm> -> transformFavorites(transformFrom, list) })

    private fun allFavoritesQuery(realm: Realm): RealmQuery<FavoriteRealm> =
        realm.where(FavoriteRealm::class.java)

    private fun <T> transformFavorites(
        transformFrom: (List<FavoriteRealm>) -> List<T>,
        list: List<FavoriteRealm>
    ): List<T> = transformFrom(list)
    //endregion
}
