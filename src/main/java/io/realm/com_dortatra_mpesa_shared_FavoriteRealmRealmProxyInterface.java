/*
 * Declares the Realm accessor pairs for a saved favourite contact. It holds its numbers, country
 * code and photo, a remote id, and the int sync status and operation type along with the id of the
 * sync currently running.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$secondaryNumber();
    public void realmSet$secondaryNumber(String value);
    /**
     * compoundKey is stored as a single String.
     */
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$remoteId();
    public void realmSet$remoteId(String value);
    /**
     * syncStatus and operationType are primitive ints, so they read as 0 until they are set.
     */
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
    public String realmGet$currentlySyncUuid();
    public void realmSet$currentlySyncUuid(String value);
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
}
