/*
 * Accessor pairs for a saved vehicle with a required int id. plateCode, fuelType and plateRegion
 * are free Strings rather than links, so nothing here ties them to the values in
 * VehicleConfigurationRealm.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$plateNumber();
    public void realmSet$plateNumber(String value);
    public String realmGet$plateCode();
    public void realmSet$plateCode(String value);
    public String realmGet$fuelType();
    public void realmSet$fuelType(String value);
    public String realmGet$plateRegion();
    public void realmSet$plateRegion(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
}
