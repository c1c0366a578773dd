/*
 * Maps the app's storage interfaces (payment groups, app and user preferences, vehicles, balances,
 * bundle timers, till numbers and wallets) onto Realm queries against the USER database. Every
 * public method hands a selector lambda and a transformation lambda to the shared Storage helper.
 * The selector builds a RealmQuery from the Realm it is given, and the transformation turns the
 * matched Realm objects into common data classes or writes new field values. Payment group writes
 * go through updatePaymentGroupRealm, which replaces the recipient list and sets a sync status.
 * The object is a stateless singleton, so all shared state lives in the database.
 */
package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType.USER
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex

internal object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

//region PaymentGroupsStorage

    override suspend fun getPaymentGroup(groupId: String): PaymentGroupData? {

        return Storage.getItem(
            dbType = USER,
            selector = {

                it.where(PaymentGroupRealm::class.java)
                    .equalTo(PaymentGroupRealm.PAYMENT_GROUP_ID, groupId)
            },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    /**
     * A null or empty groupName selects every payment group; any other value is passed with the
     * Realm to the name-matching query. The Realm arrives as the first selection argument and is
     * cast back before use.
     */
    override suspend fun getPaymentGroups(groupName: String?): List<PaymentGroupData> {

        return Storage.getMultipleItems(
            dbType = USER,
            selector = { selectionArgs ->

                val realm = selectionArgs[0] as Realm

                if (groupName.isNullOrEmpty()) {

                    queryAllPaymentGroups(realm)
                } else {

                    // groupName is smart-cast to non-null here because the isNullOrEmpty branch
                    // above has already handled null.
                    val name = groupName
                    queryPaymentGroupsMatchingArgs(arrayOf(name, realm))
                }
            },
            transformation = { items ->

                convertPaymentGroups(arrayOf(items))
            }
        )
    }

    /**
     * New groups are stamped with the current time and the ADDED ordinal as their sync status.
     * Recipient ids are replaced even if the caller supplied them.
     */
    override suspend fun createLocalPaymentGroup(paymentGroup: PaymentGroupData) {

        // Recipient ids are regenerated before the group is saved
        return Storage.databaseInsertOrUpdateItem(
            dbType = USER,
            item = {

                val converted = paymentGroup.convertToRealm()

                val spread1 = converted.recipientList.map { recipient ->

                    recipient.id = UUID.randomUUID().toString()

                    // map returns a separate list that holds the same recipient objects, so
                    // clearing recipientList below does not empty spread1, and the objects can be
                    // added back.
                    recipient
                }

                converted.recipientList.apply {

                    clear()
                    addAll(spread1)
                }

                converted.lastModified = System.currentTimeMillis()
                converted.syncStatus = SyncableObject.SyncStatus.ADDED.ordinal

                Realm.getDefaultInstance().copyToRealmOrUpdate(converted)
            }
        )
    }

    /**
     * Unlike the single-group insert, this path keeps each recipient id that is non-blank and
     * takes its sync status from updatePaymentGroupRealm. It does not set lastModified. All groups
     * are written by one copyToRealmOrUpdate call inside a single transaction block.
     */
    override suspend fun createLocalPaymentGroup(groupData: List<PaymentGroupData>) {

        return Storage.databaseInsertOrUpdateItemInTransaction(
            dbType = USER,
            selector = { Realm.getDefaultInstance() },
            transactionBlock = { transaction, realm ->

                val convertedItems = groupData.mapNotNull {

                    // convertToRealm yields an object that updatePaymentGroupRealm treats as
                    // unmanaged, so its recipient list is only cleared and not deleted from the
                    // database.
                    val realmConverted = it.convertToRealm()
                    updatePaymentGroupRealm(realmConverted, it)
                    realmConverted
                }.toTypedArray()

                transaction.copyToRealmOrUpdate(convertedItems.asList())
            }
        )
    }

    override suspend fun updatePaymentGroup(
        paymentGroupId: String,
        paymentGroup: PaymentGroupData
    ) {

        /*
        * Updates every detail of the paymentGroup and resets its sync status to edited
        * */

        try {

            // The group id is passed to Storage as selectionArgs, which queryPaymentGroup reads,
            // and the new data is passed as extraArgs, which updateInTransaction reads.
            return Storage.updateItemInTransaction(
                dbType = USER,
                selector = ::queryPaymentGroup,
                selectionArgs = arrayOf(paymentGroupId),
                transaction = ::updateInTransaction,
                extraArgs = arrayOf(paymentGroup)
            )
        } finally {

            getSessionData()?.syncSession
        }
    }

    /**
     * Overwrites name, description, recipients, transaction type and sync status from the request
     * model. It must run where writes are allowed, either inside a write transaction for a managed
     * object or on an unmanaged copy before it is saved.
     */
    private fun updatePaymentGroupRealm(realm: PaymentGroupRealm, requestModel: PaymentGroupData) {

        realm.apply {

            name = requestModel.name
            description = requestModel.description

            // On a managed object the old recipients are deleted from the database, not just
            // unlinked, so replaced recipients leave no detached rows behind.
            if (recipientList.isManaged) recipientList.deleteAllFromRealm() else recipientList.clear()

            recipientList.addAll(requestModel.phoneNumbers.map { model ->
                val id = model.id

                PaymentGroupRecipientRealm(
                    id = id?.ifBlank { UUID.randomUUID().toString() } ?: UUID.randomUUID().toString(),
                    phoneNumber = model.phoneNumber,
                    name = model.displayName,
                    photo = model.photo
                )
            })

            transactionType = requestModel.transactionType
            // Int value of the status, read through a reflective call
            syncStatus = try {

                val methodName = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    (46205 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    7 - TextUtils.getCapsMode("", 0, 0),
                    TextUtils.indexOf("", ""),
                    methodName
                )
                // getMethod with no parameter types finds only a public no-argument method on
                // Enum, and the result is cast to Int for syncStatus.
                Enum::class.java.getMethod(methodName[0] as String)
                    .invoke(SyncableObject.SyncStatus.EDITED) as Int
            } catch (e: Throwable) {

                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when there is
                // one. Otherwise the original throwable is rethrown.
                throw e.cause ?: e
            }
        }
    }

    /**
     * The cast on the first line smart-casts database to PaymentGroupRealm for the rest of the
     * method, and it throws ClassCastException for any other selected type. The fields are changed
     * inside executeTransaction because Realm allows managed objects to be modified only within a
     * write transaction.
     */
    override fun updateInTransaction(database: Any, realm: Realm, selectionArgs: Array<Any?>, extraArgs: Array<Any?>) {

        database as PaymentGroupRealm
        val transactionArgs = extraArgs
        realm.executeTransaction {

            transactionArgs.spreadAndMap { requestModel: PaymentGroupData ->

                updatePaymentGroupRealm(database, requestModel)
            }
        }
    }

    /**
     * Filters on PAYMENT_GROUP_ID using the value that spread1 takes from the selection arguments.
     */
    private fun queryPaymentGroup(retrievedArgs: Array<Any?>, realm: Realm): RealmQuery<PaymentGroupRealm> {

        return realm.where(PaymentGroupRealm::class.java)
            .equalTo(PaymentGroupRealm.PAYMENT_GROUP_ID, retrievedArgs.spread1())
    }

//endregion


//region AppPreferencesStorage

    override suspend fun getAppLanguage(): String? {

        // Returns null both when no AppPrefRealm row exists and when the stored language is null.
        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.language
            }
        )
    }

    override suspend fun updateAppLanguage(newLanguage: String?) {

        // The transformation receives a non-null item, so it runs only on a row that the selector
        // matched.
        return Storage.updateItem(
            dbType = USER,
            selector = {

                it.where(AppPrefRealm::class.java)
            },
            transformation = { item, _ ->

                item.language = newLanguage
            }
        )
    }

    override suspend fun getAppPreference(): AppPreference? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    /**
     * If no preference row exists, the count defaults to 0.
     */
    override suspend fun getAppRateCriteriaFailCount(): Int {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.appRateCriteriaFailCount ?: 0
            }
        )
    }

    /**
     * If no preference row exists, this returns false, so the native rate dialog counts as not yet
     * completed.
     */
    override suspend fun getIsNativeRateDialogCompleted(): Boolean {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.isNativeRateDialogCompleted ?: false
            }
        )
    }

    /**
     * Sets the completed flag to true. Nothing in this object sets it back to false.
     */
    override suspend fun updateCompletedNativeRateDialog() {

        return Storage.updateItem(
            dbType = USER,
            selector = {

                it.where(AppPrefRealm::class.java)
            },
            transformation = { item, _ ->

                item.isNativeRateDialogCompleted = true
            }
        )
    }

    /**
     * Stores count as given, replacing the old value instead of adding to it.
     */
    override suspend fun updateAppRateCriteriaFailCount(count: Int) {

        return Storage.updateItem(
            dbType = USER,
            selector = {

                it.where(AppPrefRealm::class.java)
            },
            transformation = { item, _ ->

                item.appRateCriteriaFailCount = count
            }
        )
    }

//endregion


//region UserPreferencesStorage
    override suspend fun getUserPreference(): UserPreferences? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(UserPrefsRealm::class.java) },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    override suspend fun getUserPreferenceAsLiveData(): LiveData<UserPreferences?> {

        // The result is a LiveData built from the UserPrefsRealm query, with each item converted
        // to UserPreferences through the same conversion that getUserPreference uses.
        return Storage.getItemAsLiveData(
            dbType = USER,
            selector = { it.where(UserPrefsRealm::class.java) },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    /**
     * If no user preference row exists, this returns false, so location sharing is treated as off.
     */
    override suspend fun getUserShareLocationPreference(): Boolean {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(UserPrefsRealm::class.java) },
            transformation = { item, _ ->

                item?.shouldShareLocation ?: false
            }
        )
    }

    override suspend fun getUserPreferenceBrokerDeviceAddress(): String? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(UserPrefsRealm::class.java) },
            transformation = { item, _ ->

                item?.brokerDeviceAddress
            }
        )
    }

    override suspend fun updateUserPreferenceBrokerDeviceAddress(address: String?) {

        // Accepts null, which clears the stored broker device address.
        return Storage.updateItem(
            dbType = USER,
            selector = {

                it.where(UserPrefsRealm::class.java)
            },
            transformation = { item, _ ->

                item.brokerDeviceAddress = address
            }
        )
    }

    override suspend fun updateUserPreferenceShareLocationPreference(value: Boolean) {

        return Storage.updateItem(
            dbType = USER,
            selector = {

                it.where(UserPrefsRealm::class.java)
            },
            transformation = { item, _ ->

                item.shouldShareLocation = value
            }
        )
    }

//endregion


//region IVehicleStorage

    override suspend fun getVehicle(plateNumber: String?): VehicleData? {

        // The plate number is matched without regard to case, so "kaa123b" finds a row stored as
        // "KAA123B".
        return Storage.getItem(
            dbType = USER,
            selector = {

                it.where(VehicleRealm::class.java)
                    .equalTo(VehicleRealm.PLATE_NUMBER, plateNumber, Case.INSENSITIVE)
            },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    override suspend fun getAppTillNumber(): String? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.appTillNumber
            }
        )
    }

    override suspend fun getAppPhoneNumber(): String? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.appPhoneNumber
            }
        )
    }

    override suspend fun getAppSecret(): String? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.appSecret
            }
        )
    }

    override fun deleteAllBundle() {

        // Deletes every BundleTimerRealm row that the unfiltered query matches.
        Storage.deleteFromDatabase(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) }
        )
    }

    override suspend fun getAllAvailableBalances(): List<AvailableBalancesData> {

        // The Realm is taken from the first selector argument and passed through an array to
        // queryAvailableBalancesArgs, which casts it back.
        return Storage.getMultipleItems(
            dbType = USER,
            selector = { args ->

                val retrieved = args[0] as Realm

                return@getMultipleItems queryAvailableBalancesArgs(arrayOf(retrieved))
            },
            transformation = {

                convertAvailableBalances(arrayOf(it))
            }
        )
    }

    private fun convertAvailableBalances(it: Array<Any?>): List<AvailableBalancesData?> {

        // The cast is unchecked. A list with any other element type fails only when an element is
        // read as AvailableBalancesRealm.
        @Suppress("UNCHECKED_CAST")
        val spreadArg0 = it[0] as List<AvailableBalancesRealm>
        return spreadArg0.convertAvailableBalances()
    }

    private fun queryAvailableBalancesArgs(it: Array<Any?>): RealmQuery<AvailableBalancesRealm> {

        val spreadArg0 = it[0] as Realm
        return spreadArg0.where(AvailableBalancesRealm::class.java)
    }

    private fun Collection<AvailableBalancesRealm>.convertAvailableBalances(): List<AvailableBalancesData?> {

        val  balances = this
        return balances.map(AvailableBalancesRealm::convertToCommon)
    }

    /**
     * This query runs on Realm.getDefaultInstance() instead of a Realm passed in as an argument,
     * and it filters on the account type that spread1 returns.
     */
    private fun queryBalance(it: Array<Any?>): RealmQuery<AvailableBalancesRealm> {

        val accountType = it.spread1<String?>()
        return Realm.getDefaultInstance()
            .where(AvailableBalancesRealm::class.java)
            .equalTo(AvailableBalancesRealm.ACCOUNT_TYPE, accountType)
    }

    override suspend fun getBundleTimer(): Int {

        // time is a Long and toInt keeps only its low 32 bits. A missing row yields 0.
        return Storage.getItem(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) },
            transformation = { item, _ ->

                item?.time?.toInt() ?: 0
            }
        )
    }

    override suspend fun getBundleNotificationIndex(): Int {

        // If no bundle timer row exists, the index defaults to 0.
        return Storage.getItem(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) },
            transformation = { item, _ ->

                item?.index ?: 0
            }
        )
    }

    private fun queryAllBundles(it: Array<Any?>): RealmQuery<BundleTimerRealm> {

        val spreadArg0 = it[0] as Realm
        return spreadArg0.where(BundleTimerRealm::class.java)
    }

    /**
     * Lowers the stored time by one inside a write transaction, for example from 10 to 9. Because
     * of the safe call, the result is null and nothing is written when the object's realm is null.
     */
    private fun updateBundleTime(it: BundleTimerRealm): Unit? {
        return it.realm?.executeTransaction { _ ->

            it.time -= 1L
        }
    }

    override suspend fun getTillNumbers(tillNumber: String?): List<OrganizationTillNumbersData> {

        // The till number is passed through replaceSpaces and removeSpecialCharacters before being
        // placed between the wildcards of the like pattern.
        return Storage.getMultipleItems(
            dbType = USER,
            selector = {
                it.where(OrganizationTillNumbersRealm::class.java)
                    .like(
                        OrganizationTillNumbersRealm.ACCOUNT_VALUE,
                        "* ${
                            tillNumber.replaceSpaces()
                                .removeSpecialCharacters()
                        }* "
                    )
            },
            transformation = { list ->

                list.map { numbers -> numbers.convertToCommon() }
            }
        )
    }

    override suspend fun getSelectedWalletAsLiveData(): LiveData<MultipleWalletData?> {
        return Storage.getItemAsLiveData(
            dbType = USER,
            selector = { it.where(MultipleWalletRealm::class.java) },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    override suspend fun updateSelectedWallet(selectedWallet: String) {

        // The cast throws ClassCastException if the selected row is not a MultipleWalletRealm.
        Storage.updateItem(
            dbType = USER,
            selector = { queryWallets(arrayOf(it)) },
            transformation = { item, _ ->

                val realmObject = item
                setSelectedWallet(realmObject as MultipleWalletRealm, selectedWallet)
            }
        )
    }

    override suspend fun getAllWallets(): List<MultipleWalletData> {

        return Storage.getMultipleItems(
            dbType = USER,
            selector = { item -> queryWalletsArgs(arrayOf(item)) },
            transformation = { list ->

                list.map { item -> item.convertToCommon() }
            }
        )
    }

    /**
     * The caller's transformation runs only when a wallet is found and converted. With no match,
     * this returns null without calling it.
     */
    override suspend fun <T> getWallet(
        walletName: String?,
        transformation: (MultipleWalletData) -> T
    ): T? {

        return  Storage.getItem(
            dbType = USER,
            selector = {

                val name = walletName
                queryWallets(arrayOf(name, it))
            },
            transformation = { item, _ ->

                return@getItem item?.convertToCommon()?.let(transformation)
            }
        )
    }

    override suspend fun getWalletName(walletId: String?): String? {

        // This selector calls findFirst itself, so it yields a single row or null instead of a
        // query.
        return Storage.getItem(
            dbType = USER,
            selector = {

                val id = walletId
                queryWallets(arrayOf(id, it))
                    .findFirst()
            },
            transformation = { item, _ ->

                item?.name
            }
        )
    }

    /**
     * selectedPackageType must be numeric text because toLong throws NumberFormatException
     * otherwise. For example, a stored time of 30 with "15" becomes 45.
     */
    override suspend fun incrementBundleTime(selectedPackageType: String) {

        Storage.updateItem(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) },
            transformation = { item, _ ->

                item.time = item.time.plus(selectedPackageType.toLong())
            }
        )
    }
}
