/*
 * Declares the Realm accessor pairs for one way of paying for a bundle. The amount is a String, so
 * any arithmetic on it needs parsing first.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface {
    public String realmGet$bundleId();
    public void realmSet$bundleId(String value);
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$offerDescription();
    public void realmSet$offerDescription(String value);
    public String realmGet$paymentType();
    public void realmSet$paymentType(String value);
}
