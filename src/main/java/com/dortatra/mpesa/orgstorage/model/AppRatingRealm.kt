/*
 * Realm model of the counters and dates that the app rating prompt works from. Its values are kept
 * in private fields behind the proxy accessors, which the init block fills after injecting the
 * proxy context. Every instance made with default arguments carries the fixed primary key
 * APP_RATING_ID, so an insert-or-update of any such instance targets the same single row.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Counters that decide when the app asks the operator to rate it. A single row is kept, so the
 * primary key has a fixed value.
 */
open class AppRatingRealm(
    appLastRunDate: Long? = null,
    lastSuccessfulLoginDate: Long? = null,
    transactionCounter: Long = 0L,
    consecutiveDaysCounter: Long = 0L,
    successfulLoginCounter: Long = 0L,
    organizationCounter: Long = 0L,
    uuid: String = APP_RATING_ID
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface {

    /**
     * The two dates are nullable and not Required, so a row can hold null until a date is set.
     */
    @RealmField("appLastRunDate")
    private var appLastRunDateField: Long? = null

    @RealmField("lastSuccessfulLoginDate")
    private var lastSuccessfulLoginDateField: Long? = null

    /**
     * The counters are non-null Longs that start at zero.
     */
    @RealmField("transactionCounter")
    private var transactionCounterField: Long = 0L

    @RealmField("consecutiveDaysCounter")
    private var consecutiveDaysCounterField: Long = 0L

    @RealmField("successfulLoginCounter")
    private var successfulLoginCounterField: Long = 0L

    @RealmField("organizationCounter")
    private var organizationCounterField: Long = 0L

    /**
     * Required, with an empty field default, but the constructor always sets it, to APP_RATING_ID
     * unless another uuid is passed.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    init {
        // The proxy context must be injected before the setters below run on a managed instance.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Each value is set through its realmSet$ accessor, so on a managed proxy it goes to the
        // database row rather than to the backing field.
        `realmSet$appLastRunDate`(appLastRunDate)
        `realmSet$lastSuccessfulLoginDate`(lastSuccessfulLoginDate)
        `realmSet$transactionCounter`(transactionCounter)
        `realmSet$consecutiveDaysCounter`(consecutiveDaysCounter)
        `realmSet$successfulLoginCounter`(successfulLoginCounter)
        `realmSet$organizationCounter`(organizationCounter)
        `realmSet$uuid`(uuid)
    }

    var appLastRunDate: Long?
        get() = `realmGet$appLastRunDate`()
        set(value) {
            `realmSet$appLastRunDate`(value)
        }

    var lastSuccessfulLoginDate: Long?
        get() = `realmGet$lastSuccessfulLoginDate`()
        set(value) {
            `realmSet$lastSuccessfulLoginDate`(value)
        }

    var transactionCounter: Long
        get() = `realmGet$transactionCounter`()
        set(value) {
            `realmSet$transactionCounter`(value)
        }

    var consecutiveDaysCounter: Long
        get() = `realmGet$consecutiveDaysCounter`()
        set(value) {
            `realmSet$consecutiveDaysCounter`(value)
        }

    var successfulLoginCounter: Long
        get() = `realmGet$successfulLoginCounter`()
        set(value) {
            `realmSet$successfulLoginCounter`(value)
        }

    var organizationCounter: Long
        get() = `realmGet$organizationCounter`()
        set(value) {
            `realmSet$organizationCounter`(value)
        }

    /**
     * Changing uuid on a stored row is a primary key change, which Realm does not allow on managed
     * objects.
     */
    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    override fun `realmGet$appLastRunDate`(): Long? = appLastRunDateField

    override fun `realmSet$appLastRunDate`(value: Long?) {
        appLastRunDateField = value
    }

    override fun `realmGet$lastSuccessfulLoginDate`(): Long? = lastSuccessfulLoginDateField

    override fun `realmSet$lastSuccessfulLoginDate`(value: Long?) {
        lastSuccessfulLoginDateField = value
    }

    override fun `realmGet$transactionCounter`(): Long = transactionCounterField

    override fun `realmSet$transactionCounter`(value: Long) {
        transactionCounterField = value
    }

    override fun `realmGet$consecutiveDaysCounter`(): Long = consecutiveDaysCounterField

    override fun `realmSet$consecutiveDaysCounter`(value: Long) {
        consecutiveDaysCounterField = value
    }

    override fun `realmGet$successfulLoginCounter`(): Long = successfulLoginCounterField

    override fun `realmSet$successfulLoginCounter`(value: Long) {
        successfulLoginCounterField = value
    }

    override fun `realmGet$organizationCounter`(): Long = organizationCounterField

    override fun `realmSet$organizationCounter`(value: Long) {
        organizationCounterField = value
    }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }


    /**
     * A shared default key, so code that builds an AppRatingRealm with defaults always addresses
     * the same row.
     */
    companion object {
        /** Primary key of the single app rating row. */
        const val APP_RATING_ID = "app_rating"
    }
}
