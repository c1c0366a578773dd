/*
 * Declares Realm accessors for a bundle's validity as a nullable number paired with a unit string.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface {
    public Integer realmGet$value();
    public void realmSet$value(Integer value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
}
