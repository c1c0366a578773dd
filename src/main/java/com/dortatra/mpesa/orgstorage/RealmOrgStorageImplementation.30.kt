package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.orgstorage.model.VehicleRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex

// Realm-backed organisation storage: vehicles and bundle categories.
class RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {


    companion object {
        private val mutex = Mutex()
    }

    override fun observeStoredVehicles(): Flow<List<Vehicle>> {
        // Realm results are observed on the main thread, then mapped to models on IO.
        return Storage.getSafelyRealmInstance(DBType.USER)
            ?.where(VehicleRealm::class.java)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { results -> results.map { it.asVehicle() } }
            ?.flowOn(Dispatchers.IO) ?: flowOf(emptyList())
    }

    override suspend fun updateVehicles(vehicles: List<Vehicle>): Boolean {
        return Storage.databaseInsertOrUpdateItems(
            DBType.USER, vehicles.map { VehicleRealm.from(it) }, VehicleRealm::class.java
        )
    }

    override suspend fun addVehicle(vehicle: Vehicle): Boolean {
        return Storage.databaseInsertOrUpdateItem(DBType.USER, VehicleRealm.from(vehicle))
    }

    override suspend fun removeVehicle(vehicleId: Int): Boolean {
        return Storage.databaseTransactionToDeleteItem(DBType.USER) { innerRealm ->
            val veh = innerRealm.where(VehicleRealm::class.java)
                .equalTo(VehicleRealm::id.name, vehicleId).findFirst()
            veh?.deleteFromRealm()
        }
    }

    override fun <T> getBundlesCategories(transformation: (BundleCategoryRealm) -> T): List<T> {
        return Storage.getMultipleItems(
            DBType.APPLICATION,
            { realm -> realm.where(BundleCategoryRealm::class.java) },
            { categories -> categories.map { transformation(it) } }
        )
    }

    override suspend fun saveBundlesCategories(bundleCategories: List<BundleCategoryRealm>): Boolean {
        return Storage.databaseInsertOrUpdateItems(
            DBType.APPLICATION, bundleCategories, BundleCategoryRealm::class.java
        )
    }

    override fun <T> observeStoredBundles(transformation: (BundleCategoryRealm) -> T): Flow<List<T>> {
        return Storage.getSafelyRealmInstance(DBType.APPLICATION)
            ?.where(BundleCategoryRealm::class.java)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { results -> results.map { transformation(it) } }
            ?.flowOn(Dispatchers.IO) ?: flowOf(emptyList())
    }


    fun <E> RealmQuery<E>.findAllAsynchronously(): RealmResults<E>? =
        this.findAllAsync()


}
