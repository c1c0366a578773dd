package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

// Realm-backed implementation of the organization storage interfaces.
class RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage,
	IOrganizationTillNumbersStorage, BundlesStorage {

	override suspend fun setUserOfflineMode(
		identifier: String,
		enable: Boolean,
	) {
		// True when an offline mode record already existed and was updated in place.
		val exists = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> updateUserOfflineMode(identifier, enable, offlineMode) },
		) as Boolean

		// False also covers a record that exists but has no Realm attached. In both cases a new
		// record holding just this user's entry is inserted.
		if (!exists) {
			val storageItem = OfflineModeRealm(
				userOfflineModeList = RealmList<UserOfflineModeRealm>().also { list ->
					list.add(
						UserOfflineModeRealm(identifier, enable),
					)
				},
			)
			Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, storageItem)
		}
	}

	override suspend fun removeUserOfflineMode(identifier: String) {
		Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> runOfflineModeTransaction(identifier, offlineMode) },
		)
	}

	override fun getOfflineModeState(identifier: String): Pair<Boolean, Boolean> {
		return Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> readOfflineModeState(identifier, offlineMode) },
		) as Pair<Boolean, Boolean>
	}

	override fun <T> getOfflineModeStateChangeListener(transformation: (OfflineModeRealm) -> T): Flow<T> {
		val realm = Storage.getSafelyRealmInstance(DBType.APPLICATION)
		// Each change to the result set re-emits. When the set is empty, the transformation gets a
		// default record instead of null.
		return realm?.where(OfflineModeRealm::class.java)
			?.findAllAsync()
			?.toFlow()
			?.map { results ->
				transformation(
					results.firstOrNull() as OfflineModeRealm? ?: OfflineModeRealm(),
				)
			}
			?: flowOf(transformation(OfflineModeRealm()))
	}

	override suspend fun uncheckOfflineModeFirstTime() {
		val updated = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> setOfflineModeFirstTimeInTransaction(offlineMode) },
		) as Boolean

		// No managed record yet, so one is created that already has the first-time flag cleared.
		if (!updated) {
			Storage.databaseInsertOrUpdateItem(
				DBType.APPLICATION,
				OfflineModeRealm(offlineModeFirstTimeEnabling = false),
			)
		}
	}

	override suspend fun getOfflineModeFirstTime(transformation: (OfflineModeRealm) -> Boolean): Boolean {
		return Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> transformOfflineModeState(transformation, offlineMode) },
		) as Boolean
	}

	override suspend fun setForceUserNetworkLogin(
		identifier: String,
		forceNetworkLogin: Boolean,
	) {
		// True when an offline mode record already existed and was updated in place.
		val exists = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> applyForceNetworkLogin(forceNetworkLogin, identifier, offlineMode) },
		) as Boolean

		// Same fallback as setUserOfflineMode: a new record is inserted with only this user's
		// entry, and its other fields keep their defaults.
		if (!exists) {
			val storageItem = OfflineModeRealm(
				userOfflineModeList = RealmList<UserOfflineModeRealm>().also { list ->
					list.add(
						UserOfflineModeRealm(identifier, forceNetworkLogin = forceNetworkLogin),
					)
				},
			)
			Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, storageItem)
		}
	}

	override suspend fun setForceUserNetworkLoginForUsers(
		identifiersList: List<String>,
		forceNetworkLogin: Boolean,
	) {
		Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode ->
				if (offlineMode != null) {
					// All identifiers are updated in one transaction, so they commit together.
					// When no managed record exists nothing is written, unlike the single-user
					// setter, which inserts a new record.
					offlineMode.realm?.executeTransaction {
						identifiersList.forEach { identifier ->
							upsertForceNetworkLogin(offlineMode, forceNetworkLogin, identifier)
						}
					}
				}
			},
		)
	}

	companion object {
		private lateinit var utils: OrgDBUtils
		private lateinit var logger: OrgStorageLogger
		private var timestamp: Long = 0L

		private val mutex = Mutex()

		private val dbStateFlow = MutableSharedFlow<DBState>()
		private val dbStateShared: SharedFlow<DBState> = dbStateFlow.asSharedFlow()

		private fun upsertUserOfflineMode(
			realm: OfflineModeRealm,
			identifier: String,
			enable: Boolean,
		) {
			// Updates only the first entry whose identifier matches, otherwise appends one. Must
			// run inside a write transaction.
			val offlineModeUser = realm.userOfflineModeList
				.firstOrNull { it.operatorIdentifier == identifier }
			if (offlineModeUser != null) {
				offlineModeUser.isOfflineModeOn = enable
			} else {
				realm.userOfflineModeList.add(
					UserOfflineModeRealm(identifier, enable),
				)
			}
		}

		/**
		 * Returns Unit once the removal transaction ran. Returns null when there is no record or
		 * it is not attached to a Realm.
		 */
		private fun runOfflineModeTransaction(identifier: String, realm: OfflineModeRealm?): Unit? {
			if (realm != null) {
				val transactionRealm = realm.realm
				if (transactionRealm != null) {
					transactionRealm.executeTransaction {
						removeUserOfflineModeEntry(realm, identifier)
					}
					return Unit
				}
			}
			return null
		}

		private fun removeUserOfflineModeEntry(realm: OfflineModeRealm, identifier: String) {
			// Removes only the first matching entry. An unknown identifier leaves the list
			// unchanged.
			val userToRemove = realm.userOfflineModeList.find {
				it.operatorIdentifier == identifier
			}
			userToRemove?.let { realm.userOfflineModeList.remove(it) }
		}

		/**
		 * Returns false when there is no record to update, which tells the caller to insert one.
		 */
		private fun updateUserOfflineMode(
			identifier: String,
			enable: Boolean,
			realm: OfflineModeRealm?,
		): Boolean {
			if (realm != null) {
				val transactionRealm = realm.realm
				if (transactionRealm != null) {
					transactionRealm.executeTransaction {
						upsertUserOfflineMode(realm, identifier, enable)
					}
					return true
				}
			}
			return false
		}

		private fun readOfflineModeState(
			identifier: String,
			realm: OfflineModeRealm?,
		): Pair<Boolean, Boolean> {
			// A missing record or a missing user entry both read as false. For example, an unknown
			// identifier with global offline mode on gives (true, false).
			val offlineMode = realm?.offlineMode ?: false
			val offlineModeUser = realm
				?.userOfflineModeList
				?.find { it.operatorIdentifier == identifier }
				?.isOfflineModeOn ?: false
			return Pair(offlineMode, offlineModeUser)
		}

		private fun setFirstTimeEnabling(realm: OfflineModeRealm) {
			realm.offlineModeFirstTimeEnabling = false
		}

		private fun setOfflineModeFirstTimeInTransaction(realm: OfflineModeRealm?): Boolean {
			if (realm != null) {
				val transactionRealm = realm.realm
				if (transactionRealm != null) {
					transactionRealm.executeTransaction {
						setFirstTimeEnabling(realm)
					}
					return true
				}
			}
			return false
		}

		private fun applyForceNetworkLogin(
			forceNetworkLogin: Boolean,
			identifier: String,
			realm: OfflineModeRealm?,
		): Boolean {
			if (realm != null) {
				val transactionRealm = realm.realm
				if (transactionRealm != null) {
					transactionRealm.executeTransaction {
						upsertForceNetworkLogin(realm, forceNetworkLogin, identifier)
					}
					return true
				}
			}
			return false
		}

		private fun upsertForceNetworkLogin(
			realm: OfflineModeRealm,
			forceNetworkLogin: Boolean,
			identifier: String,
		) {
			realm.userOfflineModeList
				.find { it.operatorIdentifier == identifier }
				?.let { it.forceNetworkLogin = forceNetworkLogin }
				?: realm.userOfflineModeList.add(
					UserOfflineModeRealm(identifier, forceNetworkLogin = forceNetworkLogin),
				)
		}

		private fun transformOfflineModeState(
			transformation: (OfflineModeRealm) -> Boolean,
			realm: OfflineModeRealm,
		): Boolean {
			return transformation(realm)
		}
	}
}
