/*
 * Declares Realm accessors that track how often and when a mini app was used, keyed by a string
 * id.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$interactionCount();
    public void realmSet$interactionCount(int value);
    public long realmGet$lastInteraction();
    public void realmSet$lastInteraction(long value);
}
