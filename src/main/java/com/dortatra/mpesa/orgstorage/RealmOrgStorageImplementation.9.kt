package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.toFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull

object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    private lateinit var storageConfigs: IStorageConfigs
    private lateinit var logger: OrgStorageLogger
    private lateinit var dbUtils: OrgDBUtils

    // Source characters for the encoded strings read by decodeString
    private lateinit var encodedChars: CharArray

    /**
     * Returns frequents of any of the given transaction types, sorted and capped at limit. A null
     * limit returns every match.
     */
    override suspend fun getFrequents(limit: Long?, vararg transactionType: Int): List<Recipient> {
        return Storage.getMultipleItems(DBType.USER, { realm ->
            buildFrequentsQuery(transactionType, limit, realm)
        }) { toCommonRecipients(it) }
    }

    private fun buildFrequentsQuery(
        transactionType: IntArray,
        limit: Long?,
        realm: Realm
    ): RealmQuery<FrequentRealm> {
        with(realm.where(FrequentRealm::class.java)) {
            //Filter by transaction type
            transactionType.forEachIndexed { index: Int, type: Int ->
                val typeField = arrayOfNulls<Any>(1)
                // The decoded field name is interned so repeated queries share one String instance
                // per name.
                decodeString(50, 13, '\u0000', typeField)
                equalTo((typeField[0] as String).intern(), type)

                // or() is placed only between type conditions, so a single type needs none and no
                // or() is left dangling. An empty vararg adds no type filter at all.
                if (index != transactionType.size - 1) {
                    or()
                }
            }
            //Sort and apply limit if available
            val primarySortField = arrayOfNulls<Any>(1)
            decodeString(108, 16, '\u0000', primarySortField)
            val secondarySortField = arrayOfNulls<Any>(1)
            decodeString(124, 15, '\u0000', secondarySortField)
            // Both sort keys are descending; the second only orders rows that tie on the first.
            sort(
                (primarySortField[0] as String).intern(),
                Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
            )
            // Limit is applied after sorting, so it keeps the top rows of that order.
            limit?.let { limit(it) }
            return this
        }
    }

    private fun toCommonRecipients(list: List<FrequentRealm>): List<Recipient> =
        list.map { it.convertToCommon() }

    /**
     * If no realm instance is available, this emits one empty list instead of failing.
     */
    override fun observeFrequents(
        limit: Long?,
        vararg transactionType: Int
    ): Flow<List<Recipient>> {

        //Get recipients from persistent storage and listen for changes
        val frequents: RealmResults<FrequentRealm>? = Storage.getSafelyRealmInstance(DBType.USER)
            ?.where(FrequentRealm::class.java)
            ?.run {
                transactionType.forEachIndexed { index, type ->
                    val typeField = arrayOfNulls<Any>(1)
                    decodeString(50, 13, '\u0000', typeField)
                    equalTo((typeField[0] as String).intern(), type)

                    if (index != transactionType.size - 1) {
                        or()
                    }
                }

                //Sort and limit if limit is not null
                val primarySortField = arrayOfNulls<Any>(1)
                decodeString(108, 16, '\u0000', primarySortField)
                val secondarySortField = arrayOfNulls<Any>(1)
                decodeString(124, 15, '\u0000', secondarySortField)
                sort(
                    (primarySortField[0] as String).intern(),
                    Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
                )

                limit?.let { limit(it) }
                // The async query and its change notifications are tied to the thread that builds
                // it, which is why toFlow runs on Main below.
                return@run findAllAsync()
            }


        //Subscribe to change from the db
        return frequents?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { toRecipientsChecked(it) }
            ?.flowOn(Dispatchers.IO) ?: flowOf(listOf())
    }

    override suspend fun getFrequentsFilteredByInput(
        input: String,
        vararg transactionType: Int
    ): List<Recipient> {
        return Storage.getMultipleItems(DBType.USER, { realm ->
            buildTypeFilterQuery(input, transactionType, realm)
        }) { toRecipientsChecked(it) }
    }

    private fun buildTypeFilterQuery(
        s: String,
        transactionType: IntArray,
        realm: Realm
    ): RealmQuery<FrequentRealm> {
        // The type conditions are grouped so the input match below is ANDed with the whole type
        // set. Without the group, or() would bind only to the last type.
        val groupedQuery =
            realm
                .where(FrequentRealm::class.java)
                .beginGroup().apply {
                    transactionType.forEachIndexed { index, type ->
                        val typeField = arrayOfNulls<Any>(1)
                        decodeString(50, 13, '\u0000', typeField)
                        equalTo((typeField[0] as String).intern(), type)

                        if (index != transactionType.size - 1) {
                            or()
                        }
                    }
                }

        // Fields matched against the input, then the sort fields
        val firstMatchField = arrayOfNulls<Any>(1)
        decodeString(81, 4, '\u46CD', firstMatchField)
        val secondMatchField = arrayOfNulls<Any>(1)
        decodeString(102, 6, '\uA07C', secondMatchField)
        val primarySortField = arrayOfNulls<Any>(1)
        decodeString(108, 16, '\u0000', primarySortField)
        val secondarySortField = arrayOfNulls<Any>(1)
        decodeString(124, 15, '\u0000', secondarySortField)

        // The input matches if either field contains it, ignoring case. For example, "ann" matches
        // "Joanne".
        return groupedQuery
            .endGroup()
            .beginGroup()
            .contains((firstMatchField[0] as String).intern(), s, Case.INSENSITIVE)
            .or()
            .contains((secondMatchField[0] as String).intern(), s, Case.INSENSITIVE)
            .endGroup()
            .sort(
                (primarySortField[0] as String).intern(),
                Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
            )
    }

    private fun toRecipientsChecked(list: List<FrequentRealm>): List<Recipient> {
        val checkedList = mutableListOf<Recipient>()
        list
            .forEach {
                checkedList.add(it.convertToCommon())
            }
        return checkedList
    }

    /**
     * Frequents are keyed by transaction type plus formatted number. The same number under another
     * type is a separate record.
     */
    override suspend fun incrementFrequent(
        transactionType: Int,
        frequent: Recipient,
        formattedNumber: String
    ): Boolean {
        val updated: Boolean = Storage.getItem(
            DBType.USER,
            { realm ->
                //Getting the frequent matching the passed in transactionType and recipient number if present.
                val typeField = arrayOfNulls<Any>(1)
                decodeString(50, 13, '\u0000', typeField)
                realm.where(FrequentRealm::class.java)
                    .equalTo((typeField[0] as String).intern(), transactionType)
                    .and()
                    .equalTo(FrequentRealm::recipientFormattedNumber.name, formattedNumber)
            },
            { found ->
                found.interactionCount += 1
                found.lastInteraction = System.currentTimeMillis()
                true
            })

        //If frequent not found or doesnt exist, insert it
        if (!updated) {
            return Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                FrequentRealm.from(
                    frequent,
                    formattedNumber,
                    frequent.number,
                    transactionType
                ).apply {
                    interactionCount += 1
                    lastInteraction = System.currentTimeMillis()
                })
        }
        return updated
    }
}
