/*
 * Accessor pairs for the vehicle configuration model: three lists of plain Strings and one list of
 * VehiclePlateRegionsRealm links, identified by a uuid.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm;

public interface com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * A RealmList of String holds values directly rather than links, so entries are stored by
     * value and may repeat.
     */
    public RealmList<String> realmGet$plateCodes();
    public void realmSet$plateCodes(RealmList<String> value);
    public RealmList<String> realmGet$subsidizedPlateCodes();
    public void realmSet$subsidizedPlateCodes(RealmList<String> value);
    public RealmList<String> realmGet$fuelTypes();
    public void realmSet$fuelTypes(RealmList<String> value);
    public RealmList<VehiclePlateRegionsRealm> realmGet$plateRegions();
    public void realmSet$plateRegions(RealmList<VehiclePlateRegionsRealm> value);
}
