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

/**
 * One object serves several storage interfaces. Every call shown goes to the USER database through
 * Storage.
 */
internal object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {


    private var orgDBUtils = OrgDBUtils()
    private var logger = OrgStorageLogger(this)
    private var timestamp = 0L
    private val mutex = Mutex()
    private val dbStateFlow = MutableSharedFlow<DBState>()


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
     * A null or empty groupName returns every payment group, including ones flagged REMOVED.
     * Otherwise it returns only groups matching the decoded field case-insensitively.
     */
    override suspend fun getPaymentGroups(groupName: String?): List<PaymentGroupData> {

        return Storage.getMultipleItems(
            dbType = USER,
            selector = { selectionArgs ->

                val realm = selectionArgs[0] as Realm

                if (groupName.isNullOrEmpty()) {

                    queryAllPaymentGroups(realm)
                } else {

                    val name = groupName
                    queryPaymentGroupsMatchingArgs(arrayOf(name, realm))
                }
            },
            transformation = { items ->

                convertPaymentGroups(arrayOf(items))
            }
        )
    }

    private fun convertPaymentGroups(retrieved: Array<Any?>): List<PaymentGroupData> {

        val spreadArg0 = retrieved[0] as List<PaymentGroupRealm>
        return spreadArg0.convertPaymentGroups()
    }

    private fun queryAllPaymentGroups(realm: Realm): RealmQuery<PaymentGroupRealm> {

        return realm.where(PaymentGroupRealm::class.java)
    }

    /**
     * Argument order is fixed: the search value first, then the Realm. Swapping them fails the
     * casts with ClassCastException.
     */
    private fun queryPaymentGroupsMatchingArgs(retrieved: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        val spreadArg0 = retrieved[0] as String
        val realm = retrieved[1] as Realm


        return queryPaymentGroupsMatching(spreadArg0, realm)
    }

    private fun queryPaymentGroupsMatching(
        value: String,
        realm: Realm
    ): RealmQuery<PaymentGroupRealm> {

        // equalTo with Case.INSENSITIVE compares the whole value ignoring case. "Family" matches
        // "family" but not "Fam".
        val query = realm.where(PaymentGroupRealm::class.java)
        // Field name is decoded at runtime
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(
            45 - TextUtils.lastIndexOf("", '0'),
            Color.green(0) + 4,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            fieldName
        )
        // fieldName[0] must hold a String once decodeString returns. A null there fails the cast
        // before any query runs.
        return query.equalTo((fieldName[0] as String).intern(), value, Case.INSENSITIVE)
    }

    private fun Collection<PaymentGroupRealm>.convertPaymentGroups(): List<PaymentGroupData> {

        val groups = this
        return groups.map(PaymentGroupRealm::convertToCommon)
    }

    /**
     * Any recipient ids supplied by the caller are replaced with fresh random UUIDs. The group is
     * stamped with the current time and the ADDED status, which
     * deleteNewUnsynchronizedPaymentGroups selects on.
     */
    override suspend fun createLocalPaymentGroup(paymentGroup: PaymentGroupData) {

        // Recipient ids are regenerated before the group is saved
        return Storage.databaseInsertOrUpdateItem(
            dbType = USER,
            item = {

                val converted = paymentGroup.convertToRealm()

                val spread1 = converted.recipientList.map { recipient ->

                    recipient.id = UUID.randomUUID().toString()

                    // map returns a new list holding the same recipient objects, now re-keyed. The
                    // recipients must be collected here before recipientList is cleared below.
                    recipient
                }

                converted.recipientList.apply {

                    // spread1 is a separate List, so it still holds the recipients after the clear
                    // and refills recipientList with them.
                    deleteAllFromRealm()
                    addAll(spread1)
                }

                converted.lastModified = System.currentTimeMillis()
                converted.syncStatus = SyncableObject.SyncStatus.ADDED.ordinal

                Realm.getDefaultInstance().copyToRealmOrUpdate(converted)
            }
        )
    }

    /**
     * Unlike the single-group overload, recipient ids are kept unless null or blank. Every group
     * is set to the EDITED status through updatePaymentGroupRealm, and all of them are written in
     * one transaction. mapNotNull drops nothing here, because the lambda always returns the
     * converted object.
     */
    override suspend fun createLocalPaymentGroup(groupData: List<PaymentGroupData>) {

        return Storage.databaseInsertOrUpdateItemInTransaction(
            dbType = USER,
            selector = { Realm.getDefaultInstance() },
            transactionBlock = { transaction, realm ->

                val convertedItems = groupData.mapNotNull {

                    val realmConverted = it.convertToRealm()
                    updatePaymentGroupRealm(realmConverted, it)
                    realmConverted
                }.toTypedArray()

                transaction.copyToRealmOrUpdate(convertedItems.asList())
            }
        )
    }

    /**
     * The finally block runs whether the update succeeds or throws.
     */
    override suspend fun updatePaymentGroup(
        paymentGroupId: String,
        paymentGroup: PaymentGroupData
    ) {

        /*
        * Updates every detail of the paymentGroup and resets its sync status to edited
        * */

        try {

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
     * The id is matched through queryPaymentGroupsMatching, using the same decoded field and
     * case-insensitive rule as the name search. The match is not made on PAYMENT_GROUP_ID.
     */
    override fun markPaymentGroupAsDeleted(groupId: String) {

        Storage.getItem(
            dbType = USER,
            selector = { queryPaymentGroupsMatchingArgs(arrayOf(groupId, it)) },
            transformation = { item ->

                deleteInTransaction(item)
            }
        )
    }

    /**
     * Overwrites name, description, recipients and transactionType from requestModel and sets the
     * EDITED status. On a managed object this must run inside a write transaction.
     */
    private fun updatePaymentGroupRealm(realm: PaymentGroupRealm, requestModel: PaymentGroupData) {

        realm.apply {

            name = requestModel.name
            description = requestModel.description

            // The old recipients are deleted from the database, not just unlinked, so replaced
            // recipients leave no detached rows behind.
            recipientList.deleteAllFromRealm()

            recipientList.addAll(requestModel.phoneNumbers.map { model ->
                val id = model.id

                // A null or blank incoming id gets a new random UUID. Any other id is kept, so
                // existing recipients keep their identity across edits.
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
                Enum::class.java.getMethod(methodName[0] as String)
                    .invoke(SyncableObject.SyncStatus.EDITED) as Int
            } catch (e: Throwable) {

                // Method.invoke wraps an exception thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception
                // instead.
                throw e.cause ?: e
            }
        }
    }

    /**
     * database must be a PaymentGroupRealm and extraArgs must hold PaymentGroupData.
     * executeTransaction opens its own write, so this must not be called while a transaction is
     * already open on realm.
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
     * The first element of retrievedArgs is the group id, matched exactly on PAYMENT_GROUP_ID.
     */
    private fun queryPaymentGroup(retrievedArgs: Array<Any?>, realm: Realm): RealmQuery<PaymentGroupRealm> {

        return realm.where(PaymentGroupRealm::class.java)
            .equalTo(PaymentGroupRealm.PAYMENT_GROUP_ID, retrievedArgs.spread1())
    }


    /**
     * The first element of args is the Realm. The query selects groups whose decoded status field
     * equals the value of ADDED.
     */
    private fun queryPaymentGroupsBySyncStatus(args: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        val realm = args.spread1<Realm>()
        val query = realm.where(PaymentGroupRealm::class.java)
        // Field name is decoded at runtime
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(
            63 - (ViewConfiguration.getLongPressTimeout() shr 16),
            KeyEvent.getModifierMetaStateMask().toByte() + 11,
            AndroidCharacter.getMirror('0') - 48,
            fieldName
        )
        val field = (fieldName[0] as String).intern()
        // Int value of the status, read through a reflective call
        val statusValue = try {

            val methodName = arrayOfNulls<Any>(1)
            decodeKeyedString(
                (46204 - android.os.Process.getGidForName("")).toChar(),
                7 - View.MeasureSpec.getSize(0),
                KeyEvent.getMaxKeyCode() shr 16,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.ADDED) as Int
        } catch (e: Throwable) {

            throw e.cause ?: e
        }
        return query.equalTo(field, statusValue)
    }

    /**
     * A group that never received a remoteId is deleted together with its children. A group with a
     * remoteId is kept and flagged REMOVED instead. Both paths write, so the caller must hold a
     * transaction, as deleteInTransaction does.
     */
    private fun updateSyncStatus(retrievedRealm: PaymentGroupRealm) {

        if (retrievedRealm.remoteId.isNullOrEmpty()) {
            retrievedRealm.cascadeDelete()
        } else {
            // Int value of the status, read through a reflective call
            retrievedRealm.syncStatus = try {

                val methodName = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    (Gravity.getAbsoluteGravity(0, 0) + 46205).toChar(),
                    7 - KeyEvent.normalizeMetaState(0),
                    -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    methodName
                )
                Enum::class.java.getMethod(methodName[0] as String)
                    .invoke(SyncableObject.SyncStatus.REMOVED) as Int
            } catch (e: Throwable) {

                throw e.cause ?: e
            }
        }
    }

    /**
     * Deletes matching groups outright, with cascade, and never flags them REMOVED. Matching uses
     * the case-insensitive decoded field.
     */
    override fun deletePaymentGroup(groupId: String) {

        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            selector = { queryPaymentGroupsMatching(groupId, it) },
        )
    }

    /**
     * A null group, or one not attached to a Realm, returns null and writes nothing.
     */
    private fun deleteInTransaction(realm: PaymentGroupRealm?): Unit? {

        return realm?.realm?.executeTransaction {

            updateSyncStatus(realm)
        }
    }

    /**
     * Removes every group regardless of sync status, including ones flagged REMOVED.
     */
    override fun deleteAllPaymentGroups() {

        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            selector = ::queryAllPaymentGroups
        )
    }


    /**
     * Only groups with the ADDED status are removed. EDITED and REMOVED groups stay.
     */
    fun deleteNewUnsynchronizedPaymentGroups() {

        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            selector = { realm ->

                queryPaymentGroupsBySyncStatus(arrayOf(realm))
            },
        )
    }

    /**
     * Unlike getPaymentGroups, groups flagged REMOVED are left out, and the result is sorted by a
     * decoded field.
     */
    override suspend fun getAllPaymentGroups(): List<PaymentGroupData> {

        return Storage.getMultipleItems(
            dbType = USER,
            selector = { queryNotRemovedPaymentGroups(arrayOf(it)) },
            transformation = { items ->

                convertPaymentGroups(arrayOf(items))
            }
        )
    }

//endregion


//region AppPreferencesStorage

    override suspend fun getAppLanguage(): String? {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(AppPrefRealm::class.java) },
            transformation = { item, _ ->

                item?.language
            }
        )
    }

    override suspend fun updateAppLanguage(newLanguage: String?) {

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
     * Returns 0 when no app preference row exists yet.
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
     * Returns false when no app preference row exists yet.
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

        return Storage.getItemAsLiveData(
            dbType = USER,
            selector = { it.where(UserPrefsRealm::class.java) },
            transformation = { item, _ ->

                item?.convertToCommon()
            }
        )
    }

    /**
     * Returns false when no user preference row exists yet.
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

        // The plate number must match in full, ignoring case.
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

//endregion


    private fun queryNotRemovedPaymentGroups(retrieved: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        // The first element of retrieved is the Realm.
        val query = retrieved.spread1<Realm>()
            .where(PaymentGroupRealm::class.java)
        // Field names are decoded at runtime
        val statusFieldName = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 63,
            9 - TextUtils.lastIndexOf("", '0'),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            statusFieldName
        )
        val statusField = (statusFieldName[0] as String).intern()
        // Int value of the status, read through a reflective call
        val statusValue = try {

            val methodName = arrayOfNulls<Any>(1)
            decodeKeyedString(
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 46204).toChar(),
                Color.blue(0) + 7,
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {

            throw e.cause ?: e
        }
        // Hides only the REMOVED status. ADDED and EDITED groups both pass.
        val notRemoved = query.notEqualTo(statusField, statusValue)
        val sortFieldName = arrayOfNulls<Any>(1)
        decodeString(
            82 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            Color.blue(0) + 4,
            (KeyEvent.keyCodeFromString("") + 18125).toChar(),
            sortFieldName
        )
        // Results are ordered ascending by the second decoded field.
        return notRemoved.sort((sortFieldName[0] as String).intern(), Sort.ASCENDING)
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

        Storage.deleteFromDatabase(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) }
        )
    }

    override suspend fun getAllAvailableBalances(): List<AvailableBalancesData> {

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

        val spreadArg0 = it[0] as List<*>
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
     * The first element of it is the account type. The Realm comes from Realm.getDefaultInstance()
     * here rather than from the arguments.
     */
    private fun queryBalance(it: Array<Any?>): RealmQuery<AvailableBalancesRealm> {

        val accountType = it.spread1<String?>()
        return Realm.getDefaultInstance()
            .where(AvailableBalancesRealm::class.java)
            .equalTo(AvailableBalancesRealm.ACCOUNT_TYPE, accountType)
    }


    /**
     * Returns 0 when no bundle timer row exists.
     */
    override suspend fun getBundleTimer(): Int {

        return Storage.getItem(
            dbType = USER,
            selector = { it.where(BundleTimerRealm::class.java) },
            transformation = { item, _ ->

                item?.time ?: 0
            }
        )
    }

    override suspend fun getBundleNotificationIndex(): Int {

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
     * Subtracts one from time in a separate write transaction. Returns null without writing when
     * the object is not attached to a Realm.
     */
    private fun updateBundleTime(it: BundleTimerRealm): Unit? {
        return it.realm?.executeTransaction { _ ->

            it.time -= 1L
        }
    }

    override suspend fun getTillNumbers(tillNumber: String?): List<OrganizationTillNumbersData> {

        // The like pattern is built from a star, a space, the cleaned till number, a star and a
        // trailing space. In Realm's like, a star matches any run of characters and every other
        // character must match literally.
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

    /**
     * Not suspending; it runs synchronously on the caller's thread. transformation receives the
     * first wallet row, or null when there is none.
     */
    fun <T> getSelectedWallet(transformation: (MultipleWalletRealm?) -> T): T {

        return Storage.getItem(
            dbType = USER,
            selector = { queryWallets(arrayOf(it)) },
            transformation = { item ->

                applyWalletTransformation(transformation, item)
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

    private fun queryWallets(it: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = it[0] as Realm
        return spreadArg0.where(MultipleWalletRealm::class.java)
    }


    private fun <T> applyWalletTransformation(
        transformation: (MultipleWalletRealm?) -> T,
        realmObject: MultipleWalletRealm?
    ): T {

        return transformation(realmObject)
    }

    override suspend fun updateSelectedWallet(selectedWallet: String) {

        Storage.updateItem(
            dbType = USER,
            selector = { queryWallets(arrayOf(it)) },
            transformation = { item, _ ->

                val realmObject = item
                setSelectedWallet(realmObject as MultipleWalletRealm, selectedWallet)
            }
        )
    }

    private fun setSelectedWallet(retrievedRealm: MultipleWalletRealm, it: String) {

        retrievedRealm.selectedWallet = it
    }

    /**
     * Returns false when no wallet row exists or the row is not attached to a Realm. In either
     * case nothing is written.
     */
    private fun trySetSelectedWallet(
        it: String, realmResults: MultipleWalletRealm?
    ): Boolean {

        val realm = realmResults?.realm
        return if (realmResults != null && realm != null) {

            realm.executeTransaction { _ ->

                setSelectedWallet(realmResults, it)
            }

            true
        } else false
    }

    /**
     * Updates the existing wallet row first. A new MultipleWalletRealm is inserted only when
     * trySetSelectedWallet reports that no row could be updated.
     */
    suspend fun addOrUpdateSelectedWallet(selectedWallet: String) {

        Storage.getItem(
            dbType = USER,
            selector = { queryWallets(arrayOf(it)) },
            transformation = { realm ->

                val retrievedRealm = realm
                trySetSelectedWallet(selectedWallet, retrievedRealm)
            }
        ).let { updateSuccess ->
            when (updateSuccess) {

                false -> {

                    Storage.databaseInsertOrUpdateItem(
                        dbType = USER,
                        item = MultipleWalletRealm(selectedWallet = selectedWallet)
                    )

                }
                else -> Unit
            }
        }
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

    private fun queryWalletsArgs(realmParams: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = realmParams[0] as Realm
        return spreadArg0.where(MultipleWalletRealm::class.java)
    }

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
     * selectedPackageType is parsed as a Long and added to time, so non-numeric text throws
     * NumberFormatException. For example, time 30 with "15" becomes 45.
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

    /**
     * Element 0 is a list of names and element 1 is the Realm. The query matches any wallet whose
     * NAME is in that list.
     */
    private fun queryWalletsByName(retrievedNameAndRealm: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = retrievedNameAndRealm[0] as List<String>
        val spreadArg1 = retrievedNameAndRealm[1] as Realm
        return spreadArg1.where(MultipleWalletRealm::class.java)
            .`in`(MultipleWalletRealm.NAME, spreadArg0.toTypedArray())
    }

    /**
     * Matches the ID exactly, on the default Realm instance rather than one passed in.
     */
    private fun queryWallet(realmParams: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = realmParams[0] as String
        return Realm.getDefaultInstance().where(MultipleWalletRealm::class.java)
            .equalTo(MultipleWalletRealm.ID, spreadArg0)
    }


}
