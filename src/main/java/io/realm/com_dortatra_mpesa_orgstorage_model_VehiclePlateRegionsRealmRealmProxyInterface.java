/*
 * Accessor pairs for one plate region, with id, name and code as nullable String columns.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
