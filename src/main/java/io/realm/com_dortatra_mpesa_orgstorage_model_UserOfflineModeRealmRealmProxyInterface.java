/*
 * Accessor pairs for the offline settings of one operator, identified by a String
 * operatorIdentifier, with three required boolean flags that each read false when never set;
 * OfflineModeRealm holds these entries in a list.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface {
    public String realmGet$operatorIdentifier();
    public void realmSet$operatorIdentifier(String value);
    public boolean realmGet$isFeatureAvailable();
    public void realmSet$isFeatureAvailable(boolean value);
    public boolean realmGet$isOfflineModeOn();
    public void realmSet$isOfflineModeOn(boolean value);
    public boolean realmGet$forceNetworkLogin();
    public void realmSet$forceNetworkLogin(boolean value);
}
