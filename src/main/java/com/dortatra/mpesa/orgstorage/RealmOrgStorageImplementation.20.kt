package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.shared.StoryActionRealm
import com.dortatra.mpesa.shared.StoryRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

object RealmOrgStorageImplementation : IOrgStorage,
    AppPreferencesStorage,
    UserPreferencesStorage,
    PaymentGroupsStorage,
    IVehicleStorage,
    IOrganizationTillNumbersStorage,
    BundlesStorage {

    private val dbStateEvents = MutableSharedFlow<DBState>()
    private val dbStateFlow: SharedFlow<DBState> = dbStateEvents

    private var cancelAllCounter = 0
    private var notifyCounter = 0

    private var orgDbUtils: OrgDBUtils? = null

    /**
     * Replaces all stored announcements rather than merging. Stories and story actions are wiped
     * first, and the old rows are already gone if the insert fails.
     */
    override suspend fun addAnnouncementsList(announcements: List<AnnouncementsRealm>) {
        Storage.deleteDatabase(StoryActionRealm::class.java, DBType.USER)
        Storage.deleteDatabase(StoryRealm::class.java, DBType.USER)
        Storage.deleteDatabase(
            AnnouncementsRealm::class.java,
            DBType.USER
        )
        Storage.databaseInsertOrUpdateItems(DBType.USER, announcements)
    }

    override suspend fun <T> getAnnouncements(
        transformation: (List<AnnouncementsRealm>) -> List<T>
    ): List<T> {
        return Storage.getMultipleItems(
            DBType.USER,
            query = ::announcementsSortedQuery,
            mapping = { list: List<AnnouncementsRealm> -> applyTransformation(transformation, list) }
        )
    }

    /**
     * The sort field name comes from buildErrorMessage at run time. It uses the same arguments as
     * getStoredAnnouncementsAsFlow, so both return the same order.
     */
    private fun announcementsSortedQuery(realm: Realm): RealmQuery<AnnouncementsRealm> {
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(97, 5, 7843.toChar(), decoded)
        return realm.where(AnnouncementsRealm::class.java).sort(
            (decoded[0] as String).intern(),
            Sort.ASCENDING
        )
    }

    private fun <T> applyTransformation(transformation: (List<AnnouncementsRealm>) -> List<T>, list: List<AnnouncementsRealm>): List<T> {
        return transformation(list)
    }

    override suspend fun removeAnnouncement(announcementID: String) {
        Storage.databaseTransactionToDeleteItem(
            DBType.USER,
            { realm: Realm ->
                @Suppress("UNCHECKED_CAST")
                connect(arrayOf<Any?>(announcementID, realm)) as RealmQuery<AnnouncementsRealm>
            }
        )
    }

    /**
     * The argument order is fixed: index 0 is the announcement ID string and index 1 is the Realm.
     * Any other order fails the casts.
     */
    private fun connect(os: Array<Any?>): Any {
        val announcementID = os[0] as String
        val realm = os[1] as Realm
        val decoded = arrayOfNulls<Any>(1)
        // These arguments match announcementQuery, so deleting and marking as seen look up the
        // same field.
        buildErrorMessage(44, 2, 0.toChar(), decoded)
        val str = (decoded[0] as String).intern()
        return run { realm.where(AnnouncementsRealm::class.java).equalTo(str, announcementID) }
    }

    override suspend fun markAnnouncementAsSeen(announcement: Announcement): Boolean? {
        return Storage.getItem(
            DBType.USER,
            query = { realm: Realm -> announcementQuery(announcement, realm) },
            mapping = { real -> checkWatched(real) }
        )
    }

    private fun announcementQuery(announcement: Announcement, realm: Realm): RealmQuery<AnnouncementsRealm> {
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(44, 2, 0.toChar(), decoded)
        val str = (decoded[0] as String).intern()
        return run { realm.where(AnnouncementsRealm::class.java).equalTo(str, announcement.id) }
    }

    // Returns the previous watched state and marks the announcement as watched.
    private fun checkWatched(real: AnnouncementsRealm?): Boolean {
        // A missing announcement yields false and nothing is written.
        val rss: Boolean = real?.watched ?: false
        if (real != null) {
            // Realm objects can only be changed inside a transaction on their own Realm. A
            // detached object has a null realm, so the write is skipped.
            real.realm?.executeTransaction { markWatched(real) }
        }

        return rss
    }

    private fun markWatched(real: AnnouncementsRealm) {
        real.watched = true
    }

    fun getStoredAnnouncementsAsFlow(): Flow<List<AnnouncementsRealm>> {
        // If no Realm instance is available, the flow emits one empty list instead of failing.
        val realm = Storage.getSafelyRealmInstance(DBType.USER)
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(97, 5, 7843.toChar(), decoded)

        return realm?.where(AnnouncementsRealm::class.java)
            ?.sort((decoded[0] as String).intern(), Sort.ASCENDING)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?: flowOf(emptyList())
    }
}
