/*
 * Creates the vehicle classes for fuel sales and adds an appearance setting to the Realm schema.
 * addVehicleConfigurationRealm builds the plate regions class first, because the configuration
 * lists those regions. Only the appearance step depends on an existing class, and it is skipped
 * when that class is absent.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import io.realm.RealmSchema

object BusinessVersion22000Migration {

    /** The vehicle settings of fuel sales, kept in the application database. */
    fun addVehicleConfigurationRealm(schema: RealmSchema) {
        L.v("Creating VehiclePlateRegionsRealm and VehicleConfigurationRealm")
        val plateRegions = schema.getOrCreate("VehiclePlateRegionsRealm")
            .addFieldIfMissing("uniqueId", String::class.java, true, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("code", String::class.java, true)
        // Plate codes and fuel types are lists of plain strings, while plate regions are linked
        // objects.
        schema.getOrCreate("VehicleConfigurationRealm")
            .addFieldIfMissing("uniqueId", String::class.java, true, true)
            .addPrimitiveListFieldIfMissing("plateCodes", String::class.java)
            .addListFieldIfMissing("plateRegions", plateRegions)
            .addPrimitiveListFieldIfMissing("fuelTypes", String::class.java)
    }

    /** The vehicles of the user, kept in the user database. */
    fun addVehicleRealm(schema: RealmSchema) {
        L.v("Creating VehicleRealm")
        // A vehicle carries an Int id and holds its plate region as text, not as a link to the
        // regions class.
        schema.getOrCreate("VehicleRealm")
            .addFieldIfMissing("id", Int::class.java, null, true)
            .addFieldIfMissing("plateNumber", String::class.java, true)
            .addFieldIfMissing("plateCode", String::class.java, true)
            .addFieldIfMissing("fuelType", String::class.java, true)
            .addFieldIfMissing("plateRegion", String::class.java, true)
            .addFieldIfMissing("nickname", String::class.java)
    }

    fun addAppearanceModeToAppPreferencesRealm(schema: RealmSchema) {
        L.v("Adding appearanceMode field to AppPreferencesRealm")
        schema["AppPreferencesRealm"]?.addFieldIfMissing("appearanceMode", Int::class.java)
    }
}
