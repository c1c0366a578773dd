/*
 * Keeps, for each mini app, how many times it was opened and when it was last opened, as a Realm
 * row keyed by the mini app id. It converts to and from FrequentMiniAppData. All properties go
 * through realmGet$/realmSet$, so the same code works on unmanaged objects, which use the private
 * fields, and on Realm proxies, which override those methods.
 */
package com.dortatra.mpesa.shared

import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * How often and when a mini app was last opened.
 */
open class FrequentMiniAppRealm(
    id: String = "",
    interactionCount: Int = 0,
    lastInteraction: Long = 0L
) : RealmObject(), com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface {

    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("interactionCount")
    private var interactionCountField: Int = 0

    @RealmField("lastInteraction")
    private var lastInteractionField: Long = 0L

    /**
     * This runs after the field defaults, so the constructor values are the ones that remain. A
     * proxy gets its object context first so that its setters can write.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$interactionCount`(interactionCount)
        `realmSet$lastInteraction`(lastInteraction)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var interactionCount: Int
        get() = `realmGet$interactionCount`()
        set(value) {
            `realmSet$interactionCount`(value)
        }

    var lastInteraction: Long
        get() = `realmGet$lastInteraction`()
        set(value) {
            `realmSet$lastInteraction`(value)
        }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$interactionCount`(): Int = interactionCountField

    override fun `realmSet$interactionCount`(value: Int) {
        interactionCountField = value
    }

    override fun `realmGet$lastInteraction`(): Long = lastInteractionField

    override fun `realmSet$lastInteraction`(value: Long) {
        lastInteractionField = value
    }


    /**
     * Maps field for field: id to miniAppId, interactionCount to frequentCount and lastInteraction
     * to lastInteractionTimestamp. The companion's from is the exact reverse, so a round trip
     * keeps all three values.
     */
    fun to(): FrequentMiniAppData = FrequentMiniAppData(
        miniAppId = id,
        frequentCount = interactionCount,
        lastInteractionTimestamp = lastInteraction
    )

    companion object {
        fun from(frequentMiniAppData: FrequentMiniAppData): FrequentMiniAppRealm = FrequentMiniAppRealm(
            id = frequentMiniAppData.miniAppId,
            interactionCount = frequentMiniAppData.frequentCount,
            lastInteraction = frequentMiniAppData.lastInteractionTimestamp
        )
    }
}
