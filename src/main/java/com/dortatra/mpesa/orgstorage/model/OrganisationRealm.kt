/*
 * Stores an organisation in a Realm database, keyed by short code, and converts between it and the
 * common Organisation model. The companion's from builds a Realm object from an Organisation,
 * converting each balance through BalanceRealm.from, and convertToCommonOrganisation converts back
 * through convertToCommonBalance. cascadeDelete removes the linked balance objects together with
 * the organisation. The field-name constants and the default status are built when the class loads
 * by decodeString, which turns each character through helper methods that are found by reflection
 * and cached in ReflectionCache.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.storage.ICascadeDelete

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import decoder.DecodeCursor
import decoder.ReflectionCache

open class OrganisationRealm(

    @PrimaryKey
    @Required
    @RealmField("shortCode")
    var shortCode: String = "",

    @RealmField("tillNumber")
    var tillNumber: String? = null,

    @RealmField("status")
    var status: String? = decodeString(69, 6, Char(62405)).intern(),

    @RealmField("businessName")
    var businessName: String? = null,

    @RealmField("accountBalance")
    var accountBalance: BalanceRealm? = null,

    @RealmField("accountBalanceList")
    var accountBalanceList: RealmList<BalanceRealm>? = null

) : RealmObject(), ICascadeDelete {

    /**
     * Only accountBalanceList is carried over, not the single accountBalance link; a null list
     * gives a null balance list, and an empty one gives an empty list.
     */
    fun convertToCommonOrganisation(): Organisation {
        return Organisation(
            shortCode, tillNumber, status, businessName,
            accountBalanceList?.map { it.convertToCommonBalance() }
        )
    }

    /**
     * The linked balances are deleted first, because Realm no longer allows a deleted object's
     * fields to be read, so deleting the organisation first would leave its balances unreachable.
     */
    override fun cascadeDelete() {
        accountBalance?.deleteFromRealm()
        accountBalanceList?.deleteAllFromRealm()
        deleteFromRealm()
    }

    companion object {

        private val encodedChars = charArrayOf()
        /**
         * Passed to the second helper together with each mapped code, its position and the seed.
         */
        private const val DECODE_KEY = -5340672631624180368L

        /**
         * Each name is interned, so every use shares one String instance.
         */
        @JvmField
        val TILL_NUMBER_FIELD_NAME: String = decodeString(0, 10, Char(0)).intern()

        @JvmField
        val STATUS_FIELD_NAME: String = decodeString(10, 6, Char(64974)).intern()

        @JvmField
        val SHORT_CODE_FIELD_NAME: String = decodeString(16, 9, Char(0)).intern()

        @JvmField
        val BUSINESS_NAME_FIELD_NAME: String = decodeString(25, 12, Char(0)).intern()

        @JvmField
        val ACCOUNT_BALANCE_LIST_FIELD_NAME: String = decodeString(37, 18, Char(47038)).intern()

        @JvmField
        val ACCOUNT_BALANCES_FIELD_NAME: String = decodeString(55, 14, Char(0)).intern()

        /**
         * Decodes [length] characters of [encodedChars] starting at [start]
         * through reflectively loaded helper methods.
         */
        private fun decodeString(start: Int, length: Int, seed: Char): String {
            // The cursor's index is advanced only by the third helper, so both loops rely on that
            // call to end.
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Taken before the helpers run, because the third helper moves cursor.index
                // forward.
                val position = cursor.index
                val encoded = encodedChars[start + cursor.index]
                try {
                    val mapped = cachedMethod(-557190452, Char(0), 55, 61221, Int::class.java)
                        .invoke(null, encoded.code) as Long
                    val decoded = cachedMethod(
                        -1442191299, Char(7715), 53, 77927,
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java
                    ).invoke(null, mapped, cursor.index.toLong(), DECODE_KEY, seed.code) as Long
                    codes[position] = decoded
                    cachedMethod(-1013946521, Char(33201), 71, 61958, Any::class.java, Any::class.java)
                        .invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap a helper's exception in its cause, so the cause is
                    // rethrown to keep the helper's own error.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The index is reset so the second pass walks the same positions from zero.
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each decoded Long survive the conversion to Char.
                chars[cursor.index] = codes[cursor.index].toInt().toChar()
                try {
                    cachedMethod(-1013946521, Char(33201), 71, 61958, Any::class.java, Any::class.java)
                        .invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /** Looks up a reflective helper method, caching it under [key]. */
        private fun cachedMethod(
            key: Int,
            classType: Char,
            classId: Int,
            classOffset: Int,
            vararg parameterTypes: Class<*>
        ): Method {
            var method = ReflectionCache.methods.get(key)
            // The first call for a key loads the class and resolves the method by its parameter
            // types, and later calls reuse the cached Method; all helpers are invoked with a null
            // receiver, so they are static.
            if (method == null) {
                method = (ReflectionCache.loadClass(classType, classId, classOffset) as Class<*>)
                    .getMethod("", *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        fun from(organisation: Organisation): OrganisationRealm {
            val shortCode: String = organisation.shortCode
            val tillNumber: String? = organisation.tillNumber
            val status: String? = organisation.status
            val businessName: String? = organisation.businessName

            // A null accountBalances still yields an empty list, so from never stores a null list;
            // two balances give a list of two BalanceRealm objects.
            val accountBalanceList = RealmList<BalanceRealm>()
            organisation.accountBalances?.forEach { balance ->
                accountBalanceList.add(BalanceRealm.from(balance))
            }

            // status is passed even when it is null, so the declared default is used only by
            // callers that leave it out; accountBalance stays null.
            return OrganisationRealm(
                shortCode,
                tillNumber,
                status,
                businessName,
                accountBalanceList = accountBalanceList
            )
        }
    }
}
