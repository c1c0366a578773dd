/*
 * Declares the Realm accessor pairs for a bundle offer. It holds one validity link and a list of
 * payment options, and it keeps profiles and charge types as plain string lists.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm;

public interface com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    /**
     * This is a single link to a validity object, and it may be null when no validity is stored.
     */
    public BundleValidityRealm realmGet$validity();
    public void realmSet$validity(BundleValidityRealm value);
    public RealmList<BundlePaymentInfoRealm> realmGet$bundlePaymentInfo();
    public void realmSet$bundlePaymentInfo(RealmList<BundlePaymentInfoRealm> value);
    /**
     * The primitive int always has a value, so a bundle with no order set reads as 0.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$bundleType();
    public void realmSet$bundleType(String value);
    public boolean realmGet$renewable();
    public void realmSet$renewable(boolean value);
    public String realmGet$categoryType();
    public void realmSet$categoryType(String value);
    /**
     * These lists hold plain String values, not links to other objects, so each entry is just the
     * stored text.
     */
    public RealmList<String> realmGet$profiles();
    public void realmSet$profiles(RealmList<String> value);
    public RealmList<String> realmGet$chargeTypes();
    public void realmSet$chargeTypes(RealmList<String> value);
}
