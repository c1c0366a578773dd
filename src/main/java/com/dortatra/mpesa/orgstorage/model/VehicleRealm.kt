/*
 * Maps a fuel Vehicle to and from a Realm object keyed by an Int id, with plate parts, fuel type
 * and an optional nickname. from builds a new unmanaged VehicleRealm from a Vehicle, and asVehicle
 * reads the properties back into a Vehicle, so a round trip keeps all six values. Constructor
 * values and property access pass through realmGet$/realmSet$, which target private fields when
 * unmanaged and the database when managed.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.fuel.Vehicle
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A vehicle the organisation pays fuel for.
 */
open class VehicleRealm(
    id: Int = 0,
    nickname: String? = null,
    plateCode: String = "",
    plateRegion: String = "",
    plateNumber: String = "",
    fuelType: String = ""
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface {

    /**
     * The default id is 0, so vehicles created without an id share one key.
     */
    @PrimaryKey
    @RealmField("id")
    private var idField: Int = 0

    @RealmField("plateNumber")
    @Required
    private var plateNumberField: String = ""

    @RealmField("plateCode")
    @Required
    private var plateCodeField: String = ""

    @RealmField("fuelType")
    @Required
    private var fuelTypeField: String = ""

    @RealmField("plateRegion")
    @Required
    private var plateRegionField: String = ""

    @RealmField("nickname")
    private var nicknameField: String? = null

    init {
        // Must run before the setters, which a proxy overrides.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$nickname`(nickname)
        `realmSet$plateCode`(plateCode)
        `realmSet$plateRegion`(plateRegion)
        `realmSet$plateNumber`(plateNumber)
        `realmSet$fuelType`(fuelType)
    }

    var id: Int
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var plateNumber: String
        get() = `realmGet$plateNumber`()
        set(value) {
            `realmSet$plateNumber`(value)
        }

    var plateCode: String
        get() = `realmGet$plateCode`()
        set(value) {
            `realmSet$plateCode`(value)
        }

    var fuelType: String
        get() = `realmGet$fuelType`()
        set(value) {
            `realmSet$fuelType`(value)
        }

    var plateRegion: String
        get() = `realmGet$plateRegion`()
        set(value) {
            `realmSet$plateRegion`(value)
        }

    var nickname: String?
        get() = `realmGet$nickname`()
        set(value) {
            `realmSet$nickname`(value)
        }

    override fun `realmGet$id`(): Int = idField

    override fun `realmSet$id`(value: Int) {
        idField = value
    }

    override fun `realmGet$plateNumber`(): String = plateNumberField

    override fun `realmSet$plateNumber`(value: String) {
        plateNumberField = value
    }

    override fun `realmGet$plateCode`(): String = plateCodeField

    override fun `realmSet$plateCode`(value: String) {
        plateCodeField = value
    }

    override fun `realmGet$fuelType`(): String = fuelTypeField

    override fun `realmSet$fuelType`(value: String) {
        fuelTypeField = value
    }

    override fun `realmGet$plateRegion`(): String = plateRegionField

    override fun `realmSet$plateRegion`(value: String) {
        plateRegionField = value
    }

    override fun `realmGet$nickname`(): String? = nicknameField

    override fun `realmSet$nickname`(value: String?) {
        nicknameField = value
    }


    /**
     * Reads through the public properties, so it works on a managed object as well as a detached
     * one. The returned Vehicle is a newly built object, so later changes to it do not reach the
     * database.
     */
    fun asVehicle(): Vehicle = Vehicle(
        id = id,
        nickname = nickname,
        plateCode = plateCode,
        plateRegion = plateRegion,
        plateNumber = plateNumber,
        fuelType = fuelType
    )

    companion object {
        /** Realm field name of the plate number, for queries. */
        const val PLATE_NUMBER = "plateNumber"

        // Named arguments matter here because plateCode, plateRegion and plateNumber are all
        // Strings, and swapping two of them would still compile. Example: a Vehicle with id 7
        // becomes a VehicleRealm with id 7, whose asVehicle returns id 7 again.
        fun from(vehicle: Vehicle): VehicleRealm = VehicleRealm(
            id = vehicle.id,
            nickname = vehicle.nickname,
            plateCode = vehicle.plateCode,
            plateRegion = vehicle.plateRegion,
            plateNumber = vehicle.plateNumber,
            fuelType = vehicle.fuelType
        )
    }
}
