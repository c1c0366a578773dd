package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
        PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    companion object {
        private lateinit var orgDbUtils: OrgDBUtils
        private lateinit var storageConfigs: IStorageConfigs
    }

    // region User Storage
    override fun getStoredFavoritesListener(): Flow<List<Recipient>> {
        // Without a USER realm the listener emits one empty list instead of failing.
        val realm: Realm? = Storage.getSafelyRealmInstance(DBType.USER)
        return realm?.let {
            val query = realm.where(FavoriteRealm::class.java)

            // Realm field names are decoded at runtime
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The field name is written into the single slot of this holder and read back from it;
            // a missing value fails the String cast.
            val statusFieldHolder = arrayOfNulls<Any>(1)
            buildErrorMessage((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 63,
                    10 - View.combineMeasuredStates(0, 0), KeyEvent.keyCodeFromString("").toChar(), statusFieldHolder)
            val statusField = (statusFieldHolder[0] as String).intern()

            // The status value is read through a reflective call on the enum
            val status = SyncableObject.SyncStatus.REMOVED
            // The enum value is read through a method looked up by name at runtime and invoked on
            // REMOVED; its result must be an Int or the cast fails.
            val removedStatus: Int = try {
                val methodNameHolder = arrayOfNulls<Any>(1)
                buildLookupStringFromTable((TextUtils.getTrimmedLength("") + 46205).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 8,
                        (android.os.Process.getThreadPriority(0) + 20) shr 6, methodNameHolder)
                Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(status) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap the real error, so its cause is rethrown when there is
                // one.
                throw e.cause ?: e
            }

            // Favorites whose status equals the REMOVED value are left out of every emission.
            val filteredQuery = query?.notEqualTo(statusField, removedStatus)
            filteredQuery?.let {
                val sortFieldHolder = arrayOfNulls<Any>(1)
                buildErrorMessage(81 - Color.red(0), android.os.Process.getGidForName("") + 5,
                        (TextUtils.getOffsetBefore("", 0) + 18125).toChar(), sortFieldHolder)
                // The sort field is built the same way as the status field, then sorted ascending.
                filteredQuery.sort((sortFieldHolder[0] as String).intern(), Sort.ASCENDING)
            }
                    ?.findAllAsync()
                    ?.toFlow()
                    ?.flowOn(Dispatchers.Main)
                    ?.mapNotNull { resultsProcessor(it) }
                    ?.flowOn(Dispatchers.IO)
        } ?: flowOf(listOf())
    }

    // endregion

    // region App/Organization storage
    override suspend fun getPopularBusinessCategories(): MutableList<PopularBusinessesData.Category> {
        // Query and conversion are passed as functions so Storage can run them inside its own
        // realm session.
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedCategoryQuery, ::categoriesConverter)
    }

    private fun sortedCategoryQuery(realm: Realm): RealmQuery<PopularBusinessCategoryRealm> {
        val query = realm.where(PopularBusinessCategoryRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(TextUtils.getCapsMode("", 0, 0) + 85, (ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
                TextUtils.getCapsMode("", 0, 0).toChar(), fieldHolder)
        // Sorted by a single field, in Realm's default order.
        return query.sort((fieldHolder[0] as String).intern())
    }

    private fun categoriesConverter(list: MutableList<PopularBusinessCategoryRealm>): MutableList<PopularBusinessesData.Category> {
        // Presized to the result count; an empty result gives an empty list.
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getAllPopularBusinesses(): MutableList<PopularBusinessesData.Business> {
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedBusinessQuery, ::businessesConverter)
    }

    private fun sortedBusinessQuery(realm: Realm): RealmQuery<PopularBusinessRealm> {
        val query = realm.where(PopularBusinessRealm::class.java)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val fieldHolder = arrayOfNulls<Any>(1)
        // The sort field name is built into the holder before the query is sorted.
        buildErrorMessage(84 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                Gravity.getAbsoluteGravity(0, 0) + 12, (TextUtils.indexOf("", '0', 0) + 1).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun businessesConverter(list: MutableList<PopularBusinessRealm>): MutableList<PopularBusinessesData.Business> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessesBy(category: String): MutableList<PopularBusinessesData.Business> {
        // The category is captured in a lambda, since this query needs an extra argument.
        return Storage.getMultipleItems(DBType.APPLICATION, { realm: Realm -> businessesByNameQuery(category, realm) },
                ::toBusinessListSecond)
    }

    private fun businessesByNameQuery(categoryId: String, realm: Realm): RealmQuery<PopularBusinessRealm> {
        val query = realm.where(PopularBusinessRealm::class.java)
        val filterFieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(-16777020 - Color.rgb(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 8,
                (KeyEvent.getDeadChar(0, 0) + 41896).toChar(), filterFieldHolder)
        // Only businesses whose field equals the given categoryId are kept; an unmatched id gives
        // an empty list.
        val filteredQuery = query.equalTo((filterFieldHolder[0] as String).intern(), categoryId)
        val sortFieldHolder = arrayOfNulls<Any>(1)
        // The sort field comes from a second holder, so the filter and sort names are built
        // separately.
        buildErrorMessage(View.resolveSize(0, 0) + 85, TextUtils.indexOf("", '0') + 13,
                KeyEvent.normalizeMetaState(0).toChar(), sortFieldHolder)
        return filteredQuery
                .sort((sortFieldHolder[0] as String).intern()).beginGroup()
    }

    private fun toBusinessListSecond(list: MutableList<PopularBusinessRealm>): MutableList<PopularBusinessesData.Business> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessGroups(): MutableList<PopularBusinessesData.Group> {
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedGroupQuery, ::groupsConverter)
    }

    private fun sortedGroupQuery(realm: Realm): RealmQuery<PopularBusinessOrgGroupRealm> {
        val query = realm.where(PopularBusinessOrgGroupRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(84 - TextUtils.indexOf("", '0'), (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                ExpandableListView.getPackedPositionGroup(0L).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun groupsConverter(list: MutableList<PopularBusinessOrgGroupRealm>): MutableList<PopularBusinessesData.Group> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessesStaticBusiness(): MutableList<PopularBusinessesData.StaticBusiness> {
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedStaticBusinessQuery, ::staticBusinessesConverter)
    }

    private fun sortedStaticBusinessQuery(realm: Realm): RealmQuery<PopularBusinessStaticBusinessRealm> {
        val query = realm.where(PopularBusinessStaticBusinessRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(133 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun staticBusinessesConverter(list: MutableList<PopularBusinessStaticBusinessRealm>): MutableList<PopularBusinessesData.StaticBusiness> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun deleteAndUpdatePopularBusinessData(popularBusinessesData: PopularBusinessesData): Boolean {
        // Every section of the incoming data is converted up front, so a failing conversion throws
        // before Storage is called.
        val entries: List<List<RealmObject>> = listOf(
                popularBusinessesData.categories.map {
                    PopularBusinessCategoryRealm.from(it) },
                popularBusinessesData.businesses.map {
                    PopularBusinessRealm.from(it) },
                popularBusinessesData.groups.map { PopularBusinessOrgGroupRealm.from(it) },
                popularBusinessesData.staticBusinesses.map { PopularBusinessStaticBusinessRealm.from(it) },
        )

        // These are the Realm classes passed to Storage with the converted entries.
        val classes = listOf(
                PopularBusinessCategoryRealm::class.java,
                PopularBusinessCategoryNameRealm::class.java,
                PopularBusinessRealm::class.java,
                PopularBusinessOrgGroupRealm::class.java,
                PopularBusinessStaticBusinessRealm::class.java)

        // Its Boolean result is returned unchanged.
        return Storage.databaseInsertOrUpdateMultipleItems(DBType.APPLICATION, entries, classes)
    }

    override suspend fun insertUpdateAppDocument(appDocument: AppDocument): Boolean {
        // The document is converted to its Realm form, then inserted or updated in the APPLICATION
        // database.
        return Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, AppDocumentRealm.from(appDocument))
    }
}
