/*
 * Records per-operator offline settings as a Realm object whose primary key is the operator
 * identifier, plus three Boolean flags. Arguments are applied through the realmSet$ accessors
 * after the proxy context is set. The public properties go through realmGet$/realmSet$, so the
 * same calls serve an unmanaged copy and a managed row.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Offline mode settings of one operator, keyed by the operator identifier.
 */
open class UserOfflineModeRealm(
    operatorIdentifier: String = "",
    isOfflineModeOn: Boolean = false,
    isFeatureAvailable: Boolean = false,
    forceNetworkLogin: Boolean = false
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface {

    /**
     * Every instance built without an identifier gets the same default key, so two such objects
     * would target one row.
     */
    @PrimaryKey
    @RealmField("operatorIdentifier")
    @Required
    private var operatorIdentifierField: String = ""

    /**
     * The column order here differs from the constructor, where isOfflineModeOn comes before
     * isFeatureAvailable. Both are Boolean, so positional arguments in the wrong order compile
     * silently; named arguments avoid that.
     */
    @RealmField("isFeatureAvailable")
    private var isFeatureAvailableField: Boolean = false

    @RealmField("isOfflineModeOn")
    private var isOfflineModeOnField: Boolean = false

    @RealmField("forceNetworkLogin")
    private var forceNetworkLoginField: Boolean = false

    init {
        // Context is injected first so the overridden setters on a proxy instance have it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$operatorIdentifier`(operatorIdentifier)
        `realmSet$isOfflineModeOn`(isOfflineModeOn)
        `realmSet$isFeatureAvailable`(isFeatureAvailable)
        `realmSet$forceNetworkLogin`(forceNetworkLogin)
    }

    var operatorIdentifier: String
        get() = `realmGet$operatorIdentifier`()
        set(value) {
            `realmSet$operatorIdentifier`(value)
        }

    var isFeatureAvailable: Boolean
        get() = `realmGet$isFeatureAvailable`()
        set(value) {
            `realmSet$isFeatureAvailable`(value)
        }

    var isOfflineModeOn: Boolean
        get() = `realmGet$isOfflineModeOn`()
        set(value) {
            `realmSet$isOfflineModeOn`(value)
        }

    var forceNetworkLogin: Boolean
        get() = `realmGet$forceNetworkLogin`()
        set(value) {
            `realmSet$forceNetworkLogin`(value)
        }

    /**
     * The private-field accessors are the storage for unmanaged instances only; on a managed
     * object the proxy's overrides replace them.
     */
    override fun `realmGet$operatorIdentifier`(): String = operatorIdentifierField

    override fun `realmSet$operatorIdentifier`(value: String) {
        operatorIdentifierField = value
    }

    override fun `realmGet$isFeatureAvailable`(): Boolean = isFeatureAvailableField

    override fun `realmSet$isFeatureAvailable`(value: Boolean) {
        isFeatureAvailableField = value
    }

    override fun `realmGet$isOfflineModeOn`(): Boolean = isOfflineModeOnField

    override fun `realmSet$isOfflineModeOn`(value: Boolean) {
        isOfflineModeOnField = value
    }

    override fun `realmGet$forceNetworkLogin`(): Boolean = forceNetworkLoginField

    override fun `realmSet$forceNetworkLogin`(value: Boolean) {
        forceNetworkLoginField = value
    }
}
