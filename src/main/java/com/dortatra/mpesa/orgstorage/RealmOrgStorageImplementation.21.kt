package com.dortatra.mpesa.orgstorage

import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm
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
 * Every store and lookup shown here targets the DBType.USER database.
 */
object RealmOrgStorageImplementation :
    IOrgStorage,
    AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage, BundlesStorage {
    override suspend fun <T> setTillNumbersList(
        list: List<T>?,
        transformation: (T) -> TillNumbersRealm
    ) {
        // The existing till numbers are always deleted first, so the list replaces the stored set
        // wholesale. A null list leaves the table empty, and an empty list does the same.
        Storage.deleteDatabase(TillNumbersRealm::class.java, DBType.USER)
        if (list != null) {
            val tillNumbers = list.map(transformation)

            Storage.databaseInsertOrUpdateItems(DBType.USER, tillNumbers)
        }
    }

    override suspend fun <T> getTillNumbersList(transformation: (TillNumbersRealm) -> T): List<T> =
        Storage.getMultipleItems(
            DBType.USER,
            { realm -> tillNumbersQuery(realm) },
            { items -> mapTillNumbers(transformation, items) }
        )

    private fun tillNumbersQuery(realm: Realm): RealmQuery<TillNumbersRealm> {
        return realm.where(TillNumbersRealm::class.java)
    }

    private fun <T> mapTillNumbers(
        transformation: (TillNumbersRealm) -> T,
        items: List<TillNumbersRealm?>
    ): List<T> {
        // Any null entry in items throws a NullPointerException here instead of being skipped.
        return items.map { transformation(it!!) }
    }

    override suspend fun addMiniAppsList(miniApps: List<MiniAppRealm>) {
        // Mini-app categories and discovery categories are cleared along with mini apps, so each
        // call replaces all three tables with only the given mini apps. An empty list clears all
        // three.
        Storage.databaseDeleteAndInsertItems(
            DBType.USER,
            miniApps,
            arrayOf(
                MiniAppCategoryRealm::class.java,
                DiscoveryCategoryRealm::class.java,
                MiniAppRealm::class.java
            )
        )
    }

    override suspend fun getMiniAppsList(): List<MiniAppRealm> =
        Storage.databaseTransactionGetMultipleItems(DBType.USER) { realm -> miniAppQuery(realm) }

    private fun miniAppQuery(realm: Realm): RealmQuery<MiniAppRealm> {
        return realm.where(MiniAppRealm::class.java)
    }

    override suspend fun getMiniApp(miniAppID: String): MiniAppRealm? =
        Storage.databaseTransactionGetItem(DBType.USER) { realm -> miniAppByIdQuery(miniAppID, realm) }

    private fun miniAppByIdQuery(
        miniAppID: String,
        realm: Realm
    ): RealmQuery<MiniAppRealm> {
        val query = realm.where(MiniAppRealm::class.java)
        // Field name is stored encoded and decoded at runtime
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            190 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            5 - (KeyEvent.getMaxKeyCode() shr 16),
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            decoded
        )
        // The decoded field is matched exactly against miniAppID. getMiniApp returns a nullable
        // result for when no mini app matches.
        return query.equalTo((decoded[0] as String).intern(), miniAppID)
    }

    override suspend fun <T> getDiscoveryCategoriesList(
        transformFrom: (List<DiscoveryCategoryRealm>) -> List<T>
    ): List<T> = Storage.getMultipleItems(
        DBType.USER,
        { realm -> discoveryCategoryQuery(realm) },
        { items -> transformFrom(items) }
    )

    private fun discoveryCategoryQuery(realm: Realm): RealmQuery<DiscoveryCategoryRealm> {
        return realm.where(DiscoveryCategoryRealm::class.java)
    }
}
