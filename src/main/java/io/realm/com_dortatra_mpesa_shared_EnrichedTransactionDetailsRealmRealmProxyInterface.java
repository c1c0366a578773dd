/*
 * Declares Realm accessors for extra display details of a transaction: a unique id, the original
 * and display asset URLs, the asset's shape and a description.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface {
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public String realmGet$assetOriginalUrl();
    public void realmSet$assetOriginalUrl(String value);
    public String realmGet$assetDisplayUrl();
    public void realmSet$assetDisplayUrl(String value);
    public String realmGet$assetDisplayShape();
    public void realmSet$assetDisplayShape(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
