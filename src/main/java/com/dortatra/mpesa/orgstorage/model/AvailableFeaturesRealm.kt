/*
 * Stores the server's feature availability as one Realm row under a fixed primary key and converts
 * it to and from the common AvailableFeatures model. from builds an unmanaged row holding a fresh
 * RealmList of profile rows, and convertFromStorage maps those profiles back in the same order.
 * The id is never taken from the input, so every converted object targets the same key.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Features the server makes available to the logged in organisation, per user profile.
 */
open class AvailableFeaturesRealm(
    id: String = AVAILABLE_FEATURES_ID,
    userSegment: String? = null,
    userProfiles: RealmList<AvailableFeaturesProfilesRealm> = RealmList()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface {

    /**
     * Primary key; from never sets id, so it is always AVAILABLE_FEATURES_ID there, and at most
     * one such row can exist in a Realm at a time.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("userSegment")
    private var userSegmentField: String? = null

    @RealmField("userProfiles")
    private var userProfilesField: RealmList<AvailableFeaturesProfilesRealm> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$userSegment`(userSegment)
        `realmSet$userProfiles`(userProfiles)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var userSegment: String?
        get() = `realmGet$userSegment`()
        set(value) {
            `realmSet$userSegment`(value)
        }

    var userProfiles: RealmList<AvailableFeaturesProfilesRealm>
        get() = `realmGet$userProfiles`()
        set(value) {
            `realmSet$userProfiles`(value)
        }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$userSegment`(): String? = userSegmentField

    override fun `realmSet$userSegment`(value: String?) {
        userSegmentField = value
    }

    override fun `realmGet$userProfiles`(): RealmList<AvailableFeaturesProfilesRealm> = userProfilesField

    override fun `realmSet$userProfiles`(value: RealmList<AvailableFeaturesProfilesRealm>) {
        userProfilesField = value
    }


    /**
     * A null userSegment passes through as null, and an empty profile list gives an empty list;
     * profile order is kept by map.
     */
    fun convertFromStorage(): AvailableFeatures = AvailableFeatures(
        userSegment,
        userProfiles.map { it.toAvailableFeatures() }
    )

    companion object {
        /** Primary key of the single available features row. */
        const val AVAILABLE_FEATURES_ID = "available_features"

        // mapTo fills a new unmanaged RealmList with one AvailableFeaturesProfilesRealm per input
        // profile, in input order; for example, three profiles give a three-element list.
        fun from(availableFeatures: AvailableFeatures): AvailableFeaturesRealm = AvailableFeaturesRealm(
            userSegment = availableFeatures.userSegment,
            userProfiles = availableFeatures.userProfiles.mapTo(RealmList()) { AvailableFeaturesProfilesRealm.from(it) }
        )
    }
}
